/*
 * Receives the outcome of one draw. onSuccess gets the selected turntable entry, which may be
 * null, and onFail gets a non-null result code.
 */
package com.ixdevex.uplive.live.turntable;

import com.ixdevex.uplive.proto.RechargeFirstTurnConfig;
import com.ixdevex.uplive.proto.ResultResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RechargeTurnListener {


    /**
     * 抽奖成功
     */
    public void onSuccess(@Nullable RechargeFirstTurnConfig.TurnConfigInfo selected);

    /**
     * 抽奖失败
     */
    public void onFail(@NotNull ResultResponse.Code code);
}
