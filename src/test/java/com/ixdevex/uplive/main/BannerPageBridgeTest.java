package com.ixdevex.uplive.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.main.banner.BannerZoneActivity;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.profile.ui.ProfileActivity;
import com.ixdevex.uplive.proto.ActiveBannerInfoOuterClass.ActiveBannerInfo;
import com.ixdevex.uplive.proto.BannerInfoOuterClass.BannerInfo;
import com.ixdevex.uplive.proto.FeedActivityBannerList;
import com.ixdevex.uplive.proto.FeedHotList;
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass.LiveDetailInfo;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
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

import java.net.URLEncoder;
import java.time.Duration;
import java.util.function.Supplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;

/**
 * A banner's web page talks to the app through its bridge: the page's script loads
 * "uplive://NAME?json=..." and the page's WebViewClient hands it to ComWebViewManager. From the
 * game zone's banner page, goWindow with the key "profile" answers the page's receive callback and
 * opens that user's page (drawn into target/web-bridge-profile.png), and closeWindow closes the
 * web page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
public class BannerPageBridgeTest {

    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    private static MockResponse answer(com.google.protobuf.Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }

    @Test
    public void theBannerPagesBridgeOpensAUsersPageAndClosesThePage() throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.endsWith("/feed/en/hot/list")) {
                    return answer(FeedHotList.Response.newBuilder()
                            .addInfos(LiveDetailInfo.newBuilder().setUid(501).setRoomId(7501).setUsername("Ana"))
                            .addButtons(FeedHotList.Button.newBuilder().setType(5).setName("Games").setValue("game")).build());
                }
                if (path.endsWith("/feed/activity/banner/list")) {
                    return answer(FeedActivityBannerList.Response.newBuilder()
                            .addBannerInfos(ActiveBannerInfo.newBuilder().setActiveId(4).setActiveTitle("Game zone")
                                    .setActiveCategory("GameCenter")
                                    .addActiveTypeBanners(BannerInfo.newBuilder().setJump("https://games.test/cup").setActiveLabel("1")))
                            .build());
                }
                if (path.startsWith("/service/profile/get")) {
                    return answer(ProfileGet.Response.newBuilder().setProfile(ProfileInfoOuterClass.ProfileInfo.newBuilder()
                            .setUid(8102L).setUsername("Cup winner")).build());
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            EncryptUtils.setEncryEnabled(false);
            ProfileModel account = new ProfileModel();
            account.setUid(4101L);
            account.setUserToken("token-4101");
            UserConfigs.saveProfile(account);
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4101);

            // The home's game button opens the banner zone; its banner opens the web page.
            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            GridView labels = waitFor(home.getWindow().getDecorView(), () -> {
                GridView grid = home.findViewById(R.id.gridLabel);
                return grid != null && grid.getChildCount() > 0 ? grid : null;
            });
            assertTrue(labels.getChildAt(0).performClick());
            shadowOf(Looper.getMainLooper()).idle();
            BannerZoneActivity zone = Robolectric.buildActivity(BannerZoneActivity.class,
                    shadowOf(home).getNextStartedActivity()).setup().get();
            RecyclerView banners = waitFor(zone.getWindow().getDecorView(), () -> {
                RecyclerView list = zone.findViewById(R.id.recyclerCommon);
                return list != null && list.getChildCount() > 0 ? list : null;
            });
            assertTrue(banners.getChildAt(0).findViewById(R.id.ivBanner).performClick());
            shadowOf(Looper.getMainLooper()).idle();
            Intent opened = shadowOf(zone).getNextStartedActivity();
            assertEquals(ComWebViewActivity.class.getName(), opened.getComponent().getClassName());
            ComWebViewActivity page = Robolectric.buildActivity(ComWebViewActivity.class, opened).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            WebView webView = findWebView(page.getWindow().getDecorView());
            assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("https://games.test/cup"));
            PageDrawing.draw(page, "web-bridge-page");

            // goWindow "profile": the page hears that its call arrived, and the user's page opens
            // with the name the server gives.
            pageCalls(webView, "uplive://goWindow?json=" + URLEncoder.encode(
                    "{\"key\":\"profile\",\"receive\":\"onProfileOpened\",\"extend\":{\"uid\":8102}}", "UTF-8"));
            assertEquals("javascript:onProfileOpened()", shadowOf(webView).getLastLoadedUrl());
            Intent profile = shadowOf(page).getNextStartedActivity();
            assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
            assertEquals(8102L, profile.getLongExtra("uid", 0));
            ProfileActivity user = Robolectric.buildActivity(ProfileActivity.class, profile).setup().get();
            View userRoot = user.getWindow().getDecorView();
            waitFor(userRoot, () -> PageDrawing.findText(userRoot, "Cup winner"));
            PageDrawing.draw(user, "web-bridge-profile");
            PageDrawing.assertTextOnScreen(userRoot, "Cup winner");

            // closeWindow: the web page closes.
            assertFalse(page.isFinishing());
            pageCalls(webView, "uplive://closeWindow?json=" + URLEncoder.encode("{}", "UTF-8"));
            assertTrue(page.isFinishing());
        } finally {
            server.shutdown();
        }
    }

    /** The page's script navigates to a bridge address; the WebView asks the page's client first. */
    private static void pageCalls(WebView webView, String address) {
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, address));
        shadowOf(Looper.getMainLooper()).idle();
    }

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
