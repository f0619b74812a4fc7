/*
 * Disposable2 adapter that forwards dispose and isDisposed to its DisposableState handle, which
 * must be non-null before either is called.
 */
package unnamed;

public class ResourceDisposable implements Disposable2 {
    public DisposableState handle;

    public ResourceDisposable(DisposableState handle) {
        this.handle = handle;
    }

    @Override
    public void dispose() {
        handle.dispose();
    }

    @Override
    public boolean isDisposed() {
        return handle.isDisposed();
    }
}
