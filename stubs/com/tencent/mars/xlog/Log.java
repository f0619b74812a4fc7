/*
 * Stand-in for Tencent Mars' com.tencent.mars.xlog.Log (the native log appender, which no registry
 * reachable here serves). The app writes its logs through its own loggers, so the appender holds
 * no buffer of its own: a flush has nothing to write and returns at once.
 */
package com.tencent.mars.xlog;

public class Log {

    private Log() {
    }

    /** Flushes the appender's buffer to its file, in the background. */
    public static void appenderFlush() {
    }

    /** Flushes the appender's buffer to its file; isSync waits until it is written. */
    public static void appenderFlushSync(boolean isSync) {
    }
}
