package unnamed;

/**
 * 数据源接口
 */
public interface Source2<T> {

    /**
     * 订阅观察者
     *
     * @param observer observer
     */
    void subscribe(@NonNull2  RxObserver<? super T> observer);
}
