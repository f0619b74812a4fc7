/*
 * Checks that the profile tab's medal entry opens MedalMainActivity and that its first tab lists
 * the medals the server returns. A MockWebServer answers the medal-wall path through answer(),
 * which wraps the response in a success envelope, and answers every other path with 404. After
 * signing in and building MainActivity, the test taps the profile tab, clears recorded activity
 * starts, taps the medal entry and builds the medal page from the captured intent. It advances the
 * looper in 10 ms steps until the first fragment's list shows two rows or ten seconds pass. It
 * then checks the request's medal type and both names on screen.
 */
package com.ixdevex.uplive.medal;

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
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.activity.ActivityMedalInfoOuterClass.ActivityMedalInfo;
import com.ixdevex.uplive.proto.activity.MedalApiWall;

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
 * A signed-in user taps the medal entry on the home's profile tab: the medal page asks the server
 * for the achievement medal wall and its first tab lists the medals that come back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UPApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MedalPageTest {

    /**
     * Runs after every test, failed ones included, so the saved account is logged out before the
     * next test.
     */
    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theMedalEntryOpensAPageListingTheMedalsTheServerSends() throws Exception {
        BlockingQueue<RecordedRequest> walls = new LinkedBlockingQueue<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // startsWith still matches a recorded path that carries a query string after the
                // wall path.
                if (request.getPath().startsWith("/activity/medal/wall")) {
                    walls.add(request);
                    return answer(MedalApiWall.Response.newBuilder()
                            .addMedalInfos(ActivityMedalInfo.newBuilder().setMedalId(71L).setName("Night Owl"))
                            .addMedalInfos(ActivityMedalInfo.newBuilder().setMedalId(72L).setName("First Gift"))
                            .build());
                }
                // Any other path gets a bare 404 rather than an error envelope.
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
            account.setUid(4020L);
            account.setUserToken("token-4020");
            UserConfigs.saveProfile(account);
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4020);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // The profile button switches the home pager, and the idle lets it attach the profile
            // fragment.
            home.findViewById(R.id.layoutProfile).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ViewPager pager = home.findViewById(R.id.containerMain);
            // Assumes the profile page sits at index 3 of the home adapter.
            Fragment profile = ((HomePageAdapter) pager.getAdapter()).getFragment(3);
            // Clears earlier starts, such as those from the home's setup, so the next intent read
            // is the medal page's.
            shadowOf(app).clearNextStartedActivities();
            // The own page's medal entry.
            profile.getView().findViewById(R.id.layoutMedal).performClick();
            // Read from the application's shadow rather than the activity's.
            Intent toMedals = shadowOf(app).getNextStartedActivity();
            assertEquals(MedalMainActivity.class.getName(), toMedals.getComponent().getClassName());

            MedalMainActivity page = Robolectric.buildActivity(MedalMainActivity.class, toMedals).setup().get();
            RecyclerView list = null;
            // Ten-second wall-clock budget for the medal list to appear.
            long deadline = System.currentTimeMillis() + 10_000;
            while (System.currentTimeMillis() < deadline) {
                // Only looper time is advanced here; unlike the other tests' loops there is no
                // real sleep.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                // The first fragment in the page's manager is taken to be the first tab.
                Fragment first = page.getSupportFragmentManager().getFragments().isEmpty() ? null
                        : page.getSupportFragmentManager().getFragments().get(0);
                list = first == null || first.getView() == null ? null
                        : first.getView().findViewById(R.id.recyclerView);
                // Stops once the list has an adapter and exactly two bound rows; otherwise it
                // keeps polling until the deadline.
                if (list != null && list.getAdapter() != null && list.getChildCount() == 2) {
                    break;
                }
            }
            RecordedRequest sent = walls.poll();
            assertNotNull(sent);
            // The medal calls go out as the plain protobuf request.
            MedalApiWall.Request request = MedalApiWall.Request.parseFrom(sent.getBody().readByteArray());
            // The request's medal type must be the first entry of MEDAL_TYPE, the one the first
            // tab uses.
            assertEquals(MedalMainActivity.Companion.getMEDAL_TYPE()[0].intValue(), request.getMedalType());
            assertNotNull(list);
            assertEquals(2, list.getChildCount());
            // isShown is true only when the list and all its ancestors are visible.
            assertTrue(list.isShown());
            assertEquals("Night Owl", ((TextView) list.getChildAt(0).findViewById(R.id.nameText)).getText().toString());
            assertEquals("First Gift", ((TextView) list.getChildAt(1).findViewById(R.id.nameText)).getText().toString());
            PageDrawing.draw(page, "medal-wall");
            PageDrawing.assertOnScreen(list.getChildAt(1).findViewById(R.id.nameText));
        } finally {
            server.shutdown();
        }
    }

    /**
     * Packs any response message as Any into an SC_SUCCESS Result and returns its bytes as the
     * body with the default 200 status.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }
}
