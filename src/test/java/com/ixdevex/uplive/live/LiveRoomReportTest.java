/*
 * Walks the host-report flow in one test. A loopback socket thread serves the room's long link and
 * pushes one chat line said by the host. MockWebServer answers the enter, profile, image upload
 * and report calls. The test taps through the host's card, its menu, and the report page's reason,
 * text field and photo picker, then submits. The report page is built from the intent the app
 * starts, and the photo pick is completed by handing ReferenceUtil a file Uri. The final checks
 * read the sent ReportAdd.Request, then wait for the success toast and expect the page to be
 * finishing.
 */
package com.ixdevex.uplive.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.Message;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.Message.GMessage;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.live.ui.fragment.LiveWatchItemFragment;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.ChatRoomProfileGet;
import com.ixdevex.uplive.proto.ChatRoomProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ReportAdd;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomNormalInto;
import com.ixdevex.uplive.report.ui.ReportDialogActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.Supplier;

import javax.imageio.ImageIO;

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
import unnamed.ProfilePopup;
import unnamed.ReferenceUtil;

/**
 * The room's report: a viewer opens the host's card (the host bar's avatar), whose menu holds the
 * report (ProfilePopup "local_report", message 1028 to the room's manager); the report page opens
 * as the room's half-screen window (ReportDialogActivity) with the host's recent chat lines, and
 * submitting sends `/report/add` for the host with the chosen reason, the words followed by those
 * lines, and the photo's address, then shows the success.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class LiveRoomReportTest {

    /**
     * Kept as a field so tearDown can close it, which also ends a link thread still blocked in
     * accept.
     */
    private ServerSocket roomLink;

    /**
     * Undoes the test's global state: it leaves the chat room, resets StnLogic, clears the two
     * system properties, closes the link socket and logs the account out.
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

    private static void waitFor(Supplier<Boolean> condition) {
        // The deadline here is 15 s of wall-clock time, with the same 10 ms looper steps as the
        // other tests.
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.get()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    @Test
    public void reportingTheHostFromTheRoomSendsTheReasonAndTheHostsLines() throws Exception {
        // The room's long link, as LiveRoomMuteTest has it: identify answered, then one push.
        BlockingQueue<byte[]> pushes = new LinkedBlockingQueue<>();
        // Released once the identify has been answered. The test waits for it before the host's
        // line is queued.
        CountDownLatch identified = new CountDownLatch(1);
        roomLink = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        Thread link = new Thread(() -> {
            try (Socket socket = roomLink.accept()) {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                DataOutputStream out = new DataOutputStream(socket.getOutputStream());
                // Reads and discards the app's identify frame: one kind byte, two ints, then two
                // length-prefixed byte blocks.
                in.readByte();
                in.readInt();
                in.readInt();
                in.readFully(new byte[in.readInt()]);
                in.readFully(new byte[in.readInt()]);
                writeFrame(out, StnLogic.FRAME_IDENTIFY, new byte[0], "1".getBytes(StandardCharsets.UTF_8));
                identified.countDown();
                // Blocks until the test queues the host's line, then writes it as a single push
                // frame.
                writeFrame(out, StnLogic.FRAME_PUSH, pushes.take(), new byte[0]);
                while (in.read() >= 0) {
                    // keep the link open
                }
            } catch (Exception e) {
                // the link closed
            }
        });
        // A daemon thread cannot keep the JVM running if it is still blocked in accept or take.
        link.setDaemon(true);
        link.start();
        // Points the app's long link at the loopback port. The key is the one the host's line is
        // encrypted with below.
        System.setProperty(ConnectionManager.ADDRESS_SETTING, "127.0.0.1:" + roomLink.getLocalPort());
        System.setProperty(ConnectionManager.KEY_SETTING, "push-key");
        ShadowAlarmManager.setCanScheduleExactAlarms(true);

        // Each report request is kept, so its body can be parsed on the test thread.
        BlockingQueue<RecordedRequest> reports = new LinkedBlockingQueue<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().endsWith("/room/room/normal/into/env1")) {
                    return answer(RoomNormalInto.Response.newBuilder().setUid(5002L).setNewProtoSwitch(true)
                            .setM1(ByteString.copyFromUtf8("A726f6f6d2d6d31")).build());
                }
                // The host's profile: uid 5002, named "Host Five", the name the card must show
                // before its menu is used.
                if (request.getPath().endsWith("/chat/room/profile/get/env1")) {
                    return answer(ChatRoomProfileGet.Response.newBuilder()
                            .setChatRoomProfileInfo(ChatRoomProfileInfoOuterClass.ChatRoomProfileInfo.newBuilder()
                                    .setUid(5002L).setUsername("Host Five"))
                            .build());
                }
                // Matched on the exact path because APIConfigs.domain_upload is set to the local
                // server below. The JSON answer's url is the address the report's photo field must
                // start with.
                if (request.getPath().equals("/upload/image")) {
                    return new MockResponse().setBody("{\"code\":\"N000000\",\"data\":{\"url\":\"http://cdn.local/r.png\"}}");
                }
                // The report gets a success result with no data.
                if (request.getPath().endsWith("/report/add")) {
                    reports.add(request);
                    return new MockResponse().setBody(new Buffer().write(ResultResponse.Result.newBuilder()
                            .setCode(ResultResponse.Code.SC_SUCCESS).build().toByteArray()));
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            // The upload domain is set separately from the two DNS switchers, so the image upload
            // also reaches the dispatcher.
            APIConfigs.domain_upload = local;
            EncryptUtils.setEncryEnabled(false);
            // Started activities are read from the application's shadow, where the report page's
            // intent is recorded.
            Application app = RuntimeEnvironment.getApplication();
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
            waitFor(() -> identified.getCount() == 0);
            // Advances three more seconds of simulated looper time before the host's line is
            // pushed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

            // The host says a line in the room's chat (type 10, mType 0).
            Constant.UserInfo host = Constant.UserInfo.newBuilder().setUId(5002L).setUserName("Host Five").build();
            // One chat request holding the host's words and the host's user info, serialized below
            // into the message's extenseBody.
            ConnectorUser.UserResponse said = ConnectorUser.UserResponse.newBuilder()
                    .addUReq(ConnectorUser.UserRequest.newBuilder().setContent("buy coins cheap").setUserInfo(host)).build();
            GMessage line = GMessage.newBuilder().setType(10).setMType(0).setRoomId(7002L).setSId(5002L)
                    .setMsgId("m-line").setSendTime(System.currentTimeMillis()).setUserInfo(host)
                    .setExtenseBody(said.toByteString()).build();
            // Encrypted under "push-key", the key given in KEY_SETTING. Adding it to the queue
            // releases the link thread's push.
            pushes.add(AesCipher.getInstance().encrypt(line.toByteArray(), "push-key".getBytes(StandardCharsets.UTF_8)));
            View roomView = page.watchManager.watchDC.view;
            // Waits for the line to show in the chat list, so it is already in the room's chat
            // before the report page opens, and the report's text can include it.
            waitFor(() -> RoomScreen.shownText(roomView.findViewById(R.id.rvMsg), "buy coins cheap") != null);

            // The host's card, then its menu's report.
            roomView.findViewById(R.id.sdTopAvatar).performClick();
            // The card is read from the room's DC after the avatar tap.
            ProfilePopup card = page.watchManager.watchDC.getProfilePopup();
            // The name check passes only once the profile answer for 5002 has filled the card.
            waitFor(() -> card.popupWindow != null && card.popupWindow.isShowing() && "Host Five".contentEquals(card.tvName.getText()));
            // Clears earlier recorded starts, so the next started activity is the one the menu
            // opens.
            shadowOf(app).clearNextStartedActivities();
            // The menu tap either starts the report page at once or shows a dialog list. When
            // nothing has started, the list item whose text equals profile_report is found by
            // index and clicked.
            card.llProMenu.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            if (shadowOf(app).peekNextStartedActivity() == null) {
                ListView menu = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
                int item = 0;
                while (!watch.getString(R.string.profile_report).equals(menu.getAdapter().getItem(item))) {
                    item++;
                }
                // performItemClick takes the item's view from the adapter, with its position and
                // an id equal to that position.
                menu.performItemClick(menu.getAdapter().getView(item, null, menu), item, item);
                shadowOf(Looper.getMainLooper()).idle();
            }
            Intent toReport = shadowOf(app).getNextStartedActivity();
            assertEquals(ReportDialogActivity.class.getName(), toReport.getComponent().getClassName());
            // The report page is built by hand from the recorded intent and taken through its
            // lifecycle.
            ReportDialogActivity report = Robolectric.buildActivity(ReportDialogActivity.class, toReport).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            // The half-screen page over the room: the reasons, the words, the photo, the submit.
            String[] reasons = report.getResources().getStringArray(com.ixdevex.uplive.R.array.report_reason);
            RecyclerView list = report.findViewById(com.ixdevex.uplive.R.id.activity_report_recyclerView);
            // Draws the report page's window over the room's, then checks that the second reason
            // and the submit button are on screen.
            RoomScreen.draw("room-report", watch.getWindow().getDecorView(), report.getWindow().getDecorView());
            View second = list.findViewHolderForAdapterPosition(1).itemView;
            assertTrue(RoomScreen.onScreen(second));
            assertEquals(reasons[1], ((TextView) second.findViewById(com.ixdevex.uplive.R.id.item_report_reason_tv)).getText().toString());
            View submit = report.findViewById(com.ixdevex.uplive.R.id.activity_report_sure_btn);
            assertTrue(RoomScreen.onScreen(submit));
            // Picks the second reason and types "spam". Both are expected back in the sent
            // request.
            second.performClick();
            ((EditText) report.findViewById(com.ixdevex.uplive.R.id.activity_report_reason_et)).setText("spam");
            // The add-photo tap opens a dialog list, and its item 1 is clicked. A 200×200 PNG is
            // written to a temp file, and its file Uri is handed to ReferenceUtil.release as the
            // picked image.
            report.findViewById(com.ixdevex.uplive.R.id.activity_report_add_photo).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ListView photoMenu = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            photoMenu.performItemClick(photoMenu.getAdapter().getView(1, null, photoMenu), 1, 1);
            File photo = File.createTempFile("report", ".png");
            ImageIO.write(new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB), "png", photo);
            ReferenceUtil.release(Uri.fromFile(photo));
            shadowOf(Looper.getMainLooper()).idle();
            // Submit must be enabled once a reason, words and a photo are set.
            assertTrue(submit.isEnabled());
            submit.performClick();

            waitFor(() -> !reports.isEmpty());
            // This body is parsed directly as ReportAdd.Request, with no DataEncry wrapper, unlike
            // the enter and take bodies in the other tests.
            ReportAdd.Request sent = ReportAdd.Request.parseFrom(reports.take().getBody().readByteArray());
            assertEquals(5002L, sent.getAccusedId());
            assertEquals(reasons[1], sent.getReason());
            // The other-reason text is the typed words, a newline, then the host's pushed line.
            assertEquals("spam\nbuy coins cheap", sent.getOtherReason());
            // Only the start is checked, against the url the upload answered.
            assertTrue(sent.getReasonPic().startsWith("http://cdn.local/r.png"));
            String success = report.getString(com.ixdevex.uplive.R.string.profile_report_success);
            // The success string is compared with the latest toast, and afterwards the page must
            // be finishing.
            waitFor(() -> success.equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(report.isFinishing());
        } finally {
            // Shuts the server down in finally, so it stops even when an assert fails.
            server.shutdown();
        }
    }

    /**
     * Writes one long-link frame: the kind byte, an int that is 200 for push frames and 0 for all
     * others, an int 0, then the body and the extend bytes, each preceded by its length. The flush
     * sends the frame at once.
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
     * Wraps a message as the app's success result, Any-packed into data, with raw protobuf bytes
     * as the body.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }
}
