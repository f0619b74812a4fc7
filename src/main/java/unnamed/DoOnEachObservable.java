/*
 * Wraps a source so caller-supplied callbacks run for every item, error and completion before that
 * signal reaches the downstream observer, followed by an after-terminate action. DoOnEachObserver
 * sits between upstream and downstream and forwards dispose and isDisposed to upstream. It uses
 * the done flag so that at most one terminal signal reaches downstream. Failures in the per-signal
 * callbacks become error signals, while failures in the after-terminate action go to
 * RxPlugins.onError.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;

public final class DoOnEachObservable<T> extends SourceWrapper2<T, T> {

    public final ConsumerFunction<? super T> onNext;
    public final ConsumerFunction<? super Throwable> onError;
    public final Action onComplete;
    public final Action onAfterTerminate;

    public DoOnEachObservable(
            Source2<T> source,
            ConsumerFunction<? super T> onNext,
            ConsumerFunction<? super Throwable> onError,
            Action onComplete,
            Action onAfterTerminate) {
        super(source);
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onAfterTerminate = onAfterTerminate;
    }

    @Override
    public void subscribeActual(RxObserver<? super T> t) {
        sourceData.subscribe(new DoOnEachObserver<T>(t, onNext, onError, onComplete, onAfterTerminate));
    }


    public static final class DoOnEachObserver<T> implements RxObserver<T>, Disposable {
        public final RxObserver<? super T> downstream;
        public final ConsumerFunction<? super T> onNext;
        public final ConsumerFunction<? super Throwable> onError;
        public final Action onComplete;
        public final Action onAfterTerminate;

        public Disposable upstream;

        public boolean done;

        public DoOnEachObserver(RxObserver<? super T> actual,
                         ConsumerFunction<? super T> onNext,
                         ConsumerFunction<? super Throwable> onError,
                         Action onComplete,
                         Action onAfterTerminate) {
            this.downstream = actual;
            this.onNext = onNext;
            this.onError = onError;
            this.onComplete = onComplete;
            this.onAfterTerminate = onAfterTerminate;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // A second upstream disposable is rejected by DisposableHelper.validate, so downstream
            // is told about the subscription only once.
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

            try {
                onNext.accept(t);
            } catch (Throwable e) {
                ExceptionHelper.throwIfFatal(e);
                // Upstream is disposed before the failure is routed through onError, which sets
                // done so any later items are dropped.
                upstream.dispose();
                onError(e);
                return;
            }
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            // A second terminal error is not forwarded downstream.
            if (done) {
                RxPlugins.onError(t);
                return;
            }

            done = true;

            try {
                onError.accept(t);
            } catch (Throwable e) {
                ExceptionHelper.throwIfFatal(e);
                // The original error and the callback's failure are both kept, so downstream
                // receives a CompositeException holding the two.
                t = new CompositeException(t, e);
            }
            downstream.onError(t);

            try {
                // Runs after downstream has been told, so its failure cannot change the outcome
                // and is only reported to RxPlugins.
                onAfterTerminate.run();
            } catch (Throwable e) {
                ExceptionHelper.throwIfFatal(e);
                RxPlugins.onError(e);
            }
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }

            try {
                onComplete.run();
            } catch (Throwable e) {
                ExceptionHelper.throwIfFatal(e);
                // done is still false here, so onError runs its full path: the error callback,
                // downstream onError and the after-terminate action.
                onError(e);
                return;
            }

            done = true;
            downstream.onComplete();

            try {
                onAfterTerminate.run();
            } catch (Throwable e) {
                ExceptionHelper.throwIfFatal(e);
                RxPlugins.onError(e);
            }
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
