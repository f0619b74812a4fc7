/*
 * Decodes an InputStream into a Bitmap resource by passing both calls to an AnimatedWebpDecoder.
 * canDecode forwards to its handles method, and decode forwards width, height and options
 * unchanged. A decode may return null.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;

public class StreamBitmapDecoder2 implements ResourceDecoder<InputStream, Bitmap> {
    public final AnimatedWebpDecoder delegate;

    @Override
    @Nullable
    public Resource<Bitmap> decode(@NonNull InputStream in, int width, int height, @NonNull DecodeOptions options) throws IOException {
        return this.delegate.decode(in, width, height, options);
    }

    public StreamBitmapDecoder2(AnimatedWebpDecoder delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean canDecode(@NonNull InputStream source, @NonNull DecodeOptions options) throws IOException {
        return this.delegate.handles(source, options);
    }
}
