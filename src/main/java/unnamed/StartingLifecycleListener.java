/*
 * Calls onStart on each listener as soon as it is added and keeps no reference, so removeListener
 * has nothing to undo.
 */
package unnamed;

import androidx.annotation.NonNull;

public class StartingLifecycleListener implements ListenerLifecycle{
    public StartingLifecycleListener() {
        // Do nothing.
    }

    @Override
    public void addListener(@NonNull BaseCallbackContract listener) {
        listener.onStart();
    }

    @Override
    public void removeListener(@NonNull BaseCallbackContract listener) {
        // Do nothing.
    }
}
