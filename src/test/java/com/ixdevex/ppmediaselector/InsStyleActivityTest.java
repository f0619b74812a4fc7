package com.ixdevex.ppmediaselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belderia.image.core.ImageLoader;
import com.belderia.image.fresco.FrescoLoader;
import com.ixdevex.ppmediaselector.internal.utils.CropLimitException;
import com.ixdevex.ppmediaselector.ui.InsStyleActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import unnamed.LoaderConfig;
import unnamed.SelectionConfig;

/** Pick an image of the device's MediaStore in the picker's grid, apply, and crop it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InsStyleActivityTest {

    /** The device's MediaStore, holding the one image the test makes (id 7). */
    public static class MediaStoreProvider extends ContentProvider {
        static File image;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                switch (projection[i]) {
                    case "_id": row[i] = 7L; break;
                    case "mime_type": row[i] = "image/png"; break;
                    case "_size": row[i] = image.length(); break;
                    case "width": row[i] = 400; break;
                    case "height": row[i] = 200; break;
                    case "bucket_id": row[i] = "b1"; break;
                    case "bucket_display_name": row[i] = "Camera"; break;
                    case "_data": row[i] = image.getAbsolutePath(); break;
                    default: row[i] = 0;
                }
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(image, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private final List<String> cropped = new ArrayList<>();
    private final List<Exception> cropErrors = new ArrayList<>();
    private File outDir;

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ImageLoader.setLoader(new FrescoLoader());
        ImageLoader.getLoader().init(app, new LoaderConfig(app.getCacheDir().getPath(), "fresco", null, null, null));
        // 400x200: left half red, right half blue.
        File image = File.createTempFile("media", ".png");
        BufferedImage img = new BufferedImage(400, 200, BufferedImage.TYPE_INT_ARGB);
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 200; y++) {
                img.setRGB(x, y, x < 200 ? 0xFFFF0000 : 0xFF0000FF);
            }
        }
        ImageIO.write(img, "png", image);
        MediaStoreProvider.image = image;
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        outDir = new File(app.getCacheDir(), "crop");
        outDir.mkdirs();

        SelectionConfig config = SelectionConfig.getCleanInstance();
        config.cropEnabled = true;
        config.cropStyle = new int[]{100, 100};
        config.cropOptions = outDir.getPath() + "/";
        config.resultInterceptor = paths -> true;
        config.cropListener = new SelectionConfig.CropListener() {
            @Override
            public void onCropSuccess(String path) {
                cropped.add(path);
            }

            @Override
            public void onCropError(String path, Exception e) {
                cropErrors.add(e);
            }
        };
    }

    /** Opens the picker, picks the grid's one image and applies; the crop view then shows. */
    private InsStyleActivity pickAndApply() {
        ActivityController<InsStyleActivity> controller = Robolectric.buildActivity(InsStyleActivity.class).setup();
        InsStyleActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        RecyclerView grid = (RecyclerView) ((android.view.ViewGroup) activity.findViewById(R.id.container)).getChildAt(0);
        assertFalse(activity.applyButton.isEnabled());
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(activity.applyButton.isEnabled());
        activity.applyButton.performClick();
        assertEquals(View.VISIBLE, activity.cropView.getVisibility());
        return activity;
    }

    @Test
    public void picksAnImageAndReturnsItsCrop() throws Exception {
        InsStyleActivity activity = pickAndApply();
        activity.cropView.findViewById(R.id.txtComplete).performClick();
        waitFor(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ArrayList<String> paths = shadowOf(activity).getResultIntent()
                .getStringArrayListExtra(InsStyleActivity.EXTRA_RESULT_SELECTION_PATH);
        assertEquals(cropped, paths);
        // The 100x100 window over the image filled to 200x100 shows its middle: 200x200 image pixels.
        BufferedImage crop = ImageIO.read(new File(paths.get(0)));
        assertNotNull(crop);
        assertEquals(200, crop.getWidth());
        assertEquals(200, crop.getHeight());
        int left = crop.getRGB(50, 100);
        int right = crop.getRGB(150, 100);
        assertTrue(Color.red(left) > 200 && Color.blue(left) < 60);
        assertTrue(Color.blue(right) > 200 && Color.red(right) < 60);
    }

    @Test
    public void aCropBelowTheLimitKeepsThePickerOpen() throws Exception {
        SelectionConfig.getInstance().cropLimit = new int[]{300};
        InsStyleActivity activity = pickAndApply();
        activity.cropView.findViewById(R.id.txtComplete).performClick();
        waitFor(() -> !cropErrors.isEmpty());

        assertTrue(cropErrors.get(0) instanceof CropLimitException);
        assertFalse(activity.isFinishing());
        assertEquals(0, outDir.list().length);
    }
}
