/*
 * Function from an int to a non-null value that may throw a checked exception.
 */
package unnamed;

public interface ThrowingIntFunction<T> {
    @NonNull2
    T apply(int i) throws Exception;
}
