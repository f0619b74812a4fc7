/*
 * Decodes Base64 from a wrapped stream on demand. When the decoded bytes run out, fillBuffer reads
 * up to 2048 encoded bytes into buffer and passes them to the decoder. The read, skip and
 * available methods then serve bytes from decoder.output between bufferPos and bufferLimit. At end
 * of input the decoder is called once more with an empty chunk and the final flag set, and eof
 * stops any further reads of the wrapped stream. Mark and reset are not supported.
 */
package unnamed;

import com.ixdevex.uplive.utils.security.webapi.base64.Base64DataException;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class Base64InputStream extends FilterInputStream {
    public static final int DEFAULT_BUFFER_SIZE = 2048;
    public byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
    public int bufferPos;
    public int bufferLimit;
    public final Base64Codec.Decoder decoder;
    public boolean eof = false;
    public static byte[] EMPTY = new byte[0];

    public Base64InputStream(InputStream in, int flags) {
        this(in, flags, false);
    }

    public Base64InputStream(InputStream in, int flags, boolean decodeAlone) {
        super(in);
        if (decodeAlone) {
            // The decodeAlone flag selects UrlSafeBase64Decoder instead of Base64Decoder; flags
            // goes to either one.
            decoder = new Base64Codec.UrlSafeBase64Decoder(flags, null);
        } else {
            decoder = new Base64Codec.Base64Decoder(flags, null);
        }
        // The output array is sized once for a full 2048-byte chunk. That is enough because
        // in.read(buffer) never returns more than buffer.length bytes, and the decoder writes into
        // this same array on every refill.
        decoder.output = new byte[decoder.maxOutputSize(DEFAULT_BUFFER_SIZE)];
        bufferPos = 0;
        bufferLimit = 0;
    }

    @Override
    public int available() {
        // Counts only decoded bytes already buffered and never reads ahead, so 0 here does not by
        // itself mean the stream has ended.
        return bufferLimit - bufferPos;
    }

    @Override
    public void mark(int readlimit) {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns false.
     */
    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public int read() throws IOException {
        if (bufferPos >= bufferLimit) {
            fillBuffer();
        }
        // If the refill added no decoded bytes, -1 is returned.
        if (bufferPos >= bufferLimit) {
            return -1;
        }
        byte[] decodeBytes = this.decoder.output;
        // Masking with 255 returns the byte as 0..255, so a decoded 0xFF comes back as 255 rather
        // than -1, which callers would read as end of stream.
        return decodeBytes[bufferPos++] & 255;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (this.bufferPos >= this.bufferLimit) {
            fillBuffer();
        }
        if (this.bufferPos >= this.bufferLimit) {
            return -1;
        }
        // Copies at most what is left of the current decoded block, so a call can return fewer
        // than len bytes even when more input follows; e.g. 100 bytes left and len 300 gives 100.
        int readLen = Math.min(len, this.bufferLimit - this.bufferPos);
        System.arraycopy(this.decoder.output, this.bufferPos, b, off, readLen);
        this.bufferPos += readLen;
        return readLen;
    }

    public void reset() {
        throw new UnsupportedOperationException();
    }

    public long skip(long n) throws IOException {
        if (bufferPos >= bufferLimit) {
            fillBuffer();
        }
        if (bufferPos >= bufferLimit) {
            return 0;
        }
        // Skips only within the current decoded block; with 40 bytes buffered, skip(100) returns
        // 40.
        long skipLen = Math.min(n, bufferLimit - bufferPos);
        bufferPos += skipLen;
        return skipLen;
    }

    @Override
    public void close() throws IOException {
        super.close();
        buffer = null;
    }

    private void fillBuffer() throws IOException {
        if (eof) {
            return;
        }
        // The wrapped stream may return fewer bytes than the buffer holds; only readLen bytes are
        // handed to the decoder.
        int readLen = in.read(buffer);
        boolean result;
        if (readLen == -1) {
            eof = true;
            result = decoder.process(EMPTY, 0, 0, true);
        } else {
            result = decoder.process(buffer, 0, readLen, false);
        }
        // A false return from the decoder is reported as Base64DataException.
        if (!result) {
            throw new Base64DataException("bad base-64");
        }
        // The decoder rewrites output from index 0, so the valid range becomes 0 up to
        // outputLength.
        bufferLimit = decoder.outputLength;
        bufferPos = 0;
    }
}
