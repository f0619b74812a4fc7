/*
 * Stand-in for Twitter Kit's TwitterAuthToken: an OAuth 1.0a user token and its secret. Part of the
 * Twitter sign-in stand-in, see TwitterCore.
 */
package com.twitter.sdk.android.core;

public class TwitterAuthToken extends AuthToken {
    public final String token;
    public final String secret;

    public TwitterAuthToken(String token, String secret) {
        this.token = token;
        this.secret = secret;
    }

    @Override
    public boolean isExpired() {
        // OAuth 1.0a tokens do not expire
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TwitterAuthToken)) return false;
        TwitterAuthToken that = (TwitterAuthToken) o;
        return (token != null ? token.equals(that.token) : that.token == null)
                && (secret != null ? secret.equals(that.secret) : that.secret == null);
    }

    @Override
    public int hashCode() {
        return 31 * (token != null ? token.hashCode() : 0) + (secret != null ? secret.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "token=" + token + ",secret=" + secret;
    }
}
