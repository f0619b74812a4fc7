package unnamed;

/**
 * The build's debug switches. This is a release build: debug behaviour is off.
 */
public class DebugConfig {

    public static boolean isDebug() {
        return false;
    }

    /** This build is the main flavor, not the lite one. */
    public static boolean isMainFlavor() {
        return true;
    }

    public static boolean isLiteFlavor() {
        return false;
    }

    public static boolean isReviewBuild() {
        return false;
    }

    public static boolean isTestAccountMode() {
        return false;
    }

    public static boolean isLoginCheckDisabled() {
        return false;
    }

    /** Recommendations are on unless the user's settings turn them off. */
    public static boolean isRecommendDefaultOn() {
        return true;
    }

    public static boolean isFlashChatEnabled() {
        return true;
    }
}
