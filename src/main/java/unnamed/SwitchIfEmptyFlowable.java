/*
 * Relays the source to a downstream subscriber. When the source completes without any item, the
 * same subscriber is subscribed to the other source. The downstream receives the arbiter as its
 * subscription, so its requests reach whichever upstream is current.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionArbiter;

/**
 * Returns the source Flowable if it emits any items
 * otherwise returns an Flowable that emits the items emitted by the other Publisher.
 *
 * @param <T> the value type of the sequence
 */
public final class SwitchIfEmptyFlowable<T> extends SourceWrapper<T, T> {

    public final Observable2<? extends T> other;

    public SwitchIfEmptyFlowable(Flowable2<T> source, Observable2<? extends T> other) {
        super(source);
        this.other = other;
    }

    @Override
    public void subscribeActual(ResultObserver<? super T> s) {
        SwitchIfEmptySubscriber<T> parent = new SwitchIfEmptySubscriber<T>(s, other);
        // The downstream gets the arbiter before the source is subscribed, so requests it makes in
        // onSubscribe reach the source once setSubscription installs it.
        s.onSubscribe(parent.arbiter);
        source.subscribe(parent);
    }

    public static final class SwitchIfEmptySubscriber<T> implements FlowableSubscriber<T> {
        public final ResultObserver<? super T> downstream;
        public final Observable2<? extends T> otherSource;

        public final SubscriptionArbiter arbiter;

        public boolean empty;

        public SwitchIfEmptySubscriber(ResultObserver<? super T> actual, Observable2<? extends T> other) {
            this.downstream = actual;
            this.otherSource = other;
            this.empty = true;
            // false keeps the arbiter from cancelling the completed source's subscription when the
            // other source's subscription replaces it.
            this.arbiter = new SubscriptionArbiter(false);
        }

        @Override
        public void onSubscribe(Subscription s) {
            arbiter.setSubscription(s);
        }

        @Override
        public void onNext(T t) {
            if (empty) {
                empty = false;
            }
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            // empty is cleared before subscribing to the other source. Its completion then goes
            // downstream even if it is empty too, instead of switching again.
            if (empty) {
                empty = false;
                otherSource.subscribe(this);
            } else {
                downstream.onComplete();
            }
        }
    }
}
