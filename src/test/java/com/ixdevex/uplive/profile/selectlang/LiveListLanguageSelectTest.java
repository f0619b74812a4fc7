/*
 * Walks the live-list language picker from the home's profile tab through settings, with a
 * MockWebServer that answers only the profile-set endpoint. The saved profile starts with English
 * as its only live-list language, so the grid must mark English alone. The test then picks
 * Japanese, confirms, and decodes the request body to check that both languages were sent, in
 * order. Finally it waits for the page to finish and checks the kept choice in the session profile
 * and in UserConfigs' joined string; answer() builds the envelope the app parses.
 */
package com.ixdevex.uplive.profile.selectlang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.main.home.HomePageAdapter;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.settings.ui.SettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;
import unnamed.LanguageUtils;
import unnamed.UserSession;

/**
 * A signed-in user whose live list shows English opens settings from the home's profile tab and
 * its live-list language entry: the page lists the app's languages with English marked; adding
 * Japanese and confirming sends both to the profile, keeps them and closes the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UPApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveListLanguageSelectTest {

    @After
    public void tearDown() {
        // Runs after every test to log out the account saved with its languages.
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void addingJapaneseSendsTheLanguagesAndKeepsThem() throws Exception {
        // Filled on the mock server's threads and polled from the test thread, hence the blocking
        // queue.
        BlockingQueue<RecordedRequest> updates = new LinkedBlockingQueue<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Matches on the path's start, so a query string after the path still matches;
                // every other path gets a 404.
                if (request.getPath().startsWith("/service/profile/set")) {
                    updates.add(request);
                    // An empty ProfileSet response is enough for success, because the test only
                    // checks what was sent.
                    return answer(ProfileSet.Response.newBuilder().build());
                }
                return new MockResponse().setResponseCode(404);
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
            account.setUid(4025L);
            account.setUserToken("token-4025");
            // English is the only starting choice, so only its label may be marked below, and the
            // sent list must begin with it.
            account.setHotTopLanguages(new ArrayList<>(Arrays.asList(LanguageUtils.LANG_EN_US)));
            UserConfigs.saveProfile(account);
            // The token expires one hour (3,600,000 ms) from now for uid 4025, so the app treats
            // the user as signed in.
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4025);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            home.findViewById(R.id.layoutProfile).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ViewPager pager = home.findViewById(R.id.containerMain);
            Fragment profile = ((HomePageAdapter) pager.getAdapter()).getFragment(3);
            // Clears earlier recorded starts, so that the next read is the settings intent from
            // this click.
            shadowOf(app).clearNextStartedActivities();
            profile.getView().findViewById(R.id.layoutProfileSettings).performClick();
            Intent toSettings = shadowOf(app).getNextStartedActivity();
            assertEquals(SettingsActivity.class.getName(), toSettings.getComponent().getClassName());
            SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, toSettings).setup().get();
            // Lets settings run its posted setup work before its entry is clicked.
            shadowOf(Looper.getMainLooper()).idle();
            // The settings' live-list language entry.
            settings.findViewById(R.id.layoutLanguageLabel).performClick();
            // No clear is needed: the settings intent was already taken off the queue by the
            // previous read, so the next one comes from this click.
            Intent toLanguages = shadowOf(app).getNextStartedActivity();
            assertEquals(LanguageSelectActivity.class.getName(), toLanguages.getComponent().getClassName());

            LanguageSelectActivity page = Robolectric.buildActivity(LanguageSelectActivity.class, toLanguages).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            GridView grid = page.findViewById(R.id.langLabelAll);
            // The adapter is read directly, so the checks below cover every language, even ones
            // the grid has not laid out on screen.
            ListAdapter languages = grid.getAdapter();
            // Every language the app offers but "auto".
            assertEquals(LanguageUtils.SUPPORTED_LANGUAGES.length - 1, languages.getCount());
            // Stays -1 if Japanese is not offered, in which case the later getChildAt and click
            // fail instead of passing.
            int ja = -1;
            for (int i = 0; i < languages.getCount(); i++) {
                String lang = (String) languages.getItem(i);
                // A null convertView makes getView inflate a fresh row, so its text and color
                // reflect the adapter's current selection.
                TextView label = languages.getView(i, null, grid).findViewById(R.id.txtGenderShow);
                // Each label must be the string resource named by that language's LOCALE_CONFIGS
                // entry.
                assertEquals(app.getString(LanguageUtils.LOCALE_CONFIGS.get(lang).getStringResId()), label.getText().toString());
                // Only the kept choice, English, is marked.
                assertEquals(app.getColor(LanguageUtils.LANG_EN_US.equals(lang) ? R.color.colorPrimaryDark : R.color.txt_black_3_white),
                        label.getCurrentTextColor());
                if (LanguageUtils.LANG_JA_JP.equals(lang)) {
                    ja = i;
                }
            }
            View confirm = page.findViewById(R.id.txtConfirm);
            PageDrawing.draw(page, "profile-live-languages");
            // Japanese's cell and the confirm button must both be on screen in the drawn page.
            PageDrawing.assertOnScreen(grid.getChildAt(ja));
            PageDrawing.assertOnScreen(confirm);
            // Confirm is disabled while the selection equals the kept one; picking Japanese below
            // enables it.
            assertFalse(confirm.isEnabled());
            // Passes the Japanese index as both position and id, which are the values the grid's
            // item listener receives.
            grid.performItemClick(null, ja, ja);
            // A fresh row is inflated again to read Japanese's color after the click.
            TextView japanese = languages.getView(ja, null, grid).findViewById(R.id.txtGenderShow);
            assertEquals(app.getColor(R.color.colorPrimaryDark), japanese.getCurrentTextColor());
            assertTrue(confirm.isEnabled());
            confirm.performClick();

            RecordedRequest sent = null;
            long deadline = System.currentTimeMillis() + 10_000;
            // Each pass advances the looper 10 ms, then waits up to 10 ms for the dispatcher to
            // record the request, for at most 10 seconds in all.
            while (sent == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                sent = updates.poll(10, TimeUnit.MILLISECONDS);
            }
            assertNotNull(sent);
            // The body is a DataEncry.Request whose encryData holds the ProfileSet.Request bytes,
            // so it takes two parses even with encryption off.
            ProfileSet.Request request = ProfileSet.Request.parseFrom(
                    DataEncry.Request.parseFrom(sent.getBody().readByteArray()).getEncryData());
            // The flag must be true and the order must be English then Japanese: the kept choice
            // first, the added one after it.
            assertTrue(request.getSetHotTopLanguage().getSetFlag());
            assertEquals(Arrays.asList(LanguageUtils.LANG_EN_US, LanguageUtils.LANG_JA_JP),
                    request.getSetHotTopLanguage().getLanguagesList());

            deadline = System.currentTimeMillis() + 10_000;
            // The page finishes only after the response comes back; the real sleep gives OkHttp's
            // threads time to run, since idling the looper does not advance them.
            while (!page.isFinishing() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                Thread.sleep(10);
            }
            assertTrue(page.isFinishing());
            // After success the list is kept in two places: the session's profile, and
            // UserConfigs' string of the codes joined with a comma.
            assertEquals(Arrays.asList(LanguageUtils.LANG_EN_US, LanguageUtils.LANG_JA_JP),
                    UserSession.getProfileModel().getHotTopLanguages());
            assertEquals(LanguageUtils.LANG_EN_US + "," + LanguageUtils.LANG_JA_JP, UserConfigs.getSelLangStr());
        } finally {
            server.shutdown();
        }
    }

    /**
     * Wraps any reply in a successful Result with the message packed as Any, sent as plain
     * protobuf bytes.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }
}
