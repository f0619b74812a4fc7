/*
 * Checks that the home's social button shows a list of party rooms and that tapping one opens the
 * watch page. A MockWebServer records each party-list request body and answers with two rooms,
 * 9701 "Fay" and 9702 "Gus". Every other path gets a system-error envelope. After signing in and
 * building MainActivity, the test taps the social button and then each tab tagged 10. It then
 * re-lays out the window until a SocialLiveListFragment list holds two rows whose tags carry room
 * ids. Finally it checks that page 1 was asked for, draws the page, and taps room 9702, expecting
 * a LiveWatchActivity intent for that room.
 */
package com.ixdevex.uplive.main.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.protobuf.Any;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.main.home.HomePageAdapter;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.TabSelectModel;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.FeedPartyList;
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass.LiveDetailInfo;
import com.ixdevex.uplive.proto.ResultResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;

/**
 * The home's social button opens the social page on its party tab, which asks the server for the
 * party rooms and lists them (drawn into target/social-party.png); a tap on a row opens that room.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
public class SocialPartyListTest {

    /**
     * Runs after every test, failed ones included, so the saved account is logged out before the
     * next test.
     */
    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theSocialTabListsThePartyRoomsAndATapOpensOne() throws Exception {
        // The body bytes are copied inside the dispatcher, so the test can parse the request later
        // from the queue.
        BlockingQueue<byte[]> asked = new LinkedBlockingQueue<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                ResultResponse.Result.Builder result = ResultResponse.Result.newBuilder();
                // Only the party list succeeds, with two LiveDetailInfo rooms; gender is set
                // differently on each.
                if (request.getPath().endsWith("/feed/en/party/list")) {
                    asked.add(request.getBody().readByteArray());
                    result.setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(FeedPartyList.Response.newBuilder()
                            .addInfos(LiveDetailInfo.newBuilder().setUid(701).setRoomId(9701).setUsername("Fay").setGender(2))
                            .addInfos(LiveDetailInfo.newBuilder().setUid(702).setRoomId(9702).setUsername("Gus").setGender(1))
                            .build()));
                } else {
                    result.setCode(ResultResponse.Code.SC_SYSTEM_ERROR);
                }
                // Raw envelope bytes with the default 200 status; the app reads the code inside.
                return new MockResponse().setBody(new Buffer().write(result.build().toByteArray()));
            }
        });
        server.start();
        try {
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            EncryptUtils.setEncryEnabled(false);
            ProfileModel account = new ProfileModel();
            account.setUid(4001L);
            account.setUserToken("token-4001");
            UserConfigs.saveProfile(account);
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4001);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // The social button switches the home pager, and the idle lets the pager create and
            // attach the social fragment.
            home.findViewById(R.id.layoutSocial).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ViewPager pager = home.findViewById(R.id.containerMain);
            // Assumes the social page sits at index 1 of the home adapter.
            Fragment social = ((HomePageAdapter) pager.getAdapter()).getFragment(1);
            TabLayout tabs = social.getView().findViewById(R.id.tabTitle);
            for (int i = 0; i < tabs.getTabCount(); i++) {
                Object tag = tabs.getTabAt(i).getTag();
                // A tab is clicked when its tag is the Integer 10 or a TabSelectModel whose event
                // is 10, so either kind of tag is accepted.
                if (Integer.valueOf(10).equals(tag) || tag instanceof TabSelectModel && ((TabSelectModel) tag).getTabSelectEvent() == 10) {
                    tabs.getTabAt(i).view.performClick();
                }
            }

            // Keyed by room id, so a row seen twice in one round counts once.
            Map<Long, View> rows = new HashMap<>();
            RecyclerView list = null;
            View root = home.getWindow().getDecorView();
            long end = System.currentTimeMillis() + 20000;
            while (rows.size() < 2 && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
                // A forced layout at the test's window size each round makes the RecyclerView
                // create child views for data that has arrived.
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 1080, 1920);
                // Cleared every round so the map reflects only the rows laid out now.
                rows.clear();
                for (Fragment page : social.getChildFragmentManager().getFragments()) {
                    if (page instanceof SocialLiveListFragment && page.getView() != null) {
                        list = page.getView().findViewById(R.id.recyclerHotLive);
                        for (int i = 0; list != null && i < list.getChildCount(); i++) {
                            View row = list.getChildAt(i);
                            // Only rows tagged with a LiveListModel whose room id is positive
                            // count; other child views are skipped.
                            if (row.getTag() instanceof LiveListModel && ((LiveListModel) row.getTag()).getRoomIdlongValue() > 0) {
                                rows.put(((LiveListModel) row.getTag()).getRoomIdlongValue(), row);
                            }
                        }
                    }
                }
            }
            PageDrawing.draw(home, "social-party");
            // A non-blocking poll; the rows having appeared implies the request has already been
            // recorded.
            byte[] body = asked.poll();
            assertNotNull(body);
            // The first request must ask for page 1.
            assertEquals(1, FeedPartyList.Request.parseFrom(body).getPage());
            // The message lists the room ids that were found, which helps when the count is wrong.
            assertEquals(rows.keySet().toString(), 2, rows.size());
            PageDrawing.assertRowsOnScreen(list, 2);
            PageDrawing.assertTextOnScreen(root, "Fay");
            PageDrawing.assertTextOnScreen(root, "Gus");

            // performClick returns true only when the row has a click listener.
            assertTrue(rows.get(9702L).performClick());
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(home).getNextStartedActivity();
            assertNotNull(next);
            assertEquals(LiveWatchActivity.class.getName(), next.getComponent().getClassName());
            // The started intent must carry, under "roominfo", a LiveListModel for the tapped
            // room, 9702.
            assertEquals(9702L, ((LiveListModel) next.getParcelableExtra("roominfo")).getRoomIdlongValue());
        } finally {
            server.shutdown();
        }
    }
}
