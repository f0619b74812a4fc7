package unnamed;

/**
 * Turns a stored value to and from its string form in preferences.
 */
public interface SessionCodec<T> {
    String serialize(T value);

    T deserialize(String serialized);
}
