/*
 * Relays items from the wrapped source while the predicate accepts them, and completes on the
 * first rejected item. Each subscribeActual wraps the downstream observer in a TakeWhileObserver,
 * which sits between upstream and downstream and passes itself down as the Disposable. Its done
 * flag ensures at most one terminal event reaches downstream.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class ObservableTakeWhile<T> extends SourceWrapper2<T, T> {
    public final ThrowingPredicate<? super T> predicate;

    public ObservableTakeWhile(Source2<T> source, ThrowingPredicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(RxObserver<? super T> observer) {
        sourceData.subscribe(new TakeWhileObserver<T>(observer, predicate));
    }

    public static final class TakeWhileObserver<T> implements RxObserver<T>, Disposable {
        public final RxObserver<? super T> downstream;
        public final ThrowingPredicate<? super T> predicate;

        public Disposable upstream;

        public boolean done;

        public TakeWhileObserver(RxObserver<? super T> actual, ThrowingPredicate<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second subscription while one is already set, so upstream is
            // assigned only once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            boolean b;

            try {
                // For items 1, 2, 5, 3 and the predicate t < 4, downstream gets 1 and 2, then
                // completes on 5; 3 is dropped because done is set.
                b = predicate.test(t);
            } catch (Throwable e) {
                // Fatal errors are rethrown; any other failure disposes upstream and ends the
                // stream with that error.
                ExceptionHelper.throwIfFatal(e);
                upstream.dispose();
                onError(e);
                return;
            }

            if (!b) {
                done = true;
                upstream.dispose();
                downstream.onComplete();
                return;
            }

            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // An error that arrives after termination cannot go downstream, so it goes to the
                // global RxPlugins handler.
                RxPlugins.onError(t);
            } else {
                done = true;
                downstream.onError(t);
            }
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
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
