package unnamed;

import androidx.annotation.NonNull;

/**
 * Scales a size down to fit within the maximum width and height, keeping its aspect ratio and
 * rounding both sides down to even values.
 */
public class TargetSizeResizer implements ThrowingTransformer {
  public final int maxWidth;
  public final int maxHeight;

  /**
   * Bounds only the width; the height is unlimited.
   */
  public TargetSizeResizer(final int maxWidthAndHeight) {
    maxWidth = maxWidthAndHeight;
    maxHeight = Integer.MAX_VALUE;
  }

  public TargetSizeResizer(final int maxWidth, final int maxHeight) {
    this.maxWidth = maxWidth;
    this.maxHeight = maxHeight;
  }

  @Override
  @NonNull
  public MinMaxPair apply(@NonNull MinMaxPair size) {
    if ((size.getMin() <= maxWidth) && (size.getMax() <= maxHeight)) {
      return size;
    }

    // Example: 1000x3000 into 720x1280 gives ratios 1.39 and 2.34. The height limits, so h=1280
    // and w=(int)(1280*0.333)=426, already even.
    float widthPercentage = size.getMin() / (float) maxWidth;
    float heightPercentage = size.getMax() / (float) maxHeight;
    float aspect = size.getMin() / (float) size.getMax();

    int w, h;
    if (heightPercentage >= widthPercentage) {
      h = maxHeight;
      w = (int) (h * aspect);
    } else { // widthPercentage > heightPercentage
      w = maxWidth;
      h = (int) (w / aspect);
    }

    if (w % 2 != 0) {
      w--;
    }

    if (h % 2 != 0) {
      h--;
    }

    return new MinMaxPair(w, h);
  }
}
