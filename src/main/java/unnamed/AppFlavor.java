package unnamed;

/**
 * The live room's flavour switches. This build is the main app (see DebugConfig2): the western
 * variant's style is off, the server-driven screen-recording control is on.
 */
public final class AppFlavor {

    public static boolean isOcc() {
        return false;
    }

    public static boolean isRecordControlEnabled() {
        return true;
    }
}
