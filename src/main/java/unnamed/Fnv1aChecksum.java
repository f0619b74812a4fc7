/*
 * Computes a 32-bit FNV-1a hash through the Checksum interface: each byte is XORed into the hash
 * and then multiplied by the prime, and int overflow supplies the wrap.
 */
package unnamed;

import java.util.zip.Checksum;

/**
 * 计算哈希校验的类，这里利用Fnv1aChecksum算法
 *
 */
public class Fnv1aChecksum implements Checksum {
    public static final int FNV_PRIME = 0x01000193;
    public static final int FNV_OFFSET_BASIS = 0x811c9dc5;

    public int hash;

    public Fnv1aChecksum() {
        hash = FNV_OFFSET_BASIS;
    }

    @Override
    public void update(int b) {
        hash = (b & 0xff ^ hash) * FNV_PRIME;
    }

    @Override
    public void update(byte[] buf, int offset, int len) {
        int end = offset + len;
        for (int i = offset; i < end; i++) {
            hash = (hash ^ buf[i] & 0xff) * FNV_PRIME;
        }
    }

    @Override
    public long getValue() {
        // The mask gives the unsigned value, so an int hash of -1 reads as 4294967295.
        return (long) hash & 0xFFFFFFFFL;
    }

    @Override
    public void reset() {
        hash = FNV_OFFSET_BASIS;
    }

}
