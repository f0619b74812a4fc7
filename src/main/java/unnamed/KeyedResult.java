package unnamed;

/**
 * A stream that carries a fixed key.
 *
 * @param <K>
 *           the key value type
 * @param <T>
 *            the type of items of this stream
 */
public abstract class KeyedResult<K, T> extends Flowable2<T> {
    /**
     * Fixed at construction and may be null.
     */
    public final K key;

    public KeyedResult(@Nullable2 K key) {
        this.key = key;
    }

    /**
     * Returns the key of this stream.
     *
     * @return the key given at construction
     */
    public @Nullable2 K getKey() {
        return key;
    }
}
