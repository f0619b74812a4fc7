/*
 * Injects dependencies into the fields or methods of an existing instance.
 */
package unnamed;

public interface MembersInjector<T> {
    void injectMembers(T instance);
}
