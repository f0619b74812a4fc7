package unnamed;

/**
 * Hex text to bytes and back.
 */
public class HexUtils {
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    /** Lower-case hex of the bytes, two characters a byte. */
    public static String encodeHex(byte[] data) {
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            out[i * 2] = DIGITS[(data[i] >> 4) & 0xF];
            out[i * 2 + 1] = DIGITS[data[i] & 0xF];
        }
        return new String(out);
    }

    /** The bytes of hex text read width characters a byte; a malformed digit throws NumberFormatException. */
    public static byte[] decodeString(String hex, int width) {
        byte[] out = new byte[hex.length() / width];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(i * width, i * width + width), 16);
        }
        return out;
    }
}
