/*
 * An image transformation that hands the bitmap work to fv7.f with the pool and target size. All
 * instances are interchangeable: they are equal to each other, share one hash and write the same
 * ID bytes into the disk cache key.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public class FitCenterTransformation extends BitmapTransformation2 {
  public static final String ID = "com.bumptech.glide.load.resource.bitmap.FitCenter";
  public static final byte[] ID_BYTES = ID.getBytes(Key2.CHARSET_UTF8);

  @Override
  public Bitmap transform(
      @NonNull fw pool,
      @NonNull Bitmap toTransform,
      int outWidth,
      int outHeight) {
    return fv7.f(pool, toTransform, outWidth, outHeight);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof FitCenterTransformation;
  }

  @Override
  public int hashCode() {
    // Constant hash, so it matches equals treating every instance as the same.
    return 1572326941;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    messageDigest.update(ID_BYTES);
  }
}
