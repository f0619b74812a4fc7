/*
 * Implements Glide's ImageHeaderParser on top of AndroidX ExifInterface, for API 27 and above. The
 * ByteBuffer orientation overload wraps the buffer as a stream and delegates to the stream
 * overload, so both overloads share one path.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.load.ImageHeaderParser;
import unnamed.ArrayPool;
import unnamed.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Reads only the orientation, via {@link ExifInterface}; the image type is always reported as unknown.
 */
@RequiresApi(27)
public final class ExifOrientationParser implements ImageHeaderParser {
  @Override
  public int getOrientation(@NonNull InputStream is, @NonNull ArrayPool byteArrayPool)
      throws IOException {
    // ExifInterface consumes the stream, and any IOException it throws propagates to the caller.
    ExifInterface exifInterface = new ExifInterface(is);
    // A missing orientation tag yields 1, the EXIF value for normal orientation.
    int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1 /*defaultValue*/);
    // Only 0 is mapped to UNKNOWN_ORIENTATION; every other value, for example 6, is returned
    // unchanged.
    if (orientation == 0) {
      return UNKNOWN_ORIENTATION;
    }
    return orientation;
  }

  @NonNull
  @Override
  public ImageType getType(@NonNull InputStream is) {
    return ImageType.UNKNOWN;
  }

  @NonNull
  @Override
  public ImageType getType(@NonNull ByteBuffer byteBuffer) {
    return ImageType.UNKNOWN;
  }

  @Override
  public int getOrientation(@NonNull ByteBuffer byteBuffer, @NonNull ArrayPool byteArrayPool)
      throws IOException {
    // The buffer is read through a stream view, so the same EXIF parsing applies to both
    // overloads.
    return getOrientation(ByteBufferUtil.toInputStream(byteBuffer), byteArrayPool);
  }
}
