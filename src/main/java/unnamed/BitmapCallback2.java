package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

/** Callback interface that receives a bitmap result. */
public interface BitmapCallback2 {
  /**
   * Called with the resulting bitmap, which may be {@code null}.
   */
  void onResult(@Nullable Bitmap bitmap);
}
