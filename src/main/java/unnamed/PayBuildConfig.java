/*
 * Fixed build constants: release build type, with debugging turned off.
 */
package unnamed;

public final class PayBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixdevex.ppgooglepay";
  public static final String BUILD_TYPE = "release";
}
