package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public class FloatTypeAdapter extends TypeAdapter<Float> {

    @Override
    public void write(JsonWriter out, Float x) {
        try {
            if (x == null) {
                x = 0f;
            }
            out.value(x.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Float read(JsonReader in) {
        try {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return 0f;
            } else if (in.peek() == JsonToken.BOOLEAN) {
                return in.nextBoolean() ? 1f: 0f;
            } else if (in.peek() == JsonToken.STRING) {
                String str = in.nextString();
                if (NumberParseUtils.isNumber(str)) {
                    return NumberParseUtils.parseFloatOr(str, 0f);
                } else {
                    return 0f;
                }
            } else {
                // nextString also reads JSON numbers. Objects or arrays make it throw, which leads
                // to 0.
                return NumberParseUtils.parseFloatOr(in.nextString(), 0f);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0f;
    }
}
