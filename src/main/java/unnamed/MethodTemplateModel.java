/*
 * Presents a method bound to a target object as an executable, indexable template value.
 * MethodResolver chooses a call from the template arguments, and that call is then invoked on the
 * target within the given environment.
 */
package unnamed;

import freemarker.template.SimpleNumber;
import freemarker.template.TemplateModelException;

import java.util.Collections;
import java.util.List;

public class MethodTemplateModel implements TemplateExecutableModel, IndexedModel {
    public final Object target;
    public final MethodResolver invoker;
    public final Defaults environment;

    public MethodTemplateModel(Object target, MethodResolver invoker, Defaults environment) {
        this.target = target;
        this.invoker = invoker;
        this.environment = environment;
    }

    /**
     * @throws TemplateModelException if the model execution throws an exception, it gets wrapped into
     *     this exception.
     */
    @Override
    public Object exec(List args) throws TemplateModelException {
        // Resolution happens outside the try block. A failure to pick a member therefore
        // propagates as thrown, without the target and member wrapping below.
        TemplateMethodCall call = invoker.resolve(args, environment);
        try {
            return call.invokeOn(environment, target);
        } catch (Exception e) {
            // Template exceptions pass through unchanged. Anything else is wrapped by
            // MethodInvocationErrors together with the target and the member that was resolved.
            if (e instanceof TemplateModelException) {
                throw (TemplateModelException) e;
            }
            throw MethodInvocationErrors.newInvocationException(target, call.getMember(), e);
        }

    }

    @Override
    public TemplateModel2 get(int index) throws TemplateModelException {
        // Indexing such as m[2] becomes the one-argument call exec([2]). The result is cast to
        // TemplateModel2, so a method returning another type fails here with ClassCastException.
        return (TemplateModel2) exec(
                Collections.singletonList(new SimpleNumber(Integer.valueOf(index))));
    }

    @Override
    public int size() throws TemplateModelException {
        // A method value has no size, so ?size fails on every call.
        throw new TemplateModelException(
                "?size is unsupported for " + getClass().getName());
    }
}
