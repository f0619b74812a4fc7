/*
 * Checks a nickname change end to end under Robolectric against a local MockWebServer. The
 * dispatcher answers profile reads with the signed-in user 4010 named Old Name, and records each
 * profile update in a queue before answering it. The answer helper wraps any message as the data
 * of a success Result. The test walks the home's profile tab, the own user page, the edit page and
 * the nickname page, then saves New Name. It polls for the update and checks its username, then
 * idles until the edit page's name view reads New Name. Each wait is bounded at 10 s, and the
 * server is shut down in finally.
 */
package com.ixdevex.uplive.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.protobuf.Any;
import com.google.protobuf.Message;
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
import com.ixdevex.uplive.profile.ui.NickEditActivity;
import com.ixdevex.uplive.profile.ui.ProfileActivity;
import com.ixdevex.uplive.profile.ui.ProfileEditActivity;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;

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
 * A signed-in user goes from the home's profile tab to their own user page, taps its edit button,
 * opens the nickname row and saves a new name: the app sends the profile update with that name,
 * and on the server's success the edit page shows the new name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UPApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditOwnProfileTest {

    /**
     * Runs after every test, failed or not, so the saved account 4010 is logged out before any
     * later test.
     */
    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void savingANewNicknameSendsItAndTheEditPageShowsIt() throws Exception {
        // Filled on the server's thread and drained on the test thread, hence a blocking queue.
        BlockingQueue<RecordedRequest> updates = new LinkedBlockingQueue<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The user's page loads the user's own profile.
                if (request.getPath().startsWith("/service/profile/get")) {
                    // The uid and name equal the saved account's, so the pages show Old Name
                    // whichever of the two sources they read.
                    return answer(ProfileGet.Response.newBuilder().setProfile(ProfileInfoOuterClass.ProfileInfo
                            .newBuilder().setUid(4010L).setUsername("Old Name")).build());
                }
                // Each update is queued before its success reply, so once the app has the answer
                // the request can already be polled.
                if (request.getPath().startsWith("/service/profile/set")) {
                    updates.add(request);
                    // An empty ProfileSet response inside a success Result is all the app receives
                    // back.
                    return answer(ProfileSet.Response.newBuilder().build());
                }
                // Unplanned paths get 404 rather than data.
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            // Drops the trailing slash of the server's root URL so both host switchers get the
            // same base string.
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            // Lets the test read the update's encrypted-data field directly as a plain ProfileSet
            // request.
            EncryptUtils.setEncryEnabled(false);
            Application app = RuntimeEnvironment.getApplication();
            ProfileModel account = new ProfileModel();
            account.setUid(4010L);
            account.setUserToken("token-4010");
            // The saved name matches the server's, so the edit page's first check for Old Name
            // holds.
            account.setUsername("Old Name");
            UserConfigs.saveProfile(account);
            // Expiry is now plus 3,600,000 ms, one hour, for uid 4010.
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4010);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // Clicks the home's profile tab, then idles so the tab's fragment has its view before
            // the pager is read.
            home.findViewById(R.id.layoutProfile).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ViewPager pager = home.findViewById(R.id.containerMain);
            // Index 3 of the home adapter is the fragment the taps below go through.
            Fragment profile = ((HomePageAdapter) pager.getAdapter()).getFragment(3);
            // Clears earlier intents so the next one read is the one this tap starts.
            shadowOf(app).clearNextStartedActivities();
            // The own page's user-info entry opens the user's page; its edit button the edit page.
            profile.getView().findViewById(R.id.layoutProfileUserInfo).performClick();
            Intent toUser = shadowOf(app).getNextStartedActivity();
            assertEquals(ProfileActivity.class.getName(), toUser.getComponent().getClassName());
            // Only the intent is recorded, so the page is built from it here.
            ProfileActivity user = Robolectric.buildActivity(ProfileActivity.class, toUser).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // The app drops a tap that comes within its debounce interval (wall clock) of the last one.
            Thread.sleep(com.ixdevex.uplive.base.BaseView.CLICK_INTERVAL_TIME + 100);
            PageDrawing.draw(user, "profile-own-user");
            // On the user's own page the more button starts the edit page, whereas on another
            // user's page (see the block test) it opens a menu.
            PageDrawing.assertOnScreen(user.findViewById(R.id.ivMore));
            user.findViewById(R.id.ivMore).performClick();
            Intent toEdit = shadowOf(app).getNextStartedActivity();
            assertEquals(ProfileEditActivity.class.getName(), toEdit.getComponent().getClassName());
            ProfileEditActivity edit = Robolectric.buildActivity(ProfileEditActivity.class, toEdit).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // This reference is kept: the final wait polls this same TextView after the nickname
            // page has saved.
            TextView shownName = edit.findViewById(R.id.txtName);
            assertEquals("Old Name", shownName.getText().toString());
            PageDrawing.draw(edit, "profile-edit");
            PageDrawing.assertOnScreen(edit.findViewById(R.id.layoutNick));
            // The nickname row is asserted on screen in the drawn page before it is tapped.
            edit.findViewById(R.id.layoutNick).performClick();
            Intent toNick = shadowOf(app).getNextStartedActivity();
            assertEquals(NickEditActivity.class.getName(), toNick.getComponent().getClassName());

            // Built by hand from the recorded intent, then idled so its views are ready before
            // text is set.
            NickEditActivity nick = Robolectric.buildActivity(NickEditActivity.class, toNick).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            ((EditText) nick.findViewById(R.id.editNick)).setText("New Name");
            // The toolbar's save text.
            PageDrawing.draw(nick, "profile-edit-nick");
            PageDrawing.assertOnScreen(nick.findViewById(R.id.editNick));
            PageDrawing.assertOnScreen(nick.findViewById(R.id.tv_right));
            nick.findViewById(R.id.tv_right).performClick();

            // Polls for up to 10 s. Each round advances the main looper 10 ms and waits up to 10
            // ms on the queue, so main-thread work and the server thread both progress.
            RecordedRequest sent = null;
            long deadline = System.currentTimeMillis() + 10_000;
            while (sent == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                sent = updates.poll(10, TimeUnit.MILLISECONDS);
            }
            assertNotNull(sent);
            // The encrypted-data bytes parse as the plain ProfileSet request because encryption is
            // off.
            ProfileSet.Request request = ProfileSet.Request.parseFrom(
                    DataEncry.Request.parseFrom(sent.getBody().readByteArray()).getEncryData());
            // The update must carry the name typed into editNick.
            assertEquals("New Name", request.getUsername());

            // Keeps idling the main looper until the kept name view reads New Name or 10 s pass.
            // The assertion after the loop fails on timeout.
            deadline = System.currentTimeMillis() + 10_000;
            while (!"New Name".contentEquals(shownName.getText()) && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            }
            assertEquals("New Name", shownName.getText().toString());
        } finally {
            // Frees the server whether the test passes or fails.
            server.shutdown();
        }
    }

    /**
     * Packs the message with Any.pack as the data of an SC_SUCCESS Result and writes its bytes as
     * the body. The HTTP status stays MockResponse's default 200.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }
}
