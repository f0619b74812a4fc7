/*
 * Callback taking a Gson JsonObject, for code that consumes parsed JSON.
 */
package unnamed;

import com.google.gson.JsonObject;

public interface JsonConsumer {
    void accept(JsonObject jsonObject);
}
