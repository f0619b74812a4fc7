/*
 * Declares fixed timing, frame-rate and count limits as static integer and float constants, plus
 * an enum of categories.
 */
package com.ixdevex.monitor.trace.constants;

public class Constants {
    /**
     * Nanoseconds in one millisecond; integer division by it turns nanoseconds into milliseconds,
     * e.g. 16,666,667 / 1,000,000 = 16 ms.
     */
    public static final int NANOS_PER_MILLI = 1000000;
    public static final int SAMPLE_PERIOD_SECONDS = 5;
    public static final int MAX_FPS = 60;
    /**
     * LOW (0.3) is less than HIGH (0.8), both fractions between 0 and 1.
     */
    public static final float DROPPED_RATIO_LOW = 0.3f;
    public static final float DROPPED_RATIO_HIGH = 0.8f;
    public static final int EVIL_METHOD_MIN_MS = 700;
    public static final int LAG_TIMEOUT_MS = 10000;
    /**
     * Same value as NANOS_PER_MILLI, so this limit is one millisecond expressed in nanoseconds.
     */
    public static final int SLOW_METHOD_NANOS = 1000000;
    public static final int STARTUP_DELAY_MS = 500;
    public static final int ANR_TIMEOUT_MS = 5000;
    public static final int ANR_CHECK_INTERVAL_MS = 2000;
    public static final int WATCHDOG_INTERVAL_MS = 2000;
    public static final int BLOCK_THRESHOLD_MS = 6000;
    /**
     * One 60 Hz frame: 1,000,000,000 ns / 60 = 16,666,666.67, rounded up to 16,666,667.
     */
    public static final long FRAME_NANOS_60HZ = 16666667;
    public static final int RETRY_COUNT = 3;
    public static final int THREAD_PRIORITY_LOW = 9;
    public static final int FPS_SAMPLE_LIMIT = 24;
    public static final int TRACE_SAMPLE_SIZE = 42;
    /**
     * 4 * 1000 = 4000 ms, one second shorter than ANR_TIMEOUT_MS.
     */
    public static final int SIGNAL_ANR_TIMEOUT_MS = 4 * 1000;
    public static final int TRACE_DURATION_MS = 10000;
    public static final int TRACE_MAX_DURATION_MS = 15000;
    public static final int MIN_FPS = 30;
    public static final int MAX_STACK_DEPTH = 10;
    public static final int LAG_THRESHOLD_MS = 5000;


    public enum Type {
        NORMAL,
        ANR,
        STARTUP,
        LAG,
        SIGNAL_ANR,
        LAG_IDLE_HANDLER,
        PRIORITY_MODIFIED,
        TIMERSLACK_MODIFIED,
        FPS,
        SCENE
    }
}
