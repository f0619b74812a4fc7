/*
 * Build settings for a release build with debugging switched off.
 */
package unnamed;

public final class AppConstants2 {

    public static final String PACKAGE_NAME = "com.example.net.http";

    public static final boolean DEBUG = false;

    public static final String BUILD_TYPE = "release";

}
