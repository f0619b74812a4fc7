/*
 * Abstract observable and observer with error, completion, cancellation and value queries;
 * asFailSafe wraps it in FailSafeResultSource, returning an existing wrapper as it is.
 */
package unnamed;

public abstract class ResultSource<T> extends ConfigObservable<T> implements RxObserver<T> {

  @MaybeNull
  public abstract Throwable getError();

  public abstract boolean isCompleted();

  public abstract boolean isCancelled();

  public abstract boolean hasValue();

  @NeverNull
  public final ResultSource<T> asFailSafe() {
    if (this instanceof FailSafeResultSource) {
      return this;
    }
    return new FailSafeResultSource<T>(this);
  }
}
