/*
 * Serializes delivery of values to a downstream observer through the inherited wip counter. A
 * caller that moves wip from 0 to 1 may deliver through accept in place; a caller that finds wip
 * busy enqueues its value and bumps wip instead. Whichever caller ends up owning wip hands the
 * queue to QueueDrainHelper.drain, which uses the done, cancelled and error state read back
 * through the getters.
 */
package unnamed;

/**
 * 队列消费者
 **/
public abstract class QueueDrainSubscriber<T, U, V> extends LiveStatsState implements RxObserver<T>, FusedOperatorQueue<U, V> {

    public final RxObserver<? super V> downstream;
    public final SimpleQueue<U> queue;

    /**
     * Volatile because they are written and read from different emitting threads.
     */
    public volatile boolean done;
    public volatile boolean cancelled;

    public Throwable error;

    /**
     * A no-op here; subclasses override it to turn a U into downstream V signals.
     */
    @Override
    public void accept(RxObserver<? super V> rxObserver, U value) {
    }

    public QueueDrainSubscriber(RxObserver<? super V> rxObserver, SimpleQueue<U> simpleQueue) {
        this.downstream = rxObserver;
        this.queue = simpleQueue;
    }

    /**
     * Adds i to wip and returns the new count; the emit paths pass -1 to leave after an in-place
     * delivery.
     */
    @Override 
    public final int requestFusion(int i) {
        return wip.addAndGet(i);
    }

    /**
     * Increments wip and returns true when it was 0, meaning the caller has just become the
     * drainer.
     */
    @Override 
    public final boolean isEmpty() {
        return wip.getAndIncrement() == 0;
    }

    public final boolean tryEnter() {
        return wip.get() == 0 && wip.compareAndSet(0, 1);
    }

    /**
     * Keeps order: even after winning wip, a value is queued behind any items already waiting.
     * Example: queue holds A and B arrives, so B is offered after A and the drain delivers A then
     * B.
     */
    public final void emitFiltered(U value, boolean flag, Disposable disposable) {
        RxObserver<? super V> observer = downstream;
        SimpleQueue<U> simpleQueue = queue;
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            if (simpleQueue.isEmpty()) {
                accept(observer, value);
                // A result above 0 means other callers queued values meanwhile, so this caller
                // drains them.
                if (requestFusion(-1) == 0) {
                    return;
                }
            } else {
                simpleQueue.offer(value);
            }
        } else {
            simpleQueue.offer(value);
            // When wip was already non-zero the current drainer will pick up the new value, so
            // this caller leaves.
            if (!isEmpty()) {
                return;
            }
        }
        QueueDrainHelper.drain(simpleQueue, observer, flag, disposable, this);
    }

    /**
     * Same protocol without checking the queue first, so a value may be delivered ahead of items
     * still queued.
     */
    public final void emit(U value, boolean flag, Disposable disposable) {
        RxObserver<? super V> observer = downstream;
        SimpleQueue<U> simpleQueue = queue;
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            accept(observer, value);
            if (requestFusion(-1) == 0) {
                return;
            }
        } else {
            simpleQueue.offer(value);
            if (!isEmpty()) {
                return;
            }
        }
        QueueDrainHelper.drain(simpleQueue, observer, flag, disposable, this);
    }

    @Override 
    public final boolean isCancelled() {
        return cancelled;
    }

    @Override 
    public final Throwable getError() {
        return error;
    }

    @Override 
    public final boolean isDone() {
        return done;
    }
}
