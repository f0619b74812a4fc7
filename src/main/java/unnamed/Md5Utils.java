package unnamed;

import java.security.MessageDigest;
import java.util.UUID;

/**
 * MD5 digest helpers
 */
public class Md5Utils {

    public static byte[] md5Bytes(String data, String charset) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");

            // A null or empty charset uses the platform default encoding.
            return ((charset == null || "".equals(charset)) ? md.digest(data.getBytes()) : md.digest(data.getBytes(charset)));
        } catch (Exception e) {
            //ignore
        }

        // On any failure this returns the input's raw bytes, not a digest.
        return data.getBytes();
    }

    public static byte[] md5Digest(byte[] data) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            data = md.digest(data);
        } catch (Exception e) {
            //ignore
        }

        // On failure the input array is returned unchanged.
        return data;
    }

    public static String md5Hex(String data, String charset) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] encodeResult = (charset == null || "".equals(charset)) ? md.digest(data.getBytes()) : md.digest(data.getBytes(charset));

            return HexUtils.encodeHex(encodeResult);
        } catch (Exception e) {
            //ignore
        }

        // On failure the input string itself is returned.
        return data;
    }

    public static String md5HexOfBytes(byte[] src) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] encodeResult = md.digest(src);

            return HexUtils.encodeHex(encodeResult);
        } catch (Exception e) {
            //ignore
        }
        // Returns null on failure, unlike the other helpers.
        return null;
    }

    /**
     * generate a uuid
     * @return uuid
     */
    static public String randomUuid() {
        // UUID text has four hyphens, so this leaves 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * The MD5 of a file's bytes as 32 hex digits, or null when the file cannot be read. The
     * download checks compare it, and fileMd5Alt, with the expected md5.
     */
    public static String fileMd5(String path) {
        byte[] digest = fileDigest(path);
        return digest == null ? null : HexUtils.encodeHex(digest);
    }

    /**
     * The same MD5 written as a number in hex, without leading zeros (the form some servers send).
     */
    public static String fileMd5Alt(String path) {
        byte[] digest = fileDigest(path);
        return digest == null ? null : new java.math.BigInteger(1, digest).toString(16);
    }

    private static byte[] fileDigest(String path) {
        try (java.io.InputStream in = new java.io.FileInputStream(path)) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                md.update(buffer, 0, read);
            }
            return md.digest();
        } catch (Exception e) {
            return null;
        }
    }
}
