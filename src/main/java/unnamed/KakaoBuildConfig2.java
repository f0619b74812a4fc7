package unnamed;

/**
 * Constant build values for a release build; DEBUG is always false.
 */
public final class KakaoBuildConfig2 {
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.kakao.kakaolink";
}
