/*
 * Wraps a custom template tag together with a method model so that one object serves both roles.
 * wrapTag picks one of four wrappers, based on whether the tag is a cp7 or a TemplateWriterFilter
 * and whether the model is also a MethodSequenceModel. Each wrapper forwards its calls either to
 * the stored tag or to the stored model. The empty TagWrapperBase marks an already-wrapped object,
 * so isCustomTag and isMethodTag return false for it and nothing is wrapped twice.
 */
package unnamed;

import freemarker.core.BugException;
import freemarker.core.Environment;
import freemarker.template.TemplateException;
import freemarker.template.TemplateModelException;

import java.io.IOException;
import java.io.Writer;
import java.util.List;
import java.util.Map;

public class TagWrappers {
    /**
     * cp7 is checked first, so a tag that implements both interfaces gets a directive wrapper. A
     * tag that implements neither throws BugException with its class name.
     */
    public static TemplateModel2 wrapTag(TemplateModel2 tag, TemplateExecutableModel model) {
        if (tag instanceof cp7) {
            return model instanceof MethodSequenceModel
                    ? new DirectiveModelWrapper((cp7) tag, (MethodSequenceModel) model)
                    : new DirectiveTagWrapper((cp7) tag, model);
        } else if (tag instanceof TemplateWriterFilter) {
            return model instanceof MethodSequenceModel
                    ? new ModelBodyTagWrapper((TemplateWriterFilter) tag, (MethodSequenceModel) model)
                    : new BodyTagWrapper((TemplateWriterFilter) tag, model);
        } else {
            throw new BugException("Unexpected custom JSP tag class: " + ClassLoaderUtils.getClassName(tag));
        }
    }

    /**
     * True only for an unwrapped tag that implements cp7 or TemplateWriterFilter.
     */
    public static boolean isCustomTag(TemplateModel2 tag) {
        return (tag instanceof cp7 || tag instanceof TemplateWriterFilter)
                && !(tag instanceof TagWrapperBase);
    }

    public static boolean isMethodTag(TemplateModel2 tag) {
        return (tag instanceof TemplateExecutableModel)
                && !(tag instanceof TagWrapperBase);
    }

    /**
     * exec goes to the model and getWriter goes to the body tag; neither call reads the other.
     */
    public static class BodyTagWrapper extends TagWrapperBase
            implements TemplateWriterFilter, TemplateExecutableModel {
        public final TemplateWriterFilter bodyTag;
        public final TemplateExecutableModel model;

        public BodyTagWrapper(TemplateWriterFilter bodyTag, TemplateExecutableModel model) {
            this.bodyTag = bodyTag;
            this.model = model;
        }

        @Override
        public Object exec(List args) throws TemplateModelException {
            return model.exec(args);
        }

        @Override
        public Writer getWriter(Writer out, Map params) throws TemplateModelException, IOException {
            return bodyTag.getWriter(out, params);
        }
    }

    /**
     * This adds indexed access, size and type-error explanation, all forwarded to the sequence
     * model, so the wrapper can also be used as a sequence.
     */
    public static class ModelBodyTagWrapper extends TagWrapperBase
            implements TemplateWriterFilter, TemplateExecutableModel, IndexedModel, ExtendedModel {
        public final TemplateWriterFilter bodyTag;
        public final MethodSequenceModel model;

        public ModelBodyTagWrapper(TemplateWriterFilter bodyTag, MethodSequenceModel model) {
            this.bodyTag = bodyTag;
            this.model = model;
        }

        @Override
        public Object exec(List args) throws TemplateModelException {
            return model.exec(args);
        }

        @Override
        public TemplateModel2 get(int index) throws TemplateModelException {
            return model.get(index);
        }

        @Override
        public Writer getWriter(Writer out, Map params) throws TemplateModelException, IOException {
            return bodyTag.getWriter(out, params);
        }

        @Override
        public int size() throws TemplateModelException {
            return model.size();
        }

        @Override
        public Object[] explainTypeError(Class[] expectedClasses) {
            return model.explainTypeError(expectedClasses);
        }
    }

    /**
     * exec goes to the model, and the override of l passes all four arguments unchanged to the
     * stored directive.
     */
    public static class DirectiveTagWrapper extends TagWrapperBase
            implements cp7, TemplateExecutableModel {
        public final cp7 directive;
        public final TemplateExecutableModel model;

        public DirectiveTagWrapper(cp7 directive, TemplateExecutableModel model) {
            this.directive = directive;
            this.model = model;
        }

        @Override
        public Object exec(List args) throws TemplateModelException {
            return model.exec(args);
        }

        @Override
        public void l(final Environment env, final Map params,
                               TemplateModel2[] loopVars, final bp7 body)
                throws TemplateException, IOException {
            directive.l(env, params, loopVars, body);
        }
    }

    /**
     * This combines the directive forwarding with the sequence model's get, size and type-error
     * calls.
     */
    public static class DirectiveModelWrapper extends TagWrapperBase implements cp7,
            TemplateExecutableModel, IndexedModel, ExtendedModel {
        public final cp7 directive;
        public final MethodSequenceModel model;

        public DirectiveModelWrapper(cp7 directive, MethodSequenceModel model) {
            this.directive = directive;
            this.model = model;
        }

        @Override
        public Object exec(List args) throws TemplateModelException {
            return model.exec(args);
        }

        @Override
        public TemplateModel2 get(int index) throws TemplateModelException {
            return model.get(index);
        }

        @Override
        public void l(final Environment env, final Map params,
                               TemplateModel2[] loopVars, final bp7 body)
                throws TemplateException, IOException {
            directive.l(env, params, loopVars, body);
        }

        @Override
        public int size() throws TemplateModelException {
            return model.size();
        }

        @Override
        public Object[] explainTypeError(Class[] expectedClasses) {
            return model.explainTypeError(expectedClasses);
        }
    }

    /**
     * Every wrapper extends this empty class so the instanceof checks above can recognise it.
     */
    public static class TagWrapperBase {
    }
}
