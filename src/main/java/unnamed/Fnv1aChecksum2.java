package unnamed;

import java.util.zip.Checksum;

/**
 * <p>Implementation of the {@link Checksum} interface whose value is computed
 * using 64-bit FNV-1a hash functions.</p>
 *
 * Unlike existing Checksum implementations that compute 32-bit hash values,
 * this class uses the fnv-1a algorithm which returns a 64-bit hash value.
 *
 */
public class Fnv1aChecksum2 implements Checksum {
    public static final long FNV_OFFSET_BASIS = 0xcbf29ce484222325L;

    public static final long FNV_PRIME = 0x100000001b3L;

    public long hash = FNV_OFFSET_BASIS;

    @Override
    public void update(final int b) {
        // Only the low byte of b is used; XOR before multiply is the FNV-1a order.
        hash ^= b & 0xFF;
        // The product wraps modulo 2^64.
        hash *= FNV_PRIME;
    }

    @Override
    public void update(final byte[] ab, final int off, final int len) {
        // No bounds check; a range past the array throws ArrayIndexOutOfBoundsException.
        final int end = off + len;

        for (int i = off; i < end; i++) {
            // 0xFFL keeps bytes unsigned, so byte -1 mixes in as 255.
            hash = (hash ^ (ab[i] & 0xFFL)) * FNV_PRIME;
        }
    }

    @Override
    public long getValue() {
        return hash;
    }

    @Override
    public void reset() {
        hash = FNV_OFFSET_BASIS;
    }
}
