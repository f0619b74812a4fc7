package unnamed;

/**
 * Subscribes the observer directly to the source.
 * 
 * @param <T> the value type
 */
public final class PassThroughObservable<T> extends UpstreamOperator<T, T> {

    public PassThroughObservable(SourceOnSubscribe<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        // No wrapping: the observer gets the source's events unchanged.
        source.subscribe(observer);
    }


}
