/*
 * Checks the two grade entries on the signed-in user's profile tab. openProfileTab saves an
 * account with a level and experience values, then opens the home and taps the tab. A
 * MockWebServer, pointed to by both DNS switchers, answers only the VIP-info path and replies with
 * a success Result that wraps a UserVipInfo response. The level test reads the grade page straight
 * from the saved account. The VIP test polls the main looper until the server's grade appears on
 * the page. In both tests the entry click only records an Intent, and the test then builds the
 * target activity from that Intent itself.
 */
package com.ixdevex.uplive.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.protobuf.Any;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.main.home.HomePageAdapter;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.profile.ui.GradeActivity;
import com.ixdevex.uplive.profile.ui.VipGradeActivity;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.UserVipInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;

/**
 * The own profile's grade entries. The level entry opens the grade page with the user's level,
 * experience and the progress within the level (target/profile-grade.png); the VIP grade entry
 * opens the VIP grade page, which asks the server for the user's VIP info and shows the grade, the
 * month's recharge and the progress to the next grade (target/profile-vip-grade.png).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UPApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileGradeTest {

    /**
     * Filled from MockWebServer's dispatcher thread and read by the test thread, so it is a
     * blocking queue that the test can poll with a timeout.
     */
    private final BlockingQueue<RecordedRequest> asked = new LinkedBlockingQueue<>();
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        // Set before start, so the very first request already goes through this routing.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Matches by substring, so any prefix the app puts in front of the VIP-info path
                // still gets this answer.
                if (request.getPath().contains("/user/vip/info")) {
                    asked.add(request);
                    // VIP 3, its grade kept this month; 500 of the 1000 that VIP 4 needs.
                    UserVipInfo.Response info = UserVipInfo.Response.newBuilder().setVipGrade(3)
                            .setGradeStatus(2).setRechargeCount(500).setNextGradeCount(1000)
                            .setKeepGradeCount(300).setMaxVipGrade(6).setExpireTime(1_900_000_000L).build();
                    // The app reads a ResultResponse.Result envelope, and the payload goes into
                    // its data field packed as an Any.
                    ResultResponse.Result result = ResultResponse.Result.newBuilder()
                            .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(info)).build();
                    // The body is the raw protobuf bytes, with no content type set.
                    return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
                }
                // Any other request gets 404, so the VIP test depends only on this one answer.
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        String local = server.url("/").toString().replaceAll("/$", "");
        // Both switchers get the local address, so requests go to the mock whichever one the app
        // uses.
        DNSSwitcher.Companion.setCurrentDNS(local);
        UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
        // Turns encryption off, so the app sends and reads the mock's plain protobuf bytes.
        EncryptUtils.setEncryEnabled(false);
    }

    @After
    public void tearDown() throws Exception {
        UserCenter.logout(RuntimeEnvironment.getApplication());
        // Shuts the server down after signing out, so it is stopped even when a test fails.
        server.shutdown();
    }

    @Test
    public void theLevelEntryOpensTheGradePageWithTheUsersLevelAndExperience() throws Exception {
        Fragment profile = openProfileTab(4020L);
        // The profile page is drawn before the click, so its image shows the entry as it was
        // found.
        PageDrawing.draw(profile.getActivity(), "profile-own-grade-entry");
        View entry = profile.getView().findViewById(R.id.layoutProfileGrade);
        PageDrawing.assertOnScreen(entry);
        entry.performClick();
        // Under Robolectric the click only records the Intent; nothing is launched until the test
        // builds the activity below.
        Intent toGrade = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GradeActivity.class.getName(), toGrade.getComponent().getClassName());

        GradeActivity grade = Robolectric.buildActivity(GradeActivity.class, toGrade).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PageDrawing.draw(grade, "profile-grade");
        TextView level = grade.findViewById(R.id.txtLevel);
        PageDrawing.assertOnScreen(level);
        // The level 12 comes from setGrade(12) in openProfileTab, formatted through the same
        // string resource the page uses.
        assertEquals(grade.getString(R.string.grade, 12), level.getText().toString());
        // The account has exp 1500, currentExp 1000 and nextExp 2000, so the progress is (1500 −
        // 1000) / (2000 − 1000) = 50.
        ProgressBar progress = grade.findViewById(R.id.progress);
        PageDrawing.assertOnScreen(progress);
        // 500 of the level's 1000 points.
        assertEquals(50, progress.getProgress());
        // The experience can be shown in either of two views, and the test reads whichever one is
        // visible.
        TextView experience = grade.findViewById(R.id.txtExperience).isShown()
                ? grade.findViewById(R.id.txtExperience) : grade.findViewById(R.id.txtExperienceTotal);
        PageDrawing.assertOnScreen(experience);
        // Accepts 1500 with or without a grouping separator, because the formatting depends on the
        // locale.
        assertTrue(experience.getText().toString(), experience.getText().toString().contains("1,500")
                || experience.getText().toString().contains("1500"));
    }

    @Test
    public void theVipGradeEntryOpensTheVipPageWithTheServersVipInfo() throws Exception {
        // A uid different from the level test's, so the two tests save separate accounts.
        Fragment profile = openProfileTab(4021L);
        View entry = profile.getView().findViewById(R.id.layoutProfileVIPGrade);
        PageDrawing.draw(profile.getActivity(), "profile-own-vip-entry");
        PageDrawing.assertOnScreen(entry);
        entry.performClick();
        Intent toVip = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VipGradeActivity.class.getName(), toVip.getComponent().getClassName());

        VipGradeActivity vip = Robolectric.buildActivity(VipGradeActivity.class, toVip).setup().get();
        TextView grade = vip.findViewById(R.id.vipGrade);
        // The VIP info comes back on a network thread, so the test advances the main looper in 10
        // ms steps until the served grade appears, for at most 10 seconds.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!"VIP3".contentEquals(grade.getText()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        // Shows that the VIP page really asked the server, so the grade shown came from the mock
        // and not from a default.
        assertNotNull(asked.poll(1, TimeUnit.SECONDS));
        PageDrawing.draw(vip, "profile-vip-grade");
        PageDrawing.assertTextOnScreen(vip.getWindow().getDecorView(), "VIP3");
        // The next grade is labelled 4, one above the served grade 3.
        PageDrawing.assertTextOnScreen(vip.getWindow().getDecorView(), "VIP. 4");
        ProgressBar progress = vip.findViewById(R.id.progress);
        PageDrawing.assertOnScreen(progress);
        // A recharge of 500 out of the 1000 that the next grade needs is 50 percent.
        assertEquals(50, progress.getProgress());
        TextView recharge = vip.findViewById(R.id.vipMonthRecharge);
        PageDrawing.assertOnScreen(recharge);
        // The recharge line puts the served rechargeCount and nextGradeCount together as
        // "500/1000".
        assertTrue(recharge.getText().toString(), recharge.getText().toString().contains("500/1000"));
    }

    /** Signs the user in, opens the home and taps its profile tab; the own profile page. */
    private static Fragment openProfileTab(long uid) {
        ProfileModel account = new ProfileModel();
        account.setUid(uid);
        account.setUserToken("token-" + uid);
        // These values feed the grade page: level 12, and experience 1500 within a level that runs
        // from 1000 to 2000.
        account.setGrade(12);
        account.setCurrentExp(1000L);
        account.setExp(1500L);
        account.setNextExp(2000L);
        UserConfigs.saveProfile(account);
        // Stores a token valid for one hour under the same uid, so the home treats this account as
        // signed in.
        UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, uid);

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains the looper after start-up and again after the tab click, so the profile fragment
        // exists and has its views.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.layoutProfile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = home.findViewById(R.id.containerMain);
        // Clears the Intents recorded during start-up, so each test's getNextStartedActivity
        // returns the Intent from its entry click.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Returns the fragment for tag 3 without checking that it is resumed; the callers only use
        // its views.
        return ((HomePageAdapter) pager.getAdapter()).getFragment(3);
    }
}
