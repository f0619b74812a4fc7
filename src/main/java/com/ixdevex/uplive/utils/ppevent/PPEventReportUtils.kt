/*
 * Reports a device tkid to the risk-control backend for the signed-in user and, once a tkid and a
 * blackbox are both known, sends one comparison of the two. tkidReport is the entry point: it
 * records the tkid for the comparison, then uses netState as an in-flight flag and repeatNum as an
 * attempt counter before reportReq sends the request. A failed send goes through
 * delayRetryRepport, which waits and re-enters tkidReport, so netState stays set during the wait
 * and blocks other reports. Only the first non-empty tkid and blackbox are kept.
 */
package com.ixdevex.uplive.utils.ppevent

import android.text.TextUtils
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.model.ResponseBaseModel
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.riskcontrol.CollectCompare
import com.ixdevex.uplive.proto.riskcontrol.RiskcontrolReport
import com.ixdevex.uplive.utils.HackLogUtils
import com.ixdevex.uplive.utils.zenbedex.SafeReportEngine
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppEnvironment
import unnamed.EnvConfig
import unnamed.Logger6 as Logger
import unnamed.UserSession

class PPEventReportUtils {
    private var tkid: String? = null
    private var blackbox: String? = null
    /**
     * Set when a comparison request starts and cleared only by its failure callback, so after a
     * success updateTkid and updateBlackbox ignore all input.
     */
    private var isCollect: AtomicBoolean = AtomicBoolean(false)

    /**
     * True while a report is sending or waiting to retry; tkidReport returns early while it is
     * set.
     */
    private var netState: Boolean = false
    private var repeatNum: Int = 0
    /**
     * Last tkid passed to tkidReport, exposed as lastTkid and used to skip refetched duplicates.
     */
    private var mTkid: String? = null
    var lastTime: Long = 0

    val lastTkid: String?
        get() = mTkid

    companion object {
        const val TAG = "TKID"

        @JvmStatic
        val instance = SingletonHolder.holder
    }

    object SingletonHolder {
        val holder = PPEventReportUtils()
    }

    private fun collectCompare(blackbox: String?, tkid: String?) {
        if (TextUtils.isEmpty(blackbox) || TextUtils.isEmpty(tkid)) {
            return
        }

        // Only one comparison may run at a time; a concurrent caller returns here.
        if (!isCollect.compareAndSet(false, true)) {
            return
        }

        SafeReportEngine(AppEnvironment.getAppContext()).collectCompare(
            CollectCompare.Request.newBuilder()
                .setBlackbox(blackbox ?: "")
                .setTkid(tkid ?: "")
                .build(),
            {
            },
            {
                // Allow another comparison after a failure
                isCollect.compareAndSet(true, false)
            }
        )
    }

    fun tkidReport(tkid: String?) {
        HackLogUtils.println("PPEventReportUtils tkidReport")
        if (TextUtils.isEmpty(tkid)) {
            return
        }
        // Runs before the retry checks, so the tkid is recorded for the comparison even when this
        // report is skipped.
        updateTkid(tkid)
        mTkid = tkid
        // Counts attempts across retries: 0→1 on the first send, up to 5 after four failed
        // retries. The next call resets it to 0 and drops that tkid. The counter is reset on
        // success.
        if (repeatNum >= 5) {
            repeatNum = 0
            return
        }
        if (netState) {
            return
        }
        repeatNum++
        netState = true
        reportReq(tkid)

    }

    private fun reportReq(tkid: String?) {
        // Without a signed-in user nothing is sent; netState is cleared so a later call can try,
        // but repeatNum keeps its increment.
        if (UserSession.getUserId() == 0L || TextUtils.isEmpty(tkid)) {
            netState = false
            return
        }
        val request = RiskcontrolReport.Request.newBuilder()
        request.setKey(UserSession.getUserId().toString())
        request.setValue(tkid)
        mTkid = tkid
        Logger.d(TAG, "reportReq------------开始上报---key:${request.key}----tkid:${request.value?.length}")
        SafeReportEngine(AppEnvironment.getAppContext()).safeReport(
            2,
            request.build(),
            { model: ResponseBaseModel? ->
                try {
                    Logger.d(TAG, "reportReq---结束code：${model?.code}---repeatNum:${repeatNum}")
                    netState = false
                    // A response with any other code clears netState but neither resets repeatNum
                    // nor retries.
                    if (model != null && model.code == ResultResponse.Code.SC_SUCCESS) {
                        repeatNum = 0
                        UserConfigs.setTkidKey(request.value)
                    }
                } catch (ex: Exception) {
                    Logger.d(TAG, "$TAG$ex")
                }
            },
            {
                Logger.d(TAG, "reportReq------------上报失败repeatNum:${repeatNum}")
                delayRetryRepport(tkid)
            }
        )
    }

    fun updateBlackbox(blackbox: String?) {
        if(isCollect.get()) {
            return
        }
        if (TextUtils.isEmpty(blackbox)) {
            return
        }
        if (TextUtils.isEmpty(this.blackbox)) {
            this.blackbox = blackbox
        }

        if (!TextUtils.isEmpty(tkid)) {
            collectCompare(this.blackbox, tkid)
        }

    }

    /**
     * Refetches at most once per 10000 ms (500 ms in debug builds); a call inside that window does
     * nothing and leaves lastTime unchanged.
     */
    fun updateTkid() {
        // Throttle re-fetching of the tkid
        if (abs(System.currentTimeMillis() - lastTime) > if (EnvConfig.isDebug()) 500 else 10000) {
            lastTime = System.currentTimeMillis()
            // Both flags are cleared only after PPEventUtils has started init through getTkid and
            // received its first short-chain callback.
            if (!PPEventUtils.instance.firstInit.get() && !PPEventUtils.instance.firstEnter.get()) {
                getAfreshTkidThenReport()
            }
        }
    }

    fun updateTkid(tkid: String?) {
        if (isCollect.get()) {
            return
        }
        // Accepts up to 100 characters, while getAfreshTkidThenReport requires fewer than 100.
        if (TextUtils.isEmpty(tkid) || tkid?.length == 0 || tkid?.length!! > 100) {
            return
        }

        if (TextUtils.isEmpty(this.tkid)) {
            this.tkid = tkid
        }
        if (!TextUtils.isEmpty(blackbox)) {
            collectCompare(blackbox, this.tkid)
        }
    }

    private fun delayRetryRepport(tkid: String?) {
        val scope = MainScope()
        // The wait grows with the attempt count: after the first failed send repeatNum is 1, so it
        // waits 2000 ms; after the fourth it waits 8000 ms. Clearing netState afterwards lets
        // tkidReport send again.
        scope.launch(Dispatchers.Main) {
            // Wait longer with each retry
            delay(repeatNum * 2 * 1000L)
            netState = false
            tkidReport(tkid)
        }
    }

    fun getAfreshTkidThenReport() {
        PPEventUtils.instance.getAfreshTkid(object : PPEventUtils.ITkidCallback {
            override fun onTkid(tkid: String?) {
                // A refetched tkid equal to the last reported one is not sent again.
                if (!TextUtils.isEmpty(tkid) && ((tkid?.length ?: 0) < 100) && tkid != mTkid) {
                    tkidReport(tkid)
                }
            }

        })
    }
}
