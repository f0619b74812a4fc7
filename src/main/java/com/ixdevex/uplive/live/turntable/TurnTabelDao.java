/*
 * Declares the two recharge-turntable requests: fetching the configuration list and performing one
 * draw. Each one takes a request and reports through a success or error listener. Every parameter
 * is marked nullable, so a missing request or listener is allowed by the contract. The draw
 * answers with a RechargeTurnDrawResponse model rather than the RechargeFirstTurnDraw response
 * type.
 */
package com.ixdevex.uplive.live.turntable;

import com.ixdevex.uplive.live.model.RechargeTurnDrawResponse;
import com.ixdevex.uplive.net.ResponseCallbacks.ErrorListener;
import com.ixdevex.uplive.net.ResponseCallbacks.SuccessListener;
import com.ixdevex.uplive.proto.RechargeFirstTurnConfig;
import com.ixdevex.uplive.proto.RechargeFirstTurnDraw;

import org.jetbrains.annotations.Nullable;

public interface TurnTabelDao {


    /**
     * 获取转盘列表配置
     */
    void getRechargeTurnTabelConfigs(@Nullable RechargeFirstTurnConfig.Request request,
                                     @Nullable SuccessListener<RechargeFirstTurnConfig.Response> success,
                                     @Nullable ErrorListener failedListener);


    /**
     * 充值转盘抽一次
     */
    void getRechargeTurnTabelDraw(@Nullable RechargeFirstTurnDraw.Request request,
                                  @Nullable SuccessListener<RechargeTurnDrawResponse> success,
                                  @Nullable ErrorListener failedListener);

}
