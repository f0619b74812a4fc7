package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Lenient Long adapter: null, booleans, non-numeric strings and any read error all give 0 rather
 * than failing.
 */
public class LongTypeAdapter extends TypeAdapter<Long> {
    @Override
    public Long read(JsonReader reader) {
        try {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return 0L;
            } else if (reader.peek() == JsonToken.BOOLEAN) {
                // true maps to 1 and false to 0.
                return reader.nextBoolean() ? 1L : 0L;
            } else if (reader.peek() == JsonToken.STRING) {
                String string = reader.nextString();
                if (NumberParseUtils.isNumber(string)) {
                    return NumberParseUtils.parseLongOr(string, 0L);
                } else {
                    return 0L;
                }
            } else {
                // Numbers are read directly. An object or array makes nextLong throw, which the
                // catch turns into 0.
                return reader.nextLong();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
    }

    @Override
    public void write(JsonWriter writer, Long value) {
        try {
            // Null is written as 0, so reading it back never gives null.
            writer.value(value == null ? Long.valueOf(0L) : value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
