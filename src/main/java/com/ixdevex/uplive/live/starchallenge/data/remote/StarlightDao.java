/*
 * Declares three asynchronous star-challenge calls that all take the same StarlightChallenge
 * request and report only through listeners. The list and history queries both answer with a
 * StarlightChallenge response. Claiming a reward answers with a generic ResultResponse result
 * instead.
 */
package com.ixdevex.uplive.live.starchallenge.data.remote;

import com.ixdevex.uplive.net.ResponseCallbacks.ErrorListener;
import com.ixdevex.uplive.net.ResponseCallbacks.SuccessListener;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.activity.StarlightChallenge;

import org.jetbrains.annotations.NotNull;

/**
 * Because all three calls share one request type, the fields a request needs to be a list query, a
 * history query or a reward claim are not told apart by type. Callers must fill the request to
 * suit the method they call.
 */
public interface StarlightDao {

    /**
     *
     * 查询星光值挑战列表
     */
    void getQueryStarlightList(@NotNull StarlightChallenge.Request request,
                                   @NotNull SuccessListener<StarlightChallenge.Response> successListener,
                                   @NotNull ErrorListener errorListener);
    /**
     *
     * 查询星光值挑战历史
     */
    void getQueryStarlightHistoryList(@NotNull StarlightChallenge.Request request,
                               @NotNull SuccessListener<StarlightChallenge.Response> successListener,
                               @NotNull ErrorListener errorListener);


    /**
     * 领取星光值挑战奖励
     */
    void receiveAward(@NotNull StarlightChallenge.Request request,
                            @NotNull SuccessListener<ResultResponse.Result> successListener,
                            @NotNull ErrorListener errorListener);
}
