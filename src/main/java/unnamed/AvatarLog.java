package unnamed;

import android.util.Log;

/**
 * Log front end of the avatar (face capture) code: a message, or a String.format pattern with
 * its arguments, under the caller's tag. A pattern that does not fit its arguments is logged as
 * it stands.
 */
public final class AvatarLog {

    private AvatarLog() {
    }

    public static void debug(String tag, String msg, Object... args) {
        Log.d(tag, format(msg, args));
    }

    public static void debugFormat(String tag, String msg, Object... args) {
        debug(tag, msg, args);
    }

    public static void warn(String tag, String msg, Object... args) {
        Log.w(tag, format(msg, args));
    }

    private static String format(String msg, Object... args) {
        if (msg == null || args == null || args.length == 0) {
            return String.valueOf(msg);
        }
        try {
            return String.format(msg, args);
        } catch (RuntimeException e) {
            return msg;
        }
    }
}
