/*
 * Supplies two base URL prefixes for remote Android background resources through a singleton. The
 * common prefix is fixed, and the app prefix is picked by build type.
 */
package com.ixdevex.uplive.utils;

import org.jetbrains.annotations.NotNull;

import unnamed.DebugConfig2;

public final class RemoteResourcePrefix {

    private RemoteResourcePrefix() {

    }

    @NotNull
    public static final RemoteResourcePrefix INSTANCE = new RemoteResourcePrefix();

    @NotNull
    private static final String REMOTE_RESOURCE_COMMON = "https://cdn.example/background/android/common/";

    // The app-specific prefix depends on which app build is running.
    @NotNull
    private static final String REMOTE_RESOURCE_APP = DebugConfig2.isAlternateBuild() ? "https://cdn.example/background/android/alternate/" : "https://cdn.example/background/android/main/";

    /**
     * The app prefix is chosen once, when the class initializes, so this returns the same value
     * for the life of the process.
     */
    @NotNull
    public final String getREMOTE_RESOURCE_APP() {
        return REMOTE_RESOURCE_APP;
    }

    @NotNull
    public final String getREMOTE_RESOURCE_COMMON() {
        return REMOTE_RESOURCE_COMMON;
    }
}
