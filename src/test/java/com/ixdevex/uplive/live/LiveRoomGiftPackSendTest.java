/*
 * Drives a pack gift send in Robolectric against a MockWebServer that answers the room entry, gift
 * list, gift label list, pack info and pack send paths. The dispatcher shares one counter of the
 * pack item's amount: the pack info answer reports it, and each send decrements it and answers the
 * new value. The test signs in as uid 5001, enters host 5002's room 7002 from home, opens the gift
 * panel, switches to the pack tab, sends the first pack item and checks both the recorded request
 * and the panel's updated count. Waits go through idleUntil, and two recursive helpers find the
 * first gift grid or the pack grid in the window.
 */
package com.ixdevex.uplive.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.dc.holder.LiveBottomHolder;
import com.ixdevex.uplive.live.dc.holder.LiveGiftHolder;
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
import com.ixdevex.uplive.proto.PackGiftResultOuterClass;
import com.ixdevex.uplive.proto.PackGiftSend;
import com.ixdevex.uplive.proto.PackGridOuterClass;
import com.ixdevex.uplive.proto.PackInfoValid;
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
 * A signed-in viewer in a room opened from home sends a gift from the pack: the gift panel's pack
 * tab asks for the viewer's pack and lists its items with their counts, the chosen item goes out as a
 * pack send to the room's host, and the panel's pack item takes the count left that was answered.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class LiveRoomGiftPackSendTest {

    @After
    public void tearDown() {
        // Logging out clears the profile and token that the test saved, so they do not leak into
        // later tests.
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    /**
     * Wraps any response message as the Any-packed data of a success Result, serialized to
     * protobuf bytes as the response body.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }

    private static void idleUntil(Supplier<Boolean> condition) throws InterruptedException {
        // Checks first, then alternates 100 ms of simulated main-looper time with a 20 ms real
        // sleep, failing with "timed out" once 10 seconds of wall-clock time have passed.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.get()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void aPackItemChosenInThePackTabIsSentToTheHost() throws Exception {
        // Written by the dispatcher thread and read by the test thread, so it is a blocking queue.
        BlockingQueue<byte[]> sends = new LinkedBlockingQueue<>();
        // Shared by the pack info and pack send branches: it starts at 3, so the pack lists 3 of
        // gift 201, and the first send answers 3 - 1 = 2 left.
        java.util.concurrent.atomic.AtomicInteger left = new java.util.concurrent.atomic.AtomicInteger(3);
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.endsWith("/room/room/normal/into/env1")) {
                    return answer(RoomNormalInto.Response.newBuilder().setUid(5002).build());
                }
                if (path.endsWith("/mall/mall/gift/all")) {
                    return answer(MallGiftAll.Response.newBuilder().setVersion(1).addGifts(MallGiftList.GiftInfo
                            .newBuilder().setGiftId(101).setName("Rose").setPrice(10).setType(1)).build());
                }
                if (path.endsWith("/mall/mall/gift/labelList/simple")) {
                    return answer(MallGiftLabelListSimple.Response.newBuilder()
                            .addLabels(MallGiftLabelListSimple.GiftLabel.newBuilder().setLabelId(1).setName("Hot").addGiftIds(101))
                            .addAmountConfigs(MallGiftList.AmountConfig.newBuilder().setAmount(1)).build());
                }
                if (path.endsWith("/pack/pack/info/valid")) {
                    // The current time is sent in seconds, matching the division of the
                    // millisecond clock by 1000.
                    return answer(PackInfoValid.Response.newBuilder().setCurrentTime(System.currentTimeMillis() / 1000)
                            .addGrids(PackGridOuterClass.PackGrid.newBuilder().setGridId("g1").setGiftId(201).setAmount(left.get()).setExpireTime(-1))
                            .addGiftInfos(MallGiftList.GiftInfo.newBuilder().setGiftId(201).setName("Star").setPrice(20).setType(1)).build());
                }
                if (path.endsWith("/pack/pack/gift/send")) {
                    // Keeps the send's raw body for parsing on the test thread; reading it
                    // consumes the buffer.
                    sends.add(request.getBody().readByteArray());
                    // decrementAndGet both lowers the shared count and reports the new value, so a
                    // pack info request after this send would list the lower amount.
                    return answer(PackGiftSend.Response.newBuilder().setResult(PackGiftResultOuterClass.PackGiftResult.newBuilder()
                            .setLeftAmount(left.decrementAndGet()).setSendAmount(1)).build());
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            // Removes the one trailing slash of the server's base URL before it is handed to both
            // switchers.
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            // The test parses the recorded send body directly as a protobuf request, which needs
            // the body to go out unencrypted.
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
            // Robolectric only records the started activity, so the watch activity is built from
            // the intent captured on the next line.
            LiveJumpHelper.jumpLiveWatchDefault(home, room);
            Intent next = shadowOf(home).getNextStartedActivity();
            LiveWatchActivity watch = Robolectric.buildActivity(LiveWatchActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
            LiveWatchItemFragment page = watch.liveRoomListManager.getLiveRoomListDC().getItemFragment();
            LiveBottomHolder bottom = page.watchManager.watchDC.getBottomHolder();

            // The gift icon opens the panel; its pack tab asks for the viewer's pack and lists it.
            idleUntil(() -> bottom.bottomIconMap.get(0) != null && !page.watchManager.watchDC.getGiftModels().isEmpty());
            bottom.bottomIconMap.get(0).getView().performClick();
            LiveGiftHolder gifts = bottom.getGiftHolder();
            View window = watch.getWindow().getDecorView();
            // grid() returns the first gift grid with laid-out cells, so this waits for the
            // panel's ordinary gift grid before the pack tab is chosen.
            idleUntil(() -> grid(window) != null);
            gifts.packLockView.findViewById(R.id.llGiftTabItem).performClick();
            // packGrid() only matches a grid that sits beside a packEmpty view, so this waits for
            // the pack tab's grid, not the one found above.
            idleUntil(() -> packGrid(window) != null);
            View item = packGrid(window).getChildAt(0);
            // The stack count shows the pack amount of 3 as "X3".
            assertEquals("X3", ((TextView) item.findViewById(R.id.tvStackCount)).getText().toString());
            RoomScreen.draw("room-gift-pack", window);
            assertTrue(RoomScreen.onScreen(item.findViewById(R.id.tvStackCount)));

            // The chosen pack item goes out as a pack send to the room's host.
            item.performClick();
            // Lets the selection's posted work settle before send is pressed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            gifts.sendButton.performClick();
            idleUntil(() -> !sends.isEmpty());
            // take() does not block, since the wait above ensures the queue has a body.
            PackGiftSend.Request sent = PackGiftSend.Request.parseFrom(sends.take());
            assertEquals(201, sent.getGiftId());
            assertEquals("g1", sent.getGridId());
            assertEquals(1, sent.getAmount());
            // The recipient is the room's host uid and the room id is the one set on the opened
            // room, not the viewer's own uid.
            assertEquals(5002L, sent.getRid());
            assertEquals(7002, sent.getRoomId());
            // The panel's pack item takes the count left that the send's answer gave.
            idleUntil(() -> gifts.publicHolder.getCurrentPackList().get(0).getAmount() == 2);
        } finally {
            // Shut down in finally so the server's port is freed even when an assertion fails.
            server.shutdown();
        }
    }

    /**
     * Depth-first search for a gift grid with laid-out cells whose parent also holds a packEmpty
     * view; the casts assume a view with the gift grid id is a RecyclerView with a View parent.
     */
    private static RecyclerView packGrid(View view) {
        if (view.getId() == R.id.rvGifts && ((RecyclerView) view).getChildCount() > 0
                && ((View) view.getParent()).findViewById(R.id.packEmpty) != null) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = packGrid(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Depth-first search returning the first gift grid that has at least one laid-out child,
     * whichever tab it belongs to.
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
