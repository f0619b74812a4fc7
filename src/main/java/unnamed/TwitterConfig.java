/*
 * Build constants: a package name, debug off and a release build type.
 */
package unnamed;

public final class TwitterConfig {

    public static final String TWITTER_PACKAGE = "com.example.ppthird.twitter";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
}
