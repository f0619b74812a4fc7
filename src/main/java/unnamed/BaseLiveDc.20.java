package unnamed;
import android.opengl.GLSurfaceView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import androidx.collection.LongSparseArray;
import androidx.fragment.app.DialogFragment;
import com.ixdevex.game.service.view.PPGameSliverInterface;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser1V1;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.garuda.chatroom.proto.PresenceRegister;
import com.ixdevex.pplive.stream.StreamParamsModel;
import com.ixdevex.pplive.stream.TextureProcessor;
import com.ixdevex.pplive.stream.conference.SdkParams;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.live.LiveDebugUtils;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.RoomLevelConfig;
import com.ixdevex.uplive.live.base.BaseliveDCConfig;
import com.ixdevex.uplive.live.bluetooth.DLBluetoothManager;
import com.ixdevex.uplive.live.dc.holder.LiveBottomHolder;
import com.ixdevex.uplive.live.dc.holder.LivePkHolder;
import com.ixdevex.uplive.live.dc.holder.LiveRedPackHolder;
import com.ixdevex.uplive.live.dc.holder.LiveScreenShotHolder;
import com.ixdevex.uplive.live.dc.holder.LiveShowPermissonHolder;
import com.ixdevex.uplive.live.dc.holder.LiveTopHolder;
import com.ixdevex.uplive.live.dc.holder.floaticon.LiveFloatIconManagerHolder;
import com.ixdevex.uplive.live.dc.holder.luckypag.LiveLuckyPagJoinUserHolder;
import com.ixdevex.uplive.live.dc.holder.multipk.LivePkTypeSelectHolder;
import com.ixdevex.uplive.live.manager.MediaStateManager;
import com.ixdevex.uplive.live.manager.TranslateManager;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.GiftModel;
import com.ixdevex.uplive.live.model.GoldGiftModel;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.PkStatus;
import com.ixdevex.uplive.live.model.RoomInfoResponse;
import com.ixdevex.uplive.live.model.json.LiveLoudSpeak;
import com.ixdevex.uplive.live.monitor.quality.SdkQualityMonitor;
import com.ixdevex.uplive.live.permission.PermissHintDialog;
import com.ixdevex.uplive.live.stream.IStreamSdkManagerInterface;
import com.ixdevex.uplive.live.stream.StreamConfigModel;
import com.ixdevex.uplive.live.stream.StreamParamsCreateUtils;
import com.ixdevex.uplive.live.stream.StreamSdkManager;
import com.ixdevex.uplive.live.translate.TranslateOpenEvent;
import com.ixdevex.uplive.live.utils.LiveMethodRecorder;
import com.ixdevex.uplive.model.db.RoomEnterTextByLevel;
import com.ixdevex.uplive.profile.ProfileConfigHelper;
import com.ixdevex.uplive.proto.SensitiveViolationReport;
import com.ixdevex.uplive.proto.activity.StarlightChallengeConf;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.PermissionUtils;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public abstract class BaseLiveDc extends BaseView implements ConferenceListener, LiveStateListener, LiveEventListener2, FriendListHolderAddListener, ResultCallback, LiveUiListener, CompletionListener, LiveGameListener, NetworkRecordCallback {
    //直播间中的holders
    public List<LiveBaseHolder> holders;
    public LiveScreenShotHolder screenShotHolder;
    public LiveRedPackHolder redPackHolder;
    public LiveFloatIconManagerHolder floatIconHolder;
    public DelayGiftInfo currentDelayGift;
    public View delayGiftView;
    public LiveLuckyPagJoinUserHolder luckyPagJoinUserHolder;
    public TranslateManager translateManager;//翻译管理器
    public LivePkTypeSelectHolder pkTypeSelectHolder;
    public PermissHintDialog permissHintDialog;
    public DialogFragment dialogFragment2;
    public TextureProcessor streamManager2;//texture 对象
    public GiftModel giftModel;

    /**
     * SDK 初始化View
     */
    public GLSurfaceView glSurfaceView;
    public boolean stateFlag;
    public LiveTopHolder topHolder;
    public LiveBottomHolder roomHolder;
    public MarqueeHolder giftBoxHolder;
    public RankChangeView activityHolder;
    public LivePkHolder pkHolder2;
    /**
     * volatile makes each write visible across threads, but reading and then updating status and
     * time together is not atomic.
     */
    public volatile PkStatus pkStatus;//pk状态
    public volatile long pkStartTime;//pk开始时间
    public StreamParamsModel streamParams;//sdk初始化参数
    public PPGameSliverInterface gameSliverInterface;//游戏相关
    public LiveShowPermissonHolder permissonHolder;
    public LongSparseArray<Long> giftTimeMap;
    public LiveDcComponent dcComponent;
    public RoomInfoResponse roomInfoResponse;
    public LoudSpeakComponent chatHolder;
    public final LongSparseArray<GiftModel> giftMap;
    public final List<GiftModel> giftList;
    public boolean allowAudioInput;
    public boolean showActive;
    public List<Runnable> pendingRunnables;
    public boolean modeFlag;
    public int greedyIconCode;
    public final BaseliveDCConfig dcConfig;//直播间一些配置信息
    public String logTag;
    public final Runnable hideControlsRunnable;
    public long guideGiftTime;
    public IStreamSdkManagerInterface streamSdkManager;//全局SDK对象
    public LongSparseArray<GoldGiftModel> goldGiftModels;//金色礼物
    public MediaStateManager mediaStateManager;

    public void showOrHide(boolean isShow) {
        prepareShowOrHide();
        // allowAudioInput follows visibility, and resetStarLightLayout passes it on.
        allowAudioInput = isShow;
        for (LiveBaseHolder holder : holders) {
            // Each holder is isolated so one failing holder does not stop the others.
            try {
                holder.showOrHide(isShow);
            } catch (Exception e){
                e.printStackTrace();
                Logger6.d(logTag, "showOrHide error holder = " + holder + " msg = " + e.getMessage());
            }
            // The orientation refresh runs even if that holder's showOrHide threw.
            if (isShow && isLandscape()) {
                holder.onOrientationChanged();
            }
        }
        // The delayed gift view is toggled only while a delayed gift is current.
        if(delayGiftView !=null && currentDelayGift != null) {
            delayGiftView.setVisibility(isShow?View.VISIBLE:View.GONE);
        }
        updateSwitchRoomView();
        // The greedy icon shows only when visible and the greedy switch is on.
        showGreedyIcon(isShow && LiveConfigs.isGreedySwitch());
    }


    public void showViolationDialog(SensitiveViolationReport.ViolationInfo violationInfo) {
        // Missing info or a non-positive time falls back to the generic dialog. Otherwise the
        // report flag is set and a toast shows the remaining time and expiry.
        if (violationInfo == null || violationInfo.getTime() <= 0){
            showViolationDialog();
        } else {
            LiveConfigs.setViolationReportFlag(true);
            String message = getString(R.string.violation_report_content);
            message = StringFormatter.format(message, TimeUtils2.getRemainTimeForLive(manager.getContext(), violationInfo.getTime()), TimeUtils2.formatDateTimeDots(violationInfo.getExpireTime()));
            showToastShort(message);
        }
    }

    public final void closePayPwd() {
        // Any failure along this chain, including a null link, is logged and ignored.
        try {
            ProfileConfigHelper
                    .getInstance()
                    .getConfigBuilder()
                    .getPayLimitCallBack()
                    .closePayPwdDialog();
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    public final void handleMsgRegist(LiveMsgModel message) {
        // The message must hold a RegisterResponse; any other payload throws ClassCastException.
        PresenceRegister.RegisterResponse registerResponse = ((PresenceRegister.RegisterResponse) message.getMessage());

        long onlineTotal = getOnlineCount(message);
        String log = " regist msg size "+registerResponse.getUserInfoList().size() + " registerResponse "+registerResponse
         +" getOnlineTotal "+ onlineTotal;
        // The online total comes from the message and is set before filtering, so hidden users
        // still count toward it.
        topHolder.setOnlineNum(onlineTotal, "handleMsgRegist");

        List<Constant.UserInfo> userList = new ArrayList<>();
        for (Constant.UserInfo info : registerResponse.getUserInfoList()) {
            // Only users passing canShowUser reach the top bar. Both accepted and rejected ids go
            // into one log line.
            if (LiveRoomUtils.canShowUser(info)) {
                log = log + " , handleMsgRegist userInfo = " + info.getUId();
                userList.add(info);
            } else {
                log = log + " , handleMsgRegist can not show userInfo =  " + info.getUId();
            }
        }
        Logger6.d("LiveUsers", log);
        topHolder.setUsers(userList);
    }

    public final void onInfoGetStartPk() {
        try {
            // This starts PK handling with null and false. Errors are only logged.
            handlePkStart(null, false);
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.d(LivePkHolder.Companion.getTAG(), "onInfoGetStartPk error " + e.getMessage());
        }
    }

    /**
     * 房间销毁或者直播间完全关闭
     */
    public void finishShow() {
        // This is cleared before holders are notified.
        showActive = false;
        if (CommonUtils.isListNotEmpty(holders)) {
            // Every holder gets onShowFinish, each isolated, before releaseHolders runs below.
            for (LiveBaseHolder holder : holders) {
                try {
                    holder.onShowFinish();
                } catch (Exception e) {
                    Logger6.error(e);
                }
            }
        }
        showGreedyIcon(false);
        releaseDelayGiftInfo();
        clearPkState();
        if(permissHintDialog!=null){
            permissHintDialog.dismiss();
        }
        releaseHolders();
        // The pending hide-controls callback is dropped so it cannot fire after the show ends.
        manager.removeCallbacks(hideControlsRunnable);
        dismissFragmentDialog();
        dismissPendingDialog();
        dismissGuardianDialog();
    }

    /**
     * 没有当前礼物或礼物需要加载时,一分钟后请求礼物资源; 当天已记录过的房间不再请求
     */
    public void checkGiftLoad() {
        // This is reset first so that every path that schedules a load, or returns early, leaves
        // -1. Only a gift that needs no loading records the current time.
        guideGiftTime = -1;

        if (giftModel != null) {
            if (giftModel.isNeedLoad()) {
                // The gift exists but still needs loading, so it is scheduled after one minute
                // with false. This differs from the true used below when there is no gift at all.
                roomHolder.scheduleGiftLoad(60L * 1000, false);
            } else {
                guideGiftTime = System.currentTimeMillis();

            }
        } else {
            long timeDiff = 60 * 1000;
            long liveRoomGiftStatus = LiveConfigs.getLiveRoomGiftStatus(getRoomId());
            // A status of 0 means nothing is stored for this room, so the day check is bypassed
            // and the load is always scheduled.
            if (liveRoomGiftStatus != 0) {
                // Locale.US keeps the formatted digits ASCII so Long.parseLong can read them. The
                // day follows the device's default time zone.
                SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
                long nowDate = Long.parseLong(format.format(new Date()));
                // Today's day number, taken from the yyyyMMdd pattern, is multiplied by 10 to
                // leave room for one trailing digit. A stored status above that value is treated
                // as already recorded for today (or later), and the request is skipped. For an
                // eight-digit day D, a status of D*10+1 returns early, while a status of exactly
                // D*10 still schedules the load.
                if (liveRoomGiftStatus > (nowDate * 10)) {
                    return;
                }
            }
            roomHolder.scheduleGiftLoad(timeDiff, true);
        }
    }

    public void applyPkInfo(LiveRoomState liveRoomState, boolean isMulti) {
        if (isMulti) {
            dispatchLiveRoomState(liveRoomState);
        } else {
            // In single mode a null state counts as 0.
            applyCount(liveRoomState==null?0:liveRoomState.getCount());
        }
    }

    public void startPkStreaming2(SdkParams pkParams, long pkUid) {
        // This runs before any check, so other users are kicked out even when the call later
        // returns early.
        kickOutOtherUsers();
        Logger6.d("Stream", "startPKStreaming." + "pkParams=" + pkParams + "." + "pkUid=" + pkUid);
        PermissionUtils.INSTANCE.logPermission(manager.getContext(), "LiveShowDC.startPKStreaming");

        if (pkParams == null) {
            Logger6.d("conference", "startPKStreaming pkParams = null");
            return;
        }
        // Missing stream params are rebuilt only for a permanent live with room info. In any other
        // case the PK start is abandoned.
        if (null == streamParams) {
            if (!RoomInfoManager.INSTANCE.isPermanentLive() || getRoomInfoModel() == null) {
                Logger6.d("conference", "startPKStreaming streamData = null");
                return;
            }
            streamParams = StreamParamsCreateUtils.createShow(true,
                    true,
                    LiveConfigs.getLiveQuality() == 1,
                    false,
                    RoomInfoManager.INSTANCE.isBCLiveRoom(),
                    RoomInfoManager.isVideoSilverGameRoom(),
                    false,
                    getRoomInfoModel().getAwakenLiveType(),
                    0,
                    0,
                    0,
                    true
            );
            getRoomInfoModel().copySdkParamsToStreamSdkManager(streamSdkManager);//将 roomInfo 里面的信息给到 SDKManager 对象
            Logger6.d("conference", "startPKStreaming streamData = null isPermanentLivePkKilled createNew");
        }
        SdkParams mSdkParams = null;
        SdkParams sdkParams2 = null;
        if (streamSdkManager != null) {
            mSdkParams = streamSdkManager.getSdkParams();//获取本地sdkparams
            sdkParams2 = streamSdkManager.getPkSdkParams();
        }
        // The call needs local params and no existing PK params. If PK params are already present,
        // this call does nothing.
        if (mSdkParams == null) {
            Logger6.d("conference", "startPKStreaming mSdkParams = null");
            return;
        }
        if (sdkParams2 != null) {
            Logger6.d("conference", "startPKStreaming currentUserRoomInfo.getPkSdkParams() != null");
            return;
        }
        // PK params are applied before the type comparison, so they are in place for both the
        // direct and the delayed start.
        applyPkParams(0, pkParams);
        int liveType1 = LiveTypeUtils.getStreamType(mSdkParams.getLiveType());//本地type
        int liveType2 = LiveTypeUtils.getStreamType(pkParams.getLiveType());//pk对方type
        // Local and remote types are compared after mapping to stream types. A mismatch hands the
        // start to startPkStreamingDelayed on the UI thread.
        if (liveType1 != liveType2) {
            BaseLiveDc self =BaseLiveDc.this;
            manager.context.runOnUiThread(() -> {
                self.startPkStreamingDelayed(pkParams, pkUid);
            });

        } else {
            // streamSdkManager cannot be null here, because mSdkParams could only come from it.
            streamSdkManager.startPK(pkParams, pkUid);
            streamSdkManager.mute(getMediaStateManager().isVoiceSwitch());
            onUserJoin((int) LiveConfigs.getCurrentUid(), glSurfaceView);
        }

    }


    public void closePkInvitePop() {
        if(pkTypeSelectHolder != null) {
            pkTypeSelectHolder.closePkInvitePopAndReject();
        }
    }

    public GiftModel getGiftModelById(long giftId) {
        String log = "getGiftModelByIdFromMap  globalGiftModelsMap size "+giftMap.size() +" giftid "+giftId ;
        GiftModel giftModel = giftMap.get(giftId);
        if (giftModel != null ) {
            // An empty name is filled from the local string resource and written back into the
            // cached model, so later lookups skip this step. If the resource lookup fails, the
            // name stays empty.
            if (TextUtils.isEmpty(giftModel.getName()) &&  0!=giftModel.getLocalNameResId()){
                try {
                    String giftName = this.manager.getString(giftModel.getLocalNameResId());
                    giftModel.setName(giftName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            log = log +" , getGiftModelByIdFromMap  giftModel= giftid "+giftModel.getGiftId()+",name = "+giftModel.getName();
        } else {
            log = log +" , getGiftModelByIdFromMap  giftModel is NULL ";
        }
        Logger6.d(logTag, log);

        // This returns null when the id is not in giftMap.
        return giftModel;
    }

    public final void handleMsgSystem(LiveMsgModel message) {
        // The key combines mType and, for broadcasts, sbType. record and remove must use the same
        // key.
        String TAG = "_" + message.getMType() + "_";
        if (17 == message.getMType()) {//系统广播
            ConnectorSystem.SystemBroadcast systemBroadcast = ((ConnectorSystem.SystemBroadcast) message.getMessage());
            TAG = TAG + systemBroadcast.getSbType();
            // This return happens before record, so there is nothing to remove.
            if (!message.isCanShowByUserInfo()) {
                Logger6.d(logTag, "handleMsgSystem no show msg systemBroadcast = " + systemBroadcast.getContent()
                        + " ,getUserInfo = " + (message.getUserInfo() != null ? message.getUserInfo().getUId() : ""));
                return;
            }
            LiveMethodRecorder.INSTANCE.record("handleMsgSystem" + TAG);

            int sbType = systemBroadcast.getSbType();
            long cid = message.getUid();
            long rid = systemBroadcast.getRAId();
            // This result gates the gift marquee for sbType 1, 7 and 11 only.
            boolean isGiftShowNotice = isLianMaiAllowed(cid, rid);
            Logger6.d(logTag, "handleMsgSystem 是否显示直播间礼物公告 -->" + sbType + ",isGiftShowNotice-->" + isGiftShowNotice + ",sid-->" + cid + ",rid-->" + rid);


            switch (sbType) {
                case 0:
                    roomHolder.dispatchLiveMsg(message);
                    break;
                case 1:// 跑马灯
                case 7:
                    Logger6.d(logTag, "handleMsgSystem 跑马灯消息类型-->" + sbType + ",systemBroadcast-->" + systemBroadcast.getContent());
                    if (dcConfig.canShowLoudSpeakMsg(systemBroadcast.getExtJson())) {
                        if (!isAvoidLoudSpeakLandscape() ){
                            if (isGiftShowNotice){
                                giftBoxHolder.setTopHolder(topHolder);
                                giftBoxHolder.addMarquee(systemBroadcast);
                            }

                        }
                    }
                    break;
                case 2:
                    Logger6.d(logTag, "handleMsgSystem LOUD_SPEAKER_VALUE systemBroadcast" + systemBroadcast.getContent());
                    // Server messages addressed to this user are skipped. Otherwise the message
                    // plays when the live type allows it or when it targets this user.
                    if (!message.isServerMsgToThisUser() && !isAvoidLoudSpeakLandscape() && dcConfig.canShowLoudSpeakMsg(systemBroadcast.getExtJson())) {
                        if (dcConfig.shouldShowMsgByLiveType(message) || message.isToThisUser()) {
                            chatHolder.setTopHolder(topHolder);
                            // The message must carry user info, since its label list is read here.
                            LiveLoudSpeak loudSpeak = new LiveLoudSpeak(systemBroadcast, LiveRoomUtils.parseUserLabels(message.getUserInfo().getUserLabelsList()));

                            chatHolder.playLoudSpeak(loudSpeak);
                        }
                    }
                    break;
                case 4:
                    Logger6.d(logTag, "handleMsgSystem LINK_LOUD_SPEAKER_VALUE systemBroadcast" + systemBroadcast.getContent());
                    if (!isAvoidLoudSpeakLandscape() && dcConfig.canShowLoudSpeakMsg(systemBroadcast.getExtJson())) {
                        LiveLoudSpeak speak = new LiveLoudSpeak(systemBroadcast, LiveRoomUtils.parseUserLabels(message.getUserInfo().getUserLabelsList()));
                        // Linked loud speakers play only when they carry a jump target.
                        if (null != speak.getSpeakJump() && dcConfig.shouldShowMsgByLiveType(message)) {
                            chatHolder.setTopHolder(topHolder);
                            chatHolder.playLoudSpeak(speak);
                        }
                    }
                    break;
                case 5:
                    // Malformed ext JSON for the float banner is logged and dropped.
                    try {
                        String extJson = systemBroadcast.getExtJson();
                        floatIconHolder.getAdBannerHolder().updatePopupModel(extJson);//json数据更新浮屏显示和内容

                    } catch (Exception exception) {
                        Logger6.d(logTag, "handleMsgSystem , " + exception.getMessage());
                    }

                    break;
                case 6:

                    // Multi-live rooms ignore this broadcast.
                    if (!RoomInfoManager.INSTANCE.isMultiLiveRoom()) {
                        activityHolder.handleNewModels(systemBroadcast);
                    }

                    break;
                case 8:
                    onBalloonBroadcast(message, systemBroadcast);
                    break;
                case 10://通用系统文字消息
                    String content = LiveRoomUtils.getSysText(systemBroadcast);
                    addCommonSysMsg(content, "COMMON_SYS_TEXT_VALUE", systemBroadcast.getExtJson());
                    break;
                case 11://叠蛋糕跑马灯消息
                    String extJson = systemBroadcast.getExtJson();
                    boolean isMultiLiveRoom = RoomInfoManager.INSTANCE.isMultiLiveRoom();

                    StringBuilder logStr = new StringBuilder();
                    logStr.append("handleMsgSystem 叠蛋糕跑马灯消息类型");
                    logStr.append(" ,systemBroadcast-->");
                    logStr.append(systemBroadcast);
                    logStr.append(" ,extJson-->");
                    logStr.append(extJson);
                    logStr.append(" ,isMultiLiveRoom-->");
                    logStr.append(isMultiLiveRoom);

                    // Multi-live rooms never show this marquee; the reason is kept in the log.
                    if (!isMultiLiveRoom) {
                        boolean canShowLoudSpeakMsg = dcConfig.canShowLoudSpeakMsg(extJson);
                        logStr.append(" ,canShowLoudSpeakMsg-->");
                        logStr.append(canShowLoudSpeakMsg);
                        if (canShowLoudSpeakMsg) {
                            boolean avoidLoudSpeakLandscape = isAvoidLoudSpeakLandscape();
                            logStr.append(" ,isAvoidLoudSpeakMsg-->");
                            logStr.append(avoidLoudSpeakLandscape);

                            if (!avoidLoudSpeakLandscape && isGiftShowNotice){
                                giftBoxHolder.addMarquee(systemBroadcast);
                            }
                        }
                    } else {
                        logStr.append(" ,多人房不显示叠蛋糕跑马灯");
                    }
                    Logger6.d("liveStackCake", logStr.toString());
                    break;
                case 12://叠蛋糕活动系统消息

                    boolean isRoom = RoomInfoManager.INSTANCE.isMultiLiveRoom();
                    Logger6.d("liveStackCake", "handleMsgSystem 叠蛋糕活动系统消息"
                            + " systemBroadcast-->" + systemBroadcast.getContent()
                            + " ,isMultiLiveRoom-->" + isRoom);

                    // Multi-live rooms do not add this system text.
                    if (!isRoom) {
                        String content1 = LiveRoomUtils.getSysText(systemBroadcast);
                        addCommonSysMsg(content1, "COMMON_SYS_TEXT_VALUE", systemBroadcast.getExtJson());
                    }
                    break;
                default:
                    break;
            }

            LiveMethodRecorder.INSTANCE.remove("handleMsgSystem"+TAG);
        } else if (15 == message.getMType() || 16 == message.getMType()) {//聚合消息
            LiveMethodRecorder.INSTANCE.record("handleMsgSystem" + TAG);
            handleChildMsgs(message);
            LiveMethodRecorder.INSTANCE.remove("handleMsgSystem" + TAG);
            // Aggregated messages update the online count only after their children are handled.
            topHolder.setOnlineNum(getOnlineCount(message), "handleMsgSystem mType = " + message.getMType());
        }
    }

    public boolean canShowCurrentRoom() {
        long currentUid = LiveConfigs.getCurrentUid();
        RoomInfoManager roomInfoManager = RoomInfoManager.INSTANCE;
        // Multi and avatar rooms check isInLianMai for the current uid. Single rooms check
        // isMeConferencing2.
        if (roomInfoManager.isMultiLiveRoom() ||roomInfoManager.isAvatarLiveRoom()) {
            return isInLianMai(currentUid);
        } else {
            return isMeConferencing2();//单人直播间,登录用户状态
        }
    }

    public void finishPk() {
        // The three PK teardown calls share one try, so an exception skips the rest of them.
        // stopPkStreaming2 sits outside the try and always runs.
        try {
            if (pkStatus != null) {
                pkStatus.onPkFinish();
            }
            onPkStop2();
            pkHolder2.onPkFinish();
        } catch (Exception e) {
            Logger6.error(e);
        }

        stopPkStreaming2();
    }

    public void resetStarLightLayout(StarlightChallengeConf.Response response) {
        if (getLiveTopHolder() != null && response != null) {
            getLiveTopHolder().setStarLightData(response,allowAudioInput);
            Logger6.info("resetStarLightChallengeLayout " + response.getShowSwitch() + "  " + getLiveTopHolder().isShowing());
        }
    }

    public boolean handleShareChannel(PP_SHARE_CHANNEL shareChannel) {
        // consumeHintFlag decides whether the red pack holder handles this share. true tells the
        // caller it was consumed.
        if (roomHolder.consumeHintFlag()) {
            roomHolder.dismissBottomDialog();
            redPackHolder.onShareResponse(shareChannel);
            return true;
        }
        return false;
    }

    public void onStreamParams(StreamParamsModel streamData, SdkParams sdkParams) {
        // This is stored before any setup, so the parameters stay on the object even if stream
        // creation fails. startPkStreaming2 only rebuilds them when this field is null.
        streamParams = streamData;
        try {
            // createStreamSdk logs and swallows its own exceptions, so the catch below only
            // reports failures from the avatar, voice and camera branch.
            createStreamSdk(streamData, sdkParams);

            RoomInfoManager roomInfoManager = RoomInfoManager.INSTANCE;
            // Avatar rooms use avatar streaming only when conference params exist. Without them
            // they join with no surface, just like voice rooms.
            if (roomInfoManager.isAvatarLiveRoom() && sdkParams != null) {
                startAvatarStreaming(streamData, sdkParams);
            }else if (getRoomInfoModel().isVoiceLive() || roomInfoManager.isAvatarLiveRoom()) {
                // 纯音频或虚拟形象直播
                onUserJoin((int) LiveConfigs.getCurrentUid(), null);
            } else {
                startCameraCapture();
            }

            if (getLiveTopHolder() != null) {
                getLiveTopHolder().buildDebugInfo(streamData.getCdnUrl());
            }

        } catch (Exception e) {
            Logger6.error(e);
            this.manager.showAlertSingleBtn(e.getMessage());
            // Returning here also skips reattaching translation audio below.
            return;
        }

        //翻译
        if (translateManager != null && translateManager.isTranslating()) {
            // This is reached only when setup did not throw. An active translation session gets
            // its audio callback enabled on the new stream.
            setAudioCallbackEnabled(true);
            RxBus.post(new TranslateOpenEvent(translateManager, true));
        }
    }


    public void createStreamSdk(StreamParamsModel streamData, SdkParams sdkParams) {
        Logger6.d("Stream", "startStreaming." + "sdkParams=" + sdkParams + "." + "streamData=" + streamData + " , isVoiceLive=" + isVoiceLive());
        PermissionUtils.INSTANCE.logPermission(manager.getContext(), "LiveShowDC.startStreaming");

        try {
            StreamConfigModel configModel = new StreamConfigModel(manager.getContext().getApplicationContext());
            replaceStreamConfig(configModel);
            configModel.setParams(streamData);
            configModel.setCallback(this);
            configModel.setConferenceListener(this);

            //创建stream sdk
            if (streamSdkManager == null) {
                streamSdkManager = StreamSdkManager.createSteamSdkManager();
                RoomInfoManager.INSTANCE.getMultiPk().setConference(streamSdkManager);
            }
            streamSdkManager.createStreamObject(configModel);

            //蓝牙连接时切换音量类型
            try {
                // A connected Bluetooth device selects volume type 2, otherwise 0. If this check
                // fails, it is logged and setup continues.
                if (DLBluetoothManager.getInstance(manager.getContext().getApplication()).getConnectionState(manager.getContext())) {
                    streamSdkManager.setVolumeType(2);
                } else {
                    streamSdkManager.setVolumeType(0);
                }
            } catch (Exception e) {
                Logger6.error(e);
            }

            onComplete();
            LiveDebugUtils.showText(this, "liveType = " + streamData.getLiveType() + " StreamObject name = " + streamSdkManager.getSdkSteamName());
            streamSdkManager.setPlayUrlConvertListener(NetworkUtils2::upgradeToHttps);
            streamSdkManager.setNetWorkStatusListener(() -> isNetworkValid());

            if (DebugConfig2.isVideoFrameEnabled()) {
                streamSdkManager.setVideoFrameAvailableListener(this);
            }
            BaseLiveDc self =this;
            streamSdkManager.setTokenRefreshListener((uid, token) -> {
                self.onTokenRefreshed(uid, token);
            });

            SdkQualityMonitor.INSTANCE.onSdkCreated(streamSdkManager);
            streamSdkManager.setPlayVolume(100);
            if (AppConfig.isDebug) {
                streamSdkManager.setDebugInfoListener(this);
            }

            // The stored voice switch is applied before onResume.
            streamSdkManager.mute(getMediaStateManager().isVoiceSwitch());//设置静音
            streamSdkManager.onResume();

            // Without conference params the stream object exists but no conference is joined.
            if (sdkParams != null) {
                streamSdkManager.joinConference(sdkParams);
            }

            if (AppConfig.isDebug) {
                streamSdkManager.openDebugInfo((ViewGroup) view.findViewById(R.id.flDebug));
            }

            streamSdkManager.setConferenceInitListener(this);
            streamSdkManager.setAudioFrameAvailableListener(this);
            streamSdkManager.setVolumeDetectListener(mediaStateManager);
            streamSdkManager.setStreamStateChangeListener(mediaStateManager);

            streamSdkManager.setAudioMixListener(this);


        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    public RoomEnterTextByLevel getRoomEnterText(LiveMsgModel messageModel, Constant.UserInfo userInfo) {
        RoomEnterTextByLevel text = RoomLevelConfig.getInstance().getEnterTextForUser(userInfo, manager.getContext());
        return text;
    }

    public void handleLiveTextMsg(LiveMsgModel message) {
        Logger6.d("chatroom", "onReceiveMsg" + " livetxt_msg" + " " + message.getGMessage().getMsgId() + " isInWhiteList== " + message.isWhiteUser());
        // Only UserResponse and User1v1 payloads are handled. A null or any other payload is
        // ignored.
        if (message.getMessage() != null
                && (message.getMessage() instanceof ConnectorUser.UserResponse)) {

            dispatchChildMessages(message);

        } else if (message.getMessage() != null
                && (message.getMessage() instanceof ConnectorUser1V1.User1v1)) {
            ConnectorUser1V1.User1v1 userRequest = ((ConnectorUser1V1.User1v1) message.getMessage());

            if (!LiveRoomUtils.canShowUser(message.getUserInfo())) {
                Logger6.d(logTag, "handleMsgText user1v1 can not show text userRequest = " + userRequest.getContent() + " ,getUserInfo = " + message.getUserInfo().getUId());
                return;
            }
            enableTextClick(message);
            // tag2 carries the filtered text that is dispatched for display.
            message.setTag2(SensitiveWordFilter.filter(userRequest.getContent()));
            roomHolder.dispatchLiveMsg(message);
        }
    }
}
