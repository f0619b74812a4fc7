/*
 * Fixed-size FIFO byte queue over a circular array. Writes append at writePos, reads consume from
 * readPos, and both indices wrap to 0 at capacity. size tells empty (0) from full (capacity) when
 * the two indices meet. Methods that change or report state are synchronized on the buffer, and
 * write and read pass the whole array to their range versions.
 */
package unnamed;

/** Byte ring buffer */
public class ByteRingBuffer {

  public final byte[] buffer;

  public final int capacity;

  public int writePos;

  public int readPos;

  /**
   * Bytes currently stored, from 0 to capacity. This keeps readPos == writePos unambiguous.
   */
  public int size;

  public ByteRingBuffer() {
    this(8 * 1024);
  }

  public ByteRingBuffer(int sizeInBytes) {
    capacity = sizeInBytes;
    buffer = new byte[capacity];
  }

  public synchronized byte[] getBuffer() {
    return buffer;
  }

  public int getCapacity() {
    return capacity;
  }

  public synchronized int getReadPos() {
    return readPos;
  }

  public synchronized int getWritePos() {
    return writePos;
  }

  public synchronized int getSize() {
    return size;
  }

  public synchronized int getFreeSpace() {
    return capacity - size;
  }

  public synchronized void clear() {
    writePos = readPos = size = 0;
  }

  public int write(byte[] data) {
    return writeRange(data, 0, data.length);
  }

  public synchronized boolean writeByte(byte data) {
    if (size == capacity) {
      return false;
    } else {
      buffer[writePos] = data;
      writePos = (writePos + 1) % capacity;
      ++size;
      return true;
    }
  }

  public synchronized int writeRange(byte[] data, int offset, int length) {
    if (size == capacity) {
      return 0;
    }

    int actualLength = 0;

    // The first segment ends at readPos when the free space does not wrap, and otherwise at the
    // array end. If that end is reached, the rest wraps to index 0, capped by readPos. Example:
    // capacity 8, readPos 3, writePos 6, length 5 copies 2 bytes, then 3 at index 0, leaving
    // writePos 3 and the buffer full. Returns the bytes actually stored, which can be fewer than
    // length.
    int writeCount = Math.min((writePos < readPos ? readPos : capacity) - writePos, length);

    System.arraycopy(data, offset, buffer, writePos, writeCount);
    actualLength += writeCount;
    if ((writePos += writeCount) == capacity) {
      int remaining = Math.min(length - writeCount, readPos);
      if (remaining > 0) {

        System.arraycopy(data, offset + writeCount, buffer, 0, remaining);
        writePos = remaining;
        actualLength += remaining;
      } else {
        writePos = 0;
      }
    }
    size += actualLength;
    return actualLength;
  }

  public int read(byte[] data) {
    return readRange(data, 0, data.length);
  }

  public synchronized int peekByte() {
    // Returns -1 when empty, without moving readPos.
    return size > 0 ? buffer[readPos] : -1;
  }

  public synchronized int readByte() {
    if (size == 0) {
      return -1;
    } else {
      int out = buffer[readPos];
      readPos = (readPos + 1) % capacity;
      --size;
      return out;
    }
  }

  public synchronized int readRange(byte[] data, int offset, int length) {
    if (size == 0) {
      return 0;
    }

    int actualLength = 0;

    // Mirrors writeRange: reads up to writePos or the array end, then wraps to index 0 capped by
    // writePos. When the buffer is full, readPos == writePos, so the first segment runs to the
    // array end.
    int readCount = Math.min((readPos < writePos ? writePos : capacity) - readPos, length);

    System.arraycopy(buffer, readPos, data, offset, readCount);
    actualLength += readCount;
    if ((readPos += readCount) == capacity) {
      int remaining = Math.min(length - readCount, writePos);
      if (remaining > 0) {

        System.arraycopy(buffer, 0, data, offset + readCount, remaining);
        readPos = remaining;
        actualLength += remaining;
      } else {
        readPos = 0;
      }
    }
    size -= actualLength;
    return actualLength;
  }

  public synchronized int skip(int length) {
    // Clamps to the stored byte count so size never drops below zero.
    if (length > size) {
      length = size;
    }

    readPos = (readPos + length) % capacity;
    size -= length;
    return length;
  }
}
