/*
 * Emits a single Boolean that is true only when every item from the source passes the predicate,
 * and false as soon as one fails. AllSubscriber requests all items, tests each one, and on the
 * first false cancels the upstream and completes with false. A normal completion completes with
 * true, so an empty source yields true. The done flag drops items and terminal events that arrive
 * after a result or error.
 */
package unnamed;

import io.reactivex.internal.subscriptions.DeferredScalarSubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

public final class FlowableAll<T> extends SourceWrapper<T, Boolean> {

    public final ThrowingPredicate<? super T> predicate;

    public FlowableAll(Flowable2<T> source, ThrowingPredicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(ResultObserver<? super Boolean> s) {
        source.subscribe(new AllSubscriber<T>(s, predicate));
    }

    public static final class AllSubscriber<T> extends DeferredScalarSubscription<Boolean> implements FlowableSubscriber<T> {

        private static final long serialVersionUID = -3521127104134758517L;

        public final ThrowingPredicate<? super T> predicate;

        public Subscription upstream;

        public boolean done;

        public AllSubscriber(ResultObserver<? super Boolean> actual, ThrowingPredicate<? super T> predicate) {
            super(actual);
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;

                downstream.onSubscribe(this);

                // Requests without limit because every item may need testing before a true result
                // can be given.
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
            } catch (Throwable e) {
                ExceptionHelper.throwIfFatal(e);
                // A throwing predicate cancels the upstream and ends with that error; e.g. items 1
                // and 2 where the test throws on 2 yield the error instead of a Boolean.
                upstream.cancel();
                onError(e);
                return;
            }

            if (!b) {
                done = true;
                upstream.cancel();
                complete(false);
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // An error after a result or earlier error goes to the global handler instead.
                RxPlugins.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }

            done = true;
            complete(true);
        }

        /**
         * Cancels both the deferred scalar result and the upstream subscription.
         */
        @Override
        public void cancel() {
            super.cancel();
            upstream.cancel();
        }
    }
}
