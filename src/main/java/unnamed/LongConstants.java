/*
 * Holds eight long constants, each named CODE_ followed by its own value, for other code to share;
 * the class has no behaviour.
 */
package unnamed;

@Experimental3
public class LongConstants {

    public static final long CODE_20 = 20;
    public static final long CODE_40 = 40;
    public static final long CODE_71 = 71;
    public static final long CODE_61 = 61;
    public static final long CODE_53 = 53;
    public static final long CODE_50 = 50;
    public static final long CODE_55 = 55;
    public static final long CODE_43 = 43;
}
