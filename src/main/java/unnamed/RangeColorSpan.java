package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Draws the text it covers on one line, with the len characters from start (counted from the
 * span's own start) in the text's link colour and the rest in its normal colour.
 */
public class RangeColorSpan extends ReplacementSpan {

    public int start;
    public int len;

    public RangeColorSpan(int start, int len) {
        this.start = start;
        this.len = len;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        if (fm != null) {
            paint.getFontMetricsInt(fm);
        }
        return Math.round(paint.measureText(text, start, end));
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        int from = Math.min(end, Math.max(start, start + this.start));
        int to = Math.min(end, from + Math.max(0, len));
        int color = paint.getColor();
        canvas.drawText(text, start, from, x, y, paint);
        float offset = x + paint.measureText(text, start, from);
        if (paint instanceof TextPaint) {
            paint.setColor(((TextPaint) paint).linkColor);
        }
        canvas.drawText(text, from, to, offset, y, paint);
        paint.setColor(color);
        canvas.drawText(text, to, end, offset + paint.measureText(text, from, to), y, paint);
    }
}
