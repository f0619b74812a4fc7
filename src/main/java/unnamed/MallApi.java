/*
 * Declares the client calls for the mall, gifting, recharge, withdrawal, mount, pack, emoji and
 * diamond-exchange features. Each method but one is void and takes a request object, usually a
 * proto Request, plus a SuccessListener typed with the result the caller receives and, in all but
 * one case, an ErrorListener for failures. The exception to the void rule is parseGoldGiftLabels,
 * which returns its list directly. getRechargePointConfig is the one call without an error
 * listener.
 */
package unnamed;

import com.ixdevex.uplive.live.model.GiftBuyResponse;
import com.ixdevex.uplive.live.model.GiftGoldLabelList;
import com.ixdevex.uplive.live.model.GiftGoldLabelListResponse;
import com.ixdevex.uplive.live.model.GiftListResponse;
import com.ixdevex.uplive.live.model.GuardianModel;
import com.ixdevex.uplive.live.model.HostGiftListResponse;
import com.ixdevex.uplive.live.model.LiveGiftRequest;
import com.ixdevex.uplive.live.model.PackListResponse;
import com.ixdevex.uplive.live.model.PropUseResponse;
import com.ixdevex.uplive.live.model.RechargeDayTakeResponse;
import com.ixdevex.uplive.live.model.RechargeTakeResponse;
import com.ixdevex.uplive.live.model.TransActionResponse;
import com.ixdevex.uplive.live.model.VideoGiftBuyResponse;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.mall.ExchangeDiamondConfigModel;
import com.ixdevex.uplive.model.mall.ExchangeDiamondResultModel;
import com.ixdevex.uplive.model.mall.MallFirstRechargeShowResponse;
import com.ixdevex.uplive.model.mall.MallOrderModel;
import com.ixdevex.uplive.model.mall.MallPointsConfigInfo;
import com.ixdevex.uplive.model.mall.RechargeConfigModelListNew;
import com.ixdevex.uplive.model.mall.WithdrawStatusModel;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.profile.model.MallSubConfigResponse;
import com.ixdevex.uplive.proto.ActivityBindphoneInfo;
import com.ixdevex.uplive.proto.ActivityBindphoneReward;
import com.ixdevex.uplive.proto.ActivityRechargeQuestInfo;
import com.ixdevex.uplive.proto.ActivityRechargeQuestSubmit;
import com.ixdevex.uplive.proto.ActivityRechargeSevenDaySubmit;
import com.ixdevex.uplive.proto.CheckDiamonds;
import com.ixdevex.uplive.proto.MallBillExchangeDiamondExchange;
import com.ixdevex.uplive.proto.MallBillExchangeDiamondResult;
import com.ixdevex.uplive.proto.MallChestMagic;
import com.ixdevex.uplive.proto.MallEmojiList;
import com.ixdevex.uplive.proto.MallEmojiSend;
import com.ixdevex.uplive.proto.MallGiftGuard;
import com.ixdevex.uplive.proto.MallGiftList;
import com.ixdevex.uplive.proto.MallGiftListHost;
import com.ixdevex.uplive.proto.MallGiftSend;
import com.ixdevex.uplive.proto.MallGiftSendResult;
import com.ixdevex.uplive.proto.MallGiftSmallVideoSend;
import com.ixdevex.uplive.proto.MallGoldGiftLabelList;
import com.ixdevex.uplive.proto.MallGoodsAll;
import com.ixdevex.uplive.proto.MallMountBuy;
import com.ixdevex.uplive.proto.MallMountGarageList;
import com.ixdevex.uplive.proto.MallMountGarageStatus;
import com.ixdevex.uplive.proto.MallMountGuardStatus;
import com.ixdevex.uplive.proto.MallMountList;
import com.ixdevex.uplive.proto.MallMountMallIndex;
import com.ixdevex.uplive.proto.MallMultiGoldGiftBatchSend;
import com.ixdevex.uplive.proto.MallTranslateAction;
import com.ixdevex.uplive.proto.MallUserFirstRechargeShow;
import com.ixdevex.uplive.proto.MallUserMountGarageList;
import com.ixdevex.uplive.proto.MallWithdrawBind;
import com.ixdevex.uplive.proto.MallWithdrawExecute;
import com.ixdevex.uplive.proto.MallWithdrawLongSummary;
import com.ixdevex.uplive.proto.MallWithdrawResult;
import com.ixdevex.uplive.proto.PackGiftSend;
import com.ixdevex.uplive.proto.PackGiftSendResult;
import com.ixdevex.uplive.proto.PackInfoValid;
import com.ixdevex.uplive.proto.PackPropUse;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.RechargeCoinPageEn;
import com.ixdevex.uplive.proto.RechargePayCoinOrderEn;
import com.ixdevex.uplive.proto.RechargePayValidateEn;
import com.ixdevex.uplive.proto.RechargeSubConfigEn;
import com.ixdevex.uplive.proto.RechargeWxEntrustValidateEn;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.account.UserProfileGet;
import com.ixdevex.uplive.proto.gift.GiftoMallBalanceInfo;
import com.ixdevex.uplive.proto.gift.GiftoMallGiftList;
import com.ixdevex.uplive.proto.gift.GiftoMallGiftRoomSend;
import com.ixdevex.uplive.proto.gift.GiftoMallGiftSend;
import com.ixdevex.uplive.proto.mall.MallPayPointOrderValidate;
import com.ixdevex.uplive.proto.mall.MallRechargePointConfig;
import com.ixdevex.uplive.proto.recharge.RechargePageEn;
import com.ixdevex.uplive.proto.recharge.RechargePayOrderEn;
import com.ixdevex.uplive.proto.up_gift.GiftLuckyGiftBingoProgress;

import java.util.List;

public interface MallApi {

    /**
     * Takes no request object, so what is queried is fixed by the implementation; the answer
     * reaches the listener as a Boolean.
     */
    void getBooleanResult(ResponseCallbacks.SuccessListener<Boolean> l, ResponseCallbacks.ErrorListener error);

    /**
     * Unlike getUserProfile, which hands back the whole UserProfileGet response, this variant
     * gives its listener only a Long.
     */
    void getProfile2(ProfileGet.Request request, ResponseCallbacks.SuccessListener<Long> l, ResponseCallbacks.ErrorListener error);

    /**
     * The status object is passed non-null alongside the proto request, and the success listener
     * is typed with the same MountGarageStatus class, so callers receive that model rather than a
     * raw proto response.
     */
    void updateMountGarageStatus(MallMountGarageStatus.Request req, @NonNull2 MountGarageStatus status,
                                 ResponseCallbacks.SuccessListener<MountGarageStatus> l,
                                 ResponseCallbacks.ErrorListener error);

    /**
     * Needs no request argument; the listener gets the MallMountMallIndex proto response as is.
     */
    void getMountMallIndex(ResponseCallbacks.SuccessListener<MallMountMallIndex.Response> l, ResponseCallbacks.ErrorListener error);

    /**
     * Delivers the raw MallGoodsAll proto response rather than a mapped model.
     */
    void getAllGoods(MallGoodsAll.Request req, ResponseCallbacks.SuccessListener<MallGoodsAll.Response> l, ResponseCallbacks.ErrorListener error);

    /**
     * 发送礼物请求
     *
     * @param giftRequest
     * @param srcType     - 请求来源
     * @param l
     * @param error
     */
    void sendGiftTo(MallGiftSend.Request giftRequest,
                    String srcType, ResponseCallbacks.SuccessListener<GiftBuyResponse> l, ResponseCallbacks.ErrorListener error);

    /**
     * Reports the same GiftBuyResponse as sendGiftTo, but takes a GiftoMall proto request and no
     * source-type string.
     */
    void sendGiftToMall(GiftoMallGiftSend.Request giftRequest, ResponseCallbacks.SuccessListener<GiftBuyResponse> l, ResponseCallbacks.ErrorListener error);

    /**
     * Room variant of the GiftoMall send, built from a GiftoMallGiftRoomSend request; success
     * arrives as the same GiftBuyResponse as the other gift sends.
     */
    void sendRoomGiftToMall(GiftoMallGiftRoomSend.Request giftRequest, ResponseCallbacks.SuccessListener<GiftBuyResponse> l, ResponseCallbacks.ErrorListener error);

    /**
     * Takes a LiveGiftRequest model instead of a proto request; the result type matches the other
     * gift-sending calls.
     */
    void sendLiveGift(LiveGiftRequest giftRequest, ResponseCallbacks.SuccessListener<GiftBuyResponse> l, ResponseCallbacks.ErrorListener error);

    /**
     * Uses the same MallGiftSend request as sendGiftTo, but its listener sees only a
     * ResponseBaseModel, not a GiftBuyResponse.
     */
    void sendGiftBase(MallGiftSend.Request giftRequest,
                      ResponseCallbacks.SuccessListener<ResponseBaseModel> l, ResponseCallbacks.ErrorListener error);


    /**
     * Delivers the GiftoMallBalanceInfo proto response unchanged.
     */
    void getGiftBalance(GiftoMallBalanceInfo.Request request, ResponseCallbacks.SuccessListener<GiftoMallBalanceInfo.Response> l, ResponseCallbacks.ErrorListener error);

    /**
     * Shares GiftListResponse with getGiftoMallGiftList and getGiftCatalog, so one list handler
     * can serve all three sources.
     */
    void getGiftList(MallGiftList.Request request, ResponseCallbacks.SuccessListener<GiftListResponse> l, ResponseCallbacks.ErrorListener error);

    void getGiftoMallGiftList(GiftoMallGiftList.Request request, ResponseCallbacks.SuccessListener<GiftListResponse> l, ResponseCallbacks.ErrorListener error);

    /**
     * Host lists use their own HostGiftListResponse model, not the GiftListResponse of the other
     * gift-list calls.
     */
    void getHostGiftList(MallGiftListHost.Request request, ResponseCallbacks.SuccessListener<HostGiftListResponse> l, ResponseCallbacks.ErrorListener error);

    /**
     * Yields the same GiftBuyResponse that sendPackGift reports, so one handler can serve both the
     * send and its result query.
     */
    void getPackGiftSendResult(PackGiftSendResult.Request request, ResponseCallbacks.SuccessListener<GiftBuyResponse> l, ResponseCallbacks.ErrorListener error);

    void sendPackGift(PackGiftSend.Request giftRequest, ResponseCallbacks.SuccessListener<GiftBuyResponse> l, ResponseCallbacks.ErrorListener error);

    /**
     * The emoji calls hand back their MallEmojiSend and MallEmojiList proto responses directly.
     */
    void sendEmoji(MallEmojiSend.Request req, ResponseCallbacks.SuccessListener<MallEmojiSend.Response> l, ResponseCallbacks.ErrorListener error);

    void getEmojiList(MallEmojiList.Request req, ResponseCallbacks.SuccessListener<MallEmojiList.Response> l, ResponseCallbacks.ErrorListener error);

    /**
     * Synchronous, unlike the rest: it converts an already received MallGoldGiftLabelList response
     * into GiftGoldLabelList entries, taking an int index as a second input; getGoldGiftLabels is
     * the listener-based call.
     */
    List<GiftGoldLabelList> parseGoldGiftLabels(MallGoldGiftLabelList.Response response, int index);

    /**
     * The isHuibao flag is passed ahead of the request; the listener gets the same
     * RechargeConfigModelListNew model as getRechargeCoinPage.
     */
    void getRechargePage(boolean isHuibao, RechargePageEn.Request req,
                         ResponseCallbacks.SuccessListener<RechargeConfigModelListNew> l,
                         ResponseCallbacks.ErrorListener error);

    void getRechargeCoinPage(RechargeCoinPageEn.Request req, ResponseCallbacks.SuccessListener<RechargeConfigModelListNew> l, ResponseCallbacks.ErrorListener error);

    /**
     * No error listener is accepted, so callers cannot be told of a failure through this call.
     */
    void getRechargePointConfig(MallRechargePointConfig.Request req,
                                ResponseCallbacks.SuccessListener<MallPointsConfigInfo> l);

    /**
     * Takes no request; shares WithdrawStatusModel with executeWithdraw and getWithdrawResult, so
     * all three withdraw calls report the same shape.
     */
    void getWithdrawStatus(ResponseCallbacks.SuccessListener<WithdrawStatusModel> l,
                           ResponseCallbacks.ErrorListener error);

    /**
     * Both order calls, this one and payCoinOrder, report a MallOrderModel and differ only in the
     * request type.
     */
    void payRechargeOrder(RechargePayOrderEn.Request req,
                          ResponseCallbacks.SuccessListener<MallOrderModel> l, ResponseCallbacks.ErrorListener error);

    void payCoinOrder(RechargePayCoinOrderEn.Request req,
                      ResponseCallbacks.SuccessListener<MallOrderModel> l, ResponseCallbacks.ErrorListener error);

    /**
     * Validation result arrives as a PayPointOrderResult model, not as the proto response.
     */
    void validatePayPointOrder(MallPayPointOrderValidate.Request req,
                               ResponseCallbacks.SuccessListener<PayPointOrderResult> l,
                               ResponseCallbacks.ErrorListener error);

    /**
     * The success listener is a raw type, so the compiler does not check what object reaches it
     * and callers must cast it themselves.
     */
    void validateRechargePay(RechargePayValidateEn.Request req, ResponseCallbacks.SuccessListener l,
                             ResponseCallbacks.ErrorListener error);

    /**
     * 微信代扣支付结果验证
     *
     * @param req
     * @param l
     * @param error
     */
    void validateWxEntrust(RechargeWxEntrustValidateEn.Request req, ResponseCallbacks.SuccessListener<RechargeWxEntrustValidateEn.Response> l,
                           ResponseCallbacks.ErrorListener error);

    /**
     * Maps the first-recharge reply into MallFirstRechargeShowResponse before it reaches the
     * listener.
     */
    void firstRechargeShow(MallUserFirstRechargeShow.Request req,
                           ResponseCallbacks.SuccessListener<MallFirstRechargeShowResponse> l, ResponseCallbacks.ErrorListener error);

    void openChestMagic(MallChestMagic.Request req, ResponseCallbacks.SuccessListener<MallChestMagic.Response> l, ResponseCallbacks.ErrorListener error);

    void getUserProfile(UserProfileGet.Request request, ResponseCallbacks.SuccessListener<UserProfileGet.Response> l, ResponseCallbacks.ErrorListener error);

    /**
     * Takes a MallUserMountGarageList request, whereas getMountGarageList has no request argument;
     * both deliver their proto responses unchanged.
     */
    void getUserMountGarageList(MallUserMountGarageList.Request req,
                                ResponseCallbacks.SuccessListener<MallUserMountGarageList.Response> l, ResponseCallbacks.ErrorListener error);

    /**
     * 用户持有坐骑列表
     * @param l
     * @param error
     */
    void getMountGarageList(ResponseCallbacks.SuccessListener<MallMountGarageList.Response> l, ResponseCallbacks.ErrorListener error);

    /**
     * Takes no request and yields the same GiftListResponse as getGiftList and
     * getGiftoMallGiftList.
     */
    void getGiftCatalog(ResponseCallbacks.SuccessListener<GiftListResponse> l, ResponseCallbacks.ErrorListener error);

    /**
     * 获取储存的状态数据
     *
     * @param req 请求数据
     * @param l
     * @param e
     */
    void getMountGuardStatus(MallMountGuardStatus.Request req, ResponseCallbacks.SuccessListener<MallMountGuardStatus.Response> l, ResponseCallbacks.ErrorListener e);

    /**
     * 幸运礼物的状态查询接口
     *
     * @param request  请求参数
     * @param l        响应回调
     * @param error    错误回调
     */
    void getLuckyGiftBingoProgress(GiftLuckyGiftBingoProgress.Request request, ResponseCallbacks.SuccessListener<GiftLuckyGiftBingoProgress.Response> l, ResponseCallbacks.ErrorListener error);

    /**
     * 查询钻石
     *
     * @param req
     * @param l
     * @param error
     */
    void queryDiamonds(CheckDiamonds.QueryRequest req, ResponseCallbacks.SuccessListener<CheckDiamonds.QueryResponse> l, ResponseCallbacks.ErrorListener error);

    /**
     * Pairs with queryDiamonds: that call uses the QueryRequest and QueryResponse types of
     * CheckDiamonds, this one the plain Request and Response.
     */
    void checkDiamonds(CheckDiamonds.Request req, ResponseCallbacks.SuccessListener<CheckDiamonds.Response> l, ResponseCallbacks.ErrorListener error);

    /**
     * Guard sends report a GuardianModel rather than the GiftBuyResponse of the ordinary gift
     * sends.
     */
    void sendGiftGuard(MallGiftGuard.Request req, ResponseCallbacks.SuccessListener<GuardianModel> l, ResponseCallbacks.ErrorListener error);

    /**
     * Result query for a gift send; it reports the same GiftBuyResponse type as sendGiftTo.
     */
    void getGiftSendResult(MallGiftSendResult.Request req, ResponseCallbacks.SuccessListener<GiftBuyResponse> l, ResponseCallbacks.ErrorListener error);

    /**
     * 绑定提现
     *
     * @param req
     * @param l
     * @param error
     */
    void bindWithdraw(MallWithdrawBind.Request req, ResponseCallbacks.SuccessListener<ResponseBaseModel> l, ResponseCallbacks.ErrorListener error);

    /**
     * Execution and the later result query both report WithdrawStatusModel, the same type as
     * getWithdrawStatus.
     */
    void executeWithdraw(MallWithdrawExecute.Request req,
                         ResponseCallbacks.SuccessListener<WithdrawStatusModel> l, ResponseCallbacks.ErrorListener error);

    void getWithdrawResult(MallWithdrawResult.Request req,
                           ResponseCallbacks.SuccessListener<WithdrawStatusModel> l, ResponseCallbacks.ErrorListener error);

    /**
     * 长期收入汇总
     *
     * @param req
     * @param l
     * @param error
     */
    void getWithdrawLongSummary(MallWithdrawLongSummary.Request req, ResponseCallbacks.SuccessListener<RankData> l, ResponseCallbacks.ErrorListener error);

    /**
     * 兑换钻石配置
     */
    void getDiamondExchangeConfigs(ResponseCallbacks.SuccessListener<List<ExchangeDiamondConfigModel>> l, ResponseCallbacks.ErrorListener error);

    /**
     * 兑换钻石执行
     */
    void exchangeDiamonds(MallBillExchangeDiamondExchange.Request req, ResponseCallbacks.SuccessListener<ExchangeDiamondResultModel> l, ResponseCallbacks.ErrorListener error);

    /**
     * 兑换钻石结果
     */
    void getDiamondExchangeResult(MallBillExchangeDiamondResult.Request req, ResponseCallbacks.SuccessListener<ExchangeDiamondResultModel> l, ResponseCallbacks.ErrorListener error);

    /**
     * 背包礼物列表
     */
    void getPackList(ResponseCallbacks.SuccessListener<PackListResponse> l, ResponseCallbacks.ErrorListener errorListener);

    /**
     * 背包验证
     */
    void validatePack(PackInfoValid.Request req, ResponseCallbacks.SuccessListener<PackListResponse> l, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Takes no request; the MallMountList proto response goes to the listener unchanged.
     */
    void getMountList(ResponseCallbacks.SuccessListener<MallMountList.Response> l, ResponseCallbacks.ErrorListener error);

    /**
     * 购买座驾
     *
     * @param req
     * @param l
     * @param error
     */
    void buyMount(MallMountBuy.Request req, @NonNull2 MountBuyModel model,
                  ResponseCallbacks.SuccessListener<MountBuyModel> l, ResponseCallbacks.ErrorListener error);

    /**
     * 翻译提交
     *
     * @param request
     * @param l
     * @param error
     */
    void translateAction(MallTranslateAction.Request request, ResponseCallbacks.SuccessListener<TransActionResponse> l, ResponseCallbacks.ErrorListener error);

    /**
     * 发送小视频礼物
     * @param request
     * @param l
     * @param error
     */
    void sendSmallVideoGift(MallGiftSmallVideoSend.Request request,
                            ResponseCallbacks.SuccessListener<VideoGiftBuyResponse> l, ResponseCallbacks.ErrorListener error);

    /**
     * The two quest submissions return different models, RechargeTakeResponse and
     * RechargeDayTakeResponse, while getRechargeQuestInfo passes its proto response through.
     */
    void submitRechargeQuest(ActivityRechargeQuestSubmit.Request req, ResponseCallbacks.SuccessListener<RechargeTakeResponse> l, ResponseCallbacks.ErrorListener error);
    void submitSevenDayRecharge(ActivityRechargeSevenDaySubmit.Request req, ResponseCallbacks.SuccessListener<RechargeDayTakeResponse> l, ResponseCallbacks.ErrorListener error);
    void getRechargeQuestInfo(ActivityRechargeQuestInfo.Request req, ResponseCallbacks.SuccessListener<ActivityRechargeQuestInfo.Response> l, ResponseCallbacks.ErrorListener error);
    /**
     * 绑定手机领取信息
     */
    void getBindphoneInfo(ActivityBindphoneInfo.Request req, ResponseCallbacks.SuccessListener<BindphoneInfoResponse> l, ResponseCallbacks.ErrorListener error);

    /**
     * 领取绑定手机奖励
     */
    void claimBindphoneReward(ActivityBindphoneReward.Request req, ResponseCallbacks.SuccessListener<ResultResponse.Code> l, ResponseCallbacks.ErrorListener error);

    /**
     * Maps the sub-config reply into MallSubConfigResponse, a profile-package model.
     */
    void getRechargeSubConfig(RechargeSubConfigEn.Request req, ResponseCallbacks.SuccessListener<MallSubConfigResponse> l, ResponseCallbacks.ErrorListener error);

    /**
     * One batch request yields a single GiftBuyResponse, the same type as a single gift send.
     */
    void sendMultiGoldGiftBatch(MallMultiGoldGiftBatchSend.Request req, ResponseCallbacks.SuccessListener<GiftBuyResponse> l, ResponseCallbacks.ErrorListener error);

    /**
     * Listener-based way to get gold gift labels, returning GiftGoldLabelListResponse;
     * parseGoldGiftLabels instead converts a response the caller already holds.
     */
    void getGoldGiftLabels(MallGoldGiftLabelList.Request request, ResponseCallbacks.SuccessListener<GiftGoldLabelListResponse> l, ResponseCallbacks.ErrorListener error);

    /**
     * Reports the outcome of using a pack prop as a PropUseResponse.
     */
    void usePackProp(PackPropUse.Request request,
                     ResponseCallbacks.SuccessListener<PropUseResponse> l, ResponseCallbacks.ErrorListener error);
}
