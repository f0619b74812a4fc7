/*
 * Drives the real login screen under the full application and follows the intent that its
 * introduction text's first clickable span starts. That intent must name ComWebViewActivity and
 * carry a WebViewModel titled with the terms string, plus a "from" extra of 1. The same intent is
 * then used to build the web page, whose WebView must have loaded the terms URL from APIConfigs.
 */
package com.ixdevex.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.init.login.ui.LoginActivity;
import com.ixdevex.uplive.webview.ComWebViewActivity;
import com.ixdevex.uplive.webview.WebViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app's own routes: UPApplication.onCreate registers AppRouterMapCreator, and the login page's
 * terms-of-service link opens the common web page through its route (AppJumper.openH5Link).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UPApplication.class)
public class AppRouteTest {

    @Test
    public void theLoginPagesTermsLinkOpensTheWebPageThroughTheAppsRoute() {
        Application app = RuntimeEnvironment.getApplication();
        // BaseApplication.onCreate ran the app's main-process setup, which keeps the application.
        assertSame(app, UPApplication.Companion.getContext());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Runs the tasks the activity posted to the main looper during setup before its views are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView intro = login.findViewById(R.id.txtLoginIntroduction);
        // The cast throws a ClassCastException if the introduction holds plain text with no spans.
        Spanned text = (Spanned) intro.getText();
        // The first link is the terms of service, the second the privacy policy.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(intro);

        Intent started = shadowOf(login).getNextStartedActivity();
        assertEquals(ComWebViewActivity.class.getName(), started.getComponent().getClassName());
        // Gives the extras WebViewModel's class loader so that getParcelableExtra can find that
        // class when it reads the model back.
        started.setExtrasClassLoader(WebViewModel.class.getClassLoader());
        WebViewModel model = started.getParcelableExtra("webView");
        assertEquals(login.getString(R.string.termsOfService), model.getTitle());
        // The default of 0 makes a missing "from" extra fail this check.
        assertEquals(1, started.getIntExtra("from", 0));

        // The captured intent is fed back in, so the page gets the same extras that the login
        // screen sent.
        ComWebViewActivity page = Robolectric.buildActivity(ComWebViewActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The WebView is found by walking the decor view, since the test takes no id for it.
        WebView webView = findWebView(page.getWindow().getDecorView());
        assertEquals(APIConfigs.getTermsOfServiceUrl(), shadowOf(webView).getLastLoadedUrl());
    }

    /**
     * Depth-first search in child order: returns the view itself if it is a WebView, else the
     * first WebView found among its descendants, or null when the tree holds none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
