package unnamed;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.garuda.chatroom.proto.Message;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.live.bridge.LiveCommonprocessor;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.LiveMultiReportRequest;
import com.ixdevex.uplive.live.model.LiveReportMulistListResponse;
import com.ixdevex.uplive.live.model.LiveStartRequest;
import com.ixdevex.uplive.live.model.LiveStartSetTitleResponse;
import com.ixdevex.uplive.live.model.PermissionUserResponse;
import com.ixdevex.uplive.live.model.RoomConfigInfoModel;
import com.ixdevex.uplive.live.model.RoomFinishModel;
import com.ixdevex.uplive.live.model.RoomM1Response;
import com.ixdevex.uplive.live.utils.LiveAPIConfigs;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.LiveSpeakLimit;
import com.ixdevex.uplive.model.db.SystemAnnouncement;
import com.ixdevex.uplive.model.json.TreasureInfo;
import com.ixdevex.uplive.net.HttpRequests;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.ConfiginfoGet;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAnchorClientStatusReport;
import com.ixdevex.uplive.proto.RoomAnchorMultiliveReport;
import com.ixdevex.uplive.proto.RoomAnchorQuit;
import com.ixdevex.uplive.proto.RoomNormalMGet;
import com.ixdevex.uplive.proto.UserLabelPermissionUse;
import com.ixdevex.uplive.proto.room.RoomSwitchMod;
import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The public counters are read and raised by the request methods below. retryCount is compared
 * with the multi-live message version before a retry is sent.
 */
public class LiveRoomRequester extends ContextHolder implements RoomRequestService {

    public int retryCount;
    public int lastErrorCode;
    public int anchorRetryCount = 0;
    public LiveMultiReportRequest lastMultiReportRequest = null;
    public boolean enabled = true;
    public int roomM1RetryCount = 0;
    public int liveStartRetryCount = 0;

    public void saveLiveSpeakLimit(ConfiginfoGet.Response response) {
        //保存房间议发言限制
        try {
            int minSpeakGrade = response.getMinSpeakGrade();
            BaseDao speakLimitDao = DaoSessionProvider.getMyDaoSession(mContext, LiveConfigs.getCurrentUid()).getLiveSpeakLimitDao();
            // All rows are cleared before the single insert, so the table holds at most one speak
            // limit. If the insert fails after the delete, the table stays empty and the error is
            // only logged.
            speakLimitDao.deleteAll();
            speakLimitDao.insertOrReplaceInTx(new LiveSpeakLimit(minSpeakGrade));
        } catch (Exception e) {
            LogInfo.error(e);
        }
    }

    public void saveSystemAnnouncements(ConfiginfoGet.Response response) {
        // The GPT hint is overwritten only by a non-empty value. An empty value keeps the
        // previously stored hint.
        if (!TextUtils.isEmpty(response.getChatGPTRoomText())) {
            LiveConfigs.setGptWarningMsgHint(response.getChatGPTRoomText());
        }
        if (DebugConfig2.isDebugLogEnabled()) {
            LogInfo.info("parseSystemAnnouncement systemAnnouncement 后台配置的GPT广播 = " + response.getChatGPTRoomText());
        }
        List<SystemAnnouncement> systemAnnouncements = new ArrayList<>();
        BaseDao systemAnnouncementDao = DaoSessionProvider.getMyDaoSession(mContext, UserSession.getUserId()).getSystemAnnouncementDao();
        // Stored announcements are cleared before parsing. An empty list from the server therefore
        // removes all of them, and the insert below is skipped.
        systemAnnouncementDao.deleteAll();
        for (ConfiginfoGet.SystemAnnouncement announcements : response.getSystemAnnouncementsList()) {
            SystemAnnouncement systemAnnouncement = new SystemAnnouncement();
            systemAnnouncement.setContent(announcements.getContent());
            systemAnnouncement.setUrl(announcements.getUrl());
            systemAnnouncement.setUrlContent(announcements.getUrlContent());
            systemAnnouncements.add(systemAnnouncement);
            LogInfo.info("parseSystemAnnouncement systemAnnouncement 后台配置的广播 = " + announcements);
        }
        if (AppUtils.isListNotEmpty(systemAnnouncements)) {
            systemAnnouncementDao.insertOrReplaceInTx(systemAnnouncements);
        }
    }

    public void saveTreasureInfo(RoomConfigInfoModel infoModelTmp, ConfiginfoGet.Response response) {
        ConfiginfoGet.BigBallInfo bigBallInfo = response.getBigBallInfo();
        LogInfo.debug("Treasure", "parseTreasureInfo " + response.getBigBallInfo());
        // A target gift id of 0 means there is no treasure. infoModelTmp is then left untouched,
        // so any treasure info it already held remains.
        if (bigBallInfo.getTargetGiftId() != 0) {
            infoModelTmp.setTreasureInfo(new TreasureInfo(bigBallInfo.getTargetGiftId(), bigBallInfo.getTargetTransactionId(), 1, bigBallInfo.getTimeLeft(), bigBallInfo.getTimeLimit(), bigBallInfo.getSequence()));
        }
    }

    @Override
    public void quitAnchorRoom(RoomAnchorQuit.Request request, ResponseCallbacks.SuccessListener<RoomFinishModel> successListener, ResponseCallbacks.ErrorListener errorListener) {
    	DataEncry.Request dataEncryRequest = LiveCommonprocessor.INSTANCE.getRequest(request);
        HttpRequests.sendRequest(mContext, dataEncryRequest, LiveAPIConfigs.INSTANCE.getRoomAnchorFinishEnv1Url(), new ApiListRequest(request) {
            @Override
            public Object onResponse(Object obj, @NonNull ResponseCallbacks.ResponseHolder additionalData) {
                // The result stays null unless the code is success and the payload is a
                // RoomAnchorQuit response. The code set on finishModel is therefore lost for
                // failure codes.
                RoomFinishModel model = null;

                try {
                    if (obj instanceof ResultResponse.Result) {
                        RoomFinishModel finishModel = new RoomFinishModel();
                        ResultResponse.Result response = (ResultResponse.Result) obj;
                        finishModel.setCode(response.getCode());

                        if (ResultResponse.Code.SC_SUCCESS == response.getCode()) {
                            Any any = response.getData();

                            if (any.is(RoomAnchorQuit.Response.class)) {
                                RoomAnchorQuit.Response response1 = any.unpack(RoomAnchorQuit.Response.class);
                                if (DebugConfig2.isVerboseLogEnabled()) {
                                    LogInfo.info("roomAnchorQuit response " + response1);
                                }
                                finishModel.setFansIncr(response1.getFansIncr());
                                finishModel.setLikeNum(response1.getLikeNum());
                                finishModel.setLiveTimes(response1.getLiveTimes());
                                finishModel.setMoneyTotal(response1.getMoneyTotal());
                                finishModel.setPeoples(response1.getPeoples());
                                finishModel.setBeatPercentage(response1.getBeatPercentage());
                                finishModel.setBeginRanking(response1.getBeginMRanking());
                                finishModel.setRanking(response1.getMRanking());
                                finishModel.setFirstLive(response1.getIsFirstLive());
                                finishModel.setTextNum(response1.getTextNum());
                                finishModel.setGiftsNum(response1.getGiftsNum());
                                finishModel.setBeginTime(response1.getBeginTime());
                                model = finishModel;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // A payload that fails to unpack is only printed, and null is returned like
                    // any other failure.
                    e.printStackTrace();
                }

                return model;
            }
        }, successListener, errorListener);
    }

    @Override
    public void reportClientStatus(RoomAnchorClientStatusReport.Request request, ResponseCallbacks.SuccessListener<ResponseBaseModel> successListener, ResponseCallbacks.ErrorListener errorListener) {
        String reqId = UUID.randomUUID().toString();
        ApiRequest<RoomAnchorClientStatusReport.Request> apiRequest = new ApiRequest.RequestBuilder<RoomAnchorClientStatusReport.Request>()
                .setRequestId(reqId)
                .setUrl(new RequestUrl.Builder()
                        .setUrl(LiveAPIConfigs.INSTANCE.getLiveStatusReportEnv1Url())
                        .setPath(LiveAPIConfigs.INSTANCE.getLiveStatusReportEnv1TCPUrl())
                        .setModule(LiveAPIConfigs.INSTANCE.getModuleLiveRoom())
                        .setEncrypt(true)
                        .build())
                .setBody(request)
                .build();
        ApiCall<RoomAnchorClientStatusReport.Request, Object> apiCall = ApiClient.getInstance().call(mContext, apiRequest);

        // The call passes through DecryptRetryInterceptor and ErrorResponseHandler(false) before
        // the callback runs, instead of doing its own retry count the way the room M1 and live
        // start requests do.
        apiCall.map(new DecryptRetryInterceptor())
                .mapError(new ErrorResponseHandler(false))
                .enqueue(new ResponseCallback2<Object, ApiResponse2>() {
                    @Override
                    public void onResponse(ApiCall<?, Object> call, ApiResponse2 response) {
                        try {
                            Object obj = response.body;
                            if (obj instanceof ResultResponse.Result) {
                                ResultResponse.Result result = (ResultResponse.Result) obj;
                                ResponseBaseModel model = new ResponseBaseModel();
                                model.setCode(result.getCode());
                                // Listener calls are posted through TaskExecutor rather than made
                                // directly from the network callback.
                                TaskExecutor.getInstance().post(() -> notifySuccess(successListener, model));
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        TaskExecutor.getInstance().post(() -> notifyEmpty(successListener));
                    }

                    @Override
                    public void onFailure(ApiCall<?, Object> call, Throwable t) {
                        // With no error listener, a failure is reported as a null success
                        // response, the same value notifyEmpty delivers.
                        TaskExecutor.getInstance().post(() -> notifyError(errorListener, t, successListener));
                    }

                    private void notifySuccess(ResponseCallbacks.SuccessListener<ResponseBaseModel> successListener, ResponseBaseModel model) {
                        if (successListener != null) {
                            try {
                                // Exceptions thrown by the listener are caught here. notifyEmpty
                                // and notifyError do not catch them.
                                successListener.onResponse(model);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    private void notifyEmpty(ResponseCallbacks.SuccessListener<ResponseBaseModel> successListener) {
                        if (successListener != null) {
                            successListener.onResponse(null);
                        }
                    }

                    private void notifyError(ResponseCallbacks.ErrorListener errorListener, Throwable t, ResponseCallbacks.SuccessListener<ResponseBaseModel> successListener1) {
                        if (errorListener != null) {
                            errorListener.onErrorResponse(t);
                        } else if (successListener1 != null) {
                            successListener1.onResponse(null);
                        }
                    }
                });
    }

    public void saveUserFightMsg(RoomConfigInfoModel infoModelTmp, ConfiginfoGet.Response response) {
        // Protobuf message getters return a default instance instead of null. An unset fight info
        // therefore still builds a message, made of default values.
        if (response != null && response.getFightInfo() != null) {
            try {
                ConfiginfoGet.FightInfo fightInfo = response.getFightInfo();
                LiveMsgModel msgModel = new LiveMsgModel();
                msgModel.setGMessage(Message.GMessage.newBuilder()
                        .setReceiveTime(fightInfo.getUpdateTime() == 0 ? fightInfo.getStartTime() : fightInfo.getUpdateTime())
                        .setUserInfo(Constant.UserInfo.newBuilder()
                                .setUId(fightInfo.getFightUserInfo().getUid())
                                .setUserName(TextUtils.isEmpty(fightInfo.getFightUserInfo().getUserName()) ? "" : fightInfo.getFightUserInfo().getUserName())
                                .setUserIcon(fightInfo.getFightUserInfo().getUserIcon())
                                .build()
                        )
                        .build()
                );

                msgModel.setMessage(ConnectorUser.UserFight.newBuilder()
                        .setAction(fightInfo.getStatus())
                        .setTargetGiftId(fightInfo.getTargetGiftId())
                        .setTimeLeft(fightInfo.getTimeLeft())
                        .setEnergy(fightInfo.getEnergy())
                        .setSendUserInfo(Constant.UserInfo.newBuilder()
                                .setUId(fightInfo.getFightUserInfo().getUid())
                                .setUserName(!TextUtils.isEmpty(fightInfo.getFightUserInfo().getUserName()) ?
                                        fightInfo.getFightUserInfo().getUserName() : "")
                                .setUserIcon(fightInfo.getFightUserInfo().getUserIcon())
                                .build())
                        .setTargetTransactionId(fightInfo.getTargetTransactionId())
                        .build()
                );
                // The message is attached only if both builders succeed. Any exception leaves the
                // model without a fight message and is only logged.
                infoModelTmp.setUserFightMsg(msgModel);
            } catch (Exception e) {
                LogInfo.error(e);
            }
        }
    }

    public final void reportMultiUserList(final LiveMultiReportRequest request, final ResponseCallbacks.SuccessListener<LiveReportMulistListResponse> reqListener, final ResponseCallbacks.ErrorListener errListener, boolean isRetry) {
        if (isRetry) {
            // Retries are dropped once lastMultiReportRequest is null, so clearing that field
            // cancels any retry still pending.
            if (lastMultiReportRequest == null) {
                return;
            }

            // A retry is sent only when its version still equals retryCount. A retry carrying any
            // other version is dropped without calling either listener.
            if (request.getMultiliveMessageVersion() != retryCount) {
                return;
            }
        }

        RoomAnchorMultiliveReport.Request.Builder builder = RoomAnchorMultiliveReport.Request.newBuilder();
        builder.setRoomId(request.getRoomId());
        if (request.getMultiLiveUsers() != null) {
            builder.addAllMultiliveUsers(request.getMultiLiveUsers());
        }
        // Action and lock type are only set for multi-voice requests. Otherwise they keep their
        // protobuf defaults.
        if (request.isMultiVoice()) {
            builder.setActionType(request.getActionType());
            builder.setLockType(request.getLockType());
        }
        // The version goes out with the report and is the value the retry guard above compares
        // with retryCount.
        builder.setVersion(request.getMultiliveMessageVersion());

        // Every response is routed through onMultiReportResponse together with the original
        // request and the isRetry flag, and not handed straight to reqListener. That handler also
        // receives errListener.
        ResponseCallbacks.SuccessListener<LiveReportMulistListResponse> responseInter = response -> onMultiReportResponse(request, errListener, reqListener, isRetry, response);

        RoomAnchorMultiliveReport.Request sendRequest = builder.build();
        LogInfo.info("reportMultiUserList.version=" + request.getMultiliveMessageVersion() + " isRetry=" + isRetry);
        HttpRequests.sendRequest(mContext, LiveCommonprocessor.INSTANCE.getRequest(sendRequest), LiveAPIConfigs.INSTANCE.getReportMultiListEnv1Url(), new ApiListRequest(sendRequest) {
            @Override
            public Object onResponse(Object obj, @NonNull ResponseCallbacks.ResponseHolder additionalData) {
                LiveReportMulistListResponse multilistListResponse = null;
                if (obj instanceof ResultResponse.Result) {
                    ResultResponse.Result resResponse = (ResultResponse.Result) obj;
                    multilistListResponse = new LiveReportMulistListResponse();
                    multilistListResponse.setCode(resResponse.getCode());
                    // The original request rides along with the response, so the handler can see
                    // its version and reissue the same request.
                    multilistListResponse.setReportRequest(request);
                }

                return multilistListResponse;
            }
        }, responseInter, errListener);
    }

    @Override
    public void verifyUserAccess(long roomId, String multiLiveSwitch, ResponseCallbacks.SuccessListener<Boolean> listener) {
        RoomSwitchMod.Request requestData = RoomSwitchMod.Request.newBuilder().setRoomId(roomId).setMultiLiveSwitch(multiLiveSwitch).build();
        // No error listener is passed, so a failed switch change never reaches the caller.
        // toSuccessFlag turns the body into the Boolean.
        HttpRequests.sendRequest(mContext, requestData, APIConfigs.getRoomSwitchModifyUrl(), obj -> toSuccessFlag(obj), listener, null);
    }

    @Override
    public void usePermissionLabel(UserLabelPermissionUse.Request data, ResponseCallbacks.SuccessListener<PermissionUserResponse> listener, ResponseCallbacks.ErrorListener errListener) {
        LogInfo.info("permissionUser.Request: puid: " + data.getPuid() + ",permission: " + data.getPermission());
        // The request is built with getRequestByResDecry(data, true), and the callback is told the
        // expected UserLabelPermissionUse response type.
        HttpRequests.sendRequest(mContext, LiveCommonprocessor.INSTANCE.getRequestByResDecry(data, true), LiveAPIConfigs.INSTANCE.getPermissionUseEnv1Url(), new DecryptingResponseCallback(data, UserLabelPermissionUse.Response.class) {
            @Override
            public Object onResponseV2(Object obj, @NonNull ResponseCallbacks.ResponseHolder additionalData) {
                PermissionUserResponse model = null;
                try {
                    if (obj instanceof ResultResponse.Result) {
                        PermissionUserResponse userResponse = new PermissionUserResponse();
                        ResultResponse.Result response = (ResultResponse.Result) obj;
                        userResponse.setCode(response.getCode());
                        if (ResultResponse.Code.SC_SUCCESS == response.getCode()) {
                            Any any = response.getData();
                            if (any.is(UserLabelPermissionUse.Response.class)) {
                                UserLabelPermissionUse.Response result = any.unpack(UserLabelPermissionUse.Response.class);
                                LogInfo.info("permissionUser.Request: response " + result);
                                userResponse.setNextUseTime(result.getNextUseTime());
                            }
                        }
                        // The model is returned for any Result, with its code set. nextUseTime is
                        // filled only on success with a matching payload and otherwise keeps its
                        // default.
                        model = userResponse;
                    }
                } catch (Exception e) {
                    LogInfo.error(e);
                }

                return model;
            }
        }, listener, errListener);
    }

    public final void requestChatRoomM1(RoomNormalMGet.Request requestData, ResponseCallbacks.SuccessListener<RoomM1Response> listener, ResponseCallbacks.ErrorListener errListener, boolean flag) {
        DataEncry.Request dataEncryRequest = LiveCommonprocessor.INSTANCE.getRequest(requestData, false);
        String reqId = UUID.randomUUID().toString();
        ApiRequest<DataEncry.Request> apiRequest = new ApiRequest.RequestBuilder<DataEncry.Request>()
                .setRequestId(reqId)
                .setUrl(new RequestUrl.Builder()
                        .setUrl(LiveAPIConfigs.INSTANCE.getChatRoomM1Env1Url())
                        .setPath(LiveAPIConfigs.INSTANCE.getChatRoomM1Env1TCPUrl())
                        .setModule(LiveAPIConfigs.INSTANCE.getModuleLiveRoom())
                        .setEncrypt(true)
                        .build())
                .setBody(dataEncryRequest)
                .build();
        ApiCall<DataEncry.Request, Object> apiCall = ApiClient.getInstance().call(mContext, apiRequest);
        apiCall.enqueue(new ResponseCallback2<Object, ApiResponse2>() {
            @Override
            public void onResponse(ApiCall<?, Object> call, ApiResponse2 response) {
				try {
                    Object obj = response.body;
                    if (obj instanceof ResultResponse.Result) {
                        RoomM1Response room = null;
                        ResultResponse.Result roomResponse = (ResultResponse.Result) obj;

                        // 解密错误 redo
                        if (getRoomM1RetryCount(LiveRoomRequester.this) == 0 && roomResponse.getCode() == ResultResponse.Code.SC_API_DECRYP_ERROR) {
                            // The counter is raised before the retry, so a second decrypt error on
                            // the retried call fails the zero check and falls through to normal
                            // handling. That path delivers a null room instead of looping. The
                            // counter is not reset here, so later decrypt errors are not retried
                            // either.
                            incrementRoomM1RetryCount(LiveRoomRequester.this);
                            invokeGetRoomM(LiveRoomRequester.this, requestData, listener, errListener, true);
                            return;
                        }

                        if (ResultResponse.Code.SC_SUCCESS == roomResponse.getCode()) {
                            Any any = roomResponse.getData();

                            if (any.is(RoomNormalMGet.Response.class)) {
                                // The token comes from the params of the request that produced
                                // this response. It is the key passed to AuthMsgDecoder together
                                // with the m1 text.
                                String userToken = "";
                                if (response.request != null) {
                                    userToken = (String) response.request.params.get("userToken");
                                }
                                RoomNormalMGet.Response roomM1 = any.unpack(RoomNormalMGet.Response.class);
                                // Only m1 is replaced, with the decoded bytes. Every other field
                                // is copied unchanged through toBuilder.
                                RoomNormalMGet.Response response1 = roomM1.toBuilder()
                                        .setM1(ByteString.copyFrom(AuthMsgDecoder.decode(roomM1.getM1().toStringUtf8(), userToken)))
                                        .build();

                                if (DebugConfig2.isDebugLogEnabled()) {
                                    LogInfo.info("getChatRoomM1 response m1 " + response1.getM1());
                                }

                                room = new RoomM1Response(response1, requestData.getRoomId());
                                room.setCode(roomResponse.getCode());
                            }
                        }
                        // Copied into an effectively final local for the lambda. It is still null
                        // when the code is not success or the payload is not a RoomNormalMGet
                        // response, so the listener then gets null and no code.
                        RoomM1Response finalRoom = room;
                        TaskExecutor.getInstance().post(() -> notifySuccess(listener, finalRoom));
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Reached when the body is not a Result or when an exception was thrown above. The
                // listener then receives null.
                TaskExecutor.getInstance().post(() -> notifyEmpty(listener));
            }

            @Override
            public void onFailure(ApiCall<?, Object> call, Throwable t) {
                // Failures go only to errListener. With no error listener the caller hears
                // nothing, unlike startLive, which falls back to the success listener.
                TaskExecutor.getInstance().post(() -> notifyError(errListener, t));
            }

            private void notifySuccess(ResponseCallbacks.SuccessListener<RoomM1Response> listener, RoomM1Response room) {
                if (listener != null) {
                    listener.onResponse(room);
                }
            }

            private void notifyEmpty(ResponseCallbacks.SuccessListener<RoomM1Response> listener) {
                if (listener != null) {
                    listener.onResponse(null);
                }
            }

            private void notifyError(ResponseCallbacks.ErrorListener errorListener, Throwable t) {
                if (errorListener != null) {
                    errorListener.onErrorResponse(t);
                }
            }
        });
    }

    public final void startLive(LiveStartRequest iLiveStartData, ResponseCallbacks.SuccessListener<LiveStartSetTitleResponse> successListener, ResponseCallbacks.ErrorListener errorListener, boolean isCheck) {
        DataEncry.Request dataEncryRequest = LiveCommonprocessor.INSTANCE.getRequest(iLiveStartData.getStartRequest(), false);
        String reqId = UUID.randomUUID().toString();
        ApiRequest<DataEncry.Request> apiRequest = new ApiRequest.RequestBuilder<DataEncry.Request>()
                .setRequestId(reqId)
                .setUrl(new RequestUrl.Builder()
                        .setUrl(LiveAPIConfigs.INSTANCE.getRoomLiveStartEnv1Url())
                        .setPath(LiveAPIConfigs.INSTANCE.getRoomLiveStartEnv1TCPUrl())
                        .setModule(LiveAPIConfigs.INSTANCE.getModuleLiveRoom())
                        .setEncrypt(true)
                        .build())
                .setBody(dataEncryRequest)
                .build();
        ApiCall<DataEncry.Request, Object> apiCall = ApiClient.getInstance().call(mContext, apiRequest);
        apiCall.enqueue(new ResponseCallback2<Object, ApiResponse2>() {
            @Override
            public void onResponse(ApiCall<?, Object> call, ApiResponse2 response) {
				try {
                    Object obj = response.body;
                    if (obj instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) obj;

                        // 解密错误 redo
                        if (getLiveStartRetryCount(LiveRoomRequester.this) == 0 && result.getCode() == ResultResponse.Code.SC_API_DECRYP_ERROR) {
                            // As with the room M1 request, the counter goes up before the retry. A
                            // second decrypt error is then delivered to the success listener as a
                            // response carrying only that code, rather than being retried again.
                            incrementLiveStartRetryCount(LiveRoomRequester.this);
                            invokeStartLive(LiveRoomRequester.this, iLiveStartData, successListener, errorListener, true);
                            return;
                        }

                        LiveStartSetTitleResponse response1;

                        if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                            String userToken = "";
                            if (response.request != null) {
                                userToken = (String) response.request.params.get("userToken");
                            }
                            // A success response is built from the Result and the request's
                            // userToken. Here the token defaults to an empty string when the
                            // response carries no request.
                            response1 = buildLiveStartResponse(iLiveStartData, result, userToken);
                        }
                        else {
                            // Non-success codes produce a response holding only the code, so
                            // callers can tell a server rejection from the null delivered on parse
                            // failure.
                            response1 = new LiveStartSetTitleResponse();
                            response1.setCode(result.getCode());
                        }
                        TaskExecutor.getInstance().post(() -> notifySuccess(successListener, response1));
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                TaskExecutor.getInstance().post(() -> notifyEmpty(successListener));
            }

            @Override
            public void onFailure(ApiCall<?, Object> call, Throwable t) {
                // Without an error listener, the failure reaches the success listener as null.
                // Callers must treat a null response as a failure.
                TaskExecutor.getInstance().post(() -> notifyError(errorListener, t, successListener));
            }

            private void notifySuccess(ResponseCallbacks.SuccessListener<LiveStartSetTitleResponse> listener, LiveStartSetTitleResponse response) {
                if (listener != null) {
                    try {
                        listener.onResponse(response);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            private void notifyEmpty(ResponseCallbacks.SuccessListener<LiveStartSetTitleResponse> listener) {
                if (listener != null) {
                    try {
                        listener.onResponse(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            private void notifyError(ResponseCallbacks.ErrorListener errorListener, Throwable t, ResponseCallbacks.SuccessListener<LiveStartSetTitleResponse> listener) {
                try {
                    if (errorListener != null) {
                        errorListener.onErrorResponse(t);
                    }
                    else {
                        if (listener != null) {
                            listener.onResponse(null);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
