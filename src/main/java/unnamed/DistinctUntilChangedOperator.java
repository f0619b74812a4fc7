/*
 * Drops each item whose key, taken by the key selector, the comparer finds equal to the key of the
 * item just before it, and passes the rest on. On subscribe the operator wraps the downstream
 * observer in a subscriber that keeps the previous key. Pushed items are filtered in onNext; in a
 * fused mode onNext forwards them as they are, and poll does the filtering while it drains the
 * queue.
 */
package unnamed;

/**
 * Filters out subsequent repeated items from the source.
 * @param <T> the source and output value type
 * @param <K> the key type used for comparing subsequent items
 */
public final class DistinctUntilChangedOperator<T, K> extends SourceWrapper2<T, T> {

    public final Transformer5<? super T, K> keySelector;

    public final BiPredicate<? super K, ? super K> comparer;

    public DistinctUntilChangedOperator(Source2<T> source, Transformer5<? super T, K> keySelector,
                                     BiPredicate<? super K, ? super K> comparer) {
        super(source);
        this.keySelector = keySelector;
        this.comparer = comparer;
    }

    @Override
    public void subscribeActual(RxObserver<? super T> s) {
        sourceData.subscribe(new DistinctUntilChangedSubscriber<T, K>(s, keySelector, comparer));
    }

    public static final class DistinctUntilChangedSubscriber<T, K> extends BaseSubscriber<T, T> {
        public final Transformer5<? super T, K> keySelector;

        public final BiPredicate<? super K, ? super K> comparer;

        /**
         * Key of the latest item seen, whether or not it was emitted. For example, keys 1, 1, 2
         * emit the first and third items.
         */
        public K last;

        public boolean hasValue;

        public DistinctUntilChangedSubscriber(RxObserver<? super T> actual, Transformer5<? super T, K> keySelector,
                                       BiPredicate<? super K, ? super K> comparer) {
            super(actual);
            this.keySelector = keySelector;
            this.comparer = comparer;
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            // In a fused mode, poll does the filtering, so the item is forwarded here without a
            // check.
            if (sourceMode != 0) {
                downstream.onNext(t);
                return;
            }

            K key;

            try {
                key = keySelector.apply(t);

                if (hasValue) {
                    boolean equal = comparer.test(last, key);
                    // The new key is stored even when it is equal, so each item is compared only
                    // with the item directly before it.
                    last = key;
                    if (equal) {
                        return;
                    }
                } else {
                    hasValue = true;
                    last = key;
                }
            } catch (Throwable ex) {
                // An exception from the selector or the comparer goes to fail, and the item is not
                // emitted.
                fail(ex);
                return;
            }

            downstream.onNext(t);
        }

        @Nullable
        @Override
        public T poll() throws Exception {
            // Skips equal items until a distinct one turns up, or returns null once the queue is
            // empty; exceptions reach the caller.
            for (;;) {
                T v = queue.poll();
                if (v == null) {
                    return null;
                }

                K key = keySelector.apply(v);

                if (!hasValue) {
                    hasValue = true;
                    last = key;
                    return v;
                }

                if (!comparer.test(last, key)) {
                    last = key;
                    return v;
                }

                last = key;
            }
        }

        @Override
        public int requestFusion(int mode) {
            return transitiveFusion(mode);
        }
    }
}
