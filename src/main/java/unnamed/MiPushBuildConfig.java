/*
 * Build-time constants for a release, non-debug build of this module.
 */
package unnamed;

public final class MiPushBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.belderia.pppush.mi";
  public static final String BUILD_TYPE = "release";
}
