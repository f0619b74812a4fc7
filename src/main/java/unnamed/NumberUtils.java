package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact arithmetic on any two numbers through BigDecimal, for the video player's progress and time
 * labels. Division rounds half up; without a scale it keeps 10 decimal places.
 */
public class NumberUtils {

    private static final int DEFAULT_SCALE = 10;

    public static double multiply(Number a, Number b) {
        return toDecimal(a).multiply(toDecimal(b)).doubleValue();
    }

    public static double divide(Number a, Number b) {
        return divide(a, b, DEFAULT_SCALE);
    }

    /** a / b rounded half up to scale places; a zero divisor throws ArithmeticException. */
    public static double divide(Number a, Number b, int scale) {
        return toDecimal(a).divide(toDecimal(b), scale, RoundingMode.HALF_UP).doubleValue();
    }

    private static BigDecimal toDecimal(Number n) {
        return new BigDecimal(n.toString());
    }
}
