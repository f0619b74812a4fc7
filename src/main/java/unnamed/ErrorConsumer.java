package unnamed;

/**
 * A functional interface (callback) to signal a Throwable.
 */
public interface ErrorConsumer {
    /**
     * Receives the throwable; the implementor decides how to handle it.
     */
    void onError(Throwable throwable);
}
