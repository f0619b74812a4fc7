package unnamed;

import android.text.TextUtils;

/**
 * Encodes a password before it is sent to the server: the MD5 hex of its UTF-8 bytes, as the youth
 * mode's password requests send it; the plain text only when no digest can be made.
 */
public class PasswordUtils {

    public static String encode(String password) {
        String encoded = Md5Utils.md5Hex(password, "UTF-8");
        return TextUtils.isEmpty(encoded) ? password : encoded;
    }
}
