package unnamed;

import android.content.SharedPreferences;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import com.ixdevex.game.service.view.PPGameSliverInterface;
import com.ixdevex.game.utils.GameInterfaceCreator;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.pplive.stream.StreamController;
import com.ixdevex.pplive.stream.StreamParamsModel;
import com.ixdevex.pplive.stream.conference.SdkParams;
import com.ixdevex.router.Router;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.base.dialog.base.BaseDialogFragment;
import com.ixdevex.uplive.bridge.IExchangeCoinBridge;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.live.LiveDebugUtils;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.audio.AudioSource;
import com.ixdevex.uplive.live.capture.CaptureShareModel;
import com.ixdevex.uplive.live.conference.ConferenceWindow;
import com.ixdevex.uplive.live.dc.StickerContainer;
import com.ixdevex.uplive.live.dc.holder.BottomIconHolder;
import com.ixdevex.uplive.live.dc.holder.HalfScreenWindowHolder;
import com.ixdevex.uplive.live.dc.holder.LiveDreamGiftHolder;
import com.ixdevex.uplive.live.dc.holder.LiveGestureHintHolder;
import com.ixdevex.uplive.live.dc.holder.LivePkHolder;
import com.ixdevex.uplive.live.dc.holder.LiveRedPackHolder;
import com.ixdevex.uplive.live.dc.holder.LiveRoomHolder;
import com.ixdevex.uplive.live.dc.holder.LiveTopHolder;
import com.ixdevex.uplive.live.manager.TranslateManager;
import com.ixdevex.uplive.live.manager.conference.ConferenceLiveManager;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.AudioFrame;
import com.ixdevex.uplive.live.model.GiftListResponse;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.LiveShareResponse;
import com.ixdevex.uplive.live.model.PkEvent;
import com.ixdevex.uplive.live.model.PkStatus;
import com.ixdevex.uplive.live.model.RoomConfig;
import com.ixdevex.uplive.live.monitor.LiveMonitorDataFactory;
import com.ixdevex.uplive.live.monitor.LiveMonitorReportManager;
import com.ixdevex.uplive.live.stream.IStreamSdkManagerInterface;
import com.ixdevex.uplive.live.stream.StreamParamsCreateUtils;
import com.ixdevex.uplive.live.translate.TranslateOpenEvent;
import com.ixdevex.uplive.model.db.LiveRedpacInfo;
import com.ixdevex.uplive.model.json.TreasureInfo;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.utils.CommonUtils;
import java.util.List;
import java.util.Map;

/**
 * Shared view layer for live rooms. It holds the holders, stream objects and PK state, and routes
 * room messages to the holders.
 */
public abstract class BaseLiveDc extends BaseView implements ConferenceListener, LiveStateListener, LiveEventListener2, FriendListHolderAddListener, ResultCallback, LiveUiListener, CompletionListener, LiveGameListener, NetworkRecordCallback {

    public boolean allowAudioInput;
    public RoomConfig roomConfig;
    public BaseDialogFragment dialogFragment;
    public ProfilePopup profilePopup;
    public LiveRedpacInfo bestLuckyRedpacInfo;
    public LiveRedPackHolder redPackHolder;
    public StickerContainer stickerContainer;
    public DialogFragment popupDialogFragment;
    public ListenerContract groupListDialog;
    public PPGameSliverInterface gameSliverInterface;
    public FriendListHolder friendListListener;
    /**
     * Static, so one value is shared by all instances.
     */
    public static long delayMillis = 300L;
    public String pendingUrl;
    public ConnectorUser.UserFight userFight;
    public LiveMsgModel lastFightMsg;
    public boolean avatarFlag;
    public TreasureInfo treasureInfo;
    public boolean isShowOrWatch;
    public GuardGradeListResponse guardInfo;
    public volatile Map<String, Long> cachedUserIds;
    public int pageCounter;
    public List<ChatView> chatViewList;
    public HalfScreenWindowHolder halfScreenWindowHolder;
    public View delayGiftView;
    public AlertDialog alertDialog;
    public TranslateManager translateManager;
    public LiveDreamGiftHolder dreamGiftHolder;
    public ViewGroup conferenceContainer;
    public ViewGroup streamContainer;
    public ConferenceLiveManager conferenceLiveManager;
    public StreamController streamController;
    public GLSurfaceView glSurfaceView;
    public LiveTopHolder topHolder;
    public LiveRoomHolder roomHolder;
    public LivePkHolder pkHolder;
    public volatile PkStatus pkStatus;
    public volatile long pkStartTime;
    public PkStatus lastPkStatus;
    public StreamParamsModel streamParams;
    public View overlayView;
    public LiveGestureHintHolder gestureHintHolder;
    public boolean stateFlag;
    public int fromPageSource;
    public int pendingCount;
    public int retryCount;
    public String TAG;
    public IStreamSdkManagerInterface streamSdkManager;
    public int roomMode;



    /**
     * 处理点赞事件
     *
     * @see ConnectorUser.UserLikeRequest
     */
    public void handleMsgLike(LiveMsgModel liveMsgModel) {
        ConnectorUser.UserLikeResponse userLikeResponse = (ConnectorUser.UserLikeResponse) liveMsgModel.getMessage();
        if (CommonUtils.isListNotEmpty(userLikeResponse.getULikeReqList())) {
            for (ConnectorUser.UserLikeRequest like : userLikeResponse.getULikeReqList()) {
                // Skips the server's echo of likes sent by the current user. Likes from others,
                // and non-server copies, pass through.
                if (!(liveMsgModel.isServerMsg() && like.getUserInfo() != null && LiveConfigs.getCurrentUid() == like.getUserInfo().getUId())) {
                    if (LiveRoomUtils.canShowUserMsg(like.getUserInfo())) {
                        // Only a user's first like produces a chat entry. Every like that may be
                        // shown still sends message 1010 to the manager.
                        if (like.getIsFirst()) {
                            Logger6.d(TAG, "handleMsgHeart like msg getUserInfo " + like.getUserInfo().getUId());
                            // Each like gets its own model whose message holds only that like, so
                            // likes from several users in one response are shown separately.
                            LiveMsgModel live2 = liveMsgModel.buildMsgModelWithoutMsg(like.getUserInfo());//新建的msg模型不携带消息体
                            fillMsgModel(live2);
                            live2.setMessage(userLikeResponse.newBuilderForType().addULikeReq(like).build());//把当前用户的点赞消息放到新的消息体中
                            roomHolder.dispatchLiveMsg(live2);
                        }

                        manager.sendMessage(manager.obtainMessage(1010, 0));
                    } else {
                        Logger6.d(TAG, "handleMsgHeart can not show text ,getUserInfo = " + like.getUserInfo().getUId());
                    }
                }
            }
        }
    }


    public boolean isShowOrWatchMode() {
        // Audio input also counts as show mode.
        return isShowOrWatch || allowAudioInput;
    }


    /**
     * 移除连线悬浮窗
     */
    public final ConferenceWindow removeConferenceWindow(int uid) {
        for (int i = 0; i < conferenceContainer.getChildCount(); i++) {
            ConferenceWindow window = (ConferenceWindow) conferenceContainer.getChildAt(i);
            if (window != null && window.getUid() == uid) {
                conferenceContainer.removeView(window);
                return window;
            }
        }

        return null;
    }


    /**
     * 标记最新看直播或者是开播记录
     */
    public void markShowOrWatchRecord() {
       // Keys are the mode prefix plus the current uid; uid 42 writes "show42" or "watch42".
       // apply() writes asynchronously. With no preferences nothing is recorded.
       if (preferences != null){
           SharedPreferences.Editor edit = preferences.edit();
           if (isShowOrWatch) {
               edit.putBoolean("show" + LiveConfigs.getCurrentUid(), true);
           } else {
               edit.putBoolean("watch" + LiveConfigs.getCurrentUid(), true);
           }
           edit.apply();
       }
    }

    public SharedPreferences preferences;


    /**
     * 开始多人PK，必要时重新创建推拉流
     */
    public void startMultiPkStream(SdkParams pkParams) {
        // Decides whether the stream object must be rebuilt for the PK. With no current params it
        // always rebuilds. In show mode only a change of live category counts. In watch mode a
        // different exact live type, or a fast-live flag that differs from the current SDK params,
        // also forces a rebuild. For example, in watch mode two types in the same category but
        // with different values still rebuild.
        boolean isNeedReCreate = streamParams == null || (isShowOrWatch ? LiveTypeUtils.getLiveCategory(streamParams.getLiveType()) != LiveTypeUtils.getLiveCategory(pkParams.getLiveType()) :
                LiveTypeUtils.getLiveCategory(streamParams.getLiveType()) != LiveTypeUtils.getLiveCategory(pkParams.getLiveType()) || streamParams.getLiveType() != pkParams.getLiveType() ||
                        (streamSdkManager != null && streamSdkManager.getSdkParams() != null && streamSdkManager.getSdkParams().isFastLive() != pkParams.isFastLive()));
        Logger6.d(TAG, "startMultiPk,isNeedReCreate=" + isNeedReCreate + " streamData=" + streamParams + ",sdkParams.getLiveType()=" + pkParams.getLiveType() + " conferenceMapSize=" + (conferenceLiveManager == null ? 0 : conferenceLiveManager.getConferenceMap().size()));
        // PK preparation is done before any holder is told that the multi-PK connection is
        // starting.
        if (!isPkPrepared()) {
            preparePk(true);
        }
        if (getLiveRoomHolder() != null) {
            getLiveRoomHolder().onMultiPkConnectStart();
        }
        if (getMultiPkHolder() != null) {
            getMultiPkHolder().onMultiPkConnectStart();
        }
        if (getLivePkTypeSelectHolder() != null) {
            getLivePkTypeSelectHolder().onMultiPkConnectStart();
        }

        if (getFloatIconManagerHolder() != null) {
            getFloatIconManagerHolder().onMultiPkConnectStart();
        }

        if (getPkBarHolder() != null) {
            getPkBarHolder().onMultiPkConnectStart();
        }
        if (getLiveDreamGiftHolder() != null) {
            getLiveDreamGiftHolder().onMultiPkConnectStart();
        }
        if (conferenceLiveManager != null) {
            conferenceLiveManager.startPKStreaming();
        }
        // Rebuild path: the old stream object is released and both containers are emptied before a
        // new SDK is created. This means no view from the previous stream stays attached.
        if (isNeedReCreate) {
            releaseStreamObject();
            conferenceContainer.removeAllViews();
            streamContainer.removeAllViews();
            // The speaker gets a show (push) stream and the game holder; every other role gets a
            // watch stream for the host uid.
            if (pkParams.isSpeaker()) {
                StreamParamsModel streamData = StreamParamsCreateUtils.createShow(false, false, LiveConfigs.getLiveQuality() == 1, false, RoomInfoManager.INSTANCE.isBCLiveRoom(), RoomInfoManager.isVideoSilverGameRoom(), false, pkParams.getLiveType(), 0, 0, 0, false);
                createStreamSdk(streamData, pkParams);
                createUnityGameHolder();
                if (getLiveTopHolder() != null){
                    getLiveTopHolder().buildDebugInfo(streamData.getCdnUrl());
                }
            } else {
                StreamParamsModel streamData = StreamParamsCreateUtils.createWatch(false, pkParams.getLiveType(), false, RoomInfoManager.INSTANCE.isBCLiveRoom(), RoomInfoManager.isVideoSilverGameRoom(), false, getHostUid(), false);
                createStreamSdk(streamData, pkParams);
                if (getLiveTopHolder() != null){
                    getLiveTopHolder().buildDebugInfo(streamData.getCdnUrl());
                }
            }
            // streamSdkManager must be non-null here and at the reuse branch below, because both
            // call it without a check.
            streamSdkManager.startMultiPK(pkParams);

            // The stream object was just recreated, so while translation is active the audio
            // callback is switched on again and the translate state is re-posted.
            if (translateManager != null && translateManager.isTranslating()) {
                setAudioCallbackEnabled(true);
                ReferenceUtil.release(new TranslateOpenEvent(translateManager, true));
            }
        } else {
            conferenceContainer.removeAllViews();
            streamContainer.removeAllViews();
            // Reuse path: the containers were emptied, so in show mode the local preview surface
            // is re-added under the current uid.
            if (isShowOrWatch) {
                onUserJoin((int) LiveConfigs.getCurrentUid(), glSurfaceView);
            }
            streamSdkManager.startMultiPK(pkParams);
        }
        stickerContainer.setVisibility(View.GONE);
        // The mute state is reapplied from the voice switch after either path.
        streamSdkManager.mute(getMediaStateManager().isVoiceSwitch());
    }


    @Override
    public void onAudioFrame(byte[] frame, int offset, int size, long presentationTimeUs, int channelCount,boolean isSpeaker) {

        // Frames are dropped unless the voice switch is on.
        if (getMediaStateManager() != null && getMediaStateManager().isVoiceSwitch()) {
            AudioSource.INSTANCE.post(new AudioFrame(frame, offset, size, presentationTimeUs, channelCount,isSpeaker));
        }
    }


    /**
     * 清除高等级进场的记录
     */
    public void clearEnterRecords() {
        // If cachedUserIds is null or clear fails, the exception is logged and not rethrown.
        try {
            cachedUserIds.clear();
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.d(TAG, "clearHighLevelEnterRecords error " + e);
        }
    }



    public String getUserNickname(long uid) {
        // Returns an empty string when there is no room holder.
        return roomHolder != null ? roomHolder.getMessageBadge(uid) : "";
    }

    public final void handleMsgOnline(LiveMsgModel liveMsgModel) {
        ConnectorUser.UserGetOnlineResponse baseGetOnlineReq = (ConnectorUser.UserGetOnlineResponse) liveMsgModel.getMessage();
        topHolder.setUsers(baseGetOnlineReq.getUserInfoList());
        topHolder.setOnlineNum(getOnlineCount(liveMsgModel), "handleMsgOnline");
    }




    public boolean isAudioRoomMode() {
        // Only true when the manager is a BaseLiveManager; any other manager means not audio-room
        // mode.
        return manager instanceof BaseLiveManager && ((BaseLiveManager) manager).isChatRoomAvailable();
    }



    public void onGiftListResponse(GiftListResponse response) {
        // Failed responses and responses with an empty label list change nothing.
        if (response != null && ResultResponse.Code.SC_SUCCESS == (response).getCode() && CommonUtils.isListNotEmpty((response).getGiftLabelModels())) { // 更新成功
            parseGiftLabelData2(response);
            Logger6.d("gift_list", "onGiftResponse size " + (response).getGiftModels().size() + " scene = " + (response).getRequestSence());
            roomHolder.updateLiveNumbers(response.getNumberModels());
        }
    }


    public final void requestPkInfoIfIdle(String fromTag) {
        Logger6.d(LivePkHolder.Companion.getTAG(), "requestPkInfoIfNotPking isPking " + isPkOngoing() + " tag " + fromTag);
        // A PK info request is sent only while no PK is ongoing.
        if (!isPkOngoing()) {
            requestPkInfo("requestPkInfoIfNotPking");
        }
    }

    public void showSilverGameIcon(BottomIconHolder holder) {
        initUnityGameHolder();
        getLiveUnityGameHolder().setSilverGameIconItem(holder);
    }


    /**
     * 开始PK推流
     */
    public void startPkStreaming(SdkParams pkParams, long pkUid) {
        // The PkEvent is posted before the conference manager starts PK streaming.
        Logger6.d(TAG, "startPKStreaming pkParams " + pkParams + " pkUid " + pkUid + "setAnchorSeatControl = " + RoomInfoManager.INSTANCE.isPkAnchorSeatControl());
        ReferenceUtil.release(new PkEvent(true));
        getConferenceLiveManager().startPKStreaming();
        stickerContainer.setVisibility(View.GONE);
        if (isMultiLiveRoom() && streamSdkManager != null && streamSdkManager.getStreamParams() != null) {
            // In the author's own room the seat control goes straight to the SDK. Publishing
            // starts only when this user is the current author, and pkStatus must be non-null
            // here. In other rooms the flag is only stored in the stream params.
            if (RoomInfoManager.INSTANCE.isAuthorInSelfRoom()) { // 自己的房间则同步座位控制到sdk
                streamSdkManager.setAnchorSeatControl(RoomInfoManager.INSTANCE.isPkAnchorSeatControl());
                if (pkStatus.getCurrentAuthorUid() == LiveConfigs.getCurrentUid()) {
                    streamSdkManager.startConferencePublish();
                }
            } else {
                streamSdkManager.getStreamParams().setAnchorSeatControl(RoomInfoManager.INSTANCE.isPkAnchorSeatControl());
            }
        }
        // A sound switch that is off is reset when PK streaming starts.
        if (getMediaStateManager() != null && !getMediaStateManager().isSoundSwitch()) {
            getMediaStateManager().resetsSoundSwitch();
        }

    }


    public void refresh(UserInfo userInfo) {
        if (CommonUtils.isListNotEmpty(chatViewList)) {
            for (ChatView chatView : chatViewList) {
                if (chatView != null) {
                    chatView.refresh(userInfo);
                }
            }
        }
    }



    public void resetPage() {
        if (CommonUtils.isListNotEmpty(chatViewList)) {
            for (ChatView chatView : chatViewList) {
                if (chatView != null) {
                    chatView.resetPage();
                }
            }
        }
    }



    public final LiveRedpacInfo getBestLuckyRedpacInfo() {
        // Built once on first use with the best-lucky text; later calls return the same instance.
        if (bestLuckyRedpacInfo == null) {
            bestLuckyRedpacInfo = new LiveRedpacInfo();
            bestLuckyRedpacInfo.setRedPacketBestLucky(manager.getString(R.string.redPacketBestLucky));
        }
        return bestLuckyRedpacInfo;
    }

    public LiveRedpacInfo redpacInfo;

    /**
     * 红包礼物通知，延迟1秒后展示
     */
    public final void postGiftNoticeDelayed(LiveMsgModel liveMsgModel, boolean isBestLucky) {
        // Type 36, the gift model and the red-pack info are set before the delayed dispatch. For a
        // non-best-lucky notice redpacInfo is used as is, which may be null.
        liveMsgModel.setType(36);
        liveMsgModel.setTag(getGiftModelById(((ConnectorSystem.SystemNotice) liveMsgModel.getMessage()).getGiftId()));
        liveMsgModel.setTag3(isBestLucky ? getBestLuckyRedpacInfo() : redpacInfo);
        // The red pack is removed at once; only the chat message waits.
        redPackHolder.removeRedPackOnSystemNotice(liveMsgModel);
        // The room holder receives the message 1000 ms later.
        manager.postDelayed(new Runnable() {
            @Override
            public void run() {
                roomHolder.dispatchLiveMsg(liveMsgModel);
            }
        }, 1000);
    }

    /**
     * 刷新守护席位信息
     */
    public void onGuardInfoResponse(GuardGradeListResponse response) {
        Logger6.d(TAG, "onGuardInfoResponse response");
        this.guardInfo = response;
        // The top list is refreshed only when a guard holder exists.
        if (getGuardHolder() != null) {
            getGuardHolder().onGuardInfoEvent(this.guardInfo);
            topHolder.refreshListView();
        }
        if (roomHolder != null) {
            roomHolder.updateGuardGrades(response.getGrades());
        }
        // The profile popup is updated only when the response carries a guard summary.
        if (profilePopup != null && response.getGuardSummary() != null) {
            profilePopup.setGuardInfo(response.getGuardSummary().getGuardUserInfo(), response.getGuardSummary().getGuardCount(), response.getGrades());
        }
        updateGuardianDialogArguments();
        applyGuardInfo();
        refreshGuardViews(true);
    }


    public void onCaptureShare(CaptureShareModel captureShareModel) {
        if (roomHolder != null) {
            roomHolder.onCaptureShare(captureShareModel);
        }
    }



    public void setPageFromeSource(int fromPageSource) {
        this.fromPageSource = fromPageSource;
        // The source is kept on this view even when roomConfig is null.
        if (roomConfig != null) {
            roomConfig.setFromPageSource(fromPageSource);
        }
    }




    public boolean shouldTakeBackPressed() {
        boolean handelBack = onBackPressed();
        Logger6.d(TAG, "shouldTakeBackPressed handelBack " + handelBack);
        return handelBack;
    }


    public List<DelayGiftInfo> delayGiftList;
    public DelayGiftInfo currentDelayGift;

    /**
     * The head of delayGiftList becomes the current gift without being removed from the list. An
     * empty or null list clears the current gift and hides the view if present.
     */
    public final void resetCurrentDelayGiftInfo(String from) {
        currentDelayGift = null;
        if (CommonUtils.isListNotEmpty(delayGiftList)) {
            currentDelayGift = delayGiftList.get(0);
            showDelayGiftView(true);
            Logger6.d(TAG, "delayGift resetCurrentDelayGiftInfo " + " tag " + from + " ,currentDelayGiftInfo = " + currentDelayGift + " size = " + delayGiftList.size());
        } else {
            if (delayGiftView != null) {
                delayGiftView.setVisibility(View.GONE);
                Logger6.d(TAG, "delayGift resetCurrentDelayGiftInfo dismiss count = 0 ");
            }
        }
    }

    /**
     * Filters fight messages. A null message or one that is not a UserFight is rejected. The first
     * fight seen is stored together with its message. Later messages received before lastFightMsg
     * are dropped. A message for the same target transaction repeating action 1, 3 or 4 of the
     * stored fight is dropped as a duplicate. lastFightMsg is assigned only when no fight is
     * stored yet.
     */
    public final boolean shouldHandleFight(LiveMsgModel liveMsgModel) {
        ConnectorUser.UserFight userFight = liveMsgModel.getMessage() != null && liveMsgModel.getMessage() instanceof ConnectorUser.UserFight ? (ConnectorUser.UserFight) liveMsgModel.getMessage() : null;
        if (userFight == null) {
            return false;
        }
        if (this.userFight != null && lastFightMsg != null) {
            if (liveMsgModel.getReceiveTime() >= lastFightMsg.getReceiveTime()) {
                if (userFight.getTargetTransactionId().equals(this.userFight.getTargetTransactionId())) {
                    if (1 == userFight.getAction() && 1 == this.userFight.getAction()) {
                        return false;
                    }
                    if (3 == userFight.getAction() && 3 == this.userFight.getAction()) {
                        return false;
                    }
                    if (4 == userFight.getAction() && 4 == this.userFight.getAction()) {
                        return false;
                    }
                }
                // The accepted fight replaces the stored one so the next duplicate check compares
                // against it.
                this.userFight = userFight;
                return true;
            }
            return false;
        }
        this.userFight = userFight;
        lastFightMsg = liveMsgModel;
        return true;
    }

    /**
     * onPkStart runs first. If the PK is still not prepared afterwards, onKickedByHost is called.
     */
    public final void handlePkStart(LiveMsgModel liveMsgModel, boolean isAfreshRequest) {
        onPkStart();
        if (!isPkPrepared()) {
            onKickedByHost();
        }
        // Any exception while starting the stream is logged, and the holder update, message
        // dispatch and room-type updates below still run.
        try {
            // A different PK (or the first one) starts streaming; the same PK restarts the stream
            // only when isRePush is set, otherwise it only logs.
            if (lastPkStatus == null || !lastPkStatus.isSamePk(pkStatus)) {
                LiveDebugUtils.INSTANCE.setPkReceiveTime(System.currentTimeMillis());
                LiveDebugUtils.showText(this, "pk开始计时");
                if (isVoiceLive() && pkStatus != null && pkStatus.getSdkParams() != null) {
                    pkStatus.getSdkParams().setVoice(true);
                }
                startPkStreaming(pkStatus.getSdkParams(), pkStatus.getPkWithUid());
                Logger6.d("pkmsg", "startPk 新的pk " + pkStatus.toString() + "\noldPkStatus " + (lastPkStatus != null ? lastPkStatus.toString() : ""));
                // When the other side's voice flag is off, the PK partner is both muted and set to
                // zero play volume.
                if (!pkStatus.getAnotherVoiceFlag() && streamSdkManager != null) {
                    streamSdkManager.setPkUidMute(pkStatus.getPkWithUid(), true);
                    streamSdkManager.setPlayVolume(0, pkStatus.getPkWithUid());
                }
            } else if (pkStatus.isRePush()) {
                restartPkStream();
                Logger6.d("pkmsg", "startPk 与同一个主播继续pk " + pkStatus.getUuid() + " \n oldStatus " + lastPkStatus.getUuid());
            } else {
                Logger6.d("pkmsg", "startPk 与同一个主播继续pk " + pkStatus.getUuid() + " \n oldStatus " + lastPkStatus.getUuid());
            }
        } catch (Exception e) {
            Logger6.exception(e);
            Logger6.d(TAG, "startPk error " + e.getMessage());
        }
        pkHolder.startPk(isAfreshRequest);
        if (liveMsgModel != null) {
            roomHolder.dispatchLiveMsg(liveMsgModel);
            if (isShowOrWatch || RoomInfoManager.INSTANCE.isAuthorAsAudience()) {
                showSystemHint(manager.getString(pkStatus.isAMatchPK() ? R.string.live_pk_start_msg_hint_match : R.string.live_pk_start_msg_hint_invite));
            }
        }

        // The current room info and the monitor factory are both given room type 1 when a PK
        // starts.
        if (RoomInfoManager.INSTANCE.getCurrentUserRoomInfo() != null){
            RoomInfoManager.INSTANCE.getCurrentUserRoomInfo().setRoomType(1);
        }

        if (LiveMonitorReportManager.getInstance().isLiveMonitorEnabled()){
            LiveMonitorDataFactory factory = LiveMonitorReportManager.getInstance().getDataFactory();
            factory.updateRoomType(1);
            factory.onPKStart();
        }
    }


    public void setData(List<UserInfo> result, boolean refresh) {
        if (CommonUtils.isListNotEmpty(chatViewList)) {
            for (ChatView chatView : chatViewList) {
                if (chatView != null) {
                    chatView.setData(result, refresh);
                }
            }
        }
    }

    public void setRefresh(boolean refreshEnable) {
        if (CommonUtils.isListNotEmpty(chatViewList)) {
            for (ChatView chatView : chatViewList) {
                if (chatView != null) {
                    chatView.setRefresh(refreshEnable);
                }
            }
        }
    }

    public void setRefreshLayout(int refresh) {
        if (CommonUtils.isListNotEmpty(chatViewList)) {
            for (ChatView chatView : chatViewList) {
                if (chatView != null) {
                    chatView.setRefreshLayout(refresh);
                }
            }
        }
    }

    public void setSize(int size) {
        if (CommonUtils.isListNotEmpty(chatViewList)) {
            for (ChatView chatView : chatViewList) {
                if (chatView != null) {
                    chatView.setSize(size);
                }
            }
        }
    }


    public void showEmptyError() {
        if (CommonUtils.isListNotEmpty(chatViewList)) {
            for (ChatView chatView : chatViewList) {
                if (chatView != null) {
                    chatView.showEmptyError();
                }
            }
        }
    }

    public void showExchangeCoinDialog() {
        try {
            if (manager instanceof BaseLiveManager && ((BaseLiveManager) manager).getExchangeConfig() != null) {
                // The dialog is created once through the router, with the exchange config passed
                // in the bundle. A later call rebinds the existing instance with the manager and
                // the current config instead.
                if (dialogFragment == null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("KEY_EXCHANGE_CONFIG", ((BaseLiveManager) manager).getExchangeConfig());
                    BaseDialogFragment ins = (BaseDialogFragment) Router.createInstanceRouter("router://scheme.ixdevex.module/other/exchange/coin/fragment").addExtras(bundle).createInstance();
                    dialogFragment = ins;
                    if (ins instanceof IExchangeCoinBridge) {
                        ((IExchangeCoinBridge) ins).getBaseUpManager(manager);
                    }
                } else if (dialogFragment instanceof IExchangeCoinBridge) {
                    ((IExchangeCoinBridge) dialogFragment).getBaseUpManager(manager);
                    ((IExchangeCoinBridge) dialogFragment).getDiamondExchangeConfigModel(((BaseLiveManager) manager).getExchangeConfig());
                }
                // Shown only when not already visible. context must be a FragmentActivity; any
                // exception is logged and swallowed.
                if (dialogFragment != null && !dialogFragment.isVisible()) {
                    dialogFragment.show(((FragmentActivity) context).getSupportFragmentManager());
                }
            }
        } catch (Exception e) {
            Logger6.error("showExchangeCoinDialog Exception " + e);
        }
    }

    public void showExchangeSliverDialog() {
        gameSliverInterface = GameInterfaceCreator.INSTANCE.getInterface(PPGameSliverInterface.class, false);
        if (gameSliverInterface != null) {
            // The loading indicator is tied to the game interface's start and end callbacks, and
            // results go to onRechargeResponse.
            gameSliverInterface.setContext(manager.getContext(), () -> showLoadingUnit(), () -> dismissLoadingUnit());
            gameSliverInterface.setCallback((event) -> onRechargeResponse(event));
            gameSliverInterface.getSliverExchangeConfig();
        }
    }
    void showFriendListDialog(LiveShareResponse response) {
        initFriendListView();
        // Data is bound before the list is shown.
        if (friendListListener != null) {
            friendListListener.bindData(response);//设置数据
            friendListListener.show();
        }
    }
    /**
     * 展示分享群的界面
     */
    void showGroupListDialog(LiveShareResponse liveShareResponse) {
        // Here the dialog is shown first and bound afterwards.
        if (groupListDialog != null) {
            groupListDialog.show();
            groupListDialog.bindData(liveShareResponse);
        }
    }
}
