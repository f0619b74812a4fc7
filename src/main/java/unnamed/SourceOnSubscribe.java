package unnamed;

/**
 * A source that observers can subscribe to.
 *
 * @param <T> the element type
 */
public interface SourceOnSubscribe<T> {
    /**
     * Subscribes the given observer to this source.
     *
     * @param emitter the subscribing observer
     */
    void subscribe(@NonNull2 SingleObserver<? super T> emitter) ;
}
