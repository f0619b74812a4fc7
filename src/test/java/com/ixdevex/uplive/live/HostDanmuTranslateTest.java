/*
 * Runs a host's live session against two local servers the app is pointed at: a MockWebServer for
 * the HTTP calls and a ServerSocket thread that speaks the room's long-link framing. The test goes
 * from the launcher to the start page and starts live. Once the link's identify is answered, it
 * queues encrypted pushes that the link thread sends in order. The first push is a viewer's danmu
 * whose tap opens the translate pop; the second is a guard's danmu, checked for its guard
 * background. tearDown undoes the process state the test sets: the chat room, the link logic, both
 * system properties, the socket, the sign-in and the TRTC instance.
 */
package com.ixdevex.uplive.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.Message;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.Message.GMessage;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.ui.LiveShowActivity;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.AnchorTextTranslation;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAnchorLivePrepare;
import com.ixdevex.uplive.proto.RoomAnchorLiveStart;
import com.ixdevex.uplive.proto.UserConfigInfo;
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
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.AesCipher;
import unnamed.ChatRoomManager;
import unnamed.ConnectionManager;
import unnamed.DanmuHolder;
import unnamed.EncryptUtils;

/**
 * The host translates a viewer's danmu: the user config grants the host translation
 * (anchorTranslateAuth); once live from the home, a viewer's danmu (user message, mType 1 → 30 →
 * LiveBottomHolder.onUserPopMessage → DanmuHolder) runs over the room; the host's tap on its text
 * opens AnchorTransPop, whose translate sends `/anchor/text/translation` from the viewer's language
 * into the app's, and the answered translation shows in the pop (target/host-danmu-pop.png,
 * host-danmu-translated.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class HostDanmuTranslateTest {
    /**
     * Used as the push URL keyed by "80" in liveMsg and as livePublishURL in the start answer's
     * SDK data.
     */
    private static final String PUSH_URL = "rtmp://localhost/live/9001";

    /**
     * Kept in a field so tearDown can close it, which ends the link thread's blocking accept or
     * read.
     */
    private ServerSocket roomLink;

    @After
    public void tearDown() throws Exception {
        // The room is left and the link logic reset first; the two properties are then cleared, so
        // a later test's ConnectionManager does not reach this test's closed socket.
        ChatRoomManager.getInstance().userOut();
        StnLogic.reset();
        System.clearProperty(ConnectionManager.ADDRESS_SETTING);
        System.clearProperty(ConnectionManager.KEY_SETTING);
        roomLink.close();
        UserCenter.logout(RuntimeEnvironment.getApplication());
        TRTCCloud.destroySharedInstance();
    }

    @Test
    public void theHostTranslatesAViewersDanmu() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The room's long link: the identify is answered as logged in, then the waiting push goes
        // to the app sealed with the link's push key.
        BlockingQueue<byte[]> pushes = new LinkedBlockingQueue<>();
        CountDownLatch identified = new CountDownLatch(1);
        // Port 0 picks a free port, read back with getLocalPort below; the backlog is 5 and only
        // loopback connections are accepted.
        roomLink = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        Thread link = new Thread(() -> {
            try (Socket socket = roomLink.accept()) {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                DataOutputStream out = new DataOutputStream(socket.getOutputStream());
                // The client's first frame is read in the layout writeFrame writes: a kind byte,
                // two ints, then a length-prefixed body and a length-prefixed extend. Its content
                // is discarded.
                in.readByte();
                in.readInt();
                in.readInt();
                in.readFully(new byte[in.readInt()]);
                in.readFully(new byte[in.readInt()]);
                // The identify answer carries an empty body and "1" as its extend.
                writeFrame(out, StnLogic.FRAME_IDENTIFY, new byte[0], "1".getBytes(StandardCharsets.UTF_8));
                // Released only after the identify answer is written, so the test's wait on this
                // latch means the link is up.
                identified.countDown();
                // take blocks until the test queues a push, so each of the two pushes goes out as
                // soon as it is added, in order; a third would never be sent.
                writeFrame(out, StnLogic.FRAME_PUSH, pushes.take(), new byte[0]);
                writeFrame(out, StnLogic.FRAME_PUSH, pushes.take(), new byte[0]);
                // Reading to end of stream keeps the socket open; a closed socket or an
                // interrupted take falls into the catch and ends the thread.
                while (in.read() >= 0) {
                    // keep the link open
                }
            } catch (Exception e) {
                // the link closed
            }
        });
        // Daemon, so a thread still blocked in take does not keep the JVM running.
        link.setDaemon(true);
        link.start();
        // These properties point the link at the local socket; the key is the same "push-key" that
        // seals the pushes below.
        System.setProperty(ConnectionManager.ADDRESS_SETTING, "127.0.0.1:" + roomLink.getLocalPort());
        System.setProperty(ConnectionManager.KEY_SETTING, "push-key");
        // Makes AlarmManager report that exact alarms may be scheduled.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);

        // Set on the server thread and read on the test thread after the translated text shows.
        AtomicReference<AnchorTextTranslation.Request> asked = new AtomicReference<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // contains is used instead of endsWith, so the config path matches even with more
                // after it; anchorTranslateAuth 1 is what grants the host translation.
                if (request.getPath().contains("/user/config/info")) {
                    return answer(UserConfigInfo.Response.newBuilder().setAnchorTranslateAuth(1).build());
                }
                if (request.getPath().endsWith("/room/anchor/live/prepare/env1")) {
                    return answer(RoomAnchorLivePrepare.Response.newBuilder().setRoomId(9001).build());
                }
                // The start answer's ip, m1, liveMsg and sdkData all go through hex(); liveMsg
                // keys the push URL under "80", the same value as awakenLiveTypeId.
                if (request.getPath().endsWith("/room/anchor/live/start/env1")) {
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
                if (request.getPath().endsWith("/anchor/text/translation")) {
                    try {
                        // A body that does not parse as the translation request gets HTTP 400
                        // instead of an answer.
                        asked.set(AnchorTextTranslation.Request.parseFrom(request.getBody().readByteArray()));
                    } catch (Exception e) {
                        return new MockResponse().setResponseCode(400);
                    }
                    return answer(AnchorTextTranslation.Response.newBuilder().setMessageTranslation("Good evening, everyone").build());
                }
                // Any other path gets a system-error Result with HTTP 200.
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
            // One hour (3_600_000 ms) of token validity for uid 4001.
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4001);
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);

            // From the launcher to the home, whose go-live button opens the live start screen.
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            MainActivity home = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            home.findViewById(R.id.ivSendLive).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ShadowDialog.getLatestDialog().findViewById(R.id.txtOk).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ActivityController<LiveShowActivity> screen = Robolectric.buildActivity(LiveShowActivity.class,
                    shadowOf(home).getNextStartedActivity()).setup();
            LiveShowActivity show = screen.get();
            // The start button is tapped only after the prepare answer has filled in the room
            // info.
            idleUntil(() -> show.startFragment != null && show.startFragment.manager != null
                    && show.startFragment.manager.getRoomInfo() != null);
            show.findViewById(R.id.btnStart).performClick();
            // getHasJumpToShare turns true once the start flow has moved on to share; the pause
            // and resume then bring the screen back to the foreground before the identify is
            // awaited.
            idleUntil(() -> show.startFragment.manager.getLiveStartDC().getHasJumpToShare());
            screen.pause().resume();
            // The link thread counts down only after answering identify, so pushes queued after
            // this reach a logged-in link.
            idleUntil(() -> identified.getCount() == 0);

            // A French viewer's danmu (a user pop-up message) comes over the room's link.
            Constant.UserInfo viewer = Constant.UserInfo.newBuilder().setUId(5003L).setUserName("Danmu Dan")
                    .setAcceptLanguage("fr").build();
            // The message is addressed to room 9001, the room from the prepare answer, and its
            // sender id matches the attached user info.
            GMessage message = GMessage.newBuilder().setType(10).setMType(1).setRoomId(9001L).setSId(5003L)
                    .setMsgId("d-1").setSendTime(System.currentTimeMillis()).setUserInfo(viewer)
                    .setExtenseBody(ConnectorUser.UserPopUp.newBuilder().setGiftId(1000).setContent("Bonsoir tout le monde")
                            .build().toByteString()).build();
            // The serialized message is sealed with the key given to ConnectionManager; the link
            // thread sends it as a push frame.
            pushes.add(AesCipher.getInstance().encrypt(message.toByteArray(), "push-key".getBytes(StandardCharsets.UTF_8)));

            // The danmu lane gets the viewer's line. (Robolectric's frames run the lane's 7-second
            // run across the room to its end at once, so the tap comes on the lane's text after it.)
            DanmuHolder danmu = show.showManager.getShowDC().getBottomHolder().chatMsgHolder;
            // itemHolders can be null before the first danmu arrives, so it is checked before
            // lane() iterates it.
            idleUntil(() -> danmu.itemHolders != null && lane(danmu) != null);
            View room = show.getWindow().getDecorView();
            // contentView is the lane's text view; the tap goes to it rather than to the lane's
            // item view.
            TextView text = lane(danmu).contentView;

            // The host's tap on the danmu's text opens the translate pop with the viewer's line.
            text.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The pop is a Dialog, so the latest shown dialog is taken as the translate pop.
            Dialog pop = ShadowDialog.getLatestDialog();
            assertTrue(pop.isShowing());
            View popView = pop.getWindow().getDecorView();
            RoomScreen.draw("host-danmu-pop", room, popView);
            assertTrue(RoomScreen.onScreen(RoomScreen.shownText(popView, "Danmu Dan")));
            assertTrue(RoomScreen.onScreen(RoomScreen.shownText(popView, "Bonsoir tout le monde")));

            // Its translate asks the text's translation from the viewer's language into the app's.
            TextView translate = popView.findViewById(R.id.btnLeft);
            assertTrue(RoomScreen.onScreen(translate));
            translate.performClick();
            idleUntil(() -> RoomScreen.shownText(popView, "Good evening, everyone") != null);
            // asked is set before the answer is returned, so once the translation shows it holds
            // the request that was sent.
            assertEquals("Bonsoir tout le monde", asked.get().getMessage());
            assertEquals("fr", asked.get().getSourceLanguage());
            assertEquals(AppConfig.defaultLanguage, asked.get().getTargetLanguage());
            RoomScreen.draw("host-danmu-translated", room, popView);
            assertTrue(RoomScreen.onScreen(RoomScreen.shownText(popView, "Good evening, everyone")));
            // After a successful translation, the same button's label changes to the translated
            // string.
            assertEquals(app.getString(R.string.translated), translate.getText().toString());

            // A guard's danmu (the user's extra info marks a guard of grade 1) runs in the guard's
            // lane style, with its wing and guard ground.
            Constant.UserInfo guard = Constant.UserInfo.newBuilder().setUId(5004L).setUserName("Guard Gus")
                    .setExtInfo("{\"isGuard\":true,\"guardLevel\":1,\"guardStar\":0}").build();
            // This second push is sent by the link thread, which is already blocked in take
            // waiting for it.
            pushes.add(AesCipher.getInstance().encrypt(GMessage.newBuilder().setType(10).setMType(1).setRoomId(9001L)
                    .setSId(5004L).setMsgId("d-2").setSendTime(System.currentTimeMillis()).setUserInfo(guard)
                    .setExtenseBody(ConnectorUser.UserPopUp.newBuilder().setGiftId(1000).setContent("Guarded hello")
                            .build().toByteString()).build().toByteArray(), "push-key".getBytes(StandardCharsets.UTF_8)));
            // A one-element array holds the match, so the lambda, which can only capture
            // effectively final locals, can set it.
            DanmuHolder.DanmuItem[] guardLane = new DanmuHolder.DanmuItem[1];
            idleUntil(() -> {
                // Every lane is scanned on each poll and the last match is kept, since the guard's
                // line may land in any lane.
                for (DanmuHolder.DanmuItem item : danmu.itemHolders) {
                    if (item.contentView != null && "Guarded hello".contentEquals(item.contentView.getText())) {
                        guardLane[0] = item;
                    }
                }
                return guardLane[0] != null;
            });
            // A non-null ivGuardBg in the lane's item view is what marks the guard style.
            assertTrue(guardLane[0].itemView.findViewById(R.id.ivGuardBg) != null);
        } finally {
            server.shutdown();
        }
    }

    /** The danmu lane that shows the viewer's line, or null. */
    private static DanmuHolder.DanmuItem lane(DanmuHolder danmu) {
        // Returns the first lane whose text equals the French line; contentEquals compares the
        // CharSequence from getText without converting it.
        for (DanmuHolder.DanmuItem item : danmu.itemHolders) {
            if (item.contentView != null && "Bonsoir tout le monde".contentEquals(item.contentView.getText())) {
                return item;
            }
        }
        return null;
    }

    /**
     * Frame layout: a kind byte, an int that is 200 for push frames and 0 otherwise, a zero int,
     * then the body length and bytes and the extend length and bytes. The flush sends each frame
     * at once.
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
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }

    /** KeyedStringCipher's plain form: the marker 'A' (an even index), then the bytes in hex. */
    private static String hex(String text) {
        // Example: "m1" gives "A" followed by 6d and 31, i.e. "A6d31"; an empty input gives just
        // "A".
        StringBuilder sb = new StringBuilder("A");
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    /**
     * Waits up to 20 seconds, advancing the looper 100 ms and sleeping 20 ms each round; the final
     * assert checks the condition once more, so it fails only if the condition is still false at
     * the deadline.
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
