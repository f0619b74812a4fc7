/*
 * Creates a file for a new photo, sends the camera app an intent to write into it through a
 * FileProvider uri, and keeps that file's path and uri for the caller to read later.
 * setCaptureStrategy must be called before dispatchCaptureIntent, which reads both the strategy's
 * flag and its authority.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

/**
 * Takes a photo for the media picker: the camera app writes it to a new file that a FileProvider
 * shares, and the picker reads the file's uri and path back when the capture returns.
 */
public class CaptureHelper {

    /**
     * Held weakly, so the activity can be collected while this helper lives; then a dispatch sends
     * no intent.
     */
    private final WeakReference<Activity> activity;
    /** flag: public pictures folder rather than the app's own; text: the FileProvider authority. */
    private FlaggedText captureStrategy;
    /**
     * Set by each dispatch that gets as far as a file; a dispatch that returns early leaves the
     * previous capture's values.
     */
    private Uri currentPhotoUri;
    private String currentPhotoPath;

    public CaptureHelper(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public void setCaptureStrategy(FlaggedText captureStrategy) {
        this.captureStrategy = captureStrategy;
    }

    public void dispatchCaptureIntent(Context context, int requestCode) {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // No app handles image capture, so nothing is created or changed.
        if (captureIntent.resolveActivity(context.getPackageManager()) == null) {
            return;
        }
        File photoFile;
        try {
            photoFile = createImageFile(context);
        } catch (IOException e) {
            Logger6.logException(e);
            return;
        }
        // The path and uri are stored before the host is checked, so they change even when no
        // intent is started.
        currentPhotoPath = photoFile.getAbsolutePath();
        currentPhotoUri = FileProvider.getUriForFile(context, captureStrategy.text, photoFile);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, currentPhotoUri);
        // The camera app writes the photo through this uri, so it needs the write grant.
        captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Activity host = activity.get();
        if (host != null) {
            host.startActivityForResult(captureIntent, requestCode);
        }
    }

    private File createImageFile(Context context) throws IOException {
        File dir = captureStrategy.flag
                ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                : context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir can return null when external storage is unavailable; the internal
        // files folder is used instead.
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // Only the name is made here; the file itself is not created on disk by this method.
        return new File(dir, "JPEG_" + System.currentTimeMillis() + ".jpg");
    }

    public Uri getCurrentPhotoUri() {
        return currentPhotoUri;
    }

    public String getCurrentPhotoPath() {
        return currentPhotoPath;
    }
}
