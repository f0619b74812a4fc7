/*
 * Deprecated helpers that delegate to Collections.singletonList and Collections.singletonMap, both
 * of which are immutable, plus one shared DEFAULT_MAP instance.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

@Deprecated
public class Singletons {
    public static final Map DEFAULT_MAP = new LinkedMapImpl();

    public static List singletonList(Object value) {
        return (List) Collections.singletonList(value);
    }

    public static Map singletonMap(Object key, Object value) {
        return Collections.singletonMap(key, value);
    }
}
