/*
 * Runs a task over and over on an executor. Each call() runs the task once and then submits itself
 * again, so the loop goes on until dispose or until the task throws. The first slot holds the
 * future of the first submission, given through setFirst, and the second slot holds the latest
 * resubmission. dispose marks both slots and cancels the futures they held, and isDisposed reads
 * only the first slot.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public final class CancellableCallable implements Callable<Void>, Disposable {

    public final Runnable task;
    public final AtomicReference<Future<?>> first;
    public final AtomicReference<Future<?>> second;
    public final ExecutorService executor;

    /**
     * The thread now inside call(), or null. Every cancel compares against it, so disposing from
     * inside the task does not interrupt its own thread.
     */
    public Thread runner;

    // Marker stored in both slots once the task has been disposed
    public static final FutureTask<Void> DISPOSED = new FutureTask<>(Functions.EMPTY_RUNNABLE, null);

    public CancellableCallable(Runnable task2, ExecutorService executor2) {
        super();
        this.task = task2;
        this.first = new AtomicReference<Future<?>>();
        this.second = new AtomicReference<Future<?>>();
        this.executor = executor2;
    }

    @Override
    public Void call() throws Exception {
        runner = Thread.currentThread();
        try {
            task.run();
            // Resubmitting keeps the task repeating. If dispose has already marked the second
            // slot, setSecond cancels the new future at once.
            setSecond(executor.submit(this));
            runner = null;
        } catch (Throwable t) {
            runner = null;
            // A throwing task is not submitted again, which ends the loop. The error goes to
            // RxPlugins.onError.
            RxPlugins.onError(t);
        }
        return null;
    }

    public void setFirst(Future<?> future) {
        // The loop retries when another thread changes the slot between get and compareAndSet.
        for (;;) {
            Future<?> a = first.get();
            if (a == DISPOSED) {
                future.cancel(runner != Thread.currentThread());
                return;
            }
            if (first.compareAndSet(a, future)) {
                return;
            }
        }
    }

    public void setSecond(Future<?> future) {
        for (;;) {
            Future<?> a = second.get();
            if (a == DISPOSED) {
                future.cancel(runner != Thread.currentThread());
                return;
            }
            if (second.compareAndSet(a, future)) {
                return;
            }
        }
    }
    @Override
    public void dispose() {
        // getAndSet makes a repeated dispose harmless, because a second call only finds DISPOSED
        // and cancels nothing.
        Future<?> a = first.getAndSet(DISPOSED);
        if (a != null && a != DISPOSED) {
            a.cancel(runner != Thread.currentThread());
        }
        a = second.getAndSet(DISPOSED);
        if (a != null && a != DISPOSED) {
            a.cancel(runner != Thread.currentThread());
        }
    }
    @Override
    public boolean isDisposed() {
        return first.get() == DISPOSED;
    }
}
