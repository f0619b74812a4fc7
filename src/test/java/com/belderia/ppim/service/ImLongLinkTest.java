/*
 * Exercises the client's long link below the chat logic. ImClient connects through the bound
 * IMServiceNative to a LoopbackImServer started fresh for each test, with callbacks that push
 * every login status, link status and received message onto blocking queues. Tests poll those
 * queues with ten second timeouts, so the order of the queued values is what they assert. The
 * cases are a login, a refused token, a text held for an offline user and delivered when that user
 * logs in, a login again after the server drops connections, and a send after the server stops.
 */
package com.belderia.ppim.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.belderia.im.transport.protocol.AigImApi;
import com.belderia.im.transport.protocol.AigImBody;
import com.belderia.im.transport.protocol.AigImMsg;
import com.belderia.ppim.remote.IMProfile;
import com.tencent.mars.stn.StnLogic;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import imserver.LoopbackImServer;
import unnamed.ConnectionManager;
import unnamed.IMConnectCallback;
import unnamed.ImClient;
import unnamed.ImLoginCallback;
import unnamed.ImMessageReceiver;
import unnamed.ImSendRequest;

/**
 * The IM client's long link, from ImClient through the bound IMServiceNative, its ImServiceStub
 * and the Mars transport to the loopback IM server: logging in, sending a text to a user who
 * receives it on logging in, the link coming back after a drop, and a send that fails.
 */
@RunWith(RobolectricTestRunner.class)
public class ImLongLinkTest {

    private static final String LINK_KEY = "link-key-of-this-test";
    private static final String IDENTIFY_KEY = "identify-key-of-this-test";
    private static final long ALICE = 1001;
    private static final long BOB = 1002;

    private LoopbackImServer server;
    private Application app;
    /**
     * These queues are filled from callback threads and drained by the test with timed polls; a
     * null poll means nothing came in time.
     */
    private final BlockingQueue<Integer> logins = new LinkedBlockingQueue<>();
    private final BlockingQueue<Integer> links = new LinkedBlockingQueue<>();
    private final BlockingQueue<AigImMsg.Message> received = new LinkedBlockingQueue<>();

    /**
     * onStatus carries login results, with 0 for a good login, and onConnectStatus carries the
     * link's states.
     */
    private final ImLoginCallback loginCallback = new ImLoginCallback() {
        @Override
        public void onStatus(int status) {
            logins.add(status);
        }

        @Override
        public void onConnectStatus(int status) {
            links.add(status);
        }
    };

    private final ImMessageReceiver receiver = new ImMessageReceiver() {
        @Override
        public void onReceive(AigImMsg.Message message) {
            received.add(message);
        }

        // API responses are not checked here and are dropped.
        @Override
        public void onReceiveAPiResponse(AigImApi.Message message) {
        }
    };

    @Before
    public void setUp() throws Exception {
        server = new LoopbackImServer(LINK_KEY.getBytes(StandardCharsets.UTF_8),
                IDENTIFY_KEY.getBytes(StandardCharsets.UTF_8));
        server.registerAccount(ALICE, "token-alice");
        server.registerAccount(BOB, "token-bob");
        System.setProperty(ConnectionManager.ADDRESS_SETTING, server.address());
        System.setProperty(ConnectionManager.KEY_SETTING, LINK_KEY);
        System.setProperty(ConnectionManager.IV_SETTING, IDENTIFY_KEY);

        // The host binds the service: Robolectric hands the bound service's binder over.
        app = RuntimeEnvironment.getApplication();
        IMServiceNative service = Robolectric.setupService(IMServiceNative.class);
        Intent intent = new Intent(app, IMServiceNative.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, IMServiceNative.class), service.onBind(intent));
    }

    @After
    public void tearDown() {
        // Resets the transport's static state and ImClient's instance so the next test connects
        // from scratch.
        StnLogic.reset();
        ImClient.instance = null;
        server.stop();
    }

    private IMProfile profile(long uid, String userToken) throws Exception {
        // The login key comes from the uid, for example "login-key-1001" for ALICE, and it seals
        // "secret-1001" as the payload.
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

    private void logIn(IMProfile profile) {
        // Each login gets a new IMConnectCallback, while the shared callbacks feed this test's
        // queues.
        ImClient.getInstance().connect(app, profile, loginCallback, receiver, new IMConnectCallback());
        // Runs the work that connect posts to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int send(long to, String text) throws Exception {
        // Builds a text message with a fixed type, mType and app key, with a serialised MsgText as
        // its body.
        AigImMsg.Message message = AigImMsg.Message.newBuilder()
                .setType(1005)
                .setMType(1013)
                .setAppKey(1000)
                .setRid(to)
                .setBody(AigImBody.MsgText.newBuilder().setContent(text).build().toByteString())
                .build();
        BlockingQueue<Integer> result = new LinkedBlockingQueue<>();
        ImClient.getInstance().sendTask(new ImSendRequest(message) {
            @Override
            public void onTaskEnd(int code) {
                result.add(code);
            }
        });
        Integer code = result.poll(10, TimeUnit.SECONDS);
        // Returns -1 when no code arrives within 10 seconds, so a timeout cannot be mistaken for 0
        // or 1.
        return code == null ? -1 : code;
    }

    /**
     * Skips received messages whose type is 1001 and returns the next other one, or null after ten
     * seconds with nothing.
     */
    private AigImMsg.Message nextChat() throws InterruptedException {
        AigImMsg.Message m;
        do {
            m = received.poll(10, TimeUnit.SECONDS);
        } while (m != null && m.getType() == 1001);
        return m;
    }

    @Test
    public void logsIn() throws Exception {
        logIn(profile(ALICE, "token-alice"));

        // The first login status is 0 for a good token.
        assertEquals(Integer.valueOf(0), logins.poll(10, TimeUnit.SECONDS));
        // The link reports 0 while it identifies, then 1 once logged in.
        assertEquals(Integer.valueOf(0), links.poll(10, TimeUnit.SECONDS));
        assertEquals(Integer.valueOf(1), links.poll(10, TimeUnit.SECONDS));
        assertTrue(server.isOnline(ALICE));
    }

    @Test
    public void aWrongTokenIsRefused() throws Exception {
        logIn(profile(ALICE, "token-of-someone-else"));

        // A refused login reports the server's CODE_REFUSED, and the user never shows online.
        assertEquals(Integer.valueOf(LoopbackImServer.CODE_REFUSED), logins.poll(10, TimeUnit.SECONDS));
        assertTrue(!server.isOnline(ALICE));
    }

    @Test
    public void aTextReachesItsReceiverWhenTheReceiverLogsIn() throws Exception {
        logIn(profile(ALICE, "token-alice"));
        assertEquals(Integer.valueOf(0), logins.poll(10, TimeUnit.SECONDS));

        assertEquals(1, send(BOB, "hello bob"));

        // Alice's link goes down before Bob connects through the same ImClient instance.
        ImClient.getInstance().disconnect();
        logIn(profile(BOB, "token-bob"));
        assertEquals(Integer.valueOf(0), logins.poll(10, TimeUnit.SECONDS));
        // The server held the text while Bob was offline and delivers it once he logs in.
        AigImMsg.Message message = nextChat();
        assertEquals(ALICE, message.getSid());
        assertEquals(BOB, message.getRid());
        assertEquals("hello bob", AigImBody.MsgText.parseFrom(message.getBody()).getContent());
        // The client acknowledges what it received, so the server stops holding it.
        long deadline = System.currentTimeMillis() + 5000;
        while (server.pendingCount(BOB) > 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertEquals(0, server.pendingCount(BOB));
    }

    @Test
    public void theLinkLogsInAgainAfterADrop() throws Exception {
        logIn(profile(ALICE, "token-alice"));
        assertEquals(Integer.valueOf(0), logins.poll(10, TimeUnit.SECONDS));

        // Cuts the open links from the server side.
        server.dropConnections();

        // A second 0 on the login queue shows the client logged in again after the drop without a
        // new connect call.
        assertEquals(Integer.valueOf(0), logins.poll(10, TimeUnit.SECONDS));
        assertEquals(1, send(BOB, "after the drop"));
    }

    @Test
    public void aSendWithNoServerFails() throws Exception {
        logIn(profile(ALICE, "token-alice"));
        assertEquals(Integer.valueOf(0), logins.poll(10, TimeUnit.SECONDS));

        // The server is stopped after login, so the link was up and then lost.
        server.stop();

        // With no server to reach, the send ends with code 0.
        assertEquals(0, send(BOB, "nobody listens"));
    }
}
