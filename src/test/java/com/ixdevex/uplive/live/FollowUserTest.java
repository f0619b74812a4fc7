/*
 * Checks the follow button in a watched room's host bar end to end: a local MockWebServer answers
 * the room entry and the follow request, viewer 5001 enters host 5002's room from the home screen,
 * and the test taps the button and reads what was sent. Recorded requests reach the test through a
 * blocking queue filled on the server thread. Each wait is a bounded poll loop that advances the
 * main looper, since the follow goes out from a posted message and its answer comes back
 * asynchronously.
 */
package com.ixdevex.uplive.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.live.ui.fragment.LiveWatchItemFragment;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomNormalInto;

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
import unnamed.LiveJumpHelper;

/**
 * A signed-in user watching a room taps the follow button of the host's info bar
 * (LiveTopHolder.followAuthor, message 1018 to the watch manager): the app sends the follow
 * request for the host, and on the server's success the button goes away.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class FollowUserTest {

    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theHostBarFollowButtonFollowsTheHost() throws Exception {
        // Whole recorded requests are queued; the body is read on the test thread once poll
        // returns one.
        BlockingQueue<RecordedRequest> follows = new LinkedBlockingQueue<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The room's entry answer names its host.
                if (request.getPath().endsWith("/room/room/normal/into/env1")) {
                    // The entry answer's uid 5002 is the id the follow request is later expected
                    // to carry.
                    return answer(RoomNormalInto.Response.newBuilder().setUid(5002L).build());
                }
                if (request.getPath().endsWith("/follow/user/add/encry")) {
                    follows.add(request);
                    return answer(FollowUserAdd.Response.newBuilder().setFollowType(1).build());
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            // Dropping the trailing slash leaves the bare scheme, host and port as the app's base.
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            EncryptUtils.setEncryEnabled(false);
            ProfileModel account = new ProfileModel();
            account.setUid(5001L);
            account.setUserToken("token-5001");
            UserConfigs.saveProfile(account);
            // One hour of validity (3_600_000 ms) keeps the saved token unexpired for the test.
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 5001);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            LiveListModel room = new LiveListModel();
            room.setUid(5002L);
            room.setRoomId(7002L);
            // Under Robolectric the jump only records the intent; the watch activity is built from
            // it on the next line.
            LiveJumpHelper.jumpLiveWatchDefault(home, room);
            Intent next = shadowOf(home).getNextStartedActivity();
            LiveWatchActivity watch = Robolectric.buildActivity(LiveWatchActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
            LiveWatchItemFragment page = watch.liveRoomListManager.getLiveRoomListDC().getItemFragment();

            // The host bar knows its host once the room's entry answer has come back.
            long deadline = System.currentTimeMillis() + 10_000;
            // The loop ends when the room info arrives or after 10 seconds, with no assert of its
            // own; a timeout shows up in the checks that follow.
            while (page.watchManager.watchDC.getLiveTopHolder().getRoomInfo() == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            }
            View follow = page.watchManager.watchDC.view.findViewById(R.id.btnAttentionTop);
            assertTrue(follow.isShown());
            RoomScreen.draw("room-follow", watch.getWindow().getDecorView());
            assertTrue(RoomScreen.onScreen(follow));
            follow.performClick();

            // The tap reaches the watch manager as a message; the request goes out when it runs.
            RecordedRequest sent = null;
            deadline = System.currentTimeMillis() + 10_000;
            // Each round advances the looper 10 ms so the posted message can run, then waits up to
            // 10 ms for the server thread to queue the request.
            while (sent == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                sent = follows.poll(10, TimeUnit.MILLISECONDS);
            }
            assertNotNull(sent);
            // Even with encryption turned off, the follow body is a DataEncry.Request whose
            // encryData bytes parse as the plain FollowUserAdd.Request.
            FollowUserAdd.Request request = FollowUserAdd.Request.parseFrom(
                    DataEncry.Request.parseFrom(sent.getBody().readByteArray()).getEncryData());
            // fuid must be the host's uid 5002 from the entry answer.
            assertEquals(5002L, request.getFuid());

            deadline = System.currentTimeMillis() + 10_000;
            // The button becomes GONE only after the follow answer (followType 1) is handled; the
            // loop allows it 10 seconds.
            while (follow.getVisibility() != View.GONE && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            }
            assertEquals(View.GONE, follow.getVisibility());
        } finally {
            server.shutdown();
        }
    }

    /**
     * Each reply is a Result with SC_SUCCESS and the payload packed into an Any, written as raw
     * protobuf bytes.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }
}
