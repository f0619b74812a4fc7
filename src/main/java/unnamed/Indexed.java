package unnamed;

/**
 * Operations on an array type.
 *
 * @param <T> the array type
 */
public interface Indexed<T> {
    int indexOf(T item);

    int size();

    String getTag();

    /**
     * Creates a new array of the given size.
     *
     * @param minSize
     * @return T
     */
    T newArray(int minSize);
}
