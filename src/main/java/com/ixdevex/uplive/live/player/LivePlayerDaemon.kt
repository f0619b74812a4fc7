/*
 * Watches a newly started WebRtcPlayer from a dedicated handler thread, polling it every 50 ms
 * until it reaches an outcome. onPlayStart stores the player, records the start time and schedules
 * the first MSG_REQUEST_CHECK, and each handled request runs check() and then re-posts itself.
 * check() either ends polling quietly, or ends it and passes an ERROR PlayerEventObj to
 * ReferenceUtil.release; on timeout it also reports a play failure first. Every exit goes through
 * stopCheck, which clears the player, the counters and any pending requests, so the next
 * onPlayStart begins from a clean state.
 */
package com.ixdevex.uplive.live.player

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.os.Process

import com.ixdevex.pplive.common.WebRtcPlayer
import com.ixdevex.pplive.stream.StreamLogListener
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.live.monitor.quality.IjkStreamLogModel
import com.ixdevex.uplive.live.monitor.quality.SdkQualityMonitor
import com.ixdevex.uplive.utils.CrashReport

import unnamed.CrashReportBuilder
import unnamed.LiveConfigs
import unnamed.LiveRoomUtils
import unnamed.LintSuppress
import unnamed.Logger6
import unnamed.ReferenceUtil
import unnamed.RegionUtils2

/**
 * 利用定时器检测播放状态：
 * 1.正在播放但一直没有视频，检测超出次数后重新调起播放
 * 2.正在播放且有视频，停止检测
 * 3.超过6s仍未播放，上报失败并重新调起播放
 */
object LivePlayerDaemon {
    private const val TAG = "LivePlayerDaemon"

    //做检测
    private const val CHECK_INTERVAL = 50L
    //做通知
    private const val MSG_REQUEST_CHECK = 16

    //移除通知
    private const val MSG_REMOVE_CHECK_REQUEST = 17

    /**
     * Wall-clock millis of the last onPlayStart, or 0 while idle. The 6000 ms timeout and all
     * logged durations are measured from it.
     */
    private var startTime: Long = 0
    /**
     * Counts checks that found the player playing. stopCheck resets it to 0.
     */
    private var checkVideoCount: Long = 0

    @LintSuppress("StaticFieldLeak")
    private var mPlayer: WebRtcPlayer? = null

    private lateinit var mScheduleHandler: Handler

    init {
        val thread = HandlerThread("LivePlayerDaemon.Handler", Process.THREAD_PRIORITY_URGENT_AUDIO)
        thread.start()
        // Falls back to the main looper if the thread has no looper, and checks would then run on
        // the UI thread.
        mScheduleHandler = object : Handler(thread.looper ?: Looper.getMainLooper()) {

            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    // Re-posting after check() keeps the loop going. When check() calls stopCheck,
                    // the REMOVE message it queues is due now, while this request is due in 50 ms,
                    // so the REMOVE is handled first and cancels it.
                    MSG_REQUEST_CHECK -> {
                        //开始检测
                        check()
                        //发送定时任务
                        sendEmptyMessageDelayed(MSG_REQUEST_CHECK, CHECK_INTERVAL)
                    }
                    MSG_REMOVE_CHECK_REQUEST -> {
                        Logger6.d(TAG, "MSG_REMOVE_CHECK_REQUEST")
                        removeMessages(MSG_REQUEST_CHECK)
                    }
                }
            }

        }
    }


    fun check() {
        val player: WebRtcPlayer? = mPlayer
        if (player != null) {
            try {
                if (player.isPlaying) {
                    //当前正在播放
                    checkVideoCount++
                    if (!player.isMuted) {
                        //当前有声音，但是无视频
                        Logger6.d(TAG, "checkVideo.有声音无视频。checkVideoCount=$checkVideoCount")
                        // The test is strictly greater than 4, so the fifth playing, unmuted check
                        // raises the error, about 250 ms after start at 50 ms intervals.
                        if (checkVideoCount > 4) {
                            //有声音但多次检测仍无视频
                            Logger6.d(TAG, "checkVideo.有声音无视频超出次数，重新播放。time=${System.currentTimeMillis() - startTime}, checkVideoCount=$checkVideoCount")
                            stopCheck()
                            ReferenceUtil.release(PlayerEventObj(LivePlayerDelegate.PlayerEvent.ERROR))
                        }
                    } else {
                        //有声音有视频
                        Logger6.d(TAG, "checkVideo.有声音有视频，正常播放，停止检测。time=${System.currentTimeMillis() - startTime}, checkVideoCount=$checkVideoCount")
                        // A player that is playing and muted counts as settled and ends polling
                        // without any event.
                        stopCheck()
                    }
                } else {
                    //当前无声音无视频
                    if (System.currentTimeMillis() - startTime > 6000) {
                        // In this region only, the code flips the RTMP preference and reports the
                        // switch before taking the common failure path below.
                        if (RegionUtils2.isIndian()) {
                            Logger6.d(TAG, "isIndian switch old rtmp=${LiveRoomUtils.useRtmp}")
                            // "ws" is tested first, so a source containing both substrings is
                            // reported as "ws". A null source gives "unknown".
                            val typeString = when {
                                LivePlayerDelegate.dataSource?.contains("ws") == true -> {
                                    "ws"
                                }
                                LivePlayerDelegate.dataSource?.contains("tc") == true -> {
                                    "tc"
                                }
                                else -> {
                                    "unknown"
                                }
                            }
                            // Built from the value before the toggle. For example, type "tc" with
                            // useRtmp false gives "type=tcswitch to rtmp".
                            val statString = "type=${typeString}${if (LiveRoomUtils.useRtmp) "switch to cdn" else "switch to rtmp"}"
                            val report = CrashReportBuilder.build(AppConfig.appContext, "LivePlayerTimeout", statString, "Exception")
                            CrashReport.report(report!!)
                            LiveRoomUtils.useRtmp = !LiveRoomUtils.useRtmp
                            LiveConfigs.setUseRtmp(LiveRoomUtils.useRtmp)
                            // markUseRtmpYet is skipped once rtmpMarked is true.
                            if (!LiveRoomUtils.rtmpMarked) {
                                LiveRoomUtils.rtmpMarked = true
                                LiveConfigs.markUseRtmpYet()
                            }
                        }
                        // usedTime is the elapsed time at the moment of timeout, so it lands just
                        // over 6000 ms.
                        val model = IjkStreamLogModel().apply {
                            pull_stream_type = 3
                            usedTime = (System.currentTimeMillis() - startTime).toInt()
                        }
                        SdkQualityMonitor.onStreamState(StreamLogListener.StreamLog.PLAY_FAIL, null, 0, model.usedTime.toLong(), null, LivePlayerDelegate.dataSource, null, model)
                        Logger6.d(TAG, "checkVideo.无声音无视频，超时，重新播放。time=${System.currentTimeMillis() - startTime}")
                        //当前播放6s还是没有渲染画面
                        stopCheck()
                        ReferenceUtil.release(PlayerEventObj(LivePlayerDelegate.PlayerEvent.ERROR))
                    }
                }
            } catch (e: Exception) {
                // Any exception from querying the player ends polling without an ERROR event.
                Logger6.logException(e)
                Logger6.d(TAG, "checkVideo.播放器已被释放。checkVideoCount=$checkVideoCount")
                stopCheck()
            }
        }
    }

    private fun stopCheck() {
        Logger6.d(TAG, "stopCheck")
        mPlayer = null
        // The removal is posted instead of done directly, so it runs on the handler thread and
        // cancels the request that an in-progress check() re-posts after it returns.
        mScheduleHandler.sendEmptyMessage(MSG_REMOVE_CHECK_REQUEST)
        startTime = 0
        checkVideoCount = 0
    }

    /**
     * 播放开始的回调
     */
    fun onPlayStart(player: WebRtcPlayer) {
        Logger6.d(TAG, "onPlayeStart")
        mPlayer = player
        // Drops a queued REMOVE from an earlier stopCheck so it cannot cancel the new loop. It
        // also drops any old request, so only one loop runs.
        mScheduleHandler.removeMessages(MSG_REMOVE_CHECK_REQUEST)
        mScheduleHandler.removeMessages(MSG_REQUEST_CHECK)
        mScheduleHandler.sendEmptyMessageDelayed(MSG_REQUEST_CHECK, CHECK_INTERVAL)
        startTime = System.currentTimeMillis()
    }

    /**
     * 播放停止的回调
     */
    fun onPlayStop() {
        Logger6.d(TAG, "onPlayStop")
        stopCheck()
    }

    /**
     * 仅声音播放
     */
    fun onPlayVoiceOnly() {
        Logger6.d(TAG, "onPlayVoiceOnly")
        stopCheck()
    }

    /**
     * Exposes the checking thread's handler so callers can post work onto that same thread.
     */
    fun getThreadHandler(): Handler {
        return mScheduleHandler
    }

}
