/*
 * Drives the host's whole path under Robolectric against a MockWebServer: the launcher activity,
 * the home screen, the start-live dialog and LiveShowActivity, until the stream engine holds the
 * push address, and then through the decor panel. One dispatcher answers each request by its path
 * tail, wraps protobuf answers in a success Result, and sends a system-error Result for any other
 * path. The latch `tapped` is shared between the test thread and the server's dispatch thread. It
 * holds back the zip until after the tap, so the panel can be seen with the item chosen while its
 * download is still pending. The helpers advance the main looper and sample drawn pixels, so each
 * assertion waits on real UI state rather than on a fixed delay.
 */
package com.ixdevex.uplive.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.Message;
import com.ixdevex.pplive.stream.StreamManager;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.StorageUtils;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.dc.holder.LiveBottomHolder;
import com.ixdevex.uplive.live.ui.LiveShowActivity;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.MallGiftAll;
import com.ixdevex.uplive.proto.MallGiftList;
import com.ixdevex.uplive.proto.MallGiftListHost;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAnchorLivePrepare;
import com.ixdevex.uplive.proto.RoomAnchorLiveStart;
import com.ixdevex.uplive.utils.download.CacheManager;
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

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;

/**
 * The host's dress-up panel: once live, the full gift list and the host gift list name decoration
 * 301; the bar's decor icon (type 2) opens LiveDecorHolder's grid with it; a tap while its zip
 * downloads chooses it (its intro shows), and the zip in, it goes on the stream as the host's
 * sticker; a tap on the panel's background closes it. Drawn into target/host-decor.png and
 * host-decor-chosen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class HostDecorTest {
    /**
     * The push address is sent in both the start answer's live message and its SDK data; the
     * stream counts as up once the engine's cdnUrl equals it.
     */
    private static final String PUSH_URL = "rtmp://localhost/live/9001";
    /**
     * The fill colour of the decoration's picture; the test knows the grid icon has been drawn
     * from the file when centre() returns this value.
     */
    private static final int GOLD = Color.rgb(255, 193, 7);

    @After
    public void tearDown() {
        // Clears the saved login and the shared TRTC engine, so a later test starts with no
        // account and without this test's engine.
        UserCenter.logout(RuntimeEnvironment.getApplication());
        TRTCCloud.destroySharedInstance();
    }

    @Test
    public void theHostPutsOnADecoration() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Count 1: the tap releases it, and the finally block releases it again so that a failed
        // run does not leave the dispatch thread waiting.
        CountDownLatch tapped = new CountDownLatch(1);
        // The decoration's picture is a file: the loader asks http pictures over https.
        File picture = new File(app.getCacheDir(), "crown.png");
        // A 96×96 gold square saved as PNG; the quality argument does not matter here because PNG
        // is lossless.
        Bitmap gold = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        gold.eraseColor(GOLD);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            gold.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // Matching on path endings lets the same dispatcher work whatever prefix the app
                // puts before each path.
                String path = request.getPath();
                if (path.endsWith("/mall/mall/gift/all")) {
                    // Gift 301 carries two resources: type 1 points at the local picture file and
                    // type 8 at the zip on this server.
                    return answer(MallGiftAll.Response.newBuilder().setVersion(1).addGifts(MallGiftList.GiftInfo.newBuilder()
                            .setGiftId(301).setName("Crown").setType(23).setIntro("A golden crown over your head")
                            .addResources(MallGiftList.GiftResourceInfo.newBuilder().setType(1).setUrl(Uri.fromFile(picture).toString()))
                            .addResources(MallGiftList.GiftResourceInfo.newBuilder().setType(8).setUrl(server.url("/decor/crown.zip").toString())))
                            .build());
                }
                if (path.endsWith("/mall/mall/gift/list/host")) {
                    // Only the host list names 301 as a decoration; the grid assertions below
                    // expect it at position 1 of two items.
                    return answer(MallGiftListHost.Response.newBuilder().addDecorationGiftIds(301).build());
                }
                if (path.endsWith("/decor/crown.zip")) {
                    // The zip comes in only after the host's tap, as on a slow network.
                    tapped.await(20, TimeUnit.SECONDS);
                    // 1024 zero bytes; the test checks only where the file is stored and that the
                    // sticker uses it, not its contents.
                    return new MockResponse().setBody(new Buffer().write(new byte[1024]));
                }
                if (path.endsWith("/room/anchor/live/prepare/env1")) {
                    return answer(RoomAnchorLivePrepare.Response.newBuilder().setRoomId(9001).build());
                }
                if (path.endsWith("/room/anchor/live/start/env1")) {
                    // Text fields pass through hex(), and m1 is sent as the UTF-8 bytes of its hex
                    // form.
                    return answer(RoomAnchorLiveStart.Response.newBuilder().setAwakenLiveTypeId(80).setIp(hex("localhost"))
                            .setM1(ByteString.copyFromUtf8(hex("m1"))).setLiveMsg(hex("{\"80\":\"" + PUSH_URL + "\"}"))
                            .setSdkData(hex("{\"appId\":1400000001,\"channelName\":\"9001\",\"userSig\":\"sig-4001\",\"isIntranet\":false,"
                                    + "\"livePublishAppId\":\"1300000001\",\"livePublishBizId\":\"1000\",\"livePublishURL\":\"" + PUSH_URL + "\"}"))
                            .build());
                }
                // Any unexpected path gets an error Result rather than a hang or a 404.
                return new MockResponse().setBody(new Buffer().write(ResultResponse.Result.newBuilder()
                        .setCode(ResultResponse.Code.SC_SYSTEM_ERROR).build().toByteArray()));
            }
        });
        server.start();
        try {
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            // Encryption is switched off, matching the dispatcher's plain serialized Results.
            EncryptUtils.setEncryEnabled(false);
            ProfileModel account = new ProfileModel();
            account.setUid(4001L);
            account.setUserToken("token-4001");
            UserConfigs.saveProfile(account);
            // The saved token expires one hour (3,600,000 ms) from now, so the login is still
            // current for the whole run.
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4001);
            // Camera and microphone are granted up front, so no permission prompt stands between
            // the taps.
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);

            // The launcher class is read from the manifest's launch intent and built by
            // reflection, so the test follows the real entry point.
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
            // Four seconds of looper time let the launcher's delayed work run and start the home
            // screen, which the next line picks up.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            MainActivity home = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            home.findViewById(R.id.ivSendLive).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Confirms the dialog that the send-live button opens; its OK starts LiveShowActivity.
            ShadowDialog.getLatestDialog().findViewById(R.id.txtOk).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ActivityController<LiveShowActivity> screen = Robolectric.buildActivity(LiveShowActivity.class,
                    shadowOf(home).getNextStartedActivity()).setup();
            LiveShowActivity show = screen.get();
            // Room info exists only after the prepare answer (room 9001) has been handled, so the
            // start button is not pressed before then.
            idleUntil(() -> show.startFragment != null && show.startFragment.manager != null
                    && show.startFragment.manager.getRoomInfo() != null);
            show.findViewById(R.id.btnStart).performClick();
            idleUntil(() -> show.startFragment.manager.getLiveStartDC().getHasJumpToShare());
            // Pausing and resuming after the jump to share brings the live screen back to the
            // front, where the stream is pushed.
            screen.pause().resume();
            TRTCCloud engine = TRTCCloud.sharedInstance(app);
            idleUntil(() -> PUSH_URL.equals(engine.cdnUrl));

            // The bar's decor icon opens the panel with the host's decoration.
            LiveBottomHolder bottom = show.showManager.getShowDC().getBottomHolder();
            // Icon key 2 is the decor entry in the bottom bar's icon map.
            idleUntil(() -> bottom.bottomIconMap != null && bottom.bottomIconMap.get(2) != null);
            bottom.bottomIconMap.get(2).getView().performClick();
            RecyclerView grid = show.findViewById(R.id.decorList);
            View panel = (View) grid.getParent();
            // Waits until the adapter holds both items and position 1 (the crown) is laid out; the
            // holder does not exist before layout.
            idleUntil(() -> grid.getAdapter().getItemCount() == 2 && grid.findViewHolderForAdapterPosition(1) != null);
            View crown = grid.findViewHolderForAdapterPosition(1).itemView;
            // Waits for the picture to be decoded and drawn, not just bound, by sampling the
            // icon's middle pixel.
            idleUntil(() -> centre(crown.findViewById(R.id.icon)) == GOLD);
            RoomScreen.draw("host-decor", show.getWindow().getDecorView());
            assertTrue(RoomScreen.onScreen(crown));
            // The download marker is shown because the zip has not been fetched yet.
            assertTrue(crown.findViewById(R.id.decorDownload).isShown());

            // A tap chooses it while its zip downloads; the zip in, it goes on the stream.
            crown.performClick();
            // A single idle while the zip is still held shows the chosen-but-not-downloaded state
            // with the hint text.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(RoomScreen.onScreen(RoomScreen.shownText(show.findViewById(R.id.tvDecorHint), "A golden crown over your head")));
            // Releases the zip response; the sticker can only appear after this.
            tapped.countDown();
            StreamManager stream = show.showManager.getShowDC().streamManager;
            idleUntil(() -> stream.getSticker("st_anchor_sticker_mark") != null);
            // The sticker's path must be the cache file for the zip URL in the internal decor
            // directory.
            assertEquals(CacheManager.INSTANCE.getDownloadedFileFromUrl(server.url("/decor/crown.zip").toString(),
                    StorageUtils.Configs.PENGPENG_DECOR_DIR_INTERNAL).getAbsolutePath(), stream.getSticker("st_anchor_sticker_mark").getPath());
            // Looks up the holder again, as the row may have been rebound after the download.
            View chosen = grid.findViewHolderForAdapterPosition(1).itemView;
            idleUntil(() -> !chosen.findViewById(R.id.progress).isShown() && !chosen.findViewById(R.id.decorDownload).isShown());
            RoomScreen.draw("host-decor-chosen", show.getWindow().getDecorView());

            // A tap on the panel's background closes it.
            panel.performClick();
            // Checked without idling: the background tap hides the panel at once.
            assertEquals(View.GONE, panel.getVisibility());
        } finally {
            tapped.countDown();
            server.shutdown();
        }
    }

    /**
     * Draws the view into a bitmap of its own size and returns the middle pixel; for a 96×96 view
     * that is (48, 48). The view must already be laid out, since a zero width or height cannot
     * make a bitmap.
     */
    private static int centre(View view) {
        Bitmap shown = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shown));
        return shown.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    /**
     * Wraps any message in a success Result via Any.pack, the envelope the app reads answers from.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }

    /** KeyedStringCipher's plain form: the marker 'A', then the bytes in hex. */
    private static String hex(String text) {
        // E.g. "m1" becomes "A6d31": 'm' is 0x6d and '1' is 0x31.
        StringBuilder sb = new StringBuilder("A");
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // A 20-second wall-clock limit. Each pass advances the looper 100 ms and sleeps 20 ms so
        // the server and worker threads can progress; the final assert fails the test if the
        // condition never held.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }
}
