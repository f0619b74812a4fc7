/*
 * Writes and reads one little-endian table record: static add methods put each field into a
 * numbered slot of an open builder object, and instance getters read slots back once assign has
 * positioned the record in a buffer. createMessage opens the object, adds every field and ends it
 * in one call. MessageVector hands out records for the elements of a vector. Getters return 0,
 * false or null when a field is absent.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class MessageTable extends hm7 {
    /**
     * get(obj, index) refills the caller's instance instead of allocating one per element.
     */
    public static final class MessageVector extends ys {
        public MessageVector resetVector(int index, int count, ByteBuffer bb) {
            b(index, count, bb);
            return this;
        }

        public MessageTable get(int index) {
            MessageTable obj = new MessageTable();
            return get(obj, index);
        }

        public MessageTable get(MessageTable obj, int index) {
            return obj.assign(MessageTable.readOffset(a(index), d), d);
        }
    }

    /**
     * Slots 0 to 14 are each written once. Slot n is read with 4 + 2n, so id in slot 2 is read
     * with 8 and flagD in slot 14 with 32.
     */
    public static int createMessage(uz1 builder, int kind, int type, long id, long size, long timestamp, int priority, long sequence, int code, boolean enabled, boolean visible, boolean read, boolean flagB, long flags, boolean flagC, long flagD) {
        builder.h0(15);
        // Fields are added from widest to narrowest.
        addFlagD(builder, flagD);
        addSequence(builder, sequence);
        addId(builder, id);
        addFlags(builder, flags);
        addTimestamp(builder, timestamp);
        addSize(builder, size);
        addType(builder, type);
        addKind(builder, kind);
        addCode(builder, code);
        addPriority(builder, priority);
        addFlagC(builder, flagC);
        addFlagB(builder, flagB);
        addRead(builder, read);
        addVisible(builder, visible);
        addEnabled(builder, enabled);
        return endMessage(builder);
    }

    public static void startMessage(uz1 builder) {
        builder.h0(15);
    }

    public static void addKind(uz1 builder, int kind) {
        builder.o(0, kind, 0);
    }

    public static void addType(uz1 builder, int type) {
        builder.o(1, type, 0);
    }

    public static void addId(uz1 builder, long id) {
        builder.l(2, id, 0L);
    }

    public static void addSize(uz1 builder, long size) {
        // Only the low 32 bits survive the narrowing to int, and getSize reads them back unsigned:
        // 4294967295 round-trips, but 4294967296 reads as 0.
        builder.k(3, (int) size, 0);
    }

    public static void addTimestamp(uz1 builder, long timestamp) {
        builder.k(4, (int) timestamp, 0);
    }

    public static void addFlags(uz1 builder, long flags) {
        builder.k(12, (int) flags, 0);
    }

    public static void addPriority(uz1 builder, int priority) {
        // The value is narrowed to short and read back unsigned by getPriority, so 0 to 65535
        // round-trip, while 70000 reads as 4464 and -1 as 65535.
        builder.p(5, (short) priority, 0);
    }

    public static void addSequence(uz1 builder, long sequence) {
        builder.l(6, sequence, 0L);
    }

    public static void addFlagD(uz1 builder, long flagD) {
        builder.l(14, flagD, 0L);
    }

    public static void addCode(uz1 builder, int code) {
        builder.p(7, (short) code, 0);
    }

    public static void addEnabled(uz1 builder, boolean enabled) {
        builder.b(8, enabled, false);
    }

    public static void addVisible(uz1 builder, boolean visible) {
        builder.b(9, visible, false);
    }

    public static void addRead(uz1 builder, boolean read) {
        builder.b(10, read, false);
    }

    public static void addFlagB(uz1 builder, boolean flagB) {
        builder.b(11, flagB, false);
    }

    public static void addFlagC(uz1 builder, boolean flagC) {
        builder.b(13, flagC, false);
    }

    public static int endMessage(uz1 builder) {
        return builder.E();
    }

    /**
     * Allocates a fresh record on each call; pass one to the two-argument form to reuse it.
     */
    public static MessageTable getRootAsMessage(ByteBuffer _bb) {
        return getRootAsMessage(_bb, new MessageTable());
    }

    public static MessageTable getRootAsMessage(ByteBuffer _bb, MessageTable obj) {
        // This changes the caller's buffer to little-endian, the byte order that every later
        // multi-byte read relies on.
        _bb.order(ByteOrder.LITTLE_ENDIAN);
        // The int at the buffer's position is an offset from that position to the root record;
        // position 16 holding 12 puts the record at 28.
        return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb));
    }

    public MessageTable assign(int _i, ByteBuffer _bb) {
        init(_i, _bb);
        return this;
    }

    public void init(int _i, ByteBuffer _bb) {
        g(_i, _bb);
    }

    public static void addContentOffset(uz1 builder, int contentOffset) {
        builder.i0(1, contentOffset, 1);
    }

    public static int createBytesOffset(uz1 builder, byte[] data) {
        return builder.u(data);
    }

    public static void startMessage(uz1 builder, int numElems) {
        builder.G(numElems);
    }

    public static int createBufferOffset(uz1 builder, ByteBuffer data) {
        return builder.t(data);
    }

    public static void finishMessage(uz1 builder, int offset) {
        builder.K(offset);
    }

    public static void ensureNativeLoaded() {
        sp0.a();
    }

    public static int readOffset(int offset, ByteBuffer bb) {
        return hm7.c(offset, bb);
    }

    /**
     * Reads slot 2, which addId writes; a zero lookup result means the field is absent and yields
     * 0.
     */
    public long getId() {
        int offset = d(8);
        return offset != 0 ? b.getLong(offset + a) : 0L;
    }

    public long getTimestamp() {
        int offset = d(12);
        // Masking with 4294967295L returns the stored int as unsigned, so a stored -1 reads as
        // 4294967295.
        return offset != 0 ? b.getInt(offset + a) & 4294967295L : 0L;
    }

    public long getSize() {
        int offset = d(10);
        return offset != 0 ? b.getInt(offset + a) & 4294967295L : 0L;
    }

    /**
     * Returns null when the field is absent, where the numeric getters return 0.
     */
    public String getTitle() {
        int offset = d(4);
        return offset != 0 ? h(offset + a) : null;
    }

    public ByteBuffer getTitleBytes() {
        return m(4, 1);
    }

    public ByteBuffer getTitleBytesInto(ByteBuffer builder) {
        return n(builder, 4, 1);
    }

    public long getFlags() {
        int offset = d(28);
        return offset != 0 ? b.getInt(offset + a) & 4294967295L : 0L;
    }

    public long getFlagD() {
        int offset = d(32);
        return offset != 0 ? b.getLong(offset + a) : 0L;
    }

    /**
     * Callers keep pos below getPayloadLength; the byte is masked, so a stored -1 reads as 255.
     */
    public int getPayloadByte(int pos) {
        int offset = d(6);
        return offset != 0 ? b.get(l(offset) + pos * 1) & 255 : 0;
    }

    public int getPayloadLength() {
        int offset = d(6);
        return offset != 0 ? o(offset) : 0;
    }

    public ByteBuffer getPayloadBytes() {
        return m(6, 1);
    }

    public ByteBuffer getPayloadBytesInto(ByteBuffer builder) {
        return n(builder, 6, 1);
    }

    public i40 getPayloadStruct() {
        return getPayloadStruct(new i40());
    }

    /**
     * Fills and returns the given i40, or returns null when the payload is absent.
     */
    public i40 getPayloadStruct(i40 obj) {
        int offset = d(6);
        return offset != 0 ? obj.f(l(offset), b) : null;
    }

    public boolean isFlagC() {
        int offset = d(30);
        // Any nonzero byte counts as true, and an absent field reads as false, the default
        // addFlagC passes.
        return offset != 0 && this.b.get(offset + this.a) != 0;
    }

    public int getCode() {
        int offset = d(18);
        // The code is stored as a short by addCode and masked here, so a negative code reads back
        // positive: -2 reads as 65534.
        return offset != 0 ? this.b.getShort(offset + this.a) & 65535 : 0;
    }

    public boolean isFlagB() {
        int offset = d(26);
        return offset != 0 && this.b.get(offset + this.a) != 0;
    }

    public boolean isEnabled() {
        int offset = d(20);
        return offset != 0 && this.b.get(offset + this.a) != 0;
    }

    public boolean isVisible() {
        int offset = d(22);
        return offset != 0 && this.b.get(offset + this.a) != 0;
    }

    public boolean isRead() {
        int offset = d(24);
        return offset != 0 && this.b.get(offset + this.a) != 0;
    }

    public int getPriority() {
        int offset = d(14);
        return offset != 0 ? this.b.getShort(offset + this.a) & 65535 : 0;
    }

    public long getSequence() {
        int offset = d(16);
        return offset != 0 ? this.b.getLong(offset + this.a) : 0L;
    }
}
