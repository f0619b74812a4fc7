package com.ixdevex.uplive.live.bridge

import android.os.Bundle
import com.ixdevex.uplive.proto.DataEncry
import com.google.protobuf.GeneratedMessageV3

/**
 * The app's side of the live room's request encryption and simple page jumps, handed to
 * LiveCommonprocessor.withEncrypBridge (EncrypBridgeImpl implements it).
 */
interface EncrypBridge {

    fun getRequest(data: GeneratedMessageV3, z: Boolean): DataEncry.Request?

    fun getRequest(data: GeneratedMessageV3): DataEncry.Request?

    fun getRequestByResDecry(v: GeneratedMessageV3?, z: Boolean): DataEncry.Request?

    fun getRequestByResDecry(v: GeneratedMessageV3?, z: Boolean, isResDecry: Boolean): DataEncry.Request?

    fun decryptResponse(response: DataEncry.Response, clazz: Class<*>): Any?

    fun simpleJump(type: Int, data: Bundle?)
}
