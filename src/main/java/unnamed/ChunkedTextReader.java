package unnamed;

import java.nio.ByteBuffer;

/**
 * Cursor that decodes Strings from the elements of a buffer.
 */
public final class ChunkedTextReader extends ByteBufferCursor {
  public ChunkEncoder encoder = ChunkEncoder.create();

  /** Reuses a cursor instance, also re-initializing the buffer of the cursor */
  public ChunkedTextReader append(int offset, int limit, ByteBuffer buffer) {
    // reset replaces the offset, limit and buffer, so all earlier cursor state is discarded.
    reset(offset, limit, buffer);
    return this;
  }

  /**
   * Decodes the String at the given index
   */
  public String decode(int index) {
    // The element at index stores the string's start offset, and decoding reads from there.
    int start = elementOffset(index);
    return TableBase.readString(start, buffer, encoder);
  }
}
