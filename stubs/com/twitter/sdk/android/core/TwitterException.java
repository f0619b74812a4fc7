/*
 * Stand-in for Twitter Kit's TwitterException. Part of the Twitter sign-in stand-in, see TwitterCore.
 */
package com.twitter.sdk.android.core;

public class TwitterException extends RuntimeException {
    public TwitterException(String detailMessage) {
        super(detailMessage);
    }

    public TwitterException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
