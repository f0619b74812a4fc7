/*
 * Null-tolerant string checks and formatting with a fixed locale.
 */
package unnamed;

import java.util.Locale;

public class StringUtils {
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static String format(String format, Object... args) {
        // Locale.US keeps digits and decimal points the same whatever the device locale.
        return String.format(Locale.US, format, args);
    }

    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }
}
