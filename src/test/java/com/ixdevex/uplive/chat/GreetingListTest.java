/*
 * Checks the greeting path without any IM server: a greeting conversation row is written straight
 * into the chat-list DAO, and a MockWebServer answers only the batch userinfo lookup. The test
 * saves a logged-in account and opens the home page, then inserts the row. From there it follows
 * the message icon to the message center, finds the greeting icon in the first row's strip, checks
 * its badge, and opens the greetings page. On that page it waits for the fetched sender name and
 * checks the single listed conversation and its text.
 */
package com.ixdevex.uplive.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belderia.im.transport.protocol.AigImBody;
import com.belderia.ppim.logic.message.model.wrapper.IMMessageWrapper;
import com.google.protobuf.Any;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.chat.greet.GreetingListActivity;
import com.ixdevex.uplive.chat.im.ChatMessageManager;
import com.ixdevex.uplive.chat.model.ChatListModel;
import com.ixdevex.uplive.chat.nc.NotificationCenterActivity;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.BatchUserinfoGet;
import com.ixdevex.uplive.proto.ProfileUserCoreInfoOuterClass.ProfileUserCoreInfo;
import com.ixdevex.uplive.proto.ResultResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;

/**
 * Greetings: a stranger's greeting, kept in the chat list as a "greeting" conversation (as
 * ChatMessageManager.fillChatListModel labels one), counts on the message list's greeting icon;
 * the icon opens the greetings page, which lists the conversation with the sender's name (asked
 * from the server) and the greeting's text.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
public class GreetingListTest {

    /**
     * USER owns the chat list and PEER is the stranger who sent the greeting; PEER's uid is also
     * what the userinfo response names.
     */
    private static final long USER = 3401;
    private static final long PEER = 3402;

    private MockWebServer http;

    @After
    public void tearDown() throws Exception {
        // Only logout and the web server are cleaned up here, since this test starts no IM
        // connection.
        UserCenter.logout(RuntimeEnvironment.getApplication());
        http.shutdown();
    }

    @Test
    public void theGreetingIconOpensTheGreetingsWithTheSenderAndText() throws Exception {
        http = new MockWebServer();
        http.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only the batch userinfo path succeeds; every other request gets SC_SYSTEM_ERROR.
                ResultResponse.Result.Builder result = ResultResponse.Result.newBuilder();
                if (request.getPath().contains("/batch/userinfo/get")) {
                    result.setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(BatchUserinfoGet.Response.newBuilder()
                            .addProfileUserCoreInfos(ProfileUserCoreInfo.newBuilder().setUid(PEER).setUsername("Rosa Lark"))
                            .build()));
                } else {
                    result.setCode(ResultResponse.Code.SC_SYSTEM_ERROR);
                }
                return new MockResponse().setBody(new Buffer().write(result.build().toByteArray()));
            }
        });
        http.start();
        // Points both DNS switchers at the local server with its trailing slash trimmed, and turns
        // encryption off so request bodies stay plain protobuf.
        String local = http.url("/").toString().replaceAll("/$", "");
        DNSSwitcher.Companion.setCurrentDNS(local);
        UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
        EncryptUtils.setEncryEnabled(false);
        Application app = RuntimeEnvironment.getApplication();
        ProfileModel account = new ProfileModel();
        account.setUid(USER);
        account.setUserToken("token-3401");
        UserConfigs.saveProfile(account);
        UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, USER);

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs everything the home page posted to the main looper before the greeting row is
        // inserted.
        shadowOf(Looper.getMainLooper()).idle();
        // The stranger's unread greeting in the chat list.
        ChatListModel greeting = new ChatListModel();
        greeting.setChatWithId(PEER);
        greeting.setSid(PEER);
        greeting.setRid(USER);
        greeting.setMType(294);
        greeting.setMFormat(IMMessageWrapper.Companion.TEXT_VALUE());
        greeting.setBody(AigImBody.MsgText.newBuilder().setContent("Hi, nice to meet you").build().toByteArray());
        greeting.setReceiveTime(System.currentTimeMillis());
        greeting.setBadge(1);
        greeting.setConversationType("greeting");
        // Written directly through ChatMessageManager's user DAO session rather than received over
        // IM.
        ChatMessageManager.getInstance(app).getUserDaoSession().getChatListModelDao().insert(greeting);

        // The home's message icon opens the message center; its greeting icon shows the unread one.
        home.findViewById(R.id.ivIM).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(NotificationCenterActivity.class.getName(), opened.getComponent().getClassName());
        NotificationCenterActivity center = Robolectric.buildActivity(NotificationCenterActivity.class, opened).setup().get();
        RecyclerView chats = center.findViewById(R.id.recyclerView);
        String icon = app.getString(R.string.official_greeting);
        // Waits until the icon's label appears anywhere in the message list.
        waitFor(() -> PageDrawing.findText(chats, icon) != null);
        PageDrawing.draw(center, "greeting-entry");
        // The icon strip's item that shows the greeting icon's name.
        ViewGroup strip = chats.getChildAt(0).findViewById(R.id.llContainer);
        View entry = null;
        for (int i = 0; i < strip.getChildCount(); i++) {
            if (PageDrawing.findText(strip.getChildAt(i), icon) != null) {
                entry = strip.getChildAt(i);
            }
        }
        assertNotNull(entry);
        PageDrawing.assertOnScreen(entry);
        TextView badge = entry.findViewById(R.id.ivBadge);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", badge.getText().toString());
        shadowOf(app).clearNextStartedActivities();
        entry.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent toGreetings = shadowOf(app).getNextStartedActivity();
        // Checked for null before getComponent so a missing start fails as an assertion.
        assertNotNull(toGreetings);
        assertEquals(GreetingListActivity.class.getName(), toGreetings.getComponent().getClassName());

        // The greetings page lists the conversation with the sender's name and the greeting.
        GreetingListActivity page = Robolectric.buildActivity(GreetingListActivity.class, toGreetings).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        waitFor(() -> PageDrawing.findText(list, "Rosa Lark") != null);
        PageDrawing.draw(page, "greetings");
        PageDrawing.assertRowsOnScreen(list, 1);
        // The adapter count also covers rows not drawn on screen, so exactly one conversation must
        // be listed.
        assertEquals(1, list.getAdapter().getItemCount());
        PageDrawing.assertTextOnScreen(list, "Rosa Lark");
        PageDrawing.assertTextOnScreen(list, "Hi, nice to meet you");
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Fails after 15 seconds; each pass advances the main looper 10 ms and sleeps 10 ms of
        // real time so the userinfo request can complete.
        long deadline = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }
}
