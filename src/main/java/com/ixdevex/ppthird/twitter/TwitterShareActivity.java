/*
 * Shows the Twitter tweet-intent page in a WebView built in code and reports the outcome through a
 * "result" extra. onCreate builds the share URL from the mText and mTargetUrl extras, then places
 * the web view, still hidden, inside a translucent container. ShareWebViewClient reveals the view
 * when a page finishes. It ends with success once a URL containing "complete?" starts loading, and
 * ends with an error on a load or SSL failure. Back cancels the share, and onDestroy stops,
 * detaches and destroys the web view. All three outcomes set RESULT_CANCELED and differ only in
 * the "result" extra: cancel, error or success.
 */
package com.ixdevex.ppthird.twitter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.net.URLEncoder;

import unnamed.LintSuppress;
import unnamed.Logger6;

/**
 * Activity that hosts the twitter share flow in a web view.
 */
public class TwitterShareActivity extends Activity {
    /**
     * Both placeholders are filled as given; the text is percent-encoded, the url only when http(s).
     */
    final static String TWEET_URL_FORMAT = "https://twitter.com/intent/tweet?text=%s&url=%s";
    final static String LOG_TAG ="TwitterSdk.WebDialog";
    final static boolean DEBUG_ENABLED = false;
    /**
     * ARGB value: alpha 0xCC (about 80% opaque) over black, painted behind the web view container.
     */
    final static int BACKGROUND_COLOR = 0xCC000000;
    private WebView webView;
    private FrameLayout rootLayout;
    private String shareUrl;

    /**
     * Invoked when share is cancelled by user.
     */
    void cancelShare() {
        final Intent resultIntent = new Intent();
        resultIntent.putExtra("result", "cancel");
        setResult(Activity.RESULT_CANCELED, resultIntent);
        finish();
    }

    /**
     * Builds the share url using text and url from the intent
     */
    private void buildShareUrl() {
        final String shareText = getIntent().getStringExtra("mText");
        // mTargetUrl must be non-null, because startsWith is called on it. A null mText is passed
        // on unencoded, and String.format renders it as the text null.
        String shareUrlParam = getIntent().getStringExtra("mTargetUrl");
        if (shareUrlParam.startsWith("http:") || shareUrlParam.startsWith("https:")) {
            shareUrlParam = URLEncoder.encode(shareUrlParam);
        }
        // URLEncoder turns spaces into '+', so the text "hi there" yields text=hi+there.
        shareUrl = String.format(TWEET_URL_FORMAT,
                shareText != null ? URLEncoder.encode(shareText) : shareText, shareUrlParam);
    }

    /**
     * Invoked when share fails with an exception.
     *
     * @param error to send back to the caller
     */
    void failWithError(Throwable error) {
        final Intent resultIntent = new Intent();
        resultIntent.putExtra("result", "error");
        // The message comes from the Throwable built by the web view client, so it is null when
        // the error description is null.
        resultIntent.putExtra("error_message", error.getMessage());
        setResult(Activity.RESULT_CANCELED, resultIntent);
        finish();
    }


    /**
     * Invoked when share is successful.
     */
    void completeShare() {
        final Intent resultIntent = new Intent();
        resultIntent.putExtra("result", "success");
        setResult(Activity.RESULT_CANCELED, resultIntent);
        finish();
    }

    @LintSuppress("SetJavaScriptEnabled")
    private void setupWebView() {
        final LinearLayout webViewContainer = new LinearLayout(this);
        // The override swallows a NullPointerException raised by the framework's focus handling,
        // so a focus change cannot crash the activity.
        webView = new WebView(getApplicationContext()) {
            @Override
            public void onWindowFocusChanged(boolean hasWindowFocus) {
                try {
                    super.onWindowFocusChanged(hasWindowFocus);
                } catch (NullPointerException e) {
                    // ignored: WebView may throw while handling focus changes
                }
            }
        };
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setWebViewClient(new ShareWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);

        // Loading starts before the view is attached. The view stays INVISIBLE until
        // onPageFinished in ShareWebViewClient makes it visible.
        webView.loadUrl(shareUrl);
        webView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        webView.setVisibility(View.INVISIBLE);
        webView.getSettings().setSavePassword(false);
        webView.getSettings().setSaveFormData(false);
        webView.setFocusable(true);
        webView.setFocusableInTouchMode(true);
        // The view takes focus on the first touch if it does not already have it. Returning false
        // leaves the touch itself to the WebView's normal handling.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!v.hasFocus()) {
                    v.requestFocus();
                }
                return false;
            }
        });
        webViewContainer.addView(webView);
        webViewContainer.setBackgroundColor(BACKGROUND_COLOR);
        rootLayout.addView(webViewContainer);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView, which the framework requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootLayout = new FrameLayout(this);


        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        buildShareUrl();

        // When this guard skips setup, onStart builds the web view instead, because it checks for
        // a null webView.
        if (shareUrl != null) {
            setupWebView();
        }

        setContentView(rootLayout);
    }

    @Override
    protected void onDestroy() {
        // Loading is stopped and the view is removed from its parent before destroy(), so a
        // destroyed view is never left attached.
        if (webView != null) {
            webView.stopLoading();
            final ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (webView == null) {
            setupWebView();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back ends the share as cancelled. The super call still runs afterwards, so default key
        // handling follows the finish().
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            cancelShare();
        }
        return super.onKeyDown(keyCode, event);
    }

    private class ShareWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Each finished page clears the root background and reveals the web view, which was
            // hidden since setupWebView.
            rootLayout.setBackgroundColor(Color.TRANSPARENT);
            webView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageStarted(WebView view, final String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Logger6.logDebug(LOG_TAG, url);

            // The local flag only feeds the debug log. The check below decides success.
            boolean complete = (url.contains("complete?"));
            Logger6.logDebug(LOG_TAG, "complete-"+complete);
            // Success is detected from the URL text alone. Any page start whose URL contains
            // "complete?" finishes the activity with the success extra.
            if (!TextUtils.isEmpty(url) && (url.contains("complete?"))) {
                completeShare();
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            failWithError(new Throwable(description));
        }


        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
            // Cancelling the handler refuses the connection, and the share then fails with a fixed
            // message instead of the SSL details.
            handler.cancel();
            failWithError(new Throwable("ERROR_FAILED_SSL_HANDSHAKE"));
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }


}
