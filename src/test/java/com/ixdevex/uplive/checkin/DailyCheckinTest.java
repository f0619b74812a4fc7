/*
 * Drives the daily check-in flow end to end against a local MockWebServer whose dispatcher records
 * every requested path. The info and submit endpoints get a success Result carrying a JSON string,
 * and any other path gets a system-error code. The test points both DNS switchers at the server,
 * stores a signed-in profile and builds MainActivity. It then polls the fragment manager through
 * waitFor and find until each dialog is resumed, and clicks through to the backpack page. The
 * server's thread writes the recorded paths and the test thread reads them, so they sit in a
 * copy-on-write list.
 */
package com.ixdevex.uplive.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.protobuf.Any;
import com.google.protobuf.StringValue;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.profile.ui.MyPackActivity;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.webview.ComWebViewDC;
import com.ixdevex.uplive.webview.ComWebViewFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;

/**
 * A returning user's home page asks the server for the day's check-in (MainEngine through
 * SignInRemoteDao) and shows the check-in dialog; its button checks in (CheckinPresenter) and the
 * result dialog shows the award the server answered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UPApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DailyCheckinTest {

    /**
     * Logs the test account out after each test so that saved sign-in state does not carry over
     * into the next one.
     */
    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theHomeCheckinDialogChecksInShowsTheAwardAndOpensTheBackpack() throws Exception {
        // MockWebServer's dispatcher thread writes this list and the test thread reads it, which
        // is why it is a thread-safe list.
        List<String> paths = new CopyOnWriteArrayList<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                // Every answer starts as SC_SUCCESS; only paths that match neither endpoint are
                // switched to SC_SYSTEM_ERROR below.
                ResultResponse.Result.Builder result = ResultResponse.Result.newBuilder().setCode(ResultResponse.Code.SC_SUCCESS);
                if (request.getPath().endsWith("/checkin/checkin/info")) {
                    // The info answer is JSON wrapped in a StringValue inside the protobuf Result:
                    // continuousDays 2 and a single config for day 3 worth 30 coins.
                    result.setData(Any.pack(StringValue.of("{\"status\":{\"checkedIn\":true,\"continuousDays\":2},"
                            + "\"configs\":[{\"title\":\"Day 3\",\"coins\":30,\"days\":3}]}")));
                } else if (request.getPath().endsWith("/checkin/checkin/submit")) {
                    // The amount of 50 here is what the result dialog's text is later expected to
                    // contain.
                    result.setData(Any.pack(StringValue.of("{\"status\":0,\"rank\":1,\"amount\":50,\"bonus\":3,\"dayCount\":3}")));
                } else {
                    result.setCode(ResultResponse.Code.SC_SYSTEM_ERROR);
                }
                // The body is the binary Result protobuf, not text.
                return new MockResponse().setBody(new Buffer().write(result.build().toByteArray()));
            }
        });
        server.start();
        try {
            String local = server.url("/").toString().replaceAll("/$", "");
            // Both switchers are set to the server so that requests routed through either one
            // reach the dispatcher.
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            EncryptUtils.setEncryEnabled(false);
            // A profile with uid and token, plus a token expiry 3,600,000 ms (one hour) ahead,
            // stands for a signed-in user.
            ProfileModel account = new ProfileModel();
            account.setUid(4003L);
            account.setUserToken("token-4003");
            UserConfigs.saveProfile(account);
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4003);

            // The home plays the check-in sound on success: Robolectric's player must know the file.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                    + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.check_in), new ShadowMediaPlayer.MediaInfo(100, 0));
            // setup() takes the activity to resumed. The dialog is awaited rather than expected at
            // once because it depends on the server's info answer.
            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            FragmentManager fragments = home.getSupportFragmentManager();
            // Polls until a resumed CheckinDialog is attached and fails after 20 seconds.
            CheckinDialog checkin = waitFor(() -> (CheckinDialog) find(fragments, CheckinDialog.class));
            assertTrue(paths.stream().anyMatch(p -> p.endsWith("/checkin/checkin/info")));

            // Draws the dialog's own window, not the activity's, because the dialog is rendered in
            // a separate window.
            PageDrawing.draw(checkin.getDialog().getWindow().getDecorView(), "checkin-dialog");
            PageDrawing.assertOnScreen(checkin.getView().findViewById(R.id.checkinBtn));
            // The click sends the submit request; the result dialog is again awaited because it
            // follows the server's answer.
            checkin.getView().findViewById(R.id.checkinBtn).performClick();
            CheckinResultDialog result = waitFor(() -> (CheckinResultDialog) find(fragments, CheckinResultDialog.class));
            assertTrue(paths.stream().anyMatch(p -> p.endsWith("/checkin/checkin/submit")));
            // The result dialog shows the award that the check-in answer carried.
            assertTrue(result.resultText.isShown() && result.resultText.getText().toString().contains("50"));
            PageDrawing.draw(result.getDialog().getWindow().getDecorView(), "checkin-result");
            PageDrawing.assertOnScreen(result.resultText);

            // Its OK opens the backpack: the pack page loads the pack's address.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            result.getView().findViewById(R.id.checkinResultOK).performClick();
            Intent toPack = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(MyPackActivity.class.getName(), toPack.getComponent().getClassName());
            // Robolectric only records the started intent, so the pack activity is built from that
            // intent by hand.
            MyPackActivity pack = Robolectric.buildActivity(MyPackActivity.class, toPack).setup().get();
            // Idling runs posted work, such as the fragment's page load, before the WebView is
            // inspected.
            shadowOf(Looper.getMainLooper()).idle();
            // Reaches the WebView through the pack fragment's manager and its DC; the casts assume
            // the pack page hosts a ComWebViewFragment.
            WebView page = ((ComWebViewDC) ((ComWebViewFragment) pack.fragment).manager.getDC()).webView;
            assertEquals(APIConfigs.getPackGiftUrl(), shadowOf(page).getLastLoadedUrl());
            // Robolectric's WebView renders nothing and takes no size, so the page is drawn blank.
            PageDrawing.draw(pack, "checkin-backpack");
        } finally {
            server.shutdown();
        }
    }

    /**
     * Returns the first fragment of the given type that is resumed, or null. A dialog that is
     * attached but not yet resumed gives null, so waitFor keeps polling.
     */
    private static Fragment find(FragmentManager fragments, Class<?> type) {
        return fragments.getFragments().stream().filter(f -> type.isInstance(f) && f.isResumed()).findFirst().orElse(null);
    }

    /**
     * Each round idles the main looper by 100 ms of clock time and sleeps 20 ms of real time, so
     * both posted UI work and the server's thread can progress. It stops when the supplier gives a
     * non-null value or 20 seconds of wall time pass; a timeout fails through assertNotNull
     * instead of returning null.
     */
    private static <T> T waitFor(Supplier<T> found) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        T value = null;
        while ((value = found.get()) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertNotNull(value);
        return value;
    }
}
