/*
 * Copies a run of shorts from one buffer to another, handing the work to one of three copiers
 * chosen by comparing the source and destination offsets.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.nio.ShortBuffer;

public class ShortBufferCopier implements AudioResampler {
  @Override
  public void copy(@NonNull ShortBuffer src, int srcOffset, @NonNull ShortBuffer dst, int dstOffset, int count) {
    // For example, source offset 2 with destination 5 uses LOWER_SOURCE_COPIER, 5 with 2 uses
    // HIGHER_SOURCE_COPIER, and equal offsets use SAME_OFFSET_COPIER.
    if (srcOffset < dstOffset) {
      LOWER_SOURCE_COPIER.copy(src, srcOffset, dst, dstOffset, count);
    } else if (srcOffset > dstOffset) {
      HIGHER_SOURCE_COPIER.copy(src, srcOffset, dst, dstOffset, count);
    } else {
      SAME_OFFSET_COPIER.copy(src, srcOffset, dst, dstOffset, count);
    }
  }
}
