/*
 * Robolectric tests that walk the app from the home screen through the game zone's banner into its
 * web page. They then hand bridge addresses straight to that page's WebViewClient and check what
 * the app opens, what it loads back into the WebView, and which requests reach the server. Each
 * test first calls startServer, which starts a MockWebServer, points the app's hosts at it and
 * saves an account. Only then can openBannerPage reach the web page, because the home and zone
 * lists are filled from that server. Each test shuts the server down in finally, and tearDown logs
 * the saved account out.
 */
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
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.b;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.Any;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.chat.contracts.friendslists.FriendListFragment;
import com.ixdevex.uplive.chat.group.list.GroupListFragment;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.RoomScreen;
import com.ixdevex.uplive.main.banner.BannerZoneActivity;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.mall.CON_TYPE;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.profile.ui.DiamondListActivity;
import com.ixdevex.uplive.profile.ui.ProfileActivity;
import com.ixdevex.uplive.profile.ui.fragment.DiamondListFragment;
import com.ixdevex.uplive.profile.ui.fragment.FansFragment;
import com.ixdevex.uplive.profile.ui.fragment.FocusFragment;
import com.ixdevex.uplive.proto.ActiveBannerInfoOuterClass.ActiveBannerInfo;
import com.ixdevex.uplive.proto.BannerInfoOuterClass.BannerInfo;
import com.ixdevex.uplive.proto.FeedActivityBannerList;
import com.ixdevex.uplive.proto.FeedHotList;
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass.LiveDetailInfo;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.recharge.RechargePageEn;
import com.ixdevex.uplive.proto.recharge.RechargePayOrderEn;
import com.ixdevex.uplive.webview.ComWebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.DiamondListManager;
import unnamed.EncryptUtils;

/**
 * A banner's web page talks to the app through its bridge: the page's script loads
 * "uplive://NAME?json=..." and the page's WebViewClient hands it to ComWebViewManager. From the
 * game zone's banner page, goWindow with the key "profile" answers the page's receive callback and
 * opens that user's page (drawn into target/web-bridge-profile.png), and closeWindow closes the
 * web page. goWindow with the key "pay" opens the recharge page for the web page (drawn into
 * target/web-bridge-pay.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
public class BannerPageBridgeTest {

    /**
     * Every request path the dispatcher serves, in arrival order. It is a CopyOnWriteArrayList
     * because MockWebServer dispatches on its own threads while the test thread reads the list in
     * its assertions.
     */
    private final List<String> sent = new CopyOnWriteArrayList<>();

    /**
     * Runs after every test, so the account that startServer saved does not carry into the next
     * test.
     */
    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
        b.reset();
    }

    /**
     * Wraps a payload the way the app's API replies: a Result with code SC_SUCCESS and the message
     * packed into an Any. It is serialized to protobuf bytes as the body, with MockResponse's
     * default 200 status.
     */
    private static MockResponse answer(com.google.protobuf.Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }

    @Test
    public void theBannerPagesBridgeOpensAUsersPageAndClosesThePage() throws Exception {
        MockWebServer server = startServer();
        try {
            ComWebViewActivity page = openBannerPage();
            WebView webView = findWebView(page.getWindow().getDecorView());
            PageDrawing.draw(page, "web-bridge-page");

            // goWindow "profile": the page hears that its call arrived, and the user's page opens
            // with the name the server gives.
            pageCalls(webView, "uplive://goWindow?json=" + URLEncoder.encode(
                    "{\"key\":\"profile\",\"receive\":\"onProfileOpened\",\"extend\":{\"uid\":8102}}", "UTF-8"));
            // The "receive" name comes back as a no-argument javascript: call, which shows the
            // call arrived before the window opened.
            assertEquals("javascript:onProfileOpened()", shadowOf(webView).getLastLoadedUrl());
            Intent profile = shadowOf(page).getNextStartedActivity();
            assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
            // The uid travels from the call's "extend" object into the Intent extra, so the same
            // 8102 is what the profile request is answered for.
            assertEquals(8102L, profile.getLongExtra("uid", 0));
            // The started Intent is only recorded, not run, so the test builds the profile
            // activity from it itself.
            ProfileActivity user = Robolectric.buildActivity(ProfileActivity.class, profile).setup().get();
            View userRoot = user.getWindow().getDecorView();
            // "Cup winner" is the username that the /service/profile/get route returns, so seeing
            // it proves the page loaded from the server.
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

    /**
     * goWindow "pay": the recharge page opens for the web page (isH5, with the page's jsCallback)
     * and lists the server's item; its purchase ends unpaid on the billing stand-in, so nothing is
     * validated and the page's jsCallback (answered only after a validated payment) is not called.
     */
    @Test
    public void theBannerPagesPayCallOpensTheRechargePageAndAnUnpaidPurchaseAnswersNothing() throws Exception {
        MockWebServer server = startServer();
        try {
            // Registered before the page opens, under the same id that the recharge page's encoded
            // pay id carries.
            b.addProduct("diamonds_100", "inapp", 1_990_000L, "USD");
            ComWebViewActivity page = openBannerPage();
            WebView webView = findWebView(page.getWindow().getDecorView());
            pageCalls(webView, "uplive://goWindow?json=" + URLEncoder.encode(
                    "{\"key\":\"pay\",\"receive\":\"onPayOpened\",\"jsCallback\":\"onPaid\",\"extend\":{}}", "UTF-8"));
            // The page's receive callback is answered right away, while jsCallback is only handed
            // to the recharge page.
            assertEquals("javascript:onPayOpened()", shadowOf(webView).getLastLoadedUrl());
            Intent opened = shadowOf(page).getNextStartedActivity();
            assertEquals(DiamondListActivity.class.getName(), opened.getComponent().getClassName());
            assertTrue(opened.getBooleanExtra("isH5", false));
            assertEquals("onPaid", opened.getStringExtra("jsCallback"));

            DiamondListActivity recharge = Robolectric.buildActivity(DiamondListActivity.class, opened).setup().get();
            DiamondListFragment fragment = null;
            // Keeps the last DiamondListFragment among the recharge fragment's children. If none
            // is found, fragment stays null and the next line fails.
            for (Fragment f : recharge.getFragment().getChildFragmentManager().getFragments()) {
                if (f instanceof DiamondListFragment) {
                    fragment = (DiamondListFragment) f;
                }
            }
            DiamondListManager manager = (DiamondListManager) fragment.manager;
            // Waits until the first recharge tab's list has laid out at least one row. The first
            // row is the single Google Play item that the server listed.
            RecyclerView list = waitFor(recharge.getWindow().getDecorView(), () ->
                    !manager.rechargePage.rechargeTabs.isEmpty()
                            && manager.rechargePage.rechargeTabs.get(0).recyclerView.getChildCount() > 0
                            ? manager.rechargePage.rechargeTabs.get(0).recyclerView : null);
            PageDrawing.draw(recharge, "web-bridge-pay");
            PageDrawing.assertTextOnScreen(list.getChildAt(0), "USD 1.99");
            // Tapping the row starts the purchase, which first requests an order from
            // /recharge/pay/order/en.
            list.getChildAt(0).performClick();
            // Waits until the manager marks the payment as pending and the latest dialog, such as
            // a progress dialog, has closed.
            waitFor(recharge.getWindow().getDecorView(), () ->
                    manager.payPending && !ShadowDialog.getLatestDialog().isShowing() ? manager : null);
            // Runs two more seconds of main-looper time, so any delayed follow-up request would
            // already be recorded before the checks below.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

            assertTrue(sent.stream().anyMatch(p -> p.contains("/recharge/pay/order/en")));
            assertFalse(sent.stream().anyMatch(p -> p.contains("/recharge/pay/validate")));
            // The last loaded URL is still the receive callback, so onPaid was never loaded into
            // the page.
            assertEquals("javascript:onPayOpened()", shadowOf(webView).getLastLoadedUrl());
        } finally {
            server.shutdown();
        }
    }

    /**
     * sharePage: the page hears that its call arrived and the app's share panel opens with the
     * channels the page gave content for (drawn into target/web-bridge-share.png); a channel's tap
     * shares the page's content there and answers the page's jsCallback with the outcome.
     */
    @Test
    public void theBannerPagesShareCallOpensTheSharePanelAndSharesThePagesLink() throws Exception {
        MockWebServer server = startServer();
        try {
            ComWebViewActivity page = openBannerPage();
            WebView webView = findWebView(page.getWindow().getDecorView());
            // The same content is used for every channel. An empty imageUrl means no image is
            // offered.
            String content = "{\"title\":\"Cup final\",\"desc\":\"Watch it\",\"url\":\"https://games.test/cup/share\",\"imageUrl\":\"\"}";
            StringBuilder platform = new StringBuilder("{");
            for (String channel : new String[]{"qq", "qzone", "wechat_friends", "wechat_circle", "sina", "fb"}) {
                // A comma goes before every entry except the first, because the builder is longer
                // than "{" only after the first entry. The result is {"qq":{...},"qzone":{...},
                // and so on, still without its closing brace.
                platform.append(platform.length() > 1 ? "," : "").append('"').append(channel).append("\":").append(content);
            }
            // The trailing "}}" first closes the platform object left open above, then closes the
            // call's outer object.
            pageCalls(webView, "uplive://sharePage?json=" + URLEncoder.encode("{\"receive\":\"onShareOpened\",\"jsCallback\":\"onShared\","
                    + "\"from\":\"\",\"platform\":" + platform + "}}", "UTF-8"));
            assertEquals("javascript:onShareOpened()", shadowOf(webView).getLastLoadedUrl());
            // The share panel is a PopupWindow, not an activity, so it is fetched from the
            // application's shadow.
            PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(panel.isShowing());
            RoomScreen.draw("web-bridge-share", page.getWindow().getDecorView(), panel.getContentView());
            // WeChat's tap: with no WeChat on the phone the app says so and answers the page's
            // jsCallback with success 0.
            View weChat = PageDrawing.findText(panel.getContentView(), page.getString(R.string.live_share_wx_fri));
            // The channel's label text usually sits inside the clickable cell, so this climbs to
            // the first ancestor that has a click listener.
            while (!weChat.hasOnClickListeners()) {
                weChat = (View) weChat.getParent();
            }
            weChat.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(panel.isShowing());
            assertEquals(page.getString(R.string.live_weixin_noinstall), ShadowToast.getTextOfLatestToast());
            // The outcome is passed to jsCallback as a quoted JSON string. It reports success 0
            // because WeChat could not be reached.
            assertEquals("javascript:onShared('{\"success\":0}')", shadowOf(webView).getLastLoadedUrl());
        } finally {
            server.shutdown();
        }
    }

    /**
     * openFriendList's address book: its contact tabs, built as ContractsHolder builds them with
     * the page's options, sit in the page's fragment. When the system rebuilds the page (rotation,
     * process restore), the restored tabs still hold those options, so they stay in choice mode.
     */
    @Test
    public void thePagesAddressBookTabsKeepTheirChoiceModeWhenThePageIsRebuilt() throws Exception {
        MockWebServer server = startServer();
        try {
            // A fresh ActivityController is built from the banner page's Intent because recreate()
            // needs the controller, and openBannerPage returns only the activity.
            ActivityController<ComWebViewActivity> page = Robolectric.buildActivity(ComWebViewActivity.class,
                    openBannerPage().getIntent()).setup();
            // Options the way a page would send them: multiple choice, plus the callback name that
            // the count below looks for.
            JsonObject manor = JsonParser.parseString("{\"multiple\":true,\"jsCallback\":\"onChosen\"}").getAsJsonObject();
            // All four tabs go into the same container, and commitNow attaches them before the
            // rebuild, so the fragment manager saves them.
            page.get().fragment.getChildFragmentManager().beginTransaction()
                    .add(R.id.manorAddressBook, new FriendListFragment(manor))
                    .add(R.id.manorAddressBook, FocusFragment.newInstanceWithJson(manor))
                    .add(R.id.manorAddressBook, FansFragment.newInstanceWithJson(manor))
                    .add(R.id.manorAddressBook, GroupListFragment.newInstanceWithArgs(manor)).commitNow();
            // Destroys the activity and builds a new one from its saved state. After this,
            // page.get() returns the new instance, whose fragments were restored, not re-added.
            page.recreate();
            shadowOf(Looper.getMainLooper()).idle();

            int tabs = 0;
            for (Fragment tab : page.get().fragment.getChildFragmentManager().getFragments()) {
                // Each tab type keeps its options in its own field, so the field is picked by
                // type.
                JsonObject options = tab instanceof FriendListFragment ? ((FriendListFragment) tab).getJsonStr()
                        : tab instanceof FocusFragment ? ((FocusFragment) tab).initialJson
                        : tab instanceof FansFragment ? ((FansFragment) tab).initialJson : ((GroupListFragment) tab).args;
                if (options != null && "onChosen".equals(options.get("jsCallback").getAsString())) {
                    tabs++;
                }
            }
            // All four restored tabs must still carry the page's jsCallback. A tab that lost its
            // options would be counted out.
            assertEquals(4, tabs);
        } finally {
            server.shutdown();
        }
    }

    /**
     * Every route below answers by path. Anything unmatched gets 404, which keeps unexpected calls
     * from looking successful.
     */
    private MockWebServer startServer() throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                sent.add(path);
                // The home feed gets one live room and one type-5 button named "Games". That
                // button is the label openBannerPage taps.
                if (path.endsWith("/feed/en/hot/list")) {
                    return answer(FeedHotList.Response.newBuilder()
                            .addInfos(LiveDetailInfo.newBuilder().setUid(501).setRoomId(7501).setUsername("Ana"))
                            .addButtons(FeedHotList.Button.newBuilder().setType(5).setName("Games").setValue("game")).build());
                }
                // One GameCenter activity with a single banner. Its jump address is the web page
                // that openBannerPage expects to load.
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
                // Google Play is both the group code and the only channel. Its config map holds
                // one item: 100 diamonds for money 199 in USD.
                if (path.contains("/recharge/page/en")) {
                    // One Google Play item; its ids come encoded (the cipher's plain hex form).
                    String googlePlay = CON_TYPE.GP.toString();
                    return answer(RechargePageEn.Response.newBuilder().addGroups(RechargePageEn.ChannelGroup.newBuilder()
                            .setGroupCode(googlePlay).setGroupName("Google Play").addChannels(googlePlay)
                            .putChannelRechargeConfigMap(googlePlay, RechargePageEn.RechargeConfigList.newBuilder()
                                    .addRechargeConfigList(RechargePageEn.RechargeConfig.newBuilder()
                                            .setConfigIdEn(hex("cfg-100")).setPayIdEn(hex("diamonds_100"))
                                            .setAmount(100).setMoney(199).setCurrency("USD")).build())).build());
                }
                if (path.contains("/recharge/pay/order/en")) {
                    // The order reply carries an encoded config naming the product registered in
                    // the billing setup, plus an order id.
                    return answer(RechargePayOrderEn.Response.newBuilder()
                            .setBconfigEn(hex("{\"iabProductId\":\"diamonds_100\"}"))
                            .setOrderInfo(RechargePayOrderEn.OrderInfo.newBuilder().setOrderId("order-77")).build());
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // The base URL with its trailing slash removed is given to both host switchers, so the
        // app's requests reach this server.
        String local = server.url("/").toString().replaceAll("/$", "");
        DNSSwitcher.Companion.setCurrentDNS(local);
        UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
        // Called before any screen starts, so the first request already sees this setting.
        EncryptUtils.setEncryEnabled(false);
        ProfileModel account = new ProfileModel();
        account.setUid(4101L);
        account.setUserToken("token-4101");
        UserConfigs.saveProfile(account);
        // The saved account's token expires one hour ahead (3,600,000 ms), which is longer than a
        // test runs.
        UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4101);
        return server;
    }

    /** The home's game button opens the banner zone; its banner opens the web page. */
    private static ComWebViewActivity openBannerPage() throws Exception {
        // The home activity is built with no Intent. Its label grid fills only after the hot list
        // reply from the server arrives.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView labels = waitFor(home.getWindow().getDecorView(), () -> {
            GridView grid = home.findViewById(R.id.gridLabel);
            return grid != null && grid.getChildCount() > 0 ? grid : null;
        });
        // performClick returns true only when the label had a click listener.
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
        // The web page is built from the zone's recorded Intent, then idled so its first load runs
        // before the check below.
        ComWebViewActivity page = Robolectric.buildActivity(ComWebViewActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(findWebView(page.getWindow().getDecorView())).getLastLoadedUrl()
                .startsWith("https://games.test/cup"));
        return page;
    }

    /** KeyedStringCipher's plain form: the marker 'A' (an even index), then the bytes in hex. */
    private static String hex(String text) {
        StringBuilder sb = new StringBuilder("A");
        for (byte c : text.getBytes(StandardCharsets.UTF_8)) {
            sb.append(String.format("%02x", c));
        }
        return sb.toString();
    }

    /** The page's script navigates to a bridge address; the WebView asks the page's client first. */
    private static void pageCalls(WebView webView, String address) {
        // A true result means the client took the address itself instead of letting the WebView
        // navigate. Idling then runs the work the bridge posted, such as the callback load and
        // startActivity.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, address));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls the supplier until it gives a non-null value or 20 seconds of real time pass, and
     * fails on timeout. Each round advances the main looper by 100 ms, sleeps 20 ms so server
     * threads can answer, and then measures and lays out the root at 1080 by 1920. A RecyclerView
     * or GridView creates its child views only during layout, so getChildCount stays 0 without
     * this step.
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
     * Depth-first search that returns the first WebView in child order, or null when the tree has
     * none.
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
