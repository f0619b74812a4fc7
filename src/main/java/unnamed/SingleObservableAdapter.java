/*
 * Exposes a single-value source as an observable. Each subscription subscribes the source with a
 * new ObserverWrapper, which passes itself downstream as the disposable. The wrapper turns a
 * success into complete(value) and an error into error(e), and RxJava's DeferredScalarDisposable
 * then emits to the downstream observer.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.DeferredScalarDisposable;

public final class SingleObservableAdapter<T> extends ConfigObservable<T> {
    public final SingleSource2<? extends T> source;

    public SingleObservableAdapter(SingleSource2<? extends T> source) {
        this.source = source;
    }

    public static <T> SingleObserver2<T> createObserver(RxObserver<? super T> s) {
        return new ObserverWrapper<T>(s);
    }

    @Override
    public void subscribeActual(RxObserver<? super T> s) {
        source.subscribe(createObserver(s));
    }

    public static final class ObserverWrapper<T>
            extends DeferredScalarDisposable<T>
            implements SingleObserver2<T> {

        private static final long serialVersionUID = 3786543492451018833L;

        public DisposableHandle upstream;

        public ObserverWrapper(RxObserver<? super T> downstream) {
            super(downstream);
        }

        @Override
        public void dispose() {
            super.dispose();
            // Disposes the deferred value first, then cancels the source.
            upstream.dispose();
        }

        @Override
        public void onSubscribe(DisposableHandle d) {
            // validate rejects a second onSubscribe: it disposes the new handle and reports the
            // error. Upstream therefore keeps the first handle, and downstream is told about the
            // subscription only once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            complete(value);
        }

        @Override
        public void onError(Throwable e) {
            error(e);
        }
    }
}
