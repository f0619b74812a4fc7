package unnamed;

import io.objectbox.sync.listener.SyncChangeListener;

/**
 * Listens for sync events.
 */
@Experimental
public interface SyncEventListener extends TimeCallback, Cancellable,
        SyncChangeListener, Runnable2, TickListener {
}
