/*
 * A signed-in member taps the visitors row on the profile tab. A single MockWebServer answers two
 * requests: the user's own profile, whose premium info makes the user a member, and the first page
 * of visitors, which holds five entries. The test waits until UserConfigs reports membership
 * before it taps the row, so the visitors page opens knowing the user is a member. It builds
 * UserVisitorActivity from the recorded Intent, waits for five rows and parses the request the
 * page sent. It then checks that all five visitors are shown and that the member teaser is gone.
 * The Config qualifiers give a 1080 by 1920 dp screen.
 */
package com.ixdevex.uplive.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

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
import com.ixdevex.uplive.profile.ui.UserVisitorActivity;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.UserVisitorListGet;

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
 * A signed-in member (the server's own profile carries the membership) taps the visitors row of
 * the home's profile tab: the visitors page asks for the first page of visitors and, for a member,
 * lists every visitor answered, with no member teaser.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileVisitorsTest {

    @After
    public void tearDown() {
        // Clears the account this test saved, so later tests start signed out.
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aMembersVisitorsRowListsEveryVisitor() throws Exception {
        // Collects the visitor-list requests as the dispatcher receives them, so the test can
        // later parse the page number the app sent.
        BlockingQueue<RecordedRequest> visitorRequests = new LinkedBlockingQueue<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The own-profile answer has uid 4080, which matches the saved account, and
                // premium info of type 1; that reply is what sets the membership the test waits
                // for.
                if (request.getPath().startsWith("/service/profile/get")) {
                    return answer(ProfileGet.Response.newBuilder().setProfile(ProfileInfoOuterClass.ProfileInfo
                            .newBuilder().setUid(4080L).setUsername("Member Moth")
                            .setPremiumInfo("{\"type\":1,\"validTime\":1893456000}")
                            .setSetting("{\"positionSwitch\":0,\"msgChatWithStrangersNotif\":1}")).build());
                }
                // This path is matched at the end and the profile path at the start, so each test
                // is tied to how the app builds that URL.
                if (request.getPath().endsWith("/user/visitor/list/get")) {
                    visitorRequests.add(request);
                    UserVisitorListGet.Response.Builder visitors = UserVisitorListGet.Response.newBuilder()
                            .setTotalCount(5).setMaxVisitorNum(100);
                    // Adds five visitors with uids 8101 to 8105 and the names "Visitor 1" to
                    // "Visitor 5"; the later checks look for the first and the last name.
                    for (int i = 1; i <= 5; i++) {
                        visitors.addVisitours(UserVisitorListGet.VisitorInfo.newBuilder()
                                .setUid(8100L + i).setUsername("Visitor " + i).setViewTime(1_700_000_000L));
                    }
                    return answer(visitors.build());
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            // Points both DNS switchers at the mock and turns encryption off, so the visitors
            // request body below can be parsed as plain protobuf.
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            EncryptUtils.setEncryEnabled(false);
            Application app = RuntimeEnvironment.getApplication();
            // The saved account has only a uid and a token, so membership can come only from the
            // server's profile answer.
            ProfileModel account = new ProfileModel();
            account.setUid(4080L);
            account.setUserToken("token-4080");
            UserConfigs.saveProfile(account);
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4080);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            home.findViewById(R.id.layoutProfile).performClick();
            // The profile tab asks for the user's own profile; its answer makes the user a member.
            idleUntil(() -> UserConfigs.getMemberShip() == 1);
            // Polling above has already drained the looper, so the profile fragment is there with
            // its views.
            ViewPager pager = home.findViewById(R.id.containerMain);
            Fragment profile = ((HomePageAdapter) pager.getAdapter()).getFragment(3);
            // Throws away the Intents recorded so far, so the next read returns the one from the
            // visitors-row click.
            shadowOf(app).clearNextStartedActivities();
            profile.getView().findViewById(R.id.layoutProfileFootPrint).performClick();
            Intent intent = shadowOf(app).getNextStartedActivity();
            assertEquals(UserVisitorActivity.class.getName(), intent.getComponent().getClassName());

            Activity page = Robolectric.buildActivity(UserVisitorActivity.class, intent).setup().get();
            RecyclerView list = page.findViewById(R.id.recyclerView);
            // The list loads over the network, so the test polls until the five served visitors
            // are bound as rows.
            idleUntil(() -> list.getChildCount() == 5);
            // The request can be taken here without waiting, because the rows appeared only after
            // the page's request was answered.
            UserVisitorListGet.Request sent = UserVisitorListGet.Request.parseFrom(
                    visitorRequests.poll().getBody().readByteArray());
            // The first request asks for page 1, so paging starts at 1 and not at 0.
            assertEquals(1, sent.getPage());
            // Drawn as the member sees it (target/profile-visitors.png): every visitor, no teaser.
            PageDrawing.draw(page, "profile-visitors");
            PageDrawing.assertRowsOnScreen(list, 5);
            PageDrawing.assertTextOnScreen(list, "Visitor 1");
            PageDrawing.assertTextOnScreen(list, "Visitor 5");
            // For a member the teaser layout is GONE, not just invisible.
            assertEquals(android.view.View.GONE, page.findViewById(R.id.layoutMember).getVisibility());
        } finally {
            // The server is shut down in finally, so a failed assertion does not leave it running.
            server.shutdown();
        }
    }

    /**
     * Advances the main looper in 10 ms steps until the condition holds, for at most 10 seconds,
     * then asserts it, so a timeout fails the test and does not let it go on.
     */
    private static void idleUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertEquals(true, condition.getAsBoolean());
    }

    /**
     * Wraps any response message in a success Result with the message packed as an Any, the
     * envelope the app reads on every call.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }
}
