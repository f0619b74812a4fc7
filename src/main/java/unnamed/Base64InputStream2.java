/*
 * Decodes Base64 text read from the wrapped stream, one chunk at a time. read and skip call
 * fillBuffer whenever the decoded window is empty. fillBuffer reads up to 2048 bytes into
 * inputBuffer, passes them to the decoder, which writes into decoder.buffer, and then resets
 * bufferPos and bufferLimit to mark the unread decoded bytes. When the wrapped stream ends, the
 * decoder gets one last empty call with the final flag set, and eof stops any further reads. Mark
 * and reset are not supported.
 */
package unnamed;

import com.ixdevex.security.encrypt.base64.Base64DataException;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class Base64InputStream2 extends FilterInputStream {
    /** The default buffer size. */
    public static final int DEFAULT_BUFFER_SIZE=2048;
    public boolean eof=false;
    public byte[] inputBuffer=new byte[DEFAULT_BUFFER_SIZE];
    public final Base64Codec.Base64Decoder decoder;
    public int bufferPos;  // position within the decoder's buffer
    public int bufferLimit;
    public static byte[] EMPTY=new byte[0];  // empty, for signaling EOF

    /**
     * Equivalent to  {@code Base64InputStream2(in, expectedDecodeSize, false)}.
     */
    public Base64InputStream2(InputStream in, int expectedDecodeSize) {
        this(in, expectedDecodeSize, false);
    }

    /**
     * Constructs an input stream which decodes Base-64 encoded data from the
     * given underlying stream.
     *
     * @param in               The underlying stream.
     * @param expectedDecodeSize
     *                         Size value passed to the decoder.
     * @param useUrlSafe       Whether or not to use the URL-safe decoder.
     */
    public Base64InputStream2(InputStream in, int expectedDecodeSize, boolean useUrlSafe) {
        super(in);
        if(useUrlSafe) decoder=new Base64Codec.UrlSafeDecoder(expectedDecodeSize,null);
        else decoder=new Base64Codec.StandardDecoder(expectedDecodeSize,null);

        // The output buffer is sized with maxOutputSize for one full 2048-byte input chunk, so the
        // decoded result of any single fillBuffer call fits in it.
        decoder.buffer=new byte[decoder.maxOutputSize(DEFAULT_BUFFER_SIZE)];
        bufferPos=0;
        bufferLimit=0;
    }

    @Override
    public int available() {
        // Counts only bytes that are already decoded and not yet read; bytes still in the wrapped
        // stream are not included.
        return bufferLimit-bufferPos;
    }

    @Override
    public void close() throws IOException {
        in.close();
        inputBuffer=null;
    }

    public final void fillBuffer() throws IOException {
        if(eof) return;
        int bytesRead=in.read(inputBuffer);

        boolean result;
        if(bytesRead==-1) {
            eof=true;
            // The empty final call lets the decoder finish any trailing partial group; eof is set
            // first, so later calls return at once.
            result=decoder.decode(EMPTY,0,0,true);
        }
        else {
            result=decoder.decode(inputBuffer,0,bytesRead,false);
        }
        if(!result) {
            throw new Base64DataException("bad base-64");
        }
        // bufferLength is the number of bytes the decoder wrote for this chunk, so the readable
        // window starts again at index 0.
        bufferLimit=decoder.bufferLength;
        bufferPos=0;
    }

    @Override
    public void mark(int readlimit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public int read() throws IOException {
        if(bufferPos>=bufferLimit) fillBuffer();
        // A window that is still empty after a refill means the stream has ended.
        if(bufferPos>=bufferLimit) return -1;
        // Masking turns a stored byte of 0xFF into 255 rather than -1, so it cannot be mistaken
        // for end of stream.
        return decoder.buffer[bufferPos++]&0xff; // mask off the sign bit
    }

    @Override
    public int read(byte[] b,int off,int len) throws IOException {
        if(bufferPos>=bufferLimit) fillBuffer();
        if(bufferPos>=bufferLimit) return -1;
        // Copies only from the current window, so it can return fewer than len bytes even when
        // more input remains. For example, with len 4096 and a window of 1536 bytes, it returns
        // 1536.
        len=Math.min(len,bufferLimit-bufferPos);
        System.arraycopy(decoder.buffer,bufferPos,b,off,len);
        bufferPos+=len;
        return len;
    }

    @Override
    public void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public long skip(long n) throws IOException {
        if(bufferPos>=bufferLimit) fillBuffer();
        // Like read, it never skips past the current decoded window, and it returns 0 at end of
        // stream.
        if(bufferPos>=bufferLimit) return 0;
        n=Math.min(n,bufferLimit-bufferPos);
        bufferPos+=n;
        return n;
    }
}
