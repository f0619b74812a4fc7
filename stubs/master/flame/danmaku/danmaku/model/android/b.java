/*
 * Stand-in for the danmaku engine's item painter (DanmakuFlameMaster's BaseCacheStuffer, here
 * under the short name the app's code uses; the library is not served by Maven Central). Its
 * proxy a hears before an item is first drawn and when the item is let go.
 */
package master.flame.danmaku.danmaku.model.android;

import android.graphics.Canvas;
import android.text.TextPaint;

import unnamed.BaseDanmaku;

public abstract class b {
    public abstract static class a {
        public abstract void prepareDrawing(BaseDanmaku danmaku, boolean fromWorkerThread);

        public abstract void releaseResource(BaseDanmaku danmaku);
    }

    protected a proxy;

    public void setProxy(a proxy) {
        this.proxy = proxy;
    }

    /** Sets paintWidth and paintHeight. */
    public abstract void measure(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread);

    /** Draws the item with its top left corner at left, top. */
    public abstract void drawDanmaku(BaseDanmaku danmaku, Canvas canvas, float left, float top, TextPaint paint,
                                     boolean fromWorkerThread);

    public void prepare(BaseDanmaku danmaku, boolean fromWorkerThread) {
        if (proxy != null) {
            proxy.prepareDrawing(danmaku, fromWorkerThread);
        }
    }

    public void clearCaches() {
    }

    public void clearCache(BaseDanmaku danmaku) {
    }

    public void releaseResource(BaseDanmaku danmaku) {
        if (proxy != null) {
            proxy.releaseResource(danmaku);
        }
    }
}
