/*
 * Runs the short-video flow under Robolectric against a local MockWebServer whose dispatcher
 * answers each request with a protobuf Result: one video post for /dynamic/video/list, a 404 for
 * anything under /media/, and a system-error code for every other path. The test points both DNS
 * switchers at that server, turns encryption off and saves a signed-in profile. It then walks from
 * MainActivity's social tab to the short-video grid, taps the first cell and builds the detail
 * activity from the captured intent. It checks the row's author, text and player URL, draws the
 * page, and advances the main looper until the play report shows up among the recorded requests.
 * The dispatcher thread writes that shared request list while the test thread reads it.
 */
package com.ixdevex.uplive.video.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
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
import com.ixdevex.uplive.live.player.EXOPlayer;
import com.ixdevex.uplive.main.focussquare.holder.SquareVideoHolder;
import com.ixdevex.uplive.main.focussquare.list.SquareDetailListActivity;
import com.ixdevex.uplive.main.home.HomePageAdapter;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.DynamicContentOuterClass.DynamicContent;
import com.ixdevex.uplive.proto.DynamicInfoOuterClass.DynamicInfo;
import com.ixdevex.uplive.proto.DynamicUserInfoOuterClass.DynamicUserInfo;
import com.ixdevex.uplive.proto.DynamicVideoList;
import com.ixdevex.uplive.proto.DynamicVideoPlay;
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
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;

/**
 * Watching a short video: in the social page's "Short video" grid the user taps a video; the
 * controller opens the full-screen detail list for it, whose video row shows the author and text
 * and plays the video's URL through VideoDetailTXPlayer and the app's ExoPlayer; after its 20 s
 * timer the page reports the play of that video to /dynamic/video/play.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
public class WatchShortVideoTest {

    /**
     * JUnit runs this after each test, including a failing one, so the account the test saved is
     * logged out before the next test.
     */
    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void tappingAVideoOpensItsPagePlaysItsUrlAndReportsThePlay() throws Exception {
        // The dispatcher runs on MockWebServer's threads while the test iterates this list; a
        // copy-on-write list lets each iteration walk a snapshot without a
        // ConcurrentModificationException.
        List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
        MockWebServer server = new MockWebServer();
        server.start();
        // The video URL points at this same server, so the player's own fetch of it is recorded in
        // the list and can be checked at the end.
        String videoUrl = server.url("/media/first.mp4").toString();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every request is recorded before it is answered, including the 404 media fetches
                // and the play report.
                requests.add(request);
                ResultResponse.Result.Builder result = ResultResponse.Result.newBuilder();
                if (request.getPath().endsWith("/dynamic/video/list")) {
                    // One post comes back with dynamic id 9201 and rid 7201, author 5005 named
                    // "maker", and the server's own video URL as its only resource; the play
                    // report is later expected to carry rid 7201, not the dynamic id.
                    result.setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(DynamicVideoList.Response.newBuilder()
                            .addDynamicInfos(DynamicInfo.newBuilder().setDynamicId(9201).setRid(7201).setDynamicType(2)
                                    .setUserInfo(DynamicUserInfo.newBuilder().setUid(5005).setUserName("maker"))
                                    .setContent(DynamicContent.newBuilder().setText("first video").addResourceUrls(videoUrl)))
                            .build()));
                } else if (request.getPath().startsWith("/media/")) {
                    // Media requests get a 404 with no body, so the test only proves the player
                    // asked for the URL, not that playback succeeded.
                    return new MockResponse().setResponseCode(404);
                } else {
                    // The play report lands here as well; its reply is an error, and the test
                    // reads the report from the recorded request rather than from any answer.
                    result.setCode(ResultResponse.Code.SC_SYSTEM_ERROR);
                }
                // The body is the plain serialized Result, which the app can read because
                // encryption is turned off below.
                return new MockResponse().setBody(new Buffer().write(result.build().toByteArray()));
            }
        });
        // The finally block shuts the server down even when an assertion or a timeout fails the
        // test.
        try {
            // Only a final slash is removed, so the base URL is the scheme, host and port without
            // a trailing slash.
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            EncryptUtils.setEncryEnabled(false);
            ProfileModel account = new ProfileModel();
            account.setUid(4004L);
            account.setUserToken("token-4004");
            UserConfigs.saveProfile(account);
            // The token is marked valid for one hour: 3,600,000 ms after the current time.
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4004);

            // setup() takes the activity through create, start and resume; the idle call then runs
            // the main-looper tasks those steps posted.
            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            home.findViewById(R.id.layoutSocial).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Page 1 of the home pager's adapter is taken as the social page, which the click on
            // layoutSocial has just shown.
            Fragment social = ((HomePageAdapter) ((ViewPager) home.findViewById(R.id.containerMain)).getAdapter()).getFragment(1);
            TabLayout tabs = social.getView().findViewById(R.id.tabTitle);
            // The tabs use custom views, so the short-video tab is found by its label text rather
            // than by its position; each tab whose label matches is clicked.
            for (int i = 0; i < tabs.getTabCount(); i++) {
                TextView title = tabs.getTabAt(i).getCustomView().findViewById(R.id.textView);
                if (title.getText().toString().equals(home.getString(R.string.short_video))) {
                    tabs.getTabAt(i).view.performClick();
                }
            }

            // The user taps the first video of the grid once it shows.
            RecyclerView grid = null;
            // The wait has a 20-second wall-clock limit. Each pass advances the main looper by 100
            // ms of Robolectric time and sleeps 20 ms of real time so the server threads can
            // answer. It stops once a resumed VideoListFragment's grid has at least one child; if
            // time runs out, the click below fails the test.
            long end = System.currentTimeMillis() + 20000;
            while ((grid == null || grid.getChildCount() == 0) && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
                for (Fragment page : social.getChildFragmentManager().getFragments()) {
                    // Only the resumed VideoListFragment is used, which picks the page currently
                    // shown among the social page's child fragments.
                    if (page instanceof VideoListFragment && page.isResumed()) {
                        grid = page.getView().findViewById(R.id.recyclerCommon);
                    }
                }
            }
            grid.getChildAt(0).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            // Robolectric records the started intent on the activity's shadow instead of launching
            // it, so the detail activity is built by hand from that intent.
            Intent opened = shadowOf(home).getNextStartedActivity();
            assertEquals(SquareDetailListActivity.class.getName(), opened.getComponent().getClassName());
            SquareDetailListActivity detail = Robolectric.buildActivity(SquareDetailListActivity.class, opened).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            RecyclerView pager = detail.findViewById(R.id.videoListPager);
            // Adapter position 0 is the tapped video, the first post in the list answer.
            SquareVideoHolder row = (SquareVideoHolder) pager.findViewHolderForAdapterPosition(0);
            // The author's name is shown with an "@" in front of the name "maker" that the server
            // sent.
            assertEquals("@maker", ((TextView) row.itemView.findViewById(R.id.userName)).getText().toString());
            assertEquals("first video", ((TextView) row.itemView.findViewById(R.id.tvContent)).getText().toString());
            // The row's player wraps the app's EXOPlayer, which in turn holds the ExoPlayer
            // instance whose current media item and play-when-ready flag are checked.
            EXOPlayer player = (EXOPlayer) row.getPlayer().getPlayer();
            assertEquals(videoUrl, player.getPlayer().getCurrentMediaItem().playbackProperties.uri.toString());
            assertTrue(player.getPlayer().getPlayWhenReady());
            // Drawn as the user sees it (target/short-video.png): the author and the text over the video.
            PageDrawing.draw(detail, "short-video");
            PageDrawing.assertTextOnScreen(pager, "@maker");
            PageDrawing.assertTextOnScreen(pager, "first video");

            // Each pass advances the main looper by one second of Robolectric time, so the page's
            // 20 s timer is reached after about 20 passes, well within the 20-second wall-clock
            // limit.
            DynamicVideoPlay.Request report = null;
            end = System.currentTimeMillis() + 20000;
            while (report == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                Thread.sleep(20);
                for (RecordedRequest request : requests) {
                    // The report goes to the "/encry" path even with encryption off. Its body is a
                    // DataEncry.Request whose encryData holds the DynamicVideoPlay.Request bytes.
                    // The body is cloned because every pass rereads all recorded requests, and
                    // reading the original buffer would consume it.
                    if (request.getPath().endsWith("/dynamic/video/play/encry")) {
                        report = DynamicVideoPlay.Request.parseFrom(
                                DataEncry.Request.parseFrom(request.getBody().clone().readByteArray()).getEncryData());
                    }
                }
            }
            // rid 7201 is the rid from the list answer, which ties the report to the tapped video.
            assertEquals(7201, report.getDynamicVideoPlayInfos(0).getRid());
            // The player fetched the video itself from its URL.
            assertTrue(requests.stream().anyMatch(r -> r.getPath().equals("/media/first.mp4")));
        } finally {
            server.shutdown();
        }
    }
}
