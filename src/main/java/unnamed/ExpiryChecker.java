/*
 * Decides whether usage has expired by comparing stored start and update timestamps with the
 * current time, on both the device clock and a synced clock.
 */
package unnamed;

import android.content.Context;

public class ExpiryChecker {
    // True when both stored timestamps are at least the interval behind the synced clock
    public static boolean isIdleBeyond(long interval, Context context) {
        if (!SyncedClock.isAvailable()) {
            return false;
        }
        long now = SyncedClock.currentTimeMillis();
        long startTime = ExpiryPrefs.getSyncedStartTime(context);
        long updateTime = ExpiryPrefs.getSyncedUpdateTime(context);
        long sinceUpdate = 0;
        // A missing or non-positive timestamp counts as 0 elapsed, so it fails any positive
        // interval. Example: interval 1000, now 5000, start 3000 and update 4500 give 2000 and
        // 500, so the result is false.
        long sinceStart = (now <= 0 || startTime <= 0) ? 0L : now - startTime;
        if (now > 0 && updateTime > 0) {
            sinceUpdate = now - updateTime;
        }
        return sinceStart >= interval && sinceUpdate >= interval;
    }

    public static boolean isUsageExpired(Context context) {
        // When not activated and an SDK key is set, the result is expired at once, before any
        // timestamps are checked.
        if (!ExpiryPrefs.isActivated(context) && !StringUtils.isEmpty(SdkConfig.getKey())) {
            return true;
        }
        long interval = ExpiryPrefs.getExpiryInterval(context);
        return hasElapsedSince(interval, context) || isIdleBeyond(interval, context);
    }

    public static boolean hasElapsedSince(long interval, Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        return currentTimeMillis - ExpiryPrefs.getLocalStartTime(context) >= interval
                && currentTimeMillis - ExpiryPrefs.getLocalUpdateTime(context) >= interval;
    }
}
