/*
 * Runs the callable once per subscription and hands its single result, or the exception it throws,
 * to the subscriber, unless the subscriber has disposed by then.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableSingle<T> extends RxObservable<T> {

    public final Callable<? extends T> callable;

    public CallableSingle(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(SingleObserver2<? super T> s) {
        DisposableHandle d = DisposableFactory.create();
        s.onSubscribe(d);
        // The subscriber may dispose from inside onSubscribe, and in that case the callable is
        // never called.
        if (d.isDisposed()) {
            return;
        }
        T value;
        try {
            value = NullChecks.checkNotNull(callable.call(), "The callable returned a null value");
        } catch (Throwable e) {
            FatalErrors.throwIfFatal(e);
            // Once the subscriber has disposed, the exception goes to RxPlugins.onError instead of
            // to the subscriber.
            if (!d.isDisposed()) {
                s.onError(e);
            } else {
                RxPlugins.onError(e);
            }
            return;
        }
        // The subscriber may also dispose while the callable runs, and the value is then dropped.
        if (!d.isDisposed()) {
            s.onSuccess(value);
        }
    }
}
