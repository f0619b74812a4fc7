package unnamed;

import android.os.SystemClock;

/**
 * Drops repeated taps: an action is allowed when the last allowed one is at least
 * {@link #INTERVAL_MS} ago, and each allowed call starts a new window. One window is shared by
 * all callers, as a user taps one thing at a time.
 */
public final class ClickThrottle {

    public static final long INTERVAL_MS = 500;

    private static long lastAllowed;

    private ClickThrottle() {
    }

    public static synchronized boolean isAllowed() {
        long now = SystemClock.elapsedRealtime();
        if (lastAllowed != 0 && now - lastAllowed < INTERVAL_MS) {
            return false;
        }
        lastAllowed = now;
        return true;
    }

    public static boolean canClick() {
        return isAllowed();
    }

    public static boolean isClickAllowed() {
        return isAllowed();
    }
}
