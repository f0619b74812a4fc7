/*
 * Drives the follow-reply settings from screen to screen under Robolectric, with a local
 * MockWebServer, and checks the protobuf requests the screens send. Each test builds its own
 * dispatcher. It answers every request with a serialized ResultResponse.Result and queues the
 * requests the test wants to inspect. Before starting any activity, the test points both DNS
 * switchers at the server, calls EncryptUtils.setEncryEnabled(false) and stores a signed-in
 * profile. Activities are built one at a time from the intents the previous screen started, and
 * waitFor pumps the main looper while network threads deliver the answers.
 */
package com.ixdevex.uplive.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;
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
import com.ixdevex.uplive.profile.autoresponse.AutoResponseActivity;
import com.ixdevex.uplive.profile.autoresponse.AutoResponseConstant;
import com.ixdevex.uplive.profile.autoresponse.AutoResponseModifyActivity;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.FollowReplayInfo;
import com.ixdevex.uplive.proto.FollowReplayUpdate;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.webview.ComWebViewActivity;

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
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;

/**
 * The auto-response: a web page of the app (the profile tab's contact page) asks for the native
 * auto-reply settings (uplive://getNativeAutoReplySettings?), which opens the auto-response page;
 * its switch turns the reply to new followers on (/service/profile/set) and shows the reply's row,
 * which opens the editor with the server's reply; the user's new text is saved with
 * /follow/replay/update/encry and the editor closes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
public class AutoResponseTest {

    /**
     * Server of the running test: each test assigns it, and tearDown shuts it down once the test
     * ends.
     */
    private MockWebServer http;

    @After
    public void tearDown() throws Exception {
        // Signs out the account the test saved, so the next test starts from its own stored
        // profile.
        UserCenter.logout(RuntimeEnvironment.getApplication());
        http.shutdown();
    }

    @Test
    public void aWebPageOpensTheAutoResponseWhoseEditorSavesTheNewReply() throws Exception {
        BlockingQueue<RecordedRequest> profileSets = new LinkedBlockingQueue<>();
        BlockingQueue<RecordedRequest> updates = new LinkedBlockingQueue<>();
        http = new MockWebServer();
        http.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every answer starts as success. Only the paths matched below keep that code; any
                // other path gets SC_SYSTEM_ERROR, still inside a normal HTTP 200 body.
                ResultResponse.Result.Builder result = ResultResponse.Result.newBuilder().setCode(ResultResponse.Code.SC_SUCCESS);
                if (request.getPath().contains("/service/profile/set")) {
                    profileSets.add(request);
                } else if (request.getPath().contains("/follow/replay/info/encry")) {
                    // The editor is expected to show this content once it loads, which is what the
                    // later wait on the EditText checks.
                    result.setData(Any.pack(FollowReplayInfo.Response.newBuilder()
                            .setContent("Thanks for the follow").setReplyTime(-1).build()));
                } else if (request.getPath().contains("/follow/replay/update/encry")) {
                    updates.add(request);
                } else {
                    result.setCode(ResultResponse.Code.SC_SYSTEM_ERROR);
                }
                // The Result bytes are the whole body; MockResponse keeps its default 200 status.
                return new MockResponse().setBody(new Buffer().write(result.build().toByteArray()));
            }
        });
        http.start();
        String local = http.url("/").toString().replaceAll("/$", "");
        // Both switchers get the same base so that every request the screens make reaches the mock
        // server.
        DNSSwitcher.Companion.setCurrentDNS(local);
        UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
        // With this off, each body's DataEncry encryData is read below as the plain inner request
        // message.
        EncryptUtils.setEncryEnabled(false);
        Application app = RuntimeEnvironment.getApplication();
        ProfileModel account = new ProfileModel();
        account.setUid(3501L);
        account.setUserToken("token-3501");
        // userFollowReplay starts at 0, so the switch begins off and the click below must send 1.
        account.setSetting("{\"userFollowReplay\":0,\"msgChatWithStrangersNotif\":1}");
        UserConfigs.saveProfile(account);
        // 3_600_000 ms is one hour past now, for this uid.
        UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 3501);

        // Home, the profile tab and its contact page (a web page of the app).
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the tasks the activity posted during setup before the tab is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.layoutProfile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = home.findViewById(R.id.containerMain);
        // Index 3 of the home adapter is the fragment the test uses as the profile tab.
        Fragment profile = ((HomePageAdapter) pager.getAdapter()).getFragment(3);
        // Drops the intents started so far, so the next getNextStartedActivity returns the one the
        // contact click starts.
        shadowOf(app).clearNextStartedActivities();
        profile.getView().findViewById(R.id.layoutContactUs).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent toWeb = shadowOf(app).getNextStartedActivity();
        assertEquals(ComWebViewActivity.class.getName(), toWeb.getComponent().getClassName());
        ComWebViewActivity web = Robolectric.buildActivity(ComWebViewActivity.class, toWeb).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The page's script asks for the native auto-reply settings.
        WebView webView = webView(web.getWindow().getDecorView());
        assertNotNull(webView);
        // Calls the client directly, as if the page had navigated. The query is the URL-encoded
        // JSON {"receive":"onAutoReply"}.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView,
                "uplive://getNativeAutoReplySettings?json=%7B%22receive%22%3A%22onAutoReply%22%7D");
        shadowOf(Looper.getMainLooper()).idle();
        Intent toAutoResponse = shadowOf(app).getNextStartedActivity();
        assertNotNull(toAutoResponse);
        assertEquals(AutoResponseActivity.class.getName(), toAutoResponse.getComponent().getClassName());

        // The switch turns the reply to new followers on and shows its row.
        AutoResponseActivity autoResponse = Robolectric.buildActivity(AutoResponseActivity.class, toAutoResponse).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View row = autoResponse.findViewById(R.id.rlAutoResponse);
        // The reply row starts hidden because the stored setting has the reply off.
        assertEquals(View.GONE, row.getVisibility());
        SwitchCompat toggle = autoResponse.findViewById(R.id.autoResponseSwitch);
        toggle.performClick();
        // The profile set request goes out off the main thread, so the test polls until the
        // dispatcher has queued it.
        waitFor(() -> !profileSets.isEmpty());
        // The body is a DataEncry.Request whose encryData holds the serialized ProfileSet.Request.
        ProfileSet.Request set = ProfileSet.Request.parseFrom(
                DataEncry.Request.parseFrom(profileSets.poll().getBody().readByteArray()).getEncryData());
        // The setting string doubles as the failure message, so a mismatch shows the JSON that was
        // sent.
        assertTrue(set.getSetting(), set.getSetting().contains("\"userFollowReplay\":1"));
        PageDrawing.draw(autoResponse, "auto-response");
        // Checks that the row, hidden before the click, is now drawn on screen.
        PageDrawing.assertOnScreen(row);

        // The row opens the editor with the server's reply; the new text is saved and sent.
        row.performClick();
        Intent toEditor = shadowOf(app).getNextStartedActivity();
        assertEquals(AutoResponseModifyActivity.class.getName(), toEditor.getComponent().getClassName());
        AutoResponseModifyActivity editor = Robolectric.buildActivity(AutoResponseModifyActivity.class, toEditor).setup().get();
        EditText text = editor.findViewById(R.id.editAutoResponse);
        // The editor fills its text from the /follow/replay/info/encry answer asynchronously, so
        // the test waits for the server's content.
        waitFor(() -> "Thanks for the follow".contentEquals(text.getText()));
        text.setText("Welcome, glad you are here");
        View save = editor.findViewById(R.id.txtSaveResponseSetting);
        PageDrawing.draw(editor, "auto-response-editor");
        PageDrawing.assertTextOnScreen(editor.getWindow().getDecorView(), "Welcome, glad you are here");
        PageDrawing.assertOnScreen(save);
        // The save button must be enabled once the field holds non-empty new text.
        assertTrue(save.isEnabled());
        save.performClick();
        // Both conditions must hold: the update was sent, and the editor finished after the
        // answer.
        waitFor(() -> !updates.isEmpty() && editor.isFinishing());
        FollowReplayUpdate.Request update = FollowReplayUpdate.Request.parseFrom(
                DataEncry.Request.parseFrom(updates.poll().getBody().readByteArray()).getEncryData());
        assertEquals("Welcome, glad you are here", update.getContent());
        // The test expects reply type 0 for a follow reply.
        assertEquals(0, update.getReplyType());
    }

    @Test
    public void savingTheRoomEntryTextLeavesTheFollowReplyAsItIs() throws Exception {
        BlockingQueue<RecordedRequest> profileSets = new LinkedBlockingQueue<>();
        BlockingQueue<RecordedRequest> updates = new LinkedBlockingQueue<>();
        http = new MockWebServer();
        http.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                ResultResponse.Result.Builder result = ResultResponse.Result.newBuilder().setCode(ResultResponse.Code.SC_SUCCESS);
                // No /follow/replay/info/encry branch here, so that call, if made, gets
                // SC_SYSTEM_ERROR.
                if (request.getPath().contains("/service/profile/set")) {
                    profileSets.add(request);
                } else if (request.getPath().contains("/follow/replay/update/encry")) {
                    updates.add(request);
                } else {
                    result.setCode(ResultResponse.Code.SC_SYSTEM_ERROR);
                }
                return new MockResponse().setBody(new Buffer().write(result.build().toByteArray()));
            }
        });
        http.start();
        String local = http.url("/").toString().replaceAll("/$", "");
        DNSSwitcher.Companion.setCurrentDNS(local);
        UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
        EncryptUtils.setEncryEnabled(false);
        ProfileModel account = new ProfileModel();
        account.setUid(3502L);
        account.setUserToken("token-3502");
        UserConfigs.saveProfile(account);
        UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 3502);

        // The auto-response page's room-entry row opens the editor on the welcome text.
        Intent toEditor = new Intent(RuntimeEnvironment.getApplication(), AutoResponseModifyActivity.class)
                .putExtra(AutoResponseConstant.SWITCHTYPE, AutoResponseConstant.SWITCHTYPE_ENTER);
        AutoResponseModifyActivity editor = Robolectric.buildActivity(AutoResponseModifyActivity.class, toEditor).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        EditText text = editor.findViewById(R.id.editAutoResponse);
        text.setText("Come in and say hi");
        View save = editor.findViewById(R.id.txtSaveResponseSetting);
        assertTrue(save.isEnabled());
        save.performClick();
        // Waits until the profile set request is queued and the editor is finishing.
        waitFor(() -> !profileSets.isEmpty() && editor.isFinishing());
        ProfileSet.Request set = ProfileSet.Request.parseFrom(
                DataEncry.Request.parseFrom(profileSets.poll().getBody().readByteArray()).getEncryData());
        // The welcome text travels in roomWelcomedWord of the same profile set request.
        assertEquals("Come in and say hi", set.getRoomWelcomedWord());
        // The welcome text is no follow reply: that reply is not sent.
        assertNull(updates.poll(1, TimeUnit.SECONDS));
    }

    /**
     * A user whose profile holds no stored settings yet turns the switch on: the reply to new
     * followers is sent on (/service/profile/set, userFollowReplay 1).
     */
    @Test
    public void theSwitchTurnsTheReplyOnForAUserWithNoStoredSettings() throws Exception {
        BlockingQueue<RecordedRequest> profileSets = new LinkedBlockingQueue<>();
        http = new MockWebServer();
        http.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                ResultResponse.Result.Builder result = ResultResponse.Result.newBuilder().setCode(ResultResponse.Code.SC_SUCCESS);
                if (request.getPath().contains("/service/profile/set")) {
                    profileSets.add(request);
                } else {
                    result.setCode(ResultResponse.Code.SC_SYSTEM_ERROR);
                }
                return new MockResponse().setBody(new Buffer().write(result.build().toByteArray()));
            }
        });
        http.start();
        String local = http.url("/").toString().replaceAll("/$", "");
        DNSSwitcher.Companion.setCurrentDNS(local);
        UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
        EncryptUtils.setEncryEnabled(false);
        // No setSetting call, so the stored profile has no settings JSON for the switch to read.
        ProfileModel account = new ProfileModel();
        account.setUid(3503L);
        account.setUserToken("token-3503");
        UserConfigs.saveProfile(account);
        UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 3503);

        // The auto-response page, as the web page's settings call opens it.
        Intent toAutoResponse = new Intent(RuntimeEnvironment.getApplication(), AutoResponseActivity.class);
        AutoResponseActivity autoResponse = Robolectric.buildActivity(AutoResponseActivity.class, toAutoResponse).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SwitchCompat toggle = autoResponse.findViewById(R.id.autoResponseSwitch);
        // With no stored settings, the switch must start unchecked.
        assertTrue(!toggle.isChecked());
        toggle.performClick();
        waitFor(() -> !profileSets.isEmpty());
        ProfileSet.Request set = ProfileSet.Request.parseFrom(
                DataEncry.Request.parseFrom(profileSets.poll().getBody().readByteArray()).getEncryData());
        // Even with nothing stored, the sent setting must carry userFollowReplay 1.
        assertTrue(set.getSetting(), set.getSetting().contains("\"userFollowReplay\":1"));
        PageDrawing.assertOnScreen(autoResponse.findViewById(R.id.rlAutoResponse));
    }

    /**
     * Depth-first search of the view tree, returning the first WebView found in pre-order, or null
     * when there is none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 15 seconds of wall-clock time. On timeout the assertion fails the test with "timed out".
        long deadline = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            // Advances the main looper's clock by 10 ms to run posted callbacks. The real sleep
            // then lets the network threads finish their work.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }
}
