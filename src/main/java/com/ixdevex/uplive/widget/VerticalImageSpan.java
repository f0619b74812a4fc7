/*
 * Draws a drawable centred on the vertical middle of the surrounding text. In getSize it also
 * widens the line's ascent and descent, so a drawable taller than the text still fits.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An ImageSpan centred on its line's text (icons and badges inside a message or a title), where
 * ImageSpan itself sits on the baseline.
 */
public class VerticalImageSpan extends ImageSpan {

    public VerticalImageSpan(Drawable drawable) {
        super(drawable);
    }

    public VerticalImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect rect = getDrawable().getBounds();
        if (fm != null) {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            int fontHeight = pfm.descent - pfm.ascent;
            int drawableHeight = rect.height();
            int center = pfm.ascent + fontHeight / 2;
            // Example: an ascent of -40 and a descent of 10 give a centre of -15; an 80-pixel
            // drawable widens them to -55 and 25.
            fm.ascent = Math.min(pfm.ascent, center - drawableHeight / 2);
            fm.descent = Math.max(pfm.descent, center + drawableHeight / 2);
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        }
        // The width is the right edge of the bounds, so the drawable's bounds must be set before
        // the span is measured.
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // This matches getSize: in that example the drawable's top is placed 55 pixels above the
        // baseline y.
        int transY = y + fm.ascent + (fm.descent - fm.ascent) / 2 - drawable.getBounds().height() / 2;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
