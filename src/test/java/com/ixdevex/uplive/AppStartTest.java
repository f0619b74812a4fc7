package com.ixdevex.uplive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.init.login.ui.LoginActivity;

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
 * The start: the manifest's Application (UPApplication) and its launcher activity, as a device
 * starts the app; the screen that the launcher leads to is drawn into target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class)
public class AppStartTest {

    @Test
    public void aNewInstallStartsOnTheLoginPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof UPApplication);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        // The splash screen goes on when its page manager's timeout (3.5 s for a new user) ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Activity shown = splash;
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next != null) {
            Class<? extends Activity> nextClass = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            shown = Robolectric.buildActivity(nextClass, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A new install has no account: the splash screen leads to the login page.
        assertEquals(LoginActivity.class, shown.getClass());
        View root = shown.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // The sign-in choices: a button for each of the first channels, laid out on the screen
        // with a size and taking taps.
        ViewGroup choices = shown.findViewById(R.id.layoutLoginTypeShow);
        assertTrue(choices.getChildCount() > 0);
        for (int i = 0; i < choices.getChildCount(); i++) {
            View choice = choices.getChildAt(i).findViewById(R.id.llLoginType);
            int[] at = new int[2];
            choice.getLocationOnScreen(at);
            assertTrue(choice.isShown() && choice.hasOnClickListeners() && choice.getHeight() > 0
                    && at[1] > 0 && at[1] + choice.getHeight() <= 1920 && choice.getWidth() > 0);
        }
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/start.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("start: " + launcher.getSimpleName() + " -> " + shown.getClass().getSimpleName() + ", screenshot " + out.getAbsolutePath());
    }
}
