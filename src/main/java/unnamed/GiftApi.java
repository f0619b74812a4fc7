/*
 * Declares the gift, emoji, pack, recharge-activity, lucky-gift, silver-gift, translation and
 * mount operations that a caller can request. Every member except parseGoldGiftLabels returns
 * void. Each of those reports its outcome through two listeners: a
 * ResponseCallbacks.SuccessListener typed to the response model, and a
 * ResponseCallbacks.ErrorListener. Most members take a generated Request message as input. Several
 * response models are shared. GiftBuyResponse comes back from most send and confirm calls, so one
 * success handler can serve all of them. The interface itself fixes no order between calls.
 */
package unnamed;

import com.ixdevex.uplive.live.model.GiftBannerResponse;
import com.ixdevex.uplive.live.model.GiftBuyResponse;
import com.ixdevex.uplive.live.model.GiftGoldLabelList;
import com.ixdevex.uplive.live.model.GiftGoldLabelListResponse;
import com.ixdevex.uplive.live.model.GiftListResponse;
import com.ixdevex.uplive.live.model.GuardianModel;
import com.ixdevex.uplive.live.model.HostGiftListResponse;
import com.ixdevex.uplive.live.model.LiveGiftRequest;
import com.ixdevex.uplive.live.model.MallPropUseResponse;
import com.ixdevex.uplive.live.model.PackListResponse;
import com.ixdevex.uplive.live.model.PropUseResponse;
import com.ixdevex.uplive.live.model.RechargeDayTakeResponse;
import com.ixdevex.uplive.live.model.RechargeTakeResponse;
import com.ixdevex.uplive.live.model.TransActionResponse;
import com.ixdevex.uplive.live.model.VideoGiftBuyResponse;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.ActivityRechargeQuestInfo;
import com.ixdevex.uplive.proto.ActivityRechargeQuestSubmit;
import com.ixdevex.uplive.proto.ActivityRechargeSevenDaySubmit;
import com.ixdevex.uplive.proto.MallEmojiList;
import com.ixdevex.uplive.proto.MallEmojiSend;
import com.ixdevex.uplive.proto.MallGiftGuard;
import com.ixdevex.uplive.proto.MallGiftLabelListSimple;
import com.ixdevex.uplive.proto.MallGiftList;
import com.ixdevex.uplive.proto.MallGiftListHost;
import com.ixdevex.uplive.proto.MallGiftSend;
import com.ixdevex.uplive.proto.MallGiftSendResult;
import com.ixdevex.uplive.proto.MallGiftSmallVideoSend;
import com.ixdevex.uplive.proto.MallGoldGiftLabelList;
import com.ixdevex.uplive.proto.MallMountList;
import com.ixdevex.uplive.proto.MallMultiGiftBatchSend;
import com.ixdevex.uplive.proto.MallMultiGiftSend;
import com.ixdevex.uplive.proto.MallMultiGoldGiftBatchSend;
import com.ixdevex.uplive.proto.MallTranslateAction;
import com.ixdevex.uplive.proto.PackGiftSend;
import com.ixdevex.uplive.proto.PackGiftSendResult;
import com.ixdevex.uplive.proto.PackInfoValid;
import com.ixdevex.uplive.proto.PackPropUse;
import com.ixdevex.uplive.proto.gift.GiftoMallBalanceInfo;
import com.ixdevex.uplive.proto.gift.GiftoMallGiftRoomSend;
import com.ixdevex.uplive.proto.gift.GiftoMallGiftSend;
import com.ixdevex.uplive.proto.up_gift.GiftLuckyGiftBingoProgress;
import com.ixdevex.uplive.proto.up_gift.GiftSilverSend;

import java.util.List;

public interface GiftApi {

    /**
     * Reports a GiftListResponse, the same model as getAllGifts and getGiftLabelsSimple, so one
     * listener type can handle all three lists.
     */
    void getGiftList(MallGiftList.Request request, ResponseCallbacks.SuccessListener<GiftListResponse> callback, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Takes no request message at all; only the two listeners are passed.
     */
    void getAllGifts(ResponseCallbacks.SuccessListener<GiftListResponse> callback, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Unlike the other send methods, this takes a url string alongside the request message; the
     * result arrives as a GiftBuyResponse.
     */
    void sendGiftToUser(MallGiftSend.Request request, String url, ResponseCallbacks.SuccessListener<GiftBuyResponse> callback, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Takes a LiveGiftRequest model instead of a generated request message, yet reports the same
     * GiftBuyResponse as the other gift sends.
     */
    void sendLiveGift(LiveGiftRequest request, ResponseCallbacks.SuccessListener<GiftBuyResponse> callback, ResponseCallbacks.ErrorListener errorListener);

    /**
     * The success listener receives the raw MallEmojiSend.Response message rather than an app-side
     * model.
     */
    void sendEmoji(MallEmojiSend.Request request, ResponseCallbacks.SuccessListener<MallEmojiSend.Response> callback, ResponseCallbacks.ErrorListener errorListener);

    /**
     * A pack gift send reports the same GiftBuyResponse as a regular gift send.
     */
    void sendPackGift(PackGiftSend.Request request, ResponseCallbacks.SuccessListener<GiftBuyResponse> callback, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Takes a PackGiftSendResult request and reports a GiftBuyResponse like sendPackGift; the
     * interface does not force the two into any order.
     */
    void confirmPackGift(PackGiftSendResult.Request request, ResponseCallbacks.SuccessListener<GiftBuyResponse> callback, ResponseCallbacks.ErrorListener errorListener);
    /**
     * 活动领取.
     */
    void submitRechargeQuest(ActivityRechargeQuestSubmit.Request request, final ResponseCallbacks.SuccessListener<RechargeTakeResponse> callback, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Uses its own response model, RechargeDayTakeResponse, distinct from the RechargeTakeResponse
     * of submitRechargeQuest.
     */
    void submitSevenDayRecharge(ActivityRechargeSevenDaySubmit.Request request, ResponseCallbacks.SuccessListener<RechargeDayTakeResponse> callback, ResponseCallbacks.ErrorListener errorListener);


    /**
     * 获取直播间礼物列表.
     */
    void getGiftLabelsSimple(boolean dynamic, MallGiftLabelListSimple.Request request, ResponseCallbacks.SuccessListener<GiftListResponse> callback, ResponseCallbacks.ErrorListener errorListener);

    /**
     * 活动领取info
     */
    void getRechargeQuestInfo(ActivityRechargeQuestInfo.Request request, ResponseCallbacks.SuccessListener<ActivityRechargeQuestInfo.Response> callback, ResponseCallbacks.ErrorListener errorListener);

    /**
     * 获取礼物小图标
     */
    void getGiftBanner(long hostId, ResponseCallbacks.SuccessListener<GiftBannerResponse> callback, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Delivers the raw MallEmojiList.Response message to the success listener.
     */
    void getEmojiList(MallEmojiList.Request request, ResponseCallbacks.SuccessListener<MallEmojiList.Response> callback, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Reports a HostGiftListResponse instead of the GiftListResponse used by the other gift list
     * calls.
     */
    void getHostGiftList(MallGiftListHost.Request request, ResponseCallbacks.SuccessListener<HostGiftListResponse> callback, ResponseCallbacks.ErrorListener errorListener);

    /**
     * A multi-gift send reports the same GiftBuyResponse as a single send.
     */
    void sendMultiGift(MallMultiGiftSend.Request request, ResponseCallbacks.SuccessListener<GiftBuyResponse> callback, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Fetches the gold gift labels asynchronously; parseGoldGiftLabels turns a raw response of
     * this kind into a list.
     */
    void getGoldGiftLabels(MallGoldGiftLabelList.Request request, ResponseCallbacks.SuccessListener<GiftGoldLabelListResponse> callback, ResponseCallbacks.ErrorListener errorListener);

    /**
     * The only member that returns a value directly instead of reporting through listeners; it
     * converts a gold label response into a list, given an int pos.
     */
    List<GiftGoldLabelList> parseGoldGiftLabels(MallGoldGiftLabelList.Response response, int pos);

    /**
     * Reports a PackListResponse, the same model as getPackList.
     */
    void validatePackInfo(PackInfoValid.Request req, ResponseCallbacks.SuccessListener<PackListResponse> callback, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Takes a MallGiftSendResult request and reports a GiftBuyResponse.
     */
    void confirmGiftSend(MallGiftSendResult.Request req, ResponseCallbacks.SuccessListener<GiftBuyResponse> callback, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Delivers a GuardianModel to the success listener.
     */
    void getGuardian(final MallGiftGuard.Request request, final ResponseCallbacks.SuccessListener<GuardianModel> callback, final ResponseCallbacks.ErrorListener errorListener);

    /**
     * A batch gold send reports a GiftBuyResponse like the single sends do.
     */
    void sendBatchGoldGift(MallMultiGoldGiftBatchSend.Request req, ResponseCallbacks.SuccessListener<GiftBuyResponse> callback, ResponseCallbacks.ErrorListener errorListener);

    /**
     * A batch multi-gift send also reports a GiftBuyResponse.
     */
    void sendBatchMultiGift(MallMultiGiftBatchSend.Request request, ResponseCallbacks.SuccessListener<GiftBuyResponse> callback, ResponseCallbacks.ErrorListener errorListener);

    /**
     * The only gift send that reports a VideoGiftBuyResponse.
     */
    void sendSmallVideoGift(MallGiftSmallVideoSend.Request req, ResponseCallbacks.SuccessListener<VideoGiftBuyResponse> callback, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Delivers the raw GiftoMallBalanceInfo.Response message.
     */
    void getBalanceInfo(GiftoMallBalanceInfo.Request req, ResponseCallbacks.SuccessListener<GiftoMallBalanceInfo.Response> callback, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Takes a GiftoMallGiftSend request and reports a GiftBuyResponse.
     */
    void sendMallGift(GiftoMallGiftSend.Request request, ResponseCallbacks.SuccessListener<GiftBuyResponse> callback, ResponseCallbacks.ErrorListener errorListener);

    /**
     * The room variant of sendMallGift, with the same GiftBuyResponse result.
     */
    void sendRoomGift(GiftoMallGiftRoomSend.Request request, ResponseCallbacks.SuccessListener<GiftBuyResponse> callback, ResponseCallbacks.ErrorListener errorListener);

    //=== pack ===

    void getPackList(ResponseCallbacks.SuccessListener<PackListResponse> callback, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Reports a PropUseResponse, which differs from the MallPropUseResponse of usePropFromMall.
     */
    void usePackProp(PackPropUse.Request request, ResponseCallbacks.SuccessListener<PropUseResponse> callback, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Takes no request message; only the listeners are passed.
     */
    void usePropFromMall(ResponseCallbacks.SuccessListener<MallPropUseResponse> callback, ResponseCallbacks.ErrorListener errorListener);

    //=== pack ===

    void sendGiftBase(MallGiftSend.Request request, ResponseCallbacks.SuccessListener<ResponseBaseModel> callback, ResponseCallbacks.ErrorListener errorListener);

    //=== lucky gift ===
    void getLuckyGiftProgress(GiftLuckyGiftBingoProgress.Request request, ResponseCallbacks.SuccessListener<GiftLuckyGiftBingoProgress.Response> callback, ResponseCallbacks.ErrorListener errorListener);
    // lucky gift ===

    //=== silver gift ===
    void sendSilverGift(GiftSilverSend.Request request, ResponseCallbacks.SuccessListener<GiftBuyResponse> callback, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Reports a TransActionResponse for the given MallTranslateAction request.
     */
    void translateAction(MallTranslateAction.Request request, ResponseCallbacks.SuccessListener<TransActionResponse> callback, ResponseCallbacks.ErrorListener errorListener);

    //=== mount ===
    void getMountList(ResponseCallbacks.SuccessListener<MallMountList.Response> callback, ResponseCallbacks.ErrorListener errorListener);
    // mount ===

}
