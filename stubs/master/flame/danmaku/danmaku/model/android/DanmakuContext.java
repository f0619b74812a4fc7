/*
 * Stand-in for the danmaku engine's settings (DanmakuFlameMaster's DanmakuContext, not served by
 * Maven Central), with the short setter names the app's code calls. Each setter answers this.
 */
package master.flame.danmaku.danmaku.model.android;

import java.util.HashMap;
import java.util.Map;

import master.flame.danmaku.danmaku.parser.DanmakuFactory;

public class DanmakuContext {
    /** Style 2: text drawn with a stroke of the first value's width. */
    public static final int STYLE_STROKE = 2;

    public final DanmakuFactory A3 = new DanmakuFactory();
    public int style;
    public float strokeWidth;
    public boolean duplicateMerging;
    /** Duration multiplier: above 1 an item takes longer to cross. */
    public float scrollSpeedFactor = 1f;
    public float scaleTextSize = 1f;
    public c cacheStuffer = new c();
    public final Map<Integer, Integer> maxLines = new HashMap<>();
    public final Map<Integer, Boolean> preventOverlapping = new HashMap<>();
    /** Gap between lines in pixels. */
    public int margin;
    /** Lines counted up from the bottom of the view. */
    public boolean alignBottom;

    public static DanmakuContext g() {
        return new DanmakuContext();
    }

    /** setDanmakuStyle */
    public DanmakuContext O(int style, float... values) {
        this.style = style;
        strokeWidth = style == STYLE_STROKE && values.length > 0 ? values[0] : 0;
        cacheStuffer.strokeWidth = strokeWidth;
        return this;
    }

    /** setDuplicateMergingEnabled */
    public DanmakuContext S(boolean enabled) {
        duplicateMerging = enabled;
        return this;
    }

    /** setScrollSpeedFactor */
    public DanmakuContext e0(float factor) {
        scrollSpeedFactor = factor;
        return this;
    }

    /** setScaleTextSize */
    public DanmakuContext d0(float scale) {
        scaleTextSize = scale;
        return this;
    }

    /** setCacheStuffer */
    public DanmakuContext J(c stuffer, b.a proxy) {
        cacheStuffer = stuffer;
        stuffer.strokeWidth = strokeWidth;
        stuffer.setProxy(proxy);
        return this;
    }

    /** setMaximumLines: per type; null lifts every cap. */
    public DanmakuContext Z(Map<Integer, Integer> lines) {
        maxLines.clear();
        if (lines != null) {
            maxLines.putAll(lines);
        }
        return this;
    }

    /** preventOverlapping: per type, true drops an item that finds no free line. */
    public DanmakuContext C(Map<Integer, Boolean> prevent) {
        preventOverlapping.clear();
        if (prevent != null) {
            preventOverlapping.putAll(prevent);
        }
        return this;
    }

    /** setDanmakuMargin */
    public DanmakuContext N(int margin) {
        this.margin = margin;
        return this;
    }

    /** alignBottom */
    public DanmakuContext e(boolean alignBottom) {
        this.alignBottom = alignBottom;
        return this;
    }
}
