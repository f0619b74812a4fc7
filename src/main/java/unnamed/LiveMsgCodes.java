/*
 * Integer message-type constants for room events: entering, gifts, likes and leaving.
 */
package unnamed;

public class LiveMsgCodes {

    public static class Codes {
        public static final int ENTER_ROOM = 89;

        public static final int GIFT = 139;

        public static final int LIKE = 144;

        public static final int LEAVE_ROOM = 239;
    }
}
