/*
 * Holds two integer error-code constants, 300 and 301.
 */
package unnamed;

public class ErrorCodes {

    public static final int ERROR_300 = 300;
    public static final int ERROR_301 = 301;
}
