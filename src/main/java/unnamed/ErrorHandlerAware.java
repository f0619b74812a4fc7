package unnamed;

/**
 * Implemented by handlers that can report whether they supply their own onError.
 */
public interface ErrorHandlerAware {

    /**
     * @return true if the implementing class has a custom onError handler.
     */
    boolean hasCustomOnError();
}
