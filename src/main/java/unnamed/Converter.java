/*
 * Declares a conversion from one value type to another, plus a Factory whose hooks return a
 * converter for a given type or call, or null to decline. Every hook in the base Factory returns
 * null, so a subclass overrides only the ones it supports. Two static helpers read generic type
 * information for those hooks.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface Converter<F, T> {

    T convert(F value) throws IOException;

    abstract class Factory {

        public @Experimental2
        Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, retrofit2.Retrofit retrofit) {
            return null;
        }

        public @Experimental2
        Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                       Annotation[] methodAnnotations, retrofit2.Retrofit retrofit) {
            return null;
        }

        /** The converter of a controller's request for NetCall, or null. */
        public Converter<Object, ?> requestConverter(ApiCall<?, ?> call) {
            return null;
        }

        /** The converter of a controller's answer into the NetCall's response, or null. */
        public Converter<Object, ?> responseConverter(ApiCall<?, ?> call) {
            return null;
        }

        public @Experimental2
        Converter<?, String> stringConverter(Type type, Annotation[] annotations, retrofit2.Retrofit retrofit) {
            return null;
        }

        /**
         * The index selects which type argument of the parameterized type
         * to read.
         */
        public static Type getParameterUpperBound(int index, ParameterizedType type) {
            // Example: for Map<String, ? extends Number> and index 1, the wildcard is replaced by
            // its first upper bound, Number. For index 2, an IllegalArgumentException reports the
            // range [0,2).
            Type[] types = type.getActualTypeArguments();
            if (index < 0 || index >= types.length) {
                throw new IllegalArgumentException("Index " + index + " not in range [0," + types.length + ") for " + type);
            }
            Type paramType = types[index];
            return paramType instanceof java.lang.reflect.WildcardType ? ((java.lang.reflect.WildcardType) paramType).getUpperBounds()[0] : paramType;
        }

        public static Class<?> getRawType(Type type) {
            // Delegates to Gson's type helper, so that List<String>, for example, yields
            // List.class.
            return com.google.gson.internal.$Gson$Types.getRawType(type);
        }
    }
}
