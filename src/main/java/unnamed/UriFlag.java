package unnamed;

/**
 * Bit set of the kind of source an image comes from: 1 url, 2 file, 4 content provider, 8 asset,
 * 16 resource, 32 uri, 64 animated (gif).
 */
public final class UriFlag {
    private int value;
    // The flags added since the last prepare().
    private int added;

    private UriFlag(int value) {
        this.value = value;
    }

    public static UriFlag obtain(int value) {
        return new UriFlag(value);
    }

    public void add(int flag) {
        value |= flag;
        added |= flag;
    }

    /**
     * Keeps only the flags added since the previous prepare(), so that the flags of an earlier
     * source no longer apply to the new one.
     */
    public void prepare() {
        value = added;
        added = 0;
    }

    public boolean hasFlag(int flag) {
        return (value & flag) != 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UriFlag && ((UriFlag) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
