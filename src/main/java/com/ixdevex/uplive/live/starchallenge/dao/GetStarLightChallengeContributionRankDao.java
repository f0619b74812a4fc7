/*
 * Declares an asynchronous fetch of a star-challenge contribution ranking. The caller passes a
 * StarlightChallengeRank request and gets the outcome through the success or error listener, not
 * through a return value.
 */
package com.ixdevex.uplive.live.starchallenge.dao;

import com.ixdevex.uplive.net.ResponseCallbacks.ErrorListener;
import com.ixdevex.uplive.net.ResponseCallbacks.SuccessListener;
import com.ixdevex.uplive.proto.activity.StarlightChallengeRank;

import org.jetbrains.annotations.NotNull;

/**
 * It shares its request and response types with the plain challenge-ranking call, so callers build
 * both requests the same way.
 */
public interface GetStarLightChallengeContributionRankDao {

    /**
     *获取明星挑战贡献排行
     */
    void getStarLightChallengeContributionRank(@NotNull StarlightChallengeRank.Request request,
                                               @NotNull SuccessListener<StarlightChallengeRank.Response> successListener,
                                               @NotNull ErrorListener errorListener);
}
