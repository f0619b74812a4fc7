/*
 * Sends a private-chat text through the real app screens under Robolectric, against a loopback IM
 * server running in the same process. The test starts the server and passes its address and keys
 * to ConnectionManager through system properties. It binds the IM service, saves a signed-in
 * profile, and lets the home page log in once a network callback fires. It then opens the chat
 * page from the intent the app started, types and sends, and waits until the server holds one
 * pending message for the peer and the list has one row. tearDown clears the static singletons and
 * the chat database handle.
 */
package com.ixdevex.uplive.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belderia.ppim.logic.login.IMCommonManager;
import com.belderia.ppim.logic.store.ChatDBNew;
import com.belderia.ppim.service.IMServiceNative;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.tencent.mars.stn.StnLogic;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetwork;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import imserver.LoopbackImServer;
import unnamed.AppJumper;
import unnamed.ConnectionManager;
import unnamed.DaoManager2;
import unnamed.IMCoreManager;
import unnamed.ImClient;
import unnamed.TaskExecutor;

/**
 * Private chat from the app's own screens: a signed-in user, logged into IM by the home page,
 * opens a chat with another user the way the app does (AppJumper.openChatWithUser), types a text
 * and presses the page's send button; the text reaches the IM server for the peer and shows in the
 * page's message list.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
public class ChatPageSendTest {

    /**
     * USER is registered on the server with its token; PEER is only put in the friend list and
     * never logs in here, so a message sent to it stays pending on the server.
     */
    private static final long USER = 3101;
    private static final long PEER = 3102;

    /**
     * Created inside the test and stopped in tearDown.
     */
    private LoopbackImServer server;

    @After
    public void tearDown() throws Exception {
        // Logout and the IM login statics are reset before the server stops, so the client side is
        // dropped before its link goes away.
        UserCenter.logout(RuntimeEnvironment.getApplication());
        IMCoreManager.resetLoginState();
        IMCoreManager.instance = null;
        StnLogic.reset();
        ImClient.instance = null;
        server.stop();
        // Submits a marker task to the IM pool and waits up to ten seconds for it to run, giving
        // work already queued there a turn before the DAO and chat-database singletons are
        // dropped.
        CountDownLatch drained = new CountDownLatch(1);
        TaskExecutor.named("im_thread_pool_name").executeOnBackgroundThread(drained::countDown);
        drained.await(10, TimeUnit.SECONDS);
        DaoManager2.instance = null;
        // ChatDBNew's instance is reached by reflection and set to null, so the next test builds a
        // fresh database object.
        Field chatDb = ChatDBNew.class.getDeclaredField("instance");
        chatDb.setAccessible(true);
        chatDb.set(null, null);
    }

    /**
     * Runs the main looper's pending tasks and sleeps 20 ms between checks, so main-thread
     * callbacks posted by background IM work are delivered; the deadline is checked before each
     * idle, so it fails with "timed out" after about 10 s.
     */
    private static void waitFor(Supplier<Boolean> condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.get()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Depth-first search for a TextView whose whole text equals the string; contentEquals compares
     * characters, so spanned text matches too, and a group with no children yields false.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void theChatPageOpenedFromTheAppSendsTheTypedTextToThePeerAndListsIt() throws Exception {
        // The two byte keys given to the server are the same strings set below as KEY_SETTING and
        // IV_SETTING, so the client and the server use matching keys.
        server = new LoopbackImServer("link-key".getBytes(StandardCharsets.UTF_8), "identify-key".getBytes(StandardCharsets.UTF_8));
        server.registerAccount(USER, "token-3101");
        // These properties must be set before the home page starts the login, because the
        // connection reads them from there.
        System.setProperty(ConnectionManager.ADDRESS_SETTING, server.address());
        System.setProperty(ConnectionManager.KEY_SETTING, "link-key");
        System.setProperty(ConnectionManager.IV_SETTING, "identify-key");
        Application app = RuntimeEnvironment.getApplication();
        IMServiceNative service = Robolectric.setupService(IMServiceNative.class);
        Intent bind = new Intent(app, IMServiceNative.class);
        // Maps the bind intent to this service's binder, so a bindService call from the app
        // reaches the in-process service.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, IMServiceNative.class), service.onBind(bind));
        ProfileModel account = new ProfileModel();
        account.setUid(USER);
        account.setUserToken("token-3101");
        UserConfigs.saveProfile(account);
        // The peer is in the account's friend list, as the friend-list refresh leaves it.
        UserConfigs.setFriendUids("," + PEER + ",");

        // The home page logs the account into IM once the network is there.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).create().get();
        home.registerScreenReceiver();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Calls onAvailable on every registered network callback with a shadow network, so
        // whichever callback the home page registered sees a network.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        // Waits on both the client's login flag and the server's online view, so the send below
        // has an open link at both ends.
        waitFor(() -> IMCommonManager.INSTANCE.isLoginSuccess() && server.isOnline(USER));

        // A profile's chat button opens the chat page with the peer.
        AppJumper.openChatWithUser(home, PEER);
        // openChatWithUser only starts an intent; the test reads it back and builds ChatActivity
        // with it, so the page gets exactly the extras the app passes.
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), opened.getComponent().getClassName());
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, opened).setup().get();

        ((EditText) chat.findViewById(R.id.etInput)).setText("hello from the chat page");
        chat.findViewById(R.id.btnSend).performClick();

        // The server holds the text for the peer; the page lists it once its next frame is drawn.
        waitFor(() -> server.pendingCount(PEER) == 1);
        RecyclerView list = chat.findViewById(R.id.rvMsg);
        // An item count of exactly 1 means the list holds only the sent message.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Advances the paused main looper by a full second, so delayed UI work posted after the
        // send runs before the text check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(shows(list, "hello from the chat page"));
        // Drawn as the user sees it (target/chat-send.png): the sent text's row lies in the list.
        PageDrawing.draw(chat, "chat-send");
        PageDrawing.assertRowsOnScreen(list, 1);
        PageDrawing.assertTextOnScreen(list, "hello from the chat page");
        // After a successful send the input field is expected to be cleared.
        assertEquals("", ((EditText) chat.findViewById(R.id.etInput)).getText().toString());
    }
}
