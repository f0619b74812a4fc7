/*
 * Completable source that, for each subscription, asks errorSupplier for an error and hands it to
 * the observer through EmptyDisposable.error, so the observer receives a disposable and then that
 * error.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

public final class ErrorSupplierCompletable extends CompletableBase {

    public final Callable<? extends Throwable> errorSupplier;

    public ErrorSupplierCompletable(Callable<? extends Throwable> errorSupplier) {
        this.errorSupplier = errorSupplier;
    }

    @Override
    public void subscribeActual(CompletionObserver observer) {
        Throwable error;
        try {
            error = Objects2.requireNonNull(errorSupplier.call(), "The error returned is null");
        } catch (Throwable ex) {
            error = ex;
            // Fatal throwables are rethrown here; any other throwable from the call or the null
            // check becomes the delivered error.
            Exceptions2.throwIfFatal(error);
        }
        EmptyDisposable.error(error, observer);
    }
}
