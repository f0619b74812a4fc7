/*
 * Subscribes a single-value observer to a Flowable source and tests each item in turn. The
 * subscriber requests items without limit, cancels the upstream at the first failed test, and
 * reports exactly one result, guarded by its done flag. A source that ends with no items gives
 * true. An exception from the predicate cancels the upstream and is reported as an error.
 * toFlowable builds the Flowable form from the same source and predicate.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

/**
 * 只有当所有数据都满足条件时，才是true。
 * 如果中间 存在一个不满足条件的，则发送false。并且后面的数据不在处理。
 * @param <T>
 */
public final class SingleAllMatch<T> extends AbstractSingle<Boolean> implements FlowableConvertible<Boolean> {

    public final Flowable2<T> source;

    public final ThrowingPredicate<? super T> predicate;

    public SingleAllMatch(Flowable2<T> source, ThrowingPredicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(SingleObserver2<? super Boolean> observer) {
        source.subscribe(new AllMatchSubscriber<T>(observer, predicate));
    }

    @Override
    public Flowable2<Boolean> toFlowable() {
        return RxPlugins.onAssembly(new FlowableAll<T>(source, predicate));
    }

    public static final class AllMatchSubscriber<T> implements FlowableSubscriber<T>, Disposable {
        public final SingleObserver2<? super Boolean> downstream;

        public final ThrowingPredicate<? super T> predicate;

        /**
         * Set to CANCELLED on any termination or disposal; isDisposed tests for that value.
         */
        public Subscription upstream;

        /**
         * Once set, later onNext and onComplete calls are ignored.
         */
        public boolean done;

        public AllMatchSubscriber(SingleObserver2<? super Boolean> observer, ThrowingPredicate<? super T> predicate) {
            this.downstream = observer;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(Subscription s) {
            // validate rejects a second subscription, so upstream is stored only once.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                downstream.onSubscribe(this);
                // Every item has to be tested, so no backpressure limit applies.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            boolean b;
            try {
                b = predicate.test(t);
            } catch (Throwable ex) {
                FatalErrors.throwIfFatal(ex);
                upstream.cancel();
                // CANCELLED is stored before onError runs, so a later dispose cancels the sentinel
                // rather than the source again.
                upstream = SubscriptionHelper.CANCELLED;
                onError(ex);
                return;
            }

            if (!b) {
                // done is set before cancel, so items or a completion the source still sends
                // cannot produce a second result.
                done = true;
                upstream.cancel();
                upstream = SubscriptionHelper.CANCELLED;
                downstream.onSuccess(false);
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // An error after the result goes to the global RxPlugins handler, because the
                // downstream already has its answer.
                RxPlugins.onError(t);
                return;
            }
            done = true;
            upstream = SubscriptionHelper.CANCELLED;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            upstream = SubscriptionHelper.CANCELLED;
            downstream.onSuccess(true);
        }

        @Override
        public void dispose() {
            // After termination this cancels the CANCELLED sentinel instead of the source.
            upstream.cancel();
            upstream = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return upstream == SubscriptionHelper.CANCELLED;
        }
    }
}
