/*
 * Cuts a rounded-rectangle hole in whatever this view draws. Once updateCropRect() has supplied
 * the rectangle, draw() renders the view into an offscreen layer and fills the rounded rectangle
 * with a DST_OUT paint, which erases the pixels under it before the layer is composited. Until
 * then paint is null, no layer is saved and the view draws normally.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 仅适用于纯色半透明裁剪
 */
public class ClipView extends View {
    private Paint paint, cornerPaint;

    private Path mCircularPath;
    private RectF mCropViewRect;
    private float corner;

    public ClipView(Context context) {
        super(context);
        init();
    }

    public ClipView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    public ClipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public void init() {
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public void draw(Canvas canvas) {
        // -1 marks that no layer was saved, so restoreToCount() is skipped.
        int saveCount = -1;
        if (paint != null)
            saveCount = canvas.saveLayer(new RectF(0, 0, canvas.getWidth() * 1f, canvas.getHeight() * 1f),
                    paint, Canvas.ALL_SAVE_FLAG);
        super.draw(canvas);
        if (mCropViewRect != null) {
            if (mCircularPath == null) mCircularPath = new Path();
            // 每次绘制重建路径，避免旧矩形残留
            mCircularPath.reset();
            mCircularPath.addRoundRect(mCropViewRect, corner, corner, Path.Direction.CW);
            canvas.drawPath(mCircularPath, cornerPaint);
        }
        if (saveCount != -1) canvas.restoreToCount(saveCount);
    }

    /**
     * @param rectF  圆角矩形
     * @param corner 圆角
     */
    public void updateCropRect(RectF rectF, float corner) {
        this.corner = corner;
        // The rectangle is kept by reference in this view's coordinates and read on every draw.
        this.mCropViewRect = rectF;

        if (paint == null) {
            paint = new Paint();
            paint.setXfermode(null);
        }

        if (cornerPaint == null) {
            cornerPaint = new Paint();
            cornerPaint.setColor(Color.WHITE);
            cornerPaint.setAntiAlias(true);
            cornerPaint.setStyle(Paint.Style.FILL);
            // Under DST_OUT only the source alpha matters, so opaque white removes the covered
            // pixels completely and never shows itself.
            cornerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        }
        invalidate();
    }

}
