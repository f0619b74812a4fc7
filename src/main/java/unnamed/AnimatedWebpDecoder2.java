/*
 * Decodes animated WebP data through the platform ImageDecoder, which needs API 28, and wraps the
 * result as a Resource. Each factory method builds a decoder core and wraps it in an adapter, one
 * for streams and one for ByteBuffers. Each adapter answers canDecode by asking the header parsers
 * whether the data is an animated WebP. On decode, an adapter turns its input into an
 * ImageDecoder.Source and calls the core decode. The core rejects any drawable that is not an
 * AnimatedImageDrawable; the wrapper estimates memory size and stops the animation on recycle.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/** A class for decoding animated WebP images into {@link android.graphics.drawable.Drawable}s. */
@RequiresApi(28)
public final class AnimatedWebpDecoder2 {
  @SuppressWarnings({"WeakerAccess", "unused"})
  public static ResourceDecoder<ByteBuffer, Drawable> createByteBufferDecoder(
      List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
    // A separate core is built for each adapter, holding the given parsers and pool.
    return new ByteBufferDrawableDecoder(new AnimatedWebpDecoder2(parsers, arrayPool));
  }

  @SuppressWarnings({"WeakerAccess", "unused"})
  public static ResourceDecoder<InputStream, Drawable> createStreamDecoder(
      List<ImageHeaderParser> parsers, ArrayPool byteArrayPool) {
    return new StreamDrawableDecoder(new AnimatedWebpDecoder2(parsers, byteArrayPool));
  }

  /**
   * The parsers and pool are used only for type detection; the core decode reads neither.
   */
  public final List<ImageHeaderParser> parsers;
  public final ArrayPool arrayPool;

  public AnimatedWebpDecoder2(List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
    this.parsers = parsers;
    this.arrayPool = arrayPool;
  }

  public Resource<Drawable> decode(
      @NonNull ImageDecoder.Source source, int width, int height, @NonNull DecodeOptions options)
      throws IOException {
    // The requested width, height and options go to HeaderDecodeListener, which is passed as the
    // header listener for this decode.
    Drawable drawable =
        ImageDecoder.decodeDrawable(
            source, new HeaderDecodeListener(width, height, options));
    // A result that decodes to a non-animated drawable fails with IOException instead of being
    // wrapped; a null result also fails this check.
    if (!(drawable instanceof AnimatedImageDrawable)) {
      throw new IOException(
          "Received unexpected drawable type for animated webp, failing: " + drawable);
    }

    return new AnimatedWebpDrawable((AnimatedImageDrawable) drawable);
  }

  public boolean isAnimatedWebp(InputStream is) throws IOException {
    ImageHeaderParser.ImageType type = com.bumptech.glide.load.a.f(parsers, is, arrayPool);
    // Of the detected types, only ANIMATED_WEBP counts, so a still WEBP reports false.
    return isAnimatedWebpType(type);
  }

  public boolean isAnimatedWebp(ByteBuffer buffer) throws IOException {
    // The buffer path passes no array pool, unlike the stream path above.
    ImageHeaderParser.ImageType type = com.bumptech.glide.load.a.g(parsers, buffer);
    return isAnimatedWebpType(type);
  }

  public final boolean isAnimatedWebpType(ImageHeaderParser.ImageType type) {
    return type == ImageHeaderParser.ImageType.ANIMATED_WEBP;
  }

  /** Decodes {@link android.graphics.drawable.Drawable}s from {@link InputStream}s. */
  @SuppressWarnings("WeakerAccess")
  public static final class StreamDrawableDecoder implements ResourceDecoder<InputStream, Drawable> {
    public final AnimatedWebpDecoder2 decoder;

    public StreamDrawableDecoder(AnimatedWebpDecoder2 decoder) {
      this.decoder = decoder;
    }

    @Override
    public Resource<Drawable> decode(
        @NonNull InputStream source, int width, int height, @NonNull DecodeOptions options)
        throws IOException {
      // The stream is converted with ByteBufferUtil.fromStream, and the resulting buffer becomes
      // the ImageDecoder source.
      ImageDecoder.Source drawableSource =
          ImageDecoder.createSource(ByteBufferUtil.fromStream(source));
      return decoder.decode(drawableSource, width, height, options);
    }

    @Override
    public boolean canDecode(@NonNull InputStream source, @NonNull DecodeOptions options)
        throws IOException {
      // The answer rests only on the header type; options are not consulted.
      return decoder.isAnimatedWebp(source);
    }
  }

  /** Decodes {@link android.graphics.drawable.Drawable}s from {@link ByteBuffer}s. */
  @SuppressWarnings("WeakerAccess")
  public static final class ByteBufferDrawableDecoder implements ResourceDecoder<ByteBuffer, Drawable> {
    public final AnimatedWebpDecoder2 decoder;

    public ByteBufferDrawableDecoder(AnimatedWebpDecoder2 decoder) {
      this.decoder = decoder;
    }

    @Override
    public Resource<Drawable> decode(
        @NonNull ByteBuffer source, int width, int height, @NonNull DecodeOptions options)
        throws IOException {
      ImageDecoder.Source drawableSource = ImageDecoder.createSource(source);
      return decoder.decode(drawableSource, width, height, options);
    }

    @Override
    public boolean canDecode(@NonNull ByteBuffer source, @NonNull DecodeOptions options)
        throws IOException {
      return decoder.isAnimatedWebp(source);
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static final class AnimatedWebpDrawable implements Resource<Drawable> {
    public final AnimatedImageDrawable drawable;

    /** Multiplier applied to the estimated memory size of the drawable. */
    public static final int BYTES_PER_PIXEL = 2;

    public AnimatedWebpDrawable(AnimatedImageDrawable drawable) {
      this.drawable = drawable;
    }

    @NonNull
    @Override
    public Class<Drawable> getResourceClass() {
      return Drawable.class;
    }

    @NonNull
    @Override
    public AnimatedImageDrawable get() {
      return drawable;
    }

    @Override
    public int getSize() {
      // The product is computed in int, so it stays correct only while width*height*bytes*2 is
      // below 2^31.
      return drawable.getIntrinsicWidth()
          * drawable.getIntrinsicHeight()
          * BitmapUtil.getBytesPerPixel(Bitmap.Config.ARGB_8888)
          * BYTES_PER_PIXEL;
    }

    @Override
    public void recycle() {
      // Stopping first halts frame updates; clearing the callbacks then drops any registered
      // animation listeners.
      drawable.stop();
      drawable.clearAnimationCallbacks();
    }
  }
}
