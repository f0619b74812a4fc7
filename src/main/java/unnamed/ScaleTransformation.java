/*
 * Fits each decoded bitmap into the target view's measured size unless zooming is allowed, in
 * which case the bitmap passes through untouched. ImageTarget reports the view size through
 * onSizeChanged, and transform reads it later on Glide's thread. Disk cache key, equals and
 * hashCode are all built from the same ID, canScale and url string, so two instances with equal
 * settings share cache entries.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Dynamic scaling of an image with no shape: a view that can zoom (canScale) keeps the image at
 * full size; any other gets it fitted into the view's size.
 */
public class ScaleTransformation extends BitmapTransformation implements ImageTarget.SizeChangeListener {
    private static final String ID = "unnamed.ScaleTransformation";
    private boolean canScale;
    /**
     * Starts as an empty string so equals and the cache key work before setUrl is called.
     */
    private String url = "";
    private int viewWidth;
    private int viewHeight;

    public void setCanScale(boolean canScale) {
        this.canScale = canScale;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void onSizeChanged(int width, int height) {
        viewWidth = width;
        viewHeight = height;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        if (canScale) {
            return toTransform;
        }
        // A view not yet measured reports 0, so Glide's requested size is used; a 720x1280 view
        // fits the bitmap into 720x1280 whatever outWidth is.
        int width = viewWidth > 0 ? viewWidth : outWidth;
        int height = viewHeight > 0 ? viewHeight : outHeight;
        return TransformationUtils.fitCenter(pool, toTransform, width, height);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The view size is not part of the key, so loads of one url at two view sizes share one
        // cache entry.
        messageDigest.update((ID + canScale + url).getBytes());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ScaleTransformation && ((ScaleTransformation) o).canScale == canScale
                && ((ScaleTransformation) o).url.equals(url);
    }

    @Override
    public int hashCode() {
        return (ID + canScale + url).hashCode();
    }
}
