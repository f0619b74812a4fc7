/*
 * Tests two home pop-ups. A mock HTTP server answers the app-manage request with a download URL
 * and two lines of notes, and fails every other path. The home starts for a saved returning user.
 * The test waits for the update dialog, checks the second note row, and clicks the button, which
 * opens the URL. A system-notice message is then handed straight to the IM receiver. The test
 * waits for the level-up dialog and checks that destroying the home closes it. Each dialog is
 * drawn to a PNG.
 */
package com.ixdevex.uplive.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.belderia.im.transport.protocol.AigImMsg;
import com.belderia.ppim.logic.message.model.wrapper.IMMessageWrapper;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.chat.im.IMReceiveMsg;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.AppManage;
import com.ixdevex.uplive.proto.ResultResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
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
import unnamed.UpdateDialog;

/**
 * The home's pop-ups: a returning user's home asks the server for the app's version
 * (UpdateManager through AppManageDataSourceImpl) and shows the update prompt with the answer's
 * notes, whose button opens the update link; an IM level-up message then shows the level-up
 * dialog with the level reached. Both drawn into target/popup-*.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class)
public class HomePopupsTest {

    /**
     * Logs out the account the test saved, so later tests do not start signed in.
     */
    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theHomeShowsTheUpdatePromptAndALevelUp() throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                ResultResponse.Result.Builder result = ResultResponse.Result.newBuilder().setCode(ResultResponse.Code.SC_SUCCESS);
                // The two lines of the description become the two note rows the test checks.
                if (request.getPath().endsWith("/app/manage")) {
                    result.setData(Any.pack(AppManage.Response.newBuilder().setUrl("https://downloads.example/app.apk")
                            .setDescription("Faster rooms\nNew gifts").build()));
                } else {
                    // Any other request the home makes gets an error result.
                    result.setCode(ResultResponse.Code.SC_SYSTEM_ERROR);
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
            Application app = RuntimeEnvironment.getApplication();
            ProfileModel account = new ProfileModel();
            account.setUid(8301L);
            account.setUserToken("token-8301");
            UserConfigs.saveProfile(account);
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 8301);
            // A returning user: the first start's pass without pop-ups is behind.
            UserConfigs.setFirstEnter(false);

            ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
            // instanceof is false for null, so this also waits while no dialog has been shown.
            UpdateDialog update = waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog
                    && ShadowDialog.getLatestDialog().isShowing() ? (UpdateDialog) ShadowDialog.getLatestDialog() : null);
            ListView notes = update.contentList;
            draw(update, "target/popup-update.png");
            // One row for each line of the description.
            assertEquals(2, notes.getChildCount());
            View row = notes.getChildAt(1);
            // The second row is laid out with a height and is visible.
            assertTrue(row.getHeight() > 0 && row.isShown());
            assertEquals("New gifts", ((TextView) row.findViewById(R.id.tvContent)).getText().toString());
            shadowOf(app).clearNextStartedActivities();
            update.okButton.performClick();
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals("https://downloads.example/app.apk", opened.getDataString());
            // Lets the work posted by the click finish before the level-up message arrives.
            shadowOf(Looper.getMainLooper()).idle();

            // A system notice with mType 328 whose ext carries grade 12; the dialog's level text
            // is expected to end with "12".
            AigImMsg.Message levelUp = AigImMsg.Message.newBuilder().setType(IMMessageWrapper.Companion.type_SYS_NOTICE())
                    .setMType(328).setExt(ByteString.copyFromUtf8("{\"grade\":12}")).build();
            // Given straight to the receiver on the test thread, with no IM server involved.
            IMReceiveMsg.Companion.getInstance(app).onReceiveCommon(new IMMessageWrapper(levelUp));
            // Unlike the update wait, this one does not require the dialog to be showing; that is
            // checked right after.
            LevelUpgradeDialog level = waitFor(() -> ShadowDialog.getLatestDialog() instanceof LevelUpgradeDialog
                    ? (LevelUpgradeDialog) ShadowDialog.getLatestDialog() : null);
            // The dialog plays its entrance and closes itself when its icon's bob ends.
            assertTrue(level.isShowing() && level.levelText.isShown());
            assertTrue(level.levelText.getText().toString().endsWith("12") && level.levelIcon.getDrawable() != null);
            // The home closing while it shows takes the dialog's window with it.
            home.get().finish();
            home.pause().stop().destroy();
            assertFalse(level.isShowing());
            // Advances 1.5 seconds so the dialog's animations run before it is drawn.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            draw(level, "target/popup-level.png");
        } finally {
            server.shutdown();
        }
    }

    /**
     * Measures the dialog's decor view at exactly 1080×1920, lays it out, and draws it into an
     * ARGB bitmap. The bitmap is written as a PNG to a path relative to the working directory.
     * FileOutputStream throws if the target directory does not exist.
     */
    private static void draw(Dialog dialog, String file) throws Exception {
        View root = dialog.getWindow().getDecorView();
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
     * Same wait as in the PK test: up to 20 seconds, 100 ms of looper time and 20 ms of sleep per
     * pass.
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
