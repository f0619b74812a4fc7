/*
 * Memory cache that stores nothing. Each non-null put is handed straight to the removal listener
 * as if it had been evicted at once, and removals and sizes report nothing held. Precondition:
 * setResourceRemovedListener must be called before any put with a non-null resource, or that put
 * throws a NullPointerException.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;
import unnamed.MemoryCache;

public class NoopMemoryCache implements MemoryCache {
    /**
     * Set only through setResourceRemovedListener and read only by put.
     */
    public MemoryCache.ResourceRemovedListener listener;

    @Override
    @Nullable
    public Resource<?> remove(@NonNull Key key) {
        return null;
    }

    @Override
    @Nullable
    public Resource<?> put(@NonNull Key key, @Nullable Resource<?> resource) {
        // A null resource is ignored and does not reach the listener.
        if (resource != null) {
            this.listener.onResourceRemoved(resource);
        }

        return null;
    }

    @Override
    public void trimMemory(int level) {
    }

    @Override
    public void setSizeMultiplier(float multiplier) {
    }

    @Override
    public long getMaxSize() {
        // Both the maximum and the current size are fixed at 0.
        return 0L;
    }

    @Override
    public void setResourceRemovedListener(@NonNull MemoryCache.ResourceRemovedListener listener) {
        this.listener = listener;
    }

    @Override
    public void clearMemory() {
    }

    @Override
    public long getCurrentSize() {
        return 0L;
    }
}
