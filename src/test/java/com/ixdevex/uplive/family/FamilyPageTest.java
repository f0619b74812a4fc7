/*
 * Checks two ways into the user's own family under Robolectric, against a local MockWebServer. The
 * first test goes through the home's profile tab to the family page. It checks that the page's
 * info request asks for family id 0 and that the detail fragment's card shows the answered name
 * and member count. The second test starts with the family id unknown and opens family 77 through
 * AppJumper.openFamily. It checks that the family mine activity shows the name and that its
 * loading dialog is gone. Both tests point the app at the server, save a signed-in account whose
 * token is valid for one hour, and wait by advancing the paused main looper in 10 ms steps.
 */
package com.ixdevex.uplive.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.family.detail.FamilyMineDetailFragment;
import com.ixdevex.uplive.family.mine.FamilyMineActivity;
import com.ixdevex.uplive.main.home.HomePageAdapter;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.profile.ui.FamilyRankAndMineActivity;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.family.FamilyApiInfoPage;
import com.ixdevex.uplive.proto.family.FamilyInfoOuterClass;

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
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.AppJumper;
import unnamed.EncryptUtils;

/**
 * A signed-in family member opens the family entry of the home's profile tab: the family page
 * opens on the user's own family, asks the server for it, and shows the answered family's name
 * and member count.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
public class FamilyPageTest {

    @After
    public void tearDown() {
        // Logs out the account that each test saved, so its profile and token do not carry into
        // the next test.
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theProfileTabsFamilyEntryShowsTheUsersFamilyFromTheServer() throws Exception {
        // The dispatcher runs on the server's thread, so info requests reach the test thread
        // through this thread-safe queue.
        BlockingQueue<RecordedRequest> infoRequests = new LinkedBlockingQueue<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every info request is recorded and gets the same answer: family 77, named so the
                // card can be waited on, with 12 members.
                if (request.getPath().startsWith("/family/family/info/page")) {
                    infoRequests.add(request);
                    return answer(FamilyApiInfoPage.Response.newBuilder().setFamilyStatus(2)
                            .setFamilyInfo(FamilyInfoOuterClass.FamilyInfo.newBuilder().setFamilyId(77L)
                                    .setParentId(9001L).setName("Night Owls").setMemberNumber(12)).build());
                }
                // Any other call from the home or the page gets 404.
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            // Drops the trailing slash of the server URL, so the base is the scheme, host and port
            // only.
            String local = server.url("/").toString().replaceAll("/$", "");
            // Both switchers point at the local server, so the app's requests reach the dispatcher
            // above.
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            EncryptUtils.setEncryEnabled(false);
            Application app = RuntimeEnvironment.getApplication();
            ProfileModel account = new ProfileModel();
            account.setUid(4020L);
            account.setUserToken("token-4020");
            UserConfigs.saveProfile(account);
            // The token expires one hour ahead (3,600,000 ms is 60 × 60 × 1000), for uid 4020, the
            // same uid as the saved profile.
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4020);
            // The user is a member of a family, so the family page opens on "my family".
            UserConfigs.setFamilyId(77L);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Runs the work that setup posted before the profile tab is tapped.
            shadowOf(Looper.getMainLooper()).idle();
            home.findViewById(R.id.layoutProfile).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ViewPager pager = home.findViewById(R.id.containerMain);
            // Index 3 of the home adapter is the profile tab's fragment, whose view holds the
            // family entry.
            Fragment profile = ((HomePageAdapter) pager.getAdapter()).getFragment(3);
            // Cleared so that the intent read next is the one the family entry starts.
            shadowOf(app).clearNextStartedActivities();
            profile.getView().findViewById(R.id.layoutProfileFamilyMine).performClick();
            Intent toFamily = shadowOf(app).getNextStartedActivity();
            assertEquals(FamilyRankAndMineActivity.class.getName(), toFamily.getComponent().getClassName());

            // The home has asked about the user's family already; only the family page's request counts.
            infoRequests.clear();
            FamilyRankAndMineActivity family = Robolectric.buildActivity(FamilyRankAndMineActivity.class, toFamily)
                    .setup().get();
            // Waits up to 10 seconds of wall-clock time. Each round runs 10 ms of the paused main
            // looper, then waits up to 10 ms more on the queue for the request.
            RecordedRequest sent = null;
            long deadline = System.currentTimeMillis() + 10_000;
            while (sent == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                sent = infoRequests.poll(10, TimeUnit.MILLISECONDS);
            }
            // The request is read as a DataEncry.Request, and its encry data is parsed as the
            // plain FamilyApiInfoPage.Request to get the family id.
            assertNotNull(sent);
            // Family id 0 asks for the user's own family.
            assertEquals(0L, FamilyApiInfoPage.Request.parseFrom(
                    DataEncry.Request.parseFrom(sent.getBody().readByteArray()).getEncryData()).getFamilyId());

            // The answer fills the family card of the detail page that the page puts in its container.
            TextView name = null;
            View page = null;
            deadline = System.currentTimeMillis() + 10_000;
            // The detail fragment is looked up again each round, because its view may be created
            // after setup. The loop ends once the name view shows the answered name, or after 10
            // seconds.
            while ((name == null || !"Night Owls".contentEquals(name.getText())) && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                Fragment detail = family.getSupportFragmentManager().findFragmentById(R.id.family_container);
                page = detail instanceof FamilyMineDetailFragment ? detail.getView() : null;
                name = page == null ? null : page.findViewById(R.id.name);
            }
            assertNotNull(name);
            assertEquals("Night Owls", name.getText().toString());
            // "12" comes from setMemberNumber(12) in the answer and is shown as plain digits.
            assertEquals("12", ((TextView) page.findViewById(R.id.memberCountText)).getText().toString());
            // Drawn as the user sees it (target/family-page.png): the family's name and member count.
            PageDrawing.draw(family, "family-page");
            // Both the name and the member count must fall within the drawn screen, not only hold
            // the right text.
            PageDrawing.assertOnScreen(name);
            PageDrawing.assertOnScreen(page.findViewById(R.id.memberCountText));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void theUsersOwnFamilyOpenedByItsIdShowsAndTakesItsLoadingAway() throws Exception {
        // This dispatcher records nothing. Only what the page shows is checked.
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/family/family/info/page")) {
                    return answer(FamilyApiInfoPage.Response.newBuilder().setFamilyStatus(2)
                            .setFamilyInfo(FamilyInfoOuterClass.FamilyInfo.newBuilder().setFamilyId(77L)
                                    .setParentId(9001L).setName("Night Owls").setMemberNumber(12)).build());
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            // Drops the trailing slash of the server URL, and both switchers then point the app at
            // the local server.
            EncryptUtils.setEncryEnabled(false);
            Application app = RuntimeEnvironment.getApplication();
            ProfileModel account = new ProfileModel();
            account.setUid(4020L);
            account.setUserToken("token-4020");
            UserConfigs.saveProfile(account);
            // The token expires one hour ahead, for uid 4020, the same uid as the saved profile.
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4020);
            // The user's family is not known yet, so the page first asks for it; it is the one opened.
            UserConfigs.setFamilyId(-1L);

            // Cleared so that the intent read next is the one openFamily starts.
            shadowOf(app).clearNextStartedActivities();
            // With the saved family id at -1, opening family 77 must start FamilyMineActivity, as
            // asserted below.
            AppJumper.openFamily(app, 77L);
            Intent toFamily = shadowOf(app).getNextStartedActivity();
            assertEquals(FamilyMineActivity.class.getName(), toFamily.getComponent().getClassName());
            FamilyMineActivity family = Robolectric.buildActivity(FamilyMineActivity.class, toFamily).setup().get();
            TextView name = null;
            long deadline = System.currentTimeMillis() + 10_000;
            // The name view is looked up on the activity itself rather than inside a fragment
            // container. The loop ends once it shows the answered name, or after 10 seconds.
            while ((name == null || !"Night Owls".contentEquals(name.getText())) && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                name = family.findViewById(R.id.name);
            }
            assertNotNull(name);
            assertEquals("Night Owls", name.getText().toString());
            // The page's loading is gone once the family shows.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            server.shutdown();
        }
    }

    /**
     * Wraps the message in a ResultResponse.Result with code SC_SUCCESS and the message packed
     * into an Any. The body is sent as raw protobuf bytes.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }
}
