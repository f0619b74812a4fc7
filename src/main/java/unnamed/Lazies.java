package unnamed;

public final class Lazies {

  public interface Supplier<T> {
    T get();
  }

  /**
   * Return a {@link Supplier} that delays the computation of an object until a single call to
   * {@link Supplier#get()}, and then subsequently returns a cached value.
   */
  public static <T> Supplier<T> memoize(final Supplier<T> delegate) {
    return new Supplier<T>() {
      public volatile T value = null;

      @Override public T get() {
        // Double-checked locking. The volatile field makes a value set inside the lock visible to
        // threads that skip the lock.
        if (value == null) {
          synchronized (this) {
            if (value == null) {
              // Null marks "not computed yet", so the delegate's result goes through checkNotNull.
              value = Preconditions2.checkNotNull(delegate.get());
            }
          }
        }
        return value;
      }
    };
  }

}
