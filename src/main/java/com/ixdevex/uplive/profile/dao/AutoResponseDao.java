/*
 * Declares the asynchronous calls for the auto-reply feature: fetching the reply text list,
 * fetching the current reply info and submitting an update. Each call takes a protobuf request and
 * reports its outcome through a success listener or an error listener instead of a return value.
 */
package com.ixdevex.uplive.profile.dao;

import com.ixdevex.uplive.net.ResponseCallbacks.ErrorListener;
import com.ixdevex.uplive.net.ResponseCallbacks.SuccessListener;
import com.ixdevex.uplive.profile.model.FollowReplayUpdateResponse;
import com.ixdevex.uplive.proto.FollowReplayInfo;
import com.ixdevex.uplive.proto.FollowReplayTextList;
import com.ixdevex.uplive.proto.FollowReplayUpdate;

import org.jetbrains.annotations.NotNull;

/**
 * Every method returns void, so results arrive only through the listener pair passed in with each
 * call.
 */
public interface AutoResponseDao {

    /**
     * 获取自动回复文案
     *
     * @param request         {@link FollowReplayTextList.Request}
     */
    void getAutoReplayTxtList(@NotNull FollowReplayTextList.Request request, @NotNull SuccessListener<FollowReplayTextList.Response> successListener, @NotNull ErrorListener errorListener);

    /**
     * 获取自动回复信息
     *
     * @param request         {@link FollowReplayInfo.Request}
     */
    void getReplayInfo(@NotNull FollowReplayInfo.Request request, @NotNull SuccessListener<FollowReplayInfo.Response> successListener, @NotNull ErrorListener errorListener);

    /**
     * 更新自动回复
     *
     * @param request         {@link FollowReplayUpdate.Request}
     * @param successListener {@link FollowReplayUpdateResponse}
     */
    void followReplayUpdate(@NotNull FollowReplayUpdate.Request request, @NotNull SuccessListener<FollowReplayUpdateResponse> successListener, @NotNull ErrorListener errorListener);
}
