/*
 * Puts a switch in front of IntegrityServer and builds nonce strings for request hashes. With
 * integritySwitch off, init does nothing and token requests return an empty token at once.
 */
package com.ixdevex.uplive.utils

import android.content.Context

import java.security.MessageDigest

import unnamed.DebugConfig
import unnamed.Logger6 as Logger
import unnamed.TaskExecutor

object IntegrityUtils {
    private const val TAG = IntegrityServer.TAG

    /**
     * 唯一请求值生成算法
     */
    fun GenerateNonceString(commandString: String, randomString: String): String {
        val md = MessageDigest.getInstance("SHA-256")
        val hash = md.digest(commandString.toByteArray())
        // The result is randomString followed by the hex of the 32-byte SHA-256 of commandString,
        // for example "ab" plus 64 hex characters, 66 in all.
        return randomString + hash.toHexString()
    }

    var integritySwitch = false//表示是否启用Integrity来做鉴权,默认是没有做
    /**
     * Only with the switch on and DebugConfig.isGlobal() true is the work started, so otherwise
     * initCallback is never called.
     */
    fun init(context: Context, cloudProjectNumber: Long = 810710132118L, initCallback: (Boolean) -> Unit) {
        if (integritySwitch) {
            Logger.d(TAG, "utils init FlavorConfigs.isGlobal() = ${DebugConfig.isGlobal()}")
            if (DebugConfig.isGlobal()) {
                // The callback later fires from the Play task listener, not from this background
                // task.
                TaskExecutor.getInstance().executeOnBackgroundThread {
                    IntegrityServer.init(context.applicationContext, cloudProjectNumber, initCallback)
                }
            }
        }
    }

    fun getIntegrityToken(requestHash: String, handleResponse: (String, Exception?) -> Unit) {
        if (integritySwitch) {
            IntegrityServer.getIntegrityToken(requestHash, handleResponse)
        } else {
            handleResponse("", null)
        }
    }
}
