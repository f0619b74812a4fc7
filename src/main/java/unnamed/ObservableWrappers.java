/*
 * Static factories for pools of MutableValue objects. The two wrap methods build an IndexedWrapper
 * over an object factory, with or without a size limit. The locked variants wrap an existing pool
 * in a LockedWrapper, optionally with a supplied lock object.
 */
package unnamed;

public class ObservableWrappers {
    public static <T extends MutableValue<T>> RecyclablePool<T> wrapWithIndex(ObjectPoolFactory<T> objectPoolFactory, int sizeLimit) {
        return new IndexedWrapper<>(objectPoolFactory, sizeLimit);
    }

    public static <T extends MutableValue<T>> RecyclablePool<T> wrap(ObjectPoolFactory<T> objectPoolFactory) {
        return new IndexedWrapper<>(objectPoolFactory);
    }

    public static <T extends MutableValue<T>> RecyclablePool<T> wrapLocked(RecyclablePool<T> base) {
        return new LockedWrapper<>(base);
    }

    public static <T extends MutableValue<T>> RecyclablePool<T> wrapLockedWith(RecyclablePool<T> base, Object locks) {
        return new LockedWrapper<>(base, locks);
    }
}
