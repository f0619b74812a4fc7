/*
 * Single-method callback that takes one value and may throw checked exceptions.
 */
package unnamed;

public interface ThrowingConsumer<T> {
    void apply(T value) throws Exception;
}
