/*
 * Declares an asynchronous fetch of the star-challenge ranking. It sends a StarlightChallengeRank
 * request and reports the response or the failure only through the two listeners, all three of
 * which are marked not null.
 */
package com.ixdevex.uplive.live.starchallenge.dao;

import com.ixdevex.uplive.net.ResponseCallbacks.ErrorListener;
import com.ixdevex.uplive.net.ResponseCallbacks.SuccessListener;
import com.ixdevex.uplive.proto.activity.StarlightChallengeRank;

import org.jetbrains.annotations.NotNull;

public interface GetStarLightChallengeRankDao {

    /**
     *获取明星挑战排行
     */
    void getStarLightChallengeRank(@NotNull StarlightChallengeRank.Request request,
                                   @NotNull SuccessListener<StarlightChallengeRank.Response> successListener,
                                   @NotNull ErrorListener errorListener);
}
