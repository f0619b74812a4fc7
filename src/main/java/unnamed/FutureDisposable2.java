/*
 * Holds the Future of a scheduled task in an atomic reference so that disposal and assignment of
 * the future can race without losing a cancel. FINISHED and DISPOSED are sentinels compared by
 * identity that mark terminal states, and neither dispose nor setFuture replaces them. dispose
 * swaps in DISPOSED and cancels any stored future, while setFuture cancels the incoming future if
 * disposal came first. Neither interrupts when the cancelling thread is the recorded runner.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public abstract class FutureDisposable2 extends AtomicReference<Future<?>> implements Disposable, RunnableProvider {

    private static final long serialVersionUID = 1811839108042568751L;

    public final Runnable runnable;

    public Thread runner;

    public static final FutureTask<Void> FINISHED = new FutureTask<Void>(EmptyRunnable.INSTANCE, null);
    public static final FutureTask<Void> DISPOSED = new FutureTask<Void>(EmptyRunnable.INSTANCE, null);

    public FutureDisposable2(Runnable runnable) {
        this.runnable = runnable;
    }
    @Override
    public final void dispose() {
        Future<?> f = get();
        if (f != FINISHED && f != DISPOSED) {
            // A failed exchange means another thread changed the state first, and dispose then
            // gives up without retrying.
            if (compareAndSet(f, DISPOSED)) {
                if (f != null) {
                    f.cancel(runner != Thread.currentThread());
                }
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        Future<?> f = get();
        return f == FINISHED || f == DISPOSED;
    }

    public final void setFuture(Future<?> f) {
        for (;;) {
            Future<?> o = get();
            if (o == FINISHED) {
                return;
            }
            if (o == DISPOSED) {
                f.cancel(runner != Thread.currentThread());
                return;
            }
            if (compareAndSet(o, f)) {
                return;
            }
        }
    }

    @Override
    public Runnable getWrappedRunnable() {
        return runnable;
    }
}
