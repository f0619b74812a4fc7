/*
 * Walks one host account, under Robolectric, from the launcher to a live room and then through the
 * sound board, with every HTTP call served by a MockWebServer. The dispatcher picks an answer by
 * path suffix: the config call lists one clip, the clip path serves its bytes, and the prepare and
 * start calls open room 9001; any other path gets a system-error result. The test waits for the
 * clip to be stored, goes live, opens the board, and taps the clip twice to check the download and
 * then the music call on the TRTCCloud shared instance. answer, hex and idleUntil build the
 * responses and poll the main looper, and tearDown logs out and destroys the shared engine.
 */
package com.ixdevex.uplive.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.Message;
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
import com.ixdevex.uplive.proto.ConfiginfoGet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAnchorLivePrepare;
import com.ixdevex.uplive.proto.RoomAnchorLiveStart;
import com.ixdevex.uplive.utils.download.CacheManager;
import com.tencent.liteav.audio.TXAudioEffectManager;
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
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.DaoSessionProvider;
import unnamed.EncryptUtils;
import unnamed.LiveAudioMixHolder;

/**
 * The host's sound board: the room config that the home asks for at the start lists the sound
 * clips; once live (as HostLiveFromHomeTest goes), the bottom bar's music icon (type 7) opens the
 * clip grid; a first tap on a clip downloads it, a second mixes it into the stream through the TRTC
 * stand-in's music call, and the clip shows selected until the mix ends. Drawn into
 * target/host-sound-board.png and host-sound-board-chosen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class HostSoundBoardTest {
    /**
     * Appears in both the start answer's live message and its SDK data, and the test later waits
     * until the engine's cdnUrl equals it, so all three uses must stay identical.
     */
    private static final String PUSH_URL = "rtmp://localhost/live/9001";

    /**
     * JUnit runs this even when the test fails, so the saved profile and the shared engine
     * instance are cleared before the next test in the same run.
     */
    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
        TRTCCloud.destroySharedInstance();
    }

    @Test
    public void theHostMixesASoundClipIntoTheLive() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MockWebServer server = new MockWebServer();
        // Matching on the end of the path keeps the routing independent of whatever prefix the app
        // puts before it; the suffixes do not overlap, so the order of the checks does not matter.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.endsWith("/en/configinfo/get")) {
                    // The clip's URL points back at this same server, so the first tap's download
                    // is answered by the branch just below.
                    return answer(ConfiginfoGet.Response.newBuilder().addSoundEffect(ConfiginfoGet.SoundEffect.newBuilder()
                            .setName("Applause").setUrl(server.url("/sound/applause.mp3").toString())).build());
                }
                if (path.endsWith("/sound/applause.mp3")) {
                    // A body of 2048 zero bytes is enough for the download to complete and leave a
                    // cached file; the test only compares that file's path, never its contents.
                    return new MockResponse().setBody(new Buffer().write(new byte[2048]));
                }
                // The room id 9001 matches the channelName in the start answer's SDK data and the
                // room part of PUSH_URL.
                if (path.endsWith("/room/anchor/live/prepare/env1")) {
                    return answer(RoomAnchorLivePrepare.Response.newBuilder().setRoomId(9001).build());
                }
                if (path.endsWith("/room/anchor/live/start/env1")) {
                    // The string fields go through hex() and M1 carries the UTF-8 bytes of hex's
                    // output, so the app reads them in the plain marked form described on hex.
                    return answer(RoomAnchorLiveStart.Response.newBuilder()
                            .setAwakenLiveTypeId(80)
                            .setIp(hex("localhost"))
                            .setM1(ByteString.copyFromUtf8(hex("m1")))
                            .setLiveMsg(hex("{\"80\":\"" + PUSH_URL + "\"}"))
                            .setSdkData(hex("{\"appId\":1400000001,\"channelName\":\"9001\",\"userSig\":\"sig-4001\",\"isIntranet\":false,"
                                    + "\"livePublishAppId\":\"1300000001\",\"livePublishBizId\":\"1000\",\"livePublishURL\":\"" + PUSH_URL + "\"}"))
                            .build());
                }
                // A result with SC_SYSTEM_ERROR and no data, so an unexpected call fails inside
                // the app instead of waiting for a reply.
                return new MockResponse().setBody(new Buffer().write(ResultResponse.Result.newBuilder()
                        .setCode(ResultResponse.Code.SC_SYSTEM_ERROR).build().toByteArray()));
            }
        });
        server.start();
        // The finally block shuts the server down whether the steps pass or throw.
        try {
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            // Requests and answers then travel as the plain protobuf bytes the dispatcher builds
            // and reads.
            EncryptUtils.setEncryEnabled(false);
            ProfileModel account = new ProfileModel();
            account.setUid(4001L);
            account.setUserToken("token-4001");
            UserConfigs.saveProfile(account);
            // The token expires 3,600,000 ms (one hour) from now, so it is still valid for the
            // whole run.
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4001);
            // With both permissions granted, the go-live path is not stopped by a permission
            // request.
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);

            // The home's start asks for the room config, whose sound clips are stored.
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // Starts whatever activity the manifest's launcher intent names; four seconds of
            // looper time then let it move on to the home.
            Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            MainActivity home = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            // One stored row for uid 4001 shows the config answer's single clip has been saved;
            // the board later reads its list from this store.
            idleUntil(() -> DaoSessionProvider.getMyDaoSession(app, 4001L).getAudioMixModelDao().count() == 1);

            // The go-live button opens a dialog, and its OK button starts the live screen.
            home.findViewById(R.id.ivSendLive).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ShadowDialog.getLatestDialog().findViewById(R.id.txtOk).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The live screen is built from the intent the home just started.
            ActivityController<LiveShowActivity> screen = Robolectric.buildActivity(LiveShowActivity.class,
                    shadowOf(home).getNextStartedActivity()).setup();
            LiveShowActivity show = screen.get();
            // The start button needs the room info that the prepare call fills in.
            idleUntil(() -> show.startFragment != null && show.startFragment.manager != null
                    && show.startFragment.manager.getRoomInfo() != null);
            show.findViewById(R.id.btnStart).performClick();
            // The start call has finished once the start screen has jumped to its share step.
            idleUntil(() -> show.startFragment.manager.getLiveStartDC().getHasJumpToShare());
            // Pausing and resuming the screen plays the return from that share step.
            screen.pause().resume();
            TRTCCloud engine = TRTCCloud.sharedInstance(app);
            // The engine's cdnUrl equals PUSH_URL only after the start answer's publish address
            // has reached it.
            idleUntil(() -> PUSH_URL.equals(engine.cdnUrl));

            // The bottom bar's music icon opens the sound board with the stored clip.
            LiveBottomHolder bottom = show.showManager.getShowDC().getBottomHolder();
            // Icon 7 is only added to the bottom bar's map once the room is fully shown.
            idleUntil(() -> bottom.bottomIconMap != null && bottom.bottomIconMap.get(7) != null);
            bottom.bottomIconMap.get(7).getView().performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The sound board's holder is kept in the bottom holder's inviteAnimHolder field.
            LiveAudioMixHolder board = bottom.inviteAnimHolder;
            PopupWindow pop = board.popupWindow;
            assertTrue(pop.isShowing());
            View room = show.getWindow().getDecorView();
            RoomScreen.draw("host-sound-board", room, pop.getContentView());
            // shownText finds the text view that shows the clip's name, and its containing view
            // holder gives the clip's row.
            TextView clip = RoomScreen.shownText(pop.getContentView(), "Applause");
            assertTrue(RoomScreen.onScreen(clip));
            LiveAudioMixHolder.AudioMixItemHolder row = (LiveAudioMixHolder.AudioMixItemHolder)
                    board.recyclerView.findContainingViewHolder(clip);

            // The first tap downloads the clip; the second mixes it into the published stream.
            row.itemView.performClick();
            // The download is done when the file is cached under the audio-mix directory and the
            // row hides both its progress bar and its download icon.
            idleUntil(() -> CacheManager.INSTANCE.isUrlResourceLocalExist(row.model.getUrl(), StorageUtils.Configs.PENGPENG_AUDIOMIX_DIR)
                    && row.progressBar.getVisibility() == View.GONE && row.downloadIcon.getVisibility() == View.GONE);
            File file = CacheManager.INSTANCE.getDownloadedFileFromUrl(row.model.getUrl(), StorageUtils.Configs.PENGPENG_AUDIOMIX_DIR);
            // The clip is now cached, so this second tap plays it instead of downloading it.
            row.itemView.performClick();
            TXAudioEffectManager music = engine.getAudioEffectManager();
            assertNotNull(music.lastMusic);
            // The music call receives the cached file's absolute path, and publish set to true
            // mixes the clip into the sent stream rather than playing it only on the device.
            assertEquals(file.getAbsolutePath(), music.lastMusic.path);
            assertTrue(music.lastMusic.publish);
            // The chosen clip shows selected while it plays; the mix's end clears it.
            assertTrue(board.selectedItem == row);
            RoomScreen.draw("host-sound-board-chosen", room, pop.getContentView());
            // The 2048-byte clip ends soon, and that end clears the selection within idleUntil's
            // 20-second budget.
            idleUntil(() -> board.selectedItem == null);
        } finally {
            server.shutdown();
        }
    }

    /**
     * Packs the message into an Any inside a success Result, then sends that Result's bytes as the
     * body.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }

    /** KeyedStringCipher's plain form: the marker 'A' (an even index), then the bytes in hex. */
    private static String hex(String text) {
        // Example: hex("m1") gives "A6d31", since 'm' is 0x6d and '1' is 0x31; each byte adds two
        // lower-case digits.
        StringBuilder sb = new StringBuilder("A");
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    /**
     * Each round moves the main looper on by 100 ms of its own clock, then sleeps 20 ms of real
     * time so the server and download threads can progress. The loop gives up after 20 seconds of
     * wall time, and the final assert fails if the condition still does not hold.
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
