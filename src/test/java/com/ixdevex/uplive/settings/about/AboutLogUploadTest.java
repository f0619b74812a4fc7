/*
 * Runs the About page's log-upload row against one MockWebServer that serves, by path, the presign
 * call, the PUT target for the zip, and the finish call. Setup matches the other settings tests:
 * both DNS switchers point at the server, encryption is off, and a profile with an hour-long token
 * is saved; the qualifiers give a 1080dp by 1920dp screen. Every request is appended to a list
 * that the test scans after a polling loop waits for both a toast and the finish call. tearDown
 * logs out after each test.
 */
package com.ixdevex.uplive.settings.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.protobuf.Any;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.main.home.HomePageAdapter;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.UploadPresigeUrl;
import com.ixdevex.uplive.settings.ui.AboutActivity;
import com.ixdevex.uplive.settings.ui.SettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;

/**
 * The log upload: a signed-in user's About page (profile, settings, About) and its upload row:
 * LogUploader zips today's log, asks /upload/presige/url for where to put it, puts the zip there,
 * tells /upload/add/finish, and the success toast shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
public class AboutLogUploadTest {

    @After
    public void tearDown() {
        // Runs after each test, pass or fail, to end the session the test set up.
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theUploadRowPutsTodaysLogWhereTheServerSays() throws Exception {
        // The dispatcher adds on the server's thread while the test thread iterates;
        // CopyOnWriteArrayList lets finishOf and the scan below iterate while adds happen, without
        // ConcurrentModificationException.
        List<RecordedRequest> seen = new CopyOnWriteArrayList<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                seen.add(request);
                String path = request.getPath();
                // The PUT target answers an empty 200 with no Result envelope, since the zip goes
                // straight to the presigned URL rather than through the app API.
                if (path.startsWith("/log-put")) {
                    return new MockResponse();
                }
                // Every other path gets a Result envelope: the presign call's data points back at
                // /log-put on this same server, finish gets a bare success, and any other path
                // gets SC_SYSTEM_ERROR.
                ResultResponse.Result.Builder result = ResultResponse.Result.newBuilder().setCode(ResultResponse.Code.SC_SUCCESS);
                if (path.endsWith("/upload/presige/url")) {
                    result.setData(Any.pack(UploadPresigeUrl.Response.newBuilder()
                            .setPresigeUrl(server.url("/log-put/app.zip?sig=1").toString()).build()));
                } else if (!path.endsWith("/upload/add/finish")) {
                    result.setCode(ResultResponse.Code.SC_SYSTEM_ERROR);
                }
                return new MockResponse().setBody(new Buffer().write(result.build().toByteArray()));
            }
        });
        server.start();
        try {
            // Strips the single trailing slash of the server's root URL so the app can append
            // paths that start with "/".
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            EncryptUtils.setEncryEnabled(false);
            Application app = RuntimeEnvironment.getApplication();
            ProfileModel account = new ProfileModel();
            account.setUid(4031L);
            account.setUserToken("token-4031");
            UserConfigs.saveProfile(account);
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4031);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            home.findViewById(R.id.layoutProfile).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Fragment profile = ((HomePageAdapter) ((ViewPager) home.findViewById(R.id.containerMain)).getAdapter()).getFragment(3);
            shadowOf(app).clearNextStartedActivities();
            profile.getView().findViewById(R.id.layoutProfileSettings).performClick();
            Intent toSettings = shadowOf(app).getNextStartedActivity();
            assertEquals(SettingsActivity.class.getName(), toSettings.getComponent().getClassName());
            SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, toSettings).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // From settings, the About row's Intent is read and built like the settings Intent
            // before it.
            settings.findViewById(R.id.aboutRL).performClick();
            Intent toAbout = shadowOf(app).getNextStartedActivity();
            assertEquals(AboutActivity.class.getName(), toAbout.getComponent().getClassName());
            AboutActivity about = Robolectric.buildActivity(AboutActivity.class, toAbout).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // Drawn as the user sees it (target/settings-about.png).
            PageDrawing.draw(about, "settings-about");
            PageDrawing.assertTextOnScreen(about.findViewById(R.id.rlUploadLog), "Upload log");

            about.findViewById(R.id.rlUploadLog).performClick();
            // Each turn advances the main looper 100 ms and then sleeps 20 ms of real time for the
            // network threads, for up to 20 s, stopping once a toast has shown and a finish call
            // has arrived.
            long end = System.currentTimeMillis() + 20_000;
            while (System.currentTimeMillis() < end && !(ShadowToast.shownToastCount() > 0 && finishOf(seen) != null)) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            // If several PUTs came, the last one recorded is the one checked.
            RecordedRequest put = null;
            for (RecordedRequest r : seen) {
                if (r.getPath().startsWith("/log-put")) {
                    put = r;
                }
            }
            assertNotNull(put);
            assertEquals("PUT", put.getMethod());
            byte[] zip = put.getBody().readByteArray();
            // A zip archive starts with the bytes 'P' 'K'; the length check also rules out an
            // empty or truncated body.
            assertTrue(zip.length > 4 && zip[0] == 'P' && zip[1] == 'K');
            RecordedRequest finish = finishOf(seen);
            assertNotNull(finish);
            // ISO-8859-1 maps each byte to one char, so the ASCII URL can be found inside the
            // binary protobuf; it must be the presigned URL without its ?sig=1 query.
            assertTrue(new String(finish.getBody().readByteArray(), "ISO-8859-1").contains(server.url("/log-put/app.zip").toString()));
            assertEquals(app.getString(R.string.upload_hint_success), ShadowToast.getTextOfLatestToast());
        } finally {
            server.shutdown();
        }
    }

    /**
     * Returns the first recorded request whose path ends in /upload/add/finish, or null if none
     * has arrived; the wait loop treats null as keep waiting.
     */
    private static RecordedRequest finishOf(List<RecordedRequest> seen) {
        for (RecordedRequest r : seen) {
            if (r.getPath().endsWith("/upload/add/finish")) {
                return r;
            }
        }
        return null;
    }
}
