/*
 * Declares one subscribe method that hands values of type T to a SingleObserver2 accepting T or a
 * supertype.
 */
package unnamed;

public interface Subscribable2<T> {
    void subscribe(@yg5 SingleObserver2<? super T> observer);
}
