/*
 * Checks that on the signed-in user's own page the fans count opens the friend circle on its fans
 * tab, and that the circle fetches both lists and shows the two fans. The dispatcher answers the
 * profile with uid 4100 and a fan total of 2. It records following-list and fans-list requests in
 * separate queues and returns one followed user and two fans. idleUntil advances the main looper
 * in 10 ms steps until a condition holds or 10 s pass; it is used to wait first for the page's
 * fans count and then for the fans rows. The requests are parsed only after the rows show, and the
 * page is drawn and checked last.
 */
package com.ixdevex.uplive.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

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
import com.ixdevex.uplive.profile.ui.FriendCircleActivity;
import com.ixdevex.uplive.profile.ui.ProfileActivity;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.FollowFansList;
import com.ixdevex.uplive.proto.FollowInfoOuterClass.FollowInfo;
import com.ixdevex.uplive.proto.FollowUserList;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;

import org.junit.After;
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
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;

/**
 * The friend circle: on the user's page, the fans count opens FriendCircleActivity on its fans
 * tab; its following and fans pages ask for the user's lists and the fans tab shows the fans.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FriendCircleTest {

    /**
     * Logs out after each test so the saved account 4100 does not carry into the next.
     */
    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theFansCountOpensTheFriendCircleOnItsFans() throws Exception {
        // One queue per list, filled on the server's thread, so each parsed request belongs to the
        // list it is checked against.
        BlockingQueue<RecordedRequest> follows = new LinkedBlockingQueue<>();
        BlockingQueue<RecordedRequest> fans = new LinkedBlockingQueue<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Read once; every branch below matches by prefix.
                String path = request.getPath();
                if (path.startsWith("/service/profile/get")) {
                    // fanTotal 2 is the count the page is waited on below. The uid and name match
                    // the saved account, so this is the user's own page.
                    return answer(ProfileGet.Response.newBuilder().setProfile(ProfileInfoOuterClass.ProfileInfo
                            .newBuilder().setUid(4100L).setUsername("Circle Keeper").setFanTotal(2)
                            .setSetting("{\"positionSwitch\":0,\"msgChatWithStrangersNotif\":1}")).build());
                }
                // One followed user.
                if (path.startsWith("/service/follow/user/list/encry")) {
                    follows.add(request);
                    return answer(FollowUserList.Response.newBuilder()
                            .addInfos(FollowInfo.newBuilder().setUid(6501L).setUsername("Followed Finch")).build());
                }
                // Two fans, so the fans list is waited on until it has 2 children.
                if (path.startsWith("/service/follow/fans/list/encry")) {
                    fans.add(request);
                    return answer(FollowFansList.Response.newBuilder()
                            .addInfos(FollowInfo.newBuilder().setUid(6601L).setUsername("Fan Falcon"))
                            .addInfos(FollowInfo.newBuilder().setUid(6602L).setUsername("Fan Plover")).build());
                }
                // All other paths get 404.
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            // Drops the root URL's trailing slash so both host switchers get the same base.
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            // Encryption off lets each request's encrypted-data field parse as the plain list
            // request.
            EncryptUtils.setEncryEnabled(false);
            Application app = RuntimeEnvironment.getApplication();
            ProfileModel account = new ProfileModel();
            account.setUid(4100L);
            account.setUserToken("token-4100");
            account.setUsername("Circle Keeper");
            UserConfigs.saveProfile(account);
            // Token expiry one hour ahead: now plus 3,600,000 ms for uid 4100.
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4100);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // Selects the profile tab and idles so its fragment has a view before the pager is
            // read.
            home.findViewById(R.id.layoutProfile).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ViewPager pager = home.findViewById(R.id.containerMain);
            // Index 3 of the home adapter is the fragment whose user-info entry is tapped.
            Fragment profile = ((HomePageAdapter) pager.getAdapter()).getFragment(3);
            // Clears earlier intents so the next one read is the one this tap starts.
            shadowOf(app).clearNextStartedActivities();
            // The own page's user-info entry opens the user's page, whose fans count opens the circle.
            profile.getView().findViewById(R.id.layoutProfileUserInfo).performClick();
            Intent toUser = shadowOf(app).getNextStartedActivity();
            assertEquals(ProfileActivity.class.getName(), toUser.getComponent().getClassName());
            // Built from the recorded intent. No explicit idle follows, because idleUntil below
            // advances the looper itself.
            ProfileActivity user = Robolectric.buildActivity(ProfileActivity.class, toUser).setup().get();
            // The page's counts show once the server's profile has come.
            idleUntil(() -> "2".contentEquals(((TextView) user.findViewById(R.id.tvFans)).getText()));
            // Waits out the click debounce interval plus a 100 ms margin before tapping the fans
            // entry.
            Thread.sleep(com.ixdevex.uplive.base.BaseView.CLICK_INTERVAL_TIME + 100);
            PageDrawing.assertOnScreen(user.findViewById(R.id.rlFans));
            user.findViewById(R.id.rlFans).performClick();
            // assertNotNull makes a dropped tap fail here rather than as a null pointer on the
            // next line.
            Intent toCircle = shadowOf(app).getNextStartedActivity();
            assertNotNull(toCircle);
            assertEquals(FriendCircleActivity.class.getName(), toCircle.getComponent().getClassName());

            // Built from the intent; the pager is read right after setup.
            FriendCircleActivity circle = Robolectric.buildActivity(FriendCircleActivity.class, toCircle).setup().get();
            ViewPager pages = circle.findViewById(R.id.viewpagerProfile);
            // Item 1 is the fans page, so the circle must open with it current when reached from
            // the fans count.
            assertEquals(1, pages.getCurrentItem());
            // Reads item 1 from the pager's adapter so the wait can watch that fragment's list.
            Fragment fansPage = ((androidx.fragment.app.FragmentPagerAdapter) pages.getAdapter()).getItem(1);
            // The view is checked for null first, so the wait keeps going until the fragment's
            // view exists and its list holds both fans.
            idleUntil(() -> fansPage.getView() != null
                    && ((RecyclerView) fansPage.getView().findViewById(R.id.recyclerCommon)).getChildCount() == 2);
            RecyclerView fansList = fansPage.getView().findViewById(R.id.recyclerCommon);
            // No timeout needed: the fans request is queued before its reply, and the two rows
            // waited on above come from that reply.
            FollowFansList.Request fansRequest = FollowFansList.Request.parseFrom(
                    DataEncry.Request.parseFrom(fans.poll().getBody().readByteArray()).getEncryData());
            assertEquals(4100L, fansRequest.getVuid());
            assertEquals(1, fansRequest.getPage());
            // The following request gets up to 10 s, since the wait above only covered the fans
            // page.
            FollowUserList.Request followRequest = FollowUserList.Request.parseFrom(
                    DataEncry.Request.parseFrom(follows.poll(10, java.util.concurrent.TimeUnit.SECONDS)
                            .getBody().readByteArray()).getEncryData());
            assertEquals(4100L, followRequest.getVuid());
            // Drawn as the user sees it (target/profile-friend-circle.png): the tabs and the fans.
            PageDrawing.draw(circle, "profile-friend-circle");
            // The drawn page must show both rows, both fan names and the tab strip.
            PageDrawing.assertRowsOnScreen(fansList, 2);
            PageDrawing.assertTextOnScreen(fansList, "Fan Falcon");
            PageDrawing.assertTextOnScreen(fansList, "Fan Plover");
            PageDrawing.assertOnScreen(circle.findViewById(R.id.tabTitle));
        } finally {
            // Frees the server whether or not an assertion failed.
            server.shutdown();
        }
    }

    /**
     * Checks the condition before each 10 ms step. If it never holds within 10 s, the final
     * assertTrue evaluates it once more and fails.
     */
    private static void idleUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Packs the message as the data of an SC_SUCCESS Result and writes its bytes as the body, with
     * the default 200 status.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }
}
