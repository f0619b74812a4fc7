/*
 * Clips the children of a LinearLayout to a rounded rectangle, or to a shape rounded only at its
 * two top corners. The radius and mode come from the RoundLayout styleable or from
 * setCornerRadius(). drawChild() builds the clip path lazily and applies it before each child is
 * drawn, and the path is dropped when the size or the radius changes. The layout's own background
 * is drawn outside drawChild() and is not clipped.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.R;

import unnamed.Logger6;

/**
 * 圆形截取线性布局，支持顶部截取和全截取模式
 */

public class CropLinearLayout extends LinearLayout {

    private Path path;
    private float mCornerRadius = 0;

    // 是否只截取顶部圆角
    private boolean cropTopCorner = false;

    public CropLinearLayout(Context context) {
        super(context);
        init(context, null, 0);
    }

    public CropLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public CropLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Without attributes the radius stays 0, and nothing is clipped until setCornerRadius() is
        // called.
        if (attrs == null) return;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundLayout, defStyleAttr, 0);
        if (typedArray == null) return;
        try {
            // Read by position: index 0 is the radius in pixels and index 1 is the top-only flag.
            mCornerRadius = typedArray.getDimension(0, 0);
            cropTopCorner = typedArray.getBoolean(1, false);
        } catch (Exception e) {
            Logger6.logException(e);
        } finally {
            typedArray.recycle();
        }

    }

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // The path is built from the size at the first draw with a non-zero width. It is
        // rebuilt after setCornerRadius() or a size change clears it.
        if (mCornerRadius > 0 && getWidth() > 0) {
            if (path == null) {
                path = new Path();
                // With radius 20 on a 300×100 layout the path starts at (0,20), arcs to (20,0),
                // runs to (280,0), arcs to (300,20), then goes down to (300,100), across to
                // (0,100) and closes, so the bottom corners stay square.
                if (cropTopCorner) { // 只剪裁顶部圆角

                    // 左上角 圆角
                    path.moveTo(0, mCornerRadius);
                    path.arcTo(new RectF(0, 0, mCornerRadius * 2, mCornerRadius * 2), 180, 90);
                    path.lineTo(getWidth() - mCornerRadius, 0);

                    // 右上角 圆角
                    path.arcTo(new RectF(getWidth() - mCornerRadius * 2, 0, getWidth(), mCornerRadius * 2), 270, 90);
                    path.lineTo(getWidth(), getHeight());
                    path.lineTo(0, getHeight());
                    path.close();

                } else {
                    RectF rect = new RectF(0, 0, getWidth(), getHeight());
                    path.addRoundRect(rect, mCornerRadius, mCornerRadius, Path.Direction.CW);
                }
            }

            canvas.clipPath(path);
        }
        return super.drawChild(canvas, child, drawingTime);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        path = null;
    }

    public void setCornerRadius(float cornerRadius) {
        mCornerRadius = cornerRadius;
        // 圆角变化后需重建裁剪路径
        path = null;
        invalidate();
    }
}
