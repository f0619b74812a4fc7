/*
 * Stand-in for Twitter Kit's TwitterAuthException: a sign-in that failed. Part of the Twitter
 * sign-in stand-in, see TwitterCore.
 */
package com.twitter.sdk.android.core;

public class TwitterAuthException extends TwitterException {
    public TwitterAuthException(String detailMessage) {
        super(detailMessage);
    }

    public TwitterAuthException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
