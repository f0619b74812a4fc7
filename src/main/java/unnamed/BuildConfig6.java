/*
 * Build-time constants for a release, non-debug build of this application id.
 */
package unnamed;

public final class BuildConfig6 {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixdevex.epf";
  public static final String BUILD_TYPE = "release";
}
