/*
 * Passes each upstream item downstream and then tests it, so the first item that matches is still
 * delivered. After a match, upstream is disposed and downstream completes. The done flag keeps
 * later items and completions from reaching downstream, and sends late errors to RxPlugins
 * instead. A predicate that throws disposes upstream and becomes onError.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class ObservableTakeUntilPredicate<T> extends SourceWrapper2<T, T> {
    public final ThrowingPredicate<? super T> predicate;

    public ObservableTakeUntilPredicate(Source2<T> source, ThrowingPredicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(RxObserver<? super T> observer) {
        sourceData.subscribe(new TakeUntilPredicateObserver<T>(observer, predicate));
    }

    public static final class TakeUntilPredicateObserver<T>
            implements RxObserver<T>, Disposable {

        public final RxObserver<? super T> downstream;
        public final ThrowingPredicate<? super T> predicate;
        public Disposable upstream;

        public boolean done;

        public TakeUntilPredicateObserver(RxObserver<? super T> actual, ThrowingPredicate<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second subscription, so upstream is set only once.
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

            // Emitting before testing includes the matching item: with x == 3 on 1, 2, 3, 4,
            // downstream gets 1, 2, 3 and then completes.
            downstream.onNext(t);

            boolean b;

            try {
                b = predicate.test(t);
            } catch (Throwable e) {
                // Fatal errors are rethrown here instead of going to onError.
                ExceptionHelper.throwIfFatal(e);
                upstream.dispose();
                onError(e);
                return;
            }

            if (b) {
                done = true;
                upstream.dispose();
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                RxPlugins.onError(t);
                return;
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
            // Disposes the upstream stored in onSubscribe.
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
