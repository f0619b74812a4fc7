/*
 * Runs one Robolectric test of a permanent room through the app's real screens, against a local
 * MockWebServer whose dispatcher answers three paths with protobuf bodies and gives 404 to
 * anything else. The test first points the app at that server and saves a logged-in account. It
 * then walks home, search, the rooms tab and the room's row into the watch activity, where it
 * checks the seat layout. Last, it touches a seat through the live root so that the app sends an
 * apply request, which the dispatcher thread hands to the test through a queue for decoding. The
 * helpers poll the main looper, find views by id outside any TabLayout, and pick a seat view by
 * its tagged index.
 */
package com.ixdevex.uplive.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.lianmai.model.LiveMultiLianMaiModel;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.live.ui.fragment.LiveWatchItemFragment;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.main.search.search2.Search2Activity;
import com.ixdevex.uplive.main.search.search2.SearchUserRoomAdapter;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.LiveModelOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomNormalApplyMultilive;
import com.ixdevex.uplive.proto.RoomNormalInto;
import com.ixdevex.uplive.proto.room.RoomPermanentSearch;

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
import unnamed.MultiLiveHelper;
import unnamed.PermanentLiveHolder;

/**
 * A permanent room: the search page's rooms tab lists the `/roomex/permanent/search` answer; a tap
 * on the live room's row opens it with the permanent label (12), and the enter answer (live model
 * PERMANENTLIVE with its permanentJson) gives LianMaiController's PermanentLiveHolder: the room's
 * title in the top bar and the free seats (target/permanent-room.png). A tap on a
 * free seat, through the room's touch layer, asks for that seat (`/room/normal/apply/multilive/env1`).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class PermanentRoomTest {

    @After
    public void tearDown() {
        // Runs after every test and logs out the account that the test saved through UserConfigs.
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    /**
     * Each round runs 50 ms of main-looper time and then sleeps 10 ms of real time, so that
     * OkHttp's background calls to the server can make progress. The 15 second deadline is
     * wall-clock time, not looper time.
     */
    private static void waitFor(Supplier<Boolean> condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.get()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    @Test
    public void aSearchedPermanentRoomShowsItsSeatsAndAFreeSeatAsksToJoin() throws Exception {
        // The dispatcher runs on the server's own thread, so a blocking queue carries the recorded
        // apply requests over to the test thread.
        BlockingQueue<RecordedRequest> applies = new LinkedBlockingQueue<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // Paths are matched by suffix, so any prefix the app's routes add still matches;
                // the one room returned has the id 7003 that the apply request is later checked
                // for.
                if (path.endsWith("/permanent/search")) {
                    return answer(RoomPermanentSearch.Response.newBuilder().addPermanentUserRoom(RoomPermanentSearch.PermanentUserRoom
                            .newBuilder().setRoomId(7003L).setUid(5003L).setRoomNum(5120).setTitle("Finch Song Hall").setLiveStatus(1)).build());
                }
                // The title inside permanentJson is the same as the search row's title, so one
                // string is checked both in the search list and in the room's top bar.
                if (path.endsWith("/room/room/normal/into/env1")) {
                    return answer(RoomNormalInto.Response.newBuilder().setUid(5003L).setNewProtoSwitch(true)
                            .setLiveModel(LiveModelOuterClass.LiveModel.PERMANENTLIVE).setVoiceFlag(true)
                            .setPermanentJson("{\"title\":\"Finch Song Hall\",\"roomNum\":5120}").build());
                }
                // The request is queued before it is answered; the history id 89 in the answer is
                // never checked.
                if (path.endsWith("/room/normal/apply/multilive/env1")) {
                    applies.add(request);
                    return answer(RoomNormalApplyMultilive.Response.newBuilder().setApplyMultiLiveHisId(89).build());
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            // The base URL without its trailing slash, given in that form to both DNS switchers.
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            // With encryption off, the encryData field of the apply body holds the plain request
            // bytes, which the decoding near the end relies on.
            EncryptUtils.setEncryEnabled(false);
            ProfileModel account = new ProfileModel();
            account.setUid(5001L);
            account.setUserToken("token-5001");
            account.setUsername("Seated Sam");
            UserConfigs.saveProfile(account);
            // The token expires one hour (3,600,000 ms) from now, so it stays valid for the whole
            // run.
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 5001);

            // Home → the top bar's search → a search → the rooms tab → the live room's row.
            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // Each call pops one started intent; emptying the queue here leaves the search intent
            // as the next one after the click.
            while (shadowOf(home).getNextStartedActivity() != null) {
                // the home's permission request, started before the tap
            }
            // The search starts from the decor view and skips the inside of any TabLayout.
            findOutsideTabs(home.getWindow().getDecorView(), R.id.ivMainInformation).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Search2Activity search = Robolectric.buildActivity(Search2Activity.class, shadowOf(home).getNextStartedActivity()).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            ((EditText) search.findViewById(R.id.editSearch)).setText("Finch");
            search.findViewById(R.id.search).performClick();
            ((TabLayout) search.findViewById(R.id.tabLayout)).getTabAt(1).view.performClick();
            ViewGroup pager = search.findViewById(R.id.viewPager);
            // A one-element array, because the lambda below can't assign a local variable.
            View[] row = new View[1];
            waitFor(() -> {
                for (int i = 0; i < pager.getChildCount(); i++) {
                    // The cast assumes that every pager child is a RecyclerView; only the list
                    // backed by SearchUserRoomAdapter that already has a laid-out row gives the
                    // row.
                    RecyclerView list = (RecyclerView) pager.getChildAt(i);
                    if (list.getAdapter() instanceof SearchUserRoomAdapter && list.getChildCount() > 0) {
                        row[0] = list.getChildAt(0).findViewById(R.id.search_layout);
                    }
                }
                return row[0] != null;
            });
            PageDrawing.draw(search, "permanent-search");
            PageDrawing.assertTextOnScreen(row[0], "Finch Song Hall");
            // performClick returns true only if a click listener is set, so this also proves that
            // the row reacts to a tap.
            assertTrue(row[0].performClick());
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(search).getNextStartedActivity();
            assertNotNull(next);

            LiveWatchActivity watch = Robolectric.buildActivity(LiveWatchActivity.class, next).setup().get();
            // A short idle lets the first posted work of the watch page run before the fragment is
            // read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
            LiveWatchItemFragment page = watch.liveRoomListManager.getLiveRoomListDC().getItemFragment();
            waitFor(() -> page.watchManager.watchDC.getLiveTopHolder().getRoomInfo() != null);
            // Three seconds of looper time let delayed UI work, such as building the seats, finish
            // before the screen checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

            // The permanent room's layout: its title in the top bar (not the host's name) and the free seats.
            assertTrue(page.watchManager.watchDC.getLianMaiController().getDc() instanceof PermanentLiveHolder);
            // The cast to MultiLiveHelper exposes multiContainer, which holds the seat views.
            MultiLiveHelper seats = (MultiLiveHelper) page.watchManager.watchDC.getLianMaiController().getDc();
            View roomView = watch.getWindow().getDecorView();
            RoomScreen.draw("permanent-room", roomView);
            assertTrue(RoomScreen.onScreen(RoomScreen.shownText(page.watchManager.watchDC.view, "Finch Song Hall")));
            View seat = seatView(seats.multiContainer, 1);
            assertTrue(RoomScreen.onScreen(seat));

            // A tap on the free seat, through the room's touch layer, asks for that seat.
            View liveRoot = watch.findViewById(R.id.flLiveRoot);
            int[] seatAt = new int[2];
            int[] rootAt = new int[2];
            seat.getLocationInWindow(seatAt);
            liveRoot.getLocationInWindow(rootAt);
            // The seat's window position minus the root's gives the seat's position inside
            // liveRoot, the coordinate space its dispatchTouchEvent uses. For example, a seat at
            // (120, 400) that is 90 wide and 120 high, with the root at (0, 72), gives x = 165
            // (its centre) and y = 368 (a third of the way down).
            float x = seatAt[0] - rootAt[0] + seat.getWidth() / 2f;
            float y = seatAt[1] - rootAt[1] + seat.getHeight() / 3f;
            // DOWN and UP share one downTime and are 50 ms apart, which makes a short tap.
            long down = SystemClock.uptimeMillis();
            liveRoot.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
            liveRoot.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
            waitFor(() -> !applies.isEmpty());
            // The body is a DataEncry.Request; its encryData is parsed again as the apply request.
            RoomNormalApplyMultilive.Request sent = RoomNormalApplyMultilive.Request.parseFrom(
                    DataEncry.Request.parseFrom(applies.poll().getBody().readByteArray()).getEncryData());
            assertEquals(7003L, sent.getRoomId());
            // Index 1 is the seat that was tapped.
            assertEquals(1, sent.getIndex());
        } finally {
            // Shutting down in finally frees the server even when an assertion fails.
            server.shutdown();
        }
    }

    /** The seat view laid out for the seat of that index. */
    private static View seatView(ViewGroup seats, int index) {
        // Only direct children are checked; the first one tagged with a model of that index wins,
        // and null is returned when none matches.
        for (int i = 0; i < seats.getChildCount(); i++) {
            Object tag = seats.getChildAt(i).getTag();
            if (tag instanceof LiveMultiLianMaiModel && ((LiveMultiLianMaiModel) tag).getIndex() == index) {
                return seats.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Depth-first and in child order, so the first match wins. A TabLayout can match by its own
     * id, but its children are never searched.
     */
    private static View findOutsideTabs(View view, int id) {
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup && !(view instanceof TabLayout)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findOutsideTabs(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Wraps any message as an Any in an SC_SUCCESS Result and sends the raw protobuf bytes as the
     * body.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }
}
