/*
 * Drives the home screen under Robolectric against a local MockWebServer whose every answer is a
 * system-error result, so no request the app makes returns usable data. The test saves a signed-in
 * profile, a token expiry and the bind settings into UserConfigs, builds MainActivity, and then
 * polls the shadow dialog list with waitFor until each expected dialog is showing. Each dialog is
 * rendered to a PNG by draw before its text and button are checked. The IM ban is injected
 * straight into the IM receiver instead of arriving over a connection. tearDown logs out after
 * each test, because the test stores an account in the shared config.
 */
package com.ixdevex.uplive.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.google.protobuf.ByteString;
import com.belderia.im.transport.protocol.AigImMsg;
import com.belderia.ppim.logic.message.model.wrapper.IMMessageWrapper;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.chat.im.IMReceiveMsg;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.settings.ui.BindAccountActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.Supplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;

/**
 * The account's dialogs on the home: an account whose only source is Facebook, while the stored
 * config warns of Facebook sign-in, is asked to bind another (LoginLimitDialog, whose go-to-bind
 * opens the bind page); the IM server's ban notice shows the forbidden dialog with its reason.
 * Drawn into target/popup-login-limit.png and target/popup-banned.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class)
public class AccountDialogsTest {

    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aFacebookOnlyAccountIsAskedToBindAndAnImBanShowsItsReason() throws Exception {
        // The dispatcher ignores the path and the body: each request gets a serialized protobuf
        // Result with SC_SYSTEM_ERROR and no data.
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(new Buffer().write(ResultResponse.Result.newBuilder()
                        .setCode(ResultResponse.Code.SC_SYSTEM_ERROR).build().toByteArray()));
            }
        });
        server.start();
        try {
            String local = server.url("/").toString().replaceAll("/$", "");
            // Both DNS switchers are given the local base and encryption is switched off before
            // MainActivity is built.
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            EncryptUtils.setEncryEnabled(false);
            Application app = RuntimeEnvironment.getApplication();
            ProfileModel account = new ProfileModel();
            account.setUid(8302L);
            account.setUserToken("token-8302");
            // The profile and an expiry one hour ahead (3_600_000 ms) are saved under the same uid
            // 8302, so the home starts with an account whose token has not yet expired.
            UserConfigs.saveProfile(account);
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 8302);
            // Stored by the config answer (Facebook's warning switch) and the sign-in (its only source).
            UserConfigs.setWarningSwitchN(true);
            UserConfigs.setBindSource("{\"4\":\"fb-8302\"}");

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The cast happens only when the newest shadow dialog is both a LoginLimitDialog and
            // showing; otherwise the supplier returns null and waitFor keeps polling.
            LoginLimitDialog limit = waitFor(() -> ShadowDialog.getLatestDialog() instanceof LoginLimitDialog
                    && ShadowDialog.getLatestDialog().isShowing() ? (LoginLimitDialog) ShadowDialog.getLatestDialog() : null);
            draw(limit, "target/popup-login-limit.png");
            View window = limit.getWindow().getDecorView();
            PageDrawing.assertTextOnScreen(window, app.getString(R.string.uplive_loginfacebook_pop2_title_866));
            // The body resource is formatted with the app name and the service name, so the check
            // matches the fully substituted sentence.
            PageDrawing.assertTextOnScreen(window, app.getString(R.string.uplive_loginfacebook_pop2_con1_866,
                    app.getString(R.string.app_name), app.getString(R.string.facebook)));
            // Clearing the recorded starts first makes getNextStartedActivity return the start
            // caused by the go-to-bind tap rather than one made earlier by the home.
            shadowOf(app).clearNextStartedActivities();
            PageDrawing.findText(window, app.getString(R.string.gotobind)).performClick();
            assertEquals(BindAccountActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
            // Idling runs the work that the click posted before the IM message is injected.
            shadowOf(Looper.getMainLooper()).idle();

            // The IM server's ban notice (37) with its reason.
            AigImMsg.Message ban = AigImMsg.Message.newBuilder().setType(IMMessageWrapper.Companion.type_SERVER_NOTICE())
                    .setMType(37).setExt(ByteString.copyFromUtf8("Banned for spam")).build();
            IMReceiveMsg.Companion.getInstance(app).onReceiveCommon(new IMMessageWrapper(ban));
            // The forbidden dialog is recognised only as the newest showing dialog that is not the
            // limit dialog; its class is not checked.
            Dialog forbidden = waitFor(() -> ShadowDialog.getLatestDialog() != limit
                    && ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog() : null);
            draw(forbidden, "target/popup-banned.png");
            PageDrawing.assertTextOnScreen(forbidden.getWindow().getDecorView(), "Banned for spam");
            PageDrawing.findText(forbidden.getWindow().getDecorView(), app.getString(R.string.know)).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Both conditions must hold: the tap dismisses the dialog, and the home activity is
            // not finishing.
            assertTrue(!forbidden.isShowing() && !home.isFinishing());
        } finally {
            server.shutdown();
        }
    }

    /**
     * Lays the dialog's decor view out at a fixed 1080x1920 pixels and draws it into an ARGB_8888
     * bitmap, which is written as a PNG. The path is relative to the working directory, and
     * FileOutputStream throws if its folder does not exist.
     */
    private static void draw(Dialog dialog, String file) throws Exception {
        View root = dialog.getWindow().getDecorView();
        // Exact measure specs force this size whatever the window's own size is, so the picture
        // has the same dimensions on every run.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream(new File(file))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    /**
     * Polls the supplier, advancing the main looper's clock by 100 ms and sleeping 20 ms of real
     * time between tries, for up to 20 s of wall-clock time. It returns the first non-null value,
     * and fails through assertNotNull if the time runs out. The real sleep gives other threads,
     * such as the mock server's, time to answer and post results to the main looper.
     */
    private static <T> T waitFor(Supplier<T> found) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        T value = null;
        while ((value = found.get()) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertNotNull(value);
        return value;
    }
}
