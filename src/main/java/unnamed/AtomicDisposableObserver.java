package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * An abstract {@link RxObserver} that allows asynchronous cancellation of its subscription.
 * <p>
 * All pre-implemented final methods are thread-safe.
 * @param <T> the value type consumed
 */
public abstract class AtomicDisposableObserver<T> implements RxObserver<T>, Disposable {
    public final AtomicReference<Disposable> upstream = new AtomicReference<Disposable>();

    @Override
    public final void onSubscribe(@NonNull2 Disposable s) {
        // Only the first Disposable is accepted, and onAttached runs only in that case.
        if (DisposableUtils.setOnce(upstream, s, this.getClass())) {
            onAttached();
        }
    }

    /**
     * Called once the single upstream {@link Disposable} is set via {@link #onSubscribe(Disposable)}.
     */
    public void onAttached() {

    }

    @Override
    public final void dispose() {
        // Disposing marks the reference as DISPOSED, so isDisposed returns true from then on.
        DisposableHelper.dispose(upstream);
    }

    @Override
    public final boolean isDisposed() {
        return upstream.get() == DisposableHelper.DISPOSED;
    }
}
