/*
 * Watches main-thread message dispatch for long stalls. Once installed, the Printer records the
 * time and log line at each dispatch start. At each finish, it logs the duration and the main
 * thread's stack if the dispatch took over 3000 ms, then resets the start time to zero. A
 * TimerTask reads the same volatile fields to report a dispatch still running after 2000 ms.
 * setLogListenerToSystem installs the Printer only when isDev is true.
 */
package com.ixdevex.uplive.utils

import android.os.Looper
import android.os.SystemClock
import android.util.Printer
import java.util.Timer
import java.util.TimerTask
import unnamed.DebugConfig
import unnamed.Logger6 as Logger
import unnamed.StackTraces

object AnrTimeUtils {
    init {
        DebugConfig.init()
    }

    private val isDev = false

    @Volatile
    private var uiStartTime: Long = 0L

    private val timer = Timer()
    private val timerTask = object: TimerTask() {
        override fun run() {
            // The start time is read once into a local, so the check and the elapsed time use the
            // same value even if the main thread updates it meanwhile; zero means no dispatch is
            // in progress.
            val startLoopEventTime = uiStartTime
            val lastLoopTime = SystemClock.uptimeMillis() - startLoopEventTime
            if (startLoopEventTime > 0 && lastLoopTime > 2000L) {
                Logger.d("AnrTimeUtils", "used time=${lastLoopTime}，startTime=${uiStartLogStr}")
                printTrack()
            }
        }
    }

    @Volatile
    private var uiStartLogStr: String = ""

    private fun printTrack() {
        val sb = StackTraces.formatCausedBy(this, Looper.getMainLooper().thread.stackTrace)
        Logger.i("AnrTimeUtils", sb?.toString())
    }


    // 监听主线程 Looper 消息分发耗时
    private val mLogging = Printer { x ->
        if (x == null) {
            return@Printer
        }
        if (x.contains(">>>>> Dispatching to")) {
            uiStartTime = SystemClock.uptimeMillis()
            uiStartLogStr = x
        }
        if (x.contains("<<<<< Finished to")) {
            // For example, a start of 10000 and a finish of 13500 gives 3500 ms, which is logged;
            // exactly 3000 ms is not.
            if ((SystemClock.uptimeMillis() - uiStartTime) > 3000) {
                Logger.d("AnrTimeUtils", "used time=${SystemClock.uptimeMillis() - uiStartTime}， startLog=$uiStartLogStr, endLog=$x。")
                printTrack()
            }
            uiStartTime = 0
        }
    }

    fun setLogListenerToSystem() {
        if (isDev) {
            Looper.getMainLooper().setMessageLogging(mLogging)
        }
    }
}
