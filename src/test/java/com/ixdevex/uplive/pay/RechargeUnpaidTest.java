package com.ixdevex.uplive.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.b;
import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.mall.CON_TYPE;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.profile.ui.DiamondListActivity;
import com.ixdevex.uplive.profile.ui.fragment.DiamondListFragment;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.recharge.RechargePageEn;
import com.ixdevex.uplive.proto.recharge.RechargePayOrderEn;
import com.ixdevex.uplive.statistics.provider.IConfigs;
import com.ixdevex.uplive.statistics.utils.StatisticsUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.AppJumper;
import unnamed.DiamondListManager;
import unnamed.EncryptUtils;
import unnamed.UserSession;

/**
 * Buying diamonds on the recharge page: a signed-in user opens it the app's way, the page lists
 * the server's Google Play items, a tap on one places the order and starts the Play purchase, and
 * the billing stand-in ends it unpaid: the page's loading goes away, no validation is asked for
 * and the balance stays as it was. Each row shows its diamonds and price (drawn on a phone's
 * screen to target/pay-recharge.png), and the tap's analytics event carries the app's context.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UPApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RechargeUnpaidTest {
    private static final String GOOGLE_PLAY = CON_TYPE.GP.toString();

    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
        b.reset();
    }

    @Test
    public void anUnpaidPlayPurchaseAddsNoDiamonds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<String> sent = new CopyOnWriteArrayList<>();
        List<byte[]> orders = new CopyOnWriteArrayList<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                sent.add(path);
                if (path.contains("/recharge/page/en")) {
                    // One Google Play group with two items side by side; their ids come encoded
                    // with the user's token (here in the cipher's plain hex form).
                    RechargePageEn.RechargeConfig item = RechargePageEn.RechargeConfig.newBuilder()
                            .setConfigIdEn(hex("cfg-100")).setPayIdEn(hex("diamonds_100"))
                            .setAmount(100).setMoney(199).setCurrency("USD").build();
                    RechargePageEn.RechargeConfig bigger = item.toBuilder().setConfigIdEn(hex("cfg-420"))
                            .setPayIdEn(hex("diamonds_420")).setAmount(420).setMoney(799).build();
                    return answer(RechargePageEn.Response.newBuilder().addGroups(RechargePageEn.ChannelGroup.newBuilder()
                            .setGroupCode(GOOGLE_PLAY).setGroupName("Google Play").addChannels(GOOGLE_PLAY)
                            .putChannelRechargeConfigMap(GOOGLE_PLAY, RechargePageEn.RechargeConfigList.newBuilder()
                                    .addRechargeConfigList(item).addRechargeConfigList(bigger).build())).build());
                }
                if (path.contains("/recharge/pay/order/en")) {
                    orders.add(request.getBody().readByteArray());
                    return answer(RechargePayOrderEn.Response.newBuilder()
                            .setBconfigEn(hex("{\"iabProductId\":\"diamonds_100\"}"))
                            .setOrderInfo(RechargePayOrderEn.OrderInfo.newBuilder().setOrderId("order-77")).build());
                }
                // Anything else fails (an empty body would read as a success with no data).
                return new MockResponse().setBody(new Buffer().write(ResultResponse.Result.newBuilder()
                        .setCode(ResultResponse.Code.SC_SYSTEM_ERROR).build().toByteArray()));
            }
        });
        server.start();
        try {
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            EncryptUtils.setEncryEnabled(false);
            ProfileModel account = new ProfileModel();
            account.setUid(4001L);
            account.setUserToken("token-4001");
            UserConfigs.saveProfile(account);
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4001);
            UserSession.setDiamond(50, "test");
            // The Play Store sells the items (its answer to a purchase stays unpaid).
            b.addProduct("diamonds_100", "inapp", 1_990_000L, "USD");
            b.addProduct("diamonds_420", "inapp", 7_990_000L, "USD");

            // The events that StatisticsManager hands to the app's statistics provider, by name,
            // with the context they carry.
            IConfigs provider = StatisticsUtils.getIConfigs();
            Map<String, Context> events = new ConcurrentHashMap<>();
            StatisticsUtils.setIConfigs((IConfigs) Proxy.newProxyInstance(IConfigs.class.getClassLoader(),
                    new Class<?>[] {IConfigs.class}, (proxy, method, args) -> {
                        if (method.getName().equals("onEventStatistics") && args[0] != null) {
                            events.put((String) args[1], (Context) args[0]);
                        }
                        return method.invoke(provider, args);
                    }));

            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            AppJumper.openRecharge(from, 30, null);
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(DiamondListActivity.class.getName(), next.getComponent().getClassName());
            DiamondListActivity page = Robolectric.buildActivity(DiamondListActivity.class, next).setup().get();
            DiamondListFragment fragment = null;
            // The recharge list is the wallet's first page.
            for (Fragment f : page.getFragment().getChildFragmentManager().getFragments()) {
                if (f instanceof DiamondListFragment) {
                    fragment = (DiamondListFragment) f;
                }
            }
            assertNotNull(fragment);
            DiamondListManager manager = (DiamondListManager) fragment.manager;
            idleUntil(() -> !manager.rechargePage.rechargeTabs.isEmpty()
                    && manager.rechargePage.rechargeTabs.get(0).recyclerView.getChildCount() > 0);

            RecyclerView list = manager.rechargePage.rechargeTabs.get(0).recyclerView;
            PageDrawing.draw(page, "pay-recharge");
            PageDrawing.assertOnScreen(list.getChildAt(0));
            // Each row shows its diamonds and its price.
            View root = page.getWindow().getDecorView();
            for (String shown : new String[] {"100", "USD 1.99", "420", "USD 7.99"}) {
                PageDrawing.assertTextOnScreen(root, shown);
            }
            list.getChildAt(0).performClick();
            // The order is placed for Google Play, its purchase starts, the stand-in ends it
            // unpaid and the page's unpaid handling takes its loading away.
            idleUntil(() -> manager.payPending && !ShadowDialog.getLatestDialog().isShowing());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

            assertEquals(1, orders.size());
            RechargePayOrderEn.Request order = RechargePayOrderEn.Request.parseFrom(orders.get(0));
            assertEquals(GOOGLE_PLAY, order.getChannel());
            // The tap's event carries the context that the app's start gave the analytics.
            assertSame(app, events.get("my_diamond_buy_click"));
            assertEquals("order-77", DiamondListManager.orderId);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            // Nothing is validated and no diamonds are added.
            assertFalse(sent.stream().anyMatch(p -> p.contains("/recharge/pay/validate")));
            assertEquals(50, UserSession.getDiamond());
        } finally {
            server.shutdown();
        }
    }

    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }

    /** KeyedStringCipher's plain form: the marker 'A' (an even index), then the bytes in hex. */
    private static String hex(String text) {
        StringBuilder sb = new StringBuilder("A");
        for (byte c : text.getBytes(StandardCharsets.UTF_8)) {
            sb.append(String.format("%02x", c));
        }
        return sb.toString();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }
}
