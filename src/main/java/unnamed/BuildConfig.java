package unnamed;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixdevex.ppmediaselector";
  public static final String BUILD_TYPE = "release";
}
