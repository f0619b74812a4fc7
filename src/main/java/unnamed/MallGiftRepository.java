/*
 * Implements GiftApi for the live gift store. Each method builds or forwards a protobuf request
 * and sends it one of two ways: through ApiClient with an inline ResponseCallback2, or through
 * HttpRequests.sendRequest with a parser lambda or callback object. The reply's
 * ResultResponse.Result envelope is then turned into an app model such as GiftBuyResponse. Parsers
 * check the result code and test the Any payload with is() before unpack(). Mount lists are cached
 * in a local table together with an md5 and a request time, both keyed by country plus language.
 * The full gift list is kept in a per-user table that is updated from a stored version, either
 * fully or incrementally.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.live.GiftResourceUtils;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.model.BatchCommboInfo;
import com.ixdevex.uplive.live.model.ChestGiftModel;
import com.ixdevex.uplive.live.model.DecorGiftModel;
import com.ixdevex.uplive.live.model.GiftActivityModel;
import com.ixdevex.uplive.live.model.GiftBannerModel;
import com.ixdevex.uplive.live.model.GiftBannerResponse;
import com.ixdevex.uplive.live.model.GiftBuyResponse;
import com.ixdevex.uplive.live.model.GiftCacheV2Model;
import com.ixdevex.uplive.live.model.GiftGoldLabelList;
import com.ixdevex.uplive.live.model.GiftGoldLabelListResponse;
import com.ixdevex.uplive.live.model.GiftLabelModel;
import com.ixdevex.uplive.live.model.GiftListResponse;
import com.ixdevex.uplive.live.model.GiftModel;
import com.ixdevex.uplive.live.model.GiftSence;
import com.ixdevex.uplive.live.model.GoldGiftModel;
import com.ixdevex.uplive.live.model.GuardianModel;
import com.ixdevex.uplive.live.model.HostGiftListResponse;
import com.ixdevex.uplive.live.model.LiveGiftRequest;
import com.ixdevex.uplive.live.model.MallPropUseResponse;
import com.ixdevex.uplive.live.model.MountInfoModel;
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
import com.ixdevex.uplive.live.utils.LiveAPIConfigs;
import com.ixdevex.uplive.main.model.UpdateSliverEvent;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.GiftCacheModel;
import com.ixdevex.uplive.model.db.GiftDbInfo;
import com.ixdevex.uplive.model.db.LiveNumberModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.db.TempDaoManager;
import com.ixdevex.uplive.model.event.RechargeResponseEvent;
import com.ixdevex.uplive.model.user.BaseUserModel;
import com.ixdevex.uplive.proto.ActivityRechargeQuestInfo;
import com.ixdevex.uplive.proto.ActivityRechargeQuestSubmit;
import com.ixdevex.uplive.proto.ActivityRechargeSevenDaySubmit;
import com.ixdevex.uplive.proto.BaseUserInfoOuterClass;
import com.ixdevex.uplive.proto.MallBannerInfo;
import com.ixdevex.uplive.proto.MallEmojiList;
import com.ixdevex.uplive.proto.MallEmojiSend;
import com.ixdevex.uplive.proto.MallGiftAll;
import com.ixdevex.uplive.proto.MallGiftGuard;
import com.ixdevex.uplive.proto.MallGiftLabelListSimple;
import com.ixdevex.uplive.proto.MallGiftList;
import com.ixdevex.uplive.proto.MallGiftListHost;
import com.ixdevex.uplive.proto.MallGiftSend;
import com.ixdevex.uplive.proto.MallGiftSendResult;
import com.ixdevex.uplive.proto.MallGiftSmallVideoSend;
import com.ixdevex.uplive.proto.MallGoldGiftLabelList;
import com.ixdevex.uplive.proto.MallGoldGiftList;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.proto.MallMountList;
import com.ixdevex.uplive.proto.MallMultiGiftBatchSend;
import com.ixdevex.uplive.proto.MallMultiGiftSend;
import com.ixdevex.uplive.proto.MallMultiGoldGiftBatchSend;
import com.ixdevex.uplive.proto.MallPropUseInfo;
import com.ixdevex.uplive.proto.MallTranslateAction;
import com.ixdevex.uplive.proto.PackGiftResultOuterClass;
import com.ixdevex.uplive.proto.PackGiftSend;
import com.ixdevex.uplive.proto.PackGiftSendResult;
import com.ixdevex.uplive.proto.PackGridOuterClass;
import com.ixdevex.uplive.proto.PackInfoExpire;
import com.ixdevex.uplive.proto.PackInfoValid;
import com.ixdevex.uplive.proto.PackMultiGiftBatchSend;
import com.ixdevex.uplive.proto.PackPropGridOuterClass;
import com.ixdevex.uplive.proto.PackPropUse;
import com.ixdevex.uplive.proto.ReceiveGiftOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.gift.GiftoMallBalanceInfo;
import com.ixdevex.uplive.proto.gift.GiftoMallGiftList;
import com.ixdevex.uplive.proto.gift.GiftoMallGiftRoomSend;
import com.ixdevex.uplive.proto.gift.GiftoMallGiftSend;
import com.ixdevex.uplive.proto.up_gift.GiftLuckyGiftBingoProgress;
import com.ixdevex.uplive.proto.up_gift.GiftSilverSend;
import com.ixdevex.uplive.tempgd.DaoSession;
import com.ixdevex.uplive.utils.ByteStringUtils;
import com.ixdevex.uplive.utils.CacheManger;
import com.ixdevex.uplive.utils.CrashReport;
import com.ixdevex.uplive.net.HttpRequests;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.google.protobuf.Any;


import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import org.greenrobot.greendao.AbstractDao;

/**
 * Each GiftApi call is independent and keeps no per-call state on the instance. The state it
 * shares is the inherited mContext, the per-instance cache window, and the static cleanup flag
 * below. Methods reached through ApiClient post their results with TaskExecutor.runOnMainThread.
 * Methods reached through HttpRequests hand a parser to sendRequest, and delivery is left to it.
 */
public class MallGiftRepository extends ContextHolder implements GiftApi {

    /**
     * Set to true by mergeMountList after its first unused-file pass. While it is true, later
     * merges neither collect file URLs nor call deleteUnUsedMountFile. The field is static, so all
     * repository instances share it, and nothing shown here resets it to false.
     */
    public static boolean mountFilesCleaned = false;
    /**
     * This is how long a mount list fetched from the server counts as fresh before
     * loadMountListCached asks the server again. It is 20 000 ms (20 s) on the test server and 300
     * 000 ms (5 min) otherwise. The value is computed once, when the instance is constructed.
     */
    public final long cacheValidityMillis = DebugConfig2.isTestServer() ? 20 * 1000 : 300 * 1000;

    /**
     * The context goes to ContextHolder and is then read as mContext. Every ApiClient call,
     * HttpRequests call, DAO lookup and string resource in this class uses it.
     */
    public MallGiftRepository(Context context) {
        super(context);
    }

    /**
     * Sends a gift to several receivers at once through ApiClient rather than HttpRequests, so the
     * reply is parsed inline in the callback. The caller gets exactly one of three outcomes: a
     * GiftBuyResponse, a null response, or an error. Each is posted to the main thread.
     */
    @Override
    public void sendMultiGift(MallMultiGiftSend.Request request, ResponseCallbacks.SuccessListener<GiftBuyResponse> responseCallback, ResponseCallbacks.ErrorListener errorCallback) {
        // Each call gets a fresh random UUID as its request id. The base URL from APIConfigs, the
        // path and the module string travel together in RequestUrl. Module "3" is the same value
        // used by the other ApiClient gift-send calls in this class.
        ApiRequest r = new ApiRequest.RequestBuilder<>().setRequestId(UUID.randomUUID().toString())
                .setRequestUrl(new RequestUrl.Builder().setUrl(APIConfigs.getMultiGiftBuyUrl())
                        .setPath("/mall/multi/gift/send")
                        .setModule("3")
                        .build())
                .setBody(request).build();

        // enqueue returns at once. The reply arrives later in onResponse or onFailure, and each of
        // these only posts a notify helper to TaskExecutor's main thread.
        ApiClient.getInstance().newCall(mContext, r).enqueue(new ResponseCallback2<Object, ApiResponse2>() {

            @Override
            public void onResponse(ApiCall<?, Object> apiCall1, ApiResponse2 apiResponse) {

                // Any exception while unpacking or copying fields skips the return below and ends
                // in notifyEmpty. A malformed payload therefore reaches the caller as a null
                // response, not through the error listener.
                try {
                    Object o = apiResponse.body;
                    // Only a ResultResponse.Result body produces a response object. Any other body
                    // type, null included, falls through to notifyEmpty.
                    if (o instanceof ResultResponse.Result) {
                        ResultResponse.Result resultResponse = (ResultResponse.Result) o;
                        // The code is copied before success is checked. A failing code still
                        // reaches the caller inside a GiftBuyResponse whose other fields are left
                        // at their defaults.
                        GiftBuyResponse buyResponse = new GiftBuyResponse();
                        buyResponse.setCode(resultResponse.getCode());
                        if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            final Any data = resultResponse.getData();
                            // is() guards unpack(). If the payload is a different message type,
                            // only the code is set, with no exception.
                            if (data.is(MallMultiGiftSend.Response.class)) {
                                MallMultiGiftSend.Response rp = data.unpack(MallMultiGiftSend.Response.class);
                                Logger6.info("getGiftBuyForMultiLive response " + rp);
                                buyResponse.setDiamond(rp.getDiamond());
                                buyResponse.setComboTimes(rp.getComboTimes());
                                buyResponse.setHostAccBill(rp.getHostAccBill());
                                buyResponse.setUserInfo(rp.getSendUserInfo());
                                buyResponse.setFirstSendValuableGift(rp.getFirstSendValuableGift());
                                buyResponse.setUserInvisible(rp.getIsUserInvisible());
                                // Each received gift is copied as an amount and gift id pair. When
                                // the list is empty, setModels is not called at all, so models
                                // keeps whatever GiftBuyResponse holds by default.
                                if (AppUtils.isListNotEmpty(rp.getReceiveGiftsList())) {
                                    List<ReceiveGiftModel> models = new ArrayList<>();
                                    for (ReceiveGiftOuterClass.ReceiveGift receiveGift : rp.getReceiveGiftsList()) {
                                        ReceiveGiftModel model = new ReceiveGiftModel();
                                        model.setAmount(receiveGift.getAmount());
                                        model.setGiftId(receiveGift.getGiftId());
                                        models.add(model);
                                    }
                                    buyResponse.setModels(models);
                                }
                                buyResponse.setBiggerRatio(rp.getBiggerRatio());
                                buyResponse.setRedPackInfos(rp.getBatchedRedPacketInfosList());
                                buyResponse.setCurrentLuckyDiamond(rp.getCurrentLuckyDiamond());
                                buyResponse.setLuckyTime(rp.getLuckyTime());
                                buyResponse.setLuckyMomentVersion(rp.getLuckyMomentVersion());
                            }
                        }
                        // This line and the return after it are the only success exit. Without the
                        // return, a parsed response would also trigger notifyEmpty.
                        TaskExecutor.getInstance().runOnMainThread(() -> notifySuccess(responseCallback, buyResponse));
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                TaskExecutor.getInstance().runOnMainThread(() -> notifyEmpty(responseCallback));
            }

            // Transport failures go to notifyError on the main thread. The response body is not
            // examined at all in this path.
            @Override
            public void onFailure(ApiCall<?, Object> apiCall1, Throwable t) {
                TaskExecutor.getInstance().runOnMainThread(() -> notifyError(errorCallback, t, responseCallback));
            }

            // Calls either errorCallback or, when that is null, responseCallback with null, never
            // both. If both listeners are null, the failure is dropped silently.
            private void notifyError(ResponseCallbacks.ErrorListener errorCallback, Throwable t, ResponseCallbacks.SuccessListener<GiftBuyResponse> responseCallback) {
                if (errorCallback != null) {
                    errorCallback.onErrorResponse(t);
                } else {
                    if (responseCallback != null) {
                        responseCallback.onResponse(null);
                    }
                }
            }

            // Null-checks the listener so that callers may omit the success callback. Any
            // exception thrown by the listener is not caught here.
            private void notifySuccess(ResponseCallbacks.SuccessListener<GiftBuyResponse> responseCallback, GiftBuyResponse buyResponse) {
                if (responseCallback != null) {
                    responseCallback.onResponse(buyResponse);
                }
            }

            // A null response here means the body was not a Result or parsing threw. With the null
            // fallback in notifyError, a caller without an error listener cannot tell a failed
            // call from an unreadable reply.
            private void notifyEmpty(ResponseCallbacks.SuccessListener<GiftBuyResponse> responseCallback) {
                if (responseCallback != null) {
                    responseCallback.onResponse(null);
                }
            }
        });
    }

    /**
     * Chooses the transport by comparing path with APIConfigs.getGiftBuyUrl(). An equal path goes
     * through ApiClient with path "/mall/gift/send". Any other path is posted through HttpRequests
     * to that path as the URL. Both routes finish in parseGiftBuyResponse, so callers get the same
     * GiftBuyResponse shape either way.
     */
    @Override
    public void sendGiftToUser(MallGiftSend.Request buyRequest, String path, ResponseCallbacks.SuccessListener<GiftBuyResponse> responseCallback, ResponseCallbacks.ErrorListener errorCallback) {
        // equals is called on the configured URL, not on path. A null path therefore just takes
        // the HttpRequests branch.
        if (APIConfigs.getGiftBuyUrl().equals(path)) {
            ApiRequest r = new ApiRequest.RequestBuilder<>().setRequestId(UUID.randomUUID().toString())
                    .setRequestUrl(new RequestUrl.Builder().setUrl(APIConfigs.getGiftBuyUrl())
                            .setPath("/mall/gift/send")
                            .setModule("3")
                            .build())
                    .setBody(buyRequest).build();
            ApiClient.getInstance().newCall(mContext, r).enqueue(new ResponseCallback2<Object, ApiResponse2>() {

                @Override
                public void onResponse(ApiCall<?, Object> apiCall1, ApiResponse2 apiResponse) {

                    try {
                        Object o = apiResponse.body;
                        if (o instanceof ResultResponse.Result) {
                            ResultResponse.Result resultResponse = (ResultResponse.Result) o;
                            // parseGiftBuyViaInstance only forwards to parseGiftBuyResponse on
                            // this repository, which can throw. The catch below turns any such
                            // exception into notifyEmpty.
                            GiftBuyResponse buyResponse = parseGiftBuyViaInstance(MallGiftRepository.this, resultResponse);
                            TaskExecutor.getInstance().runOnMainThread(() -> notifySuccess(responseCallback, buyResponse));
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    TaskExecutor.getInstance().runOnMainThread(() -> notifyEmpty(responseCallback));
                }

                @Override
                public void onFailure(ApiCall<?, Object> apiCall1, Throwable t) {
                    TaskExecutor.getInstance().runOnMainThread(() -> notifyError(errorCallback, t, responseCallback));
                }

                // These helpers follow the same fallback as in sendMultiGift: the error listener
                // if one is present, otherwise a null success response.
                private void notifyError(ResponseCallbacks.ErrorListener errorCallback, Throwable t, ResponseCallbacks.SuccessListener<GiftBuyResponse> responseCallback) {
                    if (errorCallback != null) {
                        errorCallback.onErrorResponse(t);
                    } else {
                        if (responseCallback != null) {
                            responseCallback.onResponse(null);
                        }
                    }
                }

                private void notifySuccess(ResponseCallbacks.SuccessListener<GiftBuyResponse> responseCallback, GiftBuyResponse buyResponse) {
                    if (responseCallback != null) {
                        responseCallback.onResponse(buyResponse);
                    }
                }

                private void notifyEmpty(ResponseCallbacks.SuccessListener<GiftBuyResponse> responseCallback) {
                    if (responseCallback != null) {
                        responseCallback.onResponse(null);
                    }
                }
            });
        } else {
            // parseGiftBuyResult unwraps the Result and returns null for any body that is not a
            // Result or that throws while parsing. HttpRequests then delivers that value to the
            // listeners.
            HttpRequests.sendRequest(mContext, buyRequest, path, o -> parseGiftBuyResult(o), responseCallback, errorCallback);
        }
    }

    /**
     * Fetches the banner and activity-gift configuration shown for a host's gift panel. The
     * platform is fixed at 1 and the uid is the host's. authorUid is copied into the response and
     * into every banner model, so each banner records which host the request was for.
     */
    @Override
    public void getGiftBanner(long authorUid, ResponseCallbacks.SuccessListener<GiftBannerResponse> responseCallback, ResponseCallbacks.ErrorListener errorCallback) {
        MallBannerInfo.Request bannerInfoRequest = MallBannerInfo.Request.newBuilder()
                .setPlatform(1)
                .setUid(authorUid)
                .build();
        // Unlike the gift-send calls, this request uses module NumberStrings.NUMBER_7, takes its
        // path from LiveAPIConfigs, and sets setEncrypt(false).
        ApiRequest r = new ApiRequest.RequestBuilder<>().setRequestId(UUID.randomUUID().toString())
                .setRequestUrl(new RequestUrl.Builder().setUrl(APIConfigs.getLiveGiftPackBannerUrl())
                        .setPath(LiveAPIConfigs.INSTANCE.getLiveGiftPackBannerUrlPath())
                        .setModule(NumberStrings.NUMBER_7)
                        .setEncrypt(false)
                        .build())
                .setBody(bannerInfoRequest).build();
        ApiClient.getInstance().newCall(mContext, r).enqueue(new ResponseCallback2<Object, ApiResponse2>() {

            @Override
            public void onResponse(ApiCall<?, Object> apiCall1, ApiResponse2 apiResponse) {
                try {
                    Object o = apiResponse.body;
                    if (o instanceof ResultResponse.Result) {
                        ResultResponse.Result resultResponse = (ResultResponse.Result) o;
                        GiftBannerResponse bannerResponse = new GiftBannerResponse();
                        bannerResponse.setAuthorUid(authorUid);
                        bannerResponse.setCode(resultResponse.getCode());

                        if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            final Any data = resultResponse.getData();
                            if (data.is(MallBannerInfo.Response.class)) {
                                MallBannerInfo.Response rp = data.unpack(MallBannerInfo.Response.class);
                                // Banners and activity gifts are each filled only when their count
                                // is positive. For an empty list the matching setter is never
                                // called, so the response keeps its default for that field.
                                if (rp.getBannerConfigListCount() > 0) {
                                    List<GiftBannerModel> bannerModels = new ArrayList<>();
                                    for (MallBannerInfo.BannerConfig bannerConfig : rp.getBannerConfigListList()) {
                                        GiftBannerModel model = new GiftBannerModel();
                                        model.setAuthorUid(authorUid);
                                        model.setBannerUrl(bannerConfig.getBannerUrl());
                                        // The banner config's position is stored as the model's
                                        // labelIndex, and its jump target as jumpUrl.
                                        model.setLabelIndex(bannerConfig.getPosition());
                                        model.setJumpUrl(bannerConfig.getJump());
                                        bannerModels.add(model);
                                        Logger6.info("getLiveGiftBannerInfo----> bannerModels = " + model);
                                    }
                                    bannerResponse.setBanners(bannerModels);
                                }
                                if (rp.getActivityGiftListCount() > 0) {
                                    List<GiftActivityModel> activityModels = new ArrayList<>();
                                    for (MallBannerInfo.ActivityGift activityGift : rp.getActivityGiftListList()) {
                                        GiftActivityModel activityModel = new GiftActivityModel();
                                        activityModel.setMetabaseId(activityGift.getMetabaseId());
                                        activityModel.setActivityUrl(activityGift.getActivityUrl());
                                        activityModel.setActivityImgUrl(activityGift.getActivityImgUrl());
                                        activityModel.setActivityContent(activityGift.getActivityContent());
                                        activityModel.setGiftIds(activityGift.getGiftIdsList());
                                        activityModels.add(activityModel);
                                        Logger6.info("getLiveGiftBannerInfo----> ActivityGift = " + activityGift);
                                    }
                                    bannerResponse.setActivityModels(activityModels);
                                }
                            }
                        }
                        TaskExecutor.getInstance().runOnMainThread(() -> notifySuccess(responseCallback, bannerResponse));
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                TaskExecutor.getInstance().runOnMainThread(() -> notifyEmpty(responseCallback));
            }

            @Override
            public void onFailure(ApiCall<?, Object> apiCall1, Throwable t) {
                TaskExecutor.getInstance().runOnMainThread(() -> notifyError(errorCallback, t, responseCallback));
            }

            // Unlike the send methods, these three helpers wrap each listener call in try/catch.
            // An exception thrown by the caller's listener is printed and swallowed instead of
            // escaping the main-thread task.
            private void notifyError(ResponseCallbacks.ErrorListener errorCallback, Throwable t, ResponseCallbacks.SuccessListener<GiftBannerResponse> responseCallback) {
                try {
                    if (errorCallback != null) {
                        errorCallback.onErrorResponse(t);
                    } else {
                        if (responseCallback != null) {
                            responseCallback.onResponse(null);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            private void notifySuccess(ResponseCallbacks.SuccessListener<GiftBannerResponse> responseCallback, GiftBannerResponse bannerResponse) {
                if (responseCallback != null) {
                    try {
                        responseCallback.onResponse(bannerResponse);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            private void notifyEmpty(ResponseCallbacks.SuccessListener<GiftBannerResponse> responseCallback) {
                if (responseCallback != null) {
                    try {
                        responseCallback.onResponse(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Sends a gift paid in silver. On a successful unpack it also updates the cached silver
     * balance in UserSession and releases UpdateSliverEvent and RechargeResponseEvent(4, true)
     * through ReferenceUtil. Both of these happen before the caller's listener is posted to the
     * main thread.
     */
    @Override
    public void sendSilverGift(GiftSilverSend.Request request, ResponseCallbacks.SuccessListener<GiftBuyResponse> responseCallback, ResponseCallbacks.ErrorListener errorCallback) {
        ApiRequest r = new ApiRequest.RequestBuilder<>().setRequestId(UUID.randomUUID().toString())
                .setRequestUrl(new RequestUrl.Builder().setUrl(LiveAPIConfigs.getSilverDiamondSendUrl())
                        .setPath("/gift/silver/send")
                        .setModule("3")
                        .build())
                .setBody(request).build();
        ApiClient.getInstance().newCall(mContext, r).enqueue(new ResponseCallback2<Object, ApiResponse2>() {

            @Override
            public void onResponse(ApiCall<?, Object> apiCall, ApiResponse2 apiResponse) {
                try {
                    Object o = apiResponse.body;
                    if (o instanceof ResultResponse.Result) {
                        ResultResponse.Result resultResponse = (ResultResponse.Result) o;
                        GiftBuyResponse buyResponse = new GiftBuyResponse();
                        buyResponse.setCode(resultResponse.getCode());
                        if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            final Any data = resultResponse.getData();
                            if (data.is(GiftSilverSend.Response.class)) {
                                GiftSilverSend.Response rp = data.unpack(GiftSilverSend.Response.class);
                                buyResponse.setSilver(rp.getSilver());
                                buyResponse.setUserInfo(rp.getSendUserInfo());
                                buyResponse.setComboTimes(rp.getComboTimes());

                                // A negative balance from the server is ignored, and an equal one
                                // skips the write. For example, a server value of 120 with a
                                // cached 100 stores 120, while a server value of -1 leaves 100.
                                long thisSilver = rp.getSilver();
                                if (thisSilver >= 0 && thisSilver != UserSession.getSliver()) {
                                    UserSession.setSliver(thisSilver);
                                }
                                // 更新余额
                                ReferenceUtil.release(new UpdateSliverEvent());
                                // Both events are released on every successful unpack, even when
                                // the balance was negative or unchanged. They are released
                                // directly here, not through the main-thread post.
                                ReferenceUtil.release(new RechargeResponseEvent(4, true));
                            }
                        }
                        TaskExecutor.getInstance().runOnMainThread(() -> notifySuccess(responseCallback, buyResponse));
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                TaskExecutor.getInstance().runOnMainThread(() -> notifyEmpty(responseCallback));
            }

            @Override
            public void onFailure(ApiCall<?, Object> apiCall, Throwable t) {
                TaskExecutor.getInstance().runOnMainThread(() -> notifyError(errorCallback, t, responseCallback));
            }

            private void notifyError(ResponseCallbacks.ErrorListener errorCallback, Throwable t, ResponseCallbacks.SuccessListener<GiftBuyResponse> responseCallback) {
                if (errorCallback != null) {
                    errorCallback.onErrorResponse(t);
                } else {
                    if (responseCallback != null) {
                        responseCallback.onResponse(null);
                    }
                }
            }

            private void notifySuccess(ResponseCallbacks.SuccessListener<GiftBuyResponse> responseCallback, GiftBuyResponse buyResponse) {
                if (responseCallback != null) {
                    responseCallback.onResponse(buyResponse);
                }
            }

            private void notifyEmpty(ResponseCallbacks.SuccessListener<GiftBuyResponse> responseCallback) {
                if (responseCallback != null) {
                    responseCallback.onResponse(null);
                }
            }
        });
    }

    /**
     * Asks for the list of prop-use entries with an empty MallPropUseInfo request. The URL, path
     * and module all come from LiveAPIConfigs. Its failure handling differs from the gift calls.
     * Errors reach only errorCallback. A body that is not a Result, or one that fails to parse, is
     * delivered as notifySuccess(null).
     */
    @Override
    public void usePropFromMall(ResponseCallbacks.SuccessListener<MallPropUseResponse> responseCallback, ResponseCallbacks.ErrorListener errorCallback) {
        ApiRequest r = new ApiRequest.RequestBuilder<>().setRequestId(UUID.randomUUID().toString())
                .setRequestUrl(new RequestUrl.Builder().setUrl(LiveAPIConfigs.INSTANCE.getPackPropUseListGoodsUrl())
                        .setPath(LiveAPIConfigs.INSTANCE.getPackPropUseListTCPUrl())
                        .setModule(LiveAPIConfigs.INSTANCE.getModuleGoods())
                        .build())
                .setBody(MallPropUseInfo.Request.newBuilder().build()).build();

        ApiClient.getInstance().newCall(mContext, r).enqueue(new ResponseCallback2<Object, ApiResponse2>() {

            @Override
            public void onResponse(ApiCall<?, Object> apiCall, ApiResponse2 apiResponse) {
                try {
                    Object o = apiResponse.body;
                    if (o instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) o;
                        MallPropUseResponse propUseResponse = new MallPropUseResponse();
                        propUseResponse.setCode(result.getCode());

                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            final Any data = result.getData();
                            if (data.is(MallPropUseInfo.Response.class)) {
                                MallPropUseInfo.Response response = data.unpack(MallPropUseInfo.Response.class);
                                // The protobuf list is copied into a new ArrayList before being
                                // stored, so the response holds its own list.
                                propUseResponse.setProUses(new ArrayList<>(response.getPropUseList()));
                            }
                        }
                        TaskExecutor.getInstance().runOnMainThread(() -> notifySuccess(responseCallback, propUseResponse));
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // This path carries no error object. The success listener receives null, and the
                // caller must treat null as "no data".
                TaskExecutor.getInstance().runOnMainThread(() -> notifySuccess(responseCallback, null));
            }

            @Override
            public void onFailure(ApiCall<?, Object> apiCall, Throwable t) {
                TaskExecutor.getInstance().runOnMainThread(() -> notifyError(errorCallback, t));
            }

            // With no error listener the failure is dropped. The success listener is not used as a
            // fallback here, unlike the gift send methods.
            private void notifyError(ResponseCallbacks.ErrorListener errorCallback, Throwable t) {
                if (errorCallback != null) {
                    errorCallback.onErrorResponse(t);
                }
            }

            private void notifySuccess(ResponseCallbacks.SuccessListener<MallPropUseResponse> responseCallback, MallPropUseResponse propUseResponse) {
                if (responseCallback != null) {
                    responseCallback.onResponse(propUseResponse);
                }
            }
        });
    }

    /**
     * Batch form of sendMultiGift. One request sends gifts to several rids, and the reply carries
     * one ReceiveGiftBatch per rid instead of one flat received-gift list.
     */
    @Override
    public void sendBatchMultiGift(MallMultiGiftBatchSend.Request request, ResponseCallbacks.SuccessListener<GiftBuyResponse> responseCallback, ResponseCallbacks.ErrorListener errorCallback) {
        ApiRequest r = new ApiRequest.RequestBuilder<>().setRequestId(UUID.randomUUID().toString())
                .setRequestUrl(new RequestUrl.Builder().setUrl(APIConfigs.getMultiGiftBuyAllUrl())
                        .setPath("/mall/multi/gift/batch/send")
                        .setModule("3")
                        .build())
                .setBody(request).build();

        ApiClient.getInstance().newCall(mContext, r).enqueue(new ResponseCallback2<Object, ApiResponse2>() {

            @Override
            public void onResponse(ApiCall<?, Object> apiCall1, ApiResponse2 apiResponse) {
                try {
                    Object o = apiResponse.body;
                    if (o instanceof ResultResponse.Result) {
                        ResultResponse.Result resultResponse = (ResultResponse.Result) o;
                        GiftBuyResponse buyResponse = new GiftBuyResponse();
                        buyResponse.setCode(resultResponse.getCode());

                        if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            final Any data = resultResponse.getData();
                            if (data.is(MallMultiGiftBatchSend.Response.class)) {
                                MallMultiGiftBatchSend.Response rp = data.unpack(MallMultiGiftBatchSend.Response.class);
                                buyResponse.setDiamond(rp.getDiamond());
                                buyResponse.setHostAccBill(rp.getHostAccBill());
                                buyResponse.setUserInfo(rp.getSendUserInfo());
                                buyResponse.setFirstSendValuableGift(rp.getFirstSendValuableGift());
                                buyResponse.setCurrentLuckyDiamond(rp.getCurrentLuckyDiamond());
                                buyResponse.setLuckyTime(rp.getLuckyTime());
                                buyResponse.setLuckyMomentVersion(rp.getLuckyMomentVersion());
                                // Flattens every batch's gifts into one models list and tags each
                                // with its batch's rid. It also keeps one BatchCommboInfo per
                                // batch holding that batch's rid, combo count and ratio. For
                                // example, two batches holding 2 and 1 gifts yield 3 models and 2
                                // infos.
                                if (AppUtils.isListNotEmpty(rp.getReceiveGiftBatchList())) {
                                    List<BatchCommboInfo> batchCommboInfos = new ArrayList<>();
                                    List<ReceiveGiftModel> models = new ArrayList<>();
                                    for (MallMultiGiftBatchSend.ReceiveGiftBatch receiveGiftBatch : rp.getReceiveGiftBatchList()) {
                                        batchCommboInfos.add(new BatchCommboInfo(receiveGiftBatch.getRid(), receiveGiftBatch.getComboTimes(), receiveGiftBatch.getBiggerRatio()));
                                        for (ReceiveGiftOuterClass.ReceiveGift receiveGift : receiveGiftBatch.getReceiveGiftsList()) {
                                            ReceiveGiftModel model = new ReceiveGiftModel();
                                            model.setAmount(receiveGift.getAmount());
                                            model.setGiftId(receiveGift.getGiftId());
                                            model.setRid(receiveGiftBatch.getRid());
                                            models.add(model);
                                        }

                                        // comboTimes and biggerRatio are overwritten on each pass,
                                        // so the top-level values end up taken from the last
                                        // batch. The values for each batch are kept in
                                        // receiveGiftBatches.
                                        buyResponse.setComboTimes(receiveGiftBatch.getComboTimes());
                                        buyResponse.setBiggerRatio(receiveGiftBatch.getBiggerRatio());
                                    }
                                    buyResponse.setModels(models);
                                    buyResponse.setReceiveGiftBatches(batchCommboInfos);
                                }
                            }
                        }
                        TaskExecutor.getInstance().runOnMainThread(() -> notifySuccess(responseCallback, buyResponse));
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                TaskExecutor.getInstance().runOnMainThread(() -> notifyEmpty(responseCallback));
            }

            @Override
            public void onFailure(ApiCall<?, Object> apiCall1, Throwable t) {
                TaskExecutor.getInstance().runOnMainThread(() -> notifyError(errorCallback, t, responseCallback));
            }

            private void notifyError(ResponseCallbacks.ErrorListener errorCallback, Throwable t, ResponseCallbacks.SuccessListener<GiftBuyResponse> responseCallback) {
                if (errorCallback != null) {
                    errorCallback.onErrorResponse(t);
                } else {
                    if (responseCallback != null) {
                        responseCallback.onResponse(null);
                    }
                }
            }

            private void notifySuccess(ResponseCallbacks.SuccessListener<GiftBuyResponse> responseCallback, GiftBuyResponse buyResponse) {
                if (responseCallback != null) {
                    responseCallback.onResponse(buyResponse);
                }
            }

            private void notifyEmpty(ResponseCallbacks.SuccessListener<GiftBuyResponse> responseCallback) {
                if (responseCallback != null) {
                    responseCallback.onResponse(null);
                }
            }
        });
    }

    /**
     * Returns the unpacked MallEmojiList.Response on success and null otherwise. Unlike most
     * parsers here, it wraps no code, so a failing code, a wrong payload type and a parse error
     * all reach the caller as null.
     */
    public static Object parseEmojiListResponse(Object response) {
        try {
            if (response instanceof ResultResponse.Result) {
                final ResultResponse.Result result = (ResultResponse.Result) response;
                Logger6.info("emoj response code " + result.getCode());
                if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    final Any data = result.getData();
                    if (data.is(MallEmojiList.Response.class)) {
                        MallEmojiList.Response cs = data.unpack(MallEmojiList.Response.class);
                        Logger6.info("emoj response response  " + cs);
                        return cs;
                    }
                }
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
        return null;
    }

    /**
     * Runs off the caller's thread via getMountList. The cache is used if the last successful
     * fetch for the current country+language key is younger than cacheValidityMillis and the local
     * table loads. In that case the cached list is merged and posted without any request.
     * Otherwise the server is asked, with the stored md5 included.
     */
    private void loadMountListCached(ResponseCallbacks.SuccessListener<MallMountList.Response> responseCallback, ResponseCallbacks.ErrorListener errorCallback) {
        final String mountListUrl = APIConfigs.getMallMountListUrl();
        final long mountRequestTime = LiveConfigs.getMountMd5RequestTime(buildMountCacheKey());
        final String goodsMd5 = LiveConfigs.getMountMds(buildMountCacheKey());
        // Math.abs also counts a request time that lies in the future by its distance. With the
        // 300 000 ms window, a fetch 120 000 ms ago is still fresh, while one 400 000 ms ago, or
        // 400 000 ms ahead, is expired.
        boolean isTimeExpired = Math.abs(System.currentTimeMillis() - mountRequestTime) >= cacheValidityMillis;
        if (!isTimeExpired) {
            Logger6.info("getMallMountList 本地缓存生效,无需继续请求接口 last request time = " + TimeUtils2.formatDateTimeDots(mountRequestTime));
        } else {
            Logger6.info("getMallMountList 本地缓存已过期,继续请求接口 last request time = " + TimeUtils2.formatDateTimeDots(mountRequestTime));
        }

        if (!isTimeExpired) {
            // loadLocalMountList returns a response even for an empty table or a missing DAO.
            // cachedMount is null only when loading threw, and only then does a fresh cache window
            // still go to the network.
            final MallMountList.Response cachedMount = loadLocalMountList(goodsMd5);
            if (cachedMount != null) {
                Logger6.info("getMallMountList 使用本地缓存 数据库缓存 md5 = " + cachedMount.getMd5() + "，size = " + cachedMount.getMountsCount());
                // Passing false means cached data never triggers the unused-file pass. Only a
                // non-empty server list does that, in parseMountListResponse.
                final MallMountList.Response merged = mergeMountList(cachedMount, false);
                // MountResponseTask calls the listener without a null check, so responseCallback
                // must be non-null on this path.
                TaskExecutor.getInstance().runOnMainThread(new MountResponseTask(this, responseCallback, merged));
                return;
            }
        }

        Logger6.info("getMallMountList 请求网络 md5 = " + goodsMd5);
        // The md5 read earlier goes into the request and is captured by the parser. If the server
        // returns an empty list, parseMountListResponse reloads the local table and stamps it with
        // this same md5.
        requestMountList(mountListUrl, MallMountList.Request.newBuilder().setMd5(goodsMd5).build(), responseCallback, errorCallback);
    }

    /**
     * A Runnable that hands an already merged mount list to the listener when TaskExecutor runs it
     * on the main thread.
     */
    public static class MountResponseTask implements Runnable {

        /**
         * Only the listener and the response are kept. The repository argument plays no part in
         * run().
         */
        public MountResponseTask(MallGiftRepository mallGiftRepository, ResponseCallbacks.SuccessListener<MallMountList.Response> responseCallback, MallMountList.Response response) {
            this.responseCallback = responseCallback;
            this.response = response;
        }

        private final ResponseCallbacks.SuccessListener<MallMountList.Response> responseCallback;
        private final MallMountList.Response response;

        @Override
        public void run() {
            responseCallback.onResponse(response);
        }
    }

    /**
     * The parser for the HttpRequests route of sendGiftToUser. It unwraps the Result and delegates
     * to parseGiftBuyResponse, turning any exception, or a body that is not a Result, into null.
     */
    private Object parseGiftBuyResult(Object response) {
        try {
            if (response instanceof ResultResponse.Result) {
                final ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                return parseGiftBuyResponse(resultResponse);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The reply is converted by the static parseHostGiftList. No local state is read or written.
     */
    @Override
    public void getHostGiftList(MallGiftListHost.Request request, ResponseCallbacks.SuccessListener<HostGiftListResponse> responseCallback, ResponseCallbacks.ErrorListener errorCallback) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getHostGiftListUrl(), o -> parseHostGiftList(o), responseCallback, errorCallback);
    }

    /**
     * For every Result body this returns a HostGiftListResponse carrying the code. The raw
     * MallGiftListHost.Response is attached only when the code is success and the payload type
     * matches. Anything else, or an exception, returns null.
     */
    public static Object parseHostGiftList(Object response) {
        try {
            if (response != null && response instanceof ResultResponse.Result) {
                HostGiftListResponse response1 = new HostGiftListResponse();
                ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                Logger6.debug("gift_list", "getHostGifts resultResponse code " + resultResponse.getCode());
                response1.setCode(resultResponse.getCode());
                if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    final Any data = resultResponse.getData();
                    if (data.is(MallGiftListHost.Response.class)) {
                        MallGiftListHost.Response rsp = data.unpack(MallGiftListHost.Response.class);
                        response1.setResponse(rsp);
                    }
                }
                return response1;
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The emoji send reply is parsed by parseEmojiSend. The success listener receives the raw
     * protobuf response or null.
     */
    @Override
    public void sendEmoji(MallEmojiSend.Request request, ResponseCallbacks.SuccessListener<MallEmojiSend.Response> responseCallback, ResponseCallbacks.ErrorListener errorCallback) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.sendEmojiUrl(), o -> parseEmojiSend(o), responseCallback, errorCallback);
    }

    /**
     * Returns the unpacked MallEmojiSend.Response only on success with a matching payload. Every
     * other case, including an exception, returns null with no code kept.
     */
    public static Object parseEmojiSend(Object response) {
        try {
            if (response instanceof ResultResponse.Result) {
                final ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    final Any data = resultResponse.getData();
                    if (data.is(MallEmojiSend.Response.class)) {
                        return data.unpack(MallEmojiSend.Response.class);
                    }
                }
            }
        } catch (final Exception e) {
            Logger6.error(e);
        }
        return null;

    }

    /**
     * The LiveGiftRequest supplies two things: the batch request that goes on the wire, and the
     * pack grid id the parser later uses to pick this request's remaining amount.
     */
    @Override
    public void sendLiveGift(LiveGiftRequest request, ResponseCallbacks.SuccessListener<GiftBuyResponse> responseCallback, ResponseCallbacks.ErrorListener errorCallback) {
        HttpRequests.sendRequest(mContext, request.getPackMultiGiftBatchRequest(), APIConfigs.getPackMultiGiftBatchUrl(),
                o -> parsePackMultiGiftBatch(request, o),
                responseCallback, errorCallback);
    }

    /**
     * Builds a GiftBuyResponse for a batch send of pack gifts. Besides the shared diamond, bill
     * and user fields, it reports the remaining amount for the requested grid and flattens the
     * batches the same way sendBatchMultiGift does.
     */
    public static Object parsePackMultiGiftBatch(LiveGiftRequest liveGiftRequest, Object response) {
        try {
            if (response != null && response instanceof ResultResponse.Result) {
                GiftBuyResponse buyResponse = new GiftBuyResponse();
                ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                buyResponse.setCode(resultResponse.getCode());

                if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    final Any data = resultResponse.getData();
                    if (data.is(PackMultiGiftBatchSend.Response.class)) {
                        PackMultiGiftBatchSend.Response rp = data.unpack(PackMultiGiftBatchSend.Response.class);
                        buyResponse.setDiamond(rp.getDiamond());
                        buyResponse.setHostAccBill(rp.getHostAccBill());
                        buyResponse.setUserInfo(rp.getSendUserInfo());
                        buyResponse.setFirstSendValuableGift(rp.getFirstSendValuableGift());
                        // -1 is the value left when no returned grid matches the request. For
                        // example, grids A:5 and B:2 with request grid B give 2, while a request
                        // for grid C keeps -1. If several grids match, the last one wins.
                        buyResponse.setLeftAmount(-1);
                        if (AppUtils.isListNotEmpty(rp.getGridAmountList())) {
                            buyResponse.setGridAmounts(rp.getGridAmountList());
                            for (PackMultiGiftBatchSend.GridAmount gridAmount : rp.getGridAmountList()) {
                                // The returned grid id is the receiver of equals. A null request
                                // grid id therefore just never matches and leaves -1.
                                if (gridAmount.getGridId().equals(liveGiftRequest.getRequestPackGridId())) {
                                    buyResponse.setLeftAmount(gridAmount.getLeftAmount());
                                }
                            }
                        }
                        // The same flattening as in sendBatchMultiGift: one BatchCommboInfo per
                        // batch, and every gift tagged with its batch's rid.
                        if (AppUtils.isListNotEmpty(rp.getReceiveGiftBatchList())) {
                            List<ReceiveGiftModel> models = new ArrayList<>();
                            List<BatchCommboInfo> batchCommboInfos = new ArrayList<>();

                            for (PackMultiGiftBatchSend.ReceiveGiftBatch receiveGiftBatch : rp.getReceiveGiftBatchList()) {
                                batchCommboInfos.add(new BatchCommboInfo(receiveGiftBatch.getRid(), receiveGiftBatch.getComboTimes(), receiveGiftBatch.getBiggerRatio()));
                                for (ReceiveGiftOuterClass.ReceiveGift receiveGift : receiveGiftBatch.getReceiveGiftsList()) {
                                    ReceiveGiftModel model = new ReceiveGiftModel();
                                    model.setAmount(receiveGift.getAmount());
                                    model.setGiftId(receiveGift.getGiftId());
                                    model.setRid(receiveGiftBatch.getRid());
                                    models.add(model);
                                }

                                // Overwritten on each batch, so the top-level combo count and
                                // ratio come from the last batch in the list.
                                buyResponse.setComboTimes(receiveGiftBatch.getComboTimes());
                                buyResponse.setBiggerRatio(receiveGiftBatch.getBiggerRatio());
                            }

                            buyResponse.setModels(models);
                            buyResponse.setReceiveGiftBatches(batchCommboInfos);
                        }
                    }
                }
                return buyResponse;
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The request is passed on to the parser as well, because its scene selects both the cache key
     * and the label conversion.
     */
    @Override
    public void getGoldGiftLabels(MallGoldGiftLabelList.Request request, ResponseCallbacks.SuccessListener<GiftGoldLabelListResponse> responseCallback, ResponseCallbacks.ErrorListener errorCallback) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getGoldGiftLabelListUrl(), o -> parseGoldGiftLabelList(request, o), responseCallback, errorCallback);
    }

    /**
     * Builds a GiftGoldLabelListResponse that carries the code for any Result body. On success
     * with a matching payload, the raw reply is cached first and then converted into label lists.
     * A body that is not a Result, or an exception, returns null.
     */
    private Object parseGoldGiftLabelList(MallGoldGiftLabelList.Request request, Object response) {
        try {
            if (response instanceof ResultResponse.Result) {
                GiftGoldLabelListResponse labelResponse = new GiftGoldLabelListResponse();
                final ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                labelResponse.setCode(resultResponse.getCode());
                if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    final Any data = resultResponse.getData();
                    if (data.is(MallGoldGiftLabelList.Response.class)) {
                        final MallGoldGiftLabelList.Response rp = data.unpack(MallGoldGiftLabelList.Response.class);
                        // The cache key is GiftCacheModel.CACHE_GOLD_GIFT combined with the
                        // request's scene, so each scene keeps its own cached reply. Caching
                        // happens before conversion, so the raw reply is stored even if conversion
                        // later throws.
                        CacheManger.INSTANCE.saveCache(rp, GiftCacheModel.CACHE_GOLD_GIFT + request.getScene(), mContext, "");
                        // 处理数据
                        List<GiftGoldLabelList> giftGoldLabels = parseGoldGiftLabels(rp, request.getScene());
                        labelResponse.setGiftGoldLabelLists(giftGoldLabels);
                    }
                }
                return labelResponse;
            }
        } catch (final Exception e) {
            Logger6.error(e);
        }
        return null;
    }

    /**
     * Handles the reply for requestMountList. Every successful reply restarts the cache window for
     * the current key. An empty mount list means the local table is reloaded with the md5 that was
     * sent and merged without the unused-file pass. A non-empty list replaces the stored md5 and
     * the whole table, and is merged with that pass enabled. The text collected in sb is logged in
     * finally on every path.
     */
    private Object parseMountListResponse(MallMountList.Request request, Object response) {
        StringBuilder sb = new StringBuilder();
        try {
            if (response != null && response instanceof ResultResponse.Result) {
                final ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    final Any data = resultResponse.getData();
                    if (data.is(MallMountList.Response.class)) {
                        MallMountList.Response rp = data.unpack(MallMountList.Response.class);
                        sb.append("getMallMountList 接口返回数量").append(rp.getMountsCount()).append(",md5 = ").append(rp.getMd5());
                        // 接口返回成功，保存当前请求时间
                        LiveConfigs.setMountMd5RequestTime(buildMountCacheKey());
                        // An empty list is taken to mean the local copy still applies. The
                        // server's md5 is not stored in this branch.
                        if (rp.getMountsCount() == 0) {
                            // If loadLocalMountList returns null after a load error,
                            // mergeMountList throws on it. The catch then appends the message, and
                            // the method returns null.
                            final MallMountList.Response localMountList = loadLocalMountList(request.getMd5());
                            sb.append("getMallMountList 接口返回为空,已使用数据库缓存数据,无需重复操作");
                            return mergeMountList(localMountList, false);
                        } else {
                            // The new md5 is stored before saveMountInfosToLocal rewrites the
                            // table. That method logs and swallows its own errors, so this branch
                            // still goes on to merge.
                            LiveConfigs.setMountMd5(buildMountCacheKey(), rp.getMd5());
                            saveMountInfosToLocal(rp);
                            sb.append("getMallMountList MD5接口优化,信息来源：net, size ").append(rp.getMountsCount());
                            // true enables the one-time unused-file pass, which only a fresh,
                            // non-empty server list can trigger.
                            return mergeMountList(rp, true);
                        }

                    }
                }
            }
        } catch (final Exception e) {
            sb.append(e.getMessage());
        } finally {
            Logger6.debug("getMallMountList", sb.toString());
        }
        return null;
    }

    /**
     * Passes every mount through HttpResUtils.onFerrari and returns a copy of the response with
     * the processed mounts, in their original order. Mounts for which dealMountDownload returns
     * true are counted, but only for the log. localMountList must be non-null, because its list is
     * read without a check.
     */
    @NonNull
    public static MallMountList.Response mergeMountList(MallMountList.Response localMountList, boolean checkUnused) {
        List<String> unUsedFiles = new ArrayList<>();
        List<MallMountInfo.MountInfo> mounts = new ArrayList<>();
        int size = 0;
        // Processing each mount once here keeps the returned list and the URL list below built
        // from the same merged values.
        for (MallMountInfo.MountInfo mount : localMountList.getMountsList()) {
            MallMountInfo.MountInfo merged = HttpResUtils.INSTANCE.onFerrari(mount);
            mounts.add(merged);

            // dealMountDownload is called for every mount. Its boolean result only feeds the size
            // counter that is logged after the loop.
            if (GiftResourceUtils.INSTANCE.dealMountDownload(merged)) {
                size++;
            }

            // URLs are collected only on the first merge that has checkUnused set. Every mount
            // adds its default URL, and a mount with neither a PAG nor an MP4 resource also adds
            // its type-7 URL.
            if (!mountFilesCleaned && checkUnused) {
                unUsedFiles.add(MountResources.getDefaultUrl(merged));

                if (!MountResources.hasPagResource(merged) && !MountResources.hasMp4Resource(merged)) {
                    unUsedFiles.add(MountResources.getType7Url(merged));
                }
            }
        }

        Logger6.info("getFerrariList setAllMountModels need download count = " + size);
        // These two HttpResUtils calls run on every merge, cached or fresh, and only after all
        // mounts have gone through onFerrari.
        HttpResUtils.INSTANCE.deleteWhereUnusedFerrariMd5();
        HttpResUtils.INSTANCE.synToDb();
        // The flag is set after the delete call, so a later merge with checkUnused true no longer
        // collects URLs or calls deleteUnUsedMountFile.
        if (!mountFilesCleaned && checkUnused) {
            GiftResourceUtils.INSTANCE.deleteUnUsedMountFile(unUsedFiles);
            mountFilesCleaned = true;
        }

        // mergeFrom copies every field, including md5. clearMounts then drops the original mounts
        // so that addAllMounts replaces them with the processed list.
        return MallMountList.Response.newBuilder().mergeFrom(localMountList).clearMounts()
                .addAllMounts(mounts).build();
    }

    /**
     * Chooses the GiftModel subclass and resource type from the gift's type, and only then from
     * showType. Type is tested first, so a type-9 gift with showType 3 still becomes a
     * ChestGiftModel. All common fields are copied afterwards, whatever class was chosen. For
     * example, type 12 gives a WebpGiftModel with playTimes and resource type 1, while type 5 with
     * showType 1 gives a plain GiftModel with 0.
     */
    @NonNull
    public static GiftModel toGiftModel(MallGiftList.GiftInfo info) {
        int type = info.getType();
        // resource type handed to HttpResUtils: 1 for animated (webp) gifts, 0 otherwise
        int resourceType = 1;
        GiftModel model;
        // A type-6 gift gets no playTimes, unlike the type-12 and showType-3 branches.
        if (type == 6) {
            // Type 6 is animated unless it is a built-in (local) pokemon gift. A built-in one falls
            // back to a plain GiftModel with resource type 0.
            if (!LiveRoomUtils.isBuiltInPokemon(info.getGiftId())) {
                model = new WebpGiftModel();
            } else {
                model = new GiftModel();
                resourceType = 0;
            }
        } else if (type == 9) {
            model = new ChestGiftModel();
            resourceType = 0;
        } else if (type == 12) {
            model = new WebpGiftModel();
            model.setPlayTimes(info.getPlayTimes());
        } else if (type == 31) {
            model = new TreasureGiftModel();
            resourceType = 0;
        } else if (type == 23 || type == 24) {
            DecorGiftModel decorGiftModel = new DecorGiftModel();
            model = decorGiftModel;
            decorGiftModel.setHostBill(info.getHostBill());
            resourceType = 0;
        } else if (info.getShowType() == 3) {
            model = new WebpGiftModel();
            model.setPlayTimes(info.getPlayTimes());
        } else {
            model = new GiftModel();
            resourceType = 0;
        }
        model.setGiftId(info.getGiftId());
        model.setName(info.getName());
        model.setIntro(info.getIntro());
        model.setType(info.getType());
        model.setPrice(info.getPrice());
        model.setExperience(info.getExperience());
        model.setCanCombo(info.getCanCombo());
        model.setVersion(info.getVersion());
        model.setOnLined(info.getOnLined());
        model.setCountryCode(info.getCountryCode());
        model.setLanguage(info.getLanguage());
        model.setNeedLoad(info.getNeedLoad());
        model.setShowType(info.getShowType());
        model.setVipGrade(info.getVipGrade());
        // onResGift receives the resource type chosen above. For example, a type-9 chest gift
        // passes 0, and a type-12 gift passes 1.
        model.setResourcesList(HttpResUtils.INSTANCE.onResGift(resourceType, info.getResourcesList()));
        model.setTimeLimit(info.getTimeLimit());
        model.setCanSendToAllUsers(info.getCanSendToAllUsers());
        model.setProduceType(info.getProduceType());
        model.setGuardLevel(info.getGuardLevel());
        model.setGiftIds(info.getGiftIdsList());
        model.setDelayTime(info.getDelayTime());
        model.setBiggerRatio(info.getBiggerRatio());
        model.setFansExclusive(info.getFansExclusive());
        model.setFansExclusiveLevel(info.getFansExclusiveLevel());
        model.setFansExclusiveExp(info.getFansExclusiveExp());
        return model;
    }

    /**
     * Copies only the base gold gift fields. parseGoldGiftLabels adds the purchase fields and
     * canSendToAllUsers after calling this.
     */
    @NonNull
    public static GoldGiftModel toGoldGiftModel(MallGoldGiftList.GoldGiftInfo info) {
        GoldGiftModel model = new GoldGiftModel();
        model.setGiftId(info.getGiftId());
        model.setName(info.getName());
        model.setSmallUrl(info.getSmallUrl());
        model.setBigUrl(info.getBigUrl());
        model.setPrice(info.getPrice());
        model.setCanCombo(info.getCanCombo());
        return model;
    }

    /**
     * The counterpart of toGiftModel for GiftoMallGiftList gifts, with a different branch order.
     * Type 12 or showType 3 is tested first, so a type-23 gift with showType 3 becomes a
     * WebpGiftModel here, not a DecorGiftModel. Types 9 and 31 have no branch of their own and
     * become a plain GiftModel.
     */
    @NonNull
    public final GiftModel toGiftoGiftModel(GiftoMallGiftList.GiftInfo info) {
        int type = info.getType();
        // resource type handed to HttpResUtils: 2 for animated (webp) gifts, 0 otherwise
        int resourceType = 2;
        GiftModel model;
        if (type == 12 || info.getShowType() == 3) {
            model = new WebpGiftModel();
            model.setPlayTimes(info.getPlayTimes());
        } else if (info.getType() == 23 || info.getType() == 24) {
            DecorGiftModel decorGiftModel = new DecorGiftModel();
            model = decorGiftModel;
            decorGiftModel.setHostBill(info.getHostBill());
            resourceType = 0;
        } else if (info.getType() == 6 && !LiveRoomUtils.isBuiltInPokemon(info.getGiftId())) {
            model = new WebpGiftModel();
        } else {
            model = new GiftModel();
            resourceType = 0;
        }
        model.setGiftId(info.getGiftId());
        model.setName(info.getName());
        model.setIntro(info.getIntro());
        model.setType(info.getType());
        // The price goes into giftoPrice, not price, so code that reads price on these models sees
        // the default.
        model.setGiftoPrice(info.getPrice());
        model.setExperience(info.getExperience());
        // Combo is always off for these gifts, whatever the server sends.
        model.setCanCombo(false);
        model.setVersion(info.getVersion());
        model.setOnLined(info.getOnLined());
        model.setCountryCode(info.getCountryCode());
        model.setLanguage(info.getLanguage());
        model.setNeedLoad(info.getNeedLoad());
        model.setShowType(info.getShowType());
        model.setVipGrade(info.getVipGrade());
        // onResGifto receives 2 for the animated cases and 0 otherwise, and the result is stored
        // as the gifto resource list.
        model.setGiftoResourcesList(HttpResUtils.INSTANCE.onResGifto(resourceType, info.getResourcesList()));
        model.setTimeLimit(info.getTimeLimit());
        model.setCanSendToAllUsers(info.getCanSendToAllUsers());
        model.setProduceType(info.getProduceType());
        return model;
    }

    /**
     * The request object is captured by the parser lambda, so an empty reply can reload the local
     * table under the same md5 that was sent.
     */
    public final void requestMountList(String mountListUrl, MallMountList.Request mountListRequest,
                                       ResponseCallbacks.SuccessListener<MallMountList.Response> responseCallback,
                                       ResponseCallbacks.ErrorListener errorCallback) {
        HttpRequests.sendRequest(mContext, mountListRequest, mountListUrl,
                o -> parseMountListResponse(mountListRequest, o),
                responseCallback, errorCallback);
    }

    /**
     * Replaces the whole mount table: deleteAll, then one insertInTx, with each mount serialized
     * to JSON in its own row. A null DAO or an empty mount list leaves the table as it was. Errors
     * are only logged.
     */
    public final void saveMountInfosToLocal(MallMountList.Response rp) {
        try {
            AbstractDao<MountInfoModel, Long> dao = LiveDaoManager.getInstance(mContext).getSession().getMountInfoModelDao();
            if (dao != null && AppUtils.isListNotEmpty(rp.getMountsList())) {
                // deleteAll and insertInTx are separate steps. If the insert throws, the table
                // stays empty until the next successful save, and later cache hits see an empty
                // list.
                dao.deleteAll();
                List<MountInfoModel> models = new ArrayList<>();
                for (MallMountInfo.MountInfo mount : rp.getMountsList()) {
                    MountInfoModel model = new MountInfoModel();
                    model.setMountInfo(JsonUtils.toJson(mount));
                    models.add(model);
                }

                dao.insertInTx(models);
                Logger6.info("saveMountInfosToLocal getMallMountList save success size  " + models.size());
            }
        } catch (final Exception e) {
            Logger6.info("saveMountInfosToLocal getMallMountList error " + e.getMessage());
        }
    }

    /**
     * Rebuilds a MallMountList.Response from the JSON rows and stamps it with the md5 passed in,
     * not a stored one. A missing DAO gives an empty mount list. Any exception, such as a JSON
     * parse error, gives null.
     */
    public MallMountList.Response loadLocalMountList(String md5) {
        try {
            final MallMountList.Response.Builder builder = MallMountList.Response.newBuilder();

            final AbstractDao<MountInfoModel, Long> gdDao = LiveDaoManager.getInstance(mContext).getSession().getMountInfoModelDao();
            if (gdDao != null) {
                final List<MountInfoModel> mountInfoModels = gdDao.loadAll();
                List<MallMountInfo.MountInfo> mountList = new ArrayList<>();
                for (MountInfoModel model : mountInfoModels) {
                    MallMountInfo.MountInfo mountInfo = JsonUtils.fromJson(model.mountInfo, MallMountInfo.MountInfo.class);
                    mountList.add(mountInfo);
                }
                builder.addAllMounts(mountList);
            }
            Logger6.info("getLocalMountInfo getMallMountList local size = " + builder.getMountsCount());
            // The md5 comes from the caller, so the result always reports the md5 the cache key
            // holds or the one sent in the request.
            return builder.setMd5(md5).build();
        } catch (Exception e) {
            Logger6.info("getLocalMountInfo getMallMountList getFerrariList error " + e.getMessage());
            return null;
        }
    }

    /**
     * Concatenates the country code and the language, for example "US" and "en" give "USen". The
     * md5 and the request time are both stored under this key, so a change in either value starts
     * the mount cache fresh.
     */
    public final String buildMountCacheKey() {
        return UserSession.getCountryCode() + LiveConfigs.getLanguage();
    }

    /**
     * Moves the cache check and the database access off the caller's thread. The result comes back
     * either through MountResponseTask on the main thread or through HttpRequests with
     * parseMountListResponse.
     */
    @Override
    public void getMountList(ResponseCallbacks.SuccessListener<MallMountList.Response> responseCallback,
                             ResponseCallbacks.ErrorListener errorCallback) {
        TaskExecutor.getInstance().executeOnBackgroundThread(() -> loadMountListCached(responseCallback, errorCallback));
    }

    /**
     * Returns a GiftBuyResponse carrying the code for any Result body. On success with a matching
     * payload it also fills the gold balance, sender info, ext JSON, and sent and remaining
     * amounts. A body that is not a Result, or an exception, gives null.
     */
    public static Object parseGoldGiftBuyResponse(Object response) {
        try {
            if (response != null && response instanceof ResultResponse.Result) {
                GiftBuyResponse buyResponse = new GiftBuyResponse();
                final ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                buyResponse.setCode(resultResponse.getCode());
                if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    final Any data = resultResponse.getData();
                    if (data.is(MallMultiGoldGiftBatchSend.Response.class)) {
                        MallMultiGoldGiftBatchSend.Response rp = data.unpack(MallMultiGoldGiftBatchSend.Response.class);
                        buyResponse.setGoldBalance(rp.getGold());
                        buyResponse.setUserInfo(rp.getSendUserInfo());
                        buyResponse.setGoldGiftExtJson(rp.getExtJson());
                        buyResponse.setSendAmount(rp.getSendAmount());
                        buyResponse.setLeftAmount(rp.getLeftAmount());
                    }
                }
                return buyResponse;
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Gold gift batch sends are parsed by parseGoldGiftBuyResponse. Diamond fields are never set
     * for them.
     */
    @Override
    public void sendBatchGoldGift(MallMultiGoldGiftBatchSend.Request request, ResponseCallbacks.SuccessListener<GiftBuyResponse> responseCallback, ResponseCallbacks.ErrorListener errorCallback) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getMallGoldGiftBuyUrl(), o -> parseGoldGiftBuyResponse(o),
                responseCallback, errorCallback);
    }

    /**
     * Returns the unpacked balance only on success with a matching payload. Every other case
     * leaves the initial null, so a failing code is indistinguishable from a parse error.
     */
    public static Object parseGiftoBalance(Object response) {
        GiftoMallBalanceInfo.Response giftoBalance = null;
        try {
            if (response != null && response instanceof ResultResponse.Result) {
                final ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    final Any data = resultResponse.getData();
                    if (data.is(GiftoMallBalanceInfo.Response.class)) {
                        giftoBalance = data.unpack(GiftoMallBalanceInfo.Response.class);
                    }
                }
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return giftoBalance;
    }

    /**
     * The balance request is forwarded unchanged, and the success listener receives the raw
     * protobuf response or null.
     */
    @Override
    public void getBalanceInfo(GiftoMallBalanceInfo.Request mallBalanceInfoReq, ResponseCallbacks.SuccessListener<GiftoMallBalanceInfo.Response> responseCallback, ResponseCallbacks.ErrorListener errorCallback) {
        HttpRequests.sendRequest(mContext, mallBalanceInfoReq, APIConfigs.getGiftoBalanceUrl(), o -> parseGiftoBalance(o), responseCallback, errorCallback);
    }

    /**
     * Room sends use parseGiftoRoomSend, which checks the Gifto-specific result codes instead of
     * SC_SUCCESS.
     */
    @Override
    public void sendRoomGift(GiftoMallGiftRoomSend.Request buyRequest, ResponseCallbacks.SuccessListener<GiftBuyResponse> responseCallback, ResponseCallbacks.ErrorListener errorCallback) {
        HttpRequests.sendRequest(mContext, buyRequest, APIConfigs.getGiftoRoomSendUrl(), o -> parseGiftoRoomSend(o), responseCallback, errorCallback);
    }

    /**
     * Shared by both routes of sendGiftToUser. Compared with the multi-gift parser, it also copies
     * propUse and luckyDiamond but does not set userInfo. unpack errors propagate to the caller,
     * which catches them. The log text is built in sb and written once at the end, after the
     * success branch.
     */
    public final GiftBuyResponse parseGiftBuyResponse(ResultResponse.Result resultResponse) throws Exception {
        GiftBuyResponse buyResponse = new GiftBuyResponse();
        buyResponse.setCode(resultResponse.getCode());
        StringBuilder sb = new StringBuilder();
        sb.append("getGiftBuy onresponse ").append("getCode = ").append(resultResponse.getCode());
        if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
            final Any data = resultResponse.getData();
            if (data.is(MallGiftSend.Response.class)) {
                MallGiftSend.Response rp = data.unpack(MallGiftSend.Response.class);
                buyResponse.setDiamond(rp.getDiamond());
                buyResponse.setComboTimes(rp.getComboTimes());
                buyResponse.setHostAccBill(rp.getHostAccBill());
                buyResponse.setFirstSendValuableGift(rp.getFirstSendValuableGift());
                buyResponse.setUserInvisible(rp.getIsUserInvisible());
                if (AppUtils.isListNotEmpty(rp.getReceiveGiftsList())) {
                    List<ReceiveGiftModel> modelList = new ArrayList<>();
                    for (ReceiveGiftOuterClass.ReceiveGift model : rp.getReceiveGiftsList()) {
                        ReceiveGiftModel receiveGiftModel = new ReceiveGiftModel();
                        receiveGiftModel.setAmount(model.getAmount());
                        receiveGiftModel.setGiftId(model.getGiftId());
                        modelList.add(receiveGiftModel);
                    }

                    buyResponse.setModels(modelList);
                }
                // propUse and the red packet list are copied whether or not they hold data. The
                // empty check below only affects what is logged.
                buyResponse.setPropUse(rp.getPropUse());
                buyResponse.setBiggerRatio(rp.getBiggerRatio());
                buyResponse.setRedPackInfos(rp.getBatchedRedPacketInfosList());
                if (AppUtils.isListNotEmpty(rp.getBatchedRedPacketInfosList())) {
                    sb.append("getGiftBuy onresponse unpack getBatchedRedPacketInfosList = ").append(rp.getBatchedRedPacketInfosList());
                }

                buyResponse.setCurrentLuckyDiamond(rp.getCurrentLuckyDiamond());
                buyResponse.setLuckyTime(rp.getLuckyTime());
                buyResponse.setLuckyMomentVersion(rp.getLuckyMomentVersion());
                buyResponse.setLuckyDiamond(rp.getLuckyDiamond());
                sb.append("getGiftBuy onresponse unpack = ").append(rp);
            }
        }
        Logger6.info(sb.toString());
        return buyResponse;
    }

    /**
     * Gifto replies use their own codes. GIFTO_MALL_REQUEST_SUCCESS fills the full result,
     * including received gifts and red packets. Any code other than the two Gifto codes tested
     * returns only the code, and SC_SUCCESS is not treated as success here.
     */
    public static Object parseGiftoRoomSend(Object response) {
        try {
            if (response != null) {
                if (response instanceof ResultResponse.Result) {
                    GiftBuyResponse buyResponse = new GiftBuyResponse();
                    final ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                    buyResponse.setCode(resultResponse.getCode());

                    if (resultResponse.getCode() == ResultResponse.Code.GIFTO_MALL_REQUEST_SUCCESS) {
                        final Any data = resultResponse.getData();
                        if (data.is(GiftoMallGiftRoomSend.Response.class)) {
                            GiftoMallGiftRoomSend.Response rp = data.unpack(GiftoMallGiftRoomSend.Response.class);
                            buyResponse.setGtoBalance(rp.getGtoBalance());
                            buyResponse.setHostAccBill(rp.getHostAccBill());
                            buyResponse.setUserInfo(rp.getSendUserInfo());
                            buyResponse.setFirstSendValuableGift(rp.getFirstSendValuableGift());
                            buyResponse.setUserInvisible(rp.getIsUserInvisible());
                            buyResponse.setGifToRedPackInfos(rp.getBatchedRedPacketInfosList());
                            if (AppUtils.isListNotEmpty(rp.getReceiveGiftsList())) {
                                List<ReceiveGiftModel> models = new ArrayList<>();
                                for (ReceiveGiftOuterClass.ReceiveGift model : rp.getReceiveGiftsList()) {
                                    ReceiveGiftModel receiveGiftModel = new ReceiveGiftModel();
                                    receiveGiftModel.setAmount(model.getAmount());
                                    receiveGiftModel.setGiftId(model.getGiftId());
                                    models.add(receiveGiftModel);
                                }
                                buyResponse.setModels(models);
                            }
                        }
                    } else if (resultResponse.getCode() == ResultResponse.Code.GIFTO_MALL_GTO_BALANCE_NOT_ENOUGH) {
                        // Even when the GTO balance is too low, the payload is unpacked, so the
                        // caller gets the current GTO balance along with the failure code.
                        final Any data = resultResponse.getData();
                        if (data.is(GiftoMallGiftRoomSend.Response.class)) {
                            GiftoMallGiftRoomSend.Response rp = data.unpack(GiftoMallGiftRoomSend.Response.class);
                            buyResponse.setGtoBalance(rp.getGtoBalance());
                        }
                    }

                    return buyResponse;
                }
            }

        } catch (final Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void sendMallGift(GiftoMallGiftSend.Request buyRequest, ResponseCallbacks.SuccessListener<GiftBuyResponse> responseCallback, ResponseCallbacks.ErrorListener errorCallback) {
        HttpRequests.sendRequest(mContext, buyRequest, APIConfigs.getGiftoSendUrl(), o -> parseGiftoSend(o), responseCallback, errorCallback);
    }

    /**
     * Same code handling as parseGiftoRoomSend, for single sends. The sender goes to
     * setGiftoUserInfo rather than setUserInfo, and no received gifts or red packets are copied.
     */
    public static Object parseGiftoSend(Object response) {

        try {
            if (response != null && response instanceof ResultResponse.Result) {
                GiftBuyResponse buyResponse = new GiftBuyResponse();
                final ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                buyResponse.setCode(resultResponse.getCode());

                if (resultResponse.getCode() == ResultResponse.Code.GIFTO_MALL_REQUEST_SUCCESS) {
                    final Any data = resultResponse.getData();
                    if (data.is(GiftoMallGiftSend.Response.class)) {
                        GiftoMallGiftSend.Response rp = data.unpack(GiftoMallGiftSend.Response.class);
                        buyResponse.setGtoBalance(rp.getGtoBalance());
                        buyResponse.setHostAccBill(rp.getHostAccBill());
                        buyResponse.setGiftoUserInfo(rp.getSendUserInfo());
                        buyResponse.setFirstSendValuableGift(rp.getFirstSendValuableGift());
                        buyResponse.setUserInvisible(rp.getIsUserInvisible());
                    }
                } else if (resultResponse.getCode() == ResultResponse.Code.GIFTO_MALL_GTO_BALANCE_NOT_ENOUGH) {
                    // As in the room variant, a balance-too-low reply still reports the current
                    // GTO balance.
                    final Any data = resultResponse.getData();
                    if (data.is(GiftoMallGiftSend.Response.class)) {
                        GiftoMallGiftSend.Response rp = data.unpack(GiftoMallGiftSend.Response.class);
                        buyResponse.setGtoBalance(rp.getGtoBalance());
                    }
                }

                return buyResponse;
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Guardian info is parsed by parseGuardianInfo. A failing code reaches the listener as null,
     * not as a model with a code.
     */
    @Override
    public void getGuardian(MallGiftGuard.Request request, ResponseCallbacks.SuccessListener<GuardianModel> responseCallback, ResponseCallbacks.ErrorListener errorCallback) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getGuardInfoUrl(), o -> parseGuardianInfo(o), responseCallback, errorCallback);
    }

    /**
     * Returns null, not an empty model, when the code is not success or the payload type differs.
     * A GuardianModel is returned only after a matching unpack.
     */
    public static Object parseGuardianInfo(Object response) {

        GuardianModel model = null;
        try {
            if (response != null && response instanceof ResultResponse.Result) {
                final ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    final Any data = resultResponse.getData();
                    if (data.is(MallGiftGuard.Response.class)) {
                        MallGiftGuard.Response rp = data.unpack(MallGiftGuard.Response.class);
                        model = new GuardianModel();
                        // The diamond value is narrowed to int, keeping only its low 32 bits.
                        model.setDiamondPrice((int) rp.getDiamond());
                        model.setStepLength(rp.getStepLength());
                        model.setRank(rp.getRankNo());
                        model.setGuardInvisible(rp.getIsGuardInvisible());
                        model.setGuardRealUid(rp.getGuardRealUid());
                        final MallGiftGuard.GuardUserInfo guardUserInfo = rp.getGuardUserInfo();
                        // An absent guard user message reads as the default instance with uid 0.
                        // In that case neither the user model nor timeLeft is set.
                        if (guardUserInfo.getUid() != 0) {
                            final BaseUserModel userModel = new BaseUserModel();
                            userModel.setUid(guardUserInfo.getUid());
                            userModel.setAvatar(guardUserInfo.getAvatar());
                            userModel.setGender(guardUserInfo.getGender());
                            userModel.setGrade(guardUserInfo.getGrade());
                            userModel.setUsername(guardUserInfo.getUsername());
                            userModel.setUpliveCode(guardUserInfo.getUpliveCode());
                            model.setTimeLeft(guardUserInfo.getTimeLeft());
                            model.setUserModel(userModel);
                        }
                    }
                }

                return model;
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The request is passed to the parser so that the response can carry it back to the listener.
     */
    @Override
    public void submitRechargeQuest(ActivityRechargeQuestSubmit.Request request, ResponseCallbacks.SuccessListener<RechargeTakeResponse> responseCallback, ResponseCallbacks.ErrorListener errorCallback) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getRechargeTakeUrl(), o -> parseRechargeTake(request, o), responseCallback, errorCallback);
    }

    /**
     * Returns a RechargeTakeResponse holding the original request and the code for any Result
     * body. The protobuf reply is attached only on success with a matching payload. Anything else,
     * or an exception, returns null.
     */
    public static Object parseRechargeTake(ActivityRechargeQuestSubmit.Request request, Object o) {
        try {
            if (o instanceof ResultResponse.Result) {
                RechargeTakeResponse response = new RechargeTakeResponse();
                final ResultResponse.Result resultResponse = (ResultResponse.Result) o;
                response.setRequest(request);
                response.setCode(resultResponse.getCode());
                if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    final com.google.protobuf.Any data = resultResponse.getData();
                    if (data.is(ActivityRechargeQuestSubmit.Response.class)) {
                        ActivityRechargeQuestSubmit.Response rsp = data.unpack(ActivityRechargeQuestSubmit.Response.class);
                        response.setResponse(rsp);
                    }
                }
                return response;
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
        return null;
    }

    /**
     * Returns the unpacked quest info on success and null otherwise. No code is kept, so a failing
     * reply and a parse error look the same.
     */
    public static Object parseRechargeQuestInfo(Object o) {
        try {
            if (o instanceof ResultResponse.Result) {
                final ResultResponse.Result resultResponse = (ResultResponse.Result) o;
                if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    final com.google.protobuf.Any data = resultResponse.getData();
                    if (data.is(ActivityRechargeQuestInfo.Response.class)) {
                        ActivityRechargeQuestInfo.Response rsp = data.unpack(ActivityRechargeQuestInfo.Response.class);
                        return rsp;
                    }
                }
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
        return null;
    }

    /**
     * Quest info is parsed by parseRechargeQuestInfo, so the listener receives the raw protobuf
     * response or null.
     */
    @Override
    public void getRechargeQuestInfo(ActivityRechargeQuestInfo.Request request, ResponseCallbacks.SuccessListener<ActivityRechargeQuestInfo.Response> responseCallback, ResponseCallbacks.ErrorListener errorCallback) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getRechargeInfoListUrl(), o -> parseRechargeQuestInfo(o), responseCallback, errorCallback);
    }

    /**
     * Seven-day submissions are parsed by parseRechargeDayTake. Unlike submitRechargeQuest, the
     * request is not attached to the result.
     */
    @Override
    public void submitSevenDayRecharge(ActivityRechargeSevenDaySubmit.Request request, ResponseCallbacks.SuccessListener<RechargeDayTakeResponse> responseCallback, ResponseCallbacks.ErrorListener errorCallback) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getRechargeDayTakeUrl(), o -> parseRechargeDayTake(o), responseCallback, errorCallback);
    }

    /**
     * Returns a RechargeDayTakeResponse with the code for any Result body, with the protobuf reply
     * attached only on success with a matching payload.
     */
    public static Object parseRechargeDayTake(Object o) {
        try {
            if (o instanceof ResultResponse.Result) {
                RechargeDayTakeResponse response = new RechargeDayTakeResponse();
                final ResultResponse.Result resultResponse = (ResultResponse.Result) o;
                response.setCode(resultResponse.getCode());
                if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    final com.google.protobuf.Any data = resultResponse.getData();
                    if (data.is(ActivityRechargeSevenDaySubmit.Response.class)) {
                        ActivityRechargeSevenDaySubmit.Response rsp = data.unpack(ActivityRechargeSevenDaySubmit.Response.class);
                        response.setResponse(rsp);
                    }
                }
                return response;
            }
        } catch (Exception e) {
            Logger6.error(e);
        }

        return null;
    }

    /**
     * Sends no request body (null) to the pack list URL and parses the reply in a ContextCallback.
     * Only a successful code yields a PackListResponse. A failing code, a body that is not a
     * Result, or an exception gives null. A success with a different payload type returns a
     * response holding only the code.
     */
    @Override
    public void getPackList(ResponseCallbacks.SuccessListener<PackListResponse> responseCallback, ResponseCallbacks.ErrorListener errorCallback) {
        HttpRequests.sendRequest(mContext, null, APIConfigs.getPackListExpireUrl(), new ResponseCallbacks.ContextCallback() {
            @Override
            public Object onResponse(Object object, @NonNull ResponseCallbacks.ResponseHolder requestTag) {
                try {
                    if (object instanceof ResultResponse.Result) {
                        ResultResponse.Result response = (ResultResponse.Result) object;
                        if (response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            final Any data = response.getData();
                            PackListResponse listResponse = new PackListResponse();
                            listResponse.setCode(response.getCode());
                            if (data.is(PackInfoExpire.Response.class)) {
                                PackInfoExpire.Response rp = data.unpack(PackInfoExpire.Response.class);
                                // Server times are in seconds and scaled to milliseconds, for
                                // example 1 700 000 000 s becomes 1 700 000 000 000 ms.
                                listResponse.setCurrentTime(rp.getCurrentTime() * 1000L);
                                List<PackGridOuterClass.PackGrid> grids = rp.getGridsList();
                                List<PackGiftModel> packGiftModels = new ArrayList<>();
                                if (AppUtils.isListNotEmpty(grids)) {
                                    for (PackGridOuterClass.PackGrid grid : grids) {
                                        PackGiftModel model = new PackGiftModel();
                                        model.setGridId(grid.getGridId());
                                        model.setAmount(grid.getAmount());
                                        // Every expire time is scaled here, with no special case
                                        // for -1 as there is in validatePackInfo.
                                        model.setExpireTime(grid.getExpireTime() * 1000L);
                                        model.setLastIncreaseTime(grid.getLastIncreaseTime() * 1000L);
                                        model.setGiftId(grid.getGiftId());
                                        model.setValuable(grid.getValuable());
                                        packGiftModels.add(model);
                                    }
                                }
                                listResponse.setPackGiftModels(packGiftModels);

                                List<MallGiftList.GiftInfo> giftList = rp.getGiftInfosList();
                                List<GiftModel> models = new ArrayList<>();
                                if (AppUtils.isListNotEmpty(giftList)) {
                                    for (MallGiftList.GiftInfo giftInfo : giftList) {
                                        models.add(toGiftModel(giftInfo));
                                    }
                                }
                                listResponse.setPackGiftInfos(models);
                                // synToDb runs after toGiftModel has passed every gift's resources
                                // to HttpResUtils.onResGift.
                                HttpResUtils.INSTANCE.synToDb();

                                List<PackPropGridOuterClass.PackPropGrid> packPropGrids = rp.getPropGridsList();
                                List<PackProGridModel> proGridModels = new ArrayList<>();
                                if (AppUtils.isListNotEmpty(packPropGrids)) {
                                    for (PackPropGridOuterClass.PackPropGrid proGrid : packPropGrids) {
                                        PackProGridModel proGridModel = new PackProGridModel();
                                        proGridModel.parsePackGridInfo(proGrid);
                                        proGridModels.add(proGridModel);
                                    }
                                }
                                listResponse.setProGridModels(proGridModels);
                                listResponse.setPropInfos(rp.getPropInfosList());
                            }
                            return listResponse;
                        }
                    }
                } catch (Exception e) {
                    Logger6.info("InterfaceMethod getExpiredPackGiftList ResponseException -->" + e.getMessage());
                    return null;
                }

                return null;
            }

            // This implementation leaves the one-argument overload returning null. All parsing
            // happens in the overload that takes a ResponseHolder.
            @Override
            public Object onResponse(Object response) {
                return null;
            }
        }, responseCallback, errorCallback);
    }

    /**
     * Single pack-gift sends are parsed by parsePackBuyResponse. Their values come from the nested
     * PackGiftResult.
     */
    @Override
    public void sendPackGift(PackGiftSend.Request request, ResponseCallbacks.SuccessListener<GiftBuyResponse> responseCallback, ResponseCallbacks.ErrorListener errorCallback) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getPackGiftSendUrl(), o -> parsePackBuyResponse(o), responseCallback, errorCallback);
    }

    /**
     * newApi picks both the URL and the cache table. The V2 reply is written to GiftCacheV2Model
     * through ManagerHolder's default instance, and the older one to GiftCacheModel in the
     * per-user TempDaoManager session. Either way, the row id is the scene mapped by
     * GiftSence.getSimpleDbSence and the payload is the serialized reply. insertOrReplace
     * overwrites that scene's previous row.
     */
    @Override
    public void getGiftLabelsSimple(boolean newApi, MallGiftLabelListSimple.Request request, ResponseCallbacks.SuccessListener<GiftListResponse> responseCallback, ResponseCallbacks.ErrorListener errorCallback) {
        String url;
        if (newApi) {
            url = LiveAPIConfigs.INSTANCE.getGiftLabelSimpleListV2Url();
        } else {
            url = APIConfigs.getGiftLabelSimpleListUrl();
        }
        HttpRequests.sendRequest(mContext, request, url, new ResponseCallbacks.ContextCallback() {
            @Override
            public Object onResponse(Object object, @NonNull ResponseCallbacks.ResponseHolder requestTag) {
                StringBuilder builder = new StringBuilder();
                try {
                    if (object instanceof ResultResponse.Result) {
                        GiftListResponse response = new GiftListResponse();
                        response.setSimpleRequest(request);
                        final ResultResponse.Result resultResponse = (ResultResponse.Result) object;
                        builder.append("getGiftLabelListSimple isV2=" + newApi + " resultResponse code ").append(resultResponse.getCode());

                        response.setCode(resultResponse.getCode());
                        if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            final Any data = resultResponse.getData();
                            if (data.is(MallGiftLabelListSimple.Response.class)) {
                                MallGiftLabelListSimple.Response rp = data.unpack(MallGiftLabelListSimple.Response.class);
                                // The response is filled from rp before caching, so a failed DB
                                // write still leaves a parsed response. That response is then
                                // returned as null by the catch.
                                GiftEngine.parseGiftSimpleResponse(rp, response, false);

                                // If the DAO cannot be obtained, the cache write is skipped with
                                // no error, and the parsed response is still returned.
                                if (newApi) {
                                    final AbstractDao<GiftCacheV2Model, Long> gdDao;
                                    if (ManagerHolder.getDefaultInstance() != null) {
                                        gdDao = ManagerHolder.getDefaultInstance().getGiftCacheV2ModelDao();
                                    } else {
                                        gdDao = null;
                                    }
                                    if (gdDao != null) {
                                        long startTime = System.currentTimeMillis();
                                        gdDao.insertOrReplace(new GiftCacheV2Model(Long.valueOf(GiftSence.getSimpleDbSence(request.getScene())), ByteStringUtils.INSTANCE.byteStringToString(rp.toByteString()),
                                                "", System.currentTimeMillis(), UserSession.getCountryCode()));
                                        long costTime = System.currentTimeMillis() - startTime;
                                        builder.append(" , response save to db ").append(costTime).append(" ms,scene = ").append(request.getScene());
                                    }
                                } else {
                                    final AbstractDao<GiftCacheModel, Long> gdDao;
                                    // There are two TempDaoManager lookups by user id: one to test
                                    // for a session and one to fetch its DAO. Both get mContext
                                    // through the static accessors at the bottom of the class.
                                    TempDaoManager mMgr = TempDaoManager.getInstance(getTempDaoContext(MallGiftRepository.this));
                                    if (mMgr.getDaoSession(UserSession.getUserId()) != null) {
                                        gdDao = TempDaoManager.getInstance(getTempDaoContextAlt(MallGiftRepository.this)).getDaoSession(UserSession.getUserId()).getGiftCacheModelDao();
                                    } else {
                                        gdDao = null;
                                    }
                                    if (gdDao != null) {
                                        long startTime = System.currentTimeMillis();
                                        gdDao.insertOrReplace(new GiftCacheModel(Long.valueOf(GiftSence.getSimpleDbSence(request.getScene())), ByteStringUtils.INSTANCE.byteStringToString(rp.toByteString()),
                                                "", System.currentTimeMillis(), UserSession.getCountryCode()));
                                        long costTime = System.currentTimeMillis() - startTime;
                                        builder.append(" , response save to db ").append(costTime).append(" ms,scene = ").append(request.getScene());
                                    }
                                }

                                builder.append(" , response ").append(response);
                            }
                        }
                        // Returned even for a failing code, with only the code and simpleRequest
                        // set.
                        return response;
                    }
                } catch (Exception e) {
                    // Parse or DB errors return null. The finally block still logs the text
                    // collected so far.
                    builder.append(" , InterfaceMethod getGiftLabelListSimple ResponseException -->").append(e.getMessage());
                    return null;
                } finally {
                    Logger6.debug("gift_list", builder.toString());
                }

                return null;
            }

            @Override
            public Object onResponse(Object response) {
                return null;
            }
        }, responseCallback, errorCallback);
    }

    /**
     * Builds the pack-send result from the nested PackGiftResult: remaining and sent amounts,
     * combo, diamond, ratio, and red packets. The gifts that became received-gift models are the
     * chest gifts from that result.
     */
    public static Object parsePackBuyResponse(Object response) {
        try {
            if (response != null && response instanceof ResultResponse.Result) {
                // It uses the one-argument constructor with 1, as parsePackGiftSendResult does.
                // The other gift parsers use the no-argument constructor.
                GiftBuyResponse buyResponse = new GiftBuyResponse(1);
                final ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                buyResponse.setCode(resultResponse.getCode());
                Logger6.info("getPackBuy response code =" + resultResponse.getCode());
                if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    final com.google.protobuf.Any data = resultResponse.getData();
                    if (data.is(PackGiftSend.Response.class)) {
                        PackGiftSend.Response rp = data.unpack(PackGiftSend.Response.class);
                        PackGiftResultOuterClass.PackGiftResult giftResult = rp.getResult();
                        buyResponse.setLeftAmount(giftResult.getLeftAmount());
                        buyResponse.setSendAmount(giftResult.getSendAmount());
                        buyResponse.setComboTimes(giftResult.getComboTimes());
                        buyResponse.setDiamond(giftResult.getDiamond());
                        buyResponse.setBiggerRatio(giftResult.getBiggerRatio());
                        // Only chest gifts become models here. When that list is empty, setModels
                        // is not called.
                        if (AppUtils.isListNotEmpty(giftResult.getChestGiftsList())) {
                            List<ReceiveGiftModel> models = new ArrayList<>();
                            for (ReceiveGiftOuterClass.ReceiveGift model : giftResult.getChestGiftsList()) {
                                ReceiveGiftModel receiveGiftModel = new ReceiveGiftModel();
                                receiveGiftModel.setGiftId(model.getGiftId());
                                receiveGiftModel.setAmount(model.getAmount());
                                models.add(receiveGiftModel);
                            }
                            buyResponse.setModels(models);
                        }
                        buyResponse.setRedPackInfos(giftResult.getBatchedRedPacketInfosList());
                    }
                }
                return buyResponse;
            }

        } catch (final Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * The pack send result is parsed by parsePackGiftSendResult, which fills the same fields as
     * parsePackBuyResponse except biggerRatio.
     */
    @Override
    public void confirmPackGift(PackGiftSendResult.Request request, ResponseCallbacks.SuccessListener<GiftBuyResponse> responseCallback, ResponseCallbacks.ErrorListener errorCallback) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getPackGiftSendResultUrl(), o -> parsePackGiftSendResult(o), responseCallback, errorCallback);
    }

    /**
     * Mirrors parsePackBuyResponse for the result call: the same nested PackGiftResult fields and
     * chest gift models, without biggerRatio.
     */
    public static Object parsePackGiftSendResult(Object response) {
        try {
            if (response != null && response instanceof ResultResponse.Result) {
                GiftBuyResponse buyResponse = new GiftBuyResponse(1);
                final ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                buyResponse.setCode(resultResponse.getCode());
                if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    final com.google.protobuf.Any data = resultResponse.getData();
                    if (data.is(PackGiftSendResult.Response.class)) {
                        PackGiftSendResult.Response rp = data.unpack(PackGiftSendResult.Response.class);
                        PackGiftResultOuterClass.PackGiftResult giftResult = rp.getResult();
                        buyResponse.setLeftAmount(giftResult.getLeftAmount());
                        buyResponse.setSendAmount(giftResult.getSendAmount());
                        buyResponse.setComboTimes(giftResult.getComboTimes());
                        buyResponse.setDiamond(giftResult.getDiamond());
                        if (AppUtils.isListNotEmpty(giftResult.getChestGiftsList())) {
                            List<ReceiveGiftModel> models = new ArrayList<>();
                            for (ReceiveGiftOuterClass.ReceiveGift model : giftResult.getChestGiftsList()) {
                                ReceiveGiftModel receiveGiftModel = new ReceiveGiftModel();
                                receiveGiftModel.setAmount(model.getAmount());
                                receiveGiftModel.setGiftId(model.getGiftId());
                                models.add(receiveGiftModel);
                            }
                            buyResponse.setModels(models);
                        }
                        buyResponse.setRedPackInfos(giftResult.getBatchedRedPacketInfosList());
                    }
                }
                return buyResponse;
            }

        } catch (final Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * The purchase result is parsed by parseGiftSendDiamond, which only reports the code and the
     * new diamond value.
     */
    @Override
    public void confirmGiftSend(MallGiftSendResult.Request request, ResponseCallbacks.SuccessListener<GiftBuyResponse> responseCallback, ResponseCallbacks.ErrorListener errorCallback) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getGiftBuyResult(), o -> parseGiftSendDiamond(o), responseCallback, errorCallback);
    }

    /**
     * On success only the diamond balance is taken from the reply. For a failing code, the
     * response carries the code alone.
     */
    public static Object parseGiftSendDiamond(Object response) {
        try {
            if (response != null && response instanceof ResultResponse.Result) {
                GiftBuyResponse buyResponse = new GiftBuyResponse();
                final ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                buyResponse.setCode(resultResponse.getCode());
                if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    final com.google.protobuf.Any data = resultResponse.getData();
                    if (data.is(MallGiftSendResult.Response.class)) {
                        MallGiftSendResult.Response rp = data.unpack(MallGiftSendResult.Response.class);
                        buyResponse.setDiamond(rp.getDiamond());
                    }
                }
                return buyResponse;
            }

        } catch (final Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Only the result code of the verification call matters. Its payload is never read.
     */
    @Override
    public void sendGiftBase(MallGiftSend.Request request, ResponseCallbacks.SuccessListener<ResponseBaseModel> responseCallback, ResponseCallbacks.ErrorListener errorCallback) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getGiftBuyVerfyUrl(), o -> parseGiftBuyVerify(o), responseCallback, errorCallback);
    }

    /**
     * Wraps just the code of a Result body in a ResponseBaseModel. Anything else gives null.
     */
    public static Object parseGiftBuyVerify(Object response) {
        try {
            if (response != null && response instanceof ResultResponse.Result) {
                ResponseBaseModel baseModel = new ResponseBaseModel();
                baseModel.setCode(((ResultResponse.Result) response).getCode());
                return baseModel;
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Like getPackList, but for the valid-pack URL and with two differences. An expire time of -1
     * is kept as -1 instead of being scaled. A success whose payload type differs uses the device
     * time as the current time, with a null pack list.
     */
    @Override
    public void validatePackInfo(PackInfoValid.Request request, ResponseCallbacks.SuccessListener<PackListResponse> responseCallback, ResponseCallbacks.ErrorListener errorCallback) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getPackListValidUrl(), new ResponseCallbacks.ContextCallback() {
            @Override
            public Object onResponse(Object object, @NonNull ResponseCallbacks.ResponseHolder requestTag) {
                try {
                    if (object instanceof ResultResponse.Result) {
                        ResultResponse.Result response = (ResultResponse.Result) object;
                        // Failing codes return null, not a response with the code, so a failing
                        // code and a transport failure look alike here.
                        if (response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            final Any data = response.getData();
                            PackListResponse listResponse = new PackListResponse();
                            listResponse.setCode(response.getCode());

                            if (data.is(PackInfoValid.Response.class)) {
                                PackInfoValid.Response rp = data.unpack(PackInfoValid.Response.class);
                                listResponse.setCurrentTime(rp.getCurrentTime() * 1000L);
                                List<PackGridOuterClass.PackGrid> grids = rp.getGridsList();
                                Logger6.info("getValidPackGiftList response " + grids + " ,getPropInfosList = " + rp.getPropInfosList());
                                List<PackGiftModel> packGiftModels = new ArrayList<>();
                                if (AppUtils.isListNotEmpty(grids)) {
                                    for (PackGridOuterClass.PackGrid grid : grids) {
                                        PackGiftModel model = new PackGiftModel();
                                        model.setGridId(grid.getGridId());
                                        model.setAmount(grid.getAmount());
                                        // -1 marks a grid that never expires
                                        if (grid.getExpireTime() == -1) {
                                            model.setExpireTime(grid.getExpireTime());
                                        } else {
                                            model.setExpireTime(grid.getExpireTime() * 1000L);
                                        }
                                        model.setLastIncreaseTime(grid.getLastIncreaseTime() * 1000L);
                                        model.setGiftId(grid.getGiftId());
                                        model.setValuable(grid.getValuable());
                                        packGiftModels.add(model);
                                    }
                                }
                                listResponse.setPackGiftModels(packGiftModels);
                                List<MallGiftList.GiftInfo> giftList = rp.getGiftInfosList();
                                List<GiftModel> models = new ArrayList<>();
                                if (AppUtils.isListNotEmpty(giftList)) {
                                    for (MallGiftList.GiftInfo giftInfo : giftList) {
                                        models.add(toGiftModel(giftInfo));
                                    }
                                }
                                listResponse.setPackGiftInfos(models);
                                List<PackPropGridOuterClass.PackPropGrid> packPropGrids = rp.getPropGridsList();
                                List<PackProGridModel> proGridModels = new ArrayList<>();
                                if (AppUtils.isListNotEmpty(packPropGrids)) {
                                    for (PackPropGridOuterClass.PackPropGrid proGrid : packPropGrids) {
                                        PackProGridModel proGridModel = new PackProGridModel();
                                        proGridModel.parsePackGridInfo(proGrid);
                                        proGridModels.add(proGridModel);
                                    }
                                }
                                listResponse.setProGridModels(proGridModels);
                                listResponse.setPropInfos(rp.getPropInfosList());
                                HttpResUtils.INSTANCE.synToDb();
                            } else {
                                // The device clock supplies the current time, and the pack list is
                                // set to null rather than an empty list.
                                listResponse.setCurrentTime(System.currentTimeMillis());
                                listResponse.setPackGiftModels(null);
                            }
                            return listResponse;
                        }
                    }
                } catch (Exception e) {
                    Logger6.info("InterfaceMethod getValidPackGiftList ResponseException -->" + e.getMessage());
                    return null;
                }

                return null;
            }

            @Override
            public Object onResponse(Object response) {
                return null;
            }
        }, responseCallback, errorCallback);
    }

    /**
     * Puts every returned gift under a single fixed label (ID_FIXED_GIFT), named from
     * R.string.gift_type_store and with an empty icon. The amount configs become LiveNumberModel
     * entries. Failing codes return a response that holds only the code.
     */
    @Override
    public void getGiftList(MallGiftList.Request request, ResponseCallbacks.SuccessListener<GiftListResponse> responseCallback, ResponseCallbacks.ErrorListener errorCallback) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getGiftListUrl(), new ResponseCallbacks.ContextCallback() {
            @Override
            public Object onResponse(Object object, @NonNull ResponseCallbacks.ResponseHolder requestTag) {
                try {
                    if (object != null && object instanceof ResultResponse.Result) {
                        GiftListResponse response = new GiftListResponse();
                        List<GiftModel> models = new ArrayList<>();
                        final ResultResponse.Result resultResponse = (ResultResponse.Result) object;
                        response.setCode(resultResponse.getCode());
                        if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            final Any data = resultResponse.getData();
                            if (data.is(MallGiftList.Response.class)) {
                                MallGiftList.Response responseRst = data.unpack(MallGiftList.Response.class);
                                List<MallGiftList.GiftInfo> rst = responseRst.getGiftsList();
                                Logger6.debug("gift_list", "show gift list response size " + responseRst.getGiftsCount() + " send button " + responseRst.getSendButtonKg());
                                // labelModels always holds exactly one label on success, even when
                                // the gift list is empty.
                                List<GiftLabelModel> labelModels = new ArrayList<>(1);
                                GiftLabelModel model = new GiftLabelModel();
                                model.setId(GiftLabelModel.ID_FIXED_GIFT);
                                // The label name is read from resources with mContext through
                                // getGiftContext.
                                model.setName(getGiftContext(MallGiftRepository.this).getString(R.string.gift_type_store));
                                model.setIcon("");
                                for (MallGiftList.GiftInfo info : rst) {
                                    models.add(toGiftModel(info));
                                }
                                model.setGiftModels(models);
                                labelModels.add(model);

                                // Each amount config becomes a LiveNumberModel with its amount,
                                // description and effect level, in server order.
                                List<MallGiftList.AmountConfig> amountConfigs = responseRst.getAmountConfigsList();

                                List<LiveNumberModel> numberModels = new ArrayList<>();
                                for (MallGiftList.AmountConfig amountConfig : amountConfigs) {
                                    LiveNumberModel numberModel = new LiveNumberModel();
                                    numberModel.setAmount(amountConfig.getAmount());
                                    numberModel.setDescription(amountConfig.getDescription());
                                    numberModel.setEffectLevel(amountConfig.getEffectLevel());
                                    numberModels.add(numberModel);
                                }
                                response.setSendButtonKg(responseRst.getSendButtonKg());
                                response.setNumberModels(numberModels);
                                response.setGiftLabelModels(labelModels);
                                // synToDb runs after every gift has gone through toGiftModel, so
                                // the resources they registered are included.
                                HttpResUtils.INSTANCE.synToDb();
                            }
                        }
                        return response;
                    }
                } catch (final Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public Object onResponse(Object response) {
                return null;
            }
        }, responseCallback, errorCallback);
    }

    /**
     * Sends the last stored version, and the reply is either a full list or an increment. For a
     * full list, the table is cleared, each gift is stored as a serialized protobuf, and it is
     * converted directly for the response. For an increment, listed ids are deleted, returned
     * gifts are inserted or replaced, and the response is rebuilt from the whole table.
     */
    @Override
    public void getAllGifts(ResponseCallbacks.SuccessListener<GiftListResponse> responseCallback, ResponseCallbacks.ErrorListener errorCallback) {
        // The stored version tells the server which state the local table is in. It is advanced
        // only by the branches below.
        MallGiftAll.Request request = MallGiftAll.Request.newBuilder()
                .setVersion(LiveConfigs.getGiftAllLastVersion())
                .build();

        HttpRequests.sendRequest(mContext, request, APIConfigs.getGiftAllListUrl(), new ResponseCallbacks.ContextCallback() {
            @Override
            public Object onResponse(Object object, @NonNull ResponseCallbacks.ResponseHolder requestTag) {
                StringBuilder builder = new StringBuilder();
                try {
                    if (object instanceof ResultResponse.Result) {
                        GiftListResponse response = new GiftListResponse();
                        List<GiftModel> models = new ArrayList<>();
                        final ResultResponse.Result resultResponse = (ResultResponse.Result) object;
                        response.setCode(resultResponse.getCode());
                        if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            final Any data = resultResponse.getData();
                            if (data.is(MallGiftAll.Response.class)) {
                                MallGiftAll.Response responseRst = data.unpack(MallGiftAll.Response.class);
                                builder.append("全量礼物接口返回 all_version response 礼物数量count = ").append(responseRst.getGiftsCount())
                                        .append(" deleteCount = ").append(responseRst.getDelGiftIdListCount())
                                        .append(",getVersion版本号 = ").append(responseRst.getVersion())
                                        .append(",是否为增量getIsIncrement = ").append(responseRst.getIsIncrement());
                                List<Long> delGiftIds;
                                response.setIncrement(responseRst.getIsIncrement());
                                // A reply with no gifts and no deletions only advances the
                                // version. In that case the response's gift models are never set.
                                if (responseRst.getGiftsCount() > 0 || responseRst.getDelGiftIdListCount() > 0) {
                                    List<MallGiftList.GiftInfo> rst = responseRst.getGiftsList();
                                    List<GiftDbInfo> dbInfos = new ArrayList<>();
                                    // dbInfos stays empty when no gifts were sent, so a reply that
                                    // only deletes still writes nothing new.
                                    if (responseRst.getGiftsCount() > 0) {
                                        for (MallGiftList.GiftInfo info : rst) {
                                            GiftDbInfo dbInfo = new GiftDbInfo();
                                            dbInfo.setId(info.getGiftId());
                                            dbInfo.setPbInfo(ByteStringUtils.INSTANCE.byteStringToString(info.toByteString()));
                                            dbInfos.add(dbInfo);
                                            // Full lists are converted in place. Increments defer
                                            // conversion until after the table merge, so that
                                            // unchanged gifts are included as well.
                                            if (!responseRst.getIsIncrement()) {
                                                models.add(toGiftModel(info));
                                            }
                                        }
                                    }


                                    // If there is no session or DAO, the table is untouched and
                                    // the version is not saved. Models from a full list are still
                                    // returned.
                                    DaoSession session = DaoSessionProvider.getMyDaoSession(AppContextProvider.getAppContext(), UserSession.getUserId());
                                    if (session != null) {
                                        if (session.getGiftDbInfoDao() != null) {
                                            final AbstractDao<GiftDbInfo, Long> giftDbDao = session.getGiftDbInfoDao();

                                            // Clearing before inserting means a full list also
                                            // drops gifts that are absent from it.
                                            if (!responseRst.getIsIncrement()) {
                                                giftDbDao.deleteAll();
                                            } else {
                                                if (DebugConfig2.isDebugBuild()) {
                                                    builder.append(" , 全量礼物接口返回删除前数量  = ").append(giftDbDao.count());
                                                }

                                                if (AppUtils.isListNotEmpty(responseRst.getDelGiftIdListList())) {
                                                    delGiftIds = new ArrayList<>();
                                                    // Deletion ids arrive as Integer and are widened to
                                                    // Long keys. In debug builds, each row still present
                                                    // is decoded and logged before the delete.
                                                    for (Integer offsetId : responseRst.getDelGiftIdListList()) {
                                                        delGiftIds.add(Long.valueOf(offsetId));
                                                        if (DebugConfig2.isDebugBuild()) {
                                                            // The delete has not run yet at this point, so the
                                                            // row can still be loaded and named in the log.
                                                            GiftDbInfo db = giftDbDao.load((long) offsetId);
                                                            if (db != null) {
                                                                GiftModel parseM = toGiftModel(MallGiftList.GiftInfo.parseFrom(ByteStringUtils.INSTANCE.stringToByteString(db.getPbInfo())));
                                                                builder.append(" , 全量礼物接口 删除 id ").append(parseM.getGiftId()).append(",name = ").append(parseM.getName());
                                                            }
                                                        }
                                                    }
                                                    // All listed ids are deleted in one transaction. Ids
                                                    // that are not in the table have no effect.
                                                    giftDbDao.deleteByKeyInTx(delGiftIds);
                                                    try {
                                                        // Only the first 100 ids are logged. For example,
                                                        // 250 deletions log ids 0 to 99 of the list.
                                                        if (responseRst.getDelGiftIdListList().size() < 100) {
                                                            builder.append(" , 全量礼物接口返回删除 id = ").append(responseRst.getDelGiftIdListList());
                                                        } else {
                                                            builder.append(" , 全量礼物接口返回删除 id = ").append(responseRst.getDelGiftIdListList().subList(0, 100));
                                                        }
                                                    } catch (Exception c) {
                                                        c.printStackTrace();
                                                        CrashReport.INSTANCE.report(c);
                                                    }
                                                }
                                            }

                                            // insertOrReplaceInTx overwrites rows with the same
                                            // gift id, so a changed gift in an increment replaces
                                            // its old row.
                                            if (AppUtils.isListNotEmpty(dbInfos)) {
                                                giftDbDao.insertOrReplaceInTx(dbInfos);
                                            }


                                            builder.append(" , 全量礼物接口返回 save gift all success size = ").append(dbInfos.size());

                                            // The whole table is reloaded after deletes and
                                            // inserts, so the response reflects the merged state
                                            // and not only the increment.
                                            if (responseRst.getIsIncrement()) {
                                                List<GiftDbInfo> allGiftDb = giftDbDao.loadAll();
                                                if (AppUtils.isListNotEmpty(allGiftDb)) {
                                                    for (GiftDbInfo dbInfo : allGiftDb) {
                                                        // Rows with an empty pbInfo are skipped. Each other
                                                        // row is parsed back into a GiftInfo, and a row that
                                                        // fails to parse throws, so the whole call returns
                                                        // null through the Throwable catch.
                                                        if (!TextUtils.isEmpty(dbInfo.getPbInfo())) {
                                                            models.add(toGiftModel(MallGiftList.GiftInfo.parseFrom(ByteStringUtils.INSTANCE.stringToByteString(dbInfo.getPbInfo()))));
                                                        }
                                                    }
                                                    builder.append(" , 全量礼物接口返回,从数据库中查询 数据库中size = ").append(allGiftDb.size()).append(",解析后的数量 = ").append(models.size());
                                                }

                                            }
                                            // The version from the reply is stored only once the
                                            // table is up to date.
                                            LiveConfigs.setGiftAllVersion(responseRst.getVersion());
                                        }
                                    }

                                    // This is set even when models is empty, for example for an
                                    // increment with no session.
                                    response.setGiftModels(models);
                                    // Unused gift resource md5s are pruned after every reply that
                                    // carried gifts or deletions, and synToDb runs after that.
                                    HttpResUtils.INSTANCE.deleteWhereUnusedGiftMd5();
                                    HttpResUtils.INSTANCE.synToDb();
                                } else {
                                    // Nothing changed, so only the version is stored and the table
                                    // is left alone.
                                    LiveConfigs.setGiftAllVersion(responseRst.getVersion());
                                }
                            }
                        }
                        return response;
                    }
                } catch (final Throwable e) {
                    builder.append(" , 全量礼物接口返回 error =  ").append(e.getMessage());
                } finally {
                    Logger6.debug(GiftEngine.TAG, "getGiftAllList " + builder);
                }

                return null;
            }

            @Override
            public Object onResponse(Object response) {
                return null;
            }
        }, responseCallback, errorCallback);
    }

    /**
     * Bingo progress is parsed by parseBingoProgress, which returns the raw protobuf reply or
     * null.
     */
    @Override
    public void getLuckyGiftProgress(GiftLuckyGiftBingoProgress.Request request, ResponseCallbacks.SuccessListener<GiftLuckyGiftBingoProgress.Response> responseCallback, ResponseCallbacks.ErrorListener errorCallback) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.updateBingoProgress(), o -> parseBingoProgress(o), responseCallback, errorCallback);
    }

    /**
     * Emoji lists are parsed by parseEmojiListResponse, so a failing code reaches the listener as
     * null.
     */
    @Override
    public void getEmojiList(MallEmojiList.Request request, ResponseCallbacks.SuccessListener<MallEmojiList.Response> responseCallback, ResponseCallbacks.ErrorListener errorCallback) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getEmojiListUrl(), o -> parseEmojiListResponse(o), responseCallback, errorCallback);
    }

    /**
     * Prop use replies are parsed by parsePackPropUse, which keeps the code even when the reply
     * fails.
     */
    @Override
    public void usePackProp(PackPropUse.Request request, ResponseCallbacks.SuccessListener<PropUseResponse> responseCallback, ResponseCallbacks.ErrorListener errorCallback) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getPackPropUseUrl(), o -> parsePackPropUse(o), responseCallback, errorCallback);
    }

    /**
     * Returns a PropUseResponse with the code for any Result body, with the protobuf reply
     * attached only on success with a matching payload.
     */
    public static Object parsePackPropUse(Object response) {
        try {
            if (response != null && response instanceof ResultResponse.Result) {
                final ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                final PropUseResponse useResponse = new PropUseResponse();
                useResponse.setCode(resultResponse.getCode());
                if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    final Any data = resultResponse.getData();
                    if (data.is(PackPropUse.Response.class)) {
                        PackPropUse.Response rp = data.unpack(PackPropUse.Response.class);
                        useResponse.setResponse(rp);
                    }
                }
                return useResponse;
            }
        } catch (final Exception e) {
            Logger6.error(e);
        }
        return null;
    }

    /**
     * Returns the unpacked progress only on success with a matching payload. Every other case
     * returns null.
     */
    public static Object parseBingoProgress(Object response) {
        try {
            if (response != null && response instanceof ResultResponse.Result) {
                final ResultResponse.Result rsp = (ResultResponse.Result) response;
                if (rsp.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    final Any data = rsp.getData();
                    if (data.is(GiftLuckyGiftBingoProgress.Response.class)) {
                        return data.unpack(GiftLuckyGiftBingoProgress.Response.class);
                    }
                }
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Uses a ResponseHandler that always returns a VideoGiftBuyResponse and never null. For a body
     * that is not a Result, or a parse error, the object comes back without setCode having been
     * called.
     */
    @Override
    public void sendSmallVideoGift(MallGiftSmallVideoSend.Request request, ResponseCallbacks.SuccessListener<VideoGiftBuyResponse> responseCallback, ResponseCallbacks.ErrorListener errorCallback) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getVideoGiftBuyUrl(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object response) {
                // The object is created before the try, which is why even the failure paths return
                // it rather than null.
                VideoGiftBuyResponse buyResponse = new VideoGiftBuyResponse();
                try {
                    if (response != null) {
                        if (response instanceof ResultResponse.Result) {
                            final ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                            buyResponse.setCode(resultResponse.getCode());

                            if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                final Any data = resultResponse.getData();
                                if (data.is(MallGiftSmallVideoSend.Response.class)) {
                                    MallGiftSmallVideoSend.Response rp = data.unpack(MallGiftSmallVideoSend.Response.class);
                                    Logger6.debug("MallGiftSmallVideoSend", rp.toString());
                                    buyResponse.setDiamond(rp.getDiamond());
                                    buyResponse.setMoneyAll(rp.getMoneyAll());
                                    buyResponse.setHostAccBill(rp.getHostAccBill());
                                    buyResponse.setUsers(rp.getSendTopListList());
                                    buyResponse.setWinAmount(rp.getWinAmount());
                                }
                            }
                        }
                    }
                } catch (final Exception e) {
                    e.printStackTrace();
                }
                return buyResponse;
            }
        }, responseCallback, errorCallback);
    }

    /**
     * The request is handed to the parser, which stores it on the TransActionResponse for the
     * listener.
     */
    @Override
    public void translateAction(MallTranslateAction.Request request, ResponseCallbacks.SuccessListener<TransActionResponse> responseCallback, ResponseCallbacks.ErrorListener errorCallback) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getTranslateActionUrl(), o -> parseTranslateAction(request, o), responseCallback, errorCallback);
    }


    /**
     * Builds a TransActionResponse holding the code and the original request for any Result body.
     * On success it adds the diamond balance, the sender profile, the target languages and
     * rVersion. A body that is not a Result, or an exception, gives null.
     */
    private Object parseTranslateAction(MallTranslateAction.Request request, Object response) {
        try {

            if (response != null && response instanceof ResultResponse.Result) {
                final TransActionResponse buyResponse = new TransActionResponse();
                final ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                buyResponse.setCode(resultResponse.getCode());
                // The request is stored before the code check, so failing replies also carry it.
                buyResponse.setRequest(request);

                if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    final Any data = resultResponse.getData();
                    if (data.is(MallTranslateAction.Response.class)) {
                        final MallTranslateAction.Response rp = data.unpack(MallTranslateAction.Response.class);
                        buyResponse.setDiamond(rp.getDiamond());
                        ProfileModel userModel = new ProfileModel();
                        // The sender is converted into a new ProfileModel through
                        // fillProfileModel, which copies only the basic profile fields.
                        fillProfileModel(rp.getSendUserInfo(), userModel);
                        buyResponse.setProfileModel(userModel);
                        buyResponse.setTargetLanguages(rp.getLanguageListList());
                        buyResponse.setRVersion(rp.getRVersion());
                    }
                }
                return buyResponse;
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Copies ten basic profile fields from the protobuf into an existing ProfileModel. Other
     * fields of the target are left unchanged, and pb must be non-null.
     */
    public final void fillProfileModel(BaseUserInfoOuterClass.BaseUserInfo pb, ProfileModel baseProfileModel) {
        baseProfileModel.setUid(pb.getUid());
        baseProfileModel.setUsername(pb.getUsername());
        baseProfileModel.setUpliveCode(pb.getUpliveCode());
        baseProfileModel.setAvatar(pb.getAvatar());
        baseProfileModel.setGender(pb.getGender());
        baseProfileModel.setSignature(pb.getSignature());
        baseProfileModel.setGrade(pb.getGrade());
        baseProfileModel.setOfficialAuth(pb.getOfficialAuth());
        baseProfileModel.setOfficialAuthContent(pb.getOfficialAuthContent());
        baseProfileModel.setQualityAuth(pb.getQualityAuth());
    }

    /**
     * Turns each label map into one GiftGoldLabelList holding its showIndex and its offline gold
     * gifts. It returns null, not an empty list, when there are no label maps. labelType is used
     * only in the log line.
     */
    @Override
    public List<GiftGoldLabelList> parseGoldGiftLabels(MallGoldGiftLabelList.Response responseRst, int labelType) {
        List<MallGoldGiftLabelList.LabelMap> rst = responseRst.getLabelMapList();
        // A protobuf list getter does not return null, so in practice this test depends only on
        // the size.
        if (rst == null || rst.size() <= 0) {
            // 没有标签数据或标签data的size为0
            Logger6.debug("GoldGift", "processingGoldGiftData label list size = 0 , scene = " + labelType);
            return null;
        } else { // 有标签及labelMap数据
            List<GiftGoldLabelList> models = new ArrayList<>();
            for (MallGoldGiftLabelList.LabelMap labelMap : rst) {
                GiftGoldLabelList model = new GiftGoldLabelList();
                model.setShowIndex(labelMap.getShowIndex());
                ArrayList<GoldGiftModel> goldGiftModels = new ArrayList<>();
                model.setGiftModels(goldGiftModels);
                // The gift list is attached to the model before it is filled, so the model sees
                // every gift added in the loop below.
                List<MallGoldGiftList.GoldGiftInfo> goldGiftInfos = labelMap.getOfflineGiftsList();
                if (goldGiftInfos != null) {
                    for (MallGoldGiftList.GoldGiftInfo info : goldGiftInfos) {
                        GoldGiftModel giftModel = toGoldGiftModel(info);
                        // Purchase fields are set inside their own try block. If one throws, the
                        // error is logged and the gift is still added, keeping the fields that
                        // were set before the failure.
                        try {
                            giftModel.setFirstPurchaseTime(info.getFirstPurchaseTime());
                            giftModel.setDisplayPrice(info.getDisplayPrice());
                            giftModel.setLimitNumber(info.getLimitNumber());
                            giftModel.setCanBuy(info.getCanBuy());
                            giftModel.setCountDown(info.getCountDown());
                        } catch (Exception e) {
                            Logger6.error(e);
                        }
                        // Every gold gift is marked as sendable to all users, whatever the server
                        // sent.
                        giftModel.setCanSendToAllUsers(true);
                        goldGiftModels.add(giftModel);
                    }
                }
                models.add(model);
            }
            return models;
        }
    }

    /**
     * These three static accessors all return the same mContext. The anonymous callbacks above use
     * them to reach the repository's context.
     */
    public static Context getGiftContext(MallGiftRepository r) {
        return r.mContext;
    }

    public static Context getTempDaoContext(MallGiftRepository r) {
        return r.mContext;
    }

    public static Context getTempDaoContextAlt(MallGiftRepository r) {
        return r.mContext;
    }

    /**
     * Forwards to the instance's parseGiftBuyResponse. Its exceptions pass through to the caller.
     */
    public static GiftBuyResponse parseGiftBuyViaInstance(MallGiftRepository r, ResultResponse.Result result) throws Exception {
        return r.parseGiftBuyResponse(result);
    }


}
