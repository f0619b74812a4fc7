/*
 * A Glide bitmap transformation that scales each decoded frame with fitCenter so it fits the
 * target width and height without changing its aspect ratio. Every instance is equal to every
 * other and has the same hash and disk-cache key, so Glide's caches treat all uses as one
 * transformation.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/** Fits one frame of an animated image into the requested size, keeping its proportions. */
public class FrameTransformation extends BitmapTransformation {
    private static final String ID = "unnamed.FrameTransformation";

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The fixed ID is the transformation's whole part of the cache key, so editing ID makes
        // earlier cached results miss.
        messageDigest.update(ID.getBytes());
    }

    @Override
    public boolean equals(Object o) {
        // The class has no state, so any two instances give identical output.
        return o instanceof FrameTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }
}
