package unnamed;

/**
 * The value of a successful Twitter call (data), with the response it came in, if any.
 */
public class TwitterResult<T> {
    public final T data;
    public final Object response;

    public TwitterResult(T data, Object response) {
        this.data = data;
        this.response = response;
    }
}
