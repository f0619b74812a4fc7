/*
 * Opens another user's profile page from a signed-in home page against a MockWebServer that serves
 * the profile and the unfollow endpoint. The dispatcher and the test share a follow-type value: it
 * starts at 1 and is set to 0 when the unfollow arrives, so any later profile fetch answers the
 * unfollowed state. The test captures the unfollow request through a queue. It then checks the uid
 * inside the wrapped body, the button text before and after, and the toast. The waits poll the
 * main looper against a 10-second wall-clock deadline, because the answers arrive on other
 * threads.
 */
package com.ixdevex.uplive.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.protobuf.Any;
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
import com.ixdevex.uplive.proto.FollowUserUnfollow;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;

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
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.AppJumper;
import unnamed.EncryptUtils;

/**
 * A signed-in user opens the page of a user they follow, which shows the followed state, and taps
 * the follow button: the app sends the unfollow request for that user, and on the server's success
 * the button shows the follow state again with the unfollow-success toast, and the page's reload
 * of the profile keeps it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UPApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UnfollowUserTest {

    /**
     * Logs the saved account out, so its profile and token do not carry into the next test in the
     * same process.
     */
    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theFollowedButtonUnfollowsAndShowsFollowAgain() throws Exception {
        // Written on the server's thread and polled by the test thread.
        BlockingQueue<RecordedRequest> unfollows = new LinkedBlockingQueue<>();
        // The server's follow state: the page asks the profile again after the unfollow.
        AtomicInteger followType = new AtomicInteger(1);
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // startsWith rather than equals, because getPath includes any query string after
                // the path.
                if (request.getPath().startsWith("/service/profile/get")) {
                    // followType is read at each request, so profile loads before the unfollow see
                    // 1 and those after it see 0.
                    ResultResponse.Result result = ResultResponse.Result.newBuilder()
                            .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(ProfileGet.Response.newBuilder()
                                    .setProfile(ProfileInfoOuterClass.ProfileInfo.newBuilder()
                                            .setUid(6302L).setUsername("Followed Finch").setFollowType(followType.get()))
                                    .build())).build();
                    return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
                }
                if (request.getPath().endsWith("/follow/user/unfollow/encry")) {
                    unfollows.add(request);
                    // Set before the answer is returned, so a reload that follows the unfollow
                    // already sees 0.
                    followType.set(0);
                    ResultResponse.Result result = ResultResponse.Result.newBuilder()
                            .setCode(ResultResponse.Code.SC_SUCCESS).build();
                    return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
                }
                // Every other path gets a 404.
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            // With encryption off, the unfollow body arrives as protobuf bytes that the test
            // parses below.
            EncryptUtils.setEncryEnabled(false);
            Application app = RuntimeEnvironment.getApplication();
            ProfileModel account = new ProfileModel();
            account.setUid(6301L);
            account.setUserToken("token-6301");
            UserConfigs.saveProfile(account);
            // The signed-in user is uid 6301; the page opened below is uid 6302.
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 6301);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // Clears intents started while home set up, so the next started intent is the one
            // openUserInfo sends.
            shadowOf(app).clearNextStartedActivities();
            AppJumper.openUserInfo(home, 6302L, 0);
            Intent toUser = shadowOf(app).getNextStartedActivity();
            assertEquals(ProfileActivity.class.getName(), toUser.getComponent().getClassName());
            // Robolectric only records the start, so the profile page is built from that intent.
            ProfileActivity user = Robolectric.buildActivity(ProfileActivity.class, toUser).setup().get();
            TextView state = user.findViewById(R.id.txtProfileFocus);
            String followed = user.getString(R.string.live_have_attention);
            long deadline = System.currentTimeMillis() + 10_000;
            // Advances the looper 10 ms per round until the followed text shows or 10 s of wall
            // time pass.
            while (!followed.contentEquals(state.getText()) && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            }
            // Turns a timeout of the loop into a failure that shows the actual text.
            assertEquals(followed, state.getText().toString());
            PageDrawing.draw(user, "profile-user-followed");
            PageDrawing.assertOnScreen(user.findViewById(R.id.layoutProfileFocus));

            // The page drops a tap that comes within its debounce interval (wall clock) of the last one.
            Thread.sleep(com.ixdevex.uplive.base.BaseView.CLICK_INTERVAL_TIME + 100);
            user.findViewById(R.id.layoutProfileFocus).performClick();
            RecordedRequest sent = null;
            deadline = System.currentTimeMillis() + 10_000;
            // Each round advances the looper and then waits up to 10 ms on the queue, so the tap's
            // request can be sent and recorded.
            while (sent == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                sent = unfollows.poll(10, TimeUnit.MILLISECONDS);
            }
            assertNotNull(sent);
            // The body is a DataEncry.Request whose encryData holds the FollowUserUnfollow.Request
            // bytes.
            FollowUserUnfollow.Request request = FollowUserUnfollow.Request.parseFrom(
                    DataEncry.Request.parseFrom(sent.getBody().readByteArray()).getEncryData());
            // fuid must be the uid of the page's user.
            assertEquals(6302L, request.getFuid());

            String follow = user.getString(R.string.live_attention);
            deadline = System.currentTimeMillis() + 10_000;
            // Waits for the follow text, which must come from the unfollow success and stay
            // through the reload.
            while (!follow.contentEquals(state.getText()) && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            }
            assertEquals(follow, state.getText().toString());
            // Shadow of the latest toast shown.
            assertEquals(user.getString(R.string.live_remove_attention_success), ShadowToast.getTextOfLatestToast());
            PageDrawing.draw(user, "profile-user-unfollowed");
            PageDrawing.assertTextOnScreen(user.getWindow().getDecorView(), follow);
        } finally {
            server.shutdown();
        }
    }
}
