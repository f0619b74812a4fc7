package unnamed;

import java.io.BufferedOutputStream;
import java.io.IOException;

public abstract class RequestBody2 {
    public abstract MediaType2 contentType();

    /**
     * Returns the number of bytes that will be written by {@link #writeTo}, or -1 if that count is
     * unknown. Returns -1 by default.
     */
    public long contentLength() throws IOException {
        return -1;
    }

    /**
     * Writes the content of this request to the given stream.
     */
    public abstract void writeTo(BufferedOutputStream bufferedOutputStream) throws IOException;

    /**
     * Returns a new request body that transmits {@code content}.
     */
    public static RequestBody2 create(MediaType2 contentType, byte[] content) {
        return createRange(contentType, content, 0, content.length);
    }

    public static RequestBody2 createRange(final MediaType2 contentType, final byte[] content,
                                           final int offset, final int byteCount) {
        if (content == null) throw new NullPointerException("content == null");
        Util.checkOffsetAndCount(content.length, offset, byteCount);
        return new RequestBody2() {
            @Override
            public MediaType2 contentType() {
                return contentType;
            }

            @Override
            public long contentLength() {
                return byteCount;
            }

            @Override
            public void writeTo(BufferedOutputStream bufferedOutputStream) throws IOException {
                bufferedOutputStream.write(content, offset, byteCount);
            }
        };
    }
}
