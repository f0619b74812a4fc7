/*
 * Drives a full join flow against a local MockWebServer that the app is pointed at: a signed-in
 * viewer (uid 5001) enters host 5002's room from the home screen, the fans-group label opens its
 * detail dialog, and the join tap sends a diamond purchase. The dispatcher answers four endpoints
 * by path suffix and hands each purchase body to a queue that the test thread reads. idleUntil
 * advances the main looper until a condition holds, and find walks the open label dialog's views
 * by id. Sign-in state is saved before any activity starts and cleared in tearDown.
 */
package com.ixdevex.uplive.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.dc.holder.LiveTopLabelHolder;
import com.ixdevex.uplive.live.dialog.topdetail.LiveTopLabelDetailDialog;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.live.ui.fragment.LiveWatchItemFragment;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.MallFansBuyDiamond;
import com.ixdevex.uplive.proto.MallFansListDiamond;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomNormalInto;
import com.ixdevex.uplive.proto.fans.FansApiGroupTaskPage;
import com.ixdevex.uplive.proto.fans.FansGroupInfo;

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
import java.util.function.Supplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;
import unnamed.LiveJumpHelper;

/**
 * A viewer in a watched room taps the host's fans-group label (LiveTopLabelHolder): the label
 * detail dialog opens the host's fans-group page (FansGroupNewFragment), which offers a viewer
 * outside the group the join panel with the price the server answers; joining buys the group
 * with diamonds for that host, and the success shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class FansGroupJoinTest {

    @After
    public void tearDown() {
        // Clears the sign-in this test saved, so no later code sees user 5001 as logged in.
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aViewerJoinsTheHostsFansGroupFromTheRoom() throws Exception {
        // Purchase bodies are read on the server's dispatch thread; the blocking queue hands them
        // safely to the test thread.
        BlockingQueue<byte[]> buys = new LinkedBlockingQueue<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // Matching on the path suffix ignores the base URL; any path not matched below
                // gets a 404.
                if (path.endsWith("/room/room/normal/into/env1")) {
                    return answer(RoomNormalInto.Response.newBuilder().setUid(5002L).build());
                }
                // The viewer is not in the host's group (status 0).
                if (path.endsWith("/fans/group/task/page")) {
                    return answer(FansApiGroupTaskPage.Response.newBuilder().setGroupStatus(0)
                            .setGroupInfo(FansGroupInfo.GroupInfo.newBuilder().setId(5002L).setName("Club").setFansNumber(12)).build());
                }
                // A single price option, id 3 at 99; the test later checks that the shown price
                // reads 99 and that the purchase names price id 3.
                if (path.endsWith("/mall/fans/list/diamond")) {
                    return answer(MallFansListDiamond.Response.newBuilder().addPriceConfig(
                            MallFansListDiamond.PriceConfig.newBuilder().setId(3).setPrice(99).setBuyType(0)).build());
                }
                if (path.endsWith("/mall/fans/buy/diamond")) {
                    // The body is read here, before the response goes back, and kept as raw bytes
                    // to be parsed as a MallFansBuyDiamond.Request on the test thread.
                    buys.add(request.getBody().readByteArray());
                    return answer(MallFansBuyDiamond.Response.newBuilder().setDiamond(1).build());
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            String local = server.url("/").toString().replaceAll("/$", "");
            // Both DNS switchers are set, so the requests the app builds go to the dispatcher
            // above.
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            // With encryption off, the purchase body can be parsed directly as
            // MallFansBuyDiamond.Request below.
            EncryptUtils.setEncryEnabled(false);
            ProfileModel account = new ProfileModel();
            account.setUid(5001L);
            account.setUserToken("token-5001");
            UserConfigs.saveProfile(account);
            // The token expires one hour ahead (3_600_000 ms), so the saved session counts as
            // valid for the whole test.
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 5001);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            LiveListModel room = new LiveListModel();
            room.setUid(5002L);
            room.setRoomId(7002L);
            // Under Robolectric the jump only records a start intent on the home activity; the
            // watch activity is then built from that intent.
            LiveJumpHelper.jumpLiveWatchDefault(home, room);
            Intent next = shadowOf(home).getNextStartedActivity();
            LiveWatchActivity watch = Robolectric.buildActivity(LiveWatchActivity.class, next).setup().get();
            // A short looper advance lets the watch screen's posted setup run before its item
            // fragment is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
            LiveWatchItemFragment page = watch.liveRoomListManager.getLiveRoomListDC().getItemFragment();

            // The room's fans-group answer puts the host's group label in the top bar.
            LiveTopLabelHolder labels = page.watchManager.watchDC.getLiveTopHolder().labelHolder;
            // The label view exists and is attached only after the room's answers arrive, so both
            // a non-null view and a parent are awaited before the click.
            idleUntil(() -> labels.getFansGroupView() != null && labels.getFansGroupView().getParent() != null);
            labels.getFansGroupView().performClick();

            // The label's dialog shows the host's fans-group page with the answered price.
            idleUntil(() -> find(watch, com.ixdevex.uplive.R.id.txtJoinTextMoney) != null
                    && "99".contentEquals(((TextView) find(watch, com.ixdevex.uplive.R.id.txtJoinTextMoney)).getText()));
            // find returns null until the dialog is showing; the wait above has already seen the
            // price inside it, so join is found here.
            View join = find(watch, com.ixdevex.uplive.R.id.btnJoinFansGroup);
            assertTrue(join.isShown());
            // Drawn over the room (target/room-fans-group.png), the price and the join button show.
            RoomScreen.draw("room-fans-group", watch.getWindow().getDecorView(), join.getRootView());
            assertTrue(RoomScreen.onScreen(join) && RoomScreen.onScreen(find(watch, com.ixdevex.uplive.R.id.txtJoinTextMoney)));
            // "Pay with cash" opens the group's cash offer in the panel (target/room-fans-group-cash.png).
            find(watch, com.ixdevex.uplive.R.id.txtOpenCash).performClick();
            // idle runs the click's posted work, so the cash layout is in place before it is drawn
            // and checked.
            shadowOf(Looper.getMainLooper()).idle();
            RoomScreen.draw("room-fans-group-cash", watch.getWindow().getDecorView(), join.getRootView());
            assertTrue(RoomScreen.onScreen(find(watch, com.ixdevex.uplive.R.id.layoutJoinCash)));
            // The join tap sends the purchase with the price id from the list answer.
            join.performClick();

            // buys.take would block forever if no purchase arrived, so the queue is first awaited
            // under idleUntil's 10-second limit.
            idleUntil(() -> !buys.isEmpty());
            MallFansBuyDiamond.Request sent = MallFansBuyDiamond.Request.parseFrom(buys.take());
            // The purchase must name the host's uid 5002, taken from the room's entry answer, and
            // price id 3 from the price list.
            assertEquals(5002L, sent.getRid());
            assertEquals(3, sent.getPriceId());
            String success = RuntimeEnvironment.getApplication().getString(com.ixdevex.uplive.R.string.ferrari_renew_success);
            // String.valueOf turns a missing latest toast into "null", so the comparison stays
            // false until a toast has been shown.
            idleUntil(() -> success.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        } finally {
            server.shutdown();
        }
    }

    /**
     * Wraps a payload the way each reply here is shaped: a ResultResponse.Result with SC_SUCCESS
     * and the message packed into an Any.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }

    /**
     * Advances the main looper 100 ms and sleeps 20 ms between checks so the server and network
     * threads can deliver; fails with "timed out" once 10 seconds pass without the condition
     * holding.
     */
    private static void idleUntil(Supplier<Boolean> condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.get()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** The view with this id in the room's label dialog, if it is open. */
    private static View find(LiveWatchActivity watch, int id) {
        // Only the first label dialog that has a live Dialog is searched; if that dialog lacks the
        // id the result is null, and later fragments are not tried.
        for (Fragment fragment : watch.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LiveTopLabelDetailDialog && ((LiveTopLabelDetailDialog) fragment).getDialog() != null) {
                return find(((LiveTopLabelDetailDialog) fragment).getDialog().getWindow().getDecorView(), id);
            }
        }
        return null;
    }

    private static View find(View view, int id) {
        // Depth-first and pre-order: the view itself is checked before its children, and the first
        // match in child order wins.
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
