/*
 * Compile-time constants for this build: a release build type with debug off, plus a flavor and an
 * application id.
 */
package unnamed;

public final class AppBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixdevex.uplive.live";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "uplive";
}
