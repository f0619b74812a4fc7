/*
 * Static helpers that turn bytes into short text and back: one alphabet character per byte,
 * uppercase hex, hex text to bytes, and cyclic rotation of a string's UTF-8 bytes. The alphabet
 * runs A-Z, then 0-9, then a-z. charFromIndex64 and charFromIndex62 map an index to a character,
 * and charToIndex maps it back.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public class EncodingUtils2 {

    /**
     * Inclusive code-point bounds of the three alphabet ranges that charToIndex checks.
     */
    public static final int LOWER_A_CODE = 'a', LOWER_Z_CODE = 'z';
    public static final int DIGIT_0_CODE = '0', DIGIT_9_CODE = '9';
    public static final int UPPER_A_CODE = 'A', UPPER_Z_CODE = 'Z';

    public static String encodeBase64Chars(byte[] data) {
        final StringBuilder str = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            // Only the low 6 bits are kept, so byte 0x41 (65) gives index 1, which is 'B'.
            final int v = data[i] & 0x3F;
            str.append(charFromIndex64(v));
        }
        return str.toString();
    }

    public static String encodeBase62(byte[] data) {
        final StringBuilder str = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            // The unsigned value is taken modulo 62, so byte -56 is read as 200, and 200 % 62 = 14
            // gives 'O'.
            final int v = (data[i] & 0xFF) % 62;
            str.append(charFromIndex62(v));
        }
        return str.toString();
    }

    public static String toHexUpper(byte[] data) {
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            String hex = Integer.toHexString(data[i] & 0xFF);
            if (hex.length() == 1) {                    // 1 -> 01
                sb.append("0" + hex);
            } else {
                sb.append(hex);
            }
        }
        // toHexString yields lowercase digits, and they are uppercased only at the end: byte -1
        // becomes 255, then "ff", then "FF".
        return sb.toString().toUpperCase();
    }


    public static String charFromIndex64(int index) {
        if (index >= 64 || index < 0) {
            throw new RuntimeException("get getJZchar error :" + index);
        }
        if (index < 26) { // A-Z
            return "" + (char) (index + UPPER_A_CODE);         // (int) char('A')  => 65
        } else if (index < 36) { // 0-9
            // Appending the int yields its decimal digit, so index 30 gives "4".
            return "" + (index - 26);
        } else { // a-z
            return "" + (char) (index - 36 + LOWER_A_CODE);
        }
    }

    public static String charFromIndex62(int index) {
        if (index >= 62 || index < 0) {
            throw new RuntimeException("get getJZchar error :" + index);
        }
        if (index < 26) { // A-Z
            return "" + (char) (index + UPPER_A_CODE);    // (int) char('A')  => 65
        } else if (index < 36) { // 0-9
            return "" + (index - 26);
        } else { // a-z
            return "" + (char) (index - 36 + LOWER_A_CODE);
        }
    }

    // Convert the hex strings to byte array
    public static byte[] hexToBytes(byte[] hexBytes) {
        // Each byte needs two hex characters, so an odd length is rejected before any allocation.
        if (hexBytes.length % 2 != 0) {
            throw new IllegalArgumentException("长度不是偶数");
        }
        byte[] bytes = new byte[hexBytes.length / 2];
        for (int i = 0; i < hexBytes.length; i += 2) {
            // Each pair is parsed in base 16, and the cast keeps the low 8 bits, so "FF" becomes
            // -1. A non-hex pair throws NumberFormatException.
            String hex = new String(hexBytes, i, 2);
            byte b = (byte) Integer.parseInt(hex, 16);
            bytes[i / 2] = b;
        }
        return bytes;
    }

    public static String rotateBytes(String inputStr, int length, boolean reversed) {
        int byteLength = (inputStr.getBytes(StandardCharsets.UTF_8)).length;
        // The shift is reduced modulo the byte count, so a shift of 5 on 4 bytes acts as 1. A
        // negative shift stays negative and, like an empty string, returns the input unchanged.
        length = byteLength > 0 ? length % byteLength : 0;
        if (!StringUtils.isEmpty(inputStr) && length > 0) {
            byte[] ary = inputStr.getBytes(StandardCharsets.UTF_8);
            byte[] rotatedAry = new byte[ary.length];

            for (int i = 0; i < ary.length; ++i) {
                int targetIndex;
                if (reversed) {
                    targetIndex = i - length;
                } else {
                    targetIndex = i + length;
                }

                // Because length is below ary.length, a single wrap in either direction is enough.
                // For "abcd" shifted forward by 1, byte i moves to i+1 and 'd' wraps to 0, giving
                // "dabc".
                if (targetIndex < 0) {
                    targetIndex += ary.length;
                }

                if (targetIndex >= ary.length) {
                    targetIndex %= ary.length;
                }

                rotatedAry[targetIndex] = ary[i];
            }

            return new String(rotatedAry);
        } else {
            return inputStr;
        }
    }

    /**
     * Inverse of charFromIndex62: A-Z map to 0-25, 0-9 to 26-35 and a-z to 36-61, so '5' gives 5 +
     * 26 = 31. Any other character throws.
     */
    public static int charToIndex(char ch) {
        int index;
        if (ch >= UPPER_A_CODE && ch <= UPPER_Z_CODE) { // In A-Z
            index = ch - UPPER_A_CODE;
        } else if (ch >= DIGIT_0_CODE && ch <= DIGIT_9_CODE) { // In 0-9
            index = ch - DIGIT_0_CODE + 26;
        } else if (ch >= LOWER_A_CODE && ch <= LOWER_Z_CODE) { // In a-z
            index = ch - LOWER_A_CODE + 36;
        } else {
            throw new RuntimeException("get getJZInt error :" + ch);
        }
        return index;
    }

}
