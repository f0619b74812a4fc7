package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.uplive.chat.model.UserInfoResponse;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.live.bridge.LiveCommonprocessor;
import com.ixdevex.uplive.live.model.BroadCastSetResponse;
import com.ixdevex.uplive.live.model.GameBannerResponse;
import com.ixdevex.uplive.live.model.LabelListResponse;
import com.ixdevex.uplive.live.model.LavelSaveResponse;
import com.ixdevex.uplive.live.model.LiveMultiReportRequest;
import com.ixdevex.uplive.live.model.LiveRoomConfigRequest;
import com.ixdevex.uplive.live.model.LiveStartRequest;
import com.ixdevex.uplive.live.model.PermanentRoomFollowCancelResponse;
import com.ixdevex.uplive.live.model.RoomConfigInfoModel;
import com.ixdevex.uplive.live.model.RoomDisableReasonModel;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.model.RoomSwitchModel;
import com.ixdevex.uplive.live.model.RoomTypeModResponse;
import com.ixdevex.uplive.live.model.json.LiveLoudSpeak;
import com.ixdevex.uplive.live.model.json.LiveStreamSdkChangeInfo;
import com.ixdevex.uplive.live.utils.LiveAPIConfigs;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.ForbidenModel;
import com.ixdevex.uplive.model.db.RoomChatLimitByLevel;
import com.ixdevex.uplive.model.db.RoomEnterTextByLevel;
import com.ixdevex.uplive.net.HttpRequests;
import com.ixdevex.uplive.net.RequestPBModel;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.AnchorPlayList;
import com.ixdevex.uplive.proto.BatchUserinfoGet;
import com.ixdevex.uplive.proto.ConfiginfoGet;
import com.ixdevex.uplive.proto.FollowRoomCancel;
import com.ixdevex.uplive.proto.LabelInfoOuterClass;
import com.ixdevex.uplive.proto.LabelRemoveUserConfirm;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAnchorChangeNotice;
import com.ixdevex.uplive.proto.RoomAnchorCreate;
import com.ixdevex.uplive.proto.RoomAnchorDisabledGet;
import com.ixdevex.uplive.proto.RoomAnchorInviteNewUser;
import com.ixdevex.uplive.proto.RoomAnchorPurlGet;
import com.ixdevex.uplive.proto.RoomNormalChangeSdkRetry;
import com.ixdevex.uplive.proto.RoomNormalMGet;
import com.ixdevex.uplive.proto.RoomNormalPurlGet;
import com.ixdevex.uplive.proto.RoomNormalStickerReport;
import com.ixdevex.uplive.proto.UserLabelList;
import com.ixdevex.uplive.proto.UserLabelSet;
import com.ixdevex.uplive.proto.room.RoomSwitchQuery;
import com.ixdevex.uplive.proto.room.RoomTypeMod;
import com.ixdevex.uplive.utils.CommonUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.Any;
import java.util.ArrayList;
import java.util.List;

/**
 * Remote requests for live rooms and the handling of room config responses.
 */
public class LiveRoomRequester extends ContextHolder implements RoomRequestService {

    // Counters read and advanced through the static accessors below.
    public int anchorIndexA = 0;
    public int counterB = 0;
    public int anchorRetryCount = 0;
    public int counterH = 0;
    public int counterI = 0;

    /**
     * This always passes true as the last argument of reportMultiUserList.
     */
    private void reportMultiUserListForced(LiveMultiReportRequest request, ResponseCallbacks.SuccessListener response, ResponseCallbacks.ErrorListener error) {
        reportMultiUserList(request, response, error, true);
    }

    @Override
    public void saveUserLabel(UserLabelSet.Request request, ResponseCallbacks.SuccessListener<LavelSaveResponse> responseListener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(contextOf(this), LiveCommonprocessor.INSTANCE.getRequest(request), LiveAPIConfigs.getLabelSetEnv1Url(),
                new DecryptingResponseCallback(request, UserLabelSet.Response.class) {
                    @Override
                    public Object onResponseV2(Object response, @NonNull ResponseCallbacks.ResponseHolder holder) {
                        try {
                            if (response instanceof ResultResponse.Result) {
                                ResultResponse.Result result = (ResultResponse.Result) response;
                                LavelSaveResponse model = new LavelSaveResponse();
                                model.setCode(result.getCode());
                                // The model always carries the code. The unpacked response is set
                                // only on SC_SUCCESS when the payload is a UserLabelSet.Response,
                                // so on other codes it stays unset.
                                if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                    Any data = result.getData();
                                    if (data.is(UserLabelSet.Response.class)) {
                                        model.setResponse(data.unpack(UserLabelSet.Response.class));
                                    }
                                }
                                return model;
                            }

                        } catch (Exception e) {
                            Logger6.e(e);
                        }
                        // A response that is not a Result, or one that throws while unpacking,
                        // yields null instead of a model.
                        return null;
                    }
                }, responseListener, errorListener);
    }

    @Override
    public void modifyRoomType(RoomTypeMod.Request request, ResponseCallbacks.SuccessListener<RoomTypeModResponse> responseListener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(contextOf(this), LiveCommonprocessor.INSTANCE.getRequest(request), LiveAPIConfigs.INSTANCE.modifyRoomTypeModEnv1Url(),
                new ApiListRequest(request) {
                    @Override
                    public Object onResponse(Object response, @NonNull ResponseCallbacks.ResponseHolder holder) {
                        try {
                            Logger6.d("modifyRoomTypeMod response = " + response);
                            if (response instanceof ResultResponse.Result) {
                                ResultResponse.Result result = (ResultResponse.Result) response;
                                // The room type in the model is copied from the request, not read
                                // from the response. Callers see the type they asked for together
                                // with the server's code.
                                RoomTypeModResponse model = new RoomTypeModResponse(result.getCode(), request.getRoomType());
                                return model;
                            }
                        } catch (Exception e) {
                            Logger6.e(e);
                        }
                        return null;
                    }
                }, responseListener, errorListener);
    }

    @Override
    public void reportRoomSticker(RoomNormalStickerReport.Request request, ResponseCallbacks.SuccessListener<ResultResponse.Code> responseListener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(contextOf(this), LiveCommonprocessor.INSTANCE.getRequest(request), LiveAPIConfigs.INSTANCE.reportRoomStickerEnv1Url(), new ApiListRequest(request) {
            @Override
            public Object onResponse(Object response, @NonNull ResponseCallbacks.ResponseHolder holder) {
                // This handler has no try/catch and returns only the result code. A response that
                // is not a Result yields null.
                if (response instanceof ResultResponse.Result) {
                    ResultResponse.Result result = (ResultResponse.Result) response;
                    if (DebugConfig.isDebug()) {
                        Logger6.d("reportRoomStickers response " + result);
                    }
                    return result.getCode();
                }
                return null;
            }
        }, responseListener, errorListener);
    }

    @Override
    public void getBatchUserInfo(BatchUserinfoGet.Request request, ResponseCallbacks.SuccessListener<UserInfoResponse> successListener, ResponseCallbacks.ErrorListener errorListener) {
        // The request is sent as is, not wrapped by LiveCommonprocessor.getRequest like the calls
        // that use ApiListRequest.
        HttpRequests.sendRequest(contextOf(this), request, APIConfigs.getProfileCoreInfoUrl(), this::toUserInfoResponse, successListener, errorListener);
    }

    /**
     * 直播间邀请新用户
     */
    @Override
    public void inviteNewUser(RoomAnchorInviteNewUser.Request request, ResponseCallbacks.SuccessListener<ResultResponse.Code> responseListener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(contextOf(this), LiveCommonprocessor.INSTANCE.getRequest(request), LiveAPIConfigs.INSTANCE.userInviteEnv1Url(),
                new ApiListRequest(request) {
                    @Override
                    public Object onResponse(Object response, @NonNull ResponseCallbacks.ResponseHolder holder) {
                        if (response instanceof ResultResponse.Result) {
                            return (((ResultResponse.Result) response).getCode());
                        }
                        return null;
                    }
                }, responseListener, errorListener);
    }

    @Override
    public void cancelFollowRoom(FollowRoomCancel.Request request, ResponseCallbacks.SuccessListener<PermanentRoomFollowCancelResponse> successListener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(contextOf(this), LiveCommonprocessor.INSTANCE.getRequest(request), APIConfigs.getPermanentFollowCancelUrl(),
                new ApiListRequest(request) {
                    @Override
                    public Object onResponse(Object response, @NonNull ResponseCallbacks.ResponseHolder holder) {
                        try {
                            Logger6.d("modifyRoomTypeMod response = " + response);
                            if (response instanceof ResultResponse.Result) {
                                // Only the code is taken from the result. Any payload is ignored.
                                ResponseBaseModel model = new PermanentRoomFollowCancelResponse();
                                model.setCode(((ResultResponse.Result) response).getCode());
                                return model;
                            }
                        } catch (Exception e) {
                            Logger6.e(e);
                        }
                        return null;
                    }
                }, successListener, errorListener);
    }

    @Override
    public void getUserLabelList(UserLabelList.Request request, ResponseCallbacks.SuccessListener<LabelListResponse> successListener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(contextOf(this), request, APIConfigs.getLabelUserListUrl(), data -> toLabelListResponse(data), successListener, errorListener);
    }

    @Override
    public void getGameBanners(ResponseCallbacks.SuccessListener<GameBannerResponse> successListener, ResponseCallbacks.ErrorListener errorListener) {
        // The game banner request has no body, so null is passed as the message.
        HttpRequests.sendRequest(contextOf(this), null, APIConfigs.getRoomGameBannerListUrl(), data -> toGameBannerResponse(data), successListener, errorListener);
    }

    @Override
    public void confirmLabelRemoveUser(LabelRemoveUserConfirm.Request request, ResponseCallbacks.SuccessListener<ResponseBaseModel> successListener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(contextOf(this), request, LiveAPIConfigs.INSTANCE.getRemoveUserConfirm(), data -> toResponseBaseModel(data), successListener, errorListener);
    }

    @Override
    public void changeAnchorNotice(RoomAnchorChangeNotice.Request request, ResponseCallbacks.SuccessListener<BroadCastSetResponse> responseListener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(contextOf(this), LiveCommonprocessor.INSTANCE.getRequest(request), LiveAPIConfigs.INSTANCE.modifyRoomBroadcastEnv1Url(),
                new ApiListRequest(request) {
                    @Override
                    public Object onResponse(Object response, @NonNull ResponseCallbacks.ResponseHolder holder) {
                        try {
                            if ((response instanceof ResultResponse.Result)) {
                                ResultResponse.Result result = (ResultResponse.Result) response;
                                BroadCastSetResponse model = null;
                                if (DebugConfig.isDebug()) {
                                    Logger6.d("setBroadcast response " + result);
                                }
                                // The model keeps the original request so the caller can see which
                                // notice was set, together with the returned code.
                                model = new BroadCastSetResponse(request, result.getCode());
                                return model;
                            }
                        } catch (Exception e) {
                            // A failure here is only printed, and null is returned.
                            e.printStackTrace();
                        }
                        return null;
                    }
                }, responseListener, errorListener);
    }

    @Override
    public void createAnchorRoom(RoomAnchorCreate.Request request, ResponseCallbacks.SuccessListener<RoomInfoModel> successListener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(contextOf(this), request, APIConfigs.getRoomAnchorCreateUrl(), data -> toRoomInfoModel(data), successListener, errorListener);
    }

    @Override
    public void getRoomDisabledReason(RoomAnchorDisabledGet.Request request, ResponseCallbacks.SuccessListener<RoomDisableReasonModel> successListener, ResponseCallbacks.ErrorListener errorListener) {
        // The tag carries the room id, so each room gets its own tag; for room 42 it is
        // "getDisabledReason42". The response handler cancels by this same string.
        final String tag = "getDisabledReason" + request.getRoomId();
        RequestPBModel model = new RequestPBModel();
        model.setMessage(LiveCommonprocessor.INSTANCE.getRequest(request));
        model.setTag(tag);
        model.url = LiveAPIConfigs.INSTANCE.getLiveAnchorDisabledGetEnv1Url();

        HttpRequests.enqueueWithoutParams(model, new ApiListRequest(request) {
                    @Override
                    public Object onResponse(Object response, @NonNull ResponseCallbacks.ResponseHolder holder) {
                        try {
                            if (response instanceof ResultResponse.Result) {
                                // Once a result arrives, anything still queued under this room's
                                // tag is cancelled in both HttpRequests and ApiClient. Only a
                                // request for the same room is affected, so requests for other
                                // rooms keep running.
                                HttpRequests.cancelByTag(tag);
                                ApiClient.getInstance().cancel(tag);
                                Logger6.d("getRoomDisableReason cancelTag  = " + tag);
                                ResultResponse.Result result = (ResultResponse.Result) response;
                                RoomDisableReasonModel model = new RoomDisableReasonModel();
                                model.setCode(result.getCode());
                                // The model always carries the result code. Its detail fields are
                                // filled only on SC_SUCCESS with a payload that unpacks as
                                // RoomAnchorDisabledGet.Response. Otherwise they keep their
                                // defaults.
                                if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                                    Any any = result.getData();
                                    if (any.is(RoomAnchorDisabledGet.Response.class)) {
                                        RoomAnchorDisabledGet.Response data = any.unpack(RoomAnchorDisabledGet.Response.class);
                                        model.setPeoples(data.getPeoples());
                                        model.setMoneyTotal(data.getMoneyTotal());
                                        model.setLiveTimes(data.getLiveTimes());
                                        model.setLikeNum(data.getLikeNum());
                                        model.setDisabledDesc(data.getDisabledDesc());
                                        model.setStatus(data.getStatus());
                                        model.setExpireTime(data.getExpireTime());
                                        model.setReasonId(data.getReasonId());
                                        // The model's reason message comes from the forbidden
                                        // reason field, not from the disabled description set
                                        // above.
                                        model.setReasonMsg(data.getForbiddenReason());
                                    }
                                }
                                return model;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                },
                successListener, errorListener);
    }

    /**
     * This delegates to fetchWatchUrl with both flags unchanged.
     */
    public static void invokeGetWatchUrl(LiveRoomRequester receiver, RoomNormalPurlGet.Request request, ResponseCallbacks.SuccessListener successListener, ResponseCallbacks.ErrorListener errorListener, boolean isNotFirst, boolean forced) {
        receiver.fetchWatchUrl(request, successListener, errorListener, isNotFirst, forced);
    }

    public static int getCounterB(LiveRoomRequester receiver) {
        return receiver.counterB;
    }

    /**
     * Post increment returns the value before the step. With counterB at 0, the call returns 0 and
     * leaves the field at 1. The other next* accessors work the same way.
     */
    public static int nextCounterB(LiveRoomRequester receiver) {
        return receiver.counterB++;
    }


    @Override
    public void getAnchorList(long anchorUid, final ResponseCallbacks.SuccessListener<List<AnchorPlayList.AnchorInfo>> successListener, final ResponseCallbacks.ErrorListener errorListener) {
        // The anchor uid is sent as the ofc uid of the play list request.
        AnchorPlayList.Request request = AnchorPlayList.Request.newBuilder()
                .setOfcUid(anchorUid)
                .build();
        HttpRequests.sendRequest(
                contextOf(this),
                request,
                APIConfigs.carouselInfoUrl(),
                data -> toLiveHouseAnchors(data),
                successListener,
                errorListener
        );
    }

    @Override
    public void getRoomSwitch(long roomId, ResponseCallbacks.SuccessListener<RoomSwitchModel> successListener) {
        // The room id is also captured by the converter lambda, so the model is built for the room
        // that was asked for.
        RoomSwitchQuery.Request request = RoomSwitchQuery.Request.newBuilder().setRoomId(roomId).build();
        HttpRequests.sendRequest(
                contextOf(this),
                request,
                APIConfigs.getRoomSwitchQueryUrl(),
                data -> toRoomSwitchModel(roomId, data),
                successListener,
                null);
    }

    public void saveHighLevelTexts(ConfiginfoGet.Response response) {
        try {
            List<RoomEnterTextByLevel> enterTextByLevels = new ArrayList<>();
            BaseDao enterTextByLevelDao = DaoSessionProvider.getMyDaoSession(contextOf(this), LiveConfigs.getCurrentUid()).getRoomEnterTextByLevelDao();
            // The stored texts are cleared before the new list is built. If the response has no
            // high level texts, or any entry throws, the table stays empty until the next save.
            enterTextByLevelDao.deleteAll();
            List<ConfiginfoGet.HighLevelText> highLevelTexts = response.getHighLevelTextsList();
            for (ConfiginfoGet.HighLevelText highLevelText : highLevelTexts) {
                String value = highLevelText.getValue();
                // Each extend must parse as a JSON object, or getAsJsonObject throws. The catch
                // below handles that, and nothing from this response is inserted.
                JsonObject extendObj = JsonParser.parseString(highLevelText.getExtend()).getAsJsonObject();
                // A missing "level" or "animation" key leaves that value at 0.
                int level = 0;
                int animation = 0;
                if (extendObj != null) {
                    if (extendObj.has("level"))
                        level = extendObj.get("level").getAsInt();
                    if (extendObj.has("animation"))
                        animation = extendObj.get("animation").getAsInt();
                }
                RoomEnterTextByLevel enterTextByLevel = new RoomEnterTextByLevel();
                enterTextByLevel.setAnimation(animation);
                enterTextByLevel.setLevel(level);
                enterTextByLevel.setValue(value);
                enterTextByLevels.add(enterTextByLevel);
            }
            // The insert happens only after the loop, in one transaction, so rows are never half
            // written from a failed response.
            if (AppUtils.isListNotEmpty(enterTextByLevels)) {
                enterTextByLevelDao.insertOrReplaceInTx(enterTextByLevels);
            }
        } catch (Exception e) {
            Logger6.e(e);
        }
    }

    public void saveLowLevelLimits(ConfiginfoGet.Response response) {
        List<RoomChatLimitByLevel> roomChatLimitByLevels = new ArrayList<>();
        BaseDao roomChatLimitByLevelDao = DaoSessionProvider.getMyDaoSession(contextOf(this), LiveConfigs.getCurrentUid()).getRoomChatLimitByLevelDao();
        // The existing limits are cleared first, so an empty low level list leaves the table
        // empty.
        roomChatLimitByLevelDao.deleteAll();
        List<ConfiginfoGet.LowLevelLimit> list = response.getLowLevelLimitList();
        for (ConfiginfoGet.LowLevelLimit tempLowLevelLimit : list) {
            int level = 0;
            int interval = 0;
            // Nothing here catches an error. Each extend must be a JSON object holding both
            // "level" and "interval". Otherwise the exception reaches the caller after the table
            // has already been cleared.
            JsonObject extendObj = JsonParser.parseString(tempLowLevelLimit.getExtend()).getAsJsonObject();
            if (extendObj != null) {
                level = extendObj.get("level").getAsInt();
                interval = extendObj.get("interval").getAsInt();
            }
            RoomChatLimitByLevel chatLimitByLevel = new RoomChatLimitByLevel();
            chatLimitByLevel.setLevel(level);
            chatLimitByLevel.setInterval(interval);
            roomChatLimitByLevels.add(chatLimitByLevel);
        }
        if (AppUtils.isListNotEmpty(roomChatLimitByLevels)) {
            roomChatLimitByLevelDao.insertOrReplaceInTx(roomChatLimitByLevels);
        }
    }

    public void saveShutUpForbidden(ConfiginfoGet.Response response, LiveRoomConfigRequest requestDTO) {
        List<LabelInfoOuterClass.LabelInfo> labelInfos = response.getUserLabelsList();
        if (CommonUtils.isListNotEmpty(labelInfos)) {
            boolean bOk = false;
            for (LabelInfoOuterClass.LabelInfo labelInfo : labelInfos) {
                // The match is exact and case sensitive. Any other label text, or an empty label
                // list, writes nothing.
                if ("ShutUp".equals(labelInfo.getLabel())) {
                    bOk = true;
                    break;
                }
            }
            if (bOk) {
                // insertOrReplace replaces a row with the same key rather than adding a duplicate.
                // When the label is absent, nothing is removed here.
                DaoSessionProvider.getMyDaoSession(contextOf(this), LiveConfigs.getCurrentUid()).getForbidenModelDao()
                        .insertOrReplace(new ForbidenModel(LiveConfigs.getCurrentUid(), requestDTO.getRequest().getRoomId()));
            }
        }
    }

    public void updateLoudSpeak(RoomConfigInfoModel model, ConfiginfoGet.Response response) {
        ConfiginfoGet.SpeakerInfo speakerInfo = response.getSpeakerInfo();
        ConnectorSystem.SystemBroadcast broadcast = null;
        // Without link info, a broadcast is built only when both the aid and the room id are
        // positive, and it uses type 2. With link info, a type 4 broadcast is always built, with
        // the link info as its ext JSON.
        if (TextUtils.isEmpty(speakerInfo.getLinkInfo())) {
            if (speakerInfo.getRAid() > 0 && speakerInfo.getRRoomId() > 0) {
                broadcast = ConnectorSystem.SystemBroadcast.newBuilder()
                        .setContent(speakerInfo.getContent())
                        .setRAId(speakerInfo.getRAid())
                        .setRRoomId(speakerInfo.getRRoomId())
                        .setSbType(2)
                        .build();
            }
        } else {
            broadcast = ConnectorSystem.SystemBroadcast.newBuilder()
                    .setContent(speakerInfo.getContent())
                    .setRAId(speakerInfo.getRAid())
                    .setExtJson(speakerInfo.getLinkInfo())
                    .setRRoomId(speakerInfo.getRRoomId())
                    .setSbType(4).build();
        }
        // When no broadcast was built, the model's loud speak is left as it was.
        if (broadcast != null) {
            LiveLoudSpeak loudSpeak = new LiveLoudSpeak(broadcast);
            // This marks the loud speak as coming from the config response.
            loudSpeak.setConfigResponse(true);
            loudSpeak.setVipLevel(response.getSpeakerInfo().getVipLevel());
            model.setLoudSpeak(loudSpeak);
        }

    }

    public void parsePermissionLabelConfig(ConfiginfoGet.Response response, LiveRoomConfigRequest requestDTO) {
        // A null response saves neither label configs nor permissions.
        if (response != null) {
            Logger6.d("parsePermissionLabelConfig getLabelsList = " + response.getUserLabelsCount()
                    + " ,getPermissionsList = " + response.getPermissionsCount());

            PremiumUtils premiumUtils = new PremiumUtils();
            UserSession.saveLabelConfigs(response.getLabelsList());// 保存label config
            premiumUtils.savePermissions(response.getPermissionsList());// 保存权限信息
        }
    }

    @Override
    public void getStreamSdkChangeInfo(long roomId, ResponseCallbacks.SuccessListener<LiveStreamSdkChangeInfo> successListener) {
        HttpRequests.sendRequest(
                contextOf(this),
                RoomNormalChangeSdkRetry.Request.newBuilder().setRoomId(roomId).build(),
                LiveAPIConfigs.INSTANCE.getLiveStreamSdkChangeUrl(),
                data -> toLiveStreamSdkChangeInfo(data),
                successListener,
                null
        );
    }

    public static int getAnchorIndexA(LiveRoomRequester receiver) {
        return receiver.anchorIndexA;
    }

    /**
     * The C accessors read and advance anchorRetryCount.
     */
    public static int getCounterC(LiveRoomRequester receiver) {
        return receiver.anchorRetryCount;
    }

    public static int nextCounterC(LiveRoomRequester receiver) {
        return receiver.anchorRetryCount++;
    }

    public static int getCounterH(LiveRoomRequester receiver) {
        return receiver.counterH;
    }

    public static int nextCounterH(LiveRoomRequester receiver) {
        return receiver.counterH++;
    }

    public static int nextAnchorIndexA(LiveRoomRequester receiver) {
        return receiver.anchorIndexA++;
    }

    /**
     * This delegates to requestChatRoomM1 with the isNotFirst flag unchanged.
     */
    public static void invokeGetRoomM(LiveRoomRequester receiver, RoomNormalMGet.Request request, ResponseCallbacks.SuccessListener successListener, ResponseCallbacks.ErrorListener errorListener, boolean isNotFirst) {
        receiver.requestChatRoomM1(request, successListener, errorListener, isNotFirst);
    }

    /**
     * This returns the same mContext as contextOf.
     */
    public static Context appContextOf(LiveRoomRequester receiver) {
        return receiver.mContext;
    }

    public static int getCounterI(LiveRoomRequester receiver) {
        return receiver.counterI;
    }

    public static int nextCounterI(LiveRoomRequester receiver) {
        return receiver.counterI++;
    }

    public static void invokeGetPushUrl(LiveRoomRequester receiver, RoomAnchorPurlGet.Request request, ResponseCallbacks.SuccessListener successListener, ResponseCallbacks.ErrorListener errorListener, boolean isNotFirst) {
        receiver.fetchPushUrl(request, successListener, errorListener, isNotFirst);
    }

    public static void invokeStartLive(LiveRoomRequester receiver, LiveStartRequest request, ResponseCallbacks.SuccessListener successListener, ResponseCallbacks.ErrorListener errorListener, boolean isNotFirst) {
        receiver.startLive(request, successListener, errorListener, isNotFirst);
    }

    /**
     * The raw List from getLabelDetails is returned without conversion.
     */
    public static List invokeGetLabelDetails(LiveRoomRequester receiver, String label) {
        return receiver.getLabelDetails(label);
    }

    /**
     * Every request in this class takes its context from here.
     */
    public static Context contextOf(LiveRoomRequester receiver) {
        return receiver.mContext;
    }
}
