package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import com.ixdevex.pplive.stream.conference.SdkParams;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.live.bridge.LiveCommonprocessor;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.live.model.LiveStartRequest;
import com.ixdevex.uplive.live.model.LiveStartSetTitleResponse;
import com.ixdevex.uplive.live.model.LoudSpeakConfigResponse;
import com.ixdevex.uplive.live.model.PushUrlModel;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.model.UserLabelGetResponse;
import com.ixdevex.uplive.live.model.WatchUrlModel;
import com.ixdevex.uplive.live.utils.LiveAPIConfigs;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.net.HttpRequests;
import com.ixdevex.uplive.net.callback.ErrorCallback;
import com.ixdevex.uplive.net.callback.ResponseCallback;
import com.ixdevex.uplive.net.ResponseHolder;
import com.ixdevex.uplive.proto.GradeNotEnoughResponseOuterClass;
import com.ixdevex.uplive.proto.MallGiftFixedContentList;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAnchorModParam;
import com.ixdevex.uplive.proto.RoomAnchorPurlGet;
import com.ixdevex.uplive.proto.RoomNormalPurlGet;
import com.ixdevex.uplive.proto.UserLabelGet;
import com.ixdevex.uplive.proto.WatchLiveReport;
import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import java.util.ArrayList;
import java.util.UUID;

/**
 * Room data source. Each call sends a protobuf request and turns the ResultResponse.Result
 * envelope it gets back into a model for the given callbacks.
 */
public class LiveRoomRequester extends BaseDataSource implements RoomDataSource {
    public int lastCode;
    public int lastType;
    // retry counters, reset before each new request chain
    public int pushUrlRetryCount = 0;
    public int watchUrlRetryCount = 0;
    public int modifyRetryCount = 0;
    public boolean autoRefresh = true;
    public int startLiveRetryCount = 0;

    /**
     * Loudspeaker config. The listener always gets exactly one call: a filled response, or null on
     * a bad body, an exception or a failure with no error listener.
     */
    @Override
    public void getGiftFixedContent(MallGiftFixedContentList.Request request, ResponseCallback<LoudSpeakConfigResponse> responseListener, ErrorCallback errorListener) {
        ApiRequest apiRequest = new ApiRequest.Builder<>().setRequestId(UUID.randomUUID().toString())
                .setUrlConfig(new RequestUrl.Builder().setUrl(APIConfigs.getLoudspeakConfigUrl()).setPath(LiveAPIConfigs.INSTANCE.getLoudspeakConfigTCPUrl()).setModule(LiveAPIConfigs.INSTANCE.getModuleMall()).setEncrypt(false).build()).setBody(request).build();
        ApiClient.getInstance().newCall(mContext, apiRequest).enqueue(new ResponseCallback2<Object, ApiResponse2>() {
            @Override
            public void onResponse(ApiCall<?, Object> call, ApiResponse2 resp) {
                try {
                    Object msg = resp.body;
                    if (msg instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) msg;
                        LoudSpeakConfigResponse loudSpeakConfigResponse = new LoudSpeakConfigResponse();
                        loudSpeakConfigResponse.setCode(result.getCode());
                        Any data = result.getData();
                        // If the payload has another type, the response still goes out, carrying
                        // only the result code.
                        if (data.is(MallGiftFixedContentList.Response.class)) {
                            MallGiftFixedContentList.Response fixedContentList = data.unpack(MallGiftFixedContentList.Response.class);
                            // Contents, switch and gift are copied only when gifts are present.
                            // Otherwise those fields stay unset even on success.
                            if (fixedContentList.hasGifts()) {
                                loudSpeakConfigResponse.setContents(fixedContentList.getContentsList());
                                loudSpeakConfigResponse.setFixedSwitch(fixedContentList.getFixedSwitch());
                                loudSpeakConfigResponse.setGift(fixedContentList.getGifts());
                            }
                        }
                        // The callback is posted through TaskExecutor and its exceptions are
                        // caught, so a throwing listener cannot bring the request down.
                        TaskExecutor.getInstance().post(()-> {
                            if (responseListener != null) {
                                try {
                                    responseListener.onResponse(loudSpeakConfigResponse);
                                } catch (Exception error) {
                                    error.printStackTrace();
                                }
                            }
                        });
                        // Returning here keeps the null delivery below from sending the listener a
                        // second callback.
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached when the body is not a Result or unpacking threw. The listener gets
                // null.
                TaskExecutor.getInstance().post(()-> {
                    if (responseListener != null) {
                        try {
                            responseListener.onResponse(null);
                        } catch (Exception error) {
                            error.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailure(ApiCall<?, Object> call, final Throwable e) {
                TaskExecutor.getInstance().post(()-> {
                    try {
                        // The error listener takes precedence. Without one, a failure reaches the
                        // response listener as null.
                        if (errorListener != null) {
                            errorListener.onErrorResponse(e);
                        } else if (responseListener != null) {
                            responseListener.onResponse(null);
                        }
                    } catch (Exception error) {
                        error.printStackTrace();
                    }
                });
            }
        });
    }

    @Override
    public void getAnchorPushUrl(RoomAnchorPurlGet.Request request, ResponseCallback<PushUrlModel> responseListener, ErrorCallback errorListener) {
        // Starts a new retry chain from zero before the first fetch.
        pushUrlRetryCount = 0;
        fetchPushUrl(request, responseListener, errorListener, false);
    }

    @Override
    public void startLiveSession(LiveStartRequest request, ResponseCallback<LiveStartSetTitleResponse> responseListener, ErrorCallback errorListener) {
        // Starts a new retry chain from zero before the first start attempt.
        startLiveRetryCount = 0;
        startLive(request, responseListener, errorListener, false);
    }

    /**
     * Sends the room modify-start request and fills the request's RoomInfoModel from the reply.
     * Message types other than Result produce null.
     */
    @Override
    public void startLiveStream(LiveStartRequest startRequest, ResponseCallback<LiveStartSetTitleResponse> responseListener, ErrorCallback errorListener) {
        HttpRequests.sendRequest(mContext, LiveCommonprocessor.INSTANCE.getRequest(startRequest.getModifyRequest()), LiveAPIConfigs.INSTANCE.getRoomLiveModifyStartEnv1Url(), new ApiListRequest(startRequest.getModifyRequest()) {
            @Override
            public Object onResponse(Object msg, @NonNull ResponseHolder holder) {
                if (msg instanceof ResultResponse.Result) {
                    LiveStartSetTitleResponse liveStartSetTitleResponse = new LiveStartSetTitleResponse();
                    RoomInfoModel roomInfoModel;
                    // A missing model is created and stored back on the request, so the caller's
                    // request and the returned response share one object.
                    if (startRequest.getRoomInfoModel() == null) {
                        roomInfoModel = new RoomInfoModel();
                        startRequest.setRoomInfoModel(roomInfoModel);
                    } else {
                        roomInfoModel = startRequest.getRoomInfoModel();
                    }
                    ResultResponse.Result result = (ResultResponse.Result) msg;
                    liveStartSetTitleResponse.setCode(result.getCode());
                    Logger6.debug("room_modify", "liveRoomModifyStart code " + result.getCode());
                    Any data = result.getData();
                    try {
                        // Only a success code fills the room fields. Other codes return the code
                        // with the model as it was.
                        if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                            if (data.is(RoomAnchorModParam.Response.class)) {
                                RoomAnchorModParam.Response response = data.unpack(RoomAnchorModParam.Response.class);
                                if (DebugConfig2.isLogEnabled()) {
                                    Logger6.info("liveRoomModifyStart response " + response);
                                }
                                Logger6.debug("room_modify", "response getLiveMsg = " + response.getLiveMsg() + ",unpack = " + response);
                                roomInfoModel.setAwakenLiveType(response.getAwakenLiveTypeId());
                                roomInfoModel.setAwakenMfLiveTypeId(response.getAwakenMfLiveTypeId());
                                roomInfoModel.setAwakenMultiliveTypeId(response.getAwakenMultiliveTypeId());
                                roomInfoModel.setMultiLiveState(response.getMultiLive());
                                // One try covers all three values. If decrypting the ip throws, m1
                                // and port are also left unset. A bad port string is caught here
                                // too, and parsing of the remaining fields goes on.
                                try {
                                    if (!TextUtils.isEmpty(response.getIp())) {
                                        roomInfoModel.setIp(AuthMsgDecoder.decryptString(response.getIp(), holder.getUserToken()));
                                    }
                                    byte[] m1BArr = AuthMsgDecoder.decryptBytes(response.getM1().toStringUtf8(), holder.getUserToken());
                                    roomInfoModel.setM1(ByteString.copyFrom(m1BArr));
                                    if (!TextUtils.isEmpty(response.getPortEn())) {
                                        roomInfoModel.setPort(Integer.parseInt(AuthMsgDecoder.decryptString(response.getPortEn(), holder.getUserToken())));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (DebugConfig2.isStreamLogEnabled()) {
                                    Logger6.info("live start modify response m1 " + roomInfoModel.getM1() + " ip " + roomInfoModel.getIp() + " port " + roomInfoModel.getPort());
                                }
                                // This decrypt is outside the inner try. If it throws, the outer
                                // catch skips every later field, but the response is still
                                // returned with its code.
                                roomInfoModel.setLiveMsg(AuthMsgDecoder.decryptString(response.getLiveMsg(), holder.getUserToken()));
                                roomInfoModel.setFee(response.getFee());
                                roomInfoModel.setPrivateLiveFlag(response.getPrivateLiveFlag());
                                roomInfoModel.setApplyMultiliveFlag(response.getApplyMultiliveFlag());
                                roomInfoModel.setConferenceUserLimit(response.getMultiLimit());
                                roomInfoModel.setPeoples(response.getPeoples());
                                roomInfoModel.setKeepTime(response.getKeepTime());
                                roomInfoModel.setMultilivingType(response.getMultiLiving());
                                // True only for a value of exactly 1. The raw value is kept in
                                // multilivingType.
                                roomInfoModel.setMultiLiving(response.getMultiLiving() == 1);
                                roomInfoModel.setLiveId(response.getLiveId());
                                roomInfoModel.setTopList(response.getRoomListTopList());
                                roomInfoModel.setRoomTitle(response.getTitle());
                                roomInfoModel.setNotice(response.getNotice());
                                roomInfoModel.setUserRoomHisId(response.getUserRoomHisId());
                                roomInfoModel.setRePush(response.getRePush());
                                roomInfoModel.setForceUserOut(response.getForceUserOut());

                                // Applied after the response values, so the request's private
                                // flag, fee and title replace what the server returned.
                                roomInfoModel.setPrivateLiveFlag(startRequest.getModifyRequest().getPrivateLiveFlag());
                                roomInfoModel.setFee(startRequest.getModifyRequest().getFee());
                                roomInfoModel.setRoomTitle(startRequest.getModifyRequest().getTitle());
                                roomInfoModel.setAudienceLimit(startRequest.getModifyRequest().getAudienceLimit());
                                roomInfoModel.setGiftId(startRequest.getModifyRequest().getGiftId());
                                roomInfoModel.setFee(startRequest.getModifyRequest().getFee());

                                roomInfoModel.setLiveTime(response.getLiveTime());
                                roomInfoModel.setNewProtoSwitch(response.getNewProtoSwitch());
                                // Backup IPs are decrypted with the user token. Addrs are only
                                // converted to strings.
                                roomInfoModel.setBackUpIps(byteStringsToDecodedStrings(response.getBackupIpsList(), "start_modify_backupIps", holder.getUserToken()));
                                roomInfoModel.setAddrs(byteStringsToStrings(response.getAddrsList(), "start_modify_addrs"));

                                // An empty decrypted sdkData leaves the model's SDK params
                                // untouched.
                                String sdkData = AuthMsgDecoder.decryptString(response.getSdkData(), holder.getUserToken());
                                if (!TextUtils.isEmpty(sdkData)) {
                                    SdkParams sdkParams = null;
                                    final int liveType = response.getAwakenLiveTypeId();
                                    // For TRTC the voice flag follows the live type, for Agora it
                                    // is always false. Any other live type leaves sdkParams null
                                    // and nothing is set.
                                    if (LiveTypeUtils.isTrtcType(liveType)) {
                                        sdkParams = parseTrtcParams(sdkData);
                                        if (sdkParams != null) {
                                            sdkParams.setVoice(LiveTypeUtils.isVoiceType(liveType));
                                        }
                                    } else if (LiveTypeUtils.isAgoraType(liveType)) {
                                        sdkParams = parseAgoraParams(sdkData);
                                        if (sdkParams != null) {
                                            sdkParams.setVoice(false);
                                        }
                                    }
                                    if (sdkParams != null) {
                                        // This path always marks the SDK params as speaker and
                                        // tags them with the awaken live type.
                                        sdkParams.setSpeaker(true);
                                        sdkParams.setLiveType(liveType);
                                        roomInfoModel.setSdkParams(sdkParams);
                                    }
                                }
                            }
                        } else if (ResultResponse.Code.SC_LIVE_ROOM_USER_GRADE_NOT_ENOUGH == result.getCode()) {
                            // The grade-not-enough reply carries the grade needed to go live. If
                            // unpacking fails, that value stays unset.
                            if (data.is(GradeNotEnoughResponseOuterClass.GradeNotEnoughResponse.class)) {
                                try {
                                    GradeNotEnoughResponseOuterClass.GradeNotEnoughResponse gradeNotEnoughResponse = data.unpack(GradeNotEnoughResponseOuterClass.GradeNotEnoughResponse.class);
                                    roomInfoModel.setCanLiveGrade(gradeNotEnoughResponse.getCanLiveGrade());
                                } catch (InvalidProtocolBufferException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } catch (Exception e) {
                        Logger6.info("InterfaceMethod liveRoomModifyStart ResponseException -->" + e.getMessage());
                    }
                    liveStartSetTitleResponse.setRoomInfoModel(roomInfoModel);
                    return liveStartSetTitleResponse;
                }
                return null;
            }
        }, responseListener, errorListener);
    }

    /**
     * Fetches the user's label keys plus label details for the given scene. Anything but a success
     * code with the expected payload yields null.
     */
    @Override
    public void getUserLabel(final int scene, ResponseCallback<UserLabelGetResponse> responseListener, ErrorCallback errorListener) {
        UserLabelGet.Request request = UserLabelGet.Request.newBuilder().build();
        HttpRequests.sendRequest(mContext, LiveCommonprocessor.INSTANCE.getRequest(request), LiveAPIConfigs.getLabelGetEnv1Url(), new DecryptingResponseCallback(request, UserLabelGet.Response.class) {
            @Override
            public Object onResponseV2(Object msg, @NonNull ResponseHolder holder) {
                try {
                    if (msg instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) msg;
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = result.getData();
                            if (data.is(UserLabelGet.Response.class)) {
                                UserLabelGet.Response response = data.unpack(UserLabelGet.Response.class);
                                UserLabelGetResponse userLabelGetResponse = new UserLabelGetResponse();
                                userLabelGetResponse.code = result.getCode();
                                userLabelGetResponse.setUserLabelKeyList(new ArrayList<>(response.getUserLabelKeyListList()));
                                // In voice-only mode, the setting list is the same list object as
                                // the start-voice list, whatever the scene.
                                if (DebugConfig2.isVoiceOnlyMode()) {
                                    userLabelGetResponse.setStartVoiceLabelKeyList(getLabelDetails(LiveRoomRequester.this, String.valueOf(LanguageLabelModel.LabelType.START_VOICE)));
                                    userLabelGetResponse.setSettingLabelKeyList(userLabelGetResponse.getStartVoiceLabelKeyList());
                                } else {
                                    // Scene 3 fills only the setting list. Every other scene fills
                                    // the video, voice and BC start lists and leaves the setting
                                    // list unset.
                                    if (scene == 3) {
                                        userLabelGetResponse.setSettingLabelKeyList(getLabelDetails(LiveRoomRequester.this, String.valueOf(LanguageLabelModel.LabelType.USER_SETTING)));
                                    } else {
                                        userLabelGetResponse.setStartVideoLabelKeyList(getLabelDetails(LiveRoomRequester.this, String.valueOf(LanguageLabelModel.LabelType.START_VIDEO)));
                                        userLabelGetResponse.setStartVoiceLabelKeyList(getLabelDetails(LiveRoomRequester.this, String.valueOf(LanguageLabelModel.LabelType.START_VOICE)));
                                        userLabelGetResponse.setStartBcLabelKeyList(getLabelDetails(LiveRoomRequester.this, String.valueOf(LanguageLabelModel.LabelType.START_BC)));
                                    }
                                }
                                return userLabelGetResponse;
                            }
                        }
                    }
                } catch (final Exception e) {
                    Logger6.error(e);
                }
                return null;
            }
        }, responseListener, errorListener);
    }

    @Override
    public void updateRoomState(long roomMid, long anchorUid, int liveType, ResponseCallback<ResponseBaseModel> responseListener, ErrorCallback errorListener) {
        // Current uid followed directly by the current time in millis, with no separator. For
        // example, uid 42 at 5000 ms gives "425000".
        String enterType = String.valueOf(LiveConfigs.getCurrentUid()) + System.currentTimeMillis();
        WatchLiveReport.Request request = WatchLiveReport.Request.newBuilder()
                .setRoomId(roomMid)
                .setAnchorId(anchorUid)
                .setLiveModel(liveType)
                .setTransId(enterType).build();
        HttpRequests.sendRequest(mContext, request, LiveAPIConfigs.getWatchLiveReportUrl(), (Object msg) -> parseReportResponse(msg), responseListener, errorListener);
    }

    @Override
    public void getWatchUrl(RoomNormalPurlGet.Request request, ResponseCallback<WatchUrlModel> responseListener, ErrorCallback errorListener, boolean nullUid) {
        // Starts a new retry chain from zero. nullUid is passed through unchanged.
        watchUrlRetryCount = 0;
        fetchWatchUrl(request, responseListener, errorListener, nullUid, false);
    }

}
