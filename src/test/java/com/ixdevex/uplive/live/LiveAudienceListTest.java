/*
 * Opens the audience pop-up from a room's top bar and checks its requests and its second tab. A
 * fake long-link server only answers the client's first frame and then keeps the socket open. A
 * MockWebServer dispatcher answers room entry and parses each user-list request. It records the
 * request with the lowest page for each user type and returns one controller for type 3 and two
 * viewers for type 0. The test opens a room from the home and taps the online users. It waits for
 * all four types to be asked, switches to the second tab and checks that the three answered names
 * are drawn.
 */
package com.ixdevex.uplive.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.Message;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.dc.holder.LiveAudienceHolder;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.live.ui.fragment.LiveWatchItemFragment;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomCommonUserlist;
import com.ixdevex.uplive.proto.RoomNormalInto;
import com.tencent.mars.stn.StnLogic;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.ChatRoomManager;
import unnamed.ConnectionManager;
import unnamed.EncryptUtils;
import unnamed.LiveJumpHelper;

/**
 * The room's audience list: the top bar's online users (llAudience) open LiveAudienceHolder's
 * pop-up, which asks `/room/common/userlist/env1` once for each kind of user (cars, VIPs, room
 * controllers, viewers); the second tab lists the controllers and the viewers the server answered.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class LiveAudienceListTest {

    /**
     * Opened in the test and closed in tearDown, whose close ends the link thread's read loop.
     */
    private ServerSocket roomLink;

    /**
     * The system properties are cleared so a later test does not connect to this run's port or
     * key, and the socket is closed before logout.
     */
    @After
    public void tearDown() throws Exception {
        ChatRoomManager.getInstance().userOut();
        StnLogic.reset();
        System.clearProperty(ConnectionManager.ADDRESS_SETTING);
        System.clearProperty(ConnectionManager.KEY_SETTING);
        roomLink.close();
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    /**
     * Advances the main looper by 10 ms per round with no real sleep in between, and fails with
     * "timed out" once 10 s of wall-clock time pass.
     */
    private static void waitFor(Supplier<Boolean> condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.get()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    @Test
    public void theOnlineUsersOpenTheAudienceListWithTheAnsweredUsers() throws Exception {
        // The room's long link answers the identify and stays open.
        roomLink = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        Thread link = new Thread(() -> {
            try (Socket socket = roomLink.accept()) {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                DataOutputStream out = new DataOutputStream(socket.getOutputStream());
                // Discards the client's first frame: a kind byte, two ints and two length-prefixed
                // byte arrays.
                in.readByte();
                in.readInt();
                in.readInt();
                in.readFully(new byte[in.readInt()]);
                in.readFully(new byte[in.readInt()]);
                // The identify frame is written field by field: the kind, two zero ints, a body
                // length of 0, an extend length of 1 and the single byte '1'.
                out.writeByte(StnLogic.FRAME_IDENTIFY);
                out.writeInt(0);
                out.writeInt(0);
                out.writeInt(0);
                out.writeInt(1);
                out.write('1');
                out.flush();
                // No push is ever sent. The loop reads until the client closes the stream (read
                // returns -1) or tearDown's close makes the read throw.
                while (in.read() >= 0) {
                    // keep the link open
                }
            } catch (Exception e) {
                // the link closed
            }
        });
        link.setDaemon(true);
        link.start();
        System.setProperty(ConnectionManager.ADDRESS_SETTING, "127.0.0.1:" + roomLink.getLocalPort());
        System.setProperty(ConnectionManager.KEY_SETTING, "push-key");

        // The user-list requests by user type (0 viewers, 1 cars, 2 VIPs, 3 controllers).
        Map<Integer, RoomCommonUserlist.Request> asked = new ConcurrentHashMap<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    if (request.getPath().endsWith("/room/room/normal/into/env1")) {
                        return answer(RoomNormalInto.Response.newBuilder().setUid(5002L).setNewProtoSwitch(true)
                                .setM1(ByteString.copyFromUtf8("A726f6f6d2d6d31")).build());
                    }
                    if (request.getPath().endsWith("/room/common/userlist/env1")) {
                        // This body is parsed directly as the user-list request, with no DataEncry
                        // wrapper around it.
                        RoomCommonUserlist.Request list = RoomCommonUserlist.Request.parseFrom(request.getBody().readByteArray());
                        RoomCommonUserlist.Response.Builder users = RoomCommonUserlist.Response.newBuilder().setPeoples(3);
                        // Requests with page size 20 get an answer with no users and are not
                        // recorded, so only the other requests count toward the four types.
                        if (list.getPageSize() != 20) {
                            // The viewers' later pages may overtake the first: keep each type's lowest page.
                            asked.merge(list.getUserType(), list, (a, b) -> a.getPage() <= b.getPage() ? a : b);
                            // Type 3 gets one user and type 0 gets two; types 1 and 2 get none.
                            // Every answer reports 3 people.
                            if (list.getUserType() == 3) {
                                users.addChatroomUserInfos(user(5010L, "Mod Max"));
                            } else if (list.getUserType() == 0) {
                                users.addChatroomUserInfos(user(5011L, "Viewer Vi")).addChatroomUserInfos(user(5012L, "Viewer Wu"));
                            }
                        }
                        return answer(users.build());
                    }
                } catch (Exception e) {
                    // dispatch cannot throw checked exceptions, so a parse failure is rethrown
                    // unchecked.
                    throw new RuntimeException(e);
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            EncryptUtils.setEncryEnabled(false);
            ProfileModel account = new ProfileModel();
            account.setUid(5001L);
            account.setUserToken("token-5001");
            UserConfigs.saveProfile(account);
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 5001);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            LiveListModel room = new LiveListModel();
            room.setUid(5002L);
            room.setRoomId(7002L);
            LiveJumpHelper.jumpLiveWatchDefault(home, room);
            Intent next = shadowOf(home).getNextStartedActivity();
            LiveWatchActivity watch = Robolectric.buildActivity(LiveWatchActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
            LiveWatchItemFragment page = watch.liveRoomListManager.getLiveRoomListDC().getItemFragment();
            waitFor(() -> page.watchManager.watchDC.getLiveTopHolder().getRoomInfo() != null);
            // Advances the main looper by 3 s so delayed tasks queued on entry run before the tap.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

            // The top bar's online users open the list; each kind of user is asked for room 7002.
            View roomView = page.watchManager.watchDC.view;
            // performClick returns true only when a click listener was set and ran.
            assertTrue(roomView.findViewById(R.id.llAudience).performClick());
            // Waits for all four user types and for the viewers' recorded request to be page 1.
            // The merge keeps the lowest page, so a later page arriving first does not end the
            // wait.
            waitFor(() -> asked.size() == 4 && asked.get(0).getPage() == 1);
            assertEquals(7002L, asked.get(0).getRoomId());
            assertEquals(1, asked.get(0).getPage());
            LiveAudienceHolder audience = page.watchManager.watchDC.getLiveTopHolder().getAudienceHolder();
            assertTrue(audience.popupWindow.isShowing());

            // The second tab lists the controller and the viewers.
            assertTrue(audience.tabLayout.getTabAt(1).view.performClick());
            View list = audience.pagerAdapter.getControlHolder().recyclerView;
            // Waits for the holder's lists to hold what the server answered: one controller and
            // two viewers.
            waitFor(() -> audience.controlList.size() == 1 && audience.normalList.size() == 2);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The pop-up's content view is passed as well because a PopupWindow draws in its own
            // window, outside the activity's decor view.
            RoomScreen.draw("room-audience", watch.getWindow().getDecorView(), audience.contentView);
            for (String name : new String[] {"Mod Max", "Viewer Vi", "Viewer Wu"}) {
                // The assertion message is the name, so a failure shows which user is missing.
                assertTrue(name, RoomScreen.onScreen(RoomScreen.shownText(list, name)));
            }
        } finally {
            server.shutdown();
        }
    }

    /**
     * Every user gets grade 5.
     */
    private static RoomCommonUserlist.ChatroomUserInfo user(long uid, String name) {
        return RoomCommonUserlist.ChatroomUserInfo.newBuilder().setUId(uid).setUserName(name).setUserGrade(5).build();
    }

    /**
     * Wraps the message in an SC_SUCCESS Result with its data packed into an Any, sent as raw
     * protobuf bytes.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }
}
