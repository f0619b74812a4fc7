/*
 * Lets a Glide bitmap Transformation act on a WebpDrawable. transform takes Glide's shared
 * BitmapPool and passes the drawable's transformFrames a function that runs the wrapped
 * transformation on each frame it is given. It then returns the same resource object, not a new
 * one. The cache key, equals and hashCode all go to the wrapped transformation, so Glide's caches
 * treat wrappers around equal transformations as equal.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.belderia.image.glide.webp.decoder.WebpDrawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

/** Applies a bitmap transformation to every frame of an animated WebP drawable. */
public class WebpBitmapTransformation implements Transformation<WebpDrawable> {
    private final Transformation<Bitmap> wrapped;

    public WebpBitmapTransformation(Transformation<Bitmap> wrapped) {
        this.wrapped = wrapped;
    }

    @NonNull
    @Override
    public Resource<WebpDrawable> transform(@NonNull final Context context, @NonNull Resource<WebpDrawable> resource,
                                            final int outWidth, final int outHeight) {
        final BitmapPool pool = Glide.get(context).getBitmapPool();
        // Each frame is wrapped as a BitmapResource with the pool because the wrapped
        // transformation takes a Resource, not a raw Bitmap. The trailing get() unwraps the
        // transformed result, and the size passed on is the one Glide asked for.
        resource.get().transformFrames(frame ->
                wrapped.transform(context, BitmapResource.obtain(frame, pool), outWidth, outHeight).get());
        return resource;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        wrapped.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WebpBitmapTransformation && ((WebpBitmapTransformation) o).wrapped.equals(wrapped);
    }

    @Override
    public int hashCode() {
        return wrapped.hashCode();
    }
}
