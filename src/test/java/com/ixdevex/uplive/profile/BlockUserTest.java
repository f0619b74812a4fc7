/*
 * Drives a block of another user end to end under Robolectric against a local MockWebServer. The
 * dispatcher answers the profile lookup with user 6002. It records each block request in a queue
 * and answers it with a success Result, and every other path gets 404. The test points the app's
 * hosts at the server, turns encryption off and saves a signed-in account 6001 whose token is
 * valid for one hour. It then walks home page, user page, more menu and confirm, polls the queue
 * for the request and checks its target uid. Finally it idles until the success toast appears.
 */
package com.ixdevex.uplive.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.profile.ui.ProfileActivity;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.UserBlockAdd;

import com.google.protobuf.Any;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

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
 * A signed-in user opens another user's page, taps its more button, picks the block item and
 * confirms: the app sends the block request for that user, and on the server's success shows the
 * block-success toast.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UPApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlockUserTest {

    /**
     * Runs after each test, pass or fail, so the account saved during the test is logged out
     * before the next test starts.
     */
    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void blockingFromTheUserPageSendsTheBlockAndToastsSuccess() throws Exception {
        // The dispatcher runs on the server's threads while the test reads on the main one, so a
        // blocking queue hands each recorded block request across.
        BlockingQueue<RecordedRequest> blocks = new LinkedBlockingQueue<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Matches by prefix, so a query string after the path still hits this branch. The
                // answer is a success Result whose data packs a ProfileGet response for uid 6002,
                // the user the test opens.
                if (request.getPath().startsWith("/service/profile/get")) {
                    ResultResponse.Result result = ResultResponse.Result.newBuilder()
                            .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(ProfileGet.Response.newBuilder()
                                    .setProfile(ProfileInfoOuterClass.ProfileInfo.newBuilder()
                                            .setUid(6002L).setUsername("Other")).build())).build();
                    return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
                }
                // The block call is matched by suffix. The request is queued before the reply is
                // built, so by the time the app has its success the request is already in the
                // queue.
                if (request.getPath().endsWith("/user/block/add/encry")) {
                    blocks.add(request);
                    ResultResponse.Result result = ResultResponse.Result.newBuilder()
                            .setCode(ResultResponse.Code.SC_SUCCESS).build();
                    return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
                }
                // Any path not planned for gets 404 rather than data.
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            // Drops the trailing slash of the server's root URL, so the same base string goes to
            // both host switchers below.
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            // With encryption off, the body's encrypted-data field is parsed further down directly
            // as the plain block request.
            EncryptUtils.setEncryEnabled(false);
            Application app = RuntimeEnvironment.getApplication();
            ProfileModel account = new ProfileModel();
            account.setUid(6001L);
            account.setUserToken("token-6001");
            UserConfigs.saveProfile(account);
            // Token expiry one hour ahead: now plus 3,600,000 ms, saved for uid 6001 to match the
            // account.
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 6001);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Runs the main looper's queued work so the home page finishes starting before the
            // jump.
            shadowOf(Looper.getMainLooper()).idle();
            // Clears intents queued so far, so the next started activity read below is the one
            // openUserInfo starts.
            shadowOf(app).clearNextStartedActivities();
            AppJumper.openUserInfo(home, 6002L, 0);
            Intent toUser = shadowOf(app).getNextStartedActivity();
            assertEquals(ProfileActivity.class.getName(), toUser.getComponent().getClassName());
            // Robolectric only records the started intent, so the page is built from it by hand.
            ProfileActivity user = Robolectric.buildActivity(ProfileActivity.class, toUser).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            // The more button's menu: its first item blocks; the alert's negative button confirms.
            PageDrawing.draw(user, "profile-user");
            PageDrawing.assertOnScreen(user.findViewById(R.id.ivMore));
            user.findViewById(R.id.ivMore).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ListView menu = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            // The first item's text must be the block string, so the click on position 0 below
            // picks block.
            assertEquals(user.getString(R.string.black_add), menu.getAdapter().getItem(0));
            // performItemClick needs a row view, and getView(0, null, menu) builds one from the
            // adapter.
            menu.performItemClick(menu.getAdapter().getView(0, null, menu), 0, 0);
            shadowOf(Looper.getMainLooper()).idle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

            // Polls for up to 10 s. Each round advances the main looper 10 ms, then waits up to 10
            // ms on the queue, so both the app's main-thread work and the server's thread make
            // progress.
            RecordedRequest sent = null;
            long deadline = System.currentTimeMillis() + 10_000;
            while (sent == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                sent = blocks.poll(10, TimeUnit.MILLISECONDS);
            }
            assertNotNull(sent);
            // The body is a DataEncry request. Its encrypted-data bytes parse as the UserBlockAdd
            // request because encryption was switched off.
            UserBlockAdd.Request request = UserBlockAdd.Request.parseFrom(
                    DataEncry.Request.parseFrom(sent.getBody().readByteArray()).getEncryData());
            // The block must target the page's user 6002, not the signed-in 6001.
            assertEquals(6002L, request.getFuid());

            String success = user.getString(R.string.black_add_success);
            // A second 10 s wait: the main looper is advanced until the latest toast's text equals
            // the success string. The assertion after the loop fails if it never does.
            deadline = System.currentTimeMillis() + 10_000;
            while (!success.equals(ShadowToast.getTextOfLatestToast()) && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            }
            assertEquals(success, ShadowToast.getTextOfLatestToast());
        } finally {
            // Shutting down in finally frees the server even when an assertion fails.
            server.shutdown();
        }
    }
}
