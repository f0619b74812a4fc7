/*
 * Tests the Play Points reward flow against a MockWebServer whose dispatcher answers by path
 * suffix and records each claim and config request body. Before any screen opens, each scenario
 * points the app's current and saved domain at that server, turns request encryption off and saves
 * a logged-in profile whose token expires in an hour. The first test starts at MainActivity and
 * follows the reward dialog into the received list, where it claims the single row. The other two
 * open a list page directly with a prepared product map, press claim-all against a server that
 * refuses everything, and count the claims sent. idleUntil advances the main looper in 100 ms
 * steps until a condition holds, and tearDown logs the account out after each test.
 */
package com.ixdevex.uplive.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.b;
import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.gppoints.diamond.GooglePointsDiamondReceiveListActivity;
import com.ixdevex.uplive.gppoints.mvp.GooglePointsMVPReceiveListActivity;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.mall.MallPointsConfigInfoKt;
import com.ixdevex.uplive.model.mall.MallPointsProductEvent;
import com.ixdevex.uplive.model.mall.MallPointsProductInfo;
import com.ixdevex.uplive.model.mall.MallPointsProductList;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.mall.MallPayPointOrderValidate;
import com.ixdevex.uplive.proto.mall.MallRechargePointConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;
import unnamed.GooglePurchase;

/**
 * A Play Points reward: the Play Store holds a membership item that the user redeemed with Play
 * Points (this test's own grant on the billing stand-in). The home asks the server what the item
 * is, shows the reward dialog, and its button opens the reward list; a row's claim validates the
 * item with the server and the row shows it received.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GooglePointsRewardTest {
    /**
     * This one product id is granted to the store, returned in the server's config reply, and
     * expected in both the config request and the claim request.
     */
    private static final String ITEM = "uplive.temporary.mvp7";

    @After
    public void tearDown() {
        // Runs after every test, so the profile and token each scenario saves are cleared before
        // the next one starts.
        UserCenter.logout(RuntimeEnvironment.getApplication());
        b.reset();
    }

    @Test
    public void aRedeemedMembershipIsListedAndClaimedFromTheHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Copy-on-write lists, because the dispatcher adds to them on MockWebServer's threads
        // while the test thread reads them inside idleUntil.
        List<byte[]> configs = new CopyOnWriteArrayList<>();
        List<byte[]> claims = new CopyOnWriteArrayList<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // The config reply offers one product for ITEM, named "MVP 7 days"; that name is
                // what the list row must show later.
                if (path.endsWith("/mall/recharge/point/config")) {
                    configs.add(request.getBody().readByteArray());
                    return answer(MallRechargePointConfig.Response.newBuilder().addProducts(MallRechargePointConfig.Products.newBuilder()
                            .setProductId(ITEM).setProductType(11).setAmount(7).setName("MVP 7 days")).build());
                }
                // The row's claim lands here. The test waits until this body is recorded and the
                // row's button text has changed to withdraw_status_2.
                if (path.endsWith("/mall/pay/point/order/validate")) {
                    claims.add(request.getBody().readByteArray());
                    return answer(MallPayPointOrderValidate.Response.newBuilder().setCommit(1).setProductType(11)
                            .setSubEndTime(1_900_000_000L).build());
                }
                // Every other path gets an SC_SYSTEM_ERROR result with no data, so the home's
                // other calls get an error result instead of data.
                return new MockResponse().setBody(new Buffer().write(ResultResponse.Result.newBuilder()
                        .setCode(ResultResponse.Code.SC_SYSTEM_ERROR).build().toByteArray()));
            }
        });
        server.start();
        try {
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            // With encryption off, the dispatcher can read request bodies directly with each
            // message's parseFrom.
            EncryptUtils.setEncryEnabled(false);
            ProfileModel account = new ProfileModel();
            account.setUid(4032L);
            account.setUserToken("token-4032");
            UserConfigs.saveProfile(account);
            // Token expiry is now plus 3,600,000 ms, one hour, for uid 4032.
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4032);
            // The device reached Google Play before, as the app stores after billing connects.
            UserConfigs.setSupportGoogle(true);
            // This test's own grant: the item redeemed with Play Points is owned in the store.
            b.grantPurchase(ITEM, "inapp", app.getPackageName());

            // setup takes the home through create, start and resume. The wait that follows needs a
            // showing dialog that contains tvReceive, and times out after 20 s.
            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.tvReceive) != null);
            // The first config request the home sent must name ITEM as its first product id, which
            // ties the dialog to the owned item.
            assertEquals(ITEM, MallRechargePointConfig.Request.parseFrom(configs.get(0)).getProductId(0));
            Dialog dialog = ShadowDialog.getLatestDialog();
            PageDrawing.draw(dialog.getWindow().getDecorView(), "points-reward-dialog");
            PageDrawing.assertOnScreen(dialog.findViewById(R.id.tvReceive));
            // Robolectric records the started intent instead of opening the page, so the list
            // activity is built from that recorded intent.
            dialog.findViewById(R.id.tvReceive).performClick();

            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(GooglePointsMVPReceiveListActivity.class.getName(), next.getComponent().getClassName());
            GooglePointsMVPReceiveListActivity page = Robolectric.buildActivity(GooglePointsMVPReceiveListActivity.class, next).setup().get();
            RecyclerView list = page.findViewById(R.id.rvReceiveList);
            // Rows appear only after the list page has loaded its data, so the test waits for
            // exactly one child before drawing or reading it.
            idleUntil(() -> list.getChildCount() == 1);
            PageDrawing.draw(page, "points-reward-list");
            PageDrawing.assertRowsOnScreen(list, 1);
            PageDrawing.assertTextOnScreen(list, "MVP 7 days");
            TextView claim = list.getChildAt(0).findViewById(R.id.tvReceive);
            claim.performClick();

            // Resolved once before the wait. contentEquals is used because getText returns a
            // CharSequence, which may not be a String.
            String received = app.getString(R.string.withdraw_status_2);
            idleUntil(() -> !claims.isEmpty() && received.contentEquals(claim.getText()));
            assertEquals(ITEM, MallPayPointOrderValidate.Request.parseFrom(claims.get(0)).getProductId());
            PageDrawing.draw(page, "points-reward-claimed");
            PageDrawing.assertOnScreen(claim);
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void aRefusedMembershipClaimAllIsSentOnceAndTheLoadingCloses() throws Exception {
        // Product type 11 goes with the MVP list page; a refused claim-all must produce exactly
        // one validation request.
        assertEquals(1, claimAllAgainstARefusingServer(11, GooglePointsMVPReceiveListActivity.class));
    }

    @Test
    public void aRefusedDiamondClaimAllIsSentOnceAndTheLoadingCloses() throws Exception {
        // The same check for type 1 on the diamond list page.
        assertEquals(1, claimAllAgainstARefusingServer(1, GooglePointsDiamondReceiveListActivity.class));
    }

    /**
     * One redeemed item of the type, as the home leaves it for the list; the list's claim-all
     * button is pressed and the server refuses. Waits until the loading closes and returns how
     * many claims the server got.
     */
    private static int claimAllAgainstARefusingServer(int type, Class<? extends Activity> listPage) throws Exception {
        // Only validation requests are counted. Every path, validation included, gets
        // SC_SYSTEM_ERROR, so the claim is refused.
        List<byte[]> claims = new CopyOnWriteArrayList<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().endsWith("/mall/pay/point/order/validate")) {
                    claims.add(request.getBody().readByteArray());
                }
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
            account.setUid(4033L);
            account.setUserToken("token-4033");
            UserConfigs.saveProfile(account);
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4033);
            MallPointsProductInfo item = new MallPointsProductInfo();
            // The product's type matches the key it is stored under in byType below, so the page
            // finds it under the type it reads.
            item.setProducts(MallRechargePointConfig.Products.newBuilder().setProductId(ITEM).setProductType(type).setAmount(7).build());
            // A purchase built from JSON naming ITEM with purchaseToken token-1, plus an empty
            // second argument.
            item.setPurchase(new GooglePurchase("{\"productId\":\"" + ITEM + "\",\"purchaseToken\":\"token-1\"}", ""));
            MallPointsProductList items = new MallPointsProductList();
            items.setProductList(new ArrayList<>(Collections.singletonList(item)));
            HashMap<Integer, MallPointsProductList> byType = new HashMap<>();
            byType.put(type, items);
            MallPointsConfigInfoKt.setTypeAllPointProduct(new MallPointsProductEvent(0, byType));

            Activity page = Robolectric.buildActivity(listPage).setup().get();
            // The latest dialog right after the click is taken as the loading dialog. The wait
            // needs at least one claim recorded and that dialog closed, and the count is then
            // returned.
            page.findViewById(R.id.btReceiveOneTime).performClick();
            Dialog loading = ShadowDialog.getLatestDialog();
            idleUntil(() -> !claims.isEmpty() && !loading.isShowing());
            return claims.size();
        } finally {
            server.shutdown();
        }
    }

    /**
     * Wraps a reply in an SC_SUCCESS Result, with the message packed as Any in data.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }

    /**
     * The deadline is 20 s. idleFor moves the main looper's clock 100 ms, so delayed posts also
     * run, and the sleep leaves time for network threads. The final assertTrue makes a timeout
     * fail the test.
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
