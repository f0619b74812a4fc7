/*
 * Builds protobuf requests for a live room, sends them through the room, mall and activity
 * services, the profile DAO and several feature DAOs, and turns each callback into an Android
 * Message. Results reach the screen either through context.sendMessage or through
 * sendMsgToManager, and most features use one message code for success and another, or a null
 * payload, for failure. Gift work goes to a GiftEngine, room configuration goes to a
 * LiveRoomConfigPresenter, and async PK work goes to a lazily created AsyncPkEngine. Shared state
 * includes roomModel, which several methods require and which setRoomModel and updateRoomInfo keep
 * current. Three pieces of throttling state also live here: lastRoomTypeChangeTime, the in-flight
 * multiListRequest and the per-room roomRequestTimes map.
 */
package unnamed;

import android.os.Message;
import android.text.TextUtils;
import android.util.LongSparseArray;

import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.chat.model.UserInfoResponse;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.asyncpk.engine.AsyncPkEngine;
import com.ixdevex.uplive.live.avatar.dao.AvatarDao;
import com.ixdevex.uplive.live.avatar.dao.AvatarDaoImpl;
import com.ixdevex.uplive.live.balloon.dao.BalloonDao;
import com.ixdevex.uplive.live.balloon.dao.BalloonDaoImpl;
import com.ixdevex.uplive.live.balloon.model.BalloonConfigModel;
import com.ixdevex.uplive.live.dao.AsiaGameDao;
import com.ixdevex.uplive.live.dao.AsiaGameDaoImpl;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.AsiaGameModel;
import com.ixdevex.uplive.live.model.BroadCastSetResponse;
import com.ixdevex.uplive.live.model.ConferenceJoinResponse;
import com.ixdevex.uplive.live.model.FollowRequest;
import com.ixdevex.uplive.live.model.GiftBannerResponse;
import com.ixdevex.uplive.live.model.GiftBuyResponse;
import com.ixdevex.uplive.live.model.GiftLabelRequest;
import com.ixdevex.uplive.live.model.GuardianModel;
import com.ixdevex.uplive.live.model.LabelListResponse;
import com.ixdevex.uplive.live.model.LiveAttentionResponse;
import com.ixdevex.uplive.live.model.LiveAudienceRequest;
import com.ixdevex.uplive.live.model.LiveGiftRequest;
import com.ixdevex.uplive.live.model.LiveMultiListResponse;
import com.ixdevex.uplive.live.model.LiveMultiReportRequest;
import com.ixdevex.uplive.live.model.LivePermissionUserRequest;
import com.ixdevex.uplive.live.model.LiveRedPackRequest;
import com.ixdevex.uplive.live.model.LiveReportMulistListResponse;
import com.ixdevex.uplive.live.model.MultiListRequest;
import com.ixdevex.uplive.live.model.PermanentModifyResponse;
import com.ixdevex.uplive.live.model.PermanentRoomFollowCancelResponse;
import com.ixdevex.uplive.live.model.PermanentRoomFollowResponse;
import com.ixdevex.uplive.live.model.PermanentRoomTypeResponse;
import com.ixdevex.uplive.live.model.PermissionUserResponse;
import com.ixdevex.uplive.live.model.ProfileRequest;
import com.ixdevex.uplive.live.model.ProfileResponse;
import com.ixdevex.uplive.live.model.RedPacketResponse;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.model.RoomModel;
import com.ixdevex.uplive.live.model.RoomSwitchModel;
import com.ixdevex.uplive.live.model.RoomTypeModResponse;
import com.ixdevex.uplive.live.model.RoomUserListResponse;
import com.ixdevex.uplive.live.model.TransActionResponse;
import com.ixdevex.uplive.live.model.json.LiveCakeTakeModel;
import com.ixdevex.uplive.live.model.json.LiveCakeTakeResponse;
import com.ixdevex.uplive.live.model.json.LiveStackCakeModel;
import com.ixdevex.uplive.live.utils.RedPackTypeConstants;
import com.ixdevex.uplive.live.wallpaper.dao.LiveWallPaperDao;
import com.ixdevex.uplive.live.wallpaper.dao.LiveWallPaperDaoImpl;
import com.ixdevex.uplive.main.leisure.model.DiamondExchangeConfigModel;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.GiftCacheModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.json.PermanentRoomModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.net.ResponseCallbacks.ErrorListener;
import com.ixdevex.uplive.net.ResponseCallbacks.SuccessListener;
import com.ixdevex.uplive.proto.BatchUserinfoGet;
import com.ixdevex.uplive.proto.ChatRoomProfileGet;
import com.ixdevex.uplive.proto.FollowRoomAdd;
import com.ixdevex.uplive.proto.FollowRoomCancel;
import com.ixdevex.uplive.proto.FollowRoomType;
import com.ixdevex.uplive.proto.FollowUserUnfollow;
import com.ixdevex.uplive.proto.MallGiftGuard;
import com.ixdevex.uplive.proto.MallGiftGuardWithGradeList;
import com.ixdevex.uplive.proto.MallGiftLabelListSimple;
import com.ixdevex.uplive.proto.MallMountList;
import com.ixdevex.uplive.proto.MallTranslateAction;
import com.ixdevex.uplive.proto.PackInfoValid;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.RankingPkHostRank;
import com.ixdevex.uplive.proto.RechargeAccumulateRechargeShow;
import com.ixdevex.uplive.proto.RedpacketNormalTake;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAdminDisabledAnchor;
import com.ixdevex.uplive.proto.RoomAdminShutup;
import com.ixdevex.uplive.proto.RoomAnchorChangeNotice;
import com.ixdevex.uplive.proto.RoomCommonUserlist;
import com.ixdevex.uplive.proto.RoomNormalMultiliveUsers;
import com.ixdevex.uplive.proto.RoomNormalStickerReport;
import com.ixdevex.uplive.proto.UserBlockAdd;
import com.ixdevex.uplive.proto.UserBlockDelete;
import com.ixdevex.uplive.proto.UserLabelList;
import com.ixdevex.uplive.proto.UserVipInfo;
import com.ixdevex.uplive.proto.account.AddedProfileGet;
import com.ixdevex.uplive.proto.avatar.AvatarProfileGet;
import com.ixdevex.uplive.proto.fans.FansPopularRankInfo;
import com.ixdevex.uplive.proto.game.GameOpen;
import com.ixdevex.uplive.proto.gift.GiftoMallBalanceInfo;
import com.ixdevex.uplive.proto.mall.MallDiamondExchangeCoin;
import com.ixdevex.uplive.proto.mall.MallDiamondExchangeCoinConfig;
import com.ixdevex.uplive.proto.mall.MallWithdrawLongBalance;
import com.ixdevex.uplive.proto.room.RoomTypeMod;
import com.ixdevex.uplive.proto.up_gift.GiftLuckyGiftBingoProgress;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.utils.ByteStringUtils;
import com.ixdevex.uplive.utils.CacheManger;

import java.util.ArrayList;
import java.util.List;

/**
 * Most fields are public, and roomModel, wallPaperDao, asyncPkEngine and roomRequestTimes start
 * null. They stay null until setRoomModel or their first lazy use, so outside readers must expect
 * null.
 */
public class LiveEngine extends BaseLiveEngine {

    /**
     * Callback target for getRoomSwitch; its body does nothing with the model it receives.
     */
    public static void onRoomSwitchSent(RoomSwitchModel roomSwitchModel) {
    }

    /**
     * A non-null list, including an empty one, counts as success and is posted as message 4152
     * with the list as obj. Null is treated as a network failure: the loading indicator is
     * dismissed and a toast is shown.
     */
    private void onWallPaperList(List a) {
        if (a != null) {
            context.sendMessage(context.obtainMessage(4152, a));
        } else {
            context.dismissLoading();
            context.showNetErrorToast();
        }
    }

    /**
     * Same success and failure split as the wall paper handler, but the null path only shows the
     * toast and leaves any loading indicator as it is.
     */
    private void onBalloonConfig(BalloonConfigModel a) {
        if (a != null) {
            context.sendMessage(context.obtainMessage(4149, a));
        } else {
            context.showNetErrorToast();
        }
    }

    /**
     * Built in the constructor from the room service and the mall service. setRoomModel hands it
     * each new room model, and updateRoomState forwards to it.
     */
    public LiveRoomConfigPresenter roomSwitchHelper;

    /**
     * Created only on the first getWallPaperList call, then reused.
     */
    public LiveWallPaperDao wallPaperDao;

    /**
     * Created on first use by getAsyncPkInfo, giveUpAsyncPk or disAgreeAsyncPk, so all three share
     * one instance.
     */
    public AsyncPkEngine asyncPkEngine;

    /**
     * mallService and roomService (through getCacheManagerRef) are read right after
     * super(context). GiftEngine and LiveRoomConfigPresenter therefore get whatever values the
     * base constructor left in those fields.
     */
    public LiveEngine(BaseView context) {
        super(context);
        asiaGameDao = new AsiaGameDaoImpl(context.context);
        balloonDao = new BalloonDaoImpl(context.context);
        avatarDao = new AvatarDaoImpl(context.context);
        hostRankDao = new PkHostRankSourceImpl(context.context);
        guardianDao = new MallGuardApiImpl(context.context);
        giftDelegate = new GiftEngine(context, mallService);
        // getCacheManagerRef returns roomService, so the presenter receives the room service here.
        roomSwitchHelper = new LiveRoomConfigPresenter(context, getCacheManagerRef(), mallService);
    }

    /**
     * Builds the gift label request and hands it to giftDelegate. Example: isRoomGift false, not
     * overseas and not a debug room gives a request flag of true, while the delegate's first
     * argument stays false.
     */
    public void getGiftLabelList(boolean isRoomGift, int msgWhat) {
        // The scene sent to the server comes from IdentityUtils.identity of the caller's msgWhat.
        int scene = IdentityUtils.identity(msgWhat);
        GiftLabelRequest request = new GiftLabelRequest();
        boolean responseImmediately = false;
        request.setFromeType(0);
        if (!isRoomGift) {
            boolean isOversea = RegionUtils2.isOverseas();
            // Only non-room gift requests set this flag: true inside the home region, false
            // overseas. Room gift requests keep the request's default.
            request.setResponseImeditly(!isOversea);
        }
        MallGiftLabelListSimple.Request.Builder giftLabelSimpleRequest = MallGiftLabelListSimple.Request.newBuilder();
        giftLabelSimpleRequest.setScene(scene);
        // In a debug room the request is pinned to the current author uid, and the delegate is
        // told to respond immediately.
        if (DebugConfig2.isDebugRoom()) {
            giftLabelSimpleRequest.setRid(RoomInfoManager.INSTANCE.getAuthorUid());
            responseImmediately = true;
        }
        request.setGiftLabelListSimple(giftLabelSimpleRequest.build());
        request.setUserCache(true);
        giftDelegate.getGiftLabelListOrSimple(responseImmediately, request);

        // Debug mode also asks for the gold gift label list with the same scene, in addition to
        // the normal request.
        if (DebugConfig2.isDebugMode()) {
            giftDelegate.getGoldGiftLabelList(scene);
        }
    }

    /**
     * Single-uid guard lookup. A non-null model is posted as message 2015 with the model in obj. A
     * null model and a network error both post the empty message 2016, so the handler sees one
     * failure code.
     */
    public void getGuardian(long guardUid) {
        MallGiftGuard.Request request = MallGiftGuard.Request.newBuilder()
                .setUid(guardUid).build();
        mallService.getGuardian(request,
                new SuccessListener<GuardianModel>() {
            @Override
            public void onResponse(GuardianModel response) {
                if (response != null) {
                    Logger6.info("获取守护信息成功: " + response);
                    Message msg = context.obtainMessage(2015);
                    msg.obj = response;
                    context.sendMessage(msg);
                } else {
                    context.sendEmptyMessage(2016);
                }
            }
        }, new ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                context.sendEmptyMessage(2016);
                Logger6.debug("LiveEngine", error.toString());
            }
        });
    }

    /**
     * Millisecond time of the last accepted room type change. It starts at 0, so the first call
     * always passes the 10 second check. The error path restores its previous value.
     */
    public long lastRoomTypeChangeTime = 0;

    /**
     * Throttled room type change. Example: last accepted at 100000 ms and called at 105000 ms
     * gives a difference of 5000, so message 4222 is sent and nothing is requested. A call at
     * 111000 ms goes through.
     */
    public void modifyRoomType(long roomId, int type) {
        // Kept so that a network failure can roll the throttle back and allow an immediate retry.
        long oldTimeStamp = lastRoomTypeChangeTime;
        long timeStamp = System.currentTimeMillis();
        // Math.abs makes a clock that moved backwards by less than 10 seconds count as too soon as
        // well.
        long dif = Math.abs(timeStamp - lastRoomTypeChangeTime);
        // at most one room type change every 10 seconds
        if (dif < 10 * 1000L) {
            sendMsgToManager(4222);
            Logger6.info("modifyRoomTypeMod 10s 限制 time = " + (timeStamp - lastRoomTypeChangeTime));
            return;
        }
        Logger6.info("modifyRoomTypeMod time = " + timeStamp);
        // Recorded before the request goes out, so taps made while it is still pending are
        // throttled too.
        lastRoomTypeChangeTime = timeStamp;
        // The shared flag is raised for the duration of the request, and both callbacks clear it.
        LiveRoomUtils.isModifyingRoomType = true;
        RoomTypeMod.Request request = RoomTypeMod.Request.newBuilder()
                .setRoomId(roomId)
                .setRoomType(type).build();
        // Success code records a statistic and posts 4218 with the response. The no-permission and
        // PK-preparing codes post 4219, and any other code posts nothing. In every
        // success-callback case the new timestamp stays, so the 10 second wait still applies.
        roomService.modifyRoomType(request, (RoomTypeModResponse response) -> {
                            context.dismissLoading();
                            LiveRoomUtils.isModifyingRoomType = false;
                            if (response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                ClientStatisticsReporter.INSTANCE.saveChangeRoomTypeEvent(type);
                                context.sendMessage(context.obtainMessage(4218, response));
                            } else if (response.getCode() == ResultResponse.Code.SC_LIVE_ROOM_NO_PERMISSION
                                    || response.getCode() == ResultResponse.Code.SC_LIVE_ROOM_PK_PREPARING) {
                                context.sendEmptyMessage(4219);
                            }
                        },
                error -> {
                            // Only the transport error path restores the old timestamp, so a
                            // failed network call does not count against the 10 second limit.
                            lastRoomTypeChangeTime = oldTimeStamp;
                            LiveRoomUtils.isModifyingRoomType = false;
                            sendMsgToManager(4090);
                        });
    }

    /**
     * Three separate outcomes reach the manager. A SC_SUCCESS response goes out as 19006 with the
     * response, a null or non-success response as 19007, and a transport error as 19008.
     */
    public void getGuardianWithGrade(long guardUid, long roomId) {
        MallGiftGuardWithGradeList.Request request = MallGiftGuardWithGradeList.Request.newBuilder()
                .setUid(guardUid)
                .setRoomId(roomId)
                .build();
        guardianDao.getGiftGuardGradeList(request,
                new SuccessListener<GuardGradeListResponse>() {
                    @Override
                    public void onResponse(GuardGradeListResponse response) {
                        if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            sendMsgToManager(19006, response);
                        } else {
                            sendMsgToManager(19007);
                        }
                    }
                },
                new ErrorListener() {
                    @Override
                    public void onErrorResponse(Object error) {
                        sendMsgToManager(19008);
                    }
                });
    }

    /**
     * A statistic is recorded with the requested permission before the call. On success the
     * original request and its tag are copied onto the response so the handler can match it.
     * Message 2029 is sent even when the response is null.
     */
    public void permissionUser(final LivePermissionUserRequest request) {
        if (request != null && request.getRequest() != null) {
            StatisticsManager.recordEventWithParam("chatroom_right_using", request.getRequest().getPermission());
        }
        roomService.usePermissionLabel(request.getRequest(), new SuccessListener<PermissionUserResponse>() {
            @Override
            public void onResponse(PermissionUserResponse response) {
                if (response != null) {
                    response.setRequest(request.getRequest());
                    response.setTag(request.getTag());
                }
                sendMsgToManager(2029, response);
            }
        }, new ErrorResponseListener(context, "permissionUser"));
    }

    /**
     * The one request currently in flight for getMultiList, used to drop duplicate calls for the
     * same room. It is volatile because the network callbacks clear it, possibly from another
     * thread.
     */
    public volatile RoomNormalMultiliveUsers.Request multiListRequest;

    /**
     * No error listener is passed, so a transport failure produces no message from this method.
     */
    public void reportMultiList(LiveMultiReportRequest request) {
        roomService.reportLiveMulti(request, response -> onReportMultiListResponse(request, response), null);
    }

    /**
     * A non-null response goes to the manager as 2058. A null one only shows a network toast when
     * the request asked for visible loading; otherwise it is silent.
     */
    private void onReportMultiListResponse(LiveMultiReportRequest request, LiveReportMulistListResponse response) {
        if (response != null) {
            sendMsgToManager(2058, response);
        } else {
            if (request.isShowLoading()) {
                context.showToastShort(R.string.net_error);
            }
        }
    }

    /**
     * Skips the call when a request for the same room id is already in flight, or when that room
     * succeeded less than a second ago. A null wrapper or null inner request does nothing. An
     * exception thrown by these checks is logged and the request is sent anyway.
     */
    public void getMultiList(final MultiListRequest listRequest) {
        if (listRequest != null && listRequest.getRequest() != null) {
            try {
                Logger6.info("getMultiList " + listRequest.getTag());
                if (multiListRequest != null && listRequest.getRequest().getRoomId() == multiListRequest.getRoomId()) {
                    Logger6.info("getMultiList is reqeusting return " + listRequest.getTag());
                    return;
                } else if (isRequestedRecently(listRequest.getRequest().getRoomId())) {
                    Logger6.info("getMultiList has request recently return ");
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Logger6.info("getMultiList request error" + e);
            }
            // There is a single slot. A call for another room overwrites it, and whichever
            // response arrives first clears it, which lets a new call for either room through.
            multiListRequest = listRequest.getRequest();
            roomService.getMultiLiveUsers(listRequest.getRequest(), new SuccessListener<LiveMultiListResponse>() {
                @Override
                public void onResponse(LiveMultiListResponse response) {
                    // Cleared before anything else so a follow-up request can go out even if the
                    // rest of this handler fails.
                    multiListRequest = null;
                    if (response != null) {
                        long id = listRequest.getRequest().getRoomId();
                        // Only successful codes start the one second window, so a failed code can
                        // be retried at once.
                        if (response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            recordRequestTime(id);
                        }
                        // The room id and the original request are stamped on the response for the
                        // handler. Message 2049 is still sent with a null response.
                        response.setRoomId(id);
                        response.setRequest(listRequest);
                    }
                    sendMsgToManager(2049, response);
                }
            }, new ErrorListener() {
                @Override
                public void onErrorResponse(Object error) {
                    // A transport error frees the slot but sends no message to the manager.
                    multiListRequest = null;
                    Logger6.info("getMultiList error " + error);
                }
            });
        }
    }

    /**
     * Maps a room id to the millisecond time of its last successful multi-live user list. It is
     * created on the first recordRequestTime call, and removeRecentPkTime removes entries from it.
     */
    public LongSparseArray<Long> roomRequestTimes;

    /**
     * Puts replace any earlier time for the same room. Exceptions are printed and swallowed, so a
     * failure here only loses the throttle entry.
     */
    private void recordRequestTime(long roomId) {
        try {
            if (roomRequestTimes == null) {
                roomRequestTimes = new LongSparseArray<>();
            }
            roomRequestTimes.put(roomId, System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the base class behaviour first, then forgets the room's multi-list time, so the next
     * getMultiList for that room is not held back by the one second window.
     */
    @Override
    public void removeRecentPkTime(long roomId) {
        super.removeRecentPkTime(roomId);
        try {
            if (roomRequestTimes != null) {
                roomRequestTimes.remove(roomId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // true when the same room was successfully requested less than a second ago
    private boolean isRequestedRecently(long roomId) {
        // Example: a success recorded at 5000 ms and a check at 5600 ms gives 600, which is less
        // than 1000, so the room counts as recent. A check at 6200 ms gives 1200 and does not.
        long INTERVAL = 1000L;
        if (roomRequestTimes != null) {
            // The key is checked before get because a missing key would return null, and unboxing
            // it for the subtraction would throw.
            if (roomRequestTimes.indexOfKey(roomId) >= 0) {
                Long lastReqeustTime = roomRequestTimes.get(roomId);
                long timeStamp = System.currentTimeMillis();
                long dif = timeStamp - lastReqeustTime;
                return Math.abs(dif) < INTERVAL;
            }
        }
        return false;
    }

    /**
     * Asks for one uid through the batch endpoint and turns the first entry into a ChatMicModel
     * posted as message 7003. A null response or an empty list throws inside the try, is logged,
     * and posts nothing. The error listener also posts nothing.
     */
    public void getUserInfo(final long userId) {
        List<Long> userIds = new ArrayList<>();
        userIds.add(userId);
        BatchUserinfoGet.Request request = BatchUserinfoGet.Request.newBuilder()
                .addAllUids(userIds)
                .build();
        this.roomService.getBatchUserInfo(request, new SuccessListener<UserInfoResponse>() {
            @Override
            public void onResponse(UserInfoResponse response) {
                try {
                    ChatMicModel data = new ChatMicModel();
                    UserInfo info = response.getUserInfoList().get(0);
                    // Long.intValue keeps only the low 32 bits of the uid.
                    data.uid = info.uid.intValue();
                    data.userName = info.userName;
                    data.avatarUrl = info.avatar;
                    context.sendMessage(context.obtainMessage(7003, data));
                } catch (Exception e) {
                    Logger6.error(e);
                }
            }
        }, new ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {

            }
        });
    }

    /**
     * Stores the model and passes it to the room config presenter too, so both work from the same
     * room.
     */
    public void setRoomModel(RoomModel roomModel) {
        this.roomModel = roomModel;
        this.roomSwitchHelper.setRoomModel(roomModel);
    }

    /**
     * Error callback for getGiftBannerInfo; it only writes a debug log.
     */
    public static void onGiftPopBannerError(Object errorResponse) {
        Logger6.debug("LiveGiftPopBannerInfo", "getLiveGiftPopBannerInfo addGiftBannerInfo error");
    }

    /**
     * Returns true when it has already shown UI for the code: a toast when the follow limit is
     * reached, a single-button alert when the caller is on the other user's blacklist, and a toast
     * when the account does not exist. Any other code returns false, and addFollow then forwards
     * the result itself.
     */
    public boolean handleFollowError(ResultResponse.Code code) {
        if (ResultResponse.Code.SC_FOLLOW_ALREADY_REACH_MAX_FOLLOW == code) {
            context.showToastSys(R.string.follow_response_max_num);
            return true;
        } else if (ResultResponse.Code.SC_FOLLOW_YOU_ARE_IN_OTHERS_BLACKLIST == code) {
            context.showAlertSingleBtn(R.string.live_attention_failure, R.string.follow_response_in_blacklist, R.string.know);
            return true;
        } else if (code == ResultResponse.Code.SC_ACCOUNT_USER_NOT_EXIST) {
            context.showToastSys(R.string.uplive940_follow_banned);
            return true;
        }
        return false;
    }

    /**
     * Nothing happens without a room model or a profile DAO. The pay-uid flag is requested only
     * when the viewed uid equals the room owner's uid. The result is posted as 4081, paired with
     * the original request in a ProfileResponse.
     */
    public void getProfile(final ProfileRequest request) {
        if (roomModel == null) return;
        boolean isRoomAnchor = roomModel.getUid() == request.getUid();
        if (profileDao != null) {
            ChatRoomProfileGet.Request requestChat = ChatRoomProfileGet.Request.newBuilder()
                    .setRoomId(roomModel.getRoomId()).setAnchorId(roomModel.getUid())
                    .setVuid(request.getUid())
                    .setAuthOpenId(request.getOpenId())
                    .setGetPayUidFlag(isRoomAnchor)
                    .build();
            profileDao.getChatRoomProfile(requestChat,
                    new SuccessListener<ProfileModel>() {
                        @Override
                        public void onResponse(ProfileModel response) {
                            Message msg = context.obtainMessage(4081,
                                    new ProfileResponse(request, response));
                            context.sendMessage(msg);
                        }
                    }, new ErrorResponseListener(context, "chatroomProfileGetNew"));
        }
    }

    public void translateAction(MallTranslateAction.Request request) {
        // 翻译
        Logger6.debug("live_translate", "translate action optyle " + request.getOpType());
        // Success forwards the response to the manager as 2018. Failures go to the shared
        // ErrorResponseListener tagged translateAction.
        mallService.translateAction(request, new SuccessListener<TransActionResponse>() {
                    @Override
                    public void onResponse(TransActionResponse response) {
                        sendMsgToManager(2018, response);
                    }
                },
                new ErrorResponseListener(context, "translateAction"));
    }

    /**
     * Fetches the first page of 20 entries with type 1. The DAO reduces the result to an Integer,
     * and only values above -1 are forwarded as 4099. For example 0 is sent, while -1 and null are
     * dropped. Transport errors are ignored.
     */
    public void getHostRank() {
        RankingPkHostRank.Request request = RankingPkHostRank.Request.newBuilder().setType(1).setPageNo(1).setPageSize(20).build();
        hostRankDao.fetchRank(false, request, new SuccessListener<Integer>() {
            @Override
            public void onResponse(Integer response) {
                if (response != null && response > -1) {
                    sendMsgToManager(4099, (int) response);
                }
            }
        }, new ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
            }
        });
    }

    /**
     * Claims the red packet whose transaction id is given, using type 2. The result counts only
     * when it is non-null, reports success and carries an inner response. The transaction id is
     * then reused as the award cake id, and the gift fields are copied into a LiveCakeTakeModel
     * posted as 4192.
     */
    public void takeCake(String transaction, long roomId) {
        RedpacketNormalTake.Request request = RedpacketNormalTake.Request.newBuilder()
                .setRedpacketTransaction(transaction)
                .setRoomId(roomId)
                .setType(2)
                .build();
        activityService.takeRedPacket(request, new SuccessListener<RedPacketResponse>() {
            @Override
            public void onResponse(RedPacketResponse redResponse) {
                if (redResponse != null && redResponse.isSuccess() && redResponse.getResponse() != null) {
                    RedpacketNormalTake.Response take = redResponse.getResponse();
                    LiveCakeTakeResponse response = new LiveCakeTakeResponse();
                    response.setCode(redResponse.getCode());
                    response.setAwardCakeId(transaction);
                    response.setUserAccount(take.getUserAccount());
                    LiveCakeTakeModel cakeTakeModel = new LiveCakeTakeModel();
                    cakeTakeModel.setNum(take.getNum());
                    cakeTakeModel.setGiftId(take.getGiftId());
                    cakeTakeModel.convertGiftType(take.getGiftType());
                    response.setCakeTakeModel(cakeTakeModel);
                    sendMsgToManager(4192, response);
                } else {
                    // A failed claim shows the reward-failure toast, while a transport error shows
                    // the generic network toast instead.
                    context.showToastShort(R.string.get_reward_failure);
                }
            }
        }, (Object error) -> onTakeCakeError(error));
    }

    private void onTakeCakeError(Object a) {
        context.showToastShort(R.string.net_error);
    }

    /**
     * Case-insensitive whitelist that returns the input in its original case. Example: "jp"
     * returns "jp", "FR" returns "US", and null or empty returns "US".
     */
    public String checkCountry(String language) {
        if (TextUtils.isEmpty(language)) {
            return "US";
        }
        boolean available = "VN".equalsIgnoreCase(language)
                || "US".equalsIgnoreCase(language)
                || "CN".equalsIgnoreCase(language)
                || "JP".equalsIgnoreCase(language)
                || "TW".equalsIgnoreCase(language)
                ;
        return available ? language : "US";
    }

    /**
     * Same whitelist approach for language tags. Example: "zh-tw" returns "zh-tw", "fr-FR" returns
     * "en-US", and null or empty returns "en-US".
     */
    public String checkLanguage(String language) {
        if (TextUtils.isEmpty(language)) {
            return "en-US";
        }
        boolean available = "zh-CN".equalsIgnoreCase(language)
                || "zh-TW".equalsIgnoreCase(language)
                || "en-US".equalsIgnoreCase(language)
                || "ja-JP".equalsIgnoreCase(language)
                || "vi-VN".equalsIgnoreCase(language);
        return available ? language : "en-US";
    }

    /**
     * Both listeners post message 2021 carrying a RedPacketResponse tied to the original request.
     * The error path builds a fresh response with its error flag set. The normal type is checked
     * first, and a null request or any other type sends nothing at all.
     */
    public void sendRedPacket(LiveRedPackRequest request) {
        SuccessListener success = new SuccessListener<RedPacketResponse>() {
            @Override
            public void onResponse(RedPacketResponse redPackBuyResult) {
                redPackBuyResult.setRequest(request);
                Message msg = context.obtainMessage(2021, redPackBuyResult);
                context.sendMessage(msg);
            }
        };
        ErrorListener error = new ErrorListener() {
            @Override
            public void onErrorResponse(Object redPackBuyResult) {
                RedPacketResponse response = new RedPacketResponse();
                response.setError(true);
                response.setRequest(request);
                Message msg = context.obtainMessage(2021, response);
                context.sendMessage(msg);
            }
        };
        if (request != null) {
            if (request.requestNormal()) {
                sendNormalRedPack(request, success, error);
            } else if (request.getRedPackType() == RedPackTypeConstants.INSTANCE.getREDPACK_GIFTO()) {
                sendGiftToRedPack(request, success, error);
            }
        }
    }

    /**
     * Sends the normal red packet request through the activity service's takeRedPacket call, using
     * the caller's listeners unchanged.
     */
    public final void sendNormalRedPack(LiveRedPackRequest request, SuccessListener success, ErrorListener error) {
        activityService.takeRedPacket(request.getRequestNormal(), success, error);
    }

    /**
     * Sends the gift red packet request through the activity service's giftRedPacket call, using
     * the caller's listeners unchanged.
     */
    public final void sendGiftToRedPack(LiveRedPackRequest request, SuccessListener success, ErrorListener error) {
        activityService.giftRedPacket(request.getRequestGifTo(), success, error);
    }

    /**
     * All arguments go straight to the room config presenter, which owns the request.
     */
    public void updateRoomState(final boolean isLiveStart, final long roomId, long pkId, final int liveState) {
        roomSwitchHelper.requestRoomConfig(isLiveStart, roomId, pkId, liveState);
    }

    /**
     * Does nothing when LiveConfigs.isProfileFlagD() is true or there is no profile DAO. Otherwise
     * it reloads the current user's profile and copies grade and official auth into the in-memory
     * current profile. A null response leaves everything unchanged.
     */
    public void refreshProfile() {
        if (LiveConfigs.isProfileFlagD()) return;
        if (profileDao != null) {
            ChatRoomProfileGet.Request request2 = ChatRoomProfileGet.Request.newBuilder()
                    .setVuid(LiveConfigs.getCurrentUid()).build();
            profileDao.getChatRoomProfile(request2,
                    new SuccessListener<ProfileModel>() {
                        @Override
                        public void onResponse(ProfileModel response) {
                            if (response != null) {
                                ProfileModel profileModel = LiveConfigs.getCurrentProfile();
                                profileModel.setGrade(response.getGrade());
                                profileModel.setOfficialAuth(response.getOfficialAuth());
                                cacheProfileGrade(profileModel);
                            }
                        }
                    }, new ErrorResponseListener(context, "chatroomProfileGet"));
        }
    }

    /**
     * Runs on a background thread. It reads the cached profile bytes, parses them as a
     * ProfileInfo, replaces grade and official auth, and saves the result under the same key. When
     * no cache entry exists nothing is written. Parse or cache exceptions are only logged as
     * warnings.
     */
    public final void cacheProfileGrade(ProfileModel profileModel) {
        TaskExecutor.getInstance().executeOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                try {
                    GiftCacheModel cacheModel = (GiftCacheModel) CacheManger.INSTANCE.getCache(GiftCacheModel.CACHE_PROFILE_INFO, context.getContext(), "");
                    Logger6.debug("Profile", "getLocal profile cacheModel = " + cacheModel);
                    if (cacheModel != null) {
                        CacheManger.INSTANCE.saveCache(ProfileInfoOuterClass.ProfileInfo.parseFrom(ByteStringUtils.INSTANCE.stringToByteString(cacheModel.getGiftResponse()))
                                .toBuilder().setGrade(profileModel.getGrade()).setOfficialAuth(profileModel.getOfficialAuth()).build(), GiftCacheModel.CACHE_PROFILE_INFO, context.getContext(), "");
                    }

                } catch (Exception e) {
                    Logger6.warn(e.getMessage());
                }

            }
        });
    }

    /**
     * Merges server room info into the current model and does nothing when either side is null.
     * Example: uid 0 with room id 55 keeps the old uid and sets the room id to 55.
     */
    public void updateRoomInfo(RoomInfoModel roomInfoModel) {
        Logger6.info("live engine updateRoomInfo = " + roomInfoModel + " ," + "roomModel = " + roomModel);
        if (roomInfoModel == null || roomModel == null) {
            return;
        }
        if (roomInfoModel.getUid() > 0) {
            roomModel.setUid(roomInfoModel.getUid());
        }
        if (roomInfoModel.getRoomId() > 0) {
            roomModel.setRoomId(roomInfoModel.getRoomId());
        }
        // The live house room id is copied unconditionally, so a zero value from the server
        // overwrites a previous one.
        roomModel.setLiveHouseRoomId(roomInfoModel.getLiveHouseRoomId());
        Logger6.info("live engine updateRoomInfo after update = " + roomInfoModel + " ," + "roomModel = " + roomModel);
    }

    /**
     * Null until setRoomModel. getProfile, getAudienceList, getUserLabelList and sendAnnouncement
     * return without a request while it is null.
     */
    public RoomModel roomModel;

    /**
     * A null request is replaced by the default first page. The request is attached to any
     * non-null response, and message 2033 is sent even when the response is null. There is no
     * error listener, so transport errors produce no message.
     */
    public void getAudienceList(LiveAudienceRequest request) {
        if (roomModel == null) return;
        if (request == null) {
            request = buildAudienceRequest();
        }
        Logger6.debug("userlist", "用户列表请求,request = " + request);
        // A separate effectively-final copy is needed because request may be reassigned above and
        // the anonymous listener captures it.
        LiveAudienceRequest finalRequest = request;
        activityService.getRoomUserList(request.getRequest(), new SuccessListener<RoomUserListResponse>() {
            @Override
            public void onResponse(RoomUserListResponse response) {
                if (response != null) {
                    response.setRequest(finalRequest);
                }
                sendMsgToManager(2033, response);
            }
        }, null);
    }

    /**
     * Requires a non-null roomModel. It asks for page 1 of 20 users for the current room and live
     * house room, with fromType 0.
     */
    public final LiveAudienceRequest buildAudienceRequest() {
        LiveAudienceRequest request = new LiveAudienceRequest();
        request.setFromType(0);
        request.setRequest(RoomCommonUserlist.Request.newBuilder().setRoomId(roomModel.getRoomId()).setPage(1).setLiveHouseRoomId(roomModel.getLiveHouseRoomId()).setPageSize(20).build());
        return request;
    }

    /**
     * Requires a room model even though the request is built by the caller. The response is
     * forwarded as 2027.
     */
    public void getUserLabelList(UserLabelList.Request request) {
        if (roomModel == null) return;
        roomService.getUserLabelList(request, new SuccessListener<LabelListResponse>() {
            @Override
            public void onResponse(LabelListResponse response) {
                sendMsgToManager(2027, response);
            }
        }, new ErrorResponseListener(context, "getUserLabelList"));
    }

    /**
     * A SC_SUCCESS response is posted as 2031 with the caller's msgTag in arg1, so the handler
     * knows which caller asked. The account-forbidden code is silent. Null and every other code
     * show the network toast, as do transport errors.
     */
    public void getVipInfo(int msgTag) {
        UserVipInfo.Request request2 = UserVipInfo.Request.newBuilder().build();
        if (profileDao != null) {
            profileDao.getUserVipInfo(request2,
                    new SuccessListener<LiveRoomState>() {
                        @Override
                        public void onResponse(LiveRoomState response) {
                            if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                Message msg = context.obtainMessage(2031, response);
                                msg.arg1 = msgTag;
                                context.sendMessage(msg);
                            } else if (response == null || response.getCode() != ResultResponse.Code.SC_ACCOUTN_USER_FORBIDDEN) {
                                context.showToastShort(R.string.net_error);
                            }
                        }
                    }, new ErrorListener() {
                        @Override
                        public void onErrorResponse(Object error) {
                            context.showToastShort(R.string.net_error);
                            Logger6.debug("chatroom", error.toString());
                        }
                    });
        }
    }

    /**
     * Copies the config field by field. The argument order must match the
     * DiamondExchangeConfigModel constructor, because adjacent long and int values would not be
     * caught by the compiler if swapped.
     */
    public final DiamondExchangeConfigModel convertDiamondExchangeConfig(MallDiamondExchangeCoinConfig.State config) {
        return new DiamondExchangeConfigModel(
                config.getDiamond(),
                config.getCoin(),
                config.getSpecialOfferTimes(),
                config.getSpecialOfferTimesHaveUse(),
                config.getSpecialOfferDiamonds(),
                config.getSpecialOfferCoin(),
                config.getDiamondExchangeBase(),
                config.getDiamondExchangeCoinNum()
        );
    }

    /**
     * These three DAOs are created in the constructor from context.context and are never null
     * afterwards.
     */
    public AsiaGameDao asiaGameDao;
    public BalloonDao balloonDao;
    public AvatarDao avatarDao;

    /**
     * Results go to onBalloonConfig, which posts 4149 or shows a network toast.
     */
    public void getGameConfig(long roomId, long gameId) {
        balloonDao.getGameConfig(roomId, gameId, response -> onBalloonConfig(response));
    }


    /**
     * Results go to onGameOpen, which always posts 4147.
     */
    public void getGameSwitch(long roomId, long gameType) {
        balloonDao.getGameSwitch(roomId, gameType, response -> onGameOpen(response));
    }

    /**
     * Creates the wall paper DAO on first use. Results go to onWallPaperList.
     */
    public void getWallPaperList() {
        if (wallPaperDao == null) {
            wallPaperDao = new LiveWallPaperDaoImpl(context.context);
        }
        wallPaperDao.getWallPaperList(response -> onWallPaperList(response));
    }

    /**
     * A null response gives 0, and debug mode forces 0 regardless of the server. The int is boxed
     * as the message obj.
     */
    private void onGameOpen(GameOpen.Response a) {
        int isOpen = 0;
        if (a != null)
            isOpen = a.getIsOpen();
        if (DebugConfig2.isDebugMode()) isOpen = 0;
        context.sendMessage(context.obtainMessage(4147, isOpen));
    }

    /**
     * Creates the activity service if it is missing, then sends the exchange with a freshly
     * generated transaction id. A response with a config posts 8209 with the converted model. A
     * missing config or a transport error posts 8210.
     */
    public void exchangeCoin(final int num, final long newNum) {

        if (activityService == null) activityService = new LiveRoomRepository(context.getContext());
        MallDiamondExchangeCoin.Request request = MallDiamondExchangeCoin.Request.newBuilder()
                .setType(num)
                .setDiamond(newNum)
                .setTransactionId(generateTransactionId(num))
                .build();

        activityService.exchangeCoin(request,
                new SuccessListener<MallDiamondExchangeCoin.Response>() {
                    @Override
                    public void onResponse(MallDiamondExchangeCoin.Response response) {
                        if (response != null && response.getConfig() != null) {
                            context.sendMessage(context.obtainMessage(8209,
                                    convertDiamondExchangeConfig(response.getConfig())));
                        } else {
                            context.sendEmptyMessage(8210);
                        }
                    }
                }, (Object error) -> onExchangeCoinError(error));
    }

    private void onExchangeCoinError(Object error) {
        context.sendEmptyMessage(8210);
    }

    /**
     * Same pattern as exchangeCoin but read-only: 8199 with the converted config on success, 8200
     * for a missing config or a transport error.
     */
    public void getExchangeCoinConfig() {
        if (activityService == null) activityService = new LiveRoomRepository(context.getContext());
        activityService.getExchangeCoinConfig(MallDiamondExchangeCoinConfig.Request.newBuilder().build(),
                new SuccessListener<MallDiamondExchangeCoinConfig.Response>() {
                    @Override
                    public void onResponse(MallDiamondExchangeCoinConfig.Response response) {
                        if (response != null && response.getConfig() != null) {
                            context.sendMessage(context.obtainMessage(8199,
                                    convertDiamondExchangeConfig(response.getConfig())));
                        } else {
                            context.sendEmptyMessage(8200);
                        }
                    }
                }, new ErrorListener() {
                    @Override
                    public void onErrorResponse(Object error) {
                        context.sendEmptyMessage(8200);
                    }
                });
    }

    /**
     * Example: time 1234 ms, uid 42 and type 1 give "exchange-coin-1234-42-1". Two calls in the
     * same millisecond with the same type produce the same id.
     */
    public final String generateTransactionId(int type) {
        StringBuilder builder = new StringBuilder();
        builder.append("exchange-coin-");
        builder.append(System.currentTimeMillis())
                .append("-")
                .append(LiveConfigs.getCurrentUid())
                .append("-")
                .append(type);
        return builder.toString();
    }


    /**
     * Request type 0 goes through the mall gift send call, and every other type through the pack
     * gift call. Both share a success path that stores the response on the request and posts 1031
     * with the request itself.
     */
    public void buyGift(final LiveGiftRequest request) {
        SuccessListener success = new SuccessListener<GiftBuyResponse>() {
            @Override
            public void onResponse(GiftBuyResponse response) {
                request.setResponse(response);
                context.sendMessage(context.obtainMessage(1031, request));
            }
        };
        if (request.getRequestType() == 0) {
            mallService.confirmGiftSend(request.getMallSendRequest(),
                    success,
                    new ErrorResponseListener(context, "getGiftBuyResult"));
        } else {
            mallService.confirmPackGift(request.getPackSendRequest(),
                    success,
                    new ErrorResponseListener(context, "getPackBuyResult"));
        }
    }

    /**
     * Despite the name, it asks the room service for the withdraw long balance. A non-null result
     * goes to the manager as 4182, and errors end in the empty static handler.
     */
    public void getRoomRank() {
        roomService.getWithdrawLongBalance(response -> onWithdrawLongBalance(response),
                error -> onWithdrawLongBalanceError(error));
    }

    private void onWithdrawLongBalance(MallWithdrawLongBalance.Response response) {
        if (response != null) {
            sendMsgToManager(4182, response);
        }
    }

    public static void onWithdrawLongBalanceError(Object error) {
    }


    /**
     * Creates the activity service if needed. A non-null response posts 4701, and a null response
     * or transport error posts 4702.
     */
    public void getAccumulateRechargeShow() {
        if (activityService == null) activityService = new LiveRoomRepository(context.getContext());
        activityService.getRechargeAccumulate(RechargeAccumulateRechargeShow.Request.newBuilder().build(),
                new SuccessListener<RechargeAccumulateRechargeShow.Response>() {
                    @Override
                    public void onResponse(RechargeAccumulateRechargeShow.Response response) {
                        if (response != null) {
                            context.sendMessage(context.obtainMessage(4701, response));
                        } else {
                            context.sendEmptyMessage(4702);
                        }
                    }
                }, new ErrorListener() {
                    @Override
                    public void onErrorResponse(Object error) {
                        context.sendEmptyMessage(4702);
                    }
                });
    }

    /**
     * The caller's listener is passed straight to the DAO, and no error listener is added here.
     */
    public void getAsiaGameList(long roomId, SuccessListener<List<AsiaGameModel>> listSuccessListener) {
        asiaGameDao.getAsiaGameList(roomId, listSuccessListener);
    }

    /**
     * Set in the constructor; getHostRank reads its rank from it.
     */
    public PkHostRankSource hostRankDao;

    /**
     * Set in the constructor; used only by getGuardianWithGrade.
     */
    public MallGuardApi guardianDao;

    /**
     * Set in the constructor with the mall service. Every gift list, gift purchase and pack info
     * call is forwarded to it.
     */
    public GiftEngine giftDelegate;

    /**
     * A null response posts nothing. Otherwise the mount list, not the whole response, is posted
     * as 2041.
     */
    public void getMountList() {
        mallService.getMountList(new SuccessListener<MallMountList.Response>() {
            @Override
            public void onResponse(MallMountList.Response response) {
                if (response != null) {
                    Logger6.info("getFerrariList LiveEngine 返回 size = " + response.getMountsCount());
                    context.sendMessage(context.obtainMessage(2041, response.getMountsList()));
                }
            }
        }, new ErrorResponseListener(context, "getFerrariList"));
    }

    /**
     * Success and failure share message 4520, and the failure path posts a null obj, so the
     * handler must treat null as failure.
     */
    public void getGiftBingoProgress() {
        mallService.getLuckyGiftProgress(GiftLuckyGiftBingoProgress.Request.newBuilder().build(),
                response -> onBingoProgress(response),
                error -> onBingoProgressError(error));
    }

    private void onBingoProgress(GiftLuckyGiftBingoProgress.Response response) {
        context.sendMessage(context.obtainMessage(4520, response));
    }

    private void onBingoProgressError(Object error) {
        context.sendMessage(context.obtainMessage(4520, null));
    }

    /**
     * Negative codes are ignored. For other codes IdentityUtils.identity is called and its result
     * is discarded.
     */
    public void checkLanguageCode(int msgType) {
        if (msgType < 0) return;
        IdentityUtils.identity(msgType);
    }

    public void getRoomGuardian(long liveRoomId) {
        giftDelegate.onGiftUpdate(liveRoomId);
    }

    /**
     * Both callbacks go to the manager as 4504, with null standing for a transport error.
     */
    public void updatePermanentRoom(PermanentRoomModel permanentRoomModel) {
        roomService.modifyPermanentRoom(permanentRoomModel,
                response -> onPermanentModify(response),
                error -> onPermanentModifyError(error));

    }

    private void onPermanentModify(PermanentModifyResponse response) {
        sendMsgToManager(4504, response);
    }

    private void onPermanentModifyError(Object error) {
        sendMsgToManager(4504, null);
    }

    /**
     * Errors go to the static onGiftPopBannerError, which only logs.
     */
    public void getGiftBannerInfo(long roomId) {
        mallService.getGiftBanner(roomId,
                response -> onGiftBannerInfo(response),
                error -> onGiftPopBannerError(error));
    }

    /**
     * Only non-null banners are posted as 4164, so a null result is silent.
     */
    private void onGiftBannerInfo(GiftBannerResponse response) {
        if (response != null) {
            context.sendMessage(context.obtainMessage(4164, response));
            Logger6.debug("LiveGiftPopBannerInfo", "response addGiftBannerInfo -->" + response);
        }
    }

    public void requestPushStream() {
        giftDelegate.getPackGiftList();
    }

    /**
     * Needs a room model; the notice is sent for the current room through changeAnchorNotice.
     */
    public void sendAnnouncement(String content) {
        if (roomModel != null) {
            changeAnchorNotice(RoomAnchorChangeNotice.Request.newBuilder()
                    .setRoomId(roomModel.getRoomId())
                    .setNotice(content).build());
        }
    }

    public void renewToken(String from) {
        if (profileDao != null) {
            profileDao.againToken(from);
        }
    }

    /**
     * Only non-null balances are posted as 2070. Failures go to the ErrorResponseListener tagged
     * requestGiftoBalance.
     */
    public void requestGiftoBalance(Long uid) {
        GiftoMallBalanceInfo.Request request = GiftoMallBalanceInfo.Request.newBuilder()
                .setUid(uid).build();
        mallService.getBalanceInfo(request, new SuccessListener<GiftoMallBalanceInfo.Response>() {
            @Override
            public void onResponse(GiftoMallBalanceInfo.Response response) {
                if (response != null) {
                    context.sendMessage(context.obtainMessage(2070, response));
                }
            }
        }, new ErrorResponseListener(context, "requestGiftoBalance"));
    }

    // The names under which the room managers and holders ask for these requests.

    public void requestRoomReward(long roomId, Long stickerId, long authorUid) {
        // Forwards unchanged to sendStickerReport.
        sendStickerReport(roomId, stickerId, authorUid);
    }

    public void getSystemAccountMessages(long vuid) {
        // Forwards to the base class welcome fetch.
        fetchRoomWelcome(vuid);
    }

    public String getMentionUsers() {
        // Returns the base class welcome word.
        return getWelcomeWord();
    }

    public void getRoomUserInfo(long uid, long roomId) {
        // Forwards its two arguments in the same order to getGameSwitch, whose parameters are
        // roomId and gameType.
        getGameSwitch(uid, roomId);
    }

    public void getFanClubLabel(long roomId) {
        getGiftBannerInfo(roomId);
    }

    public void requestBlacklistState(long uid) {
        // Forwards to the base class loud speak config request.
        getLoudSpeakConfig(uid);
    }

    public void requestGameCoins() {
        fetchGameBanner();
    }

    public void payConference(long roomId, int liveType) {
        callConferencePay(roomId, liveType);
    }

    public void zoomMultiPkVideo(long roomId, boolean enlarge, SuccessListener<ResponseBaseModel> responseCallback) {
        multiPkBigStatus(roomId, enlarge, responseCallback);
    }

    public void requestConferenceReauth(long roomId, int liveType, SuccessListener<ConferenceJoinResponse> successListener) {
        // Forwards to the base class joinConference, with the caller's listener.
        joinConference(roomId, liveType, successListener);
    }

    /**
     * Only failures are reported: a non-success code or a transport error sends 2086, and success
     * stays silent.
     */
    public void sendStickerReport(long roomId, Long stickerId, long authorUid) {
        RoomNormalStickerReport.Request request = RoomNormalStickerReport.Request.newBuilder()
                .setRoomId(roomId)
                .setStickerId(stickerId)
                .setRid(authorUid).build();
        roomService.reportRoomSticker(request, (ResultResponse.Code code) -> {
            if (code != ResultResponse.Code.SC_SUCCESS) {
                sendMsgToManager(2086);
            }
        }, error -> sendMsgToManager(2086));
    }

    /**
     * Releases only the profile DAO; the other DAOs and delegates are left as they are.
     */
    public void onDestroy() {
        if (profileDao != null) {
            profileDao.release();
        }
    }

    /**
     * Request type 5 goes to the room purchase path of the gift engine, and every other type to
     * its regular purchase path.
     */
    public void sendGift(LiveGiftRequest request, int type) {
        if (request.getRequestType() == 5) {
            giftDelegate.buyGiftForRoom(request);
        } else {
            giftDelegate.buyGift(request);
        }
    }

    public void requestShareRedPacketBalance() {
        giftDelegate.requestGiftBuyVerify();
    }

    /**
     * Both outcomes go to the manager as 4194, with null on error. Unlike exchangeCoin, this
     * method does not create activityService when it is missing.
     */
    public void getStackCake(long roomId) {
        activityService.getLiveStackCake(roomId, (LiveStackCakeModel model) -> onStackCake(model),
                error -> onStackCakeError(error));
    }

    private void onStackCake(LiveStackCakeModel liveStackCakeModel) {
        sendMsgToManager(4194, liveStackCakeModel);
    }

    private void onStackCakeError(Object error) {
        sendMsgToManager(4194, null);
    }

    /**
     * Creates the shared async PK engine on first use, then delegates.
     */
    public void getAsyncPkInfo(long pkId, long roomId) {
        if (asyncPkEngine == null) {
            asyncPkEngine = new AsyncPkEngine(context);
        }
        asyncPkEngine.getAsyncPkInfo(pkId, roomId);
    }

    public void giveUpAsyncPk(String pkId) {
        if (asyncPkEngine == null) {
            asyncPkEngine = new AsyncPkEngine(context);
        }
        asyncPkEngine.giveUpAsyncPk(pkId);
    }

    public void disAgreeAsyncPk(String pkId) {
        if (asyncPkEngine == null) {
            asyncPkEngine = new AsyncPkEngine(context);
        }
        asyncPkEngine.disAgreeAsyncPk(pkId);
    }

    /**
     * Results end in onRoomSwitchSent.
     */
    public void getRoomSwitch(long roomId) {
        roomService.getRoomSwitch(roomId, model -> onRoomSwitchSent(model));
    }

    /**
     * Asks the gift engine for valid pack gifts with scene 0.
     */
    public void getPackInfo() {
        giftDelegate.getPackGiftListValid(PackInfoValid.Request.newBuilder().setScene(0).build());
    }

    public void cancelGiftGuard() {
        giftDelegate.refreshGiftAllIfInvalid();
    }

    /**
     * Both outcomes go to the manager as 4704, with null on error.
     */
    public void getPopularRank(long roomId) {
        activityService.getFansPopularRank(roomId, response -> onFansPopularRank(response),
                error -> onFansPopularRankError(error));
    }

    private void onFansPopularRankError(Object error) {
        sendMsgToManager(4704, null);
    }

    private void onFansPopularRank(FansPopularRankInfo.Response response) {
        sendMsgToManager(4704, response);
    }

    /**
     * A non-null response becomes a LiveAttentionResponse, with the list position in arg1. Success
     * records a focus statistic and posts 1019. A failure code that handleFollowError handled only
     * dismisses loading, and the prepared message is not sent. Any other failure posts 1019
     * carrying the error code.
     */
    public void addFollow(final FollowRequest followRequest, final int position) {
        if (profileDao != null) {
            profileDao.addFollow(followRequest.getRequest(),
                    new SuccessListener<FollowUserModel>() {
                        @Override
                        public void onResponse(FollowUserModel response) {
                            if (response != null) {
                                LiveAttentionResponse attentionResponse = new LiveAttentionResponse();
                                attentionResponse.setCode(response.getCode());
                                attentionResponse.setUid(followRequest.getRequest().getFuid());
                                attentionResponse.setFollowRequest(followRequest);
                                attentionResponse.setFollowType(response.getFollowType());
                                Message message = context.obtainMessage(1019, attentionResponse);
                                message.arg1 = position;
                                if (response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                    StatisticsManager.onAdjustFocusEvent();
                                    context.sendMessage(message);
                                } else {
                                    boolean handled = handleFollowError(response.getCode());
                                    if (handled) {
                                        context.dismissLoading();
                                    } else {
                                        context.sendMessage(message);
                                    }
                                }
                            }
                        }
                    }, new ErrorResponseListener(context, "addFollow"));
        }
    }

    /**
     * A non-null response posts 1021 with the unfollowed uid and the result code. A null response
     * posts nothing.
     */
    public void cancelFollow(final FollowUserUnfollow.Request request) {
        if (profileDao != null) {
            profileDao.unfollow(request, new SuccessListener<ResponseBaseModel>() {
                @Override
                public void onResponse(ResponseBaseModel response) {
                    if (response != null) {
                        LiveAttentionResponse attentionResponse = new LiveAttentionResponse();
                        attentionResponse.setUid(request.getFuid());
                        attentionResponse.setCode(response.getCode());
                        Message message = context.obtainMessage(1021, attentionResponse);
                        context.sendMessage(message);
                    }
                }
            }, new ErrorResponseListener(context, "cancelAttention"));
        }
    }

    /**
     * Example: SC_SUCCESS sends 1045 with the uid boxed as Long, the in-game block code sends
     * 1070, and null or any other code sends 1046.
     */
    public void addBlock(final long uid) {
        UserBlockAdd.Request blockRequest = UserBlockAdd.Request.newBuilder()
                .setFuid(uid).build();
        if (profileDao != null) {
            profileDao.addBlock(blockRequest,
                    new SuccessListener<ResultResponse.Code>() {
                        @Override
                        public void onResponse(ResultResponse.Code resultCode) {
                            if (resultCode == null) {
                                sendMsgToManager(1046);
                            } else if (resultCode == ResultResponse.Code.SC_SUCCESS) {
                                sendMsgToManager(1045, Long.valueOf(uid));

                            } else if (resultCode == ResultResponse.Code.SC_FOLLOW_BLOCK_GAMEING) {
                                sendMsgToManager(1070);
                            } else {
                                sendMsgToManager(1046);
                            }
                        }
                    }, new ErrorResponseListener(context, "addBlock"));
        }
    }

    /**
     * SC_SUCCESS sends 1048 with the uid boxed as Long; null or any other code sends 1049.
     */
    public void deleteBlock(final long uid) {
        UserBlockDelete.Request request = UserBlockDelete.Request.newBuilder()
                .setFuid(uid).build();
        if (profileDao != null) {
            profileDao.deleteBlock(request,
                    new SuccessListener<ResultResponse.Code>() {
                        @Override
                        public void onResponse(ResultResponse.Code resultCode) {
                            if (resultCode == null) {
                                sendMsgToManager(1049);
                            } else if (resultCode == ResultResponse.Code.SC_SUCCESS) {
                                sendMsgToManager(1048, Long.valueOf(uid));
                            } else {
                                sendMsgToManager(1049);
                            }
                        }
                    }, new ErrorResponseListener(context, "deleteBlock"));
        }
    }

    /**
     * A null result posts 1037, and any result posts 1039, a code disableAnchor shares, so the
     * handler cannot tell the two admin actions apart by code alone.
     */
    public void shutUpUser(RoomAdminShutup.Request shutUpRequest) {
        activityService.muteUserAsAdmin(shutUpRequest,
                new SuccessListener<ResponseBaseModel>() {
                    @Override
                    public void onResponse(ResponseBaseModel response) {
                        if (response == null) {
                            context.sendEmptyMessage(1037);
                        } else {
                            context.sendMessage(context.obtainMessage(1039, response));
                        }
                    }
                }, new ErrorResponseListener(context, "chatroomProfileGet"));
    }

    /**
     * A null result posts 1040; any result posts the shared 1039.
     */
    public void disableAnchor(RoomAdminDisabledAnchor.Request disabledAnchorRequest) {
        activityService.disableAnchorAsAdmin(disabledAnchorRequest,
                new SuccessListener<ResponseBaseModel>() {
                    @Override
                    public void onResponse(ResponseBaseModel response) {
                        if (response == null) {
                            context.sendEmptyMessage(1040);
                        } else {
                            context.sendMessage(context.obtainMessage(1039, response));
                        }
                    }
                }, new ErrorResponseListener(context, "adminAuthorDisable"));
    }

    /**
     * The error path sends a freshly built empty response rather than null, so the 4513 handler
     * gets an object on every error.
     */
    public void followRoom(long roomId) {
        roomService.addFollowRoom(FollowRoomAdd.Request.newBuilder().setRoomId(roomId).build(),
                new SuccessListener<PermanentRoomFollowResponse>() {
                    @Override
                    public void onResponse(PermanentRoomFollowResponse permanentRoomFollowResponse) {
                        sendMsgToManager(4513, permanentRoomFollowResponse);
                    }
                }, new ErrorListener() {
                    @Override
                    public void onErrorResponse(Object error) {
                        sendMsgToManager(4513, new PermanentRoomFollowResponse());
                    }
                });
    }

    /**
     * Like followRoom, errors are replaced by an empty PermanentRoomTypeResponse under 4511.
     */
    public void getRoomFollowType(long roomId) {
        roomService.getFollowRoomType(FollowRoomType.Request.newBuilder().setRoomId(roomId).build(),
                new SuccessListener<PermanentRoomTypeResponse>() {
                    @Override
                    public void onResponse(PermanentRoomTypeResponse response) {
                        sendMsgToManager(4511, response);
                    }
                }, new ErrorListener() {
                    @Override
                    public void onErrorResponse(Object error) {
                        sendMsgToManager(4511, new PermanentRoomTypeResponse());
                    }
                });
    }

    /**
     * Errors are replaced by an empty PermanentRoomFollowCancelResponse under 4515.
     */
    public void unfollowRoom(long roomId) {
        roomService.cancelFollowRoom(FollowRoomCancel.Request.newBuilder().setRoomId(roomId).build(),
                new SuccessListener<PermanentRoomFollowCancelResponse>() {
                    @Override
                    public void onResponse(PermanentRoomFollowCancelResponse permanentRoomFollowCancelResponse) {
                        sendMsgToManager(4515, permanentRoomFollowCancelResponse);

                    }
                }, new ErrorListener() {
                    @Override
                    public void onErrorResponse(Object error) {
                        sendMsgToManager(4515, new PermanentRoomFollowCancelResponse());
                    }
                });
    }

    /**
     * Success goes through context as 4109. A transport error goes to the manager as 4090, the
     * same code modifyRoomType uses for its transport error.
     */
    public void changeAnchorNotice(RoomAnchorChangeNotice.Request request) {
        roomService.changeAnchorNotice(request,
                new SuccessListener<BroadCastSetResponse>() {
                    @Override
                    public void onResponse(BroadCastSetResponse broadCastSetResponse) {
                        context.sendMessage(context.obtainMessage(4109,
                                broadCastSetResponse));
                    }
                }, new ErrorListener() {
                    @Override
                    public void onErrorResponse(Object error) {
                        sendMsgToManager(4090);
                    }
                });
    }

    /**
     * Both outcomes go to the manager as 4212, with null on error.
     */
    public void getAvatarActionList(long otherUid) {
        avatarDao.getAvatarActionList(otherUid,
                response -> onAvatarActionList(response),
                error -> onAvatarActionError(error));
    }

    private void onAvatarActionList(AvatarProfileGet.Response response) {
        sendMsgToManager(4212, response);
    }

    private void onAvatarActionError(Object error) {
        sendMsgToManager(4212, null);
    }

    public AvatarDao getAvatarDao() {
        return avatarDao;
    }

    /**
     * No error callback is passed. The result is an androidx LongSparseArray, not the android.util
     * one used for roomRequestTimes.
     */
    public void getAvatarInfoList(List<Long> avatarIds) {
        avatarDao.getAvatarInfoList(avatarIds, (a) -> onAvatarInfoList(a));
    }

    private void onAvatarInfoList(androidx.collection.LongSparseArray a) {
        sendMsgToManager(4522, a);
    }

    /**
     * Creates the activity service if needed and posts 10058 with the uid narrowed to int in arg1.
     * No error listener is passed, so failures post nothing.
     */
    public void getAddedProfile(long otherId) {
        if (activityService == null) activityService = new LiveRoomRepository(context.getContext());
        activityService.getAddedProfile(AddedProfileGet.Request.newBuilder().setVuid(otherId).build(),
                new SuccessListener<AddedProfileGet.Response>() {
                    @Override
                    public void onResponse(AddedProfileGet.Response response) {
                        Message msg = context.obtainMessage(10058, response);
                        msg.arg1 = (int) otherId;
                        context.sendMessage(msg);
                    }
                }, null);
    }

    /**
     * Returns the room service, not a cache manager.
     */
    public RoomRequestService getCacheManagerRef() {
        return roomService;
    }

    /**
     * Returns the liveService field from the base class.
     */
    public MultiLiveApi getOwnerContext() {
        return liveService;
    }
}
