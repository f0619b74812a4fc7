/*
 * Callback invoked with the non-null props item model that was clicked.
 */
package com.ixdevex.uplive.live.avatar.callback;

import com.ixdevex.uplive.live.avatar.model.AvatarPropsItemModel;

import org.jetbrains.annotations.NotNull;

public interface OnAvatarPropsItemClick {
    void onPropsItemClick(@NotNull AvatarPropsItemModel currentItem);
}
