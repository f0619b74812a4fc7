/*
 * Walks home, the profile tab, settings and the logout confirmation under Robolectric with no
 * server involved. A profile and an hour-long token are saved first, and the test checks that the
 * session reads as signed in before any screen opens. Each next screen is taken from the Intent
 * the application shadow records, and the test ends by checking both the login-page start and that
 * the session and token checks now read false.
 */
package com.ixdevex.uplive.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.init.login.ui.LoginActivity;
import com.ixdevex.uplive.main.home.HomePageAdapter;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.settings.ui.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.UserSession;

/**
 * A signed-in user opens the settings page from the home's profile tab, taps log out and
 * confirms: the app starts the login page and the session is gone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UPApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsLogoutTest {

    @Test
    public void loggingOutFromSettingsLeadsToTheLoginPageSignedOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ProfileModel account = new ProfileModel();
        account.setUid(4003L);
        account.setUserToken("token-4003");
        UserConfigs.saveProfile(account);
        // The token for uid 4003 expires one hour (3_600_000 ms) ahead; the assert below stops the
        // test early if this setup does not count as signed in.
        UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4003);
        assertTrue(UserSession.isLogin());

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.layoutProfile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = home.findViewById(R.id.containerMain);
        // Index 3 of the home pager's adapter is the profile page opened by the click above.
        Fragment profile = ((HomePageAdapter) pager.getAdapter()).getFragment(3);
        // Drops starts recorded while home came up, so the next read returns the settings Intent.
        shadowOf(app).clearNextStartedActivities();
        // The profile page's settings entry.
        profile.getView().findViewById(R.id.layoutProfileSettings).performClick();
        Intent toSettings = shadowOf(app).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), toSettings.getComponent().getClassName());

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, toSettings).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PageDrawing.draw(settings, "settings");
        PageDrawing.assertOnScreen(settings.findViewById(R.id.logout));
        settings.findViewById(R.id.logout).performClick();
        // The confirmation is shown through the main looper, so the looper is idled before the
        // latest dialog is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        // The confirmation: its OK button logs out.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // The OK button sits in the negative slot; the label check makes sure the button tapped is
        // the one reading OK.
        Button ok = confirm.getButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(app.getString(R.string.ok), ok.getText().toString());
        ok.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Confirming must start LoginActivity and finish settings, and afterwards neither the
        // session nor the saved token counts as valid.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(settings.isFinishing());
        assertFalse(UserSession.isLogin());
        assertFalse(UserConfigs.isLoginTokenValid());
    }
}
