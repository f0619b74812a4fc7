/*
 * Operator that lets at most limit items through, then cancels upstream and completes.
 * TakeSubscriber keeps two counters. remaining, changed only by the signal methods, counts how
 * many more items may arrive. Its own atomic value counts how much demand may still be requested,
 * so the total forwarded upstream never exceeds the limit. A limit of zero completes the
 * downstream at subscribe time without handing it this subscription.
 */
package unnamed;

import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicLong;

public final class FlowableTake<T> extends SourceWrapper<T, T> {
    public final long limit;

    public FlowableTake(Flowable2<T> source, long limit) {
        super(source);
        this.limit = limit;
    }

    @Override
    public void subscribeActual(ResultObserver<? super T> s) {
        this.source.subscribe(new TakeSubscriber(s, this.limit));
    }

    public static final class TakeSubscriber<T> extends AtomicLong implements FlowableSubscriber<T>, Subscription {
        private static final long serialVersionUID = 2288246011222124525L;
        public final ResultObserver<? super T> downstream;
        public long remaining;
        public Subscription upstream;

        public TakeSubscriber(ResultObserver<? super T> actual, long limit) {
            this.downstream = actual;
            this.remaining = limit;
            // Starts the atomic request budget at the same limit as remaining.
            this.lazySet(limit);
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                // Zero limit: upstream is cancelled, and downstream gets an empty subscription
                // followed at once by onComplete.
                if (this.remaining == 0L) {
                    s.cancel();
                    EmptySubscription.complete(this.downstream);
                } else {
                    this.upstream = s;
                    this.downstream.onSubscribe(this);
                }

            }
        }

        @Override
        public void onNext(T t) {
            long r = this.remaining;
            if (r > 0L) {
                // Counts down before emitting; e.g. limit 2: the first item leaves 1, the second
                // leaves 0 and is emitted, then upstream is cancelled and downstream completes.
                // Items arriving after that are dropped silently.
                long v = this.remaining = r - 1L;
                this.downstream.onNext(t);
                if (v == 0L) {
                    this.upstream.cancel();
                    this.downstream.onComplete();
                }
            }

        }

        @Override
        public void onError(Throwable t) {
            // Once the limit is reached the downstream has already been completed, so a late error
            // goes to the global RxPlugins handler instead of becoming a second terminal signal.
            if (this.remaining > 0L) {
                this.remaining = 0L;
                this.downstream.onError(t);
            } else {
                RxPlugins.onError(t);
            }

        }

        @Override
        public void onComplete() {
            // Zeroing remaining makes any later onNext, onError or onComplete a no-op toward the
            // downstream.
            if (this.remaining > 0L) {
                this.remaining = 0L;
                this.downstream.onComplete();
            }

        }

        @Override
        public void request(long n) {
            // Non-positive amounts fail validation, and nothing is requested.
            if (!SubscriptionHelper.validate(n)) {
                return;
            }

            // Never request more than is still allowed to pass
            long curr, next;
            // The CAS loop takes min(n, budget) out of the remaining budget; e.g. budget 5 and
            // request 3 passes 3 and leaves 2, then request 10 passes 2 and leaves 0, and any
            // later request returns without reaching upstream.
            do {
                curr = get();
                if (curr == 0) {
                    return;
                }
                next = curr > n ? n : curr;
            } while (!compareAndSet(curr, curr - next));

            this.upstream.request(next);
        }

        @Override
        public void cancel() {
            this.upstream.cancel();
        }
    }
}
