/*
 * Declares the asynchronous calls for cumulative recharge: reading the reward configuration,
 * claiming a reward and checking whether the entry is shown. Each call takes a protobuf request
 * and answers through listeners.
 */
package com.ixdevex.uplive.profile.dao;

import com.ixdevex.uplive.net.ResponseCallbacks.ErrorListener;
import com.ixdevex.uplive.net.ResponseCallbacks.SuccessListener;
import com.ixdevex.uplive.profile.model.RechargeAccumulateRechargeReceiveResponse;
import com.ixdevex.uplive.proto.RechargeAccumulateRechargeConfig;
import com.ixdevex.uplive.proto.RechargeAccumulateRechargeReceive;
import com.ixdevex.uplive.proto.RechargeAccumulateRechargeShow;

import org.jetbrains.annotations.NotNull;

/**
 * getAccumulateRechargeShow takes a success listener only, unlike the other two methods, which
 * also take an ErrorListener. The claim call delivers an app-side model, while the config and show
 * calls deliver protobuf Response objects.
 */
public interface RechargeAccumulateDao {

    /**
     * 获取累计充值配置
     *
     * @param request         [RechargeAccumulateRechargeConfig.Request]
     * @param successListener 服务器data [RechargeAccumulateRechargeConfig.Response]
     */
    void getRechargeAccumulateConfig(@NotNull RechargeAccumulateRechargeConfig.Request request, @NotNull SuccessListener<RechargeAccumulateRechargeConfig.Response> successListener, @NotNull ErrorListener errorListener);

    /**
     * 获取累计充值奖励
     *
     * @param request         [RechargeAccumulateRechargeReceive.Request]
     * @param successListener 服务器data [RechargeAccumulateRechargeReceiveResponse]
     */
    void getRechargeAccumulateReceive(@NotNull RechargeAccumulateRechargeReceive.Request request, @NotNull SuccessListener<RechargeAccumulateRechargeReceiveResponse> successListener, @NotNull ErrorListener errorListener);

    /**
     * 获取累计充值入口展示
     *
     * @param request         [RechargeAccumulateRechargeShow.Request]
     * @param successListener 服务器data [RechargeAccumulateRechargeShow.Response]
     */
    void getAccumulateRechargeShow(@NotNull RechargeAccumulateRechargeShow.Request request, @NotNull SuccessListener<RechargeAccumulateRechargeShow.Response> successListener);
}
