package unnamed;

import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

/**
 * Serializes delivery through the inherited wip counter. The caller that moves wip from 0 emits
 * directly; others enqueue and leave the drain to that owner.
 */
public abstract class QueueDrainSubscriber2<T, U, V> extends BaseSubscriber2
implements FlowableSubscriber<T>, QueueSink<U, V> {
    public final ResultObserver<? super V> downstream;
    public final SimpleQueue<U> queue;

    public volatile boolean outputDone;
    public volatile boolean upstreamDone;
    public Throwable error;

    public QueueDrainSubscriber2(ResultObserver<? super V> downstream, SimpleQueue<U> queue) {
        this.downstream = downstream;
        this.queue = queue;
    }

    /**
     * Emits the value directly to the downstream.
     * @param a the downstream
     * @param v the value
     * @return true if the value counts as produced
     */
    @Override
    public boolean accept(ResultObserver<? super V> a, U v) {
        // This default delivers nothing and counts nothing as produced; subclasses override it to
        // emit.
        return false;
    }

    @Override
    public final boolean isDone() {
        return upstreamDone;
    }

    @Override
    public final boolean isFinished() {
        return outputDone;
    }

    @Override
    public final Throwable getError() {
        return error;
    }

    @Override
    public final int addWip(int v) {
        return wip.addAndGet(v);
    }

    /**
     * Increments the work-in-progress counter and returns true if it was zero before.
     * @return true if the counter was zero
     */
    @Override
    public final boolean enter() {
        return wip.getAndIncrement() == 0;
    }

    /**
     * Atomically try acquiring the right to emit.
     * @return true if acquired
     */
    public final boolean tryAcquire() {
        // Reading first avoids a compare-and-set when another thread already holds the right to
        // emit.
        return wip.get() == 0 && wip.compareAndSet(0, 1);
    }

    @Override
    public final long requested() {
        return requested.get();
    }

    /**
     * Produced amount will be deducted from the upstream request amount.
     * <p>
     * There is no verification of potentially too large production amount.
     * @param v the production count
     * @return the remaining request amount after the production subtracted
     */
    @Override
    public final long produced(long v) {
        return requested.addAndGet(-v);
    }

    /**
     * Adds the amount to the requested counter if it is valid.
     * @param v the request amount
     */
    public final void requestMore(long v) {
        if (SubscriptionHelper.validate(v)) {
            BackpressureHelper.add(requested, v);
        }
    }

    /**
     * Emit an item either to the downstream or the queue.
     * @param n the value item
     * @param delayError passed on to the drain loop
     * @param dispose the resource to dispose if there are no outstanding requests
     */
    public final void emit(U n, boolean delayError, Disposable dispose) {
        ResultObserver<? super V> observer = downstream;
        SimpleQueue<U> q = queue;

        if (tryAcquire()) {
            long r = requested.get();
            // With no outstanding request the item cannot be delivered, so the resource is
            // disposed and an error is signalled instead of waiting.
            if (r == 0) {
                dispose.dispose();
                observer.onError(new MissingBackpressureException("Could not emit buffer due to lack of requests"));
                return;
            }
            if (accept(observer, n)) {
                // Long.MAX_VALUE means unbounded demand, which is never decremented.
                if (r != Long.MAX_VALUE) {
                    produced(1);
                }
            }
            // A non-zero result means other callers queued items meanwhile, and they must be
            // drained before returning.
            if (addWip(-1) == 0) {
                return;
            }
        } else {
            // The item is queued before enter(), so whichever thread holds the drain right will
            // see it.
            q.offer(n);
            if (!enter()) {
                return;
            }
        }
        QueueDrainHelper.drainLoop(q, observer, delayError, dispose, this);
    }

    /**
     * Emit an item if possible, otherwise, enqueue once if there is already work in progress.
     * @param n the value to emit
     * @param delayError passed on to the drain loop
     * @param dispose the resource to dispose if downstream can't receive more values
     */
    public final void emitIfEmpty(U n, boolean delayError, Disposable dispose) {
        ResultObserver<? super V> observer = downstream;
        SimpleQueue<U> q = queue;
        if (tryAcquire()) {
            long r = requested.get();
            if (r == 0) {
                // Unlike emit, this marks output done before signalling the error.
                outputDone = true;
                dispose.dispose();
                observer.onError(new MissingBackpressureException("Could not emit buffer due to lack of requests"));
                return;
            }
            // Emits directly only when nothing is queued, so values keep their order.
            if (q.isEmpty()) {
                if (accept(observer, n)) {
                    if (r != Long.MAX_VALUE) {
                        produced(1);
                    }
                }
                if (addWip(-1) == 0) {
                    return;
                }
            } else {
                // wip is still held here, so control falls through to drain the queue, including
                // this value.
                q.offer(n);
            }
        } else {
            q.offer(n);
            if (!enter()) {
                return;
            }
        }
        QueueDrainHelper.drainLoop(q, observer, delayError, dispose, this);
    }

}
