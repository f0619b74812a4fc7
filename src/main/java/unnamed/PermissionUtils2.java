package unnamed;

/**
 * Which runtime permissions this build asks for up front: the main flavor asks for the phone
 * state (the login page and the home page request it once per request window).
 */
public class PermissionUtils2 {

    public static boolean needsPhoneState() {
        return DebugConfig.isMainFlavor();
    }

    public static boolean isPhoneStateRequired() {
        return needsPhoneState();
    }
}
