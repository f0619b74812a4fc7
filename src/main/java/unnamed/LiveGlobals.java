package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The live rooms' process-wide state that the room manager reads and writes: whether a room is
 * open, the rooms still alive in a float window, purchase transaction ids and the double-click
 * guard of the room's buttons.
 */
public final class LiveGlobals {

    /** Whether a live room is open; the room manager clears it when the room closes. */
    public static volatile boolean isInLiveRoom;

    /** Room ids still playing in a float window; while any is alive the shared chat connection stays up. */
    public static final Set<Long> floatWindowRooms = Collections.synchronizedSet(new HashSet<>());

    /** The user's avatar as last handed to the Unity scenes; the home screen clears it on a language switch. */
    public static String unityTempUserIcon = "";

    private static final long DOUBLE_CLICK_INTERVAL = 500L;
    private static long lastClickTime;

    private LiveGlobals() {
    }

    /** The home screen starts with no live room open. */
    public static void init() {
        isInLiveRoom = false;
    }

    /** The buyer's uid, the gift id, the anchor's uid and the time in ms, joined by "-". */
    public static String buildTransactionId(long giftId, long anchorUid) {
        return LiveConfigs.getCurrentUid() + "-" + giftId + "-" + anchorUid + "-" + System.currentTimeMillis();
    }

    /** True for a click that comes within 500 ms of the previous one; such a click is dropped. */
    public static synchronized boolean isFastDoubleClick(Context context) {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < DOUBLE_CLICK_INTERVAL;
        if (!fast) {
            lastClickTime = now;
        }
        return fast;
    }

    /** At the home screen's start the live configs cached in memory are read again from the current user's storage. */
    public static void loadCache() {
        LiveConfigs.refresh();
    }
}
