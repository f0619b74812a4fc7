/*
 * Append-only queue that stores objects in a chain of arrays, each with segmentSize data slots
 * plus one extra slot at index segmentSize that links to the next array. add fills the tail array
 * and starts a new one when it is full; toString walks from head along the links, reading exactly
 * size elements.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SegmentedQueue {

    public Object[] head;
    public Object[] tail;
    public volatile int size;
    public int tailIndex;
    /**
     * Must be at least 1; with 0 the second add writes past the one-slot array.
     */
    public final int segmentSize;//每个object[]的容量

    public SegmentedQueue(int segmentSize) {
        this.segmentSize = segmentSize;
    }

    public void add(Object obj) {
        // The first add allocates head with one more slot than segmentSize to hold the link.
        if (size == 0) {
            head = new Object[segmentSize + 1];
            tail = head;
            tail[0] = obj;
            tailIndex = 1;
            size = 1;
            return;
        }
        // With segmentSize 2, adding a and b gives [a, b, null]; adding c creates [c, null, null],
        // stores it in slot 2 of the full array and sets tailIndex to 1.
        if (tailIndex == segmentSize) {
            //尾部的object[]已满
            Object[] newArray = new Object[segmentSize + 1];
            newArray[0] = obj;
            //尾部已经放满,多生成一个.
            tail[segmentSize] = newArray;
            tail = newArray;
            tailIndex = 1;
        } else {
            //添加到尾部
            tail[tailIndex] = obj;
            tailIndex ++;
        }
        this.size ++;
    }

    @Override
    public String toString() {
        final int segSize = this.segmentSize;//每个segment的长度
        final int outSize = this.size;//需要读取的数量
        final List<Object> list = new ArrayList<>(outSize + 1);
        final Object[] head = getHead();
        int outIndex = 0;
        int segIndex = 0;
        Object[] segment = head;
        while (outIndex < outSize) {
            list.add(segment[segIndex]);
            outIndex++;
            segIndex++;
            // After segSize reads the walk moves to the array held in the link slot, so with
            // segmentSize 2 and size 3 it reads a, b, then c.
            if (segIndex == segSize) {
                //当前segment已遍历完,继续读取下一个segment
                segIndex = 0;
                segment = (Object[]) segment[segSize];
            }
        }
        return list.toString();
    }

    public Object[] getHead() {
        return head;
    }

    public int getSize() {
        return size;
    }
}
