/*
 * Animates up to ten child views from where they sit toward the left or right edge along a
 * quadratic Bezier curve, scaling them up and fading them out over one second. Callers add
 * children through addChildLimited and then call animateChildren once the layout is measured. Each
 * child's index picks its edge in randomStartPoint, and animateBalloon drives a PathEvaluator
 * whose points are written back through setX and setY on every frame. Each child is removed as its
 * animation ends, and the AnimEndListener fires once no children remain.
 */
package com.ixdevex.uplive.live.balloon.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.Random;

public class BalloonDrawAnimLayout extends RelativeLayout {

    /**
     * Cap enforced by addChildLimited; children past ten are dropped without any error.
     */
    public final int maxChildCount = 10;
    public Random random = new Random();
    public AnimEndListener animEndListener;

    public BalloonDrawAnimLayout(Context context) {
        this(context, null);
    }

    public BalloonDrawAnimLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BalloonDrawAnimLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 添加子view，子view数量达到上限时不添加
     *
     * @param child view
     */
    public void addChildLimited(View child) {
        // With ten children already attached the call does nothing, so the caller cannot tell
        // whether the view was added.
        if (getChildCount() < maxChildCount) {
            addView(child);
        }
    }

    /**
     * 获取子view的终点：
     * 偶数位置移向右边缘，奇数位置移向左边缘，纵坐标在上方四分之三高度内随机
     */
    public final PointF randomStartPoint(int childPosition) {
        // Uses the measured size, so it must run after a layout pass. The bound height / 4 * 3
        // divides first: height 1000 gives 750 and height 1001 also gives 750, so y falls in
        // 0..749. A height below 4 gives bound 0, and Random.nextInt throws
        // IllegalArgumentException.
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // Index 0 heads to x = width (right edge), index 1 to x = 0 (left edge), and so on
        // alternately.
        float x = childPosition % 2 == 0 ? width : 0;
        float y = random.nextInt(height / 4 * 3);

        return new PointF(x, y);
    }

    public void animateChildren() {
        int count = getChildCount();
        // Children are removed only when their animations end, so indexes stay valid for the whole
        // loop.
        for (int i = 0; i < count; ++i) {
            animateBalloon(getChildAt(i), randomStartPoint(i));
        }
    }

    /**
     * 动画
     */
    public final void animateBalloon(final View child, final PointF endPoint) {
        // The control point lies a quarter of the way along x, with y at a quarter of the end y,
        // which bends the path upward. Example: start (500, 800), end (1000, 400) gives control
        // (625, 100).
        PointF startPoint = new PointF(child.getX(), child.getY());
        PointF controllPoint = new PointF();
        controllPoint.x = startPoint.x + (endPoint.x - startPoint.x) / 4;
        controllPoint.y = endPoint.y / 4;
        ValueAnimator pathAnimator = ValueAnimator.ofObject(new PathEvaluator(controllPoint), startPoint, endPoint);
        pathAnimator.addUpdateListener(animation -> onPathUpdate(child, animation));

        // 缩放
        ObjectAnimator scaleAnimatorX = ObjectAnimator.ofFloat(child, "scaleX", new float[]{0.6f, 1.2f});
        // 缩放
        ObjectAnimator scaleAnimatorY = ObjectAnimator.ofFloat(child, "scaleY", new float[]{0.6f, 1.2f});
        // 透明度
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(child, "alpha", new float[]{1f, 0.8f, 0f});

        // 开启动画
        AnimatorSet animatorSet = new AnimatorSet();
        // All four animators share the 1000 ms duration set below, so the path, scale and fade
        // finish together.
        animatorSet.playTogether(pathAnimator, scaleAnimatorX, scaleAnimatorY, alphaAnimator);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Each child is removed when its own set ends, and the listener is called only
                // after the last one leaves; a null listener is skipped.
                removeView(child);
                if (getChildCount() == 0) {
                    if (getAnimEndListener(BalloonDrawAnimLayout.this) != null) {
                        getAnimEndListener(BalloonDrawAnimLayout.this).onAnimEnd();
                    }
                }
            }
        });
        animatorSet.setTarget(child);
        animatorSet.setDuration(1000);
        animatorSet.start();
    }

    /**
     * Per-frame hook that moves the child to the evaluator's current point.
     */
    private void onPathUpdate(View child, ValueAnimator animation) {
        applyAnimatedPosition(child, animation);

    }

    public final void applyAnimatedPosition(View view, ValueAnimator animator) {
        PointF point = (PointF) animator.getAnimatedValue();
        view.setX(point.x);
        view.setY(point.y);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        for (int i = 0; i < getChildCount(); ++i) {
            View child = getChildAt(i);
            child.clearAnimation();
        }
    }

    /**
     * Quadratic Bezier B(t) = (1-t)^2 P0 + 2t(1-t) P1 + t^2 P2, so t = 0 yields the start and t =
     * 1 the end. With the points in the example above, t = 0.5 gives x = 125 + 312.5 + 250 =
     * 687.5.
     */
    public class PathEvaluator implements TypeEvaluator<PointF> {
        public PointF controlPoint;

        public PathEvaluator(PointF controlPoint) {
            this.controlPoint = controlPoint;
        }

        // 二阶贝塞尔曲线
        @Override
        public PointF evaluate(float t, PointF startValue, PointF endValue) {
            float x = (1 - t) * (1 - t) * startValue.x +
                    2 * t * (1 - t) * controlPoint.x +
                    t * t * endValue.x;
            float y = (1 - t) * (1 - t) * startValue.y +
                    2 * t * (1 - t) * controlPoint.y +
                    t * t * endValue.y;
            return new PointF(x, y);
        }
    }

    /**
     * Static accessor for the listener field; it returns null until setAnimEndListener is called.
     */
    public static AnimEndListener getAnimEndListener(BalloonDrawAnimLayout layout) {
        return layout.animEndListener;
    }

    public void setAnimEndListener(AnimEndListener animEndListener) {
        this.animEndListener = animEndListener;
    }

    /**
     * 动画结束监听
     */
    public interface AnimEndListener {
        void onAnimEnd();
    }
}
