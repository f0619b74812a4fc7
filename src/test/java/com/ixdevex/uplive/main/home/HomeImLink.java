/*
 * Starts a loopback IM server for the home tests, registers the user and the fixed sender account
 * on it, points the app's IM connection at it through system properties, and binds the IM service
 * so the app can reach it. The tests create it before building the home, then call logIn, then
 * send, and close it in teardown. logIn fires network availability on the home's callbacks and
 * polls until both the client and the server see the user logged in. send opens its own socket,
 * writes the long-link frames a client writes, logs in as the sender and pushes one message to the
 * user. close clears the IM singletons and stops the server so the next test starts from nothing.
 */
package com.ixdevex.uplive.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.belderia.im.transport.protocol.AigImAuth;
import com.belderia.im.transport.protocol.AigImMsg;
import com.belderia.ppim.logic.login.IMCommonManager;
import com.belderia.ppim.logic.store.ChatDBNew;
import com.belderia.ppim.service.IMServiceNative;
import com.google.protobuf.ByteString;
import com.ixdevex.uplive.common.UserCenter;
import com.tencent.mars.stn.StnLogic;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Field;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import imserver.LoopbackImServer;
import unnamed.ConnectionManager;
import unnamed.DaoManager2;
import unnamed.IMCoreManager;
import unnamed.ImClient;
import unnamed.TaskExecutor;

/**
 * The home's IM link in the home tests, as FriendRequestTest sets it up: the loopback IM server with
 * the user's account and a notice sender's, the IM service bound; the home logs the user in once the
 * network is there, and the sender's own client sends the user a notice through the server.
 */
public final class HomeImLink {

    /**
     * Account id the notice sender logs in under; registered on the server and used as the sid of
     * its login message.
     */
    public static final long SENDER = 9000;

    /**
     * Created per link and stopped in close.
     */
    private final LoopbackImServer server;
    /**
     * The receiving account: logIn waits for it to be online, and send addresses each message to
     * it.
     */
    private final long user;

    public HomeImLink(long user, String token) throws Exception {
        this.user = user;
        // The app receives the same two strings through the system properties below, and send
        // reuses the second one to seal its own login frame.
        server = new LoopbackImServer("link-key".getBytes(StandardCharsets.UTF_8), "identify-key".getBytes(StandardCharsets.UTF_8));
        server.registerAccount(user, token);
        server.registerAccount(SENDER, "token-sender");
        // These settings are set before the home starts, which is when the tests build this link.
        System.setProperty(ConnectionManager.ADDRESS_SETTING, server.address());
        System.setProperty(ConnectionManager.KEY_SETTING, "link-key");
        System.setProperty(ConnectionManager.IV_SETTING, "identify-key");
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric starts no real services, so the service is created here and the
        // application's shadow hands its binder to any bindService call with this intent.
        IMServiceNative service = Robolectric.setupService(IMServiceNative.class);
        Intent bind = new Intent(app, IMServiceNative.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, IMServiceNative.class), service.onBind(bind));
    }

    /** The network comes up under the home, which logs the user into IM. */
    public void logIn(MainActivity home) throws Exception {
        // Called before the loop, which reaches only callbacks already registered with the
        // connectivity shadow.
        home.registerScreenReceiver();
        ConnectivityManager connectivity = (ConnectivityManager) home.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            // Each registered callback sees a shadow network with id 1 come up.
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        // Polls for up to 15 seconds; each pass advances the main looper by 10 ms so posted work
        // runs, then sleeps 10 ms of real time so the IM threads can progress.
        long deadline = System.currentTimeMillis() + 15_000;
        while (!(IMCommonManager.INSTANCE.isLoginSuccess() && server.isOnline(user))) {
            assertTrue("IM login timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    /** The sender's client logs in on the long link and sends the user the notice. */
    public void send(AigImMsg.Message.Builder notice) throws Exception {
        // The auth token is the secret sealed with the login key, and M1 carries the login key;
        // the notice itself is then sealed with the secret.
        byte[] secret = "sender-secret".getBytes(StandardCharsets.UTF_8);
        byte[] loginKey = "sender-login-key".getBytes(StandardCharsets.UTF_8);
        // The address takes the form host:port, so the first part is the host and the second part
        // is the port.
        String[] address = server.address().split(":");
        try (Socket socket = new Socket(address[0], Integer.parseInt(address[1]))) {
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            DataInputStream in = new DataInputStream(socket.getInputStream());
            AigImMsg.Message login = AigImMsg.Message.newBuilder().setType(LoopbackImServer.TYPE_LOGIN).setSid(SENDER)
                    .setBody(AigImAuth.AuthRequest.newBuilder().setUserToken("token-sender")
                            .setAuthToken(ByteString.copyFrom(LoopbackImServer.sealSecret(secret, loginKey)))
                            .setM1(ByteString.copyFrom(loginKey)).build().toByteString())
                    .build();
            // Login frame: kind 1, cmd 0, sealed with the same key the app gets as its IV setting.
            writeFrame(out, 1, 0, LoopbackImServer.sealSecret(login.toByteArray(), "identify-key".getBytes(StandardCharsets.UTF_8)));
            // The server's answer to a login carries "1" as its extend.
            assertEquals("1", readFrame(in));
            // The message id comes from the notice's type, so mType 304 gives "notice-304".
            AigImMsg.Message message = notice.setAppKey(1000).setMsgId("notice-" + notice.getMType())
                    .setSendTime(System.currentTimeMillis()).setRid(user).build();
            // Message frame: kind 2, cmd 5, sealed with the session secret sent in the login.
            writeFrame(out, 2, 5, LoopbackImServer.sealSecret(message.toByteArray(), secret));
            // Reads one reply before the socket closes, so the message has reached the server by
            // the time send returns.
            readFrame(in);
        }
    }

    /**
     * Logs out, clears the IM singletons and stops the server. It then queues a countdown on the
     * IM pool and waits up to 10 seconds for that task to run. Finally it drops the DAO and chat
     * database instances.
     */
    public void close() throws Exception {
        UserCenter.logout(RuntimeEnvironment.getApplication());
        IMCoreManager.resetLoginState();
        IMCoreManager.instance = null;
        StnLogic.reset();
        ImClient.instance = null;
        server.stop();
        CountDownLatch drained = new CountDownLatch(1);
        TaskExecutor.named("im_thread_pool_name").executeOnBackgroundThread(drained::countDown);
        drained.await(10, TimeUnit.SECONDS);
        DaoManager2.instance = null;
        // The chat database's instance field is private and static, so it is cleared by reflection
        // with a null target.
        Field chatDb = ChatDBNew.class.getDeclaredField("instance");
        chatDb.setAccessible(true);
        chatDb.set(null, null);
    }

    /**
     * Frame layout: one kind byte, int cmd, an int fixed at 1, int body length, the body, and an
     * int extend length of 0. A 40-byte body therefore takes 1+4+4+4+40+4 = 57 bytes.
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
        // Mirrors writeFrame: skips the kind, cmd, third int and body, then returns the extend
        // bytes as UTF-8 text.
        in.readByte();
        in.readInt();
        in.readInt();
        in.readFully(new byte[in.readInt()]);
        byte[] extend = new byte[in.readInt()];
        in.readFully(extend);
        return new String(extend, StandardCharsets.UTF_8);
    }
}
