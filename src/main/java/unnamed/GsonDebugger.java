/*
 * Static logging helper that joins a key onto each message and passes it to a replaceable
 * GsonLogger under the tag "Gson.Debugger". Each call first checks isLoggable, which combines a
 * global switch with a minimum level held in static fields. Messages go through joinTag and
 * optional String.format. The debug, info and warn variants fold a throwable's trace into the
 * message text, while the error variants hand the throwable to the logger.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import java.net.UnknownHostException;

public class GsonDebugger {
    public static GsonLogger logger = DefaultLogger.getInstance();
    public static boolean stackTraceEnabled = true;

    /**
     * Minimum priority that gets through; with the default DEBUG, debug, info, warn and error
     * calls all pass.
     */
    public static int logLevel = Log.DEBUG;
    public static boolean isEnabled = true;

    public static final String TAG = "Gson.Debugger";
    public static String formatMessage(String message, @Nullable Throwable t) {
        // For example, "load failed" with trace "a\nb" becomes "load failed\n  a\n  b\n": each
        // trace line is indented by two spaces and a newline ends the text.
        String detail = getStackTraceText(t);
        if (!TextUtils.isEmpty(detail)) {
            message = message + "\n  " + detail.replace("\n", "\n  ") + "\n";
        }
        return message;
    }

    public static void debug(String key, String msg, Object... args) {
        // Empty messages are dropped before any formatting.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (isLoggable(Log.DEBUG)) {
            logger.d(TAG, format(key, msg, args));
        }
    }

    public static void errorWithThrowable(String key, String msg, @Nullable Throwable t) {
        if (isLoggable(Log.ERROR)) {
            logger.e(TAG, format(key, msg), t);
        }
    }
    public static void error(String key, String msg, Object... args) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (isLoggable(Log.ERROR)) {
            logger.e(TAG, format(key, msg, args), null);
        }
    }

    public static void logThrowableError(String key, Throwable t) {
        if(t == null) {
            return;
        }
        if (isLoggable(Log.ERROR)) {
            // Passes a null message, so joinTag returns just the key and the throwable carries the
            // detail.
            logger.e(TAG, format(key, null), t);
        }
    }

    public static String format(String key, String msg, Object... args) {
        // The key is joined into the format pattern too, so a "%" in the key counts as a
        // specifier. If formatting throws, the stack trace is printed and the unformatted joined
        // text is returned.
        if (args != null && args.length > 0) {
            try {
                return String.format(joinTag(key, msg), args);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return joinTag(key, msg);
    }

    public static String joinTag(String key, String msg) {
        // "Net" and "timeout" give "Net:timeout". An empty message returns the key as passed,
        // which may itself be null or empty.
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(msg)) {
            key = key + ":" + msg;
        } else if (!TextUtils.isEmpty(msg)) {
            key = msg;
        }
        return key;
    }

    @Nullable
    public static String getStackTraceText(@Nullable Throwable t) {
        if (t == null) {
            return null;
        }
        // An unknown-host cause takes priority over the trace setting. With traces off, only the
        // message is returned; otherwise the full trace comes back with tabs turned into four
        // spaces.
        if (isUnknownHost(t)) {
            return "UnknownHostException (no network)";
        }
        if (!stackTraceEnabled) {
            return t.getMessage();
        }
        return Log.getStackTraceString(t).trim().replace("\t", "    ");
    }

    public static void info(String key, String msg, Object... args) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (isLoggable(Log.INFO)) {
            logger.i(TAG, format(key, msg, args));
        }
    }

    public static boolean isUnknownHost(@Nullable Throwable t) {
        // Walks the cause chain, so a wrapped UnknownHostException is still detected.
        while (t != null) {
            if (t instanceof UnknownHostException) {
                return true;
            }
            t = t.getCause();
        }
        return false;
    }

    public static void setLogger(GsonLogger gsonLogger) {
        if (gsonLogger == null) {
            // A null logger is rejected, so logger is never null after this call.
            throw new IllegalArgumentException();
        }
        logger = gsonLogger;
    }

    public static void warn(String key, String msg, Object... args) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (isLoggable(Log.WARN)) {
            logger.w(TAG, format(key, msg, args));
        }
    }

    public static void debugWithThrowable(String key, String msg, @Nullable Throwable t) {
        // No arguments are passed, so the combined text skips String.format.
        debug(key, formatMessage(msg, t));
    }

    public static void infoWithThrowable(String key, String msg, @Nullable Throwable t) {
        info(key, formatMessage(msg, t));
    }

    public static boolean isLoggable(int level) {
        // Android priorities rise from VERBOSE to ASSERT. For example, with logLevel WARN, error
        // calls pass and info calls are dropped.
        return isEnabled && logLevel <= level;
    }

    public static void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }
    public static void setLogLevel(int logLevel) {
        GsonDebugger.logLevel = logLevel;
    }
    public static void setStackTraceEnabled(boolean stackTraceEnabled) {
        GsonDebugger.stackTraceEnabled = stackTraceEnabled;
    }

    public static void warnWithThrowable(String key, String msg, @Nullable Throwable t) {
        warn(key, formatMessage(msg, t));
    }
}
