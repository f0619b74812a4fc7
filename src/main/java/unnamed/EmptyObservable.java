/*
 * Shared single-instance source whose subscribers receive EmptyDisposable.NEVER through
 * onSubscribe and then no further signals.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class EmptyObservable extends BaseObservable {

    public static final BaseObservable INSTANCE = new EmptyObservable();

    @Override
    public void subscribeActual(CompletableObserver s) {
        s.onSubscribe(EmptyDisposable.NEVER);
    }

}
