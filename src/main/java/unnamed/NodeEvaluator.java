/*
 * Evaluates inherited field `h` through its `Y` method with the current environment. A result that
 * is not an `ExtendedNodeModel` makes it throw `NonExtendedNodeException`. Any other result is
 * passed to the subclass's `evalModel`.
 */
package unnamed;

import freemarker.core.Environment;
import freemarker.core.NonExtendedNodeException;
import freemarker.core.j;
import freemarker.template.TemplateException;
import freemarker.template.TemplateModelException;

public abstract class NodeEvaluator extends j {

    @Override
    public TemplateModel2 T(Environment env) throws TemplateException {
        TemplateModel2 result = this.h.Y(env);
        if (!(result instanceof ExtendedNodeModel)) {
            throw new NonExtendedNodeException(this.h, result, env);
        } else {
            return this.evalModel((ExtendedNodeModel)result, env);
        }
    }

    /**
     * Subclasses receive only results already checked to be ExtendedNodeModel, and report problems
     * as TemplateModelException.
     */
    public abstract TemplateModel2 evalModel(ExtendedNodeModel nodeModel, Environment env) throws TemplateModelException;
}
