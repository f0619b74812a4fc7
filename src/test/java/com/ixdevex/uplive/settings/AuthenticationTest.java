/*
 * Drives the app under Robolectric from the home page to the authentication form against a local
 * MockWebServer, with the phone's SIM set to China and a signed-in account stored before any
 * activity is built. The dispatcher records each request under its path in the shared map, and
 * sentTo reads that map back. next() follows each started intent by building the activity it
 * names, and idleUntil runs the main looper until a condition holds or ten seconds pass. The
 * server has to be started and the app pointed at it before MainActivity is built, and it is shut
 * down in the finally block even when an assertion fails.
 */
package com.ixdevex.uplive.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.main.home.HomePageAdapter;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.settings.ui.AuthenticationActivity;
import com.ixdevex.uplive.settings.ui.SettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;

/**
 * Real-name authentication of a mainland user: profile tab → settings → the authentication row
 * (shown in mainland China) → the form takes a name and ID number; a mainland user is domestic, so
 * the check is Alipay's face certification, which this build lacks: the form says so.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
public class AuthenticationTest {

    /**
     * Requests keyed by path with the query removed; a later request to the same path replaces the
     * earlier one. It is a ConcurrentHashMap because MockWebServer calls dispatch on its own
     * threads while the test thread reads the map.
     */
    private final Map<String, RecordedRequest> sent = new ConcurrentHashMap<>();

    /**
     * Runs after the test whether it passed or failed, signing the application out so the account
     * stored below does not carry into another test in the same process.
     */
    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aMainlandUsersCheckGoesToTheFaceCertificationThisBuildLacks() throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Removes everything from the first '?' so keys compare by path alone, e.g.
                // "/zmxy/get/env1?uid=9402" becomes "/zmxy/get/env1".
                String path = request.getPath().replaceAll("\\?.*", "");
                sent.put(path, request);
                // Only /zmxy/get/env1 gets SC_ZMXY_AUTH_BIND_SUCCESS; every other path gets
                // SC_SYSTEM_ERROR and no data.
                return new MockResponse().setBody(new Buffer().write(ResultResponse.Result.newBuilder()
                        .setCode(path.endsWith("/zmxy/get/env1") ? ResultResponse.Code.SC_ZMXY_AUTH_BIND_SUCCESS
                                : ResultResponse.Code.SC_SYSTEM_ERROR).build().toByteArray()));
            }
        });
        server.start();
        try {
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            EncryptUtils.setEncryEnabled(false);
            Application app = RuntimeEnvironment.getApplication();
            // A phone in mainland China, where the settings offer real-name authentication.
            shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("cn");
            // The uid here must match the uid given to saveTokenExpireTime. The mobile number
            // stored here is the one the form is later checked to show.
            ProfileModel account = new ProfileModel();
            account.setUid(9402L);
            account.setUserToken("token-9402");
            account.setMobilePhone("008613800000000");
            UserConfigs.saveProfile(account);
            // Expiry is one hour ahead of now: 3_600_000 ms = 60 × 60 × 1000.
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 9402);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            home.findViewById(R.id.layoutProfile).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The profile page is item 3 of the home pager's adapter, and its view is there only
            // after the tab click has been idled.
            Fragment profile = ((HomePageAdapter) ((ViewPager) home.findViewById(R.id.containerMain)).getAdapter()).getFragment(3);
            // Drops intents started so far, so next() picks up the one started by the settings
            // click rather than one queued while the home page was set up.
            shadowOf(app).clearNextStartedActivities();
            profile.getView().findViewById(R.id.layoutProfileSettings).performClick();
            Activity settings = next(SettingsActivity.class);
            PageDrawing.assertOnScreen(settings.findViewById(R.id.authenticationRL));
            settings.findViewById(R.id.authenticationRL).performClick();

            Activity form = next(AuthenticationActivity.class);
            ((EditText) form.findViewById(R.id.etRealName)).setText("Li Lei");
            ((EditText) form.findViewById(R.id.etIDNumber)).setText("110101199003071234");
            PageDrawing.draw(form, "authentication");
            // The number comes from the stored profile, since the test types only the name and ID
            // number.
            PageDrawing.assertTextOnScreen(form.getWindow().getDecorView(), "008613800000000");
            form.findViewById(R.id.btnCommit).performClick();

            // A mainland user is domestic (UserSession.isDomestic by region): the check goes through
            // Alipay's face certification, which this build lacks (AliUtils.getBizCode answers no biz
            // code), so the form says so, stays, and sends nothing.
            idleUntil(() -> app.getString(R.string.zmxy_auth_error).equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(form.isFinishing());
            assertFalse(sentTo("/zmxy/get/env1"));
        } finally {
            server.shutdown();
        }
    }

    /**
     * Robolectric does not launch started activities by itself, so this idles to let the click
     * run, takes the next started intent, asserts it is present and names the expected class, then
     * builds and sets up that activity with it. It idles again so work posted during setup has run
     * before the caller touches the page.
     */
    private static Activity next(Class<? extends Activity> page) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(page.getName(), intent.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(page, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return shown;
    }

    /**
     * Matches by suffix, so a key counts if it ends with the endpoint path, whatever comes ahead
     * of it.
     */
    private boolean sentTo(String path) {
        return sent.keySet().stream().anyMatch(key -> key.endsWith(path));
    }

    /**
     * Polls for up to ten seconds of real time and returns as soon as the condition holds.
     */
    private static void idleUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            // Each round advances the looper's clock by 10 ms so posted delays can elapse, then
            // sleeps 5 ms so the network threads can deliver responses.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // Restores the interrupt flag; the loop still runs until the condition holds or
                // the deadline passes.
                Thread.currentThread().interrupt();
            }
        }
        // Checking once more turns a timeout into a test failure instead of a silent return.
        assertTrue(condition.getAsBoolean());
    }
}
