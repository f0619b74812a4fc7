/*
 * Emits the items of a first source and, once it completes, continues with a second source before
 * completing downstream. One SwitchOnCompleteSubscriber is handed to the upstream via onResult; it
 * first receives a Disposable, then hands itself to downstream as its Subscription. Downstream
 * requests are kept in the requested counter until a Subscription arrives through onSubscribe,
 * then forwarded to it.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.Subscription;

public final class FlowableSwitchOnComplete<R> extends Flowable2<R> {

    public final ResultListener3 upstream;
    public final Observable2<? extends R> other;

    public FlowableSwitchOnComplete(ResultListener3 upstream, Observable2<? extends R> other) {
        this.upstream = upstream;
        this.other = other;
    }

    @Override
    public void subscribeActual(ResultObserver<? super R> s) {
        upstream.onResult(new SwitchOnCompleteSubscriber<>(s, other));
    }

    public static final class SwitchOnCompleteSubscriber<R> extends AtomicReference<Subscription>
            implements ItemSubscriber<R>, CompletionObserver, Subscription {

        private static final long serialVersionUID = -8948264376121066672L;

        /**
         * Holds requested amounts that arrive before a Subscription is set, for deferredSetOnce to
         * pass on.
         */
        public final AtomicLong requested;
        public final ResultObserver<? super R> downstream;

        public Disposable upstream;
        public Observable2<? extends R> other;

        public SwitchOnCompleteSubscriber(ResultObserver<? super R> actual, Observable2<? extends R> other) {
            this.downstream = actual;
            this.other = other;
            this.requested = new AtomicLong();
        }

        @Override
        public void onSubscribe(Subscription d) {
            SubscriptionHelper.deferredSetOnce(this, requested, d);
        }

        @Override
        public void onNext(R t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            Observable2<? extends R> p = other;

            if (p == null) {
                downstream.onComplete();
            } else {
                // Clearing other before subscribing makes the second onComplete reach downstream
                // instead of subscribing again.
                other = null;

                p.subscribe(this);
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                // Downstream gets this object, so its requests go through request and the deferred
                // counter.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void request(long n) {
            SubscriptionHelper.deferredRequest(this, requested, n);
        }

        @Override
        public void cancel() {
            // Disposes the first source's Disposable and cancels any Subscription held in this
            // reference.
            upstream.dispose();
            SubscriptionHelper.cancel(this);
        }
    }
}
