/*
 * Reduces a source to a single Boolean: true as soon as any item passes the predicate, false if
 * the source completes with no match. b1 subscribes an AnyMatchSubscriber to the source. That
 * subscriber requests every item and tests each one, and on the first match it cancels upstream
 * and emits true. The done flag blocks any signal after a result, and swapping the subscription
 * for the CANCELLED marker is how isDisposed reports the end.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import unnamed.Subscription;

public final class AnyMatchSingle<T> extends m67<Boolean> implements xb2<Boolean> {

    public final r02<T> source;

    public final g96<? super T> predicate;

    public AnyMatchSingle(r02<T> source, g96<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void b1(s97<? super Boolean> observer) {
        source.h6(new AnyMatchSubscriber<>(observer, predicate));
    }

    @Override
    public r02<Boolean> d() {
        return mw6.R(new v02<>(source, predicate));
    }

    public static final class AnyMatchSubscriber<T> implements t52<T>, Disposable {

        public final s97<? super Boolean> downstream;

        public final g96<? super T> predicate;

        public Subscription subscription;

        public boolean done;

        public AnyMatchSubscriber(s97<? super Boolean> observer, g96<? super T> predicate) {
            this.downstream = observer;
            this.predicate = predicate;
        }

        @Override
        public void dispose() {
            subscription.cancel();
            subscription = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return subscription == SubscriptionHelper.CANCELLED;
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            // A second onSubscribe fails validate and is not stored, so the first subscription
            // stays the one that gets cancelled.
            if (SubscriptionHelper.validate(this.subscription, subscription)) {
                this.subscription = subscription;

                downstream.onSubscribe(this);

                // Demand is unbounded because the search may have to see every item before one
                // passes.
                subscription.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T item) {
            // Items that arrive after a result has been emitted are ignored.
            if (done) {
                return;
            }

            boolean b;

            try {
                b = predicate.test(item);
            } catch (Throwable ex) {
                // A throwing predicate cancels upstream first and then goes through onError, so
                // done is set and downstream receives the error exactly once.
                l81.b(ex);
                subscription.cancel();
                subscription = SubscriptionHelper.CANCELLED;
                onError(ex);
                return;
            }

            if (b) {
                done = true;
                subscription.cancel();
                subscription = SubscriptionHelper.CANCELLED;
                downstream.onSuccess(true);
            }
        }

        @Override
        public void onError(Throwable ex) {
            if (done) {
                // An error that comes after a result goes to mw6.Y instead of downstream, so
                // downstream never sees two terminal signals.
                mw6.Y(ex);
                return;
            }
            done = true;
            subscription = SubscriptionHelper.CANCELLED;
            downstream.onError(ex);
        }

        @Override
        public void onComplete() {
            if (!done) {
                done = true;
                subscription = SubscriptionHelper.CANCELLED;
                // Completion with no earlier match yields false; an empty source, for example,
                // gives false.
                downstream.onSuccess(false);
            }
        }
    }
}
