/*
 * Turns a non-null ConfigObservable of T into a non-null result of type R.
 */
package unnamed;

public interface Transformer4<T, R> {
    @NonNull2
    R apply(@NonNull2 ConfigObservable<T> upstream);
}
