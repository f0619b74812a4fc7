/*
 * Runs a web-based OAuth 1.0a sign-in inside this activity. onCreate inflates a layout with a
 * spinner and a web view. It passes them to a LiveBottomHolder together with the TwitterAuthConfig
 * from the launching intent and an OAuth1aService, then starts that flow. The activity passes
 * itself as the holder's OAuthWebFlow, so finishWithResult is how a result reaches the caller.
 * Spinner visibility is saved across recreation, and the back button is turned into a cancellation
 * error sent to the holder.
 */
package com.ixdevex.ppthird.twitter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.internal.oauth.OAuth1aService;

import unnamed.ApiEndpoint2;
import unnamed.Logger6;
import com.twitter.sdk.android.core.TwitterCore;

/**
 * OAuth Web Flow implementation.
 */
public class OAuthWebActivity extends Activity implements LiveBottomHolder.OAuthWebFlow {
    public static final String AUTH_CONFIG_EXTRA = "auth_config";
    public static final String PROGRESS_EXTRA = "progress";
    ProgressBar progressBar;
    WebView webView;
    LiveBottomHolder authFlow;

    /**
     * The result must be set before finish() so that the caller receives resultCode and intent
     * when the activity closes.
     */
    @Override
    public void finishWithResult(int resultCode, Intent intent) {
        setResult(resultCode, intent);
        finish();
    }

    /**
     * (non-Javadoc)
     *
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tw__activity_oauth);

        progressBar = (ProgressBar) findViewById(R.id.tw__spinner);
        webView = (WebView) findViewById(R.id.tw__web_view);

        try {
            // restore progress bar state before starting web flow
            boolean showProgress = true;
            // A fresh launch shows the spinner. After recreation it shows only if
            // onSaveInstanceState wrote true, because a missing key falls back to false.
            if (savedInstanceState != null) {
                showProgress = savedInstanceState.getBoolean(PROGRESS_EXTRA, false);
            }
            progressBar.setVisibility(showProgress ? View.VISIBLE : View.GONE);

            final TwitterCore twitterCore = TwitterCore.getInstance();
            authFlow = new LiveBottomHolder(progressBar, webView, getIntent()
                    .<TwitterAuthConfig>getParcelableExtra(AUTH_CONFIG_EXTRA),
                    new OAuth1aService(twitterCore, new ApiEndpoint2()),
                   this);

            authFlow.start();
        } catch (Exception e) {
            Logger6.logError(e);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // preserve progress bar state
        if (progressBar.getVisibility() == View.VISIBLE) {
            outState.putBoolean(PROGRESS_EXTRA, true);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        // Back does not finish the activity directly. It passes an error with code 0 to the
        // holder, which owns how the flow ends.
        authFlow.finishWithError(0, new TwitterAuthNewException(
                "Authorization failed, request was canceled."));
    }
}
