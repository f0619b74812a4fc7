/*
 * Walks a signed-in host from the app's launcher activity to the home page and into a live room,
 * against a MockWebServer that answers only the prepare and start paths. Robolectric does not
 * start activities itself, so the launcher, the home and the live screen are each built from the
 * intent that the previous activity recorded. The home's go-live tap first passes a one-time
 * confirm dialog. idleUntil pumps the main looper while network threads answer, and tearDown signs
 * out and drops the shared engine.
 */
package com.ixdevex.uplive.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.Message;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.ui.LiveShowActivity;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAnchorLivePrepare;
import com.ixdevex.uplive.proto.RoomAnchorLiveStart;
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
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;

/**
 * Going live from the home page: a signed-in user's go-live button (ivSendLive) opens the live
 * start page, whose start button takes the host into the live room. The start page and the room
 * are drawn into target/host-live-start.png and target/host-room.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class HostLiveFromHomeTest {
    /**
     * The stream address the start answer carries; the engine's cdnUrl reaching it marks the host
     * as publishing.
     */
    private static final String PUSH_URL = "rtmp://localhost/live/9001";

    /**
     * Clears the saved sign-in and the shared engine, so a following test starts signed out with a
     * fresh TRTCCloud.
     */
    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
        TRTCCloud.destroySharedInstance();
    }

    @Test
    public void theHomesGoLiveButtonLeadsToTheLive() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Written on the server's threads and read by the test; only the start request is recorded
        // here.
        Map<String, RecordedRequest> sent = new ConcurrentHashMap<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Prepare is answered but not recorded; the later wait on the room info shows that
                // it arrived.
                if (request.getPath().endsWith("/room/anchor/live/prepare/env1")) {
                    return answer(RoomAnchorLivePrepare.Response.newBuilder().setRoomId(9001).build());
                }
                if (request.getPath().endsWith("/room/anchor/live/start/env1")) {
                    sent.put("start", request);
                    return answer(RoomAnchorLiveStart.Response.newBuilder()
                            .setAwakenLiveTypeId(80)
                            .setIp(hex("localhost"))
                            .setM1(ByteString.copyFromUtf8(hex("m1")))
                            .setLiveMsg(hex("{\"80\":\"" + PUSH_URL + "\"}"))
                            .setSdkData(hex("{\"appId\":1400000001,\"channelName\":\"9001\",\"userSig\":\"sig-4001\",\"isIntranet\":false,"
                                    + "\"livePublishAppId\":\"1300000001\",\"livePublishBizId\":\"1000\",\"livePublishURL\":\"" + PUSH_URL + "\"}"))
                            .build());
                }
                // Any other path gets an error Result rather than an empty body.
                return new MockResponse().setBody(new Buffer().write(ResultResponse.Result.newBuilder()
                        .setCode(ResultResponse.Code.SC_SYSTEM_ERROR).build().toByteArray()));
            }
        });
        server.start();
        try {
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            // Keeps request bodies plain protobuf.
            EncryptUtils.setEncryEnabled(false);
            // A profile with a token that expires one hour from now makes uid 4001 signed in
            // before the launcher runs.
            ProfileModel account = new ProfileModel();
            account.setUid(4001L);
            account.setUserToken("token-4001");
            UserConfigs.saveProfile(account);
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4001);
            // Robolectric reports camera and microphone as granted to the app's checks.
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);

            // The launcher activity is found through the package's launch intent and loaded by its
            // class name.
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
            // Four seconds of main-looper time let the launcher's delayed work run until it
            // records its next activity.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            // That recorded intent builds the home; the idle that follows runs its pending work.
            MainActivity home = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            home.findViewById(R.id.ivSendLive).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The user's first live start asks to confirm once.
            Dialog first = ShadowDialog.getLatestDialog();
            assertTrue(first.isShowing());
            // txtOk is the dialog's confirming view; the tap records the next activity rather than
            // starting it.
            first.findViewById(R.id.txtOk).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Taken from the home's shadow, as the home is the activity that started it.
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(LiveShowActivity.class.getName(), next.getComponent().getClassName());

            // Built from that intent, so any extras the home put in reach the live screen.
            ActivityController<LiveShowActivity> screen = Robolectric.buildActivity(LiveShowActivity.class, next).setup();
            LiveShowActivity show = screen.get();
            // The prepare answer has reached the start page once the room info is set.
            idleUntil(() -> show.startFragment != null && show.startFragment.manager != null
                    && show.startFragment.manager.getRoomInfo() != null);
            // Drawn before the start tap, so the picture shows the start page.
            draw(show, "target/host-live-start.png");
            assertTrue(show.findViewById(R.id.btnStart).isShown());
            show.findViewById(R.id.btnStart).performClick();
            // Waits until the share jump has happened; the pause and resume then act as the host
            // coming back from sharing.
            idleUntil(() -> show.startFragment.manager.getLiveStartDC().getHasJumpToShare());
            screen.pause().resume();
            TRTCCloud engine = TRTCCloud.sharedInstance(app);
            // The live is up once the engine publishes to the start answer's URL.
            idleUntil(() -> PUSH_URL.equals(engine.cdnUrl));
            assertNotNull(sent.get("start"));
            // The engine has entered its room for the stream.
            assertTrue(engine.inRoom);
            // Drawn after publishing, so the picture shows the room.
            draw(show, "target/host-room.png");
            assertTrue(show.findViewById(R.id.rlLive).isShown());
        } finally {
            server.shutdown();
        }
    }

    /**
     * Lays out the decor view at exactly 1080 by 1920 px (360 by 640 dp times xxhdpi's 3) and
     * saves it as a PNG; the target directory must exist, or FileOutputStream throws.
     */
    private static void draw(Activity activity, String file) throws Exception {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream(new File(file))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    /**
     * Packs the message into an Any inside a success Result.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }

    /** KeyedStringCipher's plain form: the marker 'A' (an even index), then the bytes in hex. */
    private static String hex(String text) {
        // Each UTF-8 byte after the marker becomes two lowercase hex digits, so "m1" gives
        // "A6d31".
        StringBuilder sb = new StringBuilder("A");
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    /**
     * Polls for at most 20 s of wall time, running 100 ms of looper time and then sleeping 20 ms
     * each round; the final assert fails if the condition never held.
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
