package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Applies to every type Gson asks for. Writing is unchanged. When reading the type List, a JSON null
 * becomes an empty list and any other list is wrapped read-only, so add or remove calls throw; a
 * concrete list class (ArrayList, LinkedList) is read as Gson reads it.
 */
public class NullSafeListAdapterFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        // Asking for the delegate skips this factory, so read and write do not recurse back into
        // it.
        final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, typeToken);
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                delegate.write(out, value);
            }

            @Override
            public T read(JsonReader in) throws IOException {
                Object result = delegate.read(in);
                if (typeToken.getRawType() == List.class) {
                    if (result == null) {
                        // The shared immutable empty list is returned, not a new list per read.
                        return (T) Collections.EMPTY_LIST;
                    }
                    result = Collections.unmodifiableList((List) result);
                }
                return (T) result;
            }
        };
    }
}
