/*
 * Checks that the following and fans counts on the home's profile tab each open their list page
 * with the server's users. The dispatcher records each following-list and fans-list request in its
 * own queue and answers two users and one user respectively, while other paths get 404. openList
 * waits out the tap debounce, clicks an entry, checks and builds the started page, then idles
 * until its list has the expected rows. The test then parses each recorded request, checks page 1
 * and the signed-in uid 4060, and reads row names through name. Both lists are opened one after
 * the other from the same profile fragment.
 */
package com.ixdevex.uplive.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.protobuf.Any;
import com.google.protobuf.Message;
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
import com.ixdevex.uplive.profile.ui.FansActivity;
import com.ixdevex.uplive.profile.ui.FocusActivity;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.FollowFansList;
import com.ixdevex.uplive.proto.FollowInfoOuterClass.FollowInfo;
import com.ixdevex.uplive.proto.FollowUserList;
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

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;

/**
 * A signed-in user taps the following count and then the fans count on the home's profile tab:
 * each opens its list page, which asks the server for the user's list and shows the users
 * answered by name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UPApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FollowFansListTest {

    /**
     * Logs out after every test so the account saved here does not reach the next one.
     */
    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theCountEntriesOpenTheListsTheServerSends() throws Exception {
        // Separate queues per list, each filled on the server's thread, so each parsed request is
        // known to belong to its list.
        BlockingQueue<RecordedRequest> follows = new LinkedBlockingQueue<>();
        BlockingQueue<RecordedRequest> fans = new LinkedBlockingQueue<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Two following users, so the following page is expected to show 2 rows.
                if (request.getPath().startsWith("/service/follow/user/list/encry")) {
                    follows.add(request);
                    return answer(FollowUserList.Response.newBuilder()
                            .addInfos(FollowInfo.newBuilder().setUid(6101L).setUsername("Hosted Heron"))
                            .addInfos(FollowInfo.newBuilder().setUid(6102L).setUsername("Singing Wren"))
                            .build());
                }
                // One fan, hence 1 row for the fans page.
                if (request.getPath().startsWith("/service/follow/fans/list/encry")) {
                    fans.add(request);
                    return answer(FollowFansList.Response.newBuilder()
                            .addInfos(FollowInfo.newBuilder().setUid(6201L).setUsername("Loyal Lark"))
                            .build());
                }
                // Anything else gets 404.
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            // Strips the trailing slash from the root URL so both host switchers get the same
            // base.
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            // Encryption off lets each request's encrypted-data field parse directly as the plain
            // list request.
            EncryptUtils.setEncryEnabled(false);
            Application app = RuntimeEnvironment.getApplication();
            ProfileModel account = new ProfileModel();
            account.setUid(4060L);
            account.setUserToken("token-4060");
            UserConfigs.saveProfile(account);
            // One hour ahead: now plus 3,600,000 ms for uid 4060.
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4060);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // Selects the profile tab and idles so its fragment's view exists before the count
            // entries are clicked.
            home.findViewById(R.id.layoutProfile).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ViewPager pager = home.findViewById(R.id.containerMain);
            // The fragment at index 3 holds both count entries used below.
            Fragment profile = ((HomePageAdapter) pager.getAdapter()).getFragment(3);

            // Waits for 2 rows, matching the two users answered for the following list.
            RecyclerView following = openList(app, profile, R.id.layoutProfileFocus, FocusActivity.class, 2);
            // poll without a timeout suffices: the request is queued before its reply is built,
            // and the rows awaited above show that reply's names, so the queue already holds it.
            FollowUserList.Request followRequest = FollowUserList.Request.parseFrom(
                    DataEncry.Request.parseFrom(follows.poll().getBody().readByteArray()).getEncryData());
            // The first fetch asks for page 1 of the signed-in user 4060's list.
            assertEquals(1, followRequest.getPage());
            assertEquals(4060L, followRequest.getVuid());
            assertEquals("Hosted Heron", name(following, 0));
            assertEquals("Singing Wren", name(following, 1));

            // One row expected, as the fans answer has one user.
            RecyclerView fansList = openList(app, profile, R.id.layoutProfileFans, FansActivity.class, 1);
            FollowFansList.Request fansRequest = FollowFansList.Request.parseFrom(
                    DataEncry.Request.parseFrom(fans.poll().getBody().readByteArray()).getEncryData());
            assertEquals(1, fansRequest.getPage());
            assertEquals(4060L, fansRequest.getVuid());
            assertEquals("Loyal Lark", name(fansList, 0));
        } finally {
            server.shutdown();
        }
    }

    /** Taps the profile's entry, starts the page it opens and waits for the list's rows. */
    private static RecyclerView openList(Application app, Fragment profile, int entry,
                                         Class<? extends Activity> expected, int rows) throws Exception {
        // The page drops a tap that comes within its debounce interval (wall clock) of the last one.
        Thread.sleep(com.ixdevex.uplive.base.BaseView.CLICK_INTERVAL_TIME + 100);
        // Clears earlier intents so getNextStartedActivity returns the one this tap starts.
        shadowOf(app).clearNextStartedActivities();
        profile.getView().findViewById(entry).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // The started page is only recorded, so it is built from the intent here.
        Activity page = Robolectric.buildActivity(expected, intent).setup().get();
        // findViewById is repeated each round because the list may not exist yet. The loop stops
        // as soon as the child count equals rows, otherwise after 10 s. For rows 2, a list with 0
        // or 1 child keeps it running.
        RecyclerView list = null;
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            list = page.findViewById(R.id.recyclerCommon);
            if (list != null && list.getChildCount() == rows) {
                break;
            }
        }
        // Checked again after the loop, since the loop can also end by timeout.
        assertNotNull(list);
        assertTrue(list.isShown());
        assertEquals(rows, list.getChildCount());
        PageDrawing.draw(page, "profile-" + expected.getSimpleName());
        // rows - 1 is the last row, for example index 1 for the following list; it must be on
        // screen in the drawn page.
        PageDrawing.assertOnScreen(list.getChildAt(rows - 1));
        return list;
    }

    /**
     * Reads the txtName text inside the row-th laid-out child, so row must be below the list's
     * child count.
     */
    private static String name(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.txtName)).getText().toString();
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
