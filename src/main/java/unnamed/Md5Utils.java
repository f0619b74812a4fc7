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
}
