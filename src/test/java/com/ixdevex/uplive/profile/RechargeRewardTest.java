/*
 * Drives the app in Robolectric from the home page through the profile tab into the wallet,
 * against a MockWebServer whose dispatcher answers the quest-info and quest-submit endpoints. The
 * dispatcher runs on the server's thread and shares two values with the test thread. One counts
 * info requests, and the test waits on exact counts of 1, 2 and 3. The other queues submit bodies;
 * once it holds one, the second quest's hasReceived flips from 2 to 1. The server must be running
 * and the app pointed at it, and an account saved, before MainActivity is built. The helpers build
 * the quest protobufs and wrap each payload in a success Result.
 */
package com.ixdevex.uplive.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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
import com.ixdevex.uplive.profile.ui.DiamondListActivity;
import com.ixdevex.uplive.proto.ActivityRechargeQuestInfo;
import com.ixdevex.uplive.proto.ActivityRechargeQuestSubmit;
import com.ixdevex.uplive.proto.ResultResponse;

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
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;

/**
 * The wallet's recharge-reward entry: the wallet page asks for the recharge quests
 * (/activity/rechargeQuest/info, 4110 → getRechargeQuestInfo), shows the award label, and a tap on
 * it asks again and opens the rewards list (RechargeRewardsDialog) with the take hint and a row for
 * each quest (its target, progress and rewards); the quest waiting to be taken is taken from its
 * row (/activity/rechargeQuest/submit, 4112), and the list asked again shows it taken. Drawn into
 * target/recharge-reward-entry.png, target/recharge-rewards.png and recharge-rewards-taken.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UPApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RechargeRewardTest {

    /**
     * Logs the saved account out, so its profile and token do not carry into the next test in the
     * same process.
     */
    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theWalletsAwardLabelOpensTheRechargeRewards() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Atomic because the dispatcher increments it on the server's thread while the test thread
        // reads it. The counts the test waits on are 1 for opening the wallet, 2 for the label tap
        // and 3 for the reload after the take.
        AtomicInteger asked = new AtomicInteger();
        BlockingQueue<byte[]> takes = new LinkedBlockingQueue<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // endsWith lets any prefix before the endpoint match.
                if (request.getPath().endsWith("/activity/rechargeQuest/info")) {
                    // Counted before answering, so the test sees the count only once the request
                    // has arrived.
                    asked.incrementAndGet();
                    // The second quest waits to be taken until a take has come.
                    return answer(ActivityRechargeQuestInfo.Response.newBuilder().setUrl("https://example.com/quest")
                            .setCurrentAmount(520)
                            .addQuestConfigs(quest(1, 100, 1, reward("Badge", 1)))
                            .addQuestConfigs(quest(2, 500, takes.isEmpty() ? 2 : 1, reward("Car", 3))).build());
                }
                if (request.getPath().endsWith("/activity/rechargeQuest/submit")) {
                    // The body is kept as raw bytes so the test can parse it later; adding it also
                    // changes what the info branch answers for quest 2.
                    takes.add(request.getBody().readByteArray());
                    return answer(ActivityRechargeQuestSubmit.Response.getDefaultInstance());
                }
                // Anything else fails (an empty body would read as a success with no data).
                return new MockResponse().setBody(new Buffer().write(ResultResponse.Result.newBuilder()
                        .setCode(ResultResponse.Code.SC_SYSTEM_ERROR).build().toByteArray()));
            }
        });
        server.start();
        try {
            // Drops the trailing slash from the server's root URL, so both switchers get a base
            // without one.
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            // With encryption off, the submit body reaches the dispatcher as a plain protobuf that
            // the test can parse directly.
            EncryptUtils.setEncryEnabled(false);
            ProfileModel account = new ProfileModel();
            account.setUid(4014L);
            account.setUserToken("token-4014");
            // A saved profile with uid and token, plus an expiry one hour (3,600,000 ms) from now,
            // gives the app a signed-in user at start.
            UserConfigs.saveProfile(account);
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4014);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Runs the tasks that setup posted to the main looper before the profile tab is
            // tapped.
            shadowOf(Looper.getMainLooper()).idle();
            home.findViewById(R.id.layoutProfile).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            home.findViewById(R.id.layoutWallet).performClick();
            // Robolectric only records started activities, so the wallet is built by hand from the
            // recorded intent.
            Intent next = shadowOf(app).getNextStartedActivity();
            DiamondListActivity wallet = Robolectric.buildActivity(DiamondListActivity.class, next).setup().get();
            idleUntil(() -> asked.get() == 1);
            // Another 500 ms of looper time lets work posted after the first answer run before the
            // label is drawn and checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            View label = wallet.findViewById(R.id.txtAwardLabel);
            PageDrawing.draw(wallet, "recharge-reward-entry");
            PageDrawing.assertOnScreen(label);

            label.performClick();
            // Waits for both the second info request and a showing dialog whose content already
            // holds the hint view.
            idleUntil(() -> asked.get() == 2 && ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.llHint) != null);
            Dialog rewards = ShadowDialog.getLatestDialog();
            View hint = rewards.findViewById(R.id.llHint);
            PageDrawing.draw(rewards.getWindow().getDecorView(), "recharge-rewards");
            PageDrawing.assertOnScreen(hint);
            PageDrawing.assertOnScreen(rewards.findViewById(R.id.tvTitle));
            // Each quest's row: its target, the amount recharged, its rewards, and the take button.
            RecyclerView rows = rewards.findViewById(R.id.rvRewardList);
            // Two quest configs give two rows; childCount counts only the rows laid out.
            assertEquals(2, rows.getChildCount());
            View second = rows.getChildAt(1);
            // "520/500" is the response's currentAmount over quest 2's amount.
            assertEquals("520/500", text(second, R.id.tvCoin));
            assertEquals("Car", text(second, R.id.tvName));
            assertEquals("x3", text(second, R.id.tvCount));
            // Quest 2 is answered with hasReceived 2 and shows the take text; quest 1 with 1 shows
            // the already-taken text.
            assertEquals(app.getString(R.string.take), text(second, R.id.btnGetReward));
            assertEquals(app.getString(R.string.get_reward_already), text(rows.getChildAt(0), R.id.btnGetReward));
            PageDrawing.assertOnScreen(second.findViewById(R.id.btnGetReward));
            PageDrawing.assertOnScreen(second.findViewById(R.id.tvName));

            second.findViewById(R.id.btnGetReward).performClick();
            idleUntil(() -> !takes.isEmpty());
            // peek leaves the body queued, so the dispatcher keeps answering quest 2 as taken.
            assertEquals(2, ActivityRechargeQuestSubmit.Request.parseFrom(takes.peek()).getQuestId());
            // The answer taken, the list is asked again and the quest shows as taken.
            idleUntil(() -> asked.get() == 3 && rows.getChildCount() == 2
                    && app.getString(R.string.get_reward_already).equals(text(rows.getChildAt(1), R.id.btnGetReward)));
            PageDrawing.draw(rewards.getWindow().getDecorView(), "recharge-rewards-taken");
        } finally {
            // In finally, so the server stops even when an assertion fails.
            server.shutdown();
        }
    }

    /**
     * Each quest carries exactly one reward.
     */
    private static ActivityRechargeQuestInfo.QuestConfig quest(int id, int amount, int hasReceived,
                                                               ActivityRechargeQuestInfo.Reward reward) {
        return ActivityRechargeQuestInfo.QuestConfig.newBuilder().setQuestId(id).setAmount(amount)
                .setHasReceived(hasReceived).addRewards(reward).build();
    }

    private static ActivityRechargeQuestInfo.Reward reward(String name, int count) {
        return ActivityRechargeQuestInfo.Reward.newBuilder().setName(name).setCount(count).build();
    }

    /**
     * Throws ClassCastException if the view under id is not a TextView.
     */
    private static String text(View row, int id) {
        return String.valueOf(((TextView) row.findViewById(id)).getText());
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
     * Polls for up to 60 s of wall-clock time. Each round advances the main looper by 100 ms of
     * fake time, then sleeps 20 ms of real time so the server's and client's threads can deliver.
     * The final assert turns a timeout into a failure.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }
}
