package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * An abstract Disposable that wraps a reference into an AtomicReference and
 * calls {@code onDisposed} with it the first time {@link #dispose()} is called.
 * @param <T> the referenced instance type
 */
public abstract class ReferenceDisposable<T> extends AtomicReference<T> implements Disposable {

    private static final long serialVersionUID = 6537757548749041217L;

    /**
     * @param value the initial resource to be disposed, not null
     */
    public ReferenceDisposable(T value) {
        // Null is rejected because a null reference means already disposed.
        super(ObjectHelper.requireNonNull(value, "value is null"));
    }

    @Override
    public final void dispose() {
        // Skips the atomic write once disposed. getAndSet lets only one racing caller see the
        // value, so onDisposed runs at most once.
        if (get() != null) {
            T value = getAndSet(null);
            if (value != null) {
                onDisposed(value);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        // True once dispose has cleared the reference; it never becomes non-null again.
        return get() == null;
    }

    /**
     * Override this method to dispose the contained resource.
     * <p>
     * The method can assume it won't be called with null.
     * @param value the value to dispose
     */
    public abstract void onDisposed(@NonNull T value);
}
