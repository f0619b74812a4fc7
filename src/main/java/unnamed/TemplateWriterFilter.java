/*
 * Contract extending tp7 that wraps a FreeMarker output Writer, using a map of arguments.
 */
package unnamed;

import freemarker.template.TemplateModelException;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public interface TemplateWriterFilter extends tp7 {
    Writer wrap(Writer out, Map args) throws TemplateModelException, IOException;
}
