/*
 * Takes a live host through the more pop's room title, room settings and wallpaper shop under
 * Robolectric, against a MockWebServer that answers by path and records the requests it checks in
 * sent. goLive signs the host in with a stored profile setting, points both DNS switchers at the
 * server, turns encryption off and goes live, waiting for the engine's CDN URL. openMorePop and
 * openWallPapers each reopen the pop from the bottom bar's icon, and shownWindowWith finds a
 * dialog or pop-up window by a view inside it. Each test parses the recorded bodies, some wrapped
 * in DataEncry, and stops the server in a finally block; tearDown signs out and releases the
 * shared engine.
 */
package com.ixdevex.uplive.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.Message;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.dc.holder.LiveBottomHolder;
import com.ixdevex.uplive.live.ui.LiveShowActivity;
import com.ixdevex.uplive.live.wallpaper.WallPaperMainDialog;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.MallBackgourndMallIndex;
import com.ixdevex.uplive.proto.MallBackgroundBuy;
import com.ixdevex.uplive.proto.MallBackgroundChange;
import com.ixdevex.uplive.proto.MallBackgroundInfo;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAnchorChangeTitle;
import com.ixdevex.uplive.proto.RoomAnchorLivePrepare;
import com.ixdevex.uplive.proto.RoomAnchorLiveStart;
import com.ixdevex.uplive.settings.ui.LiveRoomSettingsDialogActivity;
import com.tencent.trtc.TRTCCloud;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;
import unnamed.UserSession;

/**
 * The host's room settings: once live (as HostLiveTest goes), the bottom bar's "more" icon opens
 * the host's more pop; its room-title item opens the title window, whose complete button sends the
 * new title, and the server's acceptance shows its toast and closes the window; its room-settings
 * item opens the room settings page, whose live gift-sound switch sends the profile's new
 * setting; its wallpaper item opens the wallpaper shop with the server's list, where a paid
 * wallpaper is bought and a free one used. Drawn into target/host-more-pop.png,
 * host-room-title.png, host-room-settings.png, host-wallpapers.png and host-wallpaper-buy.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class HostRoomSettingsTest {
    /**
     * The start answer echoes this URL, and goLive waits for the engine's cdnUrl to equal it.
     */
    private static final String PUSH_URL = "rtmp://localhost/live/9001";

    @After
    public void tearDown() {
        // Clears the stored profile and token between tests; the server is stopped by each test's
        // own finally block.
        UserCenter.logout(RuntimeEnvironment.getApplication());
        // Releases the shared engine instance that goLive polled.
        TRTCCloud.destroySharedInstance();
    }

    /**
     * Filled on the server's thread and read on the test thread; the keys are "settings", "title",
     * "buy" and "change".
     */
    private final Map<String, RecordedRequest> sent = new ConcurrentHashMap<>();
    private MockWebServer server;

    /** Signs the host in (with stored profile settings), answers the room's requests and goes live. */
    private LiveShowActivity goLive() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().endsWith("/room/anchor/live/prepare/env1")) {
                    // This prepare answer sets no allow-PK flag, only room id 9001, which the
                    // title request is later checked against.
                    return answer(RoomAnchorLivePrepare.Response.newBuilder().setRoomId(9001).build());
                }
                if (request.getPath().endsWith("/room/anchor/live/start/env1")) {
                    return answer(RoomAnchorLiveStart.Response.newBuilder()
                            .setAwakenLiveTypeId(80)
                            .setIp(hex("localhost"))
                            .setM1(ByteString.copyFromUtf8(hex("m1")))
                            .setLiveMsg(hex("{\"80\":\"" + PUSH_URL + "\"}"))
                            .setSdkData(hex("{\"appId\":1400000001,\"channelName\":\"9001\",\"userSig\":\"sig-4001\",\"isIntranet\":false,"
                                    + "\"livePublishAppId\":\"1300000001\",\"livePublishBizId\":\"1000\",\"livePublishURL\":\"" + PUSH_URL + "\"}"))
                            .build());
                }
                // Matched on the start of the path rather than its end, unlike the other routes.
                if (request.getPath().startsWith("/service/profile/set")) {
                    sent.put("settings", request);
                    return answer(ProfileSet.Response.newBuilder().build());
                }
                if (request.getPath().endsWith("/mall/background/mall/index")) {
                    // Two wallpapers: goods 1 "Stars", with no pay type set, and goods 2 "Sea",
                    // with pay type 1, price 100 per "7d" and price config id 7. Their image URLs
                    // are resolved against the request's own URL, so they point at this server.
                    return answer(MallBackgourndMallIndex.Response.newBuilder().setCurrentTime(1000)
                            .addBackgroundInfos(MallBackgroundInfo.BackgroundInfo.newBuilder().setGoodsId(1).setName("Stars")
                                    .addResources(MallBackgroundInfo.Resources.newBuilder().setType(1).setUrl(request.getRequestUrl().resolve("/stars.png").toString())))
                            .addBackgroundInfos(MallBackgroundInfo.BackgroundInfo.newBuilder().setGoodsId(2).setName("Sea")
                                    .addResources(MallBackgroundInfo.Resources.newBuilder().setType(1).setUrl(request.getRequestUrl().resolve("/sea.png").toString()))
                                    .setPayType(1).setPrice(100).setTimeUnit("7d").addPrices(MallBackgroundInfo.BackgroundPriceConfig
                                            .newBuilder().setId(7).setPrice(100).setTimeUnit("7d"))).build());
                }
                if (request.getPath().endsWith("/mall/background/buy") || request.getPath().endsWith("/mall/background/change")) {
                    // The key is the last path segment, so a path ending in "/mall/background/buy"
                    // is stored under "buy" and one ending in "/mall/background/change" under
                    // "change".
                    sent.put(request.getPath().substring(request.getPath().lastIndexOf('/') + 1), request);
                    return new MockResponse().setBody(new Buffer().write(ResultResponse.Result.newBuilder()
                            .setCode(ResultResponse.Code.SC_SUCCESS).build().toByteArray()));
                }
                if (request.getPath().endsWith("/room/anchor/change/title/env1")) {
                    sent.put("title", request);
                    return new MockResponse().setBody(new Buffer().write(ResultResponse.Result.newBuilder()
                            .setCode(ResultResponse.Code.SC_SUCCESS).build().toByteArray()));
                }
                // Anything else fails (an empty body would read as a success with no data).
                return new MockResponse().setBody(new Buffer().write(ResultResponse.Result.newBuilder()
                        .setCode(ResultResponse.Code.SC_SYSTEM_ERROR).build().toByteArray()));
            }
        });
        server.start();
        // A base ending in "/" loses that slash, so the app's paths join it cleanly.
        String local = server.url("/").toString().replaceAll("/$", "");
        DNSSwitcher.Companion.setCurrentDNS(local);
        UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
        // With encryption off, the dispatcher's bodies are plain protobufs; the title and settings
        // requests still arrive inside a DataEncry wrapper, whose encryData field holds the
        // request.
        EncryptUtils.setEncryEnabled(false);
        ProfileModel account = new ProfileModel();
        account.setUid(4001L);
        account.setUserToken("token-4001");
        // The gift-sound test expects the switch to start unchecked from this stored setting, and
        // the profile's setting to end up equal to the one sent.
        account.setSetting("{\"msgChatWithStrangersNotif\":1}");
        UserConfigs.saveProfile(account);
        // A token expiry one hour (3,600,000 ms) ahead keeps the session valid for the test.
        UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4001);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);

        ActivityController<LiveShowActivity> screen = Robolectric.buildActivity(LiveShowActivity.class).setup();
        LiveShowActivity show = screen.get();
        // Room info appears once the prepare answer is handled; only then does the start tap go
        // live.
        idleUntil(() -> show.startFragment != null && show.startFragment.manager != null
                && show.startFragment.manager.getRoomInfo() != null);
        show.findViewById(R.id.btnStart).performClick();
        idleUntil(() -> show.startFragment.manager.getLiveStartDC().getHasJumpToShare());
        screen.pause().resume();
        TRTCCloud engine = TRTCCloud.sharedInstance(app);
        // Waits until the engine has the push URL from the start answer's SDK data.
        idleUntil(() -> PUSH_URL.equals(engine.cdnUrl));
        return show;
    }

    @Test
    public void theHostRenamesTheRoomFromTheMorePop() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try {
            LiveShowActivity show = goLive();

            // The bottom bar's "more" icon opens the host's more pop.
            PopupWindow more = openMorePop(show);
            LiveBottomHolder bottom = show.showManager.getShowDC().getBottomHolder();
            View room = show.getWindow().getDecorView();
            RoomScreen.draw("host-more-pop", room, more.getContentView());
            TextView titleItem = RoomScreen.shownText(more.getContentView(), app.getString(R.string.roomtitle_modify));
            assertTrue(RoomScreen.onScreen(titleItem));
            assertTrue(RoomScreen.onScreen(RoomScreen.shownText(more.getContentView(), app.getString(R.string.live_room_setting))));

            // The title item opens the title window; the new title is typed and completed.
            ((View) titleItem.getParent()).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Opening the title window closes the more pop.
            assertFalse(more.isShowing());
            View window = shownWindowWith(R.id.newTitleEditText);
            assertTrue(window != null);
            ((EditText) window.findViewById(R.id.newTitleEditText)).setText("Evening songs");
            shadowOf(Looper.getMainLooper()).idle();
            RoomScreen.draw("host-room-title", room, window);
            // "Evening songs" is 13 characters, so the counter shows 13 out of the 40 allowed.
            assertTrue(RoomScreen.onScreen(RoomScreen.shownText(window, "13/40")));
            window.findViewById(R.id.btnComplete).performClick();

            idleUntil(() -> sent.get("title") != null);
            // The title body is a DataEncry.Request whose encryData holds the
            // RoomAnchorChangeTitle.Request.
            RoomAnchorChangeTitle.Request title = RoomAnchorChangeTitle.Request.parseFrom(
                    DataEncry.Request.parseFrom(sent.get("title").getBody().readByteArray()).getEncryData());
            // 9001 is the room id from the prepare answer.
            assertEquals(9001, title.getRoomId());
            assertEquals("Evening songs", title.getTitle());
            // The accepted title shows its toast and the window closes.
            String done = app.getString(R.string.roomtitle_modify_successed);
            idleUntil(() -> done.equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(window.isShown());
            // The success answer carries no data, yet the bottom holder's room info holds the new
            // title once it is accepted.
            assertEquals("Evening songs", bottom.roomInfo.getRoomTitle());
        } finally {
            // Stops the server even when an assertion fails.
            server.shutdown();
        }
    }

    @Test
    public void theHostTurnsOnGiftSoundsInTheRoomSettings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try {
            LiveShowActivity show = goLive();
            PopupWindow more = openMorePop(show);
            RoomScreen.draw("host-more-pop", show.getWindow().getDecorView(), more.getContentView());
            TextView item = RoomScreen.shownText(more.getContentView(), app.getString(R.string.live_room_setting));
            assertTrue(RoomScreen.onScreen(item));
            ((View) item.getParent()).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            // The room settings open as the half-screen dialog page, without the float-window row.
            Intent next = shadowOf(show).getNextStartedActivity();
            assertEquals(LiveRoomSettingsDialogActivity.class.getName(), next.getComponent().getClassName());
            LiveRoomSettingsDialogActivity settings = Robolectric.buildActivity(LiveRoomSettingsDialogActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            View page = settings.getWindow().getDecorView();
            RoomScreen.draw("host-room-settings", show.getWindow().getDecorView(), page);
            SwitchCompat giftSound = settings.findViewById(R.id.liveGiftSoundSwitch);
            assertTrue(RoomScreen.onScreen(giftSound) && !giftSound.isChecked());
            // The float-window row is present but hidden in this half-screen form of the page.
            assertFalse(settings.findViewById(R.id.floatWindowSwitch).isShown());
            giftSound.performClick();

            // The tap on the switch sends the profile set request, which the dispatcher records
            // under "settings".
            idleUntil(() -> sent.get("settings") != null);
            ProfileSet.Request request = ProfileSet.Request.parseFrom(
                    DataEncry.Request.parseFrom(sent.get("settings").getBody().readByteArray()).getEncryData());
            // The sent setting is a JSON string in which anchorGiftVoice is 1 once the switch is
            // turned on.
            assertEquals(1, new JSONObject(request.getSetting()).getInt("anchorGiftVoice"));
            assertTrue(giftSound.isChecked());
            // The accepted setting is the profile's now.
            idleUntil(() -> UserSession.getProfileModel().getSetting().equals(request.getSetting()));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void theHostBuysAndUsesWallpapersFromTheMorePop() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try {
            LiveShowActivity show = goLive();
            View room = show.getWindow().getDecorView();
            // The more pop's wallpaper item (22 → 4151) asks the shop's list; the dialog shows it.
            WallPaperMainDialog shop = openWallPapers(show);
            RecyclerView papers = shop.findViewById(R.id.mRecyclerView);
            RoomScreen.draw("host-wallpapers", room, shop.getWindow().getDecorView());
            assertTrue(RoomScreen.onScreen(RoomScreen.shownText(papers, "Stars")));
            // "100/7d" is the paid wallpaper's price over its time unit, from the shop's answer.
            assertTrue(RoomScreen.onScreen(RoomScreen.shownText(papers, "100/7d")));

            // A paid wallpaper is bought with its price config from the buy dialog.
            papers.getChildAt(1).findViewById(R.id.wallPaperSd).performClick();
            TextView button = shop.findViewById(R.id.buyOrUseBtn);
            // The action button reads "buy" for a paid wallpaper and, further on, "use" for a free
            // one.
            assertEquals(app.getString(R.string.buy), button.getText().toString());
            button.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            View buy = shownWindowWith(R.id.buyNowBtn);
            RoomScreen.draw("host-wallpaper-buy", room, buy);
            assertTrue(RoomScreen.onScreen(RoomScreen.shownText(buy, "Sea")));
            buy.findViewById(R.id.buyNowBtn).performClick();
            // The buy request is recorded and the shop dialog closes after the success answer.
            idleUntil(() -> sent.get("buy") != null && !shop.isShowing());
            MallBackgroundBuy.Request bought = MallBackgroundBuy.Request.parseFrom(sent.get("buy").getBody().readByteArray());
            assertEquals(2, bought.getGoodsId());
            // 7 is the id of Sea's single price config, so the buy request carries both the goods
            // id and the chosen price.
            assertEquals(7, bought.getBackgroundPriceConfigId());

            // A free wallpaper is used at once, and the dialog closes (taps a second apart, as the
            // app's click guard wants: BlockViewClickListener reads the wall clock, which idling
            // does not move, so the second tap on the more pop's item waits in real time too).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(700);
            // Reopening from the pop asks for the shop's list again, and the wait inside
            // openWallPapers covers the new answer.
            openWallPapers(show);
            ((RecyclerView) shop.findViewById(R.id.mRecyclerView)).getChildAt(0).findViewById(R.id.wallPaperSd).performClick();
            assertEquals(app.getString(R.string.use), button.getText().toString());
            button.performClick();
            idleUntil(() -> sent.get("change") != null && !shop.isShowing());
            // The change request names goods 1, the free wallpaper just used.
            assertEquals(1, MallBackgroundChange.Request.parseFrom(sent.get("change").getBody().readByteArray()).getGoodsId());
        } finally {
            // Stops the server even when an assertion fails.
            server.shutdown();
        }
    }

    /**
     * Opens the more pop, taps its wallpaper row and waits until the bottom holder's wallpaper
     * dialog is showing with two laid-out rows, one for each wallpaper in the shop's answer.
     */
    private static WallPaperMainDialog openWallPapers(LiveShowActivity show) throws InterruptedException {
        PopupWindow more = openMorePop(show);
        TextView item = RoomScreen.shownText(more.getContentView(), RuntimeEnvironment.getApplication().getString(R.string.live_wallpaper));
        assertTrue(RoomScreen.onScreen(item));
        ((View) item.getParent()).performClick();
        LiveBottomHolder bottom = show.showManager.getShowDC().getBottomHolder();
        idleUntil(() -> bottom.wallPaperDialog != null && bottom.wallPaperDialog.isShowing()
                && ((RecyclerView) bottom.wallPaperDialog.findViewById(R.id.mRecyclerView)).getChildCount() == 2);
        return bottom.wallPaperDialog;
    }

    /** The bottom bar's "more" icon opens the host's more pop. */
    private static PopupWindow openMorePop(LiveShowActivity show) throws InterruptedException {
        // Key 4 in the icon map is the icon this class uses as "more"; the pop it opens is read
        // from the holder's micPopup field.
        LiveBottomHolder bottom = show.showManager.getShowDC().getBottomHolder();
        idleUntil(() -> bottom.bottomIconMap != null && bottom.bottomIconMap.get(4) != null);
        bottom.bottomIconMap.get(4).getView().performClick();
        // Idling lets the click's pop-up show before its state is asserted.
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow more = bottom.micPopup;
        assertTrue(more != null && more.isShowing());
        return more;
    }

    /** The root view of a shown window (dialog or pop-up) that holds the view of the given id. */
    private static View shownWindowWith(int id) {
        // Walks every root view known to the window manager; the first root whose matching view is
        // shown is returned, a hidden match is skipped, and null means no shown window has that
        // id.
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            View found = root == null ? null : root.findViewById(id);
            if (found != null && found.isShown()) {
                return root;
            }
        }
        return null;
    }

    /**
     * Packs the message into a success Result's data field, the wrapping the app reads from every
     * answer.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }

    /** KeyedStringCipher's plain form: the marker 'A' (an even index), then the bytes in hex. */
    private static String hex(String text) {
        StringBuilder sb = new StringBuilder("A");
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    /**
     * Each round moves the looper's clock 100 ms and sleeps 20 ms of real time for the server
     * thread; the condition gets up to 20 seconds of wall clock, after which the final assert
     * fails the test.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }
}
