/*
 * Rewrites an MP4 in two passes: a scan of the top-level atoms records each one's type, start and
 * size, then, if the index sits after the first media data, the index is read into memory and its
 * chunk offsets are patched by shiftOffsets. The file is then written out as ftyp, the index, and
 * every other atom in its old order. Container atoms are walked recursively, and isContainer and
 * fourCC compare the four-letter types as big-endian ints.
 */
package com.solrilix.ppcamerarecord.encoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

/**
 * Moves an MP4 file's index (the moov atom) before its media data, so that players can start it
 * while it still downloads: the chunk offsets in the index (stco, co64) grow by the index's size.
 */
public class QtFastStart {
    /**
     * Only these atom types are descended into; offset tables nested in any other type are left
     * unchanged.
     */
    public static final String[] CONTAINERS = {"moov", "trak", "mdia", "minf", "stbl"};

    /**
     * Writes the rearranged file to out and returns true; returns false (writing nothing) when the
     * index already comes first, or the file has no index or media data.
     */
    public static boolean fastStart(File in, File out) throws IOException {
        List<long[]> atoms = new ArrayList<>(); // {type, start, size}
        long moovStart = -1;
        long moovSize = 0;
        long mdatStart = -1;
        try (RandomAccessFile file = new RandomAccessFile(in, "r")) {
            long length = file.length();
            long position = 0;
            // A full 8-byte header is needed, so fewer trailing bytes end the scan.
            while (position + 8 <= length) {
                file.seek(position);
                long size = file.readInt() & 0xffffffffL;
                int type = file.readInt();
                // A 32-bit size of 1 means a 64-bit size follows the type, and 0 means the atom
                // runs to the end of the file.
                if (size == 1) {
                    size = file.readLong();
                } else if (size == 0) {
                    size = length - position;
                }
                // Position advances by size, so a size below 8 would stall the scan or misread the
                // next header.
                if (size < 8) {
                    throw new IOException("bad atom size " + size + " at " + position);
                }
                if (type == fourCC("moov")) {
                    moovStart = position;
                    moovSize = size;
                } else if (type == fourCC("mdat") && mdatStart == -1) {
                    // Only the first mdat is recorded; later ones still move with the rest.
                    mdatStart = position;
                }
                atoms.add(new long[]{type, position, size});
                position += size;
            }
        }
        // There is nothing to do if the index is missing, has no media data to precede, or already
        // comes before the first mdat.
        if (moovStart == -1 || mdatStart == -1 || moovStart < mdatStart) {
            return false;
        }
        // A ByteBuffer's capacity is an int, so the whole index must fit in one.
        if (moovSize > Integer.MAX_VALUE) {
            throw new IOException("moov atom too large");
        }
        ByteBuffer moov = ByteBuffer.allocate((int) moovSize);
        try (FileInputStream input = new FileInputStream(in); FileChannel channel = input.getChannel()) {
            channel.position(moovStart);
            // read may return fewer bytes than asked, so this loops until the buffer is full or
            // the file ends.
            while (moov.hasRemaining() && channel.read(moov) > 0) {
            }
            moov.flip();
            // Every offset grows by moovSize: with a 0x200-byte index, a chunk at 0x1000 moves to
            // 0x1200 once the index is written ahead of it.
            shiftOffsets(moov, 0, (int) moovSize, moovSize);

            try (FileOutputStream output = new FileOutputStream(out); FileChannel target = output.getChannel()) {
                // ftyp stays first, the index comes next, then everything else in its order.
                for (long[] atom : atoms) {
                    if (atom[0] == fourCC("ftyp")) {
                        channel.transferTo(atom[1], atom[2], target);
                    }
                }
                moov.position(0);
                // write may take only part of the buffer, so this loops until it is drained.
                while (moov.hasRemaining()) {
                    target.write(moov);
                }
                for (long[] atom : atoms) {
                    if (atom[0] != fourCC("ftyp") && atom[0] != fourCC("moov")) {
                        long done = 0;
                        // transferTo may move fewer bytes than asked, so each atom is copied in a
                        // loop from its original start.
                        while (done < atom[2]) {
                            done += channel.transferTo(atom[1] + done, atom[2] - done, target);
                        }
                    }
                }
            }
        }
        return true;
    }

    /** Adds shift to every chunk offset inside the atoms in buffer[start, end). */
    public static void shiftOffsets(ByteBuffer buffer, int start, int end, long shift) throws IOException {
        int position = start;
        while (position + 8 <= end) {
            long size = buffer.getInt(position) & 0xffffffffL;
            int type = buffer.getInt(position + 4);
            // Each child must lie inside its parent's range; a size below 8 or one that runs past
            // end is rejected.
            if (size < 8 || position + size > end) {
                throw new IOException("bad atom in moov at " + position);
            }
            if (isContainer(type)) {
                shiftOffsets(buffer, position + 8, (int) (position + size), shift);
            } else if (type == fourCC("stco")) {
                // stco and co64 have 4 bytes of version and flags after the header, then the entry
                // count at +12 and the entries from +16.
                int count = buffer.getInt(position + 12);
                for (int i = 0; i < count; i++) {
                    int index = position + 16 + i * 4;
                    // Offsets are unsigned 32-bit, masked to long before adding; a sum above
                    // 0xffffffff cannot fit in stco and throws.
                    long offset = (buffer.getInt(index) & 0xffffffffL) + shift;
                    if (offset > 0xffffffffL) {
                        throw new IOException("stco offset overflow");
                    }
                    buffer.putInt(index, (int) offset);
                }
            } else if (type == fourCC("co64")) {
                int count = buffer.getInt(position + 12);
                for (int i = 0; i < count; i++) {
                    int index = position + 16 + i * 8;
                    // 64-bit entries take the shift directly.
                    buffer.putLong(index, buffer.getLong(index) + shift);
                }
            } else if (type == fourCC("cmov")) {
                // A compressed index cannot be patched in place.
                throw new IOException("compressed moov atom is not supported");
            }
            position += (int) size;
        }
    }

    public static boolean isContainer(int type) {
        for (String container : CONTAINERS) {
            if (type == fourCC(container)) {
                return true;
            }
        }
        return false;
    }

    public static int fourCC(String type) {
        // Packs four ASCII characters big-endian, matching readInt on an atom header: "moov"
        // becomes 0x6D6F6F76.
        return (type.charAt(0) << 24) | (type.charAt(1) << 16) | (type.charAt(2) << 8) | type.charAt(3);
    }
}
