/*
 * Functional interface that takes seven arguments marked NonNull2 and returns a result marked
 * NonNull2; call may throw any Exception.
 */
package unnamed;

/**
 * Seven (7) 参数函数 接口
 */
public interface SevenArgFunction<T1, T2, T3, T4, T5, T6, T7, R> {

    @NonNull2
    R call(@NonNull2 T1 t1, @NonNull2 T2 t2, @NonNull2 T3 t3, @NonNull2 T4 t4, @NonNull2 T5 t5, @NonNull2 T6 t6, @NonNull2 T7 t7) throws Exception;
}
