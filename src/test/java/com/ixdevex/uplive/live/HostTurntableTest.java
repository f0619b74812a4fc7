/*
 * Drives a host, under Robolectric, into a multi-guest live room and through the turntable game,
 * with a MockWebServer serving HTTP and a loopback ServerSocket serving the room's link. goLive
 * starts both, signs the host in and walks from the launcher to the live screen. The test then
 * clicks through the more pop, game select, invite pop and fee list, and checks the invite request
 * that the dispatcher stored in sent. push queues encrypted messages, which the link thread writes
 * as push frames after it has answered the client's first frame. tearDown leaves the room, clears
 * the two system properties, closes the link and server, and logs out.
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
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.Message;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.Message.GMessage;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.dc.holder.LiveBottomHolder;
import com.ixdevex.uplive.live.dc.holder.pop.TurnTableInvitePop;
import com.ixdevex.uplive.live.ui.LiveShowActivity;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAnchorLivePrepare;
import com.ixdevex.uplive.proto.RoomAnchorLiveStart;
import com.ixdevex.uplive.proto.RoomMultiliveTurntableInvite;
import com.ixdevex.uplive.proto.RoomTurnTableOuterClass;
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
import unnamed.LiveTurntableGameHolder;
import unnamed.MultiLiveHelper;

/**
 * The multi-guest room's turntable, from the host's side: a host goes live from the home with the
 * start page's multi-guest type, and the start answer opens the turntable (and truth or dare). The
 * more pop's game item (target/host-game-more-pop.png) opens the game select with both games
 * (host-game-select.png); the turntable opens the invite pop with the room's default fee
 * (host-turntable-invite.png), whose fee box opens the fee list (host-turntable-fees.png) for
 * another fee, and its invite sends the turntable invite with that fee for the room; the accepted
 * invite shows its result pop (host-turntable-invited.png). The room's link then brings the invite
 * (multi-live 21, the host's own) and the last spin's result (23): the spin window turns to the
 * winner, whose name its result line shows (host-turntable-spin.png), and its close shows the
 * three winners (host-turntable-winners.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class HostTurntableTest {
    /**
     * Used in both the start answer's live message and its SDK data, so the two places must hold
     * the same address.
     */
    private static final String PUSH_URL = "rtmp://localhost/live/9001";

    /**
     * Requests the dispatcher keeps under "start" and "invite". A concurrent map is used because
     * the server thread writes to it while the test thread reads it.
     */
    private final Map<String, RecordedRequest> sent = new ConcurrentHashMap<>();
    /**
     * Encrypted payloads waiting for the link thread, whose take() blocks until push adds one, so
     * the thread writes each in the order queued.
     */
    private final BlockingQueue<byte[]> pushes = new LinkedBlockingQueue<>();
    /**
     * Reaches zero once the link thread has sent its identify reply; goLive waits for that before
     * returning.
     */
    private final CountDownLatch identified = new CountDownLatch(1);
    /**
     * Both are set by goLive and closed by tearDown.
     */
    private ServerSocket roomLink;
    private MockWebServer server;

    /**
     * The chat room is left and the link layer reset while the address and key properties are
     * still set; only then are the properties cleared. The link thread is a daemon, so if it is
     * still waiting on pushes it does not keep the JVM alive.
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
    public void theHostStartsTheTurntableFromTheGameSelect() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LiveShowActivity show = goLive();
        View room = show.getWindow().getDecorView();
        LiveBottomHolder bottom = show.showManager.getShowDC().getBottomHolder();
        // The multi-guest type picked on the start page takes effect only if the link controller's
        // dc is a MultiLiveHelper; the later steps cast to it.
        assertTrue(show.showManager.getShowDC().getLianMaiController().getDc() instanceof MultiLiveHelper);
        MultiLiveHelper multi = (MultiLiveHelper) show.showManager.getShowDC().getLianMaiController().getDc();
        // The multi-guest room shows its seat list.
        assertTrue(RoomScreen.onScreen(room.findViewById(R.id.llMultiContainer)));

        // The more pop's game item opens the game select with both games.
        bottom.bottomIconMap.get(4).getView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow more = bottom.micPopup;
        assertTrue(more != null && more.isShowing());
        RoomScreen.draw("host-game-more-pop", room, more.getContentView());
        TextView game = RoomScreen.shownText(more.getContentView(), app.getString(R.string.interactive));
        assertTrue(RoomScreen.onScreen(game));
        ((View) game.getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(multi.popupWindow.isShowing());
        View select = multi.popupWindow.getContentView();
        RoomScreen.draw("host-game-select", room, select);
        assertTrue(RoomScreen.onScreen(select.findViewById(R.id.llTruthGame)));
        assertTrue(RoomScreen.onScreen(RoomScreen.shownText(select.findViewById(R.id.llTruthGame), app.getString(R.string.truth_game_title))));
        View turntable = select.findViewById(R.id.llTurnTable);
        assertTrue(RoomScreen.onScreen(RoomScreen.shownText(turntable, app.getString(R.string.turntable_name))));

        // The turntable opens the invite pop with the room's default fee.
        turntable.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The invite pop belongs to the helper's turntable holder, which the spin and winners
        // steps use again later.
        TurnTableInvitePop invitePop = multi.getTurntableHolder().invitePop;
        assertTrue(invitePop.isShowing());
        View invite = invitePop.getContentView();
        RoomScreen.draw("host-turntable-invite", room, invite);
        assertTrue(RoomScreen.onScreen(RoomScreen.shownText(invite, app.getString(R.string.turntable_name))));
        // "10" comes from setDefaultFee(10) in the start answer.
        assertTrue(RoomScreen.onScreen(RoomScreen.shownText(invite.findViewById(R.id.tvFee), "10")));
        View ok = invite.findViewById(R.id.btnOK);
        assertTrue(RoomScreen.onScreen(RoomScreen.shownText(ok, app.getString(R.string.turntable_invite))));

        // The fee box opens the fee list; its second row takes 50.
        invite.findViewById(R.id.llFeeConfig).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(invitePop.getFeePop().isShowing());
        RecyclerView fees = invitePop.getFeeContentView().findViewById(R.id.rvFeeList);
        RoomScreen.draw("host-turntable-fees", room, invite, invitePop.getFeeContentView());
        ((View) RoomScreen.shownText(fees, "50").getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("50", ((TextView) invite.findViewById(R.id.tvFee)).getText().toString());

        // Its invite sends the chosen fee for the room.
        ok.performClick();
        idleUntil(() -> sent.get("invite") != null);
        // With encryption off, the stored body is the plain request bytes and can be parsed as
        // they are.
        RoomMultiliveTurntableInvite.Request asked = RoomMultiliveTurntableInvite.Request.parseFrom(sent.get("invite").getBody().readByteArray());
        // 50 is the fee picked from the list, and 9001 is the room id from the prepare answer.
        assertEquals(50, asked.getTurntableFee());
        assertEquals(9001L, asked.getRoomId());
        // The accepted invite shows its result pop.
        LiveTurntableGameHolder turntables = multi.getTurntableHolder();
        // The result pop opens after the dispatcher's empty success answer to the invite.
        idleUntil(() -> turntables.resultPop != null && turntables.resultPop.isShowing());
        View result = turntables.resultPop.getContentView();
        RoomScreen.draw("host-turntable-invited", room, result);
        assertTrue(RoomScreen.onScreen(RoomScreen.shownText(result, app.getString(R.string.turntable_inviet_pop_success_title))));

        // The room's link brings the host's own invite (21), then the spin's result (23).
        push(21, "{\"uid\":4001,\"userName\":\"Host Hana\",\"turntableFee\":50,\"delayTime\":20}");
        // Three players, with isLast set to 1. resultUid 5001 maps, through turntableUsers, to the
        // name the spin banner must show, and priceUsers lists prizes 1 to 3 for 5001, 5002 and
        // 4001.
        push(23, "{\"prize\":1,\"isLast\":1,\"resultUid\":5001,\"diamond\":120,\"totalAmount\":150,\"partakeNum\":3,\"maxNum\":8,"
                + "\"turntableUsers\":[{\"uid\":4001,\"userName\":\"Host Hana\"},{\"uid\":5001,\"userName\":\"Lucky Lin\"},"
                + "{\"uid\":5002,\"userName\":\"Guest Gus\"}],\"priceUsers\":[{\"resultUid\":5001,\"diamond\":120,\"prize\":1},"
                + "{\"resultUid\":5002,\"diamond\":20,\"prize\":2},{\"resultUid\":4001,\"diamond\":10,\"prize\":3}]}");
        idleUntil(() -> turntables.spinWindow != null && turntables.spinWindow.isShowing());
        View spin = turntables.spinWindow.getContentView();
        // The banner may fill in after the window shows, so the test waits for the winner's name
        // before drawing.
        idleUntil(() -> RoomScreen.shownText(spin.findViewById(R.id.bannerGroup), "Lucky Lin") != null);
        RoomScreen.draw("host-turntable-spin", room, spin);
        assertTrue(RoomScreen.onScreen(RoomScreen.shownText(spin.findViewById(R.id.bannerGroup), "Lucky Lin")));
        // The last spin's window closes and the three winners show.
        idleUntil(() -> turntables.allPrizePop != null && turntables.allPrizePop.dialog.isShowing());
        View winners = turntables.allPrizePop.dialogView;
        RoomScreen.draw("host-turntable-winners", room, winners);
        assertTrue(RoomScreen.onScreen(RoomScreen.shownText(winners, "Guest Gus")));
    }

    /** A multi-live message of the given type from the host's room, pushed over the room's link. */
    private void push(int type, String content) throws Exception {
        GMessage message = GMessage.newBuilder().setType(11).setMType(35).setRoomId(9001L)
                .setMsgId("turntable-" + type).setSendTime(System.currentTimeMillis())
                .setExtenseBody(ConnectorSystem.MultiliveMsg.newBuilder().setType(type).setContent(content)
                        .build().toByteString()).build();
        pushes.add(AesCipher.getInstance().encrypt(message.toByteArray(), "push-key".getBytes(StandardCharsets.UTF_8)));
    }

    /** Starts the room's link and the server, signs the host in and goes live from the home as a multi-guest room. */
    private LiveShowActivity goLive() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Port 0 picks any free port, and the socket is bound to loopback only with a backlog of
        // 5.
        roomLink = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        Thread link = new Thread(() -> {
            // The thread accepts one client and reads its first frame in writeFrame's layout: a
            // kind byte, two ints, then a length-prefixed body and a length-prefixed extend, all
            // thrown away.
            try (Socket socket = roomLink.accept()) {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                DataOutputStream out = new DataOutputStream(socket.getOutputStream());
                in.readByte();
                in.readInt();
                in.readInt();
                in.readFully(new byte[in.readInt()]);
                in.readFully(new byte[in.readInt()]);
                // The identify reply has an empty body and "1" as its extend. After it, the loop
                // sends each queued push without end.
                writeFrame(out, StnLogic.FRAME_IDENTIFY, new byte[0], "1".getBytes(StandardCharsets.UTF_8));
                identified.countDown();
                while (true) {
                    writeFrame(out, StnLogic.FRAME_PUSH, pushes.take(), new byte[0]);
                }
            } catch (Exception e) {
                // the link closed
            }
        });
        // As a daemon, the thread cannot hold the JVM open while it waits on pushes.
        link.setDaemon(true);
        link.start();
        // The app's ConnectionManager finds the link's address and key in these system properties;
        // tearDown clears them both.
        System.setProperty(ConnectionManager.ADDRESS_SETTING, "127.0.0.1:" + roomLink.getLocalPort());
        System.setProperty(ConnectionManager.KEY_SETTING, "push-key");
        // Lets the app schedule exact alarms under Robolectric.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);

        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.endsWith("/room/anchor/live/prepare/env1")) {
                    // The default multi-live flag makes the multi-guest type available on the
                    // start page.
                    return answer(RoomAnchorLivePrepare.Response.newBuilder().setRoomId(9001).setDefaultMultiLiveFlag(true).build());
                }
                if (path.endsWith("/room/anchor/live/start/env1")) {
                    sent.put("start", request);
                    // The turntable (fees 10 and 50, 10 by default) and truth or dare are open.
                    return answer(RoomAnchorLiveStart.Response.newBuilder()
                            .setAwakenLiveTypeId(80)
                            .setNewProtoSwitch(true)
                            .setMultiLimit(8)
                            .setAllowTurntableFlag(true)
                            .setAllowTruthAndDareFlag(true)
                            .setRoomTurnTable(RoomTurnTableOuterClass.RoomTurnTable.newBuilder().setFirstPrizeShare(50)
                                    .setSecondPrizeShare(30).setThirdPrizeShare(20).setDefaultFee(10).addTurntableFees(10).addTurntableFees(50))
                            .setIp(hex("localhost"))
                            .setM1(ByteString.copyFromUtf8(hex("m1")))
                            .setLiveMsg(hex("{\"80\":\"" + PUSH_URL + "\"}"))
                            .setSdkData(hex("{\"appId\":1400000001,\"channelName\":\"9001\",\"userSig\":\"sig-4001\",\"isIntranet\":false,"
                                    + "\"livePublishAppId\":\"1300000001\",\"livePublishBizId\":\"1000\",\"livePublishURL\":\"" + PUSH_URL + "\"}"))
                            .build());
                }
                if (path.endsWith("/room/multilive/turntable/invite")) {
                    // Kept so the test can check the fee and room id, and answered with an empty
                    // success response.
                    sent.put("invite", request);
                    return answer(RoomMultiliveTurntableInvite.Response.newBuilder().build());
                }
                // A result with SC_SYSTEM_ERROR and no data, so unexpected calls fail inside the
                // app instead of waiting.
                return new MockResponse().setBody(new Buffer().write(ResultResponse.Result.newBuilder()
                        .setCode(ResultResponse.Code.SC_SYSTEM_ERROR).build().toByteArray()));
            }
        });
        server.start();
        String local = server.url("/").toString().replaceAll("/$", "");
        DNSSwitcher.Companion.setCurrentDNS(local);
        UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
        EncryptUtils.setEncryEnabled(false);
        ProfileModel account = new ProfileModel();
        account.setUid(4001L);
        account.setUserToken("token-4001");
        // The username matches the name used in the pushed invite and winner list for uid 4001.
        account.setUsername("Host Hana");
        UserConfigs.saveProfile(account);
        UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4001);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);

        // From the launcher to the home, whose go-live button opens the live start screen.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Starts the manifest's launcher activity; four seconds of looper time let it start the
        // home.
        Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        MainActivity home = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.ivSendLive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The go-live button opens a dialog, and its OK button starts the live screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.txtOk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<LiveShowActivity> screen = Robolectric.buildActivity(LiveShowActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        LiveShowActivity show = screen.get();
        // The type row and the start button need the room info from the prepare call.
        idleUntil(() -> show.startFragment != null && show.startFragment.manager != null
                && show.startFragment.manager.getRoomInfo() != null);
        // The start page's multi-guest type.
        ViewGroup types = show.findViewById(R.id.llLiveType);
        // The type label is matched by its string resource, and its parent row takes the click.
        TextView multiType = RoomScreen.shownText(types, app.getString(R.string.live_type_multi));
        assertTrue(multiType != null);
        ((View) multiType.getParent()).performClick();
        show.findViewById(R.id.btnStart).performClick();
        idleUntil(() -> show.startFragment.manager.getLiveStartDC().getHasJumpToShare());
        // Pausing and resuming plays the return from the share step after the start call.
        screen.pause().resume();
        // The room's link must have answered the client before the test pushes anything over it.
        idleUntil(() -> identified.getCount() == 0);
        // The room is up once the host's bar shows its more icon.
        LiveBottomHolder bottom = show.showManager.getShowDC().getBottomHolder();
        // Icon 4 appears only once the live room is fully shown, so its presence means the test
        // can begin.
        idleUntil(() -> bottom.bottomIconMap != null && bottom.bottomIconMap.get(4) != null);
        return show;
    }

    /**
     * The frame is a kind byte, then an int that is 200 for push frames and 0 otherwise, then an
     * int 0, then the length-prefixed body and extend. The identify reply, for example, takes
     * 1+4+4+4+0+4+1 = 18 bytes. The flush sends each frame at once.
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

    private static MockResponse answer(Message data) {
        // Packs the message into an Any inside a success Result, then sends that Result's bytes as
        // the body.
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }

    /** KeyedStringCipher's plain form: the marker 'A' (an even index), then the bytes in hex. */
    private static String hex(String text) {
        // Example: hex("m1") gives "A6d31", since 'm' is 0x6d and '1' is 0x31.
        StringBuilder sb = new StringBuilder("A");
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    /**
     * Polling works as in the sound board test, but with a 60-second wall-time budget to cover the
     * link, the spin and the winners dialog. The final assert fails if the condition never holds.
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
