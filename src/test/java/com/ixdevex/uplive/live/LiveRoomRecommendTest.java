/*
 * Drives a watched room end to end under Robolectric, against a MockWebServer that answers the
 * room's enter request and its recommendation list. The test saves a logged-in account, jumps from
 * the home screen into room 7002 and waits for that room's enter request. It then opens the
 * recommendation list, checks that both answered rooms are drawn on screen, taps one, and expects
 * a second enter request for that room's id. The dispatcher thread and the test thread share the
 * `entered` queue, which gets one room id per enter request, in arrival order. The main looper
 * only moves when the test idles it, through waitFor or directly.
 */
package com.ixdevex.uplive.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.dc.holder.LiveRecommendHolder;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.live.ui.fragment.LiveWatchItemFragment;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass.LiveDetailInfo;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomNormalInto;
import com.ixdevex.uplive.proto.feed.FeedRoomRecommendList;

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
 * A watched room's recommended rooms (LiveRecommendHolder): the room's entry answer makes the room
 * ask /feed/en/room/recommend/list (LiveWatchDC.requestRecommendData, 4166 → 4167); the entry at
 * the room's right edge opens the list over the room, and a tap on a room switches the page to it
 * (RoomRecommendItemClick → LiveRoomListDC), which sends that room's enter request
 * (target/room-recommend.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class LiveRoomRecommendTest {

    /**
     * Runs after the test whether it passed or failed, so the logout follows the profile saved
     * during the test.
     */
    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    /**
     * Checks the condition and, while it is false, advances the main looper by 10 ms of simulated
     * time so posted callbacks and delayed work can run. The deadline is measured in wall-clock
     * time, so a wait fails with "timed out" after about 10 s of real time, however much looper
     * time has passed. A condition that is already true returns without idling at all.
     */
    private static void waitFor(Supplier<Boolean> condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.get()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    @Test
    public void theRoomsRecommendedRoomsShowOverItAndATapEntersOne() throws Exception {
        // Filled on the server's thread and drained on the test thread. poll() returns null when
        // nothing has arrived, so the asserts that read it only come after a waitFor on the queue.
        BlockingQueue<Long> entered = new LinkedBlockingQueue<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    // The body is a DataEncry.Request whose encryData field is parsed directly as
                    // the plain RoomNormalInto.Request, which matches the test turning
                    // EncryptUtils' encryption off before any request goes out.
                    if (request.getPath().endsWith("/room/room/normal/into/env1")) {
                        RoomNormalInto.Request into = RoomNormalInto.Request.parseFrom(
                                DataEncry.Request.parseFrom(request.getBody().readByteArray()).getEncryData());
                        entered.add(into.getRoomId());
                        // The answered uid is the room id minus 2000, so room 7002 answers 5002
                        // and room 7004 answers 5004, the same uids the jump and the
                        // recommendation list give those rooms.
                        return answer(RoomNormalInto.Response.newBuilder().setUid(into.getRoomId() - 2000).build());
                    }
                    // Two recommended rooms, Ann's 7003 and Bob's 7004. The test later taps Bob,
                    // so 7004 is the id the second enter request must carry.
                    if (request.getPath().endsWith("/feed/en/room/recommend/list")) {
                        return answer(FeedRoomRecommendList.Response.newBuilder()
                                .addInfos(LiveDetailInfo.newBuilder().setUid(5003).setRoomId(7003).setUsername("Ann").setOnlineTotal(12))
                                .addInfos(LiveDetailInfo.newBuilder().setUid(5004).setRoomId(7004).setUsername("Bob").setOnlineTotal(34))
                                .build());
                    }
                } catch (Exception e) {
                    // dispatch cannot throw checked exceptions, so a parse failure is rethrown
                    // unchecked.
                    throw new RuntimeException(e);
                }
                // Every path the test does not model gets a 404.
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            String local = server.url("/").toString().replaceAll("/$", "");
            // Both switchers are pointed at the local server, so the app's requests reach the
            // dispatcher above.
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            // Must precede the first request, because the dispatcher reads each enter body as
            // plain protobuf.
            EncryptUtils.setEncryEnabled(false);
            ProfileModel account = new ProfileModel();
            account.setUid(5001L);
            account.setUserToken("token-5001");
            UserConfigs.saveProfile(account);
            // The token for uid 5001 expires 3_600_000 ms, one hour, after now.
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 5001);

            // setup() takes the home screen through its whole lifecycle, so it can serve as the
            // context that starts the jump.
            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            LiveListModel room = new LiveListModel();
            room.setUid(5002L);
            room.setRoomId(7002L);
            LiveJumpHelper.jumpLiveWatchDefault(home, room);
            // Robolectric records the started activity instead of launching it, so the test builds
            // LiveWatchActivity itself from the recorded intent.
            Intent next = shadowOf(home).getNextStartedActivity();
            LiveWatchActivity watch = Robolectric.buildActivity(LiveWatchActivity.class, next).setup().get();
            // A short idle lets the page's first posted work run before the polling starts.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
            waitFor(() -> !entered.isEmpty());
            // The first enter request must be for the room that was jumped into.
            assertEquals(Long.valueOf(7002L), entered.poll());
            LiveWatchItemFragment page = watch.liveRoomListManager.getLiveRoomListDC().getItemFragment();
            View roomView = page.watchManager.watchDC.view;

            // The answered recommendations turn the room's entry on; its tap opens the list.
            View entry = roomView.findViewById(R.id.tvRecommendList);
            // The holder is read right after the click, so the wait needs it to exist as well as
            // the entry to be shown.
            waitFor(() -> page.watchManager.watchDC.liveRecommendHolder != null && entry.isShown());
            entry.performClick();
            // 400 ms of looper time gives the list time to open and lay out before it is drawn and
            // checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            LiveRecommendHolder holder = page.watchManager.watchDC.liveRecommendHolder;
            View list = roomView.findViewById(R.id.rvRecommend);
            // Drawn before the asserts, so the picture is written even when one of them fails.
            RoomScreen.draw("room-recommend", watch.getWindow().getDecorView());
            assertTrue(holder.isPopShow());
            assertTrue(RoomScreen.onScreen(RoomScreen.shownText(list, "Ann")));
            assertTrue(RoomScreen.onScreen(RoomScreen.shownText(list, "Bob")));

            // A tap on Bob's room enters room 7004.
            View bob = RoomScreen.shownText(list, "Bob");
            // Climbs from Bob's text view to the list's direct child, the whole row. performClick
            // returns true only if a click listener handled the tap, which the next assert
            // requires.
            while (bob.getParent() != list) {
                bob = (View) bob.getParent();
            }
            assertTrue(bob.performClick());
            waitFor(() -> !entered.isEmpty());
            // The tap must produce a new enter request, for Bob's room 7004 rather than the room
            // being watched.
            assertEquals(Long.valueOf(7004L), entered.poll());
        } finally {
            // Shuts the server down in finally, so it stops even when an assert fails.
            server.shutdown();
        }
    }

    /**
     * Wraps a message as the app's success result: code SC_SUCCESS, with the message Any-packed
     * into data. The body is the raw protobuf bytes.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }
}
