/*
 * Holds the PK reward list. It is null until set, so callers must handle a null list as well as an
 * empty one.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.live.model.json.PkRewardModel;
import com.ixdevex.uplive.model.ResponseBaseModel;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class PkRewardResponse extends ResponseBaseModel {
    // pk奖励信息
    @Nullable
    private List<PkRewardModel> bonus;

    @Nullable
    public final List<PkRewardModel> getBonus() {
        return this.bonus;
    }

    public final void setBonus(@Nullable List<PkRewardModel> bonus) {
        this.bonus = bonus;
    }
}
