package unnamed;

/**
 * The status that a payment action reports to its PayCallback: 3 started, 1 paid, 2 cancelled,
 * -1 failed.
 */
public class BasePayRequestEntity<T> {
    public int statusCode;
}
