/*
 * Wraps any InputStream and forwards every call to it. Read failures become -1 and skip failures
 * become 0, and the IOException is stored for getException. Instances come from a shared pool
 * through obtain, which reuses a pooled wrapper or creates one, and they return to it through
 * release. close only closes the wrapped stream and leaves the wrapper out of the pool.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

/**
 * Pooled stream wrapper that records read and skip failures instead of throwing them.
 */
@Deprecated
public class RecyclableInputStream extends InputStream
{

    /**
     * Shared by all threads; every access here synchronizes on the queue itself.
     */
    public static final Queue<RecyclableInputStream> pool = BitmapUtil.createQueue(0);
    public IOException exception;
    public InputStream stream;

    @NonNull
    public static RecyclableInputStream obtain(@NonNull InputStream stream)
    {
        Queue<RecyclableInputStream> queue = pool;
        RecyclableInputStream recyclableInputStream;
        synchronized (queue)
        {
            // Only the poll is locked, since a polled instance belongs to this caller alone.
            recyclableInputStream = queue.poll();
        }
        if (recyclableInputStream == null)
        {
            recyclableInputStream = new RecyclableInputStream();
        }
        recyclableInputStream.setStream(stream);
        return recyclableInputStream;
    }

    @Override
    public int available()
        throws IOException
    {
        return stream.available();
    }

    public static void clearPool()
    {
        synchronized (pool)
        {
            // Removes entries one at a time until the queue is empty, while holding the lock.
            do
            {
                if (pool.isEmpty())
                    break;
                pool.remove();
            } while (true);
        }
    }

    @Override
    public void close()
        throws IOException
    {
        stream.close();
    }

    @Nullable
    public IOException getException()
    {
        return exception;
    }

    @Override
    public void mark(int readLimit)
    {
        stream.mark(readLimit);
    }

    @Override
    public boolean markSupported()
    {
        return stream.markSupported();
    }

    @Override
    public int read()
    {
        // A result of -1 also comes from a normal end of stream, so callers must check
        // getException to tell a failure apart.
        int result;
        try
        {
            result = stream.read();
        }
        catch (IOException e)
        {
            exception = e;
            result = -1;
        }
        return result;
    }

    @Override
    public int read(byte buffer[])
    {
        int count;
        try
        {
            count = stream.read(buffer);
        }
        catch (IOException e)
        {
            exception = e;
            count = -1;
        }
        return count;
    }

    @Override
    public int read(byte buffer[], int offset, int length)
    {
        int count;
        try
        {
            count = stream.read(buffer, offset, length);
        }
        catch (IOException e)
        {
            exception = e;
            count = -1;
        }
        return count;
    }

    public void release()
    {
        // State is cleared before pooling so the next obtain starts with no stale error. The
        // caller must stop using this object, because its stream is now null and another thread
        // may already hold it.
        exception = null;
        stream = null;
        Queue<RecyclableInputStream> queue = pool;
        synchronized (queue)
        {
            queue.offer(this);
        }
    }

    @Override
    public synchronized void reset()
        throws IOException
    {
        stream.reset();
    }

    @Override
    public long skip(long n)
    {
        // A result of 0 on failure looks like a skip that made no progress, so check getException.
        long skipped;
        try
        {
            skipped = stream.skip(n);
        }
        catch (IOException e)
        {
            exception = e;
            skipped = 0L;
        }
        return skipped;
    }

    public void setStream(@NonNull InputStream stream)
    {
        this.stream = stream;
    }
}
