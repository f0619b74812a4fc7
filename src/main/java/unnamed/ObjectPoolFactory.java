/*
 * Hooks for creating, resetting and releasing pooled MutableValue instances.
 */
package unnamed;

public interface ObjectPoolFactory<T extends MutableValue<T>> {
    T newInstance();
    void reset(T instance);
    void release(T instance);
}
