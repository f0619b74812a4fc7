/*
 * Presents a servlet request's parameters as a template hash. get wraps a single parameter value
 * in a scalar. keys, values and size use a name list that is read from the request once and then
 * kept.
 */
package unnamed;

import freemarker.template.SimpleCollection;
import freemarker.template.SimpleScalar;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class RequestParameterModel implements ExtendedHashModel {

    public final HttpServletRequest request;
    /**
     * Null until size, keys or values first needs it; after that it never changes for this model.
     */
    public List parameterNames;

    public RequestParameterModel(HttpServletRequest request) {
        this.request = request;
    }

    /**
     * Collects the request's parameter names once and caches them.
     */
    public final synchronized List getParameterNameList() {
        // Because the method is synchronized, two callers arriving at the same time cannot both
        // build the list.
        if (parameterNames == null) {
            parameterNames = new ArrayList();
            Enumeration enumeration = request.getParameterNames();

            while (enumeration.hasMoreElements()) {
                parameterNames.add(enumeration.nextElement());
            }
        }
        return parameterNames;
    }

    @Override
    public TemplateModel2 get(String key) {
        String parameter = request.getParameter(key);
        // For a parameter with several values, getParameter returns only the first; an absent
        // parameter gives null rather than an empty scalar.
        return parameter == null ? null : new SimpleScalar(parameter);
    }

    public String passThrough(String key) {
        return key;
    }

    @Override
    public boolean isEmpty() {
        // Asks the request directly and does not use the cached names.
        return !request.getParameterNames().hasMoreElements();
    }

    @Override
    public int size() {
        return getParameterNameList().size();
    }

    @Override
    public IterableTemplateModel keys() {
        return new SimpleCollection(getParameterNameList().iterator());
    }

    @Override
    public IterableTemplateModel values() {
        Iterator i = getParameterNameList().iterator();
        return new SimpleCollection(new Iterator() {
            @Override
            public boolean hasNext() {
                return i.hasNext();
            }

            @Override
            public Object next() {
                // Each value is looked up fresh by name and returned as a plain String, not
                // wrapped as get wraps it.
                return request.getParameter((String) i.next());
            }

            @Override
            public void remove() {
                // Removal is refused because the cached names must stay fixed.
                throw new UnsupportedOperationException();
            }
        });
    }
}
