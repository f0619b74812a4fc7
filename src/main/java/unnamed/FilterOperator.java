/*
 * Drops items from the start of a stream while the predicate accepts them, then forwards the first
 * rejected item and every later one unchanged. Each FilterSubscriber sits between downstream and
 * upstream, passing requests, cancellation, errors and completion straight through.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

public final class FilterOperator<T> extends o0<T, T> {

    public final g96<? super T> predicate;

    public FilterOperator(r02<T> source, g96<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void i6(rj7<? super T> s) {
        b_3.h6(new FilterSubscriber<T>(s, predicate));
    }

    public static final class FilterSubscriber<T> implements t52<T>, ak7 {

        public final rj7<? super T> downstream;

        public final g96<? super T> predicate;

        public ak7 upstream;

        /**
         * Set at the first item the predicate rejects and never cleared; once set, the predicate
         * is no longer called.
         */
        public boolean done;

        public FilterSubscriber(rj7<? super T> actual, g96<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(ak7 s) {
            // Only the first subscription is kept; downstream is handed this subscriber, so its
            // demand arrives through request.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                downstream.onNext(t);
                return;
            }
            boolean b;
            // A throwing predicate cancels upstream and ends the stream downstream with that
            // error.
            try {
                b = predicate.test(t);
            } catch (Throwable e) {
                l81.b(e);
                upstream.cancel();
                downstream.onError(e);
                return;
            }

            // Items are skipped while the predicate holds; from the first failing item on, all pass through.
            if (b) {
                // A dropped item used one unit of downstream demand without delivering anything,
                // so one more is requested; with demand 5 and 2 dropped items, up to 5 items still
                // reach downstream.
                upstream.request(1);
            } else {
                done = true;
                downstream.onNext(t);
            }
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
