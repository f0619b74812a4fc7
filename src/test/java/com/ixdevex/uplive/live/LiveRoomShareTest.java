/*
 * Drives one share flow end to end under Robolectric. A MockWebServer answers the room-enter and
 * share-channel calls, and the app is pointed at that server and signed in as uid 5001. The home
 * page then jumps into room 7002, and the test clicks through the bottom bar's share panel. Server
 * answers are built by answer(), and idleUntil alternates main-looper time with short real sleeps
 * so that UI work and server threads both advance. labelled finds the panel's "more" item by its
 * title, and the test asserts that the chooser's wrapped intent carries the server's content for
 * the room.
 */
package com.ixdevex.uplive.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.dc.holder.LiveBottomHolder;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.live.ui.fragment.LiveWatchItemFragment;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.LiveShareChannel;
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
 * A viewer in a room opened from home taps the bottom bar's share icon and picks "more" in the
 * share panel (LiveBottomHolder, LiveSharePopup): the room's share text is asked from the server
 * for this room and handed on to the system's share chooser.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class LiveRoomShareTest {

    /**
     * Undoes the sign-in that the test saved through UserConfigs, so the profile and token are not
     * left in place after the test.
     */
    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    /**
     * Wraps any proto message in the envelope these answers use: a ResultResponse.Result with code
     * SC_SUCCESS and the message packed as Any. The serialized bytes are the raw HTTP body, and
     * the status stays MockResponse's default of 200.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }

    /**
     * Polls the condition until it holds, failing after about 10 seconds of wall time. A condition
     * that is already true returns at once, without any idling.
     */
    private static void idleUntil(Supplier<Boolean> condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.get()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            // Each round advances the main looper by 100 ms of scheduled time, then sleeps 20 ms
            // of real time so that work on other threads, such as MockWebServer's dispatch, can
            // land before the next check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void theRoomsSharePanelHandsTheRoomsLinkToTheSystemShareChooser() throws Exception {
        MockWebServer server = new MockWebServer();
        // Routes requests by path suffix, so any base prefix matches. Paths not listed here get
        // 404.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.endsWith("/room/room/normal/into/env1")) {
                    // The enter answer only names host uid 5002, which matches the room model
                    // built below.
                    return answer(RoomNormalInto.Response.newBuilder().setUid(5002).build());
                }
                if (path.endsWith("/live/share/channel")) {
                    try {
                        // The share-channel body is parsed directly as LiveShareChannel.Request.
                        // Its channel is echoed back, and its room id goes into both url and
                        // content, so room 7002 yields content ending in /room/7002, which the
                        // last assertion checks.
                        LiveShareChannel.Request asked = LiveShareChannel.Request.parseFrom(request.getBody().readByteArray());
                        return answer(LiveShareChannel.Response.newBuilder().setChannel(asked.getChannel())
                                .setUrl("https://share.example/room/" + asked.getRoomId())
                                .setContent("Watch me live https://share.example/room/" + asked.getRoomId()).build());
                    } catch (Exception e) {
                        // A body that does not parse gets 400 rather than a success envelope.
                        return new MockResponse().setResponseCode(400);
                    }
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            // The server's base URL with its trailing "/" removed. Both DNS switchers are given
            // the same base.
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            // Encryption is switched off before any page is built, like the base URL and the
            // account below.
            EncryptUtils.setEncryEnabled(false);
            ProfileModel account = new ProfileModel();
            account.setUid(5001L);
            account.setUserToken("token-5001");
            UserConfigs.saveProfile(account);
            // The token for uid 5001, the account just saved, stays valid for one hour (3,600,000
            // ms) from now.
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 5001);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            LiveListModel room = new LiveListModel();
            room.setUid(5002L);
            room.setRoomId(7002L);
            // Robolectric records the intent this jump starts instead of launching it. The intent
            // is taken with getNextStartedActivity, and the room page is built from it by hand.
            LiveJumpHelper.jumpLiveWatchDefault(home, room);
            Intent next = shadowOf(home).getNextStartedActivity();
            LiveWatchActivity watch = Robolectric.buildActivity(LiveWatchActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
            // The room list's current item fragment holds the watch manager, whose DC owns the
            // bottom bar holder.
            LiveWatchItemFragment page = watch.liveRoomListManager.getLiveRoomListDC().getItemFragment();
            LiveBottomHolder bottom = page.watchManager.watchDC.getBottomHolder();

            // The bottom bar's share icon opens the share panel; its "more" entry asks the server
            // for the room's share text and hands it to the system's share chooser.
            idleUntil(() -> bottom.bottomIconMap.get(1) != null && page.watchManager.watchDC.getCurrentUserRoomInfo() != null);
            bottom.bottomIconMap.get(1).getView().performClick();
            // The click opens mainPopupWindow at once, but the panel's items appear later, hence
            // the wait for the titled item below.
            assertTrue(bottom.mainPopupWindow.isShowing());
            String moreTitle = watch.getString(R.string.live_more);
            idleUntil(() -> labelled(bottom.headerView, moreTitle) != null);
            // Draws the room window with the popup's content view under the name room-share before
            // the title's visibility is checked.
            RoomScreen.draw("room-share", watch.getWindow().getDecorView(), bottom.mainPopupWindow.getContentView());
            assertTrue(RoomScreen.onScreen(labelled(bottom.headerView, moreTitle).findViewById(R.id.tvShareTitle)));
            labelled(bottom.headerView, moreTitle).performClick();

            // (The room asked for its permissions earlier; the chooser is the page's next start.)
            Intent[] chooser = new Intent[1];
            idleUntil(() -> {
                // Drains started intents in order, dropping any that are not ACTION_CHOOSER. If
                // the queue empties before a chooser turns up, the lambda returns false and
                // idleUntil runs the looper again.
                for (Intent started; chooser[0] == null && (started = shadowOf(watch).getNextStartedActivity()) != null; ) {
                    chooser[0] = Intent.ACTION_CHOOSER.equals(started.getAction()) ? started : null;
                }
                return chooser[0] != null;
            });
            // The chooser carries the actual share intent in EXTRA_INTENT. Its EXTRA_TEXT must
            // equal the content the dispatcher built for room 7002.
            Intent shared = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, shared.getAction());
            assertEquals("Watch me live https://share.example/room/7002", shared.getStringExtra(Intent.EXTRA_TEXT));
        } finally {
            // Runs even when an assertion fails, so the server is always shut down.
            server.shutdown();
        }
    }

    /** The share item whose title shows the text. */
    private static View labelled(View view, String text) {
        // Searches depth-first. A child matches only when its parent has id rlOtherShare, it holds
        // a tvShareTitle other than itself, and that title's text equals text; otherwise the
        // search descends into the child. A non-group view, or no match anywhere, yields null.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                TextView title = child.findViewById(R.id.tvShareTitle);
                if (title != null && child != title && view.getId() == R.id.rlOtherShare
                        && text.equals(String.valueOf(title.getText()))) {
                    return child;
                }
                View found = labelled(child, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
