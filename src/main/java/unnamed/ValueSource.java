package unnamed;

import java.util.Objects;

/** A source of value that may be indirectly got and returned. */
public abstract class ValueSource<T> {

  /**
   * Create a {@code ValueSource} from a single, given constant value.
   *
   * @param source the constant value this {@code ValueSource} wanted to emit. Must not be null.
   */
  public static <T> ValueSource<T> of(final T source) {
    // Null is rejected at creation, so get() on the returned source never yields null.
    Objects.requireNonNull(source, "source == null");

    return new ValueSource<T>() {
      @Override
      public T get() {
        return source;
      }
    };
  }

  /** Get the value. */
  public abstract T get();
}
