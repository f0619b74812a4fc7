/*
 * Stand-in for the danmaku engine's item factory (DanmakuFlameMaster, not served by Maven Central).
 */
package master.flame.danmaku.danmaku.parser;

import unnamed.BaseDanmaku;

public class DanmakuFactory {
    /** A new item of a scrolling type (1 right to left, 6 left to right); null for other types. */
    public BaseDanmaku b(int type) {
        if (type != BaseDanmaku.TYPE_SCROLL_RL && type != BaseDanmaku.TYPE_SCROLL_LR) {
            return null;
        }
        return new BaseDanmaku(type);
    }
}
