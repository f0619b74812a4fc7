package unnamed;

/**
 * Maps an adapter position of an endlessly cycling pager onto the index of its real item.
 */
public final class CyclePositionUtils {
    private CyclePositionUtils() {
    }

    /** The real index for {@code position} among {@code listSize} items; 0 when the list is empty. */
    public static int getRealPosition(int position, int listSize) {
        if (listSize <= 0) {
            return 0;
        }
        int real = position % listSize;
        return real < 0 ? real + listSize : real;
    }
}
