/*
 * Keeps two replaceable static strategies, one that creates maps and one that interns strings.
 * createMap and intern delegate to whichever strategy the setters last stored. By default, maps
 * are HashtableMap instances. The default interner keeps a Hashtable from each first-seen string
 * to itself, so later equal strings come back as that first instance.
 */
package unnamed;

import java.util.Hashtable;

/**
 * Pluggable string interning and map creation.
 */
public class InternPool {
    public interface MapLike {
        Object get(Object key);
        Object put(Object key, Object value);
        int size();
    }
    public interface Interner {
        String intern(String s);
    }
    /**
     * Raw Hashtable already has get, put and size with the signatures MapLike declares, so the
     * empty body satisfies the interface.
     */
    public static class HashtableMap extends Hashtable implements MapLike {
        public HashtableMap() {
        }
    }
    public interface MapFactory {
        MapLike create();
    }

    public static MapFactory mapFactory = new MapFactory() {
        @Override
        public MapLike create() {
            return new HashtableMap();
        }
    };
    public static void setMapFactory(MapFactory mapFactory) {
        InternPool.mapFactory = mapFactory;
    }
    public static MapLike createMap() {
        return InternPool.mapFactory.create();
    }

    public static Interner interner = new Interner() {
        public final Hashtable map = new Hashtable();

        @Override
        public String intern(String s) {
            // Hashtable rejects null keys, so intern(null) throws NullPointerException here. An
            // equal string seen before returns the stored instance, e.g. two separately built "ab"
            // strings both yield the first one.
            Object n = map.get(s);
            if (n != null) {
                return (String)n;
            }
            map.put(s, s);
            return s;
        }
    };

    public static String intern(String s) {
        return interner.intern(s);
    }
    public static void setInterner(Interner i) {
        InternPool.interner = i;
    }
}
