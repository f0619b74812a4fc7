/*
 * Draws a looping ripple of two concentric filled circles that grow from startRadius to endRadius
 * while their alpha falls from startAlpha to endAlpha, with the second ring trailing the first by
 * a start delay. start() marks the view as drawing and, once a size is known, playAnimation()
 * builds one AnimatorSet of four infinite ValueAnimators whose update listeners only store the
 * current radius and alpha in fields. onDraw() reads those fields and keeps calling
 * postInvalidate() while drawing is on, and that redraw loop is what makes the values visible. An
 * optional dot image is shown and rescheduled through two posted Runnables alongside the rings.
 * stop(), also run on detach, cancels the set and removes those Runnables.
 */
package com.ixdevex.uplive.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.utils.CrashReport;
import com.ixdevex.uplive.utils.PixelUtils;

import org.jetbrains.annotations.Nullable;

import unnamed.DebugConfig2;
import unnamed.Logger6;

/**
 * 画圆动画封装
 */
public class CircleAnim2View extends View {
    private Paint paint;
    private Paint strokePaint;

    private AnimatorSet animatorSet;
    private int width, height;
    private int centerX, centerY;
    /**
     * Set by setStartRadius() and needed before the center is computed, because calculateCenterY()
     * subtracts it and CircleAnimationModel captures it as the start value.
     */
    private int startRadius;
    /**
     * Derived by calculateCenterY() as equal to centerY, so the largest ring just reaches the top
     * edge of the view; it stays 0 until a height is known.
     */
    private int endRadius;

    private int startColor;
    private int endColor;
    private int oneAnimTime;
    private int secondCircleMarginTime;
    private int firstCircleMarginTime;
    private int radiusPaddingBottom;

    private int startAlpha;
    private int endAlpha;

    // 外部监听属性
    private int currentFirstAlpha;
    /**
     * Written by the animator update listeners and read by onDraw(); while a radius is 0 that
     * ring's fill is skipped.
     */
    private int currentFirstRadius;
    private int currentSecondAlpha;
    private int currentSecondRadius;

    // 描边画笔宽度
    private int strokeWidth;
    // 是否画圈
    private boolean drawingCircle;
    // 圆心y获取方式
    private CenterYStyle style;
    // 圆心描边
    public int strokeColor;

    private boolean drawStroke;
    private AnimatorSet scaleSet;
    private PPImageView quickUserIcon, randomDot;

    /**
     * Keeps playAnimation() from starting the set twice; only stop() clears it, and only once the
     * set exists.
     */
    private boolean playAnimation;
    private LoopMode loopMode;
    private int count;

    public CircleAnim2View(Context context) {
        this(context, null);
        init();
    }

    public CircleAnim2View(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        init();
    }

    /**
     * Defaults are a 2000 ms cycle, the second ring 500 ms behind the first, alpha 100 down to 0,
     * a CUSTOM center and MATCH mode. startColor is set before init() so both paints take it.
     */
    public CircleAnim2View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        drawingCircle = false;
        playAnimation = false;
        startColor = Color.parseColor("#0DE782");
        oneAnimTime = 2000;
        secondCircleMarginTime = 500;
        firstCircleMarginTime = 0;
        radiusPaddingBottom = 0;
        startAlpha = 100;
        endAlpha = 0;
        currentFirstAlpha = 100;
        currentFirstRadius = 0;
        currentSecondAlpha = 100;
        currentSecondRadius = 0;
        strokeWidth = 0;
        style = CenterYStyle.CUSTOM;
        loopMode = LoopMode.MATCH;
        drawStroke = true;
        count = 0;
        init();
    }

    /**
     * Reads the laid-out size only while centerY or endRadius is still 0, so the first non-zero
     * result is kept even if the view is resized later.
     */
    private void calculate() {
        if (centerY == 0 || endRadius == 0) {
            width = getWidth();
            height = getHeight();
            centerX = width / 2;
            calculateCenterY();
        }
    }

    private void calculateCenterY() {
        //设置圆心坐标，并计算终点半径
        if (height != 0) {
            // With CUSTOM the center sits startRadius above the bottom padding: height 400,
            // padding 40 and startRadius 30 give centerY 330 and endRadius 330. A padding of 0, or
            // a height not above the padding, leaves both unset.
            if (style == CenterYStyle.CUSTOM) {
                if (radiusPaddingBottom == 0) return;
                if (height > radiusPaddingBottom) {
                    centerY = height - radiusPaddingBottom - startRadius;
                    endRadius = centerY;
                } else {
                    Logger6.e("无法设置centerY");
                }
            } else if (style == CenterYStyle.CENTER_SELF) {
                // CENTER_SELF ignores padding and startRadius, so a height of 400 gives a centerY
                // and endRadius of 200.
                centerY = height / 2;
                endRadius = centerY;
            }

            Logger6.d(getClass().getSimpleName(), "height=" + height + ",startRadius=" + startRadius + ",endRadius=" + endRadius);
        }

    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(startColor);
        strokeWidth = PixelUtils.dip2px(getContext(), 2.0F);

        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(startColor);
        strokePaint.setStrokeWidth(strokeWidth);
    }

    public void setStartAlpha(int startAlpha) {
        this.startAlpha = startAlpha;
    }

    public void setStartRadius(int startRadius) {
        this.startRadius = startRadius;
    }

    public void setCenterYStyle(CenterYStyle style) {
        this.style = style;
    }

    /**
     * Recomputes at once only if calculate() has already stored a height; otherwise the value is
     * used on the next calculate().
     */
    public void setRadiusPaddingBottom(int radiusPaddingBottom) {
        this.radiusPaddingBottom = radiusPaddingBottom;
        calculateCenterY();
    }

    public void setRandomDot(PPImageView randomDot) {
        this.randomDot = randomDot;
    }

    public void setDrawingStroke(boolean drawStroke) {
        this.drawStroke = drawStroke;
    }

    public void setEndAlpha(int endAlpha) {
        this.endAlpha = endAlpha;
    }

    public void setLoopMode(LoopMode loopMode) {
        this.loopMode = loopMode;
    }

    /**
     * Only the fill paint takes the new color, and strokePaint keeps the one from init(). An
     * unparsable string is logged and reported, and the color is left unchanged.
     */
    public void setStartColor(String color) {
        //设置起始颜色
        try {
            startColor = Color.parseColor(color);
            paint.setColor(startColor);
        } catch (Exception e) {
            Logger6.e(e.toString());
            CrashReport.INSTANCE.report(e);
        }
    }

    private void playScale() {
    }

    /**
     * Runs only while the rings are drawing and a dot view was given. It hides the dot after 2000
     * ms and calls itself again after 1.5 cycles (3000 ms by default, 2250 ms in AVATAR mode), so
     * it loops until stop() removes both callbacks.
     */
    private void playRandomDot() {
        if (randomDot != null && drawingCircle) {
            randomDot.setAutoPlayUrl(R.mipmap.haya_matching_random);
            randomDot.setVisibility(View.VISIBLE);
            postDelayed(stopRandomDotRunnable, 2000);
            postDelayed(playRandomDotRunnable, (long) ((double) oneAnimTime * 1.5D));
        }
    }

    private void stopRandomDot() {
        if (randomDot != null) {
            randomDot.setImageURI("");
            randomDot.setVisibility(View.GONE);
        }
    }

    /**
     * Kept in fields so that removeCallbacks() in stop() receives the same instances that were
     * posted.
     */
    public Runnable stopRandomDotRunnable = this::stopRandomDot;
    public Runnable playRandomDotRunnable = this::playRandomDot;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (drawingCircle && width != 0 && height != 0) {
            if (currentFirstRadius != 0) {
                paint.setAlpha(currentFirstAlpha);
                canvas.drawCircle(centerX, centerY, currentFirstRadius, paint);
            }

            if (drawStroke) {
                // The outline uses the ring's fill alpha plus 30, so fill alpha 60 gives an
                // outline of 90. It is hidden once the ring has nearly faded: at alpha 5 or less
                // for the first ring and 10 or less for the second.
                if (currentFirstAlpha <= 5) {
                    strokePaint.setAlpha(0);
                } else {
                    strokePaint.setAlpha(currentFirstAlpha + 30);
                }

                canvas.drawCircle(centerX, centerY, currentFirstRadius, strokePaint);
                if (currentSecondAlpha <= 10) {
                    strokePaint.setAlpha(0);
                } else {
                    strokePaint.setAlpha(currentSecondAlpha + 30);
                }
                canvas.drawCircle(centerX, centerY, currentSecondRadius, strokePaint);
            }

            if (currentSecondRadius != 0) {
                paint.setAlpha(currentSecondAlpha);
                canvas.drawCircle(centerX, centerY, currentSecondRadius, paint);
            }
        }

        // The update listeners never invalidate, so this redraw on every frame is what shows each
        // new radius and alpha, until drawingCircle is cleared.
        if (drawingCircle)
            postInvalidate();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

        // Starts the rings when focus arrives after start() was called without it; a second call
        // is ignored while already playing.
        if (hasWindowFocus && drawingCircle) {
            calculate();
            playAnimation();
        }
    }

    public void playAnimation() {
        if (playAnimation) return;

        // AVATAR uses 1500 ms cycles with the second ring 750 ms behind. These values take effect
        // only when the models are built, on the first call.
        if (loopMode == LoopMode.AVATAR) {
            oneAnimTime = 1500;
            firstCircleMarginTime = 0;
            secondCircleMarginTime = oneAnimTime / 2;
        }

        playAnimation = true;
        // The set is built once and reused after stop(), so the radii, alphas and timings its
        // models captured on the first call stay in use; later setters or size changes do not
        // reach it.
        if (animatorSet == null) {
            animatorSet = new AnimatorSet();
            animatorSet.start();

            CircleAnimationModel firstModel = new CircleAnimationModel(firstCircleMarginTime);
            CircleAnimationModel secondModel = new CircleAnimationModel(secondCircleMarginTime);

            firstModel.setListener(animation -> {
                if (animation != null) currentFirstRadius = (int) animation.getAnimatedValue();
            }, animation -> {
                if (animation != null) currentFirstAlpha = (int) animation.getAnimatedValue();
            });

            secondModel.setListener(animation -> {
                if (animation != null) currentSecondRadius = (int) animation.getAnimatedValue();
            }, animation -> {
                if (animation != null) currentSecondAlpha = (int) animation.getAnimatedValue();
            });

            // Listens only on the first ring's radius animator; count is raised on each repeat as
            // well as on each playAnimation() call.
            firstModel.setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    playScale();
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    count++;
                    playScale();
                }
            }, null);

            // All four run together. The second pair's delay applies only before its first cycle,
            // so with infinite repeats the second ring keeps that fixed lag.
            animatorSet.playTogether(firstModel.radius, firstModel.alpha, secondModel.radius, secondModel.alpha);
        }

        animatorSet.start();

        playRandomDot();

        count++;
        if (drawingCircle) {
            postInvalidate();
        }
    }

    public void start() {
        drawingCircle = true;
        // Proceeds only with window focus or in AVATAR mode, and only when DebugConfig2 allows
        // animation or the size is still unknown. Otherwise onWindowFocusChanged() can start it
        // later. The posted task measures later on the UI thread and checks drawingCircle again in
        // case stop() ran meanwhile.
        if ((hasWindowFocus() || loopMode == LoopMode.AVATAR) && (DebugConfig2.isAnimationEnabled() || width == 0 || height == 0)) {
            post(() -> {
                calculate();
                if (drawingCircle && width != 0 && height != 0)
                    playAnimation();
            });
        }
    }


    public void stop() {
        drawingCircle = false;

        if (scaleSet != null) {
            scaleSet.cancel();
        }

        if (quickUserIcon != null) {
            quickUserIcon.clearAnimation();
        }

        if (animatorSet != null) {
            // Resetting the flag lets the next playAnimation() restart the same set.
            playAnimation = false;
            animatorSet.cancel();
            clearAnimation();
        }
        stopRandomDot();
        if (stopRandomDotRunnable != null) {
            removeCallbacks(stopRandomDotRunnable);
        }

        if (playRandomDotRunnable != null) {
            removeCallbacks(playRandomDotRunnable);
        }
    }

    public void setTargetScaleView(@Nullable PPImageView view) {
        this.quickUserIcon = view;
    }

    /**
     * y轴取值方式
     */
    public enum CenterYStyle {
        CUSTOM,
        CENTER_SELF
    }

    /**
     * AVATAR changes the ring timing in playAnimation() and lets start() run without window focus.
     */
    public enum LoopMode {
        MATCH,
        AVATAR
    }

    /**
     * An inner class, so its constructor reads the view's radius, alpha and timing fields as they
     * are at that moment.
     */
    public class CircleAnimationModel {

        public ValueAnimator radius, alpha;

        public CircleAnimationModel(int startDelay) {
            // ofInt makes getAnimatedValue() return an Integer, which the listeners' int casts
            // rely on.
            radius = ValueAnimator.ofInt(startRadius, endRadius);
            alpha = ValueAnimator.ofInt(startAlpha, endAlpha);

            radius.setRepeatCount(ValueAnimator.INFINITE);
            alpha.setRepeatCount(ValueAnimator.INFINITE);

            radius.setDuration(oneAnimTime);
            alpha.setDuration(oneAnimTime);

            radius.setStartDelay(startDelay);
            alpha.setStartDelay(startDelay);
        }

        public void setListener(ValueAnimator.AnimatorUpdateListener radiusListener, ValueAnimator.AnimatorUpdateListener alphaListener) {
            radius.addUpdateListener(radiusListener);
            alpha.addUpdateListener(alphaListener);
        }

        public void setListener(Animator.AnimatorListener radiusListener, Animator.AnimatorListener alphaListener) {
            if (radiusListener != null) radius.addListener(radiusListener);
            if (alphaListener != null) alpha.addListener(alphaListener);
        }
    }

}
