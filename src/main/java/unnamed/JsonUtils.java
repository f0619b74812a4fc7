package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The app's JSON conversions. Objects go to and from JSON through the parser that the application
 * sets ({@link JsonParserImpl}, Gson, until then). Text that is empty or not the expected JSON
 * gives null; the error is logged.
 */
public class JsonUtils {

    /** What JsonUtils hands the object conversions to. */
    public interface Parser {
        String toJson(Object object);

        <T> T fromJson(String json, Type type);

        Gson getGson();
    }

    private static volatile Parser parser = new JsonParserImpl();

    public static void setJsonParser(Parser jsonParser) {
        if (jsonParser != null) {
            parser = jsonParser;
        }
    }

    public static Gson getGson() {
        return parser.getGson();
    }

    public static String toJson(Object object) {
        return parser.toJson(object);
    }

    public static String toJsonString(Object object) {
        return toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return fromJson(json, (Type) type);
    }

    public static <T> T fromJson(String json, Type type) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return parser.fromJson(json, type);
        } catch (Exception e) {
            Logger6.logException(e);
            return null;
        }
    }

    public static <T> List<T> parseList(String json, Class<T> itemType) {
        return fromJson(json, TypeToken.getParameterized(List.class, itemType).getType());
    }

    public static <T> List<T> toList(String json, Class<T> itemType) {
        return parseList(json, itemType);
    }

    /** The JSON object in {@code json}; null when it is empty or no object. */
    public static JsonObject toJsonObject(String json) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            JsonElement element = JsonParser.parseString(json);
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (Exception e) {
            Logger6.logException(e);
            return null;
        }
    }

    public static JsonObject parseJsonObject(String json) {
        return toJsonObject(json);
    }

    public static JsonObject parseObject(String json) {
        return toJsonObject(json);
    }
}
