/*
 * Observer that is also a one-count latch. The caller's thread parks in blockingGet until a
 * terminal event counts the latch down, then gets the stored error rethrown, or the value if there
 * is no error. dispose forwards to the upstream Disposable, even one that arrives after dispose
 * was called.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * Base observer whose {@link #blockingGet()} waits on a latch that is
 * released by the terminal event.
 *
 * @param <T> the received value type
 */
public abstract class BlockingLatchObserver<T> extends CountDownLatch implements RxObserver<T>, Disposable {

    public T value;
    public Throwable error;
    public Disposable upstream;
    public volatile boolean disposed;

    public BlockingLatchObserver() {
        super(1);
    }

    public final T blockingGet() {
        // Once the latch is already at zero, no waiting or blocking check is done.
        if (getCount() != 0) {
            try {
                BlockingHelper.verifyNonBlocking();
                await();
            } catch (InterruptedException ex) {
                // If the thread is interrupted while waiting, upstream is cancelled before the
                // interrupt is rethrown.
                dispose();
                throw ExceptionWrapper.wrapOrThrow(ex);
            }
        }

        final Throwable ex = this.error;
        if (ex != null) {
            throw ExceptionWrapper.wrapOrThrow(ex);
        }

        return value;
    }

    @Override
    public final void dispose() {
        disposed = true;
        Disposable d = upstream;
        if (d != null) {
            d.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        this.upstream = d;

        // Covers a dispose that came before onSubscribe: the late upstream is disposed at once.
        if (disposed) {
            d.dispose();
        }
    }

    @Override
    public final void onComplete() {
        // Completing without a value leaves value at its default, so blockingGet then returns
        // null.
        countDown();
    }
}
