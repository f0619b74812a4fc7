/*
 * Build constants for a release, non-debug library build naming its package.
 */
package unnamed;

public final class IndicatorBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.ixdevex.widgets.indicator";
  public static final String BUILD_TYPE = "release";
}
