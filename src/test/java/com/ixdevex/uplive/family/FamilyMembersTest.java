/*
 * Drives the family members flow under Robolectric against a local MockWebServer. A signed-in
 * member of family 77 opens the profile tab's family entry, and the family page asks for the
 * user's own family and shows its name and member count. A tap on the count starts the members
 * activity, which asks for family 77's members and must list both answered names. The dispatcher
 * runs on the server's thread, answers the info page and member list paths, and hands each
 * matching request to a blocking queue. The test thread waits in bounded loops that advance the
 * paused main looper 10 ms at a time and then check the queues or the views.
 */
package com.ixdevex.uplive.family;

import static org.junit.Assert.assertEquals;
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
import com.ixdevex.uplive.family.list.FamilyMembersActivity;
import com.ixdevex.uplive.main.home.HomePageAdapter;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.profile.ui.FamilyRankAndMineActivity;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.family.FamilyApiInfoPage;
import com.ixdevex.uplive.proto.family.FamilyApiMemberList;
import com.ixdevex.uplive.proto.family.FamilyInfoOuterClass;
import com.ixdevex.uplive.proto.family.FamilyMemberInfoOuterClass;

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
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;

/**
 * A family member opens the family page from the profile tab and taps its member count: the
 * members page asks the server for the family's members and lists them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
public class FamilyMembersTest {

    @After
    public void tearDown() {
        // Logs out the account that the test saved, so its profile and token do not carry into the
        // next test.
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theFamilyPagesMemberCountOpensTheMemberList() throws Exception {
        // Each path has its own queue, so each wait sees only the request it expects. Both queues
        // are thread-safe because the dispatcher fills them from the server thread.
        BlockingQueue<RecordedRequest> infoRequests = new LinkedBlockingQueue<>();
        BlockingQueue<RecordedRequest> memberRequests = new LinkedBlockingQueue<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every info request is recorded and gets the same answer: family 77 with 12
                // members, which is the count the card must show.
                if (request.getPath().startsWith("/family/family/info/page")) {
                    infoRequests.add(request);
                    return answer(FamilyApiInfoPage.Response.newBuilder().setFamilyStatus(2)
                            .setFamilyInfo(FamilyInfoOuterClass.FamilyInfo.newBuilder().setFamilyId(77L)
                                    .setParentId(9001L).setName("Night Owls").setMemberNumber(12)).build());
                }
                // The member list answer has two members, one of whom has the signed-in uid 4020.
                if (request.getPath().startsWith("/family/family/member/list")) {
                    memberRequests.add(request);
                    return answer(FamilyApiMemberList.Response.newBuilder()
                            .addMemberInfos(FamilyMemberInfoOuterClass.FamilyMemberInfo.newBuilder().setUid(9001L).setUsername("Luna"))
                            .addMemberInfos(FamilyMemberInfoOuterClass.FamilyMemberInfo.newBuilder().setUid(4020L).setUsername("Kai"))
                            .build());
                }
                // Any other call from the home or the pages gets 404.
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
            // The info request is a DataEncry.Request whose encry data parses as the plain
            // FamilyApiInfoPage.Request read below.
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

            // The member count opens the member list of this family.
            shadowOf(app).clearNextStartedActivities();
            // Cleared so that only the members page's own request is waited on.
            memberRequests.clear();
            page.findViewById(R.id.memberCount).performClick();
            Intent toMembers = shadowOf(app).getNextStartedActivity();
            assertEquals(FamilyMembersActivity.class.getName(), toMembers.getComponent().getClassName());
            FamilyMembersActivity members = Robolectric.buildActivity(FamilyMembersActivity.class, toMembers).setup().get();
            sent = null;
            deadline = System.currentTimeMillis() + 10_000;
            // Same bounded wait as above: 10 ms of looper time, then up to 10 ms on the queue each
            // round, for at most 10 seconds.
            while (sent == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                sent = memberRequests.poll(10, TimeUnit.MILLISECONDS);
            }
            // Family id 77 is both the configured family id and the one in the info answer.
            assertNotNull(sent);
            // The member list goes out as the plain request, not in the DataEncry envelope.
            assertEquals(77L, FamilyApiMemberList.Request.parseFrom(sent.getBody().readByteArray()).getFamilyId());
            View luna = null;
            deadline = System.currentTimeMillis() + 10_000;
            // Waits until the first member's name is found anywhere in the members window, which
            // shows the answer has been bound to the rows.
            while (luna == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                luna = PageDrawing.findText(members.getWindow().getDecorView(), "Luna");
            }
            assertNotNull(luna);
            // Drawn as the user sees it (target/family-members.png): both members' rows.
            PageDrawing.draw(members, "family-members");
            PageDrawing.assertTextOnScreen(members.getWindow().getDecorView(), "Luna");
            PageDrawing.assertTextOnScreen(members.getWindow().getDecorView(), "Kai");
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
