package unnamed;

import freemarker.core.Environment;
import freemarker.template.TemplateModelException;

import java.util.Locale;

/**
 * String model formatted for the locale of the current FreeMarker environment at the moment
 * getAsString is called.
 */
public abstract class LocaleTemplateString implements TemplateStringModel {

    @Override
    public String getAsString() throws TemplateModelException {
        return formatForLocale(Environment.getCurrentEnvironment().getLocale());
    }

    public abstract String formatForLocale(Locale locale) throws TemplateModelException;

}
