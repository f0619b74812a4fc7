/*
 * Builds bitmap request options whose transformation usually starts as a Drawable transformation.
 * Each static factory makes a fresh instance and calls the matching instance method, and those
 * methods all funnel into withDrawableTransform. That method wraps the Drawable transformation in
 * BitmapTransformationAdapter and hands it to useTransformation. The transform factory is the
 * exception: it passes a Bitmap transformation straight to useTransformation. For example,
 * defaults() runs withDefaults, which creates a default DrawableTransformation.Builder, calls
 * build() on it and wraps the result.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final class BitmapRequestOptions extends TypedRequestOptions<BitmapRequestOptions, Bitmap> {
    @NonNull
    public static BitmapRequestOptions transform(@NonNull ImageTransformation<Bitmap> transformation) {
        return new BitmapRequestOptions().useTransformation(transformation);
    }

    @NonNull
    public static BitmapRequestOptions defaults() {
        return new BitmapRequestOptions().withDefaults();
    }

    @NonNull
    public static BitmapRequestOptions placeholder(int id) {
        // The id goes through withSize, so it ends up as the argument to the
        // DrawableTransformation.Builder constructor.
        return new BitmapRequestOptions().withSize(id);
    }

    @NonNull
    public static BitmapRequestOptions fromBuilder(@NonNull DrawableTransformation.Builder builder) {
        return new BitmapRequestOptions().withBuilder(builder);
    }

    @NonNull
    public static BitmapRequestOptions fromOptions(@NonNull DrawableTransformation options) {
        return new BitmapRequestOptions().withOptions(options);
    }

    @NonNull
    public static BitmapRequestOptions transformDrawable(
            @NonNull ImageTransformation<Drawable> transformation) {
        return new BitmapRequestOptions().withDrawableTransform(transformation);
    }

    @Override
    public boolean equals(Object o) {
        // Requires the same class as well as equal superclass state; hashCode below only defers to
        // the superclass, so equal instances hash alike.
        return o instanceof BitmapRequestOptions && super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @NonNull
    public BitmapRequestOptions withDefaults() {
        return withBuilder(new DrawableTransformation.Builder());
    }

    @NonNull
    public BitmapRequestOptions withSize(int size) {
        return withBuilder(new DrawableTransformation.Builder(size));
    }

    @NonNull
    public BitmapRequestOptions withBuilder(@NonNull DrawableTransformation.Builder builder) {
        return withDrawableTransform(builder.build());
    }

    @NonNull
    public BitmapRequestOptions withOptions(@NonNull DrawableTransformation options) {
        return withDrawableTransform(options);
    }

    @NonNull
    public BitmapRequestOptions withDrawableTransform(@NonNull ImageTransformation<Drawable> transformation) {
        return useTransformation(new BitmapTransformationAdapter(transformation));
    }
}
