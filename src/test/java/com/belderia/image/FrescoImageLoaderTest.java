package com.belderia.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Looper;

import com.belderia.image.core.ImageLoader;
import com.belderia.image.core.callback.OnAnimationListener;
import com.belderia.image.core.callback.OnImageLoadSizeListener;
import com.belderia.image.core.option.OnPicUrlReplaceListener;
import com.belderia.image.core.transformation.BitmapTransformation;
import com.belderia.image.core.view.PPImageView;
import com.belderia.image.fresco.FrescoLoader;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.IIOImage;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.ImageWriter;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.stream.ImageOutputStream;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import unnamed.BitmapCallback2;
import unnamed.BitmapFailureListener;
import unnamed.LoaderConfig;

/** The image jobs through the loader the app sets, Fresco's, on image files the test makes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrescoImageLoaderTest {

    private static File image(int width, int height, int argb) throws Exception {
        File file = File.createTempFile("img", ".png");
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                img.setRGB(x, y, argb);
            }
        }
        ImageIO.write(img, "png", file);
        return file;
    }

    /** An animated GIF of one frame a colour, each shown for 100 ms, looping forever. */
    private static File gif(int... colors) throws Exception {
        File file = File.createTempFile("anim", ".gif");
        ImageWriter writer = ImageIO.getImageWritersByFormatName("gif").next();
        try (ImageOutputStream out = ImageIO.createImageOutputStream(file)) {
            writer.setOutput(out);
            writer.prepareWriteSequence(null);
            for (int color : colors) {
                BufferedImage img = new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB);
                for (int x = 0; x < 10; x++) {
                    for (int y = 0; y < 10; y++) {
                        img.setRGB(x, y, color);
                    }
                }
                IIOMetadata meta = writer.getDefaultImageMetadata(ImageTypeSpecifier.createFromRenderedImage(img), null);
                String format = meta.getNativeMetadataFormatName();
                IIOMetadataNode root = (IIOMetadataNode) meta.getAsTree(format);
                IIOMetadataNode control = new IIOMetadataNode("GraphicControlExtension");
                control.setAttribute("disposalMethod", "none");
                control.setAttribute("userInputFlag", "FALSE");
                control.setAttribute("transparentColorFlag", "FALSE");
                control.setAttribute("delayTime", "10");
                control.setAttribute("transparentColorIndex", "0");
                root.appendChild(control);
                IIOMetadataNode apps = new IIOMetadataNode("ApplicationExtensions");
                IIOMetadataNode loop = new IIOMetadataNode("ApplicationExtension");
                loop.setAttribute("applicationID", "NETSCAPE");
                loop.setAttribute("authenticationCode", "2.0");
                loop.setUserObject(new byte[] {1, 0, 0});
                apps.appendChild(loop);
                root.appendChild(apps);
                meta.setFromTree(format, root);
                writer.writeToSequence(new IIOImage(img, null, meta), null);
            }
            writer.endWriteSequence();
        }
        return file;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            // Runs what is due on the main thread and moves its clock, which animations follow.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /** Fresco starts once a process, as in the app: later inits keep the first pipeline. */
    private static void setUpLoader(OnPicUrlReplaceListener urlReplaceListener) {
        Application app = RuntimeEnvironment.getApplication();
        ImageLoader.setLoader(new FrescoLoader());
        ImageLoader.getLoader().init(app,
                new LoaderConfig(app.getCacheDir().getPath(), "fresco", null, urlReplaceListener, null));
    }

    /** A window holding one PPImageView, created before the window shows, as an inflated screen is. */
    private static final class Screen {
        final ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        final PPImageView view = new PPImageView(controller.get());

        Screen() {
            controller.get().setContentView(view);
        }

        void show() {
            controller.start().resume().visible();
        }
    }

    private static class SizeListener extends OnImageLoadSizeListener {
        int width;
        int height;
        Throwable failure;

        @Override
        public void onCompleted(PPImageView view, Uri url, int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public void onFailed(PPImageView view, Uri url, Throwable exception) {
            failure = exception;
        }

        boolean done() {
            return width != 0 || failure != null;
        }
    }

    @Test
    public void showsPlaceholderThenFileInPPImageView() throws Exception {
        setUpLoader(null);
        Screen screen = new Screen();
        SizeListener listener = new SizeListener();
        screen.view.setPlaceholderImage(android.R.drawable.ic_menu_gallery);
        screen.view.setImageURI(Uri.fromFile(image(40, 20, 0xFFFF0000)), listener);

        GenericDraweeHierarchy hierarchy =
                ((SimpleDraweeView) screen.view.getImageView()).getHierarchy();
        assertTrue(hierarchy.hasPlaceholderImage());
        assertFalse(listener.done());
        screen.show();
        waitFor(listener::done);
        assertNull(listener.failure);
        assertEquals(40, listener.width);
        assertEquals(20, listener.height);
    }

    @Test
    public void showsUrlThroughTheAppsUrlReplacement() throws Exception {
        final File file = image(30, 30, 0xFF00FF00);
        setUpLoader(url -> url.startsWith("http://pic.test/") ? Uri.fromFile(file).toString() : url);
        Screen screen = new Screen();
        SizeListener listener = new SizeListener();
        screen.view.setImageURI("http://pic.test/a_100_100.png", listener);
        screen.show();
        waitFor(listener::done);
        assertNull(listener.failure);
        assertEquals(30, listener.width);
    }

    @Test
    public void missingFileReportsFailureToTheView() throws Exception {
        setUpLoader(null);
        Screen screen = new Screen();
        SizeListener listener = new SizeListener();
        screen.view.setImageURI(Uri.fromFile(new File("/nonexistent/none.png")), listener);
        screen.show();
        waitFor(listener::done);
        assertNotNull(listener.failure);
    }

    @Test
    public void transformationChangesTheShownImage() throws Exception {
        setUpLoader(null);
        Screen screen = new Screen();
        final boolean[] transformed = {false};
        // Loaded through the builder, so only what it sets (file, fade, transformation) goes onto
        // the view's options.
        ImageLoader.with(screen.controller.get())
                .file(image(20, 20, 0xFFFF0000))
                .fade(0)
                .transformation(new BitmapTransformation() {
                    @Override
                    public Bitmap transform(Context context, Bitmap dest, int width, int height) {
                        dest.eraseColor(Color.BLUE);
                        transformed[0] = true;
                        return dest;
                    }
                })
                .target(screen.view);
        assertEquals(0, screen.view.getOptions().getFadeDuration());
        screen.show();
        waitFor(() -> transformed[0]);
        Bitmap shown = Bitmap.createBitmap(screen.view.getWidth(), screen.view.getHeight(), Bitmap.Config.ARGB_8888);
        waitFor(() -> {
            screen.view.draw(new Canvas(shown));
            return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2) == Color.BLUE;
        });
        assertEquals(Color.BLUE, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    @Test
    public void loadsBitmapIntoCallback() throws Exception {
        setUpLoader(null);
        final Bitmap[] result = {null};
        ImageLoader.with(RuntimeEnvironment.getApplication())
                .file(image(16, 8, 0xFF0000FF))
                .load((BitmapCallback2) bitmap -> result[0] = bitmap);
        waitFor(() -> result[0] != null);
        assertNotNull(result[0]);
        assertEquals(16, result[0].getWidth());
        assertEquals(8, result[0].getHeight());
        assertEquals(Color.BLUE, result[0].getPixel(3, 3));
    }

    @Test
    public void failedBitmapLoadReachesTheFailureListener() throws Exception {
        setUpLoader(null);
        final Uri[] failed = {null};
        ImageLoader.with(RuntimeEnvironment.getApplication())
                .file(new File("/nonexistent/none.png"))
                .loadFailed((BitmapFailureListener) (uri, throwable) -> failed[0] = uri)
                .load((BitmapCallback2) bitmap -> { });
        waitFor(() -> failed[0] != null);
        assertEquals(Uri.fromFile(new File("/nonexistent/none.png")), failed[0]);
    }

    @Test
    public void playsAnimatedImageOnce() throws Exception {
        setUpLoader(null);
        Screen screen = new Screen();
        final List<String> events = new ArrayList<>();
        screen.view.setGoldProgressAnimOnce(Uri.fromFile(gif(0xFF0000, 0x00FF00, 0x0000FF)), new OnAnimationListener() {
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
        screen.show();
        Bitmap canvas = Bitmap.createBitmap(screen.view.getWidth(), screen.view.getHeight(), Bitmap.Config.ARGB_8888);
        waitFor(() -> {
            screen.view.draw(new Canvas(canvas));
            return events.contains("stop");
        });
        assertEquals("start", events.get(0));
        assertTrue(events.toString(), events.contains("frame1"));
        assertTrue(events.toString(), events.contains("frame2"));
        // Played once: it stops where it wraps round to the first frame.
        assertEquals(events.toString(), Arrays.asList("frame0", "stop"),
                events.subList(events.lastIndexOf("frame2") + 1, events.size()));
    }
}
