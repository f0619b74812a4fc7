/*
 * The steps run in a fixed order: start asks for a request token, and the web view loads only when
 * it arrives. The OAuthWebClient then calls back onPageLoaded, onSuccess or onError. requestToken
 * is the state shared between start's callback and the token exchange in onSuccess. Every ending,
 * success or failure, leaves through listener.finishWithResult.
 */
package com.ixdevex.ppthird.twitter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterAuthException;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.internal.oauth.OAuth1aService;
import com.twitter.sdk.android.core.internal.oauth.OAuthResponse;

import unnamed.Logger6;
import unnamed.TwitterCallbackAdapter;
import unnamed.TwitterResult;

/**
 * The web sign-in flow of OAuthWebActivity: asks the OAuth service for a request token, shows its
 * authorize page, takes the verifier from the page's redirect to the callback URL, trades it for
 * the access token and ends the activity with the account (tk, ts, screen_name, user_id), or with
 * the error under "auth_error".
 */
public class LiveBottomHolder implements OAuthWebClient.WebViewCallback {
    /**
     * These are the extra names under which the result intent carries the signed-in account, or
     * under auth_error the failure.
     */
    public static final String EXTRA_SCREEN_NAME = "screen_name";
    public static final String EXTRA_USER_ID = "user_id";
    public static final String EXTRA_TOKEN = "tk";
    public static final String EXTRA_TOKEN_SECRET = "ts";
    public static final String EXTRA_AUTH_ERROR = "auth_error";

    /**
     * The holder never finishes anything itself; this single call hands each ending to the owner.
     */
    public interface OAuthWebFlow {
        void finishWithResult(int resultCode, Intent intent);
    }

    final ProgressBar spinner;
    final WebView webView;
    final TwitterAuthConfig authConfig;
    final OAuth1aService oAuth1aService;
    final OAuthWebFlow listener;
    /**
     * requestToken stays null until start's request succeeds. onSuccess(Bundle) can only follow
     * that point, since the web view is set up inside that same callback.
     */
    TwitterAuthToken requestToken;

    public LiveBottomHolder(ProgressBar spinner, WebView webView, TwitterAuthConfig authConfig,
                            OAuth1aService oAuth1aService, OAuthWebFlow listener) {
        this.spinner = spinner;
        this.webView = webView;
        this.authConfig = authConfig;
        this.oAuth1aService = oAuth1aService;
        this.listener = listener;
    }

    public void start() {
        // The request is asynchronous. Until it answers, no page is loaded and only the spinner
        // shows.
        oAuth1aService.requestTempToken(new TwitterCallbackAdapter<OAuthResponse>() {
            @Override
            public void onSuccess(TwitterResult<OAuthResponse> result) {
                requestToken = result.data.authToken;
                String authorizeUrl = oAuth1aService.getAuthorizeUrl(requestToken);
                // The client watches for a redirect to this callback URL and passes its query
                // parameters to onSuccess(Bundle).
                setUpWebView(new OAuthWebClient(oAuth1aService.buildCallbackUrl(authConfig), LiveBottomHolder.this),
                        authorizeUrl);
            }

            @Override
            public void onError(TwitterException error) {
                Logger6.error("Twitter", "Failed to get request token", error);
                finishWithError(Activity.RESULT_CANCELED, new TwitterAuthException("Failed to get request token"));
            }
        });
    }

    void setUpWebView(OAuthWebClient webViewClient, String url) {
        WebSettings webSettings = webView.getSettings();
        // File access, JavaScript and form saving are all turned off for the authorize page.
        webSettings.setAllowFileAccess(false);
        webSettings.setJavaScriptEnabled(false);
        webSettings.setSaveFormData(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new OAuthWebClient.QuietWebChromeClient());
        webView.loadUrl(url);
        // The view stays hidden while the page loads; onPageLoaded shows it.
        webView.setVisibility(View.INVISIBLE);
    }

    /**
     * Ends the activity with the error; resultCode 0 (RESULT_CANCELED) is what the activity's back
     * press and every failure of the flow use.
     */
    public void finishWithError(int resultCode, TwitterAuthException error) {
        Intent data = new Intent();
        data.putExtra(EXTRA_AUTH_ERROR, error);
        listener.finishWithResult(resultCode, data);
    }

    @Override
    public void onSuccess(Bundle params) {
        // The redirect carries oauth_verifier when the user granted access. Without it the token
        // cannot be exchanged, so the flow ends as cancelled.
        String verifier = params.getString("oauth_verifier");
        if (verifier == null) {
            finishWithError(Activity.RESULT_CANCELED,
                    new TwitterAuthException("Failed to get authorization, bundle incomplete " + params));
            return;
        }
        // The access token is asked for with the request token from start together with this
        // verifier.
        oAuth1aService.requestAccessToken(new TwitterCallbackAdapter<OAuthResponse>() {
            @Override
            public void onSuccess(TwitterResult<OAuthResponse> result) {
                OAuthResponse response = result.data;
                Intent data = new Intent();
                data.putExtra(EXTRA_SCREEN_NAME, response.userName);
                data.putExtra(EXTRA_USER_ID, response.userId);
                data.putExtra(EXTRA_TOKEN, response.authToken.token);
                data.putExtra(EXTRA_TOKEN_SECRET, response.authToken.secret);
                // On success all four extras are set, so the caller gets the screen name, the user
                // id, the token and the secret together.
                listener.finishWithResult(Activity.RESULT_OK, data);
            }

            @Override
            public void onError(TwitterException error) {
                Logger6.error("Twitter", "Failed to get access token", error);
                finishWithError(Activity.RESULT_CANCELED, new TwitterAuthException("Failed to get access token"));
            }
        }, requestToken, verifier);
    }

    @Override
    public void onError(OAuthWebClient.TwitterWebViewException exception) {
        // Loading stops before the flow finishes, so the page does no more work once the error is
        // reported.
        webView.stopLoading();
        spinner.setVisibility(View.GONE);
        finishWithError(Activity.RESULT_CANCELED, new TwitterAuthException("OAuth web error"));
    }

    @Override
    public void onPageLoaded(WebView view, String url) {
        spinner.setVisibility(View.GONE);
        // The web view is revealed only once a page has finished loading.
        view.setVisibility(View.VISIBLE);
    }
}
