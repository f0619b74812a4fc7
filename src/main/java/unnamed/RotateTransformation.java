/*
 * Bitmap transformation that rotates by a fixed angle. Equality, hash and disk cache key all
 * depend only on that angle, so transformations with equal angles match in caches.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class RotateTransformation extends BitmapTransformation2 {

    public static final String ID = "com.bumptech.glide.load.resource.bitmap.Rotate";
    public static final byte[] ID_BYTES = ID.getBytes(Key2.CHARSET_UTF8);
    public final int angle;

    public RotateTransformation(int angle) {
        this.angle = angle;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof RotateTransformation) {
            RotateTransformation that = (RotateTransformation) o;
            return this.angle == that.angle;
        } else {
            return false;
        }
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);

        // The key is the ID bytes followed by the angle as 4 big-endian bytes; for example, 90
        // adds 00 00 00 5A.
        byte[] radiusData = ByteBuffer.allocate(4).putInt(angle).array();
        messageDigest.update(radiusData);
    }

    @Override
    public int hashCode() {
        // Mixes a fixed seed with the angle's hash, so equal angles hash equally, matching equals.
        return BitmapUtil.hashCode(-950519196, BitmapUtil.hashCode(this.angle));
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth,
            int outHeight) {
        // The pool and the requested output size are not used.
        return TransformationUtils.rotateImage(toTransform, angle);
    }
}
