package unnamed;

/**
 * Converts an upstream Observable2 into a value of another type.
 * @param <T> the input value type
 * @param <R> the output value type
 */
public interface Transformer2<T, R> {

    /**
     * Returns non-null. The upstream passed in is also non-null.
     */
    @NonNull2 R transform(@NonNull2 Observable2<T> upstream);
}
