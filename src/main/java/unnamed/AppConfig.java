package unnamed;

public final class AppConfig {
  public static final String APPLICATION_ID = "com.ixdevex.pppush.hms";

  public static final String BUILD_TYPE = "release";

  /**
   * Debug-only branches keyed on this flag stay off in this build.
   */
  public static final boolean DEBUG = false;
}
