/*
 * Wraps an image-request options base class so that each chained setter returns
 * ImageRequestOptions instead of the base type, and calls can chain without casts. Each override
 * only delegates to the superclass and casts what it returns. The static helpers come in two
 * kinds. The *Options() methods hand out shared, locked presets that are built lazily and held in
 * the public static fields. The *Of methods build a fresh instance with one option set, which
 * callers may keep configuring.
 */
package unnamed;

import android.content.res.Resources;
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

/**
 * Image request options whose chained setters return this type, with cached presets.
 */
public final class ImageRequestOptions extends GlideRequestOptions implements Cloneable {

    /**
     * Filled lazily by the matching *Options() factory below. These fields are public and not
     * final, so any code can replace them, and a null value makes the next factory call build a
     * new preset.
     */
    public static ImageRequestOptions dontAnimateCached;
    public static ImageRequestOptions fitCenterCached;
    public static ImageRequestOptions centerCropCached;
    public static ImageRequestOptions circleCropCached;
    public static ImageRequestOptions noTransformCached;
    public static ImageRequestOptions dontTransformCached;

    /**
     * Returns the superclass result cast back to this type. The cast succeeds only when that
     * result's runtime type is ImageRequestOptions, for example when the superclass returns this
     * object; otherwise it throws ClassCastException. The same holds for every override below.
     */
    @Override
    @NonNull
    public ImageRequestOptions lock() {
        return (ImageRequestOptions) super.lock();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions priority(@NonNull Priority priority) {
        return (ImageRequestOptions) super.priority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions autoClone() {
        return (ImageRequestOptions) super.autoClone();
    }

    /**
     * The type parameter Y ties the value to the Option's type, so a value of another type is a
     * compile error rather than a runtime one.
     */
    @Override
    @CheckResult
    @NonNull
    public <Y> ImageRequestOptions setOption(@NonNull Option<Y> option, @NonNull Y second) {
        return (ImageRequestOptions) super.setOption(option, second);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions centerCrop2() {
        return (ImageRequestOptions) super.centerCrop2();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions diskCacheStrategy(@NonNull CacheStrategy strategy) {
        return (ImageRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions fitCenter2() {
        return (ImageRequestOptions) super.fitCenter2();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        return (ImageRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    /**
     * Narrows clone() to return ImageRequestOptions so callers get a copy without casting. This
     * works only if the superclass clone yields an instance of the runtime class.
     */
    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions clone() {
        return (ImageRequestOptions) super.clone();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        return (ImageRequestOptions) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions decodeType(@NonNull Class<?> c) {
        return (ImageRequestOptions) super.decodeType(c);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions themeOf(@Nullable Resources.Theme theme) {
        return (ImageRequestOptions) super.themeOf(theme);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions circleCrop2() {
        return (ImageRequestOptions) super.circleCrop2();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions timeout(@IntRange(from = 0) int timeout) {
        return (ImageRequestOptions) super.timeout(timeout);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions frame(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (ImageRequestOptions) super.frame(diskCacheStrategy);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions transform(@NonNull ImageTransformation<Bitmap> transform) {
        return (ImageRequestOptions) super.transform(transform);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions dontTransform2() {
        return (ImageRequestOptions) super.dontTransform2();
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> ImageRequestOptions addTransform(@NonNull Class<Y> y, @NonNull ImageTransformation<Y> second) {
        return (ImageRequestOptions) super.addTransform(y, second);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions noTransform() {
        return (ImageRequestOptions) super.noTransform();
    }

    @SafeVarargs
    @Override
    @NonNull
    @CheckResult
    public final ImageRequestOptions transforms(@NonNull ImageTransformation<Bitmap>... transformations) {
        return (ImageRequestOptions) super.transforms(transformations);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (ImageRequestOptions) super.downsample(downsampleStrategy);
    }

    @Deprecated
    @Override
    @SafeVarargs
    @NonNull
    @CheckResult
    public final ImageRequestOptions legacyTransforms(@NonNull ImageTransformation<Bitmap>... transformations) {
        return (ImageRequestOptions) super.legacyTransforms(transformations);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions useAnimationPool(boolean useAnimationPool) {
        return (ImageRequestOptions) super.useAnimationPool(useAnimationPool);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions compressFormat(@NonNull Bitmap.CompressFormat compressFormat) {
        return (ImageRequestOptions) super.compressFormat(compressFormat);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions disallowHardwareConfig(boolean value) {
        return (ImageRequestOptions) super.disallowHardwareConfig(value);
    }

    /**
     * The 0..100 range is a lint hint; out-of-range values are not rejected here.
     */
    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions compressQuality(@IntRange(from = 0, to = 100) int compressQuality) {
        return (ImageRequestOptions) super.compressQuality(compressQuality);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions fallbackResource(@DrawableRes int fallbackResourceId) {
        return (ImageRequestOptions) super.fallbackResource(fallbackResourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions fallback(@Nullable Drawable fallbackDrawable) {
        return (ImageRequestOptions) super.fallback(fallbackDrawable);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions placeholderResource(@DrawableRes int drawableResourceId) {
        return (ImageRequestOptions) super.placeholderResource(drawableResourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions placeholder(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.placeholder(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions dontAnimate2() {
        return (ImageRequestOptions) super.dontAnimate2();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions decodeFormat(@NonNull DecodeFormat decodeFormat) {
        return (ImageRequestOptions) super.decodeFormat(decodeFormat);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions frameTime(@IntRange(from = 0) long frameTimeMicros) {
        return (ImageRequestOptions) super.frameTime(frameTimeMicros);
    }

    @NonNull
    @Override
    public ImageRequestOptions optionalCenterCrop() {
        return (ImageRequestOptions) super.optionalCenterCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (ImageRequestOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions optionalCenterInside() {
        return (ImageRequestOptions) super.optionalCenterInside();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions centerInside2() {
        return (ImageRequestOptions) super.centerInside2();
    }

    @NonNull
    @Override
    public ImageRequestOptions optionalFitCenter() {
        return (ImageRequestOptions) super.optionalFitCenter();
    }

    @NonNull
    @Override
    public ImageRequestOptions optionalCircleCrop() {
        return (ImageRequestOptions) super.optionalCircleCrop();
    }

    @NonNull
    @Override
    public ImageRequestOptions optionalTransform(@NonNull ImageTransformation<Bitmap> transform) {
        return (ImageRequestOptions) super.optionalTransform(transform);
    }

    /**
     * Same type binding as addTransform: the transformation must match the Class<Y> passed with
     * it.
     */
    @NonNull
    @Override
    public <Y> ImageRequestOptions optionalAddTransform(@NonNull Class<Y> y, @NonNull ImageTransformation<Y> second) {
        return (ImageRequestOptions) super.optionalAddTransform(y, second);
    }

    @NonNull
    @Override
    public ImageRequestOptions errorResource(int resourceId) {
        return (ImageRequestOptions) super.errorResource(resourceId);
    }

    /**
     * Width and height are forwarded without any check in this class.
     */
    @NonNull
    @Override
    public ImageRequestOptions overrideSize(int width, int height) {
        return (ImageRequestOptions) super.overrideSize(width, height);
    }

    @NonNull
    @Override
    public ImageRequestOptions placeholderResourceOverride(@DrawableRes int resourceId) {
        return (ImageRequestOptions) super.placeholderResourceOverride(resourceId);
    }

    @NonNull
    @Override
    public ImageRequestOptions placeholderOverride(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.placeholderOverride(drawable);
    }

    /**
     * Accepts RequestOptions of any type argument and hands it to the superclass, while still
     * returning this subclass for further chaining.
     */
    @NonNull
    @Override
    public ImageRequestOptions apply(@NonNull RequestOptions<?> other) {
        return (ImageRequestOptions) super.apply(other);
    }

    /**
     * Builds the preset on the first call by applying centerCrop2(), then autoClone(), then
     * lock(). Unlike the other presets, it adds autoClone() before locking. Later calls return the
     * same cached object, so every caller shares one instance.
     */
    @NonNull
    public static ImageRequestOptions centerCropOptions() {
        if (centerCropCached == null) {
            centerCropCached = new ImageRequestOptions().centerCrop2().autoClone().lock();
        }
        return centerCropCached;
    }

    /**
     * Same lazy pattern as centerCropOptions, but fitCenter2() goes straight to lock() with no
     * autoClone().
     */
    @NonNull
    public static ImageRequestOptions fitCenterOptions() {
        if (fitCenterCached == null) {
            fitCenterCached = new ImageRequestOptions().fitCenter2().lock();
        }
        return fitCenterCached;
    }

    /**
     * Cached circle-crop preset, built once with circleCrop2() and locked.
     */
    @NonNull
    public static ImageRequestOptions circleCropOptions() {
        if (circleCropCached == null) {
            circleCropCached = new ImageRequestOptions().circleCrop2().lock();
        }
        return circleCropCached;
    }

    /**
     * Cached preset built with dontAnimate2() and locked.
     */
    @NonNull
    public static ImageRequestOptions dontAnimateOptions() {
        if (dontAnimateCached == null) {
            dontAnimateCached = new ImageRequestOptions().dontAnimate2().lock();
        }
        return dontAnimateCached;
    }

    /**
     * Kept in its own cache separate from noTransformOptions, because it applies dontTransform2()
     * rather than noTransform().
     */
    @NonNull
    public static ImageRequestOptions dontTransformOptions() {
        if (dontTransformCached == null) {
            dontTransformCached = new ImageRequestOptions().dontTransform2().lock();
        }
        return dontTransformCached;
    }

    /**
     * Applies noTransform() and locks; cached in noTransformCached, not dontTransformCached.
     */
    @NonNull
    public static ImageRequestOptions noTransformOptions() {
        if (noTransformCached == null) {
            noTransformCached = new ImageRequestOptions().noTransform().lock();
        }
        return noTransformCached;
    }

    /**
     * Unlike the presets, each call returns a new, unlocked instance that the caller can keep
     * configuring. It sets the placeholder through placeholderOverride, not placeholder().
     */
    @NonNull
    public static ImageRequestOptions placeholderOf(@Nullable Drawable drawable) {
        return new ImageRequestOptions().placeholderOverride(drawable);
    }

    /**
     * This and the *Of factories below each start from a new ImageRequestOptions and apply one
     * setter. Two calls with the same argument give two distinct objects.
     */
    @NonNull
    public static ImageRequestOptions transformOf2(@NonNull ImageTransformation<Bitmap> transformation) {
        return new ImageRequestOptions().transform(transformation);
    }

    @NonNull
    public static ImageRequestOptions priorityOf2(@NonNull Priority priority) {
        return new ImageRequestOptions().priority(priority);
    }

    @NonNull
    public static ImageRequestOptions diskCacheStrategyOf(@NonNull CacheStrategy diskCacheStrategy) {
        return new ImageRequestOptions().diskCacheStrategy(diskCacheStrategy);
    }

    /**
     * The 0..1 range is not checked here; the value goes straight to sizeMultiplier.
     */
    @NonNull
    public static ImageRequestOptions sizeMultiplierOf(@FloatRange(from = 0, to = 1) float value) {
        return new ImageRequestOptions().sizeMultiplier(value);
    }

    /**
     * Passes flag unchanged to onlyRetrieveFromCache.
     */
    @NonNull
    public static ImageRequestOptions cacheEnabledOf(boolean flag) {
        return new ImageRequestOptions().onlyRetrieveFromCache(flag);
    }

    @NonNull
    public static ImageRequestOptions decodeTypeOf2(@NonNull Class<?> c) {
        return new ImageRequestOptions().decodeType(c);
    }

    @NonNull
    public static ImageRequestOptions timeoutOf2(@IntRange(from = 0) int value) {
        return new ImageRequestOptions().timeout(value);
    }

    /**
     * Takes a DiskCacheStrategy and forwards it to frame().
     */
    @NonNull
    public static ImageRequestOptions frameOf(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return new ImageRequestOptions().frame(diskCacheStrategy);
    }

    @NonNull
    public static ImageRequestOptions downsampleOf2(@NonNull DownsampleStrategy downsampleStrategy) {
        return new ImageRequestOptions().downsample(downsampleStrategy);
    }

    @NonNull
    public static ImageRequestOptions compressFormatOf(@NonNull Bitmap.CompressFormat format) {
        return new ImageRequestOptions().compressFormat(format);
    }

    @NonNull
    public static ImageRequestOptions compressQualityOf(@IntRange(from = 0, to = 100) int value) {
        return new ImageRequestOptions().compressQuality(value);
    }

    @NonNull
    public static ImageRequestOptions fallbackResourceOf(@DrawableRes int id) {
        return new ImageRequestOptions().fallbackResource(id);
    }

    @NonNull
    public static ImageRequestOptions fallbackOf(@Nullable Drawable drawable) {
        return new ImageRequestOptions().fallback(drawable);
    }

    @NonNull
    public static ImageRequestOptions decodeFormatOf2(@NonNull DecodeFormat format) {
        return new ImageRequestOptions().decodeFormat(format);
    }

    @NonNull
    public static ImageRequestOptions frameTimeOf2(@IntRange(from = 0) long value) {
        return new ImageRequestOptions().frameTime(value);
    }

    /**
     * T binds the value to the option's type, as in setOption.
     */
    @NonNull
    public static <T> ImageRequestOptions optionOf2(@NonNull Option<T> option, @NonNull T value) {
        return new ImageRequestOptions().setOption(option, value);
    }

    @NonNull
    public static ImageRequestOptions errorResourceOf(int resourceId) {
        return new ImageRequestOptions().errorResource(resourceId);
    }

    /**
     * Dimensions are passed as given, without validation here.
     */
    @NonNull
    public static ImageRequestOptions overrideSizeOf(int width, int height) {
        return new ImageRequestOptions().overrideSize(width, height);
    }

    /**
     * Uses placeholderResourceOverride rather than placeholderResource, matching placeholderOf's
     * use of placeholderOverride.
     */
    @NonNull
    public static ImageRequestOptions placeholderResourceOf(@DrawableRes int id) {
        return new ImageRequestOptions().placeholderResourceOverride(id);
    }
}
