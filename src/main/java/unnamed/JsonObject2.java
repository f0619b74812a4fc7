package unnamed;

import org.json.JSONObject;

/**
 * A JSON object that reads leniently: a missing key or a value of another type gives null, 0 or
 * false instead of an exception. The uploader hands its server answers over in it.
 */
public class JsonObject2 {

    private final JSONObject json;

    public JsonObject2() {
        json = new JSONObject();
    }

    public JsonObject2(JSONObject json) {
        this.json = json == null ? new JSONObject() : json;
    }

    /**
     * Parses text; text that is not a JSON object throws, as the callers' try blocks expect.
     */
    public JsonObject2(String text) {
        try {
            json = new JSONObject(text);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    public boolean has(String key) {
        return json.has(key) && !json.isNull(key);
    }

    public JsonObject2 put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (Exception e) {
            Logger6.printException(e);
        }
        return this;
    }

    public String getString(String key) {
        return has(key) ? json.optString(key) : null;
    }

    public String getAsString(String key) {
        return getString(key);
    }

    public String optString(String key) {
        return json.optString(key);
    }

    public int getInt(String key) {
        return json.optInt(key);
    }

    public long getLong(String key) {
        return json.optLong(key);
    }

    public boolean getBoolean(String key) {
        return json.optBoolean(key);
    }

    /** The object under key, or null when there is none. */
    public JsonObject2 getJson(String key) {
        JSONObject child = json.optJSONObject(key);
        return child == null ? null : new JsonObject2(child);
    }

    public JsonObject2 getJsonObject(String key) {
        return getJson(key);
    }

    public JsonObject2 getObject(String key) {
        return getJson(key);
    }

    public JSONObject getJsonObject() {
        return json;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
