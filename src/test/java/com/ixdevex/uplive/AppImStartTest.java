/*
 * Starts a LoopbackImServer on the host and points ConnectionManager at it through system
 * properties. It binds the IM service in-process and saves a signed-in profile. It then fires the
 * home page's network callbacks and waits for the IM login and for delivery. IM work runs on other
 * threads, so waitFor polls each condition while draining the main looper. The @After step undoes
 * the static state the run leaves behind: the user session, the IM singletons, the network logic,
 * the server, work queued on the IM pool and both database singletons.
 */
package com.ixdevex.uplive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.belderia.im.transport.protocol.AigImBody;
import com.belderia.ppim.logic.login.IMCommonManager;
import com.belderia.ppim.logic.message.model.BaseChatModel;
import com.belderia.ppim.logic.store.ChatDBNew;
import com.belderia.ppim.service.IMServiceNative;
import com.ixdevex.uplive.chat.im.ChatMessageSender;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.imgd.ChatModel0Dao;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.tencent.mars.stn.StnLogic;

import org.greenrobot.greendao.AbstractDao;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetwork;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import imserver.LoopbackImServer;
import unnamed.ConnectionManager;
import unnamed.DaoManager2;
import unnamed.IMCoreManager;
import unnamed.ImClient;
import unnamed.TaskExecutor;

/**
 * IM from the app's home page: for a signed-in user, the page's network watch (which its first
 * focus sets up) logs the session's account into IM when the network is there (IMAuth.init); a
 * text sent through the app's chat sender then reaches the IM server and is stored in its
 * conversation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UPApplication.class)
public class AppImStartTest {

    /**
     * The signed-in user; the server registers this uid with the same token that the saved profile
     * carries.
     */
    private static final long USER = 3001;
    /**
     * The chat peer; it never logs in, so the server holds the text as pending for it.
     */
    private static final long PEER = 3002;

    private LoopbackImServer server;

    @After
    public void tearDown() throws Exception {
        UserCenter.logout(RuntimeEnvironment.getApplication());
        // Clears the IM login state first, then drops the IM and client singletons and resets
        // StnLogic.
        IMCoreManager.resetLoginState();
        IMCoreManager.instance = null;
        StnLogic.reset();
        ImClient.instance = null;
        server.stop();
        // Queues a no-op task on the named IM pool and waits up to 10 s for it to run before the
        // database singletons are cleared; after 10 s it moves on either way.
        CountDownLatch drained = new CountDownLatch(1);
        TaskExecutor.named("im_thread_pool_name").executeOnBackgroundThread(drained::countDown);
        drained.await(10, TimeUnit.SECONDS);
        DaoManager2.instance = null;
        // ChatDBNew's static instance field is cleared through reflection, as DaoManager2's is
        // cleared directly above.
        Field chatDb = ChatDBNew.class.getDeclaredField("instance");
        chatDb.setAccessible(true);
        chatDb.set(null, null);
    }

    /**
     * Checks the condition every 20 ms for up to 10 s, running pending main-looper tasks between
     * checks so work that IM threads post back can go on; at the deadline it fails with "timed
     * out".
     */
    private static void waitFor(Supplier<Boolean> condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.get()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void theHomePageLogsTheSignedInUserIntoImAndAChatTextReachesTheServer() throws Exception {
        // The two key strings passed here are the same ones set below as ConnectionManager's key
        // and IV settings, so the client and the server use matching values.
        server = new LoopbackImServer("link-key".getBytes(StandardCharsets.UTF_8), "identify-key".getBytes(StandardCharsets.UTF_8));
        server.registerAccount(USER, "token-3001");
        System.setProperty(ConnectionManager.ADDRESS_SETTING, server.address());
        System.setProperty(ConnectionManager.KEY_SETTING, "link-key");
        System.setProperty(ConnectionManager.IV_SETTING, "identify-key");
        Application app = RuntimeEnvironment.getApplication();
        // Registering the service's own binder for this intent lets the app's bindService calls
        // for IMServiceNative reach it in-process.
        IMServiceNative service = Robolectric.setupService(IMServiceNative.class);
        Intent bind = new Intent(app, IMServiceNative.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, IMServiceNative.class), service.onBind(bind));

        // Signed in as the login flow leaves it: the account's profile saved.
        ProfileModel account = new ProfileModel();
        // Uid and token match the account registered on the server above.
        account.setUid(USER);
        account.setUserToken("token-3001");
        UserConfigs.saveProfile(account);

        // The home page, where a signed-in launch goes; its first focus sets up the network watch.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).create().get();
        // Called directly because only create() has run, and the page's first focus never comes in
        // this test.
        home.registerScreenReceiver();

        // The device reports its network to the home page's network watch.
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Every network callback registered so far gets onAvailable with a shadow network of id 1,
        // as though the device had just connected.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Both sides must agree: the client's login flag and the server's online list.
        waitFor(() -> IMCommonManager.INSTANCE.isLoginSuccess() && server.isOnline(USER));

        // Addressed to PEER with type 0; the returned model's msgid is later matched against the
        // stored row.
        BaseChatModel sent = ChatMessageSender.sendText(app, "hello from the app", PEER, 0);
        // The server took the text and holds it for the peer; the app stored it in the conversation.
        waitFor(() -> server.pendingCount(PEER) == 1);
        // The stored copy has its own wait, since it need not arrive together with the server's
        // count.
        waitFor(() -> conversation(app).size() == 1);
        assertEquals(sent.getMsgid(), conversation(app).get(0).getMsgid());
        // The stored body holds the bytes of an AigImBody.MsgText, which are parsed back to
        // compare the content.
        assertEquals("hello from the app", AigImBody.MsgText.parseFrom(conversation(app).get(0).getBody()).getContent());
    }

    @SuppressWarnings("unchecked")
    private static List<BaseChatModel> conversation(Context context) {
        ChatDBNew db = ChatDBNew.Companion.getInstance(context);
        AbstractDao<BaseChatModel, ?> dao = (AbstractDao<BaseChatModel, ?>) db.getDaoByUid(PEER);
        return dao.queryBuilder().where(db.getProperty(dao, ChatModel0Dao.Properties.ChatWithId.columnName).eq(PEER)).list();
    }
}
