/*
 * Abstract Maybe observer that keeps its upstream Disposable in an atomic reference, so that
 * dispose and isDisposed work from any thread. Subclasses get an onStart hook that runs after the
 * upstream is stored.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public abstract class DisposableResourceObserver<T> implements MaybeObserver<T>, Disposable {

    public final AtomicReference<Disposable> upstream = new AtomicReference<Disposable>();

    @Override
    public final void onSubscribe(@NonNull2 Disposable s) {
        // onStart runs only when setOnce reports that this upstream was stored.
        if (DisposableOnce.setOnce(upstream, s, getClass())) {
            onStart();
        }
    }

    /**
     * 上游设置成功后调用
     */
    public void onStart() {

    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(upstream);
    }

    @Override
    public final boolean isDisposed() {
        // Disposal is detected by the DISPOSED sentinel that DisposableHelper.dispose stores in
        // the reference.
        return upstream.get() == DisposableHelper.DISPOSED;
    }
}
