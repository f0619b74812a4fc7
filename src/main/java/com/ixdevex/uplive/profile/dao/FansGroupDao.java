/*
 * Declares the asynchronous calls behind the fans-group feature: listing joined groups, buying and
 * cancelling a diamond subscription, leaving a group, reading recharge configs and diamond price
 * lists, toggling auto-pay, and reading or sending the free ticket. Every method ends with a
 * success listener typed to the server result and an error listener. Two calls take no request at
 * all, and getFansGroupDiamondList takes a bare long instead of a request object.
 */
package com.ixdevex.uplive.profile.dao;

import com.ixdevex.uplive.main.model.FansRankResponse;
import com.ixdevex.uplive.net.ResponseCallbacks.ErrorListener;
import com.ixdevex.uplive.net.ResponseCallbacks.SuccessListener;
import com.ixdevex.uplive.profile.model.FansApiAutoPayOpenOrCancelResponse;
import com.ixdevex.uplive.profile.model.FansApiGroupFollowListResponse;
import com.ixdevex.uplive.profile.model.MallFansDiamondBuyResponse;
import com.ixdevex.uplive.profile.model.MallFansSubConfigGroupModel;
import com.ixdevex.uplive.proto.MallFansBuyDiamond;
import com.ixdevex.uplive.proto.MallFansCancelDiamond;
import com.ixdevex.uplive.proto.MallFansListDiamond;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.fans.FansApiAutoPayOpenOrCancel;
import com.ixdevex.uplive.proto.fans.FansApiGroupFollowCancel;
import com.ixdevex.uplive.proto.fans.FansPopularTicketSend;
import com.ixdevex.uplive.proto.fans.FansPopularTicketSendInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Result types differ per call. leaveFansGroup reports only a ResultResponse.Code, and
 * getFansGroupConfigList delivers a List of MallFansSubConfigGroupModel. sendFansGroupFreeTicket
 * delivers a FansRankResponse with a wildcard type. buyFansGroupDiamond and
 * fansGroupAutoPayOpenOrCancel deliver app-side model types. cancelFansGroupSub,
 * getFansGroupDiamondList and the ticket info call hand back protobuf Response objects directly.
 * Both listeners are marked NotNull, so callers must pass an ErrorListener even when they ignore
 * failures.
 */
public interface FansGroupDao {

    /**
     * 我加入的粉丝团列表
     *
     * @param successListener 服务器数据 [FansApiGroupFollowListResponse]
     */
    void getFansGroupJoinList(@NotNull SuccessListener<FansApiGroupFollowListResponse> successListener, @NotNull ErrorListener errorListener);

    /**
     * 开通粉丝团
     *
     * @param request         [MallFansBuyDiamond.Request]
     * @param successListener 服务器data [MallFansDiamondBuyResponse]
     */
    void buyFansGroupDiamond(@NotNull MallFansBuyDiamond.Request request, @NotNull SuccessListener<MallFansDiamondBuyResponse> successListener, @NotNull ErrorListener errorListener);


    /**
     * 取消粉丝团自动续费
     *
     * @param request [MallFansCancelDiamond.Request]
     */
    void cancelFansGroupSub(@NotNull MallFansCancelDiamond.Request request, @NotNull SuccessListener<MallFansCancelDiamond.Response> successListener, @NotNull ErrorListener errorListener);


    /**
     * 退出粉丝团
     *
     * @param request [FansApiGroupFollowCancel.Request]
     */
    void leaveFansGroup(@NotNull FansApiGroupFollowCancel.Request request, @NotNull SuccessListener<ResultResponse.Code> successListener, @NotNull ErrorListener errorListener);

    /**
     * 获取充值配置
     *
     * @param successListener 服务器返回数据 [MallFansSubConfigGroupModel] 列表
     */
    void getFansGroupConfigList(@NotNull SuccessListener<List<MallFansSubConfigGroupModel>> successListener, @NotNull ErrorListener errorListener);

    /**
     * 获取钻石充值列表
     *
     * @param grid            主播 uid
     */
    void getFansGroupDiamondList(long grid, @NotNull SuccessListener<MallFansListDiamond.Response> successListener, @NotNull ErrorListener errorListener);

    /**
     * 设置粉丝团自动续费开关
     *
     * @param request {@link FansApiAutoPayOpenOrCancel.Request}
     */
    void fansGroupAutoPayOpenOrCancel(@NotNull FansApiAutoPayOpenOrCancel.Request request, @NotNull SuccessListener<FansApiAutoPayOpenOrCancelResponse> successListener, @NotNull ErrorListener errorListener);

    /**
     * 获取粉丝团免费门票信息
     */
    void fansGroupTicketInfo(@NotNull FansPopularTicketSendInfo.Request request, @NotNull SuccessListener<FansPopularTicketSendInfo.Response> successListener,
                             @NotNull ErrorListener errorListener);

    /**
     * 送粉丝团免费门票
     *
     */
    void sendFansGroupFreeTicket(@NotNull FansPopularTicketSend.Request request, @NotNull SuccessListener<FansRankResponse<?>> requestSuccessListener, @NotNull ErrorListener errorListener);
}
