/*
 * Drives the IM client's chat path end to end against a LoopbackImServer that each test starts
 * fresh with two registered accounts. setUp points ConnectionManager at the server through system
 * properties and has Robolectric hand the bound IMServiceNative's binder to the app, so the core's
 * login reaches the server. tearDown then clears the singletons in a set order. Tests log one user
 * in, store and send through IMMsgSender, then log out and log the peer in to read what the
 * receiver wrote into ChatDBNew and the chat list. Sends report 1 on success and 0 on failure, and
 * waits poll against a 30 second deadline.
 */
package com.belderia.ppim.logic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.belderia.im.transport.protocol.AigImBody;
import com.belderia.im.transport.protocol.AigImMsg;
import com.belderia.ppim.logic.login.IMCommonManager;
import com.belderia.ppim.logic.message.IMMsgSender;
import com.belderia.ppim.logic.message.model.BaseChatModel;
import com.belderia.ppim.logic.message.model.wrapper.IMMessageWrapper;
import com.belderia.ppim.logic.store.ChatDBNew;
import com.belderia.ppim.remote.IMProfile;
import com.belderia.ppim.service.IMServiceNative;
import com.google.protobuf.ByteString;
import com.ixdevex.uplive.chat.im.ChatMessageManager;
import com.ixdevex.uplive.chat.model.ChatListModel;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.imgd.ChatModel0Dao;
import com.ixdevex.uplive.tempgd.ChatListModelDao;
import com.tencent.mars.stn.StnLogic;

import org.greenrobot.greendao.AbstractDao;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import imserver.LoopbackImServer;
import unnamed.ChatDaoHelper;
import unnamed.ConnectionManager;
import unnamed.DaoManager2;
import unnamed.DaoSessionProvider;
import unnamed.IMCoreManager;
import unnamed.ImClient;
import unnamed.ImSendRequest;
import unnamed.TaskExecutor;
import unnamed.UserSession;

/**
 * The IM client's jobs through its own entry points (IMCoreManager.login, BaseChatModel.Builder
 * with IMMsgSender, the receiver that stores into ChatDBNew, the chat database's tables) against
 * the loopback IM server: logging in, a text from one user stored and listed in the other's
 * conversation, marking it read, a send that fails, and a message of a format the client doesn't
 * know.
 */
@RunWith(RobolectricTestRunner.class)
public class ImChatTest {

    /**
     * The same strings go to the server's constructor and to the client's ConnectionManager
     * settings in setUp.
     */
    private static final String LINK_KEY = "link-key-of-this-test";
    private static final String IDENTIFY_KEY = "identify-key-of-this-test";
    /**
     * These user ids are registered on the server with the tokens that logIn passes.
     */
    private static final long ALICE = 2001;
    private static final long BOB = 2002;

    private LoopbackImServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = new LoopbackImServer(LINK_KEY.getBytes(StandardCharsets.UTF_8),
                IDENTIFY_KEY.getBytes(StandardCharsets.UTF_8));
        server.registerAccount(ALICE, "token-alice");
        server.registerAccount(BOB, "token-bob");
        // The properties are set before anything connects, so the client reads this test's address
        // and keys.
        System.setProperty(ConnectionManager.ADDRESS_SETTING, server.address());
        System.setProperty(ConnectionManager.KEY_SETTING, LINK_KEY);
        System.setProperty(ConnectionManager.IV_SETTING, IDENTIFY_KEY);

        app = RuntimeEnvironment.getApplication();
        IMServiceNative service = Robolectric.setupService(IMServiceNative.class);
        Intent intent = new Intent(app, IMServiceNative.class);
        // Binding an intent for IMServiceNative now yields the service's binder without a real
        // process.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, IMServiceNative.class), service.onBind(intent));
    }

    @After
    public void tearDown() throws Exception {
        // Logs out while the server is still up, then clears the core's login state and the static
        // instances so the next test builds them anew.
        IMCoreManager.getInstance().logout("test");
        IMCoreManager.resetLoginState();
        IMCoreManager.instance = null;
        StnLogic.reset();
        ImClient.instance = null;
        server.stop();
        // What the IM pool still holds runs against this test's database before it is dropped.
        CountDownLatch drained = new CountDownLatch(1);
        TaskExecutor.named("im_thread_pool_name").executeOnBackgroundThread(drained::countDown);
        // await gives up after ten seconds without failing the test.
        drained.await(10, TimeUnit.SECONDS);
        // Dropped only after the drain, so no queued write reaches a database that has been
        // replaced.
        DaoManager2.instance = null;
        // ChatDBNew's instance is set to null through reflection, so the next test does not reuse
        // this test's database object.
        Field chatDb = ChatDBNew.class.getDeclaredField("instance");
        chatDb.setAccessible(true);
        chatDb.set(null, null);
    }

    private IMProfile profile(long uid, String userToken) {
        // The login key is derived from the uid, for example "login-key-2001" for ALICE. It also
        // seals "secret-2001" as the payload, so both come from the same key.
        byte[] loginKey = ("login-key-" + uid).getBytes(StandardCharsets.UTF_8);
        IMProfile profile = new IMProfile();
        profile.setAppName("1000");
        profile.setTimestamp(uid);
        profile.setUserName("1.0");
        profile.setToken("device-" + uid);
        profile.setTicket(userToken);
        profile.setMessage("US");
        profile.setUid("brand");
        profile.setSecret("model");
        profile.setSessionId("os");
        profile.setKey(loginKey);
        profile.setPayload(LoopbackImServer.sealSecret(("secret-" + uid).getBytes(StandardCharsets.UTF_8), loginKey));
        return profile;
    }

    /** Logs uid in as the app does: the session's user, then the IM core's login. */
    private void logIn(long uid, String userToken) throws Exception {
        // These are set first, so the login runs with the session values in place.
        UserSession.userId = uid;
        UserSession.countryCode = "US";
        IMCoreManager.getInstance().login(app, profile(uid, userToken));
        // Runs what the login posted to the main thread before polling.
        shadowOf(Looper.getMainLooper()).idle();
        // Done only when the client reports success and the server lists the uid online, since
        // either side can lag behind the other.
        waitFor(() -> IMCommonManager.INSTANCE.isLoginSuccess() && server.isOnline(uid));
    }

    /** Logs out of IM and closes the user's chat database (off the main thread, as a logout does). */
    private void logOut() throws Exception {
        IMCoreManager.getInstance().logout("switch user");
        // clean runs on its own thread and is joined at once, so the database is closed before the
        // next user logs in.
        Thread close = new Thread(() -> DaoManager2.getInstance(app).clean());
        close.start();
        close.join();
    }

    private static void waitFor(Supplier<Boolean> condition) throws InterruptedException {
        // Uses a 30 second deadline, and a timeout fails the test with "timed out" instead of
        // hanging.
        long deadline = System.currentTimeMillis() + 30_000;
        while (!condition.get()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(20);
        }
    }

    private BaseChatModel text(long to, String content) {
        // Builds a text model addressed to the peer with a MsgText body, through
        // BaseChatModel.Builder like the app's own messages.
        return new BaseChatModel.Builder(app)
                .setChatWithUid(to)
                .setFormat(IMMessageWrapper.Companion.TEXT_VALUE())
                .setMessage(AigImBody.MsgText.newBuilder().setContent(content).build())
                .build();
    }

    /** Stores the model in its conversation, then sends it; the send's result code. */
    private int saveAndSend(BaseChatModel model) throws InterruptedException {
        // Inserted before sending, so the row exists when the send's outcome updates its send
        // result.
        ChatDaoHelper.insertChat(ChatDBNew.Companion.getInstance(app).getDaoByUid(model.getChatWithId()), model);
        BlockingQueue<Integer> result = new LinkedBlockingQueue<>();
        IMMsgSender.INSTANCE.send(app, model, result::add);
        Integer code = result.poll(15, TimeUnit.SECONDS);
        // Returns -1 when no code arrives within 15 seconds, which keeps it apart from the 0 and 1
        // the tests expect.
        return code == null ? -1 : code;
    }

    /** The messages of the conversation with peer, from the chat database, oldest first. */
    @SuppressWarnings("unchecked")
    private List<BaseChatModel> conversation(long peer) {
        // Each peer maps to its own DAO, and the ChatModel0Dao column names look up the matching
        // property on whichever DAO that is.
        AbstractDao<BaseChatModel, ?> dao = (AbstractDao<BaseChatModel, ?>) ChatDBNew.Companion.getInstance(app).getDaoByUid(peer);
        return dao.queryBuilder()
                .where(ChatDBNew.Companion.getInstance(app).getProperty(dao, ChatModel0Dao.Properties.ChatWithId.columnName).eq(peer))
                .orderAsc(ChatDBNew.Companion.getInstance(app).getProperty(dao, ChatModel0Dao.Properties.ReceiveTime.columnName))
                .list();
    }

    private ChatListModel chatListEntry(long uid, long peer) {
        // Reads uid's own DAO session, so this is the logged-in user's list; unique gives null
        // until the receiver has written the entry.
        return DaoSessionProvider.getMyDaoSession(app, uid).getChatListModelDao().queryBuilder()
                .where(ChatListModelDao.Properties.ChatWithId.eq(peer)).unique();
    }

    @Test
    public void logsInThroughTheCore() throws Exception {
        logIn(ALICE, "token-alice");

        assertTrue(AppConfig.isImLogin);
        // A finished login leaves no request pending.
        assertTrue(!IMCoreManager.isLoginRequesting());
    }

    @Test
    public void aTextIsStoredInBothConversationsAndMarkedRead() throws Exception {
        logIn(ALICE, "token-alice");
        BaseChatModel sent = text(BOB, "hello bob");

        // The send code can arrive before the stored row is updated, so the row's send result is
        // polled separately.
        assertEquals(1, saveAndSend(sent));
        waitFor(() -> conversation(BOB).size() == 1 && conversation(BOB).get(0).getSendResult() == 1);

        logOut();
        logIn(BOB, "token-bob");
        // Bob's client receives the message the server held for him when he logs in, and the
        // receiver writes it asynchronously.
        waitFor(() -> conversation(ALICE).size() == 1);
        BaseChatModel received = conversation(ALICE).get(0);
        assertEquals(ALICE, received.getSid());
        assertEquals(BOB, received.getRid());
        // The msgid is the same on both sides, so the stored copy is the sent message and not a
        // new one.
        assertEquals(sent.getMsgid(), received.getMsgid());
        assertEquals("hello bob", AigImBody.MsgText.parseFrom(received.getBody()).getContent());
        // The message is unread on arrival, and the chat list's badge stands at 1 below.
        assertEquals(0, received.getReadFlag());
        waitFor(() -> chatListEntry(BOB, ALICE) != null);
        assertEquals(1, chatListEntry(BOB, ALICE).getBadge());
        // The receiver acknowledged it, so the server holds nothing more for Bob.
        waitFor(() -> server.pendingCount(BOB) == 0);
        // The receive counts and writes the chat list on its own thread, under the lock of
        // ChatMessageManager.updateChatListModel: the read mark takes the same lock, so a write
        // still in flight lands whole before it or counts after it.
        synchronized (ChatMessageManager.getInstance(app)) {
            // Marks the message read in its row and then in the chat list; updateChatList is what
            // brings the badge to 0 below.
            received.setReadFlag(1);
            ChatDaoHelper.updateChat(ChatDBNew.Companion.getInstance(app).getDaoByUid(ALICE), received);
            ChatDBNew.Companion.getInstance(app).updateChatList(received);
        }

        assertEquals(1, conversation(ALICE).get(0).getReadFlag());
        assertEquals(0, chatListEntry(BOB, ALICE).getBadge());
    }

    @Test
    public void aSendThatFailsIsMarkedFailedInItsConversation() throws Exception {
        logIn(ALICE, "token-alice");
        server.stop();

        // With the server stopped after login, the send reports 0 and the stored row is marked
        // failed.
        assertEquals(0, saveAndSend(text(BOB, "nobody listens")));
        waitFor(() -> conversation(BOB).size() == 1 && conversation(BOB).get(0).getSendResult() == 0);
    }

    @Test
    public void aMessageOfAnUnknownFormatIsKeptWithItsBody() throws Exception {
        logIn(ALICE, "token-alice");
        // Four arbitrary bytes under a format number the client has no model for; both must
        // survive unchanged.
        byte[] unknown = {1, 2, 3, 4};
        AigImMsg.Message message = AigImMsg.Message.newBuilder()
                .setType(IMMessageWrapper.Companion.type_USER_Chat())
                .setMType(IMMessageWrapper.Companion.mType_NORMAL_MSG())
                .setMFormat(4242)
                .setAppKey(1000)
                .setRid(BOB)
                .setBody(ByteString.copyFrom(unknown))
                .build();
        BlockingQueue<Integer> result = new LinkedBlockingQueue<>();
        // Sent with sendNew, which takes the protocol message directly.
        IMMsgSender.INSTANCE.sendNew(new ImSendRequest(message) {
            @Override
            public void onTaskEnd(int code) {
                result.add(code);
            }
        });
        assertEquals(Integer.valueOf(1), result.poll(15, TimeUnit.SECONDS));

        logOut();
        logIn(BOB, "token-bob");
        waitFor(() -> conversation(ALICE).size() == 1);
        BaseChatModel received = conversation(ALICE).get(0);
        assertEquals(4242, received.getMFormat());
        // The body is stored as the raw bytes received.
        assertArrayEquals(unknown, received.getBody());
        // The chat list's entry is written after the message, as in the test above.
        waitFor(() -> chatListEntry(BOB, ALICE) != null);
        // The acknowledgement clears the server's queue for Bob.
        waitFor(() -> server.pendingCount(BOB) == 0);
    }
}
