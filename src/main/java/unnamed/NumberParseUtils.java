package unnamed;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NumberParseUtils {

    /**
     * 将String转为Float类型
     *
     * @param value 要转换的值
     * @return 如果转换失败 返回默认值
     */
    public static float parseFloatOr(String value, float defaultVal) {
        // A null value makes Float.parseFloat throw NullPointerException, which this catch does
        // not handle.
        float result = defaultVal;
        try {
            result = Float.parseFloat(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 将String转为Float类型
     *
     * @param value 要转换的值
     * @return 如果转换失败 返回null
     */
    public static Float parseFloat(String value) {
        Float result = null;
        try {
            result = Float.parseFloat(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 将String转为Double类型
     *
     * @param value 要转换的值
     * @return 如果转换失败 返回默认值
     */
    public static double parseDoubleOr(String value, double defaultVal) {
        // Null input throws NullPointerException from Double.parseDouble rather than returning the
        // default.
        double result = defaultVal;
        try {
            result = Double.parseDouble(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 将String转为Double类型
     *
     * @param value 要转换的值
     * @return 如果转换失败 返回null
     */
    public static Double parseDouble(String value) {
        Double result = null;
        try {
            result = Double.parseDouble(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 将String转为Integer类型
     *
     * @param value 要转换的值
     * @return 如果转换失败 返回默认值
     */
    public static int parseIntOr(String value, int defaultVal) {
        int result = defaultVal;
        try {
            // Null, blank and out-of-range values all fall back to the default.
            result = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 将String转为Integer类型
     *
     * @param value 要转换的值
     * @return 如果转换失败 返回null
     */
    public static Integer parseInteger(String value) {
        Integer result = null;
        try {
            result = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 将String转为Long类型
     *
     * @param value 要转换的值
     * @return 如果转换失败 返回默认值
     */
    public static long parseLongOr(String value, long defaultVal) {
        String longStr = value;
        long result = defaultVal;
        try {
            // Null, decimals and values outside the long range all return the default.
            result = Long.parseLong(longStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 将String转为Long类型
     *
     * @param value 要转换的值
     * @return 如果转换失败 返回null
     */
    public static Long parseLong(String value) {
        Long result = null;
        try {
            result = Long.parseLong(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 判断是否为整数
     *
     * @param str 传入的字符串
     * @return 是整数返回true, 否则返回false
     */
    public static boolean isInteger(String str) {
        // The pattern is compiled on every call. The whole string must match an optional sign
        // followed by digits. A null str throws.
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]+$");
        return pattern.matcher(str).matches();
    }

    /**
     * @param str 要验证的内容
     * @return 验证结果，是否为数字
     * @Description: 验证是否为数字
     */
    public static boolean isNumber(String str) {
        // Null and empty input return false before any matching. matches() needs the entire string
        // to fit the pattern.
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        Pattern pattern = Pattern.compile("-?[0-9]+(\\.[0-9]+)?");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }
}
