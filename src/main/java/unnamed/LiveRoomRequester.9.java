package unnamed;

import androidx.annotation.NonNull;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.live.bridge.LiveCommonprocessor;
import com.ixdevex.uplive.live.model.AuthorRank;
import com.ixdevex.uplive.live.model.GiftHttpRequest;
import com.ixdevex.uplive.live.model.GiftHttpResponse;
import com.ixdevex.uplive.live.model.PermanentRoomFollowResponse;
import com.ixdevex.uplive.live.model.PermanentRoomTypeResponse;
import com.ixdevex.uplive.live.model.PkMuteResponse;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.model.StreamDisableModel;
import com.ixdevex.uplive.live.model.TranslateResponse;
import com.ixdevex.uplive.live.utils.LiveAPIConfigs;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.LiveGameModel;
import com.ixdevex.uplive.net.HttpRequests;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.AnchorPlayList;
import com.ixdevex.uplive.proto.FollowRoomAdd;
import com.ixdevex.uplive.proto.FollowRoomType;
import com.ixdevex.uplive.proto.GameEntryList;
import com.ixdevex.uplive.proto.GradeNotEnoughResponseOuterClass;
import com.ixdevex.uplive.proto.LabelShutUpAppealConfirm;
import com.ixdevex.uplive.proto.MessageTranslate;
import com.ixdevex.uplive.proto.RankingHostReceiveRank;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAnchorChangeTitle;
import com.ixdevex.uplive.proto.RoomAnchorModPrepare;
import com.ixdevex.uplive.proto.RoomGameGet;
import com.ixdevex.uplive.proto.RoomLiveStatusGet;
import com.ixdevex.uplive.proto.RoomNormalStickers;
import com.ixdevex.uplive.proto.RoomStickerOuterClass;
import com.ixdevex.uplive.proto.pk.PkChangeVoiceFlag;
import com.ixdevex.uplive.proto.room.RoomFiltersConf;
import com.ixdevex.uplive.proto.up_gift.GiftSendMsgRecent;
import com.google.protobuf.Any;
import com.google.protobuf.InvalidProtocolBufferException;
import java.util.List;

/**
 * 直播间模块 接口请求
 */
public class LiveRoomRequester extends ContextHolder implements RoomRequestService {

    /**
     * The request is sent as given, without the LiveCommonprocessor wrapping used by the methods
     * that build an inline ApiListRequest.
     */
    @Override
    public void confirmLabelShutUpAppeal(LabelShutUpAppealConfirm.Request request, ResponseCallbacks.SuccessListener<ResponseBaseModel> successListener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(
                mContext,
                request,
                LiveAPIConfigs.INSTANCE.getShutUpAppealConfirm(),
                LiveRoomRequester::toCodeOnlyResponse,
                successListener, errorListener);
    }

    @Override
    public void getFollowRoomType(final FollowRoomType.Request request, ResponseCallbacks.SuccessListener<PermanentRoomTypeResponse> successListener, ResponseCallbacks.ErrorListener errorListener) {
        // The request passed to HttpRequests is wrapped by LiveCommonprocessor.getRequest, while
        // ApiListRequest receives the unwrapped one.
        HttpRequests.sendRequest(
                mContext,
                LiveCommonprocessor.INSTANCE.getRequest(request),
                APIConfigs.getPermanentRoomTypeUrl(),
                new ApiListRequest(request) {
                    @Override
                    public Object onResponse(Object response, @NonNull ResponseCallbacks.ResponseHolder managedHolder) {
                        try {
                            Logger6.debug("modifyRoomTypeMod response = " + response);
                            if (response instanceof ResultResponse.Result) {
                                PermanentRoomTypeResponse permanentRoomTypeResponse = new PermanentRoomTypeResponse();
                                permanentRoomTypeResponse.setCode(((ResultResponse.Result) response).getCode());

                                // The code, hasData and is() checks all run before unpack, so
                                // unpack only sees data of the expected type. When any check
                                // fails, followType stays unset and only the code is delivered.
                                if (((ResultResponse.Result) response).getCode() == ResultResponse.Code.SC_SUCCESS && ((ResultResponse.Result) response).hasData() && ((ResultResponse.Result) response).getData().is(FollowRoomType.Response.class)) {
                                    permanentRoomTypeResponse.setFollowType(((ResultResponse.Result) response).getData().unpack(FollowRoomType.Response.class).getFollowType());
                                }

                                // Returned whatever the code is. A failed call therefore arrives
                                // as a non-null response with a non-success code.
                                return permanentRoomTypeResponse;
                            }
                        } catch (Exception e) {
                            Logger6.error(e);
                        }
                        // Null is returned for a response of another type and for any exception
                        // raised while reading it. The exception is only logged.
                        return null;
                    }
                },
                successListener, errorListener);
    }

    /**
     * 获得榜单信息
     */
    @Override
    public void getHostReceiveRank(final RankingHostReceiveRank.Request request, ResponseCallbacks.SuccessListener<AuthorRank> successListener, ResponseCallbacks.ErrorListener errorListener) {
        // Conversion is done by the static toAuthorRank, which receives only the response.
        HttpRequests.sendRequest(
                mContext,
                request,
                APIConfigs.getAuthorRankUrl(),
                LiveRoomRequester::toAuthorRank,
                successListener, errorListener);
    }

    @Override
    public void getGameEntries(final GameEntryList.Request request, ResponseCallbacks.SuccessListener<List<LiveGameModel>> successListener, ResponseCallbacks.ErrorListener errorListener) {
        // The raw response is converted to a list of LiveGameModel by toGameEntryList.
        HttpRequests.sendRequest(
                mContext,
                request,
                APIConfigs.getGameEntryListUrl(),
                LiveRoomRequester::toGameEntryList,
                successListener, errorListener);
    }

    @Override
    public void changeAnchorTitle(final RoomAnchorChangeTitle.Request request, ResponseCallbacks.SuccessListener<ResultResponse.Code> successListener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(
                mContext,
                LiveCommonprocessor.INSTANCE.getRequest(request),
                LiveAPIConfigs.INSTANCE.modifyRoomTitleEnv1Url(),
                new ApiListRequest(request) {
                    @Override
                    public Object onResponse(Object response, @NonNull ResponseCallbacks.ResponseHolder managedHolder) {
                        if (response instanceof ResultResponse.Result) {
                            ResultResponse.Result retdata = (ResultResponse.Result) response;
                            // The full response is logged only when DebugConfig2 is enabled.
                            if (DebugConfig2.isEnabled()) {
                                Logger6.debug("modifyRoomTitle response " + retdata);
                            }
                            // Only the result code is passed on. The response payload is ignored.
                            return retdata.getCode();
                        }
                        // Null when the response is not a ResultResponse.Result.
                        return null;
                    }
                },
                successListener, errorListener);
    }

    @Override
    public void getAnchorPlayList(AnchorPlayList.Request request, ResponseCallbacks.SuccessListener<List<AnchorPlayList.AnchorInfo>> successListener, ResponseCallbacks.ErrorListener errorListener) {
        // The raw response is converted to the anchor list by toAnchorPlayList.
        HttpRequests.sendRequest(
                mContext,
                request,
                APIConfigs.carouselInfoUrl(),
                LiveRoomRequester::toAnchorPlayList,
                successListener, errorListener);
    }

    @Override
    public void getRoomFilters(RoomFiltersConf.Request request, ResponseCallbacks.SuccessListener<RoomFiltersConf.Response> callback, ResponseCallbacks.ErrorListener errorCallback) {
        // Unlike most methods here, the listeners are named callback and errorCallback, and they
        // are passed through unchanged.
        HttpRequests.sendRequest(
                mContext,
                request,
                APIConfigs.getLiveFilterConfig(),
                LiveRoomRequester::toRoomFiltersConf,
                callback, errorCallback);
    }

    @Override
    public void prepareModifyRoom(final RoomAnchorModPrepare.Request request, ResponseCallbacks.SuccessListener<RoomInfoModel> successListener, ResponseCallbacks.ErrorListener errorListener) {
        // As in getFollowRoomType, the request is wrapped for sending, and the unwrapped request
        // is kept for reading the room id back.
        HttpRequests.sendRequest(
                mContext,
                LiveCommonprocessor.INSTANCE.getRequest(request),
                LiveAPIConfigs.INSTANCE.getRoomModifyPrepareEnv1Url(),
                new ApiListRequest(request) {
                    @Override
                    public Object onResponse(Object response, @NonNull ResponseCallbacks.ResponseHolder managedHolder) {
                        try {
                            if (response instanceof ResultResponse.Result) {
                                ResultResponse.Result result = (ResultResponse.Result) response;
                                RoomInfoModel infoModel = new RoomInfoModel();
                                infoModel.setCode(result.getCode());
                                Any data = result.getData();

                                Logger6.debugWithTag("room_modify", "getRoomPrepareSimple code " + result.getCode());
                                // Only a success code leads to unpacking the room settings, and a
                                // grade-too-low code leads to reading the minimum grade. Any other
                                // code returns a model that carries just the code.
                                if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                                    try {
                                        // When the result has no data, getData returns an empty
                                        // Any, which matches no type here, so nothing is unpacked
                                        // and the model carries only the code.
                                        if (data.is(RoomAnchorModPrepare.Response.class)) {
                                            RoomAnchorModPrepare.Response roomResponse = data.unpack(RoomAnchorModPrepare.Response.class);
                                            if (DebugConfig2.isEnabled()) {
                                                Logger6.debug("getRoomPrepareSimple response " + result);
                                            }
                                            Logger6.debugWithTag("room_modify", "getRoomPrepareSimple unpack " + roomResponse.toString());

                                            // 房间id
                                            infoModel.setRoomId(request.getRoomId());

                                            infoModel.setMultiLiveState(roomResponse.getMultiLive());

                                            // 是否支持私密直播
                                            infoModel.setAllowPrivateLiveFlag(roomResponse.getAllowPrivateLiveFlag());

                                            infoModel.setAllowAudienceLimitFlag(roomResponse.getAllowAudienceLimitFlag());

                                            // 门票金币配置
                                            infoModel.setCoins(roomResponse.getFeeListList());

                                            // 门票个数配置
                                            infoModel.setNums(roomResponse.getAudienceLimitListList());

                                            infoModel.setAllowPayFlag(roomResponse.getAllowPayFlag());

                                            // 礼物列表
                                            infoModel.setGifts(roomResponse.getGiftsList());
                                        }
                                    } catch (InvalidProtocolBufferException e) {
                                        // A parse failure is only printed. The model is still
                                        // returned with its code but without room settings, so
                                        // callers must not read the settings from the code alone.
                                        e.printStackTrace();
                                    }

                                } else if (ResultResponse.Code.SC_LIVE_ROOM_USER_GRADE_NOT_ENOUGH == result.getCode()) {
                                    // 主播等级不足
                                    if (data.is(GradeNotEnoughResponseOuterClass.GradeNotEnoughResponse.class)) {
                                        try {
                                            GradeNotEnoughResponseOuterClass.GradeNotEnoughResponse liveGradeResponse = data.unpack(GradeNotEnoughResponseOuterClass.GradeNotEnoughResponse.class);
                                            // 可开播最少等级
                                            infoModel.setCanLiveGrade(liveGradeResponse.getCanLiveGrade());
                                        } catch (InvalidProtocolBufferException e) {
                                            // As above, a parse failure leaves canLiveGrade unset
                                            // while the grade-too-low code is still reported.
                                            e.printStackTrace();
                                        }
                                    }
                                }

                                // Returned for every result code, so callers branch on getCode()
                                // rather than on null.
                                return infoModel;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Null means the response was not a ResultResponse.Result or building the
                        // model threw.
                        return null;
                    }
                },
                successListener, errorListener);
    }

    @Override
    public void setPkMute(final long roomId, final boolean enableVoice, ResponseCallbacks.SuccessListener<PkMuteResponse> callback) {
        // The lambda captures roomId and enableVoice so the converter receives the values this
        // call sent. No error listener is passed.
        HttpRequests.sendRequest(
                mContext,
                PkChangeVoiceFlag.Request.newBuilder().setRid(roomId).setVoiceFlag(enableVoice).build(),
                LiveAPIConfigs.INSTANCE.getPkMuteOther(),
                response -> LiveRoomRequester.toPkMuteResponse(enableVoice, roomId, response),
                callback,
                null);
    }

    @Override
    public void sendGift(GiftHttpRequest giftHttpRequest, ResponseCallbacks.SuccessListener<GiftHttpResponse> successListener) {
        // The outgoing message carries only the room id from giftHttpRequest. The whole
        // giftHttpRequest goes to the converter. No error listener is passed.
        HttpRequests.sendRequest(
                mContext,
                GiftSendMsgRecent.Request.newBuilder().setRoomId(giftHttpRequest.getRoomId()).build(),
                LiveAPIConfigs.INSTANCE.getHttpGiftUrl(),
                response ->
                        LiveRoomRequester.toGiftHttpResponse(giftHttpRequest, response),
                successListener,
                null);
    }

    @Override
    public void getRoomGame(final RoomGameGet.Request request, ResponseCallbacks.SuccessListener<RoomGameGet.Response> successListener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(
                mContext,
                request,
                APIConfigs.getRoomGameUrl(),
                LiveRoomRequester::toRoomGameResponse,
                successListener, errorListener);
    }

    @Override
    public void translateMessage(MessageTranslate.Request request, ResponseCallbacks.SuccessListener<TranslateResponse> successListener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(
                mContext,
                request,
                APIConfigs.getMessageTranslateUrl(),
                LiveRoomRequester::toTranslateResponse,
                successListener, errorListener);
    }

    @Override
    public void getRoomStickers(RoomNormalStickers.Request request, ResponseCallbacks.SuccessListener<List<RoomStickerOuterClass.RoomSticker>> successListener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(
                mContext,
                request,
                APIConfigs.getRoomStickerUrl(),
                LiveRoomRequester::toRoomStickers,
                successListener, errorListener);
    }

    @Override
    public void getLiveStatus(RoomLiveStatusGet.Request request, ResponseCallbacks.SuccessListener<StreamDisableModel> successListener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(
                mContext,
                request,
                APIConfigs.getRoomLiveStatusGetUrl(),
                LiveRoomRequester::toStreamDisableModel,
                successListener, errorListener);
    }

    @Override
    public void addFollowRoom(final FollowRoomAdd.Request request, ResponseCallbacks.SuccessListener<PermanentRoomFollowResponse> successListener, ResponseCallbacks.ErrorListener errorListener) {
        // The request is wrapped by LiveCommonprocessor.getRequest before sending, as in the other
        // methods with an inline ApiListRequest.
        HttpRequests.sendRequest(
                mContext,
                LiveCommonprocessor.INSTANCE.getRequest(request),
                APIConfigs.getPermanentFollowUrl(),
                new ApiListRequest(request) {
                    @Override
                    public Object onResponse(Object response, @NonNull ResponseCallbacks.ResponseHolder managedHolder) {
                        try {
                            Logger6.debug("modifyRoomTypeMod response = " + response);

                            if (response instanceof ResultResponse.Result) {
                                PermanentRoomFollowResponse permanentRoomResponse = new PermanentRoomFollowResponse();
                                permanentRoomResponse.setCode(((ResultResponse.Result) response).getCode());
                                // Only the result code is carried, for success and failure alike.
                                return permanentRoomResponse;
                            }
                        } catch (Exception e) {
                            Logger6.error(e);
                        }
                        // Null for a response of another type or when reading it throws. The
                        // exception is only logged.
                        return null;
                    }
                },
                successListener, errorListener);
    }

}
