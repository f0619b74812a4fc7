/*
 * Signs in a fresh account, opens the home's profile tab against a local MockWebServer, and checks
 * the one-click follow dialog from its first drawing through to the follow request it sends. The
 * server answers the recommendation path with two sections holding five hosts, records the
 * multi-follow request for the test thread, and answers any other path with a system-error result.
 * After each click the test pumps the main looper until a condition holds. The conditions are that
 * the dialog's grid lays out seven children at 1080x1920, and, after the follow-all tap, that a
 * follow request was recorded and the dialog has closed. The recorded body is unwrapped from its
 * DataEncry envelope and its uids are compared as a set.
 */
package com.ixdevex.uplive.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.protobuf.Any;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.FollowRecommendList;
import com.ixdevex.uplive.proto.FollowUserMultiAdd;
import com.ixdevex.uplive.proto.ResultResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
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
 * A newly signed-in user back on the home's profile tab gets the one-click follow dialog: the hosts
 * the server suggests show as a grid under their sections, all ticked; the refresh icon draws the
 * page anew with every host ticked again, and the follow-all button follows the ticked hosts in
 * one request and closes the dialog. Drawn into target/oneclick-follow.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
public class OneClickFollowTest {

    /**
     * Shared by the test and tearDown so the server is shut down even when an assertion fails
     * mid-test.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // Clears the saved account so the next test in the same process does not start signed in
        // as uid 4701.
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theProfileTabOffersTheSuggestedHostsAndFollowsTheTickedOnes() throws Exception {
        // Filled on the MockWebServer dispatcher thread and read on the test thread, hence a
        // thread-safe queue.
        BlockingQueue<RecordedRequest> follows = new LinkedBlockingQueue<>();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                ResultResponse.Result.Builder result = ResultResponse.Result.newBuilder()
                        .setCode(ResultResponse.Code.SC_SUCCESS);
                // Matched with endsWith so any prefix the app puts before the service path still
                // hits this branch.
                if (request.getPath().endsWith("/service/follow/recommend/list")) {
                    result.setData(Any.pack(FollowRecommendList.Response.newBuilder()
                            .addRecommendInfoList(section(1, 501, "Lina", 502, "Omar"))
                            .addRecommendInfoList(section(3, 503, "Pia", 504, "Ravi", 505, "Sol"))
                            .build()));
                } else if (request.getPath().endsWith("/service/follow/user/multi/add/encry")) {
                    // Recorded only; the answer is a bare success result with no data payload.
                    follows.add(request);
                } else {
                    result.setCode(ResultResponse.Code.SC_SYSTEM_ERROR);
                }
                // Every answer, including the error one, is a serialized Result protobuf sent as
                // the raw body.
                return new MockResponse().setBody(new Buffer().write(result.build().toByteArray()));
            }
        });
        server.start();
        // Drops the trailing slash so that the app's own paths, which begin with a slash, can be
        // appended without doubling it.
        String local = server.url("/").toString().replaceAll("/$", "");
        DNSSwitcher.Companion.setCurrentDNS(local);
        // Both switchers are pointed at the local server so no request leaves the test.
        UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
        // With encryption off, the DataEncry envelope carries the plain request bytes, which the
        // test parses back at the end.
        EncryptUtils.setEncryEnabled(false);
        Application app = RuntimeEnvironment.getApplication();
        ProfileModel account = new ProfileModel();
        account.setUid(4701L);
        account.setUserToken("token-4701");
        UserConfigs.saveProfile(account);
        // 3,600,000 ms is one hour ahead, so the token counts as valid for the whole run.
        UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4701);

        // The user opens the profile tab, leaves the app and comes back to it.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs the main-looper tasks scheduled in the first 500 ms after setup before the tab is
        // clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(controller.get().findViewById(R.id.layoutProfile).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().stop().restart().start().resume();

        Dialog[] dialog = new Dialog[1];
        // Seven matches the two section headings plus the five hosts (two plus three). The
        // one-slot array lets the lambda keep the dialog it found for use after the wait.
        idleUntil(() -> (dialog[0] = ShadowDialog.getLatestDialog()) != null && gridRows(dialog[0]) == 7);
        ViewGroup grid = dialog[0].findViewById(R.id.recyclerCommon);
        // Drawn before the asserts, so the picture exists even when one of them fails.
        PageDrawing.draw(dialog[0].getWindow().getDecorView(), "oneclick-follow");
        PageDrawing.assertRowsOnScreen(grid, 7);
        PageDrawing.assertTextOnScreen(grid, app.getString(R.string.recommend_living));
        PageDrawing.assertTextOnScreen(grid, app.getString(R.string.recommend_host));
        for (String name : new String[]{"Lina", "Omar", "Pia", "Ravi", "Sol"}) {
            PageDrawing.assertTextOnScreen(grid, name);
        }

        // Omar unticked; the refresh icon draws the page anew, every host ticked again; Pia unticked.
        untick(grid, "Omar");
        assertTrue(dialog[0].findViewById(R.id.ivRefreshRecommend).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        // The refresh rebuilds the grid, so the test waits for the seven children again before
        // touching a cell.
        idleUntil(() -> gridRows(dialog[0]) == 7);
        untick(grid, "Pia");
        assertTrue(dialog[0].findViewById(R.id.btnConfirm).performClick());
        // Waits for both the request and the dismissal, since the request can be recorded before
        // the dialog closes.
        idleUntil(() -> !follows.isEmpty() && !dialog[0].isShowing());
        FollowUserMultiAdd.Request sent = FollowUserMultiAdd.Request.parseFrom(
                DataEncry.Request.parseFrom(follows.poll().getBody().readByteArray()).getEncryData());
        // Omar (502) was ticked again by the refresh and only Pia (503) stays unticked, so 501,
        // 502, 504 and 505 remain. Comparing sets ignores order and duplicates.
        assertEquals(new HashSet<>(Arrays.asList(501L, 502L, 504L, 505L)), new HashSet<>(sent.getFuidsList()));
        assertFalse(dialog[0].isShowing());
    }

    /** The dialog laid out on the 1080x1920 screen; the rows its grid lays out. */
    private static int gridRows(Dialog dialog) {
        // Null until the dialog's content holds the grid; 0 is returned then so idleUntil keeps
        // waiting.
        ViewGroup grid = dialog.findViewById(R.id.recyclerCommon);
        if (grid == null) {
            return 0;
        }
        View window = dialog.getWindow().getDecorView();
        // Forces a measure and layout at exactly 1080x1920 so the child count reflects the rows
        // laid out now.
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        return grid.getChildCount();
    }

    /** Taps the tick of the host's cell (the name sits in the cell's name row). */
    private static void untick(ViewGroup grid, String name) {
        // Two parent hops lead from the name's text view up to its cell; a change to the cell
        // layout's nesting breaks this lookup.
        View cell = (View) PageDrawing.findText(grid, name).getParent().getParent();
        assertTrue(cell.findViewById(R.id.txtFocus).performClick());
        // Lets the click's posted work run before the next step reads the grid.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A suggestion section of the given type with its hosts (uid, name pairs). */
    private static FollowRecommendList.recommendInfo section(int type, Object... hosts) {
        // Arguments alternate uid and name, so section(1, 501, "Lina", 502, "Omar") adds two
        // hosts. A uid must be an Integer literal for the cast to hold, and an odd argument count
        // runs past the end of the array.
        FollowRecommendList.recommendInfo.Builder section = FollowRecommendList.recommendInfo.newBuilder().setTypeValue(type);
        for (int i = 0; i < hosts.length; i += 2) {
            // Fan and audience counts are the same fixed numbers for every host.
            section.addHostInfoList(FollowRecommendList.HostInfo.newBuilder()
                    .setUid(((Integer) hosts[i]).longValue()).setUsername((String) hosts[i + 1])
                    .setNumberOfFans(1200).setNumberOfAudiences(80));
        }
        return section.build();
    }

    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // The 20-second deadline is wall-clock time, not looper time.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            // Each pass advances the main looper by 100 ms and then sleeps 20 ms of real time so
            // that the server and network threads can progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // Re-checks the condition after the loop so a timeout fails the test instead of passing
        // silently.
        assertTrue(condition.getAsBoolean());
    }
}
