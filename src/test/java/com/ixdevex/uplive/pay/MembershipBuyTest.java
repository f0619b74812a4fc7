/*
 * Buys a membership on the wallet's recharge page, reached by clicking home, then profile, then
 * wallet, against a MockWebServer. The server answers the subscription config, the subscription
 * order and the validation by path, and records order and validation bodies in per-test lists. The
 * test buys twice with the same plan. After the first buy, no validation arrives and membership
 * stays 0. After b.setPurchaseAnswer(b.OK), the second buy is validated with the server's order id
 * and a receipt, membership becomes 1, and the status text contains the date formatted from END.
 */
package com.ixdevex.uplive.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.android.billingclient.api.b;
import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.profile.ui.DiamondListActivity;
import com.ixdevex.uplive.proto.RechargePayValidateEn;
import com.ixdevex.uplive.proto.RechargeSubConfigEn;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.recharge.RechargePayOrderEn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;
import unnamed.TimeUtils2;

/**
 * Buying a membership from the wallet's recharge page: its membership block lists the plan that
 * the server offers, priced by the Play Store; the chosen plan is ordered and bought through the
 * billing stand-in. Unpaid (the stand-in's own answer) the user stays no member; bought again paid
 * (this test's own call) the purchase is validated and the block shows the membership's expiry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MembershipBuyTest {
    /**
     * The subscription end time returned by validation, read as seconds, since
     * TimeUtils2.formatDateFromSeconds formats it for the expected status text.
     */
    private static final long END = 1_900_000_000L;

    /**
     * Copy-on-write, since the dispatcher writes from server threads. buy uses the size of orders
     * as the count of orders placed so far.
     */
    private final List<byte[]> orders = new CopyOnWriteArrayList<>();
    private final List<byte[]> validations = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
        b.reset();
    }

    @Test
    public void aMembershipBoughtUnpaidThenPaidIsShown() throws Exception {
        MockWebServer server = start();
        try {
            DiamondListActivity wallet = openTheWallet(server);
            TextView status = wallet.findViewById(R.id.txtMemberStatus);
            // Before any purchase, the status shows the plain membership_status text.
            assertEquals(wallet.getString(R.string.membership_status), status.getText().toString());

            // The billing stand-in's own answer: unpaid. The user stays no member.
            buy(wallet, 1);
            // Nothing is expected to reach validation here, so there is no condition to wait for.
            // Three seconds of looper time are run, then the test asserts that nothing happened.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // Only printed to the test output; no assertion depends on the toast.
            System.out.println("unpaid toast: " + ShadowToast.getTextOfLatestToast());
            assertTrue(validations.isEmpty());
            assertEquals(0, UserConfigs.getMemberShip());
            assertEquals(wallet.getString(R.string.membership_status), status.getText().toString());
            PageDrawing.draw(wallet, "member-unpaid");
            PageDrawing.assertOnScreen(wallet.findViewById(R.id.layoutMemberBuy));

            // This test's own call: the Play Store takes the payment.
            b.setPurchaseAnswer(b.OK);
            // The second order, so buy waits until two order bodies exist and checks the second
            // one.
            buy(wallet, 2);
            String expiry = TimeUtils2.formatDateFromSeconds(END);
            // Waits until a validation has arrived and the status text contains the formatted
            // expiry date.
            idleUntil(() -> !validations.isEmpty() && status.getText().toString().contains(expiry));
            RechargePayValidateEn.Request validate = RechargePayValidateEn.Request.parseFrom(validations.get(0));
            // The order id is the one the order reply's OrderInfo carried, so validation must
            // reuse the server's order id.
            assertEquals("order-mvp-7", validate.getOrderId());
            assertFalse(validate.getReceiptEn().isEmpty());
            assertEquals(1, UserConfigs.getMemberShip());
            PageDrawing.draw(wallet, "member-paid");
            PageDrawing.assertOnScreen(status);
        } finally {
            server.shutdown();
        }
    }

    /** Agrees to the membership terms and taps the offered plan's buy button; the plan is ordered. */
    private void buy(DiamondListActivity wallet, int order) throws Exception {
        // performClick toggles a CheckBox, and it stays checked on the same page. The second buy
        // must not click it again, or the terms would be unchecked.
        CheckBox agree = wallet.findViewById(R.id.checkLoginIntroduction);
        if (!agree.isChecked()) {
            agree.performClick();
        }
        wallet.findViewById(R.id.layoutMemberBuy).performClick();
        // order is 1 for the first buy and 2 for the second, so orders.get(order - 1) is the order
        // this tap sent.
        idleUntil(() -> orders.size() == order);
        RechargePayOrderEn.Request sent = RechargePayOrderEn.Request.parseFrom(orders.get(order - 1));
        // The order's purpose is 10, the same number as the plan's buyType in the config reply.
        assertEquals(10, sent.getPurpose());
    }

    /** Home → profile → wallet, whose membership block offers the plan at the store's price. */
    private DiamondListActivity openTheWallet(MockWebServer server) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Drops the trailing slash from the server URL, as in the other tests, before it becomes
        // the current and saved domain.
        String local = server.url("/").toString().replaceAll("/$", "");
        DNSSwitcher.Companion.setCurrentDNS(local);
        UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
        EncryptUtils.setEncryEnabled(false);
        ProfileModel account = new ProfileModel();
        account.setUid(4031L);
        account.setUserToken("token-4031");
        UserConfigs.saveProfile(account);
        UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4031);
        // mvp_month is the id the server encodes as the plan's payIdEn and returns as iabProductId
        // in the order reply.
        b.addProduct("mvp_month", "subs", 9_990_000L, "USD");

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs posted work between clicks, so the profile page's views exist before layoutWallet
        // is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.layoutProfile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.layoutWallet).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        DiamondListActivity wallet = Robolectric.buildActivity(DiamondListActivity.class, next).setup().get();
        // The member block appears only after the wallet has loaded, so the test waits until it
        // exists and isShown.
        idleUntil(() -> wallet.findViewById(R.id.layoutMemberBuy) != null && wallet.findViewById(R.id.layoutMemberBuy).isShown());
        TextView price = wallet.findViewById(R.id.txtMemberBuy);
        // The actual price text is the failure message, so a wrong price shows what was displayed.
        assertTrue(price.getText().toString(), price.getText().toString().contains("9.99"));
        PageDrawing.draw(wallet, "member-offer");
        PageDrawing.assertOnScreen(price);
        return wallet;
    }

    private MockWebServer start() throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // One plan in USD: money 999 for 1 month. Its configIdEn and payIdEn go through
                // hex.
                if (path.endsWith("/recharge/pay/config/sub/en")) {
                    return answer(RechargeSubConfigEn.Response.newBuilder().addSubConfigs(RechargeSubConfigEn.SubConfig.newBuilder()
                            .setBuyType(10).setCurrencySymbol("$").setMoney(999).setMoneyFisrt(999).setTimeCount(1)
                            .setTimeUnit("month").setCurrency("USD").setConfigIdEn(hex("mvp-cfg-1")).setPayIdEn(hex("mvp_month"))).build());
                }
                // Each order body is recorded. The reply names mvp_month in a hex-encoded bconfig
                // and gives order id order-mvp-7.
                if (path.endsWith("/recharge/pay/order/sub/en")) {
                    orders.add(request.getBody().readByteArray());
                    return answer(RechargePayOrderEn.Response.newBuilder()
                            .setBconfigEn(hex("{\"iabProductId\":\"mvp_month\"}"))
                            .setOrderInfo(RechargePayOrderEn.OrderInfo.newBuilder().setOrderId("order-mvp-7")).build());
                }
                // Matched with contains instead of endsWith, so any path holding this segment
                // counts as a validation.
                if (path.contains("/recharge/pay/validate")) {
                    validations.add(request.getBody().readByteArray());
                    return answer(RechargePayValidateEn.Response.newBuilder().setSubEndTime(END).build());
                }
                // Any other request gets an SC_SYSTEM_ERROR result with no data.
                return new MockResponse().setBody(new Buffer().write(ResultResponse.Result.newBuilder()
                        .setCode(ResultResponse.Code.SC_SYSTEM_ERROR).build().toByteArray()));
            }
        });
        server.start();
        return server;
    }

    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }

    /** KeyedStringCipher's plain form: the marker 'A' (an even index), then the bytes in hex. */
    private static String hex(String text) {
        // Example: "ab" becomes "A" + "61" + "62" = "A6162", two lowercase hex digits per UTF-8
        // byte.
        StringBuilder sb = new StringBuilder("A");
        for (byte c : text.getBytes(StandardCharsets.UTF_8)) {
            sb.append(String.format("%02x", c));
        }
        return sb.toString();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Same polling as in the other tests: 20 s at most in 100 ms looper steps, ending with an
        // assertion so a timeout fails.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }
}
