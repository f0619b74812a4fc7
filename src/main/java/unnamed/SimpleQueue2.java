/*
 * A minimal queue contract: offer one or two non-null values, and poll, which may return null or
 * throw.
 */
package unnamed;

public interface SimpleQueue2<T> {

    boolean offer(@NonNull2 T value);

    boolean offer(@NonNull2 T v1, @NonNull2 T v2);

    @Nullable2
    T poll() throws Exception;

    boolean isEmpty();

    void clear();
}
