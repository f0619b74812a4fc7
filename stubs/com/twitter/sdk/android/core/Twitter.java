/*
 * Stand-in for Twitter Kit's Twitter: the kit's start. Part of the Twitter sign-in stand-in, see
 * TwitterCore.
 */
package com.twitter.sdk.android.core;

public class Twitter {
    private static volatile TwitterConfig config;

    public static void initialize(TwitterConfig twitterConfig) {
        config = twitterConfig;
        TwitterCore.start(twitterConfig.twitterAuthConfig);
    }

    static boolean isInitialized() {
        return config != null;
    }

    public static Logger getLogger() {
        TwitterConfig c = config;
        if (c != null && c.logger != null) {
            return c.logger;
        }
        return (tag, text) -> android.util.Log.d(tag, text);
    }
}
