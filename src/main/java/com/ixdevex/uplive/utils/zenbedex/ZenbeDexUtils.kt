/*
 * Obtains a device blackbox string from the FMAgent SDK and reports it to a risk-control endpoint,
 * keyed by the user id. init builds a TDOption. On the first run it also starts the 10-second
 * init-error check and the half-hourly report loop, then passes the option to FMAgent.init. The
 * SDK's onEvent callback stores the blackbox, marks initStatus done and sends statistics, which
 * can lead to the startup report. Every report goes through zenbedexReport, where netState blocks
 * overlapping requests and repeatNum caps attempts. State lives in one shared singleton, and only
 * initStatus is volatile.
 */
package com.ixdevex.uplive.utils.zenbedex

import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils

import cn.zenbedex.android.shell.FMAgent
import cn.zenbedex.android.shell.TDOption
import cn.zenbedex.android.shell.inter.FMCallback

import com.ixdevex.uplive.utils.isAgreePrivilege
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.riskcontrol.RiskcontrolReport
import com.ixdevex.uplive.statistics.ClientStatisticsModel
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.utils.canReport
import com.ixdevex.uplive.utils.ppevent.PPEventReportUtils

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.DebugConfig2
import unnamed.Logger6 as Logger
import unnamed.AppEnvironment
import unnamed.TaskExecutor
import unnamed.UserSession
import unnamed.StartupState
import unnamed.IoUtils

class ZenbeDexUtils private constructor() {
    companion object {
        @JvmStatic
        val instance: ZenbeDexUtils = ZenbeDexUtils.SingletonHolder.holder
        const val TAG = "ZENBEDEX"
        const val ZENBEDEX_URL = "https://sg-fp.apitd.net/android3_8/profile.json"
        const val ZENBEDEX_PARTNER_CODE = "Uplive"
        const val ZENBEDEX_HTTP_TIME_OUT = 5000
        const val ZENBEDEX_OPTION_WAIT_TIME = 500

        /**
         * Cap on attempts in zenbedexReport: after five increments, the next call resets repeatNum
         * to 0 and sends nothing.
         */
        const val REPPORT_REPEAT_NUM = 5
        //黑盒未初始化
        const val ZENBEDEX_NO_INIT = 0
        //黑盒初始化中
        const val ZENBEDEX_INITIALIZING = 1
        //黑盒初始化完成
        const val ZENBEDEX_INIT_SUC = 2
        //部分统计使用，1表示失败，0表示成功
        const val ZENBEDEX_SUC_STATE = "0"
        const val ZENBEDEX_FAIL_STATE = "1"
        /**
         * Period of loopReport in milliseconds, which is 30 minutes between scheduled reports.
         */
        const val ZENBEDEX_REPEAT_REPORT_INTERVAL = 1_800_000L
        /**
         * Wait in milliseconds after firstInit before checking for a blackbox; if none has
         * arrived, td_sdk_init_error is recorded.
         */
        const val ZENBEDEX_INIT_ERROR_TIME = 10_000L

        //区分从哪里触发上报
        const val START_UP_APPLICATION = 0
        const val START_UP_LOGIN = 1
        const val START_UP_REGISTER_ACTIVITY = 2

        const val PPEVENT_INIT_DELAY = 3L
    }

    /**
     * Written from the SDK callback and firstInit and read elsewhere. Callers compare it with >
     * and <=, so they rely on the order 0 < 1 < 2.
     */
    @Volatile
    var initStatus = ZENBEDEX_NO_INIT
        private set

    val initSuc: Boolean
        get() = initStatus == ZENBEDEX_INIT_SUC

    /**
     * Last non-empty value delivered by onEvent; updateBlackbox compares fresh values against it.
     */
    private var blackbox: String? = null
    private var useTime = 0L
    private var repeatNum = 0
    /**
     * Cleared in initStatistics after the first successful callback, so the timing statistic and
     * the startup loginSucReport happen once. firstReport separately gates the firstInit setup.
     */
    private val firstInit = AtomicBoolean(true)
    private val firstReport = AtomicBoolean(true)
    /**
     * True while a reportReq is in flight or waiting for a retry; while it is set, zenbedexReport
     * returns at once.
     */
    private var netState = false
    /**
     * Cleared once loginSucReport triggers a report, so later loginSucReport calls send nothing
     * while it stays false.
     */
    var startUpReportStatus = true

    fun initZenbeDex() {
        if(!isAgreePrivilege()){
            Logger.d(TAG, "同意协议后再进行权限获取")
            return
        }

        init(null)
    }

    fun init(callback: IZenbeDexCallback?) {
        // Off the main thread, setup runs on the calling thread; on the main thread, it is handed
        // to the io pool.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            initMainThread(callback)
        } else {
            TaskExecutor.getPool("io_thread_pool_name").executeOnBackgroundThread {
                initMainThread(callback)
            }
        }
    }

    private fun firstInit() {
        // Checks firstReport rather than firstInit, so the error check and the loop are scheduled
        // once, even if init runs again before the first callback clears firstInit.
        if (firstReport.compareAndSet(true, false)) {
            initStatus = ZENBEDEX_INITIALIZING
            Logger.d(TAG, "启动init----------------firstInit")
            // Start point for the blackbox_timeconsuming value reported in initStatistics.
            useTime = SystemClock.elapsedRealtime()
            MainScope().launch {
                delay(ZENBEDEX_INIT_ERROR_TIME)
                if (TextUtils.isEmpty(blackbox)) {
                    statisticsReport("td_sdk_init_error")
                }
            }
            loopReport()
        }
    }

    private fun initMainThread(callback: IZenbeDexCallback?) {
        val zenbeDexOption: TDOption =
            FMAgent.Builder()
                .partner(ZENBEDEX_PARTNER_CODE)
                .url(ZENBEDEX_URL)
                .production(DebugConfig2.isProduction())
                .httpTimeout(ZENBEDEX_HTTP_TIME_OUT)
                .waitTime(ZENBEDEX_OPTION_WAIT_TIME)
                .apkSignedSHA256(getApkSign256())
                .applicationIdSHA256(getApplication256())
                .callback(object : FMCallback {
                    override fun onEvent(s: String?) {
                        // An empty result passes "" to the callback but leaves initStatus and the
                        // stored blackbox unchanged.
                        if (TextUtils.isEmpty(s)) {
                            callback?.getBlackbox("")
                        } else {
                            s?.let {
                                initStatus = ZENBEDEX_INIT_SUC
                                // The callback runs before the field is overwritten, so
                                // updateBlackbox's comparison sees the previous blackbox.
                                callback?.getBlackbox(it)
                                blackbox = it
                                Logger.d(
                                    TAG,
                                    "init--回调blackbox initStatus:$initStatus--${it.length}--${if (DebugConfig2.isProduction()) it else ""}"
                                )
                                initStatistics(it)
                                PPEventReportUtils.instance.updateBlackbox(it)
                            }

                        }
                    }
                })
                .build()
        // The one-time setup runs before FMAgent.init, so useTime is set before any callback can
        // arrive.
        if (firstInit.get()) {
            firstInit()
        }
        FMAgent.init(AppEnvironment.getAppContext(), zenbeDexOption)
    }

    private fun initStatistics(blackbox: String) {
        try {
            statisticsReport(
                "blackbox_judgegrade",
                if (blackbox.length > 100) {
                    ZENBEDEX_FAIL_STATE
                } else {
                    ZENBEDEX_SUC_STATE
                }
            )

            if (firstInit.compareAndSet(true, false)) {
                Logger.d(TAG, "initStatistics firstInit:$firstInit")
                statisticsReport(
                    "blackbox_timeconsuming",
                    "${SystemClock.elapsedRealtime() - useTime}"
                )
                // The startup report is attempted here only when StartupState is 0; otherwise it
                // waits for an explicit loginSucReport call.
                if (StartupState.getState() == 0) {
                    loginSucReport()
                }
            }

        } catch (e: Exception) {
            CrashReport.report(e)
        }
    }

    private fun reportReq() {
        // With no user id, nothing is sent. netState is cleared so later calls can try again, but
        // repeatNum keeps the increment made in zenbedexReport.
        if (UserSession.getUserId() == 0L) {
            netState = false
            return
        }
        val builder = RiskcontrolReport.Request.newBuilder()
        builder.key = UserSession.getUserId().toString()
        // getBlackbox asks the SDK again rather than reusing the stored field.
        builder.value = getBlackbox()
        Logger.d(TAG, "reportReq------------开始上报---key:${builder.key}----blackbox:${builder.value?.length}")
        val safeReportEngine = SafeReportEngine(AppEnvironment.getAppContext())
        safeReportEngine.safeReport(
            1,
            builder.build(),
            { response ->
                response?.let {
                    Logger.d(TAG, "reportReq---结束code：${response.code}---repeatNum:$repeatNum")
                }
                netState = false
                if (response != null && response.code == ResultResponse.Code.SC_SUCCESS) {
                    // Saving the sent value lets loginSucReport skip later reports while the
                    // blackbox stays the same.
                    UserConfigs.setZenbedexBlackboxKey(builder.value)
                    repeatNum = 0
                }
            }, { _ ->
                Logger.d(TAG, "reportReq------------上报失败repeatNum:$repeatNum")
                // On failure, netState stays true until the delayed retry clears it, which blocks
                // other reports meanwhile.
                delayRetryRepport()
            }
        )
    }

    private fun statisticsReport(event: String, vararg keys: String) {
        val model = ClientStatisticsModel()
            .buildEventId(event).buildKeys(keys)
        ClientStatisticsReporter.saveStatistics(model)
    }

    /**
     * 登录成功后需要进行设备更新
     */
    fun loginSucReport(from: Int = START_UP_APPLICATION) {
        // Requires init to have started, canReport to allow it and no earlier startup report in
        // this run.
        if (initStatus > ZENBEDEX_NO_INIT && canReport() && startUpReportStatus) {
            // Sends only when the SDK's current blackbox differs from the last value acknowledged
            // by the server.
            if (!UserConfigs.getZenbedexBlackboxKey().equals(getBlackbox())) {
                Logger.d(TAG, "登录成功后，同盾blackbox上报-------from:$from")
                zenbedexReport()
                startUpReportStatus = false
            }
        }

    }

    fun updateBlackbox() {
        // Only after a successful init; it re-runs init with a callback that reports when the
        // blackbox changed.
        if (initStatus > ZENBEDEX_INITIALIZING) {
            init(object : IZenbeDexCallback {
                override fun getBlackbox(blackbox: String) {
                    Logger.d(
                        TAG,
                        "reportReq------------如果发生变化则上报 blackbox：${blackbox.length}-----old blackbox:${this@ZenbeDexUtils.blackbox?.length}"
                    )
                    if (blackbox != this@ZenbeDexUtils.blackbox) {
                        zenbedexReport()
                    }
                }
            })
        }
    }

    private fun zenbedexReport() {
        // Trace: calls 1 to 5 raise repeatNum to 5 and send; call 6 resets it to 0 and returns.
        if (repeatNum >= REPPORT_REPEAT_NUM) {
            repeatNum = 0
            return
        }
        // Set before sending, so a second caller during the request is dropped rather than queued.
        if (netState) return
        repeatNum++
        netState = true
        reportReq()
    }

    private fun delayRetryRepport() {
        MainScope().launch(Dispatchers.Main) {
            // Linear backoff: repeatNum 1 waits 2000 ms, and repeatNum 3 waits 6000 ms.
            delay(repeatNum * 2 * 1000L)
            netState = false
            zenbedexReport()
        }
    }

    fun getBlackbox(): String {
        Logger.d(TAG, "getBlackbox() initStatus === $initStatus")
        // Starts init asynchronously but still queries the SDK right away, so the first call can
        // return "".
        if (initStatus <= ZENBEDEX_NO_INIT) {
            init(null)
        }
        val blackbox = FMAgent.onEvent(AppEnvironment.getAppContext())
        if (DebugConfig2.isProduction()) {
            Logger.d(
                TAG,
                "getBlackbox()-----" + blackbox?.length + "-------" + blackbox
            )
        }
        // Null or empty SDK results both become "", so callers never get null.
        return if (TextUtils.isEmpty(blackbox)) {
            ""
        } else {
            blackbox!!
        }
    }

    /**
     * Hashes the partner code joined with the lowercased signing fingerprint from
     * getFlavorApkSign256.
     */
    private fun getApkSign256() = getSha256Str(ZENBEDEX_PARTNER_CODE + getFlavorApkSign256())

    private fun getApplication256(): String {
        // The hash is lowercased, while getApkSign256 returns sha256Hex output as is.
        return getSha256Str(ZENBEDEX_PARTNER_CODE + "com.ixdevex.uplive").lowercase()
    }

    private fun getFlavorApkSign256() =
        "C1:89:D7:4B:0F:F1:37:52:6A:7A:43:B0:C5:D7:50:72:33:5A:CA:D7:65:33:76:EB:B8:4A:F7:B2:63:6F:AC:1E".lowercase()

    private fun getSha256Str(str: String): String {
        return IoUtils.sha256Hex(str.byteInputStream())
    }

    object SingletonHolder {
        val holder = ZenbeDexUtils()
    }


    interface IZenbeDexCallback {
        fun getBlackbox(blackbox: String)
    }

    /**
     * Each run reschedules itself after reporting, which keeps one report every 30 minutes once
     * firstInit has started it.
     */
    private fun loopReport(){
        MainScope().launch(Dispatchers.Main) {
            delay(ZENBEDEX_REPEAT_REPORT_INTERVAL)
            zenbedexReport()
            loopReport()
        }
    }

}
