/*
 * Runs one end-to-end check against a local server that answers 404 to every request. The server
 * still queues everything it receives, so the test can take the enter-room request afterwards and
 * decode its room id. The steps are: point the app at the server, save a signed-in account, start
 * the home and jump to a room, and build the watch activity from the recorded intent. After 60 ms
 * of idling the test checks that the room's fragment is attached and resumed and that four
 * container views are shown. It then draws the page and scans the requests the server received.
 */
package com.ixdevex.uplive.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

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
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.EncryptUtils;
import unnamed.LiveJumpHelper;

/**
 * A signed-in user opens a room from the home page the way its lists do
 * (LiveJumpHelper.jumpLiveWatchDefault): the watch page starts, asks the server to enter the room
 * and shows the room's page (LiveWatchItemFragment with its LiveWatchDC views).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class WatchRoomTest {

    @After
    public void tearDown() {
        // Logging out clears the saved profile so that later tests do not start signed in.
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aRoomOpenedFromHomeEntersTheRoomAndShowsItsPage() throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The test only checks what the app sends, not how it handles answers, so every
                // request gets a 404.
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            // The app's DNS switch points it at the local server; requests go out unencrypted.
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            EncryptUtils.setEncryEnabled(false);
            ProfileModel account = new ProfileModel();
            account.setUid(5001L);
            account.setUserToken("token-5001");
            UserConfigs.saveProfile(account);
            // The token expires one hour (3,600,000 ms) from now, so the app treats the user as
            // signed in for the whole test.
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 5001);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            LiveListModel room = new LiveListModel();
            room.setUid(5002L);
            room.setRoomId(7002L);
            LiveJumpHelper.jumpLiveWatchDefault(home, room);
            Intent next = shadowOf(home).getNextStartedActivity();
            // The jump only records an intent, so the test checks that its target is the watch
            // activity before building it.
            assertEquals(LiveWatchActivity.class.getName(), next.getComponent().getClassName());
            LiveWatchActivity watch = Robolectric.buildActivity(LiveWatchActivity.class, next).setup().get();
            // The room list adds the room's page 50 ms after the page starts.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));

            LiveWatchItemFragment page = watch.liveRoomListManager.getLiveRoomListDC().getItemFragment();
            // The fragment must both be in the activity's fragment manager and be resumed.
            assertTrue(watch.getSupportFragmentManager().getFragments().contains(page) && page.isResumed());
            // isShown needs the view and all its ancestors to be visible, so each of the four
            // containers must actually be on screen.
            for (int id : new int[] {R.id.rlLive, R.id.flStream, R.id.flLiveRoot, R.id.llBtns}) {
                assertTrue(page.watchManager.watchDC.view.findViewById(id).isShown());
            }
            RoomScreen.draw("watch-room", watch.getWindow().getDecorView());

            RecordedRequest into = null;
            // Each takeRequest waits up to 10 s. The loop stops at the first request whose path is
            // the enter-room path, or when a wait times out and returns null; requests taken
            // before the match are skipped.
            for (RecordedRequest r; into == null && (r = server.takeRequest(10, TimeUnit.SECONDS)) != null; ) {
                if (r.getPath().endsWith("/room/room/normal/into/env1")) {
                    into = r;
                }
            }
            assertNotNull(into);
            // Even with encryption off, the body is a DataEncry.Request whose encryData field
            // holds the RoomNormalInto request bytes, so the request is parsed in two layers.
            RoomNormalInto.Request enter = RoomNormalInto.Request.parseFrom(
                    DataEncry.Request.parseFrom(into.getBody().readByteArray()).getEncryData());
            // 7002 is the room id given to the jump helper, so the request carries the room the
            // user opened.
            assertEquals(7002L, enter.getRoomId());
        } finally {
            // The server is shut down even when an assertion fails.
            server.shutdown();
        }
    }
}
