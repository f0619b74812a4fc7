package com.ixdevex.uplive.live.model.event;

import org.jetbrains.annotations.Nullable;

/**
 * Carries one nullable path string. It is given at construction and can be replaced through
 * setPath, and getPath may return null.
 */
public final class UploadEvent {
    @Nullable
    private String path;

    public UploadEvent(@Nullable String path) {
        this.path = path;
    }

    @Nullable
    public final String getPath() {
        return this.path;
    }

    public final void setPath(@Nullable String path) {
        this.path = path;
    }
}
