/*
 * Drives a signed-in host through a PK invite under Robolectric, against a MockWebServer that
 * answers each request by its path. goLive sets up that dispatcher and points both DNS switchers
 * at the local server. It also turns request encryption off, stores the host's profile and token,
 * and grants camera and audio, then opens LiveShowActivity, taps start and waits until the
 * engine's CDN URL equals PUSH_URL. Each test then taps through the room with idleUntil, which
 * idles the main looper while the server thread records requests into sent, and parses those
 * recorded bodies as protobufs to check what the app sent. tearDown signs out, releases the shared
 * engine and stops the server, so each test begins from goLive again.
 */
package com.ixdevex.uplive.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.Message;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.dc.holder.BottomIconHolder;
import com.ixdevex.uplive.live.dc.holder.LiveBottomHolder;
import com.ixdevex.uplive.live.dc.holder.multipk.LivePkTypeSelectHolder;
import com.ixdevex.uplive.live.ui.LiveShowActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAnchorLivePrepare;
import com.ixdevex.uplive.proto.RoomAnchorLiveStart;
import com.ixdevex.uplive.proto.pk.PkFriendsInvite;
import com.ixdevex.uplive.proto.pk.PkFriendsList;
import com.ixdevex.uplive.proto.pk.PkHostBasicInfoOuterClass.PkHostBasicInfo;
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
import org.robolectric.shadows.ShadowToast;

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
import unnamed.LivePkPrepareHolder;

/**
 * PK between hosts: a host goes live (as HostLiveTest does) in a room whose prepare answer allows
 * PK, so the bottom bar shows the PK icon; its tap opens the PK pop; "invite" lists the hosts that
 * the server answers, and a host's invite button sends the invite, whose acceptance shows its
 * toast. Drawn into target/host-pk-icon.png, host-pk-pop.png and host-pk-invite.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class HostPkTest {
    /**
     * The start answer carries this URL in both its live message and its SDK data, and goLive
     * takes the engine's cdnUrl reaching it as the sign that the room is live.
     */
    private static final String PUSH_URL = "rtmp://localhost/live/9001";

    /**
     * The dispatcher writes this map on the server's thread while the test thread reads it, hence
     * the concurrent map; the keys are "friends" and "invite".
     */
    private final Map<String, RecordedRequest> sent = new ConcurrentHashMap<>();
    /**
     * Created anew by goLive in each test; it stays null if goLive fails before creating it, which
     * tearDown checks.
     */
    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        // Signing out clears the profile and token that goLive stored, so the next test signs in
        // from scratch.
        UserCenter.logout(RuntimeEnvironment.getApplication());
        // Releases the shared engine instance whose cdnUrl goLive polled.
        TRTCCloud.destroySharedInstance();
        if (server != null) {
            server.shutdown();
        }
    }

    @Test
    public void theHostInvitesAnotherHostFromThePkPop() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LiveShowActivity show = goLive();
        View room = show.getWindow().getDecorView();

        // The prepare answer allows PK: the bottom bar shows the PK icon.
        LiveBottomHolder bottom = show.showManager.getShowDC().getBottomHolder();
        // The icon map may not exist yet when goLive returns, so the wait checks both the map and
        // its key 8 entry, which this test uses as the PK icon.
        idleUntil(() -> bottom.bottomIconMap != null && bottom.bottomIconMap.get(8) != null);
        BottomIconHolder pkIcon = bottom.bottomIconMap.get(8);
        RoomScreen.draw("host-pk-icon", room);
        assertTrue(RoomScreen.onScreen(pkIcon.getView()));

        // Its tap opens the PK pop with the invite and match cards.
        pkIcon.getView().performClick();
        // The PK pop and its 1v1 prepare holder are both read from the show's DC; the wait below
        // needs the pop to be showing and the holder's invite layout to be bound.
        LivePkTypeSelectHolder select = show.showManager.getShowDC().getPkTypeSelectHolder();
        LivePkPrepareHolder prepare = select.getType1v1PrepareHolder();
        idleUntil(() -> select.popupWindow != null && select.popupWindow.isShowing() && prepare.inviteLayout != null);
        // Passing the pop's content view as well draws the pop layer into the image along with the
        // room.
        RoomScreen.draw("host-pk-pop", room, select.contentView);
        assertTrue(RoomScreen.onScreen(prepare.inviteLayout));

        // "Invite" slides in the host list that the server answers.
        prepare.inviteLayout.performClick();
        // Waits for both the recorded request and two adapter entries, the two hosts in the first
        // page that the dispatcher answers.
        idleUntil(() -> sent.get("friends") != null && prepare.friendsAdapter.getCount() == 2);
        // The friends body is a bare PkFriendsList.Request; page 1 is the only page the dispatcher
        // answers with hosts.
        PkFriendsList.Request asked = PkFriendsList.Request.parseFrom(sent.get("friends").getBody().readByteArray());
        assertEquals(1, asked.getPage());
        // The extra half second lets the list's slide-in settle before it is drawn and its rows
        // counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        RoomScreen.draw("host-pk-invite", room, select.contentView);
        RecyclerView list = prepare.friendsList;
        // Two laid-out rows: pages above 1 get an empty answer, so paging adds no more hosts.
        assertEquals(2, list.getChildCount());
        TextView rosa = RoomScreen.shownText(list, "Rival Rosa");
        assertTrue(RoomScreen.onScreen(rosa));

        // The first host's invite button sends the invite with the default duration.
        View row = list.getChildAt(0);
        // Row 0 belongs to uid 8302, the first host in the answer.
        row.findViewById(R.id.btnInvite).performClick();
        idleUntil(() -> sent.get("invite") != null);
        PkFriendsInvite.Request invite = PkFriendsInvite.Request.parseFrom(sent.get("invite").getBody().readByteArray());
        assertEquals(8302L, invite.getUid());
        // 5 is the duration flagged isDefault in the answer; the other duration is 10.
        assertEquals(5, invite.getDuration());
        // The accepted invite shows its toast.
        String done = app.getString(R.string.live_pk_invite_success);
        // The invite answer is a bare success code with no data, so the toast is the visible
        // result that the test can wait on.
        idleUntil(() -> done.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anUnansweredInviteStopsCountingAsPendingAfterItsTime() throws Exception {
        LiveShowActivity show = goLive();
        LiveBottomHolder bottom = show.showManager.getShowDC().getBottomHolder();
        idleUntil(() -> bottom.bottomIconMap != null && bottom.bottomIconMap.get(8) != null);
        bottom.bottomIconMap.get(8).getView().performClick();
        LivePkTypeSelectHolder select = show.showManager.getShowDC().getPkTypeSelectHolder();
        LivePkPrepareHolder prepare = select.getType1v1PrepareHolder();
        idleUntil(() -> select.popupWindow != null && select.popupWindow.isShowing() && prepare.inviteLayout != null);
        prepare.inviteLayout.performClick();
        // This test also waits for laid-out rows, because it clicks child 0 of the list directly.
        idleUntil(() -> prepare.friendsAdapter.getCount() == 2 && prepare.friendsList.getChildCount() == 2);
        prepare.friendsList.getChildAt(0).findViewById(R.id.btnInvite).performClick();
        String done = RuntimeEnvironment.getApplication().getString(R.string.live_pk_invite_success);
        // The toast marks the point at which the invite has been accepted and the pending period
        // starts.
        idleUntil(() -> done.equals(ShadowToast.getTextOfLatestToast()));
        // The accepted invite is pending (the room type can't be changed) until its 11 seconds
        // pass with no answer.
        assertTrue(bottom.isPkInviting());
        // idleFor moves the looper's clock 11 seconds ahead, and no answer to the invite arrives
        // in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertFalse(bottom.isPkInviting());
    }

    /** Signs the host in, answers the room's requests (PK allowed) and goes live. */
    private LiveShowActivity goLive() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.endsWith("/room/anchor/live/prepare/env1")) {
                    // The allow-PK flag in the prepare answer is what brings the PK icon into the
                    // bottom bar; 9001 becomes the room id.
                    return answer(RoomAnchorLivePrepare.Response.newBuilder().setRoomId(9001).setAllowPkFlag(true).build());
                }
                if (path.endsWith("/room/anchor/live/start/env1")) {
                    // Each string field goes through hex, the plain cipher form the app reads;
                    // type 80 matches the "80" key in the live message.
                    return answer(RoomAnchorLiveStart.Response.newBuilder()
                            .setAwakenLiveTypeId(80)
                            .setIp(hex("localhost"))
                            .setM1(ByteString.copyFromUtf8(hex("m1")))
                            .setLiveMsg(hex("{\"80\":\"" + PUSH_URL + "\"}"))
                            .setSdkData(hex("{\"appId\":1400000001,\"channelName\":\"9001\",\"userSig\":\"sig-4001\",\"isIntranet\":false,"
                                    + "\"livePublishAppId\":\"1300000001\",\"livePublishBizId\":\"1000\",\"livePublishURL\":\"" + PUSH_URL + "\"}"))
                            .build());
                }
                if (path.endsWith("/pk/friends/list")) {
                    // putIfAbsent keeps the first request, the page-1 one, even when the list
                    // later asks for more pages.
                    sent.putIfAbsent("friends", request);
                    // One page of hosts: the list asks the next page when it nears its end.
                    if (page(request) > 1) {
                        return answer(PkFriendsList.Response.newBuilder().build());
                    }
                    return answer(PkFriendsList.Response.newBuilder()
                            .addPkBasicInfo(PkHostBasicInfo.newBuilder().setUid(8302L).setUsername("Rival Rosa").setFightLevelName("Gold"))
                            .addPkBasicInfo(PkHostBasicInfo.newBuilder().setUid(8303L).setUsername("Singer Sam").setFightLevelName("Silver"))
                            .addDurationList(PkFriendsList.Durations.newBuilder().setDuration(5).setIsDefault(true))
                            .addDurationList(PkFriendsList.Durations.newBuilder().setDuration(10))
                            .build());
                }
                if (path.endsWith("/pk/friends/invite")) {
                    // put keeps only the latest invite request.
                    sent.put("invite", request);
                    return new MockResponse().setBody(new Buffer().write(ResultResponse.Result.newBuilder()
                            .setCode(ResultResponse.Code.SC_SUCCESS).build().toByteArray()));
                }
                // Anything else fails (an empty body would read as a success with no data).
                return new MockResponse().setBody(new Buffer().write(ResultResponse.Result.newBuilder()
                        .setCode(ResultResponse.Code.SC_SYSTEM_ERROR).build().toByteArray()));
            }
        });
        server.start();
        // The base URL's trailing slash is stripped, so the app's paths, which begin with "/",
        // join it without a doubled slash.
        String local = server.url("/").toString().replaceAll("/$", "");
        DNSSwitcher.Companion.setCurrentDNS(local);
        UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
        // With encryption off, bodies are plain protobufs that the dispatcher can build and the
        // tests can parse.
        EncryptUtils.setEncryEnabled(false);
        ProfileModel account = new ProfileModel();
        account.setUid(4001L);
        account.setUserToken("token-4001");
        UserConfigs.saveProfile(account);
        // The token expires 3,600,000 ms, one hour, from now, so the stored session is still valid
        // throughout the test.
        UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4001);
        // Granting both permissions up front means going live raises no permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);

        // setup() runs the activity through create, start and resume.
        ActivityController<LiveShowActivity> screen = Robolectric.buildActivity(LiveShowActivity.class).setup();
        LiveShowActivity show = screen.get();
        // Room info is present once the prepare answer has been handled, so only then can the
        // start button go live.
        idleUntil(() -> show.startFragment != null && show.startFragment.manager != null
                && show.startFragment.manager.getRoomInfo() != null);
        show.findViewById(R.id.btnStart).performClick();
        // Waits for the start flow to reach its share step before moving on.
        idleUntil(() -> show.startFragment.manager.getLiveStartDC().getHasJumpToShare());
        screen.pause().resume();
        TRTCCloud engine = TRTCCloud.sharedInstance(app);
        // The push URL reaches the engine from the start answer's SDK data; waiting for it means
        // the room is streaming.
        idleUntil(() -> PUSH_URL.equals(engine.cdnUrl));
        return show;
    }

    /**
     * The body is cloned because reading a Buffer consumes it; without the clone, the test's later
     * read of sent.get("friends") would find it empty.
     */
    private static int page(RecordedRequest request) {
        try {
            return PkFriendsList.Request.parseFrom(request.getBody().clone().readByteArray()).getPage();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Packs the message into the data field of a success Result, as the app expects every answer
     * to be wrapped.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }

    /** KeyedStringCipher's plain form: the marker 'A' (an even index), then the bytes in hex. */
    private static String hex(String text) {
        StringBuilder sb = new StringBuilder("A");
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    /**
     * Each round moves the looper's clock 100 ms and sleeps 20 ms of real time so the server
     * thread can answer; the 20-second limit is wall clock. If the condition is still false at the
     * end, the final assert fails the test.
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
