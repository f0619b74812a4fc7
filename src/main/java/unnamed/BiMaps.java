package unnamed;

import com.google.common.collect.BiMap;

import java.util.Collection;

/**
 * Provides static methods for working with {@code BiMap} instances.
 *
 */
public final class BiMaps<K, V> {

    /**
     * Passes straight through to values_2(); the raw BiMap drops the value type from the result.
     */
    public static Collection values(final BiMap bimap) {
        return bimap.values_2();
    }

}
