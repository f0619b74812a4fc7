package unnamed;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.collection.LongSparseArray;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.game.mode.LiveRoomGameMode;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.live.LiveDebugUtils;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.animation.base.AnimationConfigs;
import com.ixdevex.uplive.live.balloon.BalloonMainDialog;
import com.ixdevex.uplive.live.dc.StickerContainer;
import com.ixdevex.uplive.live.dc.holder.LiveAudioInputHolder;
import com.ixdevex.uplive.live.dc.holder.LiveBottomHolder;
import com.ixdevex.uplive.live.dc.holder.LivePkHolder;
import com.ixdevex.uplive.live.dc.holder.LiveRedPackHolder;
import com.ixdevex.uplive.live.dc.holder.LiveTopHolder;
import com.ixdevex.uplive.live.gpt.LiveGptManager;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.AudioMixFinishEvent;
import com.ixdevex.uplive.live.model.GiftModel;
import com.ixdevex.uplive.live.model.GoldGiftModel;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.LiveReportMulistListResponse;
import com.ixdevex.uplive.live.model.PkStatus;
import com.ixdevex.uplive.live.model.RoomConfig;
import com.ixdevex.uplive.live.model.json.GameLuckyBagInfoBean;
import com.ixdevex.uplive.live.stream.StreamConfigModel;
import com.ixdevex.uplive.live.utils.LiveMethodRecorder;
import com.ixdevex.uplive.live.utils.LiveTimerManager;
import com.ixdevex.uplive.live.widget.LiveFrameLayout;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.LiveRedpacInfo;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.proto.fans.FansPopularRankInfo;
import com.ixdevex.uplive.utils.AuditSwitchConstant;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.CrashReport;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseLiveDc extends BaseView implements ConferenceListener, LiveStateListener, LiveEventListener2, FriendListHolderAddListener, ResultCallback, LiveUiListener, LiveComponentTouchListener, CompletionListener, LiveGameListener {

    public List<LiveBaseHolder> holders;

    public LiveCaptureHolder mediaHolder;
    public LiveTopHolder topHolder;
    public LiveRedPackHolder redPackHolder;
    public volatile long pkStartTime;
    public LiveBottomHolder roomHolder;
    public LivePkHolder pkHolder2;
    public LiveAudioInputHolder audioInputHolder;
    public boolean isShowOrWatch;
    public String logTag;
    public boolean isWebViewShown;
    public LiveFrameLayout frameLayout2;
    public View contentView;
    public PPImageView backgroundImage;
    public int greedyIconCode;
    public RoomConfig roomConfig;
    public ViewGroup conferenceContainer;
    public ViewGroup streamContainer;
    public FrameLayout frameLayout;
    public boolean orientationLocked;
    public BalloonMainDialog balloonDialog;
    public LiveAnimationHolder animationHolder;
    public List<DelayGiftInfo> delayGiftList;
    public View delayGiftView;
    public StickerContainer stickerContainer;
    public ListenerContract groupListDialog;
    public GameLuckyBagInfoBean luckyBagInfo;
    public FriendListHolder friendListDialog;
    /**
     * Created in initViews; it is declared volatile so other threads read the new reference.
     */
    public volatile Map<String, Long> cachedUserIds;
    public AlertDialog alertDialog;
    public LiveRedpacInfo redpacInfo;
    public LiveMsgModel lastFightMsg;
    public volatile PkStatus pkStatus;
    public LongSparseArray<GoldGiftModel> goldGiftModels;
    public StreamConfigModel streamConfig;
    public DelayGiftInfo currentDelayGift;
    public ConstraintLayout constraintContainer;
    public PkStatus lastPkStatus;
    public boolean hasRequestPkInfoSuccess;
    public final List<MallMountInfo.MountInfo> mountInfoList;
    public LongSparseArray<Long> giftTimeMap;
    public boolean isReconnecting;
    public boolean orientationReady;
    public LiveRoomGameMode gameMode;
    public boolean audioMixing;
    public boolean pkMatching;
    public boolean isPkInviting;
    public Runnable pendingRunnable3;
    public Runnable delayedRunnable;

    @Override
    public void initViews() {
        EngineStore.maxLevel = Integer.MAX_VALUE;
        AnimationConfigs.INSTANCE.resetDefault(manager.getContext());
        // The room config is built and published to RoomInfoManager before the holders are
        // created, so their initialisation can read it.
        roomConfig = new RoomConfig(this);
        roomConfig.setFromPageSource(greedyIconCode);
        roomConfig.setOnFriendListHolderAddListener(this);

        RoomInfoManager.INSTANCE.setRoomConfig(roomConfig);

        cachedUserIds = new HashMap<>();
        conferenceContainer = view.findViewById(R.id.flConference);
        streamContainer = view.findViewById(R.id.flStream);
        constraintContainer = view.findViewById(R.id.rlLive);
        // Posted so the height is measured after the first layout pass rather than while the views
        // are still unmeasured.
        constraintContainer.post(() -> {
            measureContentHeight();
        });
        frameLayout = view.findViewById(R.id.mainLayout);
        stickerContainer = view.findViewById(R.id.stickerContainer);
        initHolders();
        initBaseData();
        initStreamViews();
        initTopViews();
        initBottomViews();
        initHolderViews(view);
        // Replays a fight message received before the views existed. animationHolder is available
        // only after initHolders.
        if (lastFightMsg != null) {
            animationHolder.showLiveMsg(lastFightMsg);
        }
        TaskExecutor.getInstance().runWithLifecycle(manager.getLifecycleOwner(), new Runnable() {
            @Override
            public void run() {
                setHintStorageReceive(BaseLiveDc.this, LiveConfigs.isStoragePermissHintReceive());

                Logger6.d(logTag, "initViews shouldFilterLiveMsg = " + AuditSwitchConstant.INSTANCE.shouldFilterLiveRoomMsg()
                        + ",hasHintStorageReceive = " + hasHintStorageReceive(BaseLiveDc.this) + " ,isSignUP = " + LiveConfigs.isRealNameVerified() + " ,grade = "
                        + LiveConfigs.getProfileInt() + " ,isChinaAuditOpen = " + LiveConfigs.isChinaAuditOpen() + " ,isFitCHMinVerifyGrade= "
                        + LiveConfigs.isFitChMinVerifyGrade() + " ,getProfileModel = " + LiveConfigs.getCurrentProfile());
            }
        });

        // frameLayout2 is only looked up inside initHolderViews, so this listener must be added
        // after initHolderViews(view) above; moving it earlier would dereference a null field.
        frameLayout2.addListener(0, new LiveFrameLayout.OnGestureListener() {
            @Override
            public boolean onDown(@NonNull MotionEvent event) {
                return false;
            }

            @Override
            public boolean onMove(@NonNull MotionEvent event) {
                return false;
            }

            @Override
            public void onUp(@NonNull MotionEvent event) {

            }

            @Override
            public boolean onBlankClick(float x, float y) {
                // Clicks on blank space go to one game view, checked in this order: the room's own
                // game view in a game room, then a visible video-dialog game view, then the silver
                // game view in a silver game room. Returning false leaves the click unconsumed.
                if (getUnityGameHolder(BaseLiveDc.this) != null) {
                    View gameView = getUnityGameHolder(BaseLiveDc.this).getGameView();
                    if (isGameRoom() && gameView != null) {
                        return LiveRoomUtils.dispatchGameClick(gameView, x, y, getGameViewHelper(BaseLiveDc.this));
                    } else {

                        View videoDialogGameView = getUnityGameHolder(BaseLiveDc.this).getVideoDialogGameView();
                        if (videoDialogGameView != null && videoDialogGameView.getVisibility() == View.VISIBLE) {
                            return LiveRoomUtils.dispatchGameClick(videoDialogGameView, x, y, getVideoDialogGameHelper(BaseLiveDc.this));
                        } else {

                            View videoSilverGameView = getUnityGameHolder(BaseLiveDc.this).getVideoSilverGameView();
                            if (RoomInfoManager.isVideoSilverGameRoom() && videoSilverGameView != null) {
                                return LiveRoomUtils.dispatchGameClick(videoSilverGameView, x, y, getSilverGameHelper(BaseLiveDc.this));
                            }
                        }
                    }
                }
                return false;
            }

            @Override
            public void onLeft() {

            }

            @Override
            public void onRight() {

            }
        });
    }

    public boolean isAdmin() {
        // A user counts as admin when the profile's admin value is 1 or its labels include the
        // admin label.
        return 1 == LiveConfigs.getCurrentProfile().getAdmin() || LiveConfigs.getCurrentProfile().getLabelList().contains(LiveRoomUtils.adminLabel);
    }

    public boolean canSendRedPack() {
        Logger6.d(logTag, "canSendRedPack pkStatus = " + (pkStatus != null ? pkStatus.getUuid() : ""));
        // Red packs are blocked only during the last 30 seconds of an ongoing PK. For example,
        // 25,000 ms left blocks and shows a toast, while 31,000 ms or 0 ms left allows it.
        if (isPkOngoing() && pkStatus != null && pkStatus.getPkLeftTime() > 0 && pkStatus.getPkLeftTime() <= 30 * 1000) {
            manager.showToastShort(R.string.redpack_in_pk_hint);
            return false;
        }
        return true;
    }


    public final void handleMsgAddOrRemoveLabel(LiveMsgModel model) {
        // Only system notices are handled here. They go to the room holder only when they carry
        // the notice label, and otherwise they are just logged.
        if (null != model && model.getMessage() instanceof ConnectorSystem.SystemNotice) {

            ConnectorSystem.SystemNotice message = (ConnectorSystem.SystemNotice) model.getMessage();
            if (LiveRoomUtils.noticeUserLabel.equals(message.getUserLabel())) {
                roomHolder.dispatchLiveMsg(model);
            }
            Logger6.d(logTag, "handleMsgAddOrRemoveLabel getUserLabelsList = " + (model.getUserInfo() != null ? model.getUserInfo().getUserLabelsList() : null) + " ,getUserInfo = " + (model.getUserInfo() != null ? model.getUserInfo().getUId() : 0));
        }
    }

    public void initMethodRecordIfCan() {
        // The periodic save task is registered only while method recording is on.
        if (LiveMethodRecorder.INSTANCE.isRecord()) {
            if (DebugConfig2.isDebug()) {
                Logger6.d("LiveMethodRecorder", "initMethodRecordIfCan init");
            }
            addLiveTimerTask(new LiveTimerManager.LiveTimerTask("live_method_record", 0, 500, new Runnable() {
                @Override
                public void run() {
                    LiveMethodRecorder.INSTANCE.save();
                }
            }));
        }
    }

    public void initHolderViews(View view) {
        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder holder : holders) {
                if (holder.isShouldInitView()) {
                    // Debug builds let a holder's exception propagate. Release builds catch it per
                    // holder, so one failing holder does not stop the rest from initialising.
                    if (DebugConfig2.isDebug()) {
                        holder.initViews(view);
                    } else {
                        try {
                            holder.initViews(view);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Logger6.d(logTag, "refreshView error " + e + " holder = " + holder);
                        }
                    }
                }
                try {
                    // Holders that defer to postInitView do not get the show/watch flag in this
                    // pass.
                    if (!holder.isShouldPostInitView()) {
                        holder.setShowOrWatch(isShowOrWatch);
                    }
                } catch (Exception e) {
                    Logger6.d(logTag, "refreshView , " + e.getMessage());
                    CrashReport.INSTANCE.report(e);
                }
            }

            // All holders finish initViews before any holder runs postInitView, so a holder's post
            // step can rely on every other holder's views already existing.
            for (LiveBaseHolder holder : holders) {
                if (DebugConfig2.isDebug()) {
                    holder.postInitView();
                } else {
                    try {
                        holder.postInitView();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger6.d(logTag, "refreshView error " + e + " holder = " + holder);
                    }
                }
            }
        }

        try {
            if (friendListDialog != null) {
                friendListDialog.initViews(view);
            }
            if (groupListDialog != null) {
                groupListDialog.initViews(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // roomHolder, animationHolder and redPackHolder are dereferenced without checks, so
        // initHolders must have created them before this runs.
        roomHolder.setMessageListListener(animationHolder);
        redPackHolder.setRedpacInfo(redpacInfo);
        // Later code relies on frameLayout2 being set here, including the blank-click listener
        // that initViews adds once this method returns.
        frameLayout2 = view.findViewById(R.id.flLiveRoot);
        backgroundImage = view.findViewById(R.id.sdVoiceAni);
        contentView = view.findViewById(R.id.flVoiceAni);
        frameLayout2.addListener(animationHolder);
        frameLayout2.setOnLongPressListener(topHolder);
        frameLayout2.setBaseLiveDC(this);
    }

    public boolean shouldUseLandscapeOrientation() {
        if (!RoomInfoManager.INSTANCE.isLandscapeLive()) {
            return false;
        }
        if (orientationLocked) {
            return false;
        }
        if (!orientationReady) {
            return false;
        }

        // Any single holder can veto landscape. With no holders, only the three flags above
        // decide.
        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder holder : holders) {
                if (!holder.canSetOrientationUnspecified()) {
                    return false;
                }
            }
        }
        return true;
    }

    public void requestMultiPkInfo(String tag) {
        Logger6.d(logTag, "getMultiPkInfo tag = " + tag + getRoomLogInfo() + ",hasRequestPkInfoSuccess = " + hasRequestPkInfoSuccess + " roomId=" + getRoomId());
        // No request is sent without a positive room id or in a silver game room. The tag is
        // passed through to the response handler.
        if (getRoomId() > 0 && !RoomInfoManager.isVideoSilverGameRoom()) {
            ((BaseLiveManager) manager).liveRequests.getMultiPkInfo(getAuthorUid(), getRoomId(),
                    multiPkResponse -> handleMultiPkResponse(tag, multiPkResponse));
        }
    }

    public final void handleMsgFight(LiveMsgModel model) {
        if (isLandscape()) {
            return;
        }
        if (!FightSwitch.isOpen()) {
            return;
        }
        if (model == null) {
            return;
        }
        // The message is cast without a type check, so callers must pass only models whose message
        // is a UserFight.
        ConnectorUser.UserFight userFight = (ConnectorUser.UserFight) model.getMessage();
        boolean shouldHandleFight = shouldHandleFight(model);
        Logger6.d("fight", "handleMsgFight userFight " + userFight.getTargetTransactionId() + "handleMsgFight setSuccess " + shouldHandleFight);
        if (!shouldHandleFight) {
            return;
        }
        // Only actions 2 and 3 carry a second gift, which goes into tag2. The target gift is
        // always stored in tag, even when the lookup returns null.
        if (2 == userFight.getAction() || 3 == userFight.getAction()) {
            GiftModel sprityModel = getGiftModelById(userFight.getGiftId());
            if (sprityModel != null) {
                model.setTag2(sprityModel);
                Logger6.d(logTag, "handleMsgFight  精灵球礼物 giftModel " + sprityModel.getGiftId());
            }
        }
        GiftModel giftModel = getGiftModelById(userFight.getTargetGiftId());
        model.setTag(giftModel);
        // A failure in handlePokemonMsg is logged only, and the message is still dispatched and
        // shown below.
        try {
            handlePokemonMsg(model);
            if (giftModel != null) {
                Logger6.d(logTag, "handleMsgFight  精灵 giftModel " + giftModel.getGiftId());
            }
        } catch (Exception e) {
            Logger6.printException(e);
        }
        roomHolder.dispatchLiveMsg(model);
        animationHolder.showLiveMsg(model);
        Logger6.d("fight", "handleMsgFight userFight finish ");
    }

    /**
     * A missing database row, or any empty text field on the row, falls back to the string
     * resources.
     */
    public final void loadRedpacInfo() {
        try {
            redpacInfo = DaoSessionProvider.getMyDaoSession(manager.getContext(), LiveConfigs.getCurrentUid())
                    .getLiveRedpacInfoDao().queryBuilder().u(1).K();
            if (redpacInfo == null) {
                redpacInfo = new LiveRedpacInfo();
                redpacInfo.setRedPacketBestLucky(manager.getString(R.string.redPacketBestLucky));
                redpacInfo.setRedPacketContent(manager.getString(R.string.redPacketContent));
                redpacInfo.setRedPacketMessage(manager.getString(R.string.redPacketMessage));
            } else {
                if (TextUtils.isEmpty(redpacInfo.getRedPacketBestLucky())) {
                    redpacInfo.setRedPacketBestLucky(manager.getString(R.string.redPacketBestLucky));
                }
                if (TextUtils.isEmpty(redpacInfo.getRedPacketContent())) {
                    redpacInfo.setRedPacketContent(manager.getString(R.string.redPacketContent));
                }
                if (TextUtils.isEmpty(redpacInfo.getRedPacketMessage())) {
                    redpacInfo.setRedPacketMessage(manager.getString(R.string.redPacketMessage));
                }
            }
            // redPackHolder may not exist yet when this runs early. initHolderViews also pushes
            // redpacInfo to it, so the holder gets the value in either order.
            if (redPackHolder != null) {
                redPackHolder.setRedpacInfo(redpacInfo);
            }
        } catch (Exception e) {
            Logger6.printException(e);
        }
    }

    public void onReportMulistList(LiveReportMulistListResponse liveReportMulistListResponse) {
        if (getMultiRoomHolder() instanceof LiveMultiVoiceHolder) {
            ((LiveMultiVoiceHolder) getMultiRoomHolder()).onLockReportResponse(liveReportMulistListResponse);
        }
    }

    public void replaceStreamConfig(StreamConfigModel streamConfigModel) {
        // Detaching the listeners before dropping the old config stops it from calling back into
        // this object. Passing null leaves streamConfig cleared.
        if (streamConfig != null) {
            streamConfig.setConferenceListener(null);
            streamConfig.setCallback(null);
            streamConfig = null;
            Logger6.d(logTag, "releaseConfigModel baseliveDC");
        }
        if (streamConfigModel != null) {
            streamConfig = streamConfigModel;
        }
    }

    public void setPkInviting(boolean pkInviting) {
        Logger6.d("room_modify", "setPkInviting  isPkInviting " + pkInviting);
        // The flag is stored before updateSwitchRoomView so the view reads the new value, and it
        // is then pushed to every holder.
        isPkInviting = pkInviting;
        updateSwitchRoomView();
        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder holder : holders) {
                holder.setPkInviting(pkInviting);
            }
        }
    }


    public void onSoundSwitch(boolean soundSwitch) {
        Logger6.d(logTag, "soundSwitch soundSwitch = " + soundSwitch);
        getAnimationHolder().refreshSoundState();
    }


    /**
     * Privileged users bypass the audit filter. With the filter off, every message is shown. The
     * model must be non-null.
     */
    public boolean canShowMsg(LiveMsgModel model) {
        Constant.UserInfo userInfo = model.getUserInfo();
        if (LiveRoomUtils.isPrivilegedUser(userInfo)) {


            if (DebugConfig2.isDebug()) {
                Logger6.d(logTag, "canShowMsg is ok type = " + model.getType() + " ,userInfo = " + userInfo + " ,getMessage = " + model.getMessage());
            }
            return true;
        }

        if (AuditSwitchConstant.INSTANCE.shouldFilterLiveRoomMsg()) {
            // Message types that stay visible while the audit filter is on
            if (model.getType() == 47
                    || model.getType() == 43
                    || model.getType() == 11 || model.getType() == 6 || model.getType() == 7
                    || model.getType() == 27 || model.getType() == 28
                    || model.getType() == 0
                    || model.getType() == 29
                    || model.getType() == 3
                    || model.getType() == 51
                    || model.getType() == 33) {
                return true;
            } else {
                Logger6.d(logTag, "canShowMsg can not show msg userInfo = " + userInfo + " ,type = " + model.getType() + " ,getMessage = " + model.getMessage());
            }
            return false;
        }
        return true;
    }

    public void onFansPopularRank(FansPopularRankInfo.Response response) {
        // The rank values are narrowed to int before they are stored and shown.
        RoomInfoManager.INSTANCE.setPopRankNumPreHour((int) response.getRankNumPreHour());

        topHolder.updateFansGroupPopularRankNum((int) response.getRankNumHour());
        topHolder.updateAvatarFrame(response.getAvatarFrame());
    }

    /**
     * Each step is guarded, so this can run before the delay-gift list or view has been created
     * and can be repeated.
     */
    public void releaseDelayGiftInfo() {
        Logger6.d(logTag, "releaseDelayGiftInfo , roomId = " + getRoomId());
        if (null != delayGiftList) {
            delayGiftList.clear();
        }

        if (null != currentDelayGift) {
            currentDelayGift = null;
        }

        if (null != delayGiftView) {
            delayGiftView.setVisibility(View.GONE);
        }
    }

    public void setPushVideo(final boolean enabled) {
        Logger6.d(logTag, "setPushVideo=" + enabled);
        // Enabling starts camera capture. Disabling stops it synchronously, passing false.
        if (enabled) {
            startCameraCapture();
        } else {
            stopCameraCaptureSync(false);
        }
    }

    public final boolean isTimeToRefresh(long giftId) {
        // Returns true when there is no map, no entry for the gift, or the stored time is more
        // than 60 s away from now in either direction. For example, stored 1,000,000 and now
        // 1,070,000 gives a 70,000 ms gap, so it returns true.
        return giftTimeMap == null || !giftTimeMap.containsKey(giftId) || Math.abs(giftTimeMap.get(giftId) - System.currentTimeMillis()) > 60 * 1000;
    }

    /**
     * Returns 0 for a null model. Live-house rooms read the total for the current live-house room
     * id instead of the overall total.
     */
    public final long getOnlineCount(LiveMsgModel model) {
        long onlineCount = 0L;
        if (model != null) {
            RoomInfoManager roomInfo = RoomInfoManager.INSTANCE;
            if (roomInfo.isLiveHouse()) {
                onlineCount = model.getLiveHouseOnLineTotal(roomInfo.getLiveHouseRoomId());
            } else {
                onlineCount = model.getOnlineTotal();
            }
        }
        return onlineCount;
    }

    public void handleForceOut(LiveMsgModel liveMsgModel) {
        Logger6.d("foceout", " force out system msg " + " ,isRoomControl = " + RoomInfoManager.INSTANCE.isRoomControl() + " ,isShowOrWatch = " + isShowOrWatch +
                " ,getUserVipGrade = " + LiveConfigs.getUserVipGrade() + " ,isAdmin = " + isAdmin() + " ,getUserInfo = " + (liveMsgModel.getUserInfo() != null ? liveMsgModel.getUserInfo().getUId() : 0));
        roomHolder.dispatchLiveMsg(liveMsgModel);
    }

    public boolean isAnyHolderPopShow() {
        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder holder : holders) {
                if (holder.isPopShow()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Resets per-room state (game mode, room flag, pending runnables, audio input) so nothing
     * carries over into the next room.
     */
    public void handleRoomChange(LiveListModel liveListModel) {
        Logger6.d(logTag, "onRoomChange");
        getConferenceLiveManager().onRoomChange();
        LiveGptManager.INSTANCE.onRoomChange();
        if (getMultiRoomHolder() != null) {
            getMultiRoomHolder().setAuthorId(getAuthorUid());
        }
        LiveRoomUtils.roomFlag = false;
        gameMode = null;
        removeDelayedRunnables();
        if (null != audioInputHolder) {
            audioInputHolder.showOrHide(false);
        }
    }

    public void removeDelayedRunnables() {
        // Both references are cleared after removal, so a repeated call removes nothing further.
        if (pendingRunnable3 != null) {
            manager.removeCallbacks(pendingRunnable3);
        }
        if (delayedRunnable != null) {
            manager.removeCallbacks(delayedRunnable);
        }
        pendingRunnable3 = null;
        delayedRunnable = null;
    }

    public void startCameraCapture() {
        Logger6.log("startCameraCapture.isMultiLiveRoom = " + RoomInfoManager.INSTANCE.isMultiLiveRoom());
        // resolution[0] is the width and resolution[1] is the height.
        int[] resolution = getStreamResolution();
        LiveDebugUtils.showText(this, "预览分辨率 宽 = " + resolution[0] + " , 高 = " + resolution[1]);
        startPreview(resolution[0], resolution[1]);
    }

    @Override
    public void onError3(Throwable e) {
        Logger6.warn(logTag, "onMixError msg = " + e.getMessage());
        audioMixing = false;
        ReferenceUtil.release(new AudioMixFinishEvent());
    }

    public void onHolderStop() {
        if (null != mediaHolder) {
            mediaHolder.a0();
        }
    }

}
