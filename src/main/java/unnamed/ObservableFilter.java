/*
 * Reactive operator that skips leading items matching a predicate. subscribeActual wraps each
 * downstream observer in a FilterObserver, which tests items until one fails, then forwards that
 * item and everything after it without further tests. Errors, completion and disposal pass
 * straight through to the downstream or upstream side.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Drops items while the predicate holds, then passes every following item through.
 */
public final class ObservableFilter<T> extends SourceWrapper2<T, T> {
    public final ThrowingPredicate<? super T> predicate;

    public ObservableFilter(Source2<T> source, ThrowingPredicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }


    @Override
    public void subscribeActual(RxObserver<? super T> observer) {
        sourceData.subscribe(new FilterObserver<T>(observer, predicate));
    }

    public static final class FilterObserver<T> implements RxObserver<T>, Disposable {
        public final RxObserver<? super T> downstream;
        public final ThrowingPredicate<? super T> predicate;

        public Disposable upstream;

        /**
         * Set when an item first fails the predicate; from then on the predicate is never called
         * again.
         */
        public boolean done;

        public FilterObserver(RxObserver<? super T> actual, ThrowingPredicate<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Accepts only the first upstream; DisposableHelper.validate deals with a repeated
            // onSubscribe.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        /**
         * Example with the predicate x < 3 over 1, 2, 3, 1: 1 and 2 are dropped, 3 sets done and
         * is emitted, and the final 1 is emitted untested.
         */
        @Override
        public void onNext(T t) {
            if (done) {
                downstream.onNext(t);
            } else {
                boolean b;

                try {
                    b = predicate.test(t);
                } catch (Throwable e) {
                    ExceptionHelper.throwIfFatal(e);
                    // A throwing predicate stops the source before the error is signalled
                    // downstream.
                    upstream.dispose();
                    downstream.onError(e);
                    return;
                }

                if (!b) {
                    done = true;
                    downstream.onNext(t);
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();

        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
