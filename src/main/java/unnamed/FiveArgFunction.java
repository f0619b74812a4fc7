package unnamed;

/**
 * Represent a function with five arguments, which can throw.
 *
 * @param <T1> the first function argument type
 * @param <T2> the second function argument type
 * @param <T3> the third function argument type
 * @param <T4> the fourth function argument type
 * @param <T5> the fifth function argument type
 * @param <R>  the function result type
 */
public interface FiveArgFunction<T1, T2, T3, T4, T5, R> {

    /**
     * Function that accepts five arguments and produces a result.
     *
     * @param v1 the first argument
     * @param v2 the second argument
     * @param v3 the third argument
     * @param v4 the fourth argument
     * @param v5 the fifth argument
     * @return the function result
     * @throws Exception on error
     */
    @NonNull2
    R apply(@NonNull2 T1 v1, @NonNull2 T2 v2, @NonNull2 T3 v3, @NonNull2 T4 v4, @NonNull2 T5 v5) throws Exception;
}
