/*
 * Plain static values with no behavior: view sizes, counts, tab keys, command codes and result
 * codes.
 */
package unnamed;

/**
 * 直播相关常量
 */
public class LiveConstants {
    public static final int LIVE_TIMEOUT_SECONDS = 60;
    public static final int ROOM_TIMEOUT_SECONDS = 120;
    public static final int GIFT_ANIM_SIZE = 80;
    public static final int RETRY_COUNT = 10;
    public static final int MAX_WIDTH = 130; // 宽高
    public static final int MAX_HEIGHT = 125;
    public static final int PAGE_SIZE = 110;
    public static final int LIST_LIMIT = 100;
    public static final int BANNER_HEIGHT = 150;
    public static final int AVATAR_SIZE = 80;
    public static final int ICON_SIZE = 10;

    // tab标识字符传
    public static final String TAB_MAIN = "main";
    public static final String TAB_LIVE = "live";

    /**
     * The command codes are long, so an int type compared with them is widened first. CMD_LOGIN
     * has the same value, 1001, that ImServiceStub uses as its login message type.
     */
    public static final long CMD_LOGIN = 1001;
    public static final long CMD_LOGOUT = 1002;
    public static final long CMD_PING = 1003;
    public static final long CMD_KICK = 1004;
    public static final long CMD_ROOM_JOIN = 1005;
    public static final long CMD_ROOM_LEAVE = 1006;
    public static final long CMD_MSG_SEND = 1008;
    public static final long CMD_MSG_PUSH = 1009;
    public static final long CMD_MSG_ACK = 1010;
    public static final long CMD_SYNC = 1015;
    public static final long CMD_NOTIFY = 1017;
    public static final long CMD_GIFT = 1018;
    public static final long CMD_ROOM_STATUS = 1019;
    public static final long CMD_FOLLOW = 1020;
    public static final long CMD_CHAT_HISTORY = 1012;
    public static final long CMD_BAN = 1013;
    public static final long CMD_UNBAN = 1014;
    public static final long CMD_REPORT = 1016;
    /**
     * Among these result codes, CODE_OK is 100, so a code of zero is not the success value in this
     * set.
     */
    public static final int CODE_RETRY = 99;
    public static final int CODE_KICKED = 89;
    public static final int CODE_SERVICE_BUSY = 10086;
    public static final int CODE_OK = 100;
    public static final int CODE_OFFLINE = 88;
    public static final int CODE_TIMEOUT = 90;
}
