/*
 * Keeps a two-level count table, from key to tag to integer, and answers per-tag counts and
 * per-key totals. Settings and the backing map come from a Builder, whose defaults also seed the
 * no-argument constructor. The map is taken from the builder by reference, not copied. increment
 * and reset are synchronized with each other, while getCount and getTotal read the maps without
 * locking.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 数量统计器, 按 key 和 tag 分别计数
 */
public class CountStore {


    /**
     * Outer map from key to an inner map of tag to count. With the builder's default
     * ConcurrentHashMap, null keys or tags are rejected with a NullPointerException.
     */
    public Map<String, Map<String, Integer>> counts;

    public int maxEntries;

    public int maxPerKey;

    public boolean enabled;

    public CountStore() {
        this(new Builder());
    }

    public CountStore(final Builder builder) {
        this.enabled = builder.getEnabled(builder);
        this.maxEntries = builder.getMaxEntries(builder);
        this.maxPerKey = builder.getMaxPerKey(builder);
        this.counts = builder.getCounts(builder);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getMaxEntries() {
        return maxEntries;
    }

    public int getMaxPerKey() {
        return maxPerKey;
    }

    public Map<String, Map<String, Integer>> getCounts() {
        return counts;
    }

    /**
     * Adds every tag count stored under the key, treating a null value as 0. An unknown key gives
     * 0. Example: tags a=2 and b=3 give 5.
     */
    public int getTotal(String key) {
        Map<String, Integer> h = counts.get(key);
        int total = 0;
        if (h != null) {
            Iterator<Map.Entry<String, Integer>> itr = h.entrySet().iterator();

            while (itr.hasNext()) {
                Map.Entry<String, Integer> entry = itr.next();
                if (entry != null) {
                    int count = (entry.getValue() != null) ? entry.getValue() : 0;
                    total += count;
                }
            }
        }
        return total;
    }

    /**
     * Returns 0 both for a key or tag never seen and for a pair that was reset, so callers cannot
     * tell those cases apart.
     */
    public int getCount(String key, String tag) {

        Map<String, Integer> h = counts.get(key);

        int count = 0;

        if (h != null) {
            Integer i = h.get(tag);
            if (i != null) {
                count = i;
            }
        }

        return count;
    }

    /**
     * Does a read-modify-write under the instance lock, so two concurrent increments are not lost.
     * Example: the first increment("k","t") stores 1 and the second stores 2.
     */
    public synchronized void increment(String key, String tag) {
        Map<String, Integer> h = counts.get(key);
        if (h == null) {
            // The inner map is created lazily on the first increment for a key.
            h = new ConcurrentHashMap<>();
        }

        int count = 0;
        Integer i = h.get(tag);
        if (i != null) {
            count = i;
        }

        count++;
        h.put(tag, count);

        // This put registers a newly created inner map. For an existing map it only stores the
        // same map again.
        counts.put(key, h);
    }

    /**
     * Sets the count back to 0 instead of removing the tag, and only when the tag already exists.
     * A missing key or tag is a no-op, so reset never creates entries.
     */
    public synchronized void reset(String key, String tag) {
        Map<String, Integer> h = counts.get(key);
        if (h != null && h.get(tag) != null) {
            h.put(tag, 0);
        }
    }

    /**
     * Defaults: enabled true, maxEntries 10, maxPerKey 5, and an empty concurrent map.
     */
    public static final class Builder {

        public boolean enabled = true;
        public int maxEntries = 10;
        public int maxPerKey = 5;

        public Map<String, Map<String, Integer>> counts = new ConcurrentHashMap<>();

        public Builder() {
        }

        public static boolean getEnabled(final Builder builder) {
            return builder.enabled;
        }

        public static int getMaxEntries(final Builder builder) {
            return builder.maxEntries;
        }

        public static int getMaxPerKey(final Builder builder) {
            return builder.maxPerKey;
        }

        /**
         * The raw Map return is assigned to the store's typed field without a check.
         */
        public static Map getCounts(final Builder builder) {
            return builder.counts;
        }

        /**
         * The store reuses this builder's counts map, so two stores built from one builder share a
         * single table.
         */
        public CountStore build() {
            return new CountStore(this);
        }

        public CountStore.Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public CountStore.Builder setMaxEntries(int maxEntries) {
            this.maxEntries = maxEntries;
            return this;
        }

        public CountStore.Builder setMaxPerKey(int maxPerKey) {
            this.maxPerKey = maxPerKey;
            return this;
        }
    }

}
