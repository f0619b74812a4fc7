package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer that accepts its upstream only once and disposes the added resources together with it.
 */
public abstract class ResourceObserver2<T> implements RxObserver<T>, Disposable {

    /**
     * The current upstream Disposable.
     */
    public final AtomicReference<Disposable> upstream = new AtomicReference<>();

    /**
     * The resources (as Disposables) disposed together with this Observer.
     */
    public final DisposableGroup resources = new DisposableGroup();

    /**
     * Adds a Disposable resource to this Observer which will be disposed when the Observer
     * is disposed.
     *
     * @param resource the non-null Disposable to add
     */
    public final void add(@NonNull2 Disposable resource) {
        ObjectUtils.requireNonNull(resource, "resource is null");
        resources.add(resource);
    }

    /**
     * Called once the single upstream Disposable is set via onSubscribe.
     */
    public void onStart() {

    }

    @Override
    public final void onSubscribe(Disposable d) {
        // setOnce rejects a second upstream, so onStart runs at most once.
        if (DisposableUtils.setOnce(upstream, d, getClass())) {
            onStart();
        }
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(upstream.get());
    }

    @Override
    public final void dispose() {
        // Resources are disposed only by the call that actually disposed the upstream, so repeated
        // dispose calls do nothing more.
        if (DisposableHelper.dispose(upstream)) {
            resources.dispose();
        }
    }
}
