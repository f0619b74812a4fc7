/*
 * Draws a filled, translucent pie wedge whose angle shows a percentage, starting at the top and
 * sweeping clockwise.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.R;

public class GameProgressView extends View {

    private int progress = 0;
    private Paint paint;
    private RectF rectF;

    public GameProgressView(Context context) {
        super(context);
        init();
    }

    public GameProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GameProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.white_95));
        paint.setAntiAlias(true);
        // Calling setAlpha after setColor replaces the color's own alpha with 220 out of 255.
        paint.setAlpha(220);
        paint.setStyle(Paint.Style.FILL); //实心
        // getWidth() and getHeight() are still 0 in the constructor, so this rect stays empty
        // until onDraw refreshes it.
        rectF = new RectF(0, 0, getWidth(), getHeight());
        setRectF();
    }


    @Override
    public void onDraw(Canvas canvas) {
        setRectF();
        // 270 degrees is 12 o'clock. The sweep uses integer math, so progress 33 gives 11880 / 100
        // = 118 degrees, and 100 gives a full circle.
        canvas.drawArc(rectF, 270, progress * 360 / 100, true, paint);
    }

    public void setProgress(int newProgress) {
        // Values outside 0–100 are ignored, and the previous progress and drawing are kept.
        if (newProgress < 0 || newProgress > 100) return;
        progress = newProgress;
        invalidate();
    }

    public void setRectF() {
        rectF.left = 0;
        rectF.top = 0;
        rectF.right = getWidth();
        rectF.bottom = getHeight();
    }

}
