/*
 * Stand-in for the danmaku engine's item set (DanmakuFlameMaster's IDanmakus, not served by Maven
 * Central), with its three orders: by time, by line, by line from the bottom. SortedRecordSet is
 * the tree's implementation.
 */
package unnamed;

import java.util.Collection;

public interface RecordCollection {
    boolean add(BaseDanmaku item);

    boolean remove(BaseDanmaku item);

    boolean contains(BaseDanmaku item);

    boolean isEmpty();

    int size();

    void clear();

    Collection<BaseDanmaku> items();

    BaseDanmaku first();

    BaseDanmaku last();

    RecordCollection subRange(long start, long end);

    RecordCollection sliceCopy(long start, long end);

    void setReversed(boolean reversed);

    Object lock();

    void forEachItem(Visitor<? super BaseDanmaku, ?> visitor);

    void forEachItemSync(Visitor<? super BaseDanmaku, ?> visitor);

    /** By start time. */
    class DefaultOrderComparator extends OrderComparator {
        public DefaultOrderComparator(boolean reversed) {
            super(reversed);
        }

        @Override
        protected int order(BaseDanmaku a, BaseDanmaku b) {
            return Long.compare(a.getTime(), b.getTime());
        }
    }

    /** By line, top first. */
    class SecondOrderComparator extends OrderComparator {
        public SecondOrderComparator(boolean reversed) {
            super(reversed);
        }

        @Override
        protected int order(BaseDanmaku a, BaseDanmaku b) {
            return Integer.compare(a.line, b.line);
        }
    }

    /** By line, bottom first. */
    class ThirdOrderComparator extends OrderComparator {
        public ThirdOrderComparator(boolean reversed) {
            super(reversed);
        }

        @Override
        protected int order(BaseDanmaku a, BaseDanmaku b) {
            return Integer.compare(b.line, a.line);
        }
    }
}
