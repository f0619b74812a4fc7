package unnamed;

/**
 * The feed list's build-variant switches (square mode, the filter bar, variant C's share path).
 * This build is the plain variant: each is off, as DebugConfig2's flavour switches are.
 */
public final class AppVariantConfig {

    public static boolean isSquareMode() {
        return false;
    }

    public static boolean isFilterEnabled() {
        return false;
    }

    public static boolean isVariantC() {
        return false;
    }
}
