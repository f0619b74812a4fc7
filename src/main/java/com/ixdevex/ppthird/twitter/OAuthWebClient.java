/*
 * Watches a WebView during OAuth and reports what happens to a WebViewCallback. Each finished page
 * goes to onPageLoaded, and load errors and SSL errors become a TwitterWebViewException passed to
 * onError. A navigation whose URL starts with the callback URL is intercepted instead of loaded.
 * Its query string is parsed into a Bundle of string pairs and handed to onSuccess.
 * QuietWebChromeClient is a separate client that swallows page console messages.
 */
package com.ixdevex.ppthird.twitter;

import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.ConsoleMessage;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URI;
import java.util.Map;
import java.util.TreeMap;

import unnamed.UrlCodec;

public class OAuthWebClient extends WebViewClient {
    /**
     * This is the prefix that marks the redirect carrying the OAuth result. It is compared with
     * startsWith, so any URL that extends it also matches.
     */
    final String callbackUrl;
    final WebViewCallback listener;

    public interface WebViewCallback {
        void onSuccess(Bundle params);

        void onError(TwitterWebViewException exception);

        void onPageLoaded(WebView view, String url);
    }

    public OAuthWebClient(String callbackUrl, WebViewCallback listener) {
        this.callbackUrl = callbackUrl;
        this.listener = listener;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        listener.onPageLoaded(view, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        listener.onError(new TwitterWebViewException(errorCode, description, failingUrl));
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The default WebViewClient handling cancels the load. The SslError's primary error code
        // is stored in the exception's errorCode, and the description and failing URL are left
        // null.
        super.onReceivedSslError(view, handler, error);
        listener.onError(new TwitterWebViewException(error.getPrimaryError(), null, null));
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith(callbackUrl)) {
            final TreeMap<String, String> params = UrlCodec.parseQuery(URI.create(url), false);
            final Bundle data = new Bundle(params.size());
            for (Map.Entry<String, String> entry : params.entrySet()) {
                data.putString(entry.getKey(), entry.getValue());
            }
            listener.onSuccess(data);
            return true;
        } else {
            // Every other URL falls through to the default handling, so the WebView loads it
            // normally.
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * This is a non-static inner class, so each instance is tied to an enclosing OAuthWebClient.
     */
    public class TwitterWebViewException extends Exception {
        private static final long serialVersionUID = -7397331487240298819L;
        /**
         * The value is either a WebViewClient error code or an SslError primary error, depending
         * on which callback created the exception.
         */
        private final int errorCode;
        private final String failingUrl;

        public TwitterWebViewException(int errorCode, String description, String failingUrl) {
            super(description);
            this.errorCode = errorCode;
            this.failingUrl = failingUrl;
        }

        /**
         * Returns error description
         */
        public String getDescription() {
            return getMessage();
        }

        /**
         * Returns error code as described in {@link WebViewClient}
         */
        public int getErrorCode() {
            return errorCode;
        }

        /**
         * Returns failing URL
         */
        public String getFailingUrl() {
            return failingUrl;
        }
    }

    /**
     * No-op Chrome client. Suppresses console warnings when the user is
     * going through the web based OAuth flow.
     */
    public static class QuietWebChromeClient extends WebChromeClient {
        public QuietWebChromeClient() {
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Returning true marks every console message as handled, so none are logged.
            return true;
        }
    }
}
