/*
 * Walks from the home screen through settings to the blocked users page under Robolectric, with a
 * MockWebServer answering the list and unblock calls. The dispatcher queues each list and delete
 * request and answers it with a serialized ResultResponse.Result; other paths get 404. After
 * pointing the DNS switchers at the server and saving a signed-in profile, the test checks the
 * page's first list request and the two rows drawn from the answer. It then checks the uid sent
 * when the second row is deleted and the single row left. The server is stopped in a finally
 * block, and tearDown signs the user out.
 */
package com.ixdevex.uplive.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import com.ixdevex.uplive.profile.ui.BlackListActivity;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.UserBlockDelete;
import com.ixdevex.uplive.proto.UserBlockList;
import com.ixdevex.uplive.settings.ui.SettingsActivity;

import com.google.protobuf.Any;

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
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;

/**
 * A signed-in user opens the blocked users list from settings: the page asks the server for the
 * blocked users and lists them; removing the second one sends its unblock and that row goes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UPApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlackListTest {

    @After
    public void tearDown() {
        // Signs out the account this test saved.
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theBlacklistListsTheBlockedUsersAndRemovesTheOneUnblocked() throws Exception {
        BlockingQueue<RecordedRequest> lists = new LinkedBlockingQueue<>();
        BlockingQueue<RecordedRequest> unblocks = new LinkedBlockingQueue<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The list answer always holds the same two users, 7002 and 7003, so every request
                // gets the same rows back.
                if (request.getPath().endsWith("/user/block/list/encry")) {
                    lists.add(request);
                    return answer(ResultResponse.Result.newBuilder().setCode(ResultResponse.Code.SC_SUCCESS)
                            .setData(Any.pack(UserBlockList.Response.newBuilder()
                                    .addInfos(UserBlockList.UserBriefInfo.newBuilder().setUid(7002L)
                                            .setUsername("Grey Heron").setAvatar(""))
                                    .addInfos(UserBlockList.UserBriefInfo.newBuilder().setUid(7003L)
                                            .setUsername("Red Kite").setAvatar("")).build())).build());
                }
                if (request.getPath().endsWith("/user/block/delete/encry")) {
                    unblocks.add(request);
                    return answer(ResultResponse.Result.newBuilder().setCode(ResultResponse.Code.SC_SUCCESS).build());
                }
                // Any path other than the two above gets HTTP 404 instead of a Result body.
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // The finally block stops the server even when an assertion fails.
        try {
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            // Both switchers get the same slash-free base so that every request reaches the mock
            // server.
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            EncryptUtils.setEncryEnabled(false);
            Application app = RuntimeEnvironment.getApplication();
            ProfileModel account = new ProfileModel();
            account.setUid(7001L);
            account.setUserToken("token-7001");
            UserConfigs.saveProfile(account);
            // Stores a token expiry one hour (3_600_000 ms) ahead for uid 7001.
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 7001);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            home.findViewById(R.id.layoutProfile).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ViewPager pager = home.findViewById(R.id.containerMain);
            // Index 3 of the home adapter is the fragment the test uses as the profile tab.
            Fragment profile = ((HomePageAdapter) pager.getAdapter()).getFragment(3);
            // Drops earlier intents, so the next getNextStartedActivity returns the settings
            // intent.
            shadowOf(app).clearNextStartedActivities();
            profile.getView().findViewById(R.id.layoutProfileSettings).performClick();
            Intent toSettings = shadowOf(app).getNextStartedActivity();
            assertEquals(SettingsActivity.class.getName(), toSettings.getComponent().getClassName());
            SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, toSettings).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            // The settings page's blacklist row.
            settings.findViewById(R.id.layoutBlock).performClick();
            Intent toList = shadowOf(app).getNextStartedActivity();
            assertEquals(BlackListActivity.class.getName(), toList.getComponent().getClassName());
            BlackListActivity page = Robolectric.buildActivity(BlackListActivity.class, toList).setup().get();
            RecyclerView list = page.findViewById(R.id.recyclerCommon);
            // The page asks on creation and again on resume; both answers land before the removal.
            waitFor(() -> list.getChildCount() == 2 && lists.size() == 2);
            // Takes the first of the two list requests. Both carry the same paging, so checking
            // one is enough.
            RecordedRequest asked = lists.poll(1, TimeUnit.SECONDS);
            assertNotNull(asked);
            UserBlockList.Request listRequest = UserBlockList.Request.parseFrom(
                    DataEncry.Request.parseFrom(asked.getBody().readByteArray()).getEncryData());
            // The first page is asked with start 1 and a page size of 20.
            assertEquals(1, listRequest.getStart());
            assertEquals(20, listRequest.getPageSize());
            // getChildAt counts laid-out rows, so indexes 0 and 1 are the first two rows on
            // screen, in the answer's order.
            assertEquals("Grey Heron", name(list, 0));
            assertEquals("Red Kite", name(list, 1));
            PageDrawing.draw(page, "profile-blacklist");
            PageDrawing.assertOnScreen(list.getChildAt(1));

            // The title button shows each row's delete flag; the flag opens the row's delete.
            page.findViewById(R.id.tv_right).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            View row = list.getChildAt(1);
            row.findViewById(R.id.ivDeleteFlag).performClick();
            row.findViewById(R.id.txtDelete).performClick();

            // The request is polled directly instead of through waitFor, so it is taken as soon as
            // it arrives rather than after the extra half second.
            RecordedRequest sent = null;
            long deadline = System.currentTimeMillis() + 10_000;
            while (sent == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                // Each round waits up to 10 ms on the queue after advancing the looper by 10 ms,
                // until a request arrives or 10 seconds pass.
                sent = unblocks.poll(10, TimeUnit.MILLISECONDS);
            }
            assertNotNull(sent);
            UserBlockDelete.Request request = UserBlockDelete.Request.parseFrom(
                    DataEncry.Request.parseFrom(sent.getBody().readByteArray()).getEncryData());
            // 7003 is the uid of Red Kite, the second row the delete was clicked on.
            assertEquals(7003L, request.getFuid());

            // After the delete's success answer, only the first row, Grey Heron, should remain.
            waitFor(() -> list.getChildCount() == 1);
            assertEquals("Grey Heron", name(list, 0));
        } finally {
            server.shutdown();
        }
    }

    private static MockResponse answer(ResultResponse.Result result) {
        // The Result bytes are the whole body; MockResponse keeps its default 200 status.
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }

    private static String name(RecyclerView list, int row) {
        // Reads the txtName label of the laid-out child at the given position.
        return ((TextView) list.getChildAt(row).findViewById(R.id.txtName)).getText().toString();
    }

    /** Runs the main looper until done, then half a second more for answers still on their way. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Reaching the deadline does not fail here; the caller's later assertions report what is
        // missing.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }
}
