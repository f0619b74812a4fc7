/*
 * Holds fixed build constants: debugging off, a release build type and the application id.
 */
package unnamed;

public final class BuildConfig4 {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.pplog";
  public static final String BUILD_TYPE = "release";
}
