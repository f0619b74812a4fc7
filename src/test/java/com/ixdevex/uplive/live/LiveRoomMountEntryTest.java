/*
 * Runs a full watch-room session under Robolectric to check that a user entering on a stored car
 * gets the car's effect and an entry line. A loopback server socket acts as the room's long link:
 * it answers the app's first frame as logged in, then relays two queued, encrypted pushes. A
 * MockWebServer answers the room entry, the mount list and the two effect downloads by path. The
 * test waits on the main looper for the home to store both effects, then opens room 7002, queues a
 * car rider's entry and a guard's entry, and checks the animation container and the message list.
 */
package com.ixdevex.uplive.live;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.Message;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.Message.GMessage;
import com.ixdevex.pag.UpPagView;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.StorageUtils;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.live.ui.fragment.LiveWatchItemFragment;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.GuardianResourceConfigs;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.proto.MallMountList;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomNormalInto;
import com.ixdevex.uplive.utils.download.CacheManager;
import com.tencent.mars.stn.StnLogic;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;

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
import java.util.function.Supplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.AesCipher;
import unnamed.ChatRoomManager;
import unnamed.ConnectionManager;
import unnamed.EncryptUtils;
import unnamed.LiveConfigs;
import unnamed.LiveJumpHelper;

/**
 * A user with a car entering the watched room: the home stores the cars' effects from the mount
 * list (LiveRoomConfigPresenter.syncMountList), the room asks the same list with its gifts
 * (2041 → BaseLiveDc.setMountModels), and the entry broadcast of a user whose mount is stored
 * (LiveMsgModel canShowMountAni → BaseLiveDc.onUserLoginMessage → playMountAnimation) plays the
 * car's PAG effect in the room's animation container (LiveAnimationHolder → MountAnimation →
 * PagComponent), drawn into target/room-mount-entry.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class LiveRoomMountEntryTest {

    /**
     * Loopback socket the app's long link connects to; it is a field so tearDown can close it
     * after the test.
     */
    private ServerSocket roomLink;

    /**
     * Undoes the test's global state: the chat-room session, StnLogic, both connection properties,
     * the socket and the saved login.
     */
    @After
    public void tearDown() throws Exception {
        ChatRoomManager.getInstance().userOut();
        StnLogic.reset();
        System.clearProperty(ConnectionManager.ADDRESS_SETTING);
        System.clearProperty(ConnectionManager.KEY_SETTING);
        // Closing roomLink frees its port, and an accept still waiting for a client throws, so the
        // link thread ends in its catch.
        roomLink.close();
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    /**
     * Polls the condition on the test thread and advances the main looper's clock by 10 ms each
     * round, so posted and delayed tasks run. It fails with "timed out" once 10 s of wall-clock
     * time pass with the condition still false. The condition is checked again after each idle, so
     * it gets one more look before the failure.
     */
    private static void waitFor(Supplier<Boolean> condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.get()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /**
     * Viewer 5001 watches host 5002's room 7002, and users 5003 and 5004 enter riding mounts 9 and
     * 10 from the mount list served below.
     */
    @Test
    public void aUserWithACarEnteringTheRoomPlaysTheCarsEffect() throws Exception {
        // The room's long link (the Mars stand-in's frames): the identify is answered as logged in,
        // then the push waiting in `pushes`, sealed with the link's push key, goes to the app.
        BlockingQueue<byte[]> pushes = new LinkedBlockingQueue<>();
        // The link thread counts this down after it sends the identify reply, and the test waits
        // for zero before its 3 s idle and the pushes.
        CountDownLatch identified = new CountDownLatch(1);
        // Port 0 lets the system pick a free port, with a backlog of 5 and bound to loopback only;
        // the chosen port goes into ADDRESS_SETTING below.
        roomLink = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        Thread link = new Thread(() -> {
            try (Socket socket = roomLink.accept()) {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                DataOutputStream out = new DataOutputStream(socket.getOutputStream());
                // Reads and discards the app's first frame in the layout writeFrame uses: a kind
                // byte, two ints, then a length-prefixed body and a length-prefixed extend block.
                in.readByte();
                in.readInt();
                in.readInt();
                in.readFully(new byte[in.readInt()]);
                in.readFully(new byte[in.readInt()]);
                // Identify reply with an empty body and the extend "1"; by writeFrame's layout
                // that is 1+4+4+4+0+4+1 = 18 bytes.
                writeFrame(out, StnLogic.FRAME_IDENTIFY, new byte[0], "1".getBytes(StandardCharsets.UTF_8));
                identified.countDown();
                // Exactly two pushes are relayed here. Each take blocks until the test queues one,
                // so the rider's entry goes out before the guard's.
                writeFrame(out, StnLogic.FRAME_PUSH, pushes.take(), new byte[0]);
                writeFrame(out, StnLogic.FRAME_PUSH, pushes.take(), new byte[0]);
                // Drains what the app sends until the stream ends, which holds the socket open for
                // the rest of the test.
                while (in.read() >= 0) {
                    // keep the link open
                }
            } catch (Exception e) {
                // the link closed
            }
        });
        // A daemon thread still blocked in accept, take or read does not keep the JVM running.
        link.setDaemon(true);
        link.start();
        // The port is known only after binding, so the address is set here. The key must equal the
        // bytes the pushes are encrypted with below.
        System.setProperty(ConnectionManager.ADDRESS_SETTING, "127.0.0.1:" + roomLink.getLocalPort());
        System.setProperty(ConnectionManager.KEY_SETTING, "push-key");
        // Robolectric then reports that exact alarms may be scheduled, for any code that asks
        // before it sets one.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);

        MockWebServer server = new MockWebServer();
        // Filled after server.start because the URLs need the bound port. An array lets the
        // dispatcher read the values when the mount list is requested.
        String[] effect = new String[2];
        // Routes each request by its path suffix; any other path gets a 404.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The room's entry answer turns the room's long link on and gives its M1.
                if (request.getPath().endsWith("/room/room/normal/into/env1")) {
                    return answer(RoomNormalInto.Response.newBuilder().setUid(5002L).setNewProtoSwitch(true)
                            .setM1(ByteString.copyFromUtf8("A726f6f6d2d6d31")).build());
                }
                if (request.getPath().endsWith("/mall/mount/list")) {
                    // Mount 9 (pay type 1) and mount 10 (pay type 3) each carry one resource of
                    // type 24 whose URL points back at this server; the rider and the guard below
                    // ride these two.
                    return answer(MallMountList.Response.newBuilder().setMd5("m-1").addMounts(MallMountInfo.MountInfo
                            .newBuilder().setMountId(9).setName("Red Car").setPayType(1)
                            .addResources(MallMountInfo.MountResourceInfo.newBuilder().setType(24).setUrl(effect[0])
                                    .setMd5("9ef355300d710b596bc5671597785971")))
                            .addMounts(MallMountInfo.MountInfo.newBuilder().setMountId(10).setName("Guard Car").setPayType(3)
                                    .addResources(MallMountInfo.MountResourceInfo.newBuilder().setType(24).setUrl(effect[1])
                                            .setMd5("a928ec3fb5d82babd362c0b08dce863e"))).build());
                }
                // Each effect download returns a short text body, and the test only checks that
                // the file gets stored.
                if (request.getPath().endsWith("/effect/car.pag")) {
                    return new MockResponse().setBody(new Buffer().writeUtf8("PAG effect"));
                }
                if (request.getPath().endsWith("/effect/guard-car.pag")) {
                    return new MockResponse().setBody(new Buffer().writeUtf8("PAG guard effect"));
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        effect[0] = server.url("/effect/car.pag").toString();
        effect[1] = server.url("/effect/guard-car.pag").toString();
        try {
            // Strips the trailing slash from the server's root URL, so both DNS switchers get a
            // bare scheme, host and port.
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            EncryptUtils.setEncryEnabled(false);
            // Saves viewer 5001 as logged in, with a token valid for one hour (3_600_000 ms) and
            // an id distinct from the host and the entering users.
            ProfileModel account = new ProfileModel();
            account.setUid(5001L);
            account.setUserToken("token-5001");
            UserConfigs.saveProfile(account);
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 5001);
            // The guard grades' names come from the guardian resources the app keeps.
            GuardianResourceConfigs grade = new GuardianResourceConfigs();
            // Cached before the home starts so that grade 1 maps to "Knight" when the guard with
            // guardLevel 1 enters; the last assertion depends on it.
            grade.setGuardLevel(1L);
            grade.setGuardName("Knight");
            LiveConfigs.cacheGuardianResource(grade);

            // Building the home runs its startup work, including the mount-list request whose two
            // resources the waits below expect to be stored.
            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The home stores each car's effect from the mount list.
            waitFor(() -> CacheManager.INSTANCE.isUrlResourceLocalExist(effect[0], StorageUtils.Configs.PENGPENG_VEHICLE_DIR));
            waitFor(() -> CacheManager.INSTANCE.isUrlResourceLocalExist(effect[1], StorageUtils.Configs.PENGPENG_VEHICLE_DIR));
            LiveListModel room = new LiveListModel();
            room.setUid(5002L);
            room.setRoomId(7002L);
            LiveJumpHelper.jumpLiveWatchDefault(home, room);
            // Under Robolectric, startActivity only records the intent, so the test takes it from
            // the shadow and builds the watch activity with the extras for room 7002.
            Intent next = shadowOf(home).getNextStartedActivity();
            LiveWatchActivity watch = Robolectric.buildActivity(LiveWatchActivity.class, next).setup().get();
            // A short idle lets the activity's first posted tasks run before the room page is
            // looked up.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
            LiveWatchItemFragment page = watch.liveRoomListManager.getLiveRoomListDC().getItemFragment();
            // Room info comes from the room-entry answer, the identify from the link thread and
            // the mount list from the room's own request; an entry can show its car only when all
            // three have arrived.
            waitFor(() -> page.watchManager.watchDC.getLiveTopHolder().getRoomInfo() != null);
            waitFor(() -> identified.getCount() == 0);
            waitFor(() -> !page.watchManager.watchDC.mountInfoList.isEmpty());
            // The viewer's own entry (LiveWatchDC.delayedCheckTask, 2 s after the room opens) goes
            // through the same path first.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

            // Another user, riding car 9, enters room 7002 (a login broadcast, mType 15).
            Constant.UserInfo entering = Constant.UserInfo.newBuilder().setUId(5003L).setUserName("Car Rider")
                    .setUserGrade(12).setMountId(9).build();
            ConnectorSystem.SystemUserBroadcast entry = ConnectorSystem.SystemUserBroadcast.newBuilder()
                    .addSystemUsers(ConnectorSystem.SystemUser.newBuilder().setUserInfo(entering)
                            .setIsShowHighText(true).setIsReconn(false))
                    .build();
            // Type 11 with mType 15 and the broadcast as the extense body; the same UserInfo is
            // also set on the message itself.
            GMessage message = GMessage.newBuilder().setType(11).setMType(15).setRoomId(7002L).setSId(5003L)
                    .setMsgId("m-1").setSendTime(System.currentTimeMillis()).setOnlineTotal(321L)
                    .setUserInfo(entering).setExtenseBody(entry.toByteString()).build();
            // Encrypted with the same key as KEY_SETTING; the link thread's first take picks it
            // up.
            pushes.add(AesCipher.getInstance().encrypt(message.toByteArray(), "push-key".getBytes(StandardCharsets.UTF_8)));

            // The car's effect plays in the room's animation container.
            ViewGroup container = page.watchManager.watchDC.getAnimationHolder().animationMp4Container;
            // Waits until the container's first child is the effect view class itself, not just
            // any child.
            waitFor(() -> container.getChildCount() > 0 && container.getChildAt(0) instanceof UpPagView);
            View pag = container.getChildAt(0);
            RoomScreen.draw("room-mount-entry", watch.getWindow().getDecorView());
            // isShown holds only when the view and each of its ancestors are visible and attached.
            assertTrue(pag.isShown());
            assertTrue(RoomScreen.onScreen(pag));
            // The room's messages tell of the rider's car.
            View roomView = page.watchManager.watchDC.view;
            // "Red Car" is mount 9's name from the served list, so this row ties the rider's
            // mountId to that list.
            assertTrue(RoomScreen.onScreen(RoomScreen.shownText(roomView.findViewById(R.id.rvMsg), "Red Car")));

            // A guard of grade 1 (the user's extra info marks the guard) enters riding the
            // guardian's car (pay type 3): the entry line names the guard's grade with the car.
            Constant.UserInfo guard = Constant.UserInfo.newBuilder().setUId(5004L).setUserName("Guard Rider")
                    .setUserGrade(12).setMountId(10).setExtInfo("{\"isGuard\":true,\"guardLevel\":1,\"guardStar\":0}").build();
            // Built like the first entry, with the guard's info on both the message and the
            // broadcast. The extInfo marks the guard at level 1, and mount 10 has pay type 3.
            GMessage guardEntry = GMessage.newBuilder().setType(11).setMType(15).setRoomId(7002L).setSId(5004L)
                    .setMsgId("m-2").setSendTime(System.currentTimeMillis()).setOnlineTotal(322L).setUserInfo(guard)
                    .setExtenseBody(ConnectorSystem.SystemUserBroadcast.newBuilder()
                            .addSystemUsers(ConnectorSystem.SystemUser.newBuilder().setUserInfo(guard)
                                    .setIsShowHighText(true).setIsReconn(false))
                            .build().toByteString()).build();
            // The link thread's second take releases this one.
            pushes.add(AesCipher.getInstance().encrypt(guardEntry.toByteArray(), "push-key".getBytes(StandardCharsets.UTF_8)));
            // Waiting for the car name first ensures the guard's row is in the list before the
            // grade name is checked.
            waitFor(() -> RoomScreen.shownText(roomView.findViewById(R.id.rvMsg), "Guard Car") != null);
            assertTrue(RoomScreen.onScreen(RoomScreen.shownText(roomView.findViewById(R.id.rvMsg), "Knight")));
        } finally {
            // Runs in finally, so a failed assertion still shuts the server down.
            server.shutdown();
        }
    }

    /**
     * Writes one frame: the kind byte, an int that is 200 for push frames and 0 otherwise, a zero
     * int, then the body and the extend, each preceded by its length. A push with an N-byte body
     * is 17 + N bytes.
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
     * Packs data into a protobuf Any inside a ResultResponse.Result with SC_SUCCESS, and sends the
     * serialized bytes as the response body.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }
}
