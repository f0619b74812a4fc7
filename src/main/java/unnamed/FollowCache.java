package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The open ids of the users the current user follows, by uid, as the games ask for them: the
 * follow list's answer adds them and an unfollow from a game removes one.
 */
public class FollowCache {
    public static final Map<Long, String> followOpenIdMap = new ConcurrentHashMap<>();

    public static void removeFollow(long uid) {
        followOpenIdMap.remove(uid);
    }
}
