package unnamed;

public final class BitFlags {

    /**
     * Builds a value from the first component only.
     */
    public static int normalize(int i) {
        return combineFlags(i, 0, 0);
    }

    /**
     * Combines the three components into one value.
     */
    @LintSuppression("WrongConstant")
    public static int combineFlags(int categoryInt, int widthInt, int flagInt) {
        // A plain OR, so the parts must use disjoint bits or they merge. Example:
        // combineFlags(0x08, 0x03, 0x20) gives 0x2B, and the three masks recover 0x08, 3 and 0x20.
        return categoryInt | widthInt | flagInt;
    }

    /**
     * Keeps only the bits of mask 0x18.
     */
    @LintSuppression("WrongConstant")
    public static int maskTypeBits(int i) {
        return i & 0x18;
    }

    /**
     * Keeps only the lowest three bits.
     */
    @LintSuppression("WrongConstant")
    public static int maskSizeBits(int i) {
        return i & 7;
    }

    /**
     * Keeps only the bit of mask 0x20.
     */
    @LintSuppression("WrongConstant")
    public static int maskFlagBit(int i) {
        return i & 0x20;
    }

}
