/*
 * Drives the fans-group exclusive-gift flow end to end in Robolectric against a MockWebServer
 * whose dispatcher answers the room entry, gift list, gift label list, group task page and task
 * report paths. The test signs in as uid 5001, enters host 5002's room 7002 from the home screen,
 * then clicks from the host's group label to the task's send button and on to the gift dialog's
 * send. Every wait goes through idleUntil, which pumps the main looper until a condition holds.
 * The dispatcher thread hands recorded report bodies to the test thread through a blocking queue,
 * and static helpers find open dialog windows among the activity's fragments and look up views by
 * id inside them.
 */
package com.ixdevex.uplive.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.dc.holder.LiveTopLabelHolder;
import com.ixdevex.uplive.live.dialog.topdetail.LiveTopLabelDetailDialog;
import com.ixdevex.uplive.live.fansgroup.FansGiftDialog;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.live.ui.fragment.LiveWatchItemFragment;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.MallGiftAll;
import com.ixdevex.uplive.proto.MallGiftLabelListSimple;
import com.ixdevex.uplive.proto.MallGiftList;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomNormalInto;
import com.ixdevex.uplive.proto.fans.FansApiGroupTaskPage;
import com.ixdevex.uplive.proto.fans.FansApiGroupTaskReport;
import com.ixdevex.uplive.proto.fans.FansGroupInfo;
import com.ixdevex.uplive.proto.fans.FansGroupTaskInfo;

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
import java.util.function.Supplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;
import unnamed.LiveJumpHelper;
import unnamed.UserSession;

/**
 * A member of the host's fans group sends the group's exclusive gift: the host's group label opens
 * the fans-group page, whose exclusive-gift task offers the gift; its send button opens
 * FansGiftDialog over the room with the gift's name and price from the room's gift list
 * (target/room-fans-gift.png); its send reports the task (`/fans/group/task/report`) and the room's
 * chat shows the gift.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class LiveRoomFansGiftTest {

    @After
    public void tearDown() {
        // Logging out after each test keeps the profile and token saved during the test from
        // carrying over into the next test in the same process.
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aMemberSendsTheGroupsExclusiveGiftFromTheFansGroupPage() throws Exception {
        // Filled on the mock server's dispatcher thread and read on the test thread, so it has to
        // be a thread-safe queue.
        BlockingQueue<byte[]> reports = new LinkedBlockingQueue<>();
        MockWebServer server = new MockWebServer();
        // Requests are routed by path suffix; a path that matches none of the branches falls
        // through to a 404.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.endsWith("/room/room/normal/into/env1")) {
                    // The entry answer names uid 5002 as the host, the same uid as the room opened
                    // below and the group id in the task page.
                    return answer(RoomNormalInto.Response.newBuilder().setUid(5002L).build());
                }
                // Gift 101 with name "Heart" and price 20 is the gift whose name and price the
                // fans gift dialog is later checked for.
                if (path.endsWith("/mall/mall/gift/all")) {
                    return answer(MallGiftAll.Response.newBuilder().setVersion(1).addGifts(MallGiftList.GiftInfo
                            .newBuilder().setGiftId(101).setName("Heart").setPrice(20).setType(1)).build());
                }
                if (path.endsWith("/mall/mall/gift/labelList/simple")) {
                    // Puts gift 101 under a single label and offers a single amount config of 1.
                    return answer(MallGiftLabelListSimple.Response.newBuilder()
                            .addLabels(MallGiftLabelListSimple.GiftLabel.newBuilder().setLabelId(1).setName("Hot").addGiftIds(101))
                            .addAmountConfigs(MallGiftList.AmountConfig.newBuilder().setAmount(1)).build());
                }
                // The viewer is a member (status 1) with the exclusive gift's task still open.
                if (path.endsWith("/fans/group/task/page")) {
                    // Group id 5002 matches the host, and the task's exclusive gift id 101 points
                    // at the gift in the gift list answer.
                    return answer(FansApiGroupTaskPage.Response.newBuilder().setGroupStatus(1)
                            .setGroupInfo(FansGroupInfo.GroupInfo.newBuilder().setId(5002L).setName("Club").setFansNumber(12))
                            .addTaskList(FansGroupTaskInfo.GroupTaskInfo.newBuilder()
                                    .setType(FansGroupTaskInfo.GroupTaskInfo.Type.SEND_EXCLUSIVE_GIFT)
                                    .setExclusiveGiftId(101).setPoint(10).setTarget(1)).build());
                }
                if (path.endsWith("/fans/group/task/report")) {
                    // The raw body is kept so the test can parse it later; reading it consumes the
                    // recorded buffer.
                    reports.add(request.getBody().readByteArray());
                    // Unlike answer(), the report reply carries only the success code and no
                    // packed data.
                    return new MockResponse().setBody(new Buffer().write(ResultResponse.Result.newBuilder()
                            .setCode(ResultResponse.Code.SC_SUCCESS).build().toByteArray()));
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            // Strips the single trailing slash from the server's base URL, so "…:port/" becomes
            // "…:port" before it is given to both switchers.
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            // The recorded report body is later parsed directly as a protobuf request, which needs
            // the body to go out unencrypted.
            EncryptUtils.setEncryEnabled(false);
            ProfileModel account = new ProfileModel();
            account.setUid(5001L);
            account.setUserToken("token-5001");
            UserConfigs.saveProfile(account);
            // The token expires one hour after now (3,600,000 ms), well past the 60-second waits
            // below.
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 5001);
            // A diamond balance of 100 sits above the exclusive gift's price of 20.
            UserSession.setDiamond(100L, "test");

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            LiveListModel room = new LiveListModel();
            room.setUid(5002L);
            room.setRoomId(7002L);
            // Robolectric records the started activity instead of launching it, so the watch
            // activity is built by hand from the captured intent.
            LiveJumpHelper.jumpLiveWatchDefault(home, room);
            Intent next = shadowOf(home).getNextStartedActivity();
            LiveWatchActivity watch = Robolectric.buildActivity(LiveWatchActivity.class, next).setup().get();
            // A short idle lets work that setup posted to the main looper run before the item
            // fragment is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
            LiveWatchItemFragment page = watch.liveRoomListManager.getLiveRoomListDC().getItemFragment();

            // The host's group label opens the fans-group page; the exclusive gift's task offers it.
            LiveTopLabelHolder labels = page.watchManager.watchDC.getLiveTopHolder().labelHolder;
            // Both conditions are needed: the fans-group label has to be attached to the view
            // hierarchy to be clicked, and the room's gift list has to be loaded, since the dialog
            // shows the gift's name and price from that list.
            idleUntil(() -> labels.getFansGroupView() != null && labels.getFansGroupView().getParent() != null
                    && !page.watchManager.watchDC.getGiftModels().isEmpty());
            labels.getFansGroupView().performClick();
            // find() only matches a shown view, so this waits until the task's send button is
            // actually visible in the label dialog, not merely inflated.
            idleUntil(() -> find(labelDialog(watch), com.ixdevex.uplive.R.id.gotoComplete) != null);
            View send = find(labelDialog(watch), com.ixdevex.uplive.R.id.gotoComplete);
            RoomScreen.draw("room-fans-gift-task", watch.getWindow().getDecorView(), labelDialog(watch));
            assertTrue(RoomScreen.onScreen(send));
            send.performClick();

            // FansGiftDialog offers the gift with its name and price from the room's gift list.
            idleUntil(() -> fansGiftDialog(watch) != null);
            // The dialog's decor view serves both for the text checks and for the send button
            // lookup.
            View offer = fansGiftDialog(watch);
            RoomScreen.draw("room-fans-gift", watch.getWindow().getDecorView(), labelDialog(watch), offer);
            assertTrue(RoomScreen.onScreen(RoomScreen.shownText(offer, "Heart")));
            assertTrue(RoomScreen.onScreen(RoomScreen.shownText(offer, "20")));
            offer.findViewById(R.id.btnSend).performClick();

            // The send reports the exclusive gift's task to the host's group; the chat shows the gift.
            idleUntil(() -> !reports.isEmpty());
            // take() returns at once here because the wait above guarantees the queue holds at
            // least one body.
            FansApiGroupTaskReport.Request sent = FansApiGroupTaskReport.Request.parseFrom(reports.take());
            assertEquals(5002L, sent.getAnchorId());
            assertEquals(FansGroupTaskInfo.GroupTaskInfo.Type.SEND_EXCLUSIVE_GIFT, sent.getType());
            // The chat entry can appear after the report is sent, so it gets its own wait.
            idleUntil(() -> giftInChat(page));
        } finally {
            // Shutting the server down in finally frees its port even when an assertion fails.
            server.shutdown();
        }
    }

    /**
     * Wraps any response message as the Any-packed data of a success Result and sends the Result's
     * protobuf bytes as the body.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }

    /**
     * Checks the condition before each round, so an already-true condition returns at once;
     * otherwise each round advances the main looper by 100 ms of simulated time and sleeps 20 ms
     * of real time so network threads can progress, failing with "timed out" after 60 seconds of
     * wall-clock time.
     */
    private static void idleUntil(Supplier<Boolean> condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 60_000;
        while (!condition.get()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /**
     * True as soon as any message in the room's chat list carries a gift part for gift 101;
     * messages without a gift part are skipped.
     */
    private static boolean giftInChat(LiveWatchItemFragment page) {
        for (LiveMsgModel msg : page.watchManager.watchDC.roomHolder.messageHolder.msgList) {
            if (msg.getGiftMsgModel() != null && msg.getGiftMsgModel().getGiftId() == 101) {
                return true;
            }
        }
        return false;
    }

    /** The room's label dialog window, if it is open. */
    private static View labelDialog(LiveWatchActivity watch) {
        // Returns the first label dialog fragment whose dialog exists, so a fragment that is added
        // but has no dialog yet counts as not open.
        for (Fragment fragment : watch.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LiveTopLabelDetailDialog && ((LiveTopLabelDetailDialog) fragment).getDialog() != null) {
                return ((LiveTopLabelDetailDialog) fragment).getDialog().getWindow().getDecorView();
            }
        }
        return null;
    }

    /** The fans gift dialog's window, if it is open. */
    private static View fansGiftDialog(LiveWatchActivity watch) {
        for (Fragment fragment : watch.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FansGiftDialog && ((FansGiftDialog) fragment).getDialog() != null) {
                return ((FansGiftDialog) fragment).getDialog().getWindow().getDecorView();
            }
        }
        return null;
    }

    /**
     * Depth-first search: && binds tighter than ||, so a null view returns null, and a matching id
     * counts only if the view is shown; a hidden match is passed over and its children are still
     * searched.
     */
    private static View find(View view, int id) {
        if (view == null || view.getId() == id && view.isShown()) {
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
