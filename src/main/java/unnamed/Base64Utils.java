/*
 * Converts between bytes and Base64 text using Android's DEFAULT flags, building Strings with the
 * platform charset.
 */
package unnamed;

import android.util.Base64;

public class Base64Utils {
    public static String decodeBase64(byte[] input) {
        return new String(Base64.decode(input, Base64.DEFAULT));
    }

    public static String encodeBase64(byte[] input) {
        return new String(Base64.encode(input, Base64.DEFAULT));
    }

}
