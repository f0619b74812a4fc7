/*
 * Runs a viewer's treasure chest flow under Robolectric against a MockWebServer that answers room
 * entry, room config, gift list, gift labels and gift send. The config's big-ball info targets
 * gift 300, which the gift list gives as type 31 and which lists gift 101 (Rose, price 10) among
 * its gifts. The test waits for the chest and its countdown, confirms the first-time hint, opens
 * the chest's gifts and taps the first row. It then confirms the price dialog and checks the send
 * request, the balance that the send answered and the gift message in the room's chat. Send bodies
 * cross from the server's thread to the test through a blocking queue.
 */
package com.ixdevex.uplive.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.dc.holder.LiveBottomHolder;
import com.ixdevex.uplive.live.dc.holder.LiveGiftHolder;
import com.ixdevex.uplive.live.dc.holder.LiveTreasureHolder;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.live.ui.fragment.LiveWatchItemFragment;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.ConfiginfoGet;
import com.ixdevex.uplive.proto.MallGiftAll;
import com.ixdevex.uplive.proto.MallGiftLabelListSimple;
import com.ixdevex.uplive.proto.MallGiftList;
import com.ixdevex.uplive.proto.MallGiftSend;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomNormalInto;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.Supplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;
import unnamed.LiveJumpHelper;

/**
 * A treasure in a watched room: the room's config answer (`/en/configinfo/get`, its big-ball
 * info) names a treasure gift of the room's gift list; once the gifts are in, LiveTreasureHolder
 * shows the chest with its countdown (target/room-treasure.png). The chest's tap opens its gifts
 * (target/room-treasure-gifts.png); a gift's tap asks to pay its price
 * (target/room-treasure-pay.png), and the confirmed gift is sent to the
 * host (`/mall/mall/gift/send`); the gift panel shows the answered balance
 * (target/room-treasure-sent.png) and the room's chat the sent gift.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class LiveRoomTreasureTest {

    @After
    public void tearDown() {
        // Only the login needs undoing, since this test opens no socket of its own.
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }

    /**
     * Each pass advances 100 ms of looper time and then sleeps 20 ms of real time, so the server's
     * answers on other threads can arrive; it fails after 10 s of wall time.
     */
    private static void idleUntil(Supplier<Boolean> condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.get()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void aRoomsTreasureShowsItsGiftsAndSendsTheChosenOne() throws Exception {
        // Each gift send body, queued on the server thread in arrival order.
        BlockingQueue<byte[]> sends = new LinkedBlockingQueue<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.endsWith("/room/room/normal/into/env1")) {
                    // Only the host uid 5002 is set; the room entry answer leaves everything else
                    // at its defaults.
                    return answer(RoomNormalInto.Response.newBuilder().setUid(5002).build());
                }
                if (path.endsWith("/en/configinfo/get")) {
                    // Gift 300 is the chest's target, with 300 left of a 600 limit.
                    return answer(ConfiginfoGet.Response.newBuilder().setBigBallInfo(ConfiginfoGet.BigBallInfo.newBuilder()
                            .setTargetGiftId(300).setTargetTransactionId("t-300").setTimeLeft(300).setTimeLimit(600).setSequence(1)).build());
                }
                if (path.endsWith("/mall/mall/gift/all")) {
                    // Gift 300 lists 101 among its gift ids, so the chest offers Rose, whose price
                    // of 10 is asserted in the row and in the pay dialog.
                    return answer(MallGiftAll.Response.newBuilder().setVersion(1)
                            .addGifts(MallGiftList.GiftInfo.newBuilder().setGiftId(101).setName("Rose").setPrice(10).setType(1))
                            .addGifts(MallGiftList.GiftInfo.newBuilder().setGiftId(300).setName("Ball").setPrice(100).setType(31).addGiftIds(101))
                            .build());
                }
                if (path.endsWith("/mall/mall/gift/labelList/simple")) {
                    // A "Hot" label holding gift 101 and a single amount choice of 1.
                    return answer(MallGiftLabelListSimple.Response.newBuilder()
                            .addLabels(MallGiftLabelListSimple.GiftLabel.newBuilder().setLabelId(1).setName("Hot").addGiftIds(101))
                            .addAmountConfigs(MallGiftList.AmountConfig.newBuilder().setAmount(1)).build());
                }
                if (path.endsWith("/mall/mall/gift/send")) {
                    sends.add(request.getBody().readByteArray());
                    // The diamond value of 90 is the balance the gift panel is expected to show
                    // after the send.
                    return answer(MallGiftSend.Response.newBuilder().setDiamond(90).build());
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            // The server's base URL ends in one slash, which is removed before paths are appended.
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            // Request bodies are parsed directly as protobuf below, which relies on encryption
            // being off.
            EncryptUtils.setEncryEnabled(false);
            ProfileModel account = new ProfileModel();
            account.setUid(5001L);
            account.setUserToken("token-5001");
            UserConfigs.saveProfile(account);
            // The token for uid 5001 is valid for one hour.
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 5001);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            LiveListModel room = new LiveListModel();
            room.setUid(5002L);
            room.setRoomId(7002L);
            LiveJumpHelper.jumpLiveWatchDefault(home, room);
            // The jump's intent is recorded, not started, and is then used to build the watch
            // activity.
            Intent next = shadowOf(home).getNextStartedActivity();
            LiveWatchActivity watch = Robolectric.buildActivity(LiveWatchActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
            LiveWatchItemFragment page = watch.liveRoomListManager.getLiveRoomListDC().getItemFragment();
            LiveBottomHolder bottom = page.watchManager.watchDC.getBottomHolder();
            LiveTreasureHolder treasure = bottom.treasureHolder;
            View window = watch.getWindow().getDecorView();

            // The chest shows with its countdown; its first showing explains it in a hint.
            idleUntil(() -> treasure.getTreasureView() != null && String.valueOf(treasure.getTimeLeftText().getText()).startsWith("00:0"));
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            RoomScreen.draw("room-treasure", window);
            assertTrue(RoomScreen.onScreen(treasure.getPlaceHolder()));
            assertTrue(RoomScreen.onScreen(treasure.getTimeLeftText()));

            // The chest's tap opens the treasure's gifts, each with its price.
            treasure.getTreasureView().findViewById(R.id.clicker).performClick();
            // Rows are bound later through the looper, so the test waits for at least one child.
            idleUntil(() -> treasure.getTreasuresRecycler().getChildCount() > 0);
            RoomScreen.draw("room-treasure-gifts", window);
            View row = treasure.getTreasuresRecycler().getChildAt(0);
            // "10" is Rose's price from the gift list answer.
            assertTrue(RoomScreen.onScreen(RoomScreen.shownText(row, "10")));

            // A gift's tap asks to pay its price; the confirmed gift goes to the host.
            long now = SystemClock.uptimeMillis();
            row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
            row.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
            // Running the looper lets the tap's handling post and show the pay dialog.
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog pay = (AlertDialog) ShadowDialog.getLatestDialog();
            RoomScreen.draw("room-treasure-pay", window, pay.getWindow().getDecorView());
            assertTrue(RoomScreen.onScreen(RoomScreen.shownText(pay.getWindow().getDecorView(), "10")));
            pay.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idleUntil(() -> !sends.isEmpty());
            // take does not block here, because the wait above ensured the queue holds a body.
            MallGiftSend.Request sent = MallGiftSend.Request.parseFrom(sends.take());
            assertEquals(101, sent.getGiftId());
            // The rid in the send is the host's uid 5002, not room id 7002.
            assertEquals(5002L, sent.getRid());
            // The panel shows the balance that the send answered, and the room's chat the sent gift.
            LiveGiftHolder gifts = bottom.getGiftHolder();
            // The balance appears only after the send's answer has been handled.
            idleUntil(() -> "90".equals(String.valueOf(gifts.publicHolder.moneyText.getText())));
            idleUntil(() -> sentGiftInChat(page));
            RoomScreen.draw("room-treasure-sent", window);
            assertTrue(RoomScreen.onScreen(gifts.publicHolder.moneyText));
        } finally {
            server.shutdown();
        }
    }

    /**
     * Scans the room's message list for a gift message with gift id 101; it returns false when the
     * list is empty.
     */
    private static boolean sentGiftInChat(LiveWatchItemFragment page) {
        for (LiveMsgModel msg : page.watchManager.watchDC.roomHolder.messageHolder.msgList) {
            if (msg.getGiftMsgModel() != null && msg.getGiftMsgModel().getGiftId() == 101) {
                return true;
            }
        }
        return false;
    }
}
