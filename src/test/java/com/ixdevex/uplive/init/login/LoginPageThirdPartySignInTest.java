/*
 * Runs the login page's third-party sign-in end to end under Robolectric. Each test prepares the
 * device (SIM country, permission, installed channel app, SDK account), points the app's network
 * layer at a local MockWebServer and clicks the channel's button, found by its view tag. It then
 * idles the main looper until the sign-in request is recorded and the next activity has started.
 * The dispatcher stores each request by its path, without the query, in a shared map, and body()
 * reads the protobuf payload back from that map. Responses come from answer() as
 * ResultResponse.Result bodies whose code steers the app's flow, and signOut clears the SDK
 * accounts, the session and the server after each test.
 */
package com.ixdevex.uplive.init.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.init.login.ui.LoginActivity;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.ThirdCheckRegister;
import com.ixdevex.uplive.proto.ThirdPartyCheck;
import com.tencent.tauth.Tencent;
import com.twitter.sdk.android.core.TwitterCore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.ChannelEvent;
import unnamed.EncryptUtils;
import unnamed.QqAuthManager;
import unnamed.TwitterThirdParty;
import unnamed.UserSession;

/**
 * The login page's third-party buttons (Twitter, QQ): the sign-in SDKs that the page sets up, the
 * channel's sign-in (its stand-in gives the account), the check and sign-in requests that the login builds from the
 * account, answered by the account server (a local MockWebServer here), the saved account and the
 * home page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
public class LoginPageThirdPartySignInTest {

    /**
     * Holds the last request seen for each query-stripped path, so a later request to the same
     * path replaces an earlier one. It is a concurrent map because MockWebServer dispatches on its
     * own thread while the test thread reads it.
     */
    private final Map<String, RecordedRequest> sent = new ConcurrentHashMap<>();
    /**
     * Only startServer sets this, so it stays null in the cancel test, which starts no server;
     * that is why signOut checks it before shutting down.
     */
    private MockWebServer server;

    /**
     * Resets the static state the tests set: both SDK accounts, the cached QQ client and the saved
     * user. A later test therefore builds its login page without them.
     */
    @After
    public void signOut() throws Exception {
        TwitterCore.setAccount(null);
        Tencent.setAccount(null);
        QqAuthManager.tencent = null;
        UserCenter.logout(RuntimeEnvironment.getApplication());
        if (server != null) {
            server.shutdown();
        }
    }

    /**
     * Covers the Twitter path: the server answers the check as already bound, and the app then
     * sends the sign-in with the account the SDK returns.
     */
    @Test
    public void theTwitterButtonSignsInABoundAccountAndTheHomeOpens() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A phone outside China, with the Twitter app, signed in as alice.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("us");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        PackageInfo twitterApp = new PackageInfo();
        twitterApp.packageName = "com.twitter.android";
        // The installed package carries TwitterThirdParty.officialSignature, so the app can match
        // the installed Twitter package against that signature.
        twitterApp.signatures = new Signature[]{new Signature(TwitterThirdParty.officialSignature)};
        shadowOf(app.getPackageManager()).installPackage(twitterApp);
        // A comma-separated account. The asserts below read its fields in order: 4242 becomes
        // thirdId, user-token becomes thirdToken, user-secret becomes extension, and the name
        // becomes username.
        TwitterCore.setAccount("4242,alice,user-token,user-secret,https://pbs.example/alice.png");
        // The account server knows the Twitter account and signs it in.
        startServer(4343L, "alice");

        // setup() runs create, start and resume. Idling the main looper next runs whatever the
        // page posted during those steps, before the checkbox is touched.
        LoginActivity page = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((CheckBox) page.findViewById(R.id.checkLoginIntroduction)).setChecked(true);
        // Jumps drawable transitions, such as the checkbox's, to their end state so the drawing
        // captures settled visuals.
        page.getWindow().getDecorView().jumpDrawablesToCurrentState();
        PageDrawing.draw(page, "login-twitter");
        View twitter = findChannel(page.getWindow().getDecorView(), PP_SHARE_CHANNEL.TWITTER);
        assertNotNull("the login page shows Twitter", twitter);
        PageDrawing.assertOnScreen(twitter);
        twitter.performClick();
        // The server answers on its own thread, so the test polls. It stops once the sign-in path
        // is recorded and an activity start is pending; peek leaves that intent in place for
        // getNextStartedActivity below.
        idleUntil(() -> sent.keySet().stream().anyMatch(path -> path.endsWith("/account/third/check/register/env1"))
                && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The app saves the signed-in account as it opens the next page: wait for the saved token.
        idleUntil(() -> UserConfigs.getDefaultPrefs().getString("userToken", null) != null);

        // The check is the first request; body() unwraps it from the DataEncry envelope. The check
        // and the sign-in must carry the same third id, token and extension.
        ThirdPartyCheck.Request check = ThirdPartyCheck.Request.parseFrom(body("/account/third/party/check/env1"));
        assertEquals(16, check.getBindTypeValue());
        assertEquals("4242", check.getThirdId());
        assertEquals("user-token", check.getThirdToken());
        assertEquals("user-secret", check.getExtension());
        ThirdCheckRegister.Request signIn = ThirdCheckRegister.Request.parseFrom(body("/account/third/check/register/env1"));
        assertEquals(16, signIn.getBindTypeValue());
        assertEquals("4242", signIn.getThirdId());
        assertEquals("user-token", signIn.getThirdToken());
        assertEquals("user-secret", signIn.getExtension());
        assertEquals("alice", signIn.getUsername());
        assertEquals(0, signIn.getBind());
        // The account is saved and the home page opens for it.
        assertEquals(4343L, UserSession.getUserId());
        // startServer builds the profile token as "token-" + uid, so token-4343 shows that the
        // server's profile was stored, not the SDK's user-token.
        assertEquals("token-4343", UserConfigs.getDefaultPrefs().getString("userToken", null));
        // Consumes the intent that idleUntil only peeked at.
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Builds the home page from the started intent and checks that its main container is drawn
        // on screen.
        MainActivity homePage = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PageDrawing.draw(homePage, "login-twitter-home");
        PageDrawing.assertOnScreen(homePage.findViewById(R.id.containerMain));
    }

    /**
     * The same flow for QQ, except the SDK answers through the page's onActivityResult, so the
     * test delivers that result itself after the click.
     */
    @Test
    public void theQqButtonSignsInABoundAccountAndTheHomeOpens() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A phone with storage and the QQ app, signed in to QQ as Wang; with no SIM country the page
        // offers the China channels, WeChat and QQ first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        PackageInfo qqApp = new PackageInfo();
        qqApp.packageName = "com.tencent.mobileqq";
        shadowOf(app.getPackageManager()).installPackage(qqApp);
        // Takes the open id, nickname, access token and union id. The asserts expect the open id
        // as thirdId, the access token as thirdToken and the union id as unionId in the sign-in.
        Tencent.setAccount(new Tencent.Account("OPENID42", "Wang", "qq-access-token", "UNION42"));
        startServer(4444L, "Wang");

        LoginActivity page = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((CheckBox) page.findViewById(R.id.checkLoginIntroduction)).setChecked(true);
        View qq = findChannel(page.getWindow().getDecorView(), PP_SHARE_CHANNEL.QQ);
        assertNotNull("the login page offers QQ", qq);
        page.getWindow().getDecorView().jumpDrawablesToCurrentState();
        PageDrawing.draw(page, "login-qq");
        PageDrawing.assertOnScreen(qq);
        qq.performClick();
        // Runs the work the click posted before the result is delivered.
        shadowOf(Looper.getMainLooper()).idle();
        // QQ hands its answer back to the page as the activity's result.
        page.onActivityResult(11101, Activity.RESULT_OK, new Intent().putExtra("key_action", "action_login"));
        idleUntil(() -> sent.keySet().stream().anyMatch(path -> path.endsWith("/account/third/check/register/env1"))
                && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        ThirdPartyCheck.Request check = ThirdPartyCheck.Request.parseFrom(body("/account/third/party/check/env1"));
        assertEquals(2, check.getBindTypeValue());
        assertEquals("OPENID42", check.getThirdId());
        assertEquals("qq-access-token", check.getThirdToken());
        ThirdCheckRegister.Request signIn = ThirdCheckRegister.Request.parseFrom(body("/account/third/check/register/env1"));
        assertEquals("OPENID42", signIn.getThirdId());
        assertEquals("UNION42", signIn.getUnionId());
        assertEquals("Wang", signIn.getUsername());
        // This is the uid from the server's profile, 4444, not any QQ id.
        assertEquals(4444L, UserSession.getUserId());
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
    }

    /**
     * A RESULT_CANCELED result with no extras must still dismiss the loading dialog the click
     * opened. No server is started because no request is expected to finish.
     */
    @Test
    public void aQqResultWithNoExtrasClearsTheLoading() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // QQ is installed, and the user backs out of it: QQ answers with a bare result intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        PackageInfo qqApp = new PackageInfo();
        qqApp.packageName = "com.tencent.mobileqq";
        shadowOf(app.getPackageManager()).installPackage(qqApp);

        LoginActivity page = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((CheckBox) page.findViewById(R.id.checkLoginIntroduction)).setChecked(true);
        findChannel(page.getWindow().getDecorView(), PP_SHARE_CHANNEL.QQ).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Keeps the dialog that the click showed so its state can be checked after the result.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());

        page.onActivityResult(11101, Activity.RESULT_CANCELED, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loading.isShowing());
    }

    /**
     * The first check gets SC_API_DECRYP_ERROR and every later one gets
     * SC_THIRD_PARTY_ALREADY_BIND. The page must resend the check and then sign in as in the
     * Twitter test.
     */
    @Test
    public void aCheckAnsweredWithADecryptErrorIsSentAgainAndTheSignInGoesOn() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("us");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        PackageInfo twitterApp = new PackageInfo();
        twitterApp.packageName = "com.twitter.android";
        twitterApp.signatures = new Signature[]{new Signature(TwitterThirdParty.officialSignature)};
        shadowOf(app.getPackageManager()).installPackage(twitterApp);
        TwitterCore.setAccount("4242,alice,user-token,user-secret,https://pbs.example/alice.png");
        // The server can't read the first check and says so; it answers the one sent again.
        AtomicInteger checks = new AtomicInteger();
        startServer(path -> {
            if (path.endsWith("/account/third/party/check/env1")) {
                // getAndIncrement returns 0 only on the first call, so call 1 gets the decrypt
                // error and later calls get the bound answer.
                return answer(checks.getAndIncrement() == 0 ? ResultResponse.Code.SC_API_DECRYP_ERROR
                        : ResultResponse.Code.SC_THIRD_PARTY_ALREADY_BIND, null);
            }
            if (path.endsWith("/account/third/check/register/env1")) {
                return answer(ResultResponse.Code.SC_SUCCESS, ThirdCheckRegister.Response.newBuilder().setProfile(
                        ProfileInfoOuterClass.ProfileInfo.newBuilder().setUid(4545L).setUserToken("token-4545")
                                .setUsername("alice").setCountryCode("US")
                                .setUserTokenValidityTime((int) (System.currentTimeMillis() / 1000 + 3600))).build());
            }
            return null;
        });

        LoginActivity page = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((CheckBox) page.findViewById(R.id.checkLoginIntroduction)).setChecked(true);
        findChannel(page.getWindow().getDecorView(), PP_SHARE_CHANNEL.TWITTER).performClick();
        idleUntil(() -> sent.keySet().stream().anyMatch(path -> path.endsWith("/account/third/check/register/env1"))
                && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        // A count of 2 means the first check plus exactly one resend; if the check were not
        // resent, the count would stay at 1.
        assertEquals(2, checks.get());
        assertEquals(4545L, UserSession.getUserId());
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
    }

    /**
     * Maps a query-stripped path to a response. A null response means an unknown path, and the
     * dispatcher turns it into a 404.
     */
    private interface Answers {
        MockResponse answer(String path);
    }

    /** An account server that knows the third-party account as the user uid, named name. */
    private void startServer(long uid, String name) throws Exception {
        // Answers the check as already bound, with no data. Answers the sign-in with a profile
        // whose token is "token-" + uid (uid 4343 gives token-4343) and whose validity time is now
        // in seconds plus 3600.
        startServer(path -> {
            if (path.endsWith("/account/third/party/check/env1")) {
                return answer(ResultResponse.Code.SC_THIRD_PARTY_ALREADY_BIND, null);
            }
            if (path.endsWith("/account/third/check/register/env1")) {
                return answer(ResultResponse.Code.SC_SUCCESS, ThirdCheckRegister.Response.newBuilder().setProfile(
                        ProfileInfoOuterClass.ProfileInfo.newBuilder().setUid(uid).setUserToken("token-" + uid)
                                .setUsername(name).setCountryCode("US")
                                .setUserTokenValidityTime((int) (System.currentTimeMillis() / 1000 + 3600))).build());
            }
            return null;
        });
    }

    /**
     * Installs the dispatcher, starts the server, points both DNS switchers at its base URL and
     * turns request encryption off. The app's requests then reach this server with bodies the
     * tests can parse, and each test calls this before building the page.
     */
    private void startServer(Answers answers) throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Drops everything from the first question mark onward, so /x/env1?a=1 is stored
                // and matched as /x/env1.
                String path = request.getPath().replaceAll("\\?.*", "");
                sent.put(path, request);
                MockResponse response = answers.answer(path);
                return response != null ? response : new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        String local = server.url("/").toString().replaceAll("/$", "");
        DNSSwitcher.Companion.setCurrentDNS(local);
        UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
        EncryptUtils.setEncryEnabled(false);
    }

    /**
     * Searches depth-first for the view whose R.id.login_type_select tag is a ChannelEvent of the
     * given channel. It returns the first match in child order, or null if none matches, which the
     * tests assert against.
     */
    private static View findChannel(View view, PP_SHARE_CHANNEL channel) {
        Object tag = view.getTag(R.id.login_type_select);
        if (tag instanceof ChannelEvent && ((ChannelEvent) tag).getChannel() == channel) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findChannel(((ViewGroup) view).getChildAt(i), channel);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Takes the first recorded path ending with the given one and unwraps the DataEncry envelope.
     * The payload parses as plain protobuf only because startServer turned encryption off. Reading
     * from clone() leaves the recorded body intact for any later read.
     */
    private byte[] body(String path) throws Exception {
        RecordedRequest request = sent.entrySet().stream().filter(entry -> entry.getKey().endsWith(path))
                .map(Map.Entry::getValue).findFirst().orElse(null);
        assertNotNull(path, request);
        return DataEncry.Request.parseFrom(request.getBody().clone().readByteArray()).getEncryData().toByteArray();
    }

    /**
     * Polls for up to 10 seconds. Each turn advances 10 ms of looper time and sleeps 5 ms of real
     * time so the server's thread can progress. It fails the test if the condition is still false
     * at the deadline.
     */
    private static void idleUntil(java.util.function.BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Wraps the code and an optional payload, packed as Any, in a ResultResponse.Result, the body
     * shape used for every answer here. Null data leaves the data field unset, as in the check
     * answers.
     */
    private static MockResponse answer(ResultResponse.Code code, Message data) {
        ResultResponse.Result.Builder result = ResultResponse.Result.newBuilder().setCode(code);
        if (data != null) {
            result.setData(Any.pack(data));
        }
        return new MockResponse().setBody(new Buffer().write(result.build().toByteArray()));
    }
}
