/*
 * Draws circleCount rings from the view's center that grow from startRadius toward maxRadius and
 * fade as they grow, each restarting once it reaches the limit; ring i is held back by i times
 * circleSpaceTime ms. startAnimation builds the rings and starts a main-looper loop that
 * invalidates every refreshTime ms. onDraw first advances each ring one step and then paints it,
 * so each drawn frame is one step. maxRadius follows the view's short edge on every measure, and
 * sizes and timing must be set before startAnimation, since createCircles copies them into the
 * rings.
 */
package com.ixdevex.uplive.live.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import com.ixdevex.uplive.utils.CommonUtils;

import unnamed.Logger6;

/**
 * 圆圈动画
 */

public class CircleAniView extends View {

    public Paint paint;
    public List<CircleRing> circles;
    /**
     * 圆的最大半径，定义为：小于等于该view短边的一半+偏移量，值可以通过动态设置
     */
    public int maxRadius;

    /**
     * 初始的半径长度，小于等于最大半径
     */
    public int startRadius;

    /**
     * 是否运行中
     */
    public boolean running = false;

    /**
     * 展示类型，填充和空心
     */
    public enum ShowType {
        FILL,
        STROKE;
    }


    /**
     * 最大半径计算偏移量
     */
    public int maxCircleRadiusOff = 0;

    /**
     * 同时展示几个圆圈
     */
    public int circleCount = 2;

    /**
     * 圆圈之间间隔时间
     */
    public int circleSpaceTime = 1000;

    /**
     * 刷新时间
     */
    public int refreshTime = 100;

    public String logTag = "CircleAniView";

    /**
     * 展示类型
     */
    public ShowType showType = ShowType.FILL;

    /**
     * 最大半径根据圈数计算
     */
    public boolean maxRadiusByCircleCount = false;

    /**
     * 刷新尺寸，数字越大变换的越快
     */
    public float refreshSize = 1f;

    /**
     * 动画消散的透明度默认为0，最低0，最高255，值越低消散越快越平滑
     */
    public int minAlpha = 0;

    public Handler handler;

    public boolean released;

    public CircleAniView(Context context) {
        super(context);
        init();
    }

    public CircleAniView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleAniView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        // A main-looper handler makes refreshRunnable and its invalidate calls run on the UI
        // thread.
        handler = new Handler(getContext().getMainLooper());
        //初始化大小
        updateRadius();
        // circles is created after updateRadius; before measurement the size is 0, so updateRadius
        // returns before reading the list.
        circles = new ArrayList<>();
        paint = new Paint();
        paint.setAntiAlias(true);
    }


    /**
     * 创建圆圈
     */
    public final void createCircles() {
        // A count of 0 or less keeps whatever rings already exist.
        if (circleCount > 0) {
            circles.clear();
            for (int i = 0; i < circleCount; i++) {
                // Example with defaults: two rings with delays of 0 and 1000 ms; at refreshTime
                // 100 the second ring waits 10 updates, and each ring grows by refreshSize pixels
                // per update.
                CircleRing circleRing = new CircleRing(i, startRadius, maxRadius, i * getCircleSpaceTime(), getRefreshSize());
                circles.add(circleRing);
            }
        }
    }

    //计算最大半径
    public void updateRadius() {
        int circleWidth = getMeasuredWidth();
        int circleHeight = getMeasuredHeight();
        int shortEdge = circleWidth > circleHeight ? circleHeight : circleWidth;
        //半径为短边的一半
        int realMaxRadius = shortEdge / 2;
        //最大大小
        this.maxRadius = realMaxRadius;
        // An unmeasured view keeps maxRadius at 0, which keeps every ring invisible; for a 300x200
        // view with an offset of 10, maxRadius becomes 100 + 10 = 110.
        if (realMaxRadius > 0) {
            maxRadius += getMaxCircleRadiusOff();
            // A start radius beyond the new maximum is reset to half of it.
            if (startRadius > maxRadius) {
                startRadius = maxRadius / 2;
            }

            if (CommonUtils.isListNotEmpty(circles)) {
                for (CircleRing circleRing : circles) {
                    // Existing rings take the new maximum but keep their minRadius.
                    circleRing.setMaxRadius(maxRadius);
                }
            }
        }
    }

    private int getCenterX() {
        return getWidth() / 2;
    }

    private int getCenterY() {
        return getHeight() / 2;
    }

    public void updateCircles() {
        if (CommonUtils.isListNotEmpty(circles)) {
            for (CircleRing circleRing : circles) {
                circleRing.update();
            }
        }
    }

    /**
     * 空心圆圈
     */
    public class CircleRing {
        public int alpha;
        public float radius;
        public int maxRadius;
        public float minRadius;
        public int index;
        /**
         * Milliseconds left before the ring appears; each update subtracts refreshTime.
         */
        public int delay;
        public float speed;

        public CircleRing(int index, float radius, int maxRadius, int delay, float speed) {
            this.minRadius = radius;
            // Only minRadius is clamped to 0; radius keeps the given value until its first wrap.
            if (minRadius < 0) {
                minRadius = 0f;
            }
            this.radius = radius;
            this.maxRadius = maxRadius;
            this.index = index;
            this.delay = delay;
            this.speed = speed;
        }

        public void draw(Canvas canvas, Paint paint) {
            //是否绘制
            if (isVisible()) {
                paint.setAlpha(alpha);
                canvas.drawCircle(getCenterX(), getCenterY(), radius, paint);
            }
        }


        public final boolean isVisible() {
            return delay <= 0 && maxRadius > 0;
        }


        public void update() {
            if (delay > 0) {
                delay -= getRefreshTime();
            } else {
                if (isVisible()) {
                    // On reaching the maximum, the ring wraps back to minRadius before growing
                    // again.
                    if (radius >= maxRadius) {
                        radius = minRadius;
                    }
                    radius += speed;
                    // A linear fade from 255 at minRadius down to minAlpha at maxRadius; with
                    // minAlpha 0, minRadius 0, maxRadius 100 and radius 25, alpha is 255*75/100 =
                    // 191.
                    alpha = (int) ((255 - minAlpha) * (maxRadius - radius) / (maxRadius - minRadius)) + minAlpha;
                    // Clamps to the range minAlpha to 255, which also catches the negative value
                    // once radius passes maxRadius.
                    if (alpha > 255) {
                        alpha = 255;
                    } else if (alpha < minAlpha) {
                        alpha = minAlpha;
                    }
                }
            }

        }

        public int getAlpha() {
            return alpha;
        }

        public float getRadius() {
            return radius;
        }

        public void setRadius(int radius) {
            this.radius = radius;
        }

        public void setMaxRadius(int maxRadius) {
            this.maxRadius = maxRadius;
        }

        public void setAlpha(int alpha) {
            this.alpha = alpha;
        }
    }

    public void release() {
        // Any refresh tick that still reaches run() returns without posting again.
        released = true;
        Logger6.d(logTag, "release");
        stopAnimation();
        circles.clear();
    }

    public final void computeMaxRadius() {
        if (startRadius > 0) {
            // Integer division comes first: startRadius 20, circleSpaceTime 1000, refreshTime 100
            // and circleCount 2 give 20 + 10*1 = 30. A later measure pass with a real size
            // replaces this value through updateRadius.
            maxRadius = startRadius + circleSpaceTime / refreshTime * (circleCount - 1);
        }
    }

    public void startAnimation() {
        // running is cleared only by stopAnimation, so repeated calls cannot stack refresh loops.
        if (running) {
            return;
        }
        this.released = false;
        //根据圈数计算最大距离
        if (isMaxRadiusByCircleCount()) {
            computeMaxRadius();
        }
        this.running = true;
        // Built after computeMaxRadius so the rings receive the computed maximum.
        createCircles();
        //开始动画
        handler.post(refreshRunnable);
        Logger6.d(logTag, "startAnimation startRadius " + startRadius
                + " refreshTime " + refreshTime
                + " circleCount " + circleCount
                + " maxRadius " + maxRadius);


    }

    public void stopAnimation() {
        this.running = false;
        handler.removeCallbacks(refreshRunnable);
        handler.removeCallbacksAndMessages(null);
    }

    public Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            // Each return here ends the loop, because the runnable is not posted again.
            if (released) {
                return;
            }
            if (getContext() == null) {
                return;
            }
            if (getContext() instanceof Activity) {
                Activity activity = (Activity) getContext();
                if (activity.isFinishing()) {
                    return;
                }
            }
            // invalidate triggers onDraw, which is where the rings advance, so any other redraw
            // also advances them.
            invalidate();
            handler.postDelayed(this, getRefreshTime());

        }
    };

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        updateCircles();

        if (CommonUtils.isListNotEmpty(circles)) {
            for (CircleRing circleRing : circles) {
                circleRing.draw(canvas, paint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs after the superclass has set the measured size that updateRadius reads.
        updateRadius();
    }

    public void setColor(int color) {
        if (paint != null) {
            paint.setColor(color);
        }
    }

    public void setCircleCount(int circleCount) {
        this.circleCount = circleCount;
    }

    public boolean isRunning() {
        return running;
    }

    public int getRefreshTime() {
        return refreshTime;
    }

    public int getCircleSpaceTime() {
        return circleSpaceTime;
    }

    public void setMaxCircleRadiusOff(int maxCircleRadiusOff) {
        this.maxCircleRadiusOff = maxCircleRadiusOff;
    }

    public void setRefreshTime(int refreshTime) {
        this.refreshTime = refreshTime;
    }

    public void setCircleSpaceTime(int circleSpaceTime) {
        this.circleSpaceTime = circleSpaceTime;
    }

    public int getMaxCircleRadiusOff() {
        return maxCircleRadiusOff;
    }

    public ShowType getShowType() {
        return showType;
    }

    public void setShowType(ShowType showType) {
        this.showType = showType;
        if (paint != null) {
            if (showType == ShowType.FILL) {
                paint.setStyle(Paint.Style.FILL);
            } else {
                // Stroke width 2 is set only when switching to STROKE; before any call, the paint
                // style is FILL.
                paint.setStrokeWidth(2f);
                paint.setStyle(Paint.Style.STROKE);
            }
        }
    }

    public boolean isMaxRadiusByCircleCount() {
        return maxRadiusByCircleCount;
    }

    public void setMaxRadiusByCircleCount(boolean maxRadiusByCircleCount) {
        this.maxRadiusByCircleCount = maxRadiusByCircleCount;
    }

    public void setStartRadius(int startRadius) {
        this.startRadius = startRadius;
        // Clamped only once maxRadius is known; earlier values are checked again in updateRadius.
        if (maxRadius > 0 && startRadius > maxRadius) {
            this.startRadius = maxRadius / 2;
        }
    }

    public float getRefreshSize() {
        return refreshSize;
    }

    public void setRefreshSize(float refreshSize) {
        this.refreshSize = refreshSize;
    }

    public void setMinAlpha(int minAlpha) {
        this.minAlpha = minAlpha;
    }
}
