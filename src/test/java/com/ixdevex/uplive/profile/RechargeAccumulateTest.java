/*
 * Follows the accumulated-recharge flow from the profile tab's wallet to receiving a reward. A
 * MockWebServer answers three paths: show turns the wallet's entry on, config returns two levels
 * and a 150-diamond total, and receive records its request body. Every other path gets a
 * system-error Result. The test builds each activity from the Intent that the previous click
 * recorded. Between steps it polls the looper, pausing briefly on each round, until the network
 * results reach the views. It then taps the reward button of the reached level and checks the
 * level that was sent, the received flag and the success toast.
 */
package com.ixdevex.uplive.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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
import com.ixdevex.uplive.profile.diamond.RechargeAccumulateActivity;
import com.ixdevex.uplive.profile.ui.DiamondListActivity;
import com.ixdevex.uplive.proto.RechargeAccumulateRechargeConfig;
import com.ixdevex.uplive.proto.RechargeAccumulateRechargeReceive;
import com.ixdevex.uplive.proto.RechargeAccumulateRechargeShow;
import com.ixdevex.uplive.proto.ResultResponse;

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
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;

/**
 * The wallet's recharge page shows the accumulated-recharge entry when the server says so; it opens
 * the accumulated-recharge page, which lists the levels, and a reached level's reward is received.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UPApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RechargeAccumulateTest {

    @After
    public void tearDown() {
        // Signs the saved account out, so later tests do not start with it.
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aReachedAccumulatedRechargeLevelIsReceivedFromTheWallet() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The dispatcher adds to this list on MockWebServer's thread while the test reads it, so a
        // CopyOnWriteArrayList is used.
        List<byte[]> receives = new CopyOnWriteArrayList<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.endsWith("/recharge/accumulate/recharge/show")) {
                    // show = 1 makes the wallet display the accumulated-recharge entry that the
                    // test waits for.
                    return answer(RechargeAccumulateRechargeShow.Response.newBuilder().setShow(1).setReceive(1).build());
                }
                if (path.endsWith("/recharge/accumulate/recharge/config")) {
                    // The total is 150 diamonds. Level 1 needs 100, so it is reached, has status 1
                    // and carries a reward of 3 Rose. Level 2 needs 500, so it is not reached and
                    // has no status set.
                    return answer(RechargeAccumulateRechargeConfig.Response.newBuilder().setTotalDiamond(150)
                            .addTaskList(RechargeAccumulateRechargeConfig.TaskInfo.newBuilder().setLevel(1).setConditionDiamond(100).setStatus(1)
                                    .addRewardInfos(RechargeAccumulateRechargeConfig.RewardInfo.newBuilder().setType(5).setName("Rose").setAmount(3)))
                            .addTaskList(RechargeAccumulateRechargeConfig.TaskInfo.newBuilder().setLevel(2).setConditionDiamond(500))
                            .build());
                }
                if (path.endsWith("/recharge/accumulate/recharge/receive")) {
                    // Keeps the raw body so the test can parse which level the app asked to
                    // receive.
                    receives.add(request.getBody().readByteArray());
                    return answer(RechargeAccumulateRechargeReceive.Response.newBuilder().build());
                }
                // Anything else fails (an empty body would read as a success with no data).
                return new MockResponse().setBody(new Buffer().write(ResultResponse.Result.newBuilder()
                        .setCode(ResultResponse.Code.SC_SYSTEM_ERROR).build().toByteArray()));
            }
        });
        server.start();
        // Everything after start runs in try, so finally shuts the server down even when an
        // assertion fails.
        try {
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            // Turns encryption off, so the receive body recorded above is plain protobuf that
            // parseFrom can read.
            EncryptUtils.setEncryEnabled(false);
            ProfileModel account = new ProfileModel();
            account.setUid(4013L);
            account.setUserToken("token-4013");
            UserConfigs.saveProfile(account);
            // Stores a token valid for one hour under uid 4013, the same uid as the saved profile.
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4013);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            home.findViewById(R.id.layoutProfile).performClick();
            // After the tab switch is drained, the wallet row on the profile page can be found
            // from the home activity.
            shadowOf(Looper.getMainLooper()).idle();
            home.findViewById(R.id.layoutWallet).performClick();
            // The wallet click only records an Intent; the test builds DiamondListActivity from it
            // itself.
            Intent next = shadowOf(app).getNextStartedActivity();
            DiamondListActivity wallet = Robolectric.buildActivity(DiamondListActivity.class, next).setup().get();
            // The entry appears only after the show answer arrives, so the test waits until the
            // view exists and is shown.
            idleUntil(() -> wallet.findViewById(R.id.txtRechargeAccumulate) != null && wallet.findViewById(R.id.txtRechargeAccumulate).isShown());
            View entry = wallet.findViewById(R.id.txtRechargeAccumulate);
            PageDrawing.draw(wallet, "recharge-accumulate-entry");
            PageDrawing.assertOnScreen(entry);
            // This click records the Intent for the accumulated-recharge page.
            entry.performClick();

            Intent toPage = shadowOf(app).getNextStartedActivity();
            assertEquals(RechargeAccumulateActivity.class.getName(), toPage.getComponent().getClassName());
            RechargeAccumulateActivity page = Robolectric.buildActivity(RechargeAccumulateActivity.class, toPage).setup().get();
            // The levels come from the config answer, so the list stays empty until that reply has
            // been bound.
            RecyclerView levels = page.findViewById(R.id.recyclerCommon);
            // A header, then a title row and a reward row for each of the two levels.
            idleUntil(() -> levels.getAdapter() != null && levels.getChildCount() == 5);
            // Child 0 is the header and child 1 is level 1's title row, which holds the reward
            // button.
            View get = levels.getChildAt(1).findViewById(R.id.txtGetReward);
            PageDrawing.draw(page, "recharge-accumulate");
            PageDrawing.assertRowsOnScreen(levels, 5);
            PageDrawing.assertOnScreen(get);
            // Level 1 is the only reached level (100 ≤ 150), so its button is the one that asks
            // for the reward.
            get.performClick();

            // The receive request goes out on a network thread, so the test waits until the
            // dispatcher has recorded it.
            idleUntil(() -> !receives.isEmpty());
            // The request names level 1, the reached level whose button was tapped.
            assertEquals(1, RechargeAccumulateRechargeReceive.Request.parseFrom(receives.get(0)).getLevel());
            // The received flag appears in the same row once the receive answer has been handled.
            idleUntil(() -> levels.getChildAt(1).findViewById(R.id.ivReceiveFlag).isShown());
            // The latest toast is the reward-received message, shown after the success answer.
            assertEquals(app.getString(R.string.reward_take_success), ShadowToast.getTextOfLatestToast());
            PageDrawing.draw(page, "recharge-accumulate-received");
            PageDrawing.assertOnScreen(levels.getChildAt(1).findViewById(R.id.ivReceiveFlag));
        } finally {
            server.shutdown();
        }
    }

    /**
     * Puts the message into a success Result as an Any, as every handled path here expects.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }

    /**
     * Unlike the visitors test's helper, this one waits up to 20 seconds, idles the looper for 100
     * ms per round and also sleeps 20 ms of real time, giving the network threads time to post
     * their results.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // Fails the test if the condition still does not hold once the time is up.
        assertTrue(done.getAsBoolean());
    }
}
