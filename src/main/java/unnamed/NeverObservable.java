/*
 * A shared observable that gives each observer EmptyDisposable.NEVER and then emits nothing,
 * neither items nor a terminal signal.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class NeverObservable extends RxObservable<Object> {
    public static final RxObservable<Object> INSTANCE = new NeverObservable();

    @Override
    public void subscribeActual(SingleObserver2<? super Object> observer) {
        observer.onSubscribe(EmptyDisposable.NEVER);
    }
}
