/*
 * Holds the build flavor name as a compile-time constant; the singleton instance carries no state.
 */
package com.ixdevex.uplive.live;

import org.jetbrains.annotations.NotNull;

public final class FlavorConfigs {

    @NotNull
    public static final FlavorConfigs INSTANCE = new FlavorConfigs();

    @NotNull
    public static final String flavorName = "uplive";

    private FlavorConfigs() {
    }
}
