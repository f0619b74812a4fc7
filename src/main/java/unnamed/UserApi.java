/*
 * Declares asynchronous request methods: each takes a success listener and an error listener from
 * ResponseCallbacks and returns nothing. Most also take a proto Request, while a few take a bare
 * id or no input at all. Some listeners receive app model types and others the proto's own
 * Response. reportUserActive is the one method with a body: it builds its request from
 * UserSession, sends it through HttpRequests to the app-start address, and narrows the
 * ResultResponse.Result to a ResponseBaseModel that holds just the code.
 */
package unnamed;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.live.model.LiveShareResponse;
import com.ixdevex.uplive.live.model.LuckyGiftProgressResponse;
import com.ixdevex.uplive.live.model.RedPacketResponse;
import com.ixdevex.uplive.live.model.RoomInfoResponse;
import com.ixdevex.uplive.live.model.RoomUserListResponse;
import com.ixdevex.uplive.live.model.SendstiveResponse;
import com.ixdevex.uplive.live.model.ShareActivityResponse;
import com.ixdevex.uplive.live.model.ShareResponse;
import com.ixdevex.uplive.live.model.ShareRewardModel;
import com.ixdevex.uplive.live.model.json.LiveStackCakeModel;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.net.HttpRequests;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.ActivityShareDiamond;
import com.ixdevex.uplive.proto.LiveShare;
import com.ixdevex.uplive.proto.LiveShareChannel;
import com.ixdevex.uplive.proto.MallLuckyGift680MyTop;
import com.ixdevex.uplive.proto.RechargeAccumulateRechargeShow;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RedpacketNormalTake;
import com.ixdevex.uplive.proto.RoomAdminDisabledAnchor;
import com.ixdevex.uplive.proto.RoomAdminShutup;
import com.ixdevex.uplive.proto.RoomCommonUserlist;
import com.ixdevex.uplive.proto.RoomNormalInfoGet;
import com.ixdevex.uplive.proto.SensitiveWordsList;
import com.ixdevex.uplive.proto.UrlShortener;
import com.ixdevex.uplive.proto.UserAppStart;
import com.ixdevex.uplive.proto.UserShareReward;
import com.ixdevex.uplive.proto.account.AddedProfileGet;
import com.ixdevex.uplive.proto.activity.StarlightChallengeConf;
import com.ixdevex.uplive.proto.fans.FansPopularRankInfo;
import com.ixdevex.uplive.proto.gift.GiftoRedpacketNormalTake;
import com.ixdevex.uplive.proto.mall.MallDiamondExchangeCoin;
import com.ixdevex.uplive.proto.mall.MallDiamondExchangeCoinConfig;

/**
 * The live room's user-side requests (room info, red packets, shares, admin actions, gift
 * progress); LiveRoomRepository implements them.
 */
public interface UserApi {

    /**
     * Results come back only through the two listeners, never as a return value; here the success
     * value is the proto's own Response type, not a converted model.
     */
    void getRechargeAccumulate(RechargeAccumulateRechargeShow.Request request, ResponseCallbacks.SuccessListener<RechargeAccumulateRechargeShow.Response> listener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * The listener gets RoomInfoResponse, an app model type, rather than the Response message of
     * RoomNormalInfoGet.
     */
    void getRoomInfo(RoomNormalInfoGet.Request request, ResponseCallbacks.SuccessListener<RoomInfoResponse> listener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * This call and giftRedPacket both deliver RedPacketResponse, so one success handler can serve
     * both, although their request types differ.
     */
    void takeRedPacket(RedpacketNormalTake.Request request, ResponseCallbacks.SuccessListener<RedPacketResponse> listener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Takes the anchor's uid as a plain long instead of a request message.
     */
    void getFansPopularRank(long anchorUid, ResponseCallbacks.SuccessListener<FansPopularRankInfo.Response> listener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Has no request argument, so the implementation alone decides what is sent.
     */
    void getLuckyGiftProgress(ResponseCallbacks.SuccessListener<LuckyGiftProgressResponse> listener, ResponseCallbacks.ErrorListener errorListener);

    void getSensitiveWords(SensitiveWordsList.Request request, ResponseCallbacks.SuccessListener<SendstiveResponse> listener, ResponseCallbacks.ErrorListener errorListener);

    void getRoomUserList(RoomCommonUserlist.Request request, ResponseCallbacks.SuccessListener<RoomUserListResponse> listener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Admin actions report only a ResponseBaseModel, the same type that muteUserAsAdmin delivers.
     */
    void disableAnchorAsAdmin(RoomAdminDisabledAnchor.Request request, ResponseCallbacks.SuccessListener<ResponseBaseModel> listener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Keyed by a bare room id rather than a request message.
     */
    void getLiveStackCake(long roomId, ResponseCallbacks.SuccessListener<LiveStackCakeModel> listener, ResponseCallbacks.ErrorListener errorListener);

    void getLuckyGift680MyTop(ResponseCallbacks.SuccessListener<MallLuckyGift680MyTop.Response> listener, ResponseCallbacks.ErrorListener errorListener);

    void getStarlightChallengeConf(StarlightChallengeConf.Request request, ResponseCallbacks.SuccessListener<StarlightChallengeConf.Response> listener, ResponseCallbacks.ErrorListener errorListener);

    void getShareChannel(LiveShareChannel.Request request, ResponseCallbacks.SuccessListener<ShareResponse> listener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Like the two lucky-gift calls, it takes no request argument; success yields only a
     * ResponseBaseModel.
     */
    void syncLinkBlackList(ResponseCallbacks.SuccessListener<ResponseBaseModel> listener, final ResponseCallbacks.ErrorListener errorListener);

    void giftRedPacket(GiftoRedpacketNormalTake.Request request, ResponseCallbacks.SuccessListener<RedPacketResponse> listener, ResponseCallbacks.ErrorListener errorListener);

    void muteUserAsAdmin(RoomAdminShutup.Request request, ResponseCallbacks.SuccessListener<ResponseBaseModel> listener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * The only call whose success value is a plain String rather than a model or a proto response.
     */
    void shortenUrl(UrlShortener.Request request, ResponseCallbacks.SuccessListener<String> listener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Exchange and its config call both hand back the proto Response unchanged.
     */
    void exchangeCoin(MallDiamondExchangeCoin.Request request, ResponseCallbacks.SuccessListener<MallDiamondExchangeCoin.Response> listener, ResponseCallbacks.ErrorListener errorListener);

    void shareActivityDiamond(ActivityShareDiamond.Request request, ResponseCallbacks.SuccessListener<ShareActivityResponse> listener, ResponseCallbacks.ErrorListener errorListener);

    void getExchangeCoinConfig(MallDiamondExchangeCoinConfig.Request request, ResponseCallbacks.SuccessListener<MallDiamondExchangeCoinConfig.Response> listener, ResponseCallbacks.ErrorListener errorListener);

    void getLiveShare(LiveShare.Request request, ResponseCallbacks.SuccessListener<LiveShareResponse> listener, ResponseCallbacks.ErrorListener errorListener);

    void getAddedProfile(AddedProfileGet.Request request, ResponseCallbacks.SuccessListener<AddedProfileGet.Response> listener, ResponseCallbacks.ErrorListener errorListener);

    void getUserShareReward(UserShareReward.Request request, ResponseCallbacks.SuccessListener<ShareRewardModel> listener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Reports the user as active (the user's app start, APIConfigs.getUserAppStart); the listener
     * gets the result's code.
     */
    default void reportUserActive(ResponseCallbacks.SuccessListener<ResponseBaseModel> listener, ResponseCallbacks.ErrorListener errorListener) {
        // Only the uid is set on the request, read from UserSession at the moment of the call.
        UserAppStart.Request request = UserAppStart.Request.newBuilder().setUid(UserSession.getUserId()).build();
        // The message passes through EncryptUtils.buildDefaultRequest before HttpRequests sends it
        // to APIConfigs.getUserAppStart; the handler below turns the raw result into what the
        // listener receives.
        HttpRequests.sendRequest(AppEnvironment.getAppContext(), EncryptUtils.buildDefaultRequest(request), APIConfigs.getUserAppStart(), new ResponseCallbacks.ResponseHandler<ResultResponse.Result>() {
            @Override
            public Object onResponse(ResultResponse.Result result) {
                // A null result gives a null model instead of an exception.
                if (result == null) {
                    return null;
                }
                // A fresh model gets only the result's code, so nothing else from the result
                // reaches the listener.
                ResponseBaseModel model = new ResponseBaseModel();
                model.setCode(result.getCode());
                return model;
            }
        }, listener, errorListener);
    }
}
