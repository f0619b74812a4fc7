/*
 * Two Robolectric tests of the come-back reward screens against a MockWebServer. The first hands a
 * push straight to UpFirebaseMessagingService, follows its notification into SignInMainActivity,
 * takes the single reward, and checks both the request body and the redrawn row. The second starts
 * the check-in entry activity and checks which tab it lands on. Both sign in through signIn, build
 * their list answers with list, and poll with waitFor, which keeps the main looper and the
 * server's thread moving. The dispatcher runs on the server's thread, so the state it shares with
 * the test lives in a one-slot array and a copy-on-write list.
 */
package com.ixdevex.uplive.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.messaging.RemoteMessage;
import com.google.protobuf.Any;
import com.ixdevex.pppush.UpFirebaseMessagingService;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.ActivityUserBackReceiveReward;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.activity.UserBackActivityAwardList;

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
import java.util.function.Supplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;

/**
 * Come-back rewards: a recall push (jump 110) asks the come-back list (`/activity/user/back`) and,
 * as it holds rewards, its notification opens SignInMainActivity on the come-back tab
 * (UserBackListFragment), which lists the rewards by login days; a claimable row's button sends
 * `/activity/activity/user/back/receive/reward` with its level, the success toast shows and the
 * reloaded row shows it taken. Drawn into target/user-back-rewards.png. The check-in entry asks for
 * the sign-in tab and gets it, with the come-back tabs beside it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserBackRewardTest {

    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    /**
     * Loops until the condition holds, idling the main looper by 20 ms of clock time and sleeping
     * 5 ms of real time each round. The deadline is checked at the top of every failed round, so a
     * condition that is never met fails with "timed out" after about 20 seconds instead of
     * hanging.
     */
    private static void waitFor(Supplier<Boolean> condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.get()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(5);
        }
    }

    /**
     * Builds one award config with condition 3 and level 1, the given status, and a single reward
     * of 50 "Diamonds". The receive request sent for this row is later expected to carry level 1.
     */
    private static UserBackActivityAwardList.Response list(int status) {
        return UserBackActivityAwardList.Response.newBuilder().setStartTime(1_700_000_000L).setEndTime(1_700_600_000L)
                .addAwardConfig(UserBackActivityAwardList.UserBackAwardConfig.newBuilder().setCondition(3)
                        .setAwardLevel(1).setStatus(status)
                        .addAwardList(UserBackActivityAwardList.UserBackAward.newBuilder().setRewardName("Diamonds")
                                .setRewardAmount(50).setRewardType(3)))
                .build();
    }

    @Test
    public void aRecallPushOpensTheComeBackRewardsAndARewardIsTaken() throws Exception {
        List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
        // A one-element array so that the anonymous dispatcher can flip it: it is false until a
        // receive request arrives, then true.
        boolean[] taken = new boolean[1];
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                ResultResponse.Result.Builder result = ResultResponse.Result.newBuilder().setCode(ResultResponse.Code.SC_SUCCESS);
                if (request.getPath().endsWith("/activity/user/back")) {
                    // The row answers with status 2 before any reward is received and status 1
                    // afterwards. The test's wait for the done button depends on that second
                    // answer.
                    result.setData(Any.pack(list(taken[0] ? 1 : 2)));
                } else if (request.getPath().endsWith("/activity/user/back/receive/reward")) {
                    // The receive answer carries only the success code and no data; its effect
                    // shows up in the next list request.
                    taken[0] = true;
                } else {
                    // Any other path gets HTTP 404 with no Result body.
                    return new MockResponse().setResponseCode(404);
                }
                return new MockResponse().setBody(new Buffer().write(result.build().toByteArray()));
            }
        });
        server.start();
        try {
            signIn(server, 8301L);
            Application app = RuntimeEnvironment.getApplication();

            // The recall push.
            Bundle payload = new Bundle();
            // The push content travels as a JSON string under the "data" key; its nested jump
            // object carries the jump type.
            payload.putString("data", "{\"aps\":{\"alert\":{\"t\":515,\"title\":\"Welcome back\",\"body\":\"Your gifts wait\","
                    + "\"jump\":{\"jt\":110}}}}");
            payload.putLong("google.sent_time", System.currentTimeMillis());
            // The service is created through Robolectric and called directly, so no Firebase
            // delivery takes part.
            UpFirebaseMessagingService service = Robolectric.buildService(UpFirebaseMessagingService.class).create().get();
            service.onMessageReceived(new RemoteMessage(payload));
            NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            // The notification is awaited because it may be posted only after asynchronous work
            // that the push starts.
            waitFor(() -> !shadowOf(manager).getAllNotifications().isEmpty());
            Notification notification = shadowOf(manager).getAllNotifications().get(0);
            // Clearing first makes the next recorded start the one fired by the notification's
            // PendingIntent; the idle lets that send finish on the main looper.
            shadowOf(app).clearNextStartedActivities();
            notification.contentIntent.send();
            shadowOf(Looper.getMainLooper()).idle();
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(SignInMainActivity.class.getName(), opened.getComponent().getClassName());

            // Built from the recorded intent so that the page opens the way the notification
            // asked.
            SignInMainActivity page = Robolectric.buildActivity(SignInMainActivity.class, opened).setup().get();
            View window = page.getWindow().getDecorView();
            // A one-slot array lets the lambda hand the found list back to the test.
            RecyclerView[] rows = new RecyclerView[1];
            // Waits until the come-back fragment is resumed and its list has laid out at least one
            // row.
            waitFor(() -> {
                rows[0] = comeBackList(page);
                return rows[0] != null && rows[0].getChildCount() > 0;
            });
            PageDrawing.draw(window, "user-back-rewards");
            PageDrawing.assertRowsOnScreen(rows[0], 1);
            // The first row is the level-1 config from list(2); its take button must be on screen
            // before it is clicked.
            View take = rows[0].getChildAt(0).findViewById(R.id.getRewardView);
            PageDrawing.assertOnScreen(take);

            take.performClick();
            // The list reloads after the receive request. The wait ends when the first row's done
            // view is shown, which needs the status 1 answer.
            waitFor(() -> rows[0].getChildCount() > 0
                    && rows[0].getChildAt(0).findViewById(R.id.btnDoneView).isShown());
            // findFirst().get() throws if no receive request was recorded, which fails the test.
            RecordedRequest receive = requests.stream()
                    .filter(r -> r.getPath().endsWith("/activity/user/back/receive/reward")).findFirst().get();
            // The body is parsed directly as the plain request, as sent with EncryptUtils turned
            // off in signIn.
            ActivityUserBackReceiveReward.Request sent = ActivityUserBackReceiveReward.Request.parseFrom(receive.getBody().readByteArray());
            assertEquals(1, sent.getLevel());
            // The receive type must equal the second entry of SignInMainActivity's TASK_TYPE
            // table.
            assertEquals(SignInMainActivity.Companion.getTASK_TYPE()[1].intValue(), sent.getReceiveType());
            assertEquals(page.getString(R.string.get_reward_success), ShadowToast.getTextOfLatestToast());
            PageDrawing.draw(window, "user-back-rewards-taken");
            PageDrawing.assertOnScreen(rows[0].getChildAt(0).findViewById(R.id.btnDoneView));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void theCheckInEntryOpensTheSignInTabWhileComeBackRewardsExist() throws Exception {
        // This server answers only the come-back list, always with status 2 rows; every other path
        // gets a 404.
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!request.getPath().endsWith("/activity/user/back")) {
                    return new MockResponse().setResponseCode(404);
                }
                return new MockResponse().setBody(new Buffer().write(ResultResponse.Result.newBuilder()
                        .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(list(2))).build().toByteArray()));
            }
        });
        server.start();
        try {
            signIn(server, 8302L);
            Application app = RuntimeEnvironment.getApplication();
            // Cleared so that the next recorded start is the one made by the entry activity during
            // setup.
            shadowOf(app).clearNextStartedActivities();
            // The check-in entry asks for the sign-in tab; the come-back tabs are built beside it.
            Robolectric.buildActivity(SignInActiveInvisibleActivity.class).setup();
            // The intent the entry activity started during setup; SignInMainActivity is built from
            // it by hand.
            Intent opened = shadowOf(app).getNextStartedActivity();
            SignInMainActivity page = Robolectric.buildActivity(SignInMainActivity.class, opened).setup().get();
            ViewPager pager = page.findViewById(R.id.viewPager);
            // The tabs are built after the page starts, so the wait is on the adapter being set.
            waitFor(() -> pager.getAdapter() != null);
            // Three tabs with the first one selected: the sign-in tab stays current even though
            // come-back rewards exist.
            assertEquals(3, pager.getAdapter().getCount());
            assertEquals(0, pager.getCurrentItem());
            PageDrawing.draw(page.getWindow().getDecorView(), "checkin-entry-come-back");
        } finally {
            server.shutdown();
        }
    }

    /** Points the app at the test server and signs the user in. */
    private static void signIn(MockWebServer server, long uid) {
        // Strips the trailing slash of the server URL so that it serves as the base domain for
        // both DNS switchers.
        String local = server.url("/").toString().replaceAll("/$", "");
        DNSSwitcher.Companion.setCurrentDNS(local);
        UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
        // Turned off so that request bodies reach the server as plain protobuf, which the first
        // test parses.
        EncryptUtils.setEncryEnabled(false);
        // A stored profile, with token "token-" plus the uid, and an expiry one hour ahead stand
        // for a signed-in user.
        ProfileModel account = new ProfileModel();
        account.setUid(uid);
        account.setUserToken("token-" + uid);
        UserConfigs.saveProfile(account);
        UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, uid);
    }

    /** The come-back tab's list, once the page has built its tabs. */
    private static RecyclerView comeBackList(SignInMainActivity page) {
        // Scans every attached fragment, but only a resumed UserBackListFragment that has a view
        // counts. Null means the tab is not ready yet, so waitFor keeps polling.
        for (androidx.fragment.app.Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof UserBackListFragment && fragment.getView() != null && fragment.isResumed()) {
                return fragment.getView().findViewById(R.id.recyclerView);
            }
        }
        return null;
    }
}
