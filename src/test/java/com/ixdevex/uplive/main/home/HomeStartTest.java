package com.ixdevex.uplive.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.model.db.ProfileModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * A signed-in user's start: the launcher (splash) sees a saved account with a valid token and
 * leads to the home page, which shows its home fragment with the hot list above the bottom tabs;
 * drawn into target/start-home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class)
public class HomeStartTest {

    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    private static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    @Test
    public void aSignedInUserStartsOnTheHomePage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Signed in as the login flow leaves it: the account's profile and its token's expiry.
        ProfileModel account = new ProfileModel();
        account.setUid(4001L);
        account.setUserToken("token-4001");
        UserConfigs.saveProfile(account);
        UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4001);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Robolectric.buildActivity(launcher, launch).setup();
        // With a valid token the splash's page manager goes on through LoginFlow to the home page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The home fragment is resumed, its pager holds the tab pages and the bottom tabs show.
        assertTrue(home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MainFragment && f.isResumed()));
        ViewPager pager = home.findViewById(R.id.containerMain);
        assertTrue(pager.getAdapter() instanceof HomePageAdapter && pager.getChildCount() > 0);
        View root = home.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream(new File("target/start-home.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        // Laid out on the screen: the bottom bar lies along the screen's bottom edge with the tabs
        // side by side in it, each showing its art, and the pager with the hot list takes the space above the bar.
        Rect bar = onScreen(home.findViewById(R.id.layoutBottom));
        assertEquals(1920, bar.bottom);
        int left = -1;
        for (int tab : new int[] {R.id.btnLiveList, R.id.btnSocial, R.id.ivSendLive, R.id.btnFocus, R.id.btnProfile}) {
            View button = home.findViewById(tab);
            Rect at = onScreen(button);
            assertTrue(button.isShown() && (!(button instanceof ImageView) || ((ImageView) button).getDrawable() != null));
            assertTrue(at.height() > 0 && bar.contains(at) && at.left > left);
            left = at.left;
        }
        Rect pages = onScreen(pager);
        Rect list = onScreen(home.findViewById(R.id.recyclerHot));
        assertEquals(bar.top, pages.bottom);
        assertTrue(pages.contains(list) && list.height() > pages.height() / 2);
    }
}
