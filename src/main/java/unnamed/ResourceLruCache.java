/*
 * Entries are sized by each resource's own getSize, so the LRU bound counts resource size rather
 * than entry count. trimMemory shrinks the cache toward that bound, and evictions go to the
 * listener set by setResourceRemovedListener.
 */
package unnamed;

import android.content.ComponentCallbacks2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Size-bounded resource cache that reports evicted resources to a listener.
 */
public class ResourceLruCache extends LruCache<Key2, Resource<?>> implements MemoryCache {
    public ResourceRemovedListener listener;

    public ResourceLruCache(long size) {
        super(size);
    }

    @Override
    public void setResourceRemovedListener(@NonNull ResourceRemovedListener listener) {
        this.listener = listener;
    }

    @Override
    @LintSuppression("InlinedApi")
    public void trimMemory(int level) {
        // A background level or higher empties the cache. UI_HIDDEN and above, or
        // RUNNING_CRITICAL, halve it, for example a max size of 100 trims to 50. Lower running
        // levels leave it alone.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            clearMemory();
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
                || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            trimToSize(getMaxSize() / 2);
        }
    }

    @Override
    public int getSize(@Nullable Resource<?> item) {
        if (item == null) {
            return super.getSize(null);
        } else {
            return item.getSize();
        }
    }

    @Override
    public void onItemEvicted(@NonNull Key2 key, @Nullable Resource<?> oldValue) {
        // With no listener, or for a null value, an eviction is not reported.
        if (listener != null && oldValue != null) {
            listener.onResourceRemoved(oldValue);
        }
    }
}
