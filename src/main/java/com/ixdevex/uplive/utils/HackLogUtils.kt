/*
 * Writes diagnostic lines under the "HackCallback" tag and classifies how the app process started.
 * log writes only when needHack holds and println only in debug builds; a message whose write
 * throws is cached and flushed ahead of the first successful write. isStartApp records one
 * context's hash so that updateStartType classifies only messages for that context, and only its
 * first String message. reportStartType then sends a crash report for any start type above 1.
 */
package com.ixdevex.uplive.utils

import android.content.Context
import android.text.TextUtils

import java.util.UUID

import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.common.UserConfigs

import unnamed.CrashReportBuilder
import unnamed.DebugConfig
import unnamed.Logger6
import unnamed.UserSession

object HackLogUtils {
    private var isEnableLog = false

    private var startType = 0

    /**
     * Filled by getUUid on first use and reused after that.
     */
    var uuid: String? = null

    /**
     * -1 means not yet computed, 1 means enabled, 0 means disabled; needHack computes it only
     * once.
     */
    private var needHack = -1

    private var startStartActivityType = -1

    /**
     * Set by isStartApp; updateStartType ignores every other context.
     */
    private var contextHashCode = -1

    // Messages collected before logging was enabled
    private val cacheHookMsg: MutableList<String> by lazy { ArrayList<String>() }

    private fun getUUid(): String {
        if (uuid == null) {
            // Read from the "firebaseuuid" preference; when missing or empty, a random UUID is
            // generated and stored so later reports reuse the same id.
            uuid = UserConfigs.getSharedPrefs(UserConfigs.prefsFileName).getString("firebaseuuid", "")
            if (TextUtils.isEmpty(uuid)) {
                uuid = UUID.randomUUID().toString()
                UserConfigs.getSharedPrefs(UserConfigs.prefsFileName).edit().putString("firebaseuuid", uuid).apply()
            }
        }
        return uuid ?: ""
    }

    private fun reportStartType(startMsg: String) {
        // Type 1 (a ClientTransaction start) is not reported; types 2, 4 and 8 are.
        if (startType > 1) {
            val e = CrashReportBuilder.build(
                AppConfig.appContext, "HackCallback",
                "uid:[" + UserSession.getUid() + "]; uuid:[" + getUUid() + "]; startMsg:[" + startMsg + "]",
                "AppStart_" + startType
            )
            CrashReport.report(e!!)
        }
    }

    fun log(msg: String) {
        try {
            // The outer try also silences failures while reading the build flags.
            if (!needHack()) return
            try {
                writeLog(msg)
            } catch (e: Exception) {
                cacheHookMsg.add(msg)
            }
        } catch (e: Exception) {
        }
    }

    fun needHack(): Boolean {
        if (needHack == -1) {
            needHack = if (DebugConfig.isInternalBuild() || (DebugConfig.isDebugBuild() && DebugConfig.isHookEnabled())) 1 else 0
        }
        return needHack == 1
    }

    fun println(msg: String) {
        try {
            if (!DebugConfig.isDebugBuild()) return
            try {
                writeLog(msg)
            } catch (e: Exception) {
                cacheHookMsg.add(msg)
            }
        } catch (e: Exception) {
        }
    }

    // On the first message, flushes the cached messages before logging
    private fun writeLog(msg: String) {
        if (isEnableLog) {
            Logger6.d("HackCallback", msg)
            return
        }
        Logger6.d("HackCallback", "------startLog------")
        // Set before the cache is flushed, so every later call takes the early-return path above.
        isEnableLog = true
        if (cacheHookMsg.size > 0) {
            for (cached in cacheHookMsg) {
                Logger6.d("HackCallback", cached)
            }
            cacheHookMsg.clear()
        }
        Logger6.d("HackCallback", msg)
    }

    // Classifies how the app process was started, only for the context passed to isStartApp
    fun updateStartType(context: Context, msg: Any?) {
        try {
            if (context.hashCode() != contextHashCode) return
            // startType leaves 0 on the first String message, so later messages are never
            // classified.
            if (startType == 0 && msg is String) {
                // The checks run in order: a message with "ReceiverData" and the Firebase receiver
                // but no service data becomes 4, and text that matches nothing becomes 8.
                startType = if (msg.contains("CreateServiceData")
                    && msg.contains("packageName=com.ixdevex.uplive ")
                    && msg.contains("com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService")
                ) {
                    2
                } else if (msg.contains("ReceiverData")
                    && msg.contains("com.ixdevex.uplive/com.google.firebase.iid.FirebaseInstanceIdReceiver")
                ) {
                    4
                } else if (msg.contains("android.app.servertransaction.ClientTransaction")) {
                    1
                } else {
                    8
                }
                reportStartType(msg)
            }
        } catch (e: Exception) {
        }
    }

    fun isStartApp(context: Context) {
        contextHashCode = context.hashCode()
    }

    fun reportStartActivity(name: String) {
    }

    fun resetStartActivityFlag() {
    }
}
