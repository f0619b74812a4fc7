/*
 * Static factories that build GlideRequestOptions, each starting from a new instance and calling
 * one inherited builder method. The no-argument factories and skipMemoryCache store their result
 * in a static field on the first call, and the later calls return that same object. These cached
 * chains also end with n(). The other factories build a new object on every call. equals adds a
 * type check to the superclass comparison, and hashCode delegates unchanged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public class GlideRequestOptions extends mr<GlideRequestOptions> {

    /**
     * Cached result of skipMemoryCache(true). It stays null until that call first runs and is
     * reused afterwards.
     */
    @Nullable
    public static GlideRequestOptions trueOptions;

    /**
     * Separate cache for skipMemoryCache(false), so the two flag values never share an instance.
     */
    @Nullable
    public static GlideRequestOptions falseOptions;

    /**
     * This field and the ones below each belong to one no-argument factory and are filled on that
     * factory's first call.
     */
    @Nullable
    public static GlideRequestOptions circleCropOptions;

    @Nullable
    public static GlideRequestOptions centerInsideOptions;

    @Nullable
    public static GlideRequestOptions centerCropOptions;

    @Nullable
    public static GlideRequestOptions fitCenterOptions;

    @Nullable
    public static GlideRequestOptions noAnimationOptions;

    @Nullable
    public static GlideRequestOptions noTransformOptions;

    @CheckResult
    @NonNull
    public static GlideRequestOptions centerCrop() {
        // The chain runs once. Every later call returns the identical object, so results from two
        // calls compare equal by reference.
        if (centerCropOptions == null) {
            centerCropOptions = new GlideRequestOptions().o().n();
        }
        return centerCropOptions;
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions centerInside() {
        if (centerInsideOptions == null) {
            centerInsideOptions = new GlideRequestOptions().p().n();
        }
        return centerInsideOptions;
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions fitCenter() {
        if (fitCenterOptions == null) {
            fitCenterOptions = new GlideRequestOptions().q().n();
        }
        return fitCenterOptions;
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions circleCrop() {
        if (circleCropOptions == null) {
            circleCropOptions = new GlideRequestOptions().I().n();
        }
        return circleCropOptions;
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions dontTransform() {
        if (noTransformOptions == null) {
            noTransformOptions = new GlideRequestOptions().y().n();
        }
        return noTransformOptions;
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions dontAnimate() {
        if (noAnimationOptions == null) {
            noAnimationOptions = new GlideRequestOptions().z().n();
        }
        return noAnimationOptions;
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions skipMemoryCache(boolean skipMemoryCache) {
        // The flag picks the cache: true reads and fills trueOptions, and false reads and fills
        // falseOptions.
        if (skipMemoryCache) {
            if (trueOptions == null) {
                trueOptions = new GlideRequestOptions().N0(true).n();
            }
            return trueOptions;
        } else {
            if (falseOptions == null) {
                falseOptions = new GlideRequestOptions().N0(false).n();
            }
            return falseOptions;
        }
    }

    /**
     * From here on, each factory builds a fresh object per call, stores nothing, and does not call
     * n().
     */
    @CheckResult
    @NonNull
    public static GlideRequestOptions transformOf(@NonNull ev7<Bitmap> transformation) {
        return new GlideRequestOptions().Q0(transformation);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions decodeTypeOf(@NonNull Class<?> clazz) {
        return new GlideRequestOptions().v(clazz);
    }


    @CheckResult
    @NonNull
    public static GlideRequestOptions diskCacheStrategyOf(@NonNull d01 diskCacheStrategy) {
        return new GlideRequestOptions().x(diskCacheStrategy);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
        return new GlideRequestOptions().A(strategy);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format){
        return new GlideRequestOptions().C(format);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions encodeQualityOf(@IntRange(from = 0, to = 100) int quality){
        return new GlideRequestOptions().D(quality);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions placeholderOf(@DrawableRes int placeholderId){
        return new GlideRequestOptions().E(placeholderId);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions placeholderDrawableOf(@Nullable Drawable placeholderDrawable){
        return new GlideRequestOptions().F(placeholderDrawable);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions decodeFormatOf(@NonNull DecodeFormat format){
        return new GlideRequestOptions().J(format);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions frameTimeOf(@IntRange(from = 0) long frameTimeMicros){
        return new GlideRequestOptions().K(frameTimeMicros);
    }

    @CheckResult
    @NonNull
    public static <T> GlideRequestOptions optionOf(@NonNull ku5<T> option, @NonNull T value) {
        return new GlideRequestOptions().K0(option, value);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions overrideSizeOf(int size) {
        // Builds a square override: overrideSizeOf(200) equals overrideOf(200, 200).
        return overrideOf(size, size);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions overrideOf(int width, int height) {
        return new GlideRequestOptions().C0(width, height);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions fallbackOf(@DrawableRes int fallbackId){
        return new GlideRequestOptions().D0(fallbackId);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions fallbackDrawableOf(@Nullable Drawable fallbackDrawable){
        return new GlideRequestOptions().E0(fallbackDrawable);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions priorityOf(@NonNull Priority priority){
        return new GlideRequestOptions().F0(priority);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions signatureOf(@NonNull Key2 signature){
        return new GlideRequestOptions().L0(signature);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions thumbnailOf(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier){
        return new GlideRequestOptions().M0(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions timeoutOf(@IntRange(from = 0) int timeoutMs) {
        return new GlideRequestOptions().P0(timeoutMs);
    }

    @Override
    public boolean equals(Object o) {
        // An mr object that is not a GlideRequestOptions is never equal to this one, whatever
        // super.equals would report.
        return o instanceof GlideRequestOptions && super.equals(o);
    }

    @Override
    public int hashCode() {
        // Delegating keeps equal objects on equal hash codes, since equals only adds a type check.
        return super.hashCode();
    }

}
