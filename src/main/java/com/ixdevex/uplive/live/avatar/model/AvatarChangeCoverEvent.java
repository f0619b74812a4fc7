package com.ixdevex.uplive.live.avatar.model;

import android.net.Uri;

import org.jetbrains.annotations.Nullable;

/**
 * Immutable event that carries a single Uri fixed at construction. The Uri may be null, so
 * receivers must check it before loading it.
 */
public final class AvatarChangeCoverEvent {
    @Nullable
    private final Uri uri;

    @Nullable
    public final Uri getUri() {
        return this.uri;
    }

    public AvatarChangeCoverEvent(@Nullable Uri uri) {
        this.uri = uri;
    }
}
