/*
 * Wraps a ManagedResource so that its recycling can be put off while it is locked, and reuses the
 * wrappers through the shared POOL. obtain takes a wrapper from the pool and locks it. recycle and
 * unlock may then come in either order, and whichever comes last recycles the inner resource and
 * returns the wrapper to the pool. Both of those methods are synchronized on the wrapper, so the
 * two flags change together.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

public final class LockableResource<Z> implements ManagedResource<Z>, ObjectPools.Pooled {
    public static final Pools.Pool<LockableResource<?>> POOL = ObjectPools.synchronizedPool(20, new ObjectPools.Creator<LockableResource<?>>() {
        @Override
        public LockableResource<?> create() {
            return new LockableResource<>();
        }
    });
    public final ReleaseGuard verifier = ReleaseGuard.create();
    public ManagedResource<Z> resource;
    public boolean isLocked;
    public boolean isRecycled;

    @NonNull
    @SuppressWarnings("unchecked")
    public static <Z> LockableResource<Z> obtain(ManagedResource<Z> resource) {
        // checkNotNull makes a null from the pool fail here rather than at the first use of the
        // wrapper.
        LockableResource<Z> result = Preconditions2.checkNotNull(
                (LockableResource<Z>) POOL.acquire());
        result.setResource(resource);
        return result;
    }

    public final void setResource(ManagedResource<Z> resource) {
        isRecycled = false;
        // A freshly obtained wrapper starts locked, so a recycle() before unlock() only records
        // the request.
        isLocked = true;
        this.resource = resource;
    }

    public final void recycleToPool() {
        // Clearing the reference first keeps an idle pooled wrapper from holding the already
        // recycled inner resource.
        resource = null;
        POOL.release(this);
    }

    public synchronized void unlock() {
        verifier.checkReleased();
        // A second unlock without a new setResource throws.
        if (!isLocked) {
            throw new IllegalStateException("Already unlocked");
        }
        isLocked = false;

        // recycle() was requested while the wrapper was locked, so the deferred recycle is carried
        // out now.
        if (isRecycled) {
            recycle();
        }
    }

    @NonNull
    @Override
    public Class<Z> getResourceClass() {
        return resource.getResourceClass();
    }

    @NonNull
    @Override
    public Z get() {
        return resource.get();
    }

    @Override
    public int getSize() {
        return resource.getSize();
    }

    @Override
    public synchronized void recycle() {
        verifier.checkReleased();
        isRecycled = true;
        if (!isLocked) {
            resource.recycle();
            recycleToPool();
        }
    }

    @NonNull
    @Override
    public ReleaseGuard getVerifier() {
        return verifier;
    }
}
