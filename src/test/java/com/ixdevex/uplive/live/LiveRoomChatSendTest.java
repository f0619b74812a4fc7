/*
 * Checks the room chat's send path against a MockWebServer that answers the room entry and a
 * loopback socket that plays the room's long link. The link thread reads frames until the
 * connection ends, answers each identify frame as logged in and keeps the body of each task frame
 * in tasks. After the room opens, the test clicks chat, types a text and sends it. It then checks
 * two results: the message list shows the row under the saved username, and the first queued task
 * body decrypts with the room's M1 to a type-10 message of room 7002 carrying that text.
 */
package com.ixdevex.uplive.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.Message;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.Message.GMessage;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.live.ui.fragment.LiveWatchItemFragment;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.ResultResponse;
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
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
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
import unnamed.LiveJumpHelper;

/**
 * A viewer in a room taps the bottom bar's chat button, types a text and sends it
 * (LiveBottomHolder, LiveInputHolder, LiveMsgSender): the text goes out on the room's long link
 * (ChatRoomManager, which the room connected once its entry answer turned the new link on) as a
 * user message of the room, and the room's message list shows it on screen (target/room-chat.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class LiveRoomChatSendTest {

    /**
     * Loopback listener for the room's long link, set inside the test and closed in tearDown; the
     * link thread that holds its connection is a daemon.
     */
    private ServerSocket roomLink;

    @After
    public void tearDown() throws Exception {
        // Only the address property is cleared because this test sets no key property.
        ChatRoomManager.getInstance().userOut();
        StnLogic.reset();
        System.clearProperty(ConnectionManager.ADDRESS_SETTING);
        roomLink.close();
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    /**
     * Same polling as the other room tests, with a 10 s wall-clock limit; each miss advances the
     * main looper by 10 ms.
     */
    private static void waitFor(Supplier<Boolean> condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.get()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    @Test
    public void aTextTypedInTheRoomsChatInputGoesToTheRoomAndShowsInItsMessages() throws Exception {
        // The room's long link: the link's frames (kind, cmd, task id, body, extend) from the Mars
        // stand-in; the identify is answered as logged in, each task's body is kept.
        BlockingQueue<byte[]> tasks = new LinkedBlockingQueue<>();
        // Port 0 picks a free loopback port, which goes into ADDRESS_SETTING below.
        roomLink = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        Thread link = new Thread(() -> {
            try (Socket socket = roomLink.accept()) {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                DataOutputStream out = new DataOutputStream(socket.getOutputStream());
                // Loops over frames for the connection's lifetime; a read past the end of the
                // stream throws and the catch ends the thread.
                while (true) {
                    // Frame layout read field by field: kind byte, cmd int, task id int,
                    // length-prefixed body, length-prefixed extend.
                    byte kind = in.readByte();
                    in.readInt();
                    in.readInt();
                    byte[] body = new byte[in.readInt()];
                    in.readFully(body);
                    in.readFully(new byte[in.readInt()]);
                    if (kind == StnLogic.FRAME_IDENTIFY) {
                        out.writeByte(StnLogic.FRAME_IDENTIFY);
                        // The three zero ints are cmd, task id and the body's length, so the
                        // identify answer has an empty body and the extend "1", read as logged in.
                        out.writeInt(0);
                        out.writeInt(0);
                        out.writeInt(0);
                        byte[] loggedIn = "1".getBytes(StandardCharsets.UTF_8);
                        out.writeInt(loggedIn.length);
                        out.write(loggedIn);
                        out.flush();
                    } else if (kind == StnLogic.FRAME_TASK) {
                        // Task frames carry what the app sends; their bodies queue in arrival
                        // order for the test to decrypt, and frames of any other kind are dropped.
                        tasks.add(body);
                    }
                }
            } catch (Exception e) {
                // the link closed
            }
        });
        link.setDaemon(true);
        link.start();
        // No key property is set here: the outgoing message is sealed with the room's M1, as the
        // final assertions check.
        System.setProperty(ConnectionManager.ADDRESS_SETTING, "127.0.0.1:" + roomLink.getLocalPort());
        ShadowAlarmManager.setCanScheduleExactAlarms(true);

        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The room's entry answer names its host, turns the room's long link on and gives
                // its M1 (KeyedStringCipher's plain form: 'A', then the bytes of "room-m1" in hex).
                if (request.getPath().endsWith("/room/room/normal/into/env1")) {
                    return answer(RoomNormalInto.Response.newBuilder().setUid(5002L).setNewProtoSwitch(true)
                            .setM1(ByteString.copyFromUtf8("A726f6f6d2d6d31")).build());
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            // The mock answers are plain protobuf bytes; encryption is switched off before the
            // first activity is built.
            EncryptUtils.setEncryEnabled(false);
            ProfileModel account = new ProfileModel();
            account.setUid(5001L);
            account.setUserToken("token-5001");
            // This username is what the sent row shows before the text.
            account.setUsername("Theo Viewer");
            UserConfigs.saveProfile(account);
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 5001);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            LiveListModel room = new LiveListModel();
            room.setUid(5002L);
            room.setRoomId(7002L);
            LiveJumpHelper.jumpLiveWatchDefault(home, room);
            // Robolectric records the start rather than running it, so the watch activity is built
            // from the recorded intent.
            Intent next = shadowOf(home).getNextStartedActivity();
            LiveWatchActivity watch = Robolectric.buildActivity(LiveWatchActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
            LiveWatchItemFragment page = watch.liveRoomListManager.getLiveRoomListDC().getItemFragment();
            // Room info is in once the entry answer is handled; the link connects after that
            // answer turns it on.
            waitFor(() -> page.watchManager.watchDC.getLiveTopHolder().getRoomInfo() != null);

            View roomView = page.watchManager.watchDC.view;
            // btnChat has to bring up the input; the assertion fails if etInput isn't shown after
            // the click.
            roomView.findViewById(R.id.btnChat).performClick();
            EditText input = roomView.findViewById(R.id.etInput);
            assertTrue(input.isShown());
            input.setText("hello room");
            roomView.findViewById(R.id.btnSend).performClick();
            // Sending clears the input at once, before anything comes back from the link.
            assertEquals("", input.getText().toString());

            // The room's message list shows the text's row: the sender's name and the text.
            waitFor(() -> shows(roomView.findViewById(R.id.rvMsg), "hello room"));
            RoomScreen.draw("room-chat", watch.getWindow().getDecorView());
            TextView row = RoomScreen.shownText(roomView.findViewById(R.id.rvMsg), "hello room");
            assertTrue(RoomScreen.onScreen(row));
            // Row text is the username, a colon and a space, then the text.
            assertEquals("Theo Viewer: hello room", row.getText().toString());

            // The text went out on the room's link as a user message (type 10) of room 7002,
            // sealed with the room's M1.
            byte[] sent = tasks.poll(10, TimeUnit.SECONDS);
            assertNotNull(sent);
            // Decrypted with the bytes of "room-m1", the key the entry answer's M1 stands for.
            GMessage message = GMessage.parseFrom(AesCipher.getInstance().decrypt(sent, "room-m1".getBytes(StandardCharsets.UTF_8)));
            assertEquals(10, message.getType());
            assertEquals(7002L, message.getRoomId());
            // The extense body is a UserRequest whose content is the typed text.
            assertEquals("hello room", ConnectorUser.UserRequest.parseFrom(message.getExtenseBody()).getContent());
        } finally {
            server.shutdown();
        }
    }

    /**
     * Depth-first search of the view tree: a TextView matches only while shown and when its text
     * contains the target; a ViewGroup matches if any child does; other views never match. A row
     * reading "<username>: hello room" matches "hello room".
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            return view.isShown() && ((TextView) view).getText().toString().contains(text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Wraps a response message in the app's API envelope: success code and the message packed in
     * an Any as the whole body.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }
}
