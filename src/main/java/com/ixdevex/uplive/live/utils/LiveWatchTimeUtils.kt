/*
 * Times each stage of opening a live room and builds two text logs from those timings: a step log
 * and a QA summary. A cold start through onLiveActivityCreate, or a room switch through onPrepare,
 * sets watchStartTime as the clock origin. Stage callbacks then log the time elapsed since that
 * origin and record their own start times. onFirstFrame turns those start times into the QA
 * summary, reports first-play time once per room, and sets the clock back to 0. With the clock at
 * 0, later stage events are ignored until the next reset. All state lives in the object's shared
 * fields, so the result depends on callers firing events in order, and in debug builds both logs
 * are posted to the last registered BaseLiveDc.
 */
package com.ixdevex.uplive.live.utils

import com.ixdevex.uplive.live.monitor.LiveMonitorReportManager
import com.ixdevex.uplive.live.stream.IStreamSdkManagerInterface
import unnamed.BaseLiveDc
import unnamed.DebugConfig2
import unnamed.Logger6
import unnamed.TaskExecutor
import unnamed.TimeUtils2
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * 对于所计时的进入直播间流程拆分
 * 1.sdk拉流
 * 2.第三方登录
 * 3.UI绘制
 * 4.首播
 */

object LiveWatchTimeUtils {

    /**
     * Set by onSdkInitStart. A nonzero value makes onFirstFrame report the SDK stream and measure
     * third-party time from this moment rather than from watchStartTime.
     */
    private var sdkInitStartTime: Long = 0
    private var intoRequestStartTime: Long = 0
    /**
     * Set by onSdkLogin and used only to compute login-to-first-frame time; 0 means no login
     * happened in this round.
     */
    private var loginRequestStartTime: Long = 0
    /**
     * Clock origin; 0 means no timing is in progress, and every stage method checks it is above 0
     * before recording anything.
     */
    private var watchStartTime: Long = 0
    /**
     * Computed by onIntoResponse as now minus intoRequestStartTime; it stays 0 if no request start
     * was recorded.
     */
    var intoRequestUsedTime: Long = 0
    /**
     * Goes from 0 to 1 on the first frame so the monitor report is sent only once; onPrepare and
     * initVariables put it back to 0.
     */
    var firstFrameStatus = 0
    /**
     * End point of "our" time in the QA summary. Written by both onLiveDCCreate and onSdkData, so
     * whichever of them runs last wins.
     */
    private var onApiViewCompleteTime: Long = 0
    /**
     * True from a cold start until onWatchStart or onPrepare; only while it is true do the
     * onWatchList* stage methods log anything.
     */
    private var isActivityFirstStart: Boolean = true
    var hasSlidePage = false

    /**
     * Set on every onFirstFrame call, even when no timing is active, and used by the derived click
     * and slide durations.
     */
    var receiveFirstFrameTime: Long = 0
    /**
     * Held only for posting debug logs; onLiveActivityDestroy clears it.
     */
    private var liveBaseDC: BaseLiveDc? = null

    /**
     * Lines written by stat each get a trailing newline; statQa appends none, so QA lines carry
     * their own leading "\n".
     */
    private val logBuffer = StringBuffer()
    private val logBufferForQa = StringBuffer()

    /** 点击按钮到画面 */
    val clickFrameTime: Long
        get() = receiveFirstFrameTime - viewStartInitTime

    /** 点击按钮到页面打开 */
    val clickPageTime: Long
        get() = viewInitFinishTime - viewStartInitTime

    /** 滑动改变状态到画面 */
    val slideFrameTime: Long
        get() = receiveFirstFrameTime - startSlidePageTime


    /** 滑动改变状态到画面 开始计时 */
    private var startSlidePageTime: Long = 0
    /** 真正的房间列表框架UI完成 */
    private var viewInitFinishTime: Long = 0
    /** 刚点击按钮启动的时间 */
    private var viewStartInitTime: Long = 0

    /**
     * Empties both logs; onFirstFrame's debug posts also clear them after sending.
     */
    private fun clearData() {
        if (logBuffer.isNotEmpty()) {
            logBuffer.delete(0, logBuffer.length)
        }
        if (logBufferForQa.isNotEmpty()) {
            logBufferForQa.delete(0, logBufferForQa.length)
        }
    }

    /**
     * Resets every timer for a cold start. viewStartInitTime takes the same instant as
     * watchStartTime, so clickPageTime and clickFrameTime are measured from this reset.
     */
    private fun initVariables() {
        isActivityFirstStart = true
        receiveFirstFrameTime = 0
        hasSlidePage = false
        watchStartTime = System.currentTimeMillis()
        viewStartInitTime = watchStartTime
        startSlidePageTime = 0
        viewInitFinishTime = 0
        intoRequestStartTime = 0
        loginRequestStartTime = 0
        sdkInitStartTime = 0
        onApiViewCompleteTime = 0
        intoRequestUsedTime = 0
        firstFrameStatus = 0
    }

    /**
     * Substitutes the elapsed time since watchStartTime for %s; formats without %s ignore it.
     * Example: origin 1000, now 1350, so 350 ms is inserted.
     */
    private fun stat(format: String) {
        val time = System.currentTimeMillis() - watchStartTime
        val message = String.format(format, TimeUtils2.formatAsDecimalMillis(time))
        logBuffer.append(message + "\n")
        Logger6.d("LiveWatchTimeUtils", message)
    }

    /**
     * Unlike stat, formats the given duration rather than elapsed time; callers pass 0 for plain
     * text lines.
     */
    private fun statQa(format: String, time: Long) {
        val message = String.format(format, TimeUtils2.formatAsDecimalMillis(time))
        logBufferForQa.append(message)
        Logger6.d("LiveWatchTimeUtilsQa", message)
    }

    fun onFirstFrame(
        issmi: IStreamSdkManagerInterface?,
        streamType: String?,
        hostUid: Long,
        hostNickname: String?,
        intoRoomUseTime: Long,
        firstPlayUseTime: Long
    ) {
        receiveFirstFrameTime = System.currentTimeMillis()
        // Reports the stream's own first-play duration to the monitor only on the first frame
        // after a reset.
        if (firstFrameStatus == 0) {
            firstFrameStatus = 1
            LiveMonitorReportManager.instance.dataFactory.onReceiveFirstFrame(firstPlayUseTime.toInt())
        }
        // Only the first frame after a reset builds the report; because the clock is then set to
        // 0, repeat calls only update receiveFirstFrameTime.
        if (watchStartTime > 0) {
            val loginRequestCastTime =
                if (loginRequestStartTime > 0) System.currentTimeMillis() - loginRequestStartTime else 0
            val loginTimeStr: String = if (loginRequestCastTime > 0) {
                ", 三方登录到首帧耗时=" + TimeUtils2.formatAsDecimalMillis(loginRequestCastTime)
            } else {
                ""
            }
            // loginTimeStr is appended after %s. It is already-formatted text, so stat fills only
            // the single %s.
            stat("获取到首帧，计时=%s$loginTimeStr")
            // Reports the SDK stream only when SDK init started and the stream object is
            // non-empty; otherwise it writes the fixed CDN line.
            if (sdkInitStartTime > 0 && issmi != null && !issmi.isSteamObjectEmpty) {
                // The label goes through String.format, so any literal % in the SDK name or stream
                // type is doubled to %%.
                statQa(("拉取" + issmi.sdkName + "的" + streamType + "流").replace("%", "%%"), 0)
            } else {
                statQa("使用IJK拉取CDN流", 0)
            }
            statQa("\n房主UID：$hostUid", 0)
            statQa("\n房主昵称：$hostNickname".replace("%", "%%"), 0)
            // Our time runs from the clock origin to the later of UI completion and stream-info
            // arrival.
            statQa("\n我方耗时：%s", onApiViewCompleteTime - watchStartTime)
            // Example: origin 1000, SDK init at 1200, now 2000, so third-party time is 800;
            // without an SDK init it would be 1000.
            val startTime = if (sdkInitStartTime > 0) sdkInitStartTime else watchStartTime
            statQa("\n三方耗时：%s", System.currentTimeMillis() - startTime)

            statQa("\nintoRoomUseTime：%s", intoRoomUseTime)
            statQa("\nfirstPlayUseTime：%s", firstPlayUseTime)

            // Stops the round: stage events are ignored from here until onLiveActivityCreate or
            // onPrepare starts the clock again.
            watchStartTime = 0
            intoRequestStartTime = 0
            loginRequestStartTime = 0
            sdkInitStartTime = 0
            onApiViewCompleteTime = 0
            // Each post reads its log when it runs, shows it as a system message bound to the DC's
            // lifecycle, then clears that log.
            if (DebugConfig2.isDebug()) {
                liveBaseDC?.run {
                    TaskExecutor.getInstance().postWithLifecycle(lifecycleOwner) {
                        addCommonSysMsg("计时信息：$logBuffer", "", 0, "")
                        logBuffer.delete(0, logBuffer.length)
                    }
                    TaskExecutor.getInstance().postWithLifecycle(lifecycleOwner) {
                        addCommonSysMsg("$logBufferForQa", "", 0, "")
                        logBufferForQa.delete(0, logBufferForQa.length)
                    }
                }
            }
        }
    }

    /**
     * intoRequestStartTime comes from onPrepare or onSdkDataRequest; on a cold start without a
     * request it stays 0 and nothing is computed.
     */
    fun onIntoResponse() {
        if (intoRequestStartTime > 0) {
            intoRequestUsedTime = System.currentTimeMillis() - intoRequestStartTime
        }
    }

    fun onLiveActivityCreate() {
        // Variables are reset before stat runs, so the first log line measures from the new
        // origin.
        initVariables()
        clearData()
        stat("冷启动，开始计时")
        // Records the wall-clock open time as HH:mm:ss.SSS, not an elapsed duration.
        val format: DateFormat = SimpleDateFormat("HH:mm:ss.SSS")
        val calendar = Calendar.getInstance()
        val strDate = format.format(calendar.time)
        statQa("$strDate 房间打开", 0)
    }

    /**
     * If the first frame already ended timing (clock at 0), the page counts as instantly opened
     * and no UI time is recorded.
     */
    fun onLiveDCCreate(dc: BaseLiveDc) {
        liveBaseDC = dc
        viewInitFinishTime = System.currentTimeMillis()
        if (watchStartTime > 0) {
            onApiViewCompleteTime = viewInitFinishTime
            stat("冷启动，框架UI完成，计时=%s")
        } else {
            stat("冷启动，已秒开")
        }
    }

    /**
     * Room switch by sliding: the clock, slide start and request start all take the same instant,
     * and the cold-start flag is cleared.
     */
    fun onPrepare() {
        hasSlidePage = true
        firstFrameStatus = 0
        isActivityFirstStart = false
        startSlidePageTime = System.currentTimeMillis()
        watchStartTime = startSlidePageTime
        intoRequestStartTime = startSlidePageTime
        loginRequestStartTime = 0
        sdkInitStartTime = 0
        onApiViewCompleteTime = 0
        receiveFirstFrameTime = 0
        clearData()
        stat("房间切换")
        val format: DateFormat = SimpleDateFormat("HH:mm:ss.SSS")
        val calendar = Calendar.getInstance()
        val strDate = format.format(calendar.time)
        statQa("$strDate 房间切换", 0)
    }

    /**
     * Overwrites the UI-completion mark, so stream-info arrival ends our time when it comes later.
     */
    fun onSdkData() {
        if (watchStartTime > 0) {
            onApiViewCompleteTime = System.currentTimeMillis()
            stat("获取到拉流信息，计时=%s")
        }
    }

    /**
     * Moves the request start later than the onPrepare value, which changes both onIntoResponse
     * and the login delta.
     */
    fun onSdkDataRequest() {
        if (watchStartTime > 0) {
            intoRequestStartTime = System.currentTimeMillis()
            stat("开始请求拉流信息，计时=%s")
        }
    }

    fun onSdkInit() {
        if (watchStartTime > 0) {
            stat("sdk初始化完成，计时=%s")
        }
    }

    /**
     * Setting this marks the SDK path, which affects the stream label and the third-party start in
     * onFirstFrame.
     */
    fun onSdkInitStart() {
        if (watchStartTime > 0) {
            sdkInitStartTime = System.currentTimeMillis()
            stat("sdk初始化开始，计时=%s")
        }
    }

    /**
     * Example: request started at 1000, login at 1600, so the appended delta is 600; without a
     * request start the suffix is left out.
     */
    fun onSdkLogin() {
        if (watchStartTime > 0) {
            loginRequestStartTime = System.currentTimeMillis()
            val sdkCastTime =
                if (intoRequestStartTime > 0) System.currentTimeMillis() - intoRequestStartTime else 0
            val sdkTimeStr = if (sdkCastTime > 0) {
                ", 接口请求到三方登录耗时=" + TimeUtils2.formatAsDecimalMillis(sdkCastTime)
            } else {
                ""
            }
            stat("sdk登录完成，计时=%s$sdkTimeStr")
        }
    }

    /**
     * Like the onWatchList* methods below, this logs only during a cold start, before onWatchStart
     * clears the flag.
     */
    fun onWatchListCreated() {
        if (isActivityFirstStart) stat("冷启动，房间列表完成的计时=%s")
    }

    fun onWatchListRoomAdd() {
        if (isActivityFirstStart) stat("冷启动，房间fragment放置完成计时=%s")
    }

    fun onWatchListRoomBaseCreated() {
        if (isActivityFirstStart) stat("冷启动，房间父类初始化完成计时=%s")
    }

    fun onWatchListRoomBuild() {
        if (isActivityFirstStart) stat("冷启动，房间fragment创建开始计时=%s")
    }

    fun onWatchListRoomBuilded() {
        if (isActivityFirstStart) stat("冷启动，房间fragment创建完成计时=%s")
    }

    fun onWatchListRoomCreate() {
        if (isActivityFirstStart) stat("冷启动，房间fragment初始化开始计时=%s")
    }

    fun onWatchListRoomCreated() {
        if (isActivityFirstStart) stat("冷启动，房间fragment初始化完成计时=%s")
    }

    fun onWatchListRoomDCCreate() {
        if (isActivityFirstStart) stat("冷启动，房间dc初始化开始计时=%s")
    }

    fun onWatchListRoomDCCreated() {
        if (isActivityFirstStart) stat("冷启动，房间dc初始化完成计时=%s")
    }

    fun onWatchListRoomHolderCreate() {
        if (isActivityFirstStart) stat("冷启动，房间holder初始化开始计时=%s")
    }

    fun onWatchListRoomHolderCreated() {
        if (isActivityFirstStart) stat("冷启动，房间holder初始化完成计时=%s")
    }

    /**
     * The first call after a cold start just logs and clears the flag. Later calls log the hot
     * start, then move the clock origin without clearing the other timers or the logs.
     */
    fun onWatchStart() {
        if (isActivityFirstStart) {
            isActivityFirstStart = false
            stat("冷启动，相比热启动多的计时=%s")
        } else {
            stat("热启动，开始计时")
            watchStartTime = System.currentTimeMillis()
        }
    }

    /**
     * Once cleared, onFirstFrame has no DC to post debug logs to.
     */
    fun onLiveActivityDestroy() {
        liveBaseDC = null
    }
}
