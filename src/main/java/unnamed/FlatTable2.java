/*
 * Reads a table from a little-endian byte buffer and provides static helpers that write its values
 * into a builder. Each getter asks TableBase.fieldOffset for its field, and a zero result means
 * the field is absent, so numeric getters return 0 and string or vector getters return null.
 * fromBuffer locates the table from the root offset, and the nested TableBuilder attaches tables
 * stored as elements of a vector in the same buffer.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class FlatTable2 extends TableBase {


    /**
     * Each add helper forwards a fixed slot number, the value and a default of 0 to the builder,
     * and no two helpers use the same slot number.
     */
    public static void addInt(uz1 builder, int value) {
        builder.r(4, value, 0);
    }

    public static void addLong(uz1 builder, long value) {
        builder.k(8, (int) value, 0);
    }

    public static void addByte(uz1 builder, int value) {
        builder.o(1, value, 0);
    }

    public static void addSmallInt(uz1 builder, int value) {
        builder.o(7, value, 0);
    }

    public static void addFlag(uz1 builder, int value) {
        builder.o(5, value, 0);
    }

    public static void addShort(uz1 builder, int value) {
        builder.p(2, (short) value, 0);
    }

    public static void addUnsignedByte(uz1 builder, int value) {
        builder.o(6, value, 0);
    }

    public static int getOffset(uz1 builder) {
        return builder.E();
    }


    public static FlatTable2 fromBuffer(ByteBuffer buffer) {
        return init(buffer, new FlatTable2());
    }


    public static FlatTable2 init(ByteBuffer buffer, FlatTable2 t2) {
        // This sets the byte order on the caller's buffer itself before the root offset is read.
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // The table starts at the position plus the stored root offset: with position 0 and a
        // stored int of 12, the table is read from index 12.
        return t2.init(buffer.getInt(buffer.position()) + buffer.position(), buffer);
    }


    public static void finish(uz1 builder) {
        builder.h0(9);
    }

    public static void initBootstrap() {
        Bootstrap.init();
    }

    public static int readOffset(int offset, ByteBuffer buffer) {
        return TableBase.indirect(offset, buffer);
    }


    public static void addLongField(uz1 builder, long value) {
        builder.k(3, (int) value, 0);
    }

    public long getUnsignedId() {
        int offset = fieldOffset(10);
        // Masking with 4294967295L keeps the low 32 bits as an unsigned value, so a stored int of
        // -1 is returned as 4294967295.
        return offset != 0 ? (long) byteBuffer.getInt(offset + bufferPosition) & 4294967295L : 0;
    }

    public static void addIntField(uz1 builder, int value) {
        builder.r(0, value, 0);
    }

    public Vector getNestedVector() {
        return getNestedVector(new Vector());
    }

    public Vector getNestedVector(Vector obj) {
        int offset = fieldOffset(4);
        // Fills the supplied Vector instead of allocating a new one, so callers can reuse one
        // object across reads; if the field is missing this returns null without touching obj.
        return offset != 0 ? obj.assign(offset + bufferPosition, byteBuffer) : null;
    }

    public Vector getSecondaryVector() {
        return getSecondaryVector(new Vector());
    }

    public Vector getSecondaryVector(Vector obj) {
        int offset = fieldOffset(12);
        return offset != 0 ? obj.assign(offset + bufferPosition, byteBuffer) : null;
    }

    public long getUnsignedTimestamp() {
        int offset = fieldOffset(20);
        return offset != 0 ? (long) byteBuffer.getInt(offset + bufferPosition) & 4294967295L : 0;
    }

    public String getName() {
        int offset = fieldOffset(6);
        return offset != 0 ? readString(offset + bufferPosition) : null;
    }

    /**
     * Returns the stored string bytes through vectorAsBuffer with element size 1 instead of
     * decoding them into a String.
     */
    public ByteBuffer getNameBytes() {
        return vectorAsBuffer(6, 1);
    }

    public ByteBuffer getNameBytes(ByteBuffer bufferCursor) {
        return vectorInBuffer(bufferCursor, 6, 1);
    }

    public String getTitle() {
        int offset = fieldOffset(18);
        return offset != 0 ? readString(offset + bufferPosition) : null;
    }

    public ByteBuffer getTitleBytes() {
        return vectorAsBuffer(18, 1);
    }

    public ByteBuffer getTitleBytes(ByteBuffer bufferCursor) {
        return vectorInBuffer(bufferCursor, 18, 1);
    }

    public String getDescription() {
        int offset = fieldOffset(14);
        return offset != 0 ? readString(offset + bufferPosition) : null;
    }

    public ByteBuffer getDescriptionBytes() {
        return vectorAsBuffer(14, 1);
    }

    public ByteBuffer getDescriptionBytes(ByteBuffer bufferCursor) {
        return vectorInBuffer(bufferCursor, 14, 1);
    }

    public int getUnsignedShort() {
        int offset = fieldOffset(8);
        // The 0xFFFF mask reads the short as unsigned, so a stored -1 becomes 65535.
        return offset != 0 ? byteBuffer.getShort(offset + bufferPosition) & 0xFFFF : 0;
    }

    public String getPath() {
        int offset = fieldOffset(16);
        return offset != 0 ? readString(offset + bufferPosition) : null;
    }

    public ByteBuffer getPathBytes() {
        return vectorAsBuffer(16, 1);
    }

    public ByteBuffer getPathBytes(ByteBuffer bufferCursor) {
        return vectorInBuffer(bufferCursor, 16, 1);
    }

    public FlatTable2 init(int offset, ByteBuffer buffer) {
        initTable(offset, buffer);
        return this;
    }

    public void initTable(int offset, ByteBuffer buffer) {
        attach(offset, buffer);
    }

    public static final class TableBuilder extends ByteBufferCursor {
        public TableBuilder addField(int fieldId, int automaticPaddingDelta, ByteBuffer buffer) {
            reset(fieldId, automaticPaddingDelta, buffer);
            return this;

        }

        /**
         * Resolves element pos by passing its element position through readOffset, then attaches a
         * new table at the result.
         */
        public FlatTable2 addValue(int pos) {
            return addValue(new FlatTable2(), pos);
        }

        public FlatTable2 addValue(FlatTable2 t2, int pos) {
            return t2.init(readOffset(elementOffset(pos), buffer), buffer);
        }
    }
}
