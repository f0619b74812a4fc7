/*
 * Takes a host live against a MockWebServer and checks that accepting a waiting viewer from the
 * link-mic list sends an invite naming that viewer in this room. The dispatcher records the list
 * and invite requests in a concurrent map, keyed "list" and "invite". The test thread reads that
 * map while polling the looper, and at the end parses the stored invite body. It skips the
 * launcher: LiveShowActivity is built directly, with the login saved and permissions granted
 * beforehand.
 */
package com.ixdevex.uplive.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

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
import com.ixdevex.uplive.proto.RoomApplyMultiliveGet;
import com.ixdevex.uplive.proto.RoomNormalMultiliveinvite;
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
 * The host's side of a link-mic request: a live whose start answer takes requests asks the wait
 * list after the start (2050, `/room/apply/multilive/get/env1`); the host's link-mic icon (bottom
 * icon 6) opens the list with the waiting viewer, and the row's accept sends the invite
 * (`/room/normal/multiliveinvite/env1`) for that viewer (target/host-link-mic.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class HostLinkMicAcceptTest {
    /**
     * Push address sent in the start answer; the stream counts as up once the engine's cdnUrl
     * equals it.
     */
    private static final String PUSH_URL = "rtmp://localhost/live/9001";

    @After
    public void tearDown() {
        // Logs out and destroys the shared TRTC engine so no account or engine carries over to the
        // next test.
        UserCenter.logout(RuntimeEnvironment.getApplication());
        TRTCCloud.destroySharedInstance();
    }

    @Test
    public void theHostAcceptsAWaitingViewerFromTheLinkMicList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Written by the server's dispatch thread and read by the test thread, hence a concurrent
        // map.
        Map<String, RecordedRequest> sent = new ConcurrentHashMap<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().endsWith("/room/anchor/live/prepare/env1")) {
                    return answer(RoomAnchorLivePrepare.Response.newBuilder().setRoomId(9001).build());
                }
                if (request.getPath().endsWith("/room/anchor/live/start/env1")) {
                    // The room takes link-mic requests, four guests at most.
                    return answer(RoomAnchorLiveStart.Response.newBuilder()
                            .setAwakenLiveTypeId(80)
                            .setApplyMultiliveFlag(true)
                            .setMultiLimit(4)
                            .setIp(hex("localhost"))
                            .setM1(ByteString.copyFromUtf8(hex("m1")))
                            .setLiveMsg(hex("{\"80\":\"" + PUSH_URL + "\"}"))
                            .setSdkData(hex("{\"appId\":1400000001,\"channelName\":\"9001\",\"userSig\":\"sig-4001\",\"isIntranet\":false,"
                                    + "\"livePublishAppId\":\"1300000001\",\"livePublishBizId\":\"1000\",\"livePublishURL\":\"" + PUSH_URL + "\"}"))
                            .build());
                }
                // Answers with one waiting viewer, uid 5001 under history id 77, whose row the
                // test then accepts.
                if (request.getPath().endsWith("/room/apply/multilive/get/env1")) {
                    // Stores the request so the test can wait until the live room has asked for
                    // the list.
                    sent.put("list", request);
                    return answer(RoomApplyMultiliveGet.Response.newBuilder().addApplyMultiLiveUsers(
                            RoomApplyMultiliveGet.ApplyMultiLiveUser.newBuilder().setApplyMultiLiveHisId(77)
                                    .setUid(5001L).setUserName("Mic Mia")).build());
                }
                if (request.getPath().endsWith("/room/normal/multiliveinvite/env1")) {
                    // Stores the invite so its body can be parsed after the accept tap.
                    sent.put("invite", request);
                    return answer(RoomNormalMultiliveinvite.Response.newBuilder().build());
                }
                // Unexpected paths get an error Result.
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
            // The token expires an hour (3,600,000 ms) from now, keeping the saved login current.
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4001);
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);

            // Built straight from LiveShowActivity with no intent extras, as the host's own start
            // screen.
            ActivityController<LiveShowActivity> screen = Robolectric.buildActivity(LiveShowActivity.class).setup();
            LiveShowActivity show = screen.get();
            // Waits for the prepare answer's room info before pressing start.
            idleUntil(() -> show.startFragment != null && show.startFragment.manager != null
                    && show.startFragment.manager.getRoomInfo() != null);
            show.findViewById(R.id.btnStart).performClick();
            idleUntil(() -> show.startFragment.manager.getLiveStartDC().getHasJumpToShare());
            // Pause and resume return the live screen to the front after the jump to share, where
            // the push starts.
            screen.pause().resume();
            TRTCCloud engine = TRTCCloud.sharedInstance(app);
            idleUntil(() -> PUSH_URL.equals(engine.cdnUrl));

            // Once live, the room asks the wait list; the host's link-mic icon opens it.
            idleUntil(() -> sent.get("list") != null);
            // Half a second more lets the list answer reach the holder before the icon is tapped.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // Icon key 6 in the room holder's map is the link-mic entry.
            show.showManager.getShowDC().roomHolder.bottomIconMap.get(6).getView().performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The list opens in a PopupWindow, a separate window from the activity's decor view.
            PopupWindow panel = shadowOf(app).getLatestPopupWindow();
            assertTrue(panel.isShowing());
            RecyclerView list = panel.getContentView().findViewById(R.id.recyclerView);
            // The popup's content is passed in as well, since it is not part of the activity's
            // view tree.
            RoomScreen.draw("host-link-mic", show.getWindow().getDecorView(), panel.getContentView());
            // Row 0 is the only waiting viewer from the list answer.
            View row = list.getChildAt(0);
            assertTrue(RoomScreen.onScreen(RoomScreen.shownText(row, "Mic Mia")));
            assertTrue(RoomScreen.onScreen(row.findViewById(R.id.request)));

            // Accept sends the invite for the waiting viewer.
            row.findViewById(R.id.request).performClick();
            idleUntil(() -> sent.get("invite") != null);
            // The body is a DataEncry.Request whose encryData holds the invite; with encryption
            // off those bytes parse directly.
            RoomNormalMultiliveinvite.Request invite = RoomNormalMultiliveinvite.Request.parseFrom(
                    DataEncry.Request.parseFrom(sent.get("invite").getBody().readByteArray()).getEncryData());
            // rid must be the listed viewer's uid, and roomId the 9001 from the prepare answer.
            assertEquals(5001L, invite.getRid());
            assertEquals(9001L, invite.getRoomId());
        } finally {
            server.shutdown();
        }
    }

    private static MockResponse answer(Message data) {
        // Wraps the message in a success Result via Any.pack.
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }

    /** KeyedStringCipher's plain form: the marker 'A' (an even index), then the bytes in hex. */
    private static String hex(String text) {
        // E.g. "m1" becomes "A6d31", one two-digit lowercase hex pair per UTF-8 byte.
        StringBuilder sb = new StringBuilder("A");
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Polls for up to 20 seconds, advancing the looper 100 ms and sleeping 20 ms each pass,
        // then asserts once so a timeout fails the test.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }
}
