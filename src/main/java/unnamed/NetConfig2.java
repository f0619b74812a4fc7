/*
 * Build constants: a package name, a false debug flag and the release build type.
 */
package unnamed;

/**
 * NetConfig
 */
public final class NetConfig2 {

    public static final String NET_COMMON_PACKAGE = "com.ixdevex.net.common";

    public static final boolean DEBUG = false;

    public static final String BUILD_TYPE = "release";
    
}
