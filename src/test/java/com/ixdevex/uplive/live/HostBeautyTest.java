/*
 * Walks a host (uid 4001) from the launcher through the home screen's go-live button to the live
 * start page, then works the beauty panel with real touch events and checks the stream manager's
 * beauty state. A MockWebServer answers the live-prepare call with room 9001 and every other path
 * with a system-error result. Camera and audio permissions are granted before the launch, and
 * tearDown both signs out and destroys the shared TRTCCloud instance, so that instance is not
 * reused by a later test.
 */
package com.ixdevex.uplive.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import com.google.protobuf.Any;
import com.ixdevex.pplive.stream.AbstractStreamObject;
import com.ixdevex.pplive.stream.StreamManager;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.ui.LiveShowActivity;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAnchorLivePrepare;
import com.tencent.trtc.TRTCCloud;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;

/**
 * Beauty on the live-start page: the tool column's beauty button opens the beauty pop, and a
 * slider moved there reaches the preview stream's beauty settings. The SenseTime licence check
 * refuses here (no licence file), so the frames pass through without beauty. The pop is drawn
 * into target/host-beauty-pop.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class HostBeautyTest {

    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
        // Destroying the shared instance keeps a later test from reusing the one this page
        // created.
        TRTCCloud.destroySharedInstance();
    }

    @Test
    public void theStartPagesBeautySliderReachesTheStream() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every reply is HTTP 200 carrying a Result; only the prepare path is switched to
                // success, so other calls see SC_SYSTEM_ERROR rather than a transport failure.
                ResultResponse.Result.Builder result = ResultResponse.Result.newBuilder().setCode(ResultResponse.Code.SC_SYSTEM_ERROR);
                if (request.getPath().endsWith("/room/anchor/live/prepare/env1")) {
                    result.setCode(ResultResponse.Code.SC_SUCCESS)
                            .setData(Any.pack(RoomAnchorLivePrepare.Response.newBuilder().setRoomId(9001).build()));
                }
                return new MockResponse().setBody(new Buffer().write(result.build().toByteArray()));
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
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4001);
            // Granted before any activity starts, so the start page's camera and microphone
            // permission checks pass.
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);

            // The launcher activity class is resolved by name from the launch intent, so the test
            // starts whatever activity the manifest marks as launcher.
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
            // Four seconds of looper time let the launcher activity run its delayed steps and
            // start the next activity, whose intent is then taken as the home's.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            MainActivity home = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            home.findViewById(R.id.ivSendLive).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The go-live tap shows a dialog; its OK button is what records the LiveShowActivity
            // intent on the home.
            ShadowDialog.getLatestDialog().findViewById(R.id.txtOk).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            LiveShowActivity show = Robolectric.buildActivity(LiveShowActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
            // All four must be set: the start fragment, its manager, the room info from the
            // prepare answer, and the show manager the stream is read from later.
            idleUntil(() -> show.startFragment != null && show.startFragment.manager != null
                    && show.startFragment.manager.getRoomInfo() != null && show.showManager != null);
            View page = show.getWindow().getDecorView();
            PageDrawing.draw(page, "host-beauty-start");

            // The tool column's beauty button opens the pop over the start page.
            View beauty = RoomScreen.shownText(page, app.getString(R.string.live_more_beauty));
            assertTrue(RoomScreen.onScreen(beauty));
            ((View) beauty.getParent()).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The beauty panel is a PopupWindow, so it is found through the application's shadow
            // rather than among the activity's views.
            PopupWindow pop = shadowOf(app).getLatestPopupWindow();
            assertTrue(pop.isShowing());
            View panel = pop.getContentView();
            RoomScreen.draw("host-beauty-pop", page, panel);
            PageDrawing.assertRowsOnScreen(panel.findViewById(R.id.recyclerView), 8);

            // The host drags the smoothing slider to 80.
            View smoothRow = (View) RoomScreen.shownText(panel, app.getString(R.string.smooth)).getParent();
            SeekBar slider = smoothRow.findViewById(R.id.seekbar);
            assertTrue(RoomScreen.onScreen(slider));
            // The target x is 80% along the track between the paddings; e.g. width 300 with 15 px
            // padding on each side gives 15 + 0.8 × 270 = 231.
            float x = slider.getPaddingLeft() + 0.8f * (slider.getWidth() - slider.getPaddingLeft() - slider.getPaddingRight());
            // Starting one pixel inside the left padding puts the touch at the very start of the
            // track.
            drag(slider, slider.getPaddingLeft() + 1, x, slider.getHeight() / 2f);
            shadowOf(Looper.getMainLooper()).idle();
            RoomScreen.draw("host-beauty-pop", page, panel);
            // The progress must be exactly 80, so the drag's end x has to land on that value of
            // the seekbar's range.
            assertEquals(80, slider.getProgress());

            // The setting reaches the preview stream's beauty call; the licence is refused, so
            // the frames go out without beauty.
            StreamManager stream = show.showManager.getShowDC().streamManager;
            assertNotNull(stream);
            assertEquals(0.8f, stream.beautifyConfig.c, 0.001f);
            assertTrue(stream.beautifyEnabled);
            // No licence file exists here, so this check is false even though beautifyEnabled
            // above is true.
            assertFalse(AbstractStreamObject.isLicenseValid(app));
        } finally {
            server.shutdown();
        }
    }

    /**
     * Sends down, two moves (midpoint, then target) and up, 50 ms apart on one down time and at
     * one y, so the view sees a continuous drag.
     */
    private static void drag(View view, float fromX, float toX, float y) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_MOVE, toX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 150, MotionEvent.ACTION_UP, toX, y, 0));
    }

    /**
     * Waits up to 20 seconds, advancing the looper 100 ms and sleeping 20 ms each round; the final
     * assert checks the condition again, so the test fails only if it is still false after the
     * deadline.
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
