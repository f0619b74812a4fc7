/*
 * Three status codes, 1 to 3, named only by order.
 */
package unnamed;

public class StatusCodes {
    public static final int FIRST = 1;
    public static final int SECOND = 2;
    public static final int THIRD = 3;
}
