package unnamed;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker;

/**
 * Static utility methods for {@link BinarySearchSeeker} implementations.
 */
public final class SeekerUtils {

  /** Does nothing. */
  public static void ignoreSeeker(BinarySearchSeeker.TimestampSeeker seeker) {
    // Do nothing.
  }
}
