/*
 * Passes on only the upstream values that pass a predicate, working either by pushing them through
 * onNext or by pulling them through poll() when fusion is on. FilterObservable wraps the source.
 * On each subscription it subscribes a FilterObserver, which holds the same predicate and forwards
 * to the given downstream observer.
 */
package unnamed;

public final class FilterObservable<T> extends SourceWrapper2<T,T> {
    public final ThrowingPredicate<? super T> predicate;

    public FilterObservable(Source2<T> source,
                            ThrowingPredicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(RxObserver<? super T> observer) {
        sourceData.subscribe(new FilterObserver<>(observer, predicate));
    }

    public static final class FilterObserver<T>
            extends BaseSubscriber<T, T> {
        public final ThrowingPredicate<? super T> predicate;

        public FilterObserver(RxObserver<? super T> downstream, ThrowingPredicate<? super T> predicate) {
            super(downstream);
            this.predicate = predicate;
        }

        @Override
        public void onNext(T t) {
            // 0: not fused, values are tested here; otherwise poll() filters
            if (fusionMode == 0) {
                boolean b;

                try {
                    b = predicate.test(t);
                } catch (Throwable ex) {
                    // Returning right after fail means a value whose test threw is never
                    // forwarded.
                    fail(ex);
                    return;
                }

                if (b) {
                    downstream.onNext(t);
                }
            } else {
                // In fused mode the value is already in the queue, so only a null signal goes
                // downstream. Downstream then pulls the value through poll(), which applies the
                // predicate.
                downstream.onNext(null);
            }
        }

        @Override
        @Nullable
        public T poll() throws Exception {
            // Skips rejected items until one passes or the queue is empty. For example, with the
            // queue [1, 3, 4] and an even-number test, 1 and 3 are dropped and 4 is returned.
            for (; ; ) {
                T v = queue.poll();

                // A null from the queue means it is empty and is returned as is. An exception from
                // the predicate leaves poll() uncaught, for the caller to handle.
                if (v == null || predicate.test(v)) {
                    return v;
                }
            }
        }

        @Override
        public int requestFusion(int mode) {
            return transitiveFusion(mode);
        }
    }
}
