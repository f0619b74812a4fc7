/*
 * Runs the friend-request flow end to end under Robolectric, against a MockWebServer that answers
 * HTTP with protobuf Result bodies and a LoopbackImServer reached over real sockets. The test
 * points the app's DNS at the web server, binds the IM service by hand and saves a logged-in
 * account. It then fires the network callbacks so the home page logs into IM, and logs a second
 * raw-socket client in as the peer to push the notice. Next it walks the UI from the message icon
 * to the requests page, captures the follow request through the dispatcher's queue and decodes it.
 * tearDown resets the IM, DAO and chat-database singletons so a later test builds fresh ones;
 * writeFrame and readFrame share one frame layout.
 */
package com.ixdevex.uplive.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belderia.im.transport.protocol.AigImAuth;
import com.belderia.im.transport.protocol.AigImBody;
import com.belderia.im.transport.protocol.AigImMsg;
import com.belderia.ppim.logic.login.IMCommonManager;
import com.belderia.ppim.logic.message.model.wrapper.IMMessageWrapper;
import com.belderia.ppim.logic.store.ChatDBNew;
import com.belderia.ppim.service.IMServiceNative;
import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.chat.friendrequest.FriendRequestActivity;
import com.ixdevex.uplive.chat.nc.NotificationCenterActivity;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.BatchUserinfoGet;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.proto.ProfileUserCoreInfoOuterClass.ProfileUserCoreInfo;
import com.ixdevex.uplive.proto.ResultResponse;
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

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Field;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import imserver.LoopbackImServer;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.ConnectionManager;
import unnamed.DaoManager2;
import unnamed.EncryptUtils;
import unnamed.FriendManager;
import unnamed.IMCoreManager;
import unnamed.ImClient;
import unnamed.TaskExecutor;

/**
 * Friend requests: the peer's friend-apply notice (257) comes through the IM server, and the IM
 * layer's processor (IMMsgProcessorImpl) hands it to IMReceiveMsg, which stores it
 * (FriendManager.saveFriendApply); the message list's friend-request entry opens the requests
 * page, which asks the server for the requester's profile and lists the name and the greeting;
 * the row's follow button sends the follow, and the row turns to followed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
public class FriendRequestTest {

    /**
     * The two accounts registered on the IM server; their tokens must match between
     * registerAccount, the saved profile and the peer's login request.
     */
    private static final long USER = 3301;
    private static final long PEER = 3302;

    /**
     * Both are created inside the test body, and tearDown stops them.
     */
    private LoopbackImServer server;
    private MockWebServer http;

    @After
    public void tearDown() throws Exception {
        // Logout and the IM singletons are cleared before the servers stop, so nothing reused by a
        // later test still points at this test's sockets or login.
        UserCenter.logout(RuntimeEnvironment.getApplication());
        IMCoreManager.resetLoginState();
        IMCoreManager.instance = null;
        StnLogic.reset();
        ImClient.instance = null;
        server.stop();
        http.shutdown();
        // Queues a countdown on the IM pool and waits up to 10 seconds for it to run, giving IM
        // work already queued there a chance to finish before the DAO and chat-database singletons
        // are dropped; after a timeout it goes on anyway.
        CountDownLatch drained = new CountDownLatch(1);
        TaskExecutor.named("im_thread_pool_name").executeOnBackgroundThread(drained::countDown);
        drained.await(10, TimeUnit.SECONDS);
        DaoManager2.instance = null;
        // ChatDBNew's instance field is private, so reflection sets it to null to force a new
        // database for the next test.
        Field chatDb = ChatDBNew.class.getDeclaredField("instance");
        chatDb.setAccessible(true);
        chatDb.set(null, null);
    }

    @Test
    public void theMessageListsRequestEntryListsTheRequestAndItsFollowTurnsTheRowFollowed() throws Exception {
        // The dispatcher runs on MockWebServer's own thread, so a thread-safe queue hands each
        // recorded follow request to the test thread.
        BlockingQueue<RecordedRequest> follows = new LinkedBlockingQueue<>();
        http = new MockWebServer();
        http.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every response starts as success; any path other than the two handled here is
                // turned into SC_SYSTEM_ERROR. The body is the raw protobuf bytes of the Result.
                ResultResponse.Result.Builder result = ResultResponse.Result.newBuilder().setCode(ResultResponse.Code.SC_SUCCESS);
                if (request.getPath().contains("/batch/userinfo/get")) {
                    result.setData(Any.pack(BatchUserinfoGet.Response.newBuilder()
                            .addProfileUserCoreInfos(ProfileUserCoreInfo.newBuilder().setUid(PEER).setUsername("Olive Finch"))
                            .build()));
                } else if (request.getPath().endsWith("/follow/user/add/encry")) {
                    follows.add(request);
                    result.setData(Any.pack(FollowUserAdd.Response.newBuilder().setFollowType(3).build()));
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
        // With encryption off, the follow request's DataEncry envelope carries the FollowUserAdd
        // bytes unencrypted, which is what the check after the click parses.
        EncryptUtils.setEncryEnabled(false);
        // The same two key strings go to the client through the ConnectionManager properties
        // below, and the peer's login frame is sealed with "identify-key".
        server = new LoopbackImServer("link-key".getBytes(StandardCharsets.UTF_8), "identify-key".getBytes(StandardCharsets.UTF_8));
        server.registerAccount(USER, "token-3301");
        server.registerAccount(PEER, "token-3302");
        System.setProperty(ConnectionManager.ADDRESS_SETTING, server.address());
        System.setProperty(ConnectionManager.KEY_SETTING, "link-key");
        System.setProperty(ConnectionManager.IV_SETTING, "identify-key");
        Application app = RuntimeEnvironment.getApplication();
        // Registering this service's binder for the intent makes the app's bindService call for
        // IMServiceNative receive it.
        IMServiceNative service = Robolectric.setupService(IMServiceNative.class);
        Intent bind = new Intent(app, IMServiceNative.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, IMServiceNative.class), service.onBind(bind));
        // Saves an account whose token expires one hour from now, so the app starts as this user.
        ProfileModel account = new ProfileModel();
        account.setUid(USER);
        account.setUserToken("token-3301");
        UserConfigs.saveProfile(account);
        UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, USER);

        // The home page logs the account into IM once the network is there; the peer's friend
        // request arrives as the IM's friend-apply notice and is stored.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.registerScreenReceiver();
        // Calling onAvailable on every registered callback acts as the network coming up, which is
        // what starts the IM login.
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        // Waits for both sides: the client reports login success and the server sees USER online,
        // so the peer's notice can reach a connected client.
        waitFor(() -> IMCommonManager.INSTANCE.isLoginSuccess() && server.isOnline(USER));
        peerSendsFriendRequest("Hello, add me");
        // Exactly one unread apply is expected after the single notice.
        waitFor(() -> FriendManager.countUnreadFriendApplys() == 1);

        // The home's message icon opens the message center; its friend-request entry opens the page.
        home.findViewById(R.id.ivIM).performClick();
        // Robolectric only records started intents, so each page is built from the recorded intent
        // by hand.
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(NotificationCenterActivity.class.getName(), opened.getComponent().getClassName());
        NotificationCenterActivity center = Robolectric.buildActivity(NotificationCenterActivity.class, opened).setup().get();
        RecyclerView chats = center.findViewById(R.id.recyclerView);
        String entryTitle = app.getString(R.string.friend_request);
        waitFor(() -> row(chats, entryTitle) != null);
        PageDrawing.draw(center, "friend-request-entry");
        View entry = row(chats, entryTitle);
        PageDrawing.assertOnScreen(entry);
        // Clearing the recorded starts makes the next one read the entry's intent; the main looper
        // is idled first in case the click posts its start.
        shadowOf(app).clearNextStartedActivities();
        entry.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent toRequests = shadowOf(app).getNextStartedActivity();
        assertEquals(FriendRequestActivity.class.getName(), toRequests.getComponent().getClassName());

        // The page asks for the requester's profile and lists the name with the request's greeting.
        FriendRequestActivity page = Robolectric.buildActivity(FriendRequestActivity.class, toRequests).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerCommon);
        // The name only appears once the page's batch userinfo request has been answered.
        waitFor(() -> row(list, "Olive Finch") != null);
        PageDrawing.draw(page, "friend-requests");
        PageDrawing.assertRowsOnScreen(list, 1);
        View request = row(list, "Olive Finch");
        PageDrawing.assertTextOnScreen(request, "Hello, add me");
        View follow = request.findViewById(R.id.llAttention);
        PageDrawing.assertOnScreen(follow);

        // Accepting: the follow button sends the follow of the requester; the row turns followed.
        follow.performClick();
        // Idles the main looper in 10 ms steps for up to 10 seconds so the click's work can run;
        // poll does not block, and assertNotNull fails if nothing arrived.
        RecordedRequest sent = null;
        long deadline = System.currentTimeMillis() + 10_000;
        while (sent == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            sent = follows.poll();
        }
        assertNotNull(sent);
        // Unwraps the DataEncry envelope, then reads the followed uid, which must be the
        // requester.
        assertEquals(PEER, FollowUserAdd.Request.parseFrom(
                DataEncry.Request.parseFrom(sent.getBody().readByteArray()).getEncryData()).getFuid());
        // The row is looked up again on each check, since the list may rebind or replace its child
        // views after the follow.
        waitFor(() -> row(list, "Olive Finch") != null
                && row(list, "Olive Finch").findViewById(R.id.llHasAttention).isShown());
        PageDrawing.draw(page, "friend-request-accepted");
        View accepted = row(list, "Olive Finch");
        PageDrawing.assertOnScreen(accepted.findViewById(R.id.llHasAttention));
        // Passes whether the follow button is GONE or INVISIBLE.
        assertTrue(accepted.findViewById(R.id.llAttention).getVisibility() != View.VISIBLE);
    }

    /**
     * Frame layout: kind byte, cmd int, a constant 1, body length, body, then a zero-length
     * extend. A 10-byte body gives 1+4+4+4+10+4 = 27 bytes.
     */
    private static void writeFrame(DataOutputStream out, int kind, int cmd, byte[] body) throws Exception {
        out.writeByte(kind);
        out.writeInt(cmd);
        out.writeInt(1);
        out.writeInt(body.length);
        out.write(body);
        out.writeInt(0);
        out.flush();
    }

    /** Reads one frame of the long link; its extend. */
    private static String readFrame(DataInputStream in) throws Exception {
        // Mirrors writeFrame: skips the kind, cmd and constant, reads and drops the body, then
        // returns the extend as UTF-8.
        in.readByte();
        in.readInt();
        in.readInt();
        in.readFully(new byte[in.readInt()]);
        byte[] extend = new byte[in.readInt()];
        in.readFully(extend);
        return new String(extend, StandardCharsets.UTF_8);
    }

    /** The peer's own client on the IM server's long link: logs the peer in and sends the user a friend-apply notice. */
    private void peerSendsFriendRequest(String greeting) throws Exception {
        // The secret is sent in the login sealed under loginKey, and the notice frame below is
        // sealed with the same secret.
        byte[] secret = "peer-secret".getBytes(StandardCharsets.UTF_8);
        byte[] loginKey = "peer-login-key".getBytes(StandardCharsets.UTF_8);
        String[] address = server.address().split(":");
        try (Socket socket = new Socket(address[0], Integer.parseInt(address[1]))) {
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            DataInputStream in = new DataInputStream(socket.getInputStream());
            AigImMsg.Message login = AigImMsg.Message.newBuilder().setType(LoopbackImServer.TYPE_LOGIN).setSid(PEER)
                    .setBody(AigImAuth.AuthRequest.newBuilder().setUserToken("token-3302")
                            .setAuthToken(ByteString.copyFrom(LoopbackImServer.sealSecret(secret, loginKey)))
                            .setM1(ByteString.copyFrom(loginKey)).build().toByteString())
                    .build();
            writeFrame(out, 1, 0, LoopbackImServer.sealSecret(login.toByteArray(), "identify-key".getBytes(StandardCharsets.UTF_8)));
            // The login reply's extend must be "1" before the notice is sent.
            assertEquals("1", readFrame(in));
            // The notice is a system notice with mType 257, addressed to USER through rid,
            // carrying the greeting as a MsgText body.
            AigImMsg.Message message = AigImMsg.Message.newBuilder()
                    .setType(IMMessageWrapper.Companion.type_SYS_NOTICE())
                    .setMType(257)
                    .setMFormat(IMMessageWrapper.Companion.TEXT_VALUE())
                    .setAppKey(1000)
                    .setMsgId("peer-apply-1")
                    .setSendTime(System.currentTimeMillis())
                    .setRid(USER)
                    .setBody(AigImBody.MsgText.newBuilder().setContent(greeting).build().toByteString())
                    .build();
            writeFrame(out, 2, 5, LoopbackImServer.sealSecret(message.toByteArray(), secret));
            // Waits for the server's reply so the frame is handled before try-with-resources
            // closes the socket.
            readFrame(in);
        }
    }

    /** The list's row that shows text, or null. */
    private static View row(RecyclerView list, String text) {
        // Scans only the attached child views, so a row scrolled out of view is not found; returns
        // the first match.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (PageDrawing.findText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Fails after 15 seconds; each pass advances the main looper 10 ms and also sleeps 10 ms
        // of real time so background threads can make progress.
        long deadline = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }
}
