/*
 * Two tests share enterPartyRoom. It signs user 5001 in, goes from home to social, the party tab
 * and the row for room 7002, opens LiveWatchActivity, and waits for the long link to identify. It
 * then returns the room's seat helper. Fields carry state between enterPartyRoom, the tests and
 * tearDown: `pushes` feeds a link thread that forwards every queued message in order, and
 * `requests` collects the seat and game requests that sent() polls for. push() wraps a
 * MultiliveMsg in a type 11, mType 35 message encrypted with the key the app was given. One test
 * taps a seat through the room's touch layer and pushes a seat list; the other pushes a
 * truth-or-dare invite and taps join.
 */
package com.ixdevex.uplive.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.Message;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.garuda.chatroom.proto.Message.GMessage;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.lianmai.model.LiveMultiLianMaiModel;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.live.ui.fragment.LiveWatchItemFragment;
import com.ixdevex.uplive.main.home.HomePageAdapter;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.main.social.SocialLiveListFragment;
import com.ixdevex.uplive.model.TabSelectModel;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.FeedPartyList;
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass.LiveDetailInfo;
import com.ixdevex.uplive.proto.LiveModelOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomMultiliveGameJoin;
import com.ixdevex.uplive.proto.RoomNormalApplyMultilive;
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
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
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
import unnamed.LiveMultiVoiceHolder;
import unnamed.MultiLiveHelper;

/**
 * A voice party room: a tap on a party row of the social tab enters the room, whose list label 8
 * and voice flag (and the entry answer's MAKEFRIEND model) give it LiveMultiVoiceHolder's nine
 * seats (target/party-room.png). A tap on a free seat sends the seat request with its index
 * (`/room/normal/apply/multilive/env1`); the seat list broadcast that follows on the room's long
 * link (type 11, mType 35, multi-live message 11) puts the user on that seat (target/party-seat.png).
 * Truth-or-dare's invite (multi-live message 31) shows the game over the room, and its join button
 * sends the join.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class PartyRoomSeatTest {

    /**
     * Filled by push() on the test thread and drained by the link thread.
     */
    private final BlockingQueue<byte[]> pushes = new LinkedBlockingQueue<>();
    /**
     * The dispatcher thread adds and the test thread streams, hence the copy-on-write list.
     */
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private ServerSocket roomLink;
    private MockWebServer server;
    private LiveWatchActivity watch;

    /**
     * Relies on enterPartyRoom having set roomLink and server. Chat room first, then link state,
     * properties, socket, HTTP server and login.
     */
    @After
    public void tearDown() throws Exception {
        ChatRoomManager.getInstance().userOut();
        StnLogic.reset();
        System.clearProperty(ConnectionManager.ADDRESS_SETTING);
        System.clearProperty(ConnectionManager.KEY_SETTING);
        roomLink.close();
        server.shutdown();
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    /**
     * Fails after 15 s of wall-clock time. Each round advances the looper 50 ms and also sleeps 10
     * ms, giving the socket and HTTP threads real time.
     */
    private static void waitFor(Supplier<Boolean> condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.get()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    @Test
    public void aPartyRowEntersTheVoiceRoomAndAFreeSeatSeatsTheUser() throws Exception {
        // Seat 1 is a free seat; the host is on seat 0, as the seat list pushed below also shows.
        MultiLiveHelper seats = enterPartyRoom();
        View roomView = watch.getWindow().getDecorView();
        RoomScreen.draw("party-room", roomView);
        View seat = seatView(seats.multiContainer, 1);
        assertTrue(RoomScreen.onScreen(seat));

        // A tap on the free seat, through the room's touch layer, asks for that seat.
        View liveRoot = watch.findViewById(R.id.flLiveRoot);
        // Converts the tap point to flLiveRoot's coordinates: the seat's window position minus the
        // root's, plus half the seat's width and a third of its height. A 200x240 seat at (400,
        // 600) with the root at (0, 72) gives x = 400 + 100 = 500 and y = 528 + 80 = 608.
        int[] seatAt = new int[2];
        int[] rootAt = new int[2];
        seat.getLocationInWindow(seatAt);
        liveRoot.getLocationInWindow(rootAt);
        float x = seatAt[0] - rootAt[0] + seat.getWidth() / 2f;
        float y = seatAt[1] - rootAt[1] + seat.getHeight() / 3f;
        long down = SystemClock.uptimeMillis();
        // Dispatching to the root, not seat.performClick(), routes the tap through the room's
        // touch layer; a down and an up 50 ms later make the tap.
        liveRoot.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        liveRoot.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The body is a DataEncry.Request whose encryData holds the apply request, so it is parsed
        // twice.
        RoomNormalApplyMultilive.Request sent = RoomNormalApplyMultilive.Request.parseFrom(DataEncry.Request.parseFrom(
                sent("/room/normal/apply/multilive/env1").getBody().readByteArray()).getEncryData());
        assertEquals(7002L, sent.getRoomId());
        // The request must name the tapped seat's index.
        assertEquals(1, sent.getIndex());

        // The server seats the user: the seat list broadcast names them on seat 1.
        push(ConnectorSystem.MultiliveMsg.newBuilder().setType(11).setContent("{\"time\":" + System.currentTimeMillis() + "}")
                .addMultiLiveEntrys(ConnectorSystem.MultiLiveEntry.newBuilder().setIndex(0)
                        .setUserInfo(Constant.UserInfo.newBuilder().setUId(5002L).setUserName("Party Pam")))
                .addMultiLiveEntrys(ConnectorSystem.MultiLiveEntry.newBuilder().setIndex(1)
                        .setUserInfo(Constant.UserInfo.newBuilder().setUId(5001L).setUserName("Seated Sam")))
                .build());
        // The seat list (type 11) puts the host on index 0 and this user, 5001, on index 1; the
        // wait ends when seat 1's model carries that uid.
        waitFor(() -> seats.getModelByIndex(1).getUid() == 5001L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RoomScreen.draw("party-seat", roomView);
        // The seat view is looked up again from the container before checking its shown name.
        assertTrue(RoomScreen.onScreen(RoomScreen.shownText(seatView(seats.multiContainer, 1), "Seated Sam")));
    }

    /**
     * Truth-or-dare: the host's invite (multi-live message 31, a round inviting players) opens the
     * game's pop-up over the room with the players and the join button (target/party-truth-game.png);
     * the viewer's join sends `/room/multilive/game/join` (join type 1) for the room.
     */
    @Test
    public void aTruthGameInviteShowsTheGameAndItsJoinSendsTheJoin() throws Exception {
        // The invite is pushed only after the room is entered and the link is identified.
        MultiLiveHelper seats = enterPartyRoom();
        // Invite type 31: limit 8 with 1 player gives the "1/8" checked below, and the primer is
        // host 5002.
        push(ConnectorSystem.MultiliveMsg.newBuilder().setType(31).setContent(
                "{\"gameHisId\":\"g-1\",\"status\":1,\"limit\":8,\"numbers\":1,\"restTime\":30,\"primer\":5002}").build());
        // The holder and its pop-up are checked for null before isShowing, since they may not
        // exist until the invite is handled.
        waitFor(() -> seats.truthGameHolder != null && seats.truthGameHolder.getPop() != null
                && seats.truthGameHolder.getPop().isShowing());
        View game = seats.truthGameHolder.getPop().getContentView();
        RoomScreen.draw("party-truth-game", watch.getWindow().getDecorView(), game);
        assertTrue(RoomScreen.onScreen(RoomScreen.shownText(game, "Truth or Dare")));
        assertTrue(RoomScreen.onScreen(RoomScreen.shownText(game, "1/8")));
        View join = RoomScreen.shownText(game, "Join game");
        assertTrue(RoomScreen.onScreen(join));

        // performClick returns true only when the view has a click listener.
        assertTrue(join.performClick());
        // Unlike the seat request, the join body is parsed directly, with no DataEncry wrapper.
        RoomMultiliveGameJoin.Request sent = RoomMultiliveGameJoin.Request.parseFrom(sent("/room/multilive/game/join").getBody().readByteArray());
        assertEquals(7002L, sent.getRoomId());
        assertEquals(1, sent.getJoinType());
    }

    /**
     * A signed-in user enters the voice party room from the social tab's party row (the room's
     * long link identified); answers the room's seat list holder, LiveMultiVoiceHolder.
     */
    private MultiLiveHelper enterPartyRoom() throws Exception {
        // The room's long link: the identify is answered as logged in, then each push in `pushes`.
        CountDownLatch identified = new CountDownLatch(1);
        // Same loopback link as in the entry test, except that after identifying it keeps
        // forwarding queued pushes until the socket closes.
        roomLink = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        Thread link = new Thread(() -> {
            try (Socket socket = roomLink.accept()) {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                DataOutputStream out = new DataOutputStream(socket.getOutputStream());
                in.readByte();
                in.readInt();
                in.readInt();
                in.readFully(new byte[in.readInt()]);
                in.readFully(new byte[in.readInt()]);
                writeFrame(out, StnLogic.FRAME_IDENTIFY, new byte[0], "1".getBytes(StandardCharsets.UTF_8));
                identified.countDown();
                // Each take() blocks for the next push(), so frames go out in the order they were
                // queued.
                while (true) {
                    writeFrame(out, StnLogic.FRAME_PUSH, pushes.take(), new byte[0]);
                }
            } catch (Exception e) {
                // the link closed
            }
        });
        // A daemon thread, so one still blocked in take() cannot keep the JVM alive.
        link.setDaemon(true);
        link.start();
        // Gives the app this port and the key that push() also uses to encrypt.
        System.setProperty(ConnectionManager.ADDRESS_SETTING, "127.0.0.1:" + roomLink.getLocalPort());
        System.setProperty(ConnectionManager.KEY_SETTING, "push-key");
        ShadowAlarmManager.setCanScheduleExactAlarms(true);

        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // One party row for room 7002: labels ",8," and the voice flag.
                if (path.endsWith("/feed/en/party/list")) {
                    // A party room: label 8 (multi-guest) and the voice flag.
                    return answer(FeedPartyList.Response.newBuilder().addInfos(LiveDetailInfo.newBuilder()
                            .setUid(5002L).setRoomId(7002L).setUsername("Party Pam").setLabels(",8,").setVoiceFlag(true)).build());
                }
                // The entry answer adds the MAKEFRIEND live model and the voice flag for the same
                // room.
                if (path.endsWith("/room/room/normal/into/env1")) {
                    return answer(RoomNormalInto.Response.newBuilder().setUid(5002L).setNewProtoSwitch(true)
                            .setLiveModel(LiveModelOuterClass.LiveModel.MAKEFRIEND).setVoiceFlag(true)
                            .setM1(ByteString.copyFromUtf8("A726f6f6d2d6d31")).build());
                }
                // Recorded for sent(), then answered with apply history id 88.
                if (path.endsWith("/room/normal/apply/multilive/env1")) {
                    requests.add(request);
                    return answer(RoomNormalApplyMultilive.Response.newBuilder().setApplyMultiLiveHisId(88).build());
                }
                // Recorded, then answered with a success result that carries no data.
                if (path.endsWith("/room/multilive/game/join")) {
                    requests.add(request);
                    return new MockResponse().setBody(new Buffer().write(ResultResponse.Result.newBuilder()
                            .setCode(ResultResponse.Code.SC_SUCCESS).build().toByteArray()));
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // Points both DNS holders at the mock server without its trailing slash, disables body
        // encryption, and signs in user 5001 for an hour.
        String local = server.url("/").toString().replaceAll("/$", "");
        DNSSwitcher.Companion.setCurrentDNS(local);
        UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
        EncryptUtils.setEncryEnabled(false);
        ProfileModel account = new ProfileModel();
        account.setUid(5001L);
        account.setUserToken("token-5001");
        account.setUsername("Seated Sam");
        UserConfigs.saveProfile(account);
        UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 5001);

        // Home → social → the party tab (tag 10) → the room's row.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling after each step lets the home screen, then the social page, attach before they
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.layoutSocial).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Page 1 of the home pager is expected to be the social fragment.
        Fragment social = ((HomePageAdapter) ((ViewPager) home.findViewById(R.id.containerMain)).getAdapter()).getFragment(1);
        TabLayout tabs = social.getView().findViewById(R.id.tabTitle);
        // The party tab is found by tag, either the Integer 10 or a TabSelectModel whose event is
        // 10; every matching tab is clicked.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            Object tag = tabs.getTabAt(i).getTag();
            if (Integer.valueOf(10).equals(tag) || tag instanceof TabSelectModel && ((TabSelectModel) tag).getTabSelectEvent() == 10) {
                tabs.getTabAt(i).view.performClick();
            }
        }
        // A one-element array so the lambda can store the row it finds.
        View[] row = new View[1];
        View homeRoot = home.getWindow().getDecorView();
        // Each round re-measures and lays out the decor at 1080x1920 so the list attaches rows as
        // the feed answer arrives. A row matches when its tag is a LiveListModel for room 7002;
        // the last match wins.
        waitFor(() -> {
            homeRoot.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            homeRoot.layout(0, 0, 1080, 1920);
            for (Fragment page : social.getChildFragmentManager().getFragments()) {
                RecyclerView list = page instanceof SocialLiveListFragment && page.getView() != null
                        ? page.getView().findViewById(R.id.recyclerHotLive) : null;
                for (int i = 0; list != null && i < list.getChildCount(); i++) {
                    Object tag = list.getChildAt(i).getTag();
                    if (tag instanceof LiveListModel && ((LiveListModel) tag).getRoomIdlongValue() == 7002L) {
                        row[0] = list.getChildAt(i);
                    }
                }
            }
            return row[0] != null;
        });
        // performClick returns true only when the row has a click listener; the click should start
        // LiveWatchActivity.
        assertTrue(row[0].performClick());
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records the started intent instead of running it, so the room activity is
        // built from that intent.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        watch = Robolectric.buildActivity(LiveWatchActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        LiveWatchItemFragment page = watch.liveRoomListManager.getLiveRoomListDC().getItemFragment();
        // Waits for the entry answer, then the identify, then runs 3 s of looper time so delayed
        // room setup finishes before the seats are read.
        waitFor(() -> page.watchManager.watchDC.getLiveTopHolder().getRoomInfo() != null);
        waitFor(() -> identified.getCount() == 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // The voice room's seats: the host's seat and eight free ones.
        assertTrue(page.watchManager.watchDC.getLianMaiController().getDc() instanceof LiveMultiVoiceHolder);
        // Returned as MultiLiveHelper, the type whose container, seat models and truth-game holder
        // the tests use.
        return (MultiLiveHelper) page.watchManager.watchDC.getLianMaiController().getDc();
    }

    /** The request the app sent to this path, once it has gone out. */
    private RecordedRequest sent(String path) throws Exception {
        // A one-element array so the lambda can store the first recorded request whose path ends
        // with the given path; it waits up to waitFor's 15 s.
        RecordedRequest[] found = new RecordedRequest[1];
        waitFor(() -> {
            requests.stream().filter(r -> r.getPath().endsWith(path)).findFirst().ifPresent(r -> found[0] = r);
            return found[0] != null;
        });
        return found[0];
    }

    /** A multi-live message from the host (type 11, mType 35) on the room's long link. */
    private void push(ConnectorSystem.MultiliveMsg body) throws Exception {
        // From host 5002 in room 7002, with message id "m-" plus the body's type, for example
        // "m-11" or "m-31".
        GMessage message = GMessage.newBuilder().setType(11).setMType(35).setRoomId(7002L).setRId(5002L)
                .setMsgId("m-" + body.getType()).setSendTime(System.currentTimeMillis()).setExtenseBody(body.toByteString()).build();
        // Queuing releases the link thread's take(), which writes the push frame.
        pushes.add(AesCipher.getInstance().encrypt(message.toByteArray(), "push-key".getBytes(StandardCharsets.UTF_8)));
    }

    /** The seat view laid out for the seat of that index. */
    private static View seatView(ViewGroup seats, int index) {
        // Matches children by their LiveMultiLianMaiModel tag's index; returns null when no child
        // has that index.
        for (int i = 0; i < seats.getChildCount(); i++) {
            Object tag = seats.getChildAt(i).getTag();
            if (tag instanceof LiveMultiLianMaiModel && ((LiveMultiLianMaiModel) tag).getIndex() == index) {
                return seats.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Same frame layout the link thread reads: kind byte, 200 for pushes or 0, 0, length-prefixed
     * body, length-prefixed extend block, then a flush.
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
     * Wraps the message in a successful ResultResponse with the payload packed as Any.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }
}
