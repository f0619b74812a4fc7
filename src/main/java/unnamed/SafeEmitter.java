package unnamed;

import io.reactivex.Emitter;
import io.reactivex.annotations.Nullable;

/**
 * @param <T> the value type
 */
public
interface SafeEmitter<T> extends Emitter<T> {

    /**
     * @param d the disposable, null is allowed
     */
    void setDisposable(@Nullable Disposable d);

    /**
     * @param c the cancellable resource, null is allowed
     */
    void setCancellable(@Nullable Cancellable c);

    boolean isDisposed();

    @NonNull2
    SafeEmitter<T> serialize();

    /**
     * Requires a non-null throwable, unlike the nullable setters above.
     */
    boolean tryOnError(@NonNull2 Throwable t);
}
