package com.ixdevex.uplive.live.avatar.model;

import android.net.Uri;

import org.jetbrains.annotations.Nullable;

/**
 * Immutable event that carries a single Uri fixed at construction. The Uri may be null, so
 * receivers should check it before use.
 */
public final class AvatarCenterScreenShotEvent {
    @Nullable
    private final Uri uri;

    @Nullable
    public final Uri getUri() {
        return this.uri;
    }

    public AvatarCenterScreenShotEvent(@Nullable Uri uri) {
        this.uri = uri;
    }
}
