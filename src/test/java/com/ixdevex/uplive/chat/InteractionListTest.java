/*
 * Checks the interaction path. HomeImLink logs the account into IM through the home page and sends
 * a follow notice from HomeImLink.SENDER, and the test waits until the app stores it as a
 * conversation of type "interaction". The test opens the message center and finds the row whose
 * preview joins the sender's name, from the user-info answer, with the text. It follows that row's
 * click to the interactions page, then that page's row to a ChatActivity started with
 * conversationType "interaction", whose message list must show the follow string. Intents are read
 * from the application's queue, which is cleared before each click, so only that click's intent is
 * checked.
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

import androidx.recyclerview.widget.RecyclerView;

import com.belderia.im.transport.protocol.AigImBody;
import com.belderia.im.transport.protocol.AigImMsg;
import com.belderia.ppim.logic.message.model.wrapper.IMMessageWrapper;
import com.google.protobuf.Any;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.chat.im.ChatMessageManager;
import com.ixdevex.uplive.chat.interact.InteractionListActivity;
import com.ixdevex.uplive.chat.model.ChatListModel;
import com.ixdevex.uplive.chat.nc.NotificationCenterActivity;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.main.home.HomeImLink;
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
 * Interactions: a stranger's text through the IM server, which the app labels an "interaction"
 * conversation, counts on the message center's interaction row; the row opens the interactions
 * page, which lists the conversation with the sender's name (asked from the server) and the text;
 * its row opens the chat with the sender.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
public class InteractionListTest {

    /**
     * The uid that is signed in and logged into IM; its token is the same for HomeImLink and the
     * saved profile.
     */
    private static final long USER = 3501;

    /**
     * Holds the IM connection the test drives; tearDown closes it.
     */
    private HomeImLink link;
    private MockWebServer http;

    @After
    public void tearDown() throws Exception {
        link.close();
        http.shutdown();
    }

    @Test
    public void theInteractionRowOpensTheStrangersConversationAndItsChat() throws Exception {
        http = new MockWebServer();
        http.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                ResultResponse.Result.Builder result = ResultResponse.Result.newBuilder();
                // Only the batch user-info path succeeds, and it names HomeImLink.SENDER as "Juno
                // Pell"; every other path gets SC_SYSTEM_ERROR.
                if (request.getPath().contains("/batch/userinfo/get")) {
                    result.setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(BatchUserinfoGet.Response.newBuilder()
                            .addProfileUserCoreInfos(ProfileUserCoreInfo.newBuilder().setUid(HomeImLink.SENDER).setUsername("Juno Pell"))
                            .build()));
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
        Application app = RuntimeEnvironment.getApplication();
        // The link is created before the profile is saved and before the home page is built.
        link = new HomeImLink(USER, "token-3501");
        ProfileModel account = new ProfileModel();
        account.setUid(USER);
        account.setUserToken("token-3501");
        UserConfigs.saveProfile(account);
        UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, USER);

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        link.logIn(home);
        // A stranger follows the user: the follow notice (297) is kept as an "interaction" conversation.
        link.send(AigImMsg.Message.newBuilder().setType(IMMessageWrapper.Companion.type_USER_Chat())
                .setMType(297).setMFormat(IMMessageWrapper.Companion.TEXT_VALUE())
                .setBody(AigImBody.MsgText.newBuilder().setContent("started following you").build().toByteString()));
        // Waits for the stored type to be "interaction", not just for a row to exist.
        waitFor(() -> {
            ChatListModel stored = ChatMessageManager.getInstance(app).getChatListModel(HomeImLink.SENDER);
            return stored != null && "interaction".equals(stored.conversationType);
        });

        // The home's message icon opens the message center; its interaction row shows the sender and text.
        home.findViewById(R.id.ivIM).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(NotificationCenterActivity.class.getName(), opened.getComponent().getClassName());
        NotificationCenterActivity center = Robolectric.buildActivity(NotificationCenterActivity.class, opened).setup().get();
        RecyclerView chats = center.findViewById(R.id.recyclerView);
        // The expected preview is the name, a colon, the text and a trailing space.
        String preview = "Juno Pell:started following you ";
        waitFor(() -> PageDrawing.findText(chats, preview) != null);
        PageDrawing.draw(center, "interaction-entry");
        // findContainingItemView climbs from the matched text view to the list's item view, the
        // row that takes the click.
        View row = chats.findContainingItemView(PageDrawing.findText(chats, preview));
        PageDrawing.assertTextOnScreen(row, app.getString(R.string.im_interaction));
        PageDrawing.assertTextOnScreen(row, preview);
        // Clears intents already started, so the read after the click sees only that click's
        // intent.
        shadowOf(app).clearNextStartedActivities();
        row.performClick();
        // Runs the click's posted work before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent toInteractions = shadowOf(app).getNextStartedActivity();
        assertNotNull(toInteractions);
        assertEquals(InteractionListActivity.class.getName(), toInteractions.getComponent().getClassName());

        // The interactions page lists the conversation with the sender's name and the text.
        InteractionListActivity page = Robolectric.buildActivity(InteractionListActivity.class, toInteractions).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        waitFor(() -> PageDrawing.findText(list, "Juno Pell") != null);
        PageDrawing.draw(page, "interactions");
        // Exactly one conversation must be listed.
        assertEquals(1, list.getAdapter().getItemCount());
        PageDrawing.assertTextOnScreen(page.getWindow().getDecorView(), app.getString(R.string.im_interaction));
        PageDrawing.assertTextOnScreen(list, "Juno Pell");
        PageDrawing.assertTextOnScreen(list, "started following you");

        // Its row opens the chat with the sender, as an interaction conversation.
        shadowOf(app).clearNextStartedActivities();
        // The first child is the single row counted above.
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent toChat = shadowOf(app).getNextStartedActivity();
        assertNotNull(toChat);
        assertEquals(ChatActivity.class.getName(), toChat.getComponent().getClassName());
        // The chat must be started as an interaction conversation, not an ordinary one.
        assertEquals("interaction", toChat.getStringExtra("conversationType"));
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, toChat).setup().get();
        RecyclerView messages = chat.findViewById(R.id.rvMsg);
        // R.string.chat_follow_in formatted with the sender's name is the text the chat must show.
        String followed = app.getString(R.string.chat_follow_in, "Juno Pell");
        waitFor(() -> PageDrawing.findText(messages, followed) != null);
        PageDrawing.draw(chat, "interaction-chat");
        PageDrawing.assertTextOnScreen(messages, followed);
    }

    /**
     * Polls with a 60,000 ms deadline, advancing the main looper 10 ms and sleeping 10 ms between
     * checks; the assertion fails only when the condition is still false after the deadline.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }
}
