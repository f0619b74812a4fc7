/*
 * isSupported always returns true, with no condition behind it.
 */
package unnamed;

public class FeatureFlags {
    public static boolean isSupported() {
        return true;
    }
}
