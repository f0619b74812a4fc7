/*
 * Declares a Bitmap pool: put adds a bitmap, get may return one matching size and config or null,
 * and removeLast may evict one.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public interface BitmapPoolStrategy {
    @Nullable
    public Bitmap get(int mWidth, int mHeight, Bitmap.Config config);

    public String getKey(Bitmap bitmap);
    public String createKey(int width, int height, Bitmap.Config config);
    public void put(Bitmap bitmap);
    @Nullable
    public Bitmap removeLast();
    public int getSizeOf(Bitmap bitmap);
}
