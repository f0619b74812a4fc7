/*
 * Converts byte arrays and longs to text. It offers per-byte base-62 and base-64 style characters,
 * uppercase hex and its reverse, a positional base-62 number encoding, and a cyclic rotation of
 * bytes or of a string's UTF-8 bytes. The base-62 alphabet maps A–Z to 0–25, digits to 26–35 and
 * a–z to 36–61. toBase62Char and base62CharToInt are inverses over that alphabet, and longToBase62
 * and base62ToLong build on them. All methods are static and keep no state.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

public class BaseCodec {
    /**
     * ASCII codes that bound the character ranges '0'–'9', 'a'–'z' and 'A'–'Z'.
     */
    public static final int CHAR_DIGIT_FIRST = 48;
    public static final int CHAR_DIGIT_LAST = 57;
    public static final int CHAR_LOWER_FIRST = 97;
    public static final int CHAR_LOWER_LAST = 122;
    public static final int CHAR_UPPER_FIRST = 65;
    public static final int CHAR_UPPER_LAST = 90;

    public static String encodeBase62(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            // Each byte is taken unsigned (0–255) and reduced mod 62, giving exactly one character
            // per input byte; e.g. byte 200 gives 200 % 62 = 14, which is "O".
            sb.append(toBase62Char((data[i] & 255) % 62));
        }
        return sb.toString();
    }

    public static String encodeBase64(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            // Only the low six bits of each byte are used, a value 0–63, again one character per
            // byte.
            sb.append(toBase64Char(data[i] & 63));
        }
        return sb.toString();
    }

    public static String toHex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < b.length; i++) {
            String hex = Integer.toHexString(b[i] & 255);
            if (hex.length() == 1) {
                // Single-digit values get a leading zero so each byte yields exactly two
                // characters; e.g. 10 becomes "0A" and -1 (unsigned 255) becomes "FF" after the
                // final uppercasing.
                sb.append("0" + hex);
            } else {
                sb.append(hex);
            }
        }
        return sb.toString().toUpperCase();
    }

    public static String toBase64Char(int i) {
        if (i >= 64 || i < 0) {
            throw new RuntimeException("get getJZchar error :" + i);
        }
        if (i < 26) {
            return "" + ((char) (i + 65));
        }
        if (i < 36) {
            return "" + (i - 26);
        }
        return "" + ((char) ((i - 36) + 97));
    }

    public static String toBase62Char(int i) {
        if (i >= 62 || i < 0) {
            throw new RuntimeException("get getJZchar error :" + i);
        }
        if (i < 26) {
            return "" + ((char) (i + 65));
        }
        if (i < 36) {
            // Returns the digit itself as text, e.g. 30 gives "4", so base62CharToInt('4') = 4 +
            // 26 = 30 maps it back.
            return "" + (i - 26);
        }
        return "" + ((char) ((i - 36) + 97));
    }

    /**
     * Reads pairs of ASCII hex characters; parseInt accepts either case and throws
     * NumberFormatException on anything else, and the cast to byte maps values above 127 to
     * negatives, e.g. "FF" to -1.
     */
    public static byte[] fromHex(byte[] toHex) {
        if (toHex.length % 2 != 0) {
            throw new IllegalArgumentException("长度不是偶数");
        }
        byte[] result = new byte[toHex.length / 2];
        for (int i = 0; i < toHex.length; i += 2) {
            String subStr = new String(toHex, i, 2);
            result[i / 2] = (byte) Integer.parseInt(subStr, 16);
        }
        return result;
    }

    public static long base62ToLong(String base62) {
        long result = 0;
        long base = 1;
        for (int i = 0; i < base62.length(); i++) {
            // Walks from the last character, weighted 1, to the first, multiplying the weight by
            // 62 each step; e.g. "BA" gives 0·1 + 1·62 = 62.
            result += ((long) base62CharToInt(base62.charAt((base62.length() - i) - 1))) * base;
            base *= 62;
        }
        return result;
    }

    public static String longToBase62(long src) {
        String result = "";
        // Peels off the least significant base-62 digit each pass and prepends it: 62 yields "A",
        // then "BA". For zero or negative input the loop never runs and an empty string is
        // returned.
        while (src > 0) {
            int m = (int) (src % 62);
            src /= 62;
            result = toBase62Char(m) + result;
        }
        return result;
    }

    public static int base62CharToInt(char c) {
        // Maps A–Z to 0–25, 0–9 to 26–35 and a–z to 36–61, throwing for any other character.
        if (c >= 'A' && c <= 'Z') {
            return c - 'A';
        }
        if (c >= '0' && c <= '9') {
            return (c - '0') + 26;
        }
        if (c < 'a' || c > 'z') {
            throw new RuntimeException("get getJZInt error :" + c);
        }
        return (c - 'a') + 36;
    }

    public static byte[] rotateBytes(byte[] input, int round, boolean isDecode) {
        int std;
        // The shift is reduced mod the length, so round 5 on 4 bytes acts like round 1. A multiple
        // of the length, a null array or an empty array all give 0.
        int base = Objects.isNull(input) || input.length == 0 ? 0 : round % input.length;
        // Only a positive shift rotates; otherwise the input is returned unchanged
        if (!Objects.isNull(input) && base > 0) {
            byte[] result = new byte[input.length];
            for (int i = 0; i < input.length; i++) {
                if (isDecode) {
                    std = i - base;
                } else {
                    std = i + base;
                }
                // Since base is between 1 and length−1, one add or one mod is enough to bring std
                // back into range in either direction.
                if (std < 0) {
                    std += input.length;
                }
                if (std >= input.length) {
                    std %= input.length;
                }
                // Encoding sends byte i to i+base and decoding to i−base, so decoding with the
                // same round undoes encoding: [a,b,c,d] with round 1 encodes to [d,a,b,c] and
                // decodes back.
                result[std] = input[i];
            }
            return result;
        }
        return input;
    }

    public static String rotateString(String input, int round, boolean isDecode) {
        byte[] output;
        int std;
        // The shift is reduced mod the UTF-8 byte length, not the character count, and the bytes
        // then move exactly as in rotateBytes.
        int base = input == null || input.isEmpty() ? 0 : round % input.getBytes(StandardCharsets.UTF_8).length;
        if (StringUtils3.isEmpty(input) || base <= 0) {
            return input;
        }
        byte[] basebyte = input.getBytes(StandardCharsets.UTF_8);
        byte[] newBasebyte = new byte[basebyte.length];
        for (int i = 0; i < basebyte.length; i++) {
            if (isDecode) {
                std = i - base;
            } else {
                std = i + base;
            }
            if (std < 0) {
                std += basebyte.length;
            }
            if (std >= basebyte.length) {
                std %= basebyte.length;
            }
            newBasebyte[std] = basebyte[i];
        }
        return new String(newBasebyte);
    }
}
