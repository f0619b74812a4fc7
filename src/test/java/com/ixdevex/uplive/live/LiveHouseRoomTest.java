/*
 * Enters a room whose enter answer names a live-house uid and checks that the room shows the
 * house's wait prompt. The MockWebServer answers only the enter path, with uid and liveHouseUid
 * both 5002. The viewer is signed in through saved configs, and the home starts the watch page.
 * waitFor then pumps the main looper until the watch logic has built its live-house holder and the
 * prompt text is found in the room view. Finally the window is drawn to an image and the prompt is
 * checked to be on screen.
 */
package com.ixdevex.uplive.live;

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
import java.util.function.Supplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;
import unnamed.LiveJumpHelper;

/**
 * A live house (a room whose enter answer names the house, liveHouseUid): the enter answer builds
 * LiveHouseHolder (LiveWatchDC.handleIntoSuccess); while no host of the house is on, the room shows
 * the house's wait page with its prompt (showAnchorPrompt → LiveWatchDC.showLiveHouseWaitView,
 * target/room-live-house.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class LiveHouseRoomTest {

    /**
     * Logs the viewer out so later tests do not start signed in.
     */
    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    /**
     * Unlike the other tests' loops, this one only idles the looper, in 10 ms steps with no real
     * sleep, and fails after ten seconds of wall-clock time.
     */
    private static void waitFor(Supplier<Boolean> condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.get()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    @Test
    public void aLiveHouseWithNoHostOnShowsItsWaitPage() throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().endsWith("/room/room/normal/into/env1")) {
                    // The liveHouseUid in the answer marks the room as a live house; the answer
                    // says nothing of any host being on.
                    return answer(RoomNormalInto.Response.newBuilder().setUid(5002L).setLiveHouseUid(5002L).build());
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            // The server's root URL without its trailing slash becomes the app's domain in both
            // DNS holders.
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            EncryptUtils.setEncryEnabled(false);
            ProfileModel account = new ProfileModel();
            account.setUid(5001L);
            account.setUserToken("token-5001");
            UserConfigs.saveProfile(account);
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 5001);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            LiveListModel room = new LiveListModel();
            room.setUid(5002L);
            room.setRoomId(7002L);
            // The avatar URL points at the test server, which answers 404 for that path.
            room.setAvatar(local + "/house.png");
            LiveJumpHelper.jumpLiveWatchDefault(home, room);
            // The intent recorded by the jump builds the watch page; a 60 ms idle then lets it
            // send its enter request.
            Intent next = shadowOf(home).getNextStartedActivity();
            LiveWatchActivity watch = Robolectric.buildActivity(LiveWatchActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
            LiveWatchItemFragment page = watch.liveRoomListManager.getLiveRoomListDC().getItemFragment();
            // The room's root view, in which the prompt text is searched.
            View roomView = page.watchManager.watchDC.view;

            String prompt = watch.getString(R.string.livehouse_wait_prompt);
            // Both conditions must hold: the holder shows the enter answer was handled as a live
            // house, and the text shows the wait page is up.
            waitFor(() -> page.watchManager.watchDC.getLiveHouseHolder() != null && RoomScreen.shownText(roomView, prompt) != null);
            RoomScreen.draw("room-live-house", watch.getWindow().getDecorView());
            // The prompt's view must be really visible on the drawn screen, not only present in
            // the tree.
            assertTrue(RoomScreen.onScreen(RoomScreen.shownText(roomView, prompt)));
        } finally {
            // The server is shut down even when an assertion fails.
            server.shutdown();
        }
    }

    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }
}
