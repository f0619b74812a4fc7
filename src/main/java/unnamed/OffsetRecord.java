/*
 * Reads one fixed-size record from a binary table, filling word0, word1, word2 and word5 from four
 * 4-byte integers. A single 4-byte ByteBuffer with the table's byte order is reused for every
 * read.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class OffsetRecord extends BinaryTable.Entry {

    public OffsetRecord(BinaryReader rndIn, BinaryTable.Descriptor table, long base) throws IOException {
        ByteBuffer temp = ByteBuffer.allocate(Integer.BYTES);
        temp.order(table.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // 第 base 条记录的起始位置，读取其偏移 0、4、8、20 处的值
        long pos = table.tableOffset + (table.entrySize * base);
        word0 = rndIn.readInt(temp, pos);
        word1 = rndIn.readInt(temp, pos + 4);
        word2 = rndIn.readInt(temp, pos + 8);
        word5 = rndIn.readInt(temp, pos + 20);

    }

}
