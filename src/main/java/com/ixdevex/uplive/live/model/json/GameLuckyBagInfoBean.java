/*
 * Response model that adds one nullable lucky-bag info object and an int total to the fields
 * inherited from ResponseBaseModel; totalU stays 0 until it is set.
 */
package com.ixdevex.uplive.live.model.json;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.game.GameLuckyBagInfo;

import org.jetbrains.annotations.Nullable;

public final class GameLuckyBagInfoBean extends ResponseBaseModel {
    /**
     * Null until set; the getter hands back the same object that was stored.
     */
    @Nullable
    private GameLuckyBagInfo.LuckyBagInfo luckyBagInfo;
    private int totalU;

    @Nullable
    public final GameLuckyBagInfo.LuckyBagInfo getLuckyBagInfo() {
        return this.luckyBagInfo;
    }

    public final int getTotalU() {
        return this.totalU;
    }

    public final void setLuckyBagInfo(@Nullable GameLuckyBagInfo.LuckyBagInfo luckyBagInfo) {
        this.luckyBagInfo = luckyBagInfo;
    }

    public final void setTotalU(int totalU) {
        this.totalU = totalU;
    }
}
