/*
 * InputStream wrapper that forwards every call to another stream, keeps the last IOException
 * thrown by read or skip, and recycles wrapper instances through a static queue. obtain takes a
 * pooled wrapper or creates one and attaches the given stream; release clears the stream and the
 * stored exception and puts the wrapper back, so it must not be used afterwards. close closes the
 * wrapped stream but does not return the wrapper to the pool, and release does not close the
 * stream, so both are needed. Every pool access is synchronized on the queue itself; available,
 * mark, reset and close do not record exceptions.
 */
package unnamed;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

public final class PooledInputStream
        extends InputStream {
    @GuardedBy("POOL")
    public static final Queue<PooledInputStream> POOL = BitmapUtil.createQueue(0);
    public InputStream wrapped;
    public IOException exception;

    /**
     * Drains the pool under its lock so later obtain calls create fresh wrappers.
     */
    public static void clearPool() {
        Queue<PooledInputStream> queue = POOL;
        synchronized (queue) {
            while (true) {
                if (POOL.isEmpty()) {
                    return;
                }
                POOL.remove();
            }
        }
    }

    @NonNull
    public static PooledInputStream obtain(@NonNull InputStream inputStream) {
        PooledInputStream pooled;
        Queue<PooledInputStream> queue = POOL;
        synchronized (queue) {
            // poll returns null on an empty pool, which is why a new wrapper is created below.
            pooled = queue.poll();
        }
        if (pooled == null) {
            pooled = new PooledInputStream();
        }
        pooled.setStream(inputStream);
        return pooled;
    }

    @Override
    public int available()
            throws IOException {
        return this.wrapped.available();
    }

    @Override
    public void close()
            throws IOException {
        this.wrapped.close();
    }

    @Nullable
    public IOException getReadException() {
        return this.exception;
    }

    @Override
    public void mark(int readLimit) {
        this.wrapped.mark(readLimit);
    }

    @Override
    public boolean markSupported() {
        return this.wrapped.markSupported();
    }

    @Override
    public int read()
            throws IOException {
        try {
            return this.wrapped.read();
        } catch (IOException e) {
            // The exception is stored and then rethrown, so the caller still sees it and
            // getReadException can report it later until release clears it.
            this.exception = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] b)
            throws IOException {
        try {
            return this.wrapped.read(b);
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] b, int offset, int length)
            throws IOException {
        try {
            return this.wrapped.read(b, offset, length);
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }

    /**
     * Clearing the fields first drops the reference to the old stream before the wrapper becomes
     * available to another obtain call.
     */
    public void release() {
        this.exception = null;
        this.wrapped = null;
        Queue<PooledInputStream> queue = POOL;
        synchronized (queue) {
            POOL.offer(this);
        }
    }

    @Override
    public synchronized void reset()
            throws IOException {
        this.wrapped.reset();
    }

    @Override
    public long skip(long byteCount)
            throws IOException {
        try {
            return this.wrapped.skip(byteCount);
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }

    public void setStream(@NonNull InputStream inputStream) {
        this.wrapped = inputStream;
    }
}
