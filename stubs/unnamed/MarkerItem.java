/*
 * Stand-in for the danmaku engine's range bound (part of DanmakuFlameMaster, not served by Maven
 * Central): an item with only a time, which SortedRecordSet uses to cut a time range out of its set.
 */
package unnamed;

public class MarkerItem extends BaseDanmaku {
    public final String tag;

    public MarkerItem(String tag) {
        super(0);
        this.tag = tag;
        // The start bound sorts before, the end bound after, the items of its time.
        priority = "start".equals(tag) ? Integer.MIN_VALUE : Integer.MAX_VALUE;
    }
}
