/*
 * Integer sentinel values: NONE is 0, UNSET is -1 and INVALID is -2.
 */
package unnamed;

public class PickerConstants {

    public static final int NONE = 0;

    public static final int INVALID = -2;
    public static final int UNSET = -1;
}
