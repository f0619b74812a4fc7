/*
 * Draws concentric rings that grow outward from a point below the view's centre, advancing one
 * frame on each onDraw and invalidating itself at the end of every pass so drawing continues. The
 * rings live in a list ordered oldest first. drawRipples grows their radii and fades them by
 * radius when fading is on. It drops the oldest once its radius passes half the width plus
 * density, and appends a new ring once the newest has moved far enough out. Every setter calls
 * reset(), which rebuilds the paint from the current fields and restarts with a single ring, so
 * changing any setting restarts the animation.
 */
package com.ixdevex.uplive.live.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.utils.PixelUtils;

import java.util.ArrayList;
import java.util.List;

public class RippleView extends View {

    public Paint paint;
    /**
     * Pixels added to each ring's radius on a frame where rings grow.
     */
    public int speed;
    public int color;
    /**
     * Rings grow only on frames whose count is a multiple of this value; 3 means every third
     * frame.
     */
    public int speedLow;
    public boolean fill;
    public List<RippleCircle> rings;
    public float viewWidth, viewHeight;
    /**
     * Pixels added to the vertical centre of every ring.
     */
    public int offsetY;

    public boolean fadeEnabled;
    /**
     * Spacing in pixels: a new ring starts once the newest is this far past startWidth, the oldest
     * is removed this far beyond half the width, and it also enters the fade formula.
     */
    public int density;
    public int startWidth;

    public Context context;
    /**
     * Counts drawRipples calls for the speedLow test; drawRipples wraps it to 0 once it passes
     * Integer.MAX_VALUE.
     */
    public long frameCount = 0;

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // setColor runs first; its reset() assigns context from getContext(), and the dip2px calls
        // below read that through this.context.
        setColor(context.getResources().getColor(R.color.white));
        setSpeed(1);
        setSpeedLow(3);
        setFill(true);
        setAlpha(true);
        setDensity(PixelUtils.dip2px(this.context, 5f));
        setStartWidth(PixelUtils.dip2px(this.context, 31f));
        setOffsetY(PixelUtils.dip2px(this.context, 19f));
        // Each setter above already reset after its own change; this call leaves paint and rings
        // built from the complete set of values.
        reset();
    }

    /**
     * Called from onDraw every frame; it relies on onMeasure having set viewWidth and viewHeight,
     * which fix the centre, the removal bound and the fade slope.
     */
    public final void drawRipples(final Canvas canvas) {
        frameCount = ++frameCount > Integer.MAX_VALUE ? 0 : frameCount;
        canvas.save();

        // Only the oldest ring is checked, so at most one is removed per frame; with width 240 and
        // density 15 it goes once its radius exceeds 135.
        if (rings.size() > 0 && rings.get(0).radius > viewWidth / 2f + density) {
            rings.remove(0);
        }

        for (int i = 0; i < rings.size(); i++) {
            RippleCircle rippleCircle = rings.get(i);
            paint.setAlpha(rippleCircle.alpha);
            // The paint alpha set just above is the value computed on the previous frame, and the
            // drawn radius is reduced by the paint's stroke width.
            canvas.drawCircle(viewWidth / 2f, viewHeight / 2f + getOffsetY(),
                    rippleCircle.radius - paint.getStrokeWidth(), paint);

            // If alpha is enabled, we need to change the alpha before increasing the radius
            if (isFadeEnabled()) {
                // Alpha falls linearly with radius and reaches 0 at viewWidth/2 − 2·density; with
                // width 200, density 10 and radius 40 it is 255 − 60·2.55 = 102, used when the
                // ring is next drawn.
                int alpha = (int) (255.0 - ((rippleCircle.radius + getDensity() * 2) *
                        (255.0 / (viewWidth / 2.0))));
                // Clamped so rings beyond that radius stay invisible instead of taking a negative
                // alpha.
                rippleCircle.alpha = Math.max(alpha, 0);
            }

            // With speed 1 and speedLow 3, every ring grows by 1 px on every third frame.
            if (frameCount % getSpeedLow() == 0) {
                rippleCircle.radius += getSpeed();
            }
        }
        // The newest ring is last; with startWidth 93 and density 15 a new opaque ring appears
        // once it passes 108 px.
        if (rings.size() > 0 && rings.get(rings.size() - 1).radius > (getDensity() + getStartWidth())) {
            rings.add(new RippleCircle(getStartWidth(), 255));
        }

        // Requests the next frame, which keeps the animation running while the view is drawn.
        invalidate();
        canvas.restore();
    }

    /**
     * Applies color and fill to a paint that is created once and then reused, and restarts the
     * list with one opaque ring at startWidth.
     */
    public final void reset() {
        context = getContext();
        if (paint == null) {
            paint = new Paint();
        }
        paint.setColor(getColor());
        // One dp of stroke, also subtracted from each drawn radius.
        paint.setStrokeWidth(PixelUtils.dip2px(context, 1f));
        if (isFill()) {
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint.setStyle(Paint.Style.STROKE);
        }
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);

        if (rings == null) {
            rings = new ArrayList<RippleCircle>();
        } else {
            rings.clear();
        }

        RippleCircle rippleCircle = new RippleCircle(getStartWidth(), 255);
        rings.add(rippleCircle);

        this.setBackgroundColor(Color.TRANSPARENT);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawRipples(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        if (widthMode == MeasureSpec.EXACTLY) {
            viewWidth = widthSize;
        } else {
            viewWidth = PixelUtils.dip2px(context, 120f);
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            viewHeight = heightSize;
        } else {
            viewHeight = PixelUtils.dip2px(context, 120f);
        }

        setMeasuredDimension((int) viewWidth, (int) viewHeight);
    }

    public boolean isFadeEnabled() {
        return fadeEnabled;
    }

    /**
     * Overload taking a boolean: it switches radius-based fading, not the view's own alpha, and
     * then restarts the rings.
     */
    public void setAlpha(boolean alpha) {
        this.fadeEnabled = alpha;
        reset();
    }

    public boolean isFill() {
        return fill;
    }

    public void setFill(boolean fill) {
        this.fill = fill;
        reset();
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        reset();
    }

    public int getDensity() {
        return density;
    }

    public void setDensity(int density) {
        this.density = density;
        reset();
    }

    public int getOffsetY() {
        return offsetY;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        reset();
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
        reset();
    }

    public int getSpeedLow() {
        return speedLow;
    }

    public void setSpeedLow(int speedLow) {
        this.speedLow = speedLow;
        reset();
    }

    public int getStartWidth() {
        return startWidth;
    }

    public void setStartWidth(int startWidth) {
        this.startWidth = startWidth;
        reset();
    }

    public static class RippleCircle {

        /**
         * Current radius in pixels, increased by drawRipples.
         */
        public int radius;
        /**
         * Paint alpha from 0 to 255 applied when the ring is drawn.
         */
        public int alpha;

        public RippleCircle(int radius, int alpha) {
            this.radius = radius;
            this.alpha = alpha;
        }
    }
}
