package unnamed;

/**
 * The Weibo app key that SinaShare.initSdk sets and its authorization reads.
 */
public final class ShareConfig {
    public static String appKey;
}
