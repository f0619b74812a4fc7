/*
 * Exposes a Jython object to FreeMarker templates as an extended hash model. Keys and values come
 * from calling the object's own keys (or keySet) and values methods, and size comes from its
 * length. Call results are re-wrapped through the shared object wrapper and cast to iterable
 * template models. FACTORY lets a wrapper build this model for an object. Python errors are
 * rethrown as TemplateModelException.
 */
package unnamed;

import freemarker.template.TemplateModelException;

import org.python.core.PyException;
import org.python.core.PyObject;

/**
 * Hash model over a wrapped {@link PyObject}, exposing its keys, values and size.
 */
public class PyMappingModel extends PyBaseModel implements ExtendedHashModel {

    public static final String KEYS_NAME = "keys";
    public static final String KEY_SET_NAME = "keySet";
    public static final String VALUES_NAME = "values";

    /**
     * Casts without checking: the object must be a PyObject and the wrapper a PyObjectWrapper, or
     * a ClassCastException is thrown.
     */
    public static final m95 FACTORY = new m95() {
        @Override
        public TemplateModel2 wrap(Object object, ObjectWrapper3 wrapper) {
            return new PyMappingModel((PyObject) object, (PyObjectWrapper) wrapper);
        }
    };

    //~--- methods ----------------------------------------------

    @Override
    public IterableTemplateModel keys() throws TemplateModelException {
        try {
            PyObject keys = wrapped.__findattr__(KEYS_NAME);

            // keySet is only the fallback, so keys wins when both exist, and an object that has
            // only keySet still works.
            if (keys == null) {
                keys = wrapped.__findattr__(KEY_SET_NAME);
            }

            if (keys != null) {
                // The wrapper must turn the call result into an IterableTemplateModel; any other
                // model type throws ClassCastException, which is not caught here.
                return (IterableTemplateModel) objectWrapper.wrap(keys.__call__());
            } else {
                throw new TemplateModelException(
                    "'?" + KEYS_NAME + "' is not supported"
                        + " as there is no '" + KEYS_NAME + "' nor '" + KEY_SET_NAME + "' attribute"
                        + " on an instance of " + PyTypeHelper.DESCRIBER.describe(wrapped));
            }
        } catch (PyException e) {
            throw new TemplateModelException(e);
        }
    }

    @Override
    public int size() throws TemplateModelException {
        try {
            // A PyException from __len__, for example on an object without a length, becomes a
            // TemplateModelException.
            return wrapped.__len__();
        } catch (PyException e) {
            throw new TemplateModelException(e);
        }
    }

    @Override
    public IterableTemplateModel values() throws TemplateModelException {
        try {
            PyObject values = wrapped.__findattr__(VALUES_NAME);

            if (values != null) {
                return (IterableTemplateModel) objectWrapper.wrap(values.__call__());
            } else {
                throw new TemplateModelException(
                    "'?" + VALUES_NAME + "' is not supported"
                        + " as there is no '" + VALUES_NAME + "' attribute"
                        + " on an instance of " + PyTypeHelper.DESCRIBER.describe(wrapped));
            }
        } catch (PyException e) {
            throw new TemplateModelException(e);
        }
    }

    //~--- constructors -----------------------------------------

    public PyMappingModel(PyObject wrapped, PyObjectWrapper objectWrapper) {
        super(wrapped, objectWrapper);
    }
}
