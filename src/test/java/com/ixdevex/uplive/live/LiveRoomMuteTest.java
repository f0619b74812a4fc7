/*
 * Runs a watch-room session under Robolectric to check that a mute pushed over the room's long
 * link shows as a message row naming both users. A loopback server socket answers the app's first
 * frame as logged in, then relays one queued, encrypted push. A MockWebServer answers only the
 * room-entry request and sends 404 for all other paths. The test opens room 7002 from the home,
 * waits for room info and the identify, queues the mute and searches the message list's views for
 * the expected line.
 */
package com.ixdevex.uplive.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.Message;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.Message.GMessage;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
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
import java.util.function.Supplier;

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
 * A mute in the watched room: the room's long link pushes a user broadcast (type 10, mType 7;
 * MessageDispatcher.handleUserBroadcast code 4), whose row (LiveGameManager item type 1,
 * LiveMsgForbidHolder) shows in the room's messages with the muting admin's and the muted user's
 * names.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class LiveRoomMuteTest {

    /**
     * Loopback socket for the app's long link; it is a field so tearDown can close it.
     */
    private ServerSocket roomLink;

    /**
     * Resets what the test set globally: the chat-room session, StnLogic, both connection
     * properties, the socket and the saved login.
     */
    @After
    public void tearDown() throws Exception {
        ChatRoomManager.getInstance().userOut();
        StnLogic.reset();
        System.clearProperty(ConnectionManager.ADDRESS_SETTING);
        System.clearProperty(ConnectionManager.KEY_SETTING);
        // Closing roomLink frees its port, and an accept still waiting throws, which ends the link
        // thread in its catch.
        roomLink.close();
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    /**
     * Polls on the test thread and advances the main looper 10 ms per round, so delayed tasks run.
     * It fails with "timed out" after 10 s of wall-clock time.
     */
    private static void waitFor(Supplier<Boolean> condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.get()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    @Test
    public void aViewerMutedInTheRoomShowsInItsMessages() throws Exception {
        // The room's long link (the Mars stand-in's frames): the identify is answered as logged in,
        // then the push waiting in `pushes`, sealed with the link's push key, goes to the app.
        BlockingQueue<byte[]> pushes = new LinkedBlockingQueue<>();
        // Reaches zero once the link thread has sent the identify reply, which the test waits for
        // before idling and pushing.
        CountDownLatch identified = new CountDownLatch(1);
        // Port 0 picks a free port with a backlog of 5, bound to loopback; the port is published
        // through ADDRESS_SETTING below.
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
                // Identify reply with an empty body and the extend "1": 18 bytes in all.
                writeFrame(out, StnLogic.FRAME_IDENTIFY, new byte[0], "1".getBytes(StandardCharsets.UTF_8));
                identified.countDown();
                // Only one push is relayed, and take blocks until the mute is queued.
                writeFrame(out, StnLogic.FRAME_PUSH, pushes.take(), new byte[0]);
                // Reads until the stream ends, so the link stays open while the test checks the
                // screen.
                while (in.read() >= 0) {
                    // keep the link open
                }
            } catch (Exception e) {
                // the link closed
            }
        });
        // A daemon thread left blocked does not hold the JVM open.
        link.setDaemon(true);
        link.start();
        // The key set here must match the key the mute is encrypted with below.
        System.setProperty(ConnectionManager.ADDRESS_SETTING, "127.0.0.1:" + roomLink.getLocalPort());
        System.setProperty(ConnectionManager.KEY_SETTING, "push-key");
        ShadowAlarmManager.setCanScheduleExactAlarms(true);

        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The room's entry answer turns the room's long link on and gives its M1.
                if (request.getPath().endsWith("/room/room/normal/into/env1")) {
                    // Host uid 5002 here matches the room's uid and the mute's rId.
                    return answer(RoomNormalInto.Response.newBuilder().setUid(5002L).setNewProtoSwitch(true)
                            .setM1(ByteString.copyFromUtf8("A726f6f6d2d6d31")).build());
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            // Drops the trailing slash from the root URL, so the DNS switchers get scheme, host
            // and port only.
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            EncryptUtils.setEncryEnabled(false);
            // Viewer 5001 is saved as logged in with a token expiring one hour (3_600_000 ms) from
            // now.
            ProfileModel account = new ProfileModel();
            account.setUid(5001L);
            account.setUserToken("token-5001");
            UserConfigs.saveProfile(account);
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 5001);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            LiveListModel room = new LiveListModel();
            room.setUid(5002L);
            room.setRoomId(7002L);
            LiveJumpHelper.jumpLiveWatchDefault(home, room);
            // Robolectric records started activities instead of launching them, so the intent is
            // taken from the shadow and built here.
            Intent next = shadowOf(home).getNextStartedActivity();
            LiveWatchActivity watch = Robolectric.buildActivity(LiveWatchActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
            LiveWatchItemFragment page = watch.liveRoomListManager.getLiveRoomListDC().getItemFragment();
            // The room must have its info from the entry answer and an identified link before the
            // mute is pushed.
            waitFor(() -> page.watchManager.watchDC.getLiveTopHolder().getRoomInfo() != null);
            waitFor(() -> identified.getCount() == 0);
            // The viewer's own entry (LiveWatchDC.delayedCheckTask, 2 s after the room opens) goes
            // through the same path first.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

            // The host mutes a viewer: a user broadcast (type 10, mType 7) naming the muting admin.
            Constant.UserInfo muted = Constant.UserInfo.newBuilder().setUId(5003L).setUserName("Loud Lu").build();
            // rName "Host Ho" and the user name "Loud Lu" are the two names the row is expected to
            // join as "Host Ho muted Loud Lu".
            ConnectorUser.UserBroadcast mute = ConnectorUser.UserBroadcast.newBuilder().setRName("Host Ho").build();
            // Sender 5003 is the muted user and receiver 5002 is the host; the UserBroadcast rides
            // as the extense body.
            GMessage message = GMessage.newBuilder().setType(10).setMType(7).setRoomId(7002L).setSId(5003L).setRId(5002L)
                    .setMsgId("m-mute").setSendTime(System.currentTimeMillis()).setUserInfo(muted)
                    .setExtenseBody(mute.toByteString()).build();
            // The link thread's single take sends this frame.
            pushes.add(AesCipher.getInstance().encrypt(message.toByteArray(), "push-key".getBytes(StandardCharsets.UTF_8)));

            // The message list shows the mute with both names.
            View roomView = page.watchManager.watchDC.view;
            // Text matching is by substring on any shown TextView in the list's view tree.
            waitFor(() -> shows(roomView.findViewById(R.id.rvMsg), "Host Ho muted Loud Lu"));
            // One more second of looper time lets the list settle before the screen is drawn.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            RoomScreen.draw("room-mute", watch.getWindow().getDecorView());
            assertTrue(RoomScreen.onScreen(RoomScreen.shownText(roomView.findViewById(R.id.rvMsg), "Host Ho muted Loud Lu")));
        } finally {
            server.shutdown();
        }
    }
    /**
     * Depth-first search for a shown TextView whose text contains the given text. Other views give
     * false, and ViewGroups are searched child by child until one matches. An empty text matches
     * any shown TextView.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            return view.isShown() && ((TextView) view).getText().toString().contains(text);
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
     * Writes one frame: the kind byte, 200 for pushes or 0 otherwise, a zero int, then the body
     * and extend, each with its length first; a push with an N-byte body is 17 + N bytes.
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
     * Wraps data as a successful ResultResponse.Result, with the message packed in a protobuf Any,
     * and sends its bytes as the body.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }
}
