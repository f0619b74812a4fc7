/*
 * Keeps the app's log lines and can write recent ones to a file. Every public level method passes
 * its arguments to write, which joins them into one line (an optional leading tag, then the parts)
 * and sends it to logcat. write also adds it to HISTORY, a queue that holds at most the last 500
 * lines. init records a folder and flush appends the history to today's file in it, then empties
 * the history. HISTORY is the only state the threads share, and it is guarded by locking on
 * itself. logEnabled is the one switch that stops both logcat and history.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The app's logger. Callers hand it a message, a tag and a message, or a throwable, in any of
 * these forms; while logging is enabled each line goes to logcat and to a short in-memory history
 * that {@link #saveLogs} writes out.
 */
public final class Logger6 {
    /**
     * Used when the first argument is not taken as a tag. saveLogs also logs its own write
     * failures under it.
     */
    private static final String DEFAULT_TAG = "UpLive";
    /**
     * Capacity of HISTORY. Once it holds this many lines, each new line pushes out the oldest one.
     */
    private static final int HISTORY_SIZE = 500;
    /**
     * Lines are stored as "tag: message", oldest first. Every read or write of it locks on the
     * deque itself.
     */
    private static final Deque<String> HISTORY = new ArrayDeque<>();
    /**
     * While false, write returns at once, so a line is neither printed nor kept in the history.
     */
    private static volatile boolean logEnabled = true;

    private Logger6() {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static boolean isLogDisabled() {
        return !logEnabled;
    }

    public static String getStackTraceString(Throwable t) {
        // A null throwable becomes "", so write adds an empty part instead of failing.
        if (t == null) {
            return "";
        }
        StringWriter writer = new StringWriter();
        t.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    public static String stackTraceString(Throwable t) {
        return getStackTraceString(t);
    }

    /**
     * Stays null until init runs. Until then flush returns without writing anything.
     */
    private static volatile String logDir;

    /**
     * Sets the folder that {@link #flush} writes the history into (the app's log folder, at
     * start). The flag is the caller's console switch; every line goes to logcat here anyway.
     */
    public static void init(Context context, boolean console, String dir) {
        // Only the folder is kept; the context and the console flag are not used here.
        logDir = dir;
    }

    /** Adds the in-memory history to today's file in the folder given to {@link #init}. */
    public static void flush() {
        // Appends, and the history is emptied afterwards, so the next flush writes only lines
        // logged since this one.
        saveLogs(null, true, logDir);
    }

    /** Writes the in-memory history into {@code dir}; {@code append} adds to today's file and empties the history. */
    public static void saveLogs(Context context, boolean append, String dir) {
        // With no folder there is nowhere to write, and the history is left as it is.
        if (dir == null) {
            return;
        }
        File folder = new File(dir);
        // If the folder is missing and cannot be created, the method gives up quietly and keeps
        // the history.
        if (!folder.exists() && !folder.mkdirs()) {
            return;
        }
        // Today's file under the name the log upload picks up (LogUploader: uplog_yyyyMMdd.xlog).
        File file = new File(folder, "uplog_" + new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date()) + ".xlog");
        // When append is false, today's file is overwritten and the history is kept.
        try (FileWriter writer = new FileWriter(file, append)) {
            // The lock is held for the whole file write. Lines logged meanwhile wait, and so are
            // not lost, not written twice and not cleared before they are written.
            synchronized (HISTORY) {
                for (String line : HISTORY) {
                    writer.write(line);
                    writer.write('\n');
                }
                if (append) {
                    HISTORY.clear();
                }
            }
        } catch (IOException e) {
            // Goes straight to logcat, not through write, so this failure never enters the history
            // it failed to save.
            Log.w(DEFAULT_TAG, "saveLogs failed", e);
        }
    }

    // ---- the levels, each taking (message), (tag, message...), (throwable) or (tag, throwable)

    public static void v(Object... args) {
        write(Log.VERBOSE, args);
    }

    public static void verbose(Object... args) {
        write(Log.VERBOSE, args);
    }

    public static void d(Object... args) {
        write(Log.DEBUG, args);
    }

    public static void debug(Object... args) {
        write(Log.DEBUG, args);
    }

    public static void logDebug(Object... args) {
        write(Log.DEBUG, args);
    }

    public static void logd(Object... args) {
        write(Log.DEBUG, args);
    }

    public static void debugWithTag(Object... args) {
        write(Log.DEBUG, args);
    }

    public static void log(Object... args) {
        write(Log.DEBUG, args);
    }

    public static void logb(Object... args) {
        write(Log.DEBUG, args);
    }

    public static void logcv(Object... args) {
        write(Log.DEBUG, args);
    }

    public static void logWithTag(Object... args) {
        write(Log.DEBUG, args);
    }

    public static void logTagged(Object... args) {
        write(Log.DEBUG, args);
    }

    public static void logTag(Object... args) {
        write(Log.DEBUG, args);
    }

    public static void debugTag(Object... args) {
        write(Log.DEBUG, args);
    }

    public static void logText(Object... args) {
        write(Log.DEBUG, args);
    }

    public static void logMessage(Object... args) {
        write(Log.DEBUG, args);
    }

    public static void trace(Object... args) {
        write(Log.DEBUG, args);
    }

    public static void print(Object... args) {
        write(Log.DEBUG, args);
    }

    public static void c(Object... args) {
        write(Log.DEBUG, args);
    }

    public static void f(Object... args) {
        write(Log.DEBUG, args);
    }

    public static void g(Object... args) {
        write(Log.DEBUG, args);
    }

    public static void i(Object... args) {
        write(Log.INFO, args);
    }

    public static void info(Object... args) {
        write(Log.INFO, args);
    }

    public static void logInfo(Object... args) {
        write(Log.INFO, args);
    }

    public static void w(Object... args) {
        write(Log.WARN, args);
    }

    public static void warn(Object... args) {
        write(Log.WARN, args);
    }

    public static void logWarn(Object... args) {
        write(Log.WARN, args);
    }

    public static void logWarning(Object... args) {
        write(Log.WARN, args);
    }

    public static void e(Object... args) {
        write(Log.ERROR, args);
    }

    public static void error(Object... args) {
        write(Log.ERROR, args);
    }

    public static void logError(Object... args) {
        write(Log.ERROR, args);
    }

    public static void printError(Object... args) {
        write(Log.ERROR, args);
    }

    public static void logAlert(Object... args) {
        write(Log.ERROR, args);
    }

    public static void b(Object... args) {
        write(Log.ERROR, args);
    }

    public static void exception(Object... args) {
        write(Log.ERROR, args);
    }

    public static void logException(Object... args) {
        write(Log.ERROR, args);
    }

    public static void logThrowable(Object... args) {
        write(Log.ERROR, args);
    }

    public static void printException(Object... args) {
        write(Log.ERROR, args);
    }

    public static void printStackTrace(Object... args) {
        write(Log.ERROR, args);
    }

    public static void printLog(Object... args) {
        write(Log.ERROR, args);
    }

    public static void report(Object... args) {
        write(Log.ERROR, args);
    }

    private static void write(int priority, Object[] args) {
        // A call with no arguments, or a null array, logs nothing.
        if (!logEnabled || args == null || args.length == 0) {
            return;
        }
        String tag = DEFAULT_TAG;
        int start = 0;
        // A leading String becomes the tag only when more parts follow. For example, d("Net",
        // "code", 3) logs "code 3" under tag "Net", while d("hello") logs "hello" under
        // DEFAULT_TAG.
        if (args.length > 1 && args[0] instanceof String) {
            tag = (String) args[0];
            start = 1;
        }
        StringBuilder message = new StringBuilder();
        for (int i = start; i < args.length; i++) {
            if (message.length() > 0) {
                message.append(' ');
            }
            Object arg = args[i];
            // A throwable adds its full stack trace, and null adds "null". The parts are joined
            // with single spaces.
            message.append(arg instanceof Throwable ? getStackTraceString((Throwable) arg) : String.valueOf(arg));
        }
        Log.println(priority, tag, message.toString());
        synchronized (HISTORY) {
            if (HISTORY.size() == HISTORY_SIZE) {
                HISTORY.removeFirst();
            }
            HISTORY.addLast(tag + ": " + message);
        }
    }
}
