/*
 * Receives the outcome of a bitmap load: a non-null bitmap on success, or a non-null exception on
 * failure.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public interface BitmapCallback {
    /**
     * 加载完成
     */
    void onSuccess(@NonNull Bitmap bitmap);

    /**
     * 加载失败
     */
    void onFailure(@NonNull Exception exception);
}
