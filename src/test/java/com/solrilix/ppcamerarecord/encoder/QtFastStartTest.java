/*
 * Builds minimal MP4 files from hand-made atoms and checks QtFastStart.fastStart, which moves the
 * moov index ahead of the media data and rewrites its chunk offsets. Each atom is a 4-byte
 * big-endian size that includes the 8-byte header, then a 4-character type, then the body. The
 * moov here nests a single stco table five levels down. A file already in fast-start order makes
 * fastStart return false and write nothing.
 */
package com.solrilix.ppcamerarecord.encoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class QtFastStartTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * ByteBuffer writes big-endian by default, which matches the atom size field.
     */
    private static byte[] atom(String type, byte[] body) {
        ByteBuffer buffer = ByteBuffer.allocate(8 + body.length);
        buffer.putInt(8 + body.length).put(type.getBytes(StandardCharsets.US_ASCII)).put(body);
        return buffer.array();
    }

    private static byte[] concat(byte[]... parts) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part);
        }
        return out.toByteArray();
    }

    /** moov > trak > mdia > minf > stbl > stco holding one chunk offset. */
    private static byte[] moov(int chunkOffset) throws IOException {
        // The stco body holds 4 bytes of version and flags set to zero, an entry count of 1, then
        // the offset. That makes the offset the last 4 bytes of the whole moov.
        byte[] stco = atom("stco", ByteBuffer.allocate(12).putInt(0).putInt(1).putInt(chunkOffset).array());
        return atom("moov", atom("trak", atom("mdia", atom("minf", atom("stbl", stco)))));
    }

    @Test
    public void theIndexMovesBeforeTheMediaAndItsChunkOffsetFollows() throws Exception {
        byte[] ftyp = atom("ftyp", "isom\0\0\0\0".getBytes(StandardCharsets.US_ASCII));
        byte[] mdat = atom("mdat", "ABCD".getBytes(StandardCharsets.US_ASCII));
        // The chunk data starts just past mdat's 8-byte header; with a 16-byte ftyp that is offset
        // 24.
        int chunk = ftyp.length + 8;
        byte[] moov = moov(chunk);
        File in = folder.newFile("in.mp4");
        Files.write(in.toPath(), concat(ftyp, mdat, moov));
        File out = new File(folder.getRoot(), "out.mp4");

        assertTrue(QtFastStart.fastStart(in, out));

        ByteBuffer result = ByteBuffer.wrap(Files.readAllBytes(out.toPath()));
        // The output keeps every byte and only reorders the atoms to ftyp, moov, mdat.
        assertEquals(ftyp.length + moov.length + mdat.length, result.capacity());
        assertEquals(QtFastStart.fourCC("moov"), result.getInt(ftyp.length + 4));
        // Because the stco offset ends the moov atom, it sits 4 bytes before moov's end in the
        // output.
        int stcoEntry = ftyp.length + moov.length - 4;
        int newOffset = result.getInt(stcoEntry);
        // Moving moov ahead shifts mdat by moov's length. Here moov is 60 bytes (five 8-byte
        // headers around a 20-byte stco), so offset 24 becomes 84.
        assertEquals(chunk + moov.length, newOffset);
        byte[] data = new byte[4];
        result.position(newOffset);
        result.get(data);
        // Reading at the rewritten offset finds the original chunk bytes.
        assertEquals("ABCD", new String(data, StandardCharsets.US_ASCII));
    }

    @Test
    public void aFileWhoseIndexComesFirstIsLeftAlone() throws Exception {
        byte[] ftyp = atom("ftyp", "isom\0\0\0\0".getBytes(StandardCharsets.US_ASCII));
        byte[] moov = moov(0);
        File in = folder.newFile("fast.mp4");
        Files.write(in.toPath(), concat(ftyp, moov, atom("mdat", new byte[4])));
        File out = new File(folder.getRoot(), "unused.mp4");

        // moov already precedes mdat, so there is nothing to move and no output file is created.
        assertFalse(QtFastStart.fastStart(in, out));
        assertFalse(out.exists());
    }
}
