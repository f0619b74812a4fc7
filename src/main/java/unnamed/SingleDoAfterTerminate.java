/*
 * Wraps a single-value source so an Action runs after the downstream observer has received success
 * or error. subscribeActual subscribes a DoAfterObserver to the source. That observer passes
 * itself downstream as the Disposable, forwards the terminal signal first and runs the action
 * afterwards. Disposing does not run the action.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleDoAfterTerminate<T> extends RxObservable<T> {
    public final Subscribable2<T> source;
    public final Action onTerminate;

    public SingleDoAfterTerminate(Subscribable2<T> source, Action onTerminate) {
        this.source = source;
        this.onTerminate = onTerminate;
    }

    @Override
    public void subscribeActual(SingleObserver2<? super T> observer) {
        this.source.subscribe(new DoAfterObserver<>(observer, onTerminate));
    }

    public static final class DoAfterObserver<T> implements SingleObserver2<T>, Disposable {
        public final SingleObserver2<? super T> downstream;
        public final Action onTerminate;
        public Disposable upstream;

        public DoAfterObserver(SingleObserver2<? super T> actual, Action onTerminate) {
            this.downstream = actual;
            this.onTerminate = onTerminate;
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // A second onSubscribe is rejected by DisposableHelper.validate, so upstream is set
            // only once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }

        }

        @Override
        public void onSuccess(T t) {
            this.downstream.onSuccess(t);
            this.runOnTerminate();
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
            this.runOnTerminate();
        }

        /**
         * An exception from the action is rethrown if ExceptionHelper treats it as fatal;
         * otherwise it goes to RxPlugins.onError, since the downstream has already terminated.
         */
        public final void runOnTerminate() {
            try {
                this.onTerminate.run();
            } catch (Throwable ex) {
                ExceptionHelper.throwIfFatal(ex);
                RxPlugins.onError(ex);
            }

        }
    }
}
