package unnamed;

/**
 * 通用对象池
 */
public interface RecyclablePool<T extends MutableValue<T>> {

    /**
     * 申请一个对象
     */
    T acquire();

    /**
     * 释放一个使用过的对象
     */
    void release(T object);

}
