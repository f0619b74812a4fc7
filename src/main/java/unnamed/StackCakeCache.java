package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The stack cake awards the user has already taken, by room, so that a later cake info does not
 * offer them again.
 */
public class StackCakeCache {

    private static final Map<Long, List<String>> takenCakeIds = new HashMap<>();

    public static synchronized List<String> getTakenCakeIds(long roomId) {
        List<String> ids = takenCakeIds.get(roomId);
        return ids == null ? null : new ArrayList<>(ids);
    }

    public static synchronized void addTakenCakeId(long roomId, String cakeId) {
        List<String> ids = takenCakeIds.get(roomId);
        if (ids == null) {
            ids = new ArrayList<>();
            takenCakeIds.put(roomId, ids);
        }
        if (!ids.contains(cakeId)) {
            ids.add(cakeId);
        }
    }
}
