/*
 * Runs the join flow in Robolectric for a signed-in user whose stored family id is 0, against a
 * MockWebServer that serves a one-entry god rank, a family page, an empty member list and the
 * apply endpoint. The dispatcher hands each request to route, so any exception there becomes a
 * 500. The test finds the rank entry by its text, opens the family detail from it and waits for
 * the apply button. It clicks it, checks the recorded request's family id, then waits for the
 * button's review text and toast. waitFor here also sleeps 10 ms of real time between looper
 * steps.
 */
package com.ixdevex.uplive.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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
import com.ixdevex.uplive.family.rank.FamilyContributeDetailActivity;
import com.ixdevex.uplive.main.home.HomePageAdapter;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.profile.ui.FamilyRankAndMineActivity;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.family.FamilyApiFollowAdd;
import com.ixdevex.uplive.proto.family.FamilyApiInfoPage;
import com.ixdevex.uplive.proto.family.FamilyApiMemberList;
import com.ixdevex.uplive.proto.family.FamilyApiRank;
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
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.Supplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;

/**
 * A signed-in user with no family opens the profile tab's family entry: the page opens on the
 * family rank, whose list shows the families the server answered; tapping one opens that family's
 * page, and its join button sends the application; on the server's "applied" answer the button
 * turns to "under review" and the page toasts it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
public class FamilyJoinTest {

    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aUserWithoutFamilyAppliesToAFamilyFromTheRankList() throws Exception {
        // Holds whole recorded apply requests; their bodies are parsed later on the test thread
        // through body().
        BlockingQueue<RecordedRequest> applies = new LinkedBlockingQueue<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    // All routing lives in route so its checked parse exceptions can be caught in
                    // one place.
                    return route(request);
                } catch (Exception e) {
                    return new MockResponse().setResponseCode(500);
                }
            }

            private MockResponse route(RecordedRequest request) throws Exception {
                String path = request.getPath();
                // Rank answer: family 88 at rank 1 with 500 points, out of a ranking of at most
                // 100.
                if (path.startsWith("/family/ranking/god/rank/env1")) {
                    return answer(FamilyApiRank.Response.newBuilder().setMaxRanking(100)
                            .addTopHostInfoList(FamilyApiRank.TopHostInfo.newBuilder().setFamilyId(88L).setRankNo(1)
                                    .setFamilyName("Night Owls").setPointNew(500L)).build());
                }
                if (path.startsWith("/family/family/info/page")) {
                    // The requested family id is read from the body, so one route can answer
                    // differently per family.
                    long familyId = FamilyApiInfoPage.Request.parseFrom(body(request)).getFamilyId();
                    FamilyApiInfoPage.Response.Builder page = FamilyApiInfoPage.Response.newBuilder();
                    // Any other family id gets an empty page answer with no family info.
                    if (familyId == 88L) {
                        // Status 0: the user is not in this family and may apply.
                        page.setFamilyStatus(0).setFamilyInfo(FamilyInfoOuterClass.FamilyInfo.newBuilder()
                                .setFamilyId(88L).setParentId(9001L).setName("Night Owls").setMemberNumber(12));
                    }
                    return answer(page.build());
                }
                if (path.startsWith("/family/family/member/list")) {
                    return answer(FamilyApiMemberList.Response.getDefaultInstance());
                }
                // The apply route replies with FAMILY_APPLY_SUCCESS instead of SC_SUCCESS, with
                // empty data; the button's change to review is what the test checks for this code.
                if (path.startsWith("/family/family/follow/add")) {
                    applies.add(request);
                    ResultResponse.Result result = ResultResponse.Result.newBuilder()
                            .setCode(ResultResponse.Code.FAMILY_APPLY_SUCCESS)
                            .setData(Any.pack(FamilyApiFollowAdd.Response.getDefaultInstance())).build();
                    return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
                }
                // Unlisted paths are answered as not found.
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            // Strips the trailing slash from the server's base URL before both switchers get it.
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            EncryptUtils.setEncryEnabled(false);
            Application app = RuntimeEnvironment.getApplication();
            ProfileModel account = new ProfileModel();
            account.setUid(4020L);
            account.setUserToken("token-4020");
            UserConfigs.saveProfile(account);
            // Token expiry is one hour ahead (3,600,000 ms).
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4020);
            // Family id 0 stands for no family here, which is why the page opens on the rank.
            UserConfigs.setFamilyId(0L);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            home.findViewById(R.id.layoutProfile).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ViewPager pager = home.findViewById(R.id.containerMain);
            Fragment profile = ((HomePageAdapter) pager.getAdapter()).getFragment(3);
            shadowOf(app).clearNextStartedActivities();
            profile.getView().findViewById(R.id.layoutProfileFamilyMine).performClick();
            Intent toFamily = shadowOf(app).getNextStartedActivity();
            // The profile entry must start the rank-and-mine activity; the intent is kept to build
            // it.
            assertEquals(FamilyRankAndMineActivity.class.getName(), toFamily.getComponent().getClassName());

            // Without a family the page opens on the family rank; its first tab (the god rank) lists
            // the families answered.
            Activity family = Robolectric.buildActivity(FamilyRankAndMineActivity.class, toFamily).setup().get();
            // Polls until a shown rank row with exactly this name exists, and returns its
            // clickable ancestor.
            View entry = waitFor(() -> rankEntry(family.getWindow().getDecorView(), "Night Owls"));
            assertNotNull(entry);
            shadowOf(app).clearNextStartedActivities();
            entry.performClick();
            // Tapping the rank entry must start the contribute-detail activity for that family.
            Intent toDetail = shadowOf(app).getNextStartedActivity();
            assertEquals(FamilyContributeDetailActivity.class.getName(), toDetail.getComponent().getClassName());

            // The family's page shows the answered family and offers to apply.
            Activity detail = Robolectric.buildActivity(FamilyContributeDetailActivity.class, toDetail).setup().get();
            String apply = app.getString(R.string.uplive_family_apply_870);
            // Waits until the join view exists, is shown, and reads the apply text, which happens
            // after the page answer for family 88 arrives.
            TextView join = waitFor(() -> {
                TextView v = detail.findViewById(R.id.tvJoin);
                return v != null && v.isShown() && apply.contentEquals(v.getText()) ? v : null;
            });
            assertNotNull(join);
            assertEquals("Night Owls", ((TextView) detail.findViewById(R.id.tvFamilyName)).getText().toString());

            // Drawn as the user sees it (target/family-join.png): the family's name and the apply button.
            PageDrawing.draw(detail, "family-join");
            PageDrawing.assertTextOnScreen(detail.getWindow().getDecorView(), "Night Owls");
            PageDrawing.assertOnScreen(join);
            join.performClick();
            RecordedRequest sent = waitFor(applies::poll);
            assertNotNull(sent);
            // The apply request must name family 88, the family tapped in the rank.
            assertEquals(88L, FamilyApiFollowAdd.Request.parseFrom(body(sent)).getFamilyId());

            String review = app.getString(R.string.uplive_family_check_870);
            // The result is ignored; the next assertEquals reports the failure if the text never
            // changed within 10 seconds.
            waitFor(() -> review.contentEquals(join.getText()) ? join : null);
            assertEquals(review, join.getText().toString());
            // The toast shown after the FAMILY_APPLY_SUCCESS answer uses the family_apply string.
            assertEquals(app.getString(R.string.family_apply), ShadowToast.getTextOfLatestToast());
        } finally {
            // Shuts the server down even when an assertion fails.
            server.shutdown();
        }
    }

    /** The tappable entry of the rank list (the view with the click) that shows name. */
    private static View rankEntry(View view, String name) {
        // Depth-first search. On a shown TextView whose text equals name exactly, it climbs
        // parents to the nearest view with a click listener, returning null if none has one. A
        // null from a child lets the loop go on to its siblings.
        if (view instanceof TextView && view.isShown() && name.contentEquals(((TextView) view).getText())) {
            View entry = view;
            while (!entry.hasOnClickListeners() && entry.getParent() instanceof View) {
                entry = (View) entry.getParent();
            }
            return entry.hasOnClickListeners() ? entry : null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = rankEntry(group.getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static <T> T waitFor(Supplier<T> check) {
        T found = null;
        long deadline = System.currentTimeMillis() + 10_000;
        while (found == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            found = check.get();
            // Between looper steps the test thread sleeps 10 ms of real time, giving network
            // threads time to answer. An interrupt restores the flag and the loop continues to the
            // deadline.
            if (found == null) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        return found;
    }

    /**
     * Reads a copy of the body buffer, so reading leaves the recorded request's own buffer
     * unconsumed and readable again.
     */
    private static byte[] body(RecordedRequest request) {
        return request.getBody().clone().readByteArray();
    }

    /**
     * Wraps the payload in a Result with SC_SUCCESS and Any-packed data, and writes its bytes as
     * the raw body.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }
}
