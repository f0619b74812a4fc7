/*
 * Writes a 20x20 pure red PNG to a temp file and shows it in a PPImageView that is the content of
 * a plain activity. It then redraws the view until its centre pixel is red. Loading happens
 * asynchronously, so the loop advances the main looper and sleeps between redraws, for up to 250
 * rounds of about 20 ms each.
 */
package com.ixdevex.uplive;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import com.belderia.image.core.view.PPImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

/**
 * Image loading from the app's start: UPApplication.onCreate runs AppInitializer.init, which sets
 * the image loader; a PPImageView then shows a file through that loader, the test setting none.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class)
public class AppImageLoaderTest {

    @Test
    public void aPPImageViewShowsAFileThroughTheLoaderTheAppSets() throws Exception {
        File file = File.createTempFile("img", ".png");
        BufferedImage image = new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 20; x++) {
            for (int y = 0; y < 20; y++) {
                // TYPE_INT_RGB has no alpha, so 0xFF0000 is read back as opaque red and matches
                // Color.RED.
                image.setRGB(x, y, 0xFF0000);
            }
        }
        ImageIO.write(image, "png", file);

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        PPImageView view = new PPImageView(controller.get());
        controller.get().setContentView(view);
        view.setImageURI(Uri.fromFile(file).toString());
        controller.start().resume().visible();

        // Sized after visible() has laid the view out; a width or height of 0 would make
        // createBitmap throw.
        Bitmap shown = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 250 && shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2) != Color.RED; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
            // Cleared before every redraw, so a red centre can only come from the latest frame.
            shown.eraseColor(Color.TRANSPARENT);
            view.draw(new Canvas(shown));
        }
        // Checked again after the loop, so running all 250 rounds without red fails here.
        assertEquals(Color.RED, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }
}
