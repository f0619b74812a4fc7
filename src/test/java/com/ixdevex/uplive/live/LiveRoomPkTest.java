/*
 * Runs a watch-room session under Robolectric to check that a PK start message makes the room show
 * its PK area and create a stream object. A loopback socket answers the app's first frame as
 * logged in, then relays every queued push until the socket fails. A MockWebServer answers only
 * the room-entry request. The test opens room 7002, waits for the room and the link, and pushes a
 * multi-live type 50 message whose stream is type 55. It then waits for the score area and the
 * stream object and checks the countdown label.
 */
package com.ixdevex.uplive.live;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.Message;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.Message.GMessage;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.dc.LiveWatchDC;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.live.ui.fragment.LiveWatchItemFragment;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomNormalInto;
import com.tencent.mars.stn.StnLogic;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.AesCipher;
import unnamed.ChatRoomManager;
import unnamed.ConnectionManager;
import unnamed.EncryptUtils;
import unnamed.LiveJumpHelper;

/**
 * A PK starts in a watched room: the room's link brings the PK's start message (multi-live 50)
 * whose stream is of a PK-audience type (55, Agora's PK line), for which the room makes its stream
 * object (StreamCreator's tag 3), and the room shows the PK area with its score bar and time over
 * the streams (target/room-pk-started.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class LiveRoomPkTest {
    /**
     * A field so that push can add to it from outside the test method; the link thread takes from
     * it.
     */
    private final BlockingQueue<byte[]> pushes = new LinkedBlockingQueue<>();
    /**
     * Reaches zero after the link thread sends the identify reply.
     */
    private final CountDownLatch identified = new CountDownLatch(1);
    private ServerSocket roomLink;
    /**
     * A field because tearDown shuts the server down, which covers a failed assertion too.
     */
    private MockWebServer server;

    /**
     * Clears the chat-room session, StnLogic, both properties, the socket, the login and the web
     * server.
     */
    @After
    public void tearDown() throws Exception {
        ChatRoomManager.getInstance().userOut();
        StnLogic.reset();
        System.clearProperty(ConnectionManager.ADDRESS_SETTING);
        System.clearProperty(ConnectionManager.KEY_SETTING);
        roomLink.close();
        UserCenter.logout(RuntimeEnvironment.getApplication());
        server.shutdown();
    }

    @Test
    public void aPkStartingInAWatchedRoomShowsItsAreaAndStream() throws Exception {
        // Port 0 picks a free loopback port, with a backlog of 5.
        roomLink = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        Thread link = new Thread(() -> {
            try (Socket socket = roomLink.accept()) {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                DataOutputStream out = new DataOutputStream(socket.getOutputStream());
                // Consumes the app's first frame in writeFrame's layout: the kind, two ints, then
                // the length-prefixed body and extend.
                in.readByte();
                in.readInt();
                in.readInt();
                in.readFully(new byte[in.readInt()]);
                in.readFully(new byte[in.readInt()]);
                // Identify reply with the extend "1", which the link treats as logged in.
                writeFrame(out, StnLogic.FRAME_IDENTIFY, new byte[0], "1".getBytes(StandardCharsets.UTF_8));
                identified.countDown();
                // Relays every queued push in order, with no fixed count; the loop ends only when
                // a write or take throws.
                while (true) {
                    writeFrame(out, StnLogic.FRAME_PUSH, pushes.take(), new byte[0]);
                }
            } catch (Exception e) {
                // the link closed
            }
        });
        // Daemon, so the looping thread cannot keep the JVM alive.
        link.setDaemon(true);
        link.start();
        System.setProperty(ConnectionManager.ADDRESS_SETTING, "127.0.0.1:" + roomLink.getLocalPort());
        // push encrypts with these same key bytes.
        System.setProperty(ConnectionManager.KEY_SETTING, "push-key");
        ShadowAlarmManager.setCanScheduleExactAlarms(true);

        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The room's entry answer turns the room's long link on and gives its M1.
                if (request.getPath().endsWith("/room/room/normal/into/env1")) {
                    // Built inline as a success result with the room response packed in an Any;
                    // the host uid 5002 matches the room below.
                    ResultResponse.Result result = ResultResponse.Result.newBuilder().setCode(ResultResponse.Code.SC_SUCCESS)
                            .setData(Any.pack(RoomNormalInto.Response.newBuilder().setUid(5002L).setNewProtoSwitch(true)
                                    .setM1(ByteString.copyFromUtf8("A726f6f6d2d6d31")).build())).build();
                    return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // Strips the trailing slash so both DNS switchers get scheme, host and port.
        String local = server.url("/").toString().replaceAll("/$", "");
        DNSSwitcher.Companion.setCurrentDNS(local);
        UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
        EncryptUtils.setEncryEnabled(false);
        // Viewer 5001 is saved with a token valid for one hour (3_600_000 ms).
        ProfileModel account = new ProfileModel();
        account.setUid(5001L);
        account.setUserToken("token-5001");
        UserConfigs.saveProfile(account);
        UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 5001);

        // The viewer opens host 5002's room from the home.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        LiveListModel room = new LiveListModel();
        room.setUid(5002L);
        room.setRoomId(7002L);
        LiveJumpHelper.jumpLiveWatchDefault(home, room);
        // Robolectric records the start request, so the watch activity is built from that intent.
        Intent next = shadowOf(home).getNextStartedActivity();
        LiveWatchActivity watch = Robolectric.buildActivity(LiveWatchActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        LiveWatchItemFragment page = watch.liveRoomListManager.getLiveRoomListDC().getItemFragment();
        // The PK message needs room info and an identified link first; the 3 s idle after these
        // lets the viewer's own delayed entry run.
        idleUntil(() -> page.watchManager.watchDC.getLiveTopHolder().getRoomInfo() != null);
        idleUntil(() -> identified.getCount() == 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // The host's PK with another host starts; its stream is of Agora's PK type (55).
        push(50, "{\"pkUuid\":\"pk-9\",\"pkLeftTime\":300000,\"hostInfo\":{\"uid\":5002,\"username\":\"Host Hana\"},"
                + "\"zHostInfo\":{\"uid\":8302,\"username\":\"Rival Rosa\"},"
                + "\"liveMsg\":{\"liveTypeId\":55,\"55\":{\"channelName\":\"pk-9\",\"channelKey\":\"key-9\"}}}");
        LiveWatchDC watchDC = page.watchManager.watchDC;
        View roomView = watchDC.view;
        // Waits until the score area exists and is shown.
        idleUntil(() -> roomView.findViewById(R.id.llRateBottomContent) != null
                && roomView.findViewById(R.id.llRateBottomContent).isShown());
        // The PK-audience type has its stream object (it threw "Invalid Live Type" without one).
        idleUntil(() -> watchDC.streamSdkManager != null && !watchDC.streamSdkManager.isSteamObjectEmpty());
        // One more second of looper time before the screen is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RoomScreen.draw("room-pk-started", watch.getWindow().getDecorView());
        assertTrue(RoomScreen.onScreen(roomView.findViewById(R.id.llRateBottomContent)));
        TextView time = roomView.findViewById(R.id.tvTime);
        assertTrue(RoomScreen.onScreen(time));
        // Compares against the countdown resource formatted with an empty value, so the check does
        // not depend on the number of seconds left.
        assertTrue(time.getText().toString().startsWith(RuntimeEnvironment.getApplication().getString(R.string.live_pk_count_down, "")));
    }

    /** A multi-live message of the given PK type, pushed over the room's link. */
    private void push(int type, String content) throws Exception {
        GMessage message = GMessage.newBuilder().setType(11).setMType(35).setRoomId(7002L)
                .setMsgId("pk-" + type).setSendTime(System.currentTimeMillis())
                .setExtenseBody(ConnectorSystem.MultiliveMsg.newBuilder().setType(type).setContent(content)
                        .build().toByteString()).build();
        pushes.add(AesCipher.getInstance().encrypt(message.toByteArray(), "push-key".getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * One frame: the kind byte, 200 for pushes or 0 otherwise, a zero int, then the body and
     * extend, each preceded by its length (17 + N bytes for a push with an N-byte body).
     */
    private static void writeFrame(DataOutputStream out, byte kind, byte[] body, byte[] extend) throws Exception {
        out.writeByte(kind);
        out.writeInt(kind == StnLogic.FRAME_PUSH ? 200 : 0);
        out.writeInt(0);
        out.writeInt(body.length);
        out.write(body);
        out.writeInt(extend.length);
        out.write(extend);
        out.flush();
    }

    /**
     * Advances the main looper 100 ms and sleeps 20 ms of real time per round, so threads off the
     * looper also make progress. It stops after 60 s of wall-clock time, and the final check fails
     * the test if the condition still does not hold.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }
}
