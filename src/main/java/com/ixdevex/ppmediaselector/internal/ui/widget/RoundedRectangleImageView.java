/*
 * Image view that clips its drawing to a rounded rectangle with a corner radius of 2dp. init fixes
 * the radius from the display density. onMeasure rebuilds the shared path from the measured size,
 * and onDraw clips the canvas to that path before the image paints, so drawing depends on a
 * measure pass having run first.
 */
package com.ixdevex.ppmediaselector.internal.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundedRectangleImageView extends AppCompatImageView {

    public float cornerRadius;
    public Path path;
    public RectF rect;

    public RoundedRectangleImageView(Context context) {
        super(context);
        init(context);
    }

    public RoundedRectangleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RoundedRectangleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        // Converts dp to pixels, so on a screen with density 3.0 the radius is 6px.
        cornerRadius = 2 * context.getResources().getDisplayMetrics().density; // 圆角大小设为2dp
        path = new Path();
        rect = new RectF();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The clip has to be set before super.onDraw so the image's corners are cut away.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The clip path is rebuilt on every measure pass from the view's measured width and height.
        rect.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        path.reset();
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
    }
}
