/*
 * Wraps a ThrowingAction both as an observable that runs the action once per subscription and
 * completes with no value, and as a Callable.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RunnableSingle<T> extends AbstractObservable<T> implements Callable<T> {
    public final ThrowingAction action;

    public RunnableSingle(ThrowingAction action) {
        this.action = action;
    }

    @Override
    public void subscribeActual(ResultObserver<? super T> observer) {
        DisposableHandle disposable = DisposableHandles.newHandle();
        observer.onSubscribe(disposable);
        if (!disposable.isDisposed()) {

            try {
                action.run();
            } catch (Throwable ex) {
                ErrorChecks.throwIfFatal(ex);
                if (!disposable.isDisposed()) {
                    observer.onError(ex);
                } else {
                    RxPlugins.onError(ex);
                }
                return;
            }

            if (!disposable.isDisposed()) {
                observer.onComplete();
            }
        }
    }

    @Override
    public T call() throws Exception {
        action.run();
        return null;
    }
}
