/*
 * Drives the family task list end to end against a MockWebServer whose dispatcher answers the task
 * report, task page and family info paths, and shares state with the test through a queue, a
 * counter and a flag. The test signs a user in, walks from the home screen's profile tab to the
 * family page, builds each started activity from its recorded intent, and then uses waitFor to
 * poll the main looper until the screen shows what the server sent. Claiming the check-in sets the
 * flag, so the next task page answers with the check-in received, and the reloaded list shows
 * that.
 */
package com.ixdevex.uplive.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import com.ixdevex.uplive.family.detail.FamilyMineDetailFragment;
import com.ixdevex.uplive.family.task.FamilyTaskListActivity;
import com.ixdevex.uplive.main.home.HomePageAdapter;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.profile.ui.FamilyRankAndMineActivity;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.family.FamilyApiInfoPage;
import com.ixdevex.uplive.proto.family.FamilyApiTaskReport;
import com.ixdevex.uplive.proto.family.FamilyInfoOuterClass;
import com.ixdevex.uplive.proto.family.FamilyTaskInfoOuterClass.FamilyTaskInfo;
import com.ixdevex.uplive.proto.family.FamilyTaskInfoOuterClass.Response;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;

/**
 * A family member opens the family page from the profile tab and taps its task block: the task
 * list shows the server's tasks (PHP_ADD ones left out), and claiming the check-in sends the task
 * report and shows it done; the progress counts the check-in only once it is claimed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
public class FamilyTaskListTest {

    /**
     * Runs after each test and signs the user out, so the saved profile, token and family id do
     * not carry over into the next test.
     */
    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theFamilyPagesTaskBlockListsTheTasksAndClaimsTheCheckIn() throws Exception {
        // The dispatcher runs on the server's thread and the test reads on its own thread, so each
        // parsed task report is handed over through a thread-safe queue.
        LinkedBlockingQueue<FamilyApiTaskReport.Request> reports = new LinkedBlockingQueue<>();
        // Counts task page loads: 1 after the list opens and 2 after the claim's reload, which is
        // how the test tells that the reload happened.
        AtomicInteger pages = new AtomicInteger();
        // Stays false until a report arrives, so the first task page answers with the check-in
        // unclaimed and every later page answers with it received.
        AtomicBoolean checkedIn = new AtomicBoolean();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    // Paths are matched by prefix, so a request still matches if anything follows
                    // the path.
                    if (request.getPath().startsWith("/family/family/task/report")) {
                        // The body is run through plain first, so the report parses whether or not
                        // it came wrapped in a DataEncry envelope.
                        reports.add(FamilyApiTaskReport.Request.parseFrom(plain(request.getBody().readByteArray())));
                        checkedIn.set(true);
                        // The report's answer is its code alone.
                        return new MockResponse().setBody(new Buffer().write(ResultResponse.Result.newBuilder()
                                .setCode(ResultResponse.Code.SC_SUCCESS).build().toByteArray()));
                    }
                    // Three tasks are served: a check-in that is finished and claimable until
                    // checkedIn is set, a watching task that is finished and received, and a
                    // PHP_ADD entry that has only a point.
                    if (request.getPath().startsWith("/family/family/task/page")) {
                        pages.incrementAndGet();
                        return answer(Response.newBuilder()
                                .addFamilyTaskInfo(FamilyTaskInfo.newBuilder().setType(FamilyTaskInfo.Type.CHECK_IN)
                                        .setPoint(10).setTarget(1).setIsFinish(true).setIsReceive(checkedIn.get()))
                                .addFamilyTaskInfo(FamilyTaskInfo.newBuilder().setType(FamilyTaskInfo.Type.WATCH_LIVE)
                                        .setPoint(20).setTarget(30).setIsFinish(true).setIsReceive(true))
                                .addFamilyTaskInfo(FamilyTaskInfo.newBuilder().setType(FamilyTaskInfo.Type.PHP_ADD).setPoint(5))
                                .build());
                    }
                    // Family 77 is the id saved for the user below; its parentId 9001 is not the
                    // signed-in uid 4020.
                    if (request.getPath().startsWith("/family/family/info/page")) {
                        return answer(FamilyApiInfoPage.Response.newBuilder().setFamilyStatus(1)
                                .setFamilyInfo(FamilyInfoOuterClass.FamilyInfo.newBuilder().setFamilyId(77L)
                                        .setParentId(9001L).setName("Night Owls").setMemberNumber(12)).build());
                    }
                } catch (Exception e) {
                    // Any failure while parsing a request is answered with a 500 instead of
                    // letting the exception escape the dispatcher.
                    return new MockResponse().setResponseCode(500);
                }
                // Any path not matched above is answered with a 404.
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            // The server URL ends in a slash, and it is stripped so that the app's paths, which
            // start with a slash, join without a double slash.
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            // With encryption off, request bodies reach the dispatcher as protobuf bytes that it
            // can parse.
            EncryptUtils.setEncryEnabled(false);
            Application app = RuntimeEnvironment.getApplication();
            ProfileModel account = new ProfileModel();
            account.setUid(4020L);
            account.setUserToken("token-4020");
            UserConfigs.saveProfile(account);
            // The token is set to expire 3_600_000 ms (one hour) from now, which is far beyond the
            // test's length.
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4020);
            // The saved family id makes the profile tab's family entry open family 77, the family
            // that info/page answers for.
            UserConfigs.setFamilyId(77L);

            // setup() takes the activity through create, start and resume, and the idle() that
            // follows runs the tasks those steps posted to the main looper.
            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            home.findViewById(R.id.layoutProfile).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ViewPager pager = home.findViewById(R.id.containerMain);
            // Index 3 of the home adapter is the page that the profile tab shows.
            Fragment profile = ((HomePageAdapter) pager.getAdapter()).getFragment(3);
            // Robolectric records started activities instead of launching them; clearing them
            // first means the next read returns the intent from this click.
            shadowOf(app).clearNextStartedActivities();
            profile.getView().findViewById(R.id.layoutProfileFamilyMine).performClick();
            FamilyRankAndMineActivity family = Robolectric.buildActivity(FamilyRankAndMineActivity.class,
                    shadowOf(app).getNextStartedActivity()).setup().get();
            // Waits until the detail fragment shows the family name from info/page, which proves
            // the family page has loaded its data.
            View page = waitFor(() -> {
                Fragment detail = family.getSupportFragmentManager().findFragmentById(R.id.family_container);
                View shown = detail instanceof FamilyMineDetailFragment ? detail.getView() : null;
                TextView name = shown == null ? null : shown.findViewById(R.id.name);
                return name != null && "Night Owls".contentEquals(name.getText()) ? shown : null;
            });
            assertNotNull(page);

            // The page's task block opens the task list with the family.
            View taskBlock = page.findViewById(R.id.groupTask);
            assertTrue(taskBlock.isShown());
            shadowOf(app).clearNextStartedActivities();
            taskBlock.performClick();
            Intent toTasks = shadowOf(app).getNextStartedActivity();
            assertNotNull(toTasks);
            assertEquals(FamilyTaskListActivity.class.getName(), toTasks.getComponent().getClassName());
            FamilyTaskListActivity tasks = Robolectric.buildActivity(FamilyTaskListActivity.class, toTasks).setup().get();
            View decor = tasks.getWindow().getDecorView();
            // The claim button's text appears only after the task page has been answered, so
            // finding it means the list is drawn.
            TextView checkIn = waitFor(() -> PageDrawing.findText(decor, app.getString(R.string.checkin)));
            assertNotNull(checkIn);
            ViewGroup rows = tasks.findViewById(R.id.taskListLayout);
            // Drawn as the member sees it (target/family-tasks.png): the check-in and watching rows.
            PageDrawing.draw(tasks, "family-tasks");
            // Three tasks were served but only two rows are expected, because the PHP_ADD task is
            // not listed.
            PageDrawing.assertRowsOnScreen(rows, 2);
            PageDrawing.assertTextOnScreen(decor, app.getString(R.string.family_task_checkin));
            PageDrawing.assertTextOnScreen(decor, app.getString(R.string.has_complete));
            PageDrawing.assertOnScreen(checkIn);
            // So far exactly one task page request has been made.
            assertEquals(1, pages.get());
            // The claimable check-in is not yet done: one of the two tasks is.
            TextView progress = tasks.findViewById(R.id.taskDetailHint1);
            // The watching task is received and counted; the check-in is finished but not yet
            // received, so it is not counted and the hint ends in " 1/2".
            assertTrue(progress.getText().toString(), progress.getText().toString().endsWith(" 1/2"));

            // Claiming the check-in reports it as received; the list reloads and shows it done.
            checkIn.performClick();
            // poll returns null until the dispatcher has queued a report, so waitFor keeps
            // advancing the looper until one arrives.
            FamilyApiTaskReport.Request report = waitFor(reports::poll);
            assertNotNull(report);
            assertTrue(report.getReceived());
            assertEquals(FamilyTaskInfo.Type.CHECK_IN, report.getTaskInfo().getType());
            assertEquals(10, report.getTaskInfo().getPoint());
            // All three conditions must hold together: a second page load, still two rows, and no
            // claim button left anywhere on the screen.
            assertNotNull(waitFor(() -> pages.get() == 2 && rows.getChildCount() == 2
                    && PageDrawing.findText(decor, app.getString(R.string.checkin)) == null ? rows : null));
            PageDrawing.draw(tasks, "family-tasks-checked-in");
            PageDrawing.assertRowsOnScreen(rows, 2);
            // Row 0 is the check-in, the first task served, and its button now carries the done
            // text.
            TextView done = (TextView) rows.getChildAt(0).findViewById(R.id.button);
            assertEquals(app.getString(R.string.has_complete), done.getText().toString());
            PageDrawing.assertOnScreen(done);
            // With the check-in now received, both listed tasks are counted and the hint ends in "
            // 2/2".
            assertTrue(progress.getText().toString(), progress.getText().toString().endsWith(" 2/2"));
        } finally {
            // Shutting down in finally frees the server even when an assertion above fails.
            server.shutdown();
        }
    }

    /** The request's message, out of its DataEncry envelope where it came in one. */
    private static byte[] plain(byte[] body) throws Exception {
        // Any body is first parsed as an envelope; when its encryData is empty the body is
        // returned as it came, otherwise the bytes of encryData are returned.
        DataEncry.Request envelope = DataEncry.Request.parseFrom(body);
        return envelope.getEncryData().isEmpty() ? body : envelope.getEncryData().toByteArray();
    }

    /**
     * Advances the main looper 10 ms per round and calls check after each step, and stops at the
     * first non-null result or after 10 seconds of wall clock; on timeout it returns null, which
     * the callers' assertNotNull turns into a failure.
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
     * Builds the body of a successful call: a Result with SC_SUCCESS and the message packed into
     * an Any, written out as protobuf bytes.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }
}
