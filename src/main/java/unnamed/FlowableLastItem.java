/*
 * Subscribes to the source, keeps only the latest item it sees and, on completion, emits that item
 * as a single value. It completes empty if no item arrived; errors discard the held item and pass
 * straight on.
 */
package unnamed;

import io.reactivex.internal.subscriptions.DeferredScalarSubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

/**
 * Emits only the last item from the source.
 * @param <T> the value type
 */
public final class FlowableLastItem<T> extends SourceWrapper<T, T> {

    public FlowableLastItem(Flowable2<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(ResultObserver<? super T> s) {
        source.subscribe(new LastItemSubscriber<T>(s));
    }

    public static final class LastItemSubscriber<T> extends DeferredScalarSubscription<T> implements t52<T>  {

        private static final long serialVersionUID = -5467847744262967226L;

        public ak7 upstream;

        public LastItemSubscriber(ResultObserver<? super T> actual) {
            super(actual);
        }

        @Override
        public void onSubscribe(ak7 s) {
            // The validation check accepts only the first subscription, so a second onSubscribe
            // does not replace the upstream.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                downstream.onSubscribe(this);
                // An unbounded request is made because every item must be read before the last one
                // is known.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            // Each item overwrites the previous one, so only the latest remains.
            value = t;
        }

        @Override
        public void onError(Throwable t) {
            // Clearing the value on error means the held item is never emitted afterward.
            value = null;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            T v = value;
            // A null value means no item arrived, so the stream completes without emitting
            // anything.
            if (v != null) {
                complete(v);
            } else {
                downstream.onComplete();
            }
        }

        @Override
        public void cancel() {
            // Cancels both the pending downstream value and the upstream source.
            super.cancel();
            upstream.cancel();
        }
    }
}
