/*
 * Runs one nearby-list scenario twice, once with positive and once with negative coordinates, each
 * against its own MockWebServer. The server records the near-list request body and answers it with
 * two rooms (7601 and 7602); any other path gets a system-error result. Each run signs in, grants
 * fine location and writes the cached position. It then opens the social page's tab tagged 4 and
 * polls the NearbyFragment's child lists until two rooms with positive ids appear or 20 seconds
 * pass. The recorded request must carry the same latitude and longitude strings and page 1, and
 * both rooms must be listed and drawn.
 */
package com.ixdevex.uplive.main.nearby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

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
import com.ixdevex.uplive.lbs.LbsManagerBridge;
import com.ixdevex.uplive.main.home.HomePageAdapter;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.main.livelistnew.LiveListBaseAdapter;
import com.ixdevex.uplive.model.TabSelectModel;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.FeedNearList;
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
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;
import unnamed.LocationCache;

/**
 * The social tab's nearby page (tag 4, NearbyFragment): with location permission granted and a
 * cached position, its live list (NearbyLiveListFragment) asks the server for the rooms near that
 * position and shows the rooms answered.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
public class NearbyLiveListTest {

    /**
     * Runs after each test, so neither the account nor the cached position carries over to the
     * next test.
     */
    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
        LocationCache.clearLocation();
    }

    @Test
    public void theNearbyTabListsTheRoomsNearTheUser() throws Exception {
        showsTheRoomsNear("48.85", "2.35", "nearby");
    }

    @Test
    public void aPositionSouthAndWestOfZeroListsTheRoomsNearIt() throws Exception {
        // Negative coordinates are a position like any other, not a missing one.
        showsTheRoomsNear("-23.55", "-46.63", "nearby-south-west");
    }

    private void showsTheRoomsNear(String lat, String lng, String drawing) throws Exception {
        // Written on the dispatcher thread and polled on the test thread once the list has loaded.
        BlockingQueue<byte[]> asked = new LinkedBlockingQueue<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                ResultResponse.Result.Builder result = ResultResponse.Result.newBuilder();
                if (request.getPath().endsWith("/feed/en/near/list")) {
                    // The request body is read before the answer is built; the test parses these
                    // bytes after the rows appear.
                    asked.add(request.getBody().readByteArray());
                    result.setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(FeedNearList.Response.newBuilder()
                            .addInfos(LiveDetailInfo.newBuilder().setUid(601).setRoomId(7601).setUsername("Cy").setGender(2))
                            .addInfos(LiveDetailInfo.newBuilder().setUid(602).setRoomId(7602).setUsername("Di").setGender(1))
                            .build()));
                } else {
                    result.setCode(ResultResponse.Code.SC_SYSTEM_ERROR);
                }
                return new MockResponse().setBody(new Buffer().write(result.build().toByteArray()));
            }
        });
        server.start();
        try {
            // Trailing slash removed so the app's paths append cleanly to the server's base URL.
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            // Encryption off so the recorded body parses directly as a FeedNearList request.
            EncryptUtils.setEncryEnabled(false);
            ProfileModel account = new ProfileModel();
            account.setUid(4001L);
            account.setUserToken("token-4001");
            UserConfigs.saveProfile(account);
            // An expiry one hour ahead for uid 4001 keeps the token valid during the run.
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4001);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            // The last position, stored as the location bridge keeps it.
            LbsManagerBridge.INSTANCE.getCompat().saveLbs2Cache("{\"lat\":\"" + lat + "\",\"lng\":\"" + lng + "\"}");

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // The bottom bar's social button, then the social page's nearby tab.
            home.findViewById(R.id.layoutSocial).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ViewPager pager = home.findViewById(R.id.containerMain);
            // The fragment at adapter position 1 is the one searched for the tab bar.
            Fragment social = ((HomePageAdapter) pager.getAdapter()).getFragment(1);
            TabLayout tabs = social.getView().findViewById(R.id.tabTitle);
            for (int i = 0; i < tabs.getTabCount(); i++) {
                Object tag = tabs.getTabAt(i).getTag();
                // A tab matches whether its tag is the plain Integer 4 or a TabSelectModel whose
                // event is 4. Every matching tab is clicked; if none matches, the wait below times
                // out and the asserts fail.
                if (Integer.valueOf(4).equals(tag) || tag instanceof TabSelectModel && ((TabSelectModel) tag).getTabSelectEvent() == 4) {
                    tabs.getTabAt(i).view.performClick();
                }
            }

            List<Long> rooms = new ArrayList<>();
            RecyclerView roomList = null;
            long end = System.currentTimeMillis() + 20000;
            // Stops once two rooms are seen or after 20 seconds of wall-clock time.
            while (rooms.size() < 2 && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
                // Rebuilt from scratch on each pass so rows are never counted twice.
                rooms.clear();
                for (Fragment page : social.getChildFragmentManager().getFragments()) {
                    // Only the NearbyFragment's children are searched, not the social page's other
                    // tabs.
                    if (!(page instanceof NearbyFragment)) continue;
                    for (Fragment list : page.getChildFragmentManager().getFragments()) {
                        // A list fragment whose view is not yet created yields null here and is
                        // skipped until a later pass.
                        RecyclerView recycler = list instanceof NearbyLiveListFragment && list.getView() != null
                                ? list.getView().findViewById(R.id.recyclerHotLive) : null;
                        if (recycler != null && recycler.getAdapter() instanceof LiveListBaseAdapter) {
                            roomList = recycler;
                            for (LiveListModel row : ((LiveListBaseAdapter) recycler.getAdapter()).getDataList()) {
                                // Only rows with a positive room id count toward the two rooms.
                                if (row.getRoomIdlongValue() > 0) {
                                    rooms.add(row.getRoomIdlongValue());
                                }
                            }
                        }
                    }
                }
            }
            // poll returns null when no near-list request arrived, which the next assert reports.
            byte[] body = asked.poll();
            assertNotNull(body);
            FeedNearList.Request sent = FeedNearList.Request.parseFrom(body);
            // Compared as strings, so the position must reach the server exactly as cached.
            assertEquals(lat, sent.getLat());
            assertEquals(lng, sent.getLng());
            assertEquals(1, sent.getPage());
            assertEquals(2, rooms.size());
            assertTrue(rooms.contains(7601L) && rooms.contains(7602L));
            // Drawn as the user sees it (target/nearby.png for the first test): the two rooms' rows (NearbyLiveListHolder shows
            // their cover, border and label, not the name).
            PageDrawing.draw(home, drawing);
            // roomList is the last matching recycler found in the final pass.
            PageDrawing.assertRowsOnScreen(roomList, 2);
        } finally {
            server.shutdown();
        }
    }
}
