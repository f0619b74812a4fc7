/*
 * Provides one shared factory, INSTANCE, whose createFormatter builds a new DateFormatter for each
 * request.
 */
package unnamed;

import freemarker.core.Environment;
import freemarker.core.InvalidFormatParametersException;
import freemarker.core.UnknownDateTypeFormattingUnsupportedException;

import java.util.Locale;
import java.util.TimeZone;

/**
 * Shared factory that creates {@link DateFormatter} instances.
 */
public class TemplateDateFormatFactory extends DateFormatBase {

    public static final TemplateDateFormatFactory INSTANCE = new TemplateDateFormatFactory();

    @Override
    public TemplateDateFormat createFormatter(
            String formatString, int type, Locale locale, TimeZone timeZone, boolean nonErrorMissingBehavior,
            Environment env)
            throws UnknownDateTypeFormattingUnsupportedException, InvalidFormatParametersException {
        // The locale argument is not passed on; the formatter gets the format string, the constant
        // 3, the date type, the missing-behavior flag, the time zone, this factory and the
        // environment.
        return new DateFormatter(
                formatString, 3, type,
                nonErrorMissingBehavior, timeZone, this, env);
    }

}
