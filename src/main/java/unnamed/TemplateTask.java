/*
 * Abstract unit of work run against a FreeMarker template; it may throw TemplateProcessException.
 */
package unnamed;

import freemarker.template.Template;

public abstract class TemplateTask {
    public abstract void process(Template template) throws TemplateProcessException;
}
