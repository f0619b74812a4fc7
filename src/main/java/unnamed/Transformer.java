package unnamed;

/**
 * Transformer 用于定义用以将一个流从类型 <tt>T</tt> 转换为类型 <tt>R</tt>
 * 的转换器, 或者可以认为用以对一个流执行特定的变换操作.
 */
public interface Transformer<T, R> {
    /**
     * 对给定的 <tt>upstream</tt> 流进行特定的变换操作, 并返回结果.
     *
     * @param upstream stream to transform
     * @return transformed result
     */
    @NonNull2
    R transform(@NonNull2 RxObservable<T> upstream);
}
