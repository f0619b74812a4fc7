/*
 * Tests two display settings reached from the settings page under Robolectric: the live-label
 * picker and the gift-effect switches. openSettings is the shared setup: it starts a MockWebServer
 * that answers the user config and label endpoints, stores a signed-in account, waits for the home
 * page to store the config, then opens settings from the profile tab. Both tests depend on that
 * order, and tearDown shuts the server down. Label saves are handed from the dispatcher to the
 * test through labelSets. waitFor idles the main looper until a condition holds, and answer wraps
 * a message in a success result.
 */
package com.ixdevex.uplive.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.protobuf.Any;
import com.google.protobuf.Message;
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
import com.ixdevex.uplive.proto.UserConfigInfo;
import com.ixdevex.uplive.proto.UserLabelGet;
import com.ixdevex.uplive.proto.UserLabelSet;
import com.ixdevex.uplive.settings.label.LiveLabelSettingActivity;
import com.ixdevex.uplive.settings.ui.GiftSettingsActivity;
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
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;

/**
 * The settings page's display settings of a signed-in user: the live labels (offered by the user
 * config of the home's start, the user's own from /user/label/get/env1) and the gift effects.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UPApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DisplaySettingsTest {

    /**
     * Saves sent to /user/label/set, added on MockWebServer's thread and polled by the test
     * thread.
     */
    private final BlockingQueue<RecordedRequest> labelSets = new LinkedBlockingQueue<>();
    /**
     * Set only by openSettings, so every test must call openSettings before tearDown shuts this
     * server down.
     */
    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        UserCenter.logout(RuntimeEnvironment.getApplication());
        server.shutdown();
    }

    /** A second label chosen and saved sends both labels; the page says so and closes. */
    @Test
    public void aChosenLabelIsSavedWithTheUsersOwn() throws Exception {
        // openSettings has already waited for the user config, so the label picker can read the
        // offered labels.
        SettingsActivity settings = openSettings();
        settings.findViewById(R.id.layoutLabel).performClick();
        Activity labels = Robolectric.buildActivity(LiveLabelSettingActivity.class,
                shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ViewGroup chips = labels.findViewById(R.id.autoNewLineLayout);
        // Two chips, one per label in the config's multilingual list; the check waits for them to
        // be added.
        waitFor(() -> chips.getChildCount() == 2);
        PageDrawing.draw(labels, "settings-live-labels");
        PageDrawing.assertTextOnScreen(chips, "Music");
        PageDrawing.assertTextOnScreen(chips, "Dance");
        View confirm = labels.findViewById(R.id.txtConfirm);
        // With only the user's own label chosen, the confirm button starts disabled.
        assertFalse(confirm.isEnabled());

        PageDrawing.findText(chips, "Dance").performClick();
        // The second chip's position text becomes "2", after "music", the user's own label from
        // /user/label/get.
        assertEquals("2", ((TextView) chips.getChildAt(1).findViewById(R.id.txtPosition)).getText().toString());
        assertTrue(confirm.isEnabled());
        PageDrawing.draw(labels, "settings-live-labels-chosen");
        confirm.performClick();
        // Polls up to ten seconds, advancing the looper 10 ms and waiting up to 10 ms on the queue
        // each round, until the save request arrives.
        RecordedRequest sent = null;
        long deadline = System.currentTimeMillis() + 10_000;
        while (sent == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            sent = labelSets.poll(10, TimeUnit.MILLISECONDS);
        }
        assertNotNull(sent);
        // Encryption is off, so the DataEncry wrapper's encryData is the plain label-set request.
        UserLabelSet.Request request = UserLabelSet.Request.parseFrom(
                DataEncry.Request.parseFrom(sent.getBody().readByteArray()).getEncryData());
        // Both keys are sent in choice order: the user's own "music" first, then the newly chosen
        // "dance".
        assertEquals(Arrays.asList("music", "dance"), request.getUserLabelKeyListList());
        // The page must close and show the save-success toast once the empty success answer comes
        // back.
        waitFor(labels::isFinishing);
        assertEquals(labels.getString(R.string.select_label_save_success), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Gift effects off stores it and frees the room's own gift-effects switch, whose change is
     * stored as the user's choice.
     */
    @Test
    public void giftEffectsOffFreesAndStoresTheRoomsSwitch() throws Exception {
        SettingsActivity settings = openSettings();
        settings.findViewById(R.id.giftSettingRL).performClick();
        Activity gifts = Robolectric.buildActivity(GiftSettingsActivity.class,
                shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // Idles so the switches reflect the stored settings before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        SwitchCompat giftEffects = gifts.findViewById(R.id.giftSwitch);
        SwitchCompat roomGiftEffects = gifts.findViewById(R.id.textLiveRoomGiftSwitch);
        PageDrawing.draw(gifts, "settings-gift-display");
        PageDrawing.assertOnScreen(giftEffects);
        PageDrawing.assertTextOnScreen(gifts.getWindow().getDecorView(), gifts.getString(R.string.gift_settings_gift_effects));
        assertTrue(giftEffects.isChecked());
        // While the main gift-effects switch is on, the room's own switch is disabled.
        assertFalse(roomGiftEffects.isEnabled());

        giftEffects.performClick();
        // Turning the main switch off is stored at once and enables the room switch, which stays
        // checked until clicked.
        assertFalse(UserConfigs.isGiftShow());
        assertTrue(roomGiftEffects.isEnabled());
        assertTrue(roomGiftEffects.isChecked());
        roomGiftEffects.performClick();
        // The room switch's change is stored separately from the main switch.
        assertFalse(UserConfigs.isGiftShowByMe());
        PageDrawing.draw(gifts, "settings-gift-display-off");
        assertFalse(giftEffects.isChecked());
        assertFalse(roomGiftEffects.isChecked());
    }

    /** Signs a user in, answers the server and opens the settings page from the profile tab. */
    private SettingsActivity openSettings() throws Exception {
        // Each endpoint is matched with contains, so any prefix or query around the path still
        // matches; every other path gets a 404.
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("/user/config/info")) {
                    // Offers two labels, "music" and "dance", with their display names and display
                    // info, and sets the recommend-show switch.
                    return answer(UserConfigInfo.Response.newBuilder().setRecommendShowSwitch(true)
                            .addLabelMultilingualInfo(UserConfigInfo.LabelMultilingualInfo.newBuilder().setLabel("music").setName("Music"))
                            .addLabelMultilingualInfo(UserConfigInfo.LabelMultilingualInfo.newBuilder().setLabel("dance").setName("Dance"))
                            .addLabelDisplayInfo(UserConfigInfo.LabelDisplayInfo.newBuilder().setLabel("music").putDisplayInfo("8", 1))
                            .addLabelDisplayInfo(UserConfigInfo.LabelDisplayInfo.newBuilder().setLabel("dance").putDisplayInfo("8", 2))
                            .build());
                }
                if (request.getPath().contains("/user/label/get")) {
                    // The user's own labels are only "music", which the picker shows as already
                    // chosen.
                    return answer(UserLabelGet.Response.newBuilder().addUserLabelKeyList("music").build());
                }
                if (request.getPath().contains("/user/label/set")) {
                    // Queued before the answer is built so the test can read the body once the
                    // request arrives.
                    labelSets.add(request);
                    return answer(UserLabelSet.Response.newBuilder().build());
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        String local = server.url("/").toString().replaceAll("/$", "");
        DNSSwitcher.Companion.setCurrentDNS(local);
        UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
        EncryptUtils.setEncryEnabled(false);
        Application app = RuntimeEnvironment.getApplication();
        ProfileModel account = new ProfileModel();
        account.setUid(4031L);
        account.setUserToken("token-4031");
        UserConfigs.saveProfile(account);
        // The token expires an hour from now and the uid matches the stored profile, so the
        // session counts as signed in.
        UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4031);

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The config's switches are stored after its labels.
        waitFor(() -> (UserConfigs.getCompSwitch() & 1) == 1);
        home.findViewById(R.id.layoutProfile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = home.findViewById(R.id.containerMain);
        // The profile page is item 3 of the home pager's adapter, reachable once the tab click has
        // been idled.
        Fragment profile = ((HomePageAdapter) pager.getAdapter()).getFragment(3);
        // Clears earlier started intents so the settings click's intent is the next one read.
        shadowOf(app).clearNextStartedActivities();
        profile.getView().findViewById(R.id.layoutProfileSettings).performClick();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return settings;
    }

    /**
     * Unlike a sleeping poll, this only advances the looper's clock 10 ms per round, up to ten
     * seconds of real time, then asserts so a timeout fails the test.
     */
    private static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Packs the message into Any inside a SC_SUCCESS result and sends its bytes as the body, the
     * shape the app's calls read their data from.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }
}
