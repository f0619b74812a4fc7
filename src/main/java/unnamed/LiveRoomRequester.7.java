package unnamed;
import android.text.TextUtils;
import com.ixdevex.pplive.stream.conference.SdkParams;
import com.ixdevex.pplive.stream.conference.SdkTrtcParams;
import com.ixdevex.uplive.chat.chat.ChatVoiceUtils;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.live.httpgift.LiveGiftAntiLostManager;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.manager.info.RoomIntoManager;
import com.ixdevex.uplive.live.model.LiveRoomConfigRequest;
import com.ixdevex.uplive.live.model.RoomConfigInfoModel;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.model.event.LiveWatchFinishEvent;
import com.ixdevex.uplive.live.stream.StreamParamsCreateUtils;
import com.ixdevex.uplive.live.utils.LiveWatchTimeUtils;
import com.ixdevex.uplive.net.callback.ErrorCallback;
import com.ixdevex.uplive.net.callback.ResponseCallback;
import com.ixdevex.uplive.proto.ConfiginfoGet;
import com.ixdevex.uplive.proto.LiveModelOuterClass;
import com.ixdevex.uplive.proto.RedPacketInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomNormalInto;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Issues the room-entry and room-config requests. The decoded results go to the callbacks through
 * TaskExecutor.
 */
public class LiveRoomRequester extends ContextHolder implements RoomRequestService {

    public int currentState;
    public int currentMode;
    public int retryCount = 0;
    public int counterH = 0;
    public int counterI = 0;

    /**
     * Sends the room-entry request and fills a RoomInfoModel from the reply. Encrypted fields are
     * decrypted with the request's userToken.
     */
    @Override
    public void requestRoomInfo(ApiRequest<?> request, ResponseCallback<RoomInfoModel> callback, ErrorCallback errorCallback) {
        // When the watch limit is on and ChatVoiceUtils reports a positive time count, a
        // LiveWatchFinishEvent is raised and the method returns before any request is sent.
        // Neither callback nor errorCallback is ever invoked on this path.
        if (DebugConfig2.isWatchLimitEnabled()) {
            if (ChatVoiceUtils.INSTANCE.getTimeNum() > 0) {
                ReferenceUtil.release(new LiveWatchFinishEvent());
                return;
            }
        }
        ApiClient.getInstance().newCall(mContext, request).addInterceptor(new DecryptRetryInterceptor()).setErrorHandler(new ErrorResponseHandler(false)).enqueue(new ResponseCallback2<Object, ApiResponse2>() {
            @Override
            public void onResponse(ApiCall<?, Object> call, ApiResponse2 response2) {
                StringBuilder log = new StringBuilder();
                // Runs before the result type is checked, so every response counts, including
                // error ones.
                LiveWatchTimeUtils.INSTANCE.onIntoResponse();
                // Any other result type ends here silently. Neither callback fires and nothing is
                // posted to TaskExecutor.
                if (response2.result instanceof ResultResponse.Result) {
                    RoomInfoModel infoModel = new RoomInfoModel();

                    ResultResponse.Result result = ((ResultResponse.Result) response2.result);
                    infoModel.setCode(result.getCode());
                    Any data = result.getData();
                    try {
                        // Every decrypt below uses this token as its key. With no request it falls
                        // back to an empty string. A non-String value under "userToken" throws
                        // ClassCastException, which the outer catch logs.
                        String userToken = response2.request != null ? (String) response2.request.params.get("userToken") : "";
                        if (data.is(RoomNormalInto.Response.class)) {
                            LiveMsgAdapter.initSpaceWidth(contextOf(LiveRoomRequester.this));
                            RoomNormalInto.Response unpack = data.unpack(RoomNormalInto.Response.class);
                            //显示贡献值开关字段,有返回说明关闭
                            infoModel.setContributionDisplaySwitch(!unpack.getHideContributionDisplay());
                            //用户标签
                            infoModel.userLabels = unpack.getUserLabelsList();
                            //心愿礼物能力开关
                            LiveRoomUtils.wishGiftSwitch = unpack.getWishGiftSwitch();
                            infoModel.setWishGift(unpack.getWishGift());
                            infoModel.setAcceptLanguage(unpack.getAcceptLanguage());
                            infoModel.setCheckLiftedR(unpack.getCheckLiftedR());
                            infoModel.setAwakenLiveType(unpack.getAwakenLiveTypeId());
                            infoModel.setAwakenMfLiveTypeId(unpack.getAwakenMfLiveTypeId());
                            infoModel.setAwakenMultiliveTypeId(unpack.getAwakenMultiliveTypeId());
                            infoModel.setLabelHighest(unpack.getLabelHighest());
                            // This decrypt sits outside the inner try. If it throws, control jumps
                            // to the outer catch and every later field is skipped, including the
                            // SDK params, avatar data and userRoomHisId.
                            String liveMsg = AuthMsgDecoder.decryptString(unpack.getLiveMsg(), userToken);
                            // Failures in here are only printed. The steps run in order, so a
                            // failure on ip leaves m1 and port unset too, and a failure on m1
                            // leaves port unset.
                            try {
                                if (!TextUtils.isEmpty(unpack.getIp())) {
                                    infoModel.setIp(AuthMsgDecoder.decryptString(unpack.getIp(), userToken));
                                }
                                byte[] bytes = AuthMsgDecoder.decryptBytes(unpack.getM1().toStringUtf8(), userToken);
                                ByteString byteString = ByteString.copyFrom(bytes);

                                infoModel.setM1(byteString);
                                if (!TextUtils.isEmpty(unpack.getPortEn())) {
                                    String portStr = AuthMsgDecoder.decryptString(unpack.getPortEn(), userToken);
                                    // A non-numeric decrypted port throws NumberFormatException.
                                    // The inner catch takes it and port keeps its default.
                                    int port = Integer.parseInt(portStr);
                                    infoModel.setPort(port);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            infoModel.setLiveMsg(liveMsg);
                            infoModel.setPolicyMsg(unpack.getPolicyMsg());//无需解密

                            if (DebugConfig2.isDebug()) {
                                log.append(" , into response m1 ").append(infoModel.getM1()).append(" ip ").append(infoModel.getIp()).append(" port ").append(infoModel.getPort()).append(",unpack.getHideContributionDisplay() = ").append(unpack.getHideContributionDisplay());
                            }


                            infoModel.setUid(unpack.getUid());
                            infoModel.setPeoples(unpack.getPeoples());
                            infoModel.setDressingFlag(unpack.getDressingFlag());
                            infoModel.setFee(unpack.getFee());
                            infoModel.setPrivateLiveFlag(unpack.getPrivateLiveFlag());
                            // Scaled by 1000, so 30 becomes 30000. The long literal keeps the
                            // multiplication in long arithmetic.
                            infoModel.setKeepTime(unpack.getKeepTime() * 1000L);
                            infoModel.setDiamond(unpack.getDiamond());
                            infoModel.setVoiceLive(unpack.getVoiceFlag());
                            infoModel.setLandscapeFlag(unpack.getLandscapeFlag());
                            infoModel.setMultilivingType(unpack.getMultiliving());
                            infoModel.setApplyMultiliveFlag(unpack.getApplyMultiliveFlag());
                            infoModel.setMultirateUrl(unpack.getMultirateUrl());
                            infoModel.setTopList(unpack.getRoomListTopList());
                            infoModel.setNotice(unpack.getNotice());
                            infoModel.setGift(unpack.getGift());
                            LiveConfigs.setMultiLiveFree(unpack.getFreeJoinTime());
                            LiveModelOuterClass.LiveModel liveModel = unpack.getLiveModel();
                            infoModel.setLiveModel(liveModel.getNumber());
                            infoModel.setControlPower(unpack.getControlPower()); // 控麦权限
                            infoModel.setConferenceUserLimit(unpack.getMultiLimit());
                            infoModel.setAnchorSeatControl(unpack.getAnchorSeatControl());
                            log.append(" , into AwakenLiveTypeId = ").append(unpack.getAwakenLiveTypeId()).append(" multiLimit=").append(unpack.getMultiLimit()).append(" AnchorSeatControl=").append(infoModel.isAnchorSeatControl());
                            // The SDK is prepared for the live type before the SdkParams are built
                            // below.
                            RoomIntoManager.INSTANCE.prepareSdk(unpack.getAwakenLiveTypeId());

                            JsonObject sdkJsonObj = null;

                            // On a parse failure the message is logged and sdkJsonObj stays null.
                            // No SdkParams are then set on the model.
                            try {
                                if (!TextUtils.isEmpty(liveMsg)) {
                                    sdkJsonObj = JsonParser.parseString(liveMsg).getAsJsonObject();
                                }
                            } catch (Exception e) {
                                log.append(e.getMessage());
                            }
                            boolean isAnchorSeatControl = unpack.getLiveModel() == LiveModelOuterClass.LiveModel.MAKEFRIEND || unpack.getLiveModel() == LiveModelOuterClass.LiveModel.PERMANENTLIVE;
                            if (!isAnchorSeatControl && !infoModel.isAnchorSeatControl()) {//非九人房返回了服务端控制麦位，强制修正
                                log.append(" , isAnchorSeatControl非九人房返回了服务端控制麦位，强制修正");
                                infoModel.setAnchorSeatControl(true);
                            }
                            if (sdkJsonObj != null) {
                                SdkParams sdkParams;
                                int liveTypeId = unpack.getAwakenLiveTypeId();
                                // Voice comes from the server's voiceFlag only in MAKEFRIEND or
                                // PERMANENTLIVE rooms. Otherwise it is derived from the live type
                                // id.
                                if (LiveTypeUtils.isTrtcType(liveTypeId)) {
                                    sdkParams = createTrtcParams(sdkJsonObj);
                                    if (isAnchorSeatControl) {
                                        sdkParams.setVoice(unpack.getVoiceFlag());
                                    } else {
                                        sdkParams.setVoice(LiveTypeUtils.isTrtcVoice(liveTypeId));
                                    }
                                    sdkParams.setPlayCdn(LiveTypeUtils.isTrtcPlayCdn(liveTypeId));
                                    sdkParams.setFastLive(unpack.getIsFastLive());
                                    // Fast live is kept only when the params carry a fastLiveUrl.
                                    if (TextUtils.isEmpty(sdkParams.getFastLiveUrl())) {
                                        sdkParams.setFastLive(false);
                                    }
                                } else if (LiveTypeUtils.isAgoraType(liveTypeId)) {
                                    sdkParams = createAgoraParams(sdkJsonObj);
                                    if (isAnchorSeatControl) {
                                        sdkParams.setVoice(unpack.getVoiceFlag());
                                    } else {
                                        // An Agora room outside MAKEFRIEND or PERMANENTLIVE is
                                        // never a voice room. Unlike the TRTC branches, fast live
                                        // is not cleared here when no fastLiveUrl exists.
                                        sdkParams.setVoice(false);
                                    }
                                    sdkParams.setPlayCdn(LiveTypeUtils.isAgoraPlayCdn(liveTypeId));
                                    sdkParams.setFastLive(unpack.getIsFastLive());
                                } else {
                                    // For any other live type, TRTC params are built by hand. They
                                    // always play over CDN and take the channel name from
                                    // meetingRoomName.
                                    SdkTrtcParams trtcParams = new SdkTrtcParams();
                                    trtcParams.setChannelName(unpack.getMeetingRoomName());
                                    trtcParams.setPlayCdn(true);
                                    trtcParams.setVoice(LiveTypeUtils.isVoiceLiveType(liveTypeId));
                                    trtcParams.setFastLive(unpack.getIsFastLive());
                                    if (sdkJsonObj.has("fastLiveUrl")) {
                                        trtcParams.setFastLiveUrl(sdkJsonObj.get("fastLiveUrl").getAsString());
                                    }
                                    if (sdkJsonObj.has("0")) {
                                        trtcParams.setHttpFlvPlayUrl(sdkJsonObj.get("0").getAsString());
                                    }
                                    // This check has to follow the fastLiveUrl read above, or fast
                                    // live would always be turned off.
                                    if (TextUtils.isEmpty(trtcParams.getFastLiveUrl())) {
                                        trtcParams.setFastLive(false);
                                    }
                                    StreamParamsCreateUtils.INSTANCE.setTrtcParmasConfig(trtcParams, sdkJsonObj, "into_response");
                                    sdkParams = trtcParams;
                                }
                                // The userSig from liveMsg overrides whatever the branch above
                                // set, for every SDK type.
                                if (sdkJsonObj.has("userSig")) {
                                    sdkParams.setUserSigForRtc(sdkJsonObj.get("userSig").getAsString());
                                }

                                // Speaker is true only during PK and only when the room uid is the
                                // current user.
                                if (infoModel.isPking()) {
                                    sdkParams.setSpeaker(infoModel.getUid() == LiveConfigs.getCurrentUid());
                                } else {
                                    sdkParams.setSpeaker(false);
                                }
                                sdkParams.setLiveType(liveTypeId);
                                infoModel.setSdkParams(sdkParams);
                            }
                            infoModel.setStickers(unpack.getRoomStickerList());
                            infoModel.setMultiLiveRoomBgUrl(unpack.getBackgroundPic());
                            infoModel.setLiveHouseUid(unpack.getLiveHouseUid());
                            infoModel.setAnchorRoomId(unpack.getAnchorRoomId());
                            infoModel.setLiveHouseRestTime(unpack.getRestTime());
                            infoModel.setReasonId(unpack.getReasonId());
                            infoModel.setExpireTime(unpack.getExpireTime());
                            infoModel.setNewProtoSwitch(unpack.getNewProtoSwitch());
                            infoModel.setMultiVideoNewUISwitch(unpack.getFullScreenSwitch());
                            infoModel.setBackUpIps(byteStringsToDecodedStrings(unpack.getBackupIpsList(), "into_backupIps", userToken));
                            infoModel.setAddrs(decodeAddrs(unpack.getAddrsList(), "into_addrs"));
                            infoModel.setMixSwitch(unpack.getMixSwitch());
                            infoModel.setRoomType(unpack.getRoomType());
                            log.append(" , into RoomNormalInto.Response.getRoomListTopList ").append(unpack.getRoomListTopList());
                            infoModel.setReportSwitch(unpack.getReportSwitch());
                            infoModel.setPermanentJson(unpack.getPermanentJson());
                            infoModel.getPermanentRoomInfo();
                            // The avatar data is copied only when it is non-empty, so an empty
                            // ByteString leaves the model's previous value.
                            if (infoModel.isAvatarLiveRoom()) {
                                ByteString data5 = unpack.getAvatarData();
                                if (data5.size() > 0) {
                                    infoModel.setAvatarData(data5.toByteArray());
                                }
                                // ChatGpt rooms always get scene type 1, whatever the server
                                // sends.
                                if (infoModel.isChatGptLiveRoom()) {
                                    infoModel.setAvatarSceneType(1);
                                } else {
                                    infoModel.setAvatarSceneType(unpack.getAvatarSceneType());
                                }
                            }
                            // A failure in this block is logged on its own under "room_into". It
                            // does not reach the combined log.
                            try {
                                if (!TextUtils.isEmpty(unpack.getUserRoomHisId())) {
                                    String dUserRoomHisId = AuthMsgDecoder.decryptString(unpack.getUserRoomHisId(), userToken);
                                    if (!TextUtils.isEmpty(dUserRoomHisId)) {
                                        long userRoomHisId = Long.parseLong(dUserRoomHisId);
                                        // Only a positive history id is stored. Zero or negative
                                        // values are logged as an error.
                                        if (userRoomHisId > 0) {
                                            infoModel.setUserRoomHisId(userRoomHisId);
                                            // The anti-lost gift manager is told about the entry
                                            // only under all of these conditions. The room's uid
                                            // must be the current user, the room must not be a
                                            // live house, and HTTP gifts must be on. The request
                                            // body must also be a RoomNormalInto.Request whose
                                            // roomId equals RoomInfoManager's current room.
                                            if (infoModel.getUid() == LiveConfigs.getCurrentUid() && !infoModel.isLiveHouse()) {
                                                if (LiveConfigs.isHttpGift()) {
                                                    Object body = request.body;
                                                    if (body != null && body instanceof RoomNormalInto.Request) {
                                                        long roomId = ((RoomNormalInto.Request) body).getRoomId();
                                                        if (roomId == RoomInfoManager.INSTANCE.getRoomId()) {
                                                            LiveGiftAntiLostManager.INSTANCE.onLiveIntoSuccess(roomId, userRoomHisId);
                                                        } else {
                                                            log.append("uid roomId error! roomId=").append(roomId).append(",infoRoomId=").append(RoomInfoManager.INSTANCE.getRoomId());
                                                        }
                                                    } else {
                                                        log.append("netRequest.body error! body=").append(request.body);
                                                    }
                                                }
                                            }
                                        } else {
                                            log.append("roomHisId error!");
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                Logger6.d("room_into", "parse userRoomHisId error!");
                            }
                            if (DebugConfig2.isDebug()) {
                                log.append(" , into RoomNormalInto.Response.liveType=").append(infoModel.getAwakenLiveType()).append(",liveMsg=").append(liveMsg);
                            }
                            log.append(" , into RoomNormalInto.Response ").append(unpack);
                        } else if (data.is(RoomNormalInto.ErrorResponseData.class)) {
                            RoomNormalInto.ErrorResponseData errorResponseData = data.unpack(RoomNormalInto.ErrorResponseData.class);
                            infoModel.setErrorResponseData(errorResponseData);
                            log.append(" , into RoomNormalInto.ErrorResponseData ").append(errorResponseData);

                        }

                    } catch (Exception e) {
                        // The exception is recorded only in the log. callback is still posted
                        // below with the partly filled model.
                        log.append(" , InterfaceMethod getRoomNormallInto Response").append("Exception -->").append(e.getMessage());

                    } finally {
                        // The accumulated log is written exactly once per parsed Result, whether
                        // parsing finished or not.
                        Logger6.d("room_into", log.toString());
                    }
                    // This is posted outside the try, so callback always receives infoModel once
                    // the result is a Result. If an exception cut parsing short, the model holds
                    // only the fields set before the throw, and at least the code.
                    TaskExecutor.getInstance().post(() -> callSuccess(callback, infoModel));
                }

            }

            @Override
            public void onFailure(ApiCall<?, Object> call, Throwable t) {
                TaskExecutor.getInstance().post(() -> callError(errorCallback, t));
            }


        });
    }

    /**
     * 调用 error的回调
     */
    private static void callError(ErrorCallback errorCallback, Throwable t) {
        if (errorCallback != null) {
            errorCallback.onErrorResponse(t);
        }
    }

    /**
     * A null callback is allowed and skipped.
     */
    private static void callSuccess(ResponseCallback callback, RoomInfoModel infoModel) {
        if (callback != null) {
            callback.onResponse(infoModel);
        }
    }


    /**
     * Fetches the room config under a fresh random request id. The one-time sections are saved
     * only when configRequest.isInit() is true.
     */
    @Override
    public void getRoomConfig(LiveRoomConfigRequest configRequest,
                              ResponseCallback<RoomConfigInfoModel> callback, ErrorCallback errorCallback) {
        String chatId = UUID.randomUUID().toString();

        ApiRequest request = new ApiRequest.RequestBuilder().setRequestId(chatId)
                .setRequestUrl(new RequestUrl.Builder().setUrl(APIConfigs.getRoomConfigInfo()).setPath("/en/configinfo/get").setModule("5").build())
                .setBody(configRequest.getRequest())
                .build();
        ApiClient.getInstance().newCall(mContext, request).enqueue(new ResponseCallback2<Object, ApiResponse2>() {
            @Override
            public void onResponse(ApiCall<?, Object> call, ApiResponse2 response2) {
                try {
                    if (response2.result instanceof ResultResponse.Result) {
                        RoomConfigInfoModel infoModel = new RoomConfigInfoModel();
                        ResultResponse.Result result = (ResultResponse.Result) response2.result;
                        infoModel.setCode(result.getCode());
                        // On a non-success code, callback still gets a model holding just that
                        // code.
                        if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                            Any data = result.getData();

                            if (data.is(ConfiginfoGet.Response.class)) {
                                ConfiginfoGet.Response unpack = data.unpack(ConfiginfoGet.Response.class);
                                Logger6.d("getRoomConfigInfo", "接口请求成功 " + (configRequest.isInit() ? "需要" : "不需要") + "解析配置信息 unpack = getSystemAnnouncementsCount = " + unpack.getSystemAnnouncementsCount() + ",getDelayGiftInfoListCount = " + unpack.getDelayGiftInfoListCount() + ",getHighLevelTextsCount = " + unpack.getHighLevelTextsCount() + ",getLabelsCount = " + unpack.getLabelsCount() + ",getRedPacketInfoListCount = " + unpack.getRedPacketInfoListCount() + ",getShareRedPacketConfigCount = " + unpack.getShareRedPacketConfigCount() + ",getLowLevelLimitCount = " + unpack.getLowLevelLimitCount() + ",getPermissionsCount = " + unpack.getPermissionsCount() + ",getUserLabelsCount = " + unpack.getUserLabelsCount());
                                infoModel.setLastTime(unpack.getLastTime());
                                LiveConfigs.setConfigInfoTime(unpack.getLastTime());

                                // These stores run only on an init request. Everything after this
                                // block is applied on every successful reply.
                                if (configRequest.isInit()) {
                                    saveHighLevelTexts(unpack);

                                    saveLiveSpeakLimit(unpack);


                                    saveLowLevelLimits(unpack);
                                    saveSystemAnnouncements(unpack); //直播间平台公告
                                    saveRoomBasicInfo(infoModel, unpack);

                                    saveRedPacketConfig(unpack);
                                    saveDelayGiftConfig(infoModel, unpack);
                                    saveTreasureInfo(infoModel, unpack);
                                    parsePermissionLabelConfig(unpack, configRequest);
                                    saveShareRedPacketConfig(unpack);
                                }
                                updateLoudSpeak(infoModel, unpack); //小喇叭和公屏大喇叭配置
                                saveUserFightMsg(infoModel, unpack);
                                saveShutUpForbidden(unpack, configRequest);//禁言配置

                                infoModel.setGameConfig(unpack.getRoomGameConfig());
                                infoModel.setCurrentGame(unpack.getCurrentRoomGame());

                                List<String> redPacketEnInfo = unpack.getRedPacketEncryInfoList();
                                List<RedPacketInfoOuterClass.RedPacketInfo> redPacketInfoList = new ArrayList();
                                String userToken = response2.request != null ? (String) response2.request.params.get("userToken") : "";

                                // One failed entry ends the loop. Entries decoded before it are
                                // kept and the rest are dropped.
                                if (redPacketEnInfo.size() > 0) {
                                    try {
                                        for (String redPacketInfo : redPacketEnInfo) {

                                            byte[] data1 = AuthMsgDecoder.decryptBytes(redPacketInfo, userToken);

                                            RedPacketInfoOuterClass.RedPacketInfo packetInfo = RedPacketInfoOuterClass.RedPacketInfo.parseFrom(data1);
                                            redPacketInfoList.add(packetInfo);
                                        }
                                    } catch (Exception e) {
                                        Logger6.d("ChatRoomDaoImpl", " redPacketEnInfo, " + e.getMessage());
                                    }
                                }
                                infoModel.setRedPacketInfos(redPacketInfoList);


                                List<String> delayGiftEnInfo = unpack.getDelayGiftEncryInfoList();
                                List<RedPacketInfoOuterClass.RedPacketInfo> delayGiftInfoList = new ArrayList();
                                // Same rule as the red packets: the first failure drops the
                                // remaining entries.
                                if (delayGiftEnInfo.size() > 0) {
                                    try {
                                        for (String giftInfo : delayGiftEnInfo) {
                                            byte[] data1 = AuthMsgDecoder.decryptBytes(giftInfo, userToken);
                                            RedPacketInfoOuterClass.RedPacketInfo packetInfo = RedPacketInfoOuterClass.RedPacketInfo.parseFrom(data1);
                                            delayGiftInfoList.add(packetInfo);
                                        }
                                    } catch (Exception e) {
                                        Logger6.d("ChatRoomDaoImpl", " delayGiftEnInfo, " + e.getMessage());
                                    }
                                }
                                infoModel.setDelayGiftRedPackInfos(delayGiftInfoList);
                                LiveConfigs.imLiveBlockConfig = unpack.getImLiveBlockConfig();
                                // A zero or negative rate leaves the previous value in place.
                                if (unpack.getDiamondExpRate() > 0) {
                                    LiveRoomUtils.diamondExpRate = unpack.getDiamondExpRate();
                                }
                                LiveConfigs.setThirdFriendShowFlag(unpack.getThirdFriendShowFlag());

                            }
                        }
                        TaskExecutor.getInstance().post(() -> {
                            if (callback != null) {
                                callback.onResponse(infoModel);
                            }
                        });
                        // This return stops the null response below from also being posted.
                        return;
                    }
                } catch (Exception e) {
                    Logger6.logException("InterfaceMethod" + " getRoomConfigInfo ResponseException -->" + e.getMessage());
                }
                // Reached when the result is not a Result or parsing threw. callback then receives
                // null.
                TaskExecutor.getInstance().post(() -> {
                    if (callback != null) {
                        callback.onResponse(null);
                    }
                });
            }

            @Override
            public void onFailure(ApiCall<?, Object> call, Throwable t) {
                // errorCallback takes precedence. Without one, callback receives null, so the
                // caller still hears back.
                TaskExecutor.getInstance().post(() -> {
                    if (errorCallback != null) {
                        errorCallback.onErrorResponse(t);
                    } else {
                        if (callback != null) {
                            callback.onResponse(null);
                        }
                    }
                });
            }
        });
    }
}
