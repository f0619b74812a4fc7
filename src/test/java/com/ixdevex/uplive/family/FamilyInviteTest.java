/*
 * Runs the family-invite flow in Robolectric against a MockWebServer whose dispatcher serves the
 * family page, the family's chat group users, mutual-follow uids, batch user info, the invite
 * allowance and the invite itself. Setup signs in uid 4020 with family 77, but the page answer
 * names 9001 as parent. The test opens the family page, picks invite from the menu and waits for
 * the dialog's allowance request and friend rows. It clicks one row, sends, and checks the
 * invite's uid list, the toast and the dialog's removal. Parsed invites and allowance paths cross
 * from the server thread to the test through two blocking queues.
 */
package com.ixdevex.uplive.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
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
import com.ixdevex.uplive.family.detail.FamilyMineDetailFragment;
import com.ixdevex.uplive.family.invite.FamilyInviteDialogFragment;
import com.ixdevex.uplive.live.RoomScreen;
import com.ixdevex.uplive.main.home.HomePageAdapter;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.profile.ui.FamilyRankAndMineActivity;
import com.ixdevex.uplive.proto.BatchUserinfoGet;
import com.ixdevex.uplive.proto.FollowMutualConcernUids;
import com.ixdevex.uplive.proto.ImGroupUsers;
import com.ixdevex.uplive.proto.ProfileUserCoreInfoOuterClass.ProfileUserCoreInfo;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.family.FamilyApiInvite;
import com.ixdevex.uplive.proto.family.FamilyApiInviteCount;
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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.Supplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;

/**
 * A family member picks "invite" in the family page's menu: the invite list loads the user's
 * friends as candidates (and the day's invite allowance), one friend is picked, and the invite
 * request names that friend; the page says the invite went out and the list closes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
public class FamilyInviteTest {

    /**
     * Uid returned first by the mutual-follow answer and named by the batch user info answer; this
     * friend is the one picked.
     */
    private static final long ANA = 5101L;
    /**
     * Second friend uid; the test waits for this row to know the whole list is bound, and it must
     * be missing from the invite.
     */
    private static final long BEN = 5102L;

    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aMemberInvitesAFriendFromTheFamilyPagesMenu() throws Exception {
        // Hands each parsed invite request from the server thread to the test thread.
        LinkedBlockingQueue<FamilyApiInvite.Request> invites = new LinkedBlockingQueue<>();
        // Records the path of each allowance request; the test only checks that one arrived.
        LinkedBlockingQueue<String> counts = new LinkedBlockingQueue<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                try {
                    // Must come before the broader "/family/family/invite" prefix, which also
                    // matches this path; otherwise allowance requests would be parsed as invites.
                    if (path.startsWith("/family/family/invite/count")) {
                        counts.add(path);
                        // Reports 0 of 10 invites used, so the dialog has room to send.
                        return answer(FamilyApiInviteCount.Response.newBuilder().setInviteCount(0).setInviteMaxCount(10).build());
                    }
                    if (path.startsWith("/family/family/invite")) {
                        invites.add(FamilyApiInvite.Request.parseFrom(request.getBody().readByteArray()));
                        // After the send the allowance reads 1 of 10.
                        return answer(FamilyApiInvite.Response.newBuilder().setInviteCount(1).setInviteMaxCount(10).build());
                    }
                    // These three routes match on contains, so any path prefix before the listed
                    // segment is accepted.
                    if (path.contains("/follow/mutual/concern/uids")) {
                        // The friend candidates: the two uids, whose names come from the next
                        // route.
                        return answer(FollowMutualConcernUids.Response.newBuilder().addUids(ANA).addUids(BEN).build());
                    }
                    if (path.contains("/batch/userinfo/get")) {
                        return answer(BatchUserinfoGet.Response.newBuilder()
                                .addProfileUserCoreInfos(ProfileUserCoreInfo.newBuilder().setUid(ANA).setUsername("Ana Friend"))
                                .addProfileUserCoreInfos(ProfileUserCoreInfo.newBuilder().setUid(BEN).setUsername("Ben Friend"))
                                .build());
                    }
                    if (path.contains("/group/users")) {
                        // The family's chat group holds the user alone so far.
                        return answer(ImGroupUsers.Response.newBuilder()
                                .addUsers(ImGroupUsers.User.newBuilder().setUid(4020L).setUserName("Kai").setIdentity(1)).build());
                    }
                    // Besides the family card data, the page answer carries chat group 5501 with 2
                    // of 100 members.
                    if (path.startsWith("/family/family/info/page")) {
                        return answer(FamilyApiInfoPage.Response.newBuilder().setFamilyStatus(2)
                                .setFamilyInfo(FamilyInfoOuterClass.FamilyInfo.newBuilder().setFamilyId(77L)
                                        .setParentId(9001L).setName("Night Owls").setBrand("OWL").setMemberNumber(2))
                                .setImGroupInfo(FamilyInfoOuterClass.IMGroupInfo.newBuilder().setGid(5501L)
                                        .setName("Night Owls").setTotal(2).setLimit(100))
                                .build());
                    }
                } catch (Exception e) {
                    // Parse failures become a 500 reply rather than an exception on the server
                    // thread.
                    return new MockResponse().setResponseCode(500);
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            // Strips the trailing slash from the server's base URL before it is handed to both
            // switchers.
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
            // Family 77 matches the familyId in the page answer; the parentId there (9001) is not
            // the signed-in uid 4020.
            UserConfigs.setFamilyId(77L);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            home.findViewById(R.id.layoutProfile).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ViewPager pager = home.findViewById(R.id.containerMain);
            // Index 3 of the home adapter is the profile fragment shown after clicking
            // layoutProfile.
            Fragment profile = ((HomePageAdapter) pager.getAdapter()).getFragment(3);
            // Clearing recorded intents makes getNextStartedActivity return the one the family
            // entry starts.
            shadowOf(app).clearNextStartedActivities();
            profile.getView().findViewById(R.id.layoutProfileFamilyMine).performClick();
            FamilyRankAndMineActivity family = Robolectric.buildActivity(FamilyRankAndMineActivity.class,
                    shadowOf(app).getNextStartedActivity()).setup().get();
            // Waits until the page answer has filled the family card.
            assertNotNull(waitFor(() -> shownText(family, R.id.name, "Night Owls")));

            // The menu's invite opens the invite list, which asks for the allowance and the friends.
            family.findViewById(R.id.ivMenu).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The menu item is found by its visible text anywhere in the window.
            TextView invite = PageDrawing.findText(family.getWindow().getDecorView(), app.getString(R.string.family_invite_tip));
            assertNotNull(invite);
            invite.performClick();
            // The dialog is found by its tag; the cast returns null until it is added, so waitFor
            // keeps polling.
            FamilyInviteDialogFragment dialog = waitFor(() -> (FamilyInviteDialogFragment)
                    family.getSupportFragmentManager().findFragmentByTag("FamilyInviteDialogFragment"));
            assertNotNull(dialog);
            // Confirms the dialog asked for the day's allowance.
            assertNotNull(waitFor(counts::poll));
            // getView() stays null until the dialog creates its view, so the check returns null
            // until then.
            RecyclerView friends = waitFor(() -> dialog.getView() == null ? null : dialog.getView().findViewById(R.id.recyclerCommon));
            assertNotNull(friends);
            // Waiting for the second friend's name shows both rows are bound.
            assertNotNull(waitFor(() -> PageDrawing.findText(friends, "Ben Friend")));
            // A further 200 ms of looper time lets remaining posted work run before a row is
            // clicked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

            // Ana is picked, and the list's button sends the invite.
            row(friends, "Ana Friend").performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Drawn over the family page (target/family-invite.png): the friends and the pick.
            RoomScreen.draw("family-invite", family.getWindow().getDecorView(), dialog.getDialog().getWindow().getDecorView());
            // Expects 2 rows, one per friend answered.
            PageDrawing.assertRowsOnScreen(friends, 2);
            PageDrawing.assertTextOnScreen(friends, "Ana Friend");
            // btnCreateGroup is the dialog's send button.
            View send = dialog.getView().findViewById(R.id.btnCreateGroup);
            PageDrawing.assertOnScreen(send);
            send.performClick();
            FamilyApiInvite.Request sent = waitFor(invites::poll);
            assertNotNull(sent);
            // Only the picked uid is sent; the unpicked friend must not appear.
            assertEquals(Arrays.asList(ANA), sent.getInviteUidsList());

            // The answer says so and closes the list.
            assertNotNull(waitFor(() -> dialog.isAdded() ? null : dialog));
            assertEquals(app.getString(R.string.invite_success), ShadowToast.getTextOfLatestToast());
        } finally {
            // Shuts the server down even when an assertion fails.
            server.shutdown();
        }
    }

    /** The list's row that shows the given name. */
    private static View row(RecyclerView list, String name) {
        // Only children currently attached to the RecyclerView are searched, so a row scrolled out
        // of view is not found and the method throws.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (PageDrawing.findText(list.getChildAt(i), name) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row for " + name);
    }

    /** The family card's text view with this id once its text holds the given words. */
    private static TextView shownText(FamilyRankAndMineActivity family, int id, String words) {
        // Returns null while the container lacks a FamilyMineDetailFragment or its view, so
        // waitFor keeps polling.
        Fragment detail = family.getSupportFragmentManager().findFragmentById(R.id.family_container);
        View page = detail instanceof FamilyMineDetailFragment ? detail.getView() : null;
        TextView text = page == null ? null : page.findViewById(id);
        return text != null && text.getText().toString().contains(words) ? text : null;
    }

    /**
     * Each pass advances the main looper by 10 ms and rechecks. It returns the first non-null
     * result, or null after 10 seconds of wall-clock time.
     */
    private static <T> T waitFor(Supplier<T> check) {
        T found = null;
        long deadline = System.currentTimeMillis() + 10_000;
        while (found == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            found = check.get();
        }
        return found;
    }

    /**
     * Wraps the payload in a Result with code SC_SUCCESS and Any-packed data, and writes its bytes
     * as the raw body.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }
}
