package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

 /** * A {@link Resource} wrapping an {@link android.graphics.drawable.BitmapDrawable}. */ public final class BitmapDrawableResource implements Resource<BitmapDrawable>, Initializable { public final Resources resources; public final Resource<Bitmap> bitmapResource; @Deprecated public static BitmapDrawableResource obtain(Context context, Bitmap bitmap) { return (BitmapDrawableResource) create(context.getResources(), BitmapResource.wrap(bitmap, com.bumptech.glide.a.e(context).h())); } @Deprecated public static BitmapDrawableResource obtain( Resources resources, BitmapPool bitmapPool, Bitmap bitmap) { return (BitmapDrawableResource) create(resources, BitmapResource.wrap(bitmap, bitmapPool)); } /** * @param resources Used to create a new drawable. * @param toWrap The {@link Resource} to wrap and adapt. * @return A new {@link Resource} wrapping the resource if the resource is non null, and returning * null if the resource is null. */ @Nullable public static Resource<BitmapDrawable> create( @NonNull Resources resources, @Nullable Resource<Bitmap> toWrap) { if (toWrap == null) { return null; } return new BitmapDrawableResource(resources, toWrap); } public BitmapDrawableResource(@NonNull Resources resources, @NonNull Resource<Bitmap> bitmapResource) { this.resources = Preconditions2.checkNotNull(resources); this.bitmapResource = Preconditions2.checkNotNull(bitmapResource); } @NonNull @Override public Class<BitmapDrawable> getResourceClass() { return BitmapDrawable.class; } @NonNull @Override public BitmapDrawable get() { return new BitmapDrawable(resources, bitmapResource.get()); } @Override public int getSize() { return bitmapResource.getSize(); } @Override public void recycle() { bitmapResource.recycle(); } @Override public void initialize() { if (bitmapResource instanceof Initializable) { ((Initializable) bitmapResource).initialize(); } } }
