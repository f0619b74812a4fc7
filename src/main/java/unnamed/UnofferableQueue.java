/*
 * TypedCallback base whose two offer methods are final and always throw
 * UnsupportedOperationException, so subclasses cannot accept items through them.
 */
package unnamed;

public abstract class UnofferableQueue<T> implements TypedCallback<T> {

    @Override
    public final boolean offer(T object) {
        throw new UnsupportedOperationException("Should not be called");
    }

    @Override
    public final boolean offer(T first, T other) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
