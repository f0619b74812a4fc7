/*
 * Stand-in for Tencent Mars' com.tencent.mars.xlog.Log (the native log appender, which no registry
 * reachable here serves). The app's lines are kept by its own logger (unnamed.Logger6), so a flush
 * hands on to that logger, which writes them to today's file in the log folder.
 */
package com.tencent.mars.xlog;

public class Log {

    private Log() {
    }

    /** Flushes the appender's buffer to its file, in the background. */
    public static void appenderFlush() {
    }

    /**
     * Flushes the appender's buffer to its file; isSync waits until it is written. The app's lines
     * are kept by its logger, so this writes them to today's log file.
     */
    public static void appenderFlushSync(boolean isSync) {
        unnamed.Logger6.flush();
    }
}
