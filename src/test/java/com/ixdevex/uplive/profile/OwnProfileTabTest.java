/*
 * A signed-in user opens the home page and taps the profile tab, and the profile page then shows
 * the UP number saved with the account. The account and its token expiry are written through
 * UserConfigs before MainActivity is built, so the home starts up already signed in. The main
 * looper is drained after each step because the tab switch and the page's set-up are posted to it.
 * The test finds the page through the pager's HomePageAdapter, checks that it is resumed and is
 * the current item, draws the screen and then reads the number.
 */
package com.ixdevex.uplive.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.main.home.HomePageAdapter;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.profile.ui.fragment.ProfileFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The home page's profile tab: a signed-in user taps it and the own profile page shows the UP
 * number that sign-in stored with the account (drawn into target/profile-own.png).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UPApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OwnProfileTabTest {

    /**
     * Signs the saved account out after each test, because the account and token live in app
     * storage and not in the test.
     */
    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theProfileTabShowsTheSignedInUsersUpNumber() throws Exception {
        ProfileModel account = new ProfileModel();
        // The UP code 880042 is the value the last assertion looks for in the page's UP-number
        // text.
        account.setUid(4002L);
        account.setUserToken("token-4002");
        account.setUpliveCode("880042");
        UserConfigs.saveProfile(account);
        // The token expires one hour from now (3,600,000 ms) and is stored under the same uid,
        // 4002, as the profile.
        UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4002);

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work that the home posted while it started, so the tab views are ready to take
        // the click.
        shadowOf(Looper.getMainLooper()).idle();
        // The profile tab's touch area; the home's controller switches the pager to tab 3.
        home.findViewById(R.id.layoutProfile).performClick();
        // The tab switch and the profile fragment's resume run only when the main looper is
        // drained.
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager pager = home.findViewById(R.id.containerMain);
        Fragment page = ((HomePageAdapter) pager.getAdapter()).getFragment(3);
        assertTrue(page instanceof ProfileFragment && page.isResumed());
        // The current pager position must equal the index that the adapter gives for tag 3, so the
        // tag and the position can differ without breaking this check.
        assertEquals(pager.getCurrentItem(), ((HomePageAdapter) pager.getAdapter()).indexOfTag(3));
        TextView upNumber = page.getView().findViewById(R.id.txtProfileUpNum);
        // Draws the screen before the visibility check, so the saved image shows what was checked.
        PageDrawing.draw(home, "profile-own");
        PageDrawing.assertOnScreen(upNumber);
        assertTrue(upNumber.getText().toString().contains("880042"));
    }
}
