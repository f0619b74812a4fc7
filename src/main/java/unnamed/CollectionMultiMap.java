/*
 * Wraps a backing map from keys to collections and adds per-value operations on top of the Map
 * methods, which delegate straight to that map. Subclasses supply createCollection. addValue and
 * addAllValues use it the first time a key receives values, and allValues uses it for its merged
 * result. removeValue drops a key once its collection becomes empty, which put, get and the live
 * views do not.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Maps each key to a collection of values. Every method locks on this object. The
 * collections and views returned by get, entrySet, keySet and values are the live backing objects,
 * so anything done through them happens outside this lock.
 */
public abstract class CollectionMultiMap<K, V, C extends Collection<V>> implements Map<K, C> {
    /**
     * The backing map; its own type decides key order, null handling and iteration order for every
     * delegated method.
     */
    public Map<K, C> map;

    public CollectionMultiMap(Map<K, C> histogram) {
        this.map = histogram;
    }

    public abstract C createCollection();

    /**
     * Looks inside each key's collection, so the cost grows with the total number of values.
     * containsValue, by contrast, asks whether a whole collection is a value of the map.
     */
    public synchronized boolean containsValueInAny(V value) {
        for (C values : map.values()) {
            if (values.contains(value)) {
                return true;
            }
        }
        return false;
    }

    public synchronized boolean containsEntry(K key, V value) {
        Collection<V> values = map.get(key);
        if (values == null) {
            return false;
        }
        return values.contains(value);
    }

    /**
     * Counts values, not keys: keys holding 2 and 3 values give 5, while size gives 2.
     */
    public synchronized int totalSize() {
        int sum = 0;
        for (C values : map.values()) {
            sum += values.size();
        }
        return sum;
    }

    @Override
    public synchronized void clear() {
        map.clear();
    }

    public synchronized int countFor(K key) {
        Collection<V> values = map.get(key);
        if (values == null) {
            return 0;
        }
        return values.size();
    }

    /**
     * Returns the collection's size after the add. With a Set from createCollection, adding the
     * same value twice returns 1 both times.
     */
    public synchronized int addValue(K key, V newValue) {
        C values = map.get(key);
        if (values == null) {
            values = createCollection();
            map.put(key, values);
        }
        values.add(newValue);
        return values.size();
    }

    /**
     * The key's collection is created even when newValues is empty, leaving the key present with
     * no values. The result is addAll's report of whether the collection changed.
     */
    public synchronized boolean addAllValues(K key, Collection<V> newValues) {
        C values = map.get(key);
        if (values == null) {
            values = createCollection();
            map.put(key, values);
        }
        return values.addAll(newValues);
    }

    /**
     * Remove one value from the key set. If it was the last value for that key, the key (and the empty collection) is
     * removed as well.
     */
    public synchronized boolean removeValue(K key, V value) {
        Collection<V> values = map.get(key);
        if (values == null) {
            return false;
        }
        // The emptiness check runs even when nothing was removed, so an empty collection left
        // behind by another path is also dropped here.
        boolean removed = values.remove(value);
        if (values.isEmpty()) {
            map.remove(key);
        }
        return removed;
    }

    /**
     * Merges every key's values into a new collection from createCollection, which belongs to the
     * caller. A Set there collapses values shared by several keys.
     */
    public synchronized C allValues() {
        C values = createCollection();
        for (C keyValues : map.values()) {
            values.addAll(keyValues);
        }
        return values;
    }

    @Override
    public synchronized boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    public synchronized boolean containsValue(Object value) {
        // Compares whole collections against value; to look for a single element, use
        // containsValueInAny.
        return map.containsValue(value);
    }

    @Override
    public synchronized Set<Entry<K, C>> entrySet() {
        return map.entrySet();
    }

    @Override
    public synchronized boolean equals(Object o) {
        return map.equals(o);
    }

    @Override
    public synchronized C get(Object key) {
        return map.get(key);
    }

    @Override
    public synchronized C put(K key, C value) {
        return map.put(key, value);
    }

    @Override
    public synchronized int hashCode() {
        return map.hashCode();
    }

    @Override
    public synchronized boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public synchronized C remove(Object key) {
        return map.remove(key);
    }

    @Override
    public synchronized Set<K> keySet() {
        return map.keySet();
    }

    @Override
    public synchronized void putAll(@SuppressWarnings("NullableProblems") Map<? extends K, ? extends C> map) {
        // The parameter shadows the field, hence this.map as the target.
        this.map.putAll(map);
    }

    @Override
    public synchronized int size() {
        return map.size();
    }

    @Override
    public synchronized Collection<C> values() {
        return map.values();
    }
}
