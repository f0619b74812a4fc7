/*
 * Decodes an animated WebP into one Bitmap and reports whether a stream or buffer holds animated
 * WebP. The stream decode reads every byte and hands off to the buffer decode. That path builds a
 * WebpImage and picks a sample size from the image size against the requested size. It then drives
 * a WebpFrameDecoder to produce a single frame and clears the decoder afterwards. Both handles
 * checks can be switched off through the DISABLE_BITMAP_DECODE option.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.belderia.image.glide.webp.WebpHeaderParser;
import com.belderia.image.glide.webp.WebpImage;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class AnimatedWebpDecoder {
    /**
     * Option key created with FALSE as its default; when a caller sets it true, both handles
     * methods return false before any header is read.
     */
    public static final ku5<Boolean> DISABLE_BITMAP_DECODE =
            ku5.g("com.belderia.image.glide.webp.decoder.AnimatedWebpBitmapDecoder.DisableBitmap",
                            Boolean.FALSE);

    public final zb arrayPool;
    public final fw bitmapPool;
    public final BitmapPoolAdapter frameLoader;

    public AnimatedWebpDecoder(zb arrayPool, fw bitmapPool) {
        this.arrayPool = arrayPool;
        this.bitmapPool = bitmapPool;
        // Built once from both pools in the constructor and shared by every decode call on this
        // instance.
        this.frameLoader = new BitmapPoolAdapter(bitmapPool, arrayPool);
    }

    public ft6<Bitmap> decode(InputStream is, int width, int height,
                                   DecodeOptions options) throws IOException {
        byte[] data = DecodeUtils.readAllBytes(is);
        // A null read ends the decode with a null result rather than an exception.
        if (data == null) {
            return null;
        }
        ByteBuffer buffer = ByteBuffer.wrap(data);
        return decode(buffer, width, height, options);
    }

    public ft6<Bitmap> decode(ByteBuffer inBuffer, int width, int height,
                                                  DecodeOptions options) throws IOException {

        // Copying the remaining bytes advances inBuffer's position to its limit, and that advanced
        // buffer is what the frame decoder receives.
        byte[] row_bytes = new byte[inBuffer.remaining()];
        inBuffer.get(row_bytes, 0, row_bytes.length);

        WebpImage webpImage = WebpImage.create(row_bytes);

        // The sample size compares the image's own width and height with the requested width and
        // height.
        int sampleSize = DecodeUtils.getSampleSize(webpImage.getWidth(), webpImage.getHeight(), width, height);

        WebpFrameDecoder webpDrawable = new WebpFrameDecoder(frameLoader, webpImage, inBuffer, sampleSize);

        try {
            // One frame is decoded and wrapped with the bitmap pool; the finally block clears the
            // frame decoder whether this succeeds or throws.
            webpDrawable.decodeFrame();
            return jw.c(webpDrawable.getFrame(), bitmapPool);
        } finally {
            webpDrawable.clear();
        }
    }

    public boolean handles(InputStream is,
                           @NonNull DecodeOptions options) throws IOException {
        if (options.get(DISABLE_BITMAP_DECODE)) {
            return false;
        }
        // Only the header type is read here, with the array pool handed to the header parser.
        return WebpHeaderParser.isAnimatedWebpType(WebpHeaderParser.getTypeFromStream(is, arrayPool));
    }

    public boolean handles(ByteBuffer byteBuffer,
                           @NonNull DecodeOptions options) throws IOException {
        if (options.get(DISABLE_BITMAP_DECODE)) {
            return false;
        }
        return WebpHeaderParser.isAnimatedWebpType(WebpHeaderParser.getTypeFromBuffer(byteBuffer));
    }

}
