/*
 * Extends FlowableSubscriber with tryOnNext, which takes an item and returns a boolean.
 */
package unnamed;

public interface ConditionalSubscriber<T> extends FlowableSubscriber<T> {

    boolean tryOnNext(T t);
}
