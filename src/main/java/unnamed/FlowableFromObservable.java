/*
 * Adapts an AbstractObservable to a SingleObserver2 by wrapping the observer in an object that is
 * both the source's Observer2 and the downstream's Subscription. Events pass straight through.
 * Demand requests are ignored, so nothing is buffered or held back, and cancelling disposes the
 * upstream handle.
 */
package unnamed;

/**
 * Wraps an observable source and forwards its onNext, onError and onComplete
 * events to the subscriber in an unbounded manner.
 *
 * @param <T> the value type
 */
public final class FlowableFromObservable<T> extends ConnectableObservable<T> {

    public final AbstractObservable<T> source;

    public FlowableFromObservable(AbstractObservable<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeDownstream(SingleObserver2<? super T> s) {
        // Each subscription creates its own wrapper, so no state is shared between subscribers.
        source.subscribe(new ObserverSubscriber<T>(s));
    }



    public static final class ObserverSubscriber<T> implements Observer2<T>, Subscription {
        public final SingleObserver2<? super T> downstream;

        /**
         * Set by the source in onSubscribe; cancel relies on it.
         */
        public Disposable disposable;

        public ObserverSubscriber(SingleObserver2<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            this.disposable = d;
            // The handle is stored first, so the downstream may already cancel from inside its own
            // onSubscribe.
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        /**
         * Values are emitted whether or not they were requested.
         */
        @Override
        public void request(long n) {
            // ignored
        }

        @Override
        public void cancel() {
            // Cancelling reaches the source only through the stored Disposable.
            disposable.dispose();
        }
    }
}
