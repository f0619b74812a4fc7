package unnamed;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig5 {
  /**
   * These values are fixed at build time, and DEBUG stays false for this release build.
   */
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String PACKAGE_NAME = "com.ixdevex.ppthird.google";
}
