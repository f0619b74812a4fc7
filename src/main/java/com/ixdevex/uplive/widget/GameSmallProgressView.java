/*
 * Draws the same top-starting, clockwise percentage wedge as a black fill at alpha 100, with its
 * oval enlarged past the view's edges.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class GameSmallProgressView extends View {

    private int progress = 0;
    private Paint paint;
    private RectF rectF;

    public GameSmallProgressView(Context context) {
        super(context);
        init();
    }

    public GameSmallProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GameSmallProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setAntiAlias(true);
        paint.setAlpha(100);
        paint.setStyle(Paint.Style.FILL); //实心
        // The view has no size yet in the constructor; onDraw recomputes the oval before each
        // draw.
        rectF = new RectF(0, 0, getWidth(), getHeight());
        setRectF();
    }


    @Override
    public void onDraw(Canvas canvas) {
        setRectF();
        // The sweep uses integer math, so progress 50 gives 180 degrees (the right half) and 100 a
        // full turn.
        canvas.drawArc(rectF, 270, progress * 360 / 100, true, paint);
    }

    public void setProgress(int newProgress) {
        // Out-of-range values return early without a redraw.
        if (newProgress < 0 || newProgress > 100) return;
        progress = newProgress;
        invalidate();
    }

    public void setRectF() {
        // The oval is 600 px wider and taller than the view and shares its center. For a square
        // view under about 1,448 px, even the corners fall inside it, so within the view the wedge
        // is bounded by its straight edges and the view's sides.
        rectF.left = -300;
        rectF.top = -300;
        rectF.right = getWidth() + 300;
        rectF.bottom = getHeight() + 300;
    }

}
