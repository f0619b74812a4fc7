/*
 * Turns a multi-item source into a Maybe that yields only the last item seen. Each subscriber gets
 * its own LastItemSubscriber, which requests everything and overwrites a single slot on every
 * onNext. On completion it emits that slot as success or completes empty; an error discards the
 * slot and is passed on. Setting upstream to the cancelled marker in dispose and in both terminal
 * paths is what isDisposed checks.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

public final class MaybeFromPublisher<T> extends Maybe<T> {

    public final nf6<T> source;

    public MaybeFromPublisher(nf6<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(new LastItemSubscriber<>(observer));
    }

    public static final class LastItemSubscriber<T> implements t52<T>, Disposable {

        public final MaybeObserver<? super T> downstream;

        public Subscription upstream;

        public T lastItem;

        public LastItemSubscriber(MaybeObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            upstream.cancel();
            upstream = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return upstream == SubscriptionHelper.CANCELLED;
        }

        @Override
        public void onSubscribe(Subscription s) {
            // A second onSubscribe fails validation and its subscription is not used.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;

                downstream.onSubscribe(this);

                // Unbounded request, because every item must arrive before the last one is known.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            lastItem = t;
        }

        @Override
        public void onError(Throwable t) {
            upstream = SubscriptionHelper.CANCELLED;
            lastItem = null;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            upstream = SubscriptionHelper.CANCELLED;

            // emit the last received item, or complete empty if none arrived
            T t = lastItem;
            if (t != null) {
                lastItem = null;
                downstream.onSuccess(t);
            } else {
                downstream.onComplete();
            }
        }
    }
}
