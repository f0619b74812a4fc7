/*
 * Draws its children with a moving, slanted light band. Each frame renders the children into an
 * offscreen bitmap, paints a gradient band at shimmerPosition, blends the layers with PorterDuff
 * modes and draws the finished bitmap to the screen. A repeating 1.5-second ValueAnimator turns
 * its 0→1 progress into a pixel position across the width and invalidates on each change. The
 * view-sized bitmaps are cached and rebuilt when the size changes; while the width or height is
 * zero none exist and nothing, not even the children, is drawn. Detaching stops and discards the
 * animator.
 */
package com.ixdevex.uplive.live.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.ixdevex.uplive.live.R;

import unnamed.Logger6;

public class ShimmerLayout extends FrameLayout implements ValueAnimator.AnimatorUpdateListener {

    public final static String TAG = "GuardianBlinkLayout";
    public final static int ANIMATION_DURATION = 1500;

    /**
     * Band width in pixels, replaced by the mMaskWidth dimension when one is given.
     */
    public final static int DEFAULT_MASK_WIDTH = 100;

    /**
     * Blends the band into the copied content; its mode comes from the mMaskPaintModel attribute.
     */
    public Paint maskPaint;
    /**
     * Draws the children a second time in OVERLAY mode through a grayscale filter.
     */
    public Paint overlayPaint;
    public final int shimmerColor;
    public final int backgroundColor;
    public ValueAnimator animator;
    /**
     * Right edge of the band in pixels, from 0 to getWidth(), set by onAnimationUpdate.
     */
    public int shimmerPosition;

    /**
     * Reused across frames; each holds a full view-sized ARGB image.
     */
    public Bitmap gradientBitmap;
    public Bitmap contentBitmap;
    public Bitmap resultBitmap;

    public int gradientWidth = DEFAULT_MASK_WIDTH;

    /**
     * When true, attaching registers a layout listener that starts the animator on a layout pass
     * where it is not running.
     */
    public boolean autoStart;

    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public ShimmerLayout(Context context) {
        this(context, null);
    }

    public ShimmerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShimmerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        overlayPaint = new Paint();
        overlayPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.OVERLAY));
        overlayPaint.setColorFilter(createGrayscaleFilter());

        setWillNotDraw(false);

        // Created here but not started; startAnimation or the layout listener starts it.
        animator = ValueAnimator.ofFloat(0, 1).setDuration(ANIMATION_DURATION);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.addUpdateListener(this);

        backgroundColor = ContextCompat.getColor(context, android.R.color.transparent);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShimmerLayout);
        // The colour resource black_84 is used when the attribute is absent.
        int nMaskColor = typedArray.getResourceId(R.styleable.ShimmerLayout_shimmerColor, R.color.black_84);
        // Default 6 selects DST_IN in toPorterDuffMode.
        int maskPaintModel = typedArray.getInt(R.styleable.ShimmerLayout_mMaskPaintModel, 6);
        int maskWidthId = typedArray.getResourceId(R.styleable.ShimmerLayout_mMaskWidth, 0);
        typedArray.recycle();

        // An absent attribute yields 0, which keeps DEFAULT_MASK_WIDTH.
        if (maskWidthId > 0) {
            gradientWidth = context.getResources().getDimensionPixelOffset(maskWidthId);
        }

        maskPaint = new Paint();
        maskPaint.setXfermode(new PorterDuffXfermode(toPorterDuffMode(maskPaintModel)));
        shimmerColor = ContextCompat.getColor(context, nMaskColor);
    }

    /**
     * Allocates a 32-bit ARGB bitmap and retries once after System.gc() if memory runs out; a
     * second OutOfMemoryError reaches the caller.
     */
    public static Bitmap createArgbBitmap(int width, int height) {
        try {
            return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            System.gc();
            return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
    }

    /**
     * Builds a filter that removes all saturation; the scale step multiplies red, green and blue
     * by 1 and so leaves the gray values as they are.
     */
    public final ColorFilter createGrayscaleFilter() {

        float grayscale = 0f;
        float scale = 1f;

        ColorMatrix cm = new ColorMatrix();

        cm.setSaturation(grayscale);
        float scaleG = scale;
        float scaleB = scale;
        ColorMatrix scaleMatrix = new ColorMatrix();
        scaleMatrix.setScale(scale, scaleG, scaleB, 1.0f);
        cm.postConcat(scaleMatrix);

        return new ColorMatrixColorFilter(cm);
    }

    /**
     * Paints the band into the cached view-sized bitmap; the width parameter is not read, and
     * height only bounds the rectangle.
     */
    public Bitmap createGradientBitmap(int width, int height) {

        int maskWidth = gradientWidth;

        Paint gradientPaint = new Paint();

        Bitmap gradientBitmap = getGradientBitmap();

        // The bitmap is reused, so the previous frame's band is cleared first.
        gradientBitmap.eraseColor(backgroundColor);

        Canvas canvas = new Canvas(gradientBitmap);

        // The band is gradientWidth wide and ends at shimmerPosition; width 100 at position 300
        // spans 200–300, solid colour from 228 to 272.
        float leftX = shimmerPosition - maskWidth;
        float rightX = leftX + maskWidth;

        gradientPaint.setShader(new LinearGradient(
                leftX, 0, rightX, 0,
                new int[]{
                        Color.TRANSPARENT,
                        shimmerColor,
                        shimmerColor,
                        Color.TRANSPARENT
                },
                new float[]{
                        0f,
                        0.28f,
                        0.72f,
                        1f
                },
                Shader.TileMode.CLAMP));

        // Shears x by −0.5·y before the rectangle is drawn, slanting the band left going down: at
        // y = 200 it sits 100 px left of its top.
        canvas.skew(-0.5f, 0f);
        canvas.drawRect(leftX, 0, rightX, height, gradientPaint);

        return gradientBitmap;
    }

    /**
     * Replaces normal child drawing; children reach the screen only through drawShimmer's bitmap.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        drawShimmer(canvas);
    }

    /**
     * Draws the children offscreen and composites the shimmer gradient over them
     */
    public final boolean drawShimmer(Canvas canvas) {

        // Both are null before the view has a size or after a failed allocation; the frame is then
        // skipped and false is returned.
        Bitmap contentBitmap = getContentBitmap();
        Bitmap resultBitmap = getResultBitmap();

        if (contentBitmap == null || resultBitmap == null) return false;

        contentBitmap.eraseColor(backgroundColor);
        resultBitmap.eraseColor(backgroundColor);

        Canvas contentCanvas = new Canvas(contentBitmap);
        Canvas resultCanvas = new Canvas(resultBitmap);

        // Children are drawn into the offscreen bitmap rather than onto the screen canvas.
        super.dispatchDraw(contentCanvas);

        resultCanvas.drawBitmap(contentBitmap, 0, 0, null);

        try {
            Bitmap gradientBitmap = createGradientBitmap(getWidth(), getHeight());
            // With the default DST_IN mode the copied content survives only where the band is
            // opaque, fading out at its edges.
            resultCanvas.drawBitmap(gradientBitmap, 0, 0, maskPaint);
        } catch (Exception e) {
            // A failure here skips only the band; the overlay pass and the final draw still run.
            Logger6.b(e);
        }

        // Second pass blends the grayscale children over the masked result using OVERLAY.
        resultCanvas.drawBitmap(contentBitmap, 0, 0, overlayPaint);

        canvas.drawBitmap(resultBitmap, 0, 0, null);

        return true;
    }

    public final PorterDuff.Mode toPorterDuffMode(int nMode) {
        // models 1..17 index the modes below, anything else falls back to CLEAR
        int nIndex = (nMode >= 1 && nMode <= 17) ? nMode : 0;
        // Array order fixes the mapping: 6 is DST_IN and 15 is OVERLAY, so reordering it changes
        // what existing attribute values select.
        PorterDuff.Mode mode = new PorterDuff.Mode[]{
                PorterDuff.Mode.CLEAR,
                PorterDuff.Mode.SRC,
                PorterDuff.Mode.DST,
                PorterDuff.Mode.SRC_OVER,
                PorterDuff.Mode.DST_OVER,
                PorterDuff.Mode.SRC_IN,
                PorterDuff.Mode.DST_IN,
                PorterDuff.Mode.SRC_OUT,
                PorterDuff.Mode.DST_OUT,
                PorterDuff.Mode.SRC_ATOP,
                PorterDuff.Mode.DST_ATOP,
                PorterDuff.Mode.XOR,
                PorterDuff.Mode.ADD,
                PorterDuff.Mode.MULTIPLY,
                PorterDuff.Mode.SCREEN,
                PorterDuff.Mode.OVERLAY,
                PorterDuff.Mode.DARKEN,
                PorterDuff.Mode.LIGHTEN,
        }[nIndex];
        return mode;
    }

    /**
     * Cancels a running animator but keeps it, so startAnimation can run it again from progress 0.
     */
    public void pauseAnimation() {
        if (animator == null || !animator.isRunning()) return;
        this.animator.cancel();
    }

    public void startAnimation() {

        // stopAnimation leaves the field null; it is rebuilt with the same duration, repeat mode
        // and listener as in the constructor.
        if (this.animator == null) {
            this.animator = ValueAnimator
                    .ofFloat(0, 1)
                    .setDuration(ANIMATION_DURATION);

            this.animator.setRepeatCount(ValueAnimator.INFINITE);
            this.animator.setRepeatMode(ValueAnimator.RESTART);
            this.animator.addUpdateListener(this);
        }

        // Already running: returning keeps the band from jumping back to the start.
        if (animator != null && animator.isRunning()) return;

        this.animator.start();
    }

    /**
     * Ends the animation, detaches its update listeners and drops the reference;
     * onDetachedFromWindow calls it.
     */
    public void stopAnimation() {
        if (this.animator != null) {
            this.animator.end();
            this.animator.removeAllUpdateListeners();
            this.animator.cancel();
        }
        this.animator = null;
    }

    public final Bitmap createViewBitmap() {
        int width = getWidth();
        int height = getHeight();

        // No bitmap at zero size; callers treat null as "skip this frame".
        if (width == 0 || height == 0) {
            return null;
        }

        try {
            return createArgbBitmap(width, height);
        } catch (OutOfMemoryError e) {
            for (StackTraceElement stackTraceElement : Thread.currentThread().getStackTrace()) {
                stackTraceElement.toString();
            }

            return null;
        }
    }

    public final Bitmap getGradientBitmap() {
        // Rebuilt only when the width changes.
        if (gradientBitmap == null || gradientBitmap.getWidth() != getWidth()) {
            gradientBitmap = createViewBitmap();
        }
        return gradientBitmap;
    }

    public final Bitmap getContentBitmap() {
        // Rebuilt when either dimension differs from the view's current size.
        if (contentBitmap == null || contentBitmap.getWidth() != getWidth()
                || contentBitmap.getHeight() != getHeight()) {
            contentBitmap = createViewBitmap();
        }
        return contentBitmap;
    }

    public final Bitmap getResultBitmap() {
        if (resultBitmap == null || resultBitmap.getWidth() != getWidth()
                || resultBitmap.getHeight() != getHeight()) {
            resultBitmap = createViewBitmap();
        }
        return resultBitmap;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Progress becomes a pixel position: width 400 at progress 0.5 gives 200.
        final float progress = (float) valueAnimator.getAnimatedValue();
        int width = getWidth();

        int xPos = (int) (width * progress);

        // Skips invalidate while the band has not moved a whole pixel.
        if (xPos == shimmerPosition) return;

        shimmerPosition = xPos;

        invalidate();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (autoStart) {
            // Created once and reused on later attaches.
            if (layoutListener == null) {
                layoutListener = getLayoutListener();
            }
            ViewTreeObserver viewTreeObserver = getViewTreeObserver();
            viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Stops and discards the animator first so no position updates reach a detached view.
        stopAnimation();

        if (layoutListener != null) {
            getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
            layoutListener = null;
        }

        super.onDetachedFromWindow();
    }

    /**
     * Starts the animator on a layout pass where it is not already running.
     */
    private ViewTreeObserver.OnGlobalLayoutListener getLayoutListener() {
        return new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                if (getAnimator(ShimmerLayout.this).isRunning()) {
                    return;
                }

                getAnimator(ShimmerLayout.this).start();
            }
        };
    }

    /**
     * Static accessor for the animator field; it returns null after stopAnimation.
     */
    public static ValueAnimator getAnimator(ShimmerLayout shimmerLayout) {
        return shimmerLayout.animator;
    }
}
