/*
 * Converts strings and arbitrary objects to int, long or String without throwing on bad input.
 * Parse failures print a stack trace and return the given default. The Object overloads return 0
 * or an empty string for null.
 */
package unnamed;

public class SafeConvertUtils {

    /**
     * 将String转为Integer类型
     *
     * @param value 要转换的值
     * @return 如果转换失败 返回默认值
     */

    public static int parseIntOr(String value, int defaultVal) {
        int result = defaultVal;
        try {
            // A null value also raises NumberFormatException here, so it falls back to defaultVal
            // as well.
            result = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 将String转为long类型
     *
     * @param value 要转换的值
     * @return 如果转换失败 返回默认值
     */
    public static long parseLongOr(String value, long defaultVal) {
        long result = defaultVal;
        try {
            result = Long.parseLong(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 将Object转换为int
     *
     * @param value 要转换的值
     */
    public static int toInt(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Integer) {
            return (int) value;
        }
        // Other types go through their text: Long 5 gives "5" and then 5, but Double 3.0 gives
        // "3.0", which fails to parse and returns 0.
        int safeValue = parseIntOr(String.valueOf(value), 0);
        return safeValue;
    }

    /**
     * 将Object转换为long
     *
     * @param value 要转换的值
     */
    public static long toLong(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Long) {
            return (long) value;
        }
        // An Integer 7 goes through "7" and becomes 7L.
        long safeValue = parseLongOr(String.valueOf(value), 0);
        return safeValue;
    }

    /**
     * 将Object转换为String
     *
     * @param value 要转换的值
     */
    public static String toStringSafe(Object value) {
        if (value == null) {
            return "";
        }
        if (value instanceof String) {
            return (String) value;
        }
        String safeValue = String.valueOf(value);
        return safeValue;
    }
}
