/*
 * Runs one renewal flow under Robolectric against a local MockWebServer that answers the room,
 * task page and mall paths with protobuf Results. The test signs in viewer 5001 and opens host
 * 5002's room 7002 from MainActivity. It then reaches through the watch activity's public fields
 * to the room's chat holder and adds the renew hint directly. It taps the hint's row, waits for
 * the dialog to list the answered price, and taps its button. The dispatcher queues the buy body,
 * which is parsed to check host and price id. idleUntil drives the main looper between checks.
 */
package com.ixdevex.uplive.main.fansgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.adapter.holder.LiveMsgAttentionHintHolder;
import com.ixdevex.uplive.live.dc.holder.LiveMessageHolder;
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
import org.robolectric.shadows.ShadowDialog;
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
 * A member of the host's fans group renews from a watched room: a tap on the chat's renew hint
 * (LiveMsgAttentionHintHolder, 4132 -> LiveWatchManager.createRenewDialogFragment ->
 * FansGroupDialogFragment -> FansGroupNewFragment with renew) asks for the group's diamond prices
 * after the task page, the renew dialog
 * (fans_group_enter, FansGroupConfigsNewHolder) shows them, and its button buys the chosen price
 * for the host; the success shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
public class FansGroupRenewTest {

    /**
     * Runs after the test even when it fails, since the test saves an account for uid 5001 through
     * UserConfigs.
     */
    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aMemberRenewsTheHostsFansGroup() throws Exception {
        // Filled on the dispatcher thread and taken on the test thread; the blocking queue lets
        // both sides use it without extra locking.
        BlockingQueue<byte[]> buys = new LinkedBlockingQueue<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // The room's enter answer names uid 5002, the same host the task page's group id
                // and the buy's rid use.
                if (path.endsWith("/room/room/normal/into/env1")) {
                    return answer(RoomNormalInto.Response.newBuilder().setUid(5002L).build());
                }
                // The viewer is a member of the host's group (status 1).
                if (path.endsWith("/fans/group/task/page")) {
                    // The group id 5002 matches the host, so the renewal is bought for this room's
                    // owner.
                    return answer(FansApiGroupTaskPage.Response.newBuilder().setGroupStatus(1)
                            .setGroupInfo(FansGroupInfo.GroupInfo.newBuilder().setId(5002L).setName("Club").setFansNumber(12)).build());
                }
                if (path.endsWith("/mall/fans/list/diamond")) {
                    // A single price config: id 4 must come back as the buy's priceId, and price
                    // 199 is the text the dialog's one row must show.
                    return answer(MallFansListDiamond.Response.newBuilder().addPriceConfig(
                            MallFansListDiamond.PriceConfig.newBuilder().setId(4).setPrice(199).setOriginalPrice(199).setBuyType(0).setTimeUnit("30d")).build());
                }
                if (path.endsWith("/mall/fans/buy/diamond")) {
                    // Raw bytes are queued here because the request body can be read only once.
                    buys.add(request.getBody().readByteArray());
                    return answer(MallFansBuyDiamond.Response.newBuilder().setDiamond(1).build());
                }
                // Unmatched paths get a 404, so only the requests listed above receive a success
                // Result.
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            // Set before any request, so the buy body is parsed directly as
            // MallFansBuyDiamond.Request below.
            EncryptUtils.setEncryEnabled(false);
            ProfileModel account = new ProfileModel();
            account.setUid(5001L);
            account.setUserToken("token-5001");
            UserConfigs.saveProfile(account);
            // The token expiry is one hour (3,600,000 ms) after the current wall clock, keyed by
            // the same uid 5001 as the profile.
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 5001);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            LiveListModel room = new LiveListModel();
            room.setUid(5002L);
            room.setRoomId(7002L);
            // The room model names host 5002 and room 7002; the Intent this starts is recorded on
            // home and used to build the watch activity.
            LiveJumpHelper.jumpLiveWatchDefault(home, room);
            Intent next = shadowOf(home).getNextStartedActivity();
            LiveWatchActivity watch = Robolectric.buildActivity(LiveWatchActivity.class, next).setup().get();
            // Gives the watch activity's posted startup work 60 ms of looper time before its item
            // fragment is read through its fields.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
            LiveWatchItemFragment page = watch.liveRoomListManager.getLiveRoomListDC().getItemFragment();

            // The chat's renew hint of a member whose group ends in 3 days; its tap (4132) opens the renewal.
            LiveMessageHolder chat = page.watchManager.watchDC.roomHolder.messageHolder;
            // Adds the renew hint with 3 days left directly on the chat, not through a server
            // message.
            chat.addTrueLoveGroupMsg(3);
            // Only the last message is checked, so an earlier chat message can't satisfy the wait;
            // its day-left must be the 3 just added.
            idleUntil(() -> !chat.msgList.isEmpty() && chat.msgList.get(chat.msgList.size() - 1).getTrueLoveGroupDayLeft() == 3);
            PageDrawing.draw(watch, "fans-renew-hint");
            // getQuantityString picks the plural form for 3 and formats 3 into it, producing the
            // exact text the hint row must show.
            String hintText = RuntimeEnvironment.getApplication().getResources().getQuantityString(R.plurals.renew_msg_tip, 3, 3);
            View hint = renewHint(chat.msgListView, hintText);
            PageDrawing.assertTextOnScreen(hint, hintText);
            // The click on the whole row is what the hint's handler receives; the renew dialog is
            // opened from there.
            hint.performClick();

            // The renew dialog lists the answered price.
            idleUntil(() -> {
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog == null || !dialog.isShowing() || dialog.findViewById(R.id.layoutDiamondConfigs) == null) {
                    return false;
                }
                RecyclerView prices = dialog.findViewById(R.id.layoutDiamondConfigs);
                return prices.getChildCount() == 1
                        && "199".contentEquals(((TextView) prices.getChildAt(0).findViewById(R.id.txtPrice)).getText());
            });
            // Fetched after the wait, so it comes from the dialog that holds the price list;
            // isShown also requires every ancestor to be visible.
            View renew = ShadowDialog.getLatestDialog().findViewById(R.id.btnJoinFansGroup);
            assertTrue(renew.isShown());
            // Drawn as the user sees it (target/fans-renew.png): the price row and the renew button.
            PageDrawing.draw(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "fans-renew");
            RecyclerView prices = ShadowDialog.getLatestDialog().findViewById(R.id.layoutDiamondConfigs);
            PageDrawing.assertRowsOnScreen(prices, 1);
            PageDrawing.assertTextOnScreen(prices, "199");
            PageDrawing.assertOnScreen(renew);
            renew.performClick();

            // Waits for the buy body, so take() below returns without blocking.
            idleUntil(() -> !buys.isEmpty());
            MallFansBuyDiamond.Request sent = MallFansBuyDiamond.Request.parseFrom(buys.take());
            // rid is host 5002 rather than viewer 5001, and priceId 4 is the id of the only price
            // config.
            assertEquals(5002L, sent.getRid());
            assertEquals(4, sent.getPriceId());
            // Read from resources so the check matches the app's shown text in any locale.
            String success = RuntimeEnvironment.getApplication().getString(R.string.ferrari_renew_success);
            idleUntil(() -> success.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        } finally {
            // In finally so the server stops even when a wait times out.
            server.shutdown();
        }
    }

    /**
     * Looks only at the chat list's current children, whose tag must be a
     * LiveMsgAttentionHintHolder and which must contain the given text somewhere below them. Both
     * conditions must hold, so a hint row with other text is skipped. If no attached row matches,
     * it throws AssertionError.
     */
    private static View renewHint(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.getTag() instanceof LiveMsgAttentionHintHolder && PageDrawing.findText(row, text) != null) {
                return row;
            }
        }
        throw new AssertionError("no renew hint row");
    }

    /**
     * Wraps the answer in a ResultResponse.Result with SC_SUCCESS, packed with Any.pack, which
     * stores the type URL beside the bytes; the body is the serialized Result.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }

    /**
     * Each round moves the paused main looper 100 ms on its own clock, then sleeps 20 ms so
     * network threads can deliver. The 10 s wall-clock deadline makes a condition that is never
     * met fail after about 80 rounds.
     */
    private static void idleUntil(Supplier<Boolean> condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.get()) {
            // Checked before each idle, so the failure message is "timed out" rather than a later
            // null or mismatch.
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
