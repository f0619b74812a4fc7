package unnamed;

/**
 * T is the type the queue holds; U is the type emit delivers to the downstream observer.
 */
public interface FusedOperatorQueue<T, U> {
    /**
     * 将 value 发给合适的 observer
     *
     * @param a     the downstream
     * @param value the value to send
     */
    void emit(Observer2<? super U> a, T value);

    /**
     * 检查是否已取消
     *
     * @return true是取消
     */
    boolean isCancelled();

    /**
     * 当前 FusedOperatorQueue 是否为空即没有数据
     *
     * @return true是空
     */
    boolean isEmpty();

    /**
     * 是否已完成
     *
     * @return true是完成
     */
    boolean isDone();


    /**
     * return the error
     *
     * @return the error
     */
    Throwable getError();

    int requestFusion(int mode);
}
