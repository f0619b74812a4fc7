/*
 * Forwards request building, response decryption and simple page jumps to one pluggable
 * EncrypBridge held in a mutable singleton field. Until withEncrypBridge or a direct assignment
 * sets that field, every call returns null or does nothing.
 */
package com.ixdevex.uplive.live.bridge

import android.os.Bundle
import com.ixdevex.uplive.proto.DataEncry
import com.google.protobuf.GeneratedMessageV3

object LiveCommonprocessor {

    // 隐私协议
    const val SIMPLE_JUMP_PRIVACY = 1
    // 用户协议
    const val SIMPLE_JUMP_USERAGEEMENT = 2

    /**
     * Shared by every caller of this object, so replacing it redirects all later calls.
     */
    var encrypBridge: EncrypBridge? = null
    fun getRequest(data: GeneratedMessageV3, withSign: Boolean): DataEncry.Request? {
        return encrypBridge?.getRequest(data, withSign)
    }

    fun getRequestByResDecry(data: GeneratedMessageV3?, withSign: Boolean, withCheck: Boolean): DataEncry.Request? {
        return encrypBridge?.getRequestByResDecry(data, withSign, withCheck)
    }

    fun getRequest(data: GeneratedMessageV3): DataEncry.Request? {
        return encrypBridge?.getRequest(data)
    }

    fun getRequestByResDecry(data: GeneratedMessageV3?, isSign: Boolean): DataEncry.Request? { 
        return encrypBridge?.getRequestByResDecry(data, isSign) 
    }

    /**
     * Returns the object itself so that setup can be chained.
     */
    fun withEncrypBridge(encrypBridge: EncrypBridge): LiveCommonprocessor {
         this.encrypBridge = encrypBridge
         return this
    }

    /**
     * Marked JvmStatic so Java code can call it without going through INSTANCE.
     */
    @JvmStatic
    fun decryptResponse(response: DataEncry.Response, clazz: Class<*>): Any? {
        return encrypBridge?.decryptResponse(response, clazz)
    }

    fun simpleJump(type: Int, bundle: Bundle?) {
        encrypBridge?.simpleJump(type, bundle)
    }
}
