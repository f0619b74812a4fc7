/*
 * Caps how many bytes can be read or skipped from a wrapped stream. remaining is counted down
 * after each successful read or skip, so a GZIPInputStream built by openLimitedGzip decodes only
 * the given length. close does nothing, leaving the wrapped stream open for the caller to keep
 * reading past the limited region.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

/**
 * 按长度限制读取的 InputStream
 * 用于让 GZIP 解码只读取指定长度范围的数据
 */
public class LengthLimitedInputStream extends InputStream {

    public final InputStream wrapped;

    public int remaining;

    public LengthLimitedInputStream(InputStream wrapped, int length) {
        this.wrapped = wrapped;
        this.remaining = length;
    }

    @Override
    public int available() throws IOException {
        // 避免超过剩余长度
        return Math.min(wrapped.available(), remaining);
    }

    @Override
    public int read() throws IOException {
        // Once the limit is reached this reports end of stream even if the wrapped stream has more
        // bytes. A zero or negative starting length gives end of stream at once.
        if (remaining <= 0) {
            return -1;
        }

        int b = wrapped.read();
        // Only a real byte consumes the budget; the wrapped stream's own end of stream leaves
        // remaining unchanged.
        if (b != -1) {
            remaining--;
        }
        return b;
    }

    @Override
    public long skip(long n) throws IOException {
        if (n <= 0) {
            return 0;
        }

        // Example: with remaining 10 and n 100, only 10 bytes are requested from the wrapped
        // stream.
        long skip = Math.min(remaining, n);
        long skipped = wrapped.skip(skip);
        if (skipped > 0) {
            remaining -= skipped;
        }
        return skipped;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (remaining <= 0) {
            return -1;
        }

        // 限制本次读取长度，避免越界读取后续数据
        int toRead = Math.min(remaining, len);
        int n = wrapped.read(b, off, toRead);
        // A -1 or 0 result from the wrapped stream is passed through without changing remaining.
        if (n > 0) {
            remaining -= n;
        }
        return n;
    }

    @Override
    public int read(byte[] b) throws IOException {
        // Goes through the limited three-argument read so the cap also applies here.
        return read(b, 0, b.length);
    }

    @Override
    public void close() throws IOException {
        // 这里不关闭底层流
    }

    public int getRemaining() {
        return remaining;
    }

    public static GZIPInputStream openLimitedGzip(InputStream in, int length) throws IOException {
        return new GZIPInputStream(new LengthLimitedInputStream(in, length));
    }
}
