/*
 * Holds one ILbsServiceCompat in a static field; callers install it with setCompat and read it
 * with getCompat, which returns null until something has been set.
 */
package com.ixdevex.uplive.lbs;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LbsManagerBridge {

    @NotNull
    public static final LbsManagerBridge INSTANCE = new LbsManagerBridge();

    @Nullable
    private static ILbsServiceCompat compat;

    private LbsManagerBridge() {
    }

    @Nullable
    public final ILbsServiceCompat getCompat() {
        return compat;
    }

    public final void setCompat(@Nullable ILbsServiceCompat compat) {
        LbsManagerBridge.compat = compat;
    }
}
