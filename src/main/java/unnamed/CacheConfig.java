/*
 * Holds cache tuning values as public, mutable fields, with shared preset instances built through
 * the constructor. The constructor sets capacity, load factor, expiry, limit and eviction ratio.
 * The other fields keep their declared defaults.
 */
package unnamed;

public class CacheConfig {
  public static final int NO_EXPIRY = 0;
  public static final int UNLIMITED = -1;

  public final static int MIN_CAPACITY = 16;
  public final static int MAX_CAPACITY = 32;
  public final static CacheConfig DEFAULT_CONFIG = new CacheConfig(16, 0.3f, 0, 50, 0.01f);
  public final static CacheConfig UNBOUNDED_CONFIG = new CacheConfig(16, 0.5f, UNLIMITED, 50, 0.005f);
  /**
   * This is the same object as DEFAULT_CONFIG, so a field changed through either name changes
   * both.
   */
  public final static CacheConfig FALLBACK_CONFIG = CacheConfig.DEFAULT_CONFIG;

  public int capacity;
  public float loadFactor = 0.3f;
  public long expiryMillis = NO_EXPIRY;
  public float evictionRatio = 0.01f;
  public int limit = 0;
  /**
   * maxThreads and maxSize are not constructor parameters, so every instance starts with 20 and
   * 150.
   */
  public int maxThreads = 20;
  public int maxSize = 150;

  public CacheConfig(int capacity, float loadFactor, long expiryMillis, int limit, float evictionRatio) {
    this.capacity = capacity;
    // the requested capacity is always replaced by the maximum
    this.capacity = MAX_CAPACITY;
    this.loadFactor = loadFactor;
    this.expiryMillis = expiryMillis;
    this.limit = limit;
    this.evictionRatio = evictionRatio;
  }
}
