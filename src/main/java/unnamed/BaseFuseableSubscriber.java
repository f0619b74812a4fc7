/*
 * Relays an upstream subscription to a downstream subscriber and presents itself downstream as a
 * queue-like ValueListener. onSubscribe stores the upstream before handing itself down, and also
 * stores it as the queue when it implements ValueListener. isEmpty, clear and fusion requests then
 * delegate to that queue. The done flag lets completion or an error reach the downstream only
 * once.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

public abstract class BaseFuseableSubscriber<T, R> implements jn0<T>, ValueListener<R> {
    public final jn0<? super R> downstream;
    /**
     * Set only when the upstream subscription is also a ValueListener; isEmpty and clear need it
     * to be set.
     */
    public ValueListener<T> queue;
    public ak7 upstream;
    public boolean done;
    public int fusionMode;

    public BaseFuseableSubscriber(jn0<? super R> downstream) {
        this.downstream = downstream;
    }

    /**
     * Cancels upstream first so no more items arrive, then goes through onError so the done guard
     * still applies.
     */
    public final void fail(Throwable throwable) {
        l81.b(throwable);
        upstream.cancel();
        onError(throwable);
    }

    public final int requestFusionMode(int mode) {
        ValueListener<T> qs = this.queue;
        if (qs != null) {
            // With no queue, or with a mode that contains the 4 bit, fusion is refused with 0.
            // Otherwise the queue's answer is returned, and it is stored only if nonzero.
            if ((mode & 4) == 0) {
                int m = qs.requestFusion(mode);
                if (m != 0) {
                    this.fusionMode = m;
                }
                return m;
            }
        }
        return 0;
    }

    @Override
    public final boolean offer(R paramT) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable throwable) {
        if (done) {
            // A second terminal error goes to RxPlugins instead of the downstream.
            RxPlugins.onError(throwable);
            return;
        }
        done = true;
        downstream.onError(throwable);
    }

    @Override
    public final void onSubscribe(ak7 subscription) {
        if (SubscriptionHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            if (subscription instanceof ValueListener) {
                @SuppressWarnings("unchecked")
                ValueListener<T> qs = (ValueListener<T>) subscription;
                this.queue = qs;
            }

            // The queue is stored before the downstream's onSubscribe runs, so the downstream can
            // request fusion from there. If shouldStart returns false, the downstream is never
            // subscribed.
            if (shouldStart()) {
                downstream.onSubscribe(this);
                onStart();
            }
        }
    }

    public boolean shouldStart() {
        return true;
    }

    public void onStart() {
    }

    @Override
    public final boolean offer(R v1, R v2) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void request(long n) {
        upstream.request(n);
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }

    @Override
    public boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public void clear() {
        queue.clear();
    }
}
