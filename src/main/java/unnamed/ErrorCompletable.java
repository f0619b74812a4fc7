/*
 * A completable source that, on each subscription, gives the observer an empty disposable and then
 * signals the stored error at once.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class ErrorCompletable extends BaseObservable {
    public final Throwable error;

    public ErrorCompletable(Throwable error) {
        this.error = error;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        EmptyDisposable.error(this.error, observer);
    }
}
