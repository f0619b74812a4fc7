package unnamed;

import android.text.TextUtils;

import java.util.Locale;

public class StringUtils2 {

    /**
     * Returns "" instead of throwing when the pattern and arguments do not match; the exception is
     * only logged.
     */
    public static String format(String format, Object... agrs) {
        String formatStr = "";
        try {
            formatStr = String.format(format, agrs);
        } catch (Exception e) {
            Logger6.logException(e);
        }
        return formatStr;
    }
    public static String formatWithLocale(Locale locale, String format, Object... agrs) {
        String formatStr = "";
        try {
            formatStr = String.format(locale, format, agrs);
        } catch (Exception e) {
            Logger6.logException(e);
        }
        return formatStr;
    }

    /**
     * Null or empty input gives "". trim() strips only characters up to U+0020, so the wider
     * literal is removed with replace first, including between words.
     */
    public static String removeFullWidthSpaces(String str) {
        if (!TextUtils.isEmpty(str)) {
            str = str.replace("　", "");
            str = str.trim();
        } else {
            str = "";
        }
        return str;
    }
}
