package com.belderia.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;

import com.belderia.image.core.ImageLoader;
import com.belderia.image.core.callback.OnImageLoadSizeListener;
import com.belderia.image.core.view.PPImageView;
import com.belderia.image.fresco.FrescoLoader;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import unnamed.LoaderConfig;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrescoImageLoaderTest {

    static File image(int width, int height) throws Exception {
        File file = File.createTempFile("img", ".png");
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        for (int x = 0; x < width; x++) for (int y = 0; y < height; y++) img.setRGB(x, y, 0xFFFF0000);
        ImageIO.write(img, "png", file);
        return file;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void showsFileInImageView() throws Exception {
        ImageLoader.setLoader(new FrescoLoader());
        ImageLoader.getLoader().init(RuntimeEnvironment.getApplication(),
                new LoaderConfig(RuntimeEnvironment.getApplication().getCacheDir().getPath(), "fresco", null, null, null));
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        Activity activity = controller.get();
        PPImageView view = new PPImageView(activity);
        activity.setContentView(view);
        File file = image(40, 20);
        final int[] size = {0, 0};
        view.setImageURI(Uri.fromFile(file), new OnImageLoadSizeListener() {
            @Override
            public void onCompleted(PPImageView v, Uri url, int width, int height) {
                size[0] = width;
                size[1] = height;
            }

            @Override
            public void onFailed(PPImageView v, Uri url, Throwable exception) {
                exception.printStackTrace();
                size[0] = -1;
            }
        });
        controller.start().resume().visible();
        waitFor(() -> size[0] != 0);
        assertEquals(40, size[0]);
        assertEquals(20, size[1]);
    }
}
