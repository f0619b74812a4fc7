package com.ixdevex.uplive.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.Message.GMessage;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.AppConfig;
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
import org.robolectric.shadows.ShadowChoreographer;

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
import unnamed.LoudSpeakComponent;

/**
 * A marquee in the watched room: the platform's broadcast on the room's long link (type 11, mType
 * 17 → code 6 → BaseLiveDc.handleMsgSystem, sbType 1) → MarqueeHolder.addMarquee: the marquee
 * slides in over the room and its text scrolls across, drawn into target/room-marquee.png. A rank
 * change (sbType 6 → RankChangeView.handleNewModels) scrolls its banner across the room
 * (target/room-rank-change.png). A loudspeaker (sbType 2 → LoudSpeakComponent) closed while
 * another waits stops both.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class LiveRoomMarqueeTest {

    private final BlockingQueue<byte[]> pushes = new LinkedBlockingQueue<>();
    private final CountDownLatch identified = new CountDownLatch(1);
    private ServerSocket roomLink;
    private MockWebServer server;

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

    private static void waitFor(Supplier<Boolean> condition) {
        long deadline = System.currentTimeMillis() + 60_000;
        while (!condition.get()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    @Test
    public void aMarqueeOnTheRoomsLinkScrollsAcrossTheRoom() throws Exception {
        LiveWatchActivity watch = enterRoom();
        LiveWatchItemFragment page = watch.liveRoomListManager.getLiveRoomListDC().getItemFragment();

        // The platform's marquee (sbType 1, level 0) for another room slides in over this one;
        // the screen's frames (and so the animations) now go on frame by frame as the clock does.
        ShadowChoreographer.setPaused(true);
        String text = "Ann sent 999 roses to Bob in room 7003, come and watch the party before it ends";
        pushes.add(marquee(text));
        ViewGroup marquee = page.watchManager.watchDC.view.findViewById(R.id.flMarquee);
        waitFor(() -> marquee.getChildCount() > 0 && text.equals(((TextView) marquee.getChildAt(0)).getText().toString()));
        TextView shown = (TextView) marquee.getChildAt(0);
        frames(1200);
        RoomScreen.draw("room-marquee", watch.getWindow().getDecorView());
        assertTrue(shown.isShown());
        assertTrue(RoomScreen.onScreen(shown));
        // Its text scrolls on to the left while it stays.
        float before = shown.getTranslationX();
        frames(1500);
        assertTrue(shown.getTranslationX() < before);
    }

    @Test
    public void aRankChangeOnTheRoomsLinkShowsItsBanner() throws Exception {
        LiveWatchActivity watch = enterRoom();

        // The platform's rank change (sbType 6) in two languages: the app's own scrolls across the
        // room from its right edge.
        ShadowChoreographer.setPaused(true);
        String text = "Bob rose to No.2 on the weekly gift list";
        ConnectorSystem.SystemBroadcast broadcast = ConnectorSystem.SystemBroadcast.newBuilder().setSbType(6)
                .setExtJson("[{\"language\":\"xx\",\"text\":\"other\"},{\"language\":\"" + AppConfig.defaultLanguage
                        + "\",\"msgType\":\"week_ranking\",\"text\":\"<b>" + text + "</b>\"}]").build();
        pushes.add(sealed(broadcast, "m-rank-1"));
        View banner = watch.findViewById(R.id.flRankChange);
        waitFor(() -> RoomScreen.shownText(banner, text) != null);
        frames(3500);
        RoomScreen.draw("room-rank-change", watch.getWindow().getDecorView());
        assertTrue(RoomScreen.onScreen(RoomScreen.shownText(banner, text)));
    }

    @Test
    public void closingTheLoudspeakerWithOneWaitingStopsBoth() throws Exception {
        LiveWatchActivity watch = enterRoom();
        LoudSpeakComponent loudspeaker = watch.liveRoomListManager.getLiveRoomListDC().getItemFragment()
                .watchManager.watchDC.chatHolder;

        // Two loudspeakers (sbType 2): the first scrolls across the room twice, frame by frame as
        // the clock goes on, while the second waits.
        ShadowChoreographer.setPaused(true);
        pushes.add(sealed(ConnectorSystem.SystemBroadcast.newBuilder().setSbType(2).setContent("First shout").build(), "m-loud-1"));
        pushes.add(sealed(ConnectorSystem.SystemBroadcast.newBuilder().setSbType(2).setContent("Second shout").build(), "m-loud-2"));
        waitFor(() -> loudspeaker.speakQueue != null && loudspeaker.speakQueue.size() == 1 && loudspeaker.playCount == 1);
        // The viewer closes the banner in the first one's second pass: neither plays on behind it.
        loudspeaker.loudSpeakView.findViewById(R.id.close).performClick();
        frames(15000);
        assertEquals("", ((TextView) loudspeaker.loudSpeakView.findViewById(R.id.tvLoudSpeakerContent)).getText().toString());
        assertFalse(loudspeaker.isPlaying());
    }

    /** Starts the room's link and the server, signs the viewer in and opens room 7002 from the home. */
    private LiveWatchActivity enterRoom() throws Exception {
        // The room's long link (the Mars stand-in's frames): the identify is answered as logged in,
        // then each push waiting in `pushes`, sealed with the link's push key, goes to the app.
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
                writeFrame(out, StnLogic.FRAME_IDENTIFY, new byte[0], "1".getBytes(StandardCharsets.UTF_8));
                identified.countDown();
                while (true) {
                    writeFrame(out, StnLogic.FRAME_PUSH, pushes.take(), new byte[0]);
                }
            } catch (Exception e) {
                // the link closed
            }
        });
        link.setDaemon(true);
        link.start();
        System.setProperty(ConnectionManager.ADDRESS_SETTING, "127.0.0.1:" + roomLink.getLocalPort());
        System.setProperty(ConnectionManager.KEY_SETTING, "push-key");
        ShadowAlarmManager.setCanScheduleExactAlarms(true);

        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().endsWith("/room/room/normal/into/env1")) {
                    return answer(RoomNormalInto.Response.newBuilder().setUid(5002L).setNewProtoSwitch(true)
                            .setM1(ByteString.copyFromUtf8("A726f6f6d2d6d31")).build());
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        String local = server.url("/").toString().replaceAll("/$", "");
        DNSSwitcher.Companion.setCurrentDNS(local);
        UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
        EncryptUtils.setEncryEnabled(false);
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
        Intent next = shadowOf(home).getNextStartedActivity();
        LiveWatchActivity watch = Robolectric.buildActivity(LiveWatchActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        LiveWatchItemFragment page = watch.liveRoomListManager.getLiveRoomListDC().getItemFragment();
        waitFor(() -> page.watchManager.watchDC.getLiveTopHolder().getRoomInfo() != null);
        waitFor(() -> identified.getCount() == 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return watch;
    }

    /** Lets the screen run for about ms, one frame at a time. */
    private static void frames(long ms) {
        for (long t = 0; t < ms; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** The platform's marquee for room 7003 of host 5004, sealed for the room's link. */
    private static byte[] marquee(String text) throws Exception {
        ConnectorSystem.SystemBroadcast broadcast = ConnectorSystem.SystemBroadcast.newBuilder().setSbType(1)
                .setLevel(0).setContent(text).setRRoomId(7003L).setRAId(5004).build();
        return sealed(broadcast, "m-marquee-1");
    }

    /** The platform's broadcast to room 7002, sealed for the room's link. */
    private static byte[] sealed(ConnectorSystem.SystemBroadcast broadcast, String msgId) throws Exception {
        GMessage message = GMessage.newBuilder().setType(11).setMType(17).setRoomId(7002L).setSId(1L)
                .setMsgId(msgId).setSendTime(System.currentTimeMillis())
                .setExtenseBody(broadcast.toByteString()).build();
        return AesCipher.getInstance().encrypt(message.toByteArray(), "push-key".getBytes(StandardCharsets.UTF_8));
    }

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

    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }
}
