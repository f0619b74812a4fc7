package unnamed;

/**
 * Implementors of this interface provide access to an underlying runnable
 */
public interface RunnableProvider {

    /**
     * Returns the actual runnable
     *
     * @return the wrapped runnable
     */
    @NonNull2
    Runnable getWrappedRunnable();
}
