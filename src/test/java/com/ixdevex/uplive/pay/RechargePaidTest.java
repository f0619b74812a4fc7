/*
 * Tests a paid recharge end to end inside one test method, which builds its own MockWebServer
 * serving the recharge page, the order and the validation. It points the app at that server, signs
 * in user 4002 with 50 diamonds, registers the diamonds_100 product with b, opens the recharge
 * page through AppJumper and taps the first row. It then waits until the validation request has
 * arrived and its answer of 150 diamonds reaches UserSession and the balance text. Afterwards it
 * checks the validation body and the Adjust event, asks ownedPurchases for the remaining owned
 * purchases, and renders the page into a PNG.
 */
package com.ixdevex.uplive.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.adjust.sdk.Adjust;
import com.android.billingclient.api.a;
import com.android.billingclient.api.b;
import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.mall.CON_TYPE;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.profile.ui.DiamondListActivity;
import com.ixdevex.uplive.profile.ui.fragment.DiamondListFragment;
import com.ixdevex.uplive.proto.RechargePayValidateEn;
import com.ixdevex.uplive.proto.ResultResponse;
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

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.AppJumper;
import unnamed.BillingSetupListener;
import unnamed.DiamondListManager;
import unnamed.EncryptUtils;
import unnamed.Product;
import unnamed.UserSession;

/**
 * A paid Google Play purchase on the recharge page: the test's own call makes the billing stand-in
 * answer paid; the app sends the receipt to the server's validation, consumes the purchase and
 * shows the balance that the server answered (drawn to target/recharge-paid.png).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UPApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RechargePaidTest {
    /**
     * One string serves as the group code, the channel and the config map key, so all three always
     * match.
     */
    private static final String GOOGLE_PLAY = CON_TYPE.GP.toString();

    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
        b.reset();
    }

    @Test
    public void aPaidPlayPurchaseIsValidatedConsumedAndShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<String> sent = new CopyOnWriteArrayList<>();
        List<byte[]> validations = new CopyOnWriteArrayList<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                sent.add(path);
                // One item: 100 diamonds for money 199 in USD, with its config and pay ids passed
                // through hex.
                if (path.contains("/recharge/page/en")) {
                    RechargePageEn.RechargeConfig item = RechargePageEn.RechargeConfig.newBuilder()
                            .setConfigIdEn(hex("cfg-100")).setPayIdEn(hex("diamonds_100"))
                            .setAmount(100).setMoney(199).setCurrency("USD").build();
                    return answer(RechargePageEn.Response.newBuilder().addGroups(RechargePageEn.ChannelGroup.newBuilder()
                            .setGroupCode(GOOGLE_PLAY).setGroupName("Google Play").addChannels(GOOGLE_PLAY)
                            .putChannelRechargeConfigMap(GOOGLE_PLAY, RechargePageEn.RechargeConfigList.newBuilder()
                                    .addRechargeConfigList(item).build())).build());
                }
                if (path.contains("/recharge/pay/order/en")) {
                    // The bconfig JSON names diamonds_100, the same product id registered with
                    // b.addProduct before the page opens.
                    return answer(RechargePayOrderEn.Response.newBuilder()
                            .setBconfigEn(hex("{\"iabProductId\":\"diamonds_100\"}"))
                            .setOrderInfo(RechargePayOrderEn.OrderInfo.newBuilder().setOrderId("order-88")).build());
                }
                if (path.contains("/recharge/pay/validate")) {
                    // The body is kept for parsing after the wait; the answer's 150 diamonds is
                    // the value that UserSession and the balance text must reach.
                    validations.add(request.getBody().readByteArray());
                    return answer(RechargePayValidateEn.Response.newBuilder().setDiamond(150).build());
                }
                // Every other path fails with SC_SYSTEM_ERROR.
                return new MockResponse().setBody(new Buffer().write(ResultResponse.Result.newBuilder()
                        .setCode(ResultResponse.Code.SC_SYSTEM_ERROR).build().toByteArray()));
            }
        });
        server.start();
        // finally shuts the server down even when an assertion fails.
        try {
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            EncryptUtils.setEncryEnabled(false);
            ProfileModel account = new ProfileModel();
            account.setUid(4002L);
            account.setUserToken("token-4002");
            UserConfigs.saveProfile(account);
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4002);
            // Starting at 50 means a balance of 150 can come only from the validation answer.
            UserSession.setDiamond(50, "test");
            b.addProduct("diamonds_100", "inapp", 1_990_000L, "USD");
            // This test's own call: the Play Store takes the payment.
            b.setPurchaseAnswer(b.OK);

            // A plain activity serves only as the context from which AppJumper.openRecharge starts
            // the page.
            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            AppJumper.openRecharge(from, 30, null);
            DiamondListActivity page = Robolectric.buildActivity(DiamondListActivity.class,
                    shadowOf(app).getNextStartedActivity()).setup().get();
            DiamondListFragment fragment = null;
            // Keeps the last DiamondListFragment among the child fragments; the assertNotNull
            // below fails if there is none.
            for (Fragment f : page.getFragment().getChildFragmentManager().getFragments()) {
                if (f instanceof DiamondListFragment) {
                    fragment = (DiamondListFragment) f;
                }
            }
            assertNotNull(fragment);
            DiamondListManager manager = (DiamondListManager) fragment.manager;
            // Waits until the first tab's list has rows, meaning the page answer has been loaded
            // and bound.
            idleUntil(() -> !manager.rechargePage.rechargeTabs.isEmpty()
                    && manager.rechargePage.rechargeTabs.get(0).recyclerView.getChildCount() > 0);
            RecyclerView list = manager.rechargePage.rechargeTabs.get(0).recyclerView;
            list.getChildAt(0).performClick();

            // All three must hold together: the validation arrived, UserSession holds 150, and the
            // shown balance reads "150".
            idleUntil(() -> !validations.isEmpty() && UserSession.getDiamond() == 150
                    && "150".equals(manager.rechargePage.balanceText.getText().toString()));
            RechargePayValidateEn.Request validate = RechargePayValidateEn.Request.parseFrom(validations.get(0));
            assertEquals("order-88", validate.getOrderId());
            // The receipt field only needs to be non-empty; its content comes from the purchase
            // flow.
            assertFalse(validate.getReceiptEn().isEmpty());
            // The purchase's report reaches Adjust (its stand-in) with the revenue, past the Facebook SDK's logger.
            assertTrue(Adjust.getTrackedEvents().stream().anyMatch(e -> e.getRevenue() != null
                    && e.getRevenue() == 1.99 && "USD".equals(e.getCurrency())));
            // The purchase is consumed: the store holds no owned purchase any more.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // Runs two seconds of looper time first so the consume step can complete before the
            // count is taken.
            assertEquals(0, ownedPurchases(app));
            assertTrue(manager.rechargePage.balanceText.isShown());

            View root = page.getWindow().getDecorView();
            // Measures and lays out at 1080 by 1920 exactly so the drawing has a fixed size; the
            // target directory must exist or FileOutputStream throws FileNotFoundException.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new android.graphics.Canvas(bitmap));
            try (FileOutputStream stream = new FileOutputStream(new File("target/recharge-paid.png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            // A positive height after the forced layout shows the balance view took real space in
            // the drawn page.
            assertTrue(manager.rechargePage.balanceText.getHeight() > 0);
        } finally {
            server.shutdown();
        }
    }

    /** The number of in-app purchases that the Play Store still holds as owned. */
    private static int ownedPurchases(Application app) throws InterruptedException {
        // Each callback adds the size of its purchase list; idleUntil waits for the first one, and
        // that size is the result.
        List<Integer> count = new ArrayList<>();
        a client = a.i(app).f((result, purchases) -> { }).d().a();
        client.r(new BillingSetupListener() {
            @Override
            public void onBillingSetup(com.android.billingclient.api.d result) {
                // Queries product type "inapp", the type under which diamonds_100 was added.
                client.m(Product.builder().setProductType("inapp").build(), (r, purchases) -> count.add(purchases.size()));
            }

            @Override
            public void onServiceDisconnected() {
            }
        });
        idleUntil(() -> !count.isEmpty());
        return count.get(0);
    }

    private static MockResponse answer(Message data) {
        // Same success wrapping as in the password tests: SC_SUCCESS with the payload packed as
        // Any.
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }

    /** KeyedStringCipher's plain form: the marker 'A' (an even index), then the bytes in hex. */
    private static String hex(String text) {
        // Writes "A" and then each UTF-8 byte as two lowercase hex digits, so "ab" becomes
        // "A6162".
        StringBuilder sb = new StringBuilder("A");
        for (byte c : text.getBytes(StandardCharsets.UTF_8)) {
            sb.append(String.format("%02x", c));
        }
        return sb.toString();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Deadline of 20,000 ms; each round runs 100 ms of looper time, sleeps 20 ms, and the last
        // check fails the test if the condition never held.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }
}
