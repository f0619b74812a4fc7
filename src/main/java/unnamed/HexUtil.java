/*
 * Converts bytes to lowercase hex, two characters per byte: byte 0xAF gives 175, whose high nibble
 * 10 maps to 'a' and low nibble 15 to 'f'.
 */
package unnamed;

import androidx.annotation.NonNull;

public class HexUtil {

    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    public static final char[] charBuffer = new char[64];

    @NonNull
    public static String toHex(@NonNull byte [] b,@NonNull char[] buffer){
        for (int i = 0; i < b.length; i++) {
            int byteHex = b[i] & 0xFF;
            buffer[i * 2] = HEX_DIGITS[byteHex >>> 4];
            buffer[i * 2 + 1] = HEX_DIGITS[byteHex & 0x0F];
        }
        return new String(buffer, 0, b.length * 2);
    }

    public static String toHexString(@NonNull byte[] bytes){
        // The lock guards the shared 64-char buffer, which fits inputs of at most 32 bytes.
        synchronized (charBuffer){
            return toHex(bytes,charBuffer);
        }
    }
}
