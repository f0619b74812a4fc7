/*
 * Exposes a Map to templates, layering the map's entries over the bean view its superclass
 * provides. Lookups by name go through getGeneric, calls from a template go through exec with the
 * key as the first argument, and FACTORY builds instances from the wrapper.
 */
package unnamed;

import freemarker.template.TemplateModelException;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class FreemarkerMapModel extends BeanTemplateModel implements TemplateExecutableModel {

    public static final TemplateModelFactory FACTORY = new TemplateModelFactory() {
        @Override
        public TemplateModel2 wrap(Object object, ObjectWrapper3 fmObjectWrapper) {
            return new FreemarkerMapModel((Map) object, (Defaults) fmObjectWrapper);
        }
    };

    @Override
    public Object exec(List list) throws TemplateModelException {
        // The first argument is unwrapped so that a template value matches the map's Java key; an
        // empty argument list makes get(0) throw.
        Object value = unwrapModel((TemplateModel2) list.get(0));
        return wrapObject(((Map) object).get(value));
    }

    @Override
    public int size() {
        return keys().size();
    }

    @Override
    public Set keys() {
        Set set = super.keys();
        // size counts this merged set, so a map key equal to a bean key is counted once.
        set.addAll(((Map) object).keySet());
        return set;
    }

    @Override
    public TemplateModel2 getGeneric(Map map, Class resultHint, String key) throws TemplateModelException {
        Object value = ((Map) object).get(key);
        if (value == null) {
            // single-character keys may also be stored as Character
            if (key.length() == 1) {
                Character cKey = key.charAt(0);
                value = ((Map) object).get(cKey);
                // A key present with a null value wraps null rather than returning MISSING; for
                // "a", both "a" and 'a' are checked before MISSING is returned.
                if (value == null && !((Map) object).containsKey(key) && !((Map) object).containsKey(cKey)) {
                    return IteratorModelBase.MISSING;
                }
            } else if (!((Map) object).containsKey(key)) {
                return IteratorModelBase.MISSING;
            }
        }
        return wrapObject(value);
    }


    @Override
    public boolean isEmpty() {
        // Empty only when both the map and the bean view are empty.
        return ((Map) object).isEmpty() && super.isEmpty();
    }


    public FreemarkerMapModel(Map map, Defaults fmWrapper) {
        super(map, fmWrapper);
    }
}
