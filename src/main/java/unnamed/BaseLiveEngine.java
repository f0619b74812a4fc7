/*
 * Turns live-room actions from the view into protobuf or model requests, sends them through
 * service objects built in the constructor, and hands each result back to the view as an
 * integer-coded message. Results go out either through sendMsgToManager or through
 * context.sendMessage with context.obtainMessage. The methods share a few pieces of state:
 * in-flight markers and per-room timestamps that throttle PK info requests, a flag and timestamp
 * that throttle gift requests, a cached welcome word, a cached game banner, the translation target
 * language and a lazily created truth-game DAO. Sensitive-word loading runs on a background
 * thread. It copies a bundled database to external storage and refills it from the server. A later
 * incremental refresh reads the timestamps that this load stores.
 */
package unnamed;


import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import android.text.TextUtils;
import android.util.LongSparseArray;

import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.capture.CaptureShareModel;
import com.ixdevex.uplive.live.dao.TruthGameDao;
import com.ixdevex.uplive.live.dao.TruthGameDaoImpl;
import com.ixdevex.uplive.live.model.AuthorRank;
import com.ixdevex.uplive.live.model.ConferenceJoinResponse;
import com.ixdevex.uplive.live.model.GameBannerResponse;
import com.ixdevex.uplive.live.model.GiftHttpRequest;
import com.ixdevex.uplive.live.model.GiftHttpResponse;
import com.ixdevex.uplive.live.model.LabelShutUpResponse;
import com.ixdevex.uplive.live.model.LiveMultiInvitResponse;
import com.ixdevex.uplive.live.model.LiveShareResponse;
import com.ixdevex.uplive.live.model.LoudSpeakConfigResponse;
import com.ixdevex.uplive.live.model.LuckyGiftProgressResponse;
import com.ixdevex.uplive.live.model.MallPropUseResponse;
import com.ixdevex.uplive.live.model.MultiLiveLinkResponse;
import com.ixdevex.uplive.live.model.MultiOutRequest;
import com.ixdevex.uplive.live.model.MultiOutResponse;
import com.ixdevex.uplive.live.model.MultiPkResponse;
import com.ixdevex.uplive.live.model.MultiTurntableJoinResponse;
import com.ixdevex.uplive.live.model.MultiWaitListResponse;
import com.ixdevex.uplive.live.model.PKHistoryResponse;
import com.ixdevex.uplive.live.model.PKRankRequest;
import com.ixdevex.uplive.live.model.PKRankResponse;
import com.ixdevex.uplive.live.model.PackProGridModel;
import com.ixdevex.uplive.live.model.PkFriendsResponse;
import com.ixdevex.uplive.live.model.PkInfoResponse;
import com.ixdevex.uplive.live.model.PkMatchResponse;
import com.ixdevex.uplive.live.model.PkMuteRequest;
import com.ixdevex.uplive.live.model.PkMuteResponse;
import com.ixdevex.uplive.live.model.PkPunishOperateResponse;
import com.ixdevex.uplive.live.model.PkRevengeOperateResponse;
import com.ixdevex.uplive.live.model.PkThemeOperateResponse;
import com.ixdevex.uplive.live.model.PropUseResponse;
import com.ixdevex.uplive.live.model.RechargeDayTakeResponse;
import com.ixdevex.uplive.live.model.RechargeTakeResponse;
import com.ixdevex.uplive.live.model.RewardCheckResponse;
import com.ixdevex.uplive.live.model.RewardInfoListRequest;
import com.ixdevex.uplive.live.model.RewardInfoListResponse;
import com.ixdevex.uplive.live.model.RoomDisableReasonModel;
import com.ixdevex.uplive.live.model.RoomFinishModel;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.model.RoomInfoResponse;
import com.ixdevex.uplive.live.model.RoomM1Response;
import com.ixdevex.uplive.live.model.RoomSwitchModel;
import com.ixdevex.uplive.live.model.SendstiveResponse;
import com.ixdevex.uplive.live.model.ShareRequest;
import com.ixdevex.uplive.live.model.ShareResponse;
import com.ixdevex.uplive.live.model.ShareRewardModel;
import com.ixdevex.uplive.live.model.TranslateRequest;
import com.ixdevex.uplive.live.model.TranslateResponse;
import com.ixdevex.uplive.live.model.TruthGameRewardResponse;
import com.ixdevex.uplive.live.model.TurnTabelJoinRequest;
import com.ixdevex.uplive.live.model.TurnTableResponse;
import com.ixdevex.uplive.live.model.json.LiveStreamSdkChangeInfo;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.LiveSensitiveWord;
import com.ixdevex.uplive.model.db.SendsiveUpdateTime;
import com.ixdevex.uplive.model.mall.PopupModelResponse;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.profile.ProfileConfigHelper;
import com.ixdevex.uplive.proto.ActivityRechargeQuestInfo;
import com.ixdevex.uplive.proto.ActivityRechargeQuestSubmit;
import com.ixdevex.uplive.proto.ActivityRechargeSevenDaySubmit;
import com.ixdevex.uplive.proto.ActivityShareTurntable;
import com.ixdevex.uplive.proto.LabelRemoveUserConfirm;
import com.ixdevex.uplive.proto.LabelShutUpAppeal;
import com.ixdevex.uplive.proto.LabelShutUpAppealConfirm;
import com.ixdevex.uplive.proto.LiveShare;
import com.ixdevex.uplive.proto.MallEmojiList;
import com.ixdevex.uplive.proto.MallEmojiSend;
import com.ixdevex.uplive.proto.MallGiftFixedContentList;
import com.ixdevex.uplive.proto.MallLuckyGift680MyTop;
import com.ixdevex.uplive.proto.MessageTranslate;
import com.ixdevex.uplive.proto.MultiliveUserOuterClass;
import com.ixdevex.uplive.proto.PackPropUse;
import com.ixdevex.uplive.proto.PopUpGet;
import com.ixdevex.uplive.proto.RankingHostReceiveRank;
import com.ixdevex.uplive.proto.ReportAdd;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAnchorChangeTitle;
import com.ixdevex.uplive.proto.RoomAnchorCreate;
import com.ixdevex.uplive.proto.RoomAnchorDisabledGet;
import com.ixdevex.uplive.proto.RoomAnchorQuit;
import com.ixdevex.uplive.proto.RoomApplyMultiliveDel;
import com.ixdevex.uplive.proto.RoomApplyMultiliveGet;
import com.ixdevex.uplive.proto.RoomChangeMultiStatus;
import com.ixdevex.uplive.proto.RoomChangeMultiliveStatus;
import com.ixdevex.uplive.proto.RoomChangeStatus;
import com.ixdevex.uplive.proto.RoomGameGet;
import com.ixdevex.uplive.proto.RoomMultiliveAuthGet;
import com.ixdevex.uplive.proto.RoomMultiliveGameInvite;
import com.ixdevex.uplive.proto.RoomMultiliveGameJoin;
import com.ixdevex.uplive.proto.RoomMultiliveGameJump;
import com.ixdevex.uplive.proto.RoomMultiliveGameReward;
import com.ixdevex.uplive.proto.RoomMultiliveGameWait;
import com.ixdevex.uplive.proto.RoomMultiliveTurntableInvite;
import com.ixdevex.uplive.proto.RoomNormalApplyMultilive;
import com.ixdevex.uplive.proto.RoomNormalInfoGet;
import com.ixdevex.uplive.proto.RoomNormalMGet;
import com.ixdevex.uplive.proto.RoomNormalMultiliveJoin;
import com.ixdevex.uplive.proto.RoomNormalMultiliveMessage;
import com.ixdevex.uplive.proto.RoomNormalMultiliveinvite;
import com.ixdevex.uplive.proto.RoomNormalMultilivepay;
import com.ixdevex.uplive.proto.RoomResponseMultiliveStatus;
import com.ixdevex.uplive.proto.SearchUserPk;
import com.ixdevex.uplive.proto.SensitiveWordsList;
import com.ixdevex.uplive.proto.account.AddedProfileGet;
import com.ixdevex.uplive.proto.activity.StarlightChallengeConf;
import com.ixdevex.uplive.proto.multipk.MultiPkChangeVoice;
import com.ixdevex.uplive.proto.multipk.MultiPkContribution;
import com.ixdevex.uplive.proto.multipk.MultiPkDisconnect;
import com.ixdevex.uplive.proto.multipk.MultiPkFriendsList;
import com.ixdevex.uplive.proto.multipk.MultiPkHistoryList;
import com.ixdevex.uplive.proto.multipk.MultiPkInfoGet;
import com.ixdevex.uplive.proto.multipk.MultiPkInvitation;
import com.ixdevex.uplive.proto.multipk.MultiPkJoin;
import com.ixdevex.uplive.proto.multipk.MultiPkLastResult;
import com.ixdevex.uplive.proto.multipk.MultiPkRestart;
import com.ixdevex.uplive.proto.multipk.MultiPkSetting;
import com.ixdevex.uplive.proto.pk.PkFriendsAgree;
import com.ixdevex.uplive.proto.pk.PkFriendsDisagree;
import com.ixdevex.uplive.proto.pk.PkFriendsInvite;
import com.ixdevex.uplive.proto.pk.PkFriendsList;
import com.ixdevex.uplive.proto.pk.PkHistoryList;
import com.ixdevex.uplive.proto.pk.PkInfoGet;
import com.ixdevex.uplive.proto.pk.PkPunish;
import com.ixdevex.uplive.proto.pk.PkRevenge;
import com.ixdevex.uplive.proto.pk.PkTheme;
import com.ixdevex.uplive.tempgd.DaoMaster;
import com.ixdevex.uplive.tempgd.DaoSession;
import com.ixdevex.uplive.tempgd.LiveSensitiveWordDao;
import com.ixdevex.uplive.tempgd.PopupModelDao;
import com.ixdevex.uplive.tempgd.SendsiveUpdateTimeDao;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.CrashReport;
import com.google.protobuf.Any;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

/**
 * Holds no locking of its own. Network callbacks write fields such as welcomeWord, gameBanner and
 * the PK markers. Only the two PK request fields are volatile, so readers of the other fields
 * depend on whichever thread the services use to call back.
 */
public class BaseLiveEngine extends BaseEngine{

    /**
     * The view serves two roles. It is the message target (sendMessage, obtainMessage, post,
     * postDelayed, hasMessages), and it is the source of the Android context (context.context or
     * getContext()) that every service below is built with.
     */
    public BaseView context;

    //实际请求的动作分发器
    public UserApi activityService;
    /**
     * Built as a LiveRoomRequester. It carries most anchor-room calls: create, quit, title,
     * disabled reason, gifts, stream SDK info, translation, PK mute and label appeals.
     */
    public RoomRequestService roomService;
    /**
     * Stays null when the config helper throws in the constructor. Every method in this class that
     * uses it checks for null first, so profile-backed features such as the welcome word and
     * reporting then do nothing.
     */
    public FollowApi profileDao;
    public MultiLiveApi liveService;
    public PkApi multiPkService;
    /**
     * A single listener shared by every logError call. logError overwrites its tag before each
     * report, so the tag seen by the listener is the one from the latest call.
     */
    public ErrorResponseListener errorCallback;

    /**
     * The last welcome text that was fetched. It is read through getWelcomeWord, which falls back
     * to defaults when this is empty.
     */
    public String welcomeWord;
    public PopupModelDao popupModelDao;
    /**
     * These three strings are the outcome values quitRoom passes to StatisticsManager for the
     * "chatroom_closed_host" event.
     */
    public String statusSuccess = "success";
    public String statusFail = "fail";
    public String statusError = "error";
    /**
     * The name of the copy under the app's external files directory. loadSensitiveWords writes the
     * asset "preload.db" to this name and then opens it with greenDAO.
     */
    public String sensitiveDbName = "preload1.db";
    public String sensitiveWordTag = "sensitivewordTag";
    /**
     * The locale tag used for translation. getAuthorLanguage keeps only the part before the first
     * hyphen.
     */
    public String targetLanguage = "en";


    /**
     * Set on the first banner response. Nothing in this class clears it, so later fetchGameBanner
     * calls replay the cached value without a network request.
     */
    public GameBannerResponse gameBanner;


    //礼物数据请求
    public GiftApi mallService;
    /**
     * This flag and lastGiftRequestTime throttle requestGift. Only onGiftResponse clears the flag
     * and stamps the time.
     */
    public boolean giftRequesting = false;
    public long lastGiftRequestTime = 0L;
    /**
     * Created on first use by getTruthGameDao. Read it through that getter, not directly, because
     * it is null until that first call.
     */
    public TruthGameDao truthGameDao;

    //request
    public volatile MultiPkInfoGet.Request multiPkInfoRequest;
    public volatile PkInfoGet.Request pkInfoRequest;

    //request分发关键
    public LongSparseArray<Long> multiPkInfoTimes;
    public LongSparseArray<Long> pkInfoTimes;


    /**
     * All services are built here from the view's context, so every request method relies on the
     * constructor having completed. profileDao is the only service whose creation is guarded; if
     * the config helper throws, the error is reported and profileDao stays null.
     */
    public BaseLiveEngine(BaseView context) {
        super(context);
        this.context = context;

        //依赖基本服务
        activityService =  new LiveRoomRepository(context.context);
        roomService = new LiveRoomRequester(context.context);
        try {
            profileDao = ProfileConfigHelper.getInstance().getConfigBuilder().getProfileDao();
        }catch (Exception e){
            CrashReport.INSTANCE.report(e);
        }

        // Gets the view's context only when the helper produced a DAO. Without this check, a
        // failed lookup would throw here as well.
        if(profileDao != null)
            profileDao.setContext(context.context);
        liveService = new MultiLiveLinkManager(context.context);

        multiPkService = new PkNetworkRepository(context.getContext());
        errorCallback = new ErrorResponseListener(context);
        mallService = new MallGiftRepository(context.getContext());
    }


    //忽略错误
    public static void discardError(Object error) {

    }

    public static void discardObject(Object obj) {

    }

    public static void discardApplyError(Object error) {

    }

    public static void discardMultiLiveError(Object error) {

    }




    //响应回传管理

    //----------------------------------------------------------------------------------



    private void onShareResult(ResultResponse.Result response) {
        // Used as the success path of respondMultiLiveStatus. It forwards the raw result unchanged
        // under code 2088.
        sendMsgToManager(2088, response);
    }

    /**
     * This and onMultiLiveLinkResponse forward under the same code, 7045. So the two apply methods
     * reach the same handler and differ only in their error sink.
     */
    private void onApplyMultiliveResponse(MultiLiveLinkResponse response) {
        sendMsgToManager(7045, response);
    }

    private void onMultiLiveLinkResponse(MultiLiveLinkResponse response) {
        sendMsgToManager(7045, response);
    }

    private void onPkMuteResponse(PkMuteResponse response) {
        sendMsgToManager(4542, response);
    }

    private void onSdkChangeInfo(LiveStreamSdkChangeInfo response) {
        sendMsgToManager(4547, response);
    }

    private void onRoomInfoResponse(RoomInfoResponse response) {
        sendMsgToManager(4102, response);
    }

    private void onRoomSwitchSent(RoomSwitchModel model) {
        sendMsgToManager(4506, model);
    }

    private void onGiftResponse(GiftHttpResponse response) {
        // The throttle is released only here, when a response arrives. The 5-second window in
        // requestGift therefore counts from the end of the previous request, not its start.
        this.giftRequesting = false;
        this.lastGiftRequestTime = System.currentTimeMillis();
        sendMsgToManager(4544, response);
    }

    private void onPermanentSwitchReport(Boolean response) {
        // The Boolean says whether verifyUserAccess succeeded. It is forwarded under 4508, the
        // same code reportPermanentRoomSwitchInfo uses for its local rejection.
        Logger6.log("reportPermanentRoomSwitchInfo response = isSuccess-->" + response);
        sendMsgToManager(4508, response);
    }

    /**
     * Clears the in-flight marker first, so a failed or null response does not block the next
     * call. The room's timestamp is stored only on SC_SUCCESS, so only successes start the
     * 1-second quiet window. The caller's listener is invoked even for a null response.
     */
    private void onMultiPkResponse(long roomId, ResponseCallbacks.SuccessListener<MultiPkResponse> successListener, MultiPkResponse response) {
        this.multiPkInfoRequest = null;
        if ((response != null)
                && (response.getCode() == ResultResponse.Code.SC_SUCCESS)) {
            recordPkTime(roomId);
        }
        if (successListener != null) {
            successListener.onResponse(response);
        }
    }

    /**
     * Clears the in-flight marker so the next getMultiPkInfo call can be sent, then reports
     * through the shared error listener.
     */
    private void onMultiPkInfoError(Object o) {
        this.multiPkInfoRequest = null;
        logError("baseLiveEngine getMultiPkInfoGet");
    }

    /**
     * A null response is dropped without any message, so the receiver of 4190 only ever gets a
     * non-null config.
     */
    private void onStarlightConfig(StarlightChallengeConf.Response response) {
        if (response != null) {
            Logger6.d("getStarlightChallengeConfig", response.getShowSwitch() + " " + response.getStar());
            sendMsgToManager(4190, response);
        }
    }

    /**
     * Only two statuses produce a message. FORCE_DISABLED sends 3012 with the model. DISABLED
     * sends 1002, with the model attached only when a reason text exists and as an empty message
     * otherwise. Any other status, or a null model, sends nothing.
     */
    private void onRoomStatus(long roomId, RoomDisableReasonModel model) {
        if (model != null) {
            Logger6.d("BaseLiveEngine", "getRoomStatus----> roomId = " + roomId + " ,code = " + model.getCode() + " ,status = " + model.getStatus());
            if (model.getStatus() == RoomAnchorDisabledGet.Status.FORCE_DISABLED) {
                context.sendMessage(context.obtainMessage(3012, model));
            } else if (model.getStatus() == RoomAnchorDisabledGet.Status.DISABLED) {
                String reasonMsg = model.getReasonMsg();
                Logger6.d("BaseLiveEngine", "getRoomStatus----> reasonMsg = " + reasonMsg);
                if (!TextUtils.isEmpty(reasonMsg)) {
                    context.sendMessage(context.obtainMessage(1002, model));
                } else {
                    context.sendEmptyMessage(1002);
                }
            }
        }
    }



    //----------------------------------------------------------------------------------

    //连麦相关mutilLiveApi接口----------------------------------------------------------------------------------

    //申请连麦
    public void applyMultilive(long roomId, int index){
        // A plain apply that carries only room and index. Failures go to discardApplyError, so the
        // caller gets no message on error.
        RoomNormalApplyMultilive.Request req = RoomNormalApplyMultilive.Request.newBuilder()
                .setRoomId(roomId)
                .setIndex(index)
                .build();
        liveService.applyMultilive(req,
                resp -> onApplyMultiliveResponse(resp),
                err -> discardApplyError(err));
    }

    //申请连麦接口
    /**
     * @param roomId  roomId
     * @param userType 只有 0 或 1 时才会设置
     */
    public void applyMultiliveWithType(long roomId, int actionType, int userType, int index) {
        // Builds the request field by field so userType can be left out. For example, userType 2
        // is never set and the field keeps its protobuf default, while 0 or 1 is sent explicitly.
        RoomNormalApplyMultilive.Request.Builder reqBuilder = RoomNormalApplyMultilive.Request.newBuilder();
        reqBuilder.setRoomId(roomId);
        reqBuilder.setActionType(actionType);
        if (userType == 0 || userType == 1) {
            reqBuilder.setUserType(userType);
        }
        reqBuilder.setIndex(index);
        liveService.applyMultilive(reqBuilder.build(),
                resp -> onMultiLiveLinkResponse(resp),
                err -> discardMultiLiveError(err));
    }

    public void appealLabelShutUp(LabelShutUpAppeal.Request request) {
        // The error path sends the same code with null, so one handler covers both outcomes and
        // treats null as failure.
        roomService.appealLabelShutUp(request,
                (ResponseCallbacks.SuccessListener<LabelShutUpResponse>) response -> sendMsgToManager(4538, response),
                error -> sendMsgToManager(4538, null));
    }

    public void changeMultiLiveStatus(RoomChangeMultiliveStatus.Request request) {
        // The listener is created with a per-call tag, so an error reported here is labelled
        // "changeMultiLiveStatus" and does not go through the shared errorCallback.
        liveService.changeMultiliveStatus(request,
                response -> sendMsgToManager(2062, response),
                new ErrorResponseListener(context, "changeMultiLiveStatus"));
    }

    public void confirmLabelShutUpAppeal(LabelShutUpAppealConfirm.Request request) {
        // Like the appeal call, a failure is sent as code 4536 with null instead of an error
        // object.
        roomService.confirmLabelShutUpAppeal(request,
                responseBaseModel -> sendMsgToManager(4536, responseBaseModel),
                error -> sendMsgToManager(4536, null));
    }

    public void removeLabelUser(LabelRemoveUserConfirm.Request request) {
        // Success and failure both arrive under 4534, and a null payload marks the failure.
        roomService.confirmLabelRemoveUser(request,
                responseBaseModel -> sendMsgToManager(4534, responseBaseModel),
                error -> sendMsgToManager(4534, null));
    }


    //请求管理
    //----------------------------------------------------------------------------------
    public final void recordPkTime(long roomId) {
        if (multiPkInfoTimes == null) {
            multiPkInfoTimes = new LongSparseArray<>();
        }
        multiPkInfoTimes.put(roomId, System.currentTimeMillis());
    }

    /**
     * Writes to pkInfoTimes, the array isMultiPkRequestRecent reads. getPkInfo's success path
     * calls it.
     */
    public final void recordMultiPkTime(long roomId) {
        if (pkInfoTimes == null) {
            pkInfoTimes = new LongSparseArray<>();
        }
        pkInfoTimes.put(roomId, System.currentTimeMillis());
    }


    /**
     * Returns true when the room has a stored time less than 1000 ms away from now. Math.abs also
     * treats a clock that moved backwards as recent. Example: stored 10,000 and now 10,600 gives
     * 600, which is recent; now 11,200 gives 1,200, which is not.
     */
    public final boolean isMultiPkRequestRecent(long roomId) {
        return pkInfoTimes != null
                && pkInfoTimes.indexOfKey(roomId) >= 0
                && Math.abs(System.currentTimeMillis() - pkInfoTimes.get(roomId)) < 1000;
    }

    /**
     * Same 1000 ms test as above, applied to multiPkInfoTimes. getMultiPkInfo uses it to skip
     * repeat calls.
     */
    public final boolean isPkRequestRecent(long roomId) {
        return multiPkInfoTimes != null
                && multiPkInfoTimes.indexOfKey(roomId) >= 0
                && Math.abs(System.currentTimeMillis() - multiPkInfoTimes.get(roomId)) < 1000;
    }

    /**
     * Clears only pkInfoTimes, the getPkInfo throttle, so the next getPkInfo for this room is not
     * held back by a recent success.
     */
    public void removeRecentPkTime(long roomId) {
        if (pkInfoTimes != null) {
            pkInfoTimes.remove(roomId);
        }
    }

    //通过通用错误回调上报错误
    public final void logError(String tag) {
        // The tag is set on the shared listener before the call, and null is passed as the error,
        // so the listener can only use the tag to describe what failed.
        errorCallback.setTag(tag);
        errorCallback.onErrorResponse(null);
    }



    //请求Api接口
    //----------------------------------------------------------------------------------


    //主播榜单查询
    public void getAuthorRank(RankingHostReceiveRank.Request request) {
        // A null rank response is dropped silently. An error produces no view message and is only
        // reported through logError.
        roomService.getHostReceiveRank(request, (ResponseCallbacks.SuccessListener<AuthorRank>) response -> {
            if (response != null) {
                context.sendMessage(context.obtainMessage(1061, response));
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                logError("baseLiveEngine getAuthorRank");
            }
        });
    }

    //发起连麦邀请
    public void inviteMicLink(boolean isNewLiveMulti , long rid, long roomId, long cid, int index, int liveType , boolean gameInvite,
                              List<MultiliveUserOuterClass.MultiliveUser> multiliveUsers) {
        RoomNormalMultiliveinvite.Request.Builder request = RoomNormalMultiliveinvite.Request.newBuilder()
                .setRid(rid)
                .setRoomId(roomId).setGameInvite(gameInvite)
                .setCid(cid)
                .setActionType( (cid > 0 && !isNewLiveMulti) ? 3 : 1)
                .setLiveType(liveType);
                request.setIndex(index);
                if(CommonUtils.isListNotEmpty(multiliveUsers)){
                    request.addAllMultiliveUsers(multiliveUsers);
                }
        Logger6.log("inviteMicLink build " + request);
        liveService.inviteMultilive(request.build(),
                (ResponseCallbacks.SuccessListener<LiveMultiInvitResponse>) response -> {
                    if (response != null) {
                        // The invited uid is stamped on the response here, because the receiver of
                        // 7000 needs to know who was invited. A null response instead sends 10000
                        // with no payload.
                        response.setInvitedUid(rid);
                        context.sendMessage(context.obtainMessage(7000, response));
                    } else {
                        context.sendEmptyMessage(10000);
                    }
                }, new ErrorResponseListener(context, "inviteMicLink"));
    }


    //获取房间信息
    public void getRoomInfo(RoomNormalInfoGet.Request request) {
        // The error listener is built with a false flag and its own tag. The response goes out as
        // 4102 through onRoomInfoResponse.
        activityService.getRoomInfo(request, response -> onRoomInfoResponse(response), new ErrorResponseListener(context, "getRoomInfo", false));
    }

    public void checkRoomDisabled(long roomId) {
        // Checks the room's disabled state. A failure is discarded, so the view hears about it
        // only when onRoomStatus finds a disabled status.
        roomService.getRoomDisabledReason(RoomAnchorDisabledGet.Request.newBuilder()
                .setRoomId(roomId)
                .build(), model -> onRoomStatus(roomId, model), error -> discardObject(error));
    }


    //拉取公屏欢迎语
    public void fetchRoomWelcome(long vuid) {
        // For the current user, the welcome word is seeded at once from the "live_welcom_word"
        // preference. This happens before any network call, so the caller's own room has a value
        // right away.
        if (vuid == LiveConfigs.getCurrentUid()) {
            welcomeWord = LiveConfigs.getStringPref("live_welcom_word");
        }
        // When skipSelfWelcomeRequest is set, the profile request is sent only for other users and
        // the preference value stands for the current user. When it is not set, the request is
        // sent for everyone, and its reply can overwrite the preference value.
        if (LiveRoomUtils.skipSelfWelcomeRequest) {
            if (vuid != LiveConfigs.getCurrentUid()) {
                if (profileDao != null) {
                    profileDao.getAddedProfile(AddedProfileGet.Request.newBuilder()
                            .setVuid(vuid)
                            .setGetRoomWelcomedWord(true)
                            .build(), new ResponseCallbacks.SuccessListener<AddedProfileGet.Response>() {
                        @Override
                        public void onResponse(AddedProfileGet.Response response) {
                            if (response != null) {
                                // Overwritten asynchronously whenever the reply arrives. A reply
                                // for an earlier vuid can therefore land after a newer call.
                                // Errors are ignored, so a failed fetch leaves the previous value
                                // in place.
                                welcomeWord = response.getRoomWelcomedWord();
                            }
                        }
                    }, new ResponseCallbacks.ErrorListener() {
                        @Override
                        public void onErrorResponse(Object error) {

                        }
                    });
                }
            }
        } else {
            if (profileDao != null) {
                profileDao.getAddedProfile(AddedProfileGet.Request.newBuilder()
                        .setVuid(vuid)
                        .setGetRoomWelcomedWord(true)
                        .build(), new ResponseCallbacks.SuccessListener<AddedProfileGet.Response>() {
                    @Override
                    public void onResponse(AddedProfileGet.Response response) {
                        if (response != null) {
                            welcomeWord = response.getRoomWelcomedWord();
                        }
                    }
                }, new ResponseCallbacks.ErrorListener() {
                    @Override
                    public void onErrorResponse(Object error) {

                    }
                });
            }
        }
    }

    public void stopPk() {
        // Forwards the stop result as 4044. Errors are handled by a listener tagged "pkStop".
        multiPkService.stopPk(new ResponseCallbacks.SuccessListener<ResponseBaseModel>() {
            @Override
            public void onResponse(ResponseBaseModel response) {
                sendMsgToManager(4044, response);
            }
        }, new ErrorResponseListener(context, "pkStop"));
    }

    //响应连麦状态
    public void respondMultiLiveStatus(RoomResponseMultiliveStatus.Request request) {
        // Responds to a co-host request. The result goes through onShareResult and becomes code
        // 2088.
        liveService.respondMultiliveStatus(request,
                response -> onShareResult(response),
                new ErrorResponseListener(context, "responseMultiLiveStatus"));
    }


    //----------------------------------------------------------------------------------

    //分离remoteApi接口----------------------------------------------------------------------------------
    //礼物请求
    public void requestGift(GiftHttpRequest request) {
        // Drops the call while a request is outstanding, or within 5000 ms of the last response.
        // Example: with the last response at 100,000 ms, a call at 104,000 gives 4,000, which is
        // not above 5,000, so it is dropped; a call at 105,001 is sent. No error callback is
        // passed, so only a response releases the flag.
        if (!giftRequesting && (System.currentTimeMillis() - lastGiftRequestTime > 5000)) {
            giftRequesting = true;
            roomService.sendGift(request, response -> onGiftResponse(response));
        }
    }


    //获取推流sdk变更信息
    public void fetchLiveInfo(long roomId) {
        // The result always goes out as 4547 through onSdkChangeInfo. No error callback is passed.
        roomService.getStreamSdkChangeInfo(roomId, response -> onSdkChangeInfo(response));
    }

    //发送连麦消息
    public void sendMultiliveMessage(long roomId, int messageType) {
        // Fire-and-forget: no callbacks are given, so the view never learns whether the message
        // was delivered.
        liveService.sendMultiliveMessage(RoomNormalMultiliveMessage.Request.newBuilder()
                .setMessageType(messageType).setRoomId(roomId).build());
    }

    //创建房间
    public void createRoomAnchor(RoomAnchorCreate.Request request) {
        roomService.createAnchorRoom(request, new ResponseCallbacks.SuccessListener<RoomInfoModel>() {
            @Override
            public void onResponse(RoomInfoModel response) {
                // Stamps the local receipt time on the room model before handing it to the view as
                // 101. Later logic can use it to judge how old the push URL is.
                response.setLastPushUrlRequestTime(System.currentTimeMillis());
                context.sendMessage(context.obtainMessage(101, response));
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                Logger6.d("chatroom", "roomAnchorCreate error " + error);
                logError("baseLiveEngine roomAnchorCreate");
            }
        });

    }

    //拉取房间M1信息
    public void fetchChatRoomM1(RoomNormalMGet.Request request) {
        // The M1 response is forwarded unchanged as 4073. Errors are logged and reported with the
        // tag "baseLiveEngine chatRoomM1Request".
        roomService.getRoomNormalM(request, new ResponseCallbacks.SuccessListener<RoomM1Response>() {
            @Override
            public void onResponse(RoomM1Response response) {
                sendMsgToManager(4073, response);
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                Logger6.d("chatroom", "chatRoomM1Request error = " + error);
                logError("baseLiveEngine chatRoomM1Request");
            }
        });
    }


    //获取星光挑战配置
    public void fetchStarlightConfig(StarlightChallengeConf.Request request) {
        // Errors are discarded. Only non-null configs reach the view, through onStarlightConfig.
        activityService.getStarlightChallengeConf(request, response -> onStarlightConfig(response), error -> discardError(error));
    }

    //分享回调信息
    public void shareLive(LiveShare.Request request) {
        // Success and failure both use 1023, and a null payload means the share call failed.
        activityService.getLiveShare(request, new ResponseCallbacks.SuccessListener<LiveShareResponse>() {
            @Override
            public void onResponse(LiveShareResponse response) {
                context.sendMessage(context.obtainMessage(1023, response));
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                context.sendMessage(context.obtainMessage(1023, null));
            }
        });
    }

    //表情列表
    public void getEmojiList() {
        mallService.getEmojiList(MallEmojiList.Request.newBuilder().build(), new ResponseCallbacks.SuccessListener<MallEmojiList.Response>() {
            @Override
            public void onResponse(MallEmojiList.Response response) {
                // A null response becomes a null list under 2084. Errors are only logged, so the
                // view gets no message on failure.
                sendMsgToManager(2084, response != null ? response.getEmojisList() : null);
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                Logger6.log("getEmojiList error " + error);
            }
        });
    }

    //发送表情
    public void sendEmoji(long vuid, long emojiId, long fid) {
        // The transaction id joins current uid, fid, emoji id and the current millisecond with
        // hyphens, for example "7-3-12-1700000000000", so repeat sends get distinct ids. Success
        // is ignored and only failure notifies, with 10000.
        mallService.sendEmoji(MallEmojiSend.Request.newBuilder()
                .setRoomId((int) vuid)
                .setEmojiId(emojiId)
                .setTransactionId(LiveConfigs.getCurrentUid() + "-" + fid + "-" + emojiId + "-" + System.currentTimeMillis())
                .build(), new ResponseCallbacks.SuccessListener<MallEmojiSend.Response>() {
            @Override
            public void onResponse(MallEmojiSend.Response response) {

            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                sendMsgToManager(10000);
            }
        });
    }


    //敏感词拉取
    public void loadSensitiveWords() {
        // Runs on a background thread in two stages. First it copies the bundled "preload.db"
        // asset over the external copy. Then it asks the server for the full word list and
        // rewrites the copy's word table and base timestamp from the reply. The copy runs on every
        // call, so earlier stored words are replaced by the asset before the server reply arrives.
        TaskExecutor.getInstance()
                .executeOnBackgroundThread(new Runnable() {
                    @Override
                    public void run() {
                        Logger6.d(sensitiveWordTag, "敏感词初始化开始");
                        InputStream is = null;
                        FileOutputStream fos = null;
                        // The path is built from getExternalFilesDir(null), the same expression
                        // the DevOpenHelper below uses. The copy and the database therefore stay
                        // at the same file.
                        File file = new File(context.getContext().getExternalFilesDir(null).getPath() + "/" + sensitiveDbName);
                        file.deleteOnExit();
                        try {
                            is = context.getContext().getAssets().open("preload.db");
                            // Creates the external files directory if it is missing, so the
                            // FileOutputStream can open the target file.
                            if (!file.getParentFile().exists()) {
                                file.getParentFile().mkdirs();
                            }
                            fos = new FileOutputStream(file);
                            // Transfer bytes from in to out
                            byte[] buf = new byte[8192];
                            int len;
                            // Copies in 8 KB chunks until read returns a count of 0 or less, which
                            // marks the end of the asset stream.
                            while ((len = is.read(buf)) > 0) {
                                fos.write(buf, 0, len);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // Closes both streams independently in finally, so a failure closing
                            // one still lets the other close.
                            if (fos != null) {
                                try {
                                    fos.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (is != null) {
                                try {
                                    is.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        Logger6.d(sensitiveWordTag, "预加载库拷贝完成");
                        // Sends 0 as the base time and the current time as the ext time. The reply
                        // then carries the word list that is stored below, and its base time is
                        // saved as the starting point for updateSensitiveWords.
                        activityService.getSensitiveWords(SensitiveWordsList.Request.newBuilder()
                                .setExtLastTime(System.currentTimeMillis())
                                .setLastTime(0)
                                .build(), new ResponseCallbacks.SuccessListener<SendstiveResponse>() {
                            @Override
                            public void onResponse(SendstiveResponse response) {
                                if (response != null) {
                                    if (ResultResponse.Code.SC_SUCCESS == response.getCode()) {
                                        Logger6.d(sensitiveWordTag, "敏感词接口调用成功 基础库数量 " + response.getWordList().size());
                                        //移除 status 为 0 的词，不做存储
                                        if (CommonUtils.isListNotEmpty(response.getWordList())) {
                                            Iterator<LiveSensitiveWord> it = response.getWordList().iterator();
                                            while (it.hasNext()) {
                                                LiveSensitiveWord iter = it.next();
                                                if (iter.status == 0) {
                                                    it.remove();
                                                }
                                            }
                                        }
                                        // Opens the same external file that was just copied, not
                                        // the app's default database location.
                                        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getContext(),
                                                context.getContext().getExternalFilesDir(null).getPath() + "/" + sensitiveDbName);
                                        try {
                                            if (helper.getWritableDatabase() != null) {
                                                DaoMaster daoMaster = new DaoMaster(helper.getWritableDb());
                                                DaoSession daoSession = daoMaster.newSession();
                                                AbstractDao sensitiveWordDao = daoSession.getLiveSensitiveWordDao();
                                                // Both tables are created with ifNotExists set to
                                                // true. The copied file may or may not already have
                                                // them, and creating them here lets the delete and
                                                // insert below run either way.
                                                SendsiveUpdateTimeDao.createTable(daoMaster.getDatabase(), true);
                                                LiveSensitiveWordDao.createTable(daoMaster.getDatabase(), true);
                                                // Deletes every row and then inserts the filtered
                                                // list in one transaction. The stored set ends up
                                                // equal to this response, not merged with older
                                                // rows.
                                                sensitiveWordDao.deleteAll();
                                                Logger6.d(sensitiveWordTag, "敏感词数据存储,实际需要存储的数量 " + response.getWordList().size());
                                                sensitiveWordDao.insertOrReplaceInTx(response.getWordList());
                                                long queryRes = sensitiveWordDao.loadAll().size();
                                                Logger6.d(sensitiveWordTag, "敏感词存储完成 目前库里的数量为 " + queryRes + "条");
                                                //时间戳的更新
                                                SendsiveUpdateTime sendsiveUpdateTime = new SendsiveUpdateTime();
                                                sendsiveUpdateTime.setRegion("base");
                                                sendsiveUpdateTime.setLast_time(response.getBaseTime());
                                                daoSession.getSendsiveUpdateTimeDao().insertOrReplaceInTx(sendsiveUpdateTime);
                                                Logger6.d(sensitiveWordTag, "时间戳更新完成,最新时间戳  " + response.getBaseTime());
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        } finally {
                                            // The helper is closed in finally, so the database is
                                            // released even when a DAO step throws.
                                            helper.close();
                                        }
                                    } else {
                                        //服务器数据异常
                                        Logger6.d(sensitiveWordTag, "");
                                    }
                                }
                            }
                        }, new ResponseCallbacks.ErrorListener() {
                            @Override
                            public void onErrorResponse(Object error) {
                                Logger6.d("error", "getSenstiveWords onErrorResponse");
                            }
                        });
                    }
                });
    }

    //按本地时间戳增量拉取敏感词，resetBase 为 true 时基础库从头拉取
    public void updateSensitiveWords(boolean resetBase) {
        // Builds the next sensitive-word request from stored timestamps, on a background thread.
        // Example: with a base row of 500 and a region row of 800, resetBase false sends ext 800
        // and base 500, while resetBase true sends 0 and 0. A successful reply only sends 1041 to
        // the view, and nothing is written here.
        TaskExecutor.getInstance()
                .executeOnBackgroundThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Returns early without a request when no session can be opened.
                            // Everything in this block sits inside the try, so any DAO or query
                            // exception is logged, not thrown.
                            if (DaoSessionProvider.getUpDaoSession(AppContextHolder.get()) == null) {
                                return;
                            }
                            AbstractDao updateTimeDao = DaoSessionProvider.getUpDaoSession(AppContextHolder.get()).getSendsiveUpdateTimeDao();
                            // Each lookup is limited to one row and read with unique(), so it
                            // yields one row or null per region. The second lookup uses the app's
                            // default language as its region key.
                            QueryBuilder baseQuery = updateTimeDao.queryBuilder().limit(1);
                            Property region = SendsiveUpdateTimeDao.Properties.Region;
                            SendsiveUpdateTime baseUpdateTime = (SendsiveUpdateTime) baseQuery.where(region.eq("base")).unique();
                            SendsiveUpdateTime regionUpdateTime = (SendsiveUpdateTime) updateTimeDao.queryBuilder().limit(1)
                                    .where(region.eq(AppConfig.defaultLanguage)).unique();
                            long extLastTime = 0L;
                            long lastTime;
                            if (baseUpdateTime != null) {
                                lastTime = baseUpdateTime.getLast_time();
                            } else {
                                lastTime = 0L;
                            }
                            long regionLastTime = regionUpdateTime != null ? regionUpdateTime.getLast_time() : 0L;
                            // resetBase zeroes the base time and leaves extLastTime at 0.
                            // Otherwise extLastTime takes the stored region time and the base time
                            // keeps the stored base value.
                            if (resetBase) {
                                lastTime = 0L;
                            } else {
                                extLastTime = regionLastTime;
                            }
                            Logger6.log("getSenstiveWords request extTime = " + extLastTime + " baseTime =  " + lastTime);
                            activityService.getSensitiveWords(SensitiveWordsList.Request.newBuilder()
                                    .setExtLastTime(extLastTime)
                                    .setLastTime(lastTime)
                                    .build(), new ResponseCallbacks.SuccessListener<SendstiveResponse>() {
                                @Override
                                public void onResponse(SendstiveResponse response) {
                                    if (response != null && ResultResponse.Code.SC_SUCCESS == response.getCode()) {
                                        context.sendEmptyMessage(1041);
                                    }
                                }
                            }, new ResponseCallbacks.ErrorListener() {
                                @Override
                                public void onErrorResponse(Object error) {
                                    Logger6.d("error", "getSenstiveWords onErrorResponse");
                                }
                            });
                        } catch (Exception e) {
                            Logger6.printError(e);
                        }
                    }
                });
    }


    //----------------------------------------------------------------------------------

    public void fetchGameBanner() {
        // Returns without any message unless the profile flag is set. A disabled feature therefore
        // never sends 4127.
        if (!LiveConfigs.isProfileFlagF()) {
            return;
        }

        // A cached banner is sent again as 4127 without a request. There is no expiry, so the
        // first response is reused for the life of this engine.
        if (gameBanner != null) {
            sendMsgToManager(4127, gameBanner);
            return;
        }

        roomService.getGameBanners(new ResponseCallbacks.SuccessListener<GameBannerResponse>() {
            @Override
            public void onResponse(GameBannerResponse response) {
                // Cached before forwarding, even when the response is null. A null response keeps
                // the cache empty, so the next call fetches again.
                gameBanner = response;
                sendMsgToManager(4127, response);
            }
        }, new ErrorResponseListener(context, "getGameBannerList"));
    }

    /**
     * Skips ids below 1. It also skips a repeat for the same room and user while a request is
     * pending, and a room whose last success is under 1000 ms old. An exception thrown by these
     * checks is reported but does not stop the request from being sent.
     */
    public void getMultiPkInfo(long vuid, long roomId, ResponseCallbacks.SuccessListener<MultiPkResponse> successListener) {
        if (vuid < 1 || roomId < 1) {
            return;
        }
        try {
            if (multiPkInfoRequest != null
                    && multiPkInfoRequest.getZroomId() == roomId
                    && multiPkInfoRequest.getZuid() == vuid) {
                if (DebugConfig.isDebug()) {
                    Logger6.log("getMultiPkInfoGet request repeat request uid=" + vuid + " roomId=" + roomId);
                }
                return;
            }

            if (isPkRequestRecent(roomId)) {
                if (DebugConfig.isDebug()) {
                    Logger6.log("getMultiPkInfoGet request has request recently");
                }
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.log("getMultiPkInfoGet error " + e.getMessage());
            CrashReport.INSTANCE.report(e);
        }
        // The in-flight marker is stored before the call, so a second call made before any reply
        // is filtered by the check above.
        this.multiPkInfoRequest = MultiPkInfoGet.Request.newBuilder().setZuid(vuid).setZroomId(roomId).build();
        multiPkService.getMultiPkInfo(this.multiPkInfoRequest, response -> onMultiPkResponse(roomId, successListener, response), error -> onMultiPkInfoError(error));
    }


    public void quitRoom(long roomId) {
        // The view always gets 3001, with the response even when it is null. The statistic records
        // success only when the code is SC_SUCCESS and getLiveTimes() is positive. A null
        // response, another code, or zero live times all record fail. A network error records
        // error and sends 3003 instead.
        roomService.quitAnchorRoom(RoomAnchorQuit.Request.newBuilder().setRoomId(roomId).build(), new ResponseCallbacks.SuccessListener<RoomFinishModel>() {
            @Override
            public void onResponse(RoomFinishModel response) {
                if (null == response) {
                    StatisticsManager.recordEventWithParam("chatroom_closed_host", statusFail);
                } else if (ResultResponse.Code.SC_SUCCESS == response.getCode()) {
                    if (response.getLiveTimes() > 0) {
                        StatisticsManager.recordEventWithParam("chatroom_closed_host", statusSuccess);
                    } else {
                        StatisticsManager.recordEventWithParam("chatroom_closed_host", statusFail);
                    }
                } else {
                    StatisticsManager.recordEventWithParam("chatroom_closed_host", statusFail);
                }
                context.sendMessage(context.obtainMessage(3001, response));
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                StatisticsManager.recordEventWithParam("chatroom_closed_host", statusError);
                context.sendMessage(context.obtainMessage(3003));
            }
        });
    }

    /**
     * Does nothing when profileDao is null. The reason sent is the localized report label, then "
     * : ", then the caller's text.
     */
    public void reportRoom(long accusedId, String reason) {
        if (profileDao != null) {
            profileDao.reportUser(ReportAdd.Request.newBuilder()
                    .setAccusedId(accusedId)
                    .setReason(context.getString(R.string.live_report) + " : " + reason)
                    .build(), new ResponseCallbacks.SuccessListener<ResultResponse.Code>() {
                @Override
                public void onResponse(ResultResponse.Code response) {
                    context.sendMessage(context.obtainMessage(1029, response));
                }
            }, new ResponseCallbacks.ErrorListener() {
                @Override
                public void onErrorResponse(Object error) {
                    logError("baseLiveEngine report");
                }
            });
        }
    }

    public void getGameInfo(RoomGameGet.Request request) {
        // Only a non-null game response reaches the view, as 2039. Null replies and errors are
        // only logged.
        roomService.getRoomGame(request, new ResponseCallbacks.SuccessListener<RoomGameGet.Response>() {
            @Override
            public void onResponse(RoomGameGet.Response response) {
                if (response != null) {
                    context.sendMessage(context.obtainMessage(2039, response));
                } else {
                    Logger6.log("游戏信息拉取为空");
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                Logger6.log("游戏信息拉取出错");
            }
        });
    }


    /**
     * Falls back in order: the fetched welcome word, then the shared default in LiveRoomUtils,
     * then a string resource. An empty string at any step counts as missing.
     */
    public String getWelcomeWord() {
        if (!TextUtils.isEmpty(welcomeWord)) {
            return welcomeWord;
        } else {
            if (!TextUtils.isEmpty(LiveRoomUtils.defaultWelcomeWord)) {
                return LiveRoomUtils.defaultWelcomeWord;
            }
            return context.getString(R.string.uplive_enterroom_messages_setting_5_820);
        }
    }




    /**
     * Pays for co-host time and routes on the result code. FINISH sends 7046. FREEJOINTIME_EMPTY
     * also schedules 7023 and then reads the payment like a success. SC_SUCCESS unpacks the
     * diamond balance and cost. Any other code sends 7041 with that code. A network error sends
     * 7044, and a null response sends nothing.
     */
    public void callConferencePay(long roomId, int liveType) {
        liveService.payMultilive(
                RoomNormalMultilivepay.Request.newBuilder()
                        .setRoomId(roomId)
                        .setLiveType(liveType)
                        .build(),
                (ResponseCallbacks.SuccessListener<ResultResponse.Result>) response -> {
                    if (response != null) {
                        Logger6.log("callConferencePay response " + response.getCode());
                        switch (response.getCode()) {
                            case SC_LIVE_ROOM_MULTILIVE_FINISH:
                                context.sendEmptyMessage(7046);
                                break;
                            case SC_LIVE_ROOM_MULTILIVE_FREEJOINTIME_EMPTY:
                                // 30 * 1000 ms, so the delayed message fires 30 seconds later.
                                // Because there is no break, this case also runs the balance read
                                // below.
                                context.sendEmptyMessageDelayed(7023, 30 * 1000);
                                // fall through to read the payment result
                            case SC_SUCCESS:
                                // callback to get diamond balance
                                Any data = response.getData();
                                // Any.is compares the packed type, so a payload of another type
                                // sends no balance message and the case just breaks. An unpack
                                // that fails to parse sends 7041 with no payload.
                                if (data.is(RoomNormalMultilivepay.Response.class)) {
                                    try {
                                        RoomNormalMultilivepay.Response realResponse = data.unpack(RoomNormalMultilivepay.Response.class);
                                        Logger6.d("RoomNormalMultilivepay", "callConferencePay onResponse roomId = " + roomId + " ,liveType = " + liveType + " ,response = " + realResponse.toString());
                                        // Sends two messages: 1065 carries the remaining diamond
                                        // balance and 7042 carries what this payment cost.
                                        context.sendMessage(context.obtainMessage(1065, realResponse.getDiamond()));
                                        context.sendMessage(context.obtainMessage(7042, realResponse.getCostDiamond()));
                                    } catch (InvalidProtocolBufferException e) {
                                        context.sendEmptyMessage(7041);
                                        e.printStackTrace();
                                    }
                                }
                                break;
                            default:
                                context.sendMessage(context.obtainMessage(7041, response.getCode()));
                                break;
                        }
                    }
                }, new ResponseCallbacks.ErrorListener() {
                    @Override
                    public void onErrorResponse(Object error) {
                        context.sendEmptyMessage(7044);
                    }
                }
        );
    }

    //----------------------------------------------------------------------------------

    public void setTargetLanguage(String targetLan) {
        this.targetLanguage = targetLan;
    }

    //取目标语言的主语言部分，如 zh-CN 取 zh
    public String getAuthorLanguage() {
        // Example: "pt-BR" gives "pt", and "en" with no hyphen gives "en". A value made only of
        // hyphens, such as "-", splits into an empty array, which the length check turns into
        // null. An empty or null target returns null before splitting.
        String targetLan = targetLanguage;
        Logger6.log("base live engine getAuthorLanguage targetLan = " + targetLan);
        if (TextUtils.isEmpty(targetLan)) {
            return null;
        }
        String[] parts = targetLan.split("-");
        if (parts != null && parts.length > 0) {
            return parts[0];
        }
        return null;
    }

    /**
     * Sends 2008 with the request carrying its response, whether the response was built locally or
     * came from the server. A null request, a null server reply or an error produces no message.
     */
    public void translateText(TranslateRequest request) {
        if (request == null) {
            return;
        }
        // Text that TranslateTextUtils says to skip never reaches the server. Its converted form
        // is written back into the request with a locally built success response, so the receiver
        // of 2008 handles it like a server reply.
        if (TranslateTextUtils.skipTranslate(request.getText())) {
            request.setText(TranslateTextUtils.convert(request.getText()));
            TranslateResponse localResponse = new TranslateResponse();
            localResponse.setCode(ResultResponse.Code.SC_SUCCESS);
            request.setResponse(localResponse);
            context.sendMessage(context.obtainMessage(2008, request));
            return;
        }
        String authorLanguage = getAuthorLanguage();
        // When getAuthorLanguage returns null or empty, "zh-CN" is used. For example, a target of
        // "" sends "zh-CN", and "fr-CA" sends "fr".
        String language = TextUtils.isEmpty(authorLanguage) ? "zh-CN" : authorLanguage;
        roomService.translateMessage(MessageTranslate.Request.newBuilder()
                .setRoomId((int) request.getRoomId())
                .setMessage(request.getText())
                .setRid(request.getSingleTouid())
                .setLanguage(language)
                .setGiftId((int) request.getGiftId())
                .build(), new ResponseCallbacks.SuccessListener<TranslateResponse>() {
            @Override
            public void onResponse(TranslateResponse response) {
                if (response != null) {
                    if (ResultResponse.Code.SC_SUCCESS == response.getCode()) {
                        // The diamond balance is updated only on SC_SUCCESS. Other codes still
                        // attach the response and notify the view, so the view sees the failure
                        // code.
                        LiveConfigs.updateDiamond(response.getDiamond(), "BaseLiveEngine_Translate_text");
                    }
                    request.setResponse(response);
                    context.sendMessage(context.obtainMessage(2008, request));
                }
                Logger6.log("Diamond be bound up with\uff1atranslateText translateResponse= " + response);
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {

            }
        });
    }

    //定时器事件----------------------------------------------------------------------------------
    private void scheduleRetry(Object error) {
        // Keeps at most one pending 3013. Repeated errors within the 5000 ms delay do not stack
        // extra retries.
        if (!context.hasMessages(3013)) {
            context.sendEmptyMessageDelayed(3013, 5000);
        }
    }

    //----------------------------------------------------------------------------------

    public void changeRoomTitle(long roomId, String title) {
        // On success the message carries the result code number in arg1 and the requested title in
        // obj, so the view can show the title it asked for. Failure sends 4090.
        roomService.changeAnchorTitle(RoomAnchorChangeTitle.Request.newBuilder().setRoomId(roomId).setTitle(title).build(),
                new ResponseCallbacks.SuccessListener<ResultResponse.Code>() {
                    @Override
                    public void onResponse(ResultResponse.Code response) {
                        context.sendMessage(context.obtainMessage(4097, response.getNumber(), 0, title));
                    }
                }, new ResponseCallbacks.ErrorListener() {
                    @Override
                    public void onErrorResponse(Object error) {
                        sendMsgToManager(4090);
                    }
                });
    }


    public void getRoomStatusList(long roomId) {
        // Has no error path. The switch model is forwarded as 4506 through onRoomSwitchSent.
        roomService.getRoomSwitch(roomId, model -> onRoomSwitchSent(model));
    }

    public void getPkMatch() {
        // The error listener runs the tagged base handling first and then sends 4005 with null.
        // The match screen therefore gets a reply on both paths.
        multiPkService.matchPk(new ResponseCallbacks.SuccessListener<PkMatchResponse>() {
            @Override
            public void onResponse(PkMatchResponse response) {
                sendMsgToManager(4005, response);
            }
        }, new ErrorResponseListener(context, "getPkMatch") {
            @Override
            public void onErrorResponse(Object error) {
                super.onErrorResponse(error);
                sendMsgToManager(4005, null);
            }
        });
    }

    public void getPopupList(long lastPopId) {
        // A new PopupServiceImpl is built on every call. lastPopId is sent as the host uid
        // together with the region code. Only a successful, non-empty popup list reaches the view,
        // as 2047.
        new PopupServiceImpl(context.getContext()).requestPopupList(PopUpGet.Request.newBuilder()
                        .setCountry(LiveConfigs.getRegionCode())
                        .setHostUid(lastPopId)
                        .build(),
                false,
                new ResponseCallbacks.SuccessListener<PopupModelResponse>() {
                    @Override
                    public void onResponse(PopupModelResponse response) {
                        if (response != null
                                && response.getCode() == ResultResponse.Code.SC_SUCCESS
                                && CommonUtils.isListNotEmpty(response.getPopupModel())) {
                            context.sendMessage(context.obtainMessage(2047, response.getPopupModel()));
                        } else {
                            Logger6.log("活动信息拉取为空");
                        }
                    }
                }, new ResponseCallbacks.ErrorListener() {
                    @Override
                    public void onErrorResponse(Object error) {
                        Logger6.log("活动信息拉取出错");
                        logError("baseLiveEngine getPopupList");
                    }
                });

    }

    public void cancelPkMatch() {
        // Mirrors getPkMatch: an error runs the base listener and then sends 4015 with null.
        multiPkService.cancelPkMatch(new ResponseCallbacks.SuccessListener<ResponseBaseModel>() {
            @Override
            public void onResponse(ResponseBaseModel response) {
                sendMsgToManager(4015, response);
            }
        }, new ErrorResponseListener(context, "getMatchCancel") {
            @Override
            public void onErrorResponse(Object error) {
                super.onErrorResponse(error);
                sendMsgToManager(4015, null);
            }
        });
    }

    /**
     * Uses the same guard pattern as getMultiPkInfo, but against the caller's request and
     * pkInfoTimes. A pending request for the same room and user, or a success on that room under
     * 1000 ms ago, makes the call return early. A null request returns at once.
     */
    public void getPkInfo(PkInfoGet.Request request) {
        if (request == null) {
            return;
        }
        try {
            if (pkInfoRequest != null
                    && pkInfoRequest.getZroomId() == request.getZroomId()
                    && pkInfoRequest.getZuid() == request.getZuid()) {
                if (DebugConfig.isDebug()) {
                    Logger6.log("getPkInfo request repeat request = " + request);
                }
                return;
            }
            if (isMultiPkRequestRecent(request.getZroomId())) {
                if (DebugConfig.isDebug()) {
                    Logger6.log("getPkInfo request has request recently");
                }
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.log("getPkInfo error " + e.getMessage());
            CrashReport.INSTANCE.report(e);
        }
        this.pkInfoRequest = request;
        multiPkService.getPkInfo(request, new ResponseCallbacks.SuccessListener<PkInfoResponse>() {
            @Override
            public void onResponse(PkInfoResponse response) {
                // The marker is cleared before forwarding, so a handler of 4022 that calls
                // getPkInfo again is not blocked as a duplicate. Only SC_SUCCESS records the
                // room's time.
                pkInfoRequest = null;
                if ((response != null)
                        && (response.getCode() == ResultResponse.Code.SC_SUCCESS)) {
                    recordMultiPkTime(request.getZroomId());
                }
                sendMsgToManager(4022, response);
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                pkInfoRequest = null;
                logError("baseLiveEngine getPkInfo");
            }
        });
    }


    public void getPkFriends(PkFriendsList.Request request) {
        multiPkService.getPkFriends(request, new ResponseCallbacks.SuccessListener<PkFriendsResponse>() {
            @Override
            public void onResponse(PkFriendsResponse response) {
                if (response != null) {
                    // Attaches the original request to a non-null response. The receiver of 4003
                    // can then tell which page or filter the list answers.
                    response.setRequest(request);
                }
                context.sendMessage(context.obtainMessage(4003, response));
            }
        }, new ErrorResponseListener(context, "getPkFriendsList"));
    }

    public void invitePkFriend(PkFriendsInvite.Request request) {
        multiPkService.invitePkFriend(request, new ResponseCallbacks.SuccessListener<ResponseBaseModel>() {
            @Override
            public void onResponse(ResponseBaseModel response) {
                sendMsgToManager(4013, response);
            }
        }, new ErrorResponseListener(context, "getPkInviteFriend"));
    }

    public void disconnectMultiPk(String multiKPId, ResponseCallbacks.SuccessListener<ResponseBaseModel> responseCallback) {
        // The caller's listener receives the result directly. Errors use a listener built with the
        // extra value 4090, which the other PK calls below share.
        multiPkService.disconnectMultiPk(MultiPkDisconnect.Request.newBuilder().setMultiId(multiKPId).build(),
                responseCallback,
                new ErrorResponseListener(context, "multiPkDisconnect", 4090));
    }

    public void agreePkInvite(PkFriendsAgree.Request request) {
        // Forwards agreement as 4017. Errors use a listener tagged "getPkInviteArgee" and built
        // with 4090.
        multiPkService.agreePkInvite(request, new ResponseCallbacks.SuccessListener<ResponseBaseModel>() {
            @Override
            public void onResponse(ResponseBaseModel response) {
                sendMsgToManager(4017, response);
            }
        }, new ErrorResponseListener(context, "getPkInviteArgee", 4090));
    }

    public void disagreePkInvite(PkFriendsDisagree.Request request) {
        // Same shape as agreePkInvite, but the result goes out as 4019.
        multiPkService.disagreePkInvite(request, new ResponseCallbacks.SuccessListener<ResponseBaseModel>() {
            @Override
            public void onResponse(ResponseBaseModel response) {
                sendMsgToManager(4019, response);
            }
        }, new ErrorResponseListener(context, "getPkInviteDisArgee", 4090));
    }

    public void startMultiPk(ResponseCallbacks.SuccessListener<MultiPkResponse> listener) {
        // The start result goes straight to the caller's listener, not through a view message
        // code.
        multiPkService.startMultiPk(listener,
                new ErrorResponseListener(context, "multiPkStart", 4090));
    }

    public void restartMultiPk(int action, String multiKPId,
                               ResponseCallbacks.SuccessListener<MultiPkResponse> responseCallback) {
        // Builder or dispatch exceptions are caught and printed, so the caller's listener is never
        // called in that case.
        try {
            MultiPkRestart.Request.Builder builder = MultiPkRestart.Request.newBuilder().setType(action).setMultiPkUuid(multiKPId);
            multiPkService.restartMultiPk(builder.build(), responseCallback,
                    new ErrorResponseListener(context, "multiPkRestart", 4090));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void multiPkInvitation(int action, long uid, String multiKPId,
                                  ResponseCallbacks.SuccessListener<MultiPkResponse> responseCallback) {
        MultiPkInvitation.Request.Builder builder = MultiPkInvitation.Request.newBuilder().setType(action).setUid(uid);
        // The multi id is set only when it is non-null. Protobuf builder setters throw on null, so
        // a first invitation without an id would otherwise fail here.
        if (multiKPId != null) {
            builder.setMultiId(multiKPId);
        }
        multiPkService.inviteMultiPk(builder.build(), responseCallback,
                new ErrorResponseListener(context, "multiPkInvitation", 4090));
    }

    public void multiPkApply(int type, long uid, String uuid, ResponseCallbacks.SuccessListener<MultiPkResponse> responseCallback) {
        MultiPkJoin.Request.Builder builder = MultiPkJoin.Request.newBuilder().setType(type).setUid(uid);
        // Same null guard as multiPkInvitation. The join can be sent without a target id.
        if (uuid != null) {
            builder.setMultiId(uuid);
        }
        multiPkService.joinMultiPk(builder.build(), responseCallback,
                new ErrorResponseListener(context, "multiPkApply", 4090));
    }

    public void searchUserPk(String key, ResponseCallbacks.SuccessListener<MultiPkResponse> responseCallback) {
        // Passes null as the error listener, so a failed search gives the caller no callback.
        multiPkService.searchMultiPkUser(SearchUserPk.Request.newBuilder().setContent(key).build(),
                responseCallback, null);
    }

    /**
     * Like searchUserPk, no error listener is given. Only successful pages reach the callback.
     */
    public void getMultiPkFriends(long uid, int page, int pageSize,
                                  ResponseCallbacks.SuccessListener<MultiPkResponse> responseCallback) {
        multiPkService.getMultiPkFriends(MultiPkFriendsList.Request.newBuilder()
                .setUid(uid).setPage(page).setPageSize(pageSize).build(), responseCallback, null);
    }

    public void getPkHistory(boolean more) {
        // The page is 1 when more is true and 0 otherwise, so this can only ask for the first two
        // pages of 20 entries. Failure sends 4058 with no payload.
        multiPkService.getPkHistory(true, PkHistoryList.Request.newBuilder()
                .setPage(more ? 1 : 0)
                .setPageSize(20)
                .build(), new ResponseCallbacks.SuccessListener<PKHistoryResponse>() {
            @Override
            public void onResponse(PKHistoryResponse response) {
                sendMsgToManager(4058, response);
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                sendMsgToManager(4058);
            }
        });
    }

    public void getMultiPkHistoryList(int page, int pageSize,
                                      ResponseCallbacks.SuccessListener<MultiPkHistoryList.Response> responseCallback,
                                      ResponseCallbacks.ErrorListener errorCallback) {
        // Falls back to a tagged listener built with 4090 when the caller gives no error listener.
        multiPkService.getMultiPkHistory(MultiPkHistoryList.Request.newBuilder()
                .setPage(page).setPageSize(pageSize).build(), responseCallback,
                errorCallback != null ? errorCallback : new ErrorResponseListener(context, "getMultiPkHistoryList", 4090));
    }

    public void getMultiPkLastResult(long uid,
                                     ResponseCallbacks.SuccessListener<MultiPkLastResult.Response> responseCallback) {
        multiPkService.getMultiPkLastResult(MultiPkLastResult.Request.newBuilder()
                        .setUid(uid).build(), responseCallback,
                new ErrorResponseListener(context, "getMultiPkLastResult", 4090));
    }

    public void getMultiPkContribution(long uid, int type,
                                       ResponseCallbacks.SuccessListener<MultiPkContribution.Response> successListener,
                                       ResponseCallbacks.ErrorListener errorListener) {
        // Both listeners come from the caller unchanged. Unlike most PK calls, there is no tagged
        // fallback.
        multiPkService.getMultiPkContribution(MultiPkContribution.Request.newBuilder()
                .setUid(uid).setType(type).build(), successListener, errorListener);
    }


    public void getPkPunishThemes() {
        // The error listener is built with a false flag. The options are forwarded as 4085.
        multiPkService.getPkOptions(new ResponseCallbacks.SuccessListener<ResponseBaseModel>() {
            @Override
            public void onResponse(ResponseBaseModel response) {
                sendMsgToManager(4085, response);
            }
        }, new ErrorResponseListener(context, "getPkPunishThemeOptions", false));
    }

    public void punishPk(PkPunish.Request request) {
        // The punish result goes out as 4089. Errors use the shared 4090 listener form.
        multiPkService.operatePkPunish(request, new ResponseCallbacks.SuccessListener<PkPunishOperateResponse>() {
            @Override
            public void onResponse(PkPunishOperateResponse response) {
                sendMsgToManager(4089, response);
            }
        }, new ErrorResponseListener(context, "getPkPunishOperate", 4090));
    }

    public void revengePk(PkRevenge.Request request) {
        // A failure sends plain 4090 directly instead of using a tagged listener.
        multiPkService.operatePkRevenge(request, new ResponseCallbacks.SuccessListener<PkRevengeOperateResponse>() {
            @Override
            public void onResponse(PkRevengeOperateResponse response) {
                sendMsgToManager(4118, response);
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                sendMsgToManager(4090);
            }
        });
    }

    public void operatePkTheme(PkTheme.Request request) {
        // The theme result goes out as 4087. Errors use a tagged listener built with 4090.
        multiPkService.operatePkTheme(request, new ResponseCallbacks.SuccessListener<PkThemeOperateResponse>() {
            @Override
            public void onResponse(PkThemeOperateResponse response) {
                sendMsgToManager(4087, response);
            }
        }, new ErrorResponseListener(context, "getPkThemeOperate", 4090));
    }

    public void getPkRankList(PKRankRequest request) {
        multiPkService.getPkRank(request, new ResponseCallbacks.SuccessListener<PKRankResponse>() {
            @Override
            public void onResponse(PKRankResponse response) {
                context.sendMessage(context.obtainMessage(4079, response));
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                // On error, an empty response carrying the original request is still sent as 4079.
                // The rank view can then clear its loading state for the right request.
                PKRankResponse emptyResponse = new PKRankResponse();
                emptyResponse.setRequest(request);
                context.sendMessage(context.obtainMessage(4079, emptyResponse));
                Logger6.log("getPkRankList onErrorResponse " + error);
            }
        });
    }

    public void changeMultiPkTeam(ResponseCallbacks.SuccessListener<MultiPkResponse> responseCallback) {
        // The result goes straight to the caller. Errors use a listener tagged
        // "multiPkChangeTeam".
        multiPkService.changeMultiPkTeam(responseCallback,
                new ErrorResponseListener(context, "multiPkChangeTeam", 4090));
    }

    public void changeMultiPkVoice(long roomId, boolean voiceFlag,
                                   ResponseCallbacks.SuccessListener<ResponseBaseModel> responseCallback,
                                   ResponseCallbacks.ErrorListener errorListener) {
        // The room id is sent in the rid field. Both callbacks come from the caller.
        multiPkService.changeMultiPkVoice(MultiPkChangeVoice.Request.newBuilder()
                .setRid(roomId)
                .setVoiceFlag(voiceFlag).build(), responseCallback, errorListener);
    }


    public void getMultiPkSetting(int action, ResponseCallbacks.SuccessListener<MultiPkSetting.Response> responseCallback) {
        // Sends only the type, with no Setting block. multiPkSetting below uses the same service
        // method with a Setting attached.
        multiPkService.getMultiPkSetting(MultiPkSetting.Request.newBuilder().setType(action).build(),
                responseCallback, new ErrorResponseListener(context, "multiPkSetting", 4090));
    }

    public void multiPkSetting(int setType, int duration, int autoInviteStatus,
                               int allowAllInvite, int allowFollowInvite,
                               int allowNoFollowInvite,
                               ResponseCallbacks.SuccessListener<MultiPkSetting.Response> responseCallback) {
        // Writes settings through the same endpoint as getMultiPkSetting, adding a Setting
        // message. The parameter names map onto proto fields as follows: duration to
        // durationIndex, autoInviteStatus to allowOtherStartPk, allowAllInvite to acceptPk,
        // allowFollowInvite to acceptFriendPk, and allowNoFollowInvite to acceptNotFriendPk.
        multiPkService.getMultiPkSetting(MultiPkSetting.Request.newBuilder()
                .setType(setType)
                .setSetting(MultiPkSetting.Setting.newBuilder()
                        .setDurationIndex(duration)
                        .setAllowOtherStartPk(autoInviteStatus)
                        .setAcceptPk(allowAllInvite)
                        .setAcceptFriendPk(allowFollowInvite)
                        .setAcceptNotFriendPk(allowNoFollowInvite)
                        .build())
                .build(), responseCallback, new ErrorResponseListener(context, "multiPkSetting", 4090));

    }

    public void multiPkBigStatus(long roomId, boolean stretchOut,
                                 ResponseCallbacks.SuccessListener<ResponseBaseModel> responseCallback) {

        // stretchOut is sent as the enlarge flag for the room.
        multiPkService.updateRoomMultiStatus(RoomChangeMultiStatus.Request.newBuilder().setRoomId(roomId)
                .setEnlarge(stretchOut)
                .build(), responseCallback,
                new ErrorResponseListener(context, "multiPkBigStatus", 4090));
    }

    public void multiPkChangeStatus(long roomId, int voiceFlag,
                                    ResponseCallbacks.SuccessListener<ResponseBaseModel> responseCallback) {
        // voiceFlag is an int here, unlike the boolean in changeMultiPkVoice, and is sent as is.
        multiPkService.updateRoomStatus(RoomChangeStatus.Request.newBuilder()
                        .setRoomId(roomId).setVoiceFlag(voiceFlag).build(),
                responseCallback, new ErrorResponseListener(context, "multiPkChangeStatus", 4090));
    }


    //真心话游戏相关----------------------------------------------------------------------------------
    public TruthGameDao getTruthGameDao() {
        // Created on first use, without locking. Two threads calling this at the same time for the
        // first time could each create an instance.
        if (truthGameDao == null) {
            truthGameDao = new TruthGameDaoImpl(context.context);
        }
        return truthGameDao;
    }

    public void multiGameInvite(RoomMultiliveGameInvite.Request request) {
        // The five game calls below share one pattern. They go through the lazily created DAO,
        // forward success under their own code (4134, 4136, 4140, 4142, 4138), and use the same
        // error tag "getMultiGameInvite".
        getTruthGameDao().multiGameInvite(request, new ResponseCallbacks.SuccessListener<ResponseBaseModel>() {
            @Override
            public void onResponse(ResponseBaseModel response) {
                sendMsgToManager(4134, response);
            }
        }, new ErrorResponseListener(context, "getMultiGameInvite"));
    }

    public void multiGameJoinOrQuit(RoomMultiliveGameJoin.Request request) {
        getTruthGameDao().multiGameJoinOrQuit(request, new ResponseCallbacks.SuccessListener<ResponseBaseModel>() {
            @Override
            public void onResponse(ResponseBaseModel response) {
                sendMsgToManager(4136, response);
            }
        }, new ErrorResponseListener(context, "getMultiGameInvite"));
    }

    public void multiGameJump(RoomMultiliveGameJump.Request request) {
        getTruthGameDao().multiGameJump(request, new ResponseCallbacks.SuccessListener<ResponseBaseModel>() {
            @Override
            public void onResponse(ResponseBaseModel response) {
                sendMsgToManager(4140, response);
            }
        }, new ErrorResponseListener(context, "getMultiGameInvite"));
    }

    public void multiGameReward(RoomMultiliveGameReward.Request request) {
        getTruthGameDao().multiGameReward(request, new ResponseCallbacks.SuccessListener<TruthGameRewardResponse>() {
            @Override
            public void onResponse(TruthGameRewardResponse response) {
                sendMsgToManager(4142, response);
            }
        }, new ErrorResponseListener(context, "getMultiGameInvite"));
    }

    public void multiGameWaitOrGiveUp(RoomMultiliveGameWait.Request request) {
        getTruthGameDao().multiGameWaitOrGiveUp(request, new ResponseCallbacks.SuccessListener<ResponseBaseModel>() {
            @Override
            public void onResponse(ResponseBaseModel response) {
                sendMsgToManager(4138, response);
            }
        }, new ErrorResponseListener(context, "getMultiGameInvite"));
    }


    public void getShareChannel(ShareRequest request) {
        // Sends the proto request wrapped in the ShareRequest. The wrapper is attached back to a
        // non-null response so the 4083 handler knows which share it belongs to.
        activityService.getShareChannel(request.getRequest(), new ResponseCallbacks.SuccessListener<ShareResponse>() {
            @Override
            public void onResponse(ShareResponse response) {
                if (response != null) {
                    response.setShareRequest(request);
                }
                sendMsgToManager(4083, response);
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                logError("getShareChannel");
            }
        });
    }

    public void getShareRewardCheck(boolean showIcon) {
        // showIcon is not sent to the server. It is stamped on the reply so the 1063 handler knows
        // whether to show the reward icon.
        roomService.checkShareTurntable(ActivityShareTurntable.Request.newBuilder().build(), new ResponseCallbacks.SuccessListener<RewardCheckResponse>() {
            @Override
            public void onResponse(RewardCheckResponse response) {
                response.setShouldShowRewardIcon(showIcon);
                sendMsgToManager(1063, response);
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                logError("baseLiveEngine getShareRewardCheck");
            }
        });
    }


    public void getShareRewards(CaptureShareModel shareModel) {
        // A non-null reward is stored on the caller's share model, and that model is sent as 2004.
        // Errors only go through logError.
        activityService.getUserShareReward(shareModel.getRequest(), new ResponseCallbacks.SuccessListener<ShareRewardModel>() {
            @Override
            public void onResponse(ShareRewardModel response) {
                if (response != null) {
                    shareModel.setRewards(response);
                    context.sendMessage(context.obtainMessage(2004, shareModel));
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                logError("baseLiveEngine getShareRewards");
            }
        });
    }

    public void muteRoomPk(PkMuteRequest request) {
        // Sends only the room id and the other side's voice flag from the request. There is no
        // error path, and the result goes out as 4542.
        roomService.setPkMute(request.getRid(), request.getAnotherVoiceFlag(), response -> onPkMuteResponse(response));
    }

    public void deleteConferenceUser(long roomId, long uid) {
        // The uid is sent as the apply-history id to remove from the waiting list. The result is
        // forwarded as 7051.
        liveService.deleteApplyMultilive(RoomApplyMultiliveDel.Request.newBuilder()
                .setRoomId(roomId)
                .setApplyMultiLiveHisId(uid)
                .build(), new ResponseCallbacks.SuccessListener<ResultResponse.Result>() {
            @Override
            public void onResponse(ResultResponse.Result response) {
                sendMsgToManager(7051, response);
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                logError("baseLiveEngine deleteConferenceArrangementUser");
            }
        });
    }

    /**
     * Checks co-host permission and retries in two different ways. A null response calls this
     * method again after 30 seconds. A network error only schedules the 3013 message through
     * scheduleRetry. A non-null response that is not a success ends the flow silently.
     */
    public void joinConference(long roomId, int liveType,
                               ResponseCallbacks.SuccessListener<ConferenceJoinResponse> successListener) {

        liveService.getMultiliveAuth(RoomMultiliveAuthGet.Request.newBuilder()
                .setRoomId(roomId)
                .setLiveType(liveType)
                .build(), new ResponseCallbacks.SuccessListener<ConferenceJoinResponse>() {
            @Override
            public void onResponse(ConferenceJoinResponse response) {
                if (response != null) {
                    if (response.isSuccess() && successListener != null) {
                        // The caller's listener is posted to the view's thread, not run on the
                        // callback thread.
                        context.post(() -> successListener.onResponse(response));
                    }
                } else {
                    // The retry reuses the same listener, so one successful attempt eventually
                    // invokes the original callback. Each null response adds another 30-second
                    // retry.
                    context.postDelayed(() -> retry(roomId, liveType, successListener), 30 * 1000);
                }
            }

            private void retry(long roomId, int liveType, ResponseCallbacks.SuccessListener<ConferenceJoinResponse> listener) {
                joinConference(roomId, liveType, listener);
            }
        }, error -> scheduleRetry(error));
    }

    public void joinMultilive(long roomId, int liveType, boolean isCallInJoinMultilive, int index) {
        // A null response sends 7082 with no payload, and a non-null one is forwarded as 7049.
        // isCallInJoinMultilive is sent as the joinGame flag.
        liveService.joinMultilive(RoomNormalMultiliveJoin.Request.newBuilder()
                .setIndex(index)
                .setRoomId(roomId).setLiveType(liveType)
                .setJoinGame(isCallInJoinMultilive).build(), new ResponseCallbacks.SuccessListener<ConferenceJoinResponse>() {
            @Override
            public void onResponse(ConferenceJoinResponse response) {
                if (response == null) {
                    context.sendEmptyMessage(7082);
                } else {
                    sendMsgToManager(7049, response);
                }
            }
        }, new ErrorResponseListener(context, "multiliveJoin"));
    }

    public void reportUserLeave(MultiOutRequest request) {
        Logger6.info("reportUserLeave", "request=" + request);
        liveService.exitMultilive(request.getReqeust(), new ResponseCallbacks.SuccessListener<ResultResponse.Result>() {
            @Override
            public void onResponse(ResultResponse.Result result) {
                if (result != null) {
                    // Builds a response from the original request and arg1, then copies the
                    // stop-by-author flags onto it. The 7022 handler can then tell why the user
                    // left. A null result sends nothing.
                    MultiOutResponse response = new MultiOutResponse(request.getReqeust(), request.getArg1());
                    response.setResponse(result);
                    response.setStopByAuthorWhenPermentAsAudenice(request.isStopByAuthorWhenPermentAsAudenice());
                    response.setStopbyAuthor(request.isStopByAuthor());
                    context.sendMessage(context.obtainMessage(7022, response));
                }
            }
        }, new ErrorResponseListener(context, "reportUserLeave"));
    }

    public void getConferenceArrangementList(long roomId) {
        // Fetches the waiting list. It is forwarded as 2051, and errors only go through logError.
        liveService.getApplyList(RoomApplyMultiliveGet.Request.newBuilder()
                .setRoomId(roomId).build(), new ResponseCallbacks.SuccessListener<MultiWaitListResponse>() {
            @Override
            public void onResponse(MultiWaitListResponse response) {
                sendMsgToManager(2051, response);
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                logError("baseLiveEngine getConferenceArrangmentList");
            }
        });
    }

    public void getLuckyGiftProgress() {
        // Success sends 4161 with the response. Failure sends 4162 with no payload.
        activityService.getLuckyGiftProgress(new ResponseCallbacks.SuccessListener<LuckyGiftProgressResponse>() {
            @Override
            public void onResponse(LuckyGiftProgressResponse response) {
                sendMsgToManager(4161, response);
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                sendMsgToManager(4162);
            }
        });
    }

    public void getMallLuckyGiftTop() {
        activityService.getLuckyGift680MyTop(new ResponseCallbacks.SuccessListener<MallLuckyGift680MyTop.Response>() {
            @Override
            public void onResponse(MallLuckyGift680MyTop.Response response) {
                if (response != null) {
                    Logger6.log("BaseLiveEngine MallLuckGiftUserTop MyTopNum:= " + response.getMyTopNum() + "  BeforeGap:= " + response.getBeforeGap());
                    // Stores the rank and gap in static LiveConfigs fields, then sends 4180 with
                    // no payload. Receivers therefore read the values from those fields. Errors
                    // change nothing.
                    LiveConfigs.cachedRangeA = response.getMyTopNum();
                    LiveConfigs.cachedRangeB = response.getBeforeGap();
                    sendMsgToManager(4180);
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {

            }
        });
    }

    /**
     * Rejects a non-positive room id or empty switch JSON locally, sending 4508 with false. The
     * view gets the same code whether the server or this check refuses. Example: roomId 0 with any
     * JSON sends false at once.
     */
    public void reportPermanentRoomSwitchInfo(RoomSwitchModel model) {
        long roomId = model.getRoomId();
        String switchJson = model.getSwitchJson();
        Logger6.log("reportPermanentRoomSwitchInfo request = roomId-->" + roomId + "--switchJson-->" + switchJson);
        if (roomId <= 0 || TextUtils.isEmpty(switchJson)) {
            sendMsgToManager(4508, false);
            return;
        }
        roomService.verifyUserAccess(roomId, switchJson, response -> onPermanentSwitchReport(response));
    }

    public void getLoudSpeakConfig(long uid) {
        roomService.getGiftFixedContent(MallGiftFixedContentList.Request.newBuilder().setZuid(uid).build(),
                new ResponseCallbacks.SuccessListener<LoudSpeakConfigResponse>() {
                    @Override
                    public void onResponse(LoudSpeakConfigResponse response) {
                        // Only a successful response is forwarded, as 2045. A failure code is
                        // dropped silently, and a network error goes through logError.
                        if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            sendMsgToManager(2045, response);
                        }
                    }
                }, new ResponseCallbacks.ErrorListener() {
                    @Override
                    public void onErrorResponse(Object error) {
                        logError("baseLiveEngine getLoudSpeakConfig");
                    }
                });
    }

    public void getUsePropList(int takeperDescFuncCode) {
        mallService.usePropFromMall(new ResponseCallbacks.SuccessListener<MallPropUseResponse>() {
            @Override
            public void onResponse(MallPropUseResponse response) {
                if (response != null) {
                    // The caller's function code is stored on a non-null response, so the 4050
                    // handler knows which feature asked for the prop list.
                    response.setFuncode(takeperDescFuncCode);
                }
                sendMsgToManager(4050, response);
            }
        }, new ErrorResponseListener(context, "get  user propuse list "));
    }

    public void usePackProp(PackProGridModel model) {
        // The transaction id joins current uid, grid id, prop id and the current millisecond. The
        // grid model is attached to a non-null response so the 4052 handler knows which cell was
        // used.
        mallService.usePackProp(PackPropUse.Request.newBuilder()
                .setGridId(model.getGridId()).setPropId(model.getPropId())
                .setTransactionId(LiveConfigs.getCurrentUid() + "-" + model.getGridId() + "-" + model.getPropId() + "-" + System.currentTimeMillis())
                .build(), new ResponseCallbacks.SuccessListener<PropUseResponse>() {
            @Override
            public void onResponse(PropUseResponse response) {
                if (response != null) {
                    response.setGridModel(model);
                }
                context.sendMessage(context.obtainMessage(4052, response));
            }
        }, new ErrorResponseListener(context, "prop use response"));
    }


    //充值日活动信息接口
    public void getRewardInfoList(RewardInfoListRequest request) {
        // Wraps the proto reply together with the original request before forwarding it as 4111.
        // Failure sends the generic 10000, which the two recharge submits below also use.
        mallService.getRechargeQuestInfo(request.getRequest(), new ResponseCallbacks.SuccessListener<ActivityRechargeQuestInfo.Response>() {
            @Override
            public void onResponse(ActivityRechargeQuestInfo.Response response) {
                sendMsgToManager(4111, new RewardInfoListResponse(response, request));
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                sendMsgToManager(10000);
            }
        });
    }

    //充值日活动信息领取接口
    public void submitRechargeQuest(ActivityRechargeQuestSubmit.Request request) {
        // The submit result goes out as 4113. Failure sends 10000 with no payload.
        mallService.submitRechargeQuest(request, new ResponseCallbacks.SuccessListener<RechargeTakeResponse>() {
            @Override
            public void onResponse(RechargeTakeResponse response) {
                sendMsgToManager(4113, response);
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                sendMsgToManager(10000);
            }
        });
    }

    public void takeSevenDayRecharge(ActivityRechargeSevenDaySubmit.Request request) {
        // The seven-day claim result goes out as 4116. Failure sends 10000.
        mallService.submitSevenDayRecharge(request, new ResponseCallbacks.SuccessListener<RechargeDayTakeResponse>() {
            @Override
            public void onResponse(RechargeDayTakeResponse response) {
                sendMsgToManager(4116, response);
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                sendMsgToManager(10000);
            }
        });
    }

    public void inviteTurntable(RoomMultiliveTurntableInvite.Request request) {
        // The turntable invite result goes out as 4093. Failure sends plain 4090, like the other
        // turntable call.
        liveService.inviteTurntable(request, new ResponseCallbacks.SuccessListener<TurnTableResponse>() {
            @Override
            public void onResponse(TurnTableResponse response) {
                sendMsgToManager(4093, response);
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                sendMsgToManager(4090);
            }
        });
    }

    public void buyGift(TurnTabelJoinRequest request) {
        // Sends the proto inside the TurnTabelJoinRequest. The wrapper is attached back to a
        // non-null response so the 4095 handler can match it.
        liveService.joinTurntable(request.getRequest(), new ResponseCallbacks.SuccessListener<MultiTurntableJoinResponse>() {
            @Override
            public void onResponse(MultiTurntableJoinResponse response) {
                if (response != null) {
                    response.setRequest(request);
                }
                sendMsgToManager(4095, response);
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                sendMsgToManager(4090);
            }
        });
    }

}
