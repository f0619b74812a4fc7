/*
 * Counts elapsed time toward a repeating goal: count adds milliseconds to startTime and, once
 * interval seconds are reached, bumps finishTimes and starts a new round. hasFinishCount reports
 * whether finishTimes has reached times.
 */
package com.ixdevex.uplive.live.model;

public class TimeTask {
    /** 本轮已累计的时长（毫秒）**/
    public long startTime;
    /** 需要去几次*/
    public int times;
    /** 已经去了的次数 **/
    public int finishTimes;
    /** 多长时间去一次 单位s**/
    public long interval;


    public TimeTask(long interval, int times) {
        this.interval = interval;
        this.times = times;
    }

    public TimeTask() {
    }

    /**
     * With interval 5 the limit is 5000 ms; calls of 2000 give 2000, 4000, then 6000, which
     * returns true and resets to 0, dropping the extra 1000 ms. With interval 0 every call returns
     * true.
     */
    public boolean count(long MillisecondsInterval) {
        startTime += MillisecondsInterval;
        if (startTime >= interval * 1000) {
            finishTimes++;
            startTime = 0;
            return true;
        }
        return false;
    }

    public int getFinishTimes() {
        return finishTimes;
    }

    public long getInterval() {
        return interval;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getTimes() {
        return times;
    }

    /**
     * True when times is 0 or less, even before any count call.
     */
    public boolean hasFinishCount() {
        return finishTimes >= times;
    }
    public void setFinishTimes(int finishTimes) {
        this.finishTimes = finishTimes;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTimes(int times) {
        this.times = times;
    }
}
