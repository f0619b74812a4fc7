/*
 * Stand-in for Twitter Kit's OAuth1aService and Twitter's OAuth 1.0a endpoints behind it, which
 * can't be reached here. It issues request tokens, names the authorize page and the callback URL,
 * and trades a request token it issued, with the verifier that the authorize page's redirect
 * carries, for the access token of the account that TwitterCore's setting gives; with no account
 * given, or for a token it did not issue, the trade fails. Answers reach the callback on the main
 * thread. Part of the Twitter sign-in stand-in, see com.twitter.sdk.android.core.TwitterCore.
 */
package com.twitter.sdk.android.core.internal.oauth;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterAuthException;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterCore;

import java.security.SecureRandom;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.ApiEndpoint2;
import unnamed.TwitterCallbackAdapter;
import unnamed.TwitterResult;

public class OAuth1aService {
    private static final String CALLBACK_URL = "twittersdk://callback";
    private static final Set<String> issued = ConcurrentHashMap.newKeySet();

    private final TwitterCore twitterCore;
    private final ApiEndpoint2 api;
    private final Handler main = new Handler(Looper.getMainLooper());

    public OAuth1aService(TwitterCore twitterCore, ApiEndpoint2 api) {
        this.twitterCore = twitterCore;
        this.api = api;
    }

    private static String random() {
        byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    public void requestTempToken(final TwitterCallbackAdapter<OAuthResponse> callback) {
        final TwitterAuthToken token = new TwitterAuthToken(random(), random());
        issued.add(token.token);
        main.post(() -> callback.onSuccess(new TwitterResult<>(new OAuthResponse(token, null, 0), null)));
    }

    public String buildCallbackUrl(TwitterAuthConfig authConfig) {
        return Uri.parse(CALLBACK_URL).buildUpon()
                .appendQueryParameter("version", twitterCore.getVersion())
                .appendQueryParameter("app", authConfig.getConsumerKey())
                .build()
                .toString();
    }

    public String getAuthorizeUrl(TwitterAuthToken requestToken) {
        return api.buildUrl("oauth", "authorize")
                .appendQueryParameter("oauth_token", requestToken.token)
                .build()
                .toString();
    }

    public void requestAccessToken(final TwitterCallbackAdapter<OAuthResponse> callback, TwitterAuthToken requestToken,
                                   String verifier) {
        final String[] account = TwitterCore.account();
        final boolean known = requestToken != null && issued.remove(requestToken.token)
                && verifier != null && !verifier.isEmpty();
        main.post(() -> {
            if (!known || account == null) {
                callback.onError(new TwitterAuthException("Failed to get access token"));
                return;
            }
            TwitterAuthToken token = new TwitterAuthToken(account[2], account[3]);
            callback.onSuccess(new TwitterResult<>(new OAuthResponse(token, account[1], Long.parseLong(account[0])), null));
        });
    }
}
