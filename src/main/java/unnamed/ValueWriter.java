/*
 * Declares a sink that stores a value under a typed configuration key.
 */
package unnamed;

public interface ValueWriter {
    <T> void write(ConfigKey<T> key, T value);
}
