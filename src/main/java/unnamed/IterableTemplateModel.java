/*
 * A template model whose values are walked with a TemplateIterator. Getting the iterator may throw
 * TemplateModelException.
 */
package unnamed;

import freemarker.template.TemplateModelException;

public interface IterableTemplateModel extends BaseTemplateModel {

    TemplateIterator iterator() throws TemplateModelException;
}
