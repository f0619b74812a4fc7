/*
 * Glide transformation that copies a bitmap onto a pooled bitmap of the same size through a
 * rounded-rectangle path. onSizeChanged stores the view width, and transform reads it to scale the
 * corner radii from view pixels to bitmap pixels. The cache key, equals and hashCode use the radii
 * alone.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;
import java.util.Arrays;

/**
 * Rounds the corners of an image. radii holds an (x, y) pair a corner, top-left, top-right,
 * bottom-right, bottom-left, in pixels of the view; they are scaled to the bitmap when the view
 * size is known.
 */
public class CornersTransformation extends BitmapTransformation implements ImageTarget.SizeChangeListener {
    private static final String ID = "unnamed.CornersTransformation";
    /**
     * Always eight entries; any the constructor leaves unset stay 0, which gives a square corner.
     */
    private final float[] radii = new float[8];
    private int viewWidth;

    public CornersTransformation(Float[] radii) {
        if (radii != null) {
            for (int i = 0; i < Math.min(8, radii.length); i++) {
                this.radii[i] = radii[i] == null ? 0f : radii[i];
            }
        }
    }

    @Override
    public void onSizeChanged(int width, int height) {
        viewWidth = width;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Example: a 600-pixel-wide bitmap in a 300-pixel view gives scale 2, so a radius of 10
        // becomes 20. While viewWidth is still 0, the radii apply unscaled.
        float scale = viewWidth > 0 ? (float) width / viewWidth : 1f;
        float[] scaled = new float[8];
        for (int i = 0; i < 8; i++) {
            scaled[i] = radii[i] * scale;
        }
        // The result is sized like the source, not outWidth by outHeight. pool.get hands it back
        // cleared, so pixels outside the path keep alpha 0 and the corners come out transparent.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, width, height), scaled, Path.Direction.CW);
        new Canvas(result).drawPath(path, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + Arrays.toString(radii)).getBytes());
    }

    @Override
    public boolean equals(Object o) {
        // Equality by radii matches the cache key, so Glide treats two instances with the same
        // radii as one transformation.
        return o instanceof CornersTransformation && Arrays.equals(((CornersTransformation) o).radii, radii);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(radii);
    }
}
