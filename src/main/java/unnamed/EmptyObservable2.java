/*
 * A single shared observable that completes each subscriber at once without emitting any item, and
 * whose call() result is always null.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class EmptyObservable2 extends AbstractObservable<Object> implements ResultCallable<Object> {

    public static final EmptyObservable2 INSTANCE = new EmptyObservable2();

    @Override
    public Object call() {
        return null;
    }

    @Override
    public void subscribeActual(RxObserver<? super Object> observer) {
        EmptyDisposable.complete(observer);
    }
}
