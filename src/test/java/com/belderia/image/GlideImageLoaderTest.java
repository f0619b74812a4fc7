/*
 * Runs GlideLoader inside a PPImageView under Robolectric's native graphics, against image files
 * the tests write to disk. Each test installs a fresh GlideLoader as the ImageLoader's loader and
 * initialises it with a LoaderConfig under the app's cache directory before it builds an activity
 * and a view. Loads finish asynchronously, so waitFor alternates idling the main looper with real
 * sleeps until a listener's result or the laid-out size shows up. One test checks the placeholder
 * and the fitted bitmap of a PNG, and the other checks that a GIF played once reports only its
 * end.
 */
package com.belderia.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import com.belderia.image.core.ImageLoader;
import com.belderia.image.core.callback.OnAnimationListener;
import com.belderia.image.core.callback.OnImageLoadListener;
import com.belderia.image.core.view.PPImageView;
import com.belderia.image.glide.GlideLoader;
import com.belderia.image.glide.view.GlideScaleView;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import unnamed.LoaderConfig;

/** The Glide loader, the other ILoader of the library, on an image file the test makes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GlideImageLoaderTest {

    /**
     * Polls up to 500 rounds. Each round idles the main looper for 20 ms of shadow time and then
     * sleeps 20 ms of real time for Glide's background threads, so a wait gives up after about ten
     * seconds of wall time. When the rounds run out it returns quietly, and the assertions that
     * follow report the failure.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    @Test
    public void showsPlaceholderThenFileInPPImageView() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ImageLoader.setLoader(new GlideLoader());
        ImageLoader.getLoader().init(app, new LoaderConfig(app.getCacheDir().getPath() + "/", "img/", null, null, null));
        // The image is a blank 40 by 20 ARGB image written as PNG to a temp file, and its 2:1
        // proportions are what the last assertion checks.
        File file = File.createTempFile("img", ".png");
        BufferedImage img = new BufferedImage(40, 20, BufferedImage.TYPE_INT_ARGB);
        ImageIO.write(img, "png", file);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PPImageView view = new PPImageView(activity);
        activity.setContentView(view);
        // Waits for layout so the view has a size when the load starts, because the shown bitmap
        // is fitted into it.
        waitFor(() -> view.getWidth() > 0);
        ImageView inner = (ImageView) view.getImageView();
        assertTrue(inner instanceof GlideScaleView);
        // Index 0 turns true on completion and index 1 on failure; an array lets the anonymous
        // listener write to them.
        final boolean[] state = {false, false};
        view.setPlaceholderImage(android.R.drawable.ic_menu_gallery);
        view.setImageURI(Uri.fromFile(file), new OnImageLoadListener() {
            @Override
            public void onCompleted(PPImageView v, Uri url) {
                state[0] = true;
            }

            @Override
            public void onFailed(PPImageView v, Uri url, Throwable exception) {
                state[1] = true;
            }
        });
        // Read straight after the request and before waitFor runs the main looper, so it is what
        // the inner view holds while the load is pending.
        Drawable placeholder = inner.getDrawable();
        waitFor(() -> state[0] || state[1]);
        assertNotNull(placeholder);
        assertTrue(state[0]);
        Drawable shown = inner.getDrawable();
        assertTrue(String.valueOf(shown), shown instanceof BitmapDrawable);
        // fitted into the view, in the file's proportions
        BitmapDrawable bitmap = (BitmapDrawable) shown;
        // Worked: 40 / 20 gives 2.0, and the tolerance of 0.05 allows for rounding when the bitmap
        // is scaled.
        assertEquals(2.0f, bitmap.getBitmap().getWidth() / (float) bitmap.getBitmap().getHeight(), 0.05f);
    }

    @Test
    public void playsGifOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ImageLoader.setLoader(new GlideLoader());
        ImageLoader.getLoader().init(app, new LoaderConfig(app.getCacheDir().getPath() + "/", "img/", null, null, null));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PPImageView view = new PPImageView(activity);
        activity.setContentView(view);
        waitFor(() -> view.getWidth() > 0);
        // Records the listener's calls in order, so the test can assert that stop is the only one
        // that arrives.
        final List<String> events = new ArrayList<>();
        view.setGoldProgressAnimOnce(Uri.fromFile(FrescoImageLoaderTest.gif(0xFF0000, 0x00FF00, 0x0000FF)),
                new OnAnimationListener() {
                    @Override
                    public void start() {
                        events.add("start");
                    }

                    @Override
                    public void onAnimationFrame(Animatable drawable, int frameNumber) {
                        events.add("frame" + frameNumber);
                    }

                    @Override
                    public void stop() {
                        events.add("stop");
                    }
                });
        // Each polling round draws the whole view into this offscreen bitmap, so the GIF is
        // rendered between looper runs until stop is recorded.
        Bitmap canvas = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        waitFor(() -> {
            view.draw(new Canvas(canvas));
            return events.contains("stop");
        });
        assertTrue(view.getImageView() instanceof ImageView);
        assertTrue(((ImageView) view.getImageView()).getDrawable() instanceof GifDrawable);
        // Glide's GifDrawable tells only the end; played once, it ends after its one loop.
        assertEquals(Arrays.asList("stop"), events);
        // Once it has stopped after its single loop, the drawable no longer reports itself
        // running.
        assertTrue(!((GifDrawable) ((ImageView) view.getImageView()).getDrawable()).isRunning());
    }
}
