/*
 * Wraps a Runnable tied to a ResourceOwner so it runs at most once, then unregisters itself.
 * Running and closing share one lock, so a concurrent close waits for the run, and a run after
 * close throws.
 */
package unnamed;

import java.io.Closeable;

public class ScopedRunnable implements Closeable {
    public Runnable r;
    public ResourceOwner owner;

    public final Object lock = new Object();

    public boolean closed;

    public ScopedRunnable(ResourceOwner owner, Runnable r) {
        this.owner = owner;
        this.r = r;
    }

    public void runAndClose() {
        synchronized (lock) {
            checkNotClosed();
            r.run();
            close();
        }
    }

    @Override
    public void close() {
        synchronized (lock) {
            // Later close calls return here, so unregister runs once.
            if (closed) {
                return;
            }
            closed = true;
            owner.unregister(this);
            owner = null;
            r = null;
        }
    }

    public final void checkNotClosed() {
        if (closed) {
            throw new IllegalStateException("Object already closed");
        }
    }
}
