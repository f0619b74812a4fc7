package unnamed;
import android.text.TextUtils;
import com.ixdevex.pplive.stream.conference.SdkParams;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.live.bridge.LiveCommonprocessor;
import com.ixdevex.uplive.live.httpgift.LiveGiftAntiLostManager;
import com.ixdevex.uplive.live.manager.info.AntiHackLianMaiManager;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.manager.info.RoomIntoManager;
import com.ixdevex.uplive.live.model.LiveMultiListResponse;
import com.ixdevex.uplive.live.model.LiveStartRequest;
import com.ixdevex.uplive.live.model.LiveStartSetTitleResponse;
import com.ixdevex.uplive.live.model.PkWithInfoModel;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.model.RoomM1Response;
import com.ixdevex.uplive.live.utils.LiveAPIConfigs;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.net.HttpRequests;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.GradeNotEnoughResponseOuterClass;
import com.ixdevex.uplive.proto.LiveModelOuterClass;
import com.ixdevex.uplive.proto.MultiliveUserOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAnchorLiveStart;
import com.ixdevex.uplive.proto.RoomNormalMGet;
import com.ixdevex.uplive.proto.RoomNormalMultiliveUsers;
import com.ixdevex.uplive.proto.RoomNormalOut;
import com.ixdevex.uplive.proto.mall.MallWithdrawLongBalance;
import com.ixdevex.uplive.proto.room.RoomChatReport;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Room data source that builds requests and maps server results onto RoomInfoModel and listener
 * callbacks.
 */
public class LiveRoomRequester extends BaseDataSource implements RoomDataSource {

    public int requestType;
    public int requestSubType;
    public int retryCount = 0;
    public boolean autoRefresh = true;
    public int roomMRetryCount = 0;
    public int multiListRetryCount = 0;

    /**
     * Fetches the multi-live user list. Results, including failures, are posted through
     * TaskExecutor to the listeners.
     */
    public void getMultiLiveList(RoomNormalMultiliveUsers.Request multiListRequest, final ResponseCallbacks.SuccessListener<LiveMultiListResponse> successListener, final ResponseCallbacks.ErrorListener errorListener, boolean isRetry) {
        DataEncry.Request request = LiveCommonprocessor.INSTANCE.getRequest(multiListRequest, false);
        final String requestId = UUID.randomUUID().toString();
        // Each call, retries included, gets its own random requestId.
        ApiRequest apiRequest = new ApiRequest.RequestBuilder<>().setRequestId(requestId).setRequestUrl(new RequestUrl.Builder().setUrl(LiveAPIConfigs.INSTANCE.getMultiListUrlEnv1()).setPath(LiveAPIConfigs.INSTANCE.getMultiListUrlTCPEnv1()).setModule(LiveAPIConfigs.INSTANCE.getModuleLiveRoom()).setEncrypt(true).build()).setBody(request).build();
        ApiClient.getInstance().newCall(mContext, apiRequest).enqueue(new ResponseCallback2<Object, ApiResponse2>() {
            @Override
            public void onResponse(ApiCall<?, Object> call, ApiResponse2 response) {
                Object result = response == null ? null : response.data;
                if (result instanceof ResultResponse.Result) {
                    ResultResponse.Result res = (ResultResponse.Result) result;
                    // The response is built before the code checks, so the listener always gets
                    // the server code. A decrypt retry is the one exception. Users are set only
                    // when a success payload unpacks.
                    final LiveMultiListResponse listResponse = new LiveMultiListResponse();
                    listResponse.setCode(res.getCode());
                    // retry once when the server could not decrypt the request
                    if (LiveRoomRequester.getMultiListRetryCount(LiveRoomRequester.this) == 0 && res.getCode() == ResultResponse.Code.SC_API_DECRYP_ERROR) {
                        // Nothing in this method resets this counter, unlike roomMRetryCount,
                        // which getRoomNormalM zeroes on every call. After one retry, later
                        // decrypt errors on this instance fall through and reach the listener as a
                        // plain code.
                        LiveRoomRequester.increaseMultiListRetryCount(LiveRoomRequester.this);
                        // The retry builds a fresh encrypted request and a new requestId. The
                        // return means this attempt posts nothing; only the retried call reports
                        // to the listeners.
                        LiveRoomRequester.this.getMultiLiveList(multiListRequest, successListener, errorListener, true);
                        return;
                    }

                    if (ResultResponse.Code.SC_SUCCESS == res.getCode()) {
                        try {
                            Any any = res.getData();
                            if (any.is(RoomNormalMultiliveUsers.Response.class)) {
                                RoomNormalMultiliveUsers.Response result1 = any.unpack(RoomNormalMultiliveUsers.Response.class);
                                Logger6.info("getMultiLiveList response = " + result1);
                                List<MultiliveUserOuterClass.MultiliveUser> listNew = new ArrayList<>();
                                List<MultiliveUserOuterClass.MultiliveUser> list = result1.getMultiliveUsersList();
                                if (list.size() > 0) {
                                    // The userToken header the request was sent with is the key
                                    // for decrypting each user's URLs.
                                    String token = "";
                                    if (response.request != null) {
                                        token = (String) response.request.headers.get("userToken");
                                    }
                                    for (MultiliveUserOuterClass.MultiliveUser user : list) {
                                        String playurl = AuthMsgDecoder.decrypt(user.getHttpFlvPlayUrl(), token);
                                        String fastLiveUrl = AuthMsgDecoder.decrypt(user.getFastLiveUrl(), token);
                                        // Protobuf messages are immutable, so each user is rebuilt
                                        // with its decrypted URLs. On success listNew is never
                                        // null; an empty server list gives an empty list.
                                        MultiliveUserOuterClass.MultiliveUser.Builder userNew = user.toBuilder();
                                        userNew.setHttpFlvPlayUrl(playurl);
                                        userNew.setFastLiveUrl(fastLiveUrl);
                                        listNew.add(userNew.build());
                                    }
                                }
                                listResponse.setUsers(listNew);
                                listResponse.setTime(result1.getTime());
                                listResponse.multiliveMessageVersion = result1.getVersion();

                                long pkAnotherTime = result1.getPkAnotherTime();
                                // With -1, any cached-less response with a time of 0 or more
                                // counts as newer. With a cached time of 1000, a response time of
                                // 1000 keeps the cache and 1001 replaces it. A uid of 0 never
                                // clears an existing model.
                                long lastPkAnotherTime = -1;
                                RoomInfoManager infoManager = RoomInfoManager.INSTANCE;
                                if (infoManager.getPkWithInfoModel() != null) {
                                    lastPkAnotherTime = infoManager.getPkWithInfoModel().getPkAnotherTime();
                                }
                                // 有PK对象，并且时间有更新时，才刷新缓存
                                if (result1.getPkAnotherUid() > 0L && pkAnotherTime > lastPkAnotherTime) {
                                    PkWithInfoModel pkWithInfoModel = new PkWithInfoModel();
                                    pkWithInfoModel.setPkAnotherUid(result1.getPkAnotherUid());
                                    pkWithInfoModel.setPkAnotherTime(pkAnotherTime);
                                    pkWithInfoModel.setPkAnotherVoiceFlag(result1.getPkAnotherVoiceFlag());
                                    infoManager.setPkWithInfoModel(pkWithInfoModel);
                                }

                            }
                        } catch (InvalidProtocolBufferException e) {
                            // A parse failure still posts listResponse below, carrying only the
                            // code.
                            Logger6.info("InterfaceMethod getMultiLiveList ResponseException -->" + e.getMessage());
                        }
                    }
                    TaskExecutor.getInstance().post(() -> {
                        if (successListener != null) {
                            // Listener exceptions are caught here so they do not escape the posted
                            // task.
                            try {
                                successListener.onResponse(listResponse);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    // Any response that is not a Result, including a null one, reaches the caller
                    // as a null success rather than as an error.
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
            }

            @Override
            public void onFailure(ApiCall<?, Object> call, Throwable t) {
                TaskExecutor.getInstance().post(() -> {
                    if (errorListener != null) {
                        errorListener.onErrorResponse(t);
                    } else if (successListener != null) {
                        successListener.onResponse(null);
                    }
                });
            }
        });
    }

    @Override
    public void getRoomNormalM(RoomNormalMGet.Request Mrequest, ResponseCallbacks.SuccessListener<RoomM1Response> successListener, ResponseCallbacks.ErrorListener errorListener) {
        // The retry count is zeroed on every call through this entry point, before the request is
        // sent.
        roomMRetryCount = 0;
        requestChatRoomM1(Mrequest, successListener, errorListener, false);
    }


    /**
     * Maps a live-start result onto the request's RoomInfoModel, creating and attaching one if
     * absent. The caller's request and the returned response therefore share one model. The
     * response always carries the code and the model, even for failure codes or after an
     * exception.
     */
    public LiveStartSetTitleResponse buildLiveStartResponse(LiveStartRequest startRequest, ResultResponse.Result org, String userToken) {
        RoomInfoModel infoModel;
        LiveStartSetTitleResponse response = new LiveStartSetTitleResponse();
        StringBuilder deBugInfo = new StringBuilder();
        if (startRequest.getRoomInfoModel() == null) {
            infoModel = new RoomInfoModel();
            startRequest.setRoomInfoModel(infoModel);
        } else {
            infoModel = startRequest.getRoomInfoModel();
        }
        LiveMsgAdapter.initSpaceWidth(this.mContext);
        response.setCode(org.getCode());
        Any any = org.getData();
        try {
            if (ResultResponse.Code.SC_SUCCESS == org.getCode()) {
                if (any.is(RoomAnchorLiveStart.Response.class)) {
                    RoomAnchorLiveStart.Response roomStartResponse = any.unpack(RoomAnchorLiveStart.Response.class);
                    deBugInfo.append(" request ").append(startRequest.getStartRequest()).append(" response ").append(roomStartResponse.toString());
                    LiveRoomUtils.wishGiftSwitch = roomStartResponse.getWishGiftSwitch();
                    infoModel.setWishGift(roomStartResponse.getWishGift());
                    infoModel.setRoomTurnTable(roomStartResponse.getRoomTurnTable());
                    infoModel.setAwakenLiveType(roomStartResponse.getAwakenLiveTypeId());
                    infoModel.setAwakenMfLiveTypeId(roomStartResponse.getAwakenMfLiveTypeId());
                    infoModel.setAwakenMultiliveTypeId(roomStartResponse.getAwakenMultiliveTypeId());

                    infoModel.setMultiLiveState(roomStartResponse.getMultiLive());

                    try {
                        // ip, M1 and port share one try so that a bad value does not abort the
                        // rest of the mapping. A throw still skips whatever follows it in this
                        // block: a failed ip decrypt leaves M1 and port unset. Empty ip or port
                        // fields keep the model's previous values, but M1 is always overwritten.
                        if (!TextUtils.isEmpty(roomStartResponse.getIp())) {
                            infoModel.setIp(AuthMsgDecoder.decrypt(roomStartResponse.getIp(), userToken));
                        }
                        byte[] bM1 = AuthMsgDecoder.decryptBytes(roomStartResponse.getM1().toStringUtf8(), userToken);
                        ByteString bytes1 = ByteString.copyFrom(bM1);
                        infoModel.setM1(bytes1);

                        if (!TextUtils.isEmpty(roomStartResponse.getPortEn())) {
                            // Integer.parseInt throws NumberFormatException if the decrypted port
                            // is not numeric. The catch below absorbs it and the port stays
                            // unchanged.
                            infoModel.setPort(Integer.parseInt(AuthMsgDecoder.decrypt(roomStartResponse.getPortEn(), userToken)));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (DebugConfig2.isDebug()) {
                        deBugInfo.append(" , live start response m1 ").append(infoModel.getM1()).append(" ip ").append(infoModel.getIp()).append(" port ").append(infoModel.getPort());
                    }
                    // Unlike ip, M1 and port, this decrypt sits outside the inner try. A throw
                    // here goes to the outer catch and skips every assignment below it, so the
                    // model is left only partly filled.
                    infoModel.setLiveMsg(AuthMsgDecoder.decrypt(roomStartResponse.getLiveMsg(), userToken));
                    infoModel.setFee(roomStartResponse.getFee());
                    infoModel.setPrivateLiveFlag(roomStartResponse.getPrivateLiveFlag());
                    //记录用户是否申请多主播开关
                    infoModel.setApplyMultiliveFlag(roomStartResponse.getApplyMultiliveFlag());
                    infoModel.setVoiceLive(roomStartResponse.getVoiceFlag());
                    infoModel.setConferenceUserLimit(roomStartResponse.getMultiLimit());
                    infoModel.setPeoples(roomStartResponse.getPeoples());
                    infoModel.setKeepTime(roomStartResponse.getKeepTime());
                    infoModel.setMultilivingType(roomStartResponse.getMultiLiving());
                    // The raw multi-living type is kept alongside a boolean that is true only for
                    // a value of 1.
                    infoModel.setMultiLiving(roomStartResponse.getMultiLiving() == 1);
                    infoModel.setLiveId(roomStartResponse.getLiveId());
                    infoModel.setTopList(roomStartResponse.getRoomListTopList());
                    infoModel.setRoomTitle(roomStartResponse.getTitle());
                    infoModel.setNotice(roomStartResponse.getNotice());
                    if (infoModel.getPermanentRoomInfo() != null) {
                        infoModel.getPermanentRoomInfo().setNotice(roomStartResponse.getNotice());
                    }
                    long userRoomHisId = roomStartResponse.getUserRoomHisId();
                    deBugInfo.append(" ,getUserRoomHisId = " + userRoomHisId);
                    // The history id is stored, and HTTP gift tracking notified, only for positive
                    // ids. Zero keeps the model's earlier value.
                    if (userRoomHisId > 0) {
                        infoModel.setUserRoomHisId(userRoomHisId);
                        // 开播
                        if (LiveConfigs.isHttpGift()) {
                            LiveGiftAntiLostManager.INSTANCE.onLiveStartSuccess(infoModel.getRoomId(), userRoomHisId);
                        }
                    }
                    // The audience limit comes from the outgoing request, not the server response.
                    infoModel.setAudienceLimit(startRequest.getStartRequest().getAudienceLimit());
                    infoModel.setGiftId(roomStartResponse.getGiftId());
                    //记录真爱大冒险  是否开启选项
                    infoModel.setAllowTruthAndDareFlag(roomStartResponse.getAllowTruthAndDareFlag());
                    infoModel.setLiveTime(roomStartResponse.getLiveTime());
                    infoModel.setMultiLiveRoomBgUrl(roomStartResponse.getBackgroundPic());

                    //记录新版Start协议的开关
                    infoModel.setNewProtoSwitch(roomStartResponse.getNewProtoSwitch());
                    //记录新版多人UI的开关
                    infoModel.setMultiVideoNewUISwitch(roomStartResponse.getFullScreenSwitch());

                    // Backup IPs are decrypted with the user token; addrs below are taken as plain
                    // strings.
                    infoModel.setBackUpIps(byteStringsToDecodedStrings(roomStartResponse.getBackupIpsList(), "start_backupIps", userToken));
                    infoModel.setAddrs(byteStringsToStrings(roomStartResponse.getAddrsList(), "start_addrs"));
                    infoModel.setMixSwitch(roomStartResponse.getMixSwitch());
                    infoModel.setUnityTogetherFlag(roomStartResponse.getUnityTogetherFlag());
                    infoModel.setExpireTime(roomStartResponse.getExpireTime());
                    infoModel.setReasonMsg(roomStartResponse.getForbiddenReason());
                    infoModel.setAnchorSeatControl(roomStartResponse.getAnchorSeatControl());
                    // These are static fields, so each live start overwrites them for the whole
                    // process.
                    LiveRoomUtils.allowTurntableFlag = roomStartResponse.getAllowTurntableFlag();// 是否开启转盘玩法
                    LiveRoomUtils.turntableFee = roomStartResponse.getTurntableFee();
                    SdkParams sdkParams = null;
                    String sdkData = AuthMsgDecoder.decrypt(roomStartResponse.getSdkData(), userToken);
                    if (!TextUtils.isEmpty(sdkData)) {
                        // "/ws/" is checked first, so data containing both paths gets type 1. Data
                        // matching neither leaves the CDN type unchanged.
                        if (sdkData.contains("/ws/")) {
                            infoModel.setCdnType(1);
                        } else if (sdkData.contains("/tencent/")) {
                            infoModel.setCdnType(2);
                        }
                    }

                    deBugInfo.append(" , response getLiveMsg = ").append(infoModel.getLiveMsg())
                            .append(",getRoomTurnTable =")
                            .append(roomStartResponse.getRoomTurnTable())
                            .append(",sdkData =").append(sdkData)
                            .append(",getAwakenLiveTypeId =").append(roomStartResponse.getAwakenLiveTypeId())
                            .append(",AnchorSeatControl=").append(infoModel.isAnchorSeatControl())
                            .append(" ,getWishGiftSwitch =").append(roomStartResponse.getWishGiftSwitch());
                    boolean isDivideRoom = startRequest.getStartRequest().getLiveModel() == LiveModelOuterClass.LiveModel.MAKEFRIEND
                            || startRequest.getStartRequest().getLiveModel() == LiveModelOuterClass.LiveModel.PERMANENTLIVE;

                    // Every live model other than MAKEFRIEND and PERMANENTLIVE ends up with anchor
                    // seat control on, whatever the server sent.
                    if (!isDivideRoom && !infoModel.isAnchorSeatControl()) {
                        deBugInfo.append(" , isAnchorSeatControl非九人房返回了服务端控制麦位，强制修正");
                        infoModel.setAnchorSeatControl(true);
                    }

                    int awakenLiveTypeId = roomStartResponse.getAwakenLiveTypeId();

                    RoomIntoManager roomInfoManager = RoomIntoManager.INSTANCE;
                    roomInfoManager.prepareSdk(awakenLiveTypeId);
                    if (LiveTypeUtils.isTrtcType(awakenLiveTypeId)) {
                        sdkParams = parseTrtcParams(sdkData);
                        if (sdkParams != null) {
                            if (isDivideRoom) {
                                sdkParams.setVoice(infoModel.isVoiceLive());
                            } else {//如果不是九人房，走配置
                                // For TRTC outside divide rooms, voice mode follows the live type
                                // id. For Agora below it is always video.
                                sdkParams.setVoice(LiveTypeUtils.isVoiceType(awakenLiveTypeId));
                            }
                        }
                    } else if (LiveTypeUtils.isAgoraType(awakenLiveTypeId)) {// 是否是声网
                        sdkParams = parseAgoraParams(sdkData);
                        if (sdkParams != null) {
                            if (isDivideRoom) {
                                sdkParams.setVoice(infoModel.isVoiceLive());
                            } else {//如果不是九人房，就是视频主播
                                sdkParams.setVoice(false);
                            }
                        }
                    } else {
                        if (roomStartResponse.getMultiLiving() == 1 || startRequest.getStartRequest().getLiveModel() == LiveModelOuterClass.LiveModel.MAKEFRIEND) {
                            String multiLiveMsg = AuthMsgDecoder.decrypt(roomStartResponse.getMultiLiveMsg(), userToken);
                            if (!TextUtils.isEmpty(multiLiveMsg)) {
                                try {
                                    deBugInfo.append(" ,不再支持zego dao.Response.isMixSwitch=").append(infoModel.isMixSwitch());
                                } catch (Exception e) {
                                    deBugInfo.append(", exception").append(e.getMessage());
                                }
                            }
                        } else {
                            if (!TextUtils.isEmpty(sdkData)) {
                                deBugInfo.append(" ,不再支持zego dao.Response.isMixSwitch=").append(infoModel.isMixSwitch());
                            }
                        }
                    }
                    if (sdkParams != null) {
                        sdkParams.setSpeaker(true);
                        sdkParams.setLiveType(awakenLiveTypeId);
                        // fall back to the fastLiveUrl carried in the live message
                        if (TextUtils.isEmpty(sdkParams.getFastLiveUrl())) {
                            try {
                                JsonObject jsonMsg = JsonParser.parseString(infoModel.getLiveMsg()).getAsJsonObject();
                                String fastLiveUrl = jsonMsg.get("fastLiveUrl").getAsString();
                                sdkParams.setFastLiveUrl(fastLiveUrl);
                            } catch (Exception e) {
                                deBugInfo.append(" , exception").append(e.getMessage());
                            }
                        }
                        infoModel.setSdkParams(sdkParams);
                    }
                    deBugInfo.append(" , liveRoomStart infoModel = ").append(infoModel);
                }

                // This checks the live model stored on infoModel, not the request's model used for
                // isDivideRoom. It also runs on any success code, even when the payload was not a
                // start response.
                if (infoModel.isAnchorSeatControl() && infoModel.getLiveModel() != LiveModelOuterClass.LiveModel.MAKEFRIEND.getNumber()
                        && infoModel.getLiveModel() != LiveModelOuterClass.LiveModel.PERMANENTLIVE.getNumber()) {
                    // A continue flag value of 1 reports a continued room; anything else,
                    // including a missing start request, reports a fresh start.
                    if (startRequest.getStartRequest() != null && startRequest.getStartRequest().getContinueFlagValue() == 1) {
                        AntiHackLianMaiManager.INSTANCE.onRoomContinue(infoModel.getRoomId());
                    } else {
                        AntiHackLianMaiManager.INSTANCE.onRoomStart(infoModel.getRoomId());
                    }
                }

                if (startRequest.getStartRequest() != null) {
                    infoModel.setDivide(startRequest.getStartRequest().getDivide());
                }
            } else if (ResultResponse.Code.SC_LIVE_ROOM_USER_GRADE_NOT_ENOUGH == org.getCode()) {
                if (any.is(GradeNotEnoughResponseOuterClass.GradeNotEnoughResponse.class)) {
                    try {
                        GradeNotEnoughResponseOuterClass.GradeNotEnoughResponse result = any.unpack(GradeNotEnoughResponseOuterClass.GradeNotEnoughResponse.class);
                        infoModel.setCanLiveGrade(result.getCanLiveGrade());
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                    }
                }
            } else if (ResultResponse.Code.SC_LIVE_ROOM_NO_PERMISSION == org.getCode()) {
                if (any.is(RoomAnchorLiveStart.Response.class)) {
                    RoomAnchorLiveStart.Response roomStartResponse = any.unpack(RoomAnchorLiveStart.Response.class);
                    infoModel.setReasonId(roomStartResponse.getReasonId());
                    infoModel.setReasonMsg(roomStartResponse.getForbiddenReason());
                    infoModel.setExpireTime(roomStartResponse.getExpireTime());
                }
            }
            // 非续播请求时版本号设置为0
            if (startRequest.getStartRequest() == null || startRequest.getStartRequest().getContinueFlag() == RoomAnchorLiveStart.ContinueFlag.CONTINUE) {
            } else {
                infoModel.setMultiliveMessageVersion(0);
            }
        } catch (Exception e) {
            deBugInfo.append(" , InterfaceMethod liveRoomStart ResponseException -->").append(e.getMessage());
        } finally {
            // The finally block logs the collected debug text on both normal and exceptional exit.
            Logger6.debug("liveRoomStart", deBugInfo.toString());
        }
        response.setRoomInfoModel(infoModel);
        return response;
    }

    // 请求接口，不回调
    @Override
    public void exitNormalRoom(RoomNormalOut.Request request) {
        DataEncry.Request request1 = LiveCommonprocessor.INSTANCE.getRequest(request);
        HttpRequests.sendRequest(mContext.getApplicationContext(), request1, LiveAPIConfigs.INSTANCE.getRoomNormallOutEnv1Url(), null, null, null);
    }

    @Override
    public void getWithdrawLongBalance(ResponseCallbacks.SuccessListener<MallWithdrawLongBalance.Response> successListener, ResponseCallbacks.ErrorListener errorListener) {
        final MallWithdrawLongBalance.Request request = MallWithdrawLongBalance.Request.newBuilder().build();
        final String requestId = UUID.randomUUID().toString();
        // Unlike the multi-live list call, this request is built without setEncrypt(true).
        ApiRequest apiRequest = new ApiRequest.RequestBuilder<>().setRequestId(requestId).setRequestUrl(new RequestUrl.Builder().setUrl(APIConfigs.getWithDrawableCoinNumUrl()).setPath("/recharge/withdrawLong/balance").setModule("8").build()).setBody(request).build();
        ApiClient.getInstance().newCall(mContext, apiRequest).enqueue(new ResponseCallback2<Object, ApiResponse2>() {
            @Override
            public void onResponse(ApiCall<?, Object> call, ApiResponse2 response) {
                Object result = response == null ? null : response.data;
                if (result instanceof ResultResponse.Result) {
                    ResultResponse.Result res = (ResultResponse.Result) result;
                    if (ResultResponse.Code.SC_SUCCESS == res.getCode()) {
                        try {
                            Any any = res.getData();
                            if (any.is(MallWithdrawLongBalance.Response.class)) {
                                MallWithdrawLongBalance.Response result1 = any.unpack(MallWithdrawLongBalance.Response.class);
                                // The return after posting skips the null post at the end. Every
                                // other path reaches the caller as a null success: a non-success
                                // code, a wrong payload type, a parse failure, or a non-Result
                                // response.
                                TaskExecutor.getInstance().post(() -> {
                                    if (successListener != null) {
                                        successListener.onResponse(result1);
                                    }
                                });
                                return;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                        }
                    }
                }
                TaskExecutor.getInstance().post(() -> {
                    if (successListener != null) {
                        successListener.onResponse(null);
                    }
                });
            }

            @Override
            public void onFailure(ApiCall<?, Object> call, Throwable t) {
                TaskExecutor.getInstance().post(() -> {
                    if (errorListener != null) {
                        errorListener.onErrorResponse(t);
                    } else if (successListener != null) {
                        successListener.onResponse(null);
                    }
                });
            }
        });
    }

    @Override
    public void sendRoomCommand(long roomId, ResponseCallbacks.SuccessListener<ResponseBaseModel> successListener) {
        RoomChatReport.Request request = RoomChatReport.Request.newBuilder().setRoomId(roomId).build();
        // The payload is mapped through toCodeModel before it reaches successListener.
        HttpRequests.sendRequest(mContext, request, APIConfigs.getResidentRoomReportUrl(), payload -> toCodeModel(payload), successListener, null);
    }

}
