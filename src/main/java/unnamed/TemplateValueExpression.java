/*
 * Abstract base for template expression nodes that yield one value when evaluated against an
 * Environment. Subclasses supply evaluation and the two-flag canonical text, and the two final
 * accessors fix which flags are passed.
 */
package unnamed;

import freemarker.core.Environment;
import freemarker.template.TemplateException;

public abstract class TemplateValueExpression extends TemplateNode {

    public abstract Object evaluate(Environment env)
            throws TemplateException;

    @Override
    public boolean isSingleValue() {
        return true;
    }

    public abstract String toCanonicalString(boolean parenthesize, boolean recursive);

    public final String getCanonicalString() {
        // Passes true for both parenthesize and recursive.
        return toCanonicalString(true, true);
    }

    @Override
    public final String getCanonicalForm(boolean recursive) {
        // The caller's recursive flag is passed in the parenthesize position, and recursive is
        // always false.
        return toCanonicalString(recursive, false);
    }
}
