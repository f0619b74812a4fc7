/*
 * Defines a task runner that callers start, stop and feed Runnable tasks, which may be null.
 */
package com.ixdevex.uplive.utils.idlehandler;

import org.jetbrains.annotations.Nullable;

public interface IIdleHandle {
    void start();

    void stop();

    void addTask(@Nullable Runnable task);
}
