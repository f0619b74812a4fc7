package unnamed;

/**
 * A functional interface that has nine arguments.
 *
 * @param <R> the return type
 */
public interface NineArgFunction<T1, T2, T3, T4, T5, T6, T7, T8, T9, R> {
    /**
     * The result and all nine arguments are marked non-null, and apply may throw a checked
     * exception.
     */
    @NonNull
    R apply(@NonNull T1 v1, @NonNull T2 v2, @NonNull T3 v3, @NonNull T4 v4, @NonNull T5 v5,
            @NonNull T6 v6, @NonNull T7 v7, @NonNull T8 v8, @NonNull T9 v9) throws Exception;
}
