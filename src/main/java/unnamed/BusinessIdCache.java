package unnamed;

import org.json.JSONObject;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The Facebook business-id answers of this process, keyed by access token, so that
 * FacebookRequests asks the Graph API once per token. The profile answers keep their own cache
 * (JsonCache).
 */
public class BusinessIdCache {

    private static final ConcurrentHashMap<String, JSONObject> cache = new ConcurrentHashMap<>();

    public static JSONObject get(String accessToken) {
        return accessToken == null ? null : cache.get(accessToken);
    }

    public static void put(String accessToken, JSONObject response) {
        if (accessToken != null && response != null) {
            cache.put(accessToken, response);
        }
    }
}
