/*
 * Glide module that registers bitmap and WebP decoding components, all built on the bitmap pool
 * and byte-array pool taken from the Glide instance. A Downsampler backs the plain ByteBuffer and
 * InputStream bitmap decoders, and those are also wrapped into BitmapDrawable decoders. An
 * animated WebP decoder supplies a second pair of Bitmap decoders for the same source types, and a
 * frame decoder produces WebpDrawable results that also get an encoder.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.belderia.image.glide.webp.decoder.WebpDrawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

import java.io.InputStream;
import java.nio.ByteBuffer;

@GlideModuleAnno()
public class WebpGlideModule extends GlideModuleBase {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        Resources resources = context.getResources();

        BitmapPool bitmapPool = glide.h();
        ByteArrayPool byteArrayPool = glide.g();
        // One Downsampler is shared by both plain bitmap decoders, so ByteBuffer and InputStream
        // sources take the same downsampling path.
        final Downsampler downsampler = new Downsampler(registry.g(), resources.getDisplayMetrics(), bitmapPool, byteArrayPool);
        AnimatedWebpDecoder animatedWebpDecoder = new AnimatedWebpDecoder(byteArrayPool, bitmapPool);
        ByteBufferBitmapDecoder byteBufferBitmapDecoder = new ByteBufferBitmapDecoder(downsampler);
        StreamBitmapDecoder3 streamBitmapDecoder = new StreamBitmapDecoder3(downsampler, byteArrayPool);
        WebpFrameDecoder webpFrameDecoder = new WebpFrameDecoder(context, byteArrayPool, bitmapPool);
        // The chained calls pass, in order: two plain Bitmap decoders, two BitmapDrawable
        // wrappers, two animated Bitmap decoders, two WebpDrawable decoders for ByteBuffer and
        // InputStream, and finally the WebpDrawable encoder.
        registry.s("Bitmap", ByteBuffer.class, Bitmap.class, byteBufferBitmapDecoder).s("Bitmap", InputStream.class, Bitmap.class, streamBitmapDecoder).s("BitmapDrawable", ByteBuffer.class, BitmapDrawable.class, new BitmapDrawableDecoder<>(resources, byteBufferBitmapDecoder)).s("BitmapDrawable", InputStream.class, BitmapDrawable.class, new BitmapDrawableDecoder<>(resources, streamBitmapDecoder)).s("Bitmap", ByteBuffer.class, Bitmap.class, new ByteBufferAnimatedDecoder(animatedWebpDecoder)).s("Bitmap", InputStream.class, Bitmap.class, new StreamBitmapDecoder2(animatedWebpDecoder)).r(ByteBuffer.class, WebpDrawable.class, webpFrameDecoder).r(InputStream.class, WebpDrawable.class, new StreamWebpDecoder(webpFrameDecoder, byteArrayPool)).p(WebpDrawable.class, new WebpResourceEncoder());
    }

}
