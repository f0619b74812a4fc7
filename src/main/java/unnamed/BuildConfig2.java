/*
 * Build-time constants for a release build, with debugging switched off.
 */
package unnamed;

public final class BuildConfig2 {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixdevex.pppush";
  public static final String BUILD_TYPE = "release";
}
