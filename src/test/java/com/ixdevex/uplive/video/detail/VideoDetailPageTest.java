/*
 * Starts the home with a pending video link in UserConfigs.sourceUri and a MockWebServer that
 * answers the detail request with one prepared DynamicInfo. The test then picks the
 * VideoDetailActivity intent out of the activities the home started and builds that page from it.
 * The shared waitFor helper loops on the main looper until a check gives a non-null value or 20 s
 * pass. Each check on asynchronous work waits through it: the bound holder with its player, the
 * filled rank row and panel, and the media request. The first test checks the detail request, the
 * texts and the player's media; the second checks the gift-rank panel.
 */
package com.ixdevex.uplive.video.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.Any;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.player.EXOPlayer;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.DynamicContentOuterClass.DynamicContent;
import com.ixdevex.uplive.proto.DynamicDetail;
import com.ixdevex.uplive.proto.DynamicInfoOuterClass.DynamicInfo;
import com.ixdevex.uplive.proto.MallGiftSmallVideoRank;
import com.ixdevex.uplive.proto.DynamicUserInfoOuterClass.DynamicUserInfo;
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
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;

/**
 * A video link (uppro://v?v=id) the home takes on start opens VideoDetailActivity for that video
 * id alone; the page asks /dynamic/detail for the video, shows its author and text and plays its
 * URL through VideoDetailTXPlayer and the app's ExoPlayer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
public class VideoDetailPageTest {

    @After
    public void tearDown() {
        // sourceUri is static, so it is cleared here to keep a pending link from opening a page in
        // a later test.
        UserConfigs.sourceUri = null;
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aVideoLinkOpensTheVideoPageWhichAsksForTheVideoAndPlaysIt() throws Exception {
        // The dispatcher adds from server threads while the test streams over the list, which
        // CopyOnWriteArrayList allows.
        List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
        MockWebServer server = new MockWebServer();
        // The server starts first so server.url gives the port used in the video URL inside the
        // DynamicInfo.
        server.start();
        String videoUrl = server.url("/media/clip.mp4").toString();
        // rid 7301 matches the link's v=7301, and the test checks it in the detail request below.
        DynamicInfo video = DynamicInfo.newBuilder().setDynamicId(7301).setRid(7301).setDynamicType(2)
                .setUserInfo(DynamicUserInfo.newBuilder().setUid(5006).setUserName("maker"))
                .setContent(DynamicContent.newBuilder().setText("sunset clip").addResourceUrls(videoUrl)).build();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every request is recorded, including the player's media fetch that the last
                // check waits for.
                requests.add(request);
                ResultResponse.Result.Builder result = ResultResponse.Result.newBuilder().setCode(ResultResponse.Code.SC_SUCCESS);
                if (request.getPath().endsWith("/dynamic/detail")) {
                    result.setData(Any.pack(DynamicDetail.Response.newBuilder().setDynamicInfo(video).build()));
                } else if (request.getPath().startsWith("/media/")) {
                    // Media paths get a 404; the test only checks that the player requested the
                    // file.
                    return new MockResponse().setResponseCode(404);
                } else {
                    result.setCode(ResultResponse.Code.SC_SYSTEM_ERROR);
                }
                return new MockResponse().setBody(new Buffer().write(result.build().toByteArray()));
            }
        });
        try {
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            EncryptUtils.setEncryEnabled(false);
            Application app = RuntimeEnvironment.getApplication();
            ProfileModel account = new ProfileModel();
            account.setUid(4005L);
            account.setUserToken("token-4005");
            UserConfigs.saveProfile(account);
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4005);
            // The link came in before the home could take it (DeepLinkHelper.schemeDeeLink keeps it).
            UserConfigs.sourceUri = Uri.parse("uppro://v?v=7301");

            Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // The home may start other activities before the video page, so the loop skips intents
            // until it finds VideoDetailActivity. If none is found, opened ends null.
            Intent opened = shadowOf(app).getNextStartedActivity();
            while (opened != null && !VideoDetailActivity.class.getName().equals(opened.getComponent().getClassName())) {
                opened = shadowOf(app).getNextStartedActivity();
            }
            assertNotNull(opened);
            VideoDetailActivity page = Robolectric.buildActivity(VideoDetailActivity.class, opened).setup().get();

            RecyclerView pager = page.findViewById(R.id.videoListPager);
            // Returns the holder only when row 0 is bound and its player wrapper holds an inner
            // player; otherwise it returns null, so waitFor keeps waiting.
            VideoDetailHolder holder = waitFor(() -> {
                RecyclerView.ViewHolder row = pager.findViewHolderForAdapterPosition(0);
                VideoDetailHolder h = row == null ? null : ((VideoDetailAdapter.HolderWrapper) row).getHolder();
                return h != null && h.getPlayer() != null && h.getPlayer().getPlayer() != null ? h : null;
            });
            assertNotNull(holder);
            RecordedRequest asked = requests.stream().filter(r -> r.getPath().endsWith("/dynamic/detail")).findFirst().get();
            // The body is cloned before reading because readByteArray consumes an okio Buffer; the
            // recorded request's body stays intact.
            assertEquals(7301L, DynamicDetail.Request.parseFrom(asked.getBody().clone().readByteArray()).getRid());
            assertEquals("maker", ((TextView) holder.getView().findViewById(R.id.txtUserName)).getText().toString());
            assertEquals("sunset clip", ((TextView) holder.getView().findViewById(R.id.txtVideoTitle)).getText().toString());
            EXOPlayer player = (EXOPlayer) holder.getPlayer().getPlayer();
            // The current media item's URI must be the resource URL from the detail answer, and
            // playWhenReady true means playback was asked to start.
            assertEquals(videoUrl, player.getPlayer().getCurrentMediaItem().playbackProperties.uri.toString());
            assertTrue(player.getPlayer().getPlayWhenReady());
            // Drawn as the user sees it (target/video-detail.png): the author and the text over the video.
            PageDrawing.draw(page, "video-detail");
            PageDrawing.assertTextOnScreen(pager, "maker");
            PageDrawing.assertTextOnScreen(pager, "sunset clip");
            // waitFor treats null as not yet, so the condition maps to true or null; it passes
            // once the player fetched /media/clip.mp4.
            assertNotNull(waitFor(() -> requests.stream().anyMatch(r -> r.getPath().equals("/media/clip.mp4")) ? true : null));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void theGiftRankPanelListsTheVideosSendersWithoutItsEmptyState() throws Exception {
        // Only rank requests are recorded, so their count tells how many times the rank was asked
        // for.
        List<RecordedRequest> ranks = new CopyOnWriteArrayList<>();
        MockWebServer server = new MockWebServer();
        server.start();
        // rid 7302 matches the link's v=7302 set below.
        DynamicInfo video = DynamicInfo.newBuilder().setDynamicId(7302).setRid(7302).setDynamicType(2)
                .setUserInfo(DynamicUserInfo.newBuilder().setUid(5007).setUserName("maker"))
                .setContent(DynamicContent.newBuilder().setText("gift clip").addResourceUrls(server.url("/media/gift.mp4").toString())).build();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                ResultResponse.Result.Builder result = ResultResponse.Result.newBuilder().setCode(ResultResponse.Code.SC_SUCCESS);
                if (request.getPath().endsWith("/dynamic/detail")) {
                    result.setData(Any.pack(DynamicDetail.Response.newBuilder().setDynamicInfo(video).build()));
                } else if (request.getPath().endsWith("/mall/gift/smallVideoRank")) {
                    ranks.add(request);
                    // One top sender with rank 1 and 80 as both their amount and the total, so a
                    // filled panel holds exactly one row.
                    result.setData(Any.pack(MallGiftSmallVideoRank.Response.newBuilder().setMoneyAll(80)
                            .addTopList(MallGiftSmallVideoRank.TopUser.newBuilder().setUid(5101).setUsername("Patron").setRankNo(1).setMoneyAmount(80)).build()));
                } else {
                    // Here any other path, media included, gets an HTTP 404 rather than an error
                    // result.
                    return new MockResponse().setResponseCode(404);
                }
                return new MockResponse().setBody(new Buffer().write(result.build().toByteArray()));
            }
        });
        try {
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            EncryptUtils.setEncryEnabled(false);
            Application app = RuntimeEnvironment.getApplication();
            ProfileModel account = new ProfileModel();
            account.setUid(4006L);
            account.setUserToken("token-4006");
            UserConfigs.saveProfile(account);
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4006);
            UserConfigs.sourceUri = Uri.parse("uppro://v?v=7302");

            Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            Intent opened = shadowOf(app).getNextStartedActivity();
            while (opened != null && !VideoDetailActivity.class.getName().equals(opened.getComponent().getClassName())) {
                opened = shadowOf(app).getNextStartedActivity();
            }
            VideoDetailActivity page = Robolectric.buildActivity(VideoDetailActivity.class, opened).setup().get();

            // The video's top senders show on the video; a tap on one opens the rank panel, which asks again
            // and lists them.
            RecyclerView top = waitFor(() -> {
                RecyclerView row = page.findViewById(R.id.rvRankTop);
                return row != null && row.getChildCount() > 0 ? row : null;
            });
            assertNotNull(top);
            top.getChildAt(0).findViewById(R.id.sdAvatar).performClick();
            View panel = page.findViewById(R.id.llGiftRankContiner);
            RecyclerView rank = page.findViewById(R.id.rvRank);
            // Needs two rank requests, one for the top row and one when the panel opens, plus a
            // shown panel whose list holds exactly the one sender.
            assertNotNull(waitFor(() -> ranks.size() >= 2 && panel.isShown() && rank.getAdapter().getItemCount() == 1 ? true : null));
            View empty = panel.findViewById(R.id.layoutError);
            // The empty state may be absent from the panel or present but hidden; either one
            // passes.
            assertTrue(empty == null || !empty.isShown());
        } finally {
            server.shutdown();
        }
    }

    /**
     * Polls check until it returns non-null or 20 s pass. Each pass moves the looper 100 ms so
     * posted work runs, then sleeps 20 ms so server threads can answer. It returns null on
     * timeout, so callers assert not-null, and checks that test a condition return true or null.
     */
    private static <T> T waitFor(Supplier<T> check) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        T found = null;
        while (found == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            found = check.get();
        }
        return found;
    }
}
