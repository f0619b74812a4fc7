/*
 * Drives a host's whole live session in a Robolectric LiveShowActivity against a local
 * MockWebServer. The dispatcher answers the prepare, start and quit paths with success Results and
 * records each request in the shared sent map, while the test thread clicks through the screens
 * and waits with idleUntil. Going live needs this order: prepare, start, a pause and resume, then
 * the engine publishing to PUSH_URL. Only after that come the close button, its confirm dialog and
 * the quit request. The recorded quit body and the end page's text are checked against the quit
 * answer, and tearDown signs out and drops the shared engine between tests.
 */
package com.ixdevex.uplive.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.Message;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.ui.LiveShowActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAnchorLivePrepare;
import com.ixdevex.uplive.proto.RoomAnchorLiveStart;
import com.ixdevex.uplive.proto.RoomAnchorQuit;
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
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;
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
 * Ending a live: once live (as HostLiveTest goes), the room's close button asks to confirm; the
 * confirmed end sends the room's quit request, the stream leaves the engine's room and the live-end
 * page shows the duration, viewers and income of the server's answer; drawn into
 * target/host-live-end.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class HostLiveEndTest {
    /**
     * The start answer carries this URL in both its live message and its SDK data; once the
     * engine's cdnUrl equals it, the stream counts as published.
     */
    private static final String PUSH_URL = "rtmp://localhost/live/9001";
    /**
     * Epoch milliseconds sent as the quit answer's begin time; the expected time span on the end
     * page is formatted from the same value.
     */
    private static final long BEGIN = 1_700_000_000_000L;

    /**
     * Removes the sign-in the test saved and destroys the shared engine, so a following test gets
     * a fresh TRTCCloud from sharedInstance.
     */
    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
        TRTCCloud.destroySharedInstance();
    }

    @Test
    public void closingTheRoomEndsTheLiveAndShowsItsSummary() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Concurrent because MockWebServer calls the dispatcher on its own threads while the test
        // thread reads the map.
        Map<String, RecordedRequest> sent = new ConcurrentHashMap<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Requests are matched by path suffix, so the server's host, port and any path
                // prefix in front of it do not matter.
                if (request.getPath().endsWith("/room/anchor/live/prepare/env1")) {
                    sent.put("prepare", request);
                    return answer(RoomAnchorLivePrepare.Response.newBuilder().setRoomId(9001).build());
                }
                if (request.getPath().endsWith("/room/anchor/live/start/env1")) {
                    sent.put("start", request);
                    // The room's address, stream key, live message and stream SDK data come
                    // encoded with the user's token (here in the cipher's plain hex form).
                    return answer(RoomAnchorLiveStart.Response.newBuilder()
                            .setAwakenLiveTypeId(80)
                            .setIp(hex("localhost"))
                            .setM1(ByteString.copyFromUtf8(hex("m1")))
                            .setLiveMsg(hex("{\"80\":\"" + PUSH_URL + "\"}"))
                            .setSdkData(hex("{\"appId\":1400000001,\"channelName\":\"9001\",\"userSig\":\"sig-4001\",\"isIntranet\":false,"
                                    + "\"livePublishAppId\":\"1300000001\",\"livePublishBizId\":\"1000\",\"livePublishURL\":\"" + PUSH_URL + "\"}"))
                            .build());
                }
                if (request.getPath().endsWith("/room/anchor/quit/env1")) {
                    sent.put("quit", request);
                    // 150000 ms of live time is 2.5 minutes; the 37 viewers, 520 coins, 6 new fans
                    // and 9 gifts are the values the end page must show unchanged.
                    return answer(RoomAnchorQuit.Response.newBuilder().setLiveTimes(150_000).setBeginTime(BEGIN)
                            .setPeoples(37).setMoneyTotal(520).setFansIncr(6).setGiftsNum(9).build());
                }
                // Anything else fails (an empty body would read as a success with no data).
                return new MockResponse().setBody(new Buffer().write(ResultResponse.Result.newBuilder()
                        .setCode(ResultResponse.Code.SC_SYSTEM_ERROR).build().toByteArray()));
            }
        });
        server.start();
        try {
            String local = server.url("/").toString().replaceAll("/$", "");
            // Both switchers get the mock server's base, so the app's requests reach the
            // dispatcher above.
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            // With encryption off, request bodies stay plain protobuf, which is what lets the quit
            // body be parsed further down.
            EncryptUtils.setEncryEnabled(false);
            // A saved profile with a token, plus a token expiry one hour from now, make uid 4001 a
            // signed-in user for the app.
            ProfileModel account = new ProfileModel();
            account.setUid(4001L);
            account.setUserToken("token-4001");
            UserConfigs.saveProfile(account);
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4001);
            // Robolectric then reports the camera and microphone permissions as granted to the
            // app's checks.
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);

            // setup() takes the activity through create, start, post-create, resume and visible
            // before returning.
            ActivityController<LiveShowActivity> screen = Robolectric.buildActivity(LiveShowActivity.class).setup();
            LiveShowActivity show = screen.get();
            // The start page asks the server to prepare the room.
            idleUntil(() -> show.startFragment != null && show.startFragment.manager != null
                    && show.startFragment.manager.getRoomInfo() != null);
            assertNotNull(sent.get("prepare"));

            show.findViewById(R.id.btnStart).performClick();
            // The started room is shared first (the share row shows); the show opens when the
            // host comes back to the screen.
            idleUntil(() -> show.startFragment.manager.getLiveStartDC().getHasJumpToShare());
            screen.pause().resume();
            // sharedInstance hands back the shared engine, whose cdnUrl and inRoom fields the test
            // reads below.
            TRTCCloud engine = TRTCCloud.sharedInstance(app);
            idleUntil(() -> PUSH_URL.equals(engine.cdnUrl));

            // The host's close button asks to confirm; the confirm button ends the live.
            show.findViewById(R.id.llClose).performClick();
            // Runs the click's posted work so the confirm dialog exists before it is looked up.
            shadowOf(Looper.getMainLooper()).idle();
            Dialog latest = ShadowDialog.getLatestDialog();
            assertTrue(latest instanceof AlertDialog && latest.isShowing());
            AlertDialog confirm = (AlertDialog) latest;
            // The close click alone must not send the quit request.
            assertNull(sent.get("quit"));
            // The ending action sits on the dialog's negative button.
            confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            // llEnd can exist before it is visible, so the page is awaited twice: first the quit
            // request and the view, then the view being shown.
            idleUntil(() -> sent.get("quit") != null && show.findViewById(R.id.llEnd) != null);
            idleUntil(() -> show.findViewById(R.id.llEnd).isShown());

            // The body is a DataEncry.Request whose encryData holds the quit request;
            // readByteArray drains the recorded buffer, so the body can be read only once.
            RoomAnchorQuit.Request quit = RoomAnchorQuit.Request.parseFrom(
                    DataEncry.Request.parseFrom(sent.get("quit").getBody().readByteArray()).getEncryData());
            assertEquals(9001, quit.getRoomId());
            // The stream has left the engine's room.
            assertFalse(engine.inRoom);
            // 2.5 minutes show as 3, from the answer's begin time.
            SimpleDateFormat hours = new SimpleDateFormat("HH:mm", Locale.getDefault());
            // Built with the JVM's default locale and time zone, so the two "HH:mm" times are 2.5
            // minutes apart, for example 22:13~22:15.
            String times = hours.format(new Date(BEGIN)) + "~" + hours.format(new Date(BEGIN + 150_000));
            // The duration line is that string resource filled with the time span and the minute
            // count.
            assertEquals(app.getString(R.string.uplive_hoststreaming_endpage_3_820, times, "3"),
                    text(show, R.id.txtLiveTimes));
            assertEquals("37", text(show, R.id.txtWatchPeoplesNum));
            assertEquals("520", text(show, R.id.tvCoins));
            assertEquals("6", text(show, R.id.tvNewFans));
            assertEquals("9", text(show, R.id.txtGiftNumber));
            // Renders the end page into a PNG under target.
            draw(show, "target/host-live-end.png");
        } finally {
            // Shut down in finally, so the port is freed even when an assertion fails.
            server.shutdown();
        }
    }

    /**
     * Packs the message into an Any inside a success Result; the prepare, start and quit branches
     * all answer in this shape.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }

    /**
     * Lays out the decor view at exactly 1080 by 1920 px, which is 360 by 640 dp at xxhdpi's
     * factor of 3 from the class's qualifiers, then draws it into an ARGB bitmap through the
     * native graphics mode.
     */
    private static void draw(LiveShowActivity show, String file) throws Exception {
        View root = show.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream throws when the target directory is missing, so the file can only be
        // written from a working directory that has one.
        try (FileOutputStream stream = new FileOutputStream(new File(file))) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    /**
     * The view of that id must exist and be a TextView, or this throws.
     */
    private static String text(LiveShowActivity show, int id) {
        return ((TextView) show.findViewById(id)).getText().toString();
    }

    /** KeyedStringCipher's plain form: the marker 'A' (an even index), then the bytes in hex. */
    private static String hex(String text) {
        // Each UTF-8 byte becomes two lowercase hex digits, so "m1" gives "A6d31"; %02x prints a
        // negative byte as its unsigned value, such as "c3".
        StringBuilder sb = new StringBuilder("A");
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    /**
     * Polls for at most 20 s of wall time. Each round runs 100 ms of the main looper's clock, then
     * sleeps 20 ms so the server and network threads can progress; the final assert fails the test
     * if the condition never held.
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
