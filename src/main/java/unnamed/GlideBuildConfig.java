/*
 * Build constants for a release, non-debug build with a fixed application id.
 */
package unnamed;

public final class GlideBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.belderia.image.glide";
  public static final String BUILD_TYPE = "release";
}
