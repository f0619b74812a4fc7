/*
 * Wraps an HTTP body stream together with its connection and the URL and length it was created
 * with. readBytes and readText drain the stream and then close the response. readTextKeepBuffer
 * leaves the response open and swaps in an in-memory copy of the body. close closes the stream and
 * disconnects the connection.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.net.HttpURLConnection;

public class HttpResponse2 implements Closeable {

    public BufferedInputStream stream;
    public HttpURLConnection connection;
    /**
     * Stored as passed in; none of the reading methods look at it.
     */
    public final long contentLength;
    public final String url;

    public HttpResponse2(String url, long contentLength, BufferedInputStream stream, HttpURLConnection connection) {
        this.url = url;
        this.contentLength = contentLength;
        this.stream = stream;
        this.connection = connection;
    }

    @Override
    public void close() {
        Util.closeQuietly(stream);
        if (connection != null) {
            connection.disconnect();
            // Clearing the field means a second close does not disconnect again, although the
            // stream is still handed to closeQuietly.
            connection = null;
        }
    }

    public byte[] readBytes() throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        int len = -1;

        try {
            byte[] bytes = new byte[1024];
            while (true) {
                // read returns -1 at end of stream; each chunk of up to 1024 bytes is copied using
                // its actual length.
                if (-1 == (len = this.stream.read(bytes))) {
                    break;
                } else {
                    outputStream.write(bytes, 0, len);
                }
            }
            return outputStream.toByteArray();
        } finally {
            Util.closeQuietly(outputStream);
            // The whole response is closed even when reading fails, so it cannot be read again
            // after this call.
            Util.closeQuietly(this);
        }
    }

    /**
     * Reads the whole body as text and replaces the stream with a buffered copy,
     * so the body can be read again.
     */
    public final String readTextKeepBuffer() throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        int len = -1;

        try {
            byte[] bytes = new byte[1024];
            while (true) {
                if (-1 == (len = this.stream.read(bytes))) {
                    break;
                } else {
                    outputStream.write(bytes, 0, len);
                }
            }
            // The original stream is not closed here; a later close closes the in-memory
            // replacement and disconnects.
            this.stream = new BufferedInputStream(new ByteArrayInputStream(outputStream.toByteArray()));
            return new String(outputStream.toByteArray(), Util.charset);
        } finally {
            Util.closeQuietly(outputStream);
        }
    }

    public final String readText() throws IOException {
        // The bytes are decoded with Util.charset, and the response is closed afterwards because
        // readBytes is used.
        return new String(this.readBytes(), Util.charset);
    }
}
