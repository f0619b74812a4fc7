/*
 * Checks the host's wish-gift banner in the watched room and the page it opens, against a
 * MockWebServer and a loopback socket that plays the room's long link. The server answers four
 * requests: user config (the wish title), room entry (new link and wish switch on), the full gift
 * list with gift 301, and the gift labels. The link thread answers the identify frame and then
 * writes each queued push. After the room info, the handshake and the gift list are in, one
 * progress notice is pushed and the banner's text, title and bar are checked and drawn. A click on
 * the banner must then bring up the tagged web dialog on the notice's URL, which is drawn together
 * with the room.
 */
package com.ixdevex.uplive.live;

import static org.junit.Assert.assertEquals;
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
import com.ixdevex.uplive.live.dc.holder.LiveWebViewDialog;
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
import com.ixdevex.uplive.proto.UserConfigInfo;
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
 * A dream gift in the watched room: the room's enter answer opens the host's wishes
 * (`wishGiftSwitch`), the user config's wish activity names their title, and the wishes' progress
 * notice on the room's long link (type 11, mType 20, snType 36 → BaseLiveDc.handleSysNotice →
 * LiveDreamGiftHolder.handleDreamGiftInfo) shows the banner among the room's top float icons with
 * the wished gift's progress, drawn into target/room-dream-gift.png; a tap on the banner opens the
 * wishes' page in the room's half-screen web window (4075 → showWebViewUrl → LiveWebViewDialog).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class LiveRoomDreamGiftTest {

    /**
     * Loopback listener for the room's long link, set inside the test and closed in tearDown; the
     * link thread holding its connection is a daemon.
     */
    private ServerSocket roomLink;

    @After
    public void tearDown() throws Exception {
        // Ends the room's chat session and resets the link layer before the address and key
        // properties each test sets are cleared.
        ChatRoomManager.getInstance().userOut();
        StnLogic.reset();
        System.clearProperty(ConnectionManager.ADDRESS_SETTING);
        System.clearProperty(ConnectionManager.KEY_SETTING);
        roomLink.close();
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    /**
     * Polls with a 20 s wall-clock limit, advancing the main looper by 10 ms per miss so posted
     * and delayed UI work runs.
     */
    private static void waitFor(Supplier<Boolean> condition) {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.get()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    @Test
    public void theHostsWishesShowTheirProgressAndOpenTheirPage() throws Exception {
        // Sealed notices wait here until the link thread writes them, one push frame each, in
        // queue order.
        BlockingQueue<byte[]> pushes = new LinkedBlockingQueue<>();
        // Counted down once the identify answer is written, so the test can wait for the
        // handshake.
        CountDownLatch identified = new CountDownLatch(1);
        roomLink = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        Thread link = new Thread(() -> {
            try (Socket socket = roomLink.accept()) {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                DataOutputStream out = new DataOutputStream(socket.getOutputStream());
                // Reads and discards the app's first frame: kind byte, two ints, then
                // length-prefixed body and extend.
                in.readByte();
                in.readInt();
                in.readInt();
                in.readFully(new byte[in.readInt()]);
                in.readFully(new byte[in.readInt()]);
                // Identify answer with an empty body and the extend "1", read as logged in.
                writeFrame(out, StnLogic.FRAME_IDENTIFY, new byte[0], "1".getBytes(StandardCharsets.UTF_8));
                identified.countDown();
                while (true) {
                    // Blocks until a notice is queued.
                    writeFrame(out, StnLogic.FRAME_PUSH, pushes.take(), new byte[0]);
                }
            } catch (Exception e) {
                // the link closed
            }
        });
        link.setDaemon(true);
        link.start();
        System.setProperty(ConnectionManager.ADDRESS_SETTING, "127.0.0.1:" + roomLink.getLocalPort());
        // wishProgress seals with these same key bytes, so the two must match.
        System.setProperty(ConnectionManager.KEY_SETTING, "push-key");
        ShadowAlarmManager.setCanScheduleExactAlarms(true);

        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // Matched with contains rather than endsWith, so the request still matches with
                // anything after the path; the answer sets the wish title the banner shows.
                if (path.contains("/user/config/info")) {
                    return answer(UserConfigInfo.Response.newBuilder().setWishActivityConfig(UserConfigInfo
                            .WishActivityConfig.newBuilder().setAfterWishTitle("Lily's wishes")).build());
                }
                if (path.endsWith("/room/room/normal/into/env1")) {
                    // Besides the new link and the M1, this entry answer switches the host's
                    // wishes on.
                    return answer(RoomNormalInto.Response.newBuilder().setUid(5002L).setNewProtoSwitch(true)
                            .setWishGiftSwitch(true).setM1(ByteString.copyFromUtf8("A726f6f6d2d6d31")).build());
                }
                if (path.endsWith("/mall/mall/gift/all")) {
                    // Gift 301 is the gift the wish notice names by id, here named Rose with price
                    // 10.
                    return answer(MallGiftAll.Response.newBuilder().setVersion(1).addGifts(MallGiftList.GiftInfo
                            .newBuilder().setGiftId(301).setName("Rose").setPrice(10).setType(1)).build());
                }
                if (path.endsWith("/mall/mall/gift/labelList/simple")) {
                    // One label grouping gift 301 and one amount option of 1.
                    return answer(MallGiftLabelListSimple.Response.newBuilder()
                            .addLabels(MallGiftLabelListSimple.GiftLabel.newBuilder().setLabelId(1).setName("Hot").addGiftIds(301))
                            .addAmountConfigs(MallGiftList.AmountConfig.newBuilder().setAmount(1)).build());
                }
                // Everything else, including the wish page's URL, gets 404; the test only checks
                // which URL the web window was given.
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
            // Waits for the gift list so gift 301 is among the room's gift models before the
            // notice naming it arrives.
            waitFor(() -> !page.watchManager.watchDC.getGiftModels().isEmpty());
            // Three seconds of looper time let delayed work posted during room setup run before
            // the notice.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

            // The host's wishes move on: 4 of 10 roses.
            String wishes = server.url("/h5/wish?rid=5002").toString();
            // One wished gift, 301, with currentNum 4 of totalNum 10, plus the page the banner
            // should open.
            pushes.add(wishProgress("{\"wishGift\":[{\"giftId\":301,\"totalNum\":10,\"currentNum\":4}],"
                    + "\"url\":\"" + wishes + "\"}"));
            View roomView = page.watchManager.watchDC.view;
            // The banner's count reads currentNum/totalNum, here "4/10".
            waitFor(() -> RoomScreen.onScreen(RoomScreen.shownText(roomView, "4/10")));
            View banner = roomView.findViewById(R.id.rlDreamContainer);
            // One more second of looper time before the title is looked up inside the banner.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            TextView title = RoomScreen.shownText(banner, "Lily's wishes");
            RoomScreen.draw("room-dream-gift", watch.getWindow().getDecorView());
            assertTrue(RoomScreen.onScreen(banner));
            assertTrue(RoomScreen.onScreen(title));
            // 4 of 10 gives 40, that is 4 × 100 / 10.
            assertEquals(40, ((android.widget.ProgressBar) banner.findViewById(R.id.pbDream)).getProgress());

            // A tap on the banner opens the wishes' page in the room's half-screen web window.
            banner.performClick();
            // The web window is a fragment added under the tag "webViewDialog"; the wait lets the
            // click's posted work add it.
            waitFor(() -> watch.getSupportFragmentManager().findFragmentByTag("webViewDialog") != null);
            LiveWebViewDialog web = (LiveWebViewDialog) watch.getSupportFragmentManager().findFragmentByTag("webViewDialog");
            // startsWith lets the check pass with anything the app appends to the page URL.
            assertTrue(web.getWebViewParams().getWebViewModel().getUrl().startsWith(wishes));
            waitFor(() -> web.getDialog() != null && web.getDialog().isShowing());
            // The dialog draws in its own window, so its decor view is passed along with the
            // activity's.
            RoomScreen.draw("room-dream-gift-page", watch.getWindow().getDecorView(), web.getDialog().getWindow().getDecorView());
        } finally {
            server.shutdown();
        }
    }

    /** The room's wish-gift progress notice (snType 36), sealed for the room's link. */
    private static byte[] wishProgress(String extJson) throws Exception {
        // A system notice with snType 36 whose extJson carries the wish progress and page URL.
        ConnectorSystem.SystemNotice notice = ConnectorSystem.SystemNotice.newBuilder().setSnType(36)
                .setExtJson(extJson).build();
        // Type 11, mType 20 in room 7002 from the host's uid 5002; unlike the chat pushes it sets
        // no user info.
        GMessage message = GMessage.newBuilder().setType(11).setMType(20).setRoomId(7002L).setSId(5002L)
                .setMsgId("m-wish-1").setSendTime(System.currentTimeMillis())
                .setExtenseBody(notice.toByteString()).build();
        // Encrypted with AesCipher under the same key bytes set as KEY_SETTING.
        return AesCipher.getInstance().encrypt(message.toByteArray(), "push-key".getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Writes one link frame: kind byte, cmd int (200 for pushes, 0 otherwise), task id 0, then
     * body and extend each after its length, flushed at once.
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
