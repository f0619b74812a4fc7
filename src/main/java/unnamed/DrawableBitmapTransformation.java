/*
 * Adapts a Bitmap transformation so it can be applied to a Drawable. The drawable is converted to
 * a pooled Bitmap, transformed, and wrapped back into a BitmapDrawable resource. A drawable that
 * cannot be converted either passes through unchanged or causes an exception, depending on
 * allowUnconvertible. Equality, hashing and the disk cache key all delegate to the wrapped
 * transformation, so two wrappers with equal inner transformations count as the same.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public class DrawableBitmapTransformation implements Transformation<Drawable> {

    public final Transformation<Bitmap> bitmapTransformation;

    /**
     * When true, a drawable with no Bitmap form is returned untouched instead of causing an
     * exception.
     */
    public final boolean allowUnconvertible;

    public DrawableBitmapTransformation(Transformation<Bitmap> bitmapTransformation,
                                        boolean allowUnconvertible) {
        this.bitmapTransformation = bitmapTransformation;
        this.allowUnconvertible = allowUnconvertible;
    }

    /**
     * Unchecked cast that reuses this same instance as a BitmapDrawable transformation; this works
     * because every BitmapDrawable is a Drawable.
     */
    public Transformation<BitmapDrawable> asBitmapDrawable() {
        return (Transformation<BitmapDrawable>) (Transformation) this;
    }

    @Override
    @NonNull
    public Resource<Drawable> transform(
            @NonNull Context context, @NonNull Resource<Drawable> resource, int outWidth, int outHeight) {
        BitmapPool bitmapPool = com.bumptech.glide.a.e(context).h();
        Drawable drawable = resource.get();
        Resource<Bitmap> bitmapResource =
                DrawableConverter.convertToBitmap(bitmapPool, drawable, outWidth, outHeight);
        if (bitmapResource == null) {
            if (!allowUnconvertible) {
                throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
            } else {
                return resource;
            }
        }

        Resource<Bitmap> transformedBitmapResource =
                bitmapTransformation.transform(context, bitmapResource, outWidth, outHeight);
        // If the inner transformation returned its input unchanged, the intermediate bitmap is
        // recycled and the original drawable resource is returned instead of a new wrapper.
        if (transformedBitmapResource.equals(bitmapResource)) {
            transformedBitmapResource.recycle();
            return resource;
        }
        return convertToDrawable(context, transformedBitmapResource);
    }

    public final Resource<Drawable> convertToDrawable(
            Context context, Resource<Bitmap> transformedBitmapResource) {
        return (Resource<Drawable>) (Resource) BitmapDrawableResource.create(context.getResources(), transformedBitmapResource);
    }

    @Override
    public boolean equals(Object o) {
        // allowUnconvertible takes no part in equality, which keeps equals consistent with
        // hashCode and the cache key.
        if (o instanceof DrawableBitmapTransformation) {
            DrawableBitmapTransformation other = (DrawableBitmapTransformation) o;
            return bitmapTransformation.equals(other.bitmapTransformation);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return bitmapTransformation.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        bitmapTransformation.updateDiskCacheKey(messageDigest);
    }
}
