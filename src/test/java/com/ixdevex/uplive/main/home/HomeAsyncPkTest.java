/*
 * Runs the home against a MockWebServer whose dispatcher both records each request body and
 * answers by path, and walks from an injected IM season notice through the PK history page to the
 * async PK page and its rank page. The dispatcher files the bodies in a shared map of queues, so
 * the test thread can later parse what the app sent, such as the page size of a winner request or
 * the status of a switch request. Robolectric does not launch started activities, so at each step
 * the test reads the next started intent and builds that activity from it. waitFor then lets the
 * server's answers reach the main looper before the text is checked and the page is drawn.
 */
package com.ixdevex.uplive.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belderia.im.transport.protocol.AigImBody;
import com.belderia.im.transport.protocol.AigImMsg;
import com.belderia.ppim.logic.message.model.wrapper.IMMessageWrapper;
import com.google.protobuf.Any;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.chat.im.IMReceiveMsg;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.asyncpk.ui.AsyncPkActivity;
import com.ixdevex.uplive.live.asyncpk.ui.AsyncPkRankActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.profile.ui.PkRankHistoryActivity;
import com.ixdevex.uplive.proto.RankingPkBattleWinner;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.pk.PkBattleInfoGet;
import com.ixdevex.uplive.proto.pk.PkBattleSwitch;
import com.ixdevex.uplive.proto.pk.PkHistoryList;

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
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.Supplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;

/**
 * Async PK: the PK history page (reached from the home's PK-season dialog) shows the async PK
 * entrance when the server lets the host battle; the entrance opens the async PK page, which shows
 * the rewards, rank and wins that the server answers; turning its switch on sends the switch
 * request and the switch stays on when the server accepts (and goes back on when the server refuses
 * turning it off); the rank row opens the winners' rank
 * page with the rows it answers. Drawn into target/async-pk.png and target/async-pk-rank.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
public class HomeAsyncPkTest {

    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theAsyncPkEntranceLeadsToTheAsyncPkPageAndItsRank() throws Exception {
        // The map is concurrent and the queues are blocking, because the dispatcher writes on
        // MockWebServer threads while the test thread reads; take waits for a body, and poll
        // returns null when the queue is empty.
        Map<String, BlockingQueue<byte[]>> asks = new ConcurrentHashMap<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                byte[] body = request.getBody().readByteArray();
                // The key is the path from its last "/pk/" onward, so any path ending in
                // /pk/battle/winner is filed as "/pk/battle/winner" whatever prefix it has. A path
                // without "/pk/" gives -1, which is clamped to 0 so that the whole path becomes
                // the key.
                asks.computeIfAbsent(path.substring(Math.max(0, path.lastIndexOf("/pk/"))), k -> new LinkedBlockingQueue<>()).add(body);
                // Each answer starts as SC_SUCCESS with no data, and the branches below either
                // attach data or turn it into an error.
                ResultResponse.Result.Builder result = ResultResponse.Result.newBuilder().setCode(ResultResponse.Code.SC_SUCCESS);
                try {
                    if (path.endsWith("/pk/history/list")) {
                        result.setData(Any.pack(PkHistoryList.Response.newBuilder().setCanBattle(1).build()));
                    } else if (path.endsWith("/pk/battle/info/get")) {
                        // Switch 0 makes the page start with the switch off, and the single
                        // reward, Crown with a count of 2, is expected on screen as "Crown x2".
                        result.setData(Any.pack(PkBattleInfoGet.Response.newBuilder().setSwitch(0).setStartTime(1_800_000_000_000L)
                                .addWinnerRewardInfos(PkBattleInfoGet.WinnerRewardInfo.newBuilder().setName("Crown").setCount(2)).build()));
                    } else if (path.endsWith("/pk/battle/winner")) {
                        RankingPkBattleWinner.Response.Builder rank = RankingPkBattleWinner.Response.newBuilder()
                                .setRankUserInfo(RankingPkBattleWinner.RankUserInfo.newBuilder().setRankNo(7).setWinCount(12));
                        // The rows follow the page size the app asks for, capped at 4: row i has
                        // uid 8400+i and 30-i wins, so row 4 reads "Winner 4" with 26 wins.
                        int size = RankingPkBattleWinner.Request.parseFrom(body).getPageSize();
                        for (int i = 1; i <= Math.min(size, 4); i++) {
                            rank.addTopHostInfoList(RankingPkBattleWinner.TopHostInfo.newBuilder().setUid(8400L + i)
                                    .setUsername("Winner " + i).setWinCount(30 - i));
                        }
                        result.setData(Any.pack(rank.build()));
                    } else if (!path.endsWith("/pk/battle/switch") || PkBattleSwitch.Request.parseFrom(body).getStatus() == 0) {
                        result.setCode(ResultResponse.Code.SC_SYSTEM_ERROR);
                    }
                } catch (Exception e) {
                    // Parse failures are wrapped as unchecked exceptions, because this dispatch
                    // override cannot throw the protobuf parser's checked exception.
                    throw new IllegalStateException(e);
                }
                return new MockResponse().setBody(new Buffer().write(result.build().toByteArray()));
            }
        });
        server.start();
        try {
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            EncryptUtils.setEncryEnabled(false);
            Application app = RuntimeEnvironment.getApplication();
            ProfileModel account = new ProfileModel();
            account.setUid(8301L);
            account.setUserToken("token-8301");
            UserConfigs.saveProfile(account);
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 8301);
            UserConfigs.setFirstEnter(false);
            Robolectric.buildActivity(MainActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idle();

            // The season notice carries a serialized MsgGotoPic body holding a name and a JSON biz
            // body; it is delivered straight to the IM receiver singleton.
            AigImMsg.Message season = AigImMsg.Message.newBuilder().setType(IMMessageWrapper.Companion.type_SERVER_NOTICE())
                    .setMType(304).setMFormat(1004).setBody(AigImBody.MsgGotoPic.newBuilder().setName("Gold III")
                            .setBizBody("{\"starNum\":3}").build().toByteString()).build();
            IMReceiveMsg.Companion.getInstance(app).onReceiveCommon(new IMMessageWrapper(season));
            // The season dialog is recognised by containing a txtShowPkLevel view, not by its
            // class.
            Dialog dialog = waitFor(() -> {
                Dialog latest = ShadowDialog.getLatestDialog();
                return latest != null && latest.isShowing() && latest.findViewById(R.id.txtShowPkLevel) != null ? latest : null;
            });
            // Clearing first ensures that the next started intent is the one from the level click,
            // and it is then used to build PkRankHistoryActivity.
            shadowOf(app).clearNextStartedActivities();
            dialog.findViewById(R.id.txtShowPkLevel).performClick();
            PkRankHistoryActivity history = Robolectric.buildActivity(PkRankHistoryActivity.class,
                    shadowOf(app).getNextStartedActivity()).setup().get();
            View historyRoot = history.getWindow().getDecorView();
            // findText returns null until the entrance text is in the window, which keeps waitFor
            // polling while the history answer arrives.
            TextView entrance = waitFor(() -> PageDrawing.findText(historyRoot, app.getString(R.string.live_async_pk)));
            PageDrawing.draw(history, "async-pk-entrance");
            PageDrawing.assertOnScreen(entrance);

            ((View) entrance.getParent()).performClick();
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(AsyncPkActivity.class.getName(), opened.getComponent().getClassName());
            AsyncPkActivity asyncPk = Robolectric.buildActivity(AsyncPkActivity.class, opened).setup().get();
            View root = asyncPk.getWindow().getDecorView();
            // The rank answer's own win count, 12, is formatted into the wins resource, so the
            // check follows the resource text in any language.
            String wins = app.getString(R.string.live_async_pk_wins_1, "12");
            waitFor(() -> PageDrawing.findText(root, wins));
            waitFor(() -> PageDrawing.findText(root, "Crown x2"));
            PageDrawing.draw(asyncPk, "async-pk");
            PageDrawing.assertTextOnScreen(root, app.getString(R.string.live_async_pk_ranking, "7"));
            PageDrawing.assertTextOnScreen(root, wins);
            PageDrawing.assertTextOnScreen(root, "Crown x2");
            // take blocks until the page's first winner request has been filed; that request's
            // page size must be 3, so the dispatcher answered it with three rows.
            assertEquals(3, RankingPkBattleWinner.Request.parseFrom(asks.get("/pk/battle/winner").take()).getPageSize());

            SwitchCompat join = asyncPk.findViewById(R.id.asyncPkSwitch);
            assertTrue(!join.isChecked());
            join.setPressed(true); // a finger on the switch, as a tap leaves it when the click runs
            join.performClick();
            join.setPressed(false);
            // This waitFor returns the first queued switch body once its key exists; status 1 is
            // the request to turn the switch on.
            assertEquals(1, PkBattleSwitch.Request.parseFrom(waitFor(() -> asks.containsKey("/pk/battle/switch")
                    ? asks.get("/pk/battle/switch").poll() : null)).getStatus());
            // One second of looper time lets the accepted answer be applied before the switch is
            // checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(join.isChecked());
            join.setPressed(true); // turning it off is refused by the server: the switch goes back on
            join.performClick();
            join.setPressed(false);
            // The key exists by now, so poll can be called directly; status 0 is the off request
            // that the dispatcher refuses.
            assertEquals(0, PkBattleSwitch.Request.parseFrom(waitFor(() -> asks.get("/pk/battle/switch").poll())).getStatus());
            // The switch must end up checked again, and the test polls because this happens only
            // after the refusal is handled.
            waitFor(() -> join.isChecked() ? join : null);

            asyncPk.findViewById(R.id.asyncPkRankLl).performClick();
            opened = shadowOf(app).getNextStartedActivity();
            assertEquals(AsyncPkRankActivity.class.getName(), opened.getComponent().getClassName());
            AsyncPkRankActivity rankPage = Robolectric.buildActivity(AsyncPkRankActivity.class, opened).setup().get();
            RecyclerView rows = rankPage.findViewById(R.id.asyncPkRankRv);
            // Exactly four rows are expected: the rank page's request must ask for at least 4, and
            // the dispatcher caps the rows at 4.
            waitFor(() -> rows.getAdapter().getItemCount() == 4 ? rows : null);
            PageDrawing.draw(rankPage, "async-pk-rank");
            PageDrawing.assertRowsOnScreen(rows, 4);
            PageDrawing.assertTextOnScreen(rankPage.getWindow().getDecorView(), "Winner 4");
            PageDrawing.assertTextOnScreen(rankPage.getWindow().getDecorView(), app.getString(R.string.live_async_pk_wins_2, "26"));
        } finally {
            server.shutdown();
        }
    }

    /**
     * Gives the supplier up to 20 s of wall-clock time, advancing the main looper by 100 ms and
     * sleeping 20 ms between tries so that server threads can deliver their answers. It returns
     * the first non-null result and fails through assertNotNull on timeout.
     */
    private static <T> T waitFor(Supplier<T> found) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        T value = null;
        while ((value = found.get()) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertNotNull(value);
        return value;
    }
}
