/*
 * Drives the family rooms flow under Robolectric against a local MockWebServer. A signed-in member
 * of family 77 opens the profile tab's family entry, and the family page asks for the family's
 * lives and shows two host rows. Its more button starts the family lives activity, and a tap on
 * the second room's row starts the watch activity for that room. The dispatcher answers the family
 * info and family list paths and puts each list request in a queue that the test thread polls.
 * Every wait goes through waitFor, which advances the paused main looper in 10 ms steps, because
 * answers only reach the views once the main looper runs.
 */
package com.ixdevex.uplive.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.family.detail.FamilyMineDetailFragment;
import com.ixdevex.uplive.family.live.FamilyLiveActivity;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.main.home.HomePageAdapter;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.profile.ui.FamilyRankAndMineActivity;
import com.ixdevex.uplive.proto.FeedFamilyList;
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass.LiveDetailInfo;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.family.FamilyApiInfoPage;
import com.ixdevex.uplive.proto.family.FamilyInfoOuterClass;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.Supplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;

/**
 * A family member opens the family page: its rooms section shows the family's hosts who are live,
 * and its "more" opens the family's rooms page, which asks for the family's lives and lays them out
 * as rows; a tap on a row enters that room.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
public class FamilyLiveTest {

    @After
    public void tearDown() {
        // Logs out the account that the test saved, so its profile and token do not carry into the
        // next test.
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theFamilyPagesRoomsOpenTheFamilysLivesAndATapEntersOne() throws Exception {
        // The dispatcher runs on the server's own thread, so list requests reach the test thread
        // through this thread-safe queue. poll returns null while the queue is empty, which keeps
        // waitFor looping.
        LinkedBlockingQueue<FeedFamilyList.Request> lists = new LinkedBlockingQueue<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    // The list request body parses as a plain FeedFamilyList.Request with no
                    // envelope. The family page and the lives activity both call this path, so
                    // each request lands in the queue and gets the same two lives, rooms 8801 and
                    // 8802.
                    if (request.getPath().endsWith("/feed/en/family/list")) {
                        lists.add(FeedFamilyList.Request.parseFrom(request.getBody().readByteArray()));
                        return answer(FeedFamilyList.Response.newBuilder()
                                .addLives(LiveDetailInfo.newBuilder().setUid(9001).setRoomId(8801).setUsername("Luna").setGender(2))
                                .addLives(LiveDetailInfo.newBuilder().setUid(9002).setRoomId(8802).setUsername("Milo").setGender(1))
                                .build());
                    }
                    // The answer has status 2 and family 77, and the family is named so the test
                    // can wait for the card's name to show.
                    if (request.getPath().startsWith("/family/family/info/page")) {
                        return answer(FamilyApiInfoPage.Response.newBuilder().setFamilyStatus(2)
                                .setFamilyInfo(FamilyInfoOuterClass.FamilyInfo.newBuilder().setFamilyId(77L)
                                        .setParentId(9001L).setName("Night Owls").setBrand("OWL").setMemberNumber(3)).build());
                    }
                } catch (Exception e) {
                    // A body that fails to parse gets a 500 answer rather than an exception on the
                    // server thread.
                    return new MockResponse().setResponseCode(500);
                }
                // Any other path the app calls while the screens load gets 404.
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            // Drops the trailing slash of the server URL, so the base is the scheme, host and port
            // only.
            String local = server.url("/").toString().replaceAll("/$", "");
            // Both switchers point at the local server, so the app's requests reach the dispatcher
            // above.
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            EncryptUtils.setEncryEnabled(false);
            Application app = RuntimeEnvironment.getApplication();
            ProfileModel account = new ProfileModel();
            account.setUid(4020L);
            account.setUserToken("token-4020");
            UserConfigs.saveProfile(account);
            // The token expires one hour ahead (3,600,000 ms is 60 × 60 × 1000), for uid 4020, the
            // same uid as the saved profile.
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4020);
            // Family id 77 makes the user a member of the family that the server answers for.
            UserConfigs.setFamilyId(77L);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Runs the work that setup posted before the profile tab is tapped.
            shadowOf(Looper.getMainLooper()).idle();
            home.findViewById(R.id.layoutProfile).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ViewPager pager = home.findViewById(R.id.containerMain);
            // Index 3 of the home adapter is the profile tab's fragment, whose view holds the
            // family entry.
            Fragment profile = ((HomePageAdapter) pager.getAdapter()).getFragment(3);
            // Cleared so that the next started activity read below is the one the family entry
            // starts.
            shadowOf(app).clearNextStartedActivities();
            profile.getView().findViewById(R.id.layoutProfileFamilyMine).performClick();
            FamilyRankAndMineActivity family = Robolectric.buildActivity(FamilyRankAndMineActivity.class,
                    shadowOf(app).getNextStartedActivity()).setup().get();
            // shownText returns null until the card's name holds the words, so this waits for the
            // info answer to reach the detail fragment.
            assertNotNull(waitFor(() -> shownText(family, R.id.name, "Night Owls")));

            // The page's rooms section shows the live hosts (target/family-page-rooms.png).
            assertEquals(77L, waitFor(lists::poll).getFamilyId());
            // Each round lays the window out again, because the RecyclerView only attaches row
            // views during layout. The check passes once both answered lives are attached, which
            // gives 2 children.
            RecyclerView hosts = waitFor(() -> {
                layOut(family.getWindow().getDecorView());
                RecyclerView list = family.findViewById(R.id.recyclerHot);
                return list != null && list.getChildCount() == 2 ? list : null;
            });
            assertNotNull(hosts);
            View more = family.findViewById(R.id.ivMyFamilyLiveMore);
            PageDrawing.draw(family, "family-page-rooms");
            PageDrawing.assertOnScreen(more);

            // Its "more" opens the family's rooms page, which asks for the same family's lives.
            shadowOf(app).clearNextStartedActivities();
            more.performClick();
            Intent toLives = shadowOf(app).getNextStartedActivity();
            assertEquals(FamilyLiveActivity.class.getName(), toLives.getComponent().getClassName());
            FamilyLiveActivity lives = Robolectric.buildActivity(FamilyLiveActivity.class, toLives).setup().get();
            // The second list request comes from the lives activity and must also carry family 77.
            // The first request was already taken by the poll above.
            assertEquals(77L, waitFor(lists::poll).getFamilyId());
            // Rows are matched by room id through row(), so the order of 8801 and 8802 in the list
            // does not matter.
            RecyclerView rooms = waitFor(() -> {
                RecyclerView list = lives.findViewById(R.id.recyclerHot);
                layOut(lives.getWindow().getDecorView());
                return list != null && row(list, 8802L) != null && row(list, 8801L) != null ? list : null;
            });
            assertNotNull(rooms);
            // Drawn as the user sees it (target/family-lives.png): both rooms' rows.
            PageDrawing.draw(lives, "family-lives");
            PageDrawing.assertRowsOnScreen(rooms, 2);
            PageDrawing.assertTextOnScreen(rooms, "Milo");

            // A tap on Milo's row enters his room.
            shadowOf(app).clearNextStartedActivities();
            // performClick returns true only when the row has a click listener, so this also
            // checks that the row reacts to taps.
            assertTrue(row(rooms, 8802L).performClick());
            // Idled so that any start posted by the click runs before the next started activity is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent watch = shadowOf(app).getNextStartedActivity();
            assertNotNull(watch);
            assertEquals(LiveWatchActivity.class.getName(), watch.getComponent().getClassName());
            // The watch intent carries the tapped room as a LiveListModel under "roominfo". 8802
            // is the second answered live.
            assertEquals(8802L, ((LiveListModel) watch.getParcelableExtra("roominfo")).getRoomIdlongValue());
        } finally {
            server.shutdown();
        }
    }

    /** Lays the window out on the 1080x1920 screen that the test draws. */
    private static void layOut(View root) {
        // EXACTLY specs force a size of 1080 by 1920 pixels whatever the views ask for, and layout
        // then places the root at the origin at that size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The list's row that holds the room with this id. */
    private static View row(RecyclerView list, long roomId) {
        // Only attached children are scanned, so a row that is not laid out in the list is not
        // found and null comes back.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A row is matched through its tag. Only a LiveListModel tag with this room id counts,
            // and any other tag is skipped.
            if (row.getTag() instanceof LiveListModel && ((LiveListModel) row.getTag()).getRoomIdlongValue() == roomId) {
                return row;
            }
        }
        return null;
    }

    /** The family card's text view with this id once its text holds the given words. */
    private static TextView shownText(FamilyRankAndMineActivity family, int id, String words) {
        // Null until the container holds a FamilyMineDetailFragment whose view exists. Any other
        // fragment there also gives null.
        Fragment detail = family.getSupportFragmentManager().findFragmentById(R.id.family_container);
        View page = detail instanceof FamilyMineDetailFragment ? detail.getView() : null;
        TextView text = page == null ? null : page.findViewById(id);
        // Uses contains rather than equals, so a view whose text has more around the words still
        // matches.
        return text != null && text.getText().toString().contains(words) ? text : null;
    }

    /**
     * Polls for up to 10 seconds of wall-clock time. Each round runs the paused main looper
     * forward by 10 ms, then asks the check again. Returns the first non-null result, or null on
     * timeout, which the callers' assertNotNull turns into a failure.
     */
    private static <T> T waitFor(Supplier<T> check) {
        T found = null;
        long deadline = System.currentTimeMillis() + 10_000;
        while (found == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            found = check.get();
        }
        return found;
    }

    /**
     * Wraps the message in a ResultResponse.Result with code SC_SUCCESS and the message packed
     * into an Any. The body is sent as raw protobuf bytes.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }
}
