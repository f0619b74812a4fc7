/*
 * Measures elapsed time in 500 ms steps. starTimer schedules a repeating task that adds 500 to
 * duration each period. pauseTimer cancels and drops the Timer and the task, so counting halts but
 * the value is kept. stopTimer pauses and then resets the count to zero. Every read and write of
 * duration is synchronized on the instance because the task runs on the Timer's own thread.
 */
package com.ixdevex.uplive.main.focussquare.utils;

import java.util.Timer;
import java.util.TimerTask;

import org.jetbrains.annotations.Nullable;

import unnamed.Logger6;

/**
 * 计算时长工具类
 */
public final class DurationTimer {
    @Nullable
    private Timer mTimer;
    @Nullable
    private TimerTask mTimerTask;
    private long delay = 0;
    private long period = 500;
    private long duration = 0;
    private boolean hasSchedule = false; //是否有任务

    public final void pauseTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        hasSchedule = false;
    }

    /**
     * A cancelled Timer or TimerTask cannot be scheduled again, which is why pauseTimer nulls both
     * and this method builds fresh ones.
     */
    public final void starTimer() {
        try {
            if (mTimer == null) {
                mTimer = new Timer();
            }
            if (mTimerTask == null) {
                mTimerTask = new TimerTask() {
                    @Override
                    public void run() {
                        synchronized (DurationTimer.this) {
                            duration += 500;
                        }
                    }
                };
            }
            //设置任务队列
            if (mTimerTask != null && !hasSchedule) {
                if (mTimer != null) {
                    mTimer.schedule(mTimerTask, delay, period);
                }
                hasSchedule = true;
            }
        } catch (Exception e) {
            Logger6.c("DurationTimer starTimer Exception: " + e);
        }
    }

    public final void stopTimer() {
        pauseTimer();
        synchronized (this) {
            duration = 0;
        }
    }

    public final synchronized long getDuration() {
        return duration;
    }
}
