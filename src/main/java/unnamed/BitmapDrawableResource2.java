/*
 * Adapts a BitmapDrawable to the resource contract. Its size is the wrapped bitmap's byte size,
 * recycling hands the bitmap to bitmapPool instead of discarding it, and initialization calls
 * prepareToDraw so the bitmap is readied before its first draw.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

/**
 * A resource wrapping a {@link BitmapDrawable}.
 */
public class BitmapDrawableResource2 extends DrawableResourceBase<BitmapDrawable>
    implements Initializable {
  public final BitmapPool bitmapPool;

  public BitmapDrawableResource2(BitmapDrawable drawable, BitmapPool bitmapPool) {
    super(drawable);
    this.bitmapPool = bitmapPool;
  }

  @NonNull
  @Override
  public Class<BitmapDrawable> getResourceClass() {
    return BitmapDrawable.class;
  }

  @Override
  public int getSize() {
    return BitmapUtil.getBitmapByteSize(drawable.getBitmap());
  }

  @Override
  public void recycle() {
    bitmapPool.put(drawable.getBitmap());
  }

  @Override
  public void initialize() {
    drawable.getBitmap().prepareToDraw();
  }
}
