/*
 * Implements the MallApi calls for gifts, packs, mounts, recharge, withdraw and receipt
 * validation. Each call sends a protobuf request through HttpRequests.sendRequest together with a
 * parser that turns the reply into an app model. Nearly every parser has the same shape: accept
 * only a ResultResponse.Result, compare its code with the expected success code, check the Any
 * payload type with is(), unpack it, and return null when the envelope is wrong or an exception is
 * thrown. Some parsers also write shared state as a side effect: balances and configs in
 * UserSession and LiveConfigs, the per-user gift table that getGiftCatalog keeps in step with a
 * stored version, the mount list cached by URL, country and device, and stored purchase receipts.
 * Encrypted recharge and order fields are decrypted with the ResponseHolder that the
 * ContextCallback form supplies.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.common.AppApiConfigs;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.common.StorageUtils;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.GiftResourceUtils;
import com.ixdevex.uplive.live.model.BatchCommboInfo;
import com.ixdevex.uplive.live.model.ChestGiftModel;
import com.ixdevex.uplive.live.model.DecorGiftModel;
import com.ixdevex.uplive.live.model.FirstRechargeModel;
import com.ixdevex.uplive.live.model.GiftBuyResponse;
import com.ixdevex.uplive.live.model.GiftGoldLabelList;
import com.ixdevex.uplive.live.model.GiftGoldLabelListResponse;
import com.ixdevex.uplive.live.model.GiftLabelModel;
import com.ixdevex.uplive.live.model.GiftListResponse;
import com.ixdevex.uplive.live.model.GiftModel;
import com.ixdevex.uplive.live.model.GoldGiftModel;
import com.ixdevex.uplive.live.model.GuardianModel;
import com.ixdevex.uplive.live.model.HostGiftListResponse;
import com.ixdevex.uplive.live.model.LiveGiftRequest;
import com.ixdevex.uplive.live.model.PackGiftModel;
import com.ixdevex.uplive.live.model.PackListResponse;
import com.ixdevex.uplive.live.model.PackProGridModel;
import com.ixdevex.uplive.live.model.PropUseResponse;
import com.ixdevex.uplive.live.model.ReceiveGiftModel;
import com.ixdevex.uplive.live.model.RechargeDayTakeResponse;
import com.ixdevex.uplive.live.model.RechargeTakeResponse;
import com.ixdevex.uplive.live.model.TransActionResponse;
import com.ixdevex.uplive.live.model.TreasureGiftModel;
import com.ixdevex.uplive.live.model.VideoGiftBuyResponse;
import com.ixdevex.uplive.live.model.WebpGiftModel;
import com.ixdevex.uplive.live.utils.HttpResUtils;
import com.ixdevex.uplive.main.cache.model.CacheInfoModel;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.GiftCacheModel;
import com.ixdevex.uplive.model.db.GiftDbInfo;
import com.ixdevex.uplive.model.db.LiveNumberModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.event.CoinsChangeEvent;
import com.ixdevex.uplive.model.json.BannerModel;
import com.ixdevex.uplive.model.json.RechargeConfigModel;
import com.ixdevex.uplive.model.mall.CON_TYPE;
import com.ixdevex.uplive.model.mall.ExchangeDiamondConfigModel;
import com.ixdevex.uplive.model.mall.ExchangeDiamondResultModel;
import com.ixdevex.uplive.model.mall.MallFirstRechargeShowResponse;
import com.ixdevex.uplive.model.mall.MallOrderModel;
import com.ixdevex.uplive.model.mall.MallPointsConfigInfo;
import com.ixdevex.uplive.model.mall.MallPointsConfigInfoKt;
import com.ixdevex.uplive.model.mall.RechargeConfigModelListNew;
import com.ixdevex.uplive.model.mall.WithdrawRecordModel;
import com.ixdevex.uplive.model.mall.WithdrawStatusModel;
import com.ixdevex.uplive.model.user.BaseUserModel;
import com.ixdevex.uplive.model.user.GreedyConfigInfo;
import com.ixdevex.uplive.net.HttpRequests;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.profile.diamond.PayTestHolder;
import com.ixdevex.uplive.profile.model.MallSubConfigModel;
import com.ixdevex.uplive.profile.model.MallSubConfigResponse;
import com.ixdevex.uplive.profile.pay.GooglePayUtils;
import com.ixdevex.uplive.profile.pay.ThirdPayBaseUtil;
import com.ixdevex.uplive.profile.pay.ValidateUtils;
import com.ixdevex.uplive.profile.utils.TidUtilsKt;
import com.ixdevex.uplive.proto.Activity;
import com.ixdevex.uplive.proto.ActivityBindphoneInfo;
import com.ixdevex.uplive.proto.ActivityBindphoneReward;
import com.ixdevex.uplive.proto.ActivityConfigInfo;
import com.ixdevex.uplive.proto.ActivityRechargeQuestInfo;
import com.ixdevex.uplive.proto.ActivityRechargeQuestSubmit;
import com.ixdevex.uplive.proto.ActivityRechargeSevenDaySubmit;
import com.ixdevex.uplive.proto.BannerInfoOuterClass;
import com.ixdevex.uplive.proto.BaseUserInfoOuterClass;
import com.ixdevex.uplive.proto.CheckDiamonds;
import com.ixdevex.uplive.proto.MallBillExchangeDiamondConfig;
import com.ixdevex.uplive.proto.MallBillExchangeDiamondExchange;
import com.ixdevex.uplive.proto.MallBillExchangeDiamondResult;
import com.ixdevex.uplive.proto.MallChestMagic;
import com.ixdevex.uplive.proto.MallEmojiList;
import com.ixdevex.uplive.proto.MallEmojiSend;
import com.ixdevex.uplive.proto.MallGiftAll;
import com.ixdevex.uplive.proto.MallGiftGuard;
import com.ixdevex.uplive.proto.MallGiftList;
import com.ixdevex.uplive.proto.MallGiftListHost;
import com.ixdevex.uplive.proto.MallGiftSend;
import com.ixdevex.uplive.proto.MallGiftSendResult;
import com.ixdevex.uplive.proto.MallGiftSmallVideoSend;
import com.ixdevex.uplive.proto.MallGoldGiftLabelList;
import com.ixdevex.uplive.proto.MallGoldGiftList;
import com.ixdevex.uplive.proto.MallGoodsAll;
import com.ixdevex.uplive.proto.MallMountBuy;
import com.ixdevex.uplive.proto.MallMountGarageList;
import com.ixdevex.uplive.proto.MallMountGarageStatus;
import com.ixdevex.uplive.proto.MallMountGuardStatus;
import com.ixdevex.uplive.proto.MallMountInfo;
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
import com.ixdevex.uplive.proto.MallWithdrawStatus;
import com.ixdevex.uplive.proto.PackGiftResultOuterClass;
import com.ixdevex.uplive.proto.PackGiftSend;
import com.ixdevex.uplive.proto.PackGiftSendResult;
import com.ixdevex.uplive.proto.PackGridOuterClass;
import com.ixdevex.uplive.proto.PackInfoExpire;
import com.ixdevex.uplive.proto.PackInfoValid;
import com.ixdevex.uplive.proto.PackMultiGiftBatchSend;
import com.ixdevex.uplive.proto.PackPropGridOuterClass;
import com.ixdevex.uplive.proto.PackPropUse;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ReceiveGiftOuterClass;
import com.ixdevex.uplive.proto.RechargeCoinPageEn;
import com.ixdevex.uplive.proto.RechargePayCoinOrderEn;
import com.ixdevex.uplive.proto.RechargePayValidateEn;
import com.ixdevex.uplive.proto.RechargeSubConfigEn;
import com.ixdevex.uplive.proto.RechargeWxEntrustValidateEn;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.WithdrawStatusOuterClass;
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
import com.ixdevex.uplive.statistics.ClientStatisticsModel;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.tempgd.DaoSession;
import com.ixdevex.uplive.tempgd.GiftDbInfoDao;
import com.ixdevex.uplive.utils.ByteStringUtils;
import com.ixdevex.uplive.utils.CacheManger;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.CrashReport;
import com.ixdevex.uplive.utils.download.CacheManager;
import com.ixdevex.uplive.utils.download.Task;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.Any;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Requests use mContext, which ContextHolder sets up from the constructor argument. The only field
 * declared here is static, so every instance shares it.
 */
public class MallGiftRepository2 extends ContextHolder implements MallApi {

    /**
     * Starts false and is set to true by cacheMountList the first time it runs with synDb true,
     * which only parseFerrariListResponse does for a network reply. While it is false, that call
     * collects mount URLs and passes them to deleteUnUsedMountFile; once it flips, later replies
     * skip that step. No code here sets it back, and it is public, so other code can read or write
     * it.
     */
    public static boolean mountListSynced;

    /**
     * The context goes to ContextHolder. It is then used for every request and for the store label
     * string in getGiftList.
     */
    public MallGiftRepository2(Context context) {
        super(context);
    }

    /**
     * Validates a points purchase. With no user token the method returns before any request is
     * made, so neither success nor error is called for that attempt. The reply goes through
     * parsePointOrderValidate, which can call consume. A network failure goes to onPointNetError,
     * which only writes a log line.
     */
    @Override
    public void validatePayPointOrder(MallPayPointOrderValidate.Request request, ResponseCallbacks.SuccessListener<PayPointOrderResult> success, ResponseCallbacks.ErrorListener error) {
        if (TextUtils.isEmpty(UserSession.getUserToken())){
            Logger6.info("PPPay.MallValidate.Google Point userToken null");
            return;
        }
        HttpRequests.sendRequest(mContext, request, APIConfigs.getGooglePointPayValidateUrl(), response -> parsePointOrderValidate(request, response), success, response -> onPointNetError(response));
    }

    /**
     * Requests gold gift labels. parseGoldGiftLabelList caches the raw reply per scene before
     * converting it, so the request's scene value ends up both in the cache key and in the
     * conversion.
     */
    @Override
    public void getGoldGiftLabels(MallGoldGiftLabelList.Request request, ResponseCallbacks.SuccessListener<GiftGoldLabelListResponse> success, ResponseCallbacks.ErrorListener error) {
        Logger6.debug("GoldGift", "mall dao getGiftGoldLabelList");
        HttpRequests.sendRequest(mContext, request, APIConfigs.getGoldGiftLabelListUrl(), response -> parseGoldGiftLabelList(request, response), success, error);
    }

    //解析转换金币礼物数据
    @Override
    public List<GiftGoldLabelList> parseGoldGiftLabels(MallGoldGiftLabelList.Response goldGiftLabelListResponse, int scene) {

        // Converts each label map into a GiftGoldLabelList whose gifts are GoldGiftModel objects.
        // An empty label list gives null rather than an empty list, so callers have to check for
        // null. Labels keep their server order and show index, and a label with no gifts still
        // appears, with an empty gift list.
        Logger6.debug("GoldGift", "processingGoldGiftData");

        // Protobuf list getters return an empty list rather than null, so in practice the size
        // test decides which branch runs. The scene value is used only in log lines.
        List<MallGoldGiftLabelList.LabelMap> goldGiftLabelList = goldGiftLabelListResponse.getLabelMapList();

        if (goldGiftLabelList != null && goldGiftLabelList.size() > 0) {
            Logger6.debug("GoldGift", "processingGoldGiftData label list size = " + goldGiftLabelList.size() + " , " + "scene = " + scene);

            List<GiftGoldLabelList> giftLabelList = new ArrayList<>();

            for (MallGoldGiftLabelList.LabelMap labelMap : goldGiftLabelList) {

                GiftGoldLabelList giftGoldLabelList = new GiftGoldLabelList();
                giftGoldLabelList.setShowIndex(labelMap.getShowIndex());

                ArrayList<GoldGiftModel> giftLists = new ArrayList<>();
                giftGoldLabelList.setGiftModels(giftLists);

                List<MallGoldGiftList.GoldGiftInfo> gifts = labelMap.getOfflineGiftsList();

                if (gifts != null) {
                    Logger6.debug("GoldGift", "processingGoldGiftData gift list size = " + gifts.size() + " , " + "ShowIndex = " + labelMap.getShowIndex());

                    for (MallGoldGiftList.GoldGiftInfo giftInfo : gifts) {
                        // toGoldGiftModel copies id, name, both image URLs, price and the combo
                        // flag. The purchase-related fields are set separately inside a try. If
                        // one of them throws, the fields after it keep their defaults, but the
                        // gift is still added to the label.
                        GoldGiftModel giftModel = toGoldGiftModel(giftInfo);

                        try {
                            giftModel.setFirstPurchaseTime(giftInfo.getFirstPurchaseTime());
                            giftModel.setDisplayPrice(giftInfo.getDisplayPrice());
                            giftModel.setLimitNumber(giftInfo.getLimitNumber());
                            giftModel.setCanBuy(giftInfo.getCanBuy());
                            giftModel.setCountDown(giftInfo.getCountDown());
                        } catch (Exception e) {
                            Logger6.exception(e);
                        }
                        // Set outside the try, so this holds even when copying the purchase fields
                        // failed.
                        giftModel.setCanSendToAllUsers(true);//所有可显示的礼物都是可发放至所有人
                        giftLists.add(giftModel);
                    }
                }
                giftLabelList.add(giftGoldLabelList);
            }
            return giftLabelList;
        } else {
            Logger6.debug("GoldGift", "processingGoldGiftData label list size = 0 , " + "scene = " + scene);
            return null;
        }
    }

    /**
     * Sends a gold gift purchase for several targets. On success parseMultiGoldGiftBuy fills the
     * gold balance, sender info, ext JSON and the send and left amounts. Otherwise it returns a
     * GiftBuyResponse that carries only the code.
     */
    @Override
    public void sendMultiGoldGiftBatch(MallMultiGoldGiftBatchSend.Request request, ResponseCallbacks.SuccessListener<GiftBuyResponse> success, ResponseCallbacks.ErrorListener error) {
        Logger6.debug("GoldGift", "gold buy gift request");
        HttpRequests.sendRequest(mContext, request, APIConfigs.getMallGoldGiftBuyUrl(), response -> parseMultiGoldGiftBuy(response), success, error);
    }

    /**
     * Opens a chest. parseChestMagic returns the unpacked MallChestMagic.Response only on success
     * and null for any other code, so the failure code itself is not passed on.
     */
    @Override
    public void openChestMagic(MallChestMagic.Request request, ResponseCallbacks.SuccessListener<MallChestMagic.Response> success, ResponseCallbacks.ErrorListener error) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getGiftMallChestMagicUrl(), response -> parseChestMagic(response), success, error);
    }

    /**
     * Loads the game switch config with an empty body. On success the handler records the switch
     * in LiveConfigs, saves a GreedyConfigInfo to UserSession and returns the switch as the
     * Boolean result. Every other path saves a freshly built GreedyConfigInfo and returns false: a
     * non-success code, a payload of another type, or an exception. So a failed reply replaces the
     * previously saved config.
     */
    @Override
    public void getBooleanResult(ResponseCallbacks.SuccessListener<Boolean> success, ResponseCallbacks.ErrorListener error) {
        HttpRequests.sendRequest(mContext, null, APIConfigs.getGreedyConfigUrl(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object response) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) response;
                        if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                            Any data = result.getData();
                            // The Any type check guards unpack. A payload of another type falls
                            // through to the reset below instead of throwing.
                            if (data.is(ActivityConfigInfo.Response.class)) {
                                ActivityConfigInfo.Response resposne = data.unpack(ActivityConfigInfo.Response.class);
                                boolean isOpen = resposne.getGreedyGameSwitch();
                                Logger6.info("getGreedyConfig: " + isOpen);
                                // The switch is written to LiveConfigs before the fuller config
                                // object is saved. Both writes happen only on this success path.
                                LiveConfigs.setGreedySwitch(isOpen);
                                GreedyConfigInfo greedyConfigInfo = new GreedyConfigInfo();
                                greedyConfigInfo.setSwitch(resposne.getGreedyGameSwitch());
                                // Protobuf getters for message fields return a default instance
                                // when the field is unset. So icon and url become empty strings
                                // when no game config was sent.
                                if (resposne.getGameConfigInfo() != null){
                                    greedyConfigInfo.setIcon(resposne.getGameConfigInfo().getIcon());
                                    greedyConfigInfo.setUrl(resposne.getGameConfigInfo().getUrl());
                                }
                                UserSession.saveGreedyConfig(greedyConfigInfo);
                                return isOpen;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached on every path except the success return above, including exceptions
                // caught just before.
                UserSession.saveGreedyConfig(new GreedyConfigInfo());
                return false;
            }
        }, success, error);
    }

    /**
     * Only the pack batch request inside LiveGiftRequest is sent. The whole wrapper goes to the
     * parser, which needs its requested grid id to pick the remaining amount for that grid.
     */
    @Override
    public void sendLiveGift(LiveGiftRequest request, ResponseCallbacks.SuccessListener<GiftBuyResponse> success, ResponseCallbacks.ErrorListener error) {
        HttpRequests.sendRequest(mContext, request.getPackMultiGiftBatchRequest(), APIConfigs.getPackMultiGiftBatchUrl(), response -> parsePackMultiGiftBatchBuyResponse(request, response), success, error);
    }

    /**
     * Fetches the gift shelf and wraps every gift in a single label with the fixed store id. The
     * ContextCallback form is used, and its two-argument onResponse does the parsing. The holder
     * it receives is not used here.
     */
    @Override
    public void getGiftList(MallGiftList.Request request, ResponseCallbacks.SuccessListener<GiftListResponse> success, ResponseCallbacks.ErrorListener error) {

        HttpRequests.sendRequest(mContext, request, APIConfigs.getGiftListUrl(), new ResponseCallbacks.ContextCallback() {
            @Override
            public Object onResponse(Object response, @NonNull ResponseCallbacks.ResponseHolder holder) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        // The response object is created before the code check. A non-success code
                        // still produces a GiftListResponse with only its code set; null comes
                        // back only for a non-Result reply or an exception.
                        GiftListResponse giftListResponse = new GiftListResponse();
                        List<GiftModel> giftModels = new ArrayList<>();

                        ResultResponse.Result result = (ResultResponse.Result) response;
                        giftListResponse.setCode(result.getCode());
                        if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                            Any data = result.getData();
                            if (data.is(MallGiftList.Response.class)) {
                                MallGiftList.Response giftResponse = data.unpack(MallGiftList.Response.class);
                                List<MallGiftList.GiftInfo> giftInfos = giftResponse.getGiftsList();
                                Logger6.debug("gift_list", "show gift list response size " + giftResponse.getGiftsCount() + " send button " + giftResponse.getSendButtonKg());

                                // One label, with id ID_FIXED_GIFT, the localized store name from
                                // resources and an empty icon, holds the whole list.
                                GiftLabelModel giftLabelModel = new GiftLabelModel();
                                giftLabelModel.setId(GiftLabelModel.ID_FIXED_GIFT);
                                giftLabelModel.setName(mContext.getString(R.string.gift_type_store));
                                giftLabelModel.setIcon("");
                                // toGiftModel chooses the model subclass from the gift type and
                                // show type. This list can therefore mix GiftModel, WebpGiftModel,
                                // ChestGiftModel and the other subclasses.
                                for (MallGiftList.GiftInfo giftInfo : giftInfos) {
                                    GiftModel giftModel = toGiftModel(giftInfo);
                                    giftModels.add(giftModel);
                                }

                                giftLabelModel.setGiftModels(giftModels);
                                List<GiftLabelModel> giftLabelModels = new ArrayList<>(1);
                                giftLabelModels.add(giftLabelModel);

                                // Each amount config becomes a LiveNumberModel carrying amount,
                                // description and effect level, in server order.
                                List<MallGiftList.AmountConfig> amountConfigs = giftResponse.getAmountConfigsList();
                                List<LiveNumberModel> liveNumberModels = new ArrayList<>();
                                for (MallGiftList.AmountConfig amountConfig : amountConfigs) {
                                    LiveNumberModel numberModel = new LiveNumberModel();
                                    numberModel.setAmount(amountConfig.getAmount());
                                    numberModel.setDescription(amountConfig.getDescription());
                                    numberModel.setEffectLevel(amountConfig.getEffectLevel());
                                    liveNumberModels.add(numberModel);
                                }

                                giftListResponse.setSendButtonKg(giftResponse.getSendButtonKg());
                                giftListResponse.setNumberModels(liveNumberModels);
                                giftListResponse.setGiftLabelModels(giftLabelModels);
                                // Runs only on the success path. By this point every gift has been
                                // converted by toGiftModel, which passes its resource list through
                                // HttpResUtils.onResGift.
                                HttpResUtils.INSTANCE.synToDb();
                            }
                        }
                        return giftListResponse;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            // The one-argument overload returns null. The parsing lives in the overload that also
            // receives the ResponseHolder.
            @Override
            public Object onResponse(Object response) {
                return null;
            }
        }, success, error);
    }

    /**
     * parseHostGiftList stores the raw MallGiftListHost.Response inside a HostGiftListResponse,
     * next to the result code.
     */
    @Override
    public void getHostGiftList(MallGiftListHost.Request request, ResponseCallbacks.SuccessListener<HostGiftListResponse> success, ResponseCallbacks.ErrorListener error) {

        HttpRequests.sendRequest(mContext, request, APIConfigs.getHostGiftListUrl(), response -> parseHostGiftList(response), success, error);
    }

    /**
     * parseGuardInfo returns a GuardianModel only when the code is success and the payload type
     * matches. Every other case gives null.
     */
    @Override
    public void sendGiftGuard(MallGiftGuard.Request request, ResponseCallbacks.SuccessListener<GuardianModel> success, ResponseCallbacks.ErrorListener error) {

        HttpRequests.sendRequest(mContext, request, APIConfigs.getGuardInfoUrl(), response -> parseGuardInfo(response), success, error);
    }

    /**
     * parseFirstRechargeShow is an instance method because it passes this repository to its
     * download listener. As a side effect it saves the first-recharge model to LiveConfigs.
     */
    @Override
    public void firstRechargeShow(MallUserFirstRechargeShow.Request request, ResponseCallbacks.SuccessListener<MallFirstRechargeShowResponse> success, ResponseCallbacks.ErrorListener error) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getMallFirstRechargeShowrUrl(), response -> parseFirstRechargeShow(response), success, error);
    }

    /**
     * The URL comes from AppApiConfigs rather than APIConfigs. parseWxEntrustValidate reports
     * non-success codes and returns null for them.
     */
    @Override
    public void validateWxEntrust(RechargeWxEntrustValidateEn.Request request, ResponseCallbacks.SuccessListener<RechargeWxEntrustValidateEn.Response> success, ResponseCallbacks.ErrorListener error) {
        HttpRequests.sendRequest(mContext, request, AppApiConfigs.getMemberValidateWxEn(), response -> parseWxEntrustValidate(response), success, error);
    }

    /**
     * Unlike most handlers here, this one returns a VideoGiftBuyResponse in every case, even for a
     * null reply, where the code stays unset. Callers must read the code rather than test the
     * result for null.
     */
    @Override
    public void sendSmallVideoGift(MallGiftSmallVideoSend.Request request, ResponseCallbacks.SuccessListener<VideoGiftBuyResponse> success, ResponseCallbacks.ErrorListener error) {

        HttpRequests.sendRequest(mContext, request, APIConfigs.getVideoGiftBuyUrl(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object response) {
                VideoGiftBuyResponse giftBuyResponse = new VideoGiftBuyResponse();
                if (response != null) {
                    try {
                        if (response instanceof ResultResponse.Result) {
                            ResultResponse.Result result = (ResultResponse.Result) response;
                            giftBuyResponse.setCode(result.getCode());
                            if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                                Any data = result.getData();
                                // Diamond, total money, host bill, top senders and win amount are
                                // copied only when the payload is MallGiftSmallVideoSend.Response.
                                // Any other payload leaves them at their defaults.
                                if (data.is(MallGiftSmallVideoSend.Response.class)) {
                                    MallGiftSmallVideoSend.Response response1 = data.unpack(MallGiftSmallVideoSend.Response.class);
                                    Logger6.debug("MallGiftSmallVideoSend", response1.toString());
                                    giftBuyResponse.setDiamond(response1.getDiamond());
                                    giftBuyResponse.setMoneyAll(response1.getMoneyAll());
                                    giftBuyResponse.setHostAccBill(response1.getHostAccBill());
                                    giftBuyResponse.setUsers(response1.getSendTopListList());
                                    giftBuyResponse.setWinAmount(response1.getWinAmount());
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return giftBuyResponse;
            }
        }, success, error);
    }

    /**
     * parseRechargeSevenDayResponse keeps the code and, on success, the raw submit response.
     */
    @Override
    public void submitSevenDayRecharge(ActivityRechargeSevenDaySubmit.Request request, ResponseCallbacks.SuccessListener<RechargeDayTakeResponse> success, ResponseCallbacks.ErrorListener error) {

        HttpRequests.sendRequest(mContext, request, APIConfigs.getRechargeDayTakeUrl(), response -> parseRechargeSevenDayResponse(response), success, error);
    }

    /**
     * parseRechargeQuestInfo returns the unpacked quest info on success and null for any other
     * code or payload.
     */
    @Override
    public void getRechargeQuestInfo(ActivityRechargeQuestInfo.Request request, ResponseCallbacks.SuccessListener<ActivityRechargeQuestInfo.Response> success, ResponseCallbacks.ErrorListener error) {

        HttpRequests.sendRequest(mContext, request, APIConfigs.getRechargeInfoListUrl(), response -> parseRechargeQuestInfo(response), success, error);
    }

    /**
     * The request is passed to the parser, so RechargeTakeResponse carries it next to the reply.
     */
    @Override
    public void submitRechargeQuest(ActivityRechargeQuestSubmit.Request request, ResponseCallbacks.SuccessListener<RechargeTakeResponse> success, ResponseCallbacks.ErrorListener error) {

        HttpRequests.sendRequest(mContext, request, APIConfigs.getRechargeTakeUrl(), response -> parseRechargeQuestSubmit(request, response), success, error);
    }

    /**
     * parsePropUseResponse wraps every Result reply with its code. It attaches the unpacked
     * response only on success.
     */
    @Override
    public void usePackProp(PackPropUse.Request request, ResponseCallbacks.SuccessListener<PropUseResponse> success, ResponseCallbacks.ErrorListener error) {

        HttpRequests.sendRequest(mContext, request, APIConfigs.getPackPropUseUrl(), response -> parsePropUseResponse(response), success, error);

    }

    /**
     * Loads pack grids, gift infos and prop grids with an empty body. Unlike getGiftList, a
     * non-success code yields null rather than a response carrying the code.
     */
    @Override
    public void getPackList(ResponseCallbacks.SuccessListener<PackListResponse> success, ResponseCallbacks.ErrorListener error) {

        HttpRequests.sendRequest(mContext, null, APIConfigs.getPackListExpireUrl(), new ResponseCallbacks.ContextCallback() {
            @Override
            public Object onResponse(Object resultHolder, @NonNull ResponseCallbacks.ResponseHolder holder) {

                try {
                    if (resultHolder instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) resultHolder;
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any any = result.getData();
                            PackListResponse packListResponse = new PackListResponse();
                            packListResponse.setCode(result.getCode());
                            // If the payload is of another type, the response is returned with
                            // only its code set and all lists unset.
                            if (any.is(PackInfoExpire.Response.class)) {
                                PackInfoExpire.Response response = any.unpack(PackInfoExpire.Response.class);
                                // Seconds become milliseconds. The 1000L operand forces long
                                // arithmetic, so a value of 3,000,000 gives 3,000,000,000 without
                                // wrapping around as int would.
                                packListResponse.setCurrentTime(response.getCurrentTime() * 1000L);

                                List<PackGridOuterClass.PackGrid> packGrids = response.getGridsList();
                                List<PackGiftModel> packGiftModels = new ArrayList<>();
                                // AppUtils.isListNotEmpty gates each loop. An empty grid list
                                // still puts an empty, non-null list on the response.
                                if (AppUtils.isListNotEmpty(packGrids)) {
                                    for (PackGridOuterClass.PackGrid grid : packGrids) {
                                        PackGiftModel giftModel = new PackGiftModel();
                                        giftModel.setGridId(grid.getGridId());
                                        giftModel.setAmount(grid.getAmount());
                                        // Expire and last-increase times are scaled the same way
                                        // as the current time, so all three share millisecond
                                        // units.
                                        giftModel.setExpireTime(grid.getExpireTime() * 1000L);
                                        giftModel.setLastIncreaseTime(grid.getLastIncreaseTime() * 1000L);
                                        giftModel.setGiftId(grid.getGiftId());
                                        giftModel.setValuable(grid.getValuable());
                                        packGiftModels.add(giftModel);
                                    }
                                }

                                packListResponse.setPackGiftModels(packGiftModels);

                                // Gift definitions sent with the pack are converted by the same
                                // toGiftModel used for the shelf, so the type-based subclasses
                                // apply here too.
                                List<MallGiftList.GiftInfo> giftInfos = response.getGiftInfosList();
                                List<GiftModel> giftModels = new ArrayList<>();
                                if (AppUtils.isListNotEmpty(giftInfos)) {
                                    for (MallGiftList.GiftInfo info : giftInfos) {
                                        giftModels.add(MallGiftRepository2.toGiftModel(info));
                                    }
                                }

                                packListResponse.setPackGiftInfos(giftModels);
                                // Called after the gift conversions and before the prop grids are
                                // read. As in getGiftList, it follows the toGiftModel work.
                                HttpResUtils.INSTANCE.synToDb();
                                List<PackPropGridOuterClass.PackPropGrid> propGrids = response.getPropGridsList();
                                List<PackProGridModel> gridModels = new ArrayList<>();
                                if (AppUtils.isListNotEmpty(propGrids)) {
                                    for (PackPropGridOuterClass.PackPropGrid grid : propGrids) {
                                        PackProGridModel model = new PackProGridModel();
                                        // Each prop grid fills its own model through
                                        // parsePackGridInfo. The prop infos are passed on as the
                                        // raw protobuf list.
                                        model.parsePackGridInfo(grid);
                                        gridModels.add(model);
                                    }
                                }

                                packListResponse.setProGridModels(gridModels);
                                packListResponse.setPropInfos(response.getPropInfosList());

                            }
                            return packListResponse;
                        }
                    }
                } catch (Exception e) {
                    // Any exception is logged with its message only, and the result becomes null.
                    Logger6.info("InterfaceMethod getExpiredPackGiftList ResponseException -->" + e.getMessage());
                }
                return null;
            }

            @Override
            public Object onResponse(Object response) {
                return null;
            }
        }, success, error);
    }

    /**
     * Same shape as getPackList, but it uses the valid-pack URL and sends a request body. Two
     * differences matter. An expire time of -1 is kept as -1 instead of being scaled. A payload of
     * the wrong type yields a response stamped with the device clock and with null pack models.
     */
    @Override
    public void validatePack(PackInfoValid.Request request, ResponseCallbacks.SuccessListener<PackListResponse> success, ResponseCallbacks.ErrorListener error) {

        HttpRequests.sendRequest(mContext, request, APIConfigs.getPackListValidUrl(), new ResponseCallbacks.ContextCallback() {
            @Override
            public Object onResponse(Object resultHolder, @NonNull ResponseCallbacks.ResponseHolder holder) {
                try {
                    if (resultHolder instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) resultHolder;
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any any = result.getData();
                            PackListResponse packListResponse = new PackListResponse();
                            packListResponse.setCode(result.getCode());
                            if (any.is(PackInfoValid.Response.class)) {
                                PackInfoValid.Response response = any.unpack(PackInfoValid.Response.class);
                                packListResponse.setCurrentTime(response.getCurrentTime() * 1000L);
                                List<PackGridOuterClass.PackGrid> packGrids = response.getGridsList();
                                Logger6.info("getValidPackGiftList response " + packGrids + " ,getPropInfosList = " + response.getPropInfosList());
                                List<PackGiftModel> packGiftModels = new ArrayList<>();
                                if (AppUtils.isListNotEmpty(packGrids)) {
                                    for (PackGridOuterClass.PackGrid grid : packGrids) {
                                        PackGiftModel giftModel = new PackGiftModel();
                                        giftModel.setGridId(grid.getGridId());
                                        giftModel.setAmount(grid.getAmount());
                                        // -1 passes through untouched while other values are
                                        // scaled. 86,400 becomes 86,400,000, and -1 stays -1
                                        // instead of becoming -1000.
                                        if (grid.getExpireTime() == -1) {
                                            giftModel.setExpireTime(grid.getExpireTime());
                                        } else {
                                            giftModel.setExpireTime(grid.getExpireTime() * 1000L);
                                        }

                                        giftModel.setLastIncreaseTime(grid.getLastIncreaseTime() * 1000L);
                                        giftModel.setGiftId(grid.getGiftId());
                                        giftModel.setValuable(grid.getValuable());
                                        packGiftModels.add(giftModel);
                                    }
                                }

                                packListResponse.setPackGiftModels(packGiftModels);

                                List<MallGiftList.GiftInfo> giftInfos = response.getGiftInfosList();
                                List<GiftModel> giftModels = new ArrayList<>();
                                if (AppUtils.isListNotEmpty(giftInfos)) {
                                    for (MallGiftList.GiftInfo info : giftInfos) {
                                        giftModels.add(MallGiftRepository2.toGiftModel(info));
                                    }
                                }

                                packListResponse.setPackGiftInfos(giftModels);

                                List<PackPropGridOuterClass.PackPropGrid> propGrids = response.getPropGridsList();
                                List<PackProGridModel> gridModels = new ArrayList<>();
                                if (AppUtils.isListNotEmpty(propGrids)) {
                                    for (PackPropGridOuterClass.PackPropGrid grid : propGrids) {
                                        PackProGridModel model = new PackProGridModel();
                                        model.parsePackGridInfo(grid);
                                        gridModels.add(model);
                                    }
                                }

                                packListResponse.setProGridModels(gridModels);
                                packListResponse.setPropInfos(response.getPropInfosList());
                                // synToDb runs at the end of this branch, after the props. In
                                // getPackList it runs between the gifts and the props.
                                HttpResUtils.INSTANCE.synToDb();
                            } else {
                                packListResponse.setCurrentTime(System.currentTimeMillis());
                                packListResponse.setPackGiftModels(null);
                            }
                            return packListResponse;
                        }
                    }
                } catch (Exception e) {
                    Logger6.info("InterfaceMethod getValidPackGiftList ResponseException -->" + e.getMessage());
                }
                return null;
            }

            @Override
            public Object onResponse(Object response) {
                return null;
            }
        }, success, error);

    }

    /**
     * The URL is supplied by the caller, so this method serves whichever endpoint the caller names
     * that takes a MallGiftSend.Request. parseGiftBuyResponse handles the reply.
     */
    @Override
    public void sendGiftTo(MallGiftSend.Request request, String url,
                        ResponseCallbacks.SuccessListener<GiftBuyResponse> success,
                        ResponseCallbacks.ErrorListener error) {
        HttpRequests.sendRequest(mContext, request, url, response -> parseGiftBuyResponse(response), success, error);
    }

    /**
     * parsePackGiftSend builds a GiftBuyResponse with the constructor argument 1. On success it
     * fills the amounts, combo count, diamond, ratio, chest gifts and red packets.
     */
    @Override
    public void sendPackGift(PackGiftSend.Request request,
                             ResponseCallbacks.SuccessListener<GiftBuyResponse> success,
                             ResponseCallbacks.ErrorListener error) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getPackGiftSendUrl(), response -> parsePackGiftSend(response), success, error);
    }

    /**
     * parsePackGiftSendResult mirrors parsePackGiftSend but leaves the bigger ratio uncopied.
     */
    @Override
    public void getPackGiftSendResult(PackGiftSendResult.Request request,
                                  ResponseCallbacks.SuccessListener<GiftBuyResponse> success,
                                  ResponseCallbacks.ErrorListener error) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getPackGiftSendResultUrl(), response -> parsePackGiftSendResult(response), success, error);
    }

    /**
     * parseExchangeDiamondExchange copies diamond and bill from the exchange reply into an
     * ExchangeDiamondResultModel.
     */
    @Override
    public void exchangeDiamonds(MallBillExchangeDiamondExchange.Request request, ResponseCallbacks.SuccessListener<ExchangeDiamondResultModel> success, ResponseCallbacks.ErrorListener error) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getExchangeDiamondUrl(), response -> parseExchangeDiamondExchange(response), success, error);

    }

    /**
     * Produces the same model as exchangeDiamonds, filled from the result endpoint's reply.
     */
    @Override
    public void getDiamondExchangeResult(MallBillExchangeDiamondResult.Request request, ResponseCallbacks.SuccessListener<ExchangeDiamondResultModel> success, ResponseCallbacks.ErrorListener error) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getExchangeDiamondResultUrl(), response -> parseExchangeDiamondResult(response), success, error);

    }

    /**
     * Sends no body. parseExchangeDiamondConfigs returns a list of config models, or null when the
     * list is empty or its first entry is null.
     */
    @Override
    public void getDiamondExchangeConfigs(ResponseCallbacks.SuccessListener<List<ExchangeDiamondConfigModel>> success, ResponseCallbacks.ErrorListener error) {

        HttpRequests.sendRequest(mContext, null, APIConfigs.getExchangeDiamondListUrl(), response -> parseExchangeDiamondConfigs(response), success, error);

    }

    /**
     * Builds the coin recharge page. Every config lands in one group, and both its group code and
     * every model's pay type are CON_TYPE.GP.toString(). The config id and product id arrive
     * encrypted and are decrypted with the holder passed to the two-argument onResponse. A
     * non-success code still returns the models object, marked as coins, with its code but no
     * config list.
     */
    @Override
    public void getRechargeCoinPage(RechargeCoinPageEn.Request request,
                               ResponseCallbacks.SuccessListener<RechargeConfigModelListNew> success, ResponseCallbacks.ErrorListener error) {
        HttpRequests.sendRequest(mContext, request, AppApiConfigs.getRechargeCoinsConfigEnUrl(), new ResponseCallbacks.ContextCallback() {
            @Override
            public Object onResponse(Object resultHolder, @NonNull ResponseCallbacks.ResponseHolder holder) {

                try {
                    if (resultHolder != null && resultHolder instanceof ResultResponse.Result) {
                        List<RechargeConfigModels> rechargeConfigModels = new ArrayList<>();
                        ResultResponse.Result result = (ResultResponse.Result) resultHolder;
                        RechargeConfigModelListNew models = new RechargeConfigModelListNew();
                        models.setCoins(true);
                        models.setCode(result.getCode());
                        if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                            Any data = result.getData();
                            if (data.is(RechargeCoinPageEn.Response.class)) {
                                RechargeCoinPageEn.Response response = data.unpack(RechargeCoinPageEn.Response.class);
                                List<RechargeCoinPageEn.RechargeCoinConfig> rechargeCoinConfigs = response.getConfigList();
                                // With an empty config list, setRechargeConfigList is never
                                // called.
                                if (CommonUtils.isListNotEmpty(rechargeCoinConfigs)) {
                                    RechargeConfigModels rcm = new RechargeConfigModels();
                                    rcm.setGroupCode(CON_TYPE.GP.toString());
                                    List<RechargeConfigModel> rmlList = new ArrayList<>();

                                    for (RechargeCoinPageEn.RechargeCoinConfig config : rechargeCoinConfigs) {
                                        RechargeConfigModel model = new RechargeConfigModel();
                                        // Both encrypted ids of each config are decrypted with the
                                        // ResponseHolder of this reply.
                                        model.setConfigId(ThirdPayBaseUtil.decry(config.getConfigIdEn(), holder));
                                        model.setDescription(config.getDescription());
                                        model.setAmount(config.getAmount());
                                        model.setIcon(config.getIcon());
                                        model.setMoney(config.getMoney());
                                        model.setType(config.getType());
                                        model.setCurrency(config.getCurrency());
                                        model.setCurrencySymbol(config.getCurrencySymbol());
                                        model.setResidue(config.getResidue());
                                        model.setLabel(config.getLabel());
                                        model.setAmountDiscount(config.getAmountDiscount());
                                        model.setProductId(ThirdPayBaseUtil.decry(config.getPayIdEn(), holder));
                                        model.setPayType(CON_TYPE.GP.toString());
                                        rmlList.add(model);
                                    }

                                    rcm.setCoinsConfigModelList(rmlList);
                                    rechargeConfigModels.add(rcm);
                                    models.setRechargeConfigList(rechargeConfigModels);
                                }
                            }
                        }

                        return models;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public Object onResponse(Object response) {
                return null;
            }
        }, success, error);

    }

    /**
     * Builds the main recharge page from channel groups. isOverseas chooses the banner set: key
     * "8" when true, key "7" when false. Each group's channel-to-config map goes through
     * buildRechargeConfigMap, which decrypts ids with the holder.
     */
    @Override
    public void getRechargePage(boolean isOverseas, RechargePageEn.Request request,
                                ResponseCallbacks.SuccessListener<RechargeConfigModelListNew> success,
                                ResponseCallbacks.ErrorListener error) {

        HttpRequests.sendRequest(mContext, request, AppApiConfigs.getRechargeConfigEnUrl(), new ResponseCallbacks.ContextCallback() {
            @Override
            public Object onResponse(Object response, @NonNull ResponseCallbacks.ResponseHolder holder) {

                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        List<RechargeConfigModels> rechargeConfigModels = new ArrayList<>();
                        ResultResponse.Result result = (ResultResponse.Result) response;
                        RechargeConfigModelListNew models = new RechargeConfigModelListNew();
                        models.setCode(result.getCode());
                        if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                            Any data = result.getData();
                            if (data.is(RechargePageEn.Response.class)) {
                                RechargePageEn.Response rsp = data.unpack(RechargePageEn.Response.class);

                                // showNew is true only when the page value is exactly 2. A value
                                // of 1 or 3 gives false.
                                models.setShowNew(rsp.getShowPage() == 2);
                                // The reset time is copied as sent; no seconds-to-milliseconds
                                // scaling is done here, unlike the pack lists.
                                models.setDeadTime(rsp.getResetTime());
                                List<RechargePageEn.ChannelGroup> groupList = rsp.getGroupsList();

                                //记录banner
                                RechargePageEn.Banners banners = rsp.getBannersMap().get(isOverseas ? "8" : "7");
                                // An empty group list returns null even though the code was
                                // success. The code, showNew and reset time set above are
                                // discarded with it.
                                if (groupList == null || groupList.size() == 0) {
                                    return null;
                                }

                                // Read only once the group list is known to be non-empty.
                                models.setFirstRecharge(rsp.getIsFirstRecharge());

                                // Map.get returns null when the chosen key is absent. A missing
                                // banner set leaves the banner list unset.
                                if (banners != null) {
                                    List<BannerInfoOuterClass.BannerInfo> bannerInfos = banners.getInfoList();

                                    if (CommonUtils.isListNotEmpty(bannerInfos)) {
                                        List<BannerModel> bannerModels = new ArrayList<>();
                                        for (BannerInfoOuterClass.BannerInfo info : bannerInfos) {
                                            BannerModel bannerModel = new BannerModel();
                                            // fillBannerModel copies images, rank, times, jump
                                            // target, type, label and detail type, and takes the
                                            // id from the metabase id.
                                            fillBannerModel(bannerModel, info);
                                            bannerModels.add(bannerModel);
                                        }
                                        models.setBannerList(bannerModels);
                                    }
                                }
                                // Each channel group keeps its code, name, channel list and
                                // channel-name map.
                                for (RechargePageEn.ChannelGroup group : groupList) {

                                    RechargeConfigModels rm = new RechargeConfigModels();
                                    rm.setGroupCode(group.getGroupCode());
                                    rm.setGroupName(group.getGroupName());
                                    rm.setChannels(group.getChannelsList());
                                    rm.setChannelsName(group.getChannelNameMap());
                                    // buildRechargeConfigMap returns null for an empty map. A
                                    // group with no configs therefore gets null config models, not
                                    // an empty map.
                                    Map<String, List<RechargeConfigModel>> models1 = buildRechargeConfigMap(group.getChannelRechargeConfigMapMap(), holder);
                                    rm.setConfigModels(models1);

                                    rechargeConfigModels.add(rm);
                                }
                                models.setRechargeConfigList(rechargeConfigModels);
                            }
                        }
                        return models;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public Object onResponse(Object response) {
                return null;
            }
        }, success, error);

    }

    /**
     * Sends no body. parseWithdrawStatus fills the status model, then the max and min values from
     * the withdraw rule.
     */
    @Override
    public void getWithdrawStatus(ResponseCallbacks.SuccessListener<WithdrawStatusModel> success, ResponseCallbacks.ErrorListener error) {
        HttpRequests.sendRequest(mContext, null, APIConfigs.getWithdrawStatusUrl(), response -> parseWithdrawStatus(response), success, error);

    }

    /**
     * parseWithdrawLongSummary returns null when there are no records, even for a success code.
     */
    @Override
    public void getWithdrawLongSummary(MallWithdrawLongSummary.Request request, ResponseCallbacks.SuccessListener<RankData> success, ResponseCallbacks.ErrorListener error) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getWithdrawListUrl(), response -> parseWithdrawLongSummary(response), success, error);
    }

    /**
     * Only the result code comes back, wrapped in a ResponseBaseModel.
     */
    @Override
    public void bindWithdraw(MallWithdrawBind.Request request, ResponseCallbacks.SuccessListener<ResponseBaseModel> success, ResponseCallbacks.ErrorListener error) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getWithdrawBindUrl(), response -> parseWithdrawBindResponse(response), success, error);

    }

    /**
     * parseWithdrawExecuteStatus fills the status fields and the rule's min and max from the
     * execute reply.
     */
    @Override
    public void executeWithdraw(MallWithdrawExecute.Request request, ResponseCallbacks.SuccessListener<WithdrawStatusModel> success, ResponseCallbacks.ErrorListener error) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getWithdrawExecuteUrl(), response -> parseWithdrawExecuteStatus(response), success, error);

    }

    /**
     * parseWithdrawResultStatus fills status fields only. The min and max values are not set from
     * this reply.
     */
    @Override
    public void getWithdrawResult(MallWithdrawResult.Request request, ResponseCallbacks.SuccessListener<WithdrawStatusModel> success, ResponseCallbacks.ErrorListener error) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getWithdrawResultUrl(), response -> parseWithdrawResultStatus(response), success, error);

    }

    /**
     * Sends no body. The unpacked index response is returned on success, and null otherwise.
     */
    @Override
    public void getMountMallIndex(ResponseCallbacks.SuccessListener<MallMountMallIndex.Response> success, ResponseCallbacks.ErrorListener error) {
        HttpRequests.sendRequest(mContext, null, APIConfigs.getMallMountIndex(), response -> parseMallMountIndex(response), success, error);
    }

    /**
     * Sends no body. The unpacked garage list is returned on success, and null otherwise.
     */
    @Override
    public void getMountGarageList(ResponseCallbacks.SuccessListener<MallMountGarageList.Response> success, ResponseCallbacks.ErrorListener error) {
        HttpRequests.sendRequest(mContext, null, APIConfigs.getMallGarageIndex(), response -> parseMountGarageList(response), success, error);
    }

    /**
     * Moves the cache read off the calling thread. success can be called twice: first on the main
     * thread with the cached list, then for the network reply parsed by parseFerrariListResponse.
     */
    @Override
    public void getMountList(final ResponseCallbacks.SuccessListener<MallMountList.Response> success, final ResponseCallbacks.ErrorListener error) {
        TaskExecutor.getInstance().executeOnBackgroundThread(() -> loadMountListFromCache(success, error));
    }
    //数据库中的缓存先返回，再带着缓存的MD5请求服务端
    private void loadMountListFromCache(final ResponseCallbacks.SuccessListener<MallMountList.Response> success,
                                        final ResponseCallbacks.ErrorListener error) {
        //MD5数据来自于数据库
        String url = APIConfigs.getMallMountListUrl();
        // The cache entry is found by URL, country code and device id. parseFerrariListResponse
        // writes with the same three values, so after a change of country or device id the old
        // entry is not found.
        String countryCode = UserSession.getCountryCode();
        String deviceId = DeviceUtils.getDeviceId();
        String mountListMd5;
        CacheInfoModel cacheInfoModel = CacheInfoManager.getInstance().findByKeys(url, countryCode, deviceId);
        // Stays null when there is no entry or the JSON does not parse back. It is still passed to
        // sendMountListRequest.
        MallMountList.Response cacheResponse = null;
        MallMountList.Request.Builder builder = MallMountList.Request.newBuilder();

         /*从数据库读取到数据，优先返回给UI层*/
        if (cacheInfoModel != null) {
            // The stored data is the JSON that parseFerrariListResponse wrote with
            // JsonUtils.toJson. It is read back as a MallMountList.Response.
            cacheResponse = JsonUtils.fromJson(cacheInfoModel.data, MallMountList.Response.class);
            if (cacheResponse !=null){

                // The cached md5 goes into the request; with no cache, the request carries no md5.
                // Protobuf string getters return an empty string when the field is unset.
                mountListMd5 = cacheResponse.getMd5();//获取MD5
                if (mountListMd5 !=null){
                    builder.setMd5(mountListMd5);
                    Logger6.info("getFerrariList 数据库缓存 md5 = "+mountListMd5);
                }

                // The cached copy is delivered only if it has mounts. An empty cached list is not
                // delivered, but its md5 is still sent.
                if (AppUtils.isListNotEmpty(cacheResponse.getMountsList())) {

                    // synDb is false, so this pass processes resources and syncs, but it does not
                    // touch mountListSynced or delete mount files.
                    MallMountList.Response cacheResponse2 = cacheMountList(cacheResponse,false);
                    Logger6.info("getFerrariList 首先返回数据库中的缓存数据 size = "+cacheResponse2.getMountsCount());

                    // Posted to the main thread because this method runs on the background thread
                    // started by getMountList.
                    TaskExecutor.getInstance().executeOnMainThread(() -> success.onResponse(cacheResponse2));//准备抛给UI先用的数据
                }
            }
        }

        // Sent whether or not a cached list was delivered.
        sendMountListRequest(url, builder.build(), success, error, cacheResponse);

    }

    //发起网络请求
    public final void sendMountListRequest(String url, Message request, ResponseCallbacks.SuccessListener<MallMountList.Response> success, ResponseCallbacks.ErrorListener error, MallMountList.Response cacheResponse) {
        // parseFerrariListResponse receives the URL so it can store the fresh reply under the same
        // key that loadMountListFromCache reads.
        HttpRequests.sendRequest(mContext, request, url, response -> parseFerrariListResponse(url, response),success, error);
    }

    /**
     * The body is wrapped by EncryptUtils.buildDefaultRequest before sending, and the URL comes
     * from the AppApiConfigs instance. A success code with the right payload type returns the
     * unpacked response; anything else returns null.
     */
    @Override
    public void getUserProfile(UserProfileGet.Request body, ResponseCallbacks.SuccessListener<UserProfileGet.Response> success, ResponseCallbacks.ErrorListener error) {
        HttpRequests.sendRequest(mContext, EncryptUtils.buildDefaultRequest(body), AppApiConfigs.INSTANCE.getUserProfileEnv1Url(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object response) {
                try {
                    if (response instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) response;
                        Any data = result.getData();
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS
                                && data.is(UserProfileGet.Response.class)) {
                            UserProfileGet.Response resultResp = data.unpack(UserProfileGet.Response.class);
                            return resultResp;
                        }
                    }
                } catch (Exception e) {
                    Logger6.exception(e);
                }

                return null;
            }
        }, success, error);
    }

    /**
     * Returns only the diamond balance from the profile. It also stores that balance in
     * UserSession with a tag naming the source; the rest of the profile is dropped.
     */
    @Override
    public void getProfile2(ProfileGet.Request body, ResponseCallbacks.SuccessListener<Long> success,
                            ResponseCallbacks.ErrorListener error) {
        HttpRequests.sendRequest(mContext, body, APIConfigs.getProfileUrl(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object response) {
                try {
                    if (response instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) response;
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = result.getData();
                            if (data.is(ProfileGet.Response.class)) {
                                ProfileGet.Response resultResp = data.unpack(ProfileGet.Response.class);
                                long diamond = resultResp.getProfile().getBalance().getDiamond();
                                Logger6.info("getDiamondCount: " + diamond);
                                UserSession.setDiamond(diamond, "getDiamondCount_response");
                                return diamond;
                            }
                        }
                    }
                } catch (Exception ex) {
                    Logger6.info("getDiamondCountError: " + ex.getMessage());
                }
                return null;
            }
        }, success, error);
    }

    @Override
    public void getBindphoneInfo(ActivityBindphoneInfo.Request request, ResponseCallbacks.SuccessListener<BindphoneInfoResponse> success, ResponseCallbacks.ErrorListener error) {

        HttpRequests.sendRequest(mContext, request, APIConfigs.getBindMobileRewardListUrl(), response -> parseBindphoneRewardList(response), success, error);

    }

    @Override
    public void claimBindphoneReward(ActivityBindphoneReward.Request request, ResponseCallbacks.SuccessListener<ResultResponse.Code> success, ResponseCallbacks.ErrorListener error) {

        HttpRequests.sendRequest(mContext, request, APIConfigs.getBindMobileRewardUrl(), response -> parseMobileRewardResult(response), success, error);

    }


    /**
     * Creates a recharge order and picks the URL from the request. A positive tuid takes the fans
     * group URL. Otherwise, a purpose above 1 takes the member URL. Otherwise, the default order
     * URL is used. For tuid 5 and purpose 2 the fans group URL wins because tuid is checked first;
     * for tuid 0 and purpose 2 the member URL is used.
     */
    @Override
    public void payRechargeOrder(RechargePayOrderEn.Request request, ResponseCallbacks.SuccessListener<MallOrderModel> success, ResponseCallbacks.ErrorListener error) {
        String url = AppApiConfigs.getPayOrderEnUrl();
        if (request.toBuilder().getTuid()>0L){
            url = AppApiConfigs.getFansGroupOrderEn();//公会粉丝群充值
        }else if (request.toBuilder().getPurpose()>1){
            url = AppApiConfigs.getMemberSubsPayOrderEnUrl();//会员
        }
        // A fresh black box value is set on a copy, and the copy is what gets sent. The original
        // request is still read below for purpose and channel, which the copy shares.
        RechargePayOrderEn.Request newrequest = request.toBuilder().setNewBlackBox(TidUtilsKt.getAvaBlackBox()).build();
        HttpRequests.sendRequest(mContext, newrequest, url, new ResponseCallbacks.ContextCallback() {
            @Override
            public Object onResponse(Object response, @NonNull ResponseCallbacks.ResponseHolder holder) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        MallOrderModel orderModel = new MallOrderModel();
                        ResultResponse.Result result = (ResultResponse.Result) response;
                        orderModel.setCode(result.getCode());
                        if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                            Any data = result.getData();
                            if (data.is(RechargePayOrderEn.Response.class)) {
                                RechargePayOrderEn.Response rpo = data.unpack(RechargePayOrderEn.Response.class);
                                // bconfig is decrypted for every successful order but used only
                                // for the GP channel, where it becomes the transaction id.
                                String bconfig = ThirdPayBaseUtil.decry(rpo.getBconfigEn(), holder);
                                // The order id becomes the receipt, and the request's purpose is
                                // stored as the status.
                                orderModel.setReceipt(rpo.getOrderInfo().getOrderId());
                                orderModel.setStatus(request.getPurpose());
                                // Channels other than GP get type UNKNOW and no transaction id.
                                if (request.getChannel().equals(CON_TYPE.GP.toString())) {
                                    orderModel.setTransactionId(bconfig);
                                    orderModel.setType(CON_TYPE.GP);
                                } else {
                                    orderModel.setType(CON_TYPE.UNKNOW);
                                }
                            }
                        } else if (result.getCode() == ResultResponse.Code.SC_PARAMETER_DECRY_FAIL) {
                            // A decrypt failure is passed to firebasePayError and followed by
                            // LoginFlow.againToken. The order model is still returned, carrying
                            // this code.
                            GooglePayUtils.firebasePayError("Order_" + result.getCode().getNumber(), "SC_PARAMETER_DECRY_FAIL " + request.getChannel());
                            LoginFlow.againToken(AppConfig.appContext, "PayOrder");
                        } else {
                            // Any other failure code is reported with its name and the channel,
                            // and the model is returned carrying that code.
                            GooglePayUtils.firebasePayError("Order_" + result.getCode().getNumber(), "OTHER_ERROR " + result.getCode() + " channel:" + request.getChannel());
                        }

                        return orderModel;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public Object onResponse(Object response) {
                return null;
            }

        }, success, error);

    }


    /**
     * Creates a coin order at a single fixed URL. Unlike payRechargeOrder, there is no URL switch,
     * no black box, no status and no error reporting. The receipt is taken directly from
     * getOrderInfo.
     */
    @Override
    public void payCoinOrder(RechargePayCoinOrderEn.Request request, ResponseCallbacks.SuccessListener<MallOrderModel> success, ResponseCallbacks.ErrorListener error) {

        HttpRequests.sendRequest(mContext, request, AppApiConfigs.getCoinsOrderEnUrl(), new ResponseCallbacks.ContextCallback() {
            @Override
            public Object onResponse(Object response, @NonNull ResponseCallbacks.ResponseHolder holder) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        MallOrderModel orderModel = new MallOrderModel();
                        ResultResponse.Result result = (ResultResponse.Result) response;
                        orderModel.setCode(result.getCode());
                        Logger6.debug("PPPay", "response code : " + result.getCode());
                        if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                            Any data = result.getData();
                            if (data.is(RechargePayCoinOrderEn.Response.class)) {
                                RechargePayCoinOrderEn.Response rcom = data.unpack(RechargePayCoinOrderEn.Response.class);
                                // As in payRechargeOrder, the decrypted bconfig is used only for
                                // the GP channel.
                                String bconfig = ThirdPayBaseUtil.decry(rcom.getBconfigEn(), holder);
                                orderModel.setReceipt(rcom.getOrderInfo());
                                if (request.getChannel().equals(CON_TYPE.GP.toString())) {
                                    orderModel.setTransactionId(bconfig);
                                    orderModel.setType(CON_TYPE.GP);
                                } else {
                                    orderModel.setType(CON_TYPE.UNKNOW);
                                }
                            }
                        }
                        return orderModel;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public Object onResponse(Object response) {
                return null;
            }
        }, success, error);
    }

    /**
     * Keeps a per-user gift table in step with the server. The last stored version is sent, and
     * the reply is either full (replace the table) or incremental (delete the listed ids, then
     * upsert the sent gifts). For a full reply the models come straight from the reply; for an
     * incremental one they are rebuilt from every row left in the table. The reply's version is
     * stored only after that work, so an earlier failure leaves the old version to be sent next
     * time.
     */
    @Override
    public void getGiftCatalog(ResponseCallbacks.SuccessListener<GiftListResponse> success, ResponseCallbacks.ErrorListener error) {
        MallGiftAll.Request request=MallGiftAll.Request.newBuilder().setVersion(LiveConfigs.getGiftAllLastVersion()).build();
        HttpRequests.sendRequest(mContext, request, APIConfigs.getGiftAllListUrl(), new ResponseCallbacks.ContextCallback() {
            @Override
            public Object onResponse(Object response, @NonNull ResponseCallbacks.ResponseHolder holder) {

                try {
                    if (response instanceof ResultResponse.Result) {
                        // The response exists for any Result reply and carries the code. A
                        // non-success code returns it with no gift models.
                        GiftListResponse giftListResponse = new GiftListResponse();
                        List<GiftModel> giftModels = new ArrayList<>();
                        ResultResponse.Result result = (ResultResponse.Result) response;
                        giftListResponse.setCode(result.getCode());
                        if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                            Any data = result.getData();
                            if (data.is(MallGiftAll.Response.class)) {
                                MallGiftAll.Response giftResponse = data.unpack(MallGiftAll.Response.class);
                                Logger6.debug(GiftEngine.TAG,"getGiftAllList 全量礼物接口返回 all_version response 礼物数量count = " +giftResponse.getGiftsCount()+ " deleteCount = "+giftResponse.getDelGiftIdListCount()+",getVersion版本号 = "+giftResponse.getVersion()+",是否为增量getIsIncrement = "+giftResponse.getIsIncrement());

                                // Set before the count check, so even an empty reply reports
                                // whether it was incremental.
                                giftListResponse.setIncrement(giftResponse.getIsIncrement());//是否为增量
                                // With no gifts and no deletions nothing is touched. Gift models
                                // are not set on the response, but the version is still stored
                                // below.
                                if (giftResponse.getGiftsCount() > 0 || giftResponse.getDelGiftIdListCount() >0 ) {
                                    List<MallGiftList.GiftInfo> giftInfos = giftResponse.getGiftsList();
                                    GiftDbInfoDao giftDao;

                                    List<GiftDbInfo> infoList = new ArrayList<>();
                                    if (giftResponse.getGiftsCount() > 0 ) {
                                        for (MallGiftList.GiftInfo giftInfo : giftInfos) {
                                            GiftDbInfo dbInfo = new GiftDbInfo();
                                            dbInfo.setId(giftInfo.getGiftId());
                                            // Each row holds the gift id and the whole GiftInfo
                                            // serialized to a string. When the table is read,
                                            // parseFrom turns that string back into a GiftInfo.
                                            dbInfo.setPbInfo(ByteStringUtils.INSTANCE.byteStringToString(giftInfo.toByteString()));
                                            infoList.add(dbInfo);

                                            // For a full reply, models are built here. An
                                            // incremental reply builds none here and reads them
                                            // back from the table afterwards.
                                            if (!giftResponse.getIsIncrement()){
                                                giftModels.add(toGiftModel(giftInfo));
                                            }
                                        }
                                    }

                                    // The session is looked up by user id, so each user has a
                                    // separate gift table.
                                    DaoSession myDaoSession = DaoSessionProvider.getMyDaoSession(UPApplication.Companion.getContext(), UserSession.getUserId());
                                    if (myDaoSession != null && myDaoSession.getGiftDbInfoDao() != null) {
                                        giftDao = myDaoSession.getGiftDbInfoDao();
                                    }else {
                                        // Without a DAO the reply is returned as parsed: a full
                                        // reply gives its gifts, an incremental reply gives an
                                        // empty list. Nothing is written to the table, and the
                                        // early return skips storing the version.
                                        giftListResponse.setGiftModels(giftModels);
                                        HttpResUtils.INSTANCE.deleteWhereUnusedGiftMd5();
                                        HttpResUtils.INSTANCE.synToDb();
                                        return giftListResponse;
                                    }

                                    if (!giftResponse.getIsIncrement()){//全量逻辑
                                        // A full reply clears the table before the insert below;
                                        // clearing after the insert would erase the new rows.
                                        giftDao.deleteAll();
                                    }else {//增量逻辑
                                        if (DebugConfig2.isDebug()) {
                                            Logger6.debug(GiftEngine.TAG, "getGiftAllList 全量礼物接口返回删除前数量  = " + giftDao.count());
                                        }

                                        if (AppUtils.isListNotEmpty(giftResponse.getDelGiftIdListList())) {
                                            List<Long> delList = new ArrayList<>();
                                            // Server ids are Integer while table keys are long, so
                                            // each id is widened.
                                            for (Integer giftId : giftResponse.getDelGiftIdListList()) {
                                                delList.add((long) giftId);
                                                if (DebugConfig2.isDebug()) {
                                                    // In debug builds the row is loaded and decoded only
                                                    // to log its name. This has to happen before the
                                                    // delete below removes it.
                                                    GiftDbInfo infos = giftDao.load((long) giftId);
                                                    if (infos != null){
                                                        GiftModel giftModel = toGiftModel(MallGiftList.GiftInfo.parseFrom(ByteStringUtils.INSTANCE.stringToByteString(infos.getPbInfo())));
                                                        Logger6.debug(GiftEngine.TAG, "getGiftAllList 全量礼物接口 删除 id " + giftModel.getGiftId()+",name = "+giftModel.getName());
                                                    }
                                                }
                                            }
                                            // All listed ids are deleted in one transaction.
                                            giftDao.deleteByKeyInTx(delList);
                                            try {
                                                int deleteSize = giftResponse.getDelGiftIdListList().size();

                                                // At most 100 ids are logged. A list of 250 ids logs
                                                // subList(0, 100); a list of 40 logs all 40.
                                                if (deleteSize < 100) {
                                                    Logger6.debug(GiftEngine.TAG, "getGiftAllList 全量礼物接口返回删除 id = "+giftResponse.getDelGiftIdListList());
                                                }else {
                                                    Logger6.debug(GiftEngine.TAG, "getGiftAllList 全量礼物接口返回删除 id = "+giftResponse.getDelGiftIdListList().subList(0,100));
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();

                                                // A failure while logging is reported to CrashReport
                                                // and does not stop the sync.
                                                CrashReport.INSTANCE.report(e);
                                            }
                                        }
                                    }

                                    if (AppUtils.isListNotEmpty(infoList)) {
                                        // The upsert runs after the deletions, so a gift id in
                                        // both the delete list and the gift list ends up stored.
                                        // For example, id 7 is deleted and then written back.
                                        giftDao.insertOrReplaceInTx(infoList);
                                    }
                                    Logger6.debug(GiftEngine.TAG, "getGiftAllList 全量礼物接口返回 save gift all success size = "+infoList.size());

                                    if (giftResponse.getIsIncrement()){//增量逻辑
                                        // Every row with a non-empty pbInfo is decoded. A row that
                                        // fails to parse throws, which ends the whole callback in
                                        // the catch below: the table has already changed, but the
                                        // version is not stored.
                                        List<GiftDbInfo> dbList = giftDao.loadAll();
                                        if (AppUtils.isListNotEmpty(dbList)){
                                            for (GiftDbInfo info : dbList) {
                                                if (!TextUtils.isEmpty(info.getPbInfo())){
                                                    giftModels.add(toGiftModel(MallGiftList.GiftInfo.parseFrom(ByteStringUtils.INSTANCE.stringToByteString(info.getPbInfo()))));
                                                }
                                            }
                                            Logger6.debug(GiftEngine.TAG, "getGiftAllList 全量礼物接口返回,从数据库中查询 数据库中size = "+dbList.size()+",解析后的数量 = "+giftModels.size());

                                        }
                                    }
                                    // The models set here are the complete list for either kind of
                                    // reply.
                                    giftListResponse.setGiftModels(giftModels);
                                    HttpResUtils.INSTANCE.deleteWhereUnusedGiftMd5();//删除已下线礼物对应的MD5
                                    HttpResUtils.INSTANCE.synToDb();
                                }
                                // The version from the reply is stored only once the table is up
                                // to date.
                                LiveConfigs.setGiftAllVersion(giftResponse.getVersion());//保存版本号
                            }
                        }

                        return giftListResponse;
                    }
                } catch (Exception e) {
                    // Exceptions are logged only by message, and the result becomes null.
                    Logger6.debug(GiftEngine.TAG, "getGiftAllList 全量礼物接口返回 error =  "+e.getMessage());

                }
                return null;
            }

            @Override
            public Object onResponse(Object response) {
                return null;
            }
        }, success, error);
    }

    /**
     * parseAllGoodsList also requires hasData on the result before it reads the payload.
     */
    @Override
    public void getAllGoods(MallGoodsAll.Request request,
                            ResponseCallbacks.SuccessListener<MallGoodsAll.Response> success,
                            ResponseCallbacks.ErrorListener error) {

        HttpRequests.sendRequest(mContext, request, APIConfigs.getAllCommodityList(), response -> parseAllGoodsList(response), success, error);

    }

    /**
     * parseEmojiList returns the unpacked list on success and null otherwise.
     */
    @Override
    public void getEmojiList(MallEmojiList.Request request, ResponseCallbacks.SuccessListener<MallEmojiList.Response> success, ResponseCallbacks.ErrorListener error) {

        HttpRequests.sendRequest(mContext, request, APIConfigs.getEmojiListUrl(), response -> parseEmojiList(response), success, error);
    }

    /**
     * parseEmojiSendResponse returns the unpacked send response on success and null otherwise.
     */
    @Override
    public void sendEmoji(MallEmojiSend.Request request, ResponseCallbacks.SuccessListener<MallEmojiSend.Response> success, ResponseCallbacks.ErrorListener error) {

        HttpRequests.sendRequest(mContext, request, APIConfigs.sendEmojiUrl(), response -> parseEmojiSendResponse(response), success, error);
    }

    /**
     * Loads subscription configs. A MallSubConfigResponse is returned even for a null reply, with
     * its code unset, so callers must check the code.
     */
    @Override
    public void getRechargeSubConfig(RechargeSubConfigEn.Request request, ResponseCallbacks.SuccessListener<MallSubConfigResponse> success, ResponseCallbacks.ErrorListener error) {

        HttpRequests.sendRequest(mContext, request, AppApiConfigs.getMemberConfigEnUrl(), new ResponseCallbacks.ContextCallback() {
            @Override
            public Object onResponse(Object resultHolder, @NonNull ResponseCallbacks.ResponseHolder holder) {
                MallSubConfigResponse subConfigResponse = new MallSubConfigResponse();
                if (resultHolder != null) {
                    try {
                        if (resultHolder instanceof ResultResponse.Result) {
                            ResultResponse.Result result = (ResultResponse.Result) resultHolder;
                            subConfigResponse.setCode(result.getCode());
                            if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                                Any data = result.getData();
                                if (data.is(RechargeSubConfigEn.Response.class)) {
                                    RechargeSubConfigEn.Response memberConfigResponse = data.unpack(RechargeSubConfigEn.Response.class);

                                    List<MallSubConfigModel> subConfigModels = new ArrayList<>();
                                    String productId;
                                    String configId;
                                    // Each sub config keeps the raw protobuf and receives its
                                    // decrypted product id and config id.
                                    for (RechargeSubConfigEn.SubConfig subConfig : memberConfigResponse.getSubConfigsList()) {
                                        MallSubConfigModel subConfigModel = new MallSubConfigModel();
                                        subConfigModel.setSubConfig(subConfig);
                                        productId = ThirdPayBaseUtil.decry(subConfig.getPayIdEn(), holder);
                                        subConfigModel.setProductId(productId);
                                        configId = ThirdPayBaseUtil.decry(subConfig.getConfigIdEn(), holder);
                                        subConfigModel.setConfigIdEn(configId);
                                        if (DebugConfig2.isDebug()) {
                                            Logger6.debug("MallDaoBaseImpl", "getMemberConfig 解密 " + subConfigModel.getConfigIdEn() + " thirdId " + subConfigModel.getProductId());
                                        }
                                        // A buy type of 10 maps to price type 1 and any other
                                        // value maps to 0; buy type 3 gives 0.
                                        subConfigModel.setPriceType(subConfig.getBuyType() == 10 ? 1 : 0);
                                        subConfigModels.add(subConfigModel);
                                    }
                                    subConfigResponse.setSubList(subConfigModels);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // An exception during decryption or unpacking is logged. Subs converted
                        // before it are lost, because setSubList is never reached, so the response
                        // keeps only its code.
                        Logger6.exception(e);
                    }
                }
                return subConfigResponse;
            }

            @Override
            public Object onResponse(Object response) {
                return null;
            }
        }, success, error);
    }

    /**
     * Validates a purchase receipt with the server. A pre-validation record is saved first. In
     * point-test mode the method stops right there, with no callback. A receipt whose product id
     * contains the points prefix is left to validatePayPointOrder. The receipt is encrypted for
     * upload, while the handlers get the original request and the plain receipt.
     */
    @Override
    public void validateRechargePay(RechargePayValidateEn.Request request, ResponseCallbacks.SuccessListener success, ResponseCallbacks.ErrorListener error) {
        String receipt = request.getReceiptEn();
        ClientStatisticsReporter.INSTANCE.savePayValidateBefore(request.getOrderId());
        if (PayTestHolder.Companion.getOpenGooglePointTest()) {
            return;
        }
        try {
            // The receipt is JSON holding purchase_data and data_signature. GooglePurchase is
            // built from both so the product id can be read.
            JsonObject receiptJson = new JsonParser().parse(receipt).getAsJsonObject();
            String signData = receiptJson.get("purchase_data").getAsString();
            String signature = receiptJson.get("data_signature").getAsString();
            GooglePurchase purchaseWrapper = new GooglePurchase(signData, signature);
            if (purchaseWrapper.getProductId().contains(MallPointsConfigInfoKt.getGOOGLE_POINTS_PRE())) {
                Logger6.info("PPPay.MallValidate Google Points商品不通过此接口校验");
                return;
            }


        } catch (Exception ex) {
            // A malformed receipt is only logged. Execution falls through, the request is still
            // sent, and each handler parses the receipt again on its own.
            Logger6.exception(ex);
        }
        //上传的时候加密
        HttpRequests.sendRequest(mContext, request.toBuilder().setReceiptEn(ThirdPayBaseUtil.encrypt(receipt)).build(), AppApiConfigs.getPayValidateEnUrl(), response -> handlePayValidateResponse(request, receipt, response), success,
                response -> handlePayValidateFailure(error, request, response));
    }

    /**
     * Handles the validation reply. Success with the right payload type returns the unpacked
     * response, and success with another payload returns null. Every other code is handled by kind
     * and then returned itself as the result. After success the local order record is deleted;
     * after some failures it is saved. Order ids containing GPA go through consume on several of
     * these paths.
     */
    private Object handlePayValidateResponse(RechargePayValidateEn.Request request, String receipt, Object response) {
        try {
            if (response == null || !(response instanceof ResultResponse.Result)) {
                return null;
            }
            ResultResponse.Result result = (ResultResponse.Result) response;
            // The post-validation record carries the numeric code. A network failure records -1
            // instead, in handlePayValidateFailure.
            ClientStatisticsReporter.INSTANCE.savePayValidateAfter(request.getOrderId(), result.getCodeValue());
            if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                Any data = result.getData();
                if (data.is(RechargePayValidateEn.Response.class)) {
                    try {
                        // This receipt work sits in its own try, so a parse or consume failure is
                        // logged and the reply is still unpacked below.
                        JsonObject receiptJson = new JsonParser().parse(receipt).getAsJsonObject();
                        Logger6.debug("PPPay.MallValidate", receiptJson.toString());
                        String signData = receiptJson.get("purchase_data").getAsString();
                        String signature = receiptJson.get("data_signature").getAsString();
                        JsonObject purchaseJson = new JsonParser().parse(signData).getAsJsonObject();
                        String googleOrderId = purchaseJson.get("orderId").getAsString();
                        // updateCacheGPAOrder receives the order id from purchase_data and its
                        // purchase time before the local record is touched.
                        ValidateUtils.INSTANCE.updateCacheGPAOrder(googleOrderId, purchaseJson.get("purchaseTime").getAsLong());
                        try {
                            Logger6.debug("PPPay.MallValidate", "delete order " + request.getOrderId());
                            // Only order ids containing GPA are deleted from the order table and
                            // passed to consume; other ids skip both. The delete has its own try,
                            // so a failed delete still reaches consume.
                            if (googleOrderId.contains("GPA")) {
                                try {
                                    DaoManager3.getDefaultSession().getOrderInfoDao().deleteByKey(request.getOrderId());
                                } catch (Exception e) {
                                    Logger6.error(e.getMessage());
                                }
                                GooglePayUtils.Companion.consume(signData, signature);
                            }
                        } catch (Exception e) {
                            Logger6.exception(e);
                        }
                    } catch (Exception e) {
                        Logger6.exception(e);
                    }
                    RechargePayValidateEn.Response validateResponse = data.unpack(RechargePayValidateEn.Response.class);
                    // Membership is set only for product type 0 with a positive sub end time. An
                    // end time of 0 leaves membership unchanged.
                    if (validateResponse.getProductType() == 0 && validateResponse.getSubEndTime() > 0L) {
                        UserConfigs.setMemberShip(1);
                        UserConfigs.setMemberTime(validateResponse.getSubEndTime());
                    }
                    Logger6.debug("PPPay.Result", validateResponse.toString());
                    return validateResponse;
                }
                return null;
            }
            ResultResponse.Code code = result.getCode();
            // A pay failure saves the receipt under the request's order id and calls consume, for
            // GPA ids only, then reports the code.
            if (code == ResultResponse.Code.SC_MALL_PAY_FAIL) {
                try {
                    JsonObject receiptJson = new JsonParser().parse(receipt).getAsJsonObject();
                    Logger6.debug("PPPay.MallValidate", "response error " + code);
                    Logger6.debug("PPPay.MallValidate", receiptJson.toString());
                    String signData = receiptJson.get("purchase_data").getAsString();
                    String signature = receiptJson.get("data_signature").getAsString();
                    JsonObject purchaseJson = new JsonParser().parse(signData).getAsJsonObject();
                    String googleOrderId = purchaseJson.get("orderId").getAsString();
                    ValidateUtils.INSTANCE.updateCacheGPAOrder(googleOrderId, purchaseJson.get("purchaseTime").getAsLong());
                    try {
                        Logger6.debug("PPPay.MallValidate", "save order " + request.getOrderId());
                        if (googleOrderId.contains("GPA")) {
                            try {
                                OrderInfo orderInfo = new OrderInfo();
                                orderInfo.setOrderId(request.getOrderId());
                                orderInfo.setOrderInfo(receipt);
                                DaoManager3.getDefaultSession().getOrderInfoDao().insertInTx(new OrderInfo[]{orderInfo});
                            } catch (Exception e) {
                                Logger6.error(e.getMessage());
                            }
                            GooglePayUtils.Companion.consume(signData, signature);
                        }
                    } catch (Exception e) {
                        Logger6.exception(e);
                    }
                    GooglePayUtils.firebasePayError("Validate_" + code.getNumber(), "SC_MALL_PAY_FAIL");
                } catch (Exception e) {
                    Logger6.exception(e);
                }
            } else if (code == ResultResponse.Code.SC_MALL_IAB_VALIDATE_FAIL) {
                try {
                    JsonObject receiptJson = new JsonParser().parse(receipt).getAsJsonObject();
                    Logger6.debug("PPPay.MallValidate", "response error " + code);
                    Logger6.debug("PPPay.MallValidate", receiptJson.toString());
                    String signData = receiptJson.get("purchase_data").getAsString();
                    String signature = receiptJson.get("data_signature").getAsString();
                    JsonObject purchaseJson = new JsonParser().parse(signData).getAsJsonObject();
                    try {
                        // A purchase state of 0 deletes the stored order. Any other state saves
                        // the receipt and, for GPA ids, calls consume. updateCacheGPAOrder is not
                        // called on this path.
                        if (purchaseJson.get("purchaseState").getAsInt() == 0) {
                            Logger6.debug("PPPay.MallValidate", "purchaseState == 0 delete order " + request.getOrderId());
                            DaoManager3.getDefaultSession().getOrderInfoDao().deleteByKey(request.getOrderId());
                        } else {
                            String googleOrderId = purchaseJson.get("orderId").getAsString();
                            Logger6.debug("PPPay.MallValidate", "save order " + request.getOrderId());
                            if (googleOrderId.contains("GPA")) {
                                try {
                                    OrderInfo orderInfo = new OrderInfo();
                                    orderInfo.setOrderId(request.getOrderId());
                                    orderInfo.setOrderInfo(receipt);
                                    DaoManager3.getDefaultSession().getOrderInfoDao().insertInTx(new OrderInfo[]{orderInfo});
                                } catch (Exception e) {
                                    Logger6.error(e.getMessage());
                                }
                                GooglePayUtils.Companion.consume(signData, signature);
                            }
                        }
                    } catch (Exception e) {
                        Logger6.exception(e);
                    }
                    GooglePayUtils.firebasePayError("Validate_" + code.getNumber(), "SC_MALL_IAB_VALIDATE_FAIL");
                } catch (Exception e) {
                    Logger6.exception(e);
                }
            } else if (code == ResultResponse.Code.SC_ACCOUTN_USER_TOKEN_NOTMATCH) {
                // A token mismatch stores the order without calling consume.
                saveUnverifiedOrder(request, "response error " + code, false);
                GooglePayUtils.firebasePayError("Validate_" + code.getNumber(), "SC_ACCOUTN_USER_TOKEN_NOTMATCH");
            } else if (result.getCode() == ResultResponse.Code.SC_PARAMETER_DECRY_FAIL) {
                // A decrypt failure stores the order without calling consume, reports the code,
                // and then calls LoginFlow.againToken.
                saveUnverifiedOrder(request, "response error " + code, false);
                GooglePayUtils.firebasePayError("Validate_" + code.getNumber(), "SC_PARAMETER_DECRY_FAIL");
                LoginFlow.againToken(AppConfig.appContext, "PayValidate");
            } else {
                // Any other code is reported first. The local record is then handled as after
                // success: GPA ids are deleted from the table and passed to consume.
                GooglePayUtils.firebasePayError("Validate_" + code.getNumber(), "OTHER CODE: " + result.getCode());
                try {
                    JsonObject receiptJson = new JsonParser().parse(receipt).getAsJsonObject();
                    Logger6.debug("PPPay.MallValidate", "response error " + code);
                    Logger6.debug("PPPay.MallValidate", receiptJson.toString());
                    String signData = receiptJson.get("purchase_data").getAsString();
                    String signature = receiptJson.get("data_signature").getAsString();
                    String googleOrderId = new JsonParser().parse(signData).getAsJsonObject().get("orderId").getAsString();
                    try {
                        Logger6.debug("PPPay.MallValidate", "delete order " + request.getOrderId());
                        if (googleOrderId.contains("GPA")) {
                            try {
                                DaoManager3.getDefaultSession().getOrderInfoDao().deleteByKey(request.getOrderId());
                            } catch (Exception e) {
                                Logger6.error(e.getMessage());
                            }
                            GooglePayUtils.Companion.consume(signData, signature);
                        }
                    } catch (Exception e) {
                        Logger6.exception(e);
                    }
                } catch (Exception e) {
                    Logger6.exception(e);
                }
            }
            // For every failure code the code itself is the result. Callers therefore get either a
            // RechargePayValidateEn.Response or a ResultResponse.Code.
            return result.getCode();
        } catch (Exception e) {
            Logger6.exception(e);
            // An exception outside the inner handlers gives null.
            return null;
        }
    }

    /**
     * Runs on network failure. The caller's error listener is notified first, then the order is
     * stored without consume and a -1 code is recorded. All three share one try, so a listener
     * that throws skips both the save and the record.
     */
    private void handlePayValidateFailure(ResponseCallbacks.ErrorListener error, RechargePayValidateEn.Request request, Object response) {
        try {
            if (error != null) {
                error.onErrorResponse(response);
            }
            saveUnverifiedOrder(request, "net error", false);
            ClientStatisticsReporter.INSTANCE.savePayValidateAfter(request.getOrderId(), -1);
        } catch (Exception e) {
            Logger6.exception(e);
        }
    }

    //校验未完成的订单保存到本地数据库
    public final void saveUnverifiedOrder(RechargePayValidateEn.Request request, String errorInfo, boolean consume) {
        // Parsing happens outside the try below, so a malformed receipt throws to the caller; both
        // callers shown catch it. The receipt comes from request.getReceiptEn. For
        // validateRechargePay's handlers this is the original request, before encryption.
        JsonObject receiptJson = new JsonParser().parse(request.getReceiptEn()).getAsJsonObject();
        Logger6.debug("PPPay.MallValidate errorInfo", errorInfo);
        Logger6.debug("PPPay.MallValidate", receiptJson.toString());
        String signData = receiptJson.get("purchase_data").getAsString();
        String signature = receiptJson.get("data_signature").getAsString();
        JsonObject purchaseJson = new JsonParser().parse(signData).getAsJsonObject();
        String googleOrderId = purchaseJson.get("orderId").getAsString();
        ValidateUtils.INSTANCE.updateCacheGPAOrder(googleOrderId, purchaseJson.get("purchaseTime").getAsLong());
        try {
            Logger6.debug("PPPay.MallValidate", "save order " + request.getOrderId());
            // Only GPA ids are stored. consume runs only when the flag is true, and every call
            // shown here passes false.
            if (googleOrderId.contains("GPA")) {
                try {
                    OrderInfo orderInfo = new OrderInfo();
                    orderInfo.setOrderId(request.getOrderId());
                    orderInfo.setOrderInfo(request.getReceiptEn());
                    DaoManager3.getDefaultSession().getOrderInfoDao().insertInTx(new OrderInfo[]{orderInfo});
                } catch (Exception e) {
                    Logger6.error(e.getMessage());
                }
                if (consume) {
                    GooglePayUtils.Companion.consume(signData, signature);
                }
            }
        } catch (Exception e) {
            Logger6.exception(e);
        }
    }

    /**
     * The request is passed to the parser because its type decides whether the returned balance
     * goes to diamonds or to game coins.
     */
    @Override
    public void checkDiamonds(CheckDiamonds.Request request, ResponseCallbacks.SuccessListener<CheckDiamonds.Response> success, ResponseCallbacks.ErrorListener error) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.memberDiamondsReceive(), response -> parseMemberDiamondsReceive(request, response), success, error);
    }

    /**
     * parseGiftSendResult keeps the code and, on success, the diamond balance.
     */
    @Override
    public void getGiftSendResult(MallGiftSendResult.Request request, ResponseCallbacks.SuccessListener<GiftBuyResponse> success, ResponseCallbacks.ErrorListener error) {

        HttpRequests.sendRequest(mContext, request, APIConfigs.getGiftBuyResult(), response -> parseGiftSendResult(response), success, error);

    }

    /**
     * parseGiftoBalance returns the unpacked balance on success and null otherwise.
     */
    @Override
    public void getGiftBalance(GiftoMallBalanceInfo.Request request, ResponseCallbacks.SuccessListener<GiftoMallBalanceInfo.Response> success, ResponseCallbacks.ErrorListener error) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getGiftoBalanceUrl(), response -> parseGiftoBalance(response), success, error);
    }

    /**
     * Only the result code comes back, wrapped in a ResponseBaseModel.
     */
    @Override
    public void sendGiftBase(MallGiftSend.Request request, ResponseCallbacks.SuccessListener<ResponseBaseModel> success, ResponseCallbacks.ErrorListener error) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getGiftBuyVerfyUrl(), response -> parseGiftBuyVerifyResponse(response), success, error);
    }

    /**
     * The request is stored in TransActionResponse beside the reply.
     */
    @Override
    public void translateAction(MallTranslateAction.Request request, ResponseCallbacks.SuccessListener<TransActionResponse> success, ResponseCallbacks.ErrorListener error) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getTranslateActionUrl(), response -> parseTransActionResponse(request, response), success, error);
    }

    /**
     * parseCheckDiamondsQuery returns the unpacked query response on success and null otherwise.
     */
    @Override
    public void queryDiamonds(CheckDiamonds.QueryRequest request, ResponseCallbacks.SuccessListener<CheckDiamonds.QueryResponse> success, ResponseCallbacks.ErrorListener error) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.memberDiamondsQuery(), response -> parseCheckDiamondsQuery(response), success, error);
    }

    /**
     * The gift-to-mall parsers compare the code with GIFTO_MALL_REQUEST_SUCCESS rather than
     * SC_SUCCESS. A balance-not-enough reply still reports the balance.
     */
    @Override
    public void sendGiftToMall(GiftoMallGiftSend.Request request, ResponseCallbacks.SuccessListener<GiftBuyResponse> success, ResponseCallbacks.ErrorListener error) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getGiftoSendUrl(), response -> parseGiftoSendResponse(response), success, error);
    }

    /**
     * Parsed by parseGiftoRoomSendResponse, which copies more fields than the single-target send.
     */
    @Override
    public void sendRoomGiftToMall(GiftoMallGiftRoomSend.Request request, ResponseCallbacks.SuccessListener<GiftBuyResponse> success, ResponseCallbacks.ErrorListener error) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getGiftoRoomSendUrl(), response -> parseGiftoRoomSendResponse(response), success, error);
    }

    /**
     * Parsed by parseGiftoGiftList, which calls setGifto(true) on every converted gift.
     */
    @Override
    public void getGiftoMallGiftList(GiftoMallGiftList.Request request, ResponseCallbacks.SuccessListener<GiftListResponse> success, ResponseCallbacks.ErrorListener error) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getGiftoGiftListUrl(), response -> parseGiftoGiftList(response), success, error);
    }

    /**
     * The caller's garageStatus object is filled in place and returned as the parsed result.
     */
    @Override
    public void updateMountGarageStatus(MallMountGarageStatus.Request request, MountGarageStatus garageStatus, ResponseCallbacks.SuccessListener<MountGarageStatus> success, ResponseCallbacks.ErrorListener error) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getMallGarageStatusUrl(), response -> fillGarageStatus(garageStatus, response), success, error);
    }

    /**
     * Like updateMountGarageStatus, the caller's buyModel is filled in place and returned.
     */
    @Override
    public void buyMount(MallMountBuy.Request request, MountBuyModel buyModel, ResponseCallbacks.SuccessListener<MountBuyModel> success, ResponseCallbacks.ErrorListener error) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getMallMountBuyUrl(), response -> fillMountBuy(buyModel, response), success, error);
    }

    /**
     * parseBingoProgress returns the unpacked progress on success and null otherwise.
     */
    @Override
    public void getLuckyGiftBingoProgress(GiftLuckyGiftBingoProgress.Request request, ResponseCallbacks.SuccessListener<GiftLuckyGiftBingoProgress.Response> success, ResponseCallbacks.ErrorListener error) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.updateBingoProgress(), response -> parseBingoProgress(response), success, error);
    }

    /**
     * Parses the network mount list. An empty mount list returns null without touching the cache.
     * A non-empty list is stored as JSON under URL, country code and device id, then passed to
     * cacheMountList with synDb true; the rebuilt response is the result.
     */
    public static Object parseFerrariListResponse(String url, Object response) {
        try {
            if (response != null && response instanceof ResultResponse.Result) {
                ResultResponse.Result result = (ResultResponse.Result) response;
                if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                    Any data = result.getData();
                    if (data.is(MallMountList.Response.class)) {
                        MallMountList.Response mountListResponse = data.unpack(MallMountList.Response.class);
                        Logger6.info("getFerrariList getMallMountList 接口返回数量 " + mountListResponse.getMountsCount());

                        if (mountListResponse.getMountsCount() == 0) {
                            Logger6.info("getFerrariList getMallMountList 接口返回为空,已使用数据库缓存数据,无需重复操作");
                            /*不需要继续进行，数据已经返回*/
                            return null;
                        }
                        String countryCode = UserSession.getCountryCode();
                        String deviceId = DeviceUtils.getDeviceId();
                        // The unprocessed reply is cached, not the output of cacheMountList. So
                        // every cache read runs the mounts through onFerrari again.
                        String data2 = JsonUtils.toJson(mountListResponse);
                        CacheInfoManager.getInstance().saveOrUpdate(url, countryCode, deviceId, data2);
                        Logger6.info("getFerrariList getMallMountList MD5接口优化,信息来源：net, size "+ mountListResponse.getMountsCount());

                        return cacheMountList(mountListResponse, true);//是否需要更新数据库的标记
                    }
                }
                return null;
            }
        } catch (Exception e) {
            Logger6.exception(e);
        }
        return null;
    }

    //将MountInfo封装到缓存中
    @NonNull
    public static MallMountList.Response cacheMountList(MallMountList.Response mountListResponse, boolean synDb) {
        // Processes every mount and rebuilds the response. Each mount goes through
        // HttpResUtils.onFerrari, and need counts those for which dealMountDownload returns true;
        // that count is only logged. When synDb is true and mountListSynced is still false, the
        // default URL of each mount is collected, plus its type-7 URL when it has neither PAG nor
        // MP4 resources. That list then goes to deleteUnUsedMountFile once.
        int need = 0;
        List<MallMountInfo.MountInfo> mountInfos = mountListResponse.getMountsList();
        List<MallMountInfo.MountInfo> mminfos = new ArrayList<>();
        List<String> needDelMd5 = new ArrayList<>();
        for (MallMountInfo.MountInfo mountInfo : mountInfos) {
            MallMountInfo.MountInfo mmf = HttpResUtils.INSTANCE.onFerrari(mountInfo);
            mminfos.add(mmf);

            if (GiftResourceUtils.INSTANCE.dealMountDownload(mmf)) {
                need++;
            }
            // The flag is checked per mount but only flips after the loop, so the whole list is
            // collected in a single pass.
            if (!mountListSynced && synDb) {
                needDelMd5.add(MountResources.getDefaultUrl(mmf));
                if (!MountResources.hasPagResource(mmf) && !MountResources.hasMp4Resource(mmf)) {
                    needDelMd5.add(MountResources.getType7Url(mmf));
                }
            }
        }

        Logger6.info("getFerrariList setAllMountModels need download count = " + need);

        // These two calls run on every pass, whether the list came from the cache or the network.
        HttpResUtils.INSTANCE.deleteWhereUnusedFerrariMd5();
        HttpResUtils.INSTANCE.synToDb();

        if (!mountListSynced && synDb) {
            GiftResourceUtils.INSTANCE.deleteUnUsedMountFile(needDelMd5);
            // Set after the deletion call, so later network replies skip collecting URLs.
            mountListSynced = true;
        }
        // mergeFrom copies every field of the reply, clearMounts drops the original mounts, and
        // addAllMounts puts the processed ones back in the same order. Fields such as md5 survive
        // the rebuild.
        return MallMountList.Response.newBuilder().mergeFrom(mountListResponse).clearMounts().addAllMounts(mminfos).build();
    }

    /**
     * Parses the gift-to-mall shelf, whose success code is GIFTO_MALL_REQUEST_SUCCESS. All gifts
     * go into one label created without id or name, and the same list is also set directly on the
     * response. Batch configs become number models with amount and description but no effect
     * level.
     */
    private Object parseGiftoGiftList(Object response) {

        try {
            if (response != null && response instanceof ResultResponse.Result) {
                GiftListResponse giftListResponse = new GiftListResponse();
                List<GiftModel> giftModels = new ArrayList<>();
                ResultResponse.Result result = (ResultResponse.Result) response;
                giftListResponse.setCode(result.getCode());
                if (ResultResponse.Code.GIFTO_MALL_REQUEST_SUCCESS == result.getCode()) {
                    Any data = result.getData();
                    if (data.is(GiftoMallGiftList.Response.class)) {
                        GiftoMallGiftList.Response giftResponse = data.unpack(GiftoMallGiftList.Response.class);
                        List<GiftoMallGiftList.GiftInfo> giftInfos = giftResponse.getGiftsList();
                        List<GiftLabelModel> list = new ArrayList<>(1);
                        GiftLabelModel headLabelModel = new GiftLabelModel();
                        for (GiftoMallGiftList.GiftInfo giftInfo : giftInfos) {
                            GiftModel giftModel = toGiftoGiftModel(giftInfo);
                            giftModel.setGifto(true);
                            giftModels.add(giftModel);
                        }

                        headLabelModel.setGiftModels(giftModels);

                        list.add(headLabelModel);
                        // Runs after every gift has gone through toGiftoGiftModel and its
                        // onResGifto call.
                        HttpResUtils.INSTANCE.deleteWhereUnusedGiftoMd5();

                        HttpResUtils.INSTANCE.synToDb();

                        List<GiftoMallGiftList.BatchSendConfig> list1 = giftResponse.getBatchSendConfigsList();
                        List<LiveNumberModel> models = new ArrayList<>();
                        for (GiftoMallGiftList.BatchSendConfig sendConfig : list1) {
                            LiveNumberModel liveNumberModel = new LiveNumberModel();
                            liveNumberModel.setAmount(sendConfig.getNumber());
                            liveNumberModel.setDescription(sendConfig.getDescription());
                            models.add(liveNumberModel);
                        }
                        giftListResponse.setGiftModels(giftModels);
                        giftListResponse.setNumberModels(models);
                        giftListResponse.setGiftLabelModels(list);
                    }
                }
                return giftListResponse;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Returns the unpacked goods only for a success code with data present. A success reply
     * without data gives null.
     */
    public static Object parseAllGoodsList(Object response) {
        try {
            if (response instanceof ResultResponse.Result) {
                ResultResponse.Result result = (ResultResponse.Result) response;
                if (ResultResponse.Code.SC_SUCCESS == result.getCode() && result.hasData()) {
                    Any data = result.getData();
                    if (data.is(MallGoodsAll.Response.class)) {
                        MallGoodsAll.Response goodResponse = data.unpack(MallGoodsAll.Response.class);
                        return goodResponse;
                    }
                }
            }
        } catch (Exception e) {
            Logger6.exception(e);
        }

        return null;
    }

    /**
     * Returns the unpacked list or null; failure codes are not passed on.
     */
    public static Object parseEmojiList(Object response) {
        try {
            if (response instanceof ResultResponse.Result) {
                ResultResponse.Result result = (ResultResponse.Result) response;
                if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                    Any data = result.getData();
                    if (data.is(MallEmojiList.Response.class)) {
                        MallEmojiList.Response emojiResponse = data.unpack(MallEmojiList.Response.class);
                        return emojiResponse;
                    }
                }
            }
        } catch (Exception e) {
            Logger6.exception(e);
        }
        return null;
    }

    /**
     * Returns the unpacked send response or null; failure codes are not passed on.
     */
    public static Object parseEmojiSendResponse(Object response) {

        try {
            if (response instanceof ResultResponse.Result) {
                ResultResponse.Result result = (ResultResponse.Result) response;
                if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                    Any data = result.getData();
                    if (data.is(MallEmojiSend.Response.class)) {
                        MallEmojiSend.Response emojiResponse = data.unpack(MallEmojiSend.Response.class);
                        return emojiResponse;
                    }
                }
            }
        } catch (Exception e) {
            Logger6.exception(e);
        }
        return null;
    }

    /**
     * Turns reward configs into IntTriple values: first is the config id, second the diamond
     * amount, third the user grade. The ids list is set whenever the payload matches, even when no
     * configs came.
     */
    public static Object parseBindphoneRewardList(Object response) {
        try {
            if (response != null && response instanceof ResultResponse.Result) {
                BindphoneInfoResponse rewardModelResponse = new BindphoneInfoResponse();
                ResultResponse.Result result = (ResultResponse.Result) response;
                rewardModelResponse.setCode(result.getCode());
                if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                    Any data = result.getData();
                    if (data.is(ActivityBindphoneInfo.Response.class)) {
                        ActivityBindphoneInfo.Response bindPhoneInfo = data.unpack(ActivityBindphoneInfo.Response.class);
                        List<Activity.BindphoneRewardConfig> configs = bindPhoneInfo.getConfigsList();
                        if (CommonUtils.isListNotEmpty(configs)) {
                            List<IntTriple> models = new ArrayList<>();
                            for (Activity.BindphoneRewardConfig config : configs) {
                                IntTriple triple = new IntTriple();
                                triple.setFirst(config.getConfigId());
                                triple.setSecond(config.getDiamond());
                                triple.setThird(config.getUserGrade());
                                models.add(triple);
                            }
                            rewardModelResponse.setModels(models);
                        }
                        List<Integer> ids = bindPhoneInfo.getAlreadyConfigIdsList();
                        rewardModelResponse.setIds(ids);
                    }
                }
                return rewardModelResponse;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Parses a pack gift send. Left and send amounts, combo count, diamond, bigger ratio and red
     * packet infos come from the nested PackGiftResult. Chest gifts become ReceiveGiftModel
     * entries only when that list is non-empty; otherwise the models stay unset.
     */
    public static Object parsePackGiftSend(Object response) {
        try {
            if (response != null && response instanceof ResultResponse.Result) {
                GiftBuyResponse giftBuyResponse = new GiftBuyResponse(1);
                ResultResponse.Result result = (ResultResponse.Result) response;
                giftBuyResponse.setCode(result.getCode());
                Logger6.info("getPackBuy response code =" + result.getCode());
                if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {

                    Any data = result.getData();
                    if (data.is(PackGiftSend.Response.class)) {

                        PackGiftSend.Response packGiftResponse = data.unpack(PackGiftSend.Response.class);
                        Logger6.info("getPackBuy response=" + packGiftResponse);
                        PackGiftResultOuterClass.PackGiftResult giftResult = packGiftResponse.getResult();

                        giftBuyResponse.setLeftAmount(giftResult.getLeftAmount());
                        giftBuyResponse.setSendAmount(giftResult.getSendAmount());
                        giftBuyResponse.setComboTimes(giftResult.getComboTimes());
                        giftBuyResponse.setDiamond(giftResult.getDiamond());
                        giftBuyResponse.setBiggerRatio(giftResult.getBiggerRatio());
                        //抽奖礼物结果
                        if (AppUtils.isListNotEmpty(giftResult.getChestGiftsList())) {

                            List<ReceiveGiftModel> list = new ArrayList<>();
                            for (ReceiveGiftOuterClass.ReceiveGift gift : giftResult.getChestGiftsList()) {
                                ReceiveGiftModel giftModel = new ReceiveGiftModel();
                                giftModel.setGiftId(gift.getGiftId());
                                giftModel.setAmount(gift.getAmount());

                                list.add(giftModel);
                            }
                            giftBuyResponse.setModels(list);
                        }

                        giftBuyResponse.setRedPackInfos(giftResult.getBatchedRedPacketInfosList());
                    }
                }
                return giftBuyResponse;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Same as parsePackGiftSend for the result endpoint, except that the bigger ratio is not
     * copied.
     */
    public static Object parsePackGiftSendResult(Object response) {
        try {
            if (response != null && response instanceof ResultResponse.Result) {
                GiftBuyResponse giftBuyResponse = new GiftBuyResponse(1);
                ResultResponse.Result result = (ResultResponse.Result) response;
                giftBuyResponse.setCode(result.getCode());
                if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {

                    Any data = result.getData();
                    if (data.is(PackGiftSendResult.Response.class)) {
                        PackGiftSendResult.Response giftSendResult = data.unpack(PackGiftSendResult.Response.class);
                        PackGiftResultOuterClass.PackGiftResult giftResult = giftSendResult.getResult();

                        giftBuyResponse.setLeftAmount(giftResult.getLeftAmount());
                        giftBuyResponse.setSendAmount(giftResult.getSendAmount());
                        giftBuyResponse.setComboTimes(giftResult.getComboTimes());
                        giftBuyResponse.setDiamond(giftResult.getDiamond());

                        //抽奖礼物结果
                        if (AppUtils.isListNotEmpty(giftResult.getChestGiftsList())) {
                            List<ReceiveGiftModel> list = new ArrayList<>();
                            for (ReceiveGiftOuterClass.ReceiveGift gift : giftResult.getChestGiftsList()) {
                                ReceiveGiftModel giftModel = new ReceiveGiftModel();
                                giftModel.setAmount(gift.getAmount());
                                giftModel.setGiftId(gift.getGiftId());
                                list.add(giftModel);
                            }
                            giftBuyResponse.setModels(list);
                        }

                        giftBuyResponse.setRedPackInfos(giftResult.getBatchedRedPacketInfosList());
                    }
                }
                return giftBuyResponse;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Only the code is kept; the payload is not read.
     */
    public static Object parseGiftBuyVerifyResponse(Object response) {
        try {
            if (response != null && response instanceof ResultResponse.Result) {
                ResponseBaseModel model = new ResponseBaseModel();
                ResultResponse.Result result = (ResultResponse.Result) response;
                model.setCode(result.getCode());
                return model;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Parses a shelf gift send. Besides diamond, combo count and host bill, it copies the
     * valuable-gift flag, invisibility, prop use, bigger ratio, red packets and the lucky fields.
     * Received gifts become ReceiveGiftModel entries only when that list is non-empty.
     */
    public static Object parseGiftBuyResponse(Object response) {

        try {
            if (response != null && response instanceof ResultResponse.Result) {
                GiftBuyResponse giftBuyResponse = new GiftBuyResponse();
                ResultResponse.Result result = (ResultResponse.Result) response;
                giftBuyResponse.setCode(result.getCode());
                Logger6.info("getGiftBuy onresponse getCode = " + result.getCode());
                if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                    Any data = result.getData();
                    if (data.is(MallGiftSend.Response.class)) {
                        MallGiftSend.Response giftResponse = data.unpack(MallGiftSend.Response.class);
                        giftBuyResponse.setDiamond(giftResponse.getDiamond());
                        giftBuyResponse.setComboTimes(giftResponse.getComboTimes());
                        giftBuyResponse.setHostAccBill(giftResponse.getHostAccBill());
                        giftBuyResponse.setFirstSendValuableGift(giftResponse.getFirstSendValuableGift());
                        giftBuyResponse.setUserInvisible(giftResponse.getIsUserInvisible());

                        //抽奖礼物结果
                        if (AppUtils.isListNotEmpty(giftResponse.getReceiveGiftsList())) {
                            List<ReceiveGiftModel> list = new ArrayList<>();
                            for (ReceiveGiftOuterClass.ReceiveGift gift : giftResponse.getReceiveGiftsList()) {
                                ReceiveGiftModel giftModel = new ReceiveGiftModel();
                                giftModel.setAmount(gift.getAmount());
                                giftModel.setGiftId(gift.getGiftId());
                                list.add(giftModel);
                            }
                            giftBuyResponse.setModels(list);
                        }

                        //使用的礼物包裹礼物
                        giftBuyResponse.setPropUse(giftResponse.getPropUse());
                        giftBuyResponse.setBiggerRatio(giftResponse.getBiggerRatio());

                        giftBuyResponse.setRedPackInfos(giftResponse.getBatchedRedPacketInfosList());

                        if (AppUtils.isListNotEmpty(giftResponse.getBatchedRedPacketInfosList())) {
                            Logger6.info("getGiftBuy onresponse unpack getBatchedRedPacketInfosList = " + giftResponse.getBatchedRedPacketInfosList());
                        }

                        giftBuyResponse.setCurrentLuckyDiamond(giftResponse.getCurrentLuckyDiamond());

                        giftBuyResponse.setLuckyTime(giftResponse.getLuckyTime());

                        giftBuyResponse.setLuckyMomentVersion(giftResponse.getLuckyMomentVersion());

                        giftBuyResponse.setLuckyDiamond(giftResponse.getLuckyDiamond());
                        Logger6.info("getGiftBuy onresponse unpack = " + giftResponse);
                    }
                }
                return giftBuyResponse;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Only the diamond balance is read from the send result.
     */
    public static Object parseGiftSendResult(Object response) {
        try {
            if (response != null && response instanceof ResultResponse.Result) {
                GiftBuyResponse giftBuyResponse = new GiftBuyResponse();
                ResultResponse.Result result = (ResultResponse.Result) response;
                giftBuyResponse.setCode(result.getCode());
                if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                    Any data = result.getData();
                    if (data.is(MallGiftSendResult.Response.class)) {
                        MallGiftSendResult.Response giftResponse = data.unpack(MallGiftSendResult.Response.class);
                        giftBuyResponse.setDiamond(giftResponse.getDiamond());
                    }
                }
                return giftBuyResponse;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static Object parseChestMagic(Object response) {
        try {
            if (response != null && response instanceof ResultResponse.Result) {
                ResultResponse.Result result = (ResultResponse.Result) response;
                if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                    Any data = result.getData();
                    if (data.is(MallChestMagic.Response.class)) {
                        MallChestMagic.Response magicResponse = data.unpack(MallChestMagic.Response.class);
                        return magicResponse;
                    }
                }
                return null;
            }
        } catch (Exception e) {
            Logger6.exception(e);
        }
        return null;
    }

    /**
     * Gold gifts report a gold balance and sender info instead of a diamond count. The code is
     * kept on every Result reply.
     */
    public static Object parseMultiGoldGiftBuy(Object response) {
        try {
            if (response != null && response instanceof ResultResponse.Result) {
                GiftBuyResponse giftResponse = new GiftBuyResponse();
                ResultResponse.Result result = (ResultResponse.Result) response;
                giftResponse.setCode(result.getCode());
                Logger6.debug("GoldGift", "gold buy gift response code : " + result.getCode());
                if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                    Any data = result.getData();
                    if (data.is(MallMultiGoldGiftBatchSend.Response.class)) {
                        MallMultiGoldGiftBatchSend.Response response2 = data.unpack(MallMultiGoldGiftBatchSend.Response.class);
                        Logger6.debug("GoldGift", "gold buy gift getGiftBuyForMultiLive response " + response2);
                        giftResponse.setGoldBalance(response2.getGold());
                        giftResponse.setUserInfo(response2.getSendUserInfo());
                        giftResponse.setGoldGiftExtJson(response2.getExtJson());
                        giftResponse.setSendAmount(response2.getSendAmount());
                        giftResponse.setLeftAmount(response2.getLeftAmount());
                    }
                }
                return giftResponse;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Parses a pack batch send. Left amount starts at -1 and takes the amount of the grid whose id
     * equals the requested grid id. For requested grid g1 and amounts g0=5, g1=3 it becomes 3;
     * with no match it stays -1, and with two matches the last one wins.
     */
    public static Object parsePackMultiGiftBatchBuyResponse(LiveGiftRequest request, Object response) {

        try {
            if (response != null && response instanceof ResultResponse.Result) {
                GiftBuyResponse giftBuyResponse = new GiftBuyResponse();
                ResultResponse.Result result = (ResultResponse.Result) response;
                giftBuyResponse.setCode(result.getCode());
                if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                    Any data = result.getData();
                    if (data.is(PackMultiGiftBatchSend.Response.class)) {
                        PackMultiGiftBatchSend.Response giftResponse = data.unpack(PackMultiGiftBatchSend.Response.class);
                        Logger6.info("getPackMultiGiftBatchBuy response " + giftResponse);
                        giftBuyResponse.setDiamond(giftResponse.getDiamond());
                        giftBuyResponse.setHostAccBill(giftResponse.getHostAccBill());
                        giftBuyResponse.setUserInfo(giftResponse.getSendUserInfo());
                        giftBuyResponse.setFirstSendValuableGift(giftResponse.getFirstSendValuableGift());
                        giftBuyResponse.setLeftAmount(-1);
                        if (AppUtils.isListNotEmpty(giftResponse.getGridAmountList())) {
                            Logger6.info("getPackMultiGiftBatchBuy response " + request.getRequestPackGridId() + " getGridAmountList " + giftResponse.getGridAmountList());
                            giftBuyResponse.setGridAmounts(giftResponse.getGridAmountList());
                            for (PackMultiGiftBatchSend.GridAmount gridAmount : giftResponse.getGridAmountList()) {
                                if (gridAmount.getGridId().equals(request.getRequestPackGridId())) {
                                    giftBuyResponse.setLeftAmount(gridAmount.getLeftAmount());
                                }
                            }
                        }

                        //抽奖礼物结果
                        if (AppUtils.isListNotEmpty(giftResponse.getReceiveGiftBatchList())) {
                            // Each batch adds one BatchCommboInfo, plus one ReceiveGiftModel per
                            // gift tagged with the batch rid. Combo times and bigger ratio are
                            // overwritten for each batch, so the last batch's values remain:
                            // combos of 3 then 5 leave 5.
                            List<ReceiveGiftModel> list = new ArrayList<>();
                            List<BatchCommboInfo> batchCommboInfos = new ArrayList<>();
                            for (PackMultiGiftBatchSend.ReceiveGiftBatch giftBatch : giftResponse.getReceiveGiftBatchList()) {
                                batchCommboInfos.add(new BatchCommboInfo(giftBatch.getRid(), giftBatch.getComboTimes(), giftBatch.getBiggerRatio()));
                                for (ReceiveGiftOuterClass.ReceiveGift gift : giftBatch.getReceiveGiftsList()) {
                                    Logger6.info("getPackMultiGiftBatchBuy response ReceiveGift= " + gift);
                                    ReceiveGiftModel giftModel = new ReceiveGiftModel();
                                    giftModel.setAmount(gift.getAmount());
                                    giftModel.setGiftId(gift.getGiftId());
                                    giftModel.setRid(giftBatch.getRid());
                                    list.add(giftModel);
                                }
                                giftBuyResponse.setComboTimes(giftBatch.getComboTimes());
                                giftBuyResponse.setBiggerRatio(giftBatch.getBiggerRatio());
                            }

                            giftBuyResponse.setModels(list);
                            giftBuyResponse.setReceiveGiftBatches(batchCommboInfos);

                        }
                    }
                }

                return giftBuyResponse;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Returns the unpacked progress or null; failure codes are not passed on.
     */
    public static Object parseBingoProgress(Object response) {
        try {
            if (response instanceof ResultResponse.Result) {
                ResultResponse.Result result = (ResultResponse.Result) response;
                if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                    Any data = result.getData();
                    if (data.is(GiftLuckyGiftBingoProgress.Response.class)) {
                        GiftLuckyGiftBingoProgress.Response progressResponse = data.unpack(GiftLuckyGiftBingoProgress.Response.class);

                        return progressResponse;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * The whole host reply is stored unchanged inside HostGiftListResponse, next to the code.
     */
    public static Object parseHostGiftList(Object response) {
        try {
            if (response != null && response instanceof ResultResponse.Result) {
                HostGiftListResponse listResponse = new HostGiftListResponse();
                ResultResponse.Result result = (ResultResponse.Result) response;
                Logger6.debug("gift_list", "getHostGifts resultResponse code " + result.getCode());
                listResponse.setCode(result.getCode());
                if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                    Any data = result.getData();
                    if (data.is(MallGiftListHost.Response.class)) {
                        MallGiftListHost.Response giftResponse = data.unpack(MallGiftListHost.Response.class);
                        listResponse.setResponse(giftResponse);
                        Logger6.debug("gift_list", "getHostGifts response = " + giftResponse);
                    }
                }
                return listResponse;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Builds a GuardianModel from the guard reply. A non-success code or another payload type
     * gives null, just as a non-Result reply does.
     */
    public static Object parseGuardInfo(Object response) {
        GuardianModel model = null;

        try {
            if (response != null && response instanceof ResultResponse.Result) {

                ResultResponse.Result result = (ResultResponse.Result) response;
                if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {

                    Any data = result.getData();
                    if (data.is(MallGiftGuard.Response.class)) {
                        MallGiftGuard.Response model1 = data.unpack(MallGiftGuard.Response.class);
                        model = new GuardianModel();
                        model.setDiamondPrice((int) model1.getDiamond());
                        model.setStepLength(model1.getStepLength());
                        model.setRank(model1.getRankNo());

                        model.setGuardInvisible(model1.getIsGuardInvisible());
                        model.setGuardRealUid(model1.getGuardRealUid());

                        MallGiftGuard.GuardUserInfo userInfo = model1.getGuardUserInfo();
                        // When the uid is 0, the user model and time left are left unset.
                        if (userInfo.getUid() != 0) {
                            BaseUserModel userModel = new BaseUserModel();
                            userModel.setUid(userInfo.getUid());
                            userModel.setAvatar(userInfo.getAvatar());
                            userModel.setGender(userInfo.getGender());
                            userModel.setGrade(userInfo.getGrade());
                            userModel.setUsername(userInfo.getUsername());
                            userModel.setUpliveCode(userInfo.getUpliveCode());
                            model.setTimeLeft(userInfo.getTimeLeft());

                            model.setUserModel(userModel);
                        }
                    }
                }

                return model;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Converts a shelf GiftInfo into the model subclass chosen by type, then copies the shared
     * fields. Type 6 gives WebpGiftModel unless LiveRoomUtils reports the id as built in. Type 9
     * gives ChestGiftModel, 12 gives WebpGiftModel with play times, 31 gives TreasureGiftModel,
     * and 23 or 24 give DecorGiftModel with host bill. Any other type becomes WebpGiftModel with
     * play times when show type is 3, else GiftModel. Thus type 12 is Webp by type, and type 5
     * with show type 3 is Webp by show type.
     */
    @NonNull
    public static GiftModel toGiftModel(MallGiftList.GiftInfo giftInfo) {
        // Webp 类型的礼物使用另一套资源
        boolean isWebp = false;
        GiftModel giftModel;
        int giftType = giftInfo.getType();//判断礼物类型
        if (giftType == 6) {
            if (!LiveRoomUtils.isBuiltInPokemon(giftInfo.getGiftId())) {
                giftModel = new WebpGiftModel();
                isWebp = true;
            } else {
                giftModel = new GiftModel();
            }
        } else if (giftType == 9) {
            giftModel = new ChestGiftModel();
        } else if (giftType == 12) {
            giftModel = new WebpGiftModel();
            isWebp = true;
            ((WebpGiftModel) giftModel).setPlayTimes(giftInfo.getPlayTimes());
        } else if (giftType == 31) {
            giftModel = new TreasureGiftModel();
        } else if (giftType == 24 || giftType == 23) {
            giftModel = new DecorGiftModel();
            ((DecorGiftModel) giftModel).setHostBill(giftInfo.getHostBill());
        } else {
            if (giftInfo.getShowType() == 3) {
                giftModel = new WebpGiftModel();
                isWebp = true;
                ((WebpGiftModel) giftModel).setPlayTimes(giftInfo.getPlayTimes());
            } else {
                giftModel = new GiftModel();
            }
        }
        giftModel.setGiftId(giftInfo.getGiftId());
        giftModel.setName(giftInfo.getName());
        giftModel.setIntro(giftInfo.getIntro());

        giftModel.setType(giftInfo.getType());
        giftModel.setPrice(giftInfo.getPrice());
        giftModel.setExperience(giftInfo.getExperience());
        giftModel.setCanCombo(giftInfo.getCanCombo());
        giftModel.setVersion(giftInfo.getVersion());
        giftModel.setOnLined(giftInfo.getOnLined());

        giftModel.setCountryCode(giftInfo.getCountryCode());
        giftModel.setLanguage(giftInfo.getLanguage());
        giftModel.setNeedLoad(giftInfo.getNeedLoad());
        giftModel.setShowType(giftInfo.getShowType());
        giftModel.setVipGrade(giftInfo.getVipGrade());

        // isWebp selects resource mode 1 for onResGift and 0 otherwise, so a built-in type 6 gift
        // uses mode 0.
        giftModel.setResourcesList(HttpResUtils.INSTANCE.onResGift(isWebp ? 1 : 0, giftInfo.getResourcesList()));

        giftModel.setTimeLimit(giftInfo.getTimeLimit());

        giftModel.setCanSendToAllUsers(giftInfo.getCanSendToAllUsers());
        giftModel.setProduceType(giftInfo.getProduceType());
        giftModel.setGuardLevel(giftInfo.getGuardLevel());

        giftModel.setGiftIds(giftInfo.getGiftIdsList());

        giftModel.setDelayTime(giftInfo.getDelayTime());
        giftModel.setBiggerRatio(giftInfo.getBiggerRatio());

        return giftModel;
    }

    /**
     * Copies six fields into a GoldGiftModel. The purchase fields are set afterwards by
     * parseGoldGiftLabels.
     */
    @NonNull
    public static GoldGiftModel toGoldGiftModel(MallGoldGiftList.GoldGiftInfo giftInfo) {
        GoldGiftModel giftModel = new GoldGiftModel();

        giftModel.setGiftId(giftInfo.getGiftId());
        giftModel.setName(giftInfo.getName());
        giftModel.setSmallUrl(giftInfo.getSmallUrl());
        giftModel.setBigUrl(giftInfo.getBigUrl());
        giftModel.setPrice(giftInfo.getPrice());
        giftModel.setCanCombo(giftInfo.getCanCombo());

        return giftModel;
    }

    /**
     * Converts a gift-to-mall GiftInfo, checking in a different order: type 12, then show type 3,
     * then types 23 and 24, then type 6. A type 23 gift with show type 3 therefore becomes
     * WebpGiftModel here, while toGiftModel makes it DecorGiftModel. The price goes to giftoPrice,
     * combo is always off, and Webp gifts use resource mode 2.
     */
    @NonNull
    public final GiftModel toGiftoGiftModel(GiftoMallGiftList.GiftInfo giftInfo) {
        GiftModel giftModel;
        // Webp 类型的礼物使用另一套资源
        boolean isWebp = false;
        int id = giftInfo.getType();

        if (id == 12) {
            giftModel = new WebpGiftModel();
            isWebp = true;
            ((WebpGiftModel) giftModel).setPlayTimes(giftInfo.getPlayTimes());
        } else if (giftInfo.getShowType() == 3) {
            giftModel = new WebpGiftModel();
            isWebp = true;
            ((WebpGiftModel) giftModel).setPlayTimes(giftInfo.getPlayTimes());
        } else if (giftInfo.getType() == 23 || giftInfo.getType() == 24) {
            giftModel = new DecorGiftModel();
            ((DecorGiftModel) giftModel).setHostBill(giftInfo.getHostBill());
        } else if (giftInfo.getType() == 6) {
            if (!LiveRoomUtils.isBuiltInPokemon(giftInfo.getGiftId())) {
                giftModel = new WebpGiftModel();
                isWebp = true;
            } else {
                giftModel = new GiftModel();
            }

        } else {
            giftModel = new GiftModel();
        }
        giftModel.setGiftId(giftInfo.getGiftId());
        giftModel.setName(giftInfo.getName());
        giftModel.setIntro(giftInfo.getIntro());
        giftModel.setType(giftInfo.getType());
        giftModel.setGiftoPrice(giftInfo.getPrice());
        giftModel.setExperience(giftInfo.getExperience());
        giftModel.setCanCombo(false);
        giftModel.setVersion(giftInfo.getVersion());
        giftModel.setOnLined(giftInfo.getOnLined());
        giftModel.setCountryCode(giftInfo.getCountryCode());
        giftModel.setLanguage(giftInfo.getLanguage());
        giftModel.setNeedLoad(giftInfo.getNeedLoad());
        giftModel.setShowType(giftInfo.getShowType());
        giftModel.setVipGrade(giftInfo.getVipGrade());
        giftModel.setGiftoResourcesList(HttpResUtils.INSTANCE.onResGifto(isWebp ? 2 : 0, giftInfo.getResourcesList()));

        giftModel.setTimeLimit(giftInfo.getTimeLimit());

        giftModel.setCanSendToAllUsers(giftInfo.getCanSendToAllUsers());
        giftModel.setProduceType(giftInfo.getProduceType());

        return giftModel;
    }

    /**
     * Parses the first-recharge offer and saves it; the expire time is scaled to milliseconds.
     * Status 1 with type 2 records a qualify statistics event. If the animation URL is also
     * non-empty, an existing local file replaces the URL and the model is saved again. Otherwise a
     * high-priority download starts, with a listener that gets this repository, the model and the
     * local path. The base response with the code is returned in both cases.
     */
    private Object parseFirstRechargeShow(Object response) {
        try {
            if (response != null && response instanceof ResultResponse.Result) {
                ResultResponse.Result result = (ResultResponse.Result) response;
                ResponseBaseModel baseResponse = new MallFirstRechargeShowResponse();
                baseResponse.setCode(result.getCode());
                if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                    Any data = result.getData();
                    if (data.is(MallUserFirstRechargeShow.Response.class)) {
                        MallUserFirstRechargeShow.Response response1 = data.unpack(MallUserFirstRechargeShow.Response.class);

                        FirstRechargeModel firstRechargeModel = new FirstRechargeModel(response1.getStatus(), response1.getType(), response1.getAdvancedAnimation(), response1.getExpireTime() * 1000L, response1.getCostVal());
                        Logger6.debug("getFirstRechargePackage", "response turn_table FirstRechargeModel = " + firstRechargeModel.toString());

                        if (firstRechargeModel.getStatus() == 1 && firstRechargeModel.getType() == 2) {
                            ClientStatisticsModel statisticsModel = new ClientStatisticsModel();
                            statisticsModel.setEventid("firstcharge_premium_qualify");
                            ClientStatisticsReporter.INSTANCE.saveStatistics(statisticsModel);
                        }
                        LiveConfigs.saveFirstRechargeModel(firstRechargeModel);

                        if (firstRechargeModel.getStatus() == 1 && firstRechargeModel.getType() == 2 && !TextUtils.isEmpty(firstRechargeModel.getAdvancedAnimation())) {
                            // The local path is the resource directory constant plus the key that
                            // NetworkUtils2.getPathKey builds from the URL. The download targets
                            // that same directory.
                            String localPath = StorageUtils.PENGPENG_RESOURCE_ENVIRONMENT + NetworkUtils2.getPathKey(firstRechargeModel.getAdvancedAnimation());
                            File check = new File(localPath);
                            if (check.exists()) {
                                firstRechargeModel.setAdvancedAnimation(localPath);
                                // Saved a second time so the stored model holds the local path
                                // instead of the URL.
                                LiveConfigs.saveFirstRechargeModel(firstRechargeModel);
                            } else {
                                CacheManager.INSTANCE.downloadUrlToCache(
                                        new Task()
                                                .setHighPriority(true)
                                                .setUrl(firstRechargeModel.getAdvancedAnimation())
                                                .setPath(StorageUtils.PENGPENG_RESOURCE_ENVIRONMENT)
                                                .setListener(new FirstRechargeDownloadListener(this, firstRechargeModel, localPath))
                                );
                            }
                        }
                    }
                }
                return baseResponse;
            }

        } catch (Exception e) {
            Logger6.exception(e);
        }
        return null;
    }

    /**
     * Returns null for any failure; the code is not passed on.
     */
    public static Object parseMallMountIndex(Object response) {
        try {
            if (response != null && response instanceof ResultResponse.Result) {
                ResultResponse.Result result = (ResultResponse.Result) response;
                if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                    Any data = result.getData();
                    if (data.is(MallMountMallIndex.Response.class)) {
                        MallMountMallIndex.Response indexResponse = data.unpack(MallMountMallIndex.Response.class);
                        return indexResponse;
                    }
                }
                return null;
            }
        } catch (Exception e) {
            Logger6.exception(e);
        }

        return null;
    }

    /**
     * Keeps the request and the code. The unpacked submit reply is attached only on success.
     */
    public static Object parseRechargeQuestSubmit(ActivityRechargeQuestSubmit.Request request, Object response) {
        try {
            if (response instanceof ResultResponse.Result) {
                RechargeTakeResponse baseResponse = new RechargeTakeResponse();
                ResultResponse.Result result = (ResultResponse.Result) response;
                baseResponse.setRequest(request);
                baseResponse.setCode(result.getCode());
                if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                    Any data = result.getData();
                    if (data.is(ActivityRechargeQuestSubmit.Response.class)) {
                        baseResponse.setResponse(data.unpack(ActivityRechargeQuestSubmit.Response.class));
                    }
                }
                return baseResponse;
            }
        } catch (Exception e) {
            Logger6.exception(e);
        }

        return null;
    }

    /**
     * Returns the unpacked quest info or null; the code is not passed on.
     */
    public static Object parseRechargeQuestInfo(Object response) {
        try {
            if (response instanceof ResultResponse.Result) {
                ResultResponse.Result result = (ResultResponse.Result) response;
                if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                    Any data = result.getData();
                    if (data.is(ActivityRechargeQuestInfo.Response.class)) {

                        return data.unpack(ActivityRechargeQuestInfo.Response.class);
                    }
                }
            }
        } catch (Exception e) {
            Logger6.exception(e);
        }
        return null;
    }

    /**
     * Keeps the code for any Result reply, and attaches the unpacked seven-day reply on success.
     */
    public static Object parseRechargeSevenDayResponse(Object response) {

        try {
            if (response instanceof ResultResponse.Result) {
                RechargeDayTakeResponse baseResponse = new RechargeDayTakeResponse();
                ResultResponse.Result result = (ResultResponse.Result) response;
                baseResponse.setCode(result.getCode());
                if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                    Any data = result.getData();
                    if (data.is(ActivityRechargeSevenDaySubmit.Response.class)) {
                        baseResponse.setResponse(data.unpack(ActivityRechargeSevenDaySubmit.Response.class));
                    }
                }
                return baseResponse;
            }
        } catch (Exception e) {
            Logger6.exception(e);
        }

        return null;
    }

    /**
     * Returns the unpacked guard status or null; the code is not passed on.
     */
    public static Object parseMountGuardStatus(Object response) {
        try {
            if (response != null && response instanceof ResultResponse.Result) {
                ResultResponse.Result result = (ResultResponse.Result) response;
                if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                    Any data = result.getData();
                    if (data.is(MallMountGuardStatus.Response.class)) {
                        MallMountGuardStatus.Response statusResponse = data.unpack(MallMountGuardStatus.Response.class);
                        return statusResponse;
                    }
                }
            }
        } catch (Exception e) {
            Logger6.exception(e);
        }
        return null;
    }

    /**
     * Writes into the caller's object and returns it. A non-Result reply or an exception gives
     * null, and the object keeps whatever was set before the failure.
     */
    public static Object fillGarageStatus(MountGarageStatus garageStatus, Object response) {
        try {
            if (response != null && response instanceof ResultResponse.Result) {
                ResultResponse.Result result = (ResultResponse.Result) response;
                garageStatus.setCode(result.getCode());
                if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                    Any data = result.getData();
                    if (data.is(MallMountGarageStatus.Response.class)) {
                        MallMountGarageStatus.Response statusResponse = data.unpack(MallMountGarageStatus.Response.class);
                        garageStatus.setResponse(statusResponse);
                    }
                }
                return garageStatus;
            }
        } catch (Exception e) {
            Logger6.exception(e);
        }
        return null;
    }

    /**
     * Same in-place pattern as fillGarageStatus, for the buy reply.
     */
    public static Object fillMountBuy(MountBuyModel buyModel, Object response) {
        try {
            if (response != null && response instanceof ResultResponse.Result) {
                ResultResponse.Result result = (ResultResponse.Result) response;
                buyModel.setCode(result.getCode());
                if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                    Any data = result.getData();
                    if (data.is(MallMountBuy.Response.class)) {
                        MallMountBuy.Response buyResponse = data.unpack(MallMountBuy.Response.class);
                        buyModel.setBuyResponse(buyResponse);
                    }
                }
                return buyModel;
            }
        } catch (Exception e) {
            Logger6.exception(e);
        }
        return null;
    }

    /**
     * Returns the unpacked query response or null; the code is not passed on.
     */
    public static Object parseCheckDiamondsQuery(Object response) {

        try {
            if (response != null && response instanceof ResultResponse.Result) {
                ResultResponse.Result result = (ResultResponse.Result) response;
                if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {

                    Any data = result.getData();
                    if (data.is(CheckDiamonds.QueryResponse.class)) {
                        CheckDiamonds.QueryResponse model = data.unpack(CheckDiamonds.QueryResponse.class);

                        return model;
                    }
                }
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the unpacked reply only on success. A decrypt failure is reported and followed by
     * LoginFlow.againToken with the same tag as the order path. Any other code is only reported.
     * Both failure paths give null.
     */
    public static Object parseWxEntrustValidate(Object response) {

        try {
            if (response instanceof ResultResponse.Result) {
                ResultResponse.Result result = (ResultResponse.Result) response;
                if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                    Any data = result.getData();
                    if (data.is(RechargeWxEntrustValidateEn.Response.class)) {

                        return data.unpack(RechargeWxEntrustValidateEn.Response.class);
                    }
                } else if (result.getCode() == ResultResponse.Code.SC_PARAMETER_DECRY_FAIL) {
                    GooglePayUtils.firebasePayError("WxValidate_" + result.getCode().getNumber(), "SC_PARAMETER_DECRY_FAIL");
                    LoginFlow.againToken(AppConfig.appContext, "PayOrder");
                } else {
                    GooglePayUtils.firebasePayError("WxValidate_" + result.getCode().getNumber(), "OTHER_ERROR " + result.getCode());

                }
            }
        } catch (Exception e) {
            Logger6.exception(e);
        }
        return null;
    }

    /**
     * Returns the unpacked user garage list or null; the code is not passed on.
     */
    public static Object parseUserMountGarageList(Object response) {
        try {
            if (response instanceof ResultResponse.Result) {
                ResultResponse.Result result = (ResultResponse.Result) response;
                if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                    Any data = result.getData();
                    if (data.is(MallUserMountGarageList.Response.class)) {
                        MallUserMountGarageList.Response garageList = data.unpack(MallUserMountGarageList.Response.class);
                        return garageList;
                    }
                }
                return null;
            }
        } catch (Exception e) {
            Logger6.exception(e);
        }
        return null;
    }

    /**
     * Returns a MallPointsConfigInfo for every Result reply, with the code and, on success, the
     * unpacked config.
     */
    public static Object parseRechargePointConfig(Object response) {
        try {
            if (response instanceof ResultResponse.Result) {
                ResultResponse.Result result = (ResultResponse.Result) response;
                MallPointsConfigInfo pointsConfigInfo = new MallPointsConfigInfo();
                pointsConfigInfo.setCode(result.getCode());
                if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    Any data = result.getData();
                    if (data.is(MallRechargePointConfig.Response.class)) {
                        MallRechargePointConfig.Response goldInfoResponse = data.unpack(MallRechargePointConfig.Response.class);
                        pointsConfigInfo.setResponse(goldInfoResponse);
                    }
                }
                return pointsConfigInfo;
            }
        } catch (Exception e) {
            Logger6.exception(e);
        }
        return null;
    }

    /**
     * Unlike the other parsers, this one checks the payload type without checking the code first,
     * so a matching payload is handled whatever the code. A commit value of 1 calls consume with
     * the receipt's purchase_data and data_signature. Errors inside that block are logged, and the
     * result is still returned with its code.
     */
    public static Object parsePointOrderValidate(MallPayPointOrderValidate.Request request, Object response) {
        try {

            if (response == null || !(response instanceof ResultResponse.Result)) {
                return null;
            }
            ResultResponse.Result result = (ResultResponse.Result) response;
            PayPointOrderResult orderResult = new PayPointOrderResult();
            Any data = result.getData();
            orderResult.setCode(result.getCode());
            try {
                if (data.is(MallPayPointOrderValidate.Response.class)) {
                    MallPayPointOrderValidate.Response resultResponse = data.unpack(MallPayPointOrderValidate.Response.class);
                    Logger6.debug("PPPay.Result", resultResponse.toString());

                    JsonObject receiptJson = new JsonParser().parse(request.getReceipt()).getAsJsonObject();
                    Logger6.debug("PPPay.MallValidate Google Points", receiptJson.toString());
                    if (resultResponse.getCommit() == 1) {
                        String signData = receiptJson.get("purchase_data").getAsString();
                        String signature = receiptJson.get("data_signature").getAsString();
                        Logger6.info("PPPay.MallValidate.Google Point consume");
                        GooglePayUtils.Companion.consume(signData, signature);
                    }
                    // The response field is assigned directly, after the consume step.
                    orderResult.response = resultResponse;
                }
            } catch (Exception e) {
                Logger6.info("PPPay.MallValidate.Google Point parse error " + e);

            }

            return orderResult;
        } catch (Exception e) {
            Logger6.info("PPPay.MallValidate.Google Point error " + e);
        }
        return null;
    }

    /**
     * Only logs. It is the error handler used by validatePayPointOrder.
     */
    public static void onPointNetError(Object response) {
        Logger6.info("point net error");
    }

    /**
     * Updates the stored balance when the reply says the reward was received. With game coins
     * enabled, type 0 sets diamonds, and type 1 sets game coins and passes a CoinsChangeEvent to
     * ReferenceUtil.release; other types change nothing. With game coins disabled, the value goes
     * to diamonds whatever the type. The unpacked model is returned whether or not anything was
     * received.
     */
    public static Object parseMemberDiamondsReceive(CheckDiamonds.Request request, Object response) {
        try {

            if (response != null && response instanceof ResultResponse.Result) {
                ResultResponse.Result result = (ResultResponse.Result) response;
                if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                    Any data = result.getData();
                    if (data.is(CheckDiamonds.Response.class)) {
                        CheckDiamonds.Response model = data.unpack(CheckDiamonds.Response.class);
                        if (model != null) {
                            if (model.getReceiveStatus()) {
                                if (DebugConfig2.isGameCoinEnabled()) {
                                    if (request.getType() == 0) {
                                        UserSession.setDiamond(model.getDiamondsalance(), "memberDiamondsReceive_response");
                                    } else if (request.getType() == 1) {
                                        UserSession.setGameCoins(model.getDiamondsalance());
                                        ReferenceUtil.release(new CoinsChangeEvent(model.getDiamondsalance()));
                                    }

                                } else {
                                    UserSession.setDiamond(model.getDiamondsalance(), "memberDiamondsReceive_response_2");
                                }
                            }
                            Logger6.info("Diamond be bound up with：memberDiamondsReceive diamond= " + model.getDiamondsalance() + ",receiveStatus=" + model.getReceiveStatus());
                        }
                        return model;
                    }
                }
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the result code for every Result reply. On success, the diamond total from the reply
     * is stored in UserSession.
     */
    public static Object parseMobileRewardResult(Object response) {
        try {

            if (response != null && response instanceof ResultResponse.Result) {
                ResultResponse.Result result = (ResultResponse.Result) response;
                if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                    Any data = result.getData();
                    if (data.is(ActivityBindphoneReward.Response.class)) {
                        ActivityBindphoneReward.Response model = data.unpack(ActivityBindphoneReward.Response.class);
                        if (model != null) {
                            UserSession.setDiamond(model.getDiamond(), "getMobileReward_response");
                            Logger6.info("Diamond be bound up with：getMobileReward diamond= " + model.getDiamond());
                        }
                    }
                }
                return result.getCode();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds config models only when the list exists, is non-empty and has a non-null first entry.
     * Otherwise it returns null, even on success.
     */
    private Object parseExchangeDiamondConfigs(Object response) {
        try {

            if (response != null && response instanceof ResultResponse.Result) {

                ResultResponse.Result result = (ResultResponse.Result) response;
                if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                    Any data = result.getData();
                    if (data.is(MallBillExchangeDiamondConfig.Response.class)) {
                        MallBillExchangeDiamondConfig.Response model = data.unpack(MallBillExchangeDiamondConfig.Response.class);
                        List<MallBillExchangeDiamondConfig.BillExchangeDiamondConfig> configs = model.getExchangeConfigsList();
                        if (configs != null && configs.size() > 0 && configs.get(0) != null) {
                            List<ExchangeDiamondConfigModel> models = new ArrayList<>();
                            for (MallBillExchangeDiamondConfig.BillExchangeDiamondConfig config : configs) {
                                ExchangeDiamondConfigModel configModel = new ExchangeDiamondConfigModel();
                                fillExchangeConfigModel(configModel, config);
                                models.add(configModel);
                            }

                            return models;
                        }
                    }

                }
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Only InvalidProtocolBufferException from unpack is caught; this method has no outer try. A
     * non-success code returns the model with only the code set.
     */
    public static Object parseExchangeDiamondResult(Object response) {

        if (response != null && response instanceof ResultResponse.Result) {
            ResultResponse.Result result = (ResultResponse.Result) response;
            ExchangeDiamondResultModel resultModel = new ExchangeDiamondResultModel();
            resultModel.setCode(result.getCode());
            if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                try {
                    Any data = result.getData();
                    if (data.is(MallBillExchangeDiamondResult.Response.class)) {
                        MallBillExchangeDiamondResult.Response response1 = data.unpack(MallBillExchangeDiamondResult.Response.class);
                        resultModel.setDiamond(response1.getDiamond());
                        resultModel.setBill(response1.getBill());
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }

            }

            return resultModel;
        }

        return null;
    }

    /**
     * Handles the exchange reply the same way as parseExchangeDiamondResult.
     */
    public static Object parseExchangeDiamondExchange(Object response) {

        if (response != null && response instanceof ResultResponse.Result) {
            ResultResponse.Result result = (ResultResponse.Result) response;
            ExchangeDiamondResultModel resultModel = new ExchangeDiamondResultModel();
            resultModel.setCode(result.getCode());
            if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                try {
                    Any data = result.getData();
                    if (data.is(MallBillExchangeDiamondExchange.Response.class)) {
                        MallBillExchangeDiamondExchange.Response response1 = data.unpack(MallBillExchangeDiamondExchange.Response.class);
                        resultModel.setDiamond(response1.getDiamond());
                        resultModel.setBill(response1.getBill());
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }

            }

            return resultModel;
        }

        return null;
    }

    /**
     * Fills the status fields, then the max and min from the withdraw rule.
     */
    private Object parseWithdrawStatus(Object response) {

        try {

            if (response != null && response instanceof ResultResponse.Result) {
                WithdrawStatusModel statusModel = new WithdrawStatusModel();

                ResultResponse.Result result = (ResultResponse.Result) response;
                statusModel.setCode(result.getCode());
                if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                    Any data = result.getData();
                    if (data.is(MallWithdrawStatus.Response.class)) {
                        MallWithdrawStatus.Response statusResponse = data.unpack(MallWithdrawStatus.Response.class);
                        WithdrawStatusOuterClass.WithdrawRule rule = statusResponse.getStatus().getWithdrawRule();
                        fillWithdrawStatus(statusModel, statusResponse.getStatus());
                        statusModel.setMaxValue(rule.getMaxValue());
                        statusModel.setMinValue(rule.getMinValue());
                    }
                }
                return statusModel;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same fields as parseWithdrawStatus, taken from the execute reply.
     */
    private Object parseWithdrawExecuteStatus(Object response) {

        try {

            if (response != null && response instanceof ResultResponse.Result) {

                WithdrawStatusModel statusModel = new WithdrawStatusModel();
                ResultResponse.Result result = (ResultResponse.Result) response;
                statusModel.setCode(result.getCode());
                if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                    Any data = result.getData();
                    if (data.is(MallWithdrawExecute.Response.class)) {
                        MallWithdrawExecute.Response executeResponse = data.unpack(MallWithdrawExecute.Response.class);

                        fillWithdrawStatus(statusModel, executeResponse.getStatus());
                        WithdrawStatusOuterClass.WithdrawRule rule = executeResponse.getStatus().getWithdrawRule();
                        statusModel.setMinValue(rule.getMinValue());
                        statusModel.setMaxValue(rule.getMaxValue());
                    }
                }
                return statusModel;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The result reply fills only the status fields; min and max stay unset.
     */
    private Object parseWithdrawResultStatus(Object response) {
        try {

            if (response != null && response instanceof ResultResponse.Result) {

                WithdrawStatusModel statusModel = new WithdrawStatusModel();

                ResultResponse.Result result = (ResultResponse.Result) response;
                statusModel.setCode(result.getCode());
                if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                    Any data = result.getData();
                    if (data.is(MallWithdrawResult.Response.class)) {
                        MallWithdrawResult.Response resultResponse = data.unpack(MallWithdrawResult.Response.class);
                        WithdrawStatusOuterClass.WithdrawStatus withdrawStatus = resultResponse.getStatus();
                        fillWithdrawStatus(statusModel, withdrawStatus);

                    }
                }
                return statusModel;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null when there are no records or the first record is null, even on success. Total,
     * currency and symbol come from the summary whose currency equals the first record's currency.
     * If several match the last one wins; if none match, these fields stay unset.
     */
    private Object parseWithdrawLongSummary(Object response) {

        try {

            if (response != null && response instanceof ResultResponse.Result) {
                RankData rankData = new RankData();
                ResultResponse.Result result = (ResultResponse.Result) response;
                rankData.setCode(result.getCode());
                if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                    Any data = result.getData();
                    if (data.is(MallWithdrawLongSummary.Response.class)) {
                        MallWithdrawLongSummary.Response statusResponse = data.unpack(MallWithdrawLongSummary.Response.class);

                        List<MallWithdrawLongSummary.WithdrawRecord> records = statusResponse.getRecordsList();

                        List<MallWithdrawLongSummary.WithdrawSummary> summaries = statusResponse.getSummaryList();
                        if (records == null || records.size() == 0 || records.get(0) == null) {
                            return null;
                        }
                        List<WithdrawRecordModel> recordModels = new ArrayList<>();
                        for (MallWithdrawLongSummary.WithdrawRecord record : records) {
                            WithdrawRecordModel model = new WithdrawRecordModel();
                            fillWithdrawRecord(model, record);

                            recordModels.add(model);
                        }

                        rankData.setModels(recordModels);
                        if (summaries != null && summaries.size() > 0) {

                            for (MallWithdrawLongSummary.WithdrawSummary summary : summaries) {
                                if (summary.getCurrency().equals(recordModels.get(0).getCurrency())) {
                                    rankData.setTotalMoney(summary.getTotalMoney());
                                    rankData.setCurrency(summary.getCurrency());
                                    rankData.setCurrencySymbol(summary.getCurrencySymbol());
                                }
                            }

                        }

                    }
                }
                return rankData;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Stores the request and the code. On success it also stores the diamond, the sender profile,
     * the target languages and the version.
     */
    private Object parseTransActionResponse(MallTranslateAction.Request request, Object response) {
        try {
            if (response != null && response instanceof ResultResponse.Result) {
                TransActionResponse transActionResponse = new TransActionResponse();
                ResultResponse.Result result = (ResultResponse.Result) response;
                transActionResponse.setCode(result.getCode());
                transActionResponse.setRequest(request);
                if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                    Any data = result.getData();
                    if (data.is(MallTranslateAction.Response.class)) {
                        MallTranslateAction.Response resultResponse = data.unpack(MallTranslateAction.Response.class);
                        transActionResponse.setDiamond(resultResponse.getDiamond());
                        ProfileModel profileModel = new ProfileModel();
                        fillProfileModel(resultResponse.getSendUserInfo(), profileModel);

                        transActionResponse.setProfileModel(profileModel);

                        transActionResponse.setTargetLanguages(resultResponse.getLanguageListList());

                        transActionResponse.setRVersion(resultResponse.getRVersion());
                    }
                }
                return transActionResponse;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Only the code is kept; the payload is not read.
     */
    public static Object parseWithdrawBindResponse(Object response) {
        try {
            if (response != null && response instanceof ResultResponse.Result) {
                ResponseBaseModel baseModel = new ResponseBaseModel();
                ResultResponse.Result result = (ResultResponse.Result) response;
                baseModel.setCode(result.getCode());
                return baseModel;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Caches the raw reply under CACHE_GOLD_GIFT plus the scene before converting it. The cache
     * therefore holds the server form even when conversion returns null for an empty label list.
     */
    private Object parseGoldGiftLabelList(MallGoldGiftLabelList.Request request, Object response) {
        try {
            if (response instanceof ResultResponse.Result) {
                GiftGoldLabelListResponse labelListResponse = new GiftGoldLabelListResponse();
                ResultResponse.Result result = (ResultResponse.Result) response;
                Logger6.debug("GoldGift", "getGiftGoldLabelList resultResponse code " + result.getCode());
                labelListResponse.setCode(result.getCode());
                if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                    Any data = result.getData();
                    if (data.is(MallGoldGiftLabelList.Response.class)) {
                        MallGoldGiftLabelList.Response labelResponse = data.unpack(MallGoldGiftLabelList.Response.class);
                        CacheManger.INSTANCE.saveCache(labelResponse, GiftCacheModel.CACHE_GOLD_GIFT + request.getScene(), mContext, "");
                        Logger6.debug("GoldGift", "getGiftGoldLabelList resultResponse unpack \n" + labelResponse);
                        List<GiftGoldLabelList> labelLists = parseGoldGiftLabels(labelResponse, request.getScene());
                        if (labelListResponse.getGiftGoldLabelLists() != null) {
                            Logger6.debug("GoldGift", " gold gift data :  " + labelListResponse.getGiftGoldLabelLists().size());
                        }
                        labelListResponse.setGiftGoldLabelLists(labelLists);
                    }
                }
                return labelListResponse;
            }
        } catch (Exception e) {
            Logger6.exception(e);
            Logger6.debug("GoldGift", "getGiftGoldLabelList error " + e.getMessage());
        }
        return null;
    }

    /**
     * A success reply fills the balance, bill, sender, flags, red packets and received gifts. A
     * balance-not-enough reply still carries a payload, and only its balance is copied.
     */
    public static Object parseGiftoRoomSendResponse(Object response) {
        try {
            if (response != null && response instanceof ResultResponse.Result) {
                GiftBuyResponse giftBuyResponse = new GiftBuyResponse();
                ResultResponse.Result result = (ResultResponse.Result) response;
                giftBuyResponse.setCode(result.getCode());
                if (ResultResponse.Code.GIFTO_MALL_REQUEST_SUCCESS == result.getCode()) {
                    Any data = result.getData();
                    if (data.is(GiftoMallGiftRoomSend.Response.class)) {
                        GiftoMallGiftRoomSend.Response giftResponse = data.unpack(GiftoMallGiftRoomSend.Response.class);
                        giftBuyResponse.setGtoBalance(giftResponse.getGtoBalance());
                        giftBuyResponse.setHostAccBill(giftResponse.getHostAccBill());
                        giftBuyResponse.setUserInfo(giftResponse.getSendUserInfo());
                        giftBuyResponse.setFirstSendValuableGift(giftResponse.getFirstSendValuableGift());
                        giftBuyResponse.setUserInvisible(giftResponse.getIsUserInvisible());
                        giftBuyResponse.setGifToRedPackInfos(giftResponse.getBatchedRedPacketInfosList());

                        //抽奖礼物结果
                        if (AppUtils.isListNotEmpty(giftResponse.getReceiveGiftsList())) {
                            List<ReceiveGiftModel> list = new ArrayList<>();
                            for (ReceiveGiftOuterClass.ReceiveGift gift : giftResponse.getReceiveGiftsList()) {
                                ReceiveGiftModel giftModel = new ReceiveGiftModel();
                                giftModel.setAmount(gift.getAmount());
                                giftModel.setGiftId(gift.getGiftId());
                                list.add(giftModel);
                            }
                            giftBuyResponse.setModels(list);
                        }
                    }
                } else if (ResultResponse.Code.GIFTO_MALL_GTO_BALANCE_NOT_ENOUGH == result.getCode()) {
                    Any data = result.getData();
                    if (data.is(GiftoMallGiftRoomSend.Response.class)) {
                        giftBuyResponse.setGtoBalance(data.unpack(GiftoMallGiftRoomSend.Response.class).getGtoBalance());
                    }
                }
                return giftBuyResponse;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The single-target send copies fewer fields than the room send, and stores the sender through
     * setGiftoUserInfo.
     */
    public static Object parseGiftoSendResponse(Object response) {
        try {
            if (response != null && response instanceof ResultResponse.Result) {
                GiftBuyResponse giftBuyResponse = new GiftBuyResponse();
                ResultResponse.Result result = (ResultResponse.Result) response;
                giftBuyResponse.setCode(result.getCode());
                if (ResultResponse.Code.GIFTO_MALL_REQUEST_SUCCESS == result.getCode()) {
                    Any data = result.getData();
                    if (data.is(GiftoMallGiftSend.Response.class)) {
                        GiftoMallGiftSend.Response giftResponse = data.unpack(GiftoMallGiftSend.Response.class);
                        giftBuyResponse.setGtoBalance(giftResponse.getGtoBalance());
                        giftBuyResponse.setHostAccBill(giftResponse.getHostAccBill());
                        giftBuyResponse.setGiftoUserInfo(giftResponse.getSendUserInfo());
                        giftBuyResponse.setFirstSendValuableGift(giftResponse.getFirstSendValuableGift());
                        giftBuyResponse.setUserInvisible(giftResponse.getIsUserInvisible());
                    }
                } else if (ResultResponse.Code.GIFTO_MALL_GTO_BALANCE_NOT_ENOUGH == result.getCode()) {
                    Any data = result.getData();
                    if (data.is(GiftoMallGiftSend.Response.class)) {
                        giftBuyResponse.setGtoBalance(data.unpack(GiftoMallGiftSend.Response.class).getGtoBalance());
                    }
                }
                return giftBuyResponse;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Keeps the code for every Result reply, and attaches the unpacked prop use reply on success.
     */
    public static Object parsePropUseResponse(Object response) {
        try {
            if (response != null && response instanceof ResultResponse.Result) {
                PropUseResponse propUseResponse = new PropUseResponse();
                ResultResponse.Result result = (ResultResponse.Result) response;
                propUseResponse.setCode(result.getCode());
                if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                    Any data = result.getData();
                    if (data.is(PackPropUse.Response.class)) {
                        propUseResponse.setResponse(data.unpack(PackPropUse.Response.class));
                    }
                }
                return propUseResponse;
            }
        } catch (Exception e) {
            Logger6.exception(e);
        }
        return null;
    }

    public static Object parseGiftoBalance(Object response) {
        try {
            if (response != null && response instanceof ResultResponse.Result) {
                ResultResponse.Result result = (ResultResponse.Result) response;
                if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                    Any data = result.getData();
                    if (data.is(GiftoMallBalanceInfo.Response.class)) {
                        return data.unpack(GiftoMallBalanceInfo.Response.class);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the unpacked garage list or null; the code is not passed on.
     */
    public static Object parseMountGarageList(Object response) {
        try {
            if (response != null && response instanceof ResultResponse.Result) {
                ResultResponse.Result result = (ResultResponse.Result) response;
                if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                    Any data = result.getData();
                    if (data.is(MallMountGarageList.Response.class)) {
                        MallMountGarageList.Response garageList = data.unpack(MallMountGarageList.Response.class);
                        return garageList;
                    }
                }
                return null;
            }
        } catch (Exception e) {
            Logger6.exception(e);
        }
        return null;
    }


    /**
     * Converts each channel's encrypted configs and returns null for a null or empty map. Empty
     * keys and channels with no configs are skipped, so they do not appear in the result. Each
     * model's pay type is its channel key, set after the model is added to the list.
     */
    public final Map<String, List<RechargeConfigModel>> buildRechargeConfigMap(Map<String, RechargePageEn.RechargeConfigList> rechargeConfigListMap, ResponseCallbacks.ResponseHolder holder) {

        Map<String, List<RechargeConfigModel>> rechargeConfigMap = null;

        if (rechargeConfigListMap != null && rechargeConfigListMap.size() > 0) {
            rechargeConfigMap = new HashMap<>();
            for (String key : rechargeConfigListMap.keySet()) {

                List<RechargeConfigModel> models = new ArrayList<>();
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                RechargePageEn.RechargeConfigList rechargeConfigList = rechargeConfigListMap.get(key);
                List<RechargePageEn.RechargeConfig> rechargeConfigs = rechargeConfigList.getRechargeConfigListList();
                if (rechargeConfigs == null || rechargeConfigs.size() == 0) {
                    continue;
                }
                for (RechargePageEn.RechargeConfig config : rechargeConfigs) {
                    RechargeConfigModel configModel = new RechargeConfigModel();
                    fillRechargeConfigModel(configModel, config, holder);

                    models.add(configModel);
                    configModel.setPayType(key);

                }
                rechargeConfigMap.put(key, models);
            }
        }
        return rechargeConfigMap;
    }

    /**
     * Decryption sits in a try. The config id is always decrypted; the product ids only when their
     * encrypted strings are non-empty. If decryption throws, the ids set so far remain, and the
     * plain fields below are still copied.
     */
    public final void fillRechargeConfigModel(RechargeConfigModel configModel, RechargePageEn.RechargeConfig rechargeConfig, ResponseCallbacks.ResponseHolder holder) {
        try {
            configModel.setConfigId(ThirdPayBaseUtil.decry(rechargeConfig.getConfigIdEn(), holder));
            if (!TextUtils.isEmpty(rechargeConfig.getPayIdEn())) {
                configModel.setProductId(ThirdPayBaseUtil.decry(rechargeConfig.getPayIdEn(), holder));
            }

            if (!TextUtils.isEmpty(rechargeConfig.getPayIdDiscountEn())) {
                configModel.setProductDiscountId(ThirdPayBaseUtil.decry(rechargeConfig.getPayIdDiscountEn(), holder));
            }
            if (DebugConfig2.isDebug()) {
                Logger6.debug("MallDaoBaseImpl", "parseMallRechargeConfig 解密 " + configModel.getConfigIdEn() + " thirdId " + configModel.getProductId());
            }

        } catch (Exception e) {
            Logger6.exception(e);
        }
        configModel.setDescription(rechargeConfig.getDescription());
        configModel.setAmount(rechargeConfig.getAmount());
        configModel.setIcon(rechargeConfig.getIcon());
        configModel.setMoney(rechargeConfig.getMoney());
        configModel.setType(rechargeConfig.getType());
        configModel.setCurrency(rechargeConfig.getCurrency());
        configModel.setCurrencySymbol(rechargeConfig.getCurrencySymbol());
        configModel.setResidue(rechargeConfig.getResidue());
        configModel.setLabel(rechargeConfig.getLabel());
        configModel.setAmountDiscount(rechargeConfig.getAmountDiscount());
        configModel.setExtraAmount(rechargeConfig.getExtraAmount());
    }

    /**
     * Copies the sender's identity, grade and auth fields into the given profile model.
     */
    public final void fillProfileModel(BaseUserInfoOuterClass.BaseUserInfo userInfo, ProfileModel model) {
        model.setUid(userInfo.getUid());
        model.setUsername(userInfo.getUsername());
        model.setUpliveCode(userInfo.getUpliveCode());
        model.setAvatar(userInfo.getAvatar());
        model.setGender(userInfo.getGender());
        model.setSignature(userInfo.getSignature());
        model.setGrade(userInfo.getGrade());
        model.setOfficialAuth(userInfo.getOfficialAuth());
        model.setOfficialAuthContent(userInfo.getOfficialAuthContent());
        model.setQualityAuth(userInfo.getQualityAuth());
    }

    /**
     * Copies the banner fields onto the given model; the id comes from getMetabaseId.
     */
    public final void fillBannerModel(BannerModel bannerModel, BannerInfoOuterClass.BannerInfo info) {
        bannerModel.setImage(info.getImages());

        bannerModel.setRank(info.getRank());

        bannerModel.setEndTime(info.getEndTime());
        bannerModel.setJump(info.getJump());
        bannerModel.setType(info.getType());
        bannerModel.setActiveBeginTime(info.getActiveBeginTime());
        bannerModel.setActiveEndTime(info.getActiveEndTime());


        bannerModel.setActiveLabel(info.getActiveLabel());

        bannerModel.setDetailType(info.getDetailType());
        bannerModel.setId(info.getMetabaseId());

    }

    /**
     * Copies the shared status fields. The rule limits are set separately by the callers that use
     * them.
     */
    public final void fillWithdrawStatus(WithdrawStatusModel statusModel, WithdrawStatusOuterClass.WithdrawStatus withdrawStatus) {
        statusModel.setBill(withdrawStatus.getBill());
        statusModel.setDiamond(withdrawStatus.getDiamond());
        statusModel.setTodayAlreadyCount(withdrawStatus.getTodayAlreadyCount());
        statusModel.setTodayAlreadyMoney(withdrawStatus.getTodayAlreadyMoney());
        statusModel.setTotalLeftMoney(withdrawStatus.getTotalLeftMoney());
        statusModel.setTodayLeftMoney(withdrawStatus.getTodayLeftMoney());
        statusModel.setTimesPerDay(withdrawStatus.getTimesPerDay());
        statusModel.setQuotaPerDay(withdrawStatus.getQuotaPerDay());

        statusModel.setRatio(withdrawStatus.getRatio());
        statusModel.setHasBindWechat(withdrawStatus.getHasBindWechat());
        statusModel.setCurrency(withdrawStatus.getCurrency());

        statusModel.setRate(withdrawStatus.getRate());
        statusModel.setHasBindPayPal(withdrawStatus.getHasBindPayPal());

        statusModel.setBindOpenid(withdrawStatus.getBindOpenid());
        statusModel.setWithdrawType(withdrawStatus.getWithdrawType());
        statusModel.setCurrencySymbol(withdrawStatus.getCurrencySymbol());

        statusModel.setH5WithdrawUrl(withdrawStatus.getH5WithdrawUrl());

    }

    public final void fillWithdrawRecord(WithdrawRecordModel model, MallWithdrawLongSummary.WithdrawRecord record) {

        model.setStatus(record.getBill());
        model.setMoney(record.getMoney());
        model.setCurrency(record.getCurrency());
        model.setFee(record.getCreateTime());

        model.setRate(record.getTradeStatus());
        model.setCurrencySymbol(record.getCurrencySymbol());

    }

    public final void fillExchangeConfigModel(ExchangeDiamondConfigModel exchangeConfigModel, MallBillExchangeDiamondConfig.BillExchangeDiamondConfig config) {
        exchangeConfigModel.setCoinPrice(config.getConfigId());
        exchangeConfigModel.setDescription(config.getDescription());
        exchangeConfigModel.setAmount(config.getBill());
        exchangeConfigModel.setDiamond(config.getDiamond());
        exchangeConfigModel.setIcon(config.getIcon());
    }

    /**
     * Passes null as the error listener; only success is supplied.
     */
    @Override
    public void getRechargePointConfig(MallRechargePointConfig.Request request, ResponseCallbacks.SuccessListener<MallPointsConfigInfo> success) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getMallPointsConfigUrl(), response -> parseRechargePointConfig(response), success, null);

    }

    /**
     * Parsed by parseMountGuardStatus, which returns the unpacked status or null.
     */
    @Override
    public void getMountGuardStatus(MallMountGuardStatus.Request request, ResponseCallbacks.SuccessListener<MallMountGuardStatus.Response> success, ResponseCallbacks.ErrorListener error) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getMallMountGuardStatusUrl(), response -> parseMountGuardStatus(response), success, error);

    }

    /**
     * Parsed by parseUserMountGarageList, which returns the unpacked list or null.
     */
    @Override
    public void getUserMountGarageList(MallUserMountGarageList.Request request, ResponseCallbacks.SuccessListener<MallUserMountGarageList.Response> success, ResponseCallbacks.ErrorListener error) {

        HttpRequests.sendRequest(mContext, request, APIConfigs.getMallUserMountGarageListUrl(), response -> parseUserMountGarageList(response), success, error);

    }

}
