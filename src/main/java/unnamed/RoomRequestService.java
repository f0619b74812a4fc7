/*
 * Declares room, live-stream, label, follow and gift network calls as asynchronous operations.
 * Each takes a request (a proto Request, an app model or plain ids) plus a
 * ResponseCallbacks.SuccessListener typed to the parsed result, and most also take an
 * ErrorListener. Every method returns void, so results arrive only through the listeners. Six
 * methods take no ErrorListener, and exitNormalRoom takes no listener at all.
 */
package unnamed;

import com.ixdevex.uplive.chat.model.UserInfoResponse;
import com.ixdevex.uplive.live.model.AuthorRank;
import com.ixdevex.uplive.live.model.BroadCastSetResponse;
import com.ixdevex.uplive.live.model.GameBannerResponse;
import com.ixdevex.uplive.live.model.GiftHttpRequest;
import com.ixdevex.uplive.live.model.GiftHttpResponse;
import com.ixdevex.uplive.live.model.LabelListResponse;
import com.ixdevex.uplive.live.model.LabelShutUpResponse;
import com.ixdevex.uplive.live.model.LavelSaveResponse;
import com.ixdevex.uplive.live.model.LiveMultiListResponse;
import com.ixdevex.uplive.live.model.LiveMultiReportRequest;
import com.ixdevex.uplive.live.model.LiveReportMulistListResponse;
import com.ixdevex.uplive.live.model.LiveRoomConfigRequest;
import com.ixdevex.uplive.live.model.LiveStartRequest;
import com.ixdevex.uplive.live.model.LiveStartSetTitleResponse;
import com.ixdevex.uplive.live.model.LoudSpeakConfigResponse;
import com.ixdevex.uplive.live.model.PermanentModifyResponse;
import com.ixdevex.uplive.live.model.PermanentRoomFollowCancelResponse;
import com.ixdevex.uplive.live.model.PermanentRoomFollowResponse;
import com.ixdevex.uplive.live.model.PermanentRoomTypeResponse;
import com.ixdevex.uplive.live.model.PermissionUserResponse;
import com.ixdevex.uplive.live.model.PkMuteResponse;
import com.ixdevex.uplive.live.model.PushUrlModel;
import com.ixdevex.uplive.live.model.RewardCheckResponse;
import com.ixdevex.uplive.live.model.RoomConfigInfoModel;
import com.ixdevex.uplive.live.model.RoomDisableReasonModel;
import com.ixdevex.uplive.live.model.RoomFinishModel;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.model.RoomM1Response;
import com.ixdevex.uplive.live.model.RoomSwitchModel;
import com.ixdevex.uplive.live.model.RoomTypeModResponse;
import com.ixdevex.uplive.live.model.StreamDisableModel;
import com.ixdevex.uplive.live.model.TranslateResponse;
import com.ixdevex.uplive.live.model.UserLabelGetResponse;
import com.ixdevex.uplive.live.model.WatchUrlModel;
import com.ixdevex.uplive.live.model.json.LiveStreamSdkChangeInfo;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.LiveGameModel;
import com.ixdevex.uplive.model.json.PermanentRoomModel;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.ActivityShareTurntable;
import com.ixdevex.uplive.proto.AnchorPlayList;
import com.ixdevex.uplive.proto.BatchUserinfoGet;
import com.ixdevex.uplive.proto.FollowRoomAdd;
import com.ixdevex.uplive.proto.FollowRoomCancel;
import com.ixdevex.uplive.proto.FollowRoomType;
import com.ixdevex.uplive.proto.GameEntryList;
import com.ixdevex.uplive.proto.LabelRemoveUserConfirm;
import com.ixdevex.uplive.proto.LabelShutUpAppeal;
import com.ixdevex.uplive.proto.LabelShutUpAppealConfirm;
import com.ixdevex.uplive.proto.MallGiftFixedContentList;
import com.ixdevex.uplive.proto.MessageTranslate;
import com.ixdevex.uplive.proto.RankingHostReceiveRank;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAnchorChangeNotice;
import com.ixdevex.uplive.proto.RoomAnchorChangeTitle;
import com.ixdevex.uplive.proto.RoomAnchorClientStatusReport;
import com.ixdevex.uplive.proto.RoomAnchorCreate;
import com.ixdevex.uplive.proto.RoomAnchorDisabledGet;
import com.ixdevex.uplive.proto.RoomAnchorInviteNewUser;
import com.ixdevex.uplive.proto.RoomAnchorLivePrepare;
import com.ixdevex.uplive.proto.RoomAnchorModPrepare;
import com.ixdevex.uplive.proto.RoomAnchorPurlGet;
import com.ixdevex.uplive.proto.RoomAnchorQuit;
import com.ixdevex.uplive.proto.RoomGameGet;
import com.ixdevex.uplive.proto.RoomLiveStatusGet;
import com.ixdevex.uplive.proto.RoomNormalMGet;
import com.ixdevex.uplive.proto.RoomNormalMultiliveUsers;
import com.ixdevex.uplive.proto.RoomNormalOut;
import com.ixdevex.uplive.proto.RoomNormalPurlGet;
import com.ixdevex.uplive.proto.RoomNormalStickerReport;
import com.ixdevex.uplive.proto.RoomNormalStickers;
import com.ixdevex.uplive.proto.RoomStickerOuterClass;
import com.ixdevex.uplive.proto.UserLabelList;
import com.ixdevex.uplive.proto.UserLabelPermissionUse;
import com.ixdevex.uplive.proto.UserLabelSet;
import com.ixdevex.uplive.proto.mall.MallWithdrawLongBalance;
import com.ixdevex.uplive.proto.room.RoomFiltersConf;
import com.ixdevex.uplive.proto.room.RoomTypeMod;

import java.util.List;

public interface RoomRequestService {



    /**
     * Takes a UserLabelSet request and delivers a LavelSaveResponse, a type no other method here
     * uses.
     */
    void saveUserLabel(UserLabelSet.Request getLivePermissionManage, ResponseCallbacks.SuccessListener<LavelSaveResponse> successListener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Delivers a RoomTypeModResponse and is the only method here taking a RoomTypeMod request.
     */
    void modifyRoomType(RoomTypeMod.Request request, ResponseCallbacks.SuccessListener<RoomTypeModResponse> successListener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Is one of four methods whose success result is RoomInfoModel, with createAnchorRoom,
     * prepareModifyRoom and requestRoomInfo, so one listener type can serve all four.
     */
    void prepareLiveRoom(RoomAnchorLivePrepare.Request request, ResponseCallbacks.SuccessListener<RoomInfoModel> successListener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Success carries only a ResultResponse.Code, as it does for inviteNewUser and
     * changeAnchorTitle, so callers get a status code rather than a model.
     */
    void reportRoomSticker(RoomNormalStickerReport.Request request, ResponseCallbacks.SuccessListener<ResultResponse.Code> successListener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Takes one batch request and delivers a single UserInfoResponse for the whole batch.
     */
    void getBatchUserInfo(BatchUserinfoGet.Request request, ResponseCallbacks.SuccessListener<UserInfoResponse> successListener, ResponseCallbacks.ErrorListener errorListener);

    void inviteNewUser(RoomAnchorInviteNewUser.Request request, ResponseCallbacks.SuccessListener<ResultResponse.Code> successListener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Success delivers a RoomFinishModel, the only method here returning that type.
     */
    void quitAnchorRoom(RoomAnchorQuit.Request request, ResponseCallbacks.SuccessListener<RoomFinishModel> successListener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Is one of five methods whose success type is the generic ResponseBaseModel, along with
     * confirmLabelRemoveUser, confirmLabelShutUpAppeal, sendRoomCommand and updateRoomState.
     */
    void reportClientStatus(RoomAnchorClientStatusReport.Request request, ResponseCallbacks.SuccessListener<ResponseBaseModel> successListener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * addFollowRoom and this method deliver different response types, so their listeners are not
     * interchangeable.
     */
    void cancelFollowRoom(FollowRoomCancel.Request request, ResponseCallbacks.SuccessListener<PermanentRoomFollowCancelResponse> successListener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Delivers a LabelListResponse for a UserLabelList request.
     */
    void getUserLabelList(UserLabelList.Request request, ResponseCallbacks.SuccessListener<LabelListResponse> successListener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Takes a raw anchor id and an extra string instead of a request object, delivers a Boolean,
     * and has no error listener.
     */
    void verifyUserAccess(long anchorId, String extra, ResponseCallbacks.SuccessListener<Boolean> successListener);

    /**
     * Delivers a PermissionUserResponse for a UserLabelPermissionUse request.
     */
    void usePermissionLabel(UserLabelPermissionUse.Request request, ResponseCallbacks.SuccessListener<PermissionUserResponse> successListener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Needs no request argument and takes only the two listeners, like getWithdrawLongBalance.
     */
    void getGameBanners(ResponseCallbacks.SuccessListener<GameBannerResponse> successListener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Takes an app model request rather than a proto one, unlike getMultiLiveUsers, which also
     * returns a different type, LiveMultiListResponse.
     */
    void reportLiveMulti(LiveMultiReportRequest liveMultiReportRequest, ResponseCallbacks.SuccessListener<LiveReportMulistListResponse> successListener, ResponseCallbacks.ErrorListener errorListener);

    void getMultiLiveUsers(RoomNormalMultiliveUsers.Request request, ResponseCallbacks.SuccessListener<LiveMultiListResponse> successListener, ResponseCallbacks.ErrorListener errorListener);

    void confirmLabelRemoveUser(LabelRemoveUserConfirm.Request getLivePermissionRemove, ResponseCallbacks.SuccessListener<ResponseBaseModel> successListener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Delivers a BroadCastSetResponse for a RoomAnchorChangeNotice request.
     */
    void changeAnchorNotice(RoomAnchorChangeNotice.Request request, ResponseCallbacks.SuccessListener<BroadCastSetResponse> successListener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Delivers a LabelShutUpResponse, while confirmLabelShutUpAppeal delivers only a
     * ResponseBaseModel.
     */
    void appealLabelShutUp(LabelShutUpAppeal.Request getLivePermissionShutUp, ResponseCallbacks.SuccessListener<LabelShutUpResponse> successListener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Takes the PermanentRoomModel JSON model directly rather than a proto request.
     */
    void modifyPermanentRoom(PermanentRoomModel permanentRoomModel, ResponseCallbacks.SuccessListener<PermanentModifyResponse> successListener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Delivers a RewardCheckResponse for an ActivityShareTurntable request.
     */
    void checkShareTurntable(ActivityShareTurntable.Request liveRoomReward, ResponseCallbacks.SuccessListener<RewardCheckResponse> successListener, ResponseCallbacks.ErrorListener errorListener);

    void createAnchorRoom(RoomAnchorCreate.Request request, ResponseCallbacks.SuccessListener<RoomInfoModel> successListener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Delivers a RoomM1Response for a RoomNormalMGet request.
     */
    void getRoomNormalM(RoomNormalMGet.Request roomNormalRequest, ResponseCallbacks.SuccessListener<RoomM1Response> successListener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Takes only an anchor id and has no error listener, so nothing in this signature can report a
     * failure.
     */
    void getStreamSdkChangeInfo(long anchorId, ResponseCallbacks.SuccessListener<LiveStreamSdkChangeInfo> successListener);

    void confirmLabelShutUpAppeal(LabelShutUpAppealConfirm.Request getLivePermissionShutUpAppeal, ResponseCallbacks.SuccessListener<ResponseBaseModel> successListener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Takes no listener at all, so the caller cannot learn the outcome through this interface.
     */
    void exitNormalRoom(RoomNormalOut.Request request);

    /**
     * Delivers a PermanentRoomTypeResponse, one of three permanent-room follow result types
     * alongside those of addFollowRoom and cancelFollowRoom.
     */
    void getFollowRoomType(FollowRoomType.Request request, ResponseCallbacks.SuccessListener<PermanentRoomTypeResponse> successListener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Delivers an AuthorRank for a RankingHostReceiveRank request.
     */
    void getHostReceiveRank(RankingHostReceiveRank.Request getRoomNormalRankingHostReceiveRank, ResponseCallbacks.SuccessListener<AuthorRank> successListener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Needs no request and delivers the proto MallWithdrawLongBalance.Response unwrapped.
     */
    void getWithdrawLongBalance(ResponseCallbacks.SuccessListener<MallWithdrawLongBalance.Response> successListener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Takes only a host id and has no error listener.
     */
    void sendRoomCommand(long hostId, ResponseCallbacks.SuccessListener<ResponseBaseModel> successListener);

    /**
     * Delivers a LoudSpeakConfigResponse for a MallGiftFixedContentList request.
     */
    void getGiftFixedContent(MallGiftFixedContentList.Request request, ResponseCallbacks.SuccessListener<LoudSpeakConfigResponse> successListener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Success delivers a List of LiveGameModel rather than a wrapper object.
     */
    void getGameEntries(GameEntryList.Request getRoomNormalGameEntryList, ResponseCallbacks.SuccessListener<List<LiveGameModel>> successListener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Delivers a PushUrlModel, while getWatchUrl delivers a WatchUrlModel.
     */
    void getAnchorPushUrl(RoomAnchorPurlGet.Request getRoomAnchorPurl, ResponseCallbacks.SuccessListener<PushUrlModel> successListener, ResponseCallbacks.ErrorListener errorListener);

    void changeAnchorTitle(RoomAnchorChangeTitle.Request request, ResponseCallbacks.SuccessListener<ResultResponse.Code> successListener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Delivers the same List of AnchorPlayList.AnchorInfo as getAnchorList, which needs only an
     * anchor id instead of a full request.
     */
    void getAnchorPlayList(AnchorPlayList.Request getRoomNormalAnchorPlayList, ResponseCallbacks.SuccessListener<List<AnchorPlayList.AnchorInfo>> successListener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Delivers the proto RoomFiltersConf.Response directly, as getRoomGame does with its own proto
     * response.
     */
    void getRoomFilters(RoomFiltersConf.Request request, ResponseCallbacks.SuccessListener<RoomFiltersConf.Response> successListener, ResponseCallbacks.ErrorListener errorListener);

    void prepareModifyRoom(RoomAnchorModPrepare.Request request, ResponseCallbacks.SuccessListener<RoomInfoModel> successListener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Has exactly the same parameter and result types as startLiveStream, so the compiler cannot
     * catch a call to the wrong one of the two.
     */
    void startLiveSession(LiveStartRequest liveStartRequest, ResponseCallbacks.SuccessListener<LiveStartSetTitleResponse> successListener, ResponseCallbacks.ErrorListener errorListener);

    void startLiveStream(LiveStartRequest liveStartRequest, ResponseCallbacks.SuccessListener<LiveStartSetTitleResponse> successListener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Takes the anchor id as an int, while the other id-based methods here take a long.
     */
    void getUserLabel(int anchorId, ResponseCallbacks.SuccessListener<UserLabelGetResponse> successListener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Passes the mute state as a boolean and has no error listener.
     */
    void setPkMute(long anchorId, boolean isMute, ResponseCallbacks.SuccessListener<PkMuteResponse> successListener);

    /**
     * Takes anchor id, room id and an int state as plain values rather than as a request object.
     */
    void updateRoomState(long anchorId, long roomId, int state, ResponseCallbacks.SuccessListener<ResponseBaseModel> successListener,
                         ResponseCallbacks.ErrorListener errorListener);

    /**
     * The isPurl flag comes after both listeners, whereas every other non-listener parameter in
     * this interface comes before them.
     */
    void getWatchUrl(RoomNormalPurlGet.Request getWatchPurl, ResponseCallbacks.SuccessListener<WatchUrlModel> successListener, ResponseCallbacks.ErrorListener errorListener, boolean isPurl);

    /**
     * Takes the GiftHttpRequest model and has no error listener.
     */
    void sendGift(GiftHttpRequest giftHttpRequest, ResponseCallbacks.SuccessListener<GiftHttpResponse> successListener);

    void getRoomGame(RoomGameGet.Request getRoomNormalGame, ResponseCallbacks.SuccessListener<RoomGameGet.Response> successListener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Delivers a TranslateResponse for a MessageTranslate request.
     */
    void translateMessage(MessageTranslate.Request request, ResponseCallbacks.SuccessListener<TranslateResponse> successListener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Delivers a List of proto RoomSticker items rather than a wrapper response.
     */
    void getRoomStickers(RoomNormalStickers.Request request, ResponseCallbacks.SuccessListener<List<RoomStickerOuterClass.RoomSticker>> successListener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Accepts an ApiRequest of any payload type through the wildcard, so the RoomInfoModel
     * listener is the only typed part of the call.
     */
    void requestRoomInfo(ApiRequest<?> request, ResponseCallbacks.SuccessListener<RoomInfoModel> successListener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Takes a LiveRoomConfigRequest model and delivers a RoomConfigInfoModel.
     */
    void getRoomConfig(LiveRoomConfigRequest liveRoomConfigRequest, ResponseCallbacks.SuccessListener<RoomConfigInfoModel> successListener, ResponseCallbacks.ErrorListener errorListener);

    void getAnchorList(long anchorId, ResponseCallbacks.SuccessListener<List<AnchorPlayList.AnchorInfo>> successListener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Takes only an anchor id, delivers a RoomSwitchModel, and has no error listener.
     */
    void getRoomSwitch(long anchorId, ResponseCallbacks.SuccessListener<RoomSwitchModel> successListener);

    /**
     * Delivers a StreamDisableModel for a RoomLiveStatusGet request.
     */
    void getLiveStatus(RoomLiveStatusGet.Request getRoomLiveStatusGet, ResponseCallbacks.SuccessListener<StreamDisableModel> successListener, ResponseCallbacks.ErrorListener errorListener);

    void addFollowRoom(FollowRoomAdd.Request request, ResponseCallbacks.SuccessListener<PermanentRoomFollowResponse> successListener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Delivers a RoomDisableReasonModel for a RoomAnchorDisabledGet request.
     */
    void getRoomDisabledReason(RoomAnchorDisabledGet.Request getRoomAnchorDisabledGet, ResponseCallbacks.SuccessListener<RoomDisableReasonModel> successListener, ResponseCallbacks.ErrorListener errorListener);



}
