/*
 * Holds shared string keys and integer codes; apart from the two base literals, every event code
 * is derived from EVENT_CODE_BASE.
 */
package unnamed;

public class NotificationConstants {
    public static final String KEY_PUSH_JUMP_MAIN_POSITION = "push_jump_main_position";
    public static final String KEY_LIVE_SHOW_NOTIFICATION = "live_show_notification";
    /**
     * base code
     */
    public static final int EVENT_CODE_BASE = 500;
    /**
     * A plain literal that is not derived from EVENT_CODE_BASE; EVENT_CODE_513, for instance, is
     * 500 + 13 and is not an offset from this value.
     */
    public static final int EVENT_CODE_ALT_BASE = 510;
    /**
     * Each derived code is EVENT_CODE_BASE plus an offset, e.g. EVENT_CODE_600 = 500 + 100, so
     * changing the base shifts every derived code but leaves EVENT_CODE_ALT_BASE unchanged.
     */
    public static final int EVENT_CODE_501 = EVENT_CODE_BASE + 1;
    public static final int EVENT_CODE_503 = EVENT_CODE_BASE + 3;
    public static final int EVENT_CODE_502 = EVENT_CODE_BASE + 2;
    public static final int EVENT_CODE_505 = EVENT_CODE_BASE + 5;
    public static final int EVENT_CODE_506 = EVENT_CODE_BASE + 6;
    public static final int EVENT_CODE_507 = EVENT_CODE_BASE + 7;
    public static final int EVENT_CODE_508 = EVENT_CODE_BASE + 8;
    public static final int EVENT_CODE_509 = EVENT_CODE_BASE + 9;
    /**
     * These reuse the values 0 and 1 of RESULT_CODE_NONE and RESULT_CODE_FIRST, so codes from
     * different groups cannot be told apart by value alone.
     */
    public static final int STATE_ZERO = 0;
    public static final int STATE_ONE = 1;
    public static final int EVENT_CODE_513 = EVENT_CODE_BASE + 13;
    public static final int EVENT_CODE_514 = EVENT_CODE_BASE + 14;
    public static final int EVENT_CODE_530 = EVENT_CODE_BASE + 30;
    public static final int EVENT_CODE_531 = EVENT_CODE_BASE + 31;
    public static final int EVENT_CODE_532 = EVENT_CODE_BASE + 32;
    public static final int EVENT_CODE_533 = EVENT_CODE_BASE + 33;
    public static final int EVENT_CODE_540 = EVENT_CODE_BASE + 40;
    public static final int EVENT_CODE_541 = EVENT_CODE_BASE + 41;
    public static final int EVENT_CODE_550 = EVENT_CODE_BASE + 50;
    public static final int EVENT_CODE_551 = EVENT_CODE_BASE + 51;
    public static final int EVENT_CODE_600 = EVENT_CODE_BASE + 100;
    public static final int EVENT_CODE_601 = EVENT_CODE_BASE + 101;
    public static final int EVENT_CODE_602 = EVENT_CODE_BASE + 102;
    public static final int EVENT_CODE_603 = EVENT_CODE_BASE + 103;
    /**
     * Result codes are plain literals independent of EVENT_CODE_BASE, declared out of numeric
     * order: RESULT_CODE_FIRST = 1 comes after 2, 3 and 4, just before RESULT_CODE_LIMIT.
     */
    public static final int RESULT_CODE_NONE = 0;
    public static final int RESULT_CODE_SUCCESS_ALT = 2;
    public static final int RESULT_CODE_PENDING = 3;
    public static final int RESULT_CODE_RETRY = 4;
    public static final int RESULT_CODE_FIRST = 1;
    public static final int RESULT_CODE_LIMIT = 28;
}
