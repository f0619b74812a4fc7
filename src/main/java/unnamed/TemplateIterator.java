/*
 * Iterates template values one at a time through hasNext then next, either of which may throw
 * TemplateModelException.
 */
package unnamed;

import freemarker.template.TemplateModelException;

public interface TemplateIterator {

    boolean hasNext() throws TemplateModelException;

    TemplateModel2 next() throws TemplateModelException;

}
