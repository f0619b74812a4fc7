/*
 * Runs IM delivery into the message center from end to end. A LoopbackImServer stands in for the
 * long-link IM server, IMServiceNative is bound in-process through Robolectric, and a
 * MockWebServer answers only the batch user-info request, with the peer's name. The test fires the
 * network-available callbacks so the home page logs the account into IM. It then connects a raw
 * socket as the peer, logs the peer in and sends one text frame, waits until the chat list table
 * has the peer's row, and opens the message center to find the name and the text. tearDown clears
 * the IM singletons and database handles the run created, after draining the IM thread pool.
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
import android.widget.TextView;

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
import com.ixdevex.uplive.chat.im.ChatMessageManager;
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
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import imserver.LoopbackImServer;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.ConnectionManager;
import unnamed.DaoManager2;
import unnamed.EncryptUtils;
import unnamed.IMCoreManager;
import unnamed.ImClient;
import unnamed.TaskExecutor;

/**
 * The messages list from the home page: a signed-in user, logged into IM by the home page, gets a
 * text from another user through the IM server; the home's message icon opens the message center,
 * whose chat list shows the conversation with the peer's name (from the user-info request) and
 * the text.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
public class HomeMessagesTabTest {

    /**
     * USER is the account signed in on the app; PEER is the sender, registered on the IM server
     * and saved as a friend.
     */
    private static final long USER = 3201;
    private static final long PEER = 3202;

    private LoopbackImServer server;
    private MockWebServer http;

    @After
    public void tearDown() throws Exception {
        UserCenter.logout(RuntimeEnvironment.getApplication());
        // The login state and the IM singletons are reset before the server stops, so nothing from
        // this run stays for the next test.
        IMCoreManager.resetLoginState();
        IMCoreManager.instance = null;
        StnLogic.reset();
        ImClient.instance = null;
        server.stop();
        http.shutdown();
        // Queues a countdown on the IM pool and waits up to 10 s for it to run, so the pool has
        // reached that task before the database singletons are dropped. The await's boolean result
        // is ignored, so a slow pool does not fail tearDown.
        CountDownLatch drained = new CountDownLatch(1);
        TaskExecutor.named("im_thread_pool_name").executeOnBackgroundThread(drained::countDown);
        drained.await(10, TimeUnit.SECONDS);
        DaoManager2.instance = null;
        // The static field is set through reflection; the target passed to set is null because the
        // field is static.
        Field chatDb = ChatDBNew.class.getDeclaredField("instance");
        chatDb.setAccessible(true);
        chatDb.set(null, null);
    }

    /**
     * Same polling as in the other tests: the looper advances 100 ms, the thread sleeps 20 ms, and
     * the wait fails after 15,000 ms.
     */
    private static void waitFor(Supplier<Boolean> condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.get()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /**
     * Searches the view tree depth-first for a TextView whose whole text equals text.
     * contentEquals also compares styled CharSequences, so "Peer Ana" matches only a view showing
     * exactly that. Visibility is not checked.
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

    /**
     * Frame layout: a kind byte, the cmd int, an int 1, the body's length, the body, and a
     * trailing int 0. readFrame reads that last int as the extend's length, so frames written here
     * carry an empty extend.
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
        // The kind, the cmd and the third int are skipped, and the body is read only to move the
        // stream past it.
        in.readByte();
        in.readInt();
        in.readInt();
        in.readFully(new byte[in.readInt()]);
        // The extend's length is the int right after the body; the extend is decoded as UTF-8.
        byte[] extend = new byte[in.readInt()];
        in.readFully(extend);
        return new String(extend, StandardCharsets.UTF_8);
    }

    /** The peer's own client on the IM server's long link: logs the peer in and sends the user a text. */
    private void peerSendsText(String text) throws Exception {
        // The auth token is the secret sealed with loginKey, and M1 carries loginKey itself; the
        // text frame below is sealed with the same secret.
        byte[] secret = "peer-secret".getBytes(StandardCharsets.UTF_8);
        byte[] loginKey = "peer-login-key".getBytes(StandardCharsets.UTF_8);
        // server.address() is "host:port", split into the socket's host and its port number.
        String[] address = server.address().split(":");
        // try-with-resources closes the socket once the reply to the text has been read.
        try (Socket socket = new Socket(address[0], Integer.parseInt(address[1]))) {
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            DataInputStream in = new DataInputStream(socket.getInputStream());
            AigImMsg.Message login = AigImMsg.Message.newBuilder().setType(LoopbackImServer.TYPE_LOGIN).setSid(PEER)
                    .setBody(AigImAuth.AuthRequest.newBuilder().setUserToken("token-3202")
                            .setAuthToken(ByteString.copyFrom(LoopbackImServer.sealSecret(secret, loginKey)))
                            .setM1(ByteString.copyFrom(loginKey)).build().toByteString())
                    .build();
            // The whole login message is sealed with "identify-key", the same key given to the
            // server's constructor and set as IV_SETTING.
            writeFrame(out, 1, 0, LoopbackImServer.sealSecret(login.toByteArray(), "identify-key".getBytes(StandardCharsets.UTF_8)));
            // The server's reply to the login must carry the extend "1" before the text is sent.
            assertEquals("1", readFrame(in));
            // Addressed to USER through setRid; setSendTime uses the current time.
            AigImMsg.Message message = AigImMsg.Message.newBuilder()
                    .setType(IMMessageWrapper.Companion.type_USER_Chat())
                    .setMType(IMMessageWrapper.Companion.mType_NORMAL_MSG())
                    .setMFormat(IMMessageWrapper.Companion.TEXT_VALUE())
                    .setAppKey(1000)
                    .setMsgId("peer-msg-1")
                    .setSendTime(System.currentTimeMillis())
                    .setRid(USER)
                    .setBody(AigImBody.MsgText.newBuilder().setContent(text).build().toByteString())
                    .build();
            // The text frame uses kind 2 and cmd 5 and is sealed with the secret the peer sent in
            // its login.
            writeFrame(out, 2, 5, LoopbackImServer.sealSecret(message.toByteArray(), secret));
            // Blocks until the server answers, so the socket does not close before the server has
            // read the text.
            readFrame(in);
        }
    }

    @Test
    public void theHomesMessageIconListsAConversationThatArrivedThroughIm() throws Exception {
        // Requests go to a local server, which knows the peer's profile and refuses the rest.
        http = new MockWebServer();
        http.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // No code is set yet; each branch sets one, so every request gets a result.
                ResultResponse.Result.Builder result = ResultResponse.Result.newBuilder();
                if (request.getPath().contains("/batch/userinfo/get")) {
                    result.setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(BatchUserinfoGet.Response.newBuilder()
                            .addProfileUserCoreInfos(ProfileUserCoreInfo.newBuilder().setUid(PEER).setUsername("Peer Ana"))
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

        // The server gets the link key and the identify key; the same strings go into the
        // ConnectionManager system properties below, along with the server's address.
        server = new LoopbackImServer("link-key".getBytes(StandardCharsets.UTF_8), "identify-key".getBytes(StandardCharsets.UTF_8));
        server.registerAccount(USER, "token-3201");
        server.registerAccount(PEER, "token-3202");
        System.setProperty(ConnectionManager.ADDRESS_SETTING, server.address());
        System.setProperty(ConnectionManager.KEY_SETTING, "link-key");
        System.setProperty(ConnectionManager.IV_SETTING, "identify-key");
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric creates the service. Any bindService call with an equal intent then gets
        // this instance's binder, so the app talks to the real service in-process.
        IMServiceNative service = Robolectric.setupService(IMServiceNative.class);
        Intent bind = new Intent(app, IMServiceNative.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, IMServiceNative.class), service.onBind(bind));
        ProfileModel account = new ProfileModel();
        account.setUid(USER);
        account.setUserToken("token-3201");
        UserConfigs.saveProfile(account);
        // The peer is in the account's friend list, so the conversation is a chat, not an interaction.
        UserConfigs.setFriendUids("," + PEER + ",");
        // Expiry one hour (3,600,000 ms) ahead of now, saved before the home page is built.
        UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, USER);

        // The home page logs the account into IM once the network is there.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.registerScreenReceiver();
        // Calls onAvailable on every registered network callback with a fake network of id 1,
        // which is the event the home page waits for before the IM login.
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        // Both sides must agree: the app reports its login as successful and the server counts
        // USER as online.
        waitFor(() -> IMCommonManager.INSTANCE.isLoginSuccess() && server.isOnline(USER));

        // The peer writes; the app takes the text from the IM server into its chat list table.
        peerSendsText("hi from the peer");
        // The chat list row for PEER exists only once the app has handled the text from the IM
        // server.
        waitFor(() -> ChatMessageManager.getInstance(app).getChatListModel(PEER) != null);

        // The home's message icon opens the message center with its chat list.
        home.findViewById(R.id.ivIM).performClick();
        // The first intent the home page starts must be the message center's.
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(NotificationCenterActivity.class.getName(), opened.getComponent().getClassName());
        NotificationCenterActivity center = Robolectric.buildActivity(NotificationCenterActivity.class, opened).setup().get();
        RecyclerView list = center.findViewById(R.id.recyclerView);
        // Conversations come below the official accounts' strip and the request, feed and
        // interaction entries: the list scrolled to its end shows the peer and the text.
        waitFor(() -> {
            // Scrolls to the last item on every poll, because rows can be added while the list
            // loads and conversations come after the fixed entries.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return shows(list, "Peer Ana") && shows(list, "hi from the peer");
        });
        // Drawn as the user sees it (target/chat-list.png): the conversation's row shows the peer and the text.
        PageDrawing.draw(center, "chat-list");
        PageDrawing.assertRowsOnScreen(list, 1);
        PageDrawing.assertTextOnScreen(list, "Peer Ana");
        PageDrawing.assertTextOnScreen(list, "hi from the peer");
    }
}
