/*
 * Wraps the PPEvent SDK to produce tkids, forwards them to PPEventReportUtils, and reports a Play
 * Integrity token tied to a tkid. getTkid is the usual entry: its first call starts init once, and
 * every call reads the current value from PPEvent.onEvent. init's callback decides which tkids
 * reach tkidReport and also tries the integrity report, which runs only after
 * onIntegrityInitSuccess. The firstInit and firstEnter flags are read by
 * PPEventReportUtils.updateTkid and getLastTkid to tell whether init has delivered its first
 * short-chain callback.
 */
package com.ixdevex.uplive.utils.ppevent

import android.text.TextUtils
import com.ixdevex.ppdeviceid.main.PPEvent
import com.ixdevex.uplive.model.ResponseBaseModel
import com.ixdevex.uplive.proto.riskcontrol.PlayIntegrity
import com.ixdevex.uplive.utils.IntegrityUtils
import com.ixdevex.uplive.utils.canReport
import com.ixdevex.uplive.utils.zenbedex.SafeReportEngine
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AppEnvironment
import unnamed.DebugConfig2 as DebugConfig
import unnamed.Logger6 as Logger

class PPEventUtils private constructor() {

    companion object {
        @JvmStatic
        val instance = SingletonHolder.holder
    }

    object SingletonHolder {
        val holder = PPEventUtils()
    }

    /**
     * Integrity gates: report only after init succeeded, never while one is in flight, and not
     * again after a non-null response.
     */
    var integrityHasInitSuccess = false
    var reportIntegritySuccess = false
    var reportingIntegrity = false
    /**
     * True until the first short-chain init callback; until then getLastTkid returns an empty
     * string.
     */
    var firstInit: AtomicBoolean = AtomicBoolean(true)

    /**
     * True until getTkid first starts init, so getTkid runs init at most once.
     */
    var firstEnter: AtomicBoolean = AtomicBoolean(true)

    val TAG = "PPEventUtils_PP_EVENT_LOG"

    interface ITkidCallback {
        fun onTkid(tkid: String?)
    }

    /**
     * Runs a fresh SDK init and passes the tkid to callback, ignoring the second value; does
     * nothing when canReport() is false.
     */
    fun getAfreshTkid(callback: ITkidCallback? = null) {
        if (!canReport()) {
            return
        }
        PPEvent.initWithCallback{ tkid, _ ->
            if (DebugConfig.isLogEnabled()) {
                Logger.d(TAG, "getAfreshTkid response = $tkid")
            }
            callback?.onTkid(tkid)
        }
    }

    fun getLastTkid(): String {
        return if(!firstInit.get()) {
            PPEventReportUtils.instance.lastTkid ?: ""
        } else {
            ""
        }
    }

    /**
     * Synchronized so two first calls cannot both pass the firstEnter check; tag is only logged.
     * Returns an empty string when reporting is disabled, the SDK gives null or empty, or it
     * throws.
     */
    @Synchronized fun getTkid(tag: String): String {
        try {
            if (!canReport()) {
                return ""
            }
            if (firstInit.get()) {
                if (firstEnter.compareAndSet(true, false)) {
                    if (DebugConfig.isLogEnabled()) {
                        Logger.d(TAG, "getTkid go to init")
                    }
                    init()
                }
            }
            var s = PPEvent.onEvent()
            if (DebugConfig.isLogEnabled()) {
                Logger.d(TAG, "getTkid tag = $tag old s = $s")
            }
            return if(TextUtils.isEmpty(s)) {
                ""
            } else {
                s ?: ""
            }
        } catch (e: Exception) {
            Logger.d("PP_EVENT_LOG", "PP_EVENT_LOG$e")
        }

        return ""
    }

    fun init() {
        if (DebugConfig.isLogEnabled()) {
            Logger.d(TAG, "initWithCallback start")
        }
        PPEvent.initWithCallback {
            tkid, isLongChain ->
                Logger.d(TAG, "initWithCallback response isLongChain = $isLongChain")
                reportIntegrityIfNeed(tkid)
                // A short-chain result is reported only the first time; every long-chain result is
                // reported.
                if (!isLongChain) {
                    if (firstInit.compareAndSet(true, false)) {
                        if (DebugConfig.isLogEnabled()) {
                            Logger.d(TAG, "initWithCallback response = $tkid")
                        }
                        PPEventReportUtils.instance.tkidReport(tkid)
                    }
                } else {
                    PPEventReportUtils.instance.tkidReport(tkid)
                }
        }
    }

    fun onIntegrityInitSuccess() {
        Logger.d("PlayIntegrityCodelab", "onIntegrityInitSuccess")
        integrityHasInitSuccess = true
        if (!TextUtils.isEmpty(PPEventReportUtils.instance.lastTkid)) {
            // Catches up on a tkid that reportIntegrityIfNeed skipped while
            // integrityHasInitSuccess was still false.
            reportIntegrityIfNeed(PPEventReportUtils.instance.lastTkid!!)
        }
    }

    private fun reportIntegrityIfNeed(tkid: String) {
        Logger.d("PlayIntegrityCodelab", "reportIntegrityIfNeed tikid = ${tkid} reportIntegritySuccess = ${reportIntegritySuccess} reportingIntegrity = $reportingIntegrity")
        if (reportingIntegrity || reportIntegritySuccess || !integrityHasInitSuccess) {
            return
        }
        reportingIntegrity = true
        // The nonce mixes a random UUID with the current time, and the same string is sent as the
        // request hash.
        var uuid = UUID.randomUUID().toString()
        var s = IntegrityUtils.GenerateNonceString(uuid, System.currentTimeMillis().toString())
        IntegrityUtils.getIntegrityToken(s) { token, _ ->
            Logger.d("PlayIntegrityCodelab", "reportIntegrityIfNeed request hash = $s, token = $token tikid = $tkid")
            SafeReportEngine(AppEnvironment.getAppContext()).integrityReport(
                PlayIntegrity.Request.newBuilder()
                    .setRequestHash(s)
                    .setIntegrityToken(token)
                    .setTkid(tkid)
                    .build(),
                { model: ResponseBaseModel? ->
                    reportingIntegrity = false
                    // A null model clears reportingIntegrity without setting success, so a later
                    // init callback or onIntegrityInitSuccess tries again.
                    if (model != null) {
                        reportIntegritySuccess = true
                        Logger.d("PlayIntegrityCodelab", "success")
                    } else {
                        Logger.d("PlayIntegrityCodelab", "failed")
                    }
                },
                {
                    reportingIntegrity = false
                    Logger.d("PlayIntegrityCodelab", "failed error")
                }
            )
        }
    }

}
