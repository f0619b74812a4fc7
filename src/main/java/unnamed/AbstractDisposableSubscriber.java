/*
 * Base subscriber that keeps its upstream Subscription in an AtomicReference, so every
 * cancellation goes through that one reference. A successful onSubscribe leads to onStart, and
 * cancel, dispose and isDisposed all act on the same reference.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import unnamed.Subscription;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AbstractDisposableSubscriber<T> implements t52<T>, Disposable {
    public final AtomicReference<Subscription> subscription = new AtomicReference<>();

    @Override
    public final void onSubscribe(Subscription s) {
        if (i51.d(subscription, s, getClass())) {
            onStart();
        }
    }

    public final void cancel() {
        dispose();
    }

    public void onStart() {
        // Asking for Long.MAX_VALUE means unbounded demand. A subclass can override onStart to ask
        // for less and then call requestMore later.
        subscription.get().request(Long.MAX_VALUE);
    }

    public final void requestMore(long n) {
        subscription.get().request(n);
    }

    @Override
    public final void dispose() {
        SubscriptionHelper.cancel(subscription);
    }

    @Override
    public final boolean isDisposed() {
        return subscription.get() == SubscriptionHelper.CANCELLED;
    }
}
