package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Converts one value from type F to type T; conversion may fail with IOException.
 */
public interface Converter<F, T> {

    T convert(F value) throws IOException;

    abstract class Factory {

        /**
         * Each default returns null, which means this factory does not handle the given type.
         * Subclasses override only the directions they support.
         */
        public @Experimental2
        Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, RestClient retrofit) {
            return null;
        }

        public @Experimental2
        Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                       Annotation[] methodAnnotations, RestClient retrofit) {
            return null;
        }

        public @Experimental2
        Converter<?, String> stringConverter(Type type, Annotation[] annotations, RestClient retrofit) {
            return null;
        }

        /**
         * Delegates to TypeUtils. The index selects which type argument of the parameterized type
         * to read.
         */
        public static Type getParameterUpperBound(int index, ParameterizedType type) {
            return TypeUtils.getParameterUpperBound(index, type);
        }

        public static Class<?> getRawType(Type type) {
            return TypeUtils.getRawType(type);
        }
    }
}
