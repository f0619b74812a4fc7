/*
 * Runs the live start page's cover flow through the picker activity, with a registered content
 * provider serving one 400x200 image. It checks that after the crop the app wrote exactly one new
 * cache file besides the crop itself, and that this file is square. The network is off, so the
 * upload fails immediately once the cover is prepared. The test waits for the picker to finish
 * with real sleeps, up to 500 × 20 ms ≈ 10 s.
 */
package com.ixdevex.uplive.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.ppmediaselector.ui.InsStyleActivity;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.live.ui.LiveShowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import unnamed.LiveConfigs;
import unnamed.PhotoActionDialog;

/**
 * The live start page's cover: the room picture's photo dialog opens the media picker (the
 * ppmediaselector library), whose square crop comes back to the start page, which prepares it
 * for upload.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class)
public class LiveStartCoverPickTest {

    /** The device's MediaStore with one 400x200 image (id 7). */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Static so the provider instance Robolectric creates can reach the file the test writes;
         * it must be set before the provider is registered.
         */
        public static File image;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Builds a one-row cursor in whatever column order the caller asks for. Each requested
            // column takes the value at its index in `columns`, and unknown columns get 0. For
            // example, projection ["_data", "width"] gives [path, 400]. The uri and selection are
            // ignored, so every query returns this row.
            MatrixCursor cursor = new MatrixCursor(projection);
            List<String> columns = Arrays.asList("_id", "mime_type", "_size", "width", "height", "bucket_id", "bucket_display_name", "_data");
            Object[] values = {7L, "image/png", image.length(), 400, 200, "b1", "Camera", image.getAbsolutePath()};
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                int at = columns.indexOf(projection[i]);
                row[i] = at < 0 ? 0 : values[at];
            }
            cursor.addRow(row);
            return cursor;
        }

        /**
         * onCreate returns true so the provider loads; insert, delete and update change nothing.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void theCoverPickedAndCroppedInThePickerReachesTheStartPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // An all-black 400x200 PNG written to a temp file: the wide source that the crop must make
        // square.
        MediaStoreProvider.image = File.createTempFile("media", ".png");
        ImageIO.write(new BufferedImage(400, 200, BufferedImage.TYPE_INT_RGB), "png", MediaStoreProvider.image);
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // The picker needs these read permissions to list media.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // Offline: the upload reports its failure at once, after the cover was prepared.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        // The user's last live was an avatar live: the live start screen opens its start page
        // without the camera preview of the room under it.
        LiveConfigs.setLastLiveType(5);
        // Built only after the last live type is stored.
        LiveShowActivity show = Robolectric.buildActivity(LiveShowActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The room picture's tap opens the photo dialog, which is then the latest dialog.
        show.findViewById(R.id.rlSoundLive).performClick();
        PhotoActionDialog dialog = (PhotoActionDialog) ShadowDialog.getLatestDialog();
        // Choosing a photo starts the picker for a result.
        dialog.choosePhotoView.performClick();

        // The start page must have launched InsStyleActivity; the test builds it from that same
        // intent.
        ShadowActivity.IntentForResult picker = shadowOf(show).getNextStartedActivityForResult();
        assertEquals(InsStyleActivity.class.getName(), picker.intent.getComponent().getClassName());
        InsStyleActivity insStyle = Robolectric.buildActivity(InsStyleActivity.class, picker.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = insStyle.getWindow().getDecorView();
        // An explicit 1080x1920 measure and layout makes the grid bind its children, so a holder
        // exists for position 0.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        RecyclerView grid = (RecyclerView) ((ViewGroup) insStyle.findViewById(com.ixdevex.ppmediaselector.R.id.container)).getChildAt(0);
        // Taps the only image, then apply, then the crop's complete button.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        insStyle.applyButton.performClick();
        // Snapshot taken before the crop so the files it creates can be told apart afterwards.
        File[] before = app.getCacheDir().listFiles();
        insStyle.cropView.findViewById(com.ixdevex.ppmediaselector.R.id.txtComplete).performClick();
        // Finishing may depend on work outside the main looper, so the test sleeps in real time,
        // up to 500 × 20 ms, rather than idling.
        for (int i = 0; i < 500 && !insStyle.isFinishing(); i++) {
            Thread.sleep(20);
        }
        // The upload copy is named by the millisecond, as the crop is.
        Thread.sleep(2);
        // Idling delivers the picker's result to the start page, which then makes its upload copy.
        shadowOf(Looper.getMainLooper()).idle();

        // The picker's square crop (the page's 4:4 ratio) came back to the start page, which made
        // its upload copy of it.
        String crop = shadowOf(insStyle).getResultIntent().getStringArrayListExtra(InsStyleActivity.EXTRA_RESULT_SELECTION_PATH).get(0);
        // New cache files, minus the crop: exactly one must be left.
        List<File> made = new ArrayList<>(Arrays.asList(app.getCacheDir().listFiles()));
        made.removeAll(Arrays.asList(before));
        made.remove(new File(crop));
        assertEquals(1, made.size());
        // ImageIO reads the copy; equal width and height confirm the square crop.
        BufferedImage cover = ImageIO.read(made.get(0));
        assertTrue(cover.getWidth() > 0);
        assertEquals(cover.getWidth(), cover.getHeight());
    }
}
