package unnamed;

import java.io.File;

/**
 * A FileAcceptor that allows max of given file size in dir
 */
public class SizeLimitedEvictor extends FileAcceptor {

  public final long maxSize;

  /**
   * @param maxSize Max file size dir can hold.
   */
  public SizeLimitedEvictor(long maxSize) {
    // Zero or negative limits are rejected here.
    if (maxSize <= 0) {
      throw new IllegalArgumentException("Max size must be positive number!");
    }
    this.maxSize = maxSize;
  }

  @Override public boolean isWithinLimit(File file, long sizeSum, int valueSum) {
    // Only total size is checked; valueSum is ignored. A sum equal to maxSize is still within the
    // limit.
    return sizeSum <= maxSize;
  }
}
