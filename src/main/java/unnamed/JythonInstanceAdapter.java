/*
 * Adapts Jython objects for callers. Only PyInstance counts as an instance here. The type name is
 * the instance's class name, or otherwise the Python type's name. toJava unwraps the object
 * through __tojava__.
 */
package unnamed;

import org.python.core.PyInstance;
import org.python.core.PyObject;

public class JythonInstanceAdapter extends JythonAdapter {
    @Override
    public String getTypeName(PyObject instance) {
        if (instance instanceof PyInstance) {
            return ((PyInstance) instance).instclass.__name__;
        }
        return instance.getType().getName();
    }

    @Override
    public boolean isInstance(Object obj) {
        return obj instanceof PyInstance;
    }

    @Override
    public Object toJava(Object pyInstance) {
        // The cast throws ClassCastException for anything that is not a PyInstance, so callers
        // should check isInstance first.
        return ((PyInstance)pyInstance).__tojava__(Object.class);
    }
}
