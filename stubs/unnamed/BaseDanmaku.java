/*
 * Stand-in for the danmaku engine's item (DanmakuFlameMaster's BaseDanmaku, not served by Maven
 * Central): one flying comment, its text, style, start time, and the size and line that the
 * view's stuffer measures and lays out. The tree's copies of the engine call it BaseDanmaku,
 * DanmakuItem and RecordItem; this is the one class under the first name.
 */
package unnamed;

public class BaseDanmaku {
    /** Scrolls from right to left. */
    public static final int TYPE_SCROLL_RL = 1;
    /** Scrolls from left to right (right-to-left languages). */
    public static final int TYPE_SCROLL_LR = 6;

    private static int sIndex;

    /** Creation order: the tie-breaker of items that start at the same time. */
    public final int index;
    public final int type;
    public CharSequence text;
    public int padding;
    public int priority;
    public boolean isLive;
    public float textSize;
    public int textColor;
    public int textShadowColor;
    /** Measured size in pixels, padding included. */
    public float paintWidth = -1;
    public float paintHeight = -1;
    /** The stuffer's cache of this item (such as a layout). */
    public Object obj;
    /** Bit 1: measure again; bit 2: rebuild the cached layout. */
    public int requestFlags;
    /** The line the view gave it, -1 before layout. */
    public int line = -1;
    public boolean measured;
    private long time;
    private boolean active = true;

    public BaseDanmaku(int type) {
        this.type = type;
        synchronized (BaseDanmaku.class) {
            index = sIndex++;
        }
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
