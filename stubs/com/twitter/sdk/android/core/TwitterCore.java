/*
 * Stand-in for Twitter Kit's TwitterCore (Twitter Kit is not served by Maven Central) and, with
 * TwitterAuthClient, OAuth1aService and the account service of unnamed.ApiClientFactory, for the
 * Twitter sign-in service behind it, which can't be reached here. The account that signs in is the
 * one that the system property `standin.twitter.account` ("userId,screenName,token,secret[,avatarUrl]")
 * or a test's setAccount gives; with none given, a sign-in ends cancelled. getInstance throws until
 * Twitter.initialize has run, as the kit does.
 */
package com.twitter.sdk.android.core;

import unnamed.TwitterSession;

public class TwitterCore {
    private static volatile TwitterCore instance;
    private static volatile String account;

    private final TwitterAuthConfig authConfig;
    private volatile ActiveSession activeSession;

    private TwitterCore(TwitterAuthConfig authConfig) {
        this.authConfig = authConfig;
    }

    static void start(TwitterAuthConfig authConfig) {
        instance = new TwitterCore(authConfig);
    }

    public static TwitterCore getInstance() {
        TwitterCore core = instance;
        if (core == null) {
            throw new IllegalStateException("Must initialize Twitter before using getInstance()");
        }
        return core;
    }

    /** The account that signs in ("userId,screenName,token,secret[,avatarUrl]"); null: none. */
    public static void setAccount(String value) {
        account = value;
    }

    /** The account's fields, or null when none is given. */
    public static String[] account() {
        String value = account != null ? account : System.getProperty("standin.twitter.account");
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        String[] fields = value.split(",", -1);
        if (fields.length < 4) {
            throw new IllegalArgumentException("standin.twitter.account: userId,screenName,token,secret[,avatarUrl]");
        }
        return fields;
    }

    /** A session of the given account, as the service hands it out. */
    public static TwitterSession sessionOf(String[] fields) {
        return new TwitterSession(new TwitterAuthToken(fields[2], fields[3]), Long.parseLong(fields[0]), fields[1]);
    }

    public TwitterAuthConfig getAuthConfig() {
        return authConfig;
    }

    public String getVersion() {
        return "3.3.0";
    }

    /** The signed-in session, or null when none is. */
    public ActiveSession getActiveSession() {
        return activeSession;
    }

    public void setActiveSession(TwitterSession session) {
        activeSession = session == null ? null : new ActiveSession(session);
    }

    /** The signed-in session as the session manager keeps it. */
    public final class ActiveSession {
        public final TwitterSession session;

        ActiveSession(TwitterSession session) {
            this.session = session;
        }

        public void logout() {
            if (activeSession == this) {
                activeSession = null;
            }
        }
    }
}
