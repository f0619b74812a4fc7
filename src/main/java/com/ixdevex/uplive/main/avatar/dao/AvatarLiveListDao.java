/*
 * Callback-based contract for fetching an avatar room configuration and a paged avatar live list,
 * where results arrive through success listeners and list failures through a separate error
 * listener.
 */
package com.ixdevex.uplive.main.avatar.dao;

import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.feed.FeedEnterAvatarRoom;

import org.jetbrains.annotations.NotNull;

import unnamed.LiveListResponse;

public interface AvatarLiveListDao {
    void requestGPTConfig(@NotNull ResponseCallbacks.SuccessListener<FeedEnterAvatarRoom.Response> successListener);

    /**
     * The start argument is the paging offset for categoryId, and both listeners are required to
     * be non-null.
     */
    void requestAvatarLiveList(int categoryId, int start, @NotNull ResponseCallbacks.SuccessListener<LiveListResponse> listener, @NotNull ResponseCallbacks.ErrorListener errorListener);
}
