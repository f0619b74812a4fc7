/*
 * Single hook that returns a picture URL, with its domain replaced when needed, annotated
 * non-null.
 */
package com.ixdevex.uplive.bridge;

import org.jetbrains.annotations.NotNull;

public interface IDNSSwitcherBridge {

    @NotNull
    String replacePicDomainIfNeed(@NotNull String url);
}
