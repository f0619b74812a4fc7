/*
 * Keeps a recharge quest info response together with a RewardInfoListRequest. Unlike most response
 * models here, it does not extend ResponseBaseModel, so it has no inherited code. Both values come
 * through the constructor, either may be null, and the setters can replace them later.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.proto.ActivityRechargeQuestInfo;

import org.jetbrains.annotations.Nullable;

public final class RewardInfoListResponse {
    @Nullable
    private ActivityRechargeQuestInfo.Response response;

    @Nullable
    private RewardInfoListRequest rewardInfoListRequest;


    @Nullable
    public final ActivityRechargeQuestInfo.Response getResponse() {
        return this.response;
    }

    @Nullable
    public final RewardInfoListRequest getRewardInfoListRequest() {
        return this.rewardInfoListRequest;
    }

    public final void setResponse(@Nullable ActivityRechargeQuestInfo.Response response) {
        this.response = response;
    }

    public final void setRewardInfoListRequest(@Nullable RewardInfoListRequest rewardInfoListRequest) {
        this.rewardInfoListRequest = rewardInfoListRequest;
    }


    public RewardInfoListResponse(@Nullable ActivityRechargeQuestInfo.Response response, @Nullable RewardInfoListRequest request) {
        this.response = response;
        this.rewardInfoListRequest = request;
    }
}
