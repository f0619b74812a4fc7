/*
 * Fixed build constants: a release build type, debug disabled, and a package name.
 */
package unnamed;

/**
 * Constants depending on builds.
 */
public final class KakaoConstants2 {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;

    public static final String PACKAGE_NAME = "com.kakao.common";
}
