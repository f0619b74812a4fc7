/*
 * Wraps decoded Bitmaps as BitmapDrawable resources tied to a Resources instance held from
 * construction. Both the Context constructor and the deprecated pool constructor pass on to the
 * Resources one.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An {@link ResourceTranscoder} that converts {@link Bitmap}s into
 * {@link BitmapDrawable}s.
 *
 */
public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
  public final Resources resources;

  public BitmapDrawableTranscoder(@NonNull Context context) {
    this(context.getResources());
  }

  /**
   * @deprecated Use {@link #BitmapDrawableTranscoder(Resources)} instead. The
   *             {@link BitmapPool} is no longer required.
   */
  @Deprecated
  public BitmapDrawableTranscoder(
      @NonNull Resources resources,
      BitmapPool bitmapPool) {
    // The pool argument is ignored.
    this(resources);
  }

  public BitmapDrawableTranscoder(@NonNull Resources resources) {
    // The Resources value is checked through Preconditions2.checkNotNull when the object is built.
    this.resources = Preconditions2.checkNotNull(resources);
  }

  @Nullable
  @Override
  public Resource<BitmapDrawable> transcode(
      @NonNull Resource<Bitmap> toTranscode,
      @NonNull DecodeOptions options) {

    // The options are not consulted; the given bitmap resource is wrapped with the held Resources.
    return BitmapDrawableResource.create(resources, toTranscode);
  }
}
