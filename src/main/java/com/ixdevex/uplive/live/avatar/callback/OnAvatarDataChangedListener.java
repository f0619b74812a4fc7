/*
 * Single-method callback that delivers changed avatar data as a non-null byte array.
 */
package com.ixdevex.uplive.live.avatar.callback;

import org.jetbrains.annotations.NotNull;

public interface OnAvatarDataChangedListener {
    void onAvatarDataChanged(@NotNull byte[] result);
}
