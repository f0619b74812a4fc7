/*
 * Declares a start/stop lifecycle with a query for whether it is alive.
 */
package com.ixdevex.monitor.trace.core;

public interface BeatLifecycle {
    void onStart();

    void onStop();

    boolean isAlive();
}
