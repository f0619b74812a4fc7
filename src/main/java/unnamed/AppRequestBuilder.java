/*
 * Wraps a generic request builder so that each chained call returns AppRequestBuilder instead of
 * its base type gs6, letting callers keep the subtype through a fluent chain. Nearly every
 * override calls the superclass method and casts its result. The cast checks only the raw class at
 * runtime, because the TranscodeType argument is erased. k1 is the one method that builds
 * something new: it copies this builder into a File-typed one and applies gs6.j4 to that copy. One
 * constructor derives a builder from another with a different transcode class; the other starts
 * from the glide, requestManager, transcodeClass and Context parameters.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * Request builder whose chained calls keep returning this type.
 *
 * @param <TranscodeType> The type of resource that will be delivered for this load.
 */
public class AppRequestBuilder<TranscodeType> extends gs6<TranscodeType>
        implements Cloneable {
    /**
     * Derives a builder of another transcode class from an existing gs6. k1 calls this with
     * File.class, passing itself as other.
     */
    public AppRequestBuilder(@NonNull Class<TranscodeType> transcodeClass,
                             @NonNull gs6<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Root constructor. All four arguments are marked non-null and are handed straight to gs6.
     */
    public AppRequestBuilder(@NonNull com.bumptech.glide.a glide, @NonNull ls6 requestManager,
                             @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * The cast succeeds only while gs6 returns an AppRequestBuilder, such as this object;
     * otherwise a ClassCastException is thrown here. The same holds for each pass-through below.
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> t0() {
        return (AppRequestBuilder<TranscodeType>) super.t0();
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> u0() {
        return (AppRequestBuilder<TranscodeType>) super.u0();
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> v0() {
        return (AppRequestBuilder<TranscodeType>) super.v0();
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> w0() {
        return (AppRequestBuilder<TranscodeType>) super.w0();
    }

    /**
     * Accepts only an ev7 parameterised on Bitmap, whereas A0 below takes any resource class Y
     * with an ev7 of the same Y.
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> y0(@NonNull ev7<Bitmap> transformation) {
        return (AppRequestBuilder<TranscodeType>) super.y0(transformation);
    }

    /**
     * The shared type parameter Y makes the compiler reject a mismatched pair, for example
     * Class<Bitmap> with ev7<Drawable>.
     */
    @CheckResult
    @NonNull
    @Override
    public <Y> AppRequestBuilder<TranscodeType> A0(@NonNull Class<Y> resourceClass,
                                                   @NonNull ev7<Y> transformation) {
        return (AppRequestBuilder<TranscodeType>) super.A0(resourceClass, transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> B0(int value) {
        return (AppRequestBuilder<TranscodeType>) super.B0(value);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> C0(int width, int height) {
        return (AppRequestBuilder<TranscodeType>) super.C0(width, height);
    }

    /**
     * Lint checks that drawableRes comes from a drawable resource; a plain int from elsewhere is
     * flagged.
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> D0(
            @DrawableRes int drawableRes) {
        return (AppRequestBuilder<TranscodeType>) super.D0(drawableRes);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> E0(@Nullable Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.E0(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> F0(@NonNull Priority priority) {
        return (AppRequestBuilder<TranscodeType>) super.F0(priority);
    }

    /**
     * Y binds the option to its value's type, so a ku5<Integer> accepts only an Integer value at
     * compile time.
     */
    @CheckResult
    @NonNull
    @Override
    public <Y> AppRequestBuilder<TranscodeType> K0(
            @NonNull ku5<Y> option, @NonNull Y y) {
        return (AppRequestBuilder<TranscodeType>) super.K0(option, y);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> L0(@NonNull sa3 key) {
        return (AppRequestBuilder<TranscodeType>) super.L0(key);
    }

    /**
     * The annotation makes lint flag literals outside 0 to 1, such as 1.5f; nothing in this
     * override checks the value at runtime.
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> M0(
            @FloatRange(from = 0, to = 1) float sizeMultiplier) {
        return (AppRequestBuilder<TranscodeType>) super.M0(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> N0(boolean skip) {
        return (AppRequestBuilder<TranscodeType>) super.N0(skip);
    }

    /**
     * The listener must be typed on the same TranscodeType as this builder; u1 below takes the
     * same listener type.
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> Z0(
            @Nullable ks6<TranscodeType> imageLoadListener) {
        return (AppRequestBuilder<TranscodeType>) super.Z0(imageLoadListener);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> O0(
            @Nullable Resources.Theme theme) {
        return (AppRequestBuilder<TranscodeType>) super.O0(theme);
    }

    /**
     * Accepts options of any mr type. Because it is overridden here, the File builder made in k1
     * stays an AppRequestBuilder after l(gs6.j4).
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> l(@NonNull mr<?> requestOptions) {
        return (AppRequestBuilder<TranscodeType>) super.l(requestOptions);
    }

    /**
     * Deprecated, and unlike M0 it carries no 0-to-1 range annotation, so lint does not check its
     * argument.
     */
    @Deprecated
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> K1(float sizeMultiplier) {
        return (AppRequestBuilder<TranscodeType>) super.K1(sizeMultiplier);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> n() {
        return (AppRequestBuilder<TranscodeType>) super.n();
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> i1(
            @Nullable gs6<TranscodeType> transcodeTypeBaseRequestBuilder) {
        return (AppRequestBuilder<TranscodeType>) super.i1(transcodeTypeBaseRequestBuilder);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> L1(
            @Nullable gs6<TranscodeType> baseRequestBuilder) {
        return (AppRequestBuilder<TranscodeType>) super.L1(baseRequestBuilder);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> o() {
        return (AppRequestBuilder<TranscodeType>) super.o();
    }

    /**
     * Takes a nullable list of builders that all share this builder's TranscodeType.
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> M1(
            @Nullable List<gs6<TranscodeType>> builders) {
        return (AppRequestBuilder<TranscodeType>) super.M1(builders);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> p() {
        return (AppRequestBuilder<TranscodeType>) super.p();
    }

    @SafeVarargs
    @CheckResult
    @NonNull
    @Override
    public final AppRequestBuilder<TranscodeType> N1(
            @Nullable gs6<TranscodeType>... builders) {
        return (AppRequestBuilder<TranscodeType>) super.N1(builders);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> q() {
        return (AppRequestBuilder<TranscodeType>) super.q();
    }

    /**
     * Lint flags negative literals here; the value itself passes through unchecked.
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> P0(
            @IntRange(from = 0) int timeoutMs) {
        return (AppRequestBuilder<TranscodeType>) super.P0(timeoutMs);
    }

    @CheckResult
    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> Q0(
            @NonNull ev7<Bitmap> transformation) {
        return (AppRequestBuilder<TranscodeType>) super.Q0(transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> v(@NonNull Class<?> resourceClass) {
        return (AppRequestBuilder<TranscodeType>) super.v(resourceClass);
    }

    /**
     * Same type pairing as A0: resourceClass and transformation must agree on Y.
     */
    @CheckResult
    @NonNull
    @Override
    public <Y> AppRequestBuilder<TranscodeType> T0(
            @NonNull Class<Y> resourceClass, @NonNull ev7<Y> transformation) {
        return (AppRequestBuilder<TranscodeType>) super.T0(resourceClass, transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> w() {
        return (AppRequestBuilder<TranscodeType>) super.w();
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> V0(
            @NonNull ev7<Bitmap>... transformations) {
        return (AppRequestBuilder<TranscodeType>) super.V0(transformations);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> x(@NonNull d01 strategy) {
        return (AppRequestBuilder<TranscodeType>) super.x(strategy);
    }

    /**
     * Deprecated; it has the same Bitmap varargs parameter list as V0.
     */
    @CheckResult
    @Deprecated
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> W0(
            @NonNull ev7<Bitmap>... transformations) {
        return (AppRequestBuilder<TranscodeType>) super.W0(transformations);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> y() {
        return (AppRequestBuilder<TranscodeType>) super.y();
    }

    /**
     * The ? super TranscodeType bound lets options written for a supertype serve this builder, for
     * example options for Drawable on a builder whose TranscodeType is a Drawable subclass.
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> O1(
            @NonNull sv7<?, ? super TranscodeType> transitionOptions) {
        return (AppRequestBuilder<TranscodeType>) super.O1(transitionOptions);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> z() {
        return (AppRequestBuilder<TranscodeType>) super.z();
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> X0(boolean processZeroSimilarityDrawable) {
        return (AppRequestBuilder<TranscodeType>) super.X0(processZeroSimilarityDrawable);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> A(
            @NonNull DownsampleStrategy strategy) {
        return (AppRequestBuilder<TranscodeType>) super.A(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> Y0(boolean retrieveFromCache) {
        return (AppRequestBuilder<TranscodeType>) super.Y0(retrieveFromCache);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> C(
            @NonNull Bitmap.CompressFormat format) {
        return (AppRequestBuilder<TranscodeType>) super.C(format);
    }

    /**
     * Lint expects a value from 0 to 100, for example 90; nothing here enforces it.
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> D(
            @IntRange(from = 0, to = 100) int value) {
        return (AppRequestBuilder<TranscodeType>) super.D(value);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> E(
            @DrawableRes int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.E(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> F(@Nullable Drawable errorDrawable) {
        return (AppRequestBuilder<TranscodeType>) super.F(errorDrawable);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> j1(Object model) {
        return (AppRequestBuilder<TranscodeType>) super.j1(model);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> G(
            @DrawableRes int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.G(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> H(@Nullable Drawable placeholderDrawable) {
        return (AppRequestBuilder<TranscodeType>) super.H(placeholderDrawable);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> I() {
        return (AppRequestBuilder<TranscodeType>) super.I();
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> J(
            @NonNull DecodeFormat format) {
        return (AppRequestBuilder<TranscodeType>) super.J(format);
    }

    /**
     * The name gives the unit as microseconds; lint rejects negative literals.
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> K(@IntRange(from = 0) long frameTimeMicros) {
        return (AppRequestBuilder<TranscodeType>) super.K(frameTimeMicros);
    }

    /**
     * Returns a new File-typed builder rather than a cast of this one. The copying constructor
     * takes this builder as its source, and l(gs6.j4) is then applied to the new builder. Because
     * l is overridden above, the chain yields AppRequestBuilder<File> without a cast.
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<File> k1() {
        return new AppRequestBuilder<>(File.class, this).l(gs6.j4);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> u1(
            @Nullable ks6<TranscodeType> imageLoadListener) {
        return (AppRequestBuilder<TranscodeType>) super.u1(imageLoadListener);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> j(@Nullable Bitmap bitmap) {
        return (AppRequestBuilder<TranscodeType>) super.j(bitmap);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> e(@Nullable Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.e(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> g(@Nullable Uri uri) {
        return (AppRequestBuilder<TranscodeType>) super.g(uri);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> c(@Nullable File file) {
        return (AppRequestBuilder<TranscodeType>) super.c(file);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> k(
            @DrawableRes @Nullable @RawRes Integer resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.k(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> f(@Nullable Object model) {
        return (AppRequestBuilder<TranscodeType>) super.f(model);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> load(@Nullable String string) {
        return (AppRequestBuilder<TranscodeType>) super.load(string);
    }

    @Deprecated
    @CheckResult
    @Override
    public AppRequestBuilder<TranscodeType> a(@Nullable URL url) {
        return (AppRequestBuilder<TranscodeType>) super.a(url);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> h(@Nullable byte[] model) {
        return (AppRequestBuilder<TranscodeType>) super.h(model);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> r0() {
        return (AppRequestBuilder<TranscodeType>) super.r0();
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> s0(boolean isContentPreload) {
        return (AppRequestBuilder<TranscodeType>) super.s0(isContentPreload);
    }
}
