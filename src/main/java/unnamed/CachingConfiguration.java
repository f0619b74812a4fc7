/*
 * Keeps one Defaults object per class loader and per WrapperConfiguration in a static cache shared
 * by all instances. lookup passes that cache, the shared reference queue and a factory to
 * WrapperCache.getOrCreate. The factory builds each new Defaults from the configuration with the
 * flag true. The outer map holds class loaders weakly, and each cached Defaults sits behind a
 * WeakReference registered with QUEUE.
 */
package unnamed;

import freemarker.template.Version;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public class CachingConfiguration extends WrapperConfiguration {
    /**
     * WeakHashMap holds the class loader keys weakly, so an entry can vanish once its loader is
     * otherwise unreachable.
     */
    public static final Map<ClassLoader, Map<WrapperConfiguration, WeakReference<Defaults>>> CACHE
            = new WeakHashMap<>();
    public static final ReferenceQueue<Defaults> QUEUE = new ReferenceQueue<>();

    public static void clearCache() {
        // Locks on the map itself because WeakHashMap is not thread-safe.
        synchronized (CACHE) {
            CACHE.clear();
        }
    }

    public Defaults lookup() {
        return WrapperCache.getOrCreate(this, CACHE, QUEUE, ConfigFactory.getInstance());
    }

    public CachingConfiguration(Version incompatibleImprovements) {
        super(incompatibleImprovements);
    }

    public static Map<ClassLoader, Map<WrapperConfiguration, WeakReference<Defaults>>> getCache() {
        return CACHE;
    }

    public static class ConfigFactory implements WrapperCache.Creator<Defaults, WrapperConfiguration> {
        public static final ConfigFactory INSTANCE = new ConfigFactory();

        public static ConfigFactory getInstance() {
            return INSTANCE;
        }

        @Override
        public Defaults create(WrapperConfiguration bwConf) {
            return new Defaults(bwConf, true);
        }
    }
}
