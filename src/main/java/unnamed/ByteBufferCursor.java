/*
 * Views a run of fixed-size elements in a ByteBuffer whose element count sits as an int just
 * before the data; reset binds it and elementOffset gives each element's byte position.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ByteBufferCursor {
    public int dataOffset;
    public int count;
    public int elementSize;
    public ByteBuffer buffer;

    /**
     * dataOffset must be at least 4 or getInt throws IndexOutOfBoundsException; a null buffer
     * zeroes every field.
     */
    public void reset(int dataOffset, int elementSize, ByteBuffer bb) {
        this.buffer = bb;
        if (this.buffer != null) {
            this.dataOffset = dataOffset;
            // the element count is stored in the 4 bytes preceding the data
            this.count = this.buffer.getInt(dataOffset - 4);
            this.elementSize = elementSize;
        } else {
            this.dataOffset = 0;
            this.count = 0;
            this.elementSize = 0;
        }

    }

    /**
     * Example: dataOffset 8, elementSize 12 and index 2 give 8 + 24 = 32.
     */
    public int elementOffset(int index) {
        return this.dataOffset + index * this.elementSize;
    }

    public int getDataOffset() {
        return this.dataOffset;
    }

    public int getCount() {
        return this.count;
    }

    public void clear() {
        this.reset(0, 0, null);
    }
}
