package unnamed;

import com.ixdevex.uplive.main.model.InviteEnterRoomConfig;
import com.ixdevex.uplive.main.model.InviteImGreetConfig;
import com.ixdevex.uplive.main.model.MatchConfigResponse;

import java.util.Random;

/**
 * The match guide's state for this process: the last match config from the server (MatchEngine
 * saves it), the limits the trigger answers report (MainHomeManager sets them), and the delays of
 * the greet guide and the force (enter room) guide, in seconds, each drawn from its config's
 * min..max range.
 */
public final class MatchConfig {

    /** The server answered LOGIN_TRIGG_LIMIT: no more greet guides in this login. */
    public static boolean loginTriggLimit;
    /** The server answered DAY_TRIGG_LIMIT: no more guides today. */
    public static boolean dayTriggLimit;
    /** When the last flash chat was shown, in seconds. */
    public static long lastShowTime;

    private static MatchConfigResponse config;
    private static boolean premium;
    private static boolean top3;
    private static long enterRoomUid;
    private static final Random random = new Random();

    private MatchConfig() {
    }

    public static synchronized void saveMatchConfig(MatchConfigResponse response) {
        config = response;
    }

    /** The match UUID of the saved config; empty before one is saved. */
    public static synchronized String getCurMatchUUID() {
        return config == null || config.curMatchUUID == null ? "" : config.curMatchUUID;
    }

    public static void setPremium(boolean isPremium) {
        premium = isPremium;
    }

    public static void setTop3(boolean isTop3) {
        top3 = isTop3;
    }

    public static void setEnterRoomUid(long uid) {
        enterRoomUid = uid;
    }

    /** Greet guides run while matching is on and neither limit was reported. */
    public static synchronized boolean canGreetGuide() {
        return config != null && config.onFlag && !loginTriggLimit && !dayTriggLimit;
    }

    /** Force guides (flash chat, enter room) run while matching is on and the day's limit is not reached. */
    public static synchronized boolean canFlashGuide() {
        return config != null && config.onFlag && !dayTriggLimit;
    }

    public static synchronized long getGuideDelay() {
        InviteImGreetConfig greet = config == null ? null : config.inviteImGreet;
        return greet == null ? 0L : between(greet.loginSecMin, greet.loginSecMax);
    }

    public static synchronized long getGuideInterval() {
        InviteImGreetConfig greet = config == null ? null : config.inviteImGreet;
        return greet == null ? 0L : between(greet.intervalSecMin, greet.intervalSecMax);
    }

    public static synchronized long getForceGuideDelay() {
        InviteEnterRoomConfig enterRoom = config == null ? null : config.inviteEnterRoom;
        return enterRoom == null ? 0L : between(enterRoom.stayTab1SecMin, enterRoom.stayTab1SecMax);
    }

    public static synchronized long getForceGuideInterval() {
        InviteEnterRoomConfig enterRoom = config == null ? null : config.inviteEnterRoom;
        return enterRoom == null ? 0L : between(enterRoom.intervalSecMin, enterRoom.intervalSecMax);
    }

    /** A whole number of seconds from min to max, both included; min when the range is empty. */
    private static long between(int min, int max) {
        if (max <= min) {
            return Math.max(min, 0);
        }
        return min + random.nextInt(max - min + 1);
    }
}
