/*
 * Returns a template model for any object and reuses an earlier wrapper for the identical object
 * while caching is on. getWrapper passes through objects that already are models or that provide
 * one; otherwise it asks subclasses whether to cache and how to create a wrapper. The map and
 * reference queue exist only while caching is enabled. Each cached wrapper is softly referenced,
 * so the collector may reclaim it, and storeCached purges such dead entries before each insert.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Cache of wrapper models keyed by object identity; wrappers are held through soft references.
 */
public abstract class SoftValueCache {
    public boolean enabled = false;
    /**
     * Keys are compared by identity, so two equal but distinct objects get separate wrappers.
     */
    public Map<Object, SoftEntry> cacheMap = null;
    public ReferenceQueue<TemplateModel2> referenceQueue = null;

    public synchronized boolean isEnabled() {
        return enabled;
    }

    public synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (enabled) {
            cacheMap = new IdentityHashMap<Object, SoftEntry>();
            referenceQueue = new ReferenceQueue<TemplateModel2>();
        } else {
            cacheMap = null;
            referenceQueue = null;
        }
    }

    public void clearCache() {
        Map<Object, SoftEntry> map = cacheMap;
        if (map != null) {
            synchronized (map) {
                map.clear();
            }
        }
    }

    /**
     * <p>First check the cache for a previously wrapped TemplateModel.
     * On a cache hit return the previous value.
     * <p>Otherwise create a new wrapped object and store it.
     *
     * @param obj the object to be wrapped
     */
    public TemplateModel2 getWrapper(Object obj) {
        if (obj instanceof TemplateModel2)
            return (TemplateModel2) obj;
        if (obj instanceof TpSourceProvider) {
            return ((TpSourceProvider) obj).getSource();
        }
        // enabled is read without the lock; if caching is switched off meanwhile, lookupCached
        // returns null and storeCached does nothing, so the fresh wrapper is returned uncached.
        if (enabled && shouldCache(obj)) {
            TemplateModel2 retval = lookupCached(obj);
            if (retval == null) {
                retval = createWrapper(obj);
                storeCached(retval, obj);
            }
            return retval;
        } else {
            return createWrapper(obj);
        }
    }

    public abstract boolean shouldCache(Object obj);

    public abstract TemplateModel2 createWrapper(Object obj);

    /**
     * Returns null when caching is disabled.
     */
    public final TemplateModel2 lookupCached(Object obj) {
        Map<Object, SoftEntry> map;
        // The map reference is copied under the instance lock and the map itself is locked only
        // for the access, so setEnabled can swap maps without waiting on a lookup.
        synchronized (this) {
            map = cacheMap;
        }
        if (map == null)
            return null;
        SoftEntry entry;
        synchronized (map) {
            entry = map.get(obj);
        }
        // A hit whose wrapper was already collected returns null, and getWrapper then creates and
        // stores a new one.
        return entry != null ? entry.getWrapper() : null;
    }

    public final void storeCached(TemplateModel2 wrapper, Object obj) {
        Map<Object, SoftEntry> map;
        ReferenceQueue<TemplateModel2> queue;
        synchronized (this) {
            map = cacheMap;
            queue = referenceQueue;
        }
        if (map == null)
            return;
        synchronized (map) {
            // drop entries whose wrappers were collected
            for (; ; ) {
                SoftEntry entry = (SoftEntry) queue.poll();
                if (entry == null)
                    break;
                // The key is removed only if it still maps to this dead entry, so a newer wrapper
                // stored for the same key is kept.
                if (map.get(entry.key) == entry)
                    map.remove(entry.key);
            }
            map.put(obj, new SoftEntry(wrapper, obj, queue));
        }
    }

    public static final class SoftEntry extends SoftReference<TemplateModel2> {
        public Object key;

        public SoftEntry(TemplateModel2 wrapper, Object key, ReferenceQueue<TemplateModel2> queue) {
            super(wrapper, queue);
            this.key = key;
        }

        public TemplateModel2 getWrapper() {
            return get();
        }
    }
}
