/*
 * Gson factory serving every Collection type. It resolves the element type, gets Gson's adapter
 * for that element and a constructor for the concrete collection class, and wraps them in a
 * CollectionAdapter.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashMap;

public class CollectionTypeAdapterFactory implements TypeAdapterFactory {
    private final ConstructorConstructor constructorConstructor;

    public CollectionTypeAdapterFactory() {
        // An empty instance-creator map leaves ConstructorConstructor with only its default ways
        // of building collections.
        this.constructorConstructor = new ConstructorConstructor(new HashMap<>());
    }

    public CollectionTypeAdapterFactory(ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Type type = typeToken.getType();
        Class rawType = typeToken.getRawType();
        // Returning null tells Gson that this factory does not handle the type.
        if (!Collection.class.isAssignableFrom(rawType)) {
            return null;
        } else {
            // For example, ArrayList<AvatarPropsItemModel> resolves to AvatarPropsItemModel, whose
            // adapter then reads and writes each element.
            Type elementType = $Gson$Types.getCollectionElementType(type, rawType);
            TypeAdapter<?> elementTypeAdapter = gson.getAdapter(TypeToken.get(elementType));
            ObjectConstructor<T> constructor = this.constructorConstructor.get(typeToken);
            TypeAdapter<T> result = new CollectionAdapter(gson, elementType, elementTypeAdapter, constructor);
            return result;
        }
    }

}
