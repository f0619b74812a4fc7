/*
 * Cache that keeps nothing: put and release do nothing, and get always returns null.
 */
package unnamed;

public class NoOpCache implements Cache {
    @Override public void put(String key, CacheEntry cacheEntry) {

    }

    @Override public CacheEntry get(String key) {
        return null;
    }

    @Override public void release() {

    }
}
