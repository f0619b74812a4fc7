/*
 * Holds one process-wide TempConfigBuilder in a static field. init stores the given builder and
 * replaces any earlier one, including with null. getTempConfig returns the stored builder, or null
 * before init is called.
 */
package com.ixdevex.uplive;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TempConfigHelper {
    @NotNull
    public static final TempConfigHelper INSTANCE = new TempConfigHelper();
    @Nullable
    private static TempConfigBuilder builder;

    private TempConfigHelper() {
    }

    @Nullable
    public final TempConfigBuilder getTempConfig() {
        return builder;
    }

    public final void init(@Nullable TempConfigBuilder builder) {
        TempConfigHelper.builder = builder;
    }
}
