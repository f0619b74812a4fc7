/*
 * Builds the home as a signed-in user against a MockWebServer, then taps the social button and the
 * social page's short-video tab. The dispatcher answers the video-list path with the videos
 * builder's current content and every other path with SC_SYSTEM_ERROR. Loading runs through server
 * threads and the main looper, so the test polls, each time re-reading the description texts from
 * the grid of each resumed VideoListFragment, until it finds two or 20 s pass. The second test
 * adds a topic to the same builder and then runs the first test's body, so both share the flow and
 * its assertions.
 */
package com.ixdevex.uplive.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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
import com.ixdevex.uplive.main.home.HomePageAdapter;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.DynamicContentOuterClass.DynamicContent;
import com.ixdevex.uplive.proto.DynamicInfoOuterClass.DynamicInfo;
import com.ixdevex.uplive.proto.DynamicTopicOuterClass.DynamicTopic;
import com.ixdevex.uplive.proto.DynamicVideoList;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.video.videolist.VideoListFragment;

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

/**
 * The home's short videos: a signed-in user taps the bottom bar's social button, then the social
 * page's "Short video" tab, and its grid (VideoListController through VideoListEngine and
 * DynamicFeedPresenter) shows the videos the server answered to /dynamic/video/list.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
public class VideoListTest {

    /** What the server answers to /dynamic/video/list. */
    private final DynamicVideoList.Response.Builder videos = DynamicVideoList.Response.newBuilder()
            .addDynamicInfos(DynamicInfo.newBuilder().setDynamicId(9201).setDynamicType(2)
                    .setContent(DynamicContent.newBuilder().setText("first video")))
            .addDynamicInfos(DynamicInfo.newBuilder().setDynamicId(9202).setDynamicType(2)
                    .setContent(DynamicContent.newBuilder().setText("second video")));

    @After
    public void tearDown() {
        // Runs after pass or failure and logs out the account saved for uid 4004.
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theShortVideoTabShowsTheVideosTheServerAnswered() throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every path gets a 200 response with a Result body; paths other than the list
                // carry SC_SYSTEM_ERROR instead of an HTTP error.
                ResultResponse.Result.Builder result = ResultResponse.Result.newBuilder();
                if (request.getPath().endsWith("/dynamic/video/list")) {
                    // build() runs per request, so topics added to the builder before the run
                    // appear in each answer.
                    result.setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(videos.build()));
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
            account.setUid(4004L);
            account.setUserToken("token-4004");
            UserConfigs.saveProfile(account);
            // The token stays valid for 3_600_000 ms, one hour, for uid 4004.
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4004);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // The bottom bar's social button: the home's controller switches the pager to tab 1.
            home.findViewById(R.id.layoutSocial).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Index 1 of the home adapter is the social page shown after the tap.
            Fragment social = ((HomePageAdapter) ((ViewPager) home.findViewById(R.id.containerMain)).getAdapter()).getFragment(1);
            // The social page's tabs; the user taps the one titled "Short video".
            TabLayout tabs = social.getView().findViewById(R.id.tabTitle);
            TabLayout.Tab videoTab = null;
            // The tab is found by its title text matching the short_video string, not by position.
            // If several titles match, the last one is kept.
            for (int i = 0; i < tabs.getTabCount(); i++) {
                TextView title = tabs.getTabAt(i).getCustomView().findViewById(R.id.textView);
                if (title.getText().toString().equals(home.getString(R.string.short_video))) {
                    videoTab = tabs.getTabAt(i);
                }
            }
            videoTab.view.performClick();

            List<String> shown = new ArrayList<>();
            long end = System.currentTimeMillis() + 20000;
            // Each pass moves the looper 100 ms, sleeps 20 ms for the server threads, and rebuilds
            // the list from scratch so counts don't pile up across passes. It counts only laid-out
            // child views of resumed VideoListFragments, not adapter items.
            while (shown.size() < 2 && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
                shown.clear();
                for (Fragment page : social.getChildFragmentManager().getFragments()) {
                    if (page instanceof VideoListFragment && page.isResumed()) {
                        RecyclerView grid = page.getView().findViewById(R.id.recyclerCommon);
                        for (int i = 0; i < grid.getChildCount(); i++) {
                            View row = grid.getChildAt(i);
                            shown.add(((TextView) row.findViewById(R.id.txtVideoDescription)).getText().toString());
                        }
                    }
                }
            }
            // Exactly two texts must be shown, so an extra or repeated cell would fail the test.
            assertEquals(2, shown.size());
            assertTrue(shown.contains("first video") && shown.contains("second video"));
            // Drawn as the user sees it (target/video-list.png): two cells side by side with their texts.
            PageDrawing.draw(home, "video-list");
            RecyclerView grid = null;
            // Takes the grid of the resumed VideoListFragment again; if there are several, the
            // last one is kept.
            for (Fragment page : social.getChildFragmentManager().getFragments()) {
                if (page instanceof VideoListFragment && page.isResumed()) {
                    grid = page.getView().findViewById(R.id.recyclerCommon);
                }
            }
            PageDrawing.assertRowsOnScreen(grid, 2);
            PageDrawing.assertTextOnScreen(grid, "first video");
            PageDrawing.assertTextOnScreen(grid, "second video");
        } finally {
            server.shutdown();
        }
    }

    /** A topic that the server gives no position (recommendLocation 0) is left out; the videos still show. */
    @Test
    public void aTopicWithoutPositionLeavesTheVideosShown() throws Exception {
        // JUnit 4 makes a new test instance for each method, so this addition starts from the two
        // videos alone. The topic sets no recommendLocation, leaving it at 0, and the first test's
        // body must still find exactly the two videos.
        videos.addTopicInfos(DynamicTopic.newBuilder().setTopicId(55).setTopicName("sunrise"));
        theShortVideoTabShowsTheVideosTheServerAnswered();
    }
}
