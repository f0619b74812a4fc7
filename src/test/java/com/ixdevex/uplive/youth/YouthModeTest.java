/*
 * Drives youth mode end to end against a `MockWebServer` that answers only the youth login path
 * with a success `Result` and any other path with 404. The app's hosts are pointed at that server
 * and encryption is turned off so the sent body can be parsed. A saved profile with a token makes
 * the user signed in. The SIM country set on the telephony shadow decides whether the home shows
 * its youth dialog. Each page is then built by hand from the intent the previous page started, so
 * the chain of `pageType` values is checked step by step. `UserCenter.logout` after each test
 * clears the saved user.
 */
package com.ixdevex.uplive.youth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.ViewFlipper;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.json.YouthVideoModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.UserYouthLogin;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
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

/**
 * A signed-in user with a Chinese SIM opens youth mode from the home's youth dialog, taps start on
 * its intro page, and enters a new password twice: the app sends the password's MD5 to the youth
 * login call, and on the server's success turns youth mode on and opens the youth home page. A
 * user with another SIM gets no youth entry. The youth video page closes from its close button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UPApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class YouthModeTest {

    @After
    public void tearDown() {
        // Runs even after a failure, so one test's saved profile and youth flags don't carry into
        // the next.
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void settingThePasswordTwiceTurnsYouthModeOn() throws Exception {
        // The dispatcher runs on the server's thread, so a thread-safe queue passes recorded login
        // requests to the test thread.
        BlockingQueue<RecordedRequest> logins = new LinkedBlockingQueue<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only a path ending in this suffix counts as the login call; anything else gets
                // the 404 below, which the test doesn't expect.
                if (request.getPath().endsWith("/user/youth/login/env1")) {
                    logins.add(request);
                    ResultResponse.Result ok = ResultResponse.Result.newBuilder()
                            .setCode(ResultResponse.Code.SC_SUCCESS).build();
                    // The body is the raw bytes of the protobuf `Result` with `SC_SUCCESS`, the
                    // answer the app must read as success.
                    return new MockResponse().setBody(new Buffer().write(ok.toByteArray()));
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            // Drops the trailing slash from the server's base URL so the app can append its own
            // paths to it.
            String local = server.url("/").toString().replaceAll("/$", "");
            // Both switchers get the same base, so requests go to the mock server whichever one a
            // call uses.
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            // With encryption off, the request body below can be parsed as a plain
            // `DataEncry.Request` whose `encryData` holds the `UserYouthLogin.Request` bytes.
            EncryptUtils.setEncryEnabled(false);
            Application app = RuntimeEnvironment.getApplication();
            ProfileModel account = new ProfileModel();
            account.setUid(4011L);
            account.setUserToken("token-4011");
            UserConfigs.saveProfile(account);
            // The token expiry is set one hour (3,600,000 ms) ahead of now for user 4011.
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4011);
            assertFalse(UserConfigs.isYouthModeOpen());

            // A Chinese SIM: the home (which reads the region, as the login page does) offers youth
            // mode in its daily dialog, and its enter button opens youth mode's intro page.
            shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("cn");
            // The home reads the SIM region as it starts; idling the looper next lets it post and
            // show the youth dialog.
            Robolectric.buildActivity(MainActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idle();
            Dialog youthDialog = youthDialog();
            assertNotNull(youthDialog);
            PageDrawing.draw(youthDialog.getWindow().getDecorView(), "youth-home-dialog");
            PageDrawing.assertOnScreen(youthDialog.findViewById(R.id.enterYouthTv));
            // Drops activities started while the home was set up, so the next started one is the
            // one from the enter button.
            shadowOf(app).clearNextStartedActivities();
            youthDialog.findViewById(R.id.enterYouthTv).performClick();
            Intent toIntro = shadowOf(app).getNextStartedActivity();
            assertEquals(YouthModeActivity.class.getName(), toIntro.getComponent().getClassName());

            // Each page is built from the intent the previous page started, so the extras it read
            // are the ones that page sent.
            YouthModeActivity intro = Robolectric.buildActivity(YouthModeActivity.class, toIntro).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            PageDrawing.draw(intro, "youth-intro");
            PageDrawing.assertOnScreen(intro.findViewById(R.id.startYouthModeBtn));
            intro.findViewById(R.id.startYouthModeBtn).performClick();
            Intent toStart = shadowOf(app).getNextStartedActivity();
            // `pageType` 1 is what the intro sends for the start page; -1 only appears when the
            // extra is missing.
            assertEquals(1, toStart.getIntExtra("pageType", -1));
            assertTrue(intro.isFinishing());

            // The start page: a new password, then the same again to confirm it.
            YouthModeActivity start = Robolectric.buildActivity(YouthModeActivity.class, toStart).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // The flipper is reached as the grandparent of the password field inside
            // `mContentLayout`; its two children are the enter page and the confirm page.
            ViewFlipper pages = (ViewFlipper) start.findViewById(R.id.mContentLayout).findViewById(R.id.pwdInputEt).getParent().getParent();
            assertEquals(2, pages.getChildCount());
            PageDrawing.draw(start, "youth-password");
            PageDrawing.assertOnScreen(pages.getChildAt(0).findViewById(R.id.pwdInputEt));
            ((EditText) pages.getChildAt(0).findViewById(R.id.pwdInputEt)).setText("135790");
            // After six digits in the first field and an idle, the flipper has moved to the
            // confirm page (child 1).
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, pages.getDisplayedChild());
            ((EditText) pages.getChildAt(1).findViewById(R.id.pwdInputEt)).setText("135790");

            RecordedRequest sent = null;
            // The request is sent off the main thread, but the steps leading to it run on the main
            // looper, so the loop alternates a 10 ms idle with a 10 ms poll for at most 10 s of
            // wall time.
            long deadline = System.currentTimeMillis() + 10_000;
            while (sent == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                sent = logins.poll(10, TimeUnit.MILLISECONDS);
            }
            assertNotNull(sent);
            // The body is unwrapped twice: first the `DataEncry.Request` envelope, then its data
            // as the youth login request.
            UserYouthLogin.Request request = UserYouthLogin.Request.parseFrom(
                    DataEncry.Request.parseFrom(sent.getBody().readByteArray()).getEncryData());
            // MD5 of "135790".
            assertEquals("d362c3a137ff79c8f06cd50f384afdc1", request.getPassword());

            Intent toYouthHome = null;
            // The youth home is started after the server's success is handled, so the same
            // idle-and-check loop waits up to 10 s more for it.
            deadline = System.currentTimeMillis() + 10_000;
            while (toYouthHome == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                toYouthHome = shadowOf(app).getNextStartedActivity();
            }
            assertNotNull(toYouthHome);
            assertEquals(YouthModeActivity.class.getName(), toYouthHome.getComponent().getClassName());
            // `pageType` 6 is the youth home; both youth flags are saved by then.
            assertEquals(6, toYouthHome.getIntExtra("pageType", -1));
            assertTrue(UserConfigs.isYouthModeOpen());
            assertTrue(UserConfigs.isYouthHasSetPwd());
        } finally {
            // Shuts the server even when an assertion fails.
            server.shutdown();
        }
    }

    @Test
    public void anotherSimGetsNoYouthEntryOnTheHome() {
        Application app = RuntimeEnvironment.getApplication();
        ProfileModel account = new ProfileModel();
        account.setUid(4012L);
        account.setUserToken("token-4012");
        UserConfigs.saveProfile(account);
        UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4012);
        // The same signed-in setup with a `mx` SIM; the home then shows no dialog holding
        // `enterYouthTv`.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("mx");
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(youthDialog());
    }

    @Test
    public void theYouthVideoPagesCloseButtonClosesIt() {
        YouthVideoModel video = new YouthVideoModel();
        // One entry is added to the model's video list as a file URI under `target`.
        video.getVideo().add(new File("target/youth-video-page.mp4").toURI().toString());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YouthModeActivity.class)
                .putExtra("videoModel", video).putExtra("pageType", 7);
        YouthModeActivity page = Robolectric.buildActivity(YouthModeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.mCloseBtn).performClick();
        assertTrue(page.isFinishing());
    }

    /** The home's youth mode dialog, if one is shown. */
    private static Dialog youthDialog() {
        // `getShownDialogs` can hold dialogs that were shown and later closed, so a dialog counts
        // only if it still shows and holds the enter button.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.enterYouthTv) != null) {
                return dialog;
            }
        }
        // `null` means no youth dialog is showing.
        return null;
    }
}
