/*
 * Detects slow main-thread messages in debug builds by hooking the main Looper's message log. Each
 * dispatch line records a start time and schedules a delayed stack dump. Each finish line either
 * cancels that dump or, if the dump already ran, logs the total duration. startTime and currentJob
 * are shared across calls, so each dispatch replaces the previous pair.
 */
package com.ixdevex.uplive.utils.anr

import android.os.Debug
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic
import unnamed.DebugConfig
import unnamed.Logger6 as Logger

/**
 *    ANR监测
 */
object MainThreadDoctor {
    private const val START = ">>>>> Dispatching"
    private const val END = "<<<<< Finished"
    private var startTime: Long = 0
    private var currentJob: Job? = null
    /**
     * Does nothing unless DebugConfig is enabled; the argument is the slow-message threshold in
     * milliseconds.
     */
    fun init(diagnoseStandardTime: Long) {
        if (DebugConfig.isEnabled()) {
            diagnoseFromMainThread(diagnoseStandardTime)
        }
    }

    private fun diagnoseFromMainThread(diagnoseStandardTime: Long) {
        Looper.getMainLooper().setMessageLogging { x ->
            if (x.startsWith(START)) {
                startTime = System.currentTimeMillis()
                // With a 500 ms threshold, a message taking 800 ms lets this job wake at 500 ms
                // and log the stack, and then the finish line logs 800. A 200 ms message cancels
                // the job before it wakes, so nothing is logged.
                currentJob = GlobalScope.launch(Dispatchers.IO) {
                    delay(diagnoseStandardTime)
                    val stackTrace = Looper.getMainLooper().thread.stackTrace
                    val sb = StringBuilder()
                    for (s in stackTrace) {
                        sb.append(s.toString()).append("\n")

                    }
                    Logger.log("looperMessageMain " + sb)
                }
            }
            if (x.startsWith(END)) {
                if (currentJob == null || currentJob?.isCompleted == true) {
                    Logger.log("looperMessageMain " + "总时间 = " + (System.currentTimeMillis() - startTime) + " 毫秒");
                } else {
                    currentJob?.cancel()
                }

            }
        }
    }

    @JvmStatic
    fun startTrace() {
        Debug.startMethodTracing()
    }

    @JvmStatic
    fun stopTrace() {
        Debug.stopMethodTracing()
    }

}
