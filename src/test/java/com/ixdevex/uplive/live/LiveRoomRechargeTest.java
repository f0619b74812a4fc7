/*
 * Two Robolectric tests of the room's recharge panel, each backed by a MockWebServer whose
 * dispatcher answers by path with protobuf Result envelopes and answers any other path with
 * SC_SYSTEM_ERROR. Both log in account 5001 holding 5 diamonds, open room 7002 from MainActivity,
 * open the gift panel, pick the only gift and press send. The send endpoint always answers
 * SC_MALL_MONEY_NOT_ENOUGH, after which the "diamonddialog" fragment appears. The first test
 * checks the listed products and follows an order through to the unfinished purchase; the second
 * adds a second pay group and checks which product each group preselects.
 */
package com.ixdevex.uplive.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.b;
import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.dc.holder.LiveBottomHolder;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.live.ui.fragment.LiveWatchItemFragment;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.mall.CON_TYPE;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.profile.diamond.LiveDiamondDialog;
import com.ixdevex.uplive.proto.MallFirstRechargeEventShow;
import com.ixdevex.uplive.proto.MallGiftAll;
import com.ixdevex.uplive.proto.MallGiftLabelListSimple;
import com.ixdevex.uplive.proto.MallGiftList;
import com.ixdevex.uplive.proto.MallUserFirstRechargeShow;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomNormalInto;
import com.ixdevex.uplive.proto.recharge.RechargePageEn;
import com.ixdevex.uplive.proto.recharge.RechargePayOrderEn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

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
import unnamed.LiveDiamondDc;
import unnamed.LiveConfigs;
import unnamed.LiveJumpHelper;
import unnamed.UserSession;

/**
 * A viewer with too few diamonds sends a gift in a room opened from home: the server answers "not
 * enough money", the room's recharge panel opens over the room with the diamond products the
 * server answered and, for a viewer who has not recharged yet, the first-recharge rewards; the
 * chosen product is ordered for Google Play; the billing stand-in ends the purchase unpaid, so the
 * panel's loading goes away, the panel stays open, nothing is validated and no diamonds are added.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class LiveRoomRechargeTest {
    /**
     * String form of the Google Play channel. It serves as the group code, the channel and the
     * config-map key in the page answer, and the order's channel is compared with it.
     */
    private static final String GOOGLE_PLAY = CON_TYPE.GP.toString();

    @After
    public void tearDown() {
        // Runs after each test, even a failing one, undoing the saved login.
        UserCenter.logout(RuntimeEnvironment.getApplication());
        b.reset();
    }

    @Test
    public void theRoomsRechargePanelListsProductsAndAnUnpaidPurchaseAddsNothing() throws Exception {
        // Every request path in arrival order. The dispatcher adds from the server's threads while
        // the test reads, hence a copy-on-write list.
        List<String> sent = new CopyOnWriteArrayList<>();
        // Raw bodies of order requests, kept for parsing after the wait.
        List<byte[]> orders = new CopyOnWriteArrayList<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // Recorded before matching, so unmatched paths such as a validate call are
                // captured too.
                sent.add(path);
                if (path.endsWith("/room/room/normal/into/env1")) {
                    return answer(RoomNormalInto.Response.newBuilder().setUid(5002).build());
                }
                if (path.endsWith("/mall/mall/gift/all")) {
                    // One gift, 101, priced 10, twice the 5 diamonds the viewer holds.
                    return answer(MallGiftAll.Response.newBuilder().setVersion(1).addGifts(MallGiftList.GiftInfo
                            .newBuilder().setGiftId(101).setName("Rose").setPrice(10).setType(1)).build());
                }
                if (path.endsWith("/mall/mall/gift/labelList/simple")) {
                    return answer(MallGiftLabelListSimple.Response.newBuilder()
                            .addLabels(MallGiftLabelListSimple.GiftLabel.newBuilder().setLabelId(1).setName("Hot").addGiftIds(101))
                            .addAmountConfigs(MallGiftList.AmountConfig.newBuilder().setAmount(1)).build());
                }
                if (path.endsWith("/mall/user/first/recharge/show")) {
                    return answer(MallUserFirstRechargeShow.Response.newBuilder().setStatus(1).build());
                }
                if (path.endsWith("/mall/first/recharge/event/show")) {
                    // One reward entry: 3 of "Rose".
                    return answer(MallFirstRechargeEventShow.Response.newBuilder().addRewardInfo(MallFirstRechargeEventShow.RewardInfo
                            .newBuilder().setRewardAmount(3).setRewardName("Rose")).build());
                }
                if (path.endsWith("/mall/mall/gift/send")) {
                    // Every send gets the shortfall code, whatever its body; the Result carries a
                    // code only, with no data.
                    return code(ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH);
                }
                // Matched with contains rather than endsWith, so text after the path still
                // matches.
                if (path.contains("/recharge/page/en")) {
                    // One Google Play group with two items, 100 diamonds for money 199 and 500 for
                    // money 899, in that order, which is also the order of the grid cells.
                    return answer(RechargePageEn.Response.newBuilder().addGroups(RechargePageEn.ChannelGroup.newBuilder()
                            .setGroupCode(GOOGLE_PLAY).setGroupName("Google Play").addChannels(GOOGLE_PLAY)
                            .putChannelRechargeConfigMap(GOOGLE_PLAY, RechargePageEn.RechargeConfigList.newBuilder()
                                    .addRechargeConfigList(item("cfg-100", "diamonds_100", 100, 199))
                                    .addRechargeConfigList(item("cfg-500", "diamonds_500", 500, 899)).build())).build());
                }
                if (path.contains("/recharge/pay/order/en")) {
                    // readByteArray drains the request body; it is captured before the answer is
                    // built.
                    orders.add(request.getBody().readByteArray());
                    // bconfigEn is the hex form of JSON naming diamonds_500, the second item's pay
                    // id. The order id "order-88" is later read back from
                    // DiamondListManager.orderId.
                    return answer(RechargePayOrderEn.Response.newBuilder()
                            .setBconfigEn(hex("{\"iabProductId\":\"diamonds_500\"}"))
                            .setOrderInfo(RechargePayOrderEn.OrderInfo.newBuilder().setOrderId("order-88")).build());
                }
                // Any path not handled above, including the validate path whose absence is
                // asserted, gets SC_SYSTEM_ERROR.
                return code(ResultResponse.Code.SC_SYSTEM_ERROR);
            }
        });
        server.start();
        try {
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            EncryptUtils.setEncryEnabled(false);
            ProfileModel account = new ProfileModel();
            account.setUid(5001L);
            account.setUserToken("token-5001");
            UserConfigs.saveProfile(account);
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 5001);
            // 5 diamonds, below the rose's price of 10; the same value is expected unchanged at
            // the end.
            UserSession.setDiamond(5, "test");
            // The Play Store sells both items (its answer to a purchase stays unpaid).
            b.addProduct("diamonds_100", "inapp", 1_990_000L, "USD");
            b.addProduct("diamonds_500", "inapp", 8_990_000L, "USD");

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The home asks whether the first recharge is still offered; the server says it is.
            idleUntil(LiveConfigs::shouldShowFirstRecharge);
            LiveListModel room = new LiveListModel();
            room.setUid(5002L);
            room.setRoomId(7002L);
            LiveJumpHelper.jumpLiveWatchDefault(home, room);
            Intent next = shadowOf(home).getNextStartedActivity();
            LiveWatchActivity watch = Robolectric.buildActivity(LiveWatchActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
            LiveWatchItemFragment page = watch.liveRoomListManager.getLiveRoomListDC().getItemFragment();
            LiveBottomHolder bottom = page.watchManager.watchDC.getBottomHolder();

            // The gift panel sends the rose; the server finds too few diamonds.
            idleUntil(() -> bottom.bottomIconMap.get(0) != null && !page.watchManager.watchDC.getGiftModels().isEmpty());
            bottom.bottomIconMap.get(0).getView().performClick();
            View window = watch.getWindow().getDecorView();
            // grid searches the whole decor view for an rvGifts that already has cells.
            idleUntil(() -> grid(window) != null);
            // The first cell is the rose, the only gift listed.
            grid(window).getChildAt(0).performClick();
            // Gives 600 ms of looper time after the selection before send is pressed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            bottom.getGiftHolder().sendButton.performClick();

            // The room's recharge panel opens and lists the answered products.
            idleUntil(() -> watch.getSupportFragmentManager().findFragmentByTag("diamonddialog") != null);
            LiveDiamondDialog dialog = (LiveDiamondDialog) watch.getSupportFragmentManager().findFragmentByTag("diamonddialog");
            // listFragment and its manager are set after the dialog is created, so they are waited
            // for separately.
            idleUntil(() -> dialog.listFragment != null && dialog.listFragment.manager != null);
            DiamondListManager manager = (DiamondListManager) dialog.listFragment.manager;
            LiveDiamondDc panel = (LiveDiamondDc) manager.rechargePage;
            // Two cells, one for each item of the only group.
            idleUntil(() -> panel.diamondConfigGrid.getChildCount() == 2);
            assertTrue(dialog.getDialog().isShowing());
            assertEquals("500", text(panel.diamondConfigGrid.getChildAt(1), com.ixdevex.uplive.R.id.txtDiamondCount));
            assertEquals("USD 8.99", text(panel.diamondConfigGrid.getChildAt(1), com.ixdevex.uplive.R.id.txtPrice));
            // The dialog has its own window, so its decor view is drawn along with the activity's.
            RoomScreen.draw("room-recharge", watch.getWindow().getDecorView(), dialog.getDialog().getWindow().getDecorView());
            assertTrue(RoomScreen.onScreen(panel.diamondConfigGrid.getChildAt(1).findViewById(com.ixdevex.uplive.R.id.txtPrice)));
            assertTrue(RoomScreen.onScreen(panel.sureButton));
            assertTrue(RoomScreen.onScreen(dialog.getDialog().findViewById(com.ixdevex.uplive.R.id.clFirstRechargeBg)));

            // The second product is chosen and confirmed: the order goes out for Google Play, the
            // purchase starts and the stand-in ends it unpaid; the panel stays, without loading.
            panel.diamondConfigGrid.performItemClick(panel.diamondConfigGrid.getChildAt(1), 1, 1);
            panel.sureButton.performClick();
            // Waits until an order body was recorded, the manager marks a payment pending, and the
            // latest dialog is some other dialog that is no longer showing, not the recharge
            // dialog itself.
            idleUntil(() -> !orders.isEmpty() && manager.payPending && ShadowDialog.getLatestDialog() != dialog.getDialog()
                    && !ShadowDialog.getLatestDialog().isShowing());
            // Two more seconds let late callbacks run, so the checks below also cover anything
            // that would follow the purchase's end.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

            // The recorded bytes are the order request as the app sent it.
            RechargePayOrderEn.Request order = RechargePayOrderEn.Request.parseFrom(orders.get(0));
            assertEquals(GOOGLE_PLAY, order.getChannel());
            // The manager's chosen config is the 500-diamond item clicked above.
            assertEquals(500, manager.rechargeConfig.getAmount());
            assertEquals("order-88", DiamondListManager.orderId);
            assertTrue(dialog.getDialog().isShowing());
            // Searches every recorded path, so a validate call made at any point would fail this.
            assertFalse(sent.stream().anyMatch(p -> p.contains("/recharge/pay/validate")));
            // The balance is still the 5 set at the start.
            assertEquals(5, UserSession.getDiamond());
        } finally {
            server.shutdown();
        }
    }

    /**
     * A shortfall of 5 diamonds: the first pay group offers its first product above it; the second
     * group has none above it, so it offers its last product, not the first group's.
     */
    @Test
    public void anotherPayGroupOffersItsOwnProductWhenNoneCoversTheShortfall() throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.endsWith("/room/room/normal/into/env1")) {
                    return answer(RoomNormalInto.Response.newBuilder().setUid(5002).build());
                }
                if (path.endsWith("/mall/mall/gift/all")) {
                    return answer(MallGiftAll.Response.newBuilder().setVersion(1).addGifts(MallGiftList.GiftInfo
                            .newBuilder().setGiftId(101).setName("Rose").setPrice(10).setType(1)).build());
                }
                if (path.endsWith("/mall/mall/gift/labelList/simple")) {
                    return answer(MallGiftLabelListSimple.Response.newBuilder()
                            .addLabels(MallGiftLabelListSimple.GiftLabel.newBuilder().setLabelId(1).setName("Hot").addGiftIds(101))
                            .addAmountConfigs(MallGiftList.AmountConfig.newBuilder().setAmount(1)).build());
                }
                if (path.endsWith("/mall/mall/gift/send")) {
                    return code(ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH);
                }
                if (path.contains("/recharge/page/en")) {
                    // The PAP channel's string is used as the second group's code, channel and map
                    // key.
                    String card = CON_TYPE.PAP.toString();
                    return answer(RechargePageEn.Response.newBuilder().addGroups(RechargePageEn.ChannelGroup.newBuilder()
                            .setGroupCode(GOOGLE_PLAY).setGroupName("Google Play").addChannels(GOOGLE_PLAY)
                            .putChannelRechargeConfigMap(GOOGLE_PLAY, RechargePageEn.RechargeConfigList.newBuilder()
                                    .addRechargeConfigList(item("cfg-100", "diamonds_100", 100, 199))
                                    .addRechargeConfigList(item("cfg-500", "diamonds_500", 500, 899)).build()))
                            .addGroups(RechargePageEn.ChannelGroup.newBuilder()
                            .setGroupCode(card).setGroupName("Card").addChannels(card)
                            .putChannelRechargeConfigMap(card, RechargePageEn.RechargeConfigList.newBuilder()
                                    .addRechargeConfigList(item("cfg-2", "card_2", 2, 5))
                                    .addRechargeConfigList(item("cfg-5", "card_5", 5, 9)).build())).build());
                }
                return code(ResultResponse.Code.SC_SYSTEM_ERROR);
            }
        });
        server.start();
        try {
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            EncryptUtils.setEncryEnabled(false);
            ProfileModel account = new ProfileModel();
            account.setUid(5001L);
            account.setUserToken("token-5001");
            UserConfigs.saveProfile(account);
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 5001);
            // 5 diamonds against a price of 10 gives the shortfall of 5.
            UserSession.setDiamond(5, "test");

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            LiveListModel room = new LiveListModel();
            room.setUid(5002L);
            room.setRoomId(7002L);
            LiveJumpHelper.jumpLiveWatchDefault(home, room);
            Intent next = shadowOf(home).getNextStartedActivity();
            LiveWatchActivity watch = Robolectric.buildActivity(LiveWatchActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
            LiveWatchItemFragment page = watch.liveRoomListManager.getLiveRoomListDC().getItemFragment();
            LiveBottomHolder bottom = page.watchManager.watchDC.getBottomHolder();
            idleUntil(() -> bottom.bottomIconMap.get(0) != null && !page.watchManager.watchDC.getGiftModels().isEmpty());
            bottom.bottomIconMap.get(0).getView().performClick();
            View window = watch.getWindow().getDecorView();
            idleUntil(() -> grid(window) != null);
            grid(window).getChildAt(0).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            bottom.getGiftHolder().sendButton.performClick();

            idleUntil(() -> watch.getSupportFragmentManager().findFragmentByTag("diamonddialog") != null);
            LiveDiamondDialog dialog = (LiveDiamondDialog) watch.getSupportFragmentManager().findFragmentByTag("diamonddialog");
            idleUntil(() -> dialog.listFragment != null && dialog.listFragment.manager != null);
            LiveDiamondDc panel = (LiveDiamondDc) ((DiamondListManager) dialog.listFragment.manager).rechargePage;
            // Both grids must be filled: two product cells and two pay-type cells, one per group.
            idleUntil(() -> panel.diamondConfigGrid.getChildCount() == 2 && panel.payTypeGrid.getChildCount() == 2);
            // The Google Play group preselects 100: it is greater than the shortfall of 5 and
            // comes before 500.
            assertEquals(100, panel.selectedConfig.getAmount());

            // Position 1 is the Card group.
            panel.payTypeGrid.performItemClick(panel.payTypeGrid.getChildAt(1), 1, 1);
            // A first cell showing "2" means the product grid was rebuilt with the card items.
            idleUntil(() -> "2".equals(text(panel.diamondConfigGrid.getChildAt(0), com.ixdevex.uplive.R.id.txtDiamondCount)));
            // The selection must belong to the list now shown. The card group's last item, 5,
            // passes both checks; the Google Play 100 would fail both.
            assertTrue(panel.configList.contains(panel.selectedConfig));
            assertEquals(5, panel.selectedConfig.getAmount());
        } finally {
            server.shutdown();
        }
    }

    /**
     * Builds one product with its config id and pay id in hex form. Example: "cfg-100" becomes
     * "A6366672d313030".
     */
    private static RechargePageEn.RechargeConfig item(String config, String product, int amount, int money) {
        return RechargePageEn.RechargeConfig.newBuilder().setConfigIdEn(hex(config)).setPayIdEn(hex(product))
                .setAmount(amount).setMoney(money).setCurrency("USD").build();
    }

    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }

    /**
     * A Result with only the given code and no data.
     */
    private static MockResponse code(ResultResponse.Code code) {
        return new MockResponse().setBody(new Buffer().write(ResultResponse.Result.newBuilder()
                .setCode(code).build().toByteArray()));
    }

    /** KeyedStringCipher's plain form: the marker 'A' (an even index), then the bytes in hex. */
    private static String hex(String text) {
        // Each byte is written as two lowercase hex digits after the "A", e.g. "cfg" gives
        // "A636667".
        StringBuilder sb = new StringBuilder("A");
        for (byte c : text.getBytes(StandardCharsets.UTF_8)) {
            sb.append(String.format("%02x", c));
        }
        return sb.toString();
    }

    private static String text(View item, int id) {
        return String.valueOf(((TextView) item.findViewById(id)).getText());
    }

    /**
     * A 15 s budget. Each round advances the looper 100 ms, then sleeps 20 ms of real time so the
     * server's and the app's worker threads can answer between rounds.
     */
    private static void idleUntil(Supplier<Boolean> condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.get()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /**
     * Depth-first search in child order. It returns the first rvGifts that has at least one child,
     * or null, so an empty grid keeps the caller waiting until cells are laid out.
     */
    private static RecyclerView grid(View view) {
        if (view.getId() == R.id.rvGifts && ((RecyclerView) view).getChildCount() > 0) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = grid(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
