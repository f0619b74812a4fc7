/*
 * Callback with three notifications: two pass a boolean dress-up flag, and one passes a non-null
 * list of expired props items.
 */
package com.ixdevex.uplive.live.avatar.callback;

import com.ixdevex.uplive.live.avatar.model.AvatarPropsItemModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface OnAvatarDressUpListener {
    void onAvatarDressUpChanged(boolean isDressUp);

    void onBuyExpiredDressUpChange(boolean isDressUp);

    void onPropsItemsExpired(@NotNull List<AvatarPropsItemModel> expiredDressUpList);

}
