/*
 * Stand-in for Twitter Kit's OAuthResponse: a token the OAuth service answered, with its account.
 * Part of the Twitter sign-in stand-in, see com.twitter.sdk.android.core.TwitterCore.
 */
package com.twitter.sdk.android.core.internal.oauth;

import com.twitter.sdk.android.core.TwitterAuthToken;

public class OAuthResponse {
    public final TwitterAuthToken authToken;
    public final String userName;
    public final long userId;

    public OAuthResponse(TwitterAuthToken authToken, String userName, long userId) {
        this.authToken = authToken;
        this.userName = userName;
        this.userId = userId;
    }
}
