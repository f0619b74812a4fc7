/*
 * Wraps the Play Integrity standard API as process-wide state. init prepares a token provider for
 * a cloud project number and caches it. getIntegrityToken then asks that provider for a token
 * bound to a request hash. Both report through callbacks run from Play task listeners. A real
 * token needs a successful init first. Failed token requests are counted, and from the third one
 * on, token requests are skipped.
 */
package com.ixdevex.uplive.utils

import android.content.Context

import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.StandardIntegrityManager

import unnamed.Logger6 as Logger

object IntegrityServer {
    internal const val TAG = "PlayIntegrityCodelab"
    /**
     * Set only on prepare success, after the provider is stored; it gates both repeat init calls
     * and token requests.
     */
    private var initSuccess = false//表示init 初始化 是否成功
    private var integrityTokenProvider: StandardIntegrityManager.StandardIntegrityTokenProvider? = null
    /**
     * Only incremented on a failed token request and never reset in this object, so the limit
     * lasts as long as the process.
     */
    private var getTokenErrorTimes = 0

    /**
     * For example, after three failures 3 >= 3 is true and token requests stop.
     */
    fun hasTooManyErrorTimes() = getTokenErrorTimes >= 3

    /**
     * 初始化IntegrityManager
     */
    fun init(context: Context, cloudProjectNumber: Long, initCallback: (Boolean) -> Unit) {
        Logger.d(TAG, "init start num $cloudProjectNumber initSuccess $initSuccess")
        // A repeat call after success reuses the cached provider and reports true without
        // preparing again.
        if (initSuccess) {
            initCallback(true)
            return
        }
        val integrityManager = IntegrityManagerFactory.createStandard(context.applicationContext)
        integrityManager
            .prepareIntegrityToken(
                StandardIntegrityManager.PrepareIntegrityTokenRequest.builder()
                    .setCloudProjectNumber(cloudProjectNumber)
                    .build()
            )
            .addOnSuccessListener { response ->
                integrityTokenProvider = response
                Logger.d(TAG, "init success $integrityTokenProvider")
                initSuccess = true
                initCallback(true)
            }
            .addOnFailureListener { exception ->
                Logger.d(TAG, "init error ${exception.message}")
                // initSuccess stays false, so a later init call prepares again.
                initCallback(false)
            }
    }

    /**
     * 获取标准版IntegrityToken的方法
     */
    fun getIntegrityToken(requestHash: String, handleResponse: (String, Exception?) -> Unit) {
        // A skipped request reports an empty token with a null exception, while a failed request
        // passes its exception.
        if (!initSuccess || hasTooManyErrorTimes()) {
            Logger.d(TAG, "getIntegrityToken did not initSuccess $initSuccess getTokenErrorTimes $getTokenErrorTimes")
            handleResponse("", null)
            return
        }
        // The !! holds because initSuccess turns true only after integrityTokenProvider is
        // assigned in the success listener.
        integrityTokenProvider!!.request(
            StandardIntegrityManager.StandardIntegrityTokenRequest.builder()
                .setRequestHash(requestHash)
                .build()
        ).addOnSuccessListener { response ->
            Logger.d(TAG, "getIntegrityToken success ${response.token()}")
            handleResponse(response.token(), null)
        }
            .addOnFailureListener { exception ->
                Logger.d(TAG, "getIntegrityToken failure $exception")
                getTokenErrorTimes += 1
                handleResponse("", exception)
            }
    }
}
