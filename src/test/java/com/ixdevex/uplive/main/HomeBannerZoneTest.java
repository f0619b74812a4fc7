/*
 * Follows the home's label buttons into the banner zone and on to a banner's web page, against a
 * local MockWebServer. The dispatcher answers the hot list with one room and one button, answers
 * the activity banner list with two categories, and answers every other path with SC_SYSTEM_ERROR.
 * setUp points the app's DNS at the server, turns encryption off and signs in a fixed account;
 * tearDown shuts the server down and logs out. The test polls with settle until the label grid has
 * a child, taps it, builds the started BannerZoneActivity, polls until its list has two rows, and
 * then checks the rows and the web intent that a banner tap starts.
 */
package com.ixdevex.uplive.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.Any;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.main.banner.BannerZoneActivity;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.json.BannerModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.ActiveBannerInfoOuterClass.ActiveBannerInfo;
import com.ixdevex.uplive.proto.BannerInfoOuterClass.BannerInfo;
import com.ixdevex.uplive.proto.FeedActivityBannerList;
import com.ixdevex.uplive.proto.FeedHotList;
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass.LiveDetailInfo;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.webview.ComWebViewActivity;
import com.ixdevex.uplive.webview.WebViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;

/**
 * The home's hot list carries the server's label buttons; the game button opens the banner zone on
 * its game centre zone, which asks the server for the activity banners and lists that zone's
 * banners (drawn into target/banner-zone.png); a tap on a banner opens its page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
public class HomeBannerZoneTest {

    /**
     * JUnit makes a new instance for each test, so each test starts and stops its own server.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The builder carries no code until a branch sets one, so each path below sets its
                // code explicitly.
                ResultResponse.Result.Builder result = ResultResponse.Result.newBuilder();
                if (request.getPath().endsWith("/feed/en/hot/list")) {
                    // One room and one button of type 5 named "Games" with value "game"; the
                    // grid's only child is this button.
                    result.setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(FeedHotList.Response.newBuilder()
                            .addInfos(LiveDetailInfo.newBuilder().setUid(501).setRoomId(7501).setUsername("Ana").setGender(2))
                            .addButtons(FeedHotList.Button.newBuilder().setType(5).setName("Games").setValue("game"))
                            .build()));
                } else if (request.getPath().endsWith("/feed/activity/banner/list")) {
                    // Two categories come back, but the test expects only the "GameCenter" one to
                    // show. That category holds two banners: the first has begin and end times of
                    // 86400 and 259200 (86400 × 3) and label "1", the second has label "0". The
                    // test expects one "in progress" text and one "over" text for them.
                    result.setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(FeedActivityBannerList.Response.newBuilder()
                            .addBannerInfos(ActiveBannerInfo.newBuilder().setActiveId(3).setActiveTitle("Weekly events")
                                    .setActiveCategory("Events")
                                    .addActiveTypeBanners(BannerInfo.newBuilder().setJump("https://events.test/week").setActiveLabel("1")))
                            .addBannerInfos(ActiveBannerInfo.newBuilder().setActiveId(4).setActiveTitle("Game zone")
                                    .setActiveCategory("GameCenter")
                                    .addActiveTypeBanners(BannerInfo.newBuilder().setJump("https://games.test/cup").setActiveLabel("1")
                                            .setActiveBeginTime(86400).setActiveEndTime(86400 * 3))
                                    .addActiveTypeBanners(BannerInfo.newBuilder().setJump("https://games.test/old").setActiveLabel("0")))
                            .build()));
                } else {
                    // Unknown paths still get HTTP 200, but with an error code inside the Result
                    // body.
                    result.setCode(ResultResponse.Code.SC_SYSTEM_ERROR);
                }
                // Each answer is the serialized Result as a raw protobuf body.
                return new MockResponse().setBody(new Buffer().write(result.build().toByteArray()));
            }
        });
        server.start();
        String local = server.url("/").toString().replaceAll("/$", "");
        DNSSwitcher.Companion.setCurrentDNS(local);
        UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
        EncryptUtils.setEncryEnabled(false);
        ProfileModel account = new ProfileModel();
        account.setUid(4001L);
        account.setUserToken("token-4001");
        UserConfigs.saveProfile(account);
        UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4001);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    /**
     * One polling step: advances the main looper by 100 ms, sleeps 20 ms of real time for the
     * network threads, then measures and lays the root out at exactly 1080×1920 so that lists bind
     * their rows.
     */
    private static void settle(View root) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(20);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    @Test
    public void theGameButtonOpensTheGameZonesBannersAndABannerOpensItsPage() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        View homeRoot = home.getWindow().getDecorView();
        GridView labels = null;
        long end = System.currentTimeMillis() + 20000;
        // The loop stops on timeout without failing; the assertions after the draw catch a missing
        // grid or one with no rows.
        while ((labels == null || labels.getChildCount() == 0) && System.currentTimeMillis() < end) {
            settle(homeRoot);
            labels = home.findViewById(R.id.gridLabel);
        }
        // Drawing comes before the assertions, so the picture is written even when a check below
        // fails.
        PageDrawing.draw(home, "banner-home-labels");
        assertNotNull(labels);
        PageDrawing.assertRowsOnScreen(labels, 1);
        // Child 0 is the only label button.
        assertTrue(labels.getChildAt(0).performClick());
        // Running the looper lets the click finish, so the started intent is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent zone = shadowOf(home).getNextStartedActivity();
        assertEquals(BannerZoneActivity.class.getName(), zone.getComponent().getClassName());

        BannerZoneActivity page = Robolectric.buildActivity(BannerZoneActivity.class, zone).setup().get();
        View root = page.getWindow().getDecorView();
        RecyclerView list = null;
        end = System.currentTimeMillis() + 20000;
        // Waits for at least two list children, because two game banners are expected.
        while ((list == null || list.getChildCount() < 2) && System.currentTimeMillis() < end) {
            settle(root);
            list = page.findViewById(R.id.recyclerCommon);
        }
        PageDrawing.draw(page, "banner-zone");
        assertNotNull(list);
        // Only the game centre zone shows, under its own title, with its two banners.
        assertEquals(2, list.getAdapter().getItemCount());
        PageDrawing.assertRowsOnScreen(list, 2);
        PageDrawing.assertTextOnScreen(root, "Game zone");
        PageDrawing.assertTextOnScreen(root, page.getString(R.string.active_banner_ing));
        PageDrawing.assertTextOnScreen(root, page.getString(R.string.active_banner_over));

        // The first row's banner image carries its BannerModel as a tag; its jump must be the
        // first game banner's URL.
        View banner = list.getChildAt(0).findViewById(R.id.ivBanner);
        PageDrawing.assertOnScreen(banner);
        assertEquals("https://games.test/cup", ((BannerModel) banner.getTag()).getJump());
        assertTrue(banner.performClick());
        shadowOf(Looper.getMainLooper()).idle();
        Intent web = shadowOf(page).getNextStartedActivity();
        assertNotNull(web);
        assertEquals(ComWebViewActivity.class.getName(), web.getComponent().getClassName());
        // Sets the intent's class loader to the one that loaded WebViewModel, so the parcelable
        // extra can be rebuilt with the app's classes.
        web.setExtrasClassLoader(WebViewModel.class.getClassLoader());
        WebViewModel model = web.getParcelableExtra("webView");
        // The title must begin with the jump URL; on failure the actual title is shown as the
        // message.
        assertTrue(model.getTitle(), model.getTitle().startsWith("https://games.test/cup"));
    }
}
