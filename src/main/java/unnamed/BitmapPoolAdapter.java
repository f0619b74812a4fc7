/*
 * Adapts a BitmapPool and an optional ArrayPool to the ImageDecoder2.Pool interface, so a decoder
 * can borrow and return bitmaps and primitive buffers through one object. Bitmap requests always
 * go to the bitmap pool. Array requests go to the array pool when one was given; otherwise a new
 * array is allocated each time and returned arrays are simply dropped.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BitmapPoolAdapter implements ImageDecoder2.Pool {

    public final BitmapPool bitmapPool;
    @Nullable
    public final ArrayPool byteArrayPool;

    /**
     * Leaves the array pool null, so every array is freshly allocated and nothing is recycled.
     */
    public BitmapPoolAdapter(BitmapPool bitmapPool) {
        this(bitmapPool, null /*byteArrayPool*/);
    }

    public BitmapPoolAdapter(BitmapPool bitmapPool, @Nullable ArrayPool byteArrayPool) {
        this.bitmapPool = bitmapPool;
        this.byteArrayPool = byteArrayPool;
    }

    @NonNull
    @Override
    public Bitmap getBitmap(int width, int height, @NonNull Bitmap.Config config) {
        return bitmapPool.g(width, height, config);
    }

    @NonNull
    @Override
    public byte[] getByteArray(int size) {
        return byteArrayPool == null ? new byte[size] : byteArrayPool.c(size, byte[].class);
    }

    @NonNull
    @Override
    public int[] getIntArray(int size) {
        return byteArrayPool == null ? new int[size] : byteArrayPool.c(size, int[].class);
    }

    @Override
    public void putBitmap(@NonNull Bitmap bitmap) {
        bitmapPool.put(bitmap);
    }

    @Override
    public void putByteArray(@NonNull byte[] bytes) {
        // With no array pool there is nowhere to keep the buffer, so it is left to the garbage
        // collector.
        if (byteArrayPool == null) return;
        byteArrayPool.put(bytes);
    }

    @Override
    public void putIntArray(@NonNull int[] array) {
        if (byteArrayPool == null) return;
        byteArrayPool.put(array);
    }

}
