/*
 * Holds fixed constants: debug off, release build type and a package name.
 */
package unnamed;

public final class ShareConfig2 {
    public static final boolean DEBUG = false;
    public static final String WEIXIN_PACKAGE = "com.ixdevex.ppthird.weixin";
    public static final String BUILD_TYPE = "release";
}
