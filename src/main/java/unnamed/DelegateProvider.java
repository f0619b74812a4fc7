/*
 * A value factory that forwards get to a delegate assigned once after construction; get throws
 * IllegalStateException until that delegate is set.
 */
package unnamed;

public final class DelegateProvider<T> implements ValueFactory<T> {
  public ValueProvider<T> delegate;

  public static <T> void setDelegateOf(ValueProvider<T> wrapper, ValueProvider<T> delegate) {
    Checks.checkNotNull(delegate);
    // Throws ClassCastException when wrapper is not a DelegateProvider.
    DelegateProvider<T> asDelegatingProvider = (DelegateProvider<T>) wrapper;
    // A second assignment throws, so a set delegate cannot be swapped.
    if (asDelegatingProvider.delegate != null) {
      throw new IllegalStateException();
    }
    asDelegatingProvider.delegate = delegate;
  }

  @Override
  public T get() {
    if (delegate == null) {
      throw new IllegalStateException();
    }
    return delegate.get();
  }

  public ValueProvider<T> getDelegate() {
    return Checks.checkNotNull(delegate);
  }

  @Deprecated
  public void setDelegate(ValueProvider<T> delegate) { setDelegateOf(this, delegate); }
}
