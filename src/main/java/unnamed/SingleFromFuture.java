/*
 * Turns a Future into a one-value source. subscribe first hands the observer a
 * DeferredScalarSubscription, then blocks the calling thread in future.get, bounded by the timeout
 * only when unit is non-null, and completes the subscription with the result.
 */
package unnamed;

import io.reactivex.internal.subscriptions.DeferredScalarSubscription;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class SingleFromFuture<T> extends Flowable2<T> {

    public final Future<? extends T> future;
    public final long timeout;
    public final TimeUnit unit;

    public SingleFromFuture(Future<? extends T> future, long timeout, TimeUnit unit) {
        this.future = future;
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    public void subscribe(ResultObserver<? super T> observer) {
        DeferredScalarSubscription<T> subscription = new DeferredScalarSubscription<T>(observer);
        observer.onSubscribe(subscription);

        T value;

        try {
            if (unit != null) {
                value = future.get(timeout, unit);
            } else {
                value = future.get();
            }
        } catch (Throwable ex) {
            // Fatal throwables are rethrown. Others, such as a timeout, reach onError unless the
            // observer has already cancelled.
            ExceptionHelper.throwIfFatal(ex);
            if (!subscription.isCancelled()) {
                observer.onError(ex);
            }
            return;
        }

        // A null result is turned into an error, since the subscription cannot carry null.
        if (value == null) {
            observer.onError(new NullPointerException("The future returned null"));
            return;
        }

        subscription.complete(value);
    }
}
