package unnamed;

import android.Manifest;

/**
 * Which optional permissions this build asks for: the flavour's manifest decides.
 */
public final class PermissionUtils2 {

    private PermissionUtils2() {
    }

    /**
     * Whether the app's manifest declares READ_PHONE_STATE, so the home screen and the login page
     * may ask the user for it.
     */
    public static boolean isPhoneStateRequired() {
        try {
            return PermissionUtils3.getRequestedPermissions().contains(Manifest.permission.READ_PHONE_STATE + " ");
        } catch (Exception e) {
            Logger6.logException(e);
            return false;
        }
    }

    public static boolean needsPhoneState() {
        return isPhoneStateRequired();
    }
}
