/*
 * Drives an ordinary gift send in Robolectric against a MockWebServer that answers the room entry,
 * gift list, gift label list and gift send paths. The test signs in as uid 5001, enters host
 * 5002's room 7002 from home, opens the gift panel from the bottom bar, checks the first cell and
 * the chosen gift's intro, then sends the gift once with the send button and once with the combo
 * button. The dispatcher thread hands each send body to the test thread through a blocking queue,
 * and the test then waits for the answered balance in the panel and the gift in the chat. All
 * waits go through idleUntil.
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
import com.google.protobuf.Message;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.dc.holder.LiveBottomHolder;
import com.ixdevex.uplive.live.dc.holder.LiveGiftHolder;
import com.ixdevex.uplive.live.model.LiveMsgModel;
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
 * A signed-in viewer in a room opened from home sends a gift: the bottom bar's gift icon opens the
 * panel with the gift list the server answered (its grid drawn into target/room-gifts.png), the chosen gift's intro shows in the panel, the chosen gift is sent to the room's host, the
 * panel shows the balance the server answered, and the room's chat shows the sent gift. The sent
 * gift's combo button (target/room-gift-combo.png) sends it again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class LiveRoomGiftSendTest {

    @After
    public void tearDown() {
        // Clears the signed-in profile and token that the test saved, so later tests start signed
        // out.
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    /**
     * Wraps the given message as the Any-packed data of a success Result and sends the Result's
     * protobuf bytes as the body.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }

    /**
     * Returns at once if the condition already holds; otherwise it advances the main looper 100 ms
     * of simulated time and sleeps 20 ms of real time per round, failing with "timed out" after 10
     * seconds of wall-clock time.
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
    public void aGiftChosenInTheRoomsPanelIsSentToTheHost() throws Exception {
        // Each send's body is queued by the dispatcher thread; the test takes one body per send,
        // so the second wait sees only the combo send.
        BlockingQueue<byte[]> sends = new LinkedBlockingQueue<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.endsWith("/room/room/normal/into/env1")) {
                    return answer(RoomNormalInto.Response.newBuilder().setUid(5002).build());
                }
                if (path.endsWith("/mall/mall/gift/all")) {
                    // The combo flag and the intro text are both checked later: the intro in the
                    // panel's banner and the combo button after the send.
                    return answer(MallGiftAll.Response.newBuilder().setVersion(1).addGifts(MallGiftList.GiftInfo
                            .newBuilder().setGiftId(101).setName("Rose").setPrice(10).setType(1).setCanCombo(true)
                            .setIntro("A rose for the host")).build());
                }
                if (path.endsWith("/mall/mall/gift/labelList/simple")) {
                    // Gift 101 is the only gift under the single label, with a single amount
                    // config of 1.
                    return answer(MallGiftLabelListSimple.Response.newBuilder()
                            .addLabels(MallGiftLabelListSimple.GiftLabel.newBuilder().setLabelId(1).setName("Hot").addGiftIds(101))
                            .addAmountConfigs(MallGiftList.AmountConfig.newBuilder().setAmount(1)).build());
                }
                if (path.endsWith("/mall/mall/gift/send")) {
                    sends.add(request.getBody().readByteArray());
                    // The send's answer carries a diamond balance of 90, the value later expected
                    // in the panel.
                    return answer(MallGiftSend.Response.newBuilder().setDiamond(90).build());
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            // Drops the single trailing slash of the server's base URL before both switchers
            // receive it.
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            // The recorded send bodies are parsed directly as protobuf requests, which needs them
            // to go out unencrypted.
            EncryptUtils.setEncryEnabled(false);
            ProfileModel account = new ProfileModel();
            account.setUid(5001L);
            account.setUserToken("token-5001");
            UserConfigs.saveProfile(account);
            // The token is set to expire one hour (3,600,000 ms) from now.
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 5001);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            LiveListModel room = new LiveListModel();
            room.setUid(5002L);
            room.setRoomId(7002L);
            LiveJumpHelper.jumpLiveWatchDefault(home, room);
            Intent next = shadowOf(home).getNextStartedActivity();
            // The watch activity is built from the intent that Robolectric recorded instead of
            // starting it.
            LiveWatchActivity watch = Robolectric.buildActivity(LiveWatchActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
            LiveWatchItemFragment page = watch.liveRoomListManager.getLiveRoomListDC().getItemFragment();
            LiveBottomHolder bottom = page.watchManager.watchDC.getBottomHolder();

            // Once the room has the answered gift list, the bottom bar's gift icon opens the panel
            // and the gift fills its grid.
            idleUntil(() -> bottom.bottomIconMap.get(0) != null && !page.watchManager.watchDC.getGiftModels().isEmpty());
            // Bottom icon 0 is the icon this test uses to open the gift panel.
            bottom.bottomIconMap.get(0).getView().performClick();
            LiveGiftHolder gifts = bottom.getGiftHolder();
            View window = watch.getWindow().getDecorView();
            // Waits until the grid has laid-out cells, since the checks below read its first
            // child.
            idleUntil(() -> grid(window) != null);
            RoomScreen.draw("room-gifts", window);
            // The gift's cell is laid out on screen with its name line and price.
            assertTrue(RoomScreen.onScreen(grid(window).getChildAt(0).findViewById(R.id.tvName)));
            // The price line must show the answered price of 10 on screen.
            assertTrue(RoomScreen.onScreen(RoomScreen.shownText(grid(window).getChildAt(0).findViewById(R.id.tvPrice), "10")));
            grid(window).getChildAt(0).performClick();
            // Gives the selection's posted work time to run before the intro banner is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            // The chosen gift's intro shows in the panel's banner (target/room-gift-intro.png).
            RoomScreen.draw("room-gift-intro", window);
            assertTrue(RoomScreen.onScreen(RoomScreen.shownText(window.findViewById(R.id.llLockDesc), "A rose for the host")));
            gifts.sendButton.performClick();
            // A gift that can combo offers the combo button (GiftComboHolder).
            View combo = gifts.comboHolder.getFlLianfa();
            RoomScreen.draw("room-gift-combo", window);
            assertTrue(RoomScreen.onScreen(combo));

            idleUntil(() -> !sends.isEmpty());
            // take() removes the first send, leaving the queue empty for the combo send's wait.
            MallGiftSend.Request sent = MallGiftSend.Request.parseFrom(sends.take());
            assertEquals(101, sent.getGiftId());
            assertEquals(5002L, sent.getRid());
            assertEquals(7002, sent.getRoomId());
            // A tap on the combo button sends the gift again.
            combo.performClick();
            idleUntil(() -> !sends.isEmpty());
            assertEquals(101, MallGiftSend.Request.parseFrom(sends.take()).getGiftId());
            // The answer's balance shows in the panel, and the room's chat shows the sent gift.
            idleUntil(() -> "90".equals(String.valueOf(gifts.publicHolder.moneyText.getText())));
            idleUntil(() -> sentGiftInChat(page));
        } finally {
            server.shutdown();
        }
    }

    /**
     * True once any chat message carries a gift part for gift 101; messages without one are
     * skipped.
     */
    private static boolean sentGiftInChat(LiveWatchItemFragment page) {
        for (LiveMsgModel msg : page.watchManager.watchDC.roomHolder.messageHolder.msgList) {
            if (msg.getGiftMsgModel() != null && msg.getGiftMsgModel().getGiftId() == 101) {
                return true;
            }
        }
        return false;
    }

    /**
     * Depth-first search for the first view with the gift grid id that has at least one child; the
     * cast assumes any such view is a RecyclerView.
     */
    private static RecyclerView grid(View view) {
        if (view.getId() == R.id.rvGifts && ((RecyclerView) view).getChildCount() > 0) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = grid(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
