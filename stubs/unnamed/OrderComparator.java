/*
 * Stand-in for the danmaku engine's item order (DanmakuFlameMaster, not served by Maven Central):
 * a comparator that can be turned round.
 */
package unnamed;

import java.util.Comparator;

public abstract class OrderComparator implements Comparator<BaseDanmaku> {
    protected boolean reversed;

    public OrderComparator(boolean reversed) {
        this.reversed = reversed;
    }

    public void setReversed(boolean reversed) {
        this.reversed = reversed;
    }

    /** The order before reversal; 0 only for the same item. */
    protected abstract int order(BaseDanmaku a, BaseDanmaku b);

    @Override
    public int compare(BaseDanmaku a, BaseDanmaku b) {
        if (a == b) {
            return 0;
        }
        int result = order(a, b);
        if (result == 0) {
            result = Integer.compare(a.priority, b.priority);
        }
        if (result == 0) {
            result = Integer.compare(a.index, b.index);
        }
        return reversed ? -result : result;
    }
}
