/*
 * Compile-time build settings: debug off, release build type, and the package name.
 */
package unnamed;

public final class AppConstants3 {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String PACKAGE_NAME = "com.ixdevex.pag";

}
