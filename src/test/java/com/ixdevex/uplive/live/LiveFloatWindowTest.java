/*
 * Drives two Robolectric scenarios of the live room's small window. The first runs against a
 * MockWebServer that answers only the room-enter path. It signs viewer 5001 in, opens room 7002
 * from the home screen and leaves it with back. It then finds the floating view among the views of
 * the window manager, taps it, and checks that a second enter request reaches the server and that
 * the window closes. The second test seeds the shared float model with a private room while
 * overlays are denied, so the home holds the window in its own content, and it checks the secure
 * flag before and after closing.
 */
package com.ixdevex.uplive.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.floatingwindow.FloatWindowManager;
import com.ixdevex.uplive.live.floatingwindow.UpRoomFloatView;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.live.ui.fragment.LiveWatchItemFragment;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomNormalInto;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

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
import unnamed.EncryptUtils;
import unnamed.LiveConfigs;
import unnamed.LiveJumpHelper;
import unnamed.LiveRoomUtils;

/**
 * A viewer who lets the app draw over other apps leaves a watched room with back: LiveWatchDC
 * keeps the room in the float model, and the home, resumed, shows it in FloatWindowManager's
 * floating window (UpRoomFloatView); a tap on the window enters the room again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class LiveFloatWindowTest {

    /**
     * Logging out after each test clears the saved profile and token, so the next test does not
     * start with a viewer still signed in from this one.
     */
    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    /**
     * Advances the main looper in 100 ms steps until the condition holds, and fails once ten
     * seconds of wall-clock time have passed. The short real sleep between checks lets work on
     * other threads, such as MockWebServer's, move forward, which idling the looper alone does not
     * do.
     */
    private static void idleUntil(Supplier<Boolean> condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.get()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void aRoomLeftWithBackStaysInTheFloatWindowWhoseTapEntersItAgain() throws Exception {
        // Holds the room ids parsed from each enter request, in arrival order; the test polls it
        // once per enter to prove that a request really went out.
        BlockingQueue<Long> entered = new LinkedBlockingQueue<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The test reads the body as a DataEncry request whose encryData field holds plain
                // RoomNormalInto bytes, which depends on encryption being switched off below. A
                // body that fails to parse gets 400 and adds nothing to the queue, so the later
                // poll returns null and the assertion fails.
                if (request.getPath().endsWith("/room/room/normal/into/env1")) {
                    try {
                        entered.add(RoomNormalInto.Request.parseFrom(
                                DataEncry.Request.parseFrom(request.getBody().readByteArray()).getEncryData()).getRoomId());
                    } catch (Exception e) {
                        return new MockResponse().setResponseCode(400);
                    }
                    // The answer names host uid 5002, the same uid as the room opened below.
                    return answer(RoomNormalInto.Response.newBuilder().setUid(5002).build());
                }
                // Every other path gets a 404.
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            // The server's root URL minus its one trailing slash becomes the app's domain in both
            // DNS holders, so app requests reach this server.
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            // With encryption off, request bodies stay in the form the dispatcher above parses.
            EncryptUtils.setEncryEnabled(false);
            ProfileModel account = new ProfileModel();
            account.setUid(5001L);
            account.setUserToken("token-5001");
            // A saved profile and a token that expires an hour from now make the app treat uid
            // 5001 as signed in.
            UserConfigs.saveProfile(account);
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 5001);
            // The user has allowed the app to draw over other apps in the system's settings.
            ShadowSettings.setCanDrawOverlays(true);

            // setup() takes the home through create, start and resume, so it can start the watch
            // page.
            ActivityController<MainActivity> homePage = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity home = homePage.get();
            LiveListModel room = new LiveListModel();
            room.setUid(5002L);
            room.setRoomId(7002L);
            LiveJumpHelper.jumpLiveWatchDefault(home, room);
            // Robolectric records started activities instead of launching them, so the test takes
            // the intent and builds the watch page from it by hand.
            Intent next = shadowOf(home).getNextStartedActivity();
            homePage.pause();
            ActivityController<LiveWatchActivity> watchPage = Robolectric.buildActivity(LiveWatchActivity.class, next).setup();
            LiveWatchActivity watch = watchPage.get();
            // A short idle lets the watch page post its enter request; the poll then waits up to
            // ten seconds for the server thread to receive it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
            assertEquals(Long.valueOf(7002L), entered.poll(10, TimeUnit.SECONDS));
            LiveWatchItemFragment page = watch.liveRoomListManager.getLiveRoomListDC().getItemFragment();
            // Back is pressed only after the watch logic has recorded a successful enter.
            idleUntil(() -> page.watchManager.watchDC.isIntoSuccess);

            // Back leaves the room; the home, shown again, keeps the room in the floating window.
            watch.onBackPressed();
            assertTrue(watch.isFinishing());
            // The order here is pause the watch page, resume the home, then stop and destroy the
            // watch page. The floating window is checked only after the home has resumed.
            watchPage.pause();
            homePage.resume();
            watchPage.stop().destroy();
            assertTrue(FloatWindowManager.Companion.getInstance().isWindowShowing());
            WindowManager windows = (WindowManager) home.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            UpRoomFloatView window = null;
            // The floating window lives in the application's window manager, not in the home's
            // view tree. The loop scans every view that Robolectric's shadow window manager holds
            // and keeps the last UpRoomFloatView it finds.
            for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews()) {
                window = view instanceof UpRoomFloatView ? (UpRoomFloatView) view : window;
            }
            assertNotNull(window);
            // Draws the home and the floating view together into one image, then checks that the
            // cover and the close text are really on screen.
            RoomScreen.draw("float-window", home.getWindow().getDecorView(), window);
            PageDrawing.assertOnScreen(window.findViewById(R.id.cover));
            PageDrawing.assertTextOnScreen(window, home.getString(R.string.float_window_close));

            // A tap on the window opens the room again, which asks to enter it and closes the window.
            long now = SystemClock.uptimeMillis();
            // A down and an up at the same point, 100,100, with the up 50 ms after the down, make
            // up a tap.
            window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
            window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100, 100, 0));
            Intent again = shadowOf(home).getNextStartedActivity();
            assertEquals(LiveWatchActivity.class.getName(), again.getComponent().getClassName());
            // The restarted watch page carries the same room id, 7002, in its roominfo extra.
            assertEquals(7002L, ((LiveListModel) again.getParcelableExtra("roominfo")).getRoomIdlongValue());
            // Building the second watch page must send a second enter request. The first id was
            // already polled from the queue, so this poll can only see the new one.
            Robolectric.buildActivity(LiveWatchActivity.class, again).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
            assertEquals(Long.valueOf(7002L), entered.poll(10, TimeUnit.SECONDS));
            // Entering the room again closes the floating window.
            assertFalse(FloatWindowManager.Companion.getInstance().isWindowShowing());
        } finally {
            // The server is shut down even when an assertion fails, so its port and thread are
            // freed.
            server.shutdown();
        }
    }

    /**
     * No server is used here; the test only needs the float model, the overlay setting and the
     * home page.
     */
    @Test
    public void aPrivateRoomInTheInAppSmallWindowKeepsTheScreenFromCaptureUntilItCloses() throws Exception {
        ProfileModel account = new ProfileModel();
        account.setUid(5001L);
        account.setUserToken("token-5001");
        UserConfigs.saveProfile(account);
        UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 5001);
        // The viewer has not let the app draw over other apps, so minimizing a private room chose
        // the small window inside the app (LiveMorePop), and LiveWatchDC left the room in the model.
        ShadowSettings.setCanDrawOverlays(false);
        // With this flag on and overlays denied, the test expects the model's room to appear in
        // the in-app window. It also expects the room's private flag to turn on FLAG_SECURE.
        LiveConfigs.showFloatWindowOnMinimizeClick = true;
        LiveListModel room = new LiveListModel();
        room.setUid(5002L);
        room.setRoomId(7002L);
        room.setPrivateLiveFlag(true);
        // Seeds the shared float model with the room, as leaving it would have done.
        LiveRoomUtils.floatWindowModel.setLiveListModel(room);

        // The home, shown, holds the small window in its own content, and its window is secure.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The in-app window is a direct child of the first view inside android.R.id.content, so
        // only that level is scanned; the last UpRoomFloatView found is kept.
        ViewGroup content = (ViewGroup) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        UpRoomFloatView window = null;
        for (int i = 0; i < content.getChildCount(); i++) {
            window = content.getChildAt(i) instanceof UpRoomFloatView ? (UpRoomFloatView) content.getChildAt(i) : window;
        }
        assertNotNull(window);
        // FLAG_SECURE is one bit of the window's flags, so a non-zero masked value means the
        // screen cannot be captured.
        assertTrue((home.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        PageDrawing.draw(home.getWindow().getDecorView(), "float-window-in-app");

        // Its close button closes it, and the home may be captured again.
        window.findViewById(R.id.close).performClick();
        assertFalse(FloatWindowManager.Companion.getInstance().isWindowShowing());
        // After the window closes, the masked flags must be exactly zero.
        assertEquals(0, home.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
        // The float model is static, so it is reset here to keep the private room out of later
        // tests. The reset is reached only when the assertions above pass.
        LiveRoomUtils.floatWindowModel.reset();
    }

    /**
     * Packs any proto message as an Any inside a Result whose code is SC_SUCCESS, and serves the
     * Result's raw bytes as the response body.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }
}
