package unnamed;

import android.net.Uri;

/** Callback told when a bitmap of the image loader could not be loaded. */
public interface BitmapFailureListener {
    /**
     * Called with the requested uri and the cause of the failure, which may be {@code null}.
     */
    void onLoadFailed(Uri uri, Throwable throwable);
}
