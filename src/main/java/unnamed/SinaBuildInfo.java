/*
 * Holds build constants for a release, non-debug build, together with its application id.
 */
package unnamed;

public final class SinaBuildInfo {
    public static final String APPLICATION_ID = "com.example.ppthird.sina";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
