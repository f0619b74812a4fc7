/*
 * Tests how a live host's room reacts to messages pushed over its long link. goLive starts two
 * fakes before walking from the launcher to the live room: a loopback ServerSocket whose thread
 * plays the link and a MockWebServer for HTTP. Each test queues encrypted GMessage bytes on
 * pushes, and the link thread writes them out as push frames, while the dispatcher records the
 * agree and team requests in sent for parsing. The identified latch tells goLive that the link
 * handshake is done. tearDown undoes the link, the system properties, the sign-in, the engine and
 * the server.
 */
package com.ixdevex.uplive.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.Message;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.Message.GMessage;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.dc.holder.LiveBottomHolder;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.ui.LiveShowActivity;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAnchorLivePrepare;
import com.ixdevex.uplive.proto.RoomAnchorLiveStart;
import com.ixdevex.uplive.proto.multipk.MultiPkInvitation;
import com.ixdevex.uplive.proto.pk.PkFriendsAgree;
import com.tencent.mars.stn.StnLogic;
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
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.AesCipher;
import unnamed.ChatRoomManager;
import unnamed.ConnectionManager;
import unnamed.EncryptUtils;

/**
 * A host's room receives PK invitations from other hosts over the room's link: a host goes live
 * from the home (as HostDanmuTranslateTest does), the invitation (a multi-live message) shows its
 * pop with the inviting host, and the accept tap sends the acceptance; the PK's start message then
 * tells the host in the room's chat, and the PK area shows its score bar and time: a score message
 * moves the bar, the fight's end turns the time to the punishment's. Drawn into
 * target/host-pk-invited.png, host-pk-started.png, host-pk-punish.png, host-team-pk-invited.png and
 * host-team-pk-started.png (a team PK's start shows the team PK's area with its time). A rank
 * change (system broadcast, sbType 6) scrolls its banner across the host's room
 * (target/host-rank-change.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class HostPkAcceptTest {
    /**
     * The push URL the start answer carries in its live message and SDK data.
     */
    private static final String PUSH_URL = "rtmp://localhost/live/9001";

    /**
     * Filled by the dispatcher on the server's threads and read by the tests.
     */
    private final Map<String, RecordedRequest> sent = new ConcurrentHashMap<>();
    /**
     * Encrypted message bytes for the link thread, which blocks on take; pushes queued before the
     * link is up wait there in order.
     */
    private final BlockingQueue<byte[]> pushes = new LinkedBlockingQueue<>();
    /**
     * Count 1, released once the link thread has written the identify frame.
     */
    private final CountDownLatch identified = new CountDownLatch(1);
    /**
     * Set by goLive, which each test calls first; tearDown closes it and the server.
     */
    private ServerSocket roomLink;
    private MockWebServer server;

    /**
     * Clearing both system properties keeps a later test's link from reading this test's port and
     * key. Closing roomLink frees its port.
     */
    @After
    public void tearDown() throws Exception {
        ChatRoomManager.getInstance().userOut();
        StnLogic.reset();
        System.clearProperty(ConnectionManager.ADDRESS_SETTING);
        System.clearProperty(ConnectionManager.KEY_SETTING);
        roomLink.close();
        UserCenter.logout(RuntimeEnvironment.getApplication());
        TRTCCloud.destroySharedInstance();
        server.shutdown();
    }

    @Test
    public void theHostAcceptsAnotherHostsPkInvitation() throws Exception {
        // Returns once the room is live and its PK icon shows.
        LiveShowActivity show = goLive();

        // Another host's PK invitation (type 75) comes over the room's link: its pop shows the host.
        push(75, "{\"duration\":5,\"inviteUuid\":\"invite-77\",\"inviteUserInfo\":"
                + "{\"uid\":8302,\"username\":\"Rival Rosa\",\"fightLevelName\":\"Gold\"}}");
        // The pop lives in its own window, so all shown window roots are searched for its time
        // view.
        idleUntil(() -> shownWindowWith(R.id.tvPKTime) != null);
        View pop = shownWindowWith(R.id.tvPKTime);
        RoomScreen.draw("host-pk-invited", show.getWindow().getDecorView(), pop);
        assertTrue(RoomScreen.onScreen(RoomScreen.shownText(pop, "Rival Rosa")));
        assertTrue(RoomScreen.onScreen(RoomScreen.shownText(pop, "Gold")));
        View accept = pop.findViewById(R.id.btnAccept);
        assertTrue(RoomScreen.onScreen(accept));

        // Its accept sends the invitation's uuid; the accepted pop closes.
        accept.performClick();
        idleUntil(() -> sent.get("agree") != null);
        // Unlike the team request, this body is parsed as the request itself, with no DataEncry
        // wrapper.
        PkFriendsAgree.Request agree = PkFriendsAgree.Request.parseFrom(sent.get("agree").getBody().readByteArray());
        assertEquals("invite-77", agree.getInviteUuid());
        // The accepted pop must close.
        idleUntil(() -> !pop.isShown());

        // The PK's start message (type 50) follows: the room's chat tells the host the PK has begun.
        push(50, "{\"pkUuid\":\"pk-77\",\"pkLeftTime\":300000,\"hostInfo\":{\"uid\":4001,\"username\":\"Host\"},"
                + "\"zHostInfo\":{\"uid\":8302,\"username\":\"Rival Rosa\"}}");
        View room = show.getWindow().getDecorView();
        String started = RuntimeEnvironment.getApplication().getString(R.string.live_pk_start_msg_hint_invite);
        // Waits for both the PK state and the chat line, as the chat line can show before or after
        // the PK state is set.
        idleUntil(() -> RoomInfoManager.INSTANCE.isPking() && RoomScreen.shownText(room, started) != null);
        // One more second of looper time passes before the room is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RoomScreen.draw("host-pk-started", room);
        assertTrue(RoomScreen.onScreen(RoomScreen.shownText(room, started)));
        // The PK area shows over the streams: the score bar, even, and the PK's time left.
        assertTrue(RoomScreen.onScreen(room.findViewById(R.id.llRateBottomContent)));
        TextView time = room.findViewById(R.id.tvTime);
        assertTrue(RoomScreen.onScreen(time));
        // Filling the format with "" leaves only its fixed prefix, so startsWith checks the
        // countdown's label whatever time it shows.
        assertTrue(time.getText().toString().startsWith(RuntimeEnvironment.getApplication().getString(R.string.live_pk_count_down, "")));

        // A score message (80) for the host moves the bar to the host's side.
        push(80, "{\"pkUuid\":\"pk-77\",\"uid\":4001,\"totalFightExp\":300,\"pkLeftTime\":200000}");
        View self = room.findViewById(R.id.rateSelf);
        View enemy = room.findViewById(R.id.rateEnemy);
        // The host's side must be non-zero and at least eight times the rival's width, e.g. with
        // the rival at 10 px the host needs 80 px or more; the non-zero check stops two zero
        // widths from passing.
        idleUntil(() -> self.getLayoutParams().width > 0 && self.getLayoutParams().width >= 8 * enemy.getLayoutParams().width);
        assertTrue(RoomScreen.onScreen(RoomScreen.shownText(room.findViewById(R.id.llRateBottomContent), "300")));

        // The fight stage ends (60) with a punishment: the time turns to the punishment's.
        push(60, "{\"pkUuid\":\"pk-77\",\"hasPunish\":true,\"punishLeftTime\":120000}");
        // As at the countdown above, "" leaves only the punishment format's fixed prefix.
        String punish = RuntimeEnvironment.getApplication().getString(R.string.live_pk_punish_count_down, "");
        idleUntil(() -> time.getText().toString().startsWith(punish));
        RoomScreen.draw("host-pk-punish", room);
        assertTrue(RoomScreen.onScreen(time));
    }

    @Test
    public void theHostAcceptsATeamPkInvitation() throws Exception {
        LiveShowActivity show = goLive();

        // A team PK invitation (type 200) from another host shows its pop with that host's name.
        push(200, "{\"uid\":8303,\"multiId\":\"team-5\",\"anchorModel\":"
                + "{\"uid\":8303,\"userName\":\"Team Tina\",\"multiId\":\"team-5\",\"gender\":2}}");
        // The team pop is also found among all window roots, by its name row.
        idleUntil(() -> shownWindowWith(R.id.llName) != null);
        View pop = shownWindowWith(R.id.llName);
        RoomScreen.draw("host-team-pk-invited", show.getWindow().getDecorView(), pop);
        assertTrue(RoomScreen.onScreen(RoomScreen.shownText(pop, "Team Tina")));

        // Its accept sends the acceptance (type 3) of that host's team PK.
        View accept = pop.findViewById(R.id.btnAccept);
        assertTrue(RoomScreen.onScreen(accept));
        accept.performClick();
        idleUntil(() -> sent.get("team") != null);
        // This body is a DataEncry.Request whose encryData holds the team request; readByteArray
        // drains it, so it is read once.
        MultiPkInvitation.Request asked = MultiPkInvitation.Request.parseFrom(
                DataEncry.Request.parseFrom(sent.get("team").getBody().readByteArray()).getEncryData());
        assertEquals(3, asked.getType());
        assertEquals(8303L, asked.getUid());
        // The multiId must be the one from the invitation push.
        assertEquals("team-5", asked.getMultiId());
        idleUntil(() -> !pop.isShown());
        assertFalse(pop.isShown());

        // The team PK starts (211): the team PK's area shows its time left.
        push(211, "{\"multiId\":\"team-5\",\"multiVersion\":3,\"pkStatus\":{\"period\":2,\"multiPkUuid\":\"mpk-5\","
                + "\"multiId\":\"team-5\",\"pkLeftTime\":300000,\"startedUid\":8303}}");
        View room = show.getWindow().getDecorView();
        String left = RuntimeEnvironment.getApplication().getString(R.string.live_pk_count_down, "");
        // The team PK's time view may not exist until the start is handled, so it is checked for
        // null first.
        idleUntil(() -> room.findViewById(R.id.pkLeftTimeTv) != null
                && ((TextView) room.findViewById(R.id.pkLeftTimeTv)).getText().toString().startsWith(left));
        RoomScreen.draw("host-team-pk-started", room);
        assertTrue(RoomScreen.onScreen(room.findViewById(R.id.pkLeftTimeTv)));
        // Its fight bar stands whole above the room's chat list.
        View bar = room.findViewById(R.id.ourSideFightTv);
        // Screen coordinates as x then y.
        int[] barAt = new int[2];
        int[] chatAt = new int[2];
        bar.getLocationOnScreen(barAt);
        room.findViewById(R.id.flMessageContiner).getLocationOnScreen(chatAt);
        assertTrue(RoomScreen.onScreen(bar));
        // The bar's bottom edge must not pass the chat list's top, e.g. a bar at y 400 with height
        // 60 needs the chat to start at y 460 or lower.
        assertTrue(barAt[1] + bar.getHeight() <= chatAt[1]);
    }

    @Test
    public void aRankChangeShowsItsBannerInTheHostsRoom() throws Exception {
        LiveShowActivity show = goLive();

        // The platform's rank change (a system broadcast, sbType 6) in two languages: the app's
        // own scrolls across the room from its right edge.
        ShadowChoreographer.setPaused(true);
        String text = "Hana rose to No.3 on the hourly list";
        // Two entries in the broadcast's JSON; only the second uses the app's default language,
        // and its text sits inside bold tags.
        ConnectorSystem.SystemBroadcast broadcast = ConnectorSystem.SystemBroadcast.newBuilder().setSbType(6)
                .setExtJson("[{\"language\":\"xx\",\"text\":\"other\"},{\"language\":\"" + AppConfig.defaultLanguage
                        + "\",\"msgType\":\"hour_ranking\",\"text\":\"<b>" + text + "</b>\"}]").build();
        // Type 11 as with the PK pushes, but mType 17 where those use 35.
        GMessage message = GMessage.newBuilder().setType(11).setMType(17).setRoomId(9001L).setSId(1L).setMsgId("rank-1")
                .setSendTime(System.currentTimeMillis()).setExtenseBody(broadcast.toByteString()).build();
        // Encrypted with the same key as KEY_SETTING, so the link's reader can decrypt it.
        pushes.add(AesCipher.getInstance().encrypt(message.toByteArray(), "push-key".getBytes(StandardCharsets.UTF_8)));
        View banner = show.findViewById(R.id.flRankChange);
        // Waits for the text inside the banner view, not anywhere in the room.
        idleUntil(() -> RoomScreen.shownText(banner, text) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        RoomScreen.draw("host-rank-change", show.getWindow().getDecorView());
        assertTrue(RoomScreen.onScreen(RoomScreen.shownText(banner, text)));
    }

    /** A multi-live message of the given PK type, pushed over the room's link. */
    private void push(int type, String content) throws Exception {
        // Wraps a MultiliveMsg of the given type and JSON content in a GMessage for room 9001;
        // msgId is "pk-" plus the type, e.g. "pk-75".
        GMessage message = GMessage.newBuilder().setType(11).setMType(35).setRoomId(9001L)
                .setMsgId("pk-" + type).setSendTime(System.currentTimeMillis())
                .setExtenseBody(ConnectorSystem.MultiliveMsg.newBuilder().setType(type).setContent(content)
                        .build().toByteString()).build();
        // Encrypted with the link's key, then picked up by the link thread in queue order.
        pushes.add(AesCipher.getInstance().encrypt(message.toByteArray(), "push-key".getBytes(StandardCharsets.UTF_8)));
    }

    /** Starts the room's link and the server, signs the host in and goes live from the home. */
    private LiveShowActivity goLive() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Port 0 lets the OS pick a free loopback port, with a backlog of 5 connections.
        roomLink = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        // Accepts one connection and reads one frame of the client, in the layout writeFrame uses,
        // discarding its contents. It then answers with an identify frame and forwards each queued
        // push until an exception ends the loop.
        Thread link = new Thread(() -> {
            try (Socket socket = roomLink.accept()) {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                DataOutputStream out = new DataOutputStream(socket.getOutputStream());
                in.readByte();
                in.readInt();
                in.readInt();
                // Two length-prefixed blocks, body then extend, each read whole and dropped.
                in.readFully(new byte[in.readInt()]);
                in.readFully(new byte[in.readInt()]);
                // Identify frame with an empty body and "1" as its extend.
                writeFrame(out, StnLogic.FRAME_IDENTIFY, new byte[0], "1".getBytes(StandardCharsets.UTF_8));
                identified.countDown();
                while (true) {
                    writeFrame(out, StnLogic.FRAME_PUSH, pushes.take(), new byte[0]);
                }
            } catch (Exception e) {
                // the link closed
            }
        });
        // Daemon, so a thread still blocked on take cannot keep the JVM alive.
        link.setDaemon(true);
        link.start();
        // Set before the room starts, so ConnectionManager finds the fake link and its key.
        System.setProperty(ConnectionManager.ADDRESS_SETTING, "127.0.0.1:" + roomLink.getLocalPort());
        System.setProperty(ConnectionManager.KEY_SETTING, "push-key");
        // Robolectric then reports that exact alarms may be scheduled.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);

        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.endsWith("/room/anchor/live/prepare/env1")) {
                    // allowPkFlag is set here, unlike the other live tests' prepare answers.
                    return answer(RoomAnchorLivePrepare.Response.newBuilder().setRoomId(9001).setAllowPkFlag(true).build());
                }
                if (path.endsWith("/room/anchor/live/start/env1")) {
                    return answer(RoomAnchorLiveStart.Response.newBuilder()
                            .setAwakenLiveTypeId(80)
                            .setNewProtoSwitch(true)
                            .setIp(hex("localhost"))
                            .setM1(ByteString.copyFromUtf8(hex("m1")))
                            .setLiveMsg(hex("{\"80\":\"" + PUSH_URL + "\"}"))
                            .setSdkData(hex("{\"appId\":1400000001,\"channelName\":\"9001\",\"userSig\":\"sig-4001\",\"isIntranet\":false,"
                                    + "\"livePublishAppId\":\"1300000001\",\"livePublishBizId\":\"1000\",\"livePublishURL\":\"" + PUSH_URL + "\"}"))
                            .build());
                }
                // Answered with a success Result that has no data.
                if (path.endsWith("/pk/friends/agree")) {
                    sent.put("agree", request);
                    return new MockResponse().setBody(new Buffer().write(ResultResponse.Result.newBuilder()
                            .setCode(ResultResponse.Code.SC_SUCCESS).build().toByteArray()));
                }
                if (path.endsWith("/multipk/invitation/env1")) {
                    sent.put("team", request);
                    // The team request's answer carries team-5 with version 2.
                    return answer(MultiPkInvitation.Response.newBuilder().setMultiId("team-5").setMultiVersion(2).build());
                }
                // Any other path gets an error Result.
                return new MockResponse().setBody(new Buffer().write(ResultResponse.Result.newBuilder()
                        .setCode(ResultResponse.Code.SC_SYSTEM_ERROR).build().toByteArray()));
            }
        });
        server.start();
        // The base address without its trailing slash.
        String local = server.url("/").toString().replaceAll("/$", "");
        DNSSwitcher.Companion.setCurrentDNS(local);
        UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
        // Keeps request bodies plain protobuf, so sent bodies can be parsed.
        EncryptUtils.setEncryEnabled(false);
        // A profile with a token expiring one hour from now signs uid 4001 in.
        ProfileModel account = new ProfileModel();
        account.setUid(4001L);
        account.setUserToken("token-4001");
        UserConfigs.saveProfile(account);
        UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4001);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);

        // From the launcher to the home, whose go-live button opens the live start screen.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Robolectric does not start activities, so the launcher is built from the package's
        // launch intent and the home from the intent it records after 4 s of looper time.
        Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        MainActivity home = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.ivSendLive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirms the first-live dialog, which must be showing.
        ShadowDialog.getLatestDialog().findViewById(R.id.txtOk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Built from the intent the home recorded for the live screen.
        ActivityController<LiveShowActivity> screen = Robolectric.buildActivity(LiveShowActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        LiveShowActivity show = screen.get();
        idleUntil(() -> show.startFragment != null && show.startFragment.manager != null
                && show.startFragment.manager.getRoomInfo() != null);
        // Start, then the share jump, then a pause and resume as the host coming back from
        // sharing.
        show.findViewById(R.id.btnStart).performClick();
        idleUntil(() -> show.startFragment.manager.getLiveStartDC().getHasJumpToShare());
        screen.pause().resume();
        // Pushes can only flow after the link thread has written its identify frame.
        idleUntil(() -> identified.getCount() == 0);
        // The room is up once the host's bar shows its icons (PK, type 8, allowed by the prepare answer).
        LiveBottomHolder bottom = show.showManager.getShowDC().getBottomHolder();
        // bottomIconMap is null until the bar is built, hence the null check before reading key 8.
        idleUntil(() -> bottom.bottomIconMap != null && bottom.bottomIconMap.get(8) != null);
        return show;
    }

    /** The root view of a shown window (dialog or pop-up) that holds the view of the given id. */
    private static View shownWindowWith(int id) {
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            View found = root == null ? null : root.findViewById(id);
            if (found != null && found.isShown()) {
                return root;
            }
        }
        return null;
    }

    /**
     * Frame layout: a kind byte, an int that is 200 for pushes and 0 otherwise, an int 0, then
     * body and extend, each prefixed by its length. A push of n bytes takes 17 + n bytes, and the
     * identify frame with extend "1" takes 18; flush sends each frame at once.
     */
    private static void writeFrame(DataOutputStream out, byte kind, byte[] body, byte[] extend) throws Exception {
        out.writeByte(kind);
        out.writeInt(kind == StnLogic.FRAME_PUSH ? 200 : 0);
        out.writeInt(0);
        out.writeInt(body.length);
        out.write(body);
        out.writeInt(extend.length);
        out.write(extend);
        out.flush();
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
        // Each UTF-8 byte after the 'A' marker becomes two lowercase hex digits, so "m1" gives
        // "A6d31".
        StringBuilder sb = new StringBuilder("A");
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    /**
     * Allows 60 s of wall time, three times the other tests' limit; each round runs 100 ms of
     * looper time and then sleeps 20 ms for the link and server threads, and the final assert
     * fails the test if the condition never held.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }
}
