/*
 * Keeps cached bytes in one in-memory array that grows with each append, and keeps a completion
 * flag that is set separately. available reports the current array length. read serves bytes from
 * any offset below that length. append builds a longer copy and then swaps it in, so a reader
 * holds either the old or the new array whole.
 */
package unnamed;

import com.danikula.videocache.ProxyCacheException;

import java.io.ByteArrayInputStream;
import java.util.Arrays;

/**
 * In-memory {@link ByteSource} implementation.
 */
public class ByteArrayCache implements ByteSource {

    public volatile byte[] data;
    public volatile boolean completed;

    public ByteArrayCache() {
        this(new byte[0]);
    }

    public ByteArrayCache(byte[] data) {
        this.data = NullChecks.checkNotNull(data);
    }

    @Override
    public long available() throws ProxyCacheException {
        return data.length;
    }

    @Override
    public int read(byte[] buffer, long position, int length) throws ProxyCacheException {
        if (position >= data.length) {
            // Reading at or past the end signals -1; e.g. position 10 on a 10-byte array.
            return -1;
        }
        if (position > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("Too long offset for memory cache " + position);
        }
        ByteArrayInputStream bufferedStream = new ByteArrayInputStream(data);
        bufferedStream.skip(position);
        // Near the end fewer bytes come back than asked; e.g. 10 bytes, position 8, length 5 gives
        // 2.
        return bufferedStream.read(buffer, 0, length);
    }

    @Override
    public void append(byte[] buffer, int length) throws ProxyCacheException {
        NullChecks.checkNotNull(this.data);
        NullChecks.checkArgument(length >= 0 && length <= buffer.length);
        // The copy is padded to the combined size, then the first length bytes of buffer fill the
        // tail; e.g. 4 existing plus 3 gives 7.
        byte[] newData = Arrays.copyOf(data, data.length + length);
        System.arraycopy(buffer, 0, newData, data.length, length);
        data = newData;
    }

    @Override
    public void complete() {
        completed = true;
    }

    @Override
    public void close() throws ProxyCacheException {
        // do nothing
    }

    @Override
    public boolean isCompleted() {
        return completed;
    }
}
