/*
 * Runs a guardian purchase in a watched room under Robolectric against a MockWebServer that
 * answers room entry, the grade list, the guard config and the guard send, queues each send body,
 * and answers 404 to anything else. Before the home is built, the test points the app at the
 * server, turns encryption off, saves a signed-in viewer (5001) and caches names for grades 1 and
 * 2. It builds the watch activity from the intent the jump helper started, waits for the room
 * info, opens the dialog and drives it through the static helpers, which look the dialog up by tag
 * on every call. idleUntil steps the main looper between checks until the sent request, the toast
 * and the gift panel's balance can be asserted.
 */
package com.ixdevex.uplive.guardian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.guardian.dialog.AbstractGuardianOpeningDialogFragment;
import com.ixdevex.uplive.live.RoomScreen;
import com.ixdevex.uplive.live.dc.holder.LiveBottomHolder;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.live.ui.fragment.LiveWatchItemFragment;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.GuardianResourceConfigs;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.MallGiftGuardWithGradeList;
import com.ixdevex.uplive.proto.MallGuardConfig;
import com.ixdevex.uplive.proto.MallGuardSend;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomNormalInto;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.Supplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;
import unnamed.LiveConfigs;
import unnamed.LiveJumpHelper;

/**
 * A viewer in a watched room taps the host bar's guardian seat (GuardianSeatHolder, message 2064):
 * the guardian dialog opens and lists the grades the server offers, with the chosen grade's prices
 * from the guard config; the viewer picks a grade and a price and confirms, the guard purchase goes
 * out for the room's host with both, the success toast shows, and the gift panel shows the answered
 * balance.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class GuardianBuyTest {

    /**
     * Runs after each test, pass or fail, so the account saved in the test does not carry into the
     * next one.
     */
    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theHostBarsGuardianSeatBuysTheChosenGrade() throws Exception {
        // Raw send bodies, filled on the server's thread and read on the test thread.
        BlockingQueue<byte[]> buys = new LinkedBlockingQueue<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // Room entry answers with host uid 5002, the same uid as the room opened below.
                if (path.endsWith("/room/room/normal/into/env1")) {
                    return answer(RoomNormalInto.Response.newBuilder().setUid(5002L).build());
                }
                if (path.endsWith("/mall/gift/guard/withGrade/list")) {
                    // Offers grades 1 and 2, so the grade grid ends up with two entries.
                    return answer(MallGiftGuardWithGradeList.Response.newBuilder()
                            .addGrade(MallGuardConfig.GradeInfo.newBuilder().setGrade(1))
                            .addGrade(MallGuardConfig.GradeInfo.newBuilder().setGrade(2)).build());
                }
                if (path.endsWith("/mall/guard/config")) {
                    // Grade 1 has one price (300 for 30) and grade 2 has two (1000 for 30, 2700
                    // for 90); the price grid lists the chosen grade's prices, so it shows one row
                    // and then two.
                    return answer(MallGuardConfig.Response.newBuilder()
                            .addGradeInfo(MallGuardConfig.GradeInfo.newBuilder().setGrade(1).addPriceInfo(price(300, 30)))
                            .addGradeInfo(MallGuardConfig.GradeInfo.newBuilder().setGrade(2)
                                    .addPriceInfo(price(1000, 30)).addPriceInfo(price(2700, 90))).build());
                }
                if (path.endsWith("/mall/guard/send")) {
                    // Read before answering, so buys is non-empty by the time the app gets its
                    // answer.
                    buys.add(request.getBody().readByteArray());
                    // Diamond 40 is the balance the gift panel must show at the end.
                    return answer(MallGuardSend.Response.newBuilder().setDiamond(40).setHostAccBill(900).build());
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
            account.setUid(5001L);
            account.setUserToken("token-5001");
            UserConfigs.saveProfile(account);
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 5001);
            // The grades' names come from the guardian resources the app keeps.
            for (int grade = 1; grade <= 2; grade++) {
                GuardianResourceConfigs names = new GuardianResourceConfigs();
                names.setGuardLevel((long) grade);
                names.setGuardName(grade == 1 ? "Knight" : "Duke");
                LiveConfigs.cacheGuardianResource(names);
            }

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            LiveListModel room = new LiveListModel();
            room.setUid(5002L);
            room.setRoomId(7002L);
            LiveJumpHelper.jumpLiveWatchDefault(home, room);
            // Robolectric records the intent the jump helper started without creating the
            // activity, so the test builds LiveWatchActivity from it.
            Intent next = shadowOf(home).getNextStartedActivity();
            LiveWatchActivity watch = Robolectric.buildActivity(LiveWatchActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
            LiveWatchItemFragment page = watch.liveRoomListManager.getLiveRoomListDC().getItemFragment();
            // Non-null room info in the top holder means the room entry has been answered.
            idleUntil(() -> page.watchManager.watchDC.getLiveTopHolder().getRoomInfo() != null);

            page.watchManager.watchDC.view.findViewById(R.id.flGuardian).performClick();
            // grades() is null until the dialog and its view exist, so null is checked before the
            // count.
            idleUntil(() -> grades(watch) != null && grades(watch).getChildCount() == 2);
            GridView grid = grades(watch);
            assertEquals("Knight", ((TextView) grid.getChildAt(0).findViewById(R.id.txtGuardianName)).getText().toString());
            assertEquals("Duke", ((TextView) grid.getChildAt(1).findViewById(R.id.txtGuardianName)).getText().toString());
            // The first grade is chosen, and its price shows.
            idleUntil(() -> prices(watch).getChildCount() == 1);
            assertEquals("300", text(prices(watch).getChildAt(0), R.id.txtPrice));
            // Picks the item at position 1 (Duke), which reloads the price grid with that grade's
            // two prices.
            grid.performItemClick(grid.getChildAt(1), 1, 1);
            idleUntil(() -> prices(watch).getChildCount() == 2);
            GridView prices = prices(watch);
            assertEquals("1000", text(prices.getChildAt(0), R.id.txtPrice));
            assertEquals("2700", text(prices.getChildAt(1), R.id.txtPrice));
            // Compares with the "days" plural for 90, so the check follows the app's resources
            // instead of a fixed string.
            assertEquals(RuntimeEnvironment.getApplication().getResources().getQuantityString(R.plurals.days, 90, 90),
                    text(prices.getChildAt(1), R.id.txtUnit));
            // Picks the 90-day price of 2700.
            prices.performItemClick(prices.getChildAt(1), 1, 1);
            // Drawn over the room (target/room-guardian.png), both grades and the confirm button show.
            RoomScreen.draw("room-guardian", watch.getWindow().getDecorView(), dialog(watch).getDialog().getWindow().getDecorView());
            assertTrue(RoomScreen.onScreen(grid.getChildAt(0)) && RoomScreen.onScreen(grid.getChildAt(1)));
            assertTrue(RoomScreen.onScreen(prices.getChildAt(1).findViewById(R.id.txtPrice)));
            assertTrue(RoomScreen.onScreen(dialog(watch).getView().findViewById(R.id.btnConfirm)));

            dialog(watch).getView().findViewById(R.id.btnConfirm).performClick();

            // Once a body is queued, take() below returns it without blocking.
            idleUntil(() -> !buys.isEmpty());
            MallGuardSend.Request sent = MallGuardSend.Request.parseFrom(buys.take());
            // The purchase is for the host (5002), not the viewer (5001), in room 7002, with the
            // chosen grade 2 and price 2700.
            assertEquals(5002L, sent.getUid());
            assertEquals(7002L, sent.getRoomId());
            assertEquals(2, sent.getGrade());
            assertEquals(2700L, sent.getPrice());
            String success = RuntimeEnvironment.getApplication().getString(R.string.guardian_buy_success);
            idleUntil(() -> success.equals(ShadowToast.getTextOfLatestToast()));
            // The answered balance shows in the gift panel (target/room-guardian-balance.png).
            LiveBottomHolder bottom = page.watchManager.watchDC.getBottomHolder();
            // Waits for the bottom bar's entry at key 0; clicking it brings up the gift holder
            // checked below.
            idleUntil(() -> bottom.bottomIconMap.get(0) != null);
            bottom.bottomIconMap.get(0).getView().performClick();
            // moneyText can still be null before the panel is built, so it is checked before its
            // text; "40" is the diamond count the send answered.
            idleUntil(() -> bottom.getGiftHolder().publicHolder.moneyText != null
                    && "40".equals(bottom.getGiftHolder().publicHolder.moneyText.getText().toString()));
            RoomScreen.draw("room-guardian-balance", watch.getWindow().getDecorView());
            assertTrue(RoomScreen.onScreen(bottom.getGiftHolder().publicHolder.moneyText));
        } finally {
            server.shutdown();
        }
    }

    /**
     * Looked up by tag on every call, so this returns null whenever the dialog is not shown.
     */
    private static AbstractGuardianOpeningDialogFragment dialog(LiveWatchActivity watch) {
        return (AbstractGuardianOpeningDialogFragment) watch.getSupportFragmentManager()
                .findFragmentByTag(AbstractGuardianOpeningDialogFragment.TAG);
    }

    private static GridView grades(LiveWatchActivity watch) {
        AbstractGuardianOpeningDialogFragment dialog = dialog(watch);
        return dialog == null || dialog.getView() == null ? null : dialog.getView().findViewById(R.id.layoutGuardLevel);
    }

    private static GridView prices(LiveWatchActivity watch) {
        // Expects the dialog and its view to exist; it is only called after the grade grid has
        // appeared.
        return dialog(watch).getView().findViewById(R.id.layoutGuardPrice);
    }

    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    private static MallGuardConfig.PriceInfo price(long price, int period) {
        return MallGuardConfig.PriceInfo.newBuilder().setPrice(price).setPeriod(period).build();
    }

    /**
     * Wraps the message in an Any inside a successful Result and uses its serialized bytes as the
     * body.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }

    /**
     * Fails with "timed out" after 10 seconds instead of returning. The condition is checked
     * first, so one that is already true costs no looper step; otherwise each pass moves the main
     * looper on by 100 ms and sleeps 20 ms of real time.
     */
    private static void idleUntil(Supplier<Boolean> condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.get()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
