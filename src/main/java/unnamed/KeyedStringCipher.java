/*
 * Decrypts a string whose first character selects the format. An even alphabet index means the
 * rest is hex-decoded directly. An odd index means a hex-coded header follows; once rotated and
 * mixed with the caller's key, it becomes the key for CipherUtils.decrypt.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class KeyedStringCipher {

    public static byte[] decryptToBytes(String enContent, String key) throws Exception {
        if (!StringUtils.isEmpty(enContent) && !StringUtils.isEmpty(key)) {
            int tmp = EncodingUtils2.charToIndex(enContent.substring(0, 1).charAt(0));
            int parity = parityOf(tmp);
            int flag = tmp / 2;
            if (parity == 0) {
                return HexUtils.decodeString(enContent.substring(1), 2);
            } else {
                // Example: first char 'B' is index 1, so flag is 0 and the divisor is 1. Length
                // field "010" (16) then puts the header end at 16 + 4 = 20.
                int encodedHeaderLen = Integer.parseInt(enContent.substring(1, 4), 16) / (flag % 8 + 1) + 4;
                String encodedHeader = enContent.substring(4, encodedHeaderLen);
                String rawHeader = new String(
                        HexUtils.decodeString(encodedHeader, 2));
                String headerMask = EncodingUtils2.rotateBytes(rawHeader, flag, false);
                String mixedKey = mixStrings(key, headerMask);
                return CipherUtils.decrypt(enContent.substring(encodedHeaderLen), mixedKey);
            }
        }

        // Empty content or an empty key yields null, which decryptToString passes through.
        return null;
    }

    public static String mixStrings(String s1, String s2) {
        if (StringUtils.isEmpty(s2)) {
            return "";
        } else {
            int len = s1.length() > s2.length() ? s2.length() : s1.length();
            StringBuilder sb = new StringBuilder();
            // The loop pairs s2 read from the front with s1 read from the back and never uses
            // s1[0], so "abcd" and "wxyz" give "wdxcyb".
            len--;

            for (int i = len; i > 0; --i) {
                sb.append(s2.charAt(len - i));
                sb.append(s1.charAt(i));
            }

            byte[] skinKeyBytes = EncodingUtils2.encodeBase62(sb.toString().getBytes(StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
            // Base62 gives one char per byte. The first 16 bytes are kept, and copyOfRange pads
            // with zero bytes when fewer exist.
            return new String(Arrays.copyOfRange(skinKeyBytes, 0, 16));
        }
    }

    public static int parityOf(int n) {
        return n % 2;
    }

    public static String decryptToString(String enContent, String key) throws Exception {
        byte[] decryptedBytes = decryptToBytes(enContent, key);
        return decryptedBytes != null ? new String(decryptedBytes) : null;
    }

}
