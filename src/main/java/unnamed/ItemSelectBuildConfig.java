/*
 * Build constants for a release library build with debugging turned off.
 */
package unnamed;

public final class ItemSelectBuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.ixdevex.widgets.itemselect";
  public static final String BUILD_TYPE = "release";
}
