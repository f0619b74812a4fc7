/*
 * Two tests cover mystery mode. The first runs as a VIP user through the home profile tab, the
 * fans list, the mystery dialog, VIP settings and the follow-cloaking page. A path-based
 * dispatcher answers each step, and it queues every hide request in a BlockingQueue so the test
 * can wait on it. The second test fills the follow-cloaking list with sixty follows and scrolls
 * it, so that rows leaving the top are rebound with later follows. The first test also waits out
 * real time before two clicks. Unlike the other test classes, idleUntil here fails the test on
 * timeout, and the class runs at a fixed 1080dp by 1920dp screen.
 */
package com.ixdevex.uplive.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.main.home.HomePageAdapter;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.profile.ui.FansActivity;
import com.ixdevex.uplive.profile.ui.FollowCloakingActivity;
import com.ixdevex.uplive.profile.ui.MysteryUserDialog;
import com.ixdevex.uplive.profile.ui.VipSettingsActivity;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.FollowFansList;
import com.ixdevex.uplive.proto.FollowHideLevel;
import com.ixdevex.uplive.proto.FollowInfoOuterClass.FollowInfo;
import com.ixdevex.uplive.proto.FollowUserHide;
import com.ixdevex.uplive.proto.FollowUserList;
import com.ixdevex.uplive.proto.LabelInfoOuterClass.LabelInfo;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.RankingSwitchGet;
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
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;
import unnamed.UserSession;

/**
 * Mystery mode: a VIP user (the server's own profile carries the VIP label) taps a cloaked fan in
 * the fans list; the mystery dialog offers the VIP settings, whose follow-cloaking row lists the
 * users followed with a switch each. Turning one on sends the follow's hide state and the page
 * counts it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MysteryModeTest {

    /**
     * Logs the account out after each test, so the next test starts without a saved session.
     */
    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aCloakedFanLeadsToTheFollowCloakingSwitches() throws Exception {
        // Hide requests arrive on server threads. The queue hands them to the test thread, which
        // waits on poll with a timeout.
        BlockingQueue<RecordedRequest> hides = new LinkedBlockingQueue<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // The profile of the signed-in uid 4090 carries the VIP3 label, and the test later
                // waits until the session reports VIP grade 3.
                if (path.startsWith("/service/profile/get")) {
                    return answer(ProfileGet.Response.newBuilder()
                            .setProfile(ProfileInfoOuterClass.ProfileInfo.newBuilder().setUid(4090L)
                            .setSetting("{\"positionSwitch\":0,\"msgChatWithStrangersNotif\":1}"))
                            .addUserLabels(LabelInfo.newBuilder().setLabel("VIP3")).build());
                }
                // The only fan has isHide 1 and a separate hideUid, which makes it the cloaked fan
                // whose row opens the mystery dialog.
                if (path.startsWith("/service/follow/fans/list/encry")) {
                    return answer(FollowFansList.Response.newBuilder()
                            .addInfos(FollowInfo.newBuilder().setUid(6301L).setUsername("Masked Owl")
                                    .setIsHide(1).setHideUid(9301L)).build());
                }
                if (path.endsWith("/follow/hide/level/encry")) {
                    // canVipdHide 5 is the number the VIP settings page later shows in
                    // followCloakingStatus.
                    return answer(FollowHideLevel.Response.newBuilder().setCanVipdHide(5).build());
                }
                if (path.startsWith("/service/follow/user/list/encry")) {
                    // hideCount 0 with one follow, so the cloaking count starts at 0 and the list
                    // has a single row for Quiet Crane.
                    return answer(FollowUserList.Response.newBuilder().setHideCount(0)
                            .addInfos(FollowInfo.newBuilder().setUid(6401L).setUsername("Quiet Crane")).build());
                }
                if (path.endsWith("/ranking/switch/get")) {
                    return answer(RankingSwitchGet.Response.newBuilder().setSwitchAuthority(1).build());
                }
                if (path.endsWith("/follow/user/hide/encry")) {
                    hides.add(request);
                    return answer(FollowUserHide.Response.newBuilder().build());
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
            Application app = RuntimeEnvironment.getApplication();
            ProfileModel account = new ProfileModel();
            account.setUid(4090L);
            account.setUserToken("token-4090");
            UserConfigs.saveProfile(account);
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4090);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // Opens the profile tab, which loads the profile answer above. The wait that follows
            // ends once that answer has set the session's VIP grade to 3.
            home.findViewById(R.id.layoutProfile).performClick();
            idleUntil(() -> UserSession.getUserVipGrade() == 3);
            ViewPager pager = home.findViewById(R.id.containerMain);
            // The profile tab's fragment is taken from the home pager's adapter at index 3, and
            // the fans entry is found in its view.
            Fragment profile = ((HomePageAdapter) pager.getAdapter()).getFragment(3);
            // Real time, not looper time, passes here. The wait is 100 ms longer than
            // BaseView.CLICK_INTERVAL_TIME, so the next click comes more than that interval after
            // the tab click.
            Thread.sleep(com.ixdevex.uplive.base.BaseView.CLICK_INTERVAL_TIME + 100);
            // Clears earlier recorded intents, so the next intent read is the one the fans click
            // records.
            shadowOf(app).clearNextStartedActivities();
            profile.getView().findViewById(R.id.layoutProfileFans).performClick();
            Intent toFans = shadowOf(app).getNextStartedActivity();
            assertEquals(FansActivity.class.getName(), toFans.getComponent().getClassName());
            Activity fans = Robolectric.buildActivity(FansActivity.class, toFans).setup().get();
            RecyclerView fansList = fans.findViewById(R.id.recyclerCommon);
            // One row for the one fan in the fans answer.
            idleUntil(() -> fansList.getChildCount() == 1);
            PageDrawing.draw(fans, "profile-mystery-fans");
            PageDrawing.assertTextOnScreen(fansList, "Masked Owl");

            // The cloaked fan opens the mystery dialog, not a profile.
            fansList.getChildAt(0).performClick();
            // Idles the looper so the click's dialog is created and shown before ShadowDialog
            // reads the latest one.
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog instanceof MysteryUserDialog);
            assertTrue(dialog.isShowing());
            PageDrawing.draw(dialog.getWindow().getDecorView(), "profile-mystery-dialog");
            TextView content = dialog.findViewById(R.id.content);
            PageDrawing.assertOnScreen(content);
            // The dialog's text names follow cloaking, and its action button reads the VIP
            // settings string, which opens VipSettingsActivity.
            assertTrue(content.getText().toString().contains(app.getString(R.string.follow_cloaking)));
            TextView toSettings = dialog.findViewById(R.id.txtSendRequest);
            assertEquals(app.getString(R.string.vip_settings), toSettings.getText().toString());
            toSettings.performClick();
            Intent toVip = shadowOf(app).getNextStartedActivity();
            assertEquals(VipSettingsActivity.class.getName(), toVip.getComponent().getClassName());

            Activity vip = Robolectric.buildActivity(VipSettingsActivity.class, toVip).setup().get();
            TextView level = vip.findViewById(R.id.followCloakingStatus);
            // Waits both for the level "5" from the hide-level answer and for the uCoinSwitch view
            // to exist, so the drawing shows the settings fully loaded.
            idleUntil(() -> "5".contentEquals(level.getText()) && vip.findViewById(R.id.uCoinSwitch) != null);
            PageDrawing.draw(vip, "profile-vip-settings");
            PageDrawing.assertOnScreen(level);
            PageDrawing.assertOnScreen(vip.findViewById(R.id.uCoinSwitch));
            // Waits out the click interval again, because the dialog's button was clicked only
            // just before.
            Thread.sleep(com.ixdevex.uplive.base.BaseView.CLICK_INTERVAL_TIME + 100);
            vip.findViewById(R.id.layoutFollowCloaking).performClick();
            Intent toCloaking = shadowOf(app).getNextStartedActivity();
            assertEquals(FollowCloakingActivity.class.getName(), toCloaking.getComponent().getClassName());

            Activity cloaking = Robolectric.buildActivity(FollowCloakingActivity.class, toCloaking).setup().get();
            RecyclerView follows = cloaking.findViewById(R.id.recyclerView);
            idleUntil(() -> follows.getChildCount() == 1);
            TextView count = cloaking.findViewById(R.id.cloakingCount);
            // The count ends in "0", from hideCount 0 in the follow list answer.
            assertTrue(count.getText().toString().endsWith("0"));
            SwitchCompat hide = follows.getChildAt(0).findViewById(R.id.swtich);
            hide.performClick();
            // Waits up to 10 s for the dispatcher to queue the hide request. poll returns null on
            // timeout, and the test then fails on the next line.
            RecordedRequest sent = hides.poll(10, java.util.concurrent.TimeUnit.SECONDS);
            // The body is a DataEncry.Request whose encryData bytes hold the FollowUserHide
            // request, even with the encryption flag turned off above.
            FollowUserHide.Request request = FollowUserHide.Request.parseFrom(
                    DataEncry.Request.parseFrom(sent.getBody().readByteArray()).getEncryData());
            // fuid 6401 is Quiet Crane, the only follow. setType 1 is the value expected after
            // switching the follow on.
            assertEquals(6401L, request.getFuid());
            assertEquals(1, request.getSetType());
            // Lets the hide answer be handled on the main looper, so the switch state and the
            // count are updated before they are drawn and checked.
            shadowOf(Looper.getMainLooper()).idle();
            // Drawn as the user sees it (target/profile-follow-cloaking.png): the follow, its
            // switch on, and the count of hidden follows.
            PageDrawing.draw(cloaking, "profile-follow-cloaking");
            PageDrawing.assertRowsOnScreen(follows, 1);
            PageDrawing.assertTextOnScreen(follows, "Quiet Crane");
            assertTrue(hide.isChecked());
            // The count moves from 0 to 1 after one follow is hidden.
            assertTrue(count.getText().toString().endsWith("1"));
            PageDrawing.assertOnScreen(count);
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void aScrolledFollowRowShowsItsOwnUsersOfficialBadge() throws Exception {
        MockWebServer server = new MockWebServer();
        // The server starts before the follows are built, because each avatar URL needs the
        // server's address and port.
        server.start();
        // Sixty follows share one avatar; only the first thirty are official.
        FollowUserList.Response.Builder follows = FollowUserList.Response.newBuilder();
        // Uids 6500 to 6559, with officialAuth 1 for i from 0 to 29 and 0 for 30 to 59. Avatar
        // requests fall to the 404 below.
        for (int i = 0; i < 60; i++) {
            follows.addInfos(FollowInfo.newBuilder().setUid(6500L + i).setUsername("Follow " + i)
                    .setAvatar(server.url("/avatar/default.png").toString()).setOfficialAuth(i < 30 ? 1 : 0));
        }
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/service/follow/user/list/encry")) {
                    return answer(follows.build());
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        try {
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            EncryptUtils.setEncryEnabled(false);
            ProfileModel account = new ProfileModel();
            account.setUid(4091L);
            account.setUserToken("token-4091");
            UserConfigs.saveProfile(account);
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4091);

            // Built without an intent, so the page loads the follow list straight from the
            // dispatcher.
            Activity cloaking = Robolectric.buildActivity(FollowCloakingActivity.class).setup().get();
            RecyclerView list = cloaking.findViewById(R.id.recyclerView);
            idleUntil(() -> list.getChildCount() > 0);
            // Position 0 is an official follow, so its badge is shown before scrolling.
            assertTrue(list.getChildAt(0).findViewById(R.id.ivOfficialAuth).isShown());
            // Scrolled down step by step, the rows that leave the top take the follows below.
            for (int step = 0; step < 100 && list.findViewHolderForAdapterPosition(59) == null; step++) {
                list.scrollBy(0, 200);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(list.findViewHolderForAdapterPosition(59) != null);
            // None of the rows now shown holds an official follow, so none shows a badge.
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // Positions 30 and above hold follows with officialAuth 0. A badge on one of those
                // rows could only be left over from an earlier binding.
                if (list.getChildAdapterPosition(row) >= 30) {
                    assertFalse(row.findViewById(R.id.ivOfficialAuth).isShown());
                }
            }
        } finally {
            server.shutdown();
        }
    }

    /**
     * Pumps the main looper in 10 ms steps for at most 10 s of real time, then asserts the
     * condition, so a timeout fails at the wait itself.
     */
    private static void idleUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Success envelope shared by both dispatchers: SC_SUCCESS with the payload packed as Any and
     * serialized as the body.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }
}
