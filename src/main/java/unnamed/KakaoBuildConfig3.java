/*
 * Compile-time constants for a release build with debugging switched off.
 */
package unnamed;

public final class KakaoBuildConfig3 {
  public static final String BUILD_TYPE = "release";
  public static final String PACKAGE_NAME = "com.kakao.usermgmt";
  public static final boolean DEBUG_ENABLED = false;
}
