/*
 * Wraps a single nullable ext string that the constructor sets and setExt can replace.
 */
package com.ixdevex.uplive.main.model;

import org.jetbrains.annotations.Nullable;

public final class IMUserMatchingModel {

    @Nullable
    private String ext;

    public IMUserMatchingModel(@Nullable String ext) {
        this.ext = ext;
    }

    @Nullable
    public final String getExt() {
        return ext;
    }

    public final void setExt(@Nullable String ext) {
        this.ext = ext;
    }
}
