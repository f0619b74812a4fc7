/*
 * Turns a decoded GIF resource into a byte-array resource by converting the GifDrawable's
 * underlying ByteBuffer with ByteBufferUtil.toBytes; the decode options are not read.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.nio.ByteBuffer;

public class GifDrawableToBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {
  @Nullable
  @Override
  public Resource<byte[]> transcode(@NonNull Resource<GifDrawable> toTranscode, @NonNull DecodeOptions options) {
    GifDrawable gifData = toTranscode.get();

    ByteBuffer byteBuffer = gifData.getBuffer();

    return new BytesResource(ByteBufferUtil.toBytes(byteBuffer));
  }
}
