package unnamed;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import com.ixdevex.pplive.stream.conference.SdkParams;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.live.bridge.LiveCommonprocessor;
import com.ixdevex.uplive.live.model.LabelShutUpResponse;
import com.ixdevex.uplive.live.model.LiveMultiListResponse;
import com.ixdevex.uplive.live.model.LiveMultiReportRequest;
import com.ixdevex.uplive.live.model.LiveReportMulistListResponse;
import com.ixdevex.uplive.live.model.PermanentModifyResponse;
import com.ixdevex.uplive.live.model.PushUrlModel;
import com.ixdevex.uplive.live.model.RewardCheckResponse;
import com.ixdevex.uplive.live.model.WatchUrlModel;
import com.ixdevex.uplive.live.utils.LiveAPIConfigs;
import com.ixdevex.uplive.model.db.LanguageLabelModels;
import com.ixdevex.uplive.model.json.PermanentRoomModel;
import com.ixdevex.uplive.net.HttpRequests;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.ActivityShareTurntable;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass;
import com.ixdevex.uplive.proto.LabelShutUpAppeal;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAnchorPurlGet;
import com.ixdevex.uplive.proto.RoomNormalMultiliveUsers;
import com.ixdevex.uplive.proto.RoomNormalPurlGet;
import com.ixdevex.uplive.proto.room.RoomPermanentModParam;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.Any;
import java.util.List;
import java.util.UUID;

/**
 * Room requests are sent asynchronously, and results are posted back through TaskExecutor. The
 * public counters and flags on this instance are shared by every call made through it.
 */
public class LiveRoomRequester extends ContextHolder implements RoomRequestService {
    /**
     * This counter is zeroed by getMultiLiveUsers before each list request.
     */
    public int anchorRetryCount = 0;
    public int retryCount;
    public boolean autoRefresh = true;
    public int lastErrorCode;

    public int counterH = 0;

    public int counterI = 0;

    @Override
    public void getMultiLiveUsers(RoomNormalMultiliveUsers.Request request, ResponseCallbacks.SuccessListener<LiveMultiListResponse> successListener, ResponseCallbacks.ErrorListener errorListener) {
        // The counter is reset on every public call, so each new request starts from zero and does
        // not inherit an earlier one's count.
        anchorRetryCount = 0;
        getMultiLiveList(request, successListener, errorListener, false);
    }

    @Override
    public void reportLiveMulti(LiveMultiReportRequest request, ResponseCallbacks.SuccessListener<LiveReportMulistListResponse> successListener, ResponseCallbacks.ErrorListener errorListener) {
        // The field named retryCount holds the multilive message version taken from the request,
        // not a retry count. lastErrorCode is cleared on every report.
        retryCount = request.getMultiliveMessageVersion();
        lastErrorCode = 0;
        // Version 0 turns autoRefresh off. A later call with a non-zero version while autoRefresh
        // is off is rewritten to 0 and sent as a version 0 report. Nothing in this method turns
        // autoRefresh back on. Because autoRefresh starts true, a first call with a non-zero
        // version goes out unchanged.
        if (retryCount == 0) {
            autoRefresh = false;
        } else {
            if (!autoRefresh) {
                retryCount = 0;
                Logger6.info("reportMultiUserList.version=" + request.getMultiliveMessageVersion() + " 0还没有上报成功，重置为0进行上报");
                request.setMultiliveMessageVersion(0);
            }
        }
        reportMultiUserList(request, successListener, errorListener, false);
    }

    public final void fetchPushUrl(RoomAnchorPurlGet.Request rawModel, ResponseCallbacks.SuccessListener<PushUrlModel> successListener, ResponseCallbacks.ErrorListener errorListener, boolean isRetry) {
        DataEncry.Request request = LiveCommonprocessor.INSTANCE.getRequest(rawModel, false);
        // A fresh random request id is generated on every call, including retries.
        ApiRequest request2 = new ApiRequest.RequestBuilder<>().setRequestId(UUID.randomUUID().toString()).setRequestUrl(new RequestUrl.Builder().setUrl(LiveAPIConfigs.INSTANCE.getRoomAnchorPurlGetEnv1()).setPath(LiveAPIConfigs.INSTANCE.getRoomAnchorPurlGetTCPEnv1()).setModule(LiveAPIConfigs.INSTANCE.getModuleLiveRoom()).setEncrypt(true).build()).setBody(request).build();
        ApiClient.getInstance().newCall(mContext, request2).enqueue(new ResponseCallback2<Object, ApiResponse2>() {
            @Override
            public void onResponse(ApiCall<?, Object> call, ApiResponse2 apiResponse) {
                try {
                    Object object = apiResponse.body;
                    if (object instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) object;
                        // The model is created before any code check. A non-success code, or data
                        // of another type, still delivers this empty PushUrlModel. Unlike the
                        // watch model, it carries no result code, so callers can only tell failure
                        // by its empty fields.
                        PushUrlModel model = new PushUrlModel();
                        // Retry once when the server could not decrypt the request
                        if (getPushUrlRetryCount(LiveRoomRequester.this) == 0 && result.getCode().equals(ResultResponse.Code.SC_API_DECRYP_ERROR)) {
                            incrementPushUrlRetryCount(LiveRoomRequester.this);
                            // The retry re-enters with the original rawModel, so the request is
                            // rebuilt and re-encrypted under a new request id. The return keeps
                            // the failed result from also reaching the listener.
                            invokeGetPushUrl(LiveRoomRequester.this, rawModel, successListener, errorListener, true);
                            return;
                        }
                        if (ResultResponse.Code.SC_SUCCESS.equals(result.getCode())) {
                            Any any = result.getData();
                            if (any.is(RoomAnchorPurlGet.Response.class)) {
                                RoomAnchorPurlGet.Response response = any.unpack(RoomAnchorPurlGet.Response.class);
                                model.setPurl(response.getPurl());
                                model.setRtmpServer(response.getRtmpServer());
                                model.setLiveIdStr(response.getLiveIdStr());
                                model.setExpireRemainTime(response.getExpireRemainTime());
                                model.setLiveTypeId(response.getLiveTypeId());
                                if (!TextUtils.isEmpty(response.getSdkData())) {
                                    // SDK params are attached only for TRTC or Agora live types.
                                    // The anchor side always marks the speaker on.
                                    if (LiveTypeUtils.isTrtcLive(model.getLiveTypeId())) {
                                        SdkParams sdk = parseTrtcParams(response.getSdkData());
                                        if (sdk != null) {
                                            sdk.setSpeaker(true);
                                            sdk.setLiveType(model.getLiveTypeId());
                                            model.setSdkParams(sdk);
                                        }
                                    } else if (LiveTypeUtils.isAgoraLive(model.getLiveTypeId())) {
                                        SdkParams sdk = parseAgoraParams(response.getSdkData());
                                        if (sdk != null) {
                                            sdk.setSpeaker(true);
                                            sdk.setLiveType(model.getLiveTypeId());
                                            model.setSdkParams(sdk);
                                        }
                                    }
                                }
                                if (!TextUtils.isEmpty(response.getThirdSdkData())) {
                                    try {
                                        // A malformed third SDK payload is only logged. Fields
                                        // read before the failure stay set on the model.
                                        JsonObject object1 = JsonParser.parseString(response.getThirdSdkData()).getAsJsonObject();
                                        if (object1.has("channelName")) {
                                            model.setMultiPkChannelName(object1.get("channelName").getAsString());
                                        }
                                        if (object1.has("userSig")) {
                                            model.setMultiPkUserSig(object1.get("userSig").getAsString());
                                        }
                                        if (object1.has("channelKey")) {
                                            model.setMultiPkUserSig(object1.get("channelKey").getAsString());
                                        }
                                    } catch (Exception e) {
                                        Logger6.error(e);
                                    }
                                }
                            }
                        }
                        // Delivery is posted through TaskExecutor, and listener exceptions are
                        // caught there so they never reach the network callback.
                        TaskExecutor.getInstance().post(() -> {
                            if (successListener != null) {
                                try {
                                    successListener.onResponse(model);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        // The return keeps the null fallback below from firing after a model was
                        // already delivered.
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // This is reached when the body is not a Result, or when parsing threw, for
                // example on an invalid packed message. The listener then receives null.
                TaskExecutor.getInstance().post(() -> {
                    if (successListener != null) {
                        try {
                            successListener.onResponse(null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            }

            @Override
            public void onFailure(ApiCall<?, Object> call, Throwable ex) {
                // The error listener takes precedence. Without one, the success listener is called
                // with null, so success listeners must accept null.
                TaskExecutor.getInstance().post(() -> {
                    try {
                        if (errorListener != null) {
                            errorListener.onErrorResponse(ex);
                        } else if (successListener != null) {
                            successListener.onResponse(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        });
    }

    @Override
    public void appealLabelShutUp(LabelShutUpAppeal.Request rawModel, ResponseCallbacks.SuccessListener<LabelShutUpResponse> successListener, ResponseCallbacks.ErrorListener errorListener) {
        DataEncry.Request request = LiveCommonprocessor.INSTANCE.getRequestByResDecry(rawModel, true);
        HttpRequests.sendRequest(mContext, request, LiveAPIConfigs.INSTANCE.getShutUpAppealEnv1Url(),
                new DecryptingResponseCallback(rawModel, LabelShutUpAppeal.Response.class) {
                    @Override
                    public Object onResponseV2(Object response, @NonNull ResponseCallbacks.ResponseHolder responseHolder) {
                        // This returns null when the response is not a Result or when unpacking
                        // throws. The code is always copied, while nextTime is set only when the
                        // data holds an appeal response.
                        try {
                            if (response instanceof ResultResponse.Result) {
                                LabelShutUpResponse shutUpResponse = new LabelShutUpResponse();
                                ResultResponse.Result actualResult = (ResultResponse.Result) response;
                                shutUpResponse.setCode(actualResult.getCode());
                                Any data = actualResult.getData();
                                if (data.is(LabelShutUpAppeal.Response.class)) {
                                    LabelShutUpAppeal.Response appealResponse = data.unpack(LabelShutUpAppeal.Response.class);
                                    shutUpResponse.setNextTime(appealResponse.getNextTime());
                                }
                                return shutUpResponse;
                            }
                        } catch (Exception e) {
                            Logger6.error(e);
                            return null;
                        }
                        return null;
                    }
                }, successListener, errorListener);
    }

    public final void fetchWatchUrl(RoomNormalPurlGet.Request rawModel, ResponseCallbacks.SuccessListener<WatchUrlModel> successListener, ResponseCallbacks.ErrorListener errorListener, boolean playFromRoom, boolean isRetry) {
        DataEncry.Request request = LiveCommonprocessor.INSTANCE.getRequest(rawModel, false);
        ApiRequest request2 = new ApiRequest.RequestBuilder<>().setRequestId(UUID.randomUUID().toString()).setRequestUrl(new RequestUrl.Builder().setUrl(LiveAPIConfigs.INSTANCE.getRoomWatchUrlEnv1()).setPath(LiveAPIConfigs.INSTANCE.getRoomWatchUrlTCPEnv1()).setModule(LiveAPIConfigs.INSTANCE.getModuleLiveRoom()).setEncrypt(true).build()).setBody(request).build();
        ApiClient.getInstance().newCall(mContext, request2).enqueue(new ResponseCallback2<Object, ApiResponse2>() {
            @Override
            public void onResponse(ApiCall<?, Object> call, ApiResponse2 apiResponse) {
                try {
                    Object object = apiResponse.body;
                    // Any body other than a Result skips to the null delivery at the end.
                    if (object instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) object;
                        // The result code is copied before anything else, so the listener can tell
                        // a non-success answer apart from an empty one.
                        WatchUrlModel model = new WatchUrlModel();
                        model.setCode(result.getCode());
                        // Retry once when the server could not decrypt the request
                        if (getWatchUrlRetryCount(LiveRoomRequester.this) == 0 && result.getCode().equals(ResultResponse.Code.SC_API_DECRYP_ERROR)) {
                            incrementWatchUrlRetryCount(LiveRoomRequester.this);
                            invokeGetWatchUrl(LiveRoomRequester.this, rawModel, successListener, errorListener, playFromRoom, true);
                            return;
                        }
                        if (ResultResponse.Code.SC_SUCCESS.equals(result.getCode())) {
                            Any any = result.getData();
                            if (any.is(RoomNormalPurlGet.Response.class)) {
                                RoomNormalPurlGet.Response response = any.unpack(RoomNormalPurlGet.Response.class);
                                model.setPurl(response.getPurl());
                                // keepTime is multiplied by 1000 as a long, so 30 becomes 30000.
                                // The long factor keeps large values from overflowing int
                                // arithmetic.
                                model.setKeepTime(response.getKeepTime() * 1000L);
                                model.endLive = false;
                                model.setLiveTypeId(response.getLiveTypeId());
                                if (!TextUtils.isEmpty(response.getSdkData())) {
                                    SdkParams sdk = null;
                                    // A live type id of 0 is treated as TRTC only when playback
                                    // starts from the room. Otherwise a type that is neither TRTC
                                    // nor Agora leaves the model without SDK params.
                                    if (LiveTypeUtils.isTrtcLive(model.getLiveTypeId()) || (model.getLiveTypeId() == 0 && playFromRoom)) {
                                        sdk = parseTrtcParams(response.getSdkData());
                                        if (sdk != null) {
                                            sdk.setLiveType(model.getLiveTypeId());
                                            // For TRTC the voice flag follows the live type. Agora
                                            // playback always sets it to false.
                                            sdk.setVoice(LiveTypeUtils.isVoiceLive(model.getLiveTypeId()));
                                        }
                                    } else if (LiveTypeUtils.isAgoraLive(model.getLiveTypeId())) {
                                        sdk = parseAgoraParams(response.getSdkData());
                                        if (sdk != null) {
                                            sdk.setLiveType(model.getLiveTypeId());
                                            sdk.setVoice(false);
                                        }
                                    }
                                    if (sdk != null) {
                                        try {
                                            // The SDK data is parsed a second time only to pick up
                                            // userSig. A parse failure here is only logged, and
                                            // the SDK params built above are still set on the
                                            // model.
                                            JsonObject object1 = JsonParser.parseString(response.getSdkData()).getAsJsonObject();
                                            if (object1.has("userSig")) {
                                                String userSig = object1.get("userSig").getAsString();
                                                sdk.setUserSigForRtc(userSig);
                                            }
                                        } catch (Exception e) {
                                            Logger6.error(e);
                                        }
                                        model.setSdkParams(sdk);
                                    }
                                }
                                if (!TextUtils.isEmpty(response.getThirdSdkData())) {
                                    try {
                                        JsonObject object1 = JsonParser.parseString(response.getThirdSdkData()).getAsJsonObject();
                                        if (object1.has("channelName")) {
                                            model.setMultiPkChannelName(object1.get("channelName").getAsString());
                                        }
                                        if (object1.has("userSig")) {
                                            model.setMultiPkUserSig(object1.get("userSig").getAsString());
                                        }
                                        if (object1.has("channelKey")) {
                                            model.setMultiPkUserSig(object1.get("channelKey").getAsString());
                                        }
                                    } catch (Exception e) {
                                        Logger6.error(e);
                                    }
                                }
                            }
                        }
                        TaskExecutor.getInstance().post(() -> {
                            if (successListener != null) {
                                try {
                                    successListener.onResponse(model);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                TaskExecutor.getInstance().post(() -> {
                    if (successListener != null) {
                        try {
                            successListener.onResponse(null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            }

            @Override
            public void onFailure(ApiCall<?, Object> call, Throwable ex) {
                TaskExecutor.getInstance().post(() -> {
                    try {
                        if (errorListener != null) {
                            errorListener.onErrorResponse(ex);
                        } else if (successListener != null) {
                            successListener.onResponse(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        });
    }

    @Override
    public void modifyPermanentRoom(final PermanentRoomModel rawModel, ResponseCallbacks.SuccessListener<PermanentModifyResponse> successListener, ResponseCallbacks.ErrorListener errorListener) {
        // Null strings become empty because protobuf builder setters throw on null.
        RoomPermanentModParam.Request request = RoomPermanentModParam.Request.newBuilder()
                .setRoomId(rawModel.getRoomId())
                .setTitle(rawModel.getTitle() == null ? "" : rawModel.getTitle())
                .setPic(rawModel.getPendPic() == null ? "" : rawModel.getPendPic())
                .setNotice(rawModel.getNotice() == null ? "" : rawModel.getNotice())
                .build();
        HttpRequests.sendRequest(mContext, request, APIConfigs.modifyResidentRoomInfo(), body -> toPermanentModifyResponse(rawModel, body), successListener, errorListener);
    }

    @Override
    public void checkShareTurntable(final ActivityShareTurntable .Request rawModel, ResponseCallbacks.SuccessListener<RewardCheckResponse> successListener, ResponseCallbacks.ErrorListener errorListener) {
        // This request is sent unencrypted, with rawModel itself as the body rather than a
        // DataEncry wrapper.
        ApiRequest request2 = new ApiRequest.RequestBuilder<>().setRequestId(UUID.randomUUID().toString()).setRequestUrl(new RequestUrl.Builder().setUrl(APIConfigs.getShareRewardCheckUrl()).setPath(LiveAPIConfigs.INSTANCE.getShareRewardCheckUrlPath()).setModule(ApiModules.SHARE_REWARD_MODULE).setEncrypt(false).build()).setBody(rawModel).build();
        ApiClient.getInstance().newCall(mContext, request2).enqueue(new ResponseCallback2<Object, ApiResponse2>() {
            @Override
            public void onResponse(ApiCall<?, Object> call, ApiResponse2 apiResponse) {
                try {
                    Object object = apiResponse.body;
                    // Any body other than a Result, or an exception while unpacking, ends in a
                    // null delivery below.
                    if (object instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) object;
                        RewardCheckResponse response = new RewardCheckResponse();
                        Any any = result.getData();
                        // The code is always copied. Reward and URL are filled only when the data
                        // holds the expected response type, so a bare code can arrive with empty
                        // fields.
                        response.setCode(result.getCode());
                        if (any.is(ActivityShareTurntable.Response.class)) {
                            ActivityShareTurntable.Response unpack = any.unpack(ActivityShareTurntable.Response.class);
                            response.setReward(unpack.getRewarded());
                            response.setUrl(unpack.getTurntableUrl());
                        }
                        TaskExecutor.getInstance().post(() -> {
                            if (successListener != null) {
                                try {
                                    successListener.onResponse(response);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                TaskExecutor.getInstance().post(() -> {

                    if (successListener != null) {
                        try {
                            successListener.onResponse(null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            }

            @Override
            public void onFailure(ApiCall<?, Object> call, Throwable ex) {
                TaskExecutor.getInstance().post(() -> {
                    try {
                        if (errorListener != null) {
                            errorListener.onErrorResponse(ex);
                        } else if (successListener != null) {
                            successListener.onResponse(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });

            }
        });
    }

    /**
     * This returns null both when no row exists for the language and when loading fails. Callers
     * cannot tell those cases apart, and an empty list means only that a row exists.
     */
    public final List<LabelDetailInfoOuterClass.LabelDetailInfo> getLabelDetails(String language) {
        try {
            Logger6.debug("LabelSetting.getLabel", "type=" + language);
            // Labels are read from the DAO session of the current uid, so each user has their own
            // stored labels.
            DaoSession mDaoSession = DaoSessionProvider.getMyDaoSession(mContext, LiveConfigs.getCurrentUid());
            LanguageLabelModels details = mDaoSession.getLanguageLabelModelsDao().load(language);
            if (details == null) return null;

            // The model list is reset on every load before it is read.
            details.resetModelList();
            return details.getModelList();
        } catch (Exception e) {
            Logger6.error(e);
            return null;
        }
    }

}
