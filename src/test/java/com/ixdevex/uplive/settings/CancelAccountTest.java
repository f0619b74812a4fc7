/*
 * Runs account cancellation end to end under Robolectric against a local MockWebServer that
 * answers only the cancel endpoint. The test stores a signed-in account, then builds each page
 * itself from the intent the previous click started: home, settings, privacy, cancel account.
 * After the confirming dialog, it waits on a queue filled by the dispatcher for the cancel
 * request. It then waits for the login intent and checks that the user is signed out. The server
 * is shut down in the finally block even on failure.
 */
package com.ixdevex.uplive.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.protobuf.Any;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.init.login.ui.LoginActivity;
import com.ixdevex.uplive.main.home.HomePageAdapter;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.account.AccountCancel;
import com.ixdevex.uplive.settings.privacy.PrivacyActivity;
import com.ixdevex.uplive.settings.ui.CancelAccountActivity;
import com.ixdevex.uplive.settings.ui.SettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;
import unnamed.UserSession;

/**
 * A signed-in user opens the cancel-account page from the privacy settings, ticks the agreement,
 * confirms: the cancel request goes out, and on the server's success the app opens the login page
 * with the user signed out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UPApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CancelAccountTest {

    /**
     * Signs the application out after the test, which also covers a run that fails before the app
     * signs out on its own.
     */
    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void confirmedCancelSendsTheRequestAndLogsOutToTheLoginPage() throws Exception {
        // Filled on MockWebServer's dispatch thread and drained by the test thread with a timed
        // poll, so the test can wait for the request without a shared flag.
        BlockingQueue<RecordedRequest> cancels = new LinkedBlockingQueue<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // startsWith lets a query string follow the path. Every other path gets a 404.
                if (request.getPath().startsWith("/account/account/cancel/env1")) {
                    cancels.add(request);
                    // A success code with an empty Any as data is the whole answer the cancel call
                    // gets.
                    ResultResponse.Result result = ResultResponse.Result.newBuilder()
                            .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.getDefaultInstance()).build();
                    return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            // With encryption off, the request's DataEncry wrapper carries the plain AccountCancel
            // request parsed below.
            EncryptUtils.setEncryEnabled(false);
            Application app = RuntimeEnvironment.getApplication();
            ProfileModel account = new ProfileModel();
            account.setUid(4021L);
            account.setUserToken("token-4021");
            UserConfigs.saveProfile(account);
            // The token expires an hour from now (3_600_000 ms), and the uid matches the stored
            // profile, so the session counts as signed in.
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4021);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            home.findViewById(R.id.layoutProfile).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ViewPager pager = home.findViewById(R.id.containerMain);
            // The profile page is item 3 of the home pager's adapter, reachable only after the
            // profile-tab click has been idled.
            Fragment profile = ((HomePageAdapter) pager.getAdapter()).getFragment(3);
            // Clears intents started while home was set up, so the next one read is the settings
            // click's.
            shadowOf(app).clearNextStartedActivities();
            profile.getView().findViewById(R.id.layoutProfileSettings).performClick();
            Intent toSettings = shadowOf(app).getNextStartedActivity();
            // Each page is built by hand from the intent the click started, because Robolectric
            // records started activities but does not launch them.
            SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, toSettings).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            settings.findViewById(R.id.privacySettingsRL).performClick();
            Intent toPrivacy = shadowOf(app).getNextStartedActivity();
            PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, toPrivacy).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            privacy.findViewById(R.id.clCancelAccount).performClick();
            Intent toCancel = shadowOf(app).getNextStartedActivity();
            assertEquals(CancelAccountActivity.class.getName(), toCancel.getComponent().getClassName());

            Activity cancelPage = Robolectric.buildActivity(CancelAccountActivity.class, toCancel).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            ((CheckBox) cancelPage.findViewById(R.id.dialogCheck)).performClick();
            Button next = cancelPage.findViewById(R.id.btCancel);
            assertTrue(next.isEnabled());
            PageDrawing.draw(cancelPage, "settings-cancel-account");
            PageDrawing.assertOnScreen(next);
            next.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Outside China the page asks in a dialog; its cancel_ok button (the negative one) sends.
            AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
            // The sending button is found by its position and checked by its label, so a change to
            // either shows up here.
            Button ok = confirm.getButton(DialogInterface.BUTTON_NEGATIVE);
            assertEquals(app.getString(R.string.cancel_ok), ok.getText().toString());
            ok.performClick();

            // Up to ten seconds, each round advancing the looper 10 ms and then waiting up to 10
            // ms for the dispatcher to queue the request.
            RecordedRequest sent = null;
            long deadline = System.currentTimeMillis() + 10_000;
            while (sent == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                sent = cancels.poll(10, TimeUnit.MILLISECONDS);
            }
            assertNotNull(sent);
            // The body is read only once, so it is consumed directly without cloning.
            AccountCancel.Request request = AccountCancel.Request.parseFrom(
                    DataEncry.Request.parseFrom(sent.getBody().readByteArray()).getEncryData());
            // The request must carry type 1.
            assertEquals(1, request.getType());

            // The login page is started after the server's answer arrives, so this polls the
            // started intents the same way, up to ten seconds.
            Intent toLogin = null;
            deadline = System.currentTimeMillis() + 10_000;
            while (toLogin == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                toLogin = shadowOf(app).getNextStartedActivity();
            }
            assertNotNull(toLogin);
            assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
            // The login intent must carry FLAG_ACTIVITY_CLEAR_TASK; the bitwise test checks that
            // one flag among any others set.
            assertTrue((toLogin.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
            // After success the page shows the cancel_account_11 toast, closes itself, and leaves
            // no signed-in session.
            assertEquals(app.getString(R.string.cancel_account_11), ShadowToast.getTextOfLatestToast());
            assertTrue(cancelPage.isFinishing());
            assertFalse(UserSession.isLogin());
        } finally {
            server.shutdown();
        }
    }
}
