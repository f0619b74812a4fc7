package unnamed;

/**
 * Receives the subscription handle, then the success value or the error.
 */
public interface SingleObserver2<T> {

    /**
     * Called with the handle of the subscription.
     *
     * @param d the subscription handle
     */
    void onSubscribe(@NonNull2 o01 d);
    
    /**
     * Called with the success value.
     *
     * @param t the value
     */
    void onSuccess(@NonNull2 T t);

    /**
     * Called with the error.
     *
     * @param e the error
     */
    void onError(@NonNull2 Throwable e);
}
