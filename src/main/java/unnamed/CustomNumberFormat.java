/*
 * Base for number formats that only format. Parsing always throws ParsingNotSupportedException,
 * formatModel passes the model straight to the subclass's formatNumberValue, and subclasses must
 * also implement isLocaleBound.
 */
package unnamed;

import freemarker.core.ParsingNotSupportedException;
import freemarker.core.TemplateValueFormatException;
import freemarker.template.TemplateModelException;

public abstract class CustomNumberFormat extends Labeled {

    public final Object parseNumber(String s) throws TemplateValueFormatException {
        throw new ParsingNotSupportedException("Number formats currenly don't support parsing");
    }

    public Object formatModel(NumberModel model)
            throws TemplateValueFormatException, TemplateModelException {
        return formatNumberValue(model);
    }

    public abstract String formatNumberValue(NumberModel model)
            throws TemplateValueFormatException, TemplateModelException;

    
    public abstract boolean isLocaleBound();

}
