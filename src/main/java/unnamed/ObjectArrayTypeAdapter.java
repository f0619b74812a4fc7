/*
 * Gson adapter that maps a JSON array to a Java array of componentClass and back. read collects
 * elements into a list first, because the length is known only at the closing bracket. It then
 * copies them into an array created by reflection. write walks the array reflectively and hands
 * each element to the component adapter. A null array is written as JSON null, which read turns
 * into an empty array rather than null.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes arrays element by element; a JSON null is read as an empty array.
 */
public class ObjectArrayTypeAdapter<E> extends TypeAdapter<Object> {

    public final Class<E> componentClass;
    public final TypeAdapter<E> componentAdapter;

    public ObjectArrayTypeAdapter(Gson context, TypeAdapter<E> componentAdapter, Class<E> componentType) {
        // The given component adapter is wrapped in hw6 together with the Gson instance and
        // component type, and every element read and write goes through that wrapper.
        this.componentAdapter = new hw6<E>(context, componentAdapter, componentType);
        this.componentClass = componentType;
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return Array.newInstance(componentClass, 0);
        }

        // For example, [1,2,3] fills a three-element list, and the array below is created with
        // length 3.
        List<E> list = new ArrayList<E>();
        in.beginArray();
        while (in.hasNext()) {
            E instance = componentAdapter.read(in);
            list.add(instance);
        }
        in.endArray();

        Object array = Array.newInstance(componentClass, list.size());
        for (int i = 0; i < list.size(); i++) {
            Array.set(array, i, list.get(i));
        }
        return array;
    }

    @Override
    public void write(JsonWriter out, Object array) throws IOException {
        if (array == null) {
            out.nullValue();
            return;
        }

        out.beginArray();
        for (int i = 0, length = Array.getLength(array); i < length; i++) {
            // Array.get boxes primitive elements, and the unchecked cast to E is not verified at
            // run time.
            E value = (E) Array.get(array, i);
            componentAdapter.write(out, value);
        }
        out.endArray();
    }
}
