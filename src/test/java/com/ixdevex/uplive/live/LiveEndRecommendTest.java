/*
 * Follows a viewer from the home's hot list into a room, through the host leaving, to the end page
 * and into a recommended room. A fake long-link server answers the client's first frame, writes
 * exactly one queued push and then keeps the socket open. A MockWebServer dispatcher answers the
 * hot list with three rooms and records the room id of each entry request. It also records the
 * room id of the status request and answers that the room is disabled with 88 people. The test
 * queues the host's leave message and waits for the status request and the end page. It checks the
 * count and two recommended names, then taps a recommendation and checks that the next entry is
 * for room 7503.
 */
package com.ixdevex.uplive.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.Message;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.garuda.chatroom.proto.Message.GMessage;
import com.ixdevex.garuda.chatroom.proto.PresenceOut;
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
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.FeedHotList;
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass.LiveDetailInfo;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAnchorDisabledGet;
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
import java.util.concurrent.TimeUnit;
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
import unnamed.LiveEndWatchPopup;

/**
 * The viewer's live-end page: the home's hot list caches its rooms, a tap on one enters it; the
 * host leaves (the long link's ANCHOR_OUT, type 6 mType 4), the room asks
 * `/room/anchor/disabled/get/env1`, and a closed room shows LiveEndWatchPopup with the viewer count
 * and the other cached rooms; a tap on one enters that room.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class LiveEndRecommendTest {

    /**
     * Opened in the test and closed in tearDown, which ends the link thread's read loop.
     */
    private ServerSocket roomLink;

    /**
     * The system properties are cleared so a later test does not reuse this run's port or key.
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

    /**
     * Advances the main looper by 10 ms per round with no real sleep, and fails with "timed out"
     * after 15 s of wall-clock time.
     */
    private static void waitFor(Supplier<Boolean> condition) {
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.get()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    @Test
    public void theHostLeavingShowsTheEndPageWhoseRecommendedRoomOpens() throws Exception {
        // The link thread takes only one push from this queue; a second push would never be
        // written.
        BlockingQueue<byte[]> pushes = new LinkedBlockingQueue<>();
        CountDownLatch identified = new CountDownLatch(1);
        roomLink = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        Thread link = new Thread(() -> {
            try (Socket socket = roomLink.accept()) {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                DataOutputStream out = new DataOutputStream(socket.getOutputStream());
                in.readByte();
                in.readInt();
                in.readInt();
                in.readFully(new byte[in.readInt()]);
                in.readFully(new byte[in.readInt()]);
                // Answers the identify with extend byte '1' and then signals the latch. The thread
                // then blocks until the leave message is queued, writes it and reads until the
                // stream closes.
                writeFrame(out, StnLogic.FRAME_IDENTIFY, new byte[0], "1".getBytes(StandardCharsets.UTF_8));
                identified.countDown();
                writeFrame(out, StnLogic.FRAME_PUSH, pushes.take(), new byte[0]);
                while (in.read() >= 0) {
                    // keep the link open
                }
            } catch (Exception e) {
                // the link closed
            }
        });
        link.setDaemon(true);
        link.start();
        System.setProperty(ConnectionManager.ADDRESS_SETTING, "127.0.0.1:" + roomLink.getLocalPort());
        System.setProperty(ConnectionManager.KEY_SETTING, "push-key");
        // Makes the shadowed AlarmManager report that exact alarms may be scheduled.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);

        // The dispatcher runs on MockWebServer threads, so the room ids reach the test thread
        // through blocking queues.
        BlockingQueue<Long> entered = new LinkedBlockingQueue<>();
        BlockingQueue<Long> statusAsked = new LinkedBlockingQueue<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    // The three hot-list rooms have uids 501 to 503 and room ids 7501 to 7503.
                    if (request.getPath().endsWith("/feed/en/hot/list")) {
                        return answer(FeedHotList.Response.newBuilder()
                                .addInfos(LiveDetailInfo.newBuilder().setUid(501).setRoomId(7501).setUsername("Ana"))
                                .addInfos(LiveDetailInfo.newBuilder().setUid(502).setRoomId(7502).setUsername("Bo"))
                                .addInfos(LiveDetailInfo.newBuilder().setUid(503).setRoomId(7503).setUsername("Cy"))
                                .build());
                    }
                    if (request.getPath().endsWith("/room/room/normal/into/env1")) {
                        // The entry body is a DataEncry.Request whose encryData holds the entry
                        // request. The host uid is derived from the room id: 7502 - 7000 gives
                        // 502, which is the hot-list uid for that room and the sId of the leave
                        // message.
                        RoomNormalInto.Request into = RoomNormalInto.Request.parseFrom(
                                DataEncry.Request.parseFrom(request.getBody().readByteArray()).getEncryData());
                        entered.add(into.getRoomId());
                        return answer(RoomNormalInto.Response.newBuilder().setUid(into.getRoomId() - 7000).setNewProtoSwitch(true)
                                .setM1(ByteString.copyFromUtf8("A726f6f6d2d6d31")).build());
                    }
                    if (request.getPath().endsWith("/room/anchor/disabled/get/env1")) {
                        statusAsked.add(RoomAnchorDisabledGet.Request.parseFrom(
                                DataEncry.Request.parseFrom(request.getBody().readByteArray()).getEncryData()).getRoomId());
                        // The 88 people reported here is the count checked on the end page.
                        return answer(RoomAnchorDisabledGet.Response.newBuilder()
                                .setStatus(RoomAnchorDisabledGet.Status.DISABLED).setPeoples(88).build());
                    }
                } catch (Exception e) {
                    // dispatch cannot throw checked exceptions, so a parse failure is rethrown
                    // unchecked.
                    throw new RuntimeException(e);
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            EncryptUtils.setEncryEnabled(false);
            ProfileModel account = new ProfileModel();
            account.setUid(5001L);
            account.setUserToken("token-5001");
            UserConfigs.saveProfile(account);
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 5001);

            // The home's hot list shows the three rooms; Bo's row opens room 7502.
            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            // A one-element array lets the lambda store the row it finds, since a lambda cannot
            // assign a local variable.
            View[] bo = new View[1];
            // row() lays the window out on each call, so polling until it returns non-null also
            // waits for the hot list's answer to be bound.
            waitFor(() -> (bo[0] = row(home.findViewById(com.ixdevex.uplive.R.id.recyclerHot), 7502L)) != null);
            assertTrue(bo[0].performClick());
            // Runs the click's posted work before the started intent is read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(home).getNextStartedActivity();
            LiveWatchActivity watch = Robolectric.buildActivity(LiveWatchActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
            // Waits up to 10 s for the entry request and requires it to be for room 7502. Polling
            // removes that id, so the next poll sees only later entries.
            assertEquals(Long.valueOf(7502L), entered.poll(10, TimeUnit.SECONDS));
            LiveWatchItemFragment page = watch.liveRoomListManager.getLiveRoomListDC().getItemFragment();
            waitFor(() -> page.watchManager.watchDC.getLiveTopHolder().getRoomInfo() != null);
            // The leave message must not be queued before the link has identified, and the 3 s
            // idle lets delayed entry tasks run first.
            waitFor(() -> identified.getCount() == 0);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

            // The host leaves: the room asks for its status and, closed, shows the end page.
            Constant.UserInfo host = Constant.UserInfo.newBuilder().setUId(502L).setUserName("Bo").build();
            // Type 6 with mType 4 and sId 502 names the host of room 7502; the body is an OutUser
            // of type 1.
            GMessage out = GMessage.newBuilder().setType(6).setMType(4).setRoomId(7502L).setSId(502L)
                    .setMsgId("m-out").setSendTime(System.currentTimeMillis()).setUserInfo(host)
                    .setExtenseBody(PresenceOut.OutUser.newBuilder().setType(1).build().toByteString()).build();
            // Encrypted with the same key as KEY_SETTING, so the client can read the push.
            pushes.add(AesCipher.getInstance().encrypt(out.toByteArray(), "push-key".getBytes(StandardCharsets.UTF_8)));
            waitFor(() -> !statusAsked.isEmpty());
            assertEquals(Long.valueOf(7502L), statusAsked.poll());
            LiveEndWatchPopup end = page.watchManager.watchDC.defaultHolder;
            // Waits until the end page's content view exists and is shown.
            waitFor(() -> end.contentView != null && end.contentView.isShown());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            RoomScreen.draw("room-live-end", watch.getWindow().getDecorView());
            // The status answer's count of 88 must be drawn on the end page.
            assertTrue(RoomScreen.onScreen(RoomScreen.shownText(end.contentView, "88")));
            // The grid must show the names of the other two hot-list rooms, 7501 and 7503.
            RecyclerView grid = end.contentView.findViewById(R.id.rvRecommend);
            assertTrue(RoomScreen.onScreen(RoomScreen.shownText(grid, "Ana")));
            assertTrue(RoomScreen.onScreen(RoomScreen.shownText(grid, "Cy")));

            // A tap on Cy's picture leaves the ended room and enters room 7503.
            View cy = RoomScreen.shownText(grid, "Cy");
            while (cy.getParent() != grid) {
                cy = (View) cy.getParent();
            }
            assertTrue(cy.findViewById(R.id.sdAvatar).performClick());
            // Tapping the avatar finishes this activity and starts another whose "roominfo" extra
            // names room 7503.
            assertTrue(watch.isFinishing());
            Intent chosen = shadowOf(watch).getNextStartedActivity();
            assertEquals(7503L, ((LiveListModel) chosen.getParcelableExtra("roominfo")).getRoomIdlongValue());
            // Builds the next activity from that intent and waits for its entry request. The
            // earlier poll already removed 7502, so this poll must return 7503.
            Robolectric.buildActivity(LiveWatchActivity.class, chosen).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
            assertEquals(Long.valueOf(7503L), entered.poll(10, TimeUnit.SECONDS));
        } finally {
            server.shutdown();
        }
    }

    /** The hot list's row laid out on the screen for the room, or null. */
    private static View row(RecyclerView list, long roomId) {
        // The list is null until the home has inflated it; returning null keeps waitFor polling.
        if (list == null) {
            return null;
        }
        // Measuring and laying out the root at exactly 1080 by 1920 px makes the RecyclerView
        // attach its rows. Those sizes equal the configured 360 by 640 dp at xxhdpi's factor of 3.
        View root = list.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // Only attached children are searched, matched by the LiveListModel tag's room id; the
        // first match wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.getTag() instanceof LiveListModel && ((LiveListModel) row.getTag()).getRoomIdlongValue() == roomId) {
                return row;
            }
        }
        return null;
    }

    /**
     * Writes the kind byte, an int that is 200 for push frames and 0 otherwise, an int 0, then the
     * length-prefixed body and extend bytes. The flush sends each frame at once.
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
     * Wraps the message in an SC_SUCCESS Result with its data packed into an Any, sent as raw
     * protobuf bytes.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }
}
