package unnamed;

import androidx.annotation.NonNull;

/** A {@link SizeTransformer} that returns a fixed size for the given initial size. */
public class FixedSizeTransformer implements SizeTransformer {
  public final MaxMinPair size;

  public FixedSizeTransformer(int width, int height) {
    this.size = new MaxMinPair(width, height);
  }

  public FixedSizeTransformer(@NonNull MaxMinPair size) {
    this.size = size;
  }

  @NonNull
  @Override
  public MaxMinPair transform(@NonNull MaxMinPair initialSize) {
    // Ignores initialSize and always returns the same instance set at construction.
    return this.size;
  }
}
