/*
 * Caches a BitmapDrawable by passing its underlying Bitmap to a wrapped Bitmap encoder. The encode
 * strategy and the bytes written to the file both come from that delegate.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;

import java.io.File;

/**
 * An {@link ResourceEncoder} that writes {@link BitmapDrawable}s wrapper {@link Bitmap}s
 * to disk cache.
 */
public class BitmapDrawableEncoder implements ResourceEncoder<BitmapDrawable> {
    public final ResourceEncoder<Bitmap> bitmapEncoder;
    public final BitmapPool bitmapPool;

    public BitmapDrawableEncoder(BitmapPool bitmapPool, ResourceEncoder<Bitmap> encoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapEncoder = encoder;
    }

    @NonNull
    @Override
    public EncodeStrategy getEncodeStrategy(@NonNull DecodeOptions options) {
        return bitmapEncoder.getEncodeStrategy(options);
    }

    @Override
    public boolean encode(@NonNull Resource<BitmapDrawable> drawableResource, @NonNull File file, @NonNull DecodeOptions options) {
        BitmapDrawable drawable = drawableResource.get();
        // The drawable's bitmap is wrapped with the shared pool so the delegate receives a plain
        // Bitmap resource rather than the drawable.
        return bitmapEncoder.encode(new BitmapResource(drawable.getBitmap(), bitmapPool), file, options);
    }
}
