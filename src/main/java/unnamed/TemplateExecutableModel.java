/*
 * A method model that redeclares exec. exec takes the raw argument list, may return any object and
 * may throw TemplateModelException.
 */
package unnamed;

import freemarker.template.TemplateModelException;

import java.util.List;

public interface TemplateExecutableModel extends MethodTemplateModel {

    @Override
    Object exec(List arguments) throws TemplateModelException;


}
