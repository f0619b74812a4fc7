/*
 * Defers creating the source until subscription: each subscriber triggers a fresh
 * singleSupplier.call(), and the observer is then subscribed to the returned source.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

public final class SingleDefer<T> extends RxObservable<T> {

    public final Callable<? extends Subscribable2<? extends T>> singleSupplier;

    public SingleDefer(Callable<? extends Subscribable2<? extends T>> singleSupplier) {
        this.singleSupplier = singleSupplier;
    }

    @Override
    public void subscribeActual(SingleObserver2<? super T> observer) {
        Subscribable2<? extends T> next;

        try {
            // Any throwable from the supplier or from ok5.g goes to l81.b and then to observer
            // through EmptyDisposable.error, and nothing is subscribed.
            next = ok5.g(singleSupplier.call(), "The singleSupplier returned a null SingleSource");
        } catch (Throwable e) {
            l81.b(e);
            EmptyDisposable.error(e, observer);
            return;
        }

        next.subscribe(observer);
    }

}
