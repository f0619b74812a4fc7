/*
 * Opens a viewer's watch screen through the app's own jump helper, against a MockWebServer that
 * answers room entry, the link-mic apply and the apply list, and returns 404 for every other path.
 * The entry answer sets the apply flag; the test then taps the request entry, decodes the sent
 * apply to check its room id, and waits for the label to change to the queued text. A second tap
 * opens the wait list popup, which must show the give-up button and the one row the list endpoint
 * returns. Apply requests are kept in a BlockingQueue and list fetches counted in an
 * AtomicInteger, because the dispatcher runs on the server's threads while the test reads them on
 * its own.
 */
package com.ixdevex.uplive.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomApplyMultiliveGet;
import com.ixdevex.uplive.proto.RoomNormalApplyMultilive;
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
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;
import unnamed.LiveJumpHelper;

/**
 * A viewer in a room whose host takes link-mic requests taps the room's request entry
 * (LiveConferenceArrangementHolder, message 7047): the app sends the apply for the room, and on
 * the server's success the entry shows the queued state; tapped again, it opens the wait list
 * with the viewer's own request and the give-up button.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class LinkMicApplyTest {

    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aViewerAppliesToJoinTheHostOnTheMic() throws Exception {
        // Both holders are shared between the server's dispatch thread and the test thread, hence
        // the concurrent types.
        BlockingQueue<RecordedRequest> applies = new LinkedBlockingQueue<>();
        AtomicInteger lists = new AtomicInteger();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().endsWith("/room/room/normal/into/env1")) {
                    // The room's entry answer says the host takes link-mic requests.
                    return answer(RoomNormalInto.Response.newBuilder().setUid(5002L).setApplyMultiliveFlag(true).build());
                }
                if (request.getPath().endsWith("/room/normal/apply/multilive/env1")) {
                    applies.add(request);
                    // The returned history id, 77, is the same one the wait list's single entry
                    // carries.
                    return answer(RoomNormalApplyMultilive.Response.newBuilder().setApplyMultiLiveHisId(77).build());
                }
                if (request.getPath().endsWith("/room/apply/multilive/get/env1")) {
                    lists.incrementAndGet();
                    // The list holds exactly one user, uid 5001, the logged-in viewer, so the
                    // adapter should end with one row.
                    return answer(RoomApplyMultiliveGet.Response.newBuilder().addApplyMultiLiveUsers(
                            RoomApplyMultiliveGet.ApplyMultiLiveUser.newBuilder().setApplyMultiLiveHisId(77)
                                    .setUid(5001L).setUserName("me")).build());
                }
                // Any other request gets a bare 404 and no Result body.
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            EncryptUtils.setEncryEnabled(false);
            ProfileModel account = new ProfileModel();
            account.setUid(5001L);
            account.setUserToken("token-5001");
            UserConfigs.saveProfile(account);
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 5001);

            // Unlike the host flow, home is built directly, with no launcher step.
            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            LiveListModel room = new LiveListModel();
            room.setUid(5002L);
            room.setRoomId(7002L);
            // The helper only starts the watch activity; the test builds it from the next started
            // intent.
            LiveJumpHelper.jumpLiveWatchDefault(home, room);
            Intent next = shadowOf(home).getNextStartedActivity();
            LiveWatchActivity watch = Robolectric.buildActivity(LiveWatchActivity.class, next).setup().get();

            // Waits until the request entry is visible, which follows the room entry answer.
            idleUntil(() -> {
                View b = watch.findViewById(R.id.btnConferenceRequest);
                return b != null && b.isShown();
            });
            TextView label = watch.findViewById(R.id.tvRequest);
            assertEquals(watch.getString(R.string.conference_request), String.valueOf(label.getText()));
            watch.findViewById(R.id.btnConferenceRequest).performClick();

            idleUntil(() -> !applies.isEmpty());
            // The body is a DataEncry.Request whose encryData holds the apply request's bytes,
            // read straight as the apply request since encryption was switched off above.
            RoomNormalApplyMultilive.Request sent = RoomNormalApplyMultilive.Request.parseFrom(
                    DataEncry.Request.parseFrom(applies.poll().getBody().readByteArray()).getEncryData());
            assertEquals(7002L, sent.getRoomId());
            // The label switches from the request text to the queued text only after the apply
            // answer comes back.
            idleUntil(() -> watch.getString(R.string.conference_in_queue).equals(String.valueOf(label.getText())));

            // Once queued, the entry opens the wait list: the viewer's own request, and "give up".
            watch.findViewById(R.id.btnConferenceRequest).performClick();
            // The popup is read from the application's shadow as the latest one shown, right after
            // the second tap.
            PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(panel.isShowing());
            TextView giveUp = panel.getContentView().findViewById(R.id.tvMultiBottom);
            assertEquals(watch.getString(R.string.multi_give_up), String.valueOf(giveUp.getText()));
            RecyclerView list = panel.getContentView().findViewById(R.id.rvWaitList);
            // The popup fetches the list on its own; after the first fetch the looper runs 200 ms
            // more so the adapter has the row before it is counted.
            idleUntil(() -> lists.get() > 0);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            assertEquals(1, list.getAdapter().getItemCount());
            // Drawn over the room (target/room-link-mic.png), the waiting list's row has a size on screen.
            RoomScreen.draw("room-link-mic", watch.getWindow().getDecorView(), panel.getContentView());
            assertTrue(RoomScreen.onScreen(list.getChildAt(0)) && RoomScreen.onScreen(giveUp));
        } finally {
            server.shutdown();
        }
    }

    /**
     * Fails with "timed out" once 10 seconds of wall time pass; the deadline is checked before
     * each round, so a condition already true never idles.
     */
    private static void idleUntil(Supplier<Boolean> condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.get()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /**
     * Wraps a message in an Any inside a success Result, the envelope the app reads for every
     * answer here.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }
}
