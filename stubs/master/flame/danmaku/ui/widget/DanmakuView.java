/*
 * Stand-in for the danmaku engine's view (DanmakuFlameMaster's DanmakuView, not served by Maven
 * Central), with the short method names the app's code calls. It keeps the items it is given in
 * the parser's set, ordered by start time, and on each frame moves every item whose time has come
 * across the view on a free line, drawn by the settings' stuffer; an item that has crossed is let
 * go. Play time runs from start() and stops at release().
 */
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import unnamed.BaseDanmaku;
import unnamed.BaseDanmakuParser;
import unnamed.DanmakuEngine;
import unnamed.DanmakuTimer;
import unnamed.RecordCollection;
import unnamed.SortedRecordSet;

public class DanmakuView extends View {
    /** Time an item takes to cross at speed factor 1. */
    public static final long DURATION = 3800;

    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final DanmakuTimer timer = new DanmakuTimer();
    private DanmakuContext config;
    private RecordCollection danmakus = new SortedRecordSet();
    private DanmakuEngine.Callback callback;
    private long startUptime = -1;
    private boolean shown = true;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** enableDanmakuDrawingCache: draws through a hardware layer. */
    public void s(boolean enable) {
        setLayerType(enable ? LAYER_TYPE_HARDWARE : LAYER_TYPE_NONE, null);
    }

    public void setCallback(DanmakuEngine.Callback callback) {
        this.callback = callback;
    }

    /** prepare: takes the parser's items and settings, then reports prepared. */
    public void i(BaseDanmakuParser parser, DanmakuContext context) {
        config = context == null ? DanmakuContext.g() : context;
        RecordCollection parsed = parser == null ? null : parser.parse();
        danmakus = parsed == null ? new SortedRecordSet() : parsed;
        post(() -> {
            if (callback != null) {
                callback.prepared();
            }
        });
    }

    public DanmakuContext getConfig() {
        return config;
    }

    public void start() {
        if (startUptime < 0) {
            startUptime = SystemClock.uptimeMillis();
        }
        postInvalidateOnAnimation();
    }

    /** Play time in milliseconds; 0 before start. */
    public long getCurrentTime() {
        return startUptime < 0 ? 0 : SystemClock.uptimeMillis() - startUptime;
    }

    /** addDanmaku */
    public void a(BaseDanmaku danmaku) {
        if (danmaku == null) {
            return;
        }
        if (config != null && config.duplicateMerging && hasText(danmaku.text)) {
            return;
        }
        danmakus.add(danmaku);
        postInvalidateOnAnimation();
    }

    /** invalidateDanmaku: draws the item again, measuring it again if asked. */
    public void e(BaseDanmaku danmaku, boolean remeasure) {
        if (danmaku != null && remeasure) {
            danmaku.measured = false;
        }
        postInvalidateOnAnimation();
    }

    public void show() {
        shown = true;
        postInvalidateOnAnimation();
    }

    /** hide: items go on moving, unseen. */
    public void d() {
        shown = false;
        invalidate();
    }

    /** removeAllDanmakus */
    public void b(boolean clearOnScreen) {
        List<BaseDanmaku> all;
        synchronized (danmakus.lock()) {
            all = new ArrayList<>(danmakus.items());
            danmakus.clear();
        }
        for (BaseDanmaku danmaku : all) {
            letGo(danmaku);
        }
        if (clearOnScreen) {
            invalidate();
        }
    }

    public void release() {
        b(true);
        startUptime = -1;
        callback = null;
    }

    private boolean hasText(CharSequence text) {
        if (text == null) {
            return false;
        }
        synchronized (danmakus.lock()) {
            for (BaseDanmaku item : danmakus.items()) {
                if (text.toString().equals(String.valueOf(item.text))) {
                    return true;
                }
            }
        }
        return false;
    }

    private void letGo(BaseDanmaku danmaku) {
        if (config != null) {
            config.cacheStuffer.releaseResource(danmaku);
        }
    }

    private long duration() {
        return (long) (DURATION * (config == null ? 1f : config.scrollSpeedFactor));
    }

    /** Left edge of an item at play time now. */
    private float left(BaseDanmaku danmaku, long now) {
        float progress = (now - danmaku.getTime()) / (float) duration();
        float distance = progress * (getWidth() + danmaku.paintWidth);
        return danmaku.type == BaseDanmaku.TYPE_SCROLL_LR ? distance - danmaku.paintWidth : getWidth() - distance;
    }

    /** Whether an item has fully come in, so that a new one may follow it on its line. */
    private boolean fullyIn(BaseDanmaku danmaku, long now) {
        float left = left(danmaku, now);
        int gap = config.margin;
        return danmaku.type == BaseDanmaku.TYPE_SCROLL_LR ? left >= gap : left + danmaku.paintWidth <= getWidth() - gap;
    }

    /** The first line whose items have all come in; -1 if none within the cap and the view. */
    private int freeLine(BaseDanmaku danmaku, List<BaseDanmaku> onScreen, long now) {
        Integer cap = config.maxLines.get(danmaku.type);
        float pitch = danmaku.paintHeight + config.margin;
        int lines = pitch > 0 ? Math.max(1, (int) (getHeight() / pitch)) : 1;
        if (cap != null && cap > 0) {
            lines = Math.min(lines, cap);
        }
        for (int line = 0; line < lines; line++) {
            boolean free = true;
            for (BaseDanmaku other : onScreen) {
                if (other.line == line && other.type == danmaku.type && !fullyIn(other, now)) {
                    free = false;
                    break;
                }
            }
            if (free) {
                return line;
            }
        }
        return -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (config == null || startUptime < 0) {
            return;
        }
        long now = getCurrentTime();
        timer.update(now);
        if (callback != null) {
            callback.updateTimer(timer);
        }
        List<BaseDanmaku> due = new ArrayList<>();
        List<BaseDanmaku> gone = new ArrayList<>();
        boolean pending = false;
        synchronized (danmakus.lock()) {
            for (BaseDanmaku danmaku : danmakus.items()) {
                if (danmaku.getTime() > now) {
                    pending = true;
                } else if (now - danmaku.getTime() > duration()) {
                    gone.add(danmaku);
                } else {
                    due.add(danmaku);
                }
            }
        }
        List<BaseDanmaku> onScreen = new ArrayList<>();
        for (BaseDanmaku danmaku : due) {
            paint.setTextSize(danmaku.textSize * config.scaleTextSize);
            paint.setColor(danmaku.textColor);
            if (!danmaku.measured) {
                config.cacheStuffer.prepare(danmaku, false);
                config.cacheStuffer.measure(danmaku, paint, false);
                danmaku.measured = true;
            }
            if (danmaku.line < 0) {
                danmaku.line = freeLine(danmaku, onScreen, now);
                if (danmaku.line < 0) {
                    if (Boolean.TRUE.equals(config.preventOverlapping.get(danmaku.type))) {
                        gone.add(danmaku);
                        continue;
                    }
                    danmaku.line = 0;
                }
                if (callback != null) {
                    callback.danmakuShown(danmaku);
                }
            }
            onScreen.add(danmaku);
            if (shown && danmaku.isActive()) {
                float pitch = danmaku.paintHeight + config.margin;
                float top = config.alignBottom ? getHeight() - (danmaku.line + 1) * pitch : danmaku.line * pitch;
                config.cacheStuffer.drawDanmaku(danmaku, canvas, left(danmaku, now), top, paint, false);
            }
        }
        for (BaseDanmaku danmaku : gone) {
            danmakus.remove(danmaku);
            letGo(danmaku);
        }
        if (!onScreen.isEmpty() || pending) {
            postInvalidateOnAnimation();
        } else if (!gone.isEmpty() && callback != null) {
            callback.drawingFinished();
        }
    }
}
