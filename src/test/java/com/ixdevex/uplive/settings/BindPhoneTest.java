/*
 * Walks a signed-in account with no stored phone through binding one, against a local
 * MockWebServer that plays the account and config endpoints. The dispatcher records each request
 * under its query-free path in the shared map. sentTo and idleUntil let the test wait for a given
 * call, and body() reads one back as its request message. next() builds each page from the intent
 * the previous click started, so the pages are opened in the order the user would open them. The
 * server is shut down in the finally block whatever the outcome.
 */
package com.ixdevex.uplive.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.protobuf.Any;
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
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.ThirdCheckRegister;
import com.ixdevex.uplive.proto.UserBindChannelConfig;
import com.ixdevex.uplive.settings.ui.BindAccountActivity;
import com.ixdevex.uplive.settings.ui.BindMobileActivity;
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
import unnamed.PasswordUtils;

/**
 * A signed-in user binds a phone: profile tab → settings → the bind row → the account page lists
 * the phone choice (the server allows phone binding) → the bind page sends a code, and the number,
 * code and password go to the account server as a bind; the success shows and the account page
 * lists the number.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
public class BindPhoneTest {

    /**
     * Latest request per path, query removed. It is written from MockWebServer's dispatch threads
     * and read from the test thread, hence the ConcurrentHashMap.
     */
    private final Map<String, RecordedRequest> sent = new ConcurrentHashMap<>();

    /**
     * Signs the application out after the test, pass or fail, so the account bound here does not
     * stay signed in.
     */
    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aPhoneIsBoundFromTheSettingsBindPage() throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Drops any query, e.g. "/sms/send/code/env1?x=1" becomes "/sms/send/code/env1".
                String path = request.getPath().replaceAll("\\?.*", "");
                sent.put(path, request);
                // Every answer starts as SC_SUCCESS; the branches below add data for two paths or
                // turn the code into an error.
                ResultResponse.Result.Builder result = ResultResponse.Result.newBuilder().setCode(ResultResponse.Code.SC_SUCCESS);
                if (path.endsWith("/user/bind/channel/config")) {
                    // A true phone-bind switch is what makes the account page list the phone
                    // choice waited for below.
                    result.setData(Any.pack(UserBindChannelConfig.Response.newBuilder().setPhoneBindSwitch(true).build()));
                } else if (path.endsWith("/account/third/check/register/env1")) {
                    // The bind answer carries the account's new profile: the bound number, country
                    // "US", one source of bind type 1 with the number as its open id, and a token
                    // validity in epoch seconds one hour ahead (milliseconds / 1000 + 3600, cast
                    // to int).
                    result.setData(Any.pack(ThirdCheckRegister.Response.newBuilder().setProfile(
                            ProfileInfoOuterClass.ProfileInfo.newBuilder().setUid(9401L).setUserToken("token-9401")
                                    .setMobilePhone("00012025550188").setCountryCode("US")
                                    .addSources(ProfileInfoOuterClass.Source.newBuilder().setBindType(1).setOpenId("00012025550188"))
                                    .setUserTokenValidityTime((int) (System.currentTimeMillis() / 1000 + 3600))).build()));
                } else if (!path.endsWith("/sms/send/code/env1")) {
                    // Every path other than the three handled here is answered with
                    // SC_SYSTEM_ERROR. The SMS send keeps SC_SUCCESS with no data.
                    result.setCode(ResultResponse.Code.SC_SYSTEM_ERROR);
                }
                return new MockResponse().setBody(new Buffer().write(result.build().toByteArray()));
            }
        });
        server.start();
        try {
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            // Request bodies go out unencrypted, which is what lets body() read the request
            // straight out of the DataEncry wrapper.
            EncryptUtils.setEncryEnabled(false);
            Application app = RuntimeEnvironment.getApplication();
            // A US SIM and the phone-state permission are set before any page is built, since the
            // pages read them as they set up.
            shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("us");
            shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
            ProfileModel account = new ProfileModel();
            account.setUid(9401L);
            account.setUserToken("token-9401");
            // The stored profile has a uid and token but no mobile phone, so the account starts
            // with nothing bound.
            UserConfigs.saveProfile(account);
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 9401);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            home.findViewById(R.id.layoutProfile).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Fragment profile = ((HomePageAdapter) ((ViewPager) home.findViewById(R.id.containerMain)).getAdapter()).getFragment(3);
            // Clears earlier started intents so next() sees the one from the settings click.
            shadowOf(app).clearNextStartedActivities();
            profile.getView().findViewById(R.id.layoutProfileSettings).performClick();
            SettingsActivity settings = (SettingsActivity) next(SettingsActivity.class);
            PageDrawing.assertOnScreen(settings.findViewById(R.id.bindMobileRL));
            settings.findViewById(R.id.bindMobileRL).performClick();

            // The account page asks whether phones may be bound, then lists the phone choice.
            Activity accounts = next(BindAccountActivity.class);
            ViewGroup common = accounts.findViewById(R.id.layoutBindCommon);
            // Both halves are needed: the config request must have gone out, and its answer must
            // have added the row to the layout.
            idleUntil(() -> sentTo("/user/bind/channel/config") && common.getChildCount() > 0);
            PageDrawing.draw(accounts, "bind-accounts");
            PageDrawing.assertRowsOnScreen(common, 1);
            // The first row of the common layout is the phone choice.
            common.getChildAt(0).performClick();

            Activity bind = next(BindMobileActivity.class);
            ((EditText) bind.findViewById(R.id.editMobile)).setText("2025550188");
            bind.findViewById(R.id.txtSendVCode).performClick();
            // The verification code is entered only after the send request has reached the server.
            idleUntil(() -> sentTo("/sms/send/code/env1"));
            ((EditText) bind.findViewById(R.id.editVerifyCode)).setText("123456");
            ((EditText) bind.findViewById(R.id.textPassword)).setText("secret42");
            PageDrawing.draw(bind, "bind-phone");
            PageDrawing.assertOnScreen(bind.findViewById(R.id.btnConfirm));
            bind.findViewById(R.id.btnConfirm).performClick();
            // Waits for the bind-success toast, which follows the bind request and its answer.
            idleUntil(() -> app.getString(R.string.bind_success).equals(ShadowToast.getTextOfLatestToast()));

            // Parses the body recorded for the bind endpoint as the bind request.
            ThirdCheckRegister.Request request = ThirdCheckRegister.Request.parseFrom(body("/account/third/check/register/env1"));
            assertEquals(1, request.getBind());
            assertEquals("00012025550188", request.getMobilePhone());
            assertEquals("123456", request.getSmsCode());
            // Compares with the same encoder the app uses, so the test does not depend on what the
            // encoded form looks like.
            assertEquals(PasswordUtils.encode("secret42"), request.getPassword());
            // The account's sources are kept by bind type, as the account page and the login limit read them.
            assertEquals("{\"1\":\"00012025550188\"}", UserConfigs.getBindSource());
            // Back on the account page, the phone row shows the bound number.
            shadowOf(Looper.getMainLooper()).idle();
            PageDrawing.draw(accounts, "bind-accounts-bound");
            // The page shows the country code and the local number with two spaces between them,
            // rather than the "0001…" form sent to the server.
            PageDrawing.assertTextOnScreen(accounts.getWindow().getDecorView(), "+1  2025550188");
        } finally {
            server.shutdown();
        }
    }

    /**
     * Robolectric does not start activities itself, so this idles, takes the next started intent,
     * checks it names the expected page, then builds and sets that page up with the intent, idling
     * once more for posted work.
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
     * True if any recorded path ends with the given one.
     */
    private boolean sentTo(String path) {
        return sent.keySet().stream().anyMatch(key -> key.endsWith(path));
    }

    /**
     * Finds the first recorded request whose path ends with the given one and asserts it exists,
     * with the path as the failure message. It reads the body from a clone so the recorded buffer
     * is left unread for any later call. The body is a DataEncry.Request whose encryData, with
     * encryption off, holds the plain request bytes.
     */
    private byte[] body(String path) throws Exception {
        RecordedRequest request = sent.entrySet().stream().filter(entry -> entry.getKey().endsWith(path))
                .map(Map.Entry::getValue).findFirst().orElse(null);
        assertNotNull(path, request);
        return DataEncry.Request.parseFrom(request.getBody().clone().readByteArray()).getEncryData().toByteArray();
    }

    /**
     * Polls until the condition holds or ten seconds of real time pass, then asserts it.
     */
    private static void idleUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            // Each round advances the looper's clock 10 ms and sleeps 5 ms so the network threads
            // can post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set; the loop continues until the condition holds or
                // the deadline passes.
                Thread.currentThread().interrupt();
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}
