package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * The application's JSON parser for {@link JsonUtils}: one shared Gson.
 */
public class JsonParserImpl implements JsonUtils.Parser {
    private final Gson gson = new Gson();

    @Override
    public String toJson(Object object) {
        return gson.toJson(object);
    }

    @Override
    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    @Override
    public Gson getGson() {
        return gson;
    }
}
