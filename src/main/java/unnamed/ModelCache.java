package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.Queue;

/**
 * Caches values keyed by model, width and height. Keys are drawn from a shared pool rather than
 * allocated for each lookup.
 */
public class ModelCache<A, B> {
  public static final int MAX_SIZE = 250;
  public final no4<ModelKey<A>, B> cache;

  /** Creates a new cache with a default size of 250. */
  public ModelCache() {
    this(MAX_SIZE);
  }

  /**
   * Constructor for ModelCache.
   *
   * @param size the size handed to the backing cache
   */
  public ModelCache(long size) {
    cache =
        new no4<ModelKey<A>, B>(size) {
          @Override
          public void m(@NonNull ModelKey<A> key, @Nullable B item) {
            key.recycle();
          }
        };
  }

  /**
   * Returns an item from the cache for the given input model+width+height if one exists.
   *
   * @param model the model part of the key
   * @param width the width part of the key
   * @param height the height part of the key
   */
  @SuppressWarnings("unchecked")
  @Nullable
  public B get(A model, int width, int height) {
    ModelKey<A> key = ModelKey.create(model, width, height);
    // The temporary lookup key goes back to the pool right after the lookup, so it must not be
    // kept.
    B result = cache.j(key);
    key.recycle();
    return result;
  }

  /**
   * Adds the given model+width+height+value combination to the cache.
   *
   * @param model the model part of the key
   * @param width the width part of the key
   * @param height the height part of the key
   * @param value the value to cache for the given model+width+height
   */
  public void put(A model, int width, int height, B value) {
    ModelKey<A> key = ModelKey.create(model, width, height);
    cache.d(key, value);
  }

  public void clear() {
    cache.b();
  }

  @VisibleForTesting
  public static final class ModelKey<A> {
    public static final Queue<ModelKey<?>> KEY_POOL = ListUtil.createQueue(0);
    public int width;
    public int height;
    public A model;

    @SuppressWarnings("unchecked")
    public static <A> ModelKey<A> create(A model, int width, int height) {
      ModelKey<A> key;
      // The pool is shared by all caches and threads, so poll and offer hold its lock. A key
      // polled here belongs to this caller alone.
      synchronized (KEY_POOL) {
        key = (ModelKey<A>) KEY_POOL.poll();
      }
      if (key == null) {
        key = new ModelKey<>();
      }
      key.set(model, width, height);
      return key;
    }

    public final void set(A model, int width, int height) {
      this.model = model;
      this.width = width;
      this.height = height;
    }

    /**
     * Recycling a key the cache still holds would let create hand it out again and overwrite its
     * fields.
     */
    public void recycle() {
      synchronized (KEY_POOL) {
        KEY_POOL.offer(this);
      }
    }

    @Override
    public boolean equals(Object o) {
      if (o instanceof ModelKey) {
        ModelKey<?> other = (ModelKey<?>) o;
        // model must not be null, because equals and hashCode call it directly.
        return width == other.width && height == other.height && model.equals(other.model);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For example, height 2, width 3 and model hash 5 give 31*2+3 = 65, then 31*65+5 = 2020.
      int result = height;
      result = 31 * result + width;
      result = 31 * result + model.hashCode();
      return result;
    }
  }
}
