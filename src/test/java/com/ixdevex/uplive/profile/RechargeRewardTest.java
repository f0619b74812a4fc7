package com.ixdevex.uplive.profile;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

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
 * it asks again and opens the rewards list (RechargeRewardsDialog) with the take hint of a quest
 * waiting to be taken, drawn into target/recharge-reward-entry.png and target/recharge-rewards.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UPApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RechargeRewardTest {

    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theWalletsAwardLabelOpensTheRechargeRewards() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AtomicInteger asked = new AtomicInteger();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().endsWith("/activity/rechargeQuest/info")) {
                    asked.incrementAndGet();
                    return answer(ActivityRechargeQuestInfo.Response.newBuilder().setUrl("https://example.com/quest")
                            .addQuestConfigs(ActivityRechargeQuestInfo.QuestConfig.newBuilder().setHasReceived(2)).build());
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
            account.setUid(4014L);
            account.setUserToken("token-4014");
            UserConfigs.saveProfile(account);
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4014);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            home.findViewById(R.id.layoutProfile).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            home.findViewById(R.id.layoutWallet).performClick();
            Intent next = shadowOf(app).getNextStartedActivity();
            DiamondListActivity wallet = Robolectric.buildActivity(DiamondListActivity.class, next).setup().get();
            idleUntil(() -> asked.get() == 1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            View label = wallet.findViewById(R.id.txtAwardLabel);
            PageDrawing.draw(wallet, "recharge-reward-entry");
            PageDrawing.assertOnScreen(label);

            label.performClick();
            idleUntil(() -> asked.get() == 2 && ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.llHint) != null);
            Dialog rewards = ShadowDialog.getLatestDialog();
            View hint = rewards.findViewById(R.id.llHint);
            PageDrawing.draw(rewards.getWindow().getDecorView(), "recharge-rewards");
            PageDrawing.assertOnScreen(hint);
            PageDrawing.assertOnScreen(rewards.findViewById(R.id.tvTitle));
        } finally {
            server.shutdown();
        }
    }

    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }
}
