/*
 * Draws a ring progress indicator for values from 0 to 100: an optional full background ring and a
 * round-capped arc that starts at mStartDegree and sweeps progress/100 of a turn. The arc is
 * painted with a single color or a sweep gradient taken from a resource, and setColor() and
 * setCircleSweepGradientColor() each clear the other's value. Progress either jumps at once or is
 * animated by an ObjectAnimator that drives the "progress" property through setProgress().
 * oldProgress records where the next animation starts.
 */
package com.ixdevex.uplive.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

import unnamed.LintSuppress;

/**
 * 实现一个圆形渐变进度条
 */

public class CircleProgressView extends View {

    //背景画笔
    private Paint backgroundPaint;
    //前景画笔
    private Paint foregroundPaint;
    private ObjectAnimator objectAnimator;
    private RectF rectF;
    //进度背景色
    private int circleBgColor;
    //进度
    public float progress = 0;
    //变化前progress
    public float oldProgress;
    //弧形宽度
    private float strokeWidth = 2f;
    //前景色颜色
    private int circleColor = 0;
    //圆形颜色--渐变
    @ColorInt
    private int circleSweepGradientColor = 0;
    //进度起始位置默认在正上方 -90度开始  360度则从3点钟方向开始
    private int mStartDegree = -90;

    public CircleProgressView(Context context) {
        super(context);
        init();
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Created lazily. The "progress" property name makes the animator call setProgress(float) each
     * frame, and that method's range check drops values outside 0 to 100.
     */
    private void initAnimator() {
        if (objectAnimator == null) {
            objectAnimator = new ObjectAnimator();
            objectAnimator.setPropertyName("progress");
            objectAnimator.setTarget(this);
            objectAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {

                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
        }
    }

    public void init() {
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        foregroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        backgroundPaint.setStyle(Paint.Style.STROKE);
        foregroundPaint.setStyle(Paint.Style.STROKE);
        foregroundPaint.setStrokeCap(Paint.Cap.ROUND);

        rectF = new RectF();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
    }

    @LintSuppress("ResourceType")
    @Override
    public void onDraw(Canvas canvas) {
        // The bounds are inset by the full stroke width on every side, so a 100 px view with
        // stroke 10 gets bounds from 10 to 90. The centred stroke then leaves half a stroke of
        // margin.
        setRectF();
        //背景
        backgroundPaint.setStrokeWidth(strokeWidth);
        // A color of 0 means no background ring is drawn.
        if (0 != circleBgColor) {
            backgroundPaint.setColor(circleBgColor);
            canvas.drawArc(rectF, 0, 360, false, backgroundPaint);
        }
        //绘制进度的渐变色 扫描渐变
        int mCx;
        int mCy; //圆心坐标
        mCx = (int) (getWidth() / 2.0f + 0.5f); // 中心点
        mCy = (int) (getHeight() / 2.0f + 0.5f); // 中心点

        foregroundPaint.setStrokeWidth(strokeWidth);
        if (0 != circleSweepGradientColor) {
            int[] colors = null;
            // The value is used as a resource id: first as an integer-array resource, then, if
            // that is missing or empty, as a single color resource used twice. SweepGradient needs
            // at least two colors, which is also why a one-entry array is doubled.
            try {
                colors = getResources().getIntArray(circleSweepGradientColor);
            } catch (Resources.NotFoundException e) {
            }
            if (null == colors || 0 == colors.length) {
                colors = new int[]{getResources().getColor(circleSweepGradientColor), getResources().getColor(circleSweepGradientColor)};
            } else if (1 == colors.length) {
                colors = new int[]{colors[0], colors[0]};
            }
            float degrees;
            // With stroke 10 and mCx 50, 10/π×2/50 ≈ 0.127 rad, so the shader turns by about
            // -7.3°.
            degrees = (float) (strokeWidth / Math.PI * 2 / mCx);
            degrees = (float) -Math.toDegrees(degrees); // 扫描渐变反向shader的矩阵旋转的相反角度，把头补上去

            float[] positions = null;
            // With exactly two colors the gradient ends where the arc ends; at progress 50 it runs
            // from the first color at 0 to the second at half a turn. Other counts pass null,
            // which spreads the colors evenly around the full circle.
            if (2 == colors.length) {
                positions = new float[]{
                        0,
                        progress / 100};
            }
            Shader sweepGradient = new SweepGradient(mCx, mCy, colors, positions);
            Matrix matrix = new Matrix();
            matrix.setRotate(degrees, mCx, mCy);
            sweepGradient.setLocalMatrix(matrix);
            foregroundPaint.setShader(sweepGradient);
        } else {
            //绘制进度的前景色
            if (0 != circleColor) {
                foregroundPaint.setShader(null);
                foregroundPaint.setColor(circleColor);
            }
        }

        //设置圆形进度起始位置
        canvas.save();
        // This rotation also turns the shader, so the gradient's 0° start lines up with the arc's
        // start.
        canvas.rotate(mStartDegree, mCx, mCy);
        canvas.drawArc(rectF, 0, progress / 100 * 360, false, foregroundPaint);
        canvas.restore();
    }

    public void release() {
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
    }

    public void setCircleBgColor(int circleBgColor) {
        this.circleBgColor = circleBgColor;
        invalidate();
    }

    public void setCircleSweepGradientColor(@ColorInt int circleSweepGradientColor) {
        this.circleColor = 0;
        this.circleSweepGradientColor = circleSweepGradientColor;
        invalidate();
    }

    public void setColor(int color) {
        this.circleSweepGradientColor = 0;
        this.circleColor = color;
        invalidate();
    }

    public void setProgress(float progress) {
        if (progress < 0 || progress > 100) {
            //不合法
            return;
        }
        this.progress = progress;
        invalidate();
    }

    /**
     * time is the target progress, and each run lasts 1000 ms from oldProgress. A running
     * animation is ended first, jumping to its end value, and oldProgress takes the target at
     * once: from 20, a call with 50 animates 20→50, and a following call with 80 continues 50→80.
     */
    public void setProgressAniTo(int time) {
        initAnimator();
        if (objectAnimator.isRunning()) {
            objectAnimator.end();
        }
        objectAnimator.setFloatValues(oldProgress, time);
        objectAnimator.setDuration(1000);
        objectAnimator.start();
        setOldProgress(time);

    }

    /**
     * 去动画
     *
     * @param progress
     */
    public void setProgressNoAni(float progress) {
        if (objectAnimator != null) {
            if (objectAnimator.isRunning()) {
                objectAnimator.end();
            }
        }
        // A drop to a lower positive value is ignored, so at 60 a call with 40 does nothing while
        // 0 or a higher value is applied. Unlike setProgress(), no 0 to 100 check is made here.
        if (progress > 0 && progress < this.progress) {
            return;
        }
        this.progress = progress;
        this.oldProgress = progress;
        invalidate();
    }

    public void setProgressNoAniForce(float progress) {
        if (objectAnimator != null) {
            if (objectAnimator.isRunning()) {
                objectAnimator.end();
            }
        }
        // Applies any value, skipping both the decrease check and the range check.
        this.progress = progress;
        this.oldProgress = progress;
        invalidate();
    }

    public void setRectF() {
        float value;
        value = strokeWidth;
        rectF.left = value;
        rectF.top = value;
        rectF.right = getWidth() - value;
        rectF.bottom = getHeight() - value;
    }

    public void setStroke(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }


    public float getOldProgress() {
        return oldProgress;
    }

    public void setOldProgress(float oldProgress) {
        this.oldProgress = oldProgress;
    }
}
