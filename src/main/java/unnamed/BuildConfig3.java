/*
 * Build constants for a release build with debugging turned off.
 */
package unnamed;

public final class BuildConfig3 {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.ixdevex.pppush.fcm";
  public static final String BUILD_TYPE = "release";
}
