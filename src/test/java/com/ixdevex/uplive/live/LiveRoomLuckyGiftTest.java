/*
 * Checks that a lucky-gift prize pushed on the room's long link shows a win line and plays the won
 * gift's PAG effect. A loopback socket plays the link: it reads the client's first frame, answers
 * it with an identify frame, then writes each queued push as a push frame. A MockWebServer answers
 * room entry, a catalogue with gift 301 and its effect URL, the label list, and the effect file
 * itself. The test waits for the room info, the identify, the gift models and the cached effect,
 * in that order. It then sends two prize notices encrypted with the link's key and checks the
 * animation container and the message list after each one.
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
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.Message.GMessage;
import com.ixdevex.pag.UpPagView;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.model.WebpGiftModel;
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
 * A lucky gift's win in the watched room: the server's prize notice (type 11, mType 20 → code 45 →
 * BaseLiveDc.handleSysNotice, snType 15 → handleLuckGiftPrizeMsg two seconds later) shows the win
 * line in the room's messages and plays the won gift's PAG effect in the room's animation container
 * on the PAG stand-in: once the gift list's load has stored the effect, each win plays it at once as
 * the lucky win (LiveAnimationHolder.playLuckyGiftAnimation), drawn into target/room-lucky-gift.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class LiveRoomLuckyGiftTest {

    /**
     * Held as a field so `tearDown` can close it after the test.
     */
    private ServerSocket roomLink;

    /**
     * Leaves the chat room and resets `StnLogic` before clearing the link properties and closing
     * the socket, then signs the viewer out.
     */
    @After
    public void tearDown() throws Exception {
        ChatRoomManager.getInstance().userOut();
        StnLogic.reset();
        System.clearProperty(ConnectionManager.ADDRESS_SETTING);
        System.clearProperty(ConnectionManager.KEY_SETTING);
        // Closing the server socket stops it listening. The link thread is a daemon, so if it is
        // still blocked on `pushes` it does not keep the JVM alive.
        roomLink.close();
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    /**
     * Moves the main looper on 10 ms per round with no real-time pause, and fails with "timed out"
     * after 60 seconds of wall-clock time.
     */
    private static void waitFor(Supplier<Boolean> condition) {
        long deadline = System.currentTimeMillis() + 60_000;
        while (!condition.get()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    @Test
    public void aLuckyGiftsWinShowsItsLineAndPlaysTheWonGift() throws Exception {
        // The room's long link (the Mars stand-in's frames): the identify is answered as logged in,
        // then each push waiting in `pushes`, sealed with the link's push key, goes to the app.
        BlockingQueue<byte[]> pushes = new LinkedBlockingQueue<>();
        // Counted down once the identify answer has been written, so the test can wait until the
        // client has been answered.
        CountDownLatch identified = new CountDownLatch(1);
        // Port 0 picks any free port. The socket has a backlog of 5 and listens on the loopback
        // address only.
        roomLink = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        Thread link = new Thread(() -> {
            try (Socket socket = roomLink.accept()) {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                DataOutputStream out = new DataOutputStream(socket.getOutputStream());
                // Reads and discards the client's first frame in the same layout that `writeFrame`
                // writes: a kind byte, two ints, then two byte arrays each preceded by its length.
                in.readByte();
                in.readInt();
                in.readInt();
                in.readFully(new byte[in.readInt()]);
                in.readFully(new byte[in.readInt()]);
                // Answers with an identify frame that has an empty body and an extend of "1".
                writeFrame(out, StnLogic.FRAME_IDENTIFY, new byte[0], "1".getBytes(StandardCharsets.UTF_8));
                identified.countDown();
                // Blocks on `take` until the test queues a push, then writes it as a push frame.
                // The loop ends only when writing or waiting throws.
                while (true) {
                    writeFrame(out, StnLogic.FRAME_PUSH, pushes.take(), new byte[0]);
                }
            } catch (Exception e) {
                // the link closed
            }
        });
        link.setDaemon(true);
        link.start();
        // Points the app's link at this socket. The key "push-key" must match the one `prize` uses
        // for encryption, or the pushes could not be decrypted with it.
        System.setProperty(ConnectionManager.ADDRESS_SETTING, "127.0.0.1:" + roomLink.getLocalPort());
        System.setProperty(ConnectionManager.KEY_SETTING, "push-key");
        // Lets the shadowed `AlarmManager` report that exact alarms may be scheduled.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);

        MockWebServer server = new MockWebServer();
        // A one-element array is used because the effect's URL is only known after
        // `server.start()`, and the anonymous dispatcher can only capture an effectively final
        // variable. The dispatcher reads `effect[0]` when each request arrives.
        String[] effect = new String[1];
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // The room entry reply sets `newProtoSwitch` to true and carries the `M1` bytes as
                // given.
                if (path.endsWith("/room/room/normal/into/env1")) {
                    return answer(RoomNormalInto.Response.newBuilder().setUid(5002L).setNewProtoSwitch(true)
                            .setM1(ByteString.copyFromUtf8("A726f6f6d2d6d31")).build());
                }
                // Gift 301 carries one resource of type 24 whose URL is this server's effect path,
                // together with the MD5 value as given.
                if (path.endsWith("/mall/mall/gift/all")) {
                    // The won gift: a PAG effect (resource type 24) at the test server.
                    return answer(MallGiftAll.Response.newBuilder().setVersion(1).addGifts(MallGiftList.GiftInfo
                            .newBuilder().setGiftId(301).setName("Gold Clover").setPrice(500).setType(12).setShowType(3)
                            .addResources(MallGiftList.GiftResourceInfo.newBuilder().setType(24).setUrl(effect[0])
                                    .setMd5("9ef355300d710b596bc5671597785971"))).build());
                }
                // Places gift 301 under label 1 with no `LockGift` entry.
                if (path.endsWith("/mall/mall/gift/labelList/simple")) {
                    return answer(MallGiftLabelListSimple.Response.newBuilder()
                            .addLabels(MallGiftLabelListSimple.GiftLabel.newBuilder().setLabelId(1).setName("Hot").addGiftIds(301))
                            .addAmountConfigs(MallGiftList.AmountConfig.newBuilder().setAmount(1)).build());
                }
                // Serves the effect file, whose body is the text "PAG effect".
                if (path.endsWith("/effect/clover.pag")) {
                    return new MockResponse().setBody(new Buffer().writeUtf8("PAG effect"));
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // Filled in right after the server starts, before the app is launched and can request the
        // catalogue.
        effect[0] = server.url("/effect/clover.pag").toString();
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

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            LiveListModel room = new LiveListModel();
            room.setUid(5002L);
            room.setRoomId(7002L);
            LiveJumpHelper.jumpLiveWatchDefault(home, room);
            Intent next = shadowOf(home).getNextStartedActivity();
            LiveWatchActivity watch = Robolectric.buildActivity(LiveWatchActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
            LiveWatchItemFragment page = watch.liveRoomListManager.getLiveRoomListDC().getItemFragment();
            // The waits run in order: the room info is loaded, the link is identified, the gift
            // models are loaded, then 3 seconds of looper time pass.
            waitFor(() -> page.watchManager.watchDC.getLiveTopHolder().getRoomInfo() != null);
            waitFor(() -> identified.getCount() == 0);
            waitFor(() -> !page.watchManager.watchDC.getGiftModels().isEmpty());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // The gift list's load fetches the effect on the download queue's threads and then marks
            // the gift as cached; a win that comes before that only queues the tap-to-play icon.
            waitFor(() -> ((WebpGiftModel) page.watchManager.watchDC.getGiftModelById(301)).isWebpGiftInCache());

            // Another viewer's lucky gift wins gift 301 in room 7002 (a prize notice, snType 15): the
            // win line shows, and the won gift's effect is played.
            ViewGroup container = page.watchManager.watchDC.getAnimationHolder().animationMp4Container;
            View roomView = page.watchManager.watchDC.view;
            pushes.add(prize("m-lucky-1", "Lucky Lily won Gold Clover x1"));
            // The first prize is seen once the container's first child is an `UpPagView`.
            waitFor(() -> container.getChildCount() > 0 && container.getChildAt(0) instanceof UpPagView);
            waitFor(() -> RoomScreen.onScreen(RoomScreen.shownText(roomView.findViewById(R.id.rvMsg),
                    "Lucky Lily won Gold Clover x1")));
            // Keeps the first effect's view so that the next wait can detect a new view appended
            // after it.
            View first = container.getChildAt(0);
            // A later win plays it at once as the lucky win, beside the first.
            pushes.add(prize("m-lucky-2", "Lucky Lily won Gold Clover x2"));
            // The container's last child changing away from `first` means a view was added for the
            // second win.
            waitFor(() -> container.getChildAt(container.getChildCount() - 1) != first);
            View pag = container.getChildAt(container.getChildCount() - 1);
            assertTrue(pag instanceof UpPagView);
            // Draws the window before the visibility checks, so the image exists even if a later
            // assertion fails.
            RoomScreen.draw("room-lucky-gift", watch.getWindow().getDecorView());
            assertTrue(pag.isShown());
            assertTrue(RoomScreen.onScreen(pag));
            waitFor(() -> RoomScreen.onScreen(RoomScreen.shownText(roomView.findViewById(R.id.rvMsg),
                    "Lucky Lily won Gold Clover x2")));
        } finally {
            // Shuts the HTTP server down in `finally`, so it stops even when an assertion fails.
            server.shutdown();
        }
    }

    /** A lucky gift's prize notice of Lucky Lily winning gift 301, sealed for the room's link. */
    private static byte[] prize(String id, String text) throws Exception {
        // The winner is uid 5003, who is neither the viewer (5001) nor the host (5002).
        Constant.UserInfo winner = Constant.UserInfo.newBuilder().setUId(5003L).setUserName("Lucky Lily")
                .setUserGrade(12).build();
        // The notice's extJson carries the English win text, giftId 201 and winGiftId 301, the
        // gift in the catalogue, with winCount 1.
        ConnectorSystem.SystemNotice notice = ConnectorSystem.SystemNotice.newBuilder().setSnType(15)
                .setExtJson("{\"content\":{\"en-US\":\"" + text + "\"},\"giftId\":201,\"winGiftId\":301,"
                        + "\"winCount\":1,\"winText\":{\"en-US\":\"Gold Clover!\"}}")
                .build();
        // Type 11 with mType 20 addressed to room 7002, the room that was opened. Each call passes
        // its own `msgId`, so the two prizes are distinct messages.
        GMessage message = GMessage.newBuilder().setType(11).setMType(20).setRoomId(7002L).setSId(5003L)
                .setMsgId(id).setSendTime(System.currentTimeMillis()).setUserInfo(winner)
                .setExtenseBody(notice.toByteString()).build();
        // Encrypts the message bytes with the same "push-key" set as `KEY_SETTING`.
        return AesCipher.getInstance().encrypt(message.toByteArray(), "push-key".getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Writes one frame: a kind byte, 200 for a push frame and 0 otherwise, a 0 int, then the body
     * and the extend, each preceded by its length. For example, the identify frame with an empty
     * body and an extend of "1" is 1+4+4+4+0+4+1 = 18 bytes. The flush sends each frame at once
     * rather than leaving it buffered.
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
     * Builds the same success `Result` as the other tests, with `data` packed as an `Any` and sent
     * as raw protobuf bytes.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }
}
