/*
 * Stream helpers built on one pattern: read into an 8 KB buffer until read returns -1, handing
 * each chunk to a sink such as an output stream, digest, checksum or string builder. The AndClose
 * variants and writeAndClose close in a finally block through closeQuietly, which drops close
 * errors so the read or write exception is the one that propagates. The plain variants leave their
 * stream open.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.zip.Checksum;

public class IoUtils {
    public static final int BUFFER_SIZE = 8192;

    /**
     * Returns the total number of bytes as an int, e.g. reads of 8192, 8192 and 3616 bytes give
     * 20000; the int total wraps past Integer.MAX_VALUE.
     */
    public static int copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[BUFFER_SIZE];
        int count = 0;
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
            count += n;
        }
        return count;
    }

    /**
     * Returns the digest of {@code in}'s content computed with the given algorithm.
     */
    public static byte[] digest(InputStream in, String algorithm) throws IOException {
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            // An unknown algorithm name surfaces as an unchecked RuntimeException rather than an
            // IOException.
            throw new RuntimeException(e);
        }

        byte[] buffer = new byte[BUFFER_SIZE];
        for (int n; (n = in.read(buffer)) != -1; ) {
            messageDigest.update(buffer, 0, n);
        }
        // The MessageDigest is local, so each call starts from a fresh state.
        return messageDigest.digest();
    }

    public static String md5Hex(InputStream in) throws IOException {
        // The 16-byte MD5 result is turned into text by HexUtils.encodeHex.
        return HexUtils.encodeHex(digest(in, "MD5"));
    }

    public static String sha1Hex(InputStream in) throws IOException {
        return HexUtils.encodeHex(digest(in, "SHA-1"));
    }

    public static String sha256Hex(InputStream in) throws IOException {
        return HexUtils.encodeHex(digest(in, "SHA-256"));
    }

    /**
     * Returns the contents of {@code in} as a byte array.
     */
    public static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        copy(in, buffer);
        return buffer.toByteArray();
    }

    public static byte[] readBytesAndClose(InputStream in) throws IOException {
        try {
            return readBytes(in);
        } finally {
            // Closes even when reading throws; a close failure is ignored, so the read exception
            // is not replaced.
            closeQuietly(in);
        }
    }

    /**
     * Reads all characters of the given reader into a string.
     */
    public static String readString(Reader in) throws IOException {
        StringBuilder result = new StringBuilder();
        // The char buffer is half of BUFFER_SIZE, i.e. 4096 chars.
        char[] buffer = new char[BUFFER_SIZE / 2];
        for (int count; (count = in.read(buffer)) != -1; ) {
            result.append(buffer, 0, count);
        }
        return result.toString();
    }

    public static String readStringAndClose(Reader in) throws IOException {
        try {
            return readString(in);
        } finally {
            closeQuietly(in);
        }
    }

    public static void updateChecksum(InputStream in, Checksum checksum) throws IOException {
        byte[] buffer = new byte[BUFFER_SIZE];
        for (int n; (n = in.read(buffer)) != -1; ) {
            checksum.update(buffer, 0, n);
        }
    }

    public static void writeAndClose(Writer out, CharSequence content) throws IOException {
        try {
            out.append(content);
        } finally {
            closeQuietly(out);
        }
    }

    /**
     * A null argument is accepted and does nothing.
     */
    public static void closeQuietly(Closeable c) {
        try {
            if (c != null) {
                c.close();
            }
        } catch (IOException e) {
            // ignore
        }
    }

}
