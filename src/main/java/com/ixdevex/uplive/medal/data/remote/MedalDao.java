/*
 * Declares medal operations that each take a protobuf request and report through a success
 * listener typed to the matching response, or to ResultResponse.Code when setting the shown medal.
 * Unlike the match interface, every error listener here is marked non-null, so callers must supply
 * one.
 */
package com.ixdevex.uplive.medal.data.remote;

import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.activity.MedalApiSetShow;
import com.ixdevex.uplive.proto.activity.MedalApiShow;
import com.ixdevex.uplive.proto.activity.MedalApiTypeTaskList;
import com.ixdevex.uplive.proto.activity.MedalApiUserFollowList;
import com.ixdevex.uplive.proto.activity.MedalApiWall;

import org.jetbrains.annotations.NotNull;

public interface MedalDao {

    /**
     * 佩戴勋章
     */
    void setMedalApiSetShow(@NotNull MedalApiSetShow.Request req, @NotNull ResponseCallbacks.SuccessListener<ResultResponse.Code> successListener, @NotNull ResponseCallbacks.ErrorListener errorListener);

    /**
     * 获取勋章墙
     */
    void getMedalApiWall(@NotNull MedalApiWall.Request req, @NotNull ResponseCallbacks.SuccessListener<MedalApiWall.Response> successListener, @NotNull ResponseCallbacks.ErrorListener errorListener);

    /**
     * 获取勋章任务列表
     */
    void getMedalApiTypeTaskList(@NotNull MedalApiTypeTaskList.Request req, @NotNull ResponseCallbacks.SuccessListener<MedalApiTypeTaskList.Response> successListener, @NotNull ResponseCallbacks.ErrorListener errorListener);

    /**
     * Uses the same request-and-callback shape as the other calls and delivers a
     * MedalApiUserFollowList.Response to the success listener.
     */
    void getMedalApiUserFollowList(@NotNull MedalApiUserFollowList.Request req, @NotNull ResponseCallbacks.SuccessListener<MedalApiUserFollowList.Response> successListener, @NotNull ResponseCallbacks.ErrorListener errorListener);

    /**
     * 获取佩戴勋章信息
     */
    void getMedalApiShow(@NotNull MedalApiShow.Request req, @NotNull ResponseCallbacks.SuccessListener<MedalApiShow.Response> successListener, @NotNull ResponseCallbacks.ErrorListener errorListener);
}
