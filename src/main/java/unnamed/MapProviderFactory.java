/*
 * Holds a read-only map from keys to InstanceProviders. Its builder collects entries in insertion
 * order and can merge all entries of another factory, first unwrapping any DelegateProvider layers
 * around it.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 持有不可修改的键到Provider映射的抽象工厂。
 *
 * @param <K>  map键。
 * @param <V>  响应类型为map中的key相关联的值。
 * @param <V2> map值的类型，也叫每键值。
 */
public abstract class MapProviderFactory<K, V, V2> implements ResponseHandler<Map<K, V2>> {
    public final Map<K, InstanceProvider<V>> mapProviders;

    public MapProviderFactory(Map<K, InstanceProvider<V>> mapProviders) {
        // Collections.unmodifiableMap returns a read-only view, so later changes to the map passed
        // in still show through it.
        this.mapProviders = Collections.unmodifiableMap(mapProviders);
    }

    final Map<K, InstanceProvider<V>> providers() {
        return mapProviders;
    }

    /**
     * 用于收集键与Provider映射的构建器。
     */
    public abstract static class MapProviderBuilder<K, V, V2> {
        public final LinkedHashMap<K, InstanceProvider<V>> providerMap;

        public MapProviderBuilder(int targetSize) {
            providerMap = CollectionUtils.newLinkedHashMap(targetSize);
        }

        public MapProviderBuilder<K, V, V2> putAll(InstanceProvider<Map<K, V2>> mapProviderFactory) {
            // Recurses through nested delegates until it reaches the factory that holds the
            // entries.
            if (mapProviderFactory instanceof DelegateProvider) {
                return putAll(((DelegateProvider<Map<K, V2>>) mapProviderFactory).getDelegate());
            }
            // Anything left after unwrapping that is not a MapProviderFactory throws
            // ClassCastException here.
            providerMap.putAll(((MapProviderFactory)mapProviderFactory).mapProviders);
            return this;
        }

        /**
         * Stores {@code responseProvider} under {@code key}.
         */
        public MapProviderBuilder<K, V, V2> put(K key, InstanceProvider<V> responseProvider) {
            // Both arguments go through Checks.checkNotNull. Reusing a key replaces its provider
            // but keeps its first position in the LinkedHashMap.
            providerMap.put(
                    Checks.checkNotNull(key, "key"), Checks.checkNotNull(responseProvider, "provider"));
            return this;
        }
    }
}
