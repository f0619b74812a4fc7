package com.ixdevex.uplive.chat;

import static org.junit.Assert.assertEquals;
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belderia.ppim.logic.login.IMCommonManager;
import com.belderia.ppim.logic.store.ChatDBNew;
import com.belderia.ppim.service.IMServiceNative;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.chat.chat.adapter.ChatAudioRightHolder;
import com.ixdevex.uplive.chat.chat.adapter.ChatPicOutHolder;
import com.ixdevex.uplive.chat.chat.adapter.bottom.SwitchRVAdapter;
import com.ixdevex.uplive.chat.im.ChatMessageManager;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.json.Config;
import com.ixdevex.uplive.model.json.chat.ITEM_TYPE;
import com.ixdevex.uplive.model.user.PhotoModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.profile.ui.PhotoAlbumListActivity;
import com.tencent.mars.stn.StnLogic;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowSystemClock;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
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
import unnamed.ConnectionManager;
import unnamed.DaoManager2;
import unnamed.EncryptUtils;
import unnamed.EventBusUtils;
import unnamed.IMCoreManager;
import unnamed.ImClient;
import unnamed.PicSelectResultEvent;
import unnamed.TaskExecutor;

/**
 * A picture and a voice message in a private chat, from the chat page's own bottom tabs: the
 * picture tab opens the album, whose picked photo comes back to the page; the voice tab records
 * while its button is held. The file is uploaded, the message reaches the IM server for the peer
 * and shows in the page's list as its row.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(application = UPApplication.class)
public class ChatMediaSendTest {

    private static final long USER = 3201;
    private static final long PEER = 3202;

    private LoopbackImServer server;

    @After
    public void tearDown() throws Exception {
        UserCenter.logout(RuntimeEnvironment.getApplication());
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
        ChatMessageManager.instance = null;
        Field chatDb = ChatDBNew.class.getDeclaredField("instance");
        chatDb.setAccessible(true);
        chatDb.set(null, null);
    }

    private static void waitFor(Supplier<Boolean> condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.get()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private MockWebServer web;

    /** The chat page with the peer, opened as a profile's chat button opens it, after IM login. */
    private ChatActivity openChat() throws Exception {
        web = new MockWebServer();
        web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/upload/")) {
                    return new MockResponse().setBody("{\"code\":\"N000000\",\"data\":{\"url\":\"http://cdn.local/f\"}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        web.start();
        String local = web.url("/").toString().replaceAll("/$", "");
        DNSSwitcher.Companion.setCurrentDNS(local);
        UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
        APIConfigs.domain_upload = local;
        EncryptUtils.setEncryEnabled(false);
        server = new LoopbackImServer("link-key".getBytes(StandardCharsets.UTF_8), "identify-key".getBytes(StandardCharsets.UTF_8));
        server.registerAccount(USER, "token-3201");
        System.setProperty(ConnectionManager.ADDRESS_SETTING, server.address());
        System.setProperty(ConnectionManager.KEY_SETTING, "link-key");
        System.setProperty(ConnectionManager.IV_SETTING, "identify-key");
        Application app = RuntimeEnvironment.getApplication();
        IMServiceNative service = Robolectric.setupService(IMServiceNative.class);
        Intent bind = new Intent(app, IMServiceNative.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, IMServiceNative.class), service.onBind(bind));
        ProfileModel account = new ProfileModel();
        account.setUid(USER);
        account.setUserToken("token-3201");
        UserConfigs.saveProfile(account);
        UserConfigs.setFriendUids("," + PEER + ",");

        MainActivity home = Robolectric.buildActivity(MainActivity.class).create().get();
        home.registerScreenReceiver();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        waitFor(() -> IMCommonManager.INSTANCE.isLoginSuccess() && server.isOnline(USER));
        AppJumper.openChatWithUser(home, PEER);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Laid out at 1080x1920 (target/chat-open.png), so the bottom row's tabs have their views.
        PageDrawing.draw(chat, "chat-open");
        return chat;
    }

    private RecordedRequest upload() throws InterruptedException {
        RecordedRequest request;
        do {
            request = web.takeRequest(1, TimeUnit.SECONDS);
        } while (!request.getPath().startsWith("/upload/"));
        return request;
    }

    /** The bottom row's tab of the given type (8240 pictures, 8208 voice). */
    private static View tab(ChatActivity chat, int type) {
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
    public void aPhotoPickedFromThePictureTabIsUploadedSentAndListed() throws Exception {
        ChatActivity chat = openChat();

        // The bottom row's picture tab opens the picture panel; its album button opens the album.
        tab(chat, 8240).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        PageDrawing.draw(chat, "chat-pic-panel");
        PageDrawing.assertOnScreen(chat.findViewById(R.id.llOpenAlbum));
        chat.findViewById(R.id.llOpenAlbum).performClick();
        Intent album = shadowOf(chat).getNextStartedActivity();
        assertEquals(PhotoAlbumListActivity.class.getName(), album.getComponent().getClassName());
        Config config = album.getBundleExtra("b").getParcelable("config");

        // The album's grid hands the picked photo back as its send button does.
        File file = File.createTempFile("chat", ".png");
        ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", file);
        PhotoModel photo = new PhotoModel();
        photo.setCaption(file.getAbsolutePath());
        photo.setVideo(true);
        EventBusUtils.release(new PicSelectResultEvent(config.getSendToUid(), config.getChatType(), Collections.singletonList(photo)));

        waitFor(() -> server.pendingCount(PEER) == 1);
        assertEquals("/upload/image", upload().getPath());
        RecyclerView list = chat.findViewById(R.id.rvMsg);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Drawn as the user sees it (target/chat-pic.png): the picture's row lies in the list.
        PageDrawing.draw(chat, "chat-pic");
        PageDrawing.assertRowsOnScreen(list, 1);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertTrue(row instanceof ChatPicOutHolder);
        PageDrawing.assertOnScreen(((ChatPicOutHolder) row).picView);
    }

    @Test
    public void aVoiceHeldOnTheVoiceTabIsUploadedSentAndListed() throws Exception {
        // The account's config turns the voice tab on, as the user-config answer stores it.
        UserConfigs.setImAudioSwitch(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ChatActivity chat = openChat();

        // The voice tab opens the voice panel; its button records while it is held (3 s).
        tab(chat, 8208).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        PageDrawing.draw(chat, "chat-voice-panel");
        View button = chat.findViewById(R.id.cpv_record_view);
        PageDrawing.assertOnScreen(button);
        ViewGroup panel = chat.findViewById(R.id.cl_voice_constraint_layout);
        float x = button.getLeft() + button.getWidth() / 2f;
        float y = button.getTop() + button.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        panel.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Held for 3 s on the clock alone: the host runs the button's 60 s ring animation to its end
        // at the first frame it is given.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        panel.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));

        waitFor(() -> server.pendingCount(PEER) == 1);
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
}
