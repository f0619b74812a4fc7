/*
 * Compile-time constants that name the package, set a release build type with debug off, and give
 * the version.
 */
package unnamed;

public final class SdkConstants {
    public static final String PACKAGE_NAME = "com.kakao.util";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "1.30.7";
}
