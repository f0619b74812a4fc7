/*
 * Runs two fans group flows end to end under Robolectric, with the app's network pointed at a
 * local MockWebServer. Each test's dispatcher maps request paths to protobuf answers wrapped by
 * answer(). Each test then stores a signed-in account and follows the app from MainActivity,
 * building each next activity from the Intent Robolectric recorded. The join test queues the raw
 * buy bodies the dispatcher receives and parses them on the test thread to check the host and
 * price id. The announcement test makes the save path fail and waits for the error toast.
 * idleUntil drives the main looper between checks, and tearDown calls UserCenter.logout after
 * every test.
 */
package com.ixdevex.uplive.main.fansgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.main.fansgroup.announcement.FansGroupAnnouncementModifyActivity;
import com.ixdevex.uplive.main.fansgroup.memberlist.FansGroupMemberListActivity;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.profile.fansgroup.FansGroupListActivity;
import com.ixdevex.uplive.profile.ui.ProfileActivity;
import com.ixdevex.uplive.proto.MallFansBuyDiamond;
import com.ixdevex.uplive.proto.MallFansListDiamond;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.fans.FansApiGroupMemberList;
import com.ixdevex.uplive.proto.fans.FansApiGroupMemberPage;
import com.ixdevex.uplive.proto.fans.FansGroupInfo;
import com.ixdevex.uplive.proto.fans.FansInfoOuterClass.FansInfo;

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
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.Supplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.AppJumper;
import unnamed.EncryptUtils;

/**
 * A signed-in user taps the fans group on another user's profile (ProfileOtherDC): the group's
 * member list page (FansGroupMemberListActivity) lists the server's members and offers a viewer
 * outside the group the join offer at the bottom (layoutFansGroupConfigAll, FansGroupSubConfigHolder)
 * with the diamond price; joining buys that price for the group's host (520012), and the success shows.
 * The owner's own group (FansGroupListActivity's my-group tab) edits its announcement, and a save
 * that fails on the server shows the error.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
public class FansGroupMemberListTest {

    /**
     * Runs after each test whether it passed or failed, because both tests save their own account
     * through UserConfigs and the next test starts from MainActivity.
     */
    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aViewerOpensAUsersFansGroupMembersAndJoins() throws Exception {
        // Written on MockWebServer's dispatcher thread and read on the test thread;
        // LinkedBlockingQueue lets both sides use it without extra locking.
        BlockingQueue<byte[]> buys = new LinkedBlockingQueue<>();
        MockWebServer server = new MockWebServer();
        // The profile path is matched by prefix and the others by suffix, so whatever leads the
        // fans and mall paths still matches; every unmatched path falls through to a 404.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/service/profile/get")) {
                    // Uid 6402 is also the group id in the member list answer and the rid the buy
                    // request is asserted to carry.
                    return answer(ProfileGet.Response.newBuilder().setProfile(ProfileInfoOuterClass.ProfileInfo.newBuilder()
                            .setUid(6402L).setUsername("Host Heron")).build());
                }
                // The group of user 6402 with two members; the viewer is not one of them (expired).
                if (path.endsWith("/fans/group/member/list")) {
                    // The answer's user member carries EXPIRED status, which the test uses as a
                    // viewer outside the group; only that state is given the join offer below.
                    return answer(FansApiGroupMemberList.Response.newBuilder()
                            .setGroupInfo(FansGroupInfo.GroupInfo.newBuilder().setId(6402L).setName("Heron Club").setFansNumber(2))
                            .setUserMember(FansApiGroupMemberList.GroupMember.newBuilder()
                                    .setFansInfo(FansInfo.newBuilder().setStatus(FansInfo.Status.EXPIRED)))
                            .addMemberInfos(member(6403L, "Member Magpie"))
                            .addMemberInfos(member(6404L, "Member Marten")).build());
                }
                if (path.endsWith("/mall/fans/list/diamond")) {
                    // One price config: id 5 is the priceId the buy must send, and price 88 is the
                    // text the page must show in txtJoinTextMoney and in the offer layout.
                    return answer(MallFansListDiamond.Response.newBuilder().addPriceConfig(
                            MallFansListDiamond.PriceConfig.newBuilder().setId(5).setPrice(88).setBuyType(0)).build());
                }
                if (path.endsWith("/mall/fans/buy/diamond")) {
                    // The body is read once here, as raw bytes, so the test thread can parse it as
                    // MallFansBuyDiamond.Request after the click.
                    buys.add(request.getBody().readByteArray());
                    return answer(MallFansBuyDiamond.Response.newBuilder().setDiamond(1).build());
                }
                // Any request the flow is not expected to make gets a plain 404 rather than a
                // success Result.
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            String local = server.url("/").toString().replaceAll("/$", "");
            // Both switchers get the same base and are set before any activity is built, so the
            // app's first requests already go to the mock server.
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            // Turned off before the first request; the buy body below is parsed directly as
            // MallFansBuyDiamond.Request with no unwrapping step.
            EncryptUtils.setEncryEnabled(false);
            Application app = RuntimeEnvironment.getApplication();
            ProfileModel account = new ProfileModel();
            account.setUid(6401L);
            account.setUserToken("token-6401");
            // The saved account's uid 6401 differs from the host's 6402, so the page is seen as
            // another user's group.
            UserConfigs.saveProfile(account);
            // The expiry is one hour (3,600,000 ms) past the current wall clock and is keyed by
            // the same uid 6401 as the saved profile.
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 6401);

            // setup() runs the activity through create, start and resume. The idle lets its posted
            // startup work finish before the started-activity record is cleared.
            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // Clears whatever the home started during startup, so the next getNextStartedActivity
            // returns the Intent from openUserInfo.
            shadowOf(app).clearNextStartedActivities();
            AppJumper.openUserInfo(home, 6402L, 0);
            // Robolectric only records started activities, so the profile page is built by hand
            // from the recorded Intent.
            ProfileActivity user = Robolectric.buildActivity(ProfileActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();

            // The profile's fans group entry shows once the group answer is in; its tap opens the member list.
            View entry = user.findViewById(R.id.fansGroupInfo);
            idleUntil(() -> entry.getVisibility() == View.VISIBLE);
            entry.performClick();
            Intent next = shadowOf(app).getNextStartedActivity();
            // Fails here if the tap opened anything other than the member list page.
            assertEquals(FansGroupMemberListActivity.class.getName(), next.getComponent().getClassName());
            // Built from the same recorded Intent, so the member list sees whatever extras the
            // profile page put on it.
            FansGroupMemberListActivity page = Robolectric.buildActivity(FansGroupMemberListActivity.class, next).setup().get();

            RecyclerView members = page.findViewById(R.id.recyclerView);
            TextView price = page.findViewById(R.id.txtJoinTextMoney);
            // The member list and the price come from two separate requests that may answer in
            // either order, so the wait covers both. Exactly 2 rows matches the two addMemberInfos
            // entries.
            idleUntil(() -> members.getAdapter().getItemCount() == 2 && "88".contentEquals(price.getText()));
            // Drawn as the user sees it (target/fans-group-members.png): the members, the price and the join button.
            PageDrawing.draw(page, "fans-group-members");
            // Checks that the rows are laid out on the screen, not just counted by the adapter.
            PageDrawing.assertRowsOnScreen(members, 2);
            PageDrawing.assertTextOnScreen(members, "Member Magpie");
            View offer = page.findViewById(R.id.layoutFansGroupConfigAll);
            // The price is checked inside the offer layout too, not just in the text view found on
            // the page.
            PageDrawing.assertTextOnScreen(offer, "88");
            View join = offer.findViewById(R.id.btnJoinFansGroup);
            PageDrawing.assertOnScreen(join);
            // The click has to reach the buy request through the app's own handler; the test only
            // observes it at the server.
            join.performClick();

            // Waits until the dispatcher has queued a body, so the take() below returns at once
            // instead of blocking.
            idleUntil(() -> !buys.isEmpty());
            MallFansBuyDiamond.Request sent = MallFansBuyDiamond.Request.parseFrom(buys.take());
            // rid is the host 6402, not the viewer 6401; priceId 5 is the id of the only price
            // config.
            assertEquals(6402L, sent.getRid());
            assertEquals(5, sent.getPriceId());
            // Read from the app's resources, so the check holds under whatever locale the test
            // runs in.
            String joined = app.getString(R.string.activate_fansgroup);
            // String.valueOf turns a missing toast into the text "null", so the comparison never
            // throws before a toast appears.
            idleUntil(() -> joined.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        } finally {
            // In finally, so the server stops even when an assertion or the timeout fails.
            server.shutdown();
        }
    }

    @Test
    public void anOwnersAnnouncementThatTheServerFailsToSaveShowsTheError() throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // The page answer carries notice "Old notice", the text the owner's group page
                // must show before the edit page is opened.
                if (path.endsWith("/fans/group/member/page")) {
                    // popRankNumPreHour is a string field in this message, hence "3" rather than a
                    // number.
                    return answer(FansApiGroupMemberPage.Response.newBuilder().setPopRankNumPreHour("3")
                            .setGroupInfo(FansGroupInfo.GroupInfo.newBuilder().setName("Heron Club").setNotice("Old notice").setFansNumber(1)).build());
                }
                // The save fails on the server: an answer that can't be read.
                if (path.endsWith("/fans/group/change/info")) {
                    // The save endpoint answers status 500 with a raw body, not a Result built by
                    // answer(); the test only checks that the error hint appears.
                    return new MockResponse().setResponseCode(500).setBody(new Buffer().write(new byte[]{0x0a, (byte) 0xff}));
                }
                // Any other request gets a 404, so only the page and save paths above answer.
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
            account.setUid(6401L);
            account.setUserToken("token-6401");
            UserConfigs.saveProfile(account);
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 6401);

            // The owner opens their own fans group and saves a new announcement.
            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // Same as the join test: clearing here leaves only the Intent from openMyFansGroups to
            // be picked up.
            shadowOf(app).clearNextStartedActivities();
            AppJumper.openMyFansGroups(home);
            FansGroupListActivity groups = Robolectric.buildActivity(FansGroupListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            TextView announcement = groups.findViewById(R.id.announcement);
            // The notice arrives from the page request, so the edit button is only tapped once the
            // page has shown it.
            idleUntil(() -> announcement.getText().toString().contains("Old notice"));
            groups.findViewById(R.id.editAnnouncement).performClick();
            // The Intent comes from the editAnnouncement tap, the last activity the group page
            // started.
            FansGroupAnnouncementModifyActivity page = Robolectric.buildActivity(FansGroupAnnouncementModifyActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            ((TextView) page.findViewById(R.id.editText)).setText("Welcome to the club");
            // tv_right is tapped as the save; the change/info request it sends meets the failing
            // answer above.
            page.findViewById(R.id.tv_right).performClick();

            // The same resource string the app shows on failure, read here so the check is
            // independent of locale.
            String error = app.getString(R.string.pk_common_error_hint);
            idleUntil(() -> error.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        } finally {
            server.shutdown();
        }
    }

    /**
     * Builds one member with the given uid and name and fans level 3, so every listed member has
     * the same level and only the names tell the rows apart.
     */
    private static FansApiGroupMemberList.GroupMember member(long uid, String name) {
        return FansApiGroupMemberList.GroupMember.newBuilder()
                .setFansInfo(FansInfo.newBuilder().setUid(uid).setUsername(name).setFansLevel(3)).build();
    }

    /**
     * Wraps any answer in a ResultResponse.Result with SC_SUCCESS, and packs the message with
     * Any.pack, which stores its type URL beside its bytes. The body is the Result's serialized
     * bytes, with no further wrapping.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }

    /**
     * Polls a condition that depends on network answers from other threads. Each round moves the
     * paused main looper 100 ms ahead on its own clock, then sleeps 20 ms of real time so OkHttp's
     * threads can deliver. The deadline is 10 s of wall time, so a condition never met fails after
     * roughly 80 rounds instead of hanging.
     */
    private static void idleUntil(Supplier<Boolean> condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.get()) {
            // Checked before each idle round: once the wall clock passes the deadline the test
            // fails with "timed out", even though the condition itself has not thrown.
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
