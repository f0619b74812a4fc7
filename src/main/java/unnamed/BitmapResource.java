/*
 * Wraps an Android Bitmap as a pooled resource. wrap turns a null bitmap into a null result, and
 * the constructor rejects a null bitmap or pool. getSize reports the byte size computed by
 * BitmapUtil.sizeOf, initialize prepares the bitmap for drawing, and recycle returns it to the
 * shared pool.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BitmapResource implements Resource<Bitmap>, Initializable {
    public final Bitmap bitmap;
    public final BitmapPool bitmapPool;

    @Nullable
    public static BitmapResource wrap(@Nullable Bitmap bitmap, @NonNull BitmapPool bitmapPool) {
        // A null bitmap yields null instead of throwing, so callers can pass an optional decode
        // result straight through.
        return bitmap == null?null:new BitmapResource(bitmap, bitmapPool);
    }

    public BitmapResource(@NonNull Bitmap bitmap, @NonNull BitmapPool bitmapPool) {
        this.bitmap = Preconditions2.checkNotNull(bitmap, "Bitmap must not be null");
        this.bitmapPool = Preconditions2.checkNotNull(bitmapPool, "BitmapPool must not be null");
    }

    @Override
    @NonNull
    public Class<Bitmap> getResourceClass() {
        return Bitmap.class;
    }

    @Override
    @NonNull
    public Bitmap get() {
        return this.bitmap;
    }

    @Override
    public int getSize() {
        return BitmapUtil.sizeOf(this.bitmap);
    }

    @Override
    public void initialize() {
        this.bitmap.prepareToDraw();
    }

    @Override
    public void recycle() {
        // The bitmap goes back to the pool rather than being freed, while this wrapper still holds
        // its reference.
        this.bitmapPool.put(this.bitmap);
    }
}
