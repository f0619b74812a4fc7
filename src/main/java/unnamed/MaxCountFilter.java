package unnamed;

import java.io.File;

/**
 * Accepts files depend on how many files were already accepted in the directory.
 */
public class MaxCountFilter extends FileAcceptor {

  public final int maxCount;

  public MaxCountFilter(int maxCount) {
    if (maxCount <= 0) throw new IllegalArgumentException("Max count must be positive number!");
    this.maxCount = maxCount;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean accept(File file, long lastModifiedTimeMillis, int acceptedFileCount) {
    // The bound is inclusive: maxCount 3 accepts counts 0 through 3.
    return acceptedFileCount <= maxCount;
  }
}
