package unnamed;

import android.graphics.Rect;

/**
 * The room's async PK state, shared by the room's holders and managers: the current battle, the
 * period whose view is shown (the periods of AsyncPkInfo: 3 to 7 the promotion, 8 to 14 the PK and
 * its results, 1 none), the screen area of the PK view and the flags of the start message and the
 * pending request. Async PK push messages are of types 100 to 111, one a period from 3 to 14 in
 * order; updateState moves the period to the one of the message.
 */
public class AsyncPkState {
    private static final int FIRST_MSG_TYPE = 100;
    private static final int FIRST_PERIOD = 3;
    private static final int LAST_PERIOD = 14;

    public static String battleId;
    public static int currentPeriod = 1;
    public static boolean isPkRequested;
    public static boolean pkStarted;
    public static boolean disagreeSuccess;
    /**
     * Where the PK view is on screen; null while none is shown.
     */
    public static Rect screenRect;

    public static void updateState(int type) {
        int period = type - FIRST_MSG_TYPE + FIRST_PERIOD;
        if (period >= FIRST_PERIOD && period <= LAST_PERIOD) {
            currentPeriod = period;
        }
        if (type == FIRST_MSG_TYPE) {
            pkStarted = true;
        }
    }

    /**
     * A period view of the async PK is on: promotion, PK or results.
     */
    public static boolean isPlaying() {
        return currentPeriod >= FIRST_PERIOD && currentPeriod <= LAST_PERIOD;
    }

    public static boolean isActive() {
        return isPlaying();
    }

    public static boolean isInAsyncPk() {
        return isPlaying();
    }

    /**
     * The two hosts are fighting: the start (9) and fight (10) periods.
     */
    public static boolean isPkInProgress() {
        return currentPeriod == 9 || currentPeriod == 10;
    }

    /**
     * A PK info request was sent and no info has come back yet.
     */
    public static boolean isPkInvitePending() {
        return isPkRequested;
    }

    public static void reset() {
        battleId = null;
        currentPeriod = 1;
        isPkRequested = false;
        pkStarted = false;
        disagreeSuccess = false;
        screenRect = null;
    }
}
