package unnamed;

/**
 * The voice room's drawing style of a variant build (first, second or third). Like the other
 * variant switches of DebugConfig2, this build has none: voice rooms keep the default style.
 */
public class VoiceStyleConfig {
    /** 1 to 3 for the variant styles, 0 for the default one. */
    public static final int STYLE = 0;

    public static boolean isFirstStyle() {
        return STYLE == 1;
    }

    public static boolean isSecondStyle() {
        return STYLE == 2;
    }

    public static boolean isThirdStyle() {
        return STYLE == 3;
    }
}
