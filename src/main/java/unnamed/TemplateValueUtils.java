/*
 * Helpers for FreeMarker formats: one rejects format parameters, and two unwrap number and date
 * models, throwing instead of returning null.
 */
package unnamed;

import freemarker.core.InvalidFormatParametersException;
import freemarker.core.UnformattableValueException;
import freemarker.template.TemplateModelException;

import java.util.Date;

public final class TemplateValueUtils {

    /**
     * Ensures that no format parameters were given.
     */
    public static void checkNoParams(String sup) throws InvalidFormatParametersException {
        // Any non-empty parameter string fails; only an empty one passes.
        if (sup.length() != 0) {
            throw new InvalidFormatParametersException("This number format doesn't support any parameters.");
        }
    }

    public static Number toNumber(TemplateNumberModel model) throws TemplateModelException,
            UnformattableValueException {
        Number number = model.getAsNumber();
        // A model holding no number is reported as an exception, so callers never receive null.
        if (number == null) {
            throw freemarker.core.h0.t(
                    Number.class, model, null);
        }
        return number;
    }

    public static Date toDate(DateModel model)
            throws TemplateModelException {
        Date date = model.getDate();
        // Applies the same null rule as toNumber, here to dates.
        if (date == null) {
            throw freemarker.core.h0.t(
                    Date.class, model, null);
        }
        return date;
    }
}
