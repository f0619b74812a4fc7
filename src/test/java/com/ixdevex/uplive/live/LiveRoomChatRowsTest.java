/*
 * Drives the watch screen end to end against two local servers: a MockWebServer that answers only
 * the room entry request, and a loopback socket that plays the room's long link. The link thread
 * reads the app's first frame, answers it with a logged-in identify frame, releases the identified
 * latch, and then writes each sealed message queued in pushes as one push frame. The test opens
 * the room from MainActivity through LiveJumpHelper and waits for the room info and the handshake.
 * It then queues four messages one at a time, polling the main looper until each one's row shows
 * in the message list. tearDown undoes the system properties, the chat room session and the login
 * so later tests don't inherit them.
 */
package com.ixdevex.uplive.live;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.Message;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.Constant;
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
 * Rows of the watched room's messages as the room's link brings them (MessageDispatcher → BaseLiveDc
 * → LiveGameManager's holder for each row): another viewer's first like shows their name and a
 * heart, a share broadcast (type 5) shows LiveShareMsgHolder's text, a room broadcast its content,
 * and a red-pack gift notice (snType 1 → type 36, BaseLiveDc.postGiftNoticeDelayed) shows
 * RedPacketNoticeHolder's text with the sender and the receiver (target/room-chat-rows.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class LiveRoomChatRowsTest {

    /**
     * Loopback listener for the room's long link; it is set inside the test and closed in
     * tearDown. Closing it stops an accept still waiting, and the link thread is a daemon, so one
     * blocked on the queue doesn't hold the JVM.
     */
    private ServerSocket roomLink;

    @After
    public void tearDown() throws Exception {
        // Ends the room's chat session and resets the link layer before the address and key
        // properties go, since each test sets them to its own port and key.
        ChatRoomManager.getInstance().userOut();
        StnLogic.reset();
        System.clearProperty(ConnectionManager.ADDRESS_SETTING);
        System.clearProperty(ConnectionManager.KEY_SETTING);
        roomLink.close();
        // Undoes the login the test set up through UserConfigs.saveProfile and
        // saveTokenExpireTime.
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    /**
     * Polls the condition on the test thread, advancing the main looper's clock 10 ms between
     * checks so posted UI work and delayed tasks get to run. The 30 s limit is wall-clock time,
     * not looper time; a condition that never holds fails with "timed out".
     */
    private static void waitFor(Supplier<Boolean> condition) {
        long deadline = System.currentTimeMillis() + 30_000;
        while (!condition.get()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    @Test
    public void likesSharesAndRedPackNoticesShowTheirTextsInTheRoomsMessages() throws Exception {
        // The room's long link (the Mars stand-in's frames): the identify is answered as logged in,
        // then each push waiting in `pushes`, sealed with the link's push key, goes to the app.
        BlockingQueue<byte[]> pushes = new LinkedBlockingQueue<>();
        // Counted down right after the identify answer is written, so the test can wait for the
        // handshake before it expects any push to arrive.
        CountDownLatch identified = new CountDownLatch(1);
        // Port 0 lets the system pick a free port, with a backlog of 5, bound to loopback only;
        // the chosen port goes into ADDRESS_SETTING below.
        roomLink = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        Thread link = new Thread(() -> {
            // Accepts a single connection; if the app reconnected, nothing would accept it.
            try (Socket socket = roomLink.accept()) {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                DataOutputStream out = new DataOutputStream(socket.getOutputStream());
                // Reads and discards the app's first frame field by field: kind byte, two ints,
                // then a length-prefixed body and a length-prefixed extend, the same layout
                // writeFrame produces.
                in.readByte();
                in.readInt();
                in.readInt();
                in.readFully(new byte[in.readInt()]);
                in.readFully(new byte[in.readInt()]);
                // The identify answer has an empty body and the extend "1", which the app reads as
                // logged in.
                writeFrame(out, StnLogic.FRAME_IDENTIFY, new byte[0], "1".getBytes(StandardCharsets.UTF_8));
                identified.countDown();
                while (true) {
                    // take blocks until the test queues a push, so frames go out one per message
                    // in queue order.
                    writeFrame(out, StnLogic.FRAME_PUSH, pushes.take(), new byte[0]);
                }
            } catch (Exception e) {
                // the link closed
            }
        });
        // A daemon thread still blocked in accept or take doesn't keep the test JVM running.
        link.setDaemon(true);
        link.start();
        // The app's room link dials this address, so it has to be set before the room is opened.
        System.setProperty(ConnectionManager.ADDRESS_SETTING, "127.0.0.1:" + roomLink.getLocalPort());
        // The key the app opens pushes with; seal encrypts with the same bytes, so the two must
        // match.
        System.setProperty(ConnectionManager.KEY_SETTING, "push-key");
        ShadowAlarmManager.setCanScheduleExactAlarms(true);

        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only the room entry is answered, with the host's uid 5002, the new link switched
                // on and the room's M1; every other request gets 404.
                if (request.getPath().endsWith("/room/room/normal/into/env1")) {
                    return answer(RoomNormalInto.Response.newBuilder().setUid(5002L).setNewProtoSwitch(true)
                            .setM1(ByteString.copyFromUtf8("A726f6f6d2d6d31")).build());
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            // Base URL without its trailing slash, so the app's own paths append to it without a
            // double slash.
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            // The mock answers are plain protobuf bytes; encryption is switched off through
            // EncryptUtils before the first activity is built.
            EncryptUtils.setEncryEnabled(false);
            ProfileModel account = new ProfileModel();
            account.setUid(5001L);
            account.setUserToken("token-5001");
            UserConfigs.saveProfile(account);
            // Token expiry one hour (3 600 000 ms) from now for uid 5001, so the saved account
            // still counts as logged in while the test runs.
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 5001);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            LiveListModel room = new LiveListModel();
            room.setUid(5002L);
            room.setRoomId(7002L);
            LiveJumpHelper.jumpLiveWatchDefault(home, room);
            // jumpLiveWatchDefault only records a start on the home activity under Robolectric;
            // the test takes that intent and builds LiveWatchActivity from it itself.
            Intent next = shadowOf(home).getNextStartedActivity();
            LiveWatchActivity watch = Robolectric.buildActivity(LiveWatchActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
            LiveWatchItemFragment page = watch.liveRoomListManager.getLiveRoomListDC().getItemFragment();
            // Room info is in once the entry answer is handled, and the link connects only after
            // that answer, so the handshake wait comes second.
            waitFor(() -> page.watchManager.watchDC.getLiveTopHolder().getRoomInfo() != null);
            waitFor(() -> identified.getCount() == 0);
            View messages = page.watchManager.watchDC.view.findViewById(R.id.rvMsg);

            // Each push is queued only after the previous row is on screen, so rows arrive in a
            // known order and each wait matches one message.
            Constant.UserInfo liker = user(5003L, "Lara Liker");
            pushes.add(seal(10, 9, "m-like", liker, ConnectorUser.UserLikeResponse.newBuilder()
                    .addULikeReq(ConnectorUser.UserLikeRequest.newBuilder().setIsFirst(true).setUserInfo(liker))
                    .build().toByteString()));
            // The like row shows the liker's name followed by a heart.
            waitFor(() -> RoomScreen.onScreen(RoomScreen.shownText(messages, "Lara Liker ♥")));

            pushes.add(seal(10, 10, "m-share", user(5004L, "Sam Sharer"), ConnectorUser.UserBroadcast.newBuilder()
                    .setShareType(2).build().toByteString()));
            // The share row's text comes from a string resource, so the row is found by that text
            // and then checked for the sharer's name.
            String shareRoom = watch.getString(R.string.live_share_msg_share_room);
            waitFor(() -> RoomScreen.onScreen(RoomScreen.shownText(messages, shareRoom)));
            assertTrue(RoomScreen.shownText(messages, shareRoom).getText().toString().contains("Sam Sharer"));

            // A room broadcast (mType 17, sbType 0) goes to SystemMessageHolder, which fills its
            // template with two values.
            pushes.add(seal(11, 17, "m-broadcast", user(5006L, "Room Desk"), ConnectorSystem.SystemBroadcast.newBuilder()
                    .setContent("Be kind in the chat").build().toByteString()));
            waitFor(() -> RoomScreen.onScreen(RoomScreen.shownText(messages, "Be kind in the chat")));

            pushes.add(seal(11, 20, "m-redpack", user(5005L, "Rich Ray"), ConnectorSystem.SystemNotice.newBuilder()
                    .setSnType(1).setRName("Rosa Rose").build().toByteString()));
            // This waits only until the row exists (shownText returns null before that): the
            // red-pack notice is posted with a delay, and the screenshot is drawn before the
            // on-screen check.
            waitFor(() -> RoomScreen.shownText(messages, "Rosa Rose") != null);
            RoomScreen.draw("room-chat-rows", watch.getWindow().getDecorView());
            assertTrue(RoomScreen.onScreen(RoomScreen.shownText(messages, "Rosa Rose")));
            assertTrue(RoomScreen.shownText(messages, "Rosa Rose").getText().toString().contains("Rich Ray"));
            // No row in the list may show the text "content type".
            assertTrue(RoomScreen.shownText(messages, "content type") == null);
        } finally {
            server.shutdown();
        }
    }

    /**
     * Sender info for a pushed message: uid, display name and grade 8; seal puts it in the
     * GMessage and bodies such as the like request carry it too.
     */
    private static Constant.UserInfo user(long uid, String name) {
        return Constant.UserInfo.newBuilder().setUId(uid).setUserName(name).setUserGrade(8).build();
    }

    /** A message of room 7002 from {@code sender}, sealed for the room's link. */
    private static byte[] seal(int type, int mType, String id, Constant.UserInfo sender, ByteString body)
            throws Exception {
        // Addresses the message to room 7002, the room the test opened, with the sender's uid as
        // sId, a distinct id per message, the current time and the type-specific payload as
        // extense body.
        GMessage message = GMessage.newBuilder().setType(type).setMType(mType).setRoomId(7002L)
                .setSId(sender.getUId()).setMsgId(id).setSendTime(System.currentTimeMillis())
                .setUserInfo(sender).setExtenseBody(body).build();
        // Encrypted with AesCipher under the same key bytes set as KEY_SETTING.
        return AesCipher.getInstance().encrypt(message.toByteArray(), "push-key".getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Writes one link frame: kind byte, cmd int (200 for pushes, 0 otherwise), task id 0, then
     * body and extend each after its length; flush sends it at once.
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
     * Wraps a response message in the app's API envelope: success code and the message packed in
     * an Any, serialized as the whole body.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }
}
