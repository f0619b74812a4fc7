/*
 * Two tests walk a signed-in user from the home page's profile tab into the wallet, each against
 * its own MockWebServer. The first pairs SilverCoinFragment with the balance, config and
 * diamond-to-silver endpoints. The second turns on setSilverDiamondToUCoin and drives
 * SilverUCoinFragment's nested UCoinsExchangeFragment against the bill config and bill endpoints.
 * In both, the dispatcher records each exchange body in a list the test reads later. The second
 * test also uses that list to change what the config endpoint answers after an exchange. A shared
 * helper wraps payloads in a success Result, and another polls the looper until a condition holds.
 */
package com.ixdevex.uplive.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.profile.diamond.SilverCoinFragment;
import com.ixdevex.uplive.profile.diamond.SilverUCoinFragment;
import com.ixdevex.uplive.profile.diamond.UCoinsExchangeFragment;
import com.ixdevex.uplive.profile.ui.DiamondListActivity;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.assets.AssetsSilverCoinBalance;
import com.ixdevex.uplive.proto.mall.MallDiamondExchangeSilver;
import com.ixdevex.uplive.proto.mall.MallDiamondExchangeSilverConfig;
import com.ixdevex.uplive.proto.mall.MallSilverExchangeBill;
import com.ixdevex.uplive.proto.mall.MallSilverExchangeBillConfig;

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
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;
import unnamed.UserSession;

/**
 * Exchanging diamonds for silver coins in the wallet: a signed-in user taps the wallet on the
 * profile tab, opens its silver coin tab, which shows the balance the server answers, picks an
 * exchange item and confirms it, and the page shows the new balance the server answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UPApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalletExchangeTest {

    /**
     * Logs the saved account out, so its profile and token do not carry into the next test in the
     * same process.
     */
    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void anExchangeShowsTheServersNewSilverBalance() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // CopyOnWriteArrayList because the dispatcher thread adds while the test thread reads.
        List<byte[]> exchanges = new CopyOnWriteArrayList<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // The first balance is 300 silver, which the test waits to see.
                if (path.endsWith("/assets/silverCoin/balance")) {
                    return answer(AssetsSilverCoinBalance.Response.newBuilder().setSilverCoinBalance(
                            AssetsSilverCoinBalance.SilverCoinBalance.newBuilder().setSilverCoin(300)).build());
                }
                if (path.endsWith("/mall/diamond/exchange/silver/config")) {
                    // A proportion of 100 and one item, 5 diamonds for 500 silver.
                    return answer(MallDiamondExchangeSilverConfig.Response.newBuilder().setProportion(100)
                            .addConfig(MallDiamondExchangeSilverConfig.SilverConfig.newBuilder()
                                    .setDiamond(5).setSilver(500)).build());
                }
                // The config path ends in /config, so this check does not catch it even though it
                // also contains /silver.
                if (path.endsWith("/mall/diamond/exchange/silver")) {
                    exchanges.add(request.getBody().readByteArray());
                    // The answer agrees with the inputs: 50 − 5 = 45 diamonds and 300 + 500 = 800
                    // silver.
                    return answer(MallDiamondExchangeSilver.Response.newBuilder().setDiamond(45).setSilver(800).build());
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
            // With encryption off, the exchange body is a plain MallDiamondExchangeSilver.Request
            // that the test parses.
            EncryptUtils.setEncryEnabled(false);
            ProfileModel account = new ProfileModel();
            account.setUid(4003L);
            account.setUserToken("token-4003");
            UserConfigs.saveProfile(account);
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4003);
            // A starting diamond count of 50, so the 45 checked at the end can only come from the
            // server's answer.
            UserSession.setDiamond(50, "test");
            // The server's switch for the entertainment (silver coin) pages is on for this user.
            UserSession.setShowEntertainment(true);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            home.findViewById(R.id.layoutProfile).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            home.findViewById(R.id.layoutWallet).performClick();
            // Robolectric only records the start, so the wallet is built from the recorded intent
            // after its class is checked.
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(DiamondListActivity.class.getName(), next.getComponent().getClassName());
            DiamondListActivity wallet = Robolectric.buildActivity(DiamondListActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            TabLayout tabs = wallet.findViewById(R.id.tabTitle);
            // Tab index 1 is the silver coin tab.
            tabs.getTabAt(1).select();
            shadowOf(Looper.getMainLooper()).idle();
            SilverCoinFragment silverPage = null;
            // Scans the wallet fragment's children for the silver page; if none is found,
            // silverPage stays null and getView below throws.
            for (Fragment f : wallet.getFragment().getChildFragmentManager().getFragments()) {
                if (f instanceof SilverCoinFragment) {
                    silverPage = (SilverCoinFragment) f;
                }
            }
            View page = silverPage.getView();
            TextView balance = page.findViewById(R.id.tvSilverBalance);
            RecyclerView items = page.findViewById(R.id.rvSliverList);
            // Waits for both the balance text and at least one laid-out exchange item.
            idleUntil(() -> "300".equals(balance.getText().toString()) && items.getChildCount() > 0);

            PageDrawing.draw(wallet, "profile-wallet-silver");
            PageDrawing.assertOnScreen(items.getChildAt(0).findViewById(R.id.rlDiamondCost));
            // The user picks the item "500 silver for 5 diamonds" and confirms it.
            items.getChildAt(0).findViewById(R.id.rlDiamondCost).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The latest dialog is the exchange confirmation that the item tap opened.
            Dialog confirm = ShadowDialog.getLatestDialog();
            PageDrawing.draw(confirm.getWindow().getDecorView(), "profile-wallet-exchange-confirm");
            PageDrawing.assertOnScreen(confirm.findViewById(R.id.tvExchangeConfirm));
            confirm.findViewById(R.id.tvExchangeConfirm).performClick();
            // 800 comes only from the exchange answer, so this waits for the exchange round trip.
            idleUntil(() -> "800".equals(balance.getText().toString()));

            // Exactly one exchange was sent, it asked for 500 silver, and the diamond count was
            // taken from the answer (45).
            assertEquals(1, exchanges.size());
            assertEquals(500, MallDiamondExchangeSilver.Request.parseFrom(exchanges.get(0)).getSilver());
            assertEquals(45, UserSession.getDiamond());
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void aUCoinExchangeShowsTheServersNewBalances() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<byte[]> exchanges = new CopyOnWriteArrayList<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.endsWith("/mall/sliver/exchange/bill/config")) {
                    // Before any exchange, the config answers 3000 silver and bill 10; after one,
                    // it answers 2000 and 15, the same as the exchange answer, so a reload shows
                    // the new numbers.
                    long silver = exchanges.isEmpty() ? 3000 : 2000;
                    return answer(MallSilverExchangeBillConfig.Response.newBuilder().setCanExchange(true)
                            .setBill(exchanges.isEmpty() ? 10 : 15).setSilver(silver)
                            .addConfig(MallSilverExchangeBillConfig.Config.newBuilder().setUCoin(5)
                                    .setSilverDiamond(1000).setConfigId("cfg-5")).build());
                }
                if (path.endsWith("/mall/sliver/exchange/bill")) {
                    exchanges.add(request.getBody().readByteArray());
                    // The exchange answer sets bill 15 and silver 2000.
                    return answer(MallSilverExchangeBill.Response.newBuilder().setBill(15).setSilver(2000).build());
                }
                // Any other request gets SC_SYSTEM_ERROR.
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
            account.setUid(4004L);
            account.setUserToken("token-4004");
            UserConfigs.saveProfile(account);
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4004);
            // The server's switches: the entertainment pages are on, and silver converts to U-coins.
            UserSession.setShowEntertainment(true);
            // Together with the switch above, this leads the second wallet tab to
            // SilverUCoinFragment, which the loop below looks for.
            UserConfigs.setSilverDiamondToUCoin(true);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            home.findViewById(R.id.layoutProfile).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            home.findViewById(R.id.layoutWallet).performClick();
            DiamondListActivity wallet = Robolectric.buildActivity(DiamondListActivity.class,
                    shadowOf(app).getNextStartedActivity()).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            ((TabLayout) wallet.findViewById(R.id.tabTitle)).getTabAt(1).select();
            shadowOf(Looper.getMainLooper()).idle();
            Fragment silverPage = null;
            for (Fragment f : wallet.getFragment().getChildFragmentManager().getFragments()) {
                // Keeps the last match; if none is found, silverPage stays null and the getView
                // call below throws.
                if (f instanceof SilverUCoinFragment) {
                    silverPage = f;
                }
            }
            // The page's own tabs: the U-coin exchange is the second.
            TabLayout tabs = silverPage.getView().findViewById(R.id.tabTitle);
            // The click goes to the text view inside the second tab's custom view.
            tabs.getTabAt(1).getCustomView().findViewById(android.R.id.text1).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Fragment exchangePage = null;
            // Looks for the exchange fragment among the silver page's own children, not the
            // wallet's.
            for (Fragment f : silverPage.getChildFragmentManager().getFragments()) {
                if (f instanceof UCoinsExchangeFragment) {
                    exchangePage = f;
                }
            }
            RecyclerView rows = exchangePage.getView().findViewById(R.id.recycler);
            // Two rows: the first carries the silver amount, the second the exchange item.
            idleUntil(() -> rows.getChildCount() == 2);
            TextView silver = rows.getChildAt(0).findViewById(R.id.tv_silver_amount);
            // All non-digits are stripped, so only the number is compared; for example "3,000
            // silver" gives "3000".
            assertEquals("3000", silver.getText().toString().replaceAll("\\D", ""));

            PageDrawing.draw(wallet, "profile-wallet-ucoin");
            // Checks that both rows are drawn on screen.
            PageDrawing.assertRowsOnScreen(rows, 2);
            rows.getChildAt(1).findViewById(R.id.ll_exchange).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
            // The OK button is the dialog's negative button, which the assertion confirms by its
            // label.
            Button ok = confirm.getButton(DialogInterface.BUTTON_NEGATIVE);
            assertEquals(app.getString(R.string.ok), ok.getText().toString());
            ok.performClick();
            // Waits until the reloaded first row shows 2000, the silver from the post-exchange
            // config.
            idleUntil(() -> rows.getChildCount() == 2 && "2000".equals(((TextView) rows.getChildAt(0)
                    .findViewById(R.id.tv_silver_amount)).getText().toString().replaceAll("\\D", "")));

            // Exactly one exchange was sent, with config id cfg-5, and the stored silver is 2000
            // from the server.
            assertEquals(1, exchanges.size());
            assertEquals("cfg-5", MallSilverExchangeBill.Request.parseFrom(exchanges.get(0)).getConfigId());
            assertEquals(2000, UserSession.getSliver());
        } finally {
            server.shutdown();
        }
    }

    /**
     * Packs the payload into Any inside an SC_SUCCESS Result and sends its bytes as the body.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }

    /**
     * Polls for up to 20 s of wall-clock time. Each round advances the main looper by 100 ms of
     * fake time, then sleeps 20 ms of real time so network threads can deliver. The final assert
     * turns a timeout into a failure.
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
