/*
 * Callback that receives an avatar system preload response, which may be null, so implementations
 * must check it before reading it.
 */
package com.ixdevex.uplive.live.avatar.callback;

import com.ixdevex.uplive.proto.avatar.AvatarSystemPreload;

import org.jetbrains.annotations.Nullable;

public interface OnAvatarPreloadCallBack {
    void onPreloadCallBack(@Nullable AvatarSystemPreload.Response response);
}
