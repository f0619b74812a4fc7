package unnamed;

/** Wraps an exception thrown by code outside Glide. */
public final class NonGlideException extends RuntimeException {
  /**
   * A fixed id keeps serialized instances compatible.
   */
  private static final long serialVersionUID = -7530898992688511851L;

  public NonGlideException(Throwable exception) {
    // The original throwable is kept as the cause.
    super("Unexpected exception thrown by non-Glide code", exception);
  }
}
