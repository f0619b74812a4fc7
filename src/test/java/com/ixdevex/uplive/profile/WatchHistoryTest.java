/*
 * Drives the watch-history flow end to end under Robolectric, with a MockWebServer in place of the
 * backend. The app's two host switchers are pointed at that server, and a saved profile with an
 * unexpired token makes the user signed in. The first test clicks from the home's profile tab into
 * the history page and idles the main looper until the list shows a row. It then checks that row's
 * text and that clicking the row starts the watch screen with the room's id. The second test hands
 * a seen-list answer straight to the repository's parser and checks which fields it carries over.
 */
package com.ixdevex.uplive.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.protobuf.Any;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.main.home.HomePageAdapter;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.profile.ui.WatchHistoryActivity;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomNormalIntoHistory;
import com.ixdevex.uplive.proto.account.UserSeenList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;
import unnamed.WatchHistoryRepository;

/**
 * A signed-in user taps the watch-history row of the home's profile tab: the history page asks the
 * server for the rooms watched and lists them; a tap on a room that is live opens it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WatchHistoryTest {

    @After
    public void tearDown() {
        // Runs after every test, including failed ones, to log out the account the test saved.
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theProfilesHistoryRowListsTheRoomsWatched() throws Exception {
        // Collects each history request the dispatcher sees, so the test can later prove the rows
        // came from a real call to this server.
        BlockingQueue<RecordedRequest> histories = new LinkedBlockingQueue<>();
        MockWebServer server = new MockWebServer();
        // MockWebServer calls the dispatcher on its own threads, so requests reach the test thread
        // through the blocking queue above.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Matches on the path's end, so any prefix the app puts before the endpoint still
                // hits; every other path gets a 404.
                if (request.getPath().endsWith("/normal/into/history/env1")) {
                    histories.add(request);
                    // One history entry with the online flag set; the click check at the end of
                    // the test relies on that flag.
                    RoomNormalIntoHistory.Response history = RoomNormalIntoHistory.Response.newBuilder()
                            .addIntoHistoryInfos(RoomNormalIntoHistory.IntoHistoryInfo.newBuilder()
                                    .setRoomUid(7301L).setRoomId(88301L).setUsername("Evening Finch")
                                    .setSignature("Songs at dusk").setOnlineFlag(true))
                            .build();
                    // Wraps the history in the Result envelope with Any.pack and sends it as plain
                    // protobuf bytes, matching the setEncryEnabled(false) call below.
                    ResultResponse.Result result = ResultResponse.Result.newBuilder()
                            .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(history)).build();
                    return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            String local = server.url("/").toString().replaceAll("/$", "");
            // Both switchers get the same base URL, so the app reaches the mock server whichever
            // one it reads.
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            EncryptUtils.setEncryEnabled(false);
            Application app = RuntimeEnvironment.getApplication();
            // A profile with a uid and a token, plus a token expiry one hour (3,600,000 ms) ahead,
            // is what lets MainActivity start as signed in.
            ProfileModel account = new ProfileModel();
            account.setUid(4070L);
            account.setUserToken("token-4070");
            UserConfigs.saveProfile(account);
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4070);

            // setup() runs the activity through create, start and resume; the idle after it runs
            // any work that was posted, such as fragment transactions.
            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // Switches the home to the profile tab; the pager adapter's fragment at index 3 is
            // then taken to be that tab.
            home.findViewById(R.id.layoutProfile).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ViewPager pager = home.findViewById(R.id.containerMain);
            Fragment profile = ((HomePageAdapter) pager.getAdapter()).getFragment(3);
            // Clears earlier recorded starts, so that getNextStartedActivity returns the one this
            // click fires.
            shadowOf(app).clearNextStartedActivities();
            profile.getView().findViewById(R.id.layoutWatchHistory).performClick();
            // Robolectric records the intent instead of launching the page, so the test builds the
            // page itself from that same intent.
            Intent intent = shadowOf(app).getNextStartedActivity();
            assertEquals(WatchHistoryActivity.class.getName(), intent.getComponent().getClassName());

            Activity page = Robolectric.buildActivity(WatchHistoryActivity.class, intent).setup().get();
            RecyclerView list = page.findViewById(R.id.recyclerView);
            // Advances looper time in 10 ms steps for up to 10 real seconds: the answer arrives
            // off the main thread, and the list fills only after the result is posted back.
            long deadline = System.currentTimeMillis() + 10_000;
            while (list.getChildCount() < 1 && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            }
            // poll() does not wait, but once a row exists the request has already been recorded;
            // null here means the rows did not come from this server.
            assertNotNull(histories.poll());
            // Drawn as the user sees it (target/profile-watch-history.png): the watched room's row.
            PageDrawing.draw(page, "profile-watch-history");
            // One row, matching the single entry the dispatcher returns.
            PageDrawing.assertRowsOnScreen(list, 1);
            PageDrawing.assertTextOnScreen(list, "Evening Finch");
            PageDrawing.assertTextOnScreen(list, "Songs at dusk");

            // The room is live: its row opens it.
            shadowOf(app).clearNextStartedActivities();
            // The started intent must target the watch screen and carry a LiveListModel under
            // "roominfo" whose room id is the 88301 the server sent.
            list.getChildAt(0).performClick();
            Intent watch = shadowOf(app).getNextStartedActivity();
            assertEquals(LiveWatchActivity.class.getName(), watch.getComponent().getClassName());
            assertEquals(88301L, ((LiveListModel) watch.getParcelableExtra("roominfo")).getRoomIdlongValue());
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void aSeenListAnswerKeepsEachRoomsSignature() {
        // A seen-list answer, a different message type from the history response, is packed into
        // the envelope and passed to the history parser.
        UserSeenList.Response seen = UserSeenList.Response.newBuilder()
                .addSeenInfos(UserSeenList.SeenInfo.newBuilder().setUid(7301L).setUsername("Evening Finch")
                        .setSignature("Songs at dusk").setDisTance("2 km"))
                .build();
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(seen)).build();

        // The parser's result is cast to a list of history entries; the warning for that unchecked
        // cast is suppressed.
        @SuppressWarnings("unchecked")
        List<RoomNormalIntoHistory.IntoHistoryInfo> rooms = (List<RoomNormalIntoHistory.IntoHistoryInfo>)
                new WatchHistoryRepository(RuntimeEnvironment.getApplication()).parseHistoryResult(result);
        // The seen entry's uid 7301 must come back as the room uid, and its signature must carry
        // over.
        assertEquals(7301L, rooms.get(0).getRoomUid());
        assertEquals("Songs at dusk", rooms.get(0).getSignature());
    }
}
