/*
 * Runs the home screen under Robolectric against a local MockWebServer that answers only the
 * square-list route, with two posts, and gives every other request a system error. It then
 * switches to the square tab and steps the main looper until the resumed square page's adapter
 * holds both posts, and checks them and the drawn page. The server, the DNS switch, turning
 * encryption off and the saved signed-in profile are all set up before the activity is built, so
 * the home's requests go to the mock server as that user.
 */
package com.ixdevex.uplive.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import com.ixdevex.uplive.main.focussquare.SquareAdapter;
import com.ixdevex.uplive.main.focussquare.square.UpSquareFragment;
import com.ixdevex.uplive.main.home.HomePageAdapter;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.DynamicContentOuterClass.DynamicContent;
import com.ixdevex.uplive.proto.DynamicInfoOuterClass.DynamicInfo;
import com.ixdevex.uplive.proto.DynamicSquareList;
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

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;
import unnamed.FeedItemWrapper;

/**
 * The home's feed: a signed-in user taps the bottom bar's follow/square button, picks the square
 * tab, and its list (UpSquareManager through DynamicPresenter and DynamicFeedManager) holds the
 * posts the server answered to /dynamic/square/list.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
public class HomeFeedListTest {

    /**
     * Runs after each test, pass or fail, so the account saved in the test does not carry into the
     * next one.
     */
    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theSquareTabShowsThePostsTheServerAnswered() throws Exception {
        MockWebServer server = new MockWebServer();
        // The dispatcher runs on the mock server's own thread and writes each body as the
        // serialized bytes of a Result.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                ResultResponse.Result.Builder result = ResultResponse.Result.newBuilder();
                // Matching by suffix accepts whatever path prefix the client puts ahead of the
                // route.
                if (request.getPath().endsWith("/dynamic/square/list")) {
                    result.setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(DynamicSquareList.Response.newBuilder()
                            .addDynamicInfos(DynamicInfo.newBuilder().setDynamicId(9101).setDynamicType(1).setOfficial(1)
                                    .setContent(DynamicContent.newBuilder().setText("first post")))
                            .addDynamicInfos(DynamicInfo.newBuilder().setDynamicId(9102).setDynamicType(1).setOfficial(1)
                                    .setContent(DynamicContent.newBuilder().setText("second post")))
                            .build()));
                } else {
                    // Any other request gets SC_SYSTEM_ERROR with no data, so the test needs no
                    // answers for the home's other calls.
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
            account.setUid(4003L);
            account.setUserToken("token-4003");
            UserConfigs.saveProfile(account);
            // 3_600_000 ms is one hour, so the token stays unexpired for the whole test.
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4003);

            // setup() takes the activity through create, start and resume, and idle() then runs
            // what those steps posted to the paused main looper.
            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // The bottom bar's follow button: the home's controller switches the pager to tab 2.
            home.findViewById(R.id.layoutFocus).performClick();
            // Lets the pager switch finish before the test reads its adapter.
            shadowOf(Looper.getMainLooper()).idle();
            ViewPager pager = home.findViewById(R.id.containerMain);
            Fragment feedPage = ((HomePageAdapter) pager.getAdapter()).getFragment(2);
            // The page opens on its follow tab; the user taps the square tab's title.
            TabLayout tabs = feedPage.getView().findViewById(R.id.tabFocusSquare);
            // Tab 1 is the square tab; the click goes to the text1 view inside the tab's custom
            // view.
            tabs.getTabAt(1).getCustomView().findViewById(android.R.id.text1).performClick();

            List<String> posts = new ArrayList<>();
            Fragment square = null;
            // Polls for up to 20 seconds and stops as soon as two posts are read.
            long end = System.currentTimeMillis() + 20000;
            while (posts.size() < 2 && System.currentTimeMillis() < end) {
                // Each pass moves the paused main looper on by 100 ms, and the real 20 ms sleep
                // gives the network threads time to deliver.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
                // Each pass re-reads the whole list, so only the latest adapter contents count.
                posts.clear();
                for (Fragment page : feedPage.getChildFragmentManager().getFragments()) {
                    // Only a resumed UpSquareFragment is taken, skipping pages the child manager
                    // keeps but does not show; if more than one is resumed, the last one wins.
                    if (page instanceof UpSquareFragment && page.isResumed()) {
                        square = page;
                    }
                }
                // square stays null until a resumed page is found, and then list stays null too.
                RecyclerView list = square == null ? null : square.getView().findViewById(R.id.videoListPager);
                if (list != null && list.getAdapter() instanceof SquareAdapter) {
                    for (FeedItemWrapper row : ((SquareAdapter) list.getAdapter()).datas) {
                        // Each row becomes "id text", e.g. "9101 first post", the form the
                        // assertions below look for.
                        posts.add(row.feedInfo.getDynamicId() + " " + row.feedInfo.getContent().getText());
                    }
                }
            }
            // If the deadline passed with fewer rows, this fails and reports how many were read.
            assertEquals(2, posts.size());
            assertTrue(posts.contains("9101 first post") && posts.contains("9102 second post"));
            // Drawn as the user sees it (target/feed-square.png): the first post fills the square's page.
            PageDrawing.draw(home, "feed-square");
            // square is non-null here, since rows could only have been read through it.
            RecyclerView list = square.getView().findViewById(R.id.videoListPager);
            PageDrawing.assertRowsOnScreen(list, 1);
            PageDrawing.assertTextOnScreen(list, "first post");
        } finally {
            // In finally, so the server's port and threads are freed even when an assertion fails.
            server.shutdown();
        }
    }
}
