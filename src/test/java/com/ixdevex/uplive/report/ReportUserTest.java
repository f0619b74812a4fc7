/*
 * Tests reporting a user against a MockWebServer, signed in as 6001 with the upload domain and
 * both DNS switchers pointed at the server. The first test reaches the report page from user
 * 6002's more menu, picks a reason, writes text, attaches a photo and submits. Its dispatcher
 * queues each report request, and the test decodes the queued ReportAdd.Request to check the
 * accused id, reason, text and photo URL, then waits for the success toast and for the page to
 * finish. The second test opens the report page directly, has the server drop every request except
 * the upload, and expects the failure toast with the page left open.
 */
package com.ixdevex.uplive.report;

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

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.profile.ui.ProfileActivity;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ReportAdd;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.report.ui.ReportActivity;

import com.google.protobuf.Any;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;
import unnamed.AppJumper;
import unnamed.EncryptUtils;
import unnamed.ReferenceUtil;

/**
 * A signed-in user opens another user's page, picks report in its more menu, chooses a reason on
 * the report page, writes a few words, adds a photo and submits: the photo is uploaded, the report
 * of that user goes out with the reason, the words and the photo's address, and the success shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class)
public class ReportUserTest {

    /**
     * Runs after each test, including one that fails, and signs out the account 6001 the test
     * saved.
     */
    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    /**
     * Serializes the Result as the response body, with the default 200 status.
     */
    private static MockResponse answer(ResultResponse.Result result) {
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }

    @Test
    public void reportingFromTheUserPageSendsTheReasonAndShowsSuccess() throws Exception {
        // The dispatcher runs on the server's thread and adds to this queue while the test thread
        // polls it, so a blocking queue carries the request between the two threads.
        BlockingQueue<RecordedRequest> reports = new LinkedBlockingQueue<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The dispatcher answers profile requests with user 6002 and image uploads with
                // JSON carrying the photo URL. Report requests are queued and then answered with
                // success, and any other path gets 404.
                if (request.getPath().startsWith("/service/profile/get")) {
                    return answer(ResultResponse.Result.newBuilder()
                            .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(ProfileGet.Response.newBuilder()
                                    .setProfile(ProfileInfoOuterClass.ProfileInfo.newBuilder()
                                            .setUid(6002L).setUsername("Other")).build())).build());
                }
                if (request.getPath().equals("/upload/image")) {
                    return new MockResponse().setBody("{\"code\":\"N000000\",\"data\":{\"url\":\"http://cdn.local/r.png\"}}");
                }
                if (request.getPath().endsWith("/report/add")) {
                    reports.add(request);
                    return answer(ResultResponse.Result.newBuilder().setCode(ResultResponse.Code.SC_SUCCESS).build());
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            // Uploads go to APIConfigs.domain_upload, which is set separately from the two DNS
            // switchers, so it is pointed at the server too.
            APIConfigs.domain_upload = local;
            EncryptUtils.setEncryEnabled(false);
            Application app = RuntimeEnvironment.getApplication();
            ProfileModel account = new ProfileModel();
            account.setUid(6001L);
            account.setUserToken("token-6001");
            UserConfigs.saveProfile(account);
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 6001);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            shadowOf(app).clearNextStartedActivities();
            AppJumper.openUserInfo(home, 6002L, 0);
            // openUserInfo is called after the recorded starts are cleared, so this intent is the
            // user page it starts.
            Intent toUser = shadowOf(app).getNextStartedActivity();
            ProfileActivity user = Robolectric.buildActivity(ProfileActivity.class, toUser).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            // The more menu's second item reports the user.
            user.findViewById(R.id.ivMore).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The more menu is the latest AlertDialog, and its second entry must be the report
            // string.
            ListView menu = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            assertEquals(user.getString(R.string.profile_report), menu.getAdapter().getItem(1));
            // performItemClick with the adapter's own view for position 1 runs the dialog's item
            // listener as a tap on that row would.
            menu.performItemClick(menu.getAdapter().getView(1, null, menu), 1, 1);
            shadowOf(Looper.getMainLooper()).idle();
            Intent toReport = shadowOf(app).getNextStartedActivity();
            assertEquals(ReportActivity.class.getName(), toReport.getComponent().getClassName());
            ReportActivity report = Robolectric.buildActivity(ReportActivity.class, toReport).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            // The page lists the reasons; the user picks the second one and writes a few words.
            String[] reasons = report.getResources().getStringArray(R.array.report_reason);
            RecyclerView list = report.findViewById(R.id.activity_report_recyclerView);
            PageDrawing.draw(report, "report-user");
            // The reason list shows one row for each entry in the report_reason array.
            assertEquals(reasons.length, list.getAdapter().getItemCount());
            View second = list.findViewHolderForAdapterPosition(1).itemView;
            PageDrawing.assertOnScreen(second);
            PageDrawing.assertOnScreen(report.findViewById(R.id.activity_report_sure_btn));
            assertEquals(reasons[1], ((TextView) second.findViewById(R.id.item_report_reason_tv)).getText().toString());
            second.performClick();
            ((EditText) report.findViewById(R.id.activity_report_reason_et)).setText("spam in my messages");
            View submit = report.findViewById(R.id.activity_report_sure_btn);
            // With a reason and text but no photo yet, the submit button is still disabled; it is
            // asserted enabled only after the photo is delivered.
            assertTrue(!submit.isEnabled());

            // The photo: the add-photo menu's album item opens the album; the crop page posts the
            // picked photo's file, and the page takes it.
            report.findViewById(R.id.activity_report_add_photo).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ListView photoMenu = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            // The photo menu's second entry is the album item, and tapping it must start some
            // activity; that activity's result is not used.
            assertEquals(report.getString(R.string.profile_photo_select), photoMenu.getAdapter().getItem(1));
            photoMenu.performItemClick(photoMenu.getAdapter().getView(1, null, photoMenu), 1, 1);
            assertNotNull(shadowOf(app).getNextStartedActivity());
            File photo = File.createTempFile("report", ".png");
            // A real 200x200 PNG is written with desktop ImageIO so the file can be decoded and
            // uploaded.
            ImageIO.write(new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB), "png", photo);
            ReferenceUtil.release(Uri.fromFile(photo));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(submit.isEnabled());
            submit.performClick();

            // Polls for up to 15 s. Each round advances the looper 10 ms and then waits up to 10
            // ms on the queue, so both the main-thread work and the network thread make progress.
            // sent stays null on timeout, and the assertion fails.
            RecordedRequest sent = null;
            long deadline = System.currentTimeMillis() + 15_000;
            while (sent == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                sent = reports.poll(10, TimeUnit.MILLISECONDS);
            }
            assertNotNull(sent);
            // With encryption off, the recorded body is parsed directly as the request message.
            ReportAdd.Request request = ReportAdd.Request.parseFrom(sent.getBody().readByteArray());
            assertEquals(6002L, request.getAccusedId());
            assertEquals(reasons[1], request.getReason());
            assertEquals("spam in my messages", request.getOtherReason());
            // startsWith lets the app send the upload's URL with text appended after it.
            assertTrue(request.getReasonPic().startsWith("http://cdn.local/r.png"));

            String success = report.getString(R.string.profile_report_success);
            deadline = System.currentTimeMillis() + 10_000;
            // Keeps advancing the looper for up to 10 s until the latest toast shows the success
            // text.
            while (!success.equals(ShadowToast.getTextOfLatestToast()) && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            }
            assertEquals(success, ShadowToast.getTextOfLatestToast());
            assertTrue(report.isFinishing());
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void aReportTheServerFailsShowsTheFailureAndStays() throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().equals("/upload/image")) {
                    return new MockResponse().setBody("{\"code\":\"N000000\",\"data\":{\"url\":\"http://cdn.local/r.png\"}}");
                }
                // DISCONNECT_AFTER_REQUEST reads the request and then closes the connection
                // without a response, so the report call fails at the network level instead of
                // returning an error code.
                return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST);
            }
        });
        server.start();
        try {
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            APIConfigs.domain_upload = local;
            EncryptUtils.setEncryEnabled(false);
            ProfileModel account = new ProfileModel();
            account.setUid(6001L);
            account.setUserToken("token-6001");
            UserConfigs.saveProfile(account);
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 6001);

            Intent toReport = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("accusedId", 6002L);
            ReportActivity report = Robolectric.buildActivity(ReportActivity.class, toReport).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            ((EditText) report.findViewById(R.id.activity_report_reason_et)).setText("spam in my messages");
            File photo = File.createTempFile("report-fails", ".png");
            ImageIO.write(new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB), "png", photo);
            // The photo is delivered before submitting, so the image upload, which the dispatcher
            // still answers, runs before the failing report request.
            ReferenceUtil.release(Uri.fromFile(photo));
            shadowOf(Looper.getMainLooper()).idle();
            report.findViewById(R.id.activity_report_sure_btn).performClick();

            // The report request fails on the way: the failure shows and the page stays open.
            String failure = report.getString(R.string.profile_report_failure);
            long deadline = System.currentTimeMillis() + 15_000;
            // Advances the looper for up to 15 s until the latest toast shows the failure text.
            while (!failure.equals(ShadowToast.getTextOfLatestToast()) && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            }
            assertEquals(failure, ShadowToast.getTextOfLatestToast());
            assertTrue(!report.isFinishing());
        } finally {
            server.shutdown();
        }
    }
}
