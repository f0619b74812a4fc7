/*
 * Crash reporter contract: initialize with an app channel, attach the user id and report
 * throwables.
 */
package com.ixdevex.uplive.utils;

import org.jetbrains.annotations.NotNull;

public interface CrashReportInterface {
    void init(@NotNull String appChannel);

    void setUserId();

    void report(@NotNull Throwable throwable);
}
