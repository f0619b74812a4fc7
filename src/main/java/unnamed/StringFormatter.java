package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.Locale;

/**
 * The app's string formatting: templates from the string resources filled with their arguments,
 * and plurals of the application's resources filled with their count.
 */
public class StringFormatter {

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

    public static String formatString(String format, Object... args) {
        return format(format, args);
    }

    public static String formatText(String format, Object... args) {
        return format(format, args);
    }

    public static String format2f(String format, Object... args) {
        return format(format, args);
    }

    public static String formatTemplate(String format, Object... args) {
        return format(format, args);
    }

    public static String formatPrice(String format, Object... args) {
        return format(format, args);
    }

    /** Wraps the text in the colour template, e.g. a "<font color=...>%s</font>" string. */
    public static String colorHtml(String colorTemplate, Object... args) {
        return format(colorTemplate, args);
    }

    public static String formatByLocale(String format, Object... args) {
        return formatWithLocale(Locale.getDefault(), format, args);
    }

    public static String formatLocale(Locale locale, String format, Object... args) {
        return formatWithLocale(locale, format, args);
    }

    /** Text that is null or only spaces is refused. */
    public static boolean isInvalid(String text) {
        return text == null || text.trim().length() == 0;
    }

    /**
     * The plural of {@code pluralsId} for {@code count} in the application's resources, with
     * {@code args} (the count itself when none are given) as its format arguments; "" when the
     * resource is missing or does not fit the arguments.
     */
    public static String formatPluralWithArgs(int pluralsId, int count, Object... args) {
        Context context = AppContextProvider.getContext();
        if (context == null) {
            return "";
        }
        try {
            return context.getResources().getQuantityString(pluralsId, count,
                    args == null || args.length == 0 ? new Object[]{count} : args);
        } catch (Exception e) {
            Logger6.logException(e);
            return "";
        }
    }

    public static String getQuantityString(int pluralsId, int count) {
        return formatPluralWithArgs(pluralsId, count);
    }

    public static String formatQuantityStringWithNumber(int pluralsId, int count) {
        return formatPluralWithArgs(pluralsId, count);
    }

    public static String formatPlural(int pluralsId, int count) {
        return formatPluralWithArgs(pluralsId, count);
    }

    public static String formatPlurals(int pluralsId, int count) {
        return formatPluralWithArgs(pluralsId, count);
    }

    public static String getPlural(int pluralsId, int count) {
        return formatPluralWithArgs(pluralsId, count);
    }

    public static String getPluralString(int pluralsId, int count) {
        return formatPluralWithArgs(pluralsId, count);
    }

    public static String plural(int pluralsId, int count) {
        return formatPluralWithArgs(pluralsId, count);
    }

    public static String quantityString(int pluralsId, int count) {
        return formatPluralWithArgs(pluralsId, count);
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
