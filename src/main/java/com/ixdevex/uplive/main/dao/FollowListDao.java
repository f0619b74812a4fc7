/*
 * Declares the asynchronous requests behind follow and discovery lists: followed and recommended
 * rooms, followed and recommended users, connecting users, user matching and its cancellation, and
 * nearby users. Each method takes a protobuf request. It reports the result through a success
 * listener typed to its model, or a failure through an error listener. The matching, cancel and
 * nearby methods mark the request and both listeners as nullable, while the other methods require
 * all three arguments.
 */
package com.ixdevex.uplive.main.dao;

import com.ixdevex.uplive.main.model.FollowInfoResponse;
import com.ixdevex.uplive.main.model.UserMatchingModel;
import com.ixdevex.uplive.main.model.UserNearbyGetModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.FollowVoiceUserList;
import com.ixdevex.uplive.proto.UserMatchingGet;
import com.ixdevex.uplive.proto.UserNearbyGet;
import com.ixdevex.uplive.proto.feed.FeedHayaFollowRoomList;
import com.ixdevex.uplive.proto.feed.FeedHayaRecommendRoomList;
import com.ixdevex.uplive.proto.feed.FeedVoiceLikeList;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.LiveListResponse;

public interface FollowListDao {

    /**
     * Delivers the same LiveListResponse type as getFollowRecommendRoomList and as the live list
     * in BCLiveListDao.
     */
    void getFollowRoomList(@NotNull FeedHayaFollowRoomList.Request request,
                           @NotNull ResponseCallbacks.SuccessListener<LiveListResponse> successListener,
                           @NotNull ResponseCallbacks.ErrorListener errorListener);

    void getFollowUserList(@NotNull FollowVoiceUserList.Request request,
                           @NotNull ResponseCallbacks.SuccessListener<FollowInfoResponse> successListener,
                           @NotNull ResponseCallbacks.ErrorListener errorListener);

    /**
     * Takes the same FollowVoiceUserList request as getFollowUserList, but delivers a plain list
     * of FollowUserModel instead of a FollowInfoResponse.
     */
    void getConnectingList(@NotNull FollowVoiceUserList.Request request,
                           @NotNull ResponseCallbacks.SuccessListener<List<FollowUserModel>> successListener,
                           @NotNull ResponseCallbacks.ErrorListener errorListener);

    void getFollowRecommendRoomList(@NotNull FeedHayaRecommendRoomList.Request request,
                                    @NotNull ResponseCallbacks.SuccessListener<LiveListResponse> successListener,
                                    @NotNull ResponseCallbacks.ErrorListener errorListener);

    void getFollowRecommendUserList(@NotNull FeedVoiceLikeList.Request request,
                                    @NotNull ResponseCallbacks.SuccessListener<FollowInfoResponse> successListener,
                                    @NotNull ResponseCallbacks.ErrorListener errorListener);

    /**
     * Matching and its cancellation share UserMatchingGet.Request and UserMatchingModel. Every
     * argument may be null, so implementations must cope with a missing request or listener.
     */
    void getUserMatchingGet(@Nullable UserMatchingGet.Request loginReq,
                            @Nullable ResponseCallbacks.SuccessListener<UserMatchingModel> successListener,
                            @Nullable ResponseCallbacks.ErrorListener errorListener);

    /**
     * 取消匹配
     */
    void getUserMatchingCancel(@Nullable UserMatchingGet.Request loginReq,
                               @Nullable ResponseCallbacks.SuccessListener<UserMatchingModel> successListener,
                               @Nullable ResponseCallbacks.ErrorListener errorListener);

    void getUserNearbyList(@Nullable UserNearbyGet.Request loginReq,
                           @Nullable ResponseCallbacks.SuccessListener<UserNearbyGetModel> successListener,
                           @Nullable ResponseCallbacks.ErrorListener errorListener);
}
