/*
 * Draws a normal ProgressBar and then a gray vertical tick over its full height. The tick sits one
 * fifth of the way from the left edge, or four fifths in right-to-left layouts.
 */
package com.ixdevex.uplive.live.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.utils.PixelUtils;

public class RecordIndicateProgressBar extends ProgressBar {

    /**
     * 3dp converted to pixels once at construction.
     */
    public final int indicatorWidth;
    public final Paint indicatorPaint;

    public RecordIndicateProgressBar(Context context) {
        this(context, null);
    }

    public RecordIndicateProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordIndicateProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        indicatorWidth = PixelUtils.dip2px(context, 3f);
        indicatorPaint = new Paint();
        indicatorPaint.setColor(ContextCompat.getColor(context, R.color.gray_50));
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: a 500 px canvas puts the tick at x 100, or at 400 when RTL.
        int indicatorStartX = (int) (canvas.getWidth() / 5f);
        if (ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL) {
            indicatorStartX = (int) (canvas.getWidth() * 4f / 5f);
        }
        // Drawn after super, so it overlays the bar. The half-width uses integer division, so an
        // odd width loses a pixel: 9 px gives 96 to 104 around x 100, only 8 px wide.
        canvas.drawRect(indicatorStartX - indicatorWidth / 2, 0, indicatorStartX + indicatorWidth / 2, canvas.getHeight(), indicatorPaint);
    }
}
