/*
 * Supplies byte arrays through the Indexed contract: newArray allocates a fresh zeroed array of
 * the requested length, and indexOf answers with the given array's length.
 */
package unnamed;

public final class ByteArrayPool implements Indexed<byte[]> {

    public static final String TAG = "ByteArrayPool";

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public byte[] newArray(int length) {
        return new byte[length];
    }

    @Override
    public int indexOf(byte[] nodeBytes) {
        return nodeBytes.length;
    }
}
