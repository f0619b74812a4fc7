package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer whose disposal covers both the upstream subscription and every resource added through
 * addResource.
 */
public abstract class DisposableObserverBase implements CompletableObserver, Disposable {

    /** The active subscription. */
    public final AtomicReference<Disposable> upstream = new AtomicReference<>();

    /** The resource composite, disposed together with this observer. */
    public final dg3 resources = new dg3();

    /**
     * Adds a resource to this {@code DisposableObserverBase} which will be disposed
     * upon calling dispose().
     *
     * @param resource some resource to dispose
     */
    public final void addResource(@NonNull Disposable resource) {
        ok5.g(resource, "resource is null");
        resources.b(resource);
    }

    /** Called once the upstream subscription has been set. */
    public void onStart() {
    }

    @Override
    public final void onSubscribe(@NonNull Disposable d) {
        // onStart runs only when this call returns true, so a rejected subscription never triggers
        // it.
        if (i51.c(upstream, d, getClass())) {
            onStart();
        }
    }

    @Override
    public final void dispose() {
        // DisposableHelper.dispose returns true only for the call that actually disposes, so the
        // resources are disposed once even if dispose is called repeatedly.
        if (DisposableHelper.dispose(upstream)) {
            resources.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        // The disposed state follows only the upstream reference, not the resource composite.
        return DisposableHelper.isDisposed(upstream.get());
    }
}
