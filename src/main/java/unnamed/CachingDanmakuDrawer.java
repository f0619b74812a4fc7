/*
 * Draws danmaku text through a StaticLayout cached in danmaku.obj behind a SoftReference, and
 * leaves every other case to the superclass. measure builds the layout only for Spanned text and
 * records its width and height. drawText reuses that layout, or rebuilds it when bit 2 of
 * requestFlags is set or the reference has been cleared; bit 1 additionally asks for a fresh width
 * and height. clearCache and releaseResource clear the reference, and drawStroke skips strokes for
 * items that carry a cached layout.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.lang.ref.SoftReference;

import master.flame.danmaku.danmaku.model.android.c;

public class CachingDanmakuDrawer extends c {
    @Override
    public void clearCaches() {
        super.clearCaches();
        // Requests a collection after the superclass drops its caches, so layouts held only by
        // soft references can be reclaimed.
        System.gc();
    }

    @Override
    public void clearCache(BaseDanmaku item) {
        super.clearCache(item);

        // Clearing the reference leaves the wrapper in obj, so the next drawText sees a null
        // layout and rebuilds it instead of falling back to the superclass.
        if (item.obj instanceof SoftReference) {
            SoftReference lo = (SoftReference) item.obj;
            lo.clear();
        }

    }

    @Override
    public void drawText(BaseDanmaku danmaku, String lineText, Canvas canvas, float lineLeft, float lineTop, TextPaint paint,
                         boolean fromWorkerThread) {
        // A null obj means measure cached no layout, because the text was not Spanned, so the
        // superclass draws the line.
        if (danmaku.obj == null) {
            super.drawText(danmaku, lineText, canvas, lineLeft, lineTop, paint, fromWorkerThread);
        } else {
            SoftReference lo = (SoftReference) danmaku.obj;
            StaticLayout staticLayout = (StaticLayout) lo.get();
            // Bit 1 asks for a new width and height, and bit 2 or a collected layout forces a
            // rebuild. With requestFlags 3 both apply, and after the rebuild both bits are
            // cleared.
            boolean measureResetFlag = (danmaku.requestFlags & 1) != 0;
            boolean isDanmakuStyle = (danmaku.requestFlags & 2) != 0 || staticLayout == null;
            if (isDanmakuStyle) {
                if (isDanmakuStyle) {
                    danmaku.requestFlags &= ~2;
                }
                CharSequence text = danmaku.text;
                // With no text nothing is drawn, although bit 2 has already been cleared.
                if (text == null) {
                    return;
                }

                if (measureResetFlag) {
                    // The width is the ceiling of the text's unwrapped width, so the rebuilt
                    // layout keeps the text on its natural lines, and its size replaces the stored
                    // measurement.
                    staticLayout = new StaticLayout(text, paint, (int) Math.ceil(StaticLayout.getDesiredWidth(danmaku.text, paint)),
                            Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
                    danmaku.paintWidth = staticLayout.getWidth();
                    danmaku.paintHeight = staticLayout.getHeight();
                    danmaku.requestFlags &= ~1;
                } else {
                    // Reuses the width recorded earlier, so the text wraps the same way it was
                    // measured.
                    staticLayout = new StaticLayout(text, paint, (int) danmaku.paintWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
                }
                danmaku.obj = new SoftReference<StaticLayout>(staticLayout);
            }

            boolean needRestore = false;
            // When both coordinates are non-zero, the layout's top is set at lineTop plus the
            // negative ascent. For example, lineTop 40 with ascent -30 puts the top at 10, which
            // treats lineTop as a baseline.
            if (lineLeft != 0 && lineTop != 0) {
                canvas.save();
                canvas.translate(lineLeft, lineTop + paint.ascent());
                needRestore = true;
            }
            staticLayout.draw(canvas);
            if (needRestore) {
                canvas.restore();
            }
        }
    }

    @Override
    public void measure(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread) {
        if (danmaku.text instanceof Spanned) {
            if (danmaku.text != null) {
                // The layout is as wide as the unwrapped text, rounded up, and paintHeight
                // includes the font padding because includePad is true.
                StaticLayout staticLayout = new StaticLayout(danmaku.text, paint, (int) Math.ceil(StaticLayout.getDesiredWidth(danmaku.text, paint)),
                        Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
                danmaku.paintWidth = staticLayout.getWidth();
                danmaku.paintHeight = staticLayout.getHeight();
                danmaku.obj = new SoftReference<StaticLayout>(staticLayout);
            }
        } else {
            super.measure(danmaku, paint, fromWorkerThread);
        }
    }

    @Override
    public void releaseResource(BaseDanmaku item) {
        // The cached layout reference is cleared before the superclass releases its own resources.
        clearCache(item);
        super.releaseResource(item);
    }

    @Override
    public void drawStroke(BaseDanmaku danmaku, String lineText, Canvas canvas, float left, float top, Paint paint) {
        // Items drawn from a cached layout get no separate stroke pass.
        if (danmaku.obj == null) {
            super.drawStroke(danmaku, lineText, canvas, left, top, paint);
        }
    }
}
