/*
 * Declares a source of androidx Lifecycle events. Listeners join with addListener, leave with
 * removeListener, and receive each Event through onStateChanged.
 */
package com.ixdevex.uplive.utils.scheduler.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

public interface LifecycleEventSource {

    void addListener(LifecycleEventListener listener);

    void removeListener(LifecycleEventListener listener);

    interface LifecycleEventListener {
        void onStateChanged(@NonNull Lifecycle.Event event);
    }
}
