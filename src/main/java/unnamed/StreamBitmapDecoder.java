/*
 * Decodes an InputStream into a Bitmap on API 28 and above. It reads the stream into a ByteBuffer,
 * wraps that as an ImageDecoder source and hands it to the delegate with the target size and
 * options.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.io.InputStream;

@RequiresApi(28)
public final class StreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {
  public final ImageDecoderDelegate decoder = new ImageDecoderDelegate();

  @Override
  public Resource<Bitmap> decode(@NonNull InputStream source, int width, int height, @NonNull DecodeOptions options)
      throws IOException {
    ImageDecoder.Source byteBufferSource = ImageDecoder.createSource(ByteBufferUtil.fromStream(source));
    return decoder.decode(byteBufferSource, width, height, options);
  }

  @Override
  public boolean canDecode(@NonNull InputStream source, @NonNull DecodeOptions options)
      throws IOException {
    // Accepts every stream without reading it.
    return true;
  }
}
