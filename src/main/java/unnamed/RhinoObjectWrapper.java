package unnamed;

import freemarker.template.TemplateModelException;
import freemarker.template.utility.UndeclaredThrowableException;

import java.security.AccessController;
import java.security.PrivilegedExceptionAction;

import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.UniqueTag;
import org.mozilla.javascript.Wrapper;

/**
 * An extension to {@link Defaults} that is capable of unwrapping
 * Rhino-specific {@link Wrapper} instances.
 */
public class RhinoObjectWrapper extends Defaults {

    /**
     * Rhino's {@link org.mozilla.javascript.Undefined} instance, looked up
     * by reflection inside a privileged action.
     */
    public static final Object UNDEFINED_INSTANCE;

    static {
        try {
            UNDEFINED_INSTANCE = AccessController.doPrivileged(
                    new PrivilegedExceptionAction() {
                        @Override
                        public Object run() throws Exception {
                            return Undefined.class.getField("instance").get(null);
                        }
                    });
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new UndeclaredThrowableException(e);
        }
    }

    /**
     * Classes implementing {@link Scriptable} get
     * <code>ScriptableModels.FACTORY</code>; any other class is delegated to
     * {@link Defaults#getModelFactory(Class)}.
     */
    @Override
    public TemplateModelFactory getModelFactory(Class objectclass) {
        if (Scriptable.class.isAssignableFrom(objectclass)) {
            return ScriptableModels.FACTORY;
        }
        return super.getModelFactory(objectclass);
    }

    @Override
    public TemplateModel2 wrap(Object obj)
            throws TemplateModelException {
        if (obj == UNDEFINED_INSTANCE || obj == UniqueTag.NOT_FOUND) {
            return null;
        }
        if (obj == UniqueTag.NULL_VALUE) {
            return super.wrap(null);
        }
        if (obj instanceof Wrapper) {
            obj = ((Wrapper) obj).unwrap();
        }
        return super.wrap(obj);
    }
}
