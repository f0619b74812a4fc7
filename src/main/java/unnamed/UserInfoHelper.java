package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The games' follow-list requests that wait for an answer. PPGameDaoImpl.getFollowList sends its
 * request only while exactly one stands here; nothing in this version adds one.
 */
public class UserInfoHelper {
    public static final List<Object> followListRequests = new CopyOnWriteArrayList<>();
}
