/*
 * Defers choosing the source until subscription: each subscriber triggers a fresh supplier call,
 * and the returned source is subscribed with that same observer.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

public final class DeferredMaybe<T> extends AbstractObservable<T> {

    public final Callable<? extends SourceOnSubscribe<? extends T>> supplier;

    public DeferredMaybe(Callable<? extends SourceOnSubscribe<? extends T>> supplier) {
        this.supplier = supplier;
    }

    @Override
    public void subscribeActual(MaybeSubscriber<? super T> observer) {
        SourceOnSubscribe<? extends T> source;

        try {
            source = ObjectHelper.requireNonNull(supplier.call(), "The maybeSupplier returned a null MaybeSource");
        } catch (Throwable ex) {
            FatalExceptions.throwIfFatal(ex);
            EmptyDisposable.error(ex, observer);
            return;
        }

        source.subscribe(observer);
    }
}
