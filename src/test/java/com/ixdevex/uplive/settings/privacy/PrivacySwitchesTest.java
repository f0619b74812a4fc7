/*
 * Runs the signed-in path from the home through settings to the privacy page against a
 * MockWebServer. Its dispatcher answers the user-config request with recommendShowSwitch true and
 * queues each profile-set request. Before opening any page, the test waits until the home has
 * stored that config. It then makes two clicks in order. After each click it reads one request
 * from the queue through sentSettings and polls the session profile until it holds the new value.
 * The second request is expected to keep the location value the first one set, so the wait between
 * the clicks is part of what the test checks.
 */
package com.ixdevex.uplive.settings.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.main.home.HomePageAdapter;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.json.ProfileSettingsModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.UserConfigInfo;
import com.ixdevex.uplive.settings.ui.SettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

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
 * A signed-in user's privacy page, opened from the settings page, with the recommend row that the
 * user config of the home's start shows (recommendShowSwitch): turning the show-location switch on
 * sends locationShowSwitch 0, then turning the recommend switch off sends recommendSwitch 0 with the
 * location setting the server accepted; each switch shows its new state and the session keeps both.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UPApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrivacySwitchesTest {

    @After
    public void tearDown() {
        // Runs after pass or failure and logs out the account saved for uid 4019.
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theShowLocationAndRecommendSwitchesSendTheirSettings() throws Exception {
        // Shared with the dispatcher's server threads. Requests are taken in arrival order, one
        // per sentSettings call.
        BlockingQueue<RecordedRequest> updates = new LinkedBlockingQueue<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The path is matched with contains, so any prefix works. The answer turns
                // recommendShowSwitch on.
                if (request.getPath().contains("/user/config/info")) {
                    return answer(UserConfigInfo.Response.newBuilder().setRecommendShowSwitch(true).build());
                }
                // Profile-set requests are queued for the test and answered with an empty success
                // result. Anything else gets a 404.
                if (request.getPath().startsWith("/service/profile/set")) {
                    updates.add(request);
                    return answer(ProfileSet.Response.newBuilder().build());
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            // Encryption is off so sentSettings can read the DataEncry wrapper's encryData as a
            // plain ProfileSet.Request.
            EncryptUtils.setEncryEnabled(false);
            Application app = RuntimeEnvironment.getApplication();
            ProfileModel account = new ProfileModel();
            account.setUid(4019L);
            account.setUserToken("token-4019");
            // All three switches start at 1: position on, location hidden, recommend on.
            account.setSetting("{\"positionSwitch\":1,\"locationShowSwitch\":1,\"recommendSwitch\":1,\"msgChatWithStrangersNotif\":0}");
            UserConfigs.saveProfile(account);
            // The token stays valid for 3_600_000 ms, one hour, for uid 4019.
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4019);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            long deadline = System.currentTimeMillis() + 10_000;
            // Waits for the lowest bit of the stored comp switch: 0 keeps the loop going, while 1
            // or 3 stop it. Each pass idles the looper 10 ms so the config callback can run, and
            // the loop gives up after 10 s.
            while ((UserConfigs.getCompSwitch() & 1) == 0 && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            }
            home.findViewById(R.id.layoutProfile).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ViewPager pager = home.findViewById(R.id.containerMain);
            // Index 3 of the home adapter is the profile page shown after the tap on
            // layoutProfile.
            Fragment profile = ((HomePageAdapter) pager.getAdapter()).getFragment(3);
            // Clears earlier starts so the next recorded intent is the settings page opened by
            // this tap.
            shadowOf(app).clearNextStartedActivities();
            profile.getView().findViewById(R.id.layoutProfileSettings).performClick();
            // Each page is built from the intent the previous tap recorded, because Robolectric
            // does not start activities on its own.
            SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                    shadowOf(app).getNextStartedActivity()).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            settings.findViewById(R.id.privacySettingsRL).performClick();
            PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class,
                    shadowOf(app).getNextStartedActivity()).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            SwitchCompat showLocation = privacy.findViewById(R.id.locationSwitch);
            SwitchCompat recommend = privacy.findViewById(R.id.scPersonalized);
            PageDrawing.draw(privacy, "settings-privacy-switches");
            PageDrawing.assertOnScreen(showLocation);
            PageDrawing.assertOnScreen(recommend);
            // A stored locationShowSwitch of 1 shows the show-location switch unchecked;
            // recommendSwitch 1 shows recommend checked.
            assertFalse(showLocation.isChecked());
            assertTrue(recommend.isChecked());

            // The first tap should send locationShowSwitch 0 and leave recommend at its stored 1.
            showLocation.performClick();
            ProfileSettingsModel sent = sentSettings(updates);
            assertEquals(0, sent.getLocationShowSwitch());
            assertEquals(1, sent.getRecommendSwitch());
            deadline = System.currentTimeMillis() + 10_000;
            // Waits until the session holds locationShowSwitch 0, meaning the success answer was
            // applied. Only then is the second tap made, so its request is expected to carry the
            // accepted 0.
            while (UserSession.getProfileModel().getProfileSettingsModel().getLocationShowSwitch() != 0
                    && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            }
            recommend.performClick();
            sent = sentSettings(updates);
            // The second request turns recommend off and keeps the location value 0 from the first
            // change.
            assertEquals(0, sent.getRecommendSwitch());
            assertEquals(0, sent.getLocationShowSwitch());
            deadline = System.currentTimeMillis() + 10_000;
            // The session's recommend value changes only after the second success answer is
            // handled.
            while (UserSession.getProfileModel().getProfileSettingsModel().getRecommendSwitch() != 0
                    && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            }
            ProfileSettingsModel kept = UserSession.getProfileModel().getProfileSettingsModel();
            assertEquals(0, kept.getRecommendSwitch());
            assertEquals(0, kept.getLocationShowSwitch());
            // Redraws after both changes so the checked states below are read from the updated
            // page.
            PageDrawing.draw(privacy, "settings-privacy-switches-changed");
            assertTrue(showLocation.isChecked());
            assertFalse(recommend.isChecked());
        } finally {
            server.shutdown();
        }
    }

    /**
     * Takes the next queued profile-set request and returns its settings JSON decoded with Gson.
     * Each pass idles the looper 10 ms and then waits up to 10 ms on the queue. After 10 s with
     * nothing, assertNotNull fails. The body is a DataEncry.Request whose encryData holds the
     * ProfileSet.Request bytes, and its setting field is the JSON string.
     */
    private static ProfileSettingsModel sentSettings(BlockingQueue<RecordedRequest> updates) throws Exception {
        RecordedRequest sent = null;
        long deadline = System.currentTimeMillis() + 10_000;
        while (sent == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            sent = updates.poll(10, TimeUnit.MILLISECONDS);
        }
        assertNotNull(sent);
        ProfileSet.Request request = ProfileSet.Request.parseFrom(
                DataEncry.Request.parseFrom(sent.getBody().readByteArray()).getEncryData());
        return new Gson().fromJson(request.getSetting(), ProfileSettingsModel.class);
    }

    /**
     * Packs the message into a SC_SUCCESS ResultResponse.Result and sends the raw protobuf bytes
     * as the body.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }
}
