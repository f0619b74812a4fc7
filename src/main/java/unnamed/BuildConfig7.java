/*
 * Compile-time build constants: debugging off, the application id and a release build type.
 */
package unnamed;

public final class BuildConfig7 {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixdevex.ppthirdbase";
  public static final String BUILD_TYPE = "release";
}
