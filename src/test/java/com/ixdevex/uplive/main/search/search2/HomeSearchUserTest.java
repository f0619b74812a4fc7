/*
 * Drives the home screen into the search page against a local MockWebServer, checking the requests
 * sent and the rows shown. Each test's dispatcher answers one endpoint with an SC_SUCCESS Result
 * envelope wrapping a packed protobuf response, and every other path with SC_SYSTEM_ERROR. Each
 * test then points both DNS switchers at the server, turns encryption off and saves a profile
 * whose token is valid for an hour. It builds MainActivity, taps the top-bar icon found by
 * findOutsideTabs, builds Search2Activity from the captured intent, and types and submits a
 * keyword. It then advances the main looper until the request and rows appear or a 20-second
 * wall-clock deadline passes, and tearDown logs the account out after each test.
 */
package com.ixdevex.uplive.main.search.search2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.protobuf.Any;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.main.search.SearchUserAdapter;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.db.SearchHistoryModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.model.user.FollowUserSearchModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.FollowInfoOuterClass.FollowInfo;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.room.RoomPermanentSearch;
import com.ixdevex.uplive.proto.SearchUser;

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
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;
import unnamed.SearchPresenter;

/**
 * A signed-in user taps the search icon in the home's top bar; the search page shows the keyword
 * of an earlier search, and a new name searched goes to the user search, whose answered users the
 * users tab lists; the same search asks for rooms, which the rooms tab lists.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
public class HomeSearchUserTest {

    /**
     * JUnit runs this after every test, failed ones included, so the profile and token saved by
     * one test are logged out before the next test starts.
     */
    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void searchingANameListsTheUsersTheServerAnswered() throws Exception {
        // The dispatcher fills this queue on the server's own threads and the test drains it on
        // the main thread; the blocking queue hands each recorded user-search request across.
        LinkedBlockingQueue<RecordedRequest> searches = new LinkedBlockingQueue<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                ResultResponse.Result.Builder result = ResultResponse.Result.newBuilder();
                // Matching on the end of the path lets the call match whatever prefix the app's
                // base URL adds; this is the only path that gets data, two users with uids 601 and
                // 602.
                if (request.getPath().endsWith("/search/user")) {
                    searches.add(request);
                    result.setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(SearchUser.Response.newBuilder()
                            .addInfos(FollowInfo.newBuilder().setUid(601).setUsername("Mira"))
                            .addInfos(FollowInfo.newBuilder().setUid(602).setUsername("Miro"))
                            .build()));
                } else {
                    // Any other call the home or search page makes gets a system-error code
                    // instead of data, so only the user search fills the list.
                    result.setCode(ResultResponse.Code.SC_SYSTEM_ERROR);
                }
                // The body is the raw protobuf envelope with the default 200 status, so the app's
                // client decodes it and branches on the code inside.
                return new MockResponse().setBody(new Buffer().write(result.build().toByteArray()));
            }
        });
        // The server must be listening before url() is called, because only then is its port
        // known.
        server.start();
        try {
            // Drops the single trailing slash from the server's root URL, so the app's own paths
            // that begin with "/" join without a double slash.
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            // With encryption off, request bodies go out as plain protobuf, which is what
            // parseFrom on the recorded body below needs.
            EncryptUtils.setEncryEnabled(false);
            ProfileModel account = new ProfileModel();
            account.setUid(4001L);
            account.setUserToken("token-4001");
            UserConfigs.saveProfile(account);
            // The expiry is one hour ahead (3,600,000 ms) for uid 4001, so the saved token is
            // still valid throughout the test.
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4001);

            // setup() takes the activity through create, start and resume and makes it visible;
            // the idle then runs the work it posted to the main looper.
            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // The top bar's icon; the tabs' placeholder custom views (layout_square_tab) hold dead copies.
            View searchIcon = findOutsideTabs(home.getWindow().getDecorView(), R.id.ivMainInformation);
            assertNotNull(searchIcon);
            // Drains every activity start queued so far, so the next intent read after the tap is
            // the one the tap started.
            while (shadowOf(home).getNextStartedActivity() != null) {
                // the home's permission request, started before the tap
            }
            searchIcon.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Robolectric records the start but does not launch the page, so the test builds
            // Search2Activity itself from this intent.
            Intent next = shadowOf(home).getNextStartedActivity();
            assertNotNull(next);
            assertEquals(Search2Activity.class.getName(), next.getComponent().getClassName());

            // An earlier search's keyword: the users tab shows it in its history row before the search.
            SearchPresenter.saveSearchHistory(new SearchHistoryModel(System.currentTimeMillis(), "Old"));
            // Building from the captured intent gives the page whatever extras the home put into
            // it.
            Search2Activity page = Robolectric.buildActivity(Search2Activity.class, next).setup().get();
            // Assumes the pager's first child view is the users tab's RecyclerView.
            RecyclerView users = (RecyclerView) ((ViewGroup) page.findViewById(R.id.viewPager)).getChildAt(0);
            // datas is the adapter's own list, so reading it inside the loops sees rows as the
            // page replaces them.
            List<FollowUserModel> rows = ((SearchUserAdapter) users.getAdapter()).datas;
            // One 20-second deadline is shared by every wait below; it is not reset between them.
            long end = System.currentTimeMillis() + 20000;
            // Polls until the first row is the history row: the looper is advanced in 100 ms steps
            // and a 20 ms real sleep gives background threads time to post their results.
            while ((rows.isEmpty() || rows.get(0).getViewType() != SearchUserAdapter.VIEW_TYPE_HISTORY)
                    && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            // The history row is a FollowUserSearchModel carrying the saved keywords; the one
            // saved above, "Old", must come first.
            assertEquals("Old", ((FollowUserSearchModel) rows.get(0)).getSearchHistoryList().get(0).getContent());

            EditText box = page.findViewById(R.id.editSearch);
            box.setText("Mi");
            page.findViewById(R.id.search).performClick();

            RecordedRequest sent = null;
            // The 20 ms poll both waits for the server thread and keeps the loop advancing the
            // looper, which the request may need in order to go out.
            while (sent == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                sent = searches.poll(20, TimeUnit.MILLISECONDS);
            }
            assertNotNull(sent);
            // The recorded body parses as the request message, whose content must be the typed
            // "Mi".
            SearchUser.Request request = SearchUser.Request.parseFrom(sent.getBody().readByteArray());
            assertEquals("Mi", request.getContent());

            // The users tab lists the answered users in place of the history; its first row shows the name.
            List<String> shown = new ArrayList<>();
            // Rebuilds the list of user rows every round from the adapter's data and stops once
            // two are present; with the answer above, it becomes "601 Mira" then "602 Miro".
            while (shown.size() < 2 && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
                shown.clear();
                for (FollowUserModel row : rows) {
                    // Only VIEW_TYPE_USER rows count, so the history row and any other row types
                    // are skipped.
                    if (row.getViewType() == SearchUserAdapter.VIEW_TYPE_USER) {
                        shown.add(row.getUid() + " " + row.getUsername());
                    }
                }
            }
            assertEquals(Arrays.asList("601 Mira", "602 Miro"), shown);
            // Reads the first laid-out child rather than the adapter data, so this checks the text
            // actually bound into the row view.
            TextView firstName = users.getChildAt(0).findViewById(R.id.txtName);
            assertEquals("Mira", firstName.getText().toString());
            // Drawn as the user sees it (target/search-users.png): the two users' rows with their names.
            PageDrawing.draw(page, "search-users");
            PageDrawing.assertRowsOnScreen(users, 2);
            PageDrawing.assertTextOnScreen(users, "Mira");
            PageDrawing.assertTextOnScreen(users, "Miro");
        } finally {
            // Shut down in finally so the port and server threads are released even when an
            // assertion fails.
            server.shutdown();
        }
    }

    @Test
    public void theRoomsTabListsTheRoomsTheServerAnswered() throws Exception {
        // The room test has the same shape; here the queue collects room-search requests instead.
        LinkedBlockingQueue<RecordedRequest> searches = new LinkedBlockingQueue<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                ResultResponse.Result.Builder result = ResultResponse.Result.newBuilder();
                // Only the room search succeeds, with rooms 88401 and 88402, whose titles both
                // contain "Finch"; the user search gets the system error.
                if (request.getPath().endsWith("/permanent/search")) {
                    searches.add(request);
                    result.setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(RoomPermanentSearch.Response.newBuilder()
                            .addPermanentUserRoom(RoomPermanentSearch.PermanentUserRoom.newBuilder()
                                    .setRoomId(88401).setUid(7401).setRoomNum(5120).setTitle("Finch Song Hall").setLiveStatus(1))
                            .addPermanentUserRoom(RoomPermanentSearch.PermanentUserRoom.newBuilder()
                                    .setRoomId(88402).setUid(7402).setRoomNum(5121).setTitle("Finch Quiet Corner"))
                            .build()));
                } else {
                    result.setCode(ResultResponse.Code.SC_SYSTEM_ERROR);
                }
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
            account.setUid(4002L);
            account.setUserToken("token-4002");
            UserConfigs.saveProfile(account);
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4002);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // Drains earlier activity starts, as in the first test.
            while (shadowOf(home).getNextStartedActivity() != null) {
                // the home's permission request, started before the tap
            }
            findOutsideTabs(home.getWindow().getDecorView(), R.id.ivMainInformation).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(home).getNextStartedActivity();
            // A null intent here would fail with a NullPointerException rather than an assertion
            // message.
            assertEquals(Search2Activity.class.getName(), next.getComponent().getClassName());
            Search2Activity page = Robolectric.buildActivity(Search2Activity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            EditText box = page.findViewById(R.id.editSearch);
            box.setText("Finch");
            page.findViewById(R.id.search).performClick();
            RecordedRequest sent = null;
            // This deadline starts only after the click, so the full 20 seconds covers the search
            // and the tab switch.
            long end = System.currentTimeMillis() + 20000;
            while (sent == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                sent = searches.poll(20, TimeUnit.MILLISECONDS);
            }
            assertNotNull(sent);
            // The room request carries the typed text in its keyword field, not in content as the
            // user search does.
            assertEquals("Finch", RoomPermanentSearch.Request.parseFrom(sent.getBody().readByteArray()).getKeyword());

            // The rooms tab, tapped: it lists both rooms, each with its title.
            TabLayout tabs = page.findViewById(R.id.tabLayout);
            ((View) tabs.getTabAt(1).view).performClick();
            ViewGroup pager = page.findViewById(R.id.viewPager);
            RecyclerView rooms = null;
            // Finds the rooms list by its adapter type rather than its position among the pager's
            // children, and waits until that list has laid out at least two rows.
            while ((rooms == null || rooms.getChildCount() < 2) && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
                for (int i = 0; i < pager.getChildCount(); i++) {
                    // Every pager child is cast to RecyclerView, so each page's root view must be
                    // one.
                    if (((RecyclerView) pager.getChildAt(i)).getAdapter() instanceof SearchUserRoomAdapter) {
                        rooms = (RecyclerView) pager.getChildAt(i);
                    }
                }
            }
            // The tab tap must have moved the pager to its second page.
            assertEquals(1, ((ViewPager) pager).getCurrentItem());
            // Drawn as the user sees it (target/search-rooms.png): the two rooms' rows with their titles.
            PageDrawing.draw(page, "search-rooms");
            // Checks that both room rows are actually drawn within the visible page.
            PageDrawing.assertRowsOnScreen(rooms, 2);
            PageDrawing.assertTextOnScreen(rooms, "Finch Song Hall");
            PageDrawing.assertTextOnScreen(rooms, "Finch Quiet Corner");
        } finally {
            server.shutdown();
        }
    }

    /**
     * A second search reuses the users tab's row for another user: the row shows that user's
     * official badge, not the one the row showed before, though both users have no picture of
     * their own (target/search-users-again.png).
     */
    @Test
    public void aSecondSearchsUserShowsItsOwnOfficialBadge() throws Exception {
        // This dispatcher picks its answer from the request body, so two searches on the same page
        // get different users.
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                ResultResponse.Result.Builder result = ResultResponse.Result.newBuilder();
                try {
                    if (request.getPath().endsWith("/search/user")) {
                        // "Mi" returns Mira (uid 601) with officialAuth 1; any other content
                        // returns Joss (uid 603) with officialAuth left unset.
                        String content = SearchUser.Request.parseFrom(request.getBody().readByteArray()).getContent();
                        FollowInfo user = "Mi".equals(content)
                                ? FollowInfo.newBuilder().setUid(601).setUsername("Mira").setOfficialAuth(1).build()
                                : FollowInfo.newBuilder().setUid(603).setUsername("Joss").build();
                        result.setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(SearchUser.Response.newBuilder().addInfos(user).build()));
                    } else {
                        result.setCode(ResultResponse.Code.SC_SYSTEM_ERROR);
                    }
                } catch (Exception e) {
                    // A body that fails to parse gets HTTP 500 instead of an envelope.
                    return new MockResponse().setResponseCode(500);
                }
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
            account.setUid(4003L);
            account.setUserToken("token-4003");
            UserConfigs.saveProfile(account);
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4003);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            while (shadowOf(home).getNextStartedActivity() != null) {
                // the home's permission request, started before the tap
            }
            findOutsideTabs(home.getWindow().getDecorView(), R.id.ivMainInformation).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(Search2Activity.class.getName(), next.getComponent().getClassName());
            Search2Activity page = Robolectric.buildActivity(Search2Activity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // The users list is taken once, before any search, and the same view is checked after
            // both searches.
            RecyclerView users = (RecyclerView) ((ViewGroup) page.findViewById(R.id.viewPager)).getChildAt(0);
            EditText box = page.findViewById(R.id.editSearch);
            long end = System.currentTimeMillis() + 20000;

            box.setText("Mi");
            page.findViewById(R.id.search).performClick();
            View mira = null;
            while (mira == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
                // userRow lays out the window again each round, so rows for newly arrived data
                // exist as child views.
                mira = userRow(users, "Mira");
            }
            assertNotNull(mira);
            // Mira's officialAuth of 1 must show the badge.
            assertEquals(View.VISIBLE, mira.findViewById(R.id.ivOfficialAuth).getVisibility());

            // The app drops a tap that comes within its debounce interval (wall clock) of the last one.
            Thread.sleep(com.ixdevex.uplive.base.BaseView.CLICK_INTERVAL_TIME + 100);
            // The sleep above is 100 ms longer than the debounce interval, so this second tap is
            // not dropped.
            box.setText("Jo");
            page.findViewById(R.id.search).performClick();
            View joss = null;
            while (joss == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
                joss = userRow(users, "Joss");
            }
            assertNotNull(joss);
            PageDrawing.draw(page, "search-users-again");
            // Joss has no officialAuth, so the badge must be GONE, even if this row view was
            // reused from Mira's.
            assertEquals(View.GONE, joss.findViewById(R.id.ivOfficialAuth).getVisibility());
        } finally {
            server.shutdown();
        }
    }

    /** The users tab's laid-out row that shows this name, or null. */
    private static View userRow(RecyclerView users, String name) {
        // Measures and lays out the whole window at exactly 1080 by 1920, because without a layout
        // pass the RecyclerView may not yet have turned new data into child views.
        View root = users.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        for (int i = 0; i < users.getChildCount(); i++) {
            TextView shown = users.getChildAt(i).findViewById(R.id.txtName);
            // contentEquals compares against the CharSequence that getText returns, which need not
            // be a String.
            if (shown != null && name.contentEquals(shown.getText())) {
                return users.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Depth-first search that returns the first view with the id and does not enter any TabLayout,
     * so a copy of the view held inside a tab is never returned.
     */
    private static View findOutsideTabs(View view, int id) {
        // The view itself is checked before the TabLayout test, so a TabLayout that carries the id
        // would still match.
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
        // Null when no view outside the tab layouts has the id.
        return null;
    }
}
