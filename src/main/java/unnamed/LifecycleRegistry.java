/*
 * Holds one process-wide map from LifecycleOwner to LifecycleEventSource, created when the nested
 * holder class is first initialized. getObservers hands out the live HashMap itself, so every
 * caller reads and mutates the same map, and no locking is done here.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import com.ixdevex.uplive.utils.scheduler.lifecycle.LifecycleEventSource;

import java.util.HashMap;
import java.util.Map;

public class LifecycleRegistry {

    public Map<LifecycleOwner, LifecycleEventSource> observers = new HashMap<>();

    public static class SingletonHolder {

        public static final LifecycleRegistry INSTANCE = new LifecycleRegistry();

        public static LifecycleRegistry getInstance() {
            return INSTANCE;
        }
    }

    public static LifecycleRegistry getInstance() {
        return SingletonHolder.getInstance();
    }

    public Map<LifecycleOwner, LifecycleEventSource> getObservers() {
        return observers;
    }
}
