/*
 * Single-method interface that maps four arguments to a result and may throw any checked
 * exception.
 */
package unnamed;

public interface ThrowingQuadFunction<T1, T2, T3, T4, R> {

    @NonNull2
    R apply(@NonNull2 T1 t1, @NonNull2 T2 t2, @NonNull2 T3 t3, @NonNull2 T4 t4) throws Exception;
}
