/*
 * Wraps a Future in an atomic reference so it can be cancelled through the Disposable contract.
 * dispose swaps the reference to null before cancelling, so concurrent or repeated calls cancel
 * the future at most once.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

public final class FutureDisposable extends AtomicReference<Future<?>> implements Disposable {

    private static final long     serialVersionUID = 6545242830671168775L;

    private final boolean allowInterrupt;

    public FutureDisposable(Future<?> future, boolean allowInterrupt) {
        super(future);
        this.allowInterrupt = allowInterrupt;
    }

    @Override
    public void dispose() {
        Future<?> f = getAndSet(null);
        if (f != null) {
            f.cancel(allowInterrupt);
        }
    }

    @Override
    public boolean isDisposed() {
        // Disposed means the reference was cleared by dispose, or the task has finished, whether
        // normally, with failure or by cancellation.
        Future<?> f = get();
        return f == null || f.isDone();
    }
}
