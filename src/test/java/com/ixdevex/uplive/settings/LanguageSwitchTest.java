/*
 * Drives the language page end to end under Robolectric against a local MockWebServer that answers
 * the app's calls. Before any screen opens, both DNS switchers are pointed at the server, request
 * encryption is turned off, and a profile with a token valid for an hour is saved, so the user
 * counts as signed in. Each screen is reached by clicking a view, reading the Intent the
 * application shadow recorded, and building the next activity from that Intent. The profile-set
 * request crosses from the server's thread to the test thread through a blocking queue, and
 * tearDown logs out after each test.
 */
package com.ixdevex.uplive.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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
import com.ixdevex.uplive.init.splash.SplashActivity;
import com.ixdevex.uplive.main.home.HomePageAdapter;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.settings.dc.LanguageItemLayout;
import com.ixdevex.uplive.settings.ui.LanguageSwitchActivity;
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
import java.util.Locale;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;
import unnamed.LanguagePrefs;
import unnamed.LanguageUtils;

/**
 * A signed-in user opens settings from the home's profile tab and its language entry: the page
 * lists the app's languages with "auto" (the saved choice) checked; picking Japanese and saving
 * stores it, applies its locale, sets it on the profile and restarts the app from its launcher.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UPApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LanguageSwitchTest {

    @After
    public void tearDown() {
        // Runs after each test, pass or fail, to end the session the test set up.
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void choosingJapaneseStoresItSetsItOnTheProfileAndRestartsTheApp() throws Exception {
        // The dispatcher adds requests on MockWebServer's own thread; a LinkedBlockingQueue lets
        // the test thread wait for one with a timed poll.
        BlockingQueue<RecordedRequest> updates = new LinkedBlockingQueue<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only profile-set calls are recorded and given a success envelope; every other
                // path gets 404, so no other call can succeed by accident.
                if (request.getPath().startsWith("/service/profile/set")) {
                    updates.add(request);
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
            // With encryption off, the body parses below as a plain DataEncry.Request whose
            // encryData holds the ProfileSet.Request bytes.
            EncryptUtils.setEncryEnabled(false);
            Application app = RuntimeEnvironment.getApplication();
            ProfileModel account = new ProfileModel();
            account.setUid(4019L);
            account.setUserToken("token-4019");
            UserConfigs.saveProfile(account);
            // The token for uid 4019 expires 3_600_000 ms, one hour, from now.
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4019);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Runs the main looper's queued work so home's fragments attach and lay out before any
            // click.
            shadowOf(Looper.getMainLooper()).idle();
            home.findViewById(R.id.layoutProfile).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ViewPager pager = home.findViewById(R.id.containerMain);
            // Index 3 of the home pager's adapter is the profile page the click above opened.
            Fragment profile = ((HomePageAdapter) pager.getAdapter()).getFragment(3);
            // Drops starts recorded while home came up, so the next read returns the settings
            // Intent.
            shadowOf(app).clearNextStartedActivities();
            profile.getView().findViewById(R.id.layoutProfileSettings).performClick();
            Intent toSettings = shadowOf(app).getNextStartedActivity();
            assertEquals(SettingsActivity.class.getName(), toSettings.getComponent().getClassName());
            // Building from the captured Intent hands its extras to the activity as a real start
            // would.
            SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, toSettings).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // The settings' language entry.
            settings.findViewById(R.id.langSwitchRL).performClick();
            Intent toLanguages = shadowOf(app).getNextStartedActivity();
            assertEquals(LanguageSwitchActivity.class.getName(), toLanguages.getComponent().getClassName());

            LanguageSwitchActivity page = Robolectric.buildActivity(LanguageSwitchActivity.class, toLanguages).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // The list lives in the page's first fragment; its container must hold exactly one row
            // per entry of SUPPORTED_LANGUAGES.
            ViewGroup rows = page.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.container);
            assertEquals(LanguageUtils.SUPPORTED_LANGUAGES.length, rows.getChildCount());
            LanguageItemLayout japanese = null;
            for (int i = 0; i < rows.getChildCount(); i++) {
                LanguageItemLayout row = (LanguageItemLayout) rows.getChildAt(i);
                // Only the saved choice, "auto" (follow the system), is checked.
                assertEquals(LanguageUtils.AUTO.equals(row.getLanguage()) ? View.VISIBLE : View.INVISIBLE,
                        row.findViewById(R.id.languageCheck).getVisibility());
                if (LanguageUtils.LANG_JA_JP.equals(row.getLanguage())) {
                    japanese = row;
                }
            }
            assertNotNull(japanese);
            assertEquals(app.getString(R.string.languange_ja),
                    ((TextView) japanese.findViewById(R.id.languageText)).getText().toString());
            // The Japanese row and the save text must be on the drawn screen before they are
            // tapped.
            PageDrawing.draw(page, "settings-language");
            PageDrawing.assertOnScreen(japanese);
            PageDrawing.assertOnScreen(page.findViewById(R.id.tv_right));
            japanese.performClick();
            assertEquals(View.VISIBLE, japanese.findViewById(R.id.languageCheck).getVisibility());
            // The check moves rather than adds: Japanese now shows it and row 0 no longer does.
            assertEquals(View.INVISIBLE, rows.getChildAt(0).findViewById(R.id.languageCheck).getVisibility());
            // Cleared again so the first start recorded after saving is the restart checked below.
            shadowOf(app).clearNextStartedActivities();
            // The toolbar's save text.
            page.findViewById(R.id.tv_right).performClick();

            RecordedRequest sent = null;
            // The request may leave only after main-looper work runs, so each turn advances the
            // looper 10 ms and then polls the queue for 10 ms, stopping after 10 s; a null sent
            // then fails the assert below.
            long deadline = System.currentTimeMillis() + 10_000;
            while (sent == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                sent = updates.poll(10, TimeUnit.MILLISECONDS);
            }
            assertNotNull(sent);
            // The outer DataEncry.Request's encryData bytes parse as the ProfileSet.Request, which
            // must carry ja-JP both as language and as the first hot-top language.
            ProfileSet.Request request = ProfileSet.Request.parseFrom(
                    DataEncry.Request.parseFrom(sent.getBody().readByteArray()).getEncryData());
            assertEquals(LanguageUtils.LANG_JA_JP, request.getLanguage());
            assertEquals(LanguageUtils.LANG_JA_JP, request.getSetHotTopLanguage().getLanguages(0));

            // After saving, the stored choice, the JVM default locale and the app's resource
            // configuration must all read Japanese.
            assertEquals(LanguageUtils.LANG_JA_JP, LanguagePrefs.getLanguageSetting());
            assertEquals(Locale.JAPAN, Locale.getDefault());
            assertEquals(Locale.JAPAN, app.getResources().getConfiguration().getLocales().get(0));
            // The app restarts from SplashActivity with FLAG_ACTIVITY_CLEAR_TASK set, and the
            // language page itself is finishing.
            Intent restart = shadowOf(app).getNextStartedActivity();
            assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
            assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
            assertTrue(page.isFinishing());
        } finally {
            server.shutdown();
        }
    }

    /**
     * Wraps a response message in the app's Result envelope: code SC_SUCCESS and the message
     * packed into an Any, sent as raw protobuf bytes.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }
}
