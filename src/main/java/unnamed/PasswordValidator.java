package unnamed;

import android.widget.Toast;

/**
 * The new-password rule of the sign-up and bind screens: a password must hold at least one letter
 * and at least one digit. Length, spaces and unsupported characters are checked by the screens.
 */
public class PasswordValidator {

    public static boolean isValid(String password) {
        if (password == null) {
            return false;
        }
        boolean hasLetter = false;
        boolean hasDigit = false;
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                hasLetter = true;
            } else if (c >= '0' && c <= '9') {
                hasDigit = true;
            }
        }
        return hasLetter && hasDigit;
    }

    /** Shows the rule's message as a short toast. */
    public static void showTip(int resId) {
        ToastCompat.makeToastRes(AppEnvironment.getAppContext(), resId, Toast.LENGTH_SHORT).show();
    }
}
