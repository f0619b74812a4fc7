/*
 * Turns an arbitrary object into a template model for a Python context. It first unwraps the
 * object where possible and returns existing template models as they are. Java Dates become
 * DateModels and non-List collections are copied into ArrayLists. Anything that is not yet a
 * PyObject goes through Py.java2py. A fixed order then picks the model: mapping, then sequence,
 * then number, then None, then the generic object model. shouldCache returns true for every
 * object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.python.core.Py;
import org.python.core.PyDictionary;
import org.python.core.PyFloat;
import org.python.core.PyInteger;
import org.python.core.PyLong;
import org.python.core.PyNone;
import org.python.core.PyObject;
import org.python.core.PySequence;
import org.python.core.PyStringMap;

public class PythonObjectConverter extends SoftValueCache {
    public final PythonWrapper pyContext;

    public PythonObjectConverter(PythonWrapper pyContext) {
        this.pyContext = pyContext;
    }

    @Override
    public TemplateModel2 createWrapper(Object wrappedObject) {
        PyUnwrapper unwrapper = PyUnwrapperHolder.INSTANCE;
        boolean isMap = false;
        boolean isList = false;

        if (unwrapper.canUnwrap(wrappedObject)) {
            Object javaObject = unwrapper.unwrap(wrappedObject);
            // An unwrapped value that is already a TemplateModel2 is returned directly, so it is
            // never wrapped a second time.
            if (javaObject instanceof TemplateModel2) {
                return (TemplateModel2)javaObject;
            }
            isMap = javaObject instanceof Map;
            if (javaObject instanceof Date) {
                return new DateModel((Date)javaObject, Defaults.dateType());
            } else if (javaObject instanceof Collection) {
                isList = true;
                // A List keeps the original wrapped object, while any other Collection is replaced
                // by an ArrayList copy, so the sequence model always receives list-backed data.
                if (!(javaObject instanceof List)) {
                    wrappedObject = new ArrayList((Collection)javaObject);
                }
            }
        }

        if (!(wrappedObject instanceof PyObject)) {
            wrappedObject = Py.java2py(wrappedObject);
        }

        // The mapping test comes first, so an unwrapped Map or a Python dictionary or string map
        // always gets the mapping model, even if it would also pass the sequence test.
        if (!isMap && !(wrappedObject instanceof PyDictionary) && !(wrappedObject instanceof PyStringMap)) {
            if (!isList && !(wrappedObject instanceof PySequence)) {
                if (wrappedObject instanceof PyInteger || wrappedObject instanceof PyLong || wrappedObject instanceof PyFloat) {
                    return PyNumberModel.FACTORY.create(wrappedObject, pyContext);
                }

                // Python None yields a null model rather than an object wrapper.
                if (wrappedObject instanceof PyNone) {
                    return null;
                }

                return PyObjectModel.FACTORY.create(wrappedObject, pyContext);
            }
            return PySequenceModel.FACTORY.create(wrappedObject, pyContext);
        }
        return PyMappingModel.FACTORY.create(wrappedObject, pyContext);
    }

    @Override
    public boolean shouldCache(Object wrappedObject) {
        return true;
    }
}
