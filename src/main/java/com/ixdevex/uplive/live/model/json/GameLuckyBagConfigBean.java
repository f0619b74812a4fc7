/*
 * Response model for lucky-bag game configuration that extends ResponseBaseModel and adds four
 * nullable fields: jackpot gift configs, join gift configs, a join-condition text and a list of
 * integer open-time settings. The getters return the stored lists themselves, so a caller that
 * changes a returned list changes this bean's data.
 */
package com.ixdevex.uplive.live.model.json;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.game.GameGiftConfigInfo;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class GameLuckyBagConfigBean extends ResponseBaseModel {
    @Nullable
    private List<GameGiftConfigInfo.GiftConfigInfo> jackpotGiftList;
    @Nullable
    private String joinCondition;
    @Nullable
    private List<GameGiftConfigInfo.GiftConfigInfo> joinGiftList;
    /**
     * Null when absent; an empty list and a null list are different states, and nothing here turns
     * one into the other.
     */
    @Nullable
    private List<Integer> openTimeConfigList;

    @Nullable
    public final List<GameGiftConfigInfo.GiftConfigInfo> getJackpotGiftList() {
        return this.jackpotGiftList;
    }

    @Nullable
    public final String getJoinCondition() {
        return this.joinCondition;
    }

    @Nullable
    public final List<GameGiftConfigInfo.GiftConfigInfo> getJoinGiftList() {
        return this.joinGiftList;
    }

    @Nullable
    public final List<Integer> getOpenTimeConfigList() {
        return this.openTimeConfigList;
    }

    public final void setJackpotGiftList(@Nullable List<GameGiftConfigInfo.GiftConfigInfo> jackpotGiftList) {
        this.jackpotGiftList = jackpotGiftList;
    }


    public final void setJoinCondition(@Nullable String joinCondition) {
        this.joinCondition = joinCondition;
    }

    public final void setJoinGiftList(@Nullable List<GameGiftConfigInfo.GiftConfigInfo> joinGiftList) {
        this.joinGiftList = joinGiftList;
    }

    public final void setOpenTimeConfigList(@Nullable List<Integer> openTimeConfigList) {
        this.openTimeConfigList = openTimeConfigList;
    }
}
