/*
 * Drives a host from the app's launch screen to a live stream and then rewrites a word sticker on
 * it, against a MockWebServer that answers the sticker list, live prepare and live start with
 * success results and every other path with a system-error result. Before launching, the test
 * points both DNS switchers at the local server, turns encryption off and saves a profile whose
 * token is valid for an hour, so requests reach the dispatcher as plain protobuf. Each UI step is
 * followed by idling the main looper, or by idleUntil when the result depends on an answer from
 * the server's thread. tearDown logs out and destroys the shared TRTC engine so the next test
 * starts without a user or an engine.
 */
package com.ixdevex.uplive.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.Message;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.dc.holder.LiveBottomHolder;
import com.ixdevex.uplive.live.dc.holder.LiveStickerHolder;
import com.ixdevex.uplive.live.ui.LiveShowActivity;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAnchorLivePrepare;
import com.ixdevex.uplive.proto.RoomAnchorLiveStart;
import com.ixdevex.uplive.proto.RoomNormalStickers;
import com.ixdevex.uplive.proto.RoomStickerOuterClass.RoomSticker;
import com.tencent.trtc.TRTCCloud;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;

/**
 * The host's word sticker: once live (as HostLiveFromHomeTest goes), the room's sticker list
 * (`/room/normal/stickers`) puts the sticker item (13) in the more pop; it opens the sticker panel,
 * a word sticker picked shows on the stream; tapping it (1067) opens the word input with its word,
 * and Complete writes the new word on the sticker. Drawn into target/host-word-sticker*.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class HostWordStickerTest {
    /**
     * The same URL goes into the start answer's live message and its SDK data, and the test waits
     * until the TRTC engine's cdnUrl equals it, which shows the start answer has been read.
     */
    private static final String PUSH_URL = "rtmp://localhost/live/9001";

    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
        TRTCCloud.destroySharedInstance();
    }

    @Test
    public void theHostRewritesAWordStickerOnTheStream() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // Paths are matched by suffix, so the host prefix and any leading segments do not
                // matter; the list holds one sticker, id w1, titled Welcome, and that title is
                // what the test later finds on screen.
                if (path.endsWith("/room/normal/stickers")) {
                    return answer(RoomNormalStickers.Response.newBuilder().addRoomStickers(RoomSticker.newBuilder()
                            .setId("w1").setType(1).setTitle("Welcome")).build());
                }
                if (path.endsWith("/room/anchor/live/prepare/env1")) {
                    return answer(RoomAnchorLivePrepare.Response.newBuilder().setRoomId(9001).build());
                }
                if (path.endsWith("/room/anchor/live/start/env1")) {
                    // The string fields here go through hex(), and the two JSON payloads carry the
                    // same room number 9001 that prepare returns as the room id.
                    return answer(RoomAnchorLiveStart.Response.newBuilder()
                            .setAwakenLiveTypeId(80)
                            .setIp(hex("localhost"))
                            .setM1(ByteString.copyFromUtf8(hex("m1")))
                            .setLiveMsg(hex("{\"80\":\"" + PUSH_URL + "\"}"))
                            .setSdkData(hex("{\"appId\":1400000001,\"channelName\":\"9001\",\"userSig\":\"sig-4001\",\"isIntranet\":false,"
                                    + "\"livePublishAppId\":\"1300000001\",\"livePublishBizId\":\"1000\",\"livePublishURL\":\"" + PUSH_URL + "\"}"))
                            .build());
                }
                // Any other path gets an ordinary 200 response whose Result has SC_SYSTEM_ERROR
                // and no data.
                return new MockResponse().setBody(new Buffer().write(ResultResponse.Result.newBuilder()
                        .setCode(ResultResponse.Code.SC_SYSTEM_ERROR).build().toByteArray()));
            }
        });
        server.start();
        try {
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            EncryptUtils.setEncryEnabled(false);
            ProfileModel account = new ProfileModel();
            account.setUid(4001L);
            account.setUserToken("token-4001");
            UserConfigs.saveProfile(account);
            // The expiry is one hour ahead (3,600,000 ms), saved for uid 4001 to match the profile
            // above.
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4001);
            // Camera and microphone are granted up front, so the live screen's permission checks
            // pass without a dialog.
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);

            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // The launcher activity is built from the class named in the package's launch intent,
            // and the looper is then run for 4 seconds so it goes on to start the home screen
            // picked up next.
            Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            MainActivity home = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            home.findViewById(R.id.ivSendLive).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The send-live tap shows a dialog, and its OK button is what starts LiveShowActivity.
            ShadowDialog.getLatestDialog().findViewById(R.id.txtOk).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ActivityController<LiveShowActivity> screen = Robolectric.buildActivity(LiveShowActivity.class,
                    shadowOf(home).getNextStartedActivity()).setup();
            LiveShowActivity show = screen.get();
            // Waits until the start fragment's manager has room info, which the prepare answer
            // supplies.
            idleUntil(() -> show.startFragment != null && show.startFragment.manager != null
                    && show.startFragment.manager.getRoomInfo() != null);
            show.findViewById(R.id.btnStart).performClick();
            // After Start, the test waits for the start step to report its jump to share before
            // going on.
            idleUntil(() -> show.startFragment.manager.getLiveStartDC().getHasJumpToShare());
            // The screen is paused and resumed before the test waits for the engine's push URL.
            screen.pause().resume();
            TRTCCloud engine = TRTCCloud.sharedInstance(app);
            idleUntil(() -> PUSH_URL.equals(engine.cdnUrl));

            // The more pop's sticker item opens the sticker panel, once the list has come.
            LiveBottomHolder bottom = show.showManager.getShowDC().getBottomHolder();
            LiveStickerHolder stickers = bottom.stickerHolder;
            // Both the sticker list from the server and the bottom icon under key 4 must exist
            // before that icon can be tapped; it opens the popup held in micPopup.
            idleUntil(() -> stickers.getData() != null && bottom.bottomIconMap != null && bottom.bottomIconMap.get(4) != null);
            bottom.bottomIconMap.get(4).getView().performClick();
            shadowOf(Looper.getMainLooper()).idle();
            PopupWindow more = bottom.micPopup;
            TextView item = RoomScreen.shownText(more.getContentView(), app.getString(R.string.live_sticker));
            assertTrue(RoomScreen.onScreen(item));
            ((View) item.getParent()).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            View room = show.getWindow().getDecorView();
            LiveStickerHolder.StickerSelectView panel = stickers.getCurrentStickerSelectView();
            assertTrue(panel != null && panel.isShown());
            RoomScreen.draw("host-word-sticker-panel", room);
            // The first row is the word stickers' title; the word sticker follows it.
            RecyclerView grid = panel.findViewById(R.id.recyclerView);
            // Position 0 is the word stickers' title row, so the one word sticker sits at position
            // 1.
            View wordItem = grid.findViewHolderForAdapterPosition(1).itemView;
            assertTrue(RoomScreen.onScreen(wordItem));
            wordItem.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            LiveStickerHolder.WordStickerView sticker = stickers.getCurrentWordSticker();
            // Picking a sticker detaches the panel, so a null parent shows it has closed.
            assertTrue(sticker != null && sticker.isShown() && panel.getParent() == null);
            assertTrue(RoomScreen.onScreen(RoomScreen.shownText(room, "Welcome")));

            // Tapping the sticker opens the word input with its word; Complete writes the new one.
            sticker.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            EditText input = room.findViewById(R.id.stickerInput);
            assertTrue(input != null && input.isShown());
            assertEquals("Welcome", input.getText().toString());
            input.setText("Good night");
            RoomScreen.draw("host-word-sticker-input", room);
            room.findViewById(R.id.btnComplete).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The sticker's getText() returns its text view, whose text must now be the word typed
            // into the input.
            assertEquals("Good night", sticker.getText().getText().toString());
            assertTrue(!input.isShown() && sticker.isShown());
            RoomScreen.draw("host-word-sticker", room);
            assertTrue(RoomScreen.onScreen(RoomScreen.shownText(room, "Good night")));
        } finally {
            server.shutdown();
        }
    }

    /**
     * Wraps any response message in an Any inside a success Result, the same envelope the fallback
     * uses for errors.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }

    /** KeyedStringCipher's plain form: the marker 'A' (an even index), then the bytes in hex. */
    private static String hex(String text) {
        // For example, hex("m1") gives "A6d31": the marker, then 0x6d for 'm' and 0x31 for '1'.
        StringBuilder sb = new StringBuilder("A");
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    /**
     * Polls for up to 20 seconds of wall time, each round moving the looper 100 ms ahead and
     * sleeping 20 ms so the server's and the app's worker threads can run; the condition is
     * checked once more after the loop, and the test fails if it is still false.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }
}
