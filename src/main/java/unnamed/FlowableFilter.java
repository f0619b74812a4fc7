/*
 * Passes upstream items downstream and ends the stream right after the first item the predicate
 * accepts, so that item is the last one delivered. FlowableFilter only wraps its source, and each
 * subscription gets its own FilterSubscriber between upstream and downstream. That subscriber
 * forwards request and cancel to the upstream subscription. Its done flag keeps any further signal
 * from reaching the downstream once the stream has ended.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

public final class FlowableFilter<T> extends SourceWrapper<T, T> {
    public final ThrowingPredicate<? super T> predicate;

    public FlowableFilter(Flowable2<T> source, ThrowingPredicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(ResultObserver<? super T> subscriber) {
        this.source.subscribe(new FilterSubscriber<>(subscriber, this.predicate));
    }

    public static final class FilterSubscriber<T> implements FlowableSubscriber<T>, Subscription {
        /**
         * Set once the stream ends here by completion, error or a matching item. Later items and
         * completions are then dropped, and a late error goes to the global handler.
         */
        public boolean done;
        public final ResultObserver<? super T> downstream;
        public final ThrowingPredicate<? super T> predicate;
        public Subscription upstream;

        public FilterSubscriber(ResultObserver<? super T> actual, ThrowingPredicate<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                this.downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable t) {
            if (this.done) {
                RxPlugins.onError(t);
                return;
            }
            this.done = true;
            this.downstream.onError(t);
        }

        @Override
        public void onNext(T value) {
            if (!this.done) {
                // The item is emitted before it is tested, so the matching item is delivered too.
                // For example, with predicate x > 2 and input 1, 2, 3, 4 the downstream gets 1, 2,
                // 3 and then completion.
                this.downstream.onNext(value);
                try {
                    if (!this.predicate.test(value)) {
                        return;
                    }
                } catch (Throwable e) {
                    // Fatal errors are rethrown. Any other failure cancels the upstream and
                    // becomes this stream's error, after the item has already gone out.
                    ExceptionHelper.throwIfFatal(e);
                    this.upstream.cancel();
                    onError(e);
                    return;
                }
                // The item matched: emit it, then finish the stream
                this.done = true;
                this.upstream.cancel();
                this.downstream.onComplete();
            }
        }

        @Override
        public void onSubscribe(Subscription s) {
            // A second subscription is rejected. The downstream receives this object, so its
            // requests and cancellation pass straight to the upstream.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void request(long n) {
            this.upstream.request(n);
        }

        @Override
        public void cancel() {
            this.upstream.cancel();
        }
    }
}
