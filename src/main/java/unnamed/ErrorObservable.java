package unnamed;

import java.util.concurrent.Callable;

/**
 * Signals the Throwable supplied by a Callable to each subscriber through onError.
 *
 * @param <T> the type of the items that would have been emitted if not terminated with an error
 */

public final class ErrorObservable<T> extends AbstractObservable<T> {
    public final Callable<? extends Throwable> errorSupplier;

    /**
     * @param errorSupplier
     *            a Callable providing the Throwable to emit through onError
     */
    public ErrorObservable(Callable<? extends Throwable> errorSupplier) {
        this.errorSupplier = errorSupplier;
    }

    @Override public void subscribeActual(SingleObserver<? super T> observer) {
        // Subscription is signalled before the supplier runs, so onError always follows
        // onSubscribe.
        observer.onSubscribe(Disposables.empty());
        Throwable e;
        try {
            // A null result is rejected here; that throwable, like one thrown by call(), is caught
            // below and emitted instead.
            e = ObjectHelper.requireNonNull(errorSupplier.call(), "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable t) {
            e = t;
            ExceptionHelper.throwIfFatal(e);
        }
        observer.onError(e);
    }
}
