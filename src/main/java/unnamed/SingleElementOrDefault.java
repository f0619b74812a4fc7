/*
 * Turns a source stream into a single-value result. It requests everything, remembers only the
 * latest item, and on completion emits that item, or else the default, or else a
 * NoSuchElementException. Errors pass straight through and clear the stored item. Disposing the
 * result cancels the upstream subscription.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.NoSuchElementException;

public final class SingleElementOrDefault<T> extends RxObservable<T> {
    public final Observable2<T> source;
    public final T defaultValue;

    public SingleElementOrDefault(Observable2<T> source, T defaultValue) {
        this.source = source;
        this.defaultValue = defaultValue;
    }

    @Override
    public void subscribeActual(SingleObserver2<? super T> observer) {
        source.subscribe(new ElementOrDefaultObserver<>(observer, defaultValue));
    }

    public static final class ElementOrDefaultObserver<T> implements FlowableSubscriber<T>, Disposable {
        public final SingleObserver2<? super T> downstream;

        public final T defaultValue;

        public Subscription upstream;

        /**
         * Overwritten by every onNext, so with several items only the last one survives; e.g. 1,
         * 2, 3 then completion yields 3.
         */
        public T value;

        public ElementOrDefaultObserver(SingleObserver2<? super T> actual, T defaultValue) {
            this.downstream = actual;
            this.defaultValue = defaultValue;
        }

        @Override
        public void dispose() {
            upstream.cancel();
            upstream = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            // Also true after a terminal event, because onError and onComplete set the CANCELLED
            // marker too.
            return upstream == SubscriptionHelper.CANCELLED;
        }

        @Override
        public void onSubscribe(Subscription s) {
            // validate refuses a second subscription, so only the first upstream is kept and
            // requested from.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;

                downstream.onSubscribe(this);

                // Unbounded request, since only the final item matters and nothing beyond it is
                // buffered.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            value = t;
        }

        @Override
        public void onError(Throwable t) {
            upstream = SubscriptionHelper.CANCELLED;
            value = null;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            upstream = SubscriptionHelper.CANCELLED;
            T v = value;
            // With a null default, an empty source ends with NoSuchElementException instead of
            // success.
            if (v != null) {
                value = null;
                downstream.onSuccess(v);
            } else {
                v = defaultValue;
                if (v != null) {
                    downstream.onSuccess(v);
                } else {
                    downstream.onError(new NoSuchElementException());
                }
            }
        }
    }

}
