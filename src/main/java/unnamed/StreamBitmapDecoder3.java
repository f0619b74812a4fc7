/*
 * Implements ot6 from InputStream to Bitmap by forwarding each call to the ij8 downsampler
 * unchanged. a goes to l with the stream and options, and b goes to d with the stream, width,
 * height and options.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes bitmaps from input streams through the given downsampler.
 */
public class StreamBitmapDecoder3 implements ot6<InputStream, Bitmap> {
    public final ij8 downsampler;
    public final zb bitmapPool;

    public StreamBitmapDecoder3(ij8 downsampler, zb bitmapPool) {
        this.downsampler = downsampler;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public boolean a(@NonNull InputStream source, @NonNull mu5 options) throws IOException {
        return downsampler.l(source, options);
    }

    @Override
    public ft6<Bitmap> b(
            @NonNull InputStream source, int width, int height, @NonNull mu5 options)
            throws IOException {
        return downsampler.d(source, width, height, options);
    }
}
