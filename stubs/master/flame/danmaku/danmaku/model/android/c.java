/*
 * Stand-in for the danmaku engine's text painter (DanmakuFlameMaster's SimpleTextCacheStuffer,
 * here under the short name the app's code uses; the library is not served by Maven Central): an
 * item is its text on one line, inside its padding, over a background that subclasses draw.
 */
package master.flame.danmaku.danmaku.model.android;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

import unnamed.BaseDanmaku;

public class c extends b {
    /** Stroke width; 0 draws no stroke. */
    public float strokeWidth;
    private final TextPaint strokePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    @Override
    public void measure(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread) {
        CharSequence text = danmaku.text == null ? "" : danmaku.text;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        danmaku.paintWidth = paint.measureText(text, 0, text.length()) + 2 * danmaku.padding;
        danmaku.paintHeight = metrics.descent - metrics.ascent + 2 * danmaku.padding;
    }

    @Override
    public void drawDanmaku(BaseDanmaku danmaku, Canvas canvas, float left, float top, TextPaint paint,
                            boolean fromWorkerThread) {
        drawBackground(danmaku, canvas, left, top);
        if (danmaku.text == null) {
            return;
        }
        String line = danmaku.text.toString();
        float textLeft = left + danmaku.padding;
        float baseline = top + danmaku.padding - paint.ascent();
        if (strokeWidth > 0) {
            strokePaint.set(paint);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(strokeWidth);
            strokePaint.setColor(danmaku.textShadowColor);
            drawStroke(danmaku, line, canvas, textLeft, baseline, strokePaint);
        }
        drawText(danmaku, line, canvas, textLeft, baseline, paint, fromWorkerThread);
    }

    public void drawBackground(BaseDanmaku danmaku, Canvas canvas, float left, float top) {
    }

    public void drawStroke(BaseDanmaku danmaku, String lineText, Canvas canvas, float left, float top, Paint paint) {
        canvas.drawText(lineText, left, top, paint);
    }

    /** left, top: where the line's baseline starts. */
    public void drawText(BaseDanmaku danmaku, String lineText, Canvas canvas, float left, float top, TextPaint paint,
                         boolean fromWorkerThread) {
        canvas.drawText(lineText, left, top, paint);
    }
}
