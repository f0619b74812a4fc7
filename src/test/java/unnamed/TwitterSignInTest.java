/*
 * Covers both sign-in routes of TwitterThirdParty and records each ShareCallback outcome in its
 * own list. With a package com.twitter.android carrying TwitterThirdParty.officialSignature
 * installed, sign-in uses the account given to TwitterCore.setAccount. Without it, init starts
 * OAuthWebActivity for result under 143; the test then drives its WebView to the callback URL and
 * passes the finished activity's result back through handleActivityResult. With no account set,
 * the app route ends in cancel and the web route ends in an access-token error.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.webkit.WebView;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.ppthird.twitter.OAuthWebActivity;
import com.twitter.sdk.android.core.TwitterCore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/** Twitter sign-in through TwitterThirdParty, on the Twitter sign-in stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TwitterSignInTest {
    private final List<UserInfo2> signedIn = new ArrayList<>();
    private final List<String> cancelled = new ArrayList<>();
    private final List<Throwable> errors = new ArrayList<>();
    private Activity activity;

    private final ShareCallback callback = new ShareCallback() {
        @Override
        public void onSuccess(PP_SHARE_CHANNEL channel, UserInfo2 info) {
            // The channel is asserted inside the callback, so a wrong channel fails the test
            // during the call to show.
            assertEquals(PP_SHARE_CHANNEL.TWITTER, channel);
            signedIn.add(info);
        }

        @Override
        public void onCancel(PP_SHARE_CHANNEL channel) {
            cancelled.add(channel.name());
        }

        @Override
        public void onError(PP_SHARE_CHANNEL channel, Throwable error) {
            errors.add(error);
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(Activity.class);
        // Runs before each test with a consumer key and secret; the web callback URLs below carry
        // the same key as their app parameter.
        TwitterThirdParty.init(activity, "consumer-key", "consumer-secret");
    }

    @After
    public void tearDown() {
        // The account is set through a static call, so it is cleared after each test.
        TwitterCore.setAccount(null);
    }

    /**
     * Installs a package with the name and signature that select the app route instead of the web
     * activity.
     */
    private void installTwitterApp() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.twitter.android";
        info.signatures = new Signature[]{new Signature(TwitterThirdParty.officialSignature)};
        shadowOf(activity.getPackageManager()).installPackage(info);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void signedInAccountReachesTheLoginCallbackWithItsAvatar() {
        installTwitterApp();
        // Comma-separated fields: id, username, token, secret and avatar url; the assertions map
        // them to third id, username, token, extension and avatar.
        TwitterCore.setAccount("4242,alice,user-token,user-secret,https://pbs.example/alice.png");

        TwitterThirdParty.getInstance().show(activity, callback);
        // Queued main-thread work runs before the callback lists are read.
        idle();

        assertEquals(1, signedIn.size());
        UserInfo2 info = signedIn.get(0);
        assertEquals("4242", info.getThirdId());
        assertEquals("user-token", info.getThirdToken());
        assertEquals("user-secret", info.getExtension());
        assertEquals("alice", info.getUsername());
        assertEquals("https://pbs.example/alice.png", info.getAvatar());
        assertTrue(errors.isEmpty() && cancelled.isEmpty());
    }

    @Test
    public void noAccountEndsCancelled() {
        installTwitterApp();

        // init is called here instead of show; with the app present and no account, the result is
        // one cancel.
        TwitterThirdParty.getInstance().init(activity, callback);

        assertEquals(1, cancelled.size());
        assertTrue(signedIn.isEmpty() && errors.isEmpty());
    }

    /** Without the Twitter app: the web sign-in activity, whose result comes back under 143. */
    private ActivityController<OAuthWebActivity> startWebSignIn() {
        TwitterThirdParty.getInstance().init(activity, callback);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(143, started.requestCode);
        assertEquals(OAuthWebActivity.class.getName(), started.intent.getComponent().getClassName());
        // setup() creates and resumes the web activity from the started intent, and idle then lets
        // it load the authorize page into its WebView.
        ActivityController<OAuthWebActivity> controller = Robolectric.buildActivity(OAuthWebActivity.class, started.intent).setup();
        idle();
        return controller;
    }

    private void returnResult(OAuthWebActivity web) {
        // The result is taken from the finished web activity and passed by hand to
        // handleActivityResult, because Robolectric does not route it back to the starting
        // activity by itself.
        assertTrue(web.isFinishing());
        ShadowActivity shadow = shadowOf(web);
        Intent data = shadow.getResultIntent();
        TwitterThirdParty.getInstance().handleActivityResult(activity, 143, shadow.getResultCode(), data);
    }

    @Test
    public void webSignInHandsTheAccountBack() {
        // Only four fields and no avatar, so getAvatar gives null.
        TwitterCore.setAccount("77,bob,web-token,web-secret");
        OAuthWebActivity web = startWebSignIn().get();
        WebView webView = web.findViewById(com.ixdevex.ppthird.twitter.R.id.tw__web_view);
        String authorizeUrl = shadowOf(webView).getLastLoadedUrl();
        assertTrue(authorizeUrl, authorizeUrl.startsWith("https://api.twitter.com/oauth/authorize?oauth_token="));

        // the authorize page redirects to the callback URL once the user approves
        String token = authorizeUrl.substring(authorizeUrl.indexOf('=') + 1);
        // The callback URL, with the token and a verifier, is handed to the WebView client as if
        // the page had redirected; idle then lets the token exchange complete and the activity
        // finish.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView,
                "twittersdk://callback?version=3.3.0&app=consumer-key&oauth_token=" + token + "&oauth_verifier=v1");
        idle();
        returnResult(web);

        assertEquals(1, signedIn.size());
        assertEquals("77", signedIn.get(0).getThirdId());
        assertEquals("web-token", signedIn.get(0).getThirdToken());
        assertEquals("web-secret", signedIn.get(0).getExtension());
        assertNull(signedIn.get(0).getAvatar());
    }

    @Test
    public void webSignInBackPressEndsCancelled() {
        OAuthWebActivity web = startWebSignIn().get();

        // Back press finishes the web activity with a result that handleActivityResult turns into
        // one cancel.
        web.onBackPressed();
        returnResult(web);

        assertEquals(1, cancelled.size());
        assertTrue(signedIn.isEmpty() && errors.isEmpty());
    }

    @Test
    public void webSignInWithoutAnAccountIsAnError() {
        OAuthWebActivity web = startWebSignIn().get();
        WebView webView = web.findViewById(com.ixdevex.ppthird.twitter.R.id.tw__web_view);
        String authorizeUrl = shadowOf(webView).getLastLoadedUrl();
        String token = authorizeUrl.substring(authorizeUrl.indexOf('=') + 1);

        // The same redirect as in the success case, but with no account set the exchange fails and
        // the error message is Failed to get access token.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView,
                "twittersdk://callback?version=3.3.0&app=consumer-key&oauth_token=" + token + "&oauth_verifier=v1");
        idle();
        returnResult(web);

        assertEquals(1, errors.size());
        assertEquals("Failed to get access token", errors.get(0).getMessage());
        assertTrue(signedIn.isEmpty() && cancelled.isEmpty());
    }
}
