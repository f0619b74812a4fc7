/*
 * Drives a viewer's seat request in a multi-guest voice room through to the conference and the
 * seat display. A fake long-link server on loopback answers the client's first frame and then
 * writes each encrypted push that the test queues. A MockWebServer dispatcher answers the
 * room-entry, seat-apply and join calls, and hands the apply and join requests to the test thread
 * through blocking queues. The test opens the room from the home and taps seat 1. It then queues
 * the acceptance push and checks the join request, the toast and the TRTC engine's room. Last, it
 * queues a seat list and checks that the viewer's name is drawn on seat 1.
 */
package com.ixdevex.uplive.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.Message;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser1V1;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.garuda.chatroom.proto.Message.GMessage;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.lianmai.model.LiveMultiLianMaiModel;
import com.ixdevex.uplive.live.stream.StreamParamsCreateUtils;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.live.ui.fragment.LiveWatchItemFragment;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.LiveModelOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomNormalApplyMultilive;
import com.ixdevex.uplive.proto.RoomNormalInto;
import com.ixdevex.uplive.proto.RoomNormalMultiliveJoin;
import com.tencent.mars.stn.StnLogic;
import com.tencent.trtc.TRTCCloud;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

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
import unnamed.MultiLiveHelper;

/**
 * Past the queue in a multi-guest room: the viewer has asked for a free seat (the seat's tap, the
 * seat request); the host's acceptance comes on the room's long link as the multi-live 1v1 message
 * (type 50, mType 25, multi-live 2). The applied viewer goes on the mic at once: the app sends the
 * join (`/room/normal/multilive/join/env1`), its answer's TRTC parameters start the conference on
 * the stream stand-in (tag 2), and the seat list that follows shows the viewer on the seat
 * (target/room-link-mic-seat.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class LinkMicJoinTest {

    /**
     * Assigned inside the test and closed in tearDown, so tearDown relies on the test having
     * opened it.
     */
    private ServerSocket roomLink;

    /**
     * Runs after the test even when it fails. It leaves the chat room and resets StnLogic before
     * the link is closed. Clearing both system properties keeps a later test from connecting to
     * this run's port or key. Closing the socket makes the link thread's blocked call throw, which
     * ends that thread.
     */
    @After
    public void tearDown() throws Exception {
        ChatRoomManager.getInstance().userOut();
        StnLogic.reset();
        System.clearProperty(ConnectionManager.ADDRESS_SETTING);
        System.clearProperty(ConnectionManager.KEY_SETTING);
        roomLink.close();
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theHostsAcceptanceSeatsTheAppliedViewerOnTheConference() throws Exception {
        // The room's long link: the identify is answered as logged in, then each push in turn.
        BlockingQueue<byte[]> pushes = new LinkedBlockingQueue<>();
        // Counted down by the link thread once the identify frame is written; the test waits on it
        // before it queues any push.
        CountDownLatch identified = new CountDownLatch(1);
        // Port 0 takes any free port and the backlog is 5; binding to loopback keeps the server
        // off other interfaces. The chosen port goes into ADDRESS_SETTING below.
        roomLink = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        Thread link = new Thread(() -> {
            try (Socket socket = roomLink.accept()) {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                DataOutputStream out = new DataOutputStream(socket.getOutputStream());
                // Reads and discards the client's first frame, whose fields are not checked: a
                // kind byte, two ints, then two length-prefixed byte arrays, which is the same
                // layout writeFrame uses.
                in.readByte();
                in.readInt();
                in.readInt();
                in.readFully(new byte[in.readInt()]);
                in.readFully(new byte[in.readInt()]);
                writeFrame(out, StnLogic.FRAME_IDENTIFY, new byte[0], "1".getBytes(StandardCharsets.UTF_8));
                identified.countDown();
                // Blocks on take() until the test queues a push, then writes it as a push frame.
                // The loop ends only when a write or take throws, for example once tearDown closes
                // the socket.
                while (true) {
                    writeFrame(out, StnLogic.FRAME_PUSH, pushes.take(), new byte[0]);
                }
            } catch (Exception e) {
                // the link closed
            }
        });
        // As a daemon, a thread still blocked in take() does not keep the JVM alive after the
        // test.
        link.setDaemon(true);
        link.start();
        // Both properties are set before any activity is built. The key is the same "push-key"
        // that push() encrypts with.
        System.setProperty(ConnectionManager.ADDRESS_SETTING, "127.0.0.1:" + roomLink.getLocalPort());
        System.setProperty(ConnectionManager.KEY_SETTING, "push-key");
        // Makes the shadowed AlarmManager report that exact alarms may be scheduled.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // The TRTC app id as the start's preload answer stores it; the viewer allowed the mic.
        StreamParamsCreateUtils.INSTANCE.updateTrtcParams("{\"appId\":1400000001}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);

        // The dispatcher runs on MockWebServer's threads, so the recorded requests reach the test
        // thread through these blocking queues.
        BlockingQueue<RecordedRequest> applies = new LinkedBlockingQueue<>();
        BlockingQueue<RecordedRequest> joins = new LinkedBlockingQueue<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // Matched by suffix, so the paths match whatever base the client puts in front of
                // them.
                if (path.endsWith("/room/room/normal/into/env1")) {
                    // The answer's uid 5002 is the uid of the room row opened below; it also sets
                    // the MAKEFRIEND live model and the voice flag.
                    return answer(RoomNormalInto.Response.newBuilder().setUid(5002L).setNewProtoSwitch(true)
                            .setLiveModel(LiveModelOuterClass.LiveModel.MAKEFRIEND).setVoiceFlag(true)
                            .setM1(ByteString.copyFromUtf8("A726f6f6d2d6d31")).build());
                }
                // Records the seat request and answers it with apply history id 88.
                if (path.endsWith("/room/normal/apply/multilive/env1")) {
                    applies.add(request);
                    return answer(RoomNormalApplyMultilive.Response.newBuilder().setApplyMultiLiveHisId(88).build());
                }
                // The JSON's "84" key matches the liveType 84 in the acceptance's content. Its
                // channelName is the roomId the engine is checked against later. hex() turns each
                // UTF-8 byte into two lowercase digits, so "{" becomes "7b" after the leading "A".
                if (path.endsWith("/room/normal/multilive/join/env1")) {
                    joins.add(request);
                    // The auth message in its plain form ("A" and hex): the TRTC guest parameters.
                    String auth = "{\"84\":{\"channelName\":\"multi-7002\",\"userSig\":\"sig-5001\"}}";
                    return answer(RoomNormalMultiliveJoin.Response.newBuilder().setAuthMsg("A" + hex(auth)).build());
                }
                // Any other path gets a 404.
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            // Request bodies still arrive wrapped in DataEncry.Request; with this off, their
            // encryData is parsed below as the plain request message.
            EncryptUtils.setEncryEnabled(false);
            ProfileModel account = new ProfileModel();
            account.setUid(5001L);
            account.setUserToken("token-5001");
            account.setUsername("Seated Sam");
            UserConfigs.saveProfile(account);
            // The token is valid for one hour from now: 3,600,000 ms.
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 5001);

            // A multi-guest voice room's row, opened from the home.
            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            LiveListModel room = new LiveListModel();
            room.setUid(5002L);
            room.setRoomId(7002L);
            room.setLabels(",8,");
            room.setVoiceFlag(true);
            // Robolectric records the activity the helper starts instead of launching it, so the
            // test reads that intent and builds LiveWatchActivity from it itself.
            LiveJumpHelper.jumpLiveWatchDefault(home, room);
            Intent next = shadowOf(home).getNextStartedActivity();
            LiveWatchActivity watch = Robolectric.buildActivity(LiveWatchActivity.class, next).setup().get();
            // Advances the main looper by 60 ms so work posted during setup runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
            LiveWatchItemFragment page = watch.liveRoomListManager.getLiveRoomListDC().getItemFragment();
            // Waits until the room info from the entry answer is set and the link has identified.
            // It then advances the main looper by 3 s so delayed main-thread tasks run before the
            // seat is tapped.
            waitFor(() -> page.watchManager.watchDC.getLiveTopHolder().getRoomInfo() != null);
            waitFor(() -> identified.getCount() == 0);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // The cast holds for this room's seat controller; another room type would throw
            // ClassCastException here.
            MultiLiveHelper seats = (MultiLiveHelper) page.watchManager.watchDC.getLianMaiController().getDc();

            // The viewer asks for free seat 1 through the room's touch layer.
            View seat = seatView(seats.multiContainer, 1);
            View liveRoot = watch.findViewById(R.id.flLiveRoot);
            // Subtracting the root's window position from the seat's gives the seat's offset
            // inside the root. The tap lands at the seat's horizontal centre, one third of the way
            // down. For example, a seat at (400, 600) with the root at (0, 72) and a size of 300
            // by 360 gives x = 400 + 150 = 550 and y = 528 + 120 = 648.
            int[] seatAt = new int[2];
            int[] rootAt = new int[2];
            seat.getLocationInWindow(seatAt);
            liveRoot.getLocationInWindow(rootAt);
            float x = seatAt[0] - rootAt[0] + seat.getWidth() / 2f;
            float y = seatAt[1] - rootAt[1] + seat.getHeight() / 3f;
            // Both events share one down time and the same point, with the up 50 ms after the down
            // and a meta state of 0. They go to the live root so its touch handling decides which
            // seat was hit.
            long down = SystemClock.uptimeMillis();
            liveRoot.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
            liveRoot.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
            // Waits for the apply request to reach the server and then for the seat model to mark
            // the request as applied.
            waitFor(() -> !applies.isEmpty());
            waitFor(() -> seats.getSeatApplyModel().isApplied());

            // The host accepts: the multi-live 1v1 message (2) with the conference's live type.
            ConnectorUser1V1.User1v1 accept = ConnectorUser1V1.User1v1.newBuilder().setMultiLive(2)
                    .setContent("{\"liveType\":84,\"84\":{\"freeFlag\":1}}").build();
            // Its user info is the host's uid 5002, and its extense body is the serialized 1v1
            // message. push() encrypts the whole message with the link key.
            pushes.add(push(GMessage.newBuilder().setType(50).setMType(25).setRoomId(7002L).setRId(5002L)
                    .setMsgId("m-accept").setSendTime(System.currentTimeMillis())
                    .setUserInfo(Constant.UserInfo.newBuilder().setUId(5002L).setUserName("Party Pam"))
                    .setExtenseBody(accept.toByteString()).build()));
            // The join body is a DataEncry.Request whose encryData holds the join request.
            // readByteArray consumes the recorded body.
            waitFor(() -> !joins.isEmpty());
            RoomNormalMultiliveJoin.Request join = RoomNormalMultiliveJoin.Request.parseFrom(
                    DataEncry.Request.parseFrom(joins.poll().getBody().readByteArray()).getEncryData());
            assertEquals(7002L, join.getRoomId());
            // ShadowToast keeps the text of the latest toast, which must be this string resource.
            assertEquals(watch.getString(R.string.uplive_voice_room_connect_2_810), ShadowToast.getTextOfLatestToast());

            // The answer's parameters put the viewer into the conference's channel on the stand-in.
            TRTCCloud engine = TRTCCloud.sharedInstance(RuntimeEnvironment.getApplication());
            // The engine's inRoom flag is polled rather than checked once because the join answer
            // is handled on other threads. roomId must be the channelName from the join answer,
            // and userId the account uid 5001 as text.
            waitFor(() -> engine.inRoom);
            assertEquals("multi-7002", engine.roomId);
            assertEquals("5001", engine.userId);

            // The seat list that follows shows the viewer on seat 1.
            ConnectorSystem.MultiliveMsg list = ConnectorSystem.MultiliveMsg.newBuilder().setType(11)
                    .setContent("{\"time\":" + System.currentTimeMillis() + "}")
                    .addMultiLiveEntrys(ConnectorSystem.MultiLiveEntry.newBuilder().setIndex(0)
                            .setUserInfo(Constant.UserInfo.newBuilder().setUId(5002L).setUserName("Party Pam")))
                    .addMultiLiveEntrys(ConnectorSystem.MultiLiveEntry.newBuilder().setIndex(1)
                            .setUserInfo(Constant.UserInfo.newBuilder().setUId(5001L).setUserName("Seated Sam")))
                    .build();
            // Its send time is one millisecond past the current clock, later than the acceptance's
            // send time.
            pushes.add(push(GMessage.newBuilder().setType(11).setMType(35).setRoomId(7002L).setRId(5002L)
                    .setMsgId("m-seats").setSendTime(System.currentTimeMillis() + 1).setExtenseBody(list.toByteString()).build()));
            // Waits until the seat model at index 1 holds uid 5001, the viewer's uid.
            waitFor(() -> seats.getModelByIndex(1).getUid() == 5001L);
            // Advances the main looper by 1 s so the updated seat is laid out before the screen is
            // drawn and its text is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            View roomView = watch.getWindow().getDecorView();
            RoomScreen.draw("room-link-mic-seat", roomView);
            assertTrue(RoomScreen.onScreen(RoomScreen.shownText(seatView(seats.multiContainer, 1), "Seated Sam")));
        } finally {
            // Runs even when an assertion fails, so the mock server's port is released.
            server.shutdown();
        }
    }

    /**
     * Each round advances the main looper by 50 ms of virtual time, then sleeps 10 ms of real time
     * so the link and server threads can run. The deadline is measured on the wall clock, 15 s
     * from the call; a condition that is already true returns at once without idling.
     */
    private static void waitFor(Supplier<Boolean> condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.get()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /** The seat view laid out for the seat of that index. */
    private static View seatView(ViewGroup seats, int index) {
        // Only direct children are searched, matched by the LiveMultiLianMaiModel in their tag.
        // The first match wins, and null is returned when none matches.
        for (int i = 0; i < seats.getChildCount(); i++) {
            Object tag = seats.getChildAt(i).getTag();
            if (tag instanceof LiveMultiLianMaiModel && ((LiveMultiLianMaiModel) tag).getIndex() == index) {
                return seats.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Uses the same key bytes as KEY_SETTING, so the client's decryption of the push frame
     * matches.
     */
    private static byte[] push(GMessage message) throws Exception {
        return AesCipher.getInstance().encrypt(message.toByteArray(), "push-key".getBytes(StandardCharsets.UTF_8));
    }

    /**
     * String.format with %02x renders each byte as two lowercase digits, so "ab" becomes "6162".
     */
    private static String hex(String text) {
        StringBuilder sb = new StringBuilder();
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    /**
     * Writes the kind byte, an int that is 200 for push frames and 0 otherwise, an int 0, the
     * length-prefixed body and the length-prefixed extend bytes. The flush after each frame sends
     * it at once, which matters because the push loop then blocks on the next take().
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
     * Wraps the message in a Result with code SC_SUCCESS and the data packed into an Any. The body
     * is the raw protobuf bytes, with no other encoding.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }
}
