/*
 * Runs voice calls in a private chat under Robolectric against two fakes: a MockWebServer and a
 * loopback IM server that holds both accounts. The MockWebServer records each request by path and
 * answers the profile, call-config, call-apply and answer-call endpoints with success wrappers.
 * setUp turns the call switch on, grants permissions, points the app's domain and IM connection at
 * the fakes, and home() logs the user in. One test presses the chat page's call tab and checks the
 * requests and the joined TRTCCloud room. The other two have peerCalls inject a call over a raw
 * socket and accept it on the receive page, once with the media permissions declined. tearDown
 * ends the call and clears the engine, servers and static singletons.
 */
package com.ixdevex.uplive.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belderia.im.transport.protocol.AigImAuth;
import com.belderia.im.transport.protocol.AigImMsg;
import com.belderia.ppim.logic.login.IMCommonManager;
import com.belderia.ppim.logic.store.ChatDBNew;
import com.belderia.ppim.service.IMServiceNative;
import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.Message;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.base.permission.MediaAndFilePermissionUtils;
import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.chat.chat.ChatVoiceReceiveActivity;
import com.ixdevex.uplive.chat.chat.ChatVoiceSendActivity;
import com.ixdevex.uplive.chat.chat.adapter.bottom.SwitchRVAdapter;
import com.ixdevex.uplive.chat.im.ChatMessageManager;
import com.ixdevex.uplive.chat.im.IMReceiveMsg;
import com.ixdevex.uplive.chat.utils.chatvoice.ChatVoiceManager;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.stream.StreamParamsCreateUtils;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.json.chat.ITEM_TYPE;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.BatchUserinfoGet;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ProfileUserCoreInfoOuterClass.ProfileUserCoreInfo;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.imcall.IMAnswerCall;
import com.ixdevex.uplive.proto.imcall.IMCallApply;
import com.ixdevex.uplive.proto.imcall.IMCallConfig;
import com.tencent.mars.stn.StnLogic;
import com.tencent.trtc.TRTCCloud;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetwork;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Field;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import imserver.LoopbackImServer;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.AppJumper;
import unnamed.ConnectionManager;
import unnamed.DaoManager2;
import unnamed.EncryptUtils;
import unnamed.IMCoreManager;
import unnamed.ImClient;
import unnamed.TaskExecutor;

/**
 * Voice calls in a private chat. The chat page's call tab asks the server for the call's config
 * and applies for the call; the calling page opens and joins the answer's channel on the stream
 * engine. A call that the peer starts arrives on the IM link and opens the receive page, whose
 * accept button answers the call and joins the channel.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class)
public class ChatVoiceCallTest {

    /**
     * Both ids are registered on the IM server; the app logs in as USER, while PEER connects only
     * through the raw socket in peerCalls.
     */
    private static final long USER = 3401;
    private static final long PEER = 3402;
    /** The answer's stream data: a TRTC (line 8) channel with its signature. */
    private static final String SDK_DATA = "{\"8\":{\"channelName\":\"call-3402\",\"keepTime\":\"0\",\"userName\":\"\","
            + "\"streamId\":\"\",\"userSig\":\"sig-3401\",\"channelKey\":\"\"}}";

    /**
     * Keyed by full request path, so a repeated request to one path keeps only the latest; a
     * ConcurrentHashMap is used because the dispatcher fills it on MockWebServer threads while the
     * test thread reads it.
     */
    private final Map<String, RecordedRequest> sent = new ConcurrentHashMap<>();
    private LoopbackImServer server;
    private MockWebServer web;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The account's IM config turns calls on, as the IM country-switch answer stores it; the
        // TRTC app id is the one the start's system preload answer stores.
        UserConfigs.setImChatVoiceCallSwitch(true);
        StreamParamsCreateUtils.INSTANCE.updateTrtcParams("{\"appId\":1400000001}");
        // With audio and media already granted, the first two tests accept without a permission
        // prompt; the third test denies the media group again before starting.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        shadowOf(app).grantPermissions(MediaAndFilePermissionUtils.getMediaGroupPermission());
        web = new MockWebServer();
        web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                sent.put(path, request);
                // The profile lookups match with contains and startsWith, so query text after the
                // path still matches; the call endpoints must match exactly.
                if (path.contains("/batch/userinfo/get")) {
                    return answer(BatchUserinfoGet.Response.newBuilder()
                            .addProfileUserCoreInfos(ProfileUserCoreInfo.newBuilder().setUid(PEER).setUsername("Olive Finch")).build());
                } else if (path.startsWith("/service/profile/get")) {
                    return answer(ProfileGet.Response.newBuilder().setProfile(ProfileInfoOuterClass.ProfileInfo.newBuilder()
                            .setUid(PEER).setUsername("Olive Finch")).build());
                } else if (path.equals("/room/im/call/config")) {
                    return answer(IMCallConfig.Response.newBuilder().setKeepAliveTime(40).build());
                } else if (path.equals("/room/im/call/apply")) {
                    return answer(IMCallApply.Response.newBuilder().setSdkData(SDK_DATA).build());
                } else if (path.equals("/room/im/answer/call")) {
                    return answer(IMAnswerCall.Response.newBuilder().setSdkData(SDK_DATA).setKeepAliveTime(40).build());
                }
                // Any other path gets an SC_SYSTEM_ERROR result that carries no data.
                return new MockResponse().setBody(new Buffer().write(ResultResponse.Result.newBuilder()
                        .setCode(ResultResponse.Code.SC_SYSTEM_ERROR).build().toByteArray()));
            }
        });
        web.start();
        String local = web.url("/").toString().replaceAll("/$", "");
        DNSSwitcher.Companion.setCurrentDNS(local);
        UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
        // With encryption off, the recorded bodies can be parsed as plain protos in body().
        EncryptUtils.setEncryEnabled(false);
        server = new LoopbackImServer("link-key".getBytes(StandardCharsets.UTF_8), "identify-key".getBytes(StandardCharsets.UTF_8));
        server.registerAccount(USER, "token-3401");
        server.registerAccount(PEER, "token-3402");
        System.setProperty(ConnectionManager.ADDRESS_SETTING, server.address());
        System.setProperty(ConnectionManager.KEY_SETTING, "link-key");
        System.setProperty(ConnectionManager.IV_SETTING, "identify-key");
    }

    @After
    public void tearDown() throws Exception {
        // Ends any conference and runs its posted main-thread work before the shared engine is
        // destroyed.
        ChatVoiceManager.getInstance().destroyConference();
        shadowOf(Looper.getMainLooper()).idle();
        TRTCCloud.destroySharedInstance();
        UserCenter.logout(app);
        IMCoreManager.resetLoginState();
        IMCoreManager.instance = null;
        StnLogic.reset();
        ImClient.instance = null;
        server.stop();
        web.shutdown();
        CountDownLatch drained = new CountDownLatch(1);
        TaskExecutor.named("im_thread_pool_name").executeOnBackgroundThread(drained::countDown);
        drained.await(10, TimeUnit.SECONDS);
        DaoManager2.instance = null;
        // The message-manager, chat-database and receive singletons are cleared, so the next test
        // creates them again under its own login.
        ChatMessageManager.instance = null;
        Field chatDb = ChatDBNew.class.getDeclaredField("instance");
        chatDb.setAccessible(true);
        chatDb.set(null, null);
        Field received = IMReceiveMsg.class.getDeclaredField("instance");
        received.setAccessible(true);
        received.set(null, null);
    }

    /**
     * Packs the payload into an Any inside a success Result and sends the serialized bytes as the
     * raw response body.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }

    /** The request's proto body, inside its DataEncry wrapper where it has one. */
    private byte[] body(String path) throws Exception {
        // Needs a request to that path to have been recorded. The body is cloned, so reading it
        // leaves the recorded buffer intact and the same path can be read again. If the parsed
        // wrapper's encryData is empty, the raw bytes are taken as the request itself.
        byte[] bytes = sent.get(path).getBody().clone().readByteArray();
        ByteString wrapped = DataEncry.Request.parseFrom(bytes).getEncryData();
        return wrapped.isEmpty() ? bytes : wrapped.toByteArray();
    }

    private static void waitFor(Supplier<Boolean> condition) throws InterruptedException {
        // Each round advances the main looper's clock by 10 ms, so delayed posts that fall due
        // run; the test fails after about 15 s.
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.get()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    private Intent nextStarted(Supplier<Intent> next) throws InterruptedException {
        Intent[] found = new Intent[1];
        // getNextStartedActivity removes what it returns, so the first non-null intent is kept in
        // a one-slot array, which the lambda can write while a plain local cannot be reassigned.
        waitFor(() -> (found[0] = next.get()) != null);
        return found[0];
    }

    /** The signed-in user's home page, logged in to the IM server once the network is there. */
    private MainActivity home() throws Exception {
        // Same login path as the send test: bind the service, save the profile and friend list,
        // create the home page, then report a network to every callback.
        IMServiceNative service = Robolectric.setupService(IMServiceNative.class);
        Intent bind = new Intent(app, IMServiceNative.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, IMServiceNative.class), service.onBind(bind));
        ProfileModel account = new ProfileModel();
        account.setUid(USER);
        account.setUserToken("token-3401");
        UserConfigs.saveProfile(account);
        UserConfigs.setFriendUids("," + PEER + ",");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).create().get();
        home.registerScreenReceiver();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        waitFor(() -> IMCommonManager.INSTANCE.isLoginSuccess() && server.isOnline(USER));
        return home;
    }

    @Test
    public void theChatPagesCallTabAppliesForTheCallAndTheCallingPageJoinsTheChannel() throws Exception {
        MainActivity home = home();
        AppJumper.openChatWithUser(home, PEER);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The peer's profile lookup must be answered before drawing; the extra 500 ms lets the
        // page show the result.
        waitFor(() -> sent.keySet().stream().anyMatch(p -> p.contains("/batch/userinfo/get")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        PageDrawing.draw(chat, "chat-call-tab");

        // The bottom row's call tab (8320) asks for the call's config, then applies for the call.
        RecyclerView tabs = chat.findViewById(R.id.rv_switch);
        // Scans every tab for type 8320; if several match, the last one wins.
        // findViewHolderForAdapterPosition returns null for a position with no attached holder, so
        // the tab must be laid out.
        List<ITEM_TYPE> types = ((SwitchRVAdapter) tabs.getAdapter()).getDatas();
        View callTab = null;
        for (int i = 0; i < types.size(); i++) {
            if (types.get(i).getType() == 8320) {
                callTab = tabs.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        PageDrawing.assertOnScreen(callTab);
        callTab.performClick();
        // The calling page is started from the chat activity, so it is read from the chat's
        // shadow.
        Intent calling = nextStarted(() -> shadowOf(chat).getNextStartedActivity());
        assertEquals(ChatVoiceSendActivity.class.getName(), calling.getComponent().getClassName());
        // Both the config and the apply requests must carry the peer as rid, which shows that the
        // tab sent both.
        assertEquals(PEER, IMCallConfig.Request.parseFrom(body("/room/im/call/config")).getRid());
        assertEquals(PEER, IMCallApply.Request.parseFrom(body("/room/im/call/apply")).getRid());

        // The calling page shows the peer and joins the answer's channel as a voice room.
        ChatVoiceSendActivity page = Robolectric.buildActivity(ChatVoiceSendActivity.class, calling).setup().get();
        // inRoom, roomId, userId and scene are read as fields of the shared engine instance that
        // the calling page used.
        TRTCCloud engine = TRTCCloud.sharedInstance(app);
        waitFor(() -> engine.inRoom);
        assertEquals("call-3402", engine.roomId);
        assertEquals(String.valueOf(USER), engine.userId);
        assertEquals(3, engine.scene);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        PageDrawing.draw(page, "chat-call-send");
        PageDrawing.assertTextOnScreen(page.getWindow().getDecorView(), "Olive Finch");
        PageDrawing.assertOnScreen(page.findViewById(R.id.iv_close));
    }

    @Test
    public void anIncomingCallOpensTheReceivePageWhoseAcceptAnswersAndJoinsTheChannel() throws Exception {
        home();
        peerCalls();

        // The IM's call message (mType 359) opens the receive page.
        Intent incoming = nextStarted(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(ChatVoiceReceiveActivity.class.getName(), incoming.getComponent().getClassName());
        ChatVoiceReceiveActivity page = Robolectric.buildActivity(ChatVoiceReceiveActivity.class, incoming).setup().get();
        // The peer's name shows only after the profile lookup answered by the mock server.
        waitFor(() -> PageDrawing.findText(page.getWindow().getDecorView(), "Olive Finch") != null);
        PageDrawing.draw(page, "chat-call-receive");
        PageDrawing.assertTextOnScreen(page.getWindow().getDecorView(), "Olive Finch");
        PageDrawing.assertOnScreen(page.findViewById(R.id.iv_refuse));
        View accept = page.findViewById(R.id.iv_agree);
        PageDrawing.assertOnScreen(accept);

        // Accepting answers the call (type 1) and joins the answer's channel; the call controls show.
        accept.performClick();
        TRTCCloud engine = TRTCCloud.sharedInstance(app);
        waitFor(() -> engine.inRoom);
        // The answer request must be recorded by the time the engine is in the room.
        IMAnswerCall.Request answer = IMAnswerCall.Request.parseFrom(body("/room/im/answer/call"));
        assertEquals(PEER, answer.getRid());
        assertEquals(1, answer.getAnswerType());
        assertEquals("call-3402", engine.roomId);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        PageDrawing.draw(page, "chat-call-receive-on");
        PageDrawing.assertOnScreen(page.findViewById(R.id.iv_close));
        // After accepting, the waiting layout must no longer be visible.
        assertTrue(page.findViewById(R.id.ll_wait).getVisibility() != View.VISIBLE);
    }

    @Test
    public void acceptingWithTheMicrophoneAllowedButTheMediaDeclinedStillAnswersTheCall() throws Exception {
        // Only the media group is denied; RECORD_AUDIO stays granted from setUp.
        shadowOf(app).denyPermissions(MediaAndFilePermissionUtils.getMediaGroupPermission());
        home();
        peerCalls();
        Intent incoming = nextStarted(() -> shadowOf(app).getNextStartedActivity());
        ChatVoiceReceiveActivity page = Robolectric.buildActivity(ChatVoiceReceiveActivity.class, incoming).setup().get();
        waitFor(() -> PageDrawing.findText(page.getWindow().getDecorView(), "Olive Finch") != null);

        // The accept button asks for the media permissions still missing; the user declines them.
        page.findViewById(R.id.iv_agree).performClick();
        // Replies to the page's last permission request with DENIED for every permission, using
        // the same request code; the call is still expected to join and send answerType 1.
        ShadowActivity.PermissionsRequest asked = shadowOf(page).getLastRequestedPermission();
        int[] declined = new int[asked.requestedPermissions.length];
        Arrays.fill(declined, PackageManager.PERMISSION_DENIED);
        page.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, declined);
        TRTCCloud engine = TRTCCloud.sharedInstance(app);
        waitFor(() -> engine.inRoom);
        assertEquals(1, IMAnswerCall.Request.parseFrom(body("/room/im/answer/call")).getAnswerType());
    }

    /**
     * Writes one frame in DataOutputStream's big-endian form: a kind byte, cmd, the constant 1,
     * the body length, the body, then 0 as the length of an empty extension. A 10-byte body gives
     * 1+4+4+4+10+4 = 27 bytes.
     */
    private static void writeFrame(DataOutputStream out, int kind, int cmd, byte[] body) throws Exception {
        out.writeByte(kind);
        out.writeInt(cmd);
        out.writeInt(1);
        out.writeInt(body.length);
        out.write(body);
        out.writeInt(0);
        out.flush();
    }

    /**
     * Reads the layout writeFrame writes: it discards kind, cmd, the third int and the body, then
     * returns the extension bytes as UTF-8 text.
     */
    private static String readFrame(DataInputStream in) throws Exception {
        in.readByte();
        in.readInt();
        in.readInt();
        in.readFully(new byte[in.readInt()]);
        byte[] extend = new byte[in.readInt()];
        in.readFully(extend);
        return new String(extend, StandardCharsets.UTF_8);
    }

    /** The peer's client on the IM link sends the user a call (type 23, mType 359, a MsgVoiceCall). */
    private void peerCalls() throws Exception {
        // The login hands the server this secret, sealed with loginKey, and later messages are
        // sealed with it; loginKey itself goes in M1.
        byte[] secret = "peer-secret".getBytes(StandardCharsets.UTF_8);
        byte[] loginKey = "peer-login-key".getBytes(StandardCharsets.UTF_8);
        // server.address() is "host:port", split here to open the socket; try-with-resources
        // closes it after the exchange.
        String[] address = server.address().split(":");
        try (Socket socket = new Socket(address[0], Integer.parseInt(address[1]))) {
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            DataInputStream in = new DataInputStream(socket.getInputStream());
            AigImMsg.Message login = AigImMsg.Message.newBuilder().setType(LoopbackImServer.TYPE_LOGIN).setSid(PEER)
                    .setBody(AigImAuth.AuthRequest.newBuilder().setUserToken("token-3402")
                            .setAuthToken(ByteString.copyFrom(LoopbackImServer.sealSecret(secret, loginKey)))
                            .setM1(ByteString.copyFrom(loginKey)).build().toByteString())
                    .build();
            // The login message is sealed with the identify key the server was built with, and the
            // server's reply must carry "1" in its extension.
            writeFrame(out, 1, 0, LoopbackImServer.sealSecret(login.toByteArray(), "identify-key".getBytes(StandardCharsets.UTF_8)));
            assertEquals("1", readFrame(in));
            AigImMsg.Message call = AigImMsg.Message.newBuilder()
                    .setType(23)
                    .setMType(359)
                    .setMFormat(21)
                    .setAppKey(1000)
                    .setMsgId("peer-call-1")
                    .setSendTime(System.currentTimeMillis())
                    .setRid(USER)
                    .setBody(IMMsgContent.MsgVoiceCall.newBuilder().setUid(PEER).build().toByteString())
                    .build();
            // The call frame uses kind 2 and cmd 5; one reply frame is read before the socket
            // closes, so the server has handled the call first.
            writeFrame(out, 2, 5, LoopbackImServer.sealSecret(call.toByteArray(), secret));
            readFrame(in);
        }
    }
}
