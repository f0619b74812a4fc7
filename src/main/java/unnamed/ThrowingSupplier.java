package unnamed;

/**
 * Represents an operation that returns a value, and may throw any {@link Exception}.
 */
@Experimental3
public interface ThrowingSupplier<T> {

    T get() throws Exception;
}
