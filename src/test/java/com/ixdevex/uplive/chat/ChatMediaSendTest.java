/*
 * Drives the chat stack on the host. A MockWebServer answers uploads and serves the test picture,
 * and a LoopbackImServer, reached through system properties, is the IM server. The app's
 * IMServiceNative is bound to the application before MainActivity's network callbacks are told a
 * network is up. openChat waits until both the client and the server see the user online, then
 * opens the chat as AppJumper starts it and lays it out with PageDrawing, whose captures under
 * target/ some tests read back pixel by pixel. Outgoing sends are checked by the server's pending
 * count for the peer, the recorded upload path and the row type in the message list. Incoming ones
 * come from peerSends, a raw socket client.
 */
package com.ixdevex.uplive.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.belderia.im.transport.protocol.AigImAuth;
import com.belderia.im.transport.protocol.AigImBody;
import com.belderia.im.transport.protocol.AigImMsg;
import com.belderia.ppim.logic.login.IMCommonManager;
import com.belderia.ppim.logic.store.ChatDBNew;
import com.belderia.ppim.logic.message.model.wrapper.IMMessageWrapper;
import com.belderia.ppim.service.IMServiceNative;
import com.google.protobuf.ByteString;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.chat.chat.adapter.ChatAudioLeftHolder;
import com.ixdevex.uplive.chat.chat.adapter.ChatAudioRightHolder;
import com.ixdevex.uplive.chat.chat.adapter.ChatGTOGiftInHolder;
import com.ixdevex.uplive.chat.chat.adapter.ChatPicHolder;
import com.ixdevex.uplive.chat.chat.adapter.ChatPicOutHolder;
import com.ixdevex.uplive.chat.chat.adapter.bottom.SwitchRVAdapter;
import com.ixdevex.uplive.chat.im.ChatMessageManager;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.json.chat.ITEM_TYPE;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.live.LiveStartCoverPickTest;
import com.ixdevex.uplive.photo.preview.PhotoPreviewActivity;
import com.ixdevex.uplive.profile.ui.PhotoAlbumGridActivity;
import com.ixdevex.uplive.profile.ui.PhotoAlbumListActivity;
import com.ixdevex.utils.voice.RecorderAudioFormat;
import com.tencent.mars.stn.StnLogic;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.util.DataSource;

import java.awt.image.BufferedImage;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import javax.imageio.ImageIO;

import imserver.LoopbackImServer;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.AppJumper;
import unnamed.CameraPhotoLoader;
import unnamed.ConnectionManager;
import unnamed.DaoManager2;
import unnamed.EncryptUtils;
import unnamed.IMCoreManager;
import unnamed.ImClient;
import unnamed.PhotoPreviewHolder;
import unnamed.TaskExecutor;
import unnamed.VoiceRecordManager;

/**
 * A picture and a voice message in a private chat, from the chat page's own bottom tabs: the
 * picture tab opens the album, whose picked photo comes back to the page; the voice tab records
 * while its button is held. The file is uploaded, the message reaches the IM server for the peer
 * and shows in the page's list as its row. The peer's picture and voice, arriving on the IM link
 * while the page is open, show as incoming rows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(application = UPApplication.class)
public class ChatMediaSendTest {

    /**
     * USER is registered on the server in openChat. PEER is registered only in the tests where the
     * peer logs in and sends; otherwise messages to it stay pending.
     */
    private static final long USER = 3201;
    private static final long PEER = 3202;

    private LoopbackImServer server;

    /**
     * Logs out and drops the IM client, core and transport state, then stops both servers. After
     * that it clears the database and message singletons so the next test builds them afresh.
     */
    @After
    public void tearDown() throws Exception {
        UserCenter.logout(RuntimeEnvironment.getApplication());
        IMCoreManager.resetLoginState();
        IMCoreManager.instance = null;
        StnLogic.reset();
        ImClient.instance = null;
        server.stop();
        web.shutdown();
        // Posting a countdown to the named IM pool and waiting up to 10 s gives work already
        // queued there a chance to run before the database singletons are dropped.
        CountDownLatch drained = new CountDownLatch(1);
        TaskExecutor.named("im_thread_pool_name").executeOnBackgroundThread(drained::countDown);
        drained.await(10, TimeUnit.SECONDS);
        DaoManager2.instance = null;
        ChatMessageManager.instance = null;
        // The instance field can't be reached directly, so it is opened by reflection, and
        // set(null, null) writes the static field.
        Field chatDb = ChatDBNew.class.getDeclaredField("instance");
        chatDb.setAccessible(true);
        chatDb.set(null, null);
    }

    /**
     * Polls the condition, idling the main looper and sleeping 20 ms between checks so network and
     * IM threads can progress and their main-thread posts run. The check fails with "timed out"
     * once 60 s of wall time have passed.
     */
    private static void waitFor(Supplier<Boolean> condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 60_000;
        while (!condition.get()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private MockWebServer web;
    /** The device's photo, which the MediaStore lists (LiveStartCoverPickTest's provider). */
    private File picture;

    /**
     * Writes a 300×200 PNG, makes it the only image LiveStartCoverPickTest's provider lists, and
     * registers that provider under the MediaStore authority. READ_MEDIA_IMAGES is granted so the
     * album and the picture strip may query it. The same file is what the mock server serves for
     * /pic paths.
     */
    private void photoOnDevice(File file) throws Exception {
        file.getParentFile().mkdirs();
        BufferedImage image = new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB);
        java.util.Random noise = new java.util.Random(7);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 200; y++) {
                // The left 150 columns use one base colour and the rest another. nextInt(0x40) ×
                // 0x10101 copies one value from 0 to 63 into each of the three channels: 5 gives
                // 0x050505. The seed of 7 makes every run write the same pixels.
                image.setRGB(x, y, (x < 150 ? 0x3366cc : 0xcc6633) ^ noise.nextInt(0x40) * 0x10101);
            }
        }
        ImageIO.write(image, "png", file);
        picture = LiveStartCoverPickTest.MediaStoreProvider.image = file;
        Robolectric.setupContentProvider(LiveStartCoverPickTest.MediaStoreProvider.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    /** The chat page with the peer, opened as a profile's chat button opens it, after IM login. */
    private ChatActivity openChat() throws Exception {
        // The dispatcher answers three kinds of request. Paths under /upload/ get a body whose
        // data.url points at /pic.png on this server, so the sent picture is later fetched from
        // here.
        web = new MockWebServer();
        web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/upload/")) {
                    return new MockResponse().setBody("{\"code\":\"N000000\",\"data\":{\"url\":\"" + web.url("/pic.png") + "\"}}");
                }
                // The prefix matches both /pic.png and /picture, and both return the current
                // picture file's bytes.
                if (request.getPath().startsWith("/pic")) {
                    try {
                        return new MockResponse().setBody(new okio.Buffer().write(java.nio.file.Files.readAllBytes(picture.toPath())));
                    } catch (java.io.IOException e) {
                        throw new AssertionError(e);
                    }
                }
                // Any other path, such as the voice address, gets a 404.
                return new MockResponse().setResponseCode(404);
            }
        });
        web.start();
        String local = web.url("/").toString().replaceAll("/$", "");
        DNSSwitcher.Companion.setCurrentDNS(local);
        UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
        APIConfigs.domain_upload = local;
        EncryptUtils.setEncryEnabled(false);
        // The two key strings given to the server are the same ones set as KEY_SETTING and
        // IV_SETTING below, and USER's token matches the one on the saved profile.
        server = new LoopbackImServer("link-key".getBytes(StandardCharsets.UTF_8), "identify-key".getBytes(StandardCharsets.UTF_8));
        server.registerAccount(USER, "token-3201");
        System.setProperty(ConnectionManager.ADDRESS_SETTING, server.address());
        System.setProperty(ConnectionManager.KEY_SETTING, "link-key");
        System.setProperty(ConnectionManager.IV_SETTING, "identify-key");
        Application app = RuntimeEnvironment.getApplication();
        // The binding is pre-wired, so a bindService for IMServiceNative from the app gets this
        // service's binder.
        IMServiceNative service = Robolectric.setupService(IMServiceNative.class);
        Intent bind = new Intent(app, IMServiceNative.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, IMServiceNative.class), service.onBind(bind));
        ProfileModel account = new ProfileModel();
        account.setUid(USER);
        account.setUserToken("token-3201");
        // The saved profile makes USER the logged-in account, with the token the server
        // registered.
        UserConfigs.saveProfile(account);
        // The friend list is stored comma-wrapped, here ",3202,".
        UserConfigs.setFriendUids("," + PEER + ",");

        // The home page is only created, not resumed, so its screen receiver is registered by
        // hand.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).create().get();
        home.registerScreenReceiver();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Every network callback registered with the connectivity shadow is told that a network is
        // available before the test waits for IM login.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        // Login must be seen on both sides: the client's flag and the server's online set.
        waitFor(() -> IMCommonManager.INSTANCE.isLoginSuccess() && server.isOnline(USER));
        AppJumper.openChatWithUser(home, PEER);
        // Robolectric does not launch started activities, so the intent AppJumper started from
        // home is built and set up by hand.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Laid out at 1080x1920 (target/chat-open.png), so the bottom row's tabs have their views.
        PageDrawing.draw(chat, "chat-open");
        return chat;
    }

    /**
     * Takes recorded requests one at a time with a one-second wait each, skipping everything, such
     * as picture fetches, until one under /upload/. A null from a timed-out wait ends the test
     * with an exception.
     */
    private RecordedRequest upload() throws InterruptedException {
        RecordedRequest request;
        do {
            request = web.takeRequest(1, TimeUnit.SECONDS);
        } while (!request.getPath().startsWith("/upload/"));
        return request;
    }

    /** The bottom row's tab of the given type (8240 pictures, 8208 voice). */
    private static View tab(ChatActivity chat, int type) {
        // The tab is found by its type in the adapter's data, and its view comes from the holder
        // at that adapter position, so that position must already be laid out.
        RecyclerView tabs = chat.findViewById(R.id.rv_switch);
        List<ITEM_TYPE> types = ((SwitchRVAdapter) tabs.getAdapter()).getDatas();
        for (int i = 0; i < types.size(); i++) {
            if (types.get(i).getType() == type) {
                return tabs.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no tab " + type);
    }

    @Test
    public void aPhotoPickedInTheAlbumGridIsSentListedAndPreviewedOnATap() throws Exception {
        photoOnDevice(File.createTempFile("album", ".png"));
        ChatActivity chat = openChat();

        // The bottom row's picture tab opens the picture panel; its album button opens the album.
        tab(chat, 8240).performClick();
        // Advances the looper's clock 200 ms so work the tab click posted with a delay runs before
        // the drawing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        PageDrawing.draw(chat, "chat-pic-panel");
        PageDrawing.assertOnScreen(chat.findViewById(R.id.llOpenAlbum));
        chat.findViewById(R.id.llOpenAlbum).performClick();
        // The album button starts PhotoAlbumListActivity, and the test builds that activity from
        // the captured intent.
        Intent album = shadowOf(chat).getNextStartedActivity();
        assertEquals(PhotoAlbumListActivity.class.getName(), album.getComponent().getClassName());

        // The album list (all photos, then the photo's folder) opens the folder's grid.
        PhotoAlbumListActivity albums = Robolectric.buildActivity(PhotoAlbumListActivity.class, album).setup().get();
        RecyclerView folders = albums.findViewById(R.id.recyclerCommon);
        waitFor(() -> folders.getAdapter().getItemCount() == 2);
        PageDrawing.draw(albums, "photo-albums");
        PageDrawing.assertRowsOnScreen(folders, 2);
        PageDrawing.assertTextOnScreen(folders, "Camera");
        // Position 1 is the photo's folder; position 0 is the all-photos entry.
        folders.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PhotoAlbumGridActivity grid = Robolectric.buildActivity(PhotoAlbumGridActivity.class,
                shadowOf(albums).getNextStartedActivity()).setup().get();
        GridView cells = grid.findViewById(R.id.gridCommon);
        // The cells are laid out, then their photos decode off the main thread.
        PageDrawing.draw(grid, "photo-grid");
        // Waits one second of wall time while idling the looper, then draws again so the decoded
        // photo is in the capture.
        long decoded = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > decoded);
        PageDrawing.draw(grid, "photo-grid");
        assertEquals(1, cells.getAdapter().getCount());
        View cell = cells.getChildAt(0);
        PageDrawing.assertOnScreen(cell.findViewById(R.id.ivPhoto));
        // The photo's check, then the bar's send.
        cell.findViewById(R.id.llCheck).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PageDrawing.draw(grid, "photo-grid-checked");
        grid.findViewById(R.id.tv_right).performClick();
        // The send button finishes the grid, and the picked photo goes back to the chat page.
        assertTrue(grid.isFinishing());

        // PEER has not logged in, so the server holds the message for it, and a pending count of 1
        // means it arrived.
        waitFor(() -> server.pendingCount(PEER) == 1);
        // Pictures go to /upload/image; the voice test expects /upload/file.
        assertEquals("/upload/image", upload().getPath());
        RecyclerView list = chat.findViewById(R.id.rvMsg);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // A second of looper time lets delayed work from adding the row run before the drawing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Drawn as the user sees it (target/chat-pic.png): the picture's row lies in the list.
        PageDrawing.draw(chat, "chat-pic");
        PageDrawing.assertRowsOnScreen(list, 1);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertTrue(row instanceof ChatPicOutHolder);
        PageDrawing.assertOnScreen(((ChatPicOutHolder) row).picView);

        // A tap on the sent picture opens its preview, which shows it from its address.
        ((ChatPicOutHolder) row).content.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The row's tap started the preview, which is built here from that intent.
        PhotoPreviewActivity preview = Robolectric.buildActivity(PhotoPreviewActivity.class,
                shadowOf(chat).getNextStartedActivity()).setup().get();
        PhotoPreviewHolder page = preview.fragment.viewController.getPreviewHolder();
        waitFor(() -> page.photos.size() == 1);
        // Its load reports the picture's size: the view is enabled, the spinner gone, download shown.
        waitFor(() -> page.pager.findViewById(R.id.sdPic) != null && page.pager.findViewById(R.id.sdPic).isEnabled());
        PageDrawing.draw(preview, "chat-pic-preview");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        PageDrawing.draw(preview, "chat-pic-preview");
        // The caption starts with the address from the upload answer, /pic.png on the mock.
        assertTrue(page.photos.get(0).getCaption().startsWith(web.url("/pic.png").toString()));
        PageDrawing.assertOnScreen(page.pager.findViewById(R.id.sdPic));
        assertEquals(View.GONE, page.pager.findViewById(R.id.pbLoading).getVisibility());
        PageDrawing.assertOnScreen(page.downloadButton);
        // In the 1080×1920 capture, (270, 960) is a quarter across and halfway down, inside the
        // photo's left half. Any colour but opaque black there shows the photo was drawn.
        assertNotEquals(0xff000000, ImageIO.read(new File("target/chat-pic-preview.png")).getRGB(270, 960));
    }

    @Test
    public void aRecentPhotoPreviewedFromThePictureTabIsSent() throws Exception {
        // A camera photo on the device: the picture panel's strip of recent photos shows it.
        photoOnDevice(new File(CameraPhotoLoader.CAMERA_DIR_PATH, "recent.png"));
        ChatActivity chat = openChat();
        tab(chat, 8240).performClick();
        // The strip lists the one camera photo once its loader has found it in
        // CameraPhotoLoader.CAMERA_DIR_PATH.
        RecyclerView strip = chat.findViewById(R.id.rvPics);
        waitFor(() -> strip.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        PageDrawing.draw(chat, "chat-pic-recent");
        // One second of wall time with the looper idled leaves time for the thumbnail to decode
        // before the strip is drawn.
        long decoded = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > decoded);
        PageDrawing.draw(chat, "chat-pic-recent");
        PageDrawing.draw(chat, "chat-pic-recent");
        PageDrawing.assertRowsOnScreen(strip, 1);

        // Its tap opens the preview with the photo and a send button, which sends it to the chat.
        strip.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sdPic).performClick();
        // Tapping the thumbnail's picture started the preview, which is built here from that
        // intent.
        PhotoPreviewActivity preview = Robolectric.buildActivity(PhotoPreviewActivity.class,
                shadowOf(chat).getNextStartedActivity()).setup().get();
        waitFor(() -> preview.fragment.viewController.getPreviewHolder().photos.size() == 1);
        waitFor(() -> preview.findViewById(R.id.sdPic) != null && preview.findViewById(R.id.sdPic).isEnabled());
        PageDrawing.draw(preview, "photo-preview");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        PageDrawing.draw(preview, "photo-preview");
        assertNotEquals(0xff000000, ImageIO.read(new File("target/photo-preview.png")).getRGB(270, 960));
        PageDrawing.assertOnScreen(preview.findViewById(R.id.sdPic));
        PageDrawing.assertOnScreen(preview.findViewById(R.id.btnSend));
        preview.findViewById(R.id.btnSend).performClick();
        // Sending finishes the preview. From here the photo follows the same upload, server and
        // list path as in the album test.
        assertTrue(preview.isFinishing());

        waitFor(() -> server.pendingCount(PEER) == 1);
        assertEquals("/upload/image", upload().getPath());
        RecyclerView list = chat.findViewById(R.id.rvMsg);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(list.findViewHolderForAdapterPosition(0) instanceof ChatPicOutHolder);
    }

    @Test
    public void aVoiceHeldOnTheVoiceTabIsUploadedSentAndListed() throws Exception {
        // The account's config turns the voice tab on, as the user-config answer stores it.
        UserConfigs.setImAudioSwitch(true);
        // Recording needs RECORD_AUDIO, which is granted before the chat opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ChatActivity chat = openChat();

        // The voice tab opens the voice panel; its button records while it is held (3 s).
        tab(chat, 8208).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        PageDrawing.draw(chat, "chat-voice-panel");
        View button = chat.findViewById(R.id.cpv_record_view);
        PageDrawing.assertOnScreen(button);
        ViewGroup panel = chat.findViewById(R.id.cl_voice_constraint_layout);
        // getLeft and getTop are relative to the button's parent, so this centre hits the button
        // when the events go to the panel that holds it.
        float x = button.getLeft() + button.getWidth() / 2f;
        float y = button.getTop() + button.getHeight() / 2f;
        // Both events share this down time so they form one gesture.
        long down = SystemClock.uptimeMillis();
        panel.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Held for 3 s on the clock alone: the host runs the button's 60 s ring animation to its end
        // at the first frame it is given.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        // The up event's time is 3 s after the down event, and the voice row later shows that
        // length as 3".
        panel.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));

        waitFor(() -> server.pendingCount(PEER) == 1);
        // Voice files go to /upload/file.
        assertEquals("/upload/file", upload().getPath());
        RecyclerView list = chat.findViewById(R.id.rvMsg);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Drawn as the user sees it (target/chat-voice.png): the voice row with its length.
        PageDrawing.draw(chat, "chat-voice");
        PageDrawing.assertRowsOnScreen(list, 1);
        assertTrue(list.findViewHolderForAdapterPosition(0) instanceof ChatAudioRightHolder);
        PageDrawing.assertTextOnScreen(list, "3\"");
    }

    private static void writeFrame(DataOutputStream out, int kind, byte[] body) throws Exception {
        // Frame layout: one kind byte, an int that is 0 for kind 1 and 5 otherwise, the int 1, the
        // body length, the body, then a trailing int 0. peerSends uses kind 1 for login and kind 2
        // for the chat message.
        out.writeByte(kind);
        out.writeInt(kind == 1 ? 0 : 5);
        out.writeInt(1);
        out.writeInt(body.length);
        out.write(body);
        out.writeInt(0);
        out.flush();
    }

    /** Skips one frame of the long link. */
    private static void readFrame(DataInputStream in) throws Exception {
        // Nine bytes are the kind byte and the two ints before the body length in writeFrame's
        // layout.
        in.readFully(new byte[9]);
        // This is the length-prefixed body.
        in.readFully(new byte[in.readInt()]);
        // A second length-prefixed field follows; writeFrame writes it as length 0, and then
        // nothing is read.
        in.readFully(new byte[in.readInt()]);
    }

    /** The peer's own client on the IM link: logs the peer in and sends the user a message of the given format. */
    private void peerSends(int format, ByteString body) throws Exception {
        // Login seals secret under loginKey as the auth token and sends loginKey as M1; the chat
        // message is then sealed under secret.
        byte[] secret = "peer-secret".getBytes(StandardCharsets.UTF_8);
        byte[] loginKey = "peer-login-key".getBytes(StandardCharsets.UTF_8);
        String[] address = server.address().split(":");
        try (Socket socket = new Socket(address[0], Integer.parseInt(address[1]))) {
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            DataInputStream in = new DataInputStream(socket.getInputStream());
            // The login frame is sealed with the same identify-key string given to the server.
            AigImMsg.Message login = AigImMsg.Message.newBuilder().setType(LoopbackImServer.TYPE_LOGIN).setSid(PEER)
                    .setBody(AigImAuth.AuthRequest.newBuilder().setUserToken("token-3202")
                            .setAuthToken(ByteString.copyFrom(LoopbackImServer.sealSecret(secret, loginKey)))
                            .setM1(ByteString.copyFrom(loginKey)).build().toByteString())
                    .build();
            writeFrame(out, 1, LoopbackImServer.sealSecret(login.toByteArray(), "identify-key".getBytes(StandardCharsets.UTF_8)));
            // Waits for the server's reply frame before sending the message.
            readFrame(in);
            // The id "peer-" plus the format keeps two messages of different formats apart in one
            // test.
            AigImMsg.Message message = AigImMsg.Message.newBuilder()
                    .setType(IMMessageWrapper.Companion.type_USER_Chat())
                    .setMType(IMMessageWrapper.Companion.mType_NORMAL_MSG())
                    .setMFormat(format).setAppKey(1000).setMsgId("peer-" + format)
                    .setSendTime(System.currentTimeMillis()).setRid(USER).setBody(body).build();
            writeFrame(out, 2, LoopbackImServer.sealSecret(message.toByteArray(), secret));
            // Reads the server's reply to the message before the socket closes.
            readFrame(in);
        }
    }

    @Test
    public void aPeersPictureAndVoiceArriveInTheOpenChatAndTheVoicePlaysOnATap() throws Exception {
        // This picture replaces the field the mock serves for /pic paths, so the peer's /picture
        // address returns it.
        picture = File.createTempFile("peer", ".png");
        BufferedImage image = new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB);
        // A new TYPE_INT_RGB image is all black, and filling its left 150 columns with the
        // graphics' default colour gives the white half the test later looks for.
        image.getGraphics().fillRect(0, 0, 150, 200);
        ImageIO.write(image, "png", picture);
        ChatActivity chat = openChat();
        // The peer is registered only now, after the user's login, so peerSends can log in as the
        // peer.
        server.registerAccount(PEER, "token-3202");
        String voice = web.url("/voice.amr").toString();
        // The shadow player gets a 4000 ms entry for the voice address so it can prepare and play
        // it without fetching anything.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), new ShadowMediaPlayer.MediaInfo(4000, 0));

        // While the page is open, the peer's picture (at an address that the app's picture loader
        // keeps on http: it turns addresses with a dot to https) and a 4 s voice come over the IM link.
        peerSends(IMMessageWrapper.Companion.PIC_VALUE(), AigImBody.MsgPic.newBuilder()
                .setOrigUrl(web.url("/picture").toString()).setW(300).setH(200).build().toByteString());
        peerSends(IMMessageWrapper.Companion.AUDIO_VALUE(), AigImBody.MsgAudio.newBuilder()
                .setOrigUrl(voice).setDuration(4).build().toByteString());
        RecyclerView list = chat.findViewById(R.id.rvMsg);
        // Waits for both incoming messages to become rows, the picture first and the voice second.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Drawn as the user sees it (target/chat-received.png): the two incoming rows.
        PageDrawing.draw(chat, "chat-received");
        PageDrawing.assertRowsOnScreen(list, 2);
        RecyclerView.ViewHolder pic = list.findViewHolderForAdapterPosition(0);
        // An incoming picture row is a ChatPicHolder but not the outgoing ChatPicOutHolder
        // subclass.
        assertTrue(pic instanceof ChatPicHolder && !(pic instanceof ChatPicOutHolder));
        PageDrawing.assertOnScreen(((ChatPicHolder) pic).picView);
        // The picture is loaded from its address: its white left half shows in the row, once drawn.
        int[] at = new int[2];
        ((ChatPicHolder) pic).picView.getLocationInWindow(at);
        // The picture loads asynchronously, so each poll redraws the page and rereads the capture.
        // A picture view 400×300 at (100, 500) is sampled at (200, 650), the middle of its left
        // half.
        waitFor(() -> {
            try {
                PageDrawing.draw(chat, "chat-received");
                return ImageIO.read(new File("target/chat-received.png")).getRGB(at[0] + ((ChatPicHolder) pic).picView.getWidth() / 4,
                        at[1] + ((ChatPicHolder) pic).picView.getHeight() / 2) == 0xffffffff;
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });
        // The voice row is the incoming kind and shows the 4 s duration sent in the message.
        assertTrue(list.findViewHolderForAdapterPosition(1) instanceof ChatAudioLeftHolder);
        PageDrawing.assertTextOnScreen(list, "4\"");

        // A tap on the voice row plays its address on the player.
        View audio = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivAudio);
        ((View) audio.getParent()).performClick();
        // Idling runs what the tap posted, and the voice's address then plays on the AMR player.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(VoiceRecordManager.instance().player(RecorderAudioFormat.AMR).isPlaying());
        PageDrawing.draw(chat, "chat-received-playing");
        // The playing row marks its audio icon as selected.
        assertTrue(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivAudio).isSelected());
    }

    @Test
    public void aPeersRewardGiftArrivesInTheOpenChatAsAGiftRow() throws Exception {
        ChatActivity chat = openChat();
        // The peer is registered after the user's login so that peerSends can log in as the peer.
        server.registerAccount(PEER, "token-3202");

        // A reward gift (format 15, a MsgGiftReward) comes over the IM link while the page is open.
        peerSends(15, IMMsgContent.MsgGiftReward.newBuilder()
                .setGiftName("Rose").setGiftAmount(3).setNumContinuous(3).build().toByteString());
        // The gift arrives as one row in the same list as the media messages.
        RecyclerView list = chat.findViewById(R.id.rvMsg);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Drawn as the user sees it (target/chat-reward-gift.png): the reward's gift row.
        PageDrawing.draw(chat, "chat-reward-gift");
        PageDrawing.assertRowsOnScreen(list, 1);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertTrue(row instanceof ChatGTOGiftInHolder);
        PageDrawing.assertTextOnScreen(list, chat.getString(R.string.chat_gtogift_title));
        // The gift row formats its content from the amount and the gift's name, here "3" and
        // "Rose".
        assertEquals(chat.getString(R.string.chat_gift_content, "3", "Rose"), ((ChatGTOGiftInHolder) row).contentText.getText().toString());
        // The message sets no lucky-diamond value, and the row hides that text.
        assertEquals(View.GONE, ((ChatGTOGiftInHolder) row).luckyDiamondText.getVisibility());
    }
}
