/*
 * Enters room 7002 as a viewer with MockWebServer answering three paths. The server records the
 * bodies of the two starlight requests in `sent`, which the test polls from its own thread. The
 * test checks the request fields, the star label's value from the config answer, and, after a tap,
 * the dialog's week star and task progress. The week answer is a four-level tree built bottom-up:
 * week (type 1), day (type 2, index 3), star (type 3, index 1) and task (type 4, 40 of 100). The
 * page should show "150" from the week and "40/100" from the task, while the config's 120 feeds
 * the label. No long link is opened here.
 */
package com.ixdevex.uplive.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.Message;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.dc.holder.LiveTopLabelHolder;
import com.ixdevex.uplive.live.starchallenge.StarlightChallengeFragment;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.live.ui.fragment.LiveWatchItemFragment;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomNormalInto;
import com.ixdevex.uplive.proto.activity.StarlightChallenge;
import com.ixdevex.uplive.proto.activity.StarlightChallengeConf;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;
import unnamed.LiveJumpHelper;

/**
 * The starlight challenge from a viewer's room: the room's entry asks the host's starlight config
 * (LiveWatchDC → BaseLiveManager.requestStarlightChallengeConf → `/activity/slc/querySlcConf`,
 * 4190 → LiveTopLabelHolder.setStarLightData), the host bar shows the star label with the star
 * value; its tap opens the label detail dialog on the starlight page (LiveTopLabelDetailFragment
 * type 0 → StarlightChallengeFragment / StarlightChallengeManager / StarlightChallengeDC), which asks
 * `/activity/slc/queryScl` for the host's week and shows the day's star tasks with their progress.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class LiveStarlightChallengeTest {

    /**
     * Only the login needs undoing: this test opens no socket, and the server is shut down in the
     * test's finally.
     */
    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    /**
     * Polls with 10 ms of looper time per round and fails after 10 s of wall-clock time.
     */
    private static void waitFor(Supplier<Boolean> condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.get()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    @Test
    public void theStarLabelOpensTheHostsStarlightTasks() throws Exception {
        // Keyed "conf" and "list". It is written on MockWebServer's dispatch thread and read on
        // the test thread, hence the concurrent map.
        Map<String, byte[]> sent = new ConcurrentHashMap<>();
        // The week: today (index 3) holds one star with one task, 40 of 100 u coins.
        StarlightChallenge.Response task = StarlightChallenge.Response.newBuilder().setType(4)
                .setIndex(StarlightChallenge.TaskType.U_BILL.getNumber()).setCompleteValue(40).setTargetValue(100).build();
        // The star (index 1) holds the single task; the day (index 3) holds that star; the week
        // carries cycle 12, week "3" and the star total "150" shown on the page.
        StarlightChallenge.Response star = StarlightChallenge.Response.newBuilder().setType(3).setIndex(1).addChildren(task).build();
        StarlightChallenge.Response day = StarlightChallenge.Response.newBuilder().setType(2).setIndex(3).addChildren(star).build();
        StarlightChallenge.Response week = StarlightChallenge.Response.newBuilder().setType(1).setCycle(12)
                .setCurrentWeek("3").setStar("150").addChildren(day).build();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // The entry answer names host 5002 and switches the new protocol on.
                if (path.endsWith("/room/room/normal/into/env1")) {
                    return answer(RoomNormalInto.Response.newBuilder().setUid(5002L).setNewProtoSwitch(true)
                            .setM1(ByteString.copyFromUtf8("A726f6f6d2d6d31")).build());
                }
                // readByteArray consumes the request body; the bytes are kept so the test can
                // parse them as a config request. The answer turns every switch on and sets star
                // 120.
                if (path.endsWith("/activity/slc/querySlcConf")) {
                    sent.put("conf", request.getBody().readByteArray());
                    return answer(StarlightChallengeConf.Response.newBuilder().setShowSwitch(true).setStar(120)
                            .setStarSwitch(true).setContributionSwitch(true).setWeekSwitch(true).build());
                }
                // Kept for the anchor check, then answered with the week tree built above.
                if (path.endsWith("/activity/slc/queryScl")) {
                    sent.put("list", request.getBody().readByteArray());
                    return answer(week);
                }
                // Any other path gets a 404.
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            // Points both DNS holders at the mock server without its trailing slash, disables body
            // encryption, and signs in user 5001 for an hour.
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            EncryptUtils.setEncryEnabled(false);
            ProfileModel account = new ProfileModel();
            account.setUid(5001L);
            account.setUserToken("token-5001");
            UserConfigs.saveProfile(account);
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 5001);

            // Robolectric does not start the activity the jump requests, so LiveWatchActivity is
            // built from the intent the home activity recorded.
            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            LiveListModel room = new LiveListModel();
            room.setUid(5002L);
            room.setRoomId(7002L);
            LiveJumpHelper.jumpLiveWatchDefault(home, room);
            Intent next = shadowOf(home).getNextStartedActivity();
            LiveWatchActivity watch = Robolectric.buildActivity(LiveWatchActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
            LiveWatchItemFragment page = watch.liveRoomListManager.getLiveRoomListDC().getItemFragment();

            // The entry asks the host's config as a single-host room (root type 1).
            waitFor(() -> sent.containsKey("conf"));
            // The config request must name the room's host 5002 and root type 1.
            StarlightChallengeConf.Request conf = StarlightChallengeConf.Request.parseFrom(sent.get("conf"));
            assertEquals(5002L, conf.getAnchorUid());
            assertEquals(1, conf.getRootType());

            // The host bar shows the star label with the config's star value; the viewer taps it.
            LiveTopLabelHolder labels = page.watchManager.watchDC.getLiveTopHolder().labelHolder;
            // The label view may not exist or be shown until the config answer is handled, hence
            // the null check.
            waitFor(() -> labels.getStartChallengeView() != null && labels.getStartChallengeView().isShown());
            // The label is expected to show the config's star value, 120.
            assertTrue(RoomScreen.shownText(labels.getStartChallengeView(), "120") != null);
            RoomScreen.draw("room-star-label", watch.getWindow().getDecorView());
            // Tapping the label is what opens the detail dialog and sends the list request.
            labels.getStartChallengeView().performClick();

            // The starlight page asks the host's challenge and shows the response's star value and
            // the selected star's task with its progress.
            waitFor(() -> sent.containsKey("list"));
            // The list request also names host 5002.
            assertEquals(5002L, StarlightChallenge.Request.parseFrom(sent.get("list")).getAnchorUid());
            // Waits until the starlight fragment exists and its view shows "150", the week
            // answer's star value, which shows the answer reached the page.
            waitFor(() -> find(watch.getSupportFragmentManager()) != null
                    && RoomScreen.shownText(find(watch.getSupportFragmentManager()).getView(), "150") != null);
            // The starlight fragment is nested; the loop climbs parent fragments to the
            // DialogFragment whose dialog window holds the page.
            Fragment detail = find(watch.getSupportFragmentManager());
            while (!(detail instanceof DialogFragment)) {
                detail = detail.getParentFragment();
            }
            // The dialog has its own window, separate from the activity's, so both decor views are
            // drawn.
            View dialog = ((DialogFragment) detail).getDialog().getWindow().getDecorView();
            RoomScreen.draw("room-starlight", watch.getWindow().getDecorView(), dialog);
            assertTrue(RoomScreen.onScreen(RoomScreen.shownText(dialog, "150")));
            // "40/100" is the task's completeValue over its targetValue.
            assertTrue(RoomScreen.onScreen(RoomScreen.shownText(dialog, "40/100")));
        } finally {
            server.shutdown();
        }
    }

    /**
     * Depth-first over each manager's fragments and their child managers. It returns the first
     * StarlightChallengeFragment found, or null.
     */
    private static StarlightChallengeFragment find(FragmentManager fragments) {
        for (Fragment fragment : fragments.getFragments()) {
            StarlightChallengeFragment found = fragment instanceof StarlightChallengeFragment
                    ? (StarlightChallengeFragment) fragment : find(fragment.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Wraps the message in a successful ResultResponse with the payload packed as Any.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }
}
