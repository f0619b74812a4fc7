/*
 * Runs the wrapped callable once per subscriber and reports its result: a value becomes onSuccess,
 * null becomes onComplete, and a thrown error becomes onError.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * Emits the value returned by the callable, or completes if it returns null.
 *
 */
public final class CallableSingle2<T> extends AbstractObservable<T> implements Callable<T> {

    public final Callable<? extends T> callable;

    public CallableSingle2(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        Disposable d = Disposables.newDisposable();
        observer.onSubscribe(d);
        // If the observer disposed inside onSubscribe, the callable is never run.
        if (d.isDisposed()) {
            return;
        }

        T value;

        try {
            value = callable.call();
        } catch (Throwable e) {
            // Once the observer has disposed, an error goes to RxPlugins.reportError instead of to
            // the observer.
            ExceptionHelper.checkFatal(e);
            if (!d.isDisposed()) {
                observer.onError(e);
            } else {
                RxPlugins.reportError(e);
            }
            return;
        }

        // Disposal during the call suppresses the result, whether it is a value or null.
        if (d.isDisposed()) {
            return;
        }
        if (value == null) {
            observer.onComplete();
        } else {
            observer.onSuccess(value);
        }
    }

    @Override
    public T call() throws Exception {
        return callable.call();
    }
}
