/*
 * Tagged logger whose verbose, debug, info and warn helpers each pass a fixed level to log, which
 * tests it against one threshold shared by all instances.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Logger3 {

    @Retention(RetentionPolicy.SOURCE)
    public @interface LogLevel2 {

    }

    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_WARN = 3;
    /**
     * Static, so setLevel changes the threshold for every Logger3; it starts at 0, which lets
     * every level pass.
     */
    public static int level;
    public final  String tag;

    public Logger3(@NonNull String tag) {
        this.tag = tag;
    }

    public static void setLevel(final int level) {
        Logger3.level = level;
    }

    public final boolean isLoggable(@LogLevel2 final int messageLevel) {
        // A message passes when its level is at or above the threshold. With the level set to
        // LEVEL_INFO (2), debug (1) fails and warn (3) passes.
        return level <= messageLevel;
    }

    public void verbose(String message) {
        verbose(message, null);
    }

    public void verbose(String message, @Nullable Throwable tr) {
        log(LEVEL_VERBOSE, message, tr);
    }

    public void debug(String message) {
        debug(message, null);
    }

    public void debug(String message, @Nullable Throwable tr) {
        log(LEVEL_DEBUG, message, tr);
    }

    public void info(String message) {
        info(message, null);
    }

    public void info(String message, @Nullable Throwable tr) {
        log(LEVEL_INFO, message, tr);
    }

    public void warn(String message) {
        warn(message, null);
    }

    public void warn(String message, @Nullable Throwable tr) {
        log(LEVEL_WARN, message, tr);
    }

    public final void log(@LogLevel2 int level, String message, @Nullable Throwable tr) {
        isLoggable(level);
    }
}
