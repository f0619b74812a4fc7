/*
 * Decodes GIF streams for Glide by reading the whole stream into memory and passing a ByteBuffer
 * of it to a wrapped GIF decoder. handles accepts a stream only when animation is not disabled in
 * the options and the header parsers report GIF; decode then returns the wrapped decoder's result,
 * or null when reading fails.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public class StreamGifDecoder implements ResourceDecoder<InputStream, GifDrawable> {
    public static final String TAG = "StreamGifDecoder";
    public final ArrayPool arrayPool;
    public final ResourceDecoder<ByteBuffer, GifDrawable> gifDecoder;
    public final List<ImageHeaderParser> parsers;

    public StreamGifDecoder(List<ImageHeaderParser> list, ResourceDecoder<ByteBuffer, GifDrawable> resourceDecoder, ArrayPool arrayPool) {
        this.parsers = list;
        this.gifDecoder = resourceDecoder;
        this.arrayPool = arrayPool;
    }

    /**
     * Reads up to 16384 bytes per call until read returns -1. Example: a 40,000-byte stream read
     * in full chunks takes 16384, 16384 and 7232 bytes. An IOException yields null instead of the
     * partial data.
     */
    public static byte[] readStream(InputStream inputStream) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        try {
            byte[] buffer = new byte[16384];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            byteArrayOutputStream.flush();
        } catch (IOException e) {
            return null;
        }
        return byteArrayOutputStream.toByteArray();
    }

    @Override
    public boolean handles(@NonNull InputStream inputStream, @NonNull Options options) throws IOException {
        // The option is checked first, so header parsing is skipped when animation is disabled.
        return !options.get(GifOptions.DISABLE_ANIMATION).booleanValue()
                && ImageHeaderParserUtils.getType(this.parsers, inputStream, this.arrayPool) == ImageHeaderParser.ImageType.GIF;
    }

    @Override
    public Resource<GifDrawable> decode(@NonNull InputStream inputStream, int width, int height, @NonNull Options options) throws IOException {
        // The entire stream is held in memory before decoding, with no size limit.
        byte[] data = readStream(inputStream);
        if (data == null) {
            return null;
        }
        // The requested width, height and options are passed unchanged to the wrapped decoder.
        return this.gifDecoder.decode(ByteBuffer.wrap(data), width, height, options);
    }
}
