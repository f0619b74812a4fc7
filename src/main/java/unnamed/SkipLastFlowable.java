/*
 * Passes on every item of a source except the last skipCount ones. The subscriber is itself an
 * ArrayDeque and holds a sliding window of the most recent items. Once the window is full, each
 * new item pushes the oldest one downstream. Items still in the window at completion are dropped.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.ArrayDeque;

public final class SkipLastFlowable<T> extends SourceWrapper<T, T> {
    public final int skipCount;

    public SkipLastFlowable(Flowable2<T> source, int skip) {
        super(source);
        this.skipCount = skip;
    }

    @Override
    public void subscribeActual(ResultObserver<? super T> s) {
        source.subscribe(new SkipLastSubscriber<T>(s, skipCount));
    }

    public static final class SkipLastSubscriber<T> extends ArrayDeque<T> implements FlowableSubscriber<T>, Subscription {

        private static final long serialVersionUID = -3807491841935125653L;

        public final ResultObserver<? super T> downstream;

        public final int skip;

        public Subscription upstream;

        public SkipLastSubscriber(ResultObserver<? super T> actual, int skip) {
            super(skip);
            this.downstream = actual;
            this.skip = skip;
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            // While the window fills, each arriving item triggers one extra upstream request, so
            // downstream demand is not used up; e.g. with skip 2 and items a, b, c, d, the code
            // emits a then b and leaves c and d unsent.
            if (skip == size()) {
                downstream.onNext(poll());
            } else {
                upstream.request(1);
            }
            offer(t);
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void request(long n) {
            upstream.request(n);
        }

        @Override
        public void cancel() {
            upstream.cancel();
        }
    }
}
