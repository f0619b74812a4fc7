/*
 * Runs countdowns and delayed or repeating jobs from one shared java.util.Timer that ticks every
 * 500 ms. Adding a task puts it in a synchronized list and starts the timer if none exists. Each
 * tick copies the list and calls countDown on every task. Once a tick finds the list empty, the
 * timer is cancelled and cleared. Each LiveTimerTask tracks its own elapsed time in whole ticks,
 * so delays and periods fire on the first tick at or past them.
 */
package com.ixdevex.uplive.live.utils

import com.ixdevex.uplive.utils.CrashReport
import unnamed.Logger6 as Logger
import java.util.ArrayList
import java.util.Collections
import java.util.Timer
import java.util.TimerTask

class LiveTimerManager {

    companion object {
        const val TAG = "LiveTimerManager"
        /**
         * Every task counter grows by exactly this much per tick, so a delay of 1200 fires on the
         * third tick, at 1500 ms.
         */
        const val PERIOD = 500L
    }

    var taskList: MutableList<LiveTimerTask>? = null

    var timer: Timer? = null

    private fun start() {
        if (timer == null) {
            timer = Timer()
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    try {
                        if (taskList != null && taskList?.size == 0) {
                            // The size is checked again under the manager lock, which
                            // addLiveTimerTask also holds, so a task added in the meantime keeps
                            // the timer running.
                            synchronized(this@LiveTimerManager) {
                                if (taskList?.size == 0) {
                                    Logger.d(TAG, "task list size is 0 stop")
                                    stop()
                                }
                            }
                        } else {
                            // The loop runs over a copy taken under the list's own lock, so
                            // countDown callbacks can add or remove tasks without disturbing the
                            // iteration.
                            val snapshot = taskList?.let { list -> synchronized(list) { ArrayList(list) } }
                            snapshot?.forEach {
                                it.countDown()
                            }
                        }
                    } catch (e: Throwable) {
                        // Throwables are reported and swallowed so one failing task does not end
                        // the timer thread.
                        CrashReport.report(e)
                    }
                }
            }, 0, PERIOD)
            Logger.d(TAG, "start ")
        }
    }


    fun addLiveTimerTask(liveTimerTask: LiveTimerTask?) {
        if (taskList == null) {
            taskList = Collections.synchronizedList(ArrayList())
        }
        liveTimerTask?.apply {
            synchronized(this@LiveTimerManager) {
                // Duplicates are matched with equals, and start() still runs for them, which
                // restarts a stopped timer.
                if (taskList?.contains(liveTimerTask) == false) {
                    taskList?.add(liveTimerTask)
                    Logger.d(TAG, "addLiveTimerTask liveTimerTask = $liveTimerTask ,size = ${taskList?.size}")
                } else {
                    Logger.d(TAG, "addLiveTimerTask 重复任务,不可重复添加 liveTimerTask = $liveTimerTask ,size = ${taskList?.size}")
                }
                start()
            }
        }
    }

    fun removeLiveTimerTask(liveTimerTask: LiveTimerTask?): Boolean {
        try {
            Logger.d(TAG, "removeLiveTimerTask liveTimerTask = $liveTimerTask size = ${taskList?.size}")
            taskList?.apply {
                synchronized(this) {
                    val iterator = iterator()
                    while (iterator.hasNext()) {
                        // Only the first match is removed, and the timer keeps running until a
                        // tick sees an empty list.
                        if (iterator.next() == liveTimerTask) {
                            iterator.remove()
                            return true
                        }
                    }
                }
            }
        } catch (e: Exception) {
            CrashReport.report(e)
        }
        return false
    }


    fun stop() {
        try {
            timer?.apply {
                cancel()
            }
            timer = null
            // Stopping also drops every task, so callers must add tasks again after a restart.
            taskList?.clear()
        } catch (e: Exception) {
            CrashReport.report(e)
        }
    }


    class LiveTimerTask(var tag: String, var delay: Long, var period: Long, var runnable: Runnable? = null) {

        var countDowTime = 0L

        /**
         * When this is positive, the task counts down to it with onTick and onFinish and ignores
         * delay and runnable.
         */
        var millisInFuture: Long? = null

        var totalCountDown = 0L

        var isFinish = false

        var countDownListener: CountDownListener? = null

        fun countDown() {
            countDowTime += PERIOD
            // With millisInFuture 2000 and period 1000, the second tick gives onTick(1000) and the
            // fourth gives onFinish. The finished task stays in the list and returns early on
            // later ticks.
            if ((millisInFuture ?: 0) > 0) {
                if (isFinish) {
                    return
                }
                totalCountDown += PERIOD
                if (totalCountDown >= (millisInFuture ?: 0)) {
                    countDownListener?.onFinish()
                    isFinish = true
                } else {
                    if (countDowTime >= period) {
                        countDowTime = 0
                        countDownListener?.onTick((millisInFuture ?: 0) - totalCountDown)
                    }
                }
                return
            }
            // The delay fires once and is then zeroed, so later ticks follow the period rules
            // below.
            if (delay > 0) {
                if (countDowTime >= delay) {
                    delay = 0
                    countDowTime = 0
                    runnable?.run()
                }
            } else {
                //立即执行
                if (period == 0L) {
                    // A period of zero runs the runnable on every tick.
                    runnable?.run()
                } else {
                    if (countDowTime >= period) {
                        countDowTime = 0
                        runnable?.run()
                    }
                }
            }
        }

        override fun toString(): String {
            return "LiveTimerTask(tag='$tag', delay=$delay, period=$period, runnable=$runnable, countDowTime=$countDowTime)"
        }


    }

    interface CountDownListener {
        fun onTick(millisUntilFinished: Long)
        fun onFinish()
    }


}
