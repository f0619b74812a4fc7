/*
 * Compile-time constants giving the application id and marking a release, non-debug build.
 */
package unnamed;

public final class BuildInfo {
  public static final String APPLICATION_ID = "com.ixdevex.ppthird";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
}
