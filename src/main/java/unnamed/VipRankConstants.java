/*
 * Holds the status values STATUS_ON = 4 and STATUS_OFF = 5.
 */
package unnamed;

public class VipRankConstants extends BaseConstants {
    public static final int STATUS_ON = 4;
    public static final int STATUS_OFF = 5;
}
