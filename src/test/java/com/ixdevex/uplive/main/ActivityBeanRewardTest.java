/*
 * Runs one end-to-end test that follows a user from the home page to receiving a level reward,
 * against a local server answering five paths and returning 404 for all others. Every request is
 * kept in a list so the test can decode the report and receive bodies afterwards. Each screen is
 * built from the intent that the previous one recorded: the home's label grid opens
 * BannerZoneActivity, its banner opens ComWebViewActivity, and a URL given to that page's
 * WebViewClient opens ActivityBeanRewardActivity. On that page a level's free reward opens a
 * dialog whose button sends the receive request. This file's waitFor also measures and lays out
 * the current root at 1080 × 1920 each round, so lists and grids get children that the conditions
 * can count.
 */
package com.ixdevex.uplive.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.Any;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.activereward.ActivityBeanRewardActivity;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.main.banner.BannerZoneActivity;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.ActiveBannerInfoOuterClass.ActiveBannerInfo;
import com.ixdevex.uplive.proto.ActivityApiClientReport;
import com.ixdevex.uplive.proto.ActivityBeanLevelConfig;
import com.ixdevex.uplive.proto.ActivityBeanLevelKg;
import com.ixdevex.uplive.proto.ActivityBeanLevelReceive;
import com.ixdevex.uplive.proto.ActivityUserTaskInfoOuterClass;
import com.ixdevex.uplive.proto.BannerInfoOuterClass.BannerInfo;
import com.ixdevex.uplive.proto.FeedActivityBannerList;
import com.ixdevex.uplive.proto.FeedHotList;
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass.LiveDetailInfo;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.webview.ComWebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLEncoder;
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
 * Activity-bean and task rewards: the home's start reports the app-open task
 * (`/activity/activity/client/report`, TaskReportManager) and asks the activity-bean switch
 * (`/activity/bean/level/kg`), which turns the reward page on; a web page's `uplive://activityRewardConfig` (the game zone's banner
 * page, through its bridge) then opens ActivityBeanRewardActivity, which lists the levels of
 * `/activity/bean/level/config`; a reached level's free reward asks to receive it, and its button
 * sends `/activity/bean/level/receive` with the level; the dialog shows it received. Drawn into
 * target/activity-bean-reward.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
public class ActivityBeanRewardTest {

    @After
    public void tearDown() {
        // Logging out clears the saved profile so other tests do not start as this account.
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    /**
     * Builds the same envelope the app parses: a success Result with the payload packed in an Any,
     * written as raw protobuf bytes.
     */
    private static MockResponse answer(com.google.protobuf.Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }

    @Test
    public void aWebPageOpensTheBeanRewardsAndALevelsRewardIsReceived() throws Exception {
        // The dispatcher adds to this list on the server's thread while the test thread streams
        // over it, so it is a copy-on-write list.
        List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every request is kept, including those that get a 404.
                requests.add(request);
                String path = request.getPath();
                if (path.endsWith("/feed/en/hot/list")) {
                    // The hot list has one room and one button; the home's label grid shows the
                    // button, and clicking the grid's first child starts BannerZoneActivity.
                    return answer(FeedHotList.Response.newBuilder()
                            .addInfos(LiveDetailInfo.newBuilder().setUid(501).setRoomId(7501).setUsername("Ana"))
                            .addButtons(FeedHotList.Button.newBuilder().setType(5).setName("Games").setValue("game")).build());
                }
                if (path.endsWith("/feed/activity/banner/list")) {
                    // There is one banner group in the GameCenter category with a single banner
                    // whose jump is a web address; clicking that banner starts ComWebViewActivity.
                    return answer(FeedActivityBannerList.Response.newBuilder()
                            .addBannerInfos(ActiveBannerInfo.newBuilder().setActiveId(4).setActiveTitle("Game zone")
                                    .setActiveCategory("GameCenter")
                                    .addActiveTypeBanners(BannerInfo.newBuilder().setJump("https://games.test/beans").setActiveLabel("1")))
                            .build());
                }
                if (path.endsWith("/activity/bean/level/kg")) {
                    // A kg value of 1 is the answer that makes UserConfigs.hasAReward() true,
                    // which the test waits for.
                    return answer(ActivityBeanLevelKg.Response.newBuilder().setKg(1).build());
                }
                if (path.endsWith("/activity/bean/level/config")) {
                    // The user has exp 120 of a total 300. Level 1 needs 100 and level 2 needs
                    // 300, so only level 1 is reached (120 ≥ 100 but 120 < 300), and its free
                    // reward is the one the test receives.
                    return answer(ActivityBeanLevelConfig.Response.newBuilder().setLevel(1).setExp(120).setTotalExp(300)
                            .setCurrentBean(80).setLimitTime(3600)
                            .addList(ActivityBeanLevelConfig.TaskLevelConfig.newBuilder().setLevel(1).setExp(100)
                                    .setGoodsName("Bean box").setDiscount(8).setPrivilegeGoodsDiamond(40).setPrivilegeGoodsOriDiamond(50))
                            .addList(ActivityBeanLevelConfig.TaskLevelConfig.newBuilder().setLevel(2).setExp(300)
                                    .setGoodsName("Star box").setDiscount(7).setPrivilegeGoodsDiamond(70).setPrivilegeGoodsOriDiamond(100))
                            .build());
                }
                if (path.endsWith("/activity/bean/level/receive")) {
                    // Receiving is answered with a bare success result that carries no data.
                    return new MockResponse().setBody(new Buffer().write(ResultResponse.Result.newBuilder()
                            .setCode(ResultResponse.Code.SC_SUCCESS).build().toByteArray()));
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            // The trailing slash is removed so that paths the app appends do not start with a
            // double slash.
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            EncryptUtils.setEncryEnabled(false);
            ProfileModel account = new ProfileModel();
            account.setUid(4201L);
            account.setUserToken("token-4201");
            UserConfigs.saveProfile(account);
            // The token expires one hour (3,600,000 ms) from now.
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4201);

            // The home asks the switch; the game zone's banner opens the web page.
            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            // hasAReward turns true once the bean-switch request has been answered.
            waitFor(home.getWindow().getDecorView(), () -> UserConfigs.hasAReward() ? true : null);
            // The start also reports the app-open task (RewardRefreshTask → TaskReportManager).
            RecordedRequest report = waitFor(home.getWindow().getDecorView(), () -> requests.stream()
                    .filter(r -> r.getPath().endsWith("/activity/client/report")).findFirst().orElse(null));
            assertEquals(ActivityUserTaskInfoOuterClass.ActivityUserTaskInfo.Type.OPEN_APP,
                    ActivityApiClientReport.Request.parseFrom(report.getBody().readByteArray()).getType());
            GridView labels = waitFor(home.getWindow().getDecorView(), () -> {
                GridView grid = home.findViewById(R.id.gridLabel);
                return grid != null && grid.getChildCount() > 0 ? grid : null;
            });
            // Clicking the first label records the start of BannerZoneActivity; idling lets the
            // click's posted work finish before the intent is read.
            assertTrue(labels.getChildAt(0).performClick());
            shadowOf(Looper.getMainLooper()).idle();
            BannerZoneActivity zone = Robolectric.buildActivity(BannerZoneActivity.class,
                    shadowOf(home).getNextStartedActivity()).setup().get();
            RecyclerView banners = waitFor(zone.getWindow().getDecorView(), () -> {
                RecyclerView list = zone.findViewById(R.id.recyclerCommon);
                return list != null && list.getChildCount() > 0 ? list : null;
            });
            // The banner's image view takes the click; the resulting intent starts the web page
            // activity.
            assertTrue(banners.getChildAt(0).findViewById(R.id.ivBanner).performClick());
            shadowOf(Looper.getMainLooper()).idle();
            ComWebViewActivity page = Robolectric.buildActivity(ComWebViewActivity.class,
                    shadowOf(zone).getNextStartedActivity()).setup().get();
            // Idling lets the web page activity finish setting up before its WebView is searched
            // for.
            shadowOf(Looper.getMainLooper()).idle();

            // The page's script asks for the reward page.
            WebView webView = findWebView(page.getWindow().getDecorView());
            // The JSON is URL-encoded as the query value, so {"receive":"onRewardPage"} becomes
            // %7B%22receive%22%3A%22onRewardPage%22%7D.
            String address = "uplive://activityRewardConfig?json=" + URLEncoder.encode("{\"receive\":\"onRewardPage\"}", "UTF-8");
            // The page's WebViewClient is called directly as if the page had navigated there; true
            // means the app handled the address itself instead of loading it.
            assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, address));
            shadowOf(Looper.getMainLooper()).idle();
            Intent opened = shadowOf(page).getNextStartedActivity();
            // The override must have started the reward page before the test builds it from that
            // intent.
            assertEquals(ActivityBeanRewardActivity.class.getName(), opened.getComponent().getClassName());
            ActivityBeanRewardActivity rewards = Robolectric.buildActivity(ActivityBeanRewardActivity.class, opened).setup().get();
            View root = rewards.getWindow().getDecorView();
            RecyclerView levels = waitFor(root, () -> {
                RecyclerView list = rewards.findViewById(R.id.bean_reward_gift_list);
                return list != null && list.getChildCount() > 0 ? list : null;
            });
            // The first visit's helper dialog is closed first.
            Dialog helper = ShadowDialog.getLatestDialog();
            // The helper dialog is dismissed only if one is showing, so the test does not depend
            // on whether this is a first visit.
            if (helper != null && helper.isShowing()) {
                helper.dismiss();
                shadowOf(Looper.getMainLooper()).idle();
            }
            PageDrawing.draw(rewards, "activity-bean-reward");
            // Both configured levels must have rows on screen.
            PageDrawing.assertRowsOnScreen(levels, 2);

            // Level 1's free reward: the dialog's button receives it.
            View free = levels.getChildAt(0).findViewById(R.id.gift_grade_free_icon_layout);
            PageDrawing.assertOnScreen(free);
            assertTrue(free.performClick());
            shadowOf(Looper.getMainLooper()).idle();
            // The latest dialog is the one the free-reward click opened.
            Dialog receive = ShadowDialog.getLatestDialog();
            View take = receive.findViewById(R.id.grade_not_enough_lift);
            PageDrawing.draw(receive.getWindow().getDecorView(), "activity-bean-reward-dialog");
            assertTrue(take.performClick());
            // The test waits until the receive request has reached the server, then decodes its
            // body and expects level 1.
            waitFor(root, () -> requests.stream().anyMatch(r -> r.getPath().endsWith("/activity/bean/level/receive")) ? true : null);
            RecordedRequest sent = requests.stream().filter(r -> r.getPath().endsWith("/activity/bean/level/receive")).findFirst().get();
            assertEquals(1, ActivityBeanLevelReceive.Request.parseFrom(sent.getBody().readByteArray()).getLevel());
            // The dialog's text changes to the received string once the receive answer has been
            // handled.
            waitFor(root, () -> rewards.getString(R.string.bean_reward_received)
                    .contentEquals(((android.widget.TextView) receive.findViewById(R.id.grade_not_enough_no)).getText()) ? true : null);
            PageDrawing.draw(receive.getWindow().getDecorView(), "activity-bean-reward-received");
            PageDrawing.assertTextOnScreen(receive.getWindow().getDecorView(), rewards.getString(R.string.bean_reward_received));
        } finally {
            server.shutdown();
        }
    }

    /**
     * Polls for up to 20 s. Each round it idles the main looper for 100 ms, sleeps 20 ms, and
     * measures and lays out the root exactly at 1080 × 1920 px, so RecyclerView and GridView
     * children exist for conditions that count them. A null at the deadline fails assertNotNull.
     */
    private static <T> T waitFor(View root, Supplier<T> found) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        T value;
        while ((value = found.get()) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
        }
        assertNotNull(value);
        return value;
    }

    /**
     * Searches depth first in child order and returns the first WebView found, or null if the tree
     * has none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
