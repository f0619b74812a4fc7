/*
 * Runs the watch room end to end under Robolectric and checks a locked gift in its gift panel. A
 * MockWebServer answers room entry, the gift catalogue and the label list by path suffix. The test
 * points the app at that server, saves a signed-in viewer, and opens room 7002 from the home
 * activity by building the intent it started. It then waits for the bottom bar and the gift
 * models, opens the panel, and finds the gift grid by walking the window's view tree. `answer`
 * wraps each reply in a success `Result`, and `idleUntil` runs the main looper until a condition
 * holds.
 */
package com.ixdevex.uplive.live;

import static org.junit.Assert.assertFalse;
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

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.function.Supplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;
import unnamed.LiveJumpHelper;

/**
 * A signed-in viewer in a room opened from home opens the gift panel; the room's gift labels
 * answer (`/mall/mall/gift/labelList/simple`) locks a gift: its cell shows the lock, and its tap
 * shows the unlock hint with the progress the answer gives (3 of 4 sent: 75%) over the panel
 * (target/room-gift-locked.png, target/room-gift-unlock-hint.png), and the gift is not chosen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class LiveRoomLockedGiftTest {

    /**
     * Runs after each test to sign out the viewer that the test saved through `UserConfigs`, so no
     * later test in the run starts signed in.
     */
    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    /**
     * Builds a success `Result` with `data` packed as an `Any`, and sends its raw protobuf bytes
     * as the body with no other encoding added here.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }

    /**
     * Polls `condition` and fails with "timed out" once 60 seconds of wall-clock time pass. If the
     * condition already holds on the first check, it returns without running the looper at all.
     */
    private static void idleUntil(Supplier<Boolean> condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 60_000;
        while (!condition.get()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            // Each round moves the paused main looper's clock on by 100 ms, so posted and delayed
            // work runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The real-time pause lets work on other threads, such as the server's replies, arrive
            // before the next check.
            Thread.sleep(20);
        }
    }

    @Test
    public void aLockedGiftShowsItsLockAndItsTapTheUnlockHint() throws Exception {
        // Requests are matched on the end of their path. Any path not listed below gets a 404.
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // The room's host uid 5002 matches the uid set on the `LiveListModel` that is
                // opened below.
                if (path.endsWith("/room/room/normal/into/env1")) {
                    return answer(RoomNormalInto.Response.newBuilder().setUid(5002).build());
                }
                if (path.endsWith("/mall/mall/gift/all")) {
                    return answer(MallGiftAll.Response.newBuilder().setVersion(1).addGifts(MallGiftList.GiftInfo
                            .newBuilder().setGiftId(101).setName("Rose").setPrice(10).setType(1)).build());
                }
                // Gift 101 is the only gift in the catalogue and the only one in label 1, so its
                // cell is the grid's first child. Its `LockGift` has amount 3 against amountGift 4
                // and lockStatus 0, and the hint string checked later is formatted with "75%".
                if (path.endsWith("/mall/mall/gift/labelList/simple")) {
                    return answer(MallGiftLabelListSimple.Response.newBuilder()
                            .addLabels(MallGiftLabelListSimple.GiftLabel.newBuilder().setLabelId(1).setName("Hot").addGiftIds(101))
                            .addAmountConfigs(MallGiftList.AmountConfig.newBuilder().setAmount(1))
                            .addLockGift(MallGiftLabelListSimple.LockGift.newBuilder().setGiftId(101)
                                    .setAmount(3).setAmountGift(4).setLockStatus(0)).build());
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            String local = server.url("/").toString().replaceAll("/$", "");
            // Both DNS switchers get the same base, so requests made through either one reach the
            // mock server.
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            EncryptUtils.setEncryEnabled(false);
            ProfileModel account = new ProfileModel();
            account.setUid(5001L);
            account.setUserToken("token-5001");
            UserConfigs.saveProfile(account);
            // Stores a token expiry one hour (3_600_000 ms) from now for uid 5001, the uid of the
            // saved profile.
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 5001);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            LiveListModel room = new LiveListModel();
            room.setUid(5002L);
            room.setRoomId(7002L);
            LiveJumpHelper.jumpLiveWatchDefault(home, room);
            // Under Robolectric the started activity is only recorded, not launched, so the test
            // takes the recorded intent and builds `LiveWatchActivity` from it.
            Intent next = shadowOf(home).getNextStartedActivity();
            LiveWatchActivity watch = Robolectric.buildActivity(LiveWatchActivity.class, next).setup().get();
            // A short 60 ms idle runs work posted during setup before the fragment and its
            // managers are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
            LiveWatchItemFragment page = watch.liveRoomListManager.getLiveRoomListDC().getItemFragment();
            LiveBottomHolder bottom = page.watchManager.watchDC.getBottomHolder();

            // Both conditions are required: icon key 0 must exist before it can be clicked, and
            // the gift models must be loaded before the panel is opened.
            idleUntil(() -> bottom.bottomIconMap.get(0) != null && !page.watchManager.watchDC.getGiftModels().isEmpty());
            bottom.bottomIconMap.get(0).getView().performClick();
            LiveGiftHolder gifts = bottom.getGiftHolder();
            View window = watch.getWindow().getDecorView();
            // `grid` only returns a grid that already has children, so this wait also covers the
            // cells being laid out.
            idleUntil(() -> grid(window) != null);
            View cell = grid(window).getChildAt(0);
            // The locked gift's cell shows its lock.
            RoomScreen.draw("room-gift-locked", window);
            assertTrue(RoomScreen.onScreen(cell.findViewById(R.id.icLockedIcon)));

            // Its tap shows the unlock hint with the progress over the panel; the gift stays unchosen.
            cell.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Builds the hint string the app should show, formatted with "75%", which is 3 of 4
            // expressed as a percentage.
            String hint = RuntimeEnvironment.getApplication().getString(R.string.uplive910_gift_unlock3, "75%");
            RoomScreen.draw("room-gift-unlock-hint", window);
            assertTrue(RoomScreen.onScreen(RoomScreen.shownText(gifts.publicHolder.lockGiftInfoView, hint)));
            // Passes when no gift is selected, or when the selected gift is not 101.
            assertFalse(gifts.publicHolder.getSelectedGift() != null && gifts.publicHolder.getSelectedGift().getGiftId() == 101);
        } finally {
            // Shuts the server down in `finally`, so it stops even when an assertion fails.
            server.shutdown();
        }
    }

    /**
     * Searches the tree depth-first in pre-order and returns the first view with id `rvGifts` that
     * has at least one child. It casts any view with that id to `RecyclerView`. It returns null
     * when no such view is found, including while the grid is still empty.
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
