/*
 * Build-time constants for a release, non-debug build of this module.
 */
package unnamed;

public final class KakaoBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixdevex.ppthird.kakao";
  public static final String BUILD_TYPE = "release";
}
