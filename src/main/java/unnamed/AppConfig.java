package unnamed;

public final class AppConfig {
  public static final String APPLICATION_ID = "com.ixdevex.pppush.hms";

  public static final String BUILD_TYPE = "release";

  /**
   * Debug-only branches keyed on this flag stay off in this build.
   */
  public static final boolean DEBUG = false;

  /**
   * The device-information settings that PPEvent's options set, one instance for the process.
   */
  public static final class Holder {
    public static final AppConfig INSTANCE = new AppConfig();
  }

  public volatile boolean envDebug;

  public volatile String company;

  public volatile String appId;

  public volatile String appSecret;

  public volatile String appChannel;

  /** The black box of the device fingerprint SDK, carried in the generated value. */
  public volatile String bBox;

  public volatile String uid;

  public volatile String teid;

  public volatile String build;

  public volatile String packageName;

  public volatile String apkHash256;

  public volatile boolean abnormalBehavior;

  /** Where BlackBoxManager sends the collected value; none while empty. */
  public volatile String productBaseUrl;

  /** 0 until BlackBoxManager.preInit has run with a context, then 1. */
  volatile int state;

  public int getState() {
    return state;
  }
}
