/*
 * Reads and writes one table of a little-endian binary format. Writers call startFlatTable, then
 * the static add methods for each field slot, then endFlatTable, and finish the buffer with or
 * without a size prefix; vectors and byte arrays come from the create and add helpers and are
 * attached by their offsets. Readers call getRootAsTable and then the getters. Each getter asks
 * fieldOffset for its slot and returns a default of 0 or null when that gives 0. The Into variants
 * fill an object the caller supplies, so one reader can be reused across many tables.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class FlatTable extends TableBase {
	public static void ensureLoaded() {
		Bootstrap.init();
	}

	public static int offsetOf(int offset, ByteBuffer bb) {
		return TableBase.resolveIndirect(offset, bb);
	}

	public static FlatTable getRootAsTable(ByteBuffer bb) {
		return getRootAsTableInto(bb, new FlatTable());
	}

	public static FlatTable getRootAsTableInto(ByteBuffer bb, FlatTable obj) {
		// This sets little-endian order on the caller's own buffer, then reads the root offset
		// stored at the buffer's current position. The table starts that many bytes further on:
		// position 0 holding 12 puts the table at 12.
		bb.order(ByteOrder.LITTLE_ENDIAN);
		return obj.initAt(bb.getInt(bb.position()) + bb.position(), bb);
	}

	public FlatTable initAt(int position, ByteBuffer bb) {
		initOffset(position, bb);
		return this;
	}

	public void initOffset(int offset, ByteBuffer bb) {
		init(offset, bb);
	}

	public long getId() {
		final int offset = fieldOffset(4);
		// The stored 32 bits are read as unsigned, so a stored -1 comes back as 4294967295; addId
		// keeps only the low 32 bits of the long.
		return offset == 0 ? 0L : buffer.getInt(offset + this.offset) & 0xFFFFFFFFL;
	}

	public String getName() {
		final int offset = fieldOffset(6);
		return offset == 0 ? null : readString(offset + this.offset);
	}

	public ByteBuffer getPayload() {
		return vectorBytes(6, 1);
	}

	public ByteBuffer getPayloadInto(ByteBuffer payload) {
		return vectorBytesInto(payload, 6, 1);
	}

	public long getStamp() {
		final int offset = fieldOffset(8);
		return offset == 0 ? 0L : buffer.getLong(offset + this.offset);
	}

	public FlatChildTable getFirstChild() {
		return getFirstChildInto(new FlatChildTable());
	}

	public FlatChildTable getFirstChildInto(FlatChildTable firstChild) {
		final int offset = fieldOffset(12);
		// Children are located at this table's own offset plus the slot offset, with no further
		// indirection, unlike getNestedInto, which follows a stored reference.
		return offset == 0 ? null : firstChild.initAt(offset + this.offset, buffer);
	}

	public FlatChildTable getSecondChild() {
		return getSecondChildInto(new FlatChildTable());
	}

	public FlatChildTable getSecondChildInto(FlatChildTable secondChild) {
		final int offset = fieldOffset(14);
		return offset == 0 ? null : secondChild.initAt(offset + this.offset, buffer);
	}

	public FlatChildTable getThirdChild() {
		return getThirdChildInto(new FlatChildTable());
	}

	public FlatChildTable getThirdChildInto(FlatChildTable thirdChild) {
		final int offset = fieldOffset(18);
		return offset == 0 ? null : thirdChild.initAt(offset + this.offset, buffer);
	}

	public FlatChildTable getFourthChild() {
		return getFourthChildInto(new FlatChildTable());
	}

	public FlatChildTable getFourthChildInto(FlatChildTable fourthChild) {
		final int offset = fieldOffset(16);
		return offset == 0 ? null : fourthChild.initAt(offset + this.offset, buffer);
	}

	public FlatNestedTable getNested() {
		return getNestedInto(new FlatNestedTable());
	}

	public FlatNestedTable getNestedInto(FlatNestedTable nested) {
		final int offset = fieldOffset(20);
		return offset == 0 ? null : nested.initAt(indirect(vectorStart(offset)), buffer);
	}

	public ByteBuffer getBytes() {
		return vectorBytes(20, 1);
	}

	public ByteBuffer getBytesInto(ByteBuffer bytes) {
		return vectorBytesInto(bytes, 20, 1);
	}

	public int getSize() {
		int offset = fieldOffset(20);
		return offset == 0 ? 0 : readInt(offset);
	}

	public int getByteAt(int i) {
		int offset = fieldOffset(20);
		// Each element is one byte read as unsigned, 0 to 255, so a stored -1 returns 255; i must
		// stay below the vector length.
		return offset == 0 ? 0 : buffer.get(vectorStart(offset) + i * 1) & 0xFF;
	}

	public RootTable.TableVector getTableBuilder() {
		return getTableBuilderInto(new RootTable.TableVector());
	}

	public RootTable.TableVector getTableBuilderInto(RootTable.TableVector payloadBuilder) {
		int offset = fieldOffset(10);
		return offset == 0 ? null : payloadBuilder.initVector(vectorStart(offset), 4, buffer);
	}

	public int getCount() {
		int offset = fieldOffset(10);
		return offset == 0 ? 0 : readInt(offset);
	}

	public RootTable getTableAt(int i) {
		return getTableInto(new RootTable(), i);
	}

	public RootTable getTableInto(RootTable payload, int i) {
		int offset = fieldOffset(10);
		// Elements are 4-byte references, so element i sits at vectorStart + 4i (i = 2 reads at
		// +8), and indirect follows that reference to the RootTable it points at.
		return offset == 0 ? null : payload.initAt(indirect(vectorStart(offset) + i * 4), buffer);
	}

	public static void addId(BufferBuilder builder, long id) {
		// Builder slot n is read back through fieldOffset(4 + 2n): id slot 0 at 4, stamp slot 2 at
		// 8, fourth child slot 6 at 16 and third child slot 7 at 18. This is why the third and
		// fourth child getters use 18 and 16.
		builder.addIntSlot(0, (int) id, 0);
	}

	public static void addName(BufferBuilder builder, int nameOffset) {
		builder.addOffsetSlot(1, nameOffset, 0);
	}

	public static void addStamp(BufferBuilder builder, long stamp) {
		builder.addLongSlot(2, stamp, 0L);
	}

	public static void addTables(BufferBuilder builder, int tablesOffset) {
		builder.addOffsetSlot(3, tablesOffset, 0);
	}

	public static void addFirstChild(BufferBuilder builder, int firstChildOffset) {
		builder.addStructSlot(4, firstChildOffset, 0);
	}

	public static void addSecondChild(BufferBuilder builder, int secondChildOffset) {
		builder.addStructSlot(5, secondChildOffset, 0);
	}

	public static void addFourthChild(BufferBuilder builder, int fourthChildOffset) {
		builder.addStructSlot(6, fourthChildOffset, 0);
	}

	public static void addThirdChild(BufferBuilder builder, int thirdChildOffset) {
		builder.addStructSlot(7, thirdChildOffset, 0);
	}

	public static void addNested(BufferBuilder builder, int nestedOffset) {
		builder.addOffsetSlot(8, nestedOffset, 0);
	}

	public static int createPayload(BufferBuilder builder, byte[] data) {
		return builder.addByteArray(data);
	}

	public static int createTableVector(BufferBuilder builder, int[] data) {
		builder.startVector(4, data.length, 4);
		// The loop walks data from its last element to its first, so data[0] is the last offset
		// added before endVector.
		for (int i = data.length - 1; i >= 0; i--) {
			builder.addOffset(data[i]);
		}
		// Returns the offset of the vector, which is what addTables expects for slot 3.
		return builder.endVector();
	}

	public static int addBytes(BufferBuilder builder, ByteBuffer bytes) {
		return builder.addByteBuffer(bytes);
	}

	// the table has nine field slots
	public static void startFlatTable(BufferBuilder builder) {
		builder.startTable(9);
	}

	public static int endFlatTable(BufferBuilder builder) {
		// Returns the offset of the finished table, which is the value finishFlatTableBuffer and
		// finishSizePrefixedFlatTableBuffer take.
		return builder.endTable();
	}

	public static void finishFlatTableBuffer(BufferBuilder builder, int offset) {
		builder.finish(offset);
	}

	public static void finishSizePrefixedFlatTableBuffer(BufferBuilder builder, int offset) {
		builder.finishSizePrefixed(offset);
	}

	public static void startByteVector(BufferBuilder builder, int numElems) {
		builder.startVector(1, numElems, 1);
	}

	public static void startTableVector(BufferBuilder builder, int numElems) {
		builder.startVector(4, numElems, 4);
	}

	/**
	 * Cursor over a vector of table references. buildInto resolves element i through offsetOf, so
	 * the returned table starts where that reference points.
	 */
	public static final class FlatTableBuilder extends ByteBufferCursor {
		public FlatTable buildAt(int slot) {
			return buildInto(new FlatTable(), slot);
		}

		public FlatTable buildInto(FlatTable payload, int i) {
			return payload.initAt(FlatTable.offsetOf(elementOffset(i), buffer), buffer);
		}

		public FlatTableBuilder finishWith(int offset, int elementWidth, ByteBuffer buffer) {
			// Repositions the cursor and returns it, so one instance can be reused for several
			// vectors.
			reset(offset, elementWidth, buffer);
			return this;
		}
	}
}
