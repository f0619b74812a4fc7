/*
 * Stand-in for Twitter Kit's AuthToken (Twitter Kit is not served by Maven Central): the base of the
 * tokens a session carries. Part of the Twitter sign-in stand-in, see TwitterCore.
 */
package com.twitter.sdk.android.core;

public abstract class AuthToken {
    protected final long createdAt;

    public AuthToken() {
        this(System.currentTimeMillis());
    }

    protected AuthToken(long createdAt) {
        this.createdAt = createdAt;
    }

    public abstract boolean isExpired();
}
