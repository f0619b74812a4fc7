/*
 * Declares the asynchronous requests behind the leisure screen. Each method takes a request
 * object, a success listener and an error listener, and reports its outcome through one of the two
 * listeners. getGameRoomList and getLeisureRoomList take the same room-list request type but
 * deliver different shapes: a LiveListResponse and a plain List of LiveListModel. The
 * authorization call hands its listener only a String, not a response object.
 */
package com.ixdevex.uplive.main.leisure;

import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.user.SearchRecommendModel;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.FeedRelaxationList;
import com.ixdevex.uplive.proto.feed.FeedRelaxationRoomList;
import com.ixdevex.uplive.proto.feed.FeedSearchRecommend;
import com.ixdevex.uplive.proto.mall.MallDiamondExchangeCoin;
import com.ixdevex.uplive.proto.mall.MallDiamondExchangeCoinConfig;
import com.ixdevex.uplive.proto.oauth.OauthV1Authorize;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.LiveListResponse;

public interface LeisureDao {

    /**
     * The success listener receives a single String taken from the authorization reply, not the
     * full reply.
     */
    void getOauthCodeRequest(@NotNull OauthV1Authorize.Request request, @NotNull final ResponseCallbacks.SuccessListener<String> successListener, @NotNull final ResponseCallbacks.ErrorListener errorListener);

    void getLeisureList(@NotNull FeedRelaxationList.Request request, @NotNull final ResponseCallbacks.SuccessListener<FeedRelaxationList.Response> successListener, @NotNull final ResponseCallbacks.ErrorListener errorListener);

    void getGameRoomList(@NotNull FeedRelaxationRoomList.Request request, @NotNull final ResponseCallbacks.SuccessListener<LiveListResponse> successListener, @NotNull final ResponseCallbacks.ErrorListener errorListener);

    void getSearchRecommendList(@NotNull FeedSearchRecommend.Request request, @NotNull final ResponseCallbacks.SuccessListener<SearchRecommendModel> successListener, @NotNull final ResponseCallbacks.ErrorListener errorListener);

    /**
     * Fetching the exchange configuration and performing the exchange are separate calls, and
     * nothing here links them, so the caller controls their order.
     */
    void getExchangeCoinConfig(@NotNull MallDiamondExchangeCoinConfig.Request request, @NotNull final ResponseCallbacks.SuccessListener<MallDiamondExchangeCoinConfig.Response> successListener, @NotNull final ResponseCallbacks.ErrorListener errorListener);

    void exchangeCoin(@NotNull MallDiamondExchangeCoin.Request request, @NotNull final ResponseCallbacks.SuccessListener<MallDiamondExchangeCoin.Response> successListener, @NotNull final ResponseCallbacks.ErrorListener errorListener);

    void getLeisureRoomList(@NotNull FeedRelaxationRoomList.Request request, @NotNull final ResponseCallbacks.SuccessListener<List<LiveListModel>> successListener, @NotNull final ResponseCallbacks.ErrorListener errorListener);
}
