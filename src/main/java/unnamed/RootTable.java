/*
 * Accessor and builder helpers for a FlatBuffers-style root table. On the write side, startTable
 * opens a seven-slot object, and the add methods place ints, a narrowed long and offsets into
 * slots 0 to 6 before endTable closes it. Vectors and strings must be finished before the table
 * that references them is started. On the read side, getRootAs positions an instance from the
 * buffer's root offset. Each getter then looks up its field and returns 0 or null when the field
 * is absent.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class RootTable extends TableBase {
  public static void register() {
    Bootstrap.initialize();
  }

  public static RootTable getRootAsTable(ByteBuffer _bb) {
    return getRootAs(_bb, new RootTable());
  }

  public static RootTable getRootAs(ByteBuffer _bb, RootTable obj) {
    // Changes the byte order of the caller's buffer. The int at the current position is the root
    // offset relative to that position, so position 0 holding 12 puts the table at byte 12.
    _bb.order(ByteOrder.LITTLE_ENDIAN);
    return obj.initAt(_bb.getInt(_bb.position()) + _bb.position(), _bb);
  }

  public static void startTable(FlatBufferBuilder builder) {
    // Seven slots, indexes 0 to 6, match the add methods below.
    builder.startObject(7);
  }

  public static void addIntSlot0(FlatBufferBuilder builder, int anInt) {
    // Passes 0 as the default value for this slot, as every add method here does.
    builder.addIntElement(0, anInt, 0);
  }

  public static void addIntSlot3(FlatBufferBuilder builder, int anEnum) {
    builder.addIntElement(3, anEnum, 0);
  }

  public static void addOffsetSlot1(FlatBufferBuilder builder, int stringOffset) {
    builder.addOffsetElement(1, stringOffset, 0);
  }

  public static void addOffsetSlot6(FlatBufferBuilder builderAttribute, int entriesOffset) {
    builderAttribute.addOffsetElement(6, entriesOffset, 0);
  }

  public static void addOffsetSlot2(FlatBufferBuilder builderAttribute, int v) {
    builderAttribute.addOffsetElement(2, v, 0);
  }

  public static void addOffsetSlot4(FlatBufferBuilder builderAttribute, int v) {
    builderAttribute.addOffsetElement(4, v, 0);
  }

  public static void addLongSlot5(FlatBufferBuilder builderAttribute, long v) {
    // The cast keeps only the low 32 bits, so 0x100000005L reaches the builder as 5.
    builderAttribute.addSmallElement(5, (int) v, 0);
  }

  public static int createIntVector(FlatBufferBuilder builder, int[] data) {
    // Puts the ints from last to first, in the back-to-front order a FlatBuffers builder fills.
    // The return value is the vector offset to hand to an add method.
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) {
      builder.putInt(data[i]);
    }
    return builder.endVector();
  }

  /**
   * After this call the caller must put numElems ints in reverse order and then call endVector on
   * the builder.
   */
  public static void startIntVector(FlatBufferBuilder builder, int numElems) {
    builder.startVector(4, numElems, 4);
  }

  public static void startStructVector(FlatBufferBuilder builderAttribute, int numElems) {
    builderAttribute.startVector(4, numElems, 4);
  }

  public static int endTable(FlatBufferBuilder builder) {
    return builder.endObject();
  }

  /**
   * Same steps as createIntVector.
   */
  public static int createIntArray(FlatBufferBuilder builder, int[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) {
      builder.putInt(data[i]);
    }
    return builder.endVector();
  }

  public static int readIndirectOffset(int absOffset, ByteBuffer bb) {
    return TableBase.indirectOffset(absOffset, bb);
  }

  /** Reads field 14 as an unsigned 32-bit value, or 0 when absent. */
  public long getUnsignedIntValue() {
    final int offset = fieldOffset(14);
    // The mask widens the stored int without sign extension, so the bits 0xFFFFFFFF read as
    // 4294967295 rather than -1.
    return offset != 0 ? ((long) buffer.getInt(offset + pos)) & 0xFFFFFFFFL : 0;
  }

  public Vector getNestedTable() {
    return readNestedTable(new Vector());
  }

  public Vector readNestedTable(Vector tableObj) {
    final int offset = fieldOffset(4);
    return offset != 0 ? tableObj.init(offset + pos, buffer) : null;
  }

  public Vector getNestedTableB() {
    return readNestedTableB(new Vector());
  }

  public Vector readNestedTableB(Vector tableObj) {
    final int offset = fieldOffset(10);
    return offset != 0 ? tableObj.init(offset + pos, buffer) : null;
  }

  public String getLabel() {
    final int offset = fieldOffset(6);
    return offset != 0 ? readString(offset + pos) : null;
  }

  public ByteBuffer getLabelBytes() {
    return readByteBuffer(6, 1);
  }

  public ByteBuffer getLabelBytesInto(ByteBuffer payload) {
    return readByteBufferInto(payload, 6, 1);
  }

  public String getDescription() {
    final int offset = fieldOffset(16);
    return offset != 0 ? readString(offset + pos) : null;
  }

  public ByteBuffer getDescriptionBytes() {
    return readByteBuffer(16, 1);
  }

  public ByteBuffer getDescriptionBytesInto(ByteBuffer payload) {
    return readByteBufferInto(payload, 16, 1);
  }

  /**
   * Allocates a new accessor on each call; readItem accepts one to reuse across a loop.
   */
  public FlatTable2 getItem(int index) {
    return readItem(new FlatTable2(), index);
  }

  public FlatTable2 readItem(FlatTable2 targetInstance, int index) {
    final int offset = fieldOffset(8);
    // Each entry is a 4-byte offset, so index << 2 selects it: index 3 lies 12 bytes past the
    // vector start and is followed through indirect to its table. index must be below
    // getItemsLength.
    return offset != 0 ? targetInstance.initAt(indirect(vectorStart(offset) + (index << 2)), buffer) : null;
  }

  public int getItemsLength() {
    final int offset = fieldOffset(8);
    return offset != 0 ? readVectorLength(offset) : 0;
  }

  public FlatTable2.TableBuilder getItemsVector() {
    return readItemsVector(new FlatTable2.TableBuilder());
  }

  public FlatTable2.TableBuilder readItemsVector(FlatTable2.TableBuilder targetVectorObject) {
    final int offset = fieldOffset(8);
    return offset != 0 ? targetVectorObject.addField(vectorStart(offset), 4, buffer) : null;
  }

  public EntryTable getEntry(int index) {
    return readEntry(new EntryTable(), index);
  }

  public EntryTable readEntry(EntryTable targetInstance, int index) {
    final int offset = fieldOffset(12);
    // Uses the same 4-byte offset layout as the items vector.
    return offset != 0 ? targetInstance.initAt(indirect(vectorStart(offset) + (index << 2)), buffer) : null;
  }

  public int getEntriesLength() {
    final int offset = fieldOffset(12);
    return offset != 0 ? readVectorLength(offset) : 0;
  }

  public EntryTable.EntryVector getEntriesVector() {
    return readEntriesVector(new EntryTable.EntryVector());
  }

  public EntryTable.EntryVector readEntriesVector(EntryTable.EntryVector targetVectorObject) {
    final int offset = fieldOffset(12);
    return offset != 0 ? targetVectorObject.addField(vectorStart(offset), 4, buffer) : null;
  }

  public RootTable initAt(int bb_pos, ByteBuffer _bb) {
    initTable(bb_pos, _bb);
    return this;
  }

  public void initTable(int bb_pos, ByteBuffer _bb) {
    init(bb_pos, _bb);
  }

  /**
   * Cursor over a vector of offsets to root tables; each element is followed through its stored
   * offset to a RootTable.
   */
  public static final class TableVector extends ByteBufferCursor {
    public TableVector initVector(int bb_pos, int elemSize, ByteBuffer bb) {
      reset(bb_pos, elemSize, bb);
      return this;
    }

    public RootTable getStructElement(int j) {
      return readStructElement(new RootTable(), j);
    }

    public RootTable readStructElement(RootTable targetInstance, int j) {
      return targetInstance.initAt(readIndirectOffset(elementOffset(j), buffer), buffer);
    }
  }
}
