/*
 * Runs a watch-room session in Robolectric against two local servers. A MockWebServer answers the
 * app's HTTP calls with protobuf Result envelopes. A ServerSocket thread plays the room's long
 * link: it reads the app's first frame, answers it with an identify frame, then writes each queued
 * push as a push frame. The test opens the room from MainActivity through LiveJumpHelper and waits
 * on the main looper until the room info, the link's identify, the gift list and the cached effect
 * file are all in place. Only then does it queue one sealed gift message and check the animation
 * container and the message list.
 */
package com.ixdevex.uplive.live;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.Message;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.Message.GMessage;
import com.ixdevex.pag.UpPagView;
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
import com.ixdevex.uplive.proto.MallGiftAll;
import com.ixdevex.uplive.proto.MallGiftLabelListSimple;
import com.ixdevex.uplive.proto.MallGiftList;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomNormalInto;
import com.ixdevex.uplive.utils.download.CacheManager;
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
 * Another viewer's gift in the watched room: the gift list's load fetches the gift's PAG effect,
 * and the gift message on the room's long link (type 10, mType 2 → code 1 →
 * BaseLiveDc.handleMsgGift) plays it in the room's animation container on the PAG stand-in, and
 * the sender's line shows in the room's messages, drawn into target/room-received-gift.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class LiveRoomReceivedGiftTest {

    /**
     * Loopback socket the app's long link connects to. It is a field so tearDown can close it; if
     * the app never connected, closing it makes the link thread's pending accept throw, and the
     * thread ends through its catch.
     */
    private ServerSocket roomLink;

    @After
    public void tearDown() throws Exception {
        // The room is left and StnLogic reset while the address and key settings still exist. The
        // properties are then cleared so a later test in the same JVM does not read this test's
        // port and key.
        ChatRoomManager.getInstance().userOut();
        StnLogic.reset();
        System.clearProperty(ConnectionManager.ADDRESS_SETTING);
        System.clearProperty(ConnectionManager.KEY_SETTING);
        roomLink.close();
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    /**
     * Polls the condition, advancing the main looper by 10 ms per round, until it holds or 60 s of
     * wall-clock time have passed; past that the assertion fails with "timed out". Nothing sleeps
     * here, but the download queue and the link thread still run in real time on their own
     * threads. Example: a condition first true on the third check has idled the looper 20 ms.
     */
    private static void waitFor(Supplier<Boolean> condition) {
        long deadline = System.currentTimeMillis() + 60_000;
        while (!condition.get()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    @Test
    public void anotherViewersGiftPlaysItsPagEffectInTheRoom() throws Exception {
        // The room's long link (the Mars stand-in's frames): the identify is answered as logged in,
        // then each push waiting in `pushes`, sealed with the link's push key, goes to the app.
        BlockingQueue<byte[]> pushes = new LinkedBlockingQueue<>();
        // Counted down once the identify reply is written, so the test can wait for the link
        // before it queues a push.
        CountDownLatch identified = new CountDownLatch(1);
        // Port 0 lets the system choose a free port, read back through getLocalPort for the
        // address setting. The backlog is 5 and only loopback is bound.
        roomLink = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        Thread link = new Thread(() -> {
            // Only the first connection is served; later connections are never accepted.
            try (Socket socket = roomLink.accept()) {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                DataOutputStream out = new DataOutputStream(socket.getOutputStream());
                // Reads and discards the app's first frame field by field, in the layout
                // writeFrame writes: a kind byte, two ints, then two length-prefixed byte blocks.
                // None of it is checked.
                in.readByte();
                in.readInt();
                in.readInt();
                in.readFully(new byte[in.readInt()]);
                in.readFully(new byte[in.readInt()]);
                // Identify reply with an empty body and an extend block of the single UTF-8 byte
                // of "1"; its second int is 0.
                writeFrame(out, StnLogic.FRAME_IDENTIFY, new byte[0], "1".getBytes(StandardCharsets.UTF_8));
                identified.countDown();
                // take blocks until the test queues a push, so each push is written once, in queue
                // order. The loop ends only when a take or write throws.
                while (true) {
                    writeFrame(out, StnLogic.FRAME_PUSH, pushes.take(), new byte[0]);
                }
            } catch (Exception e) {
                // the link closed
            }
        });
        // Daemon, so a thread still blocked in take after the test does not keep the JVM running.
        link.setDaemon(true);
        link.start();
        // The app reads its long-link address and push key from these system properties. The key
        // is the same string gift() passes to AesCipher.
        System.setProperty(ConnectionManager.ADDRESS_SETTING, "127.0.0.1:" + roomLink.getLocalPort());
        System.setProperty(ConnectionManager.KEY_SETTING, "push-key");
        ShadowAlarmManager.setCanScheduleExactAlarms(true);

        MockWebServer server = new MockWebServer();
        // A one-element array, because the anonymous dispatcher can only capture an effectively
        // final local and the effect URL exists only after server.start() fixes the port. dispatch
        // reads it at request time, after it has been set.
        String[] effect = new String[1];
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // Paths are matched by suffix, so a query string appended to a path would fall
                // through to 404. The entry answer names host 5002, turns the new-proto switch on
                // and carries an M1 byte string.
                if (path.endsWith("/room/room/normal/into/env1")) {
                    return answer(RoomNormalInto.Response.newBuilder().setUid(5002L).setNewProtoSwitch(true)
                            .setM1(ByteString.copyFromUtf8("A726f6f6d2d6d31")).build());
                }
                if (path.endsWith("/mall/mall/gift/all")) {
                    // The received gift: a PAG effect (resource type 24) at the test server.
                    return answer(MallGiftAll.Response.newBuilder().setVersion(1).addGifts(MallGiftList.GiftInfo
                            .newBuilder().setGiftId(101).setName("Rose").setPrice(10).setType(12).setShowType(3)
                            .addResources(MallGiftList.GiftResourceInfo.newBuilder().setType(24).setUrl(effect[0])
                                    .setMd5("9ef355300d710b596bc5671597785971"))).build());
                }
                // One label, "Hot", listing gift 101, the same id as the gift above and the pushed
                // gift, and one amount option of 1.
                if (path.endsWith("/mall/mall/gift/labelList/simple")) {
                    return answer(MallGiftLabelListSimple.Response.newBuilder()
                            .addLabels(MallGiftLabelListSimple.GiftLabel.newBuilder().setLabelId(1).setName("Hot").addGiftIds(101))
                            .addAmountConfigs(MallGiftList.AmountConfig.newBuilder().setAmount(1)).build());
                }
                // The effect body is just text; the test waits only for its arrival in the cache.
                if (path.endsWith("/effect/rose.pag")) {
                    return new MockResponse().setBody(new Buffer().writeUtf8("PAG effect"));
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // Set after start, because url() needs the bound port.
        effect[0] = server.url("/effect/rose.pag").toString();
        try {
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            EncryptUtils.setEncryEnabled(false);
            ProfileModel account = new ProfileModel();
            account.setUid(5001L);
            account.setUserToken("token-5001");
            // Account 5001 with its token and an expiry 3,600,000 ms (one hour) ahead, so the
            // token does not expire during the wait.
            UserConfigs.saveProfile(account);
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 5001);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            LiveListModel room = new LiveListModel();
            room.setUid(5002L);
            room.setRoomId(7002L);
            // Robolectric does not launch started activities itself, so the intent the helper
            // started is taken from the home shadow and LiveWatchActivity is built from it by
            // hand.
            LiveJumpHelper.jumpLiveWatchDefault(home, room);
            Intent next = shadowOf(home).getNextStartedActivity();
            LiveWatchActivity watch = Robolectric.buildActivity(LiveWatchActivity.class, next).setup().get();
            // Advances 60 ms so work posted during setup runs before the item fragment is fetched.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
            LiveWatchItemFragment page = watch.liveRoomListManager.getLiveRoomListDC().getItemFragment();
            // The waits run in order: room info from the entry answer, the link's identify, the
            // gift list, then the cached effect. The push is queued only after all four hold.
            waitFor(() -> page.watchManager.watchDC.getLiveTopHolder().getRoomInfo() != null);
            waitFor(() -> identified.getCount() == 0);
            waitFor(() -> !page.watchManager.watchDC.getGiftModels().isEmpty());
            // The gift list's load fetches the effect on the download queue's own threads; a gift
            // that comes before the file is in place only queues the tap-to-play icon.
            waitFor(() -> CacheManager.INSTANCE.isGiftResourceLocalExist(effect[0]));

            // Another viewer, Gift Giver, sends gift 101 to the host (type 10, mType 2 → code 1 →
            // BaseLiveDc.handleMsgGift): its effect is played in the room.
            ViewGroup container = page.watchManager.watchDC.getAnimationHolder().animationMp4Container;
            // The link thread takes this and writes it as one push frame.
            pushes.add(gift("m-gift-1"));
            // Requires the first child to be an UpPagView, not merely any child.
            waitFor(() -> container.getChildCount() > 0 && container.getChildAt(0) instanceof UpPagView);
            View pag = container.getChildAt(0);
            View roomView = page.watchManager.watchDC.view;
            // The sender's name must be found shown in rvMsg and be on screen before the room is
            // drawn.
            waitFor(() -> RoomScreen.onScreen(RoomScreen.shownText(roomView.findViewById(R.id.rvMsg), "Gift Giver")));
            RoomScreen.draw("room-received-gift", watch.getWindow().getDecorView());
            // isShown holds only when the view and all of its ancestors are visible and the view
            // is attached to a window.
            assertTrue(pag.isShown());
            assertTrue(RoomScreen.onScreen(pag));
        } finally {
            // In finally, so a timed-out wait still stops the server.
            server.shutdown();
        }
    }

    /** Gift Giver's gift 101 to the host of room 7002, sealed for the room's link. */
    private static byte[] gift(String id) throws Exception {
        // Sender uid 5003 differs from the viewer (5001) and the host (5002), so the gift comes
        // from another viewer.
        Constant.UserInfo sender = Constant.UserInfo.newBuilder().setUId(5003L).setUserName("Gift Giver")
                .setUserGrade(12).build();
        // Gift 101, the listed id, with an amount of 1 and money of 10, matching the listed price.
        ConnectorUser.UserGift gift = ConnectorUser.UserGift.newBuilder().setGiftId(101).setGiftName("Rose")
                .setGiftAmount(1).setSendGiftAmount(1).setNumContinuous(1).setMoney(10).build();
        // Room 7002 matches the entered room, and sId repeats the sender's uid. The UserGift goes
        // into extenseBody as its serialized bytes.
        GMessage message = GMessage.newBuilder().setType(10).setMType(2).setRoomId(7002L).setSId(5003L)
                .setMsgId(id).setSendTime(System.currentTimeMillis()).setUserInfo(sender)
                .setExtenseBody(gift.toByteString()).build();
        // Sealed with the same "push-key" bytes set as the link's key setting.
        return AesCipher.getInstance().encrypt(message.toByteArray(), "push-key".getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Frame layout: the kind byte, an int that is 200 for push frames and 0 otherwise, an int 0,
     * then the body and the extend block, each after its int length. Each frame is flushed so the
     * app reads it at once. Example: the identify frame with extend "1" is 1+4+4+4+0+4+1 = 18
     * bytes.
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
     * Packs the message into Any inside a Result coded SC_SUCCESS; the response body is the raw
     * protobuf bytes.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }
}
