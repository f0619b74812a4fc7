package com.ixdevex.uplive.live.dc;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import com.belderia.image.core.view.PPImageView;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.uplive.common.StorageUtils;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.MallRechargeModel;
import com.ixdevex.uplive.live.model.MultiListRequest;
import com.ixdevex.uplive.live.model.event.ShowLiveGroupDialogEvent;
import com.ixdevex.uplive.live.model.json.UserInfoExtraInfo;
import com.ixdevex.uplive.live.monitor.LiveMonitorReportManager;
import com.ixdevex.uplive.live.permission.PermissHintDialog;
import com.ixdevex.uplive.live.player.LivePlayerDelegate;
import com.ixdevex.uplive.live.player.TextureRenderView;
import com.ixdevex.uplive.live.statistics.LiveRoomClientStatisticsReporter;
import com.ixdevex.uplive.live.utils.LiveMethodRecorder;
import com.ixdevex.uplive.live.utils.LiveTimerManager;
import com.ixdevex.uplive.live.widget.LiveFrameLayout;
import com.ixdevex.uplive.live.widget.VerticalViewPager;
import com.ixdevex.uplive.main.home.IWindowDialogUtil;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.json.ProfileSettingsModel;
import com.ixdevex.uplive.proto.RoomNormalMultiliveUsers;
import com.ixdevex.uplive.proto.feed.FeedRoomRecommendList;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.utils.NetworkUtils;
import com.ixdevex.uplive.utils.CommonUtils;
import org.jetbrains.annotations.NotNull;

import unnamed.FirstRechargeDialogManager;
import unnamed.StringFormatter;
import unnamed.AvatarManager;
import unnamed.LiveConfigs;
import unnamed.LiveRoomUtils;
import unnamed.NetworkStatusModel;
import unnamed.LiveBaseHolder;
import unnamed.Logger6;
import unnamed.LiveEventListener2;
import unnamed.ReferenceUtil;
import unnamed.DebugConfig2;
import unnamed.BaseLiveDc;

public class LiveWatchDC extends BaseLiveDc implements VerticalViewPager.InterceptGuard, LiveEventListener2, LiveFrameLayout.OnVertiacalScrollListener {
    public TextureRenderView renderView;
    public ViewGroup playerContainer;
    public boolean isLiveEnd, isIntoSuccess;
    public PPImageView coverImageView;
    public View liveHouseWaitLayout, loadingView;
    public String playUrl;
    public Runnable leaveRoomRunnable;
    public ProfileModel profileModel;
    public boolean hasScrollGesture;
    public FeedRoomRecommendList.RoomModel feedRoom;

    public PPImageView coverImageFirst;

    public PPImageView bannerImageView;

    public LiveTimerManager.LiveTimerTask firstRechargeTimer;


    public FirstRechargeDialogManager firstChargeDialog;

    public MallRechargeModel mallRechargeModel;

    public IRoomController roomController;

    public LiveInnerFloatWindowManager floatWindowManager;

    public boolean hasInit = false;
    public boolean attached = false;
    public boolean isAttentionPopBlocked = false;
    public final Runnable delayedCheckTask = new Runnable() {
        @Override
        public void run() {
            getHolder(LiveWatchDC.this).sendLocalLoginInMsg();
        }
    };


    public int pageState = 0;

    public boolean hasChannelChanged = false;

    public boolean isConferencing = false;

    public boolean firstListRequested = false;

    public boolean isPkStarted = false;

    public long lastClickTime = 0L;

    public FeedRoomRecommendList.RoomModel getRoomModelType() {
        // Order sets precedence: voice lianmai wins over multi-live, which wins over avatar.
        // Anything else is plain LIVE.
        FeedRoomRecommendList.RoomModel thisRoomModel = FeedRoomRecommendList.RoomModel.LIVE;
        if (DebugConfig2.isVoiceLianmaiRoom()) {
            thisRoomModel = FeedRoomRecommendList.RoomModel.LIANMAI_VOICE;
        } else if (isMultiLiveRoom()) {
            thisRoomModel = FeedRoomRecommendList.RoomModel.LIANMAI;
        } else if (RoomInfoManager.INSTANCE.isAvatarLiveRoom()) {
            thisRoomModel = FeedRoomRecommendList.RoomModel.AVATAR_LIVE;
        }

        return thisRoomModel;
    }

    /**
     * on relogin
     */
    public void clearCacheOnRelogin() {
        Logger6.d("relogin", "dc relogin 清楚缓存");
        // The PK uuid is blanked only while a PK is running.
        if (pkStatus != null && pkStatus.isPking()) {
            pkStatus.setUuid("");
        }
        topHolder.releaseData();
        roomHolder.releaseData();
        roomHolder.refreshMessageHolder();
        // The ad banner is released only when both the float icon holder and its banner holder
        // exist.
        if (getFloatIconManagerHolder() != null && getFloatIconManagerHolder().getAdBannerHolder() != null) {
            getFloatIconManagerHolder().getAdBannerHolder().releaseData();
        }
        if (roomHolder.getGiftHolder() != null) {
            roomHolder.getGiftHolder().setMoneyLeft();
        }
    }

    /**
     * 更新 是否显示贡献榜 开关
     */
    public void updateContributionSwitch(boolean opened) {
        if (getLiveTopHolder() != null) {
            getLiveTopHolder().updateContributionDisplaySwitch(opened);
        } else {
            Logger6.d("LiveWatchDC", "getTopHolder==null");
        }
    }

    public final PPImageView getBackgroundView() {
        // Returns null when no room controller is set.
        if (this.roomController != null) {
            return this.roomController.getBgView();
        }
        return null;
    }


    public void onWatchRefresh(LiveListModel list) {
        LiveMethodRecorder recorder = LiveMethodRecorder.INSTANCE;
        // Record and remove bracket the whole refresh under the same key.
        recorder.record("watch_refresh_");
        watchRefreshed = true;
        if (streamSdkManager != null) {
            RoomInfoManager.INSTANCE.getMultiPk().setConference(streamSdkManager);
        }
        handleRoomChange(list);
        showLoadingView();
        setLoadingImage();
        connect();

        // If the player has already decoded video, the loading view just shown is hidden again
        // right away.
        if (LivePlayerDelegate.INSTANCE.isVideoDecoded()) {
            hideLoadingView();
            Logger6.d("LiveWatchDC", "video is ready,don't need show loading");
        }
        showVoiceAnimation(RoomInfoManager.getLiveListModel() != null && (LiveRoomUtils.isVoiceRoom(RoomInfoManager.getLiveListModel()) || RoomInfoManager.getLiveListModel().isAudioMode()));

        // A scroll gesture reports jump type 2 with position -1. Otherwise it reports type 1 with
        // the list position, or -1 when there is no list model.
        if (hasScrollGesture) {

            LiveRoomClientStatisticsReporter.INSTANCE.saveRoomJumpInto(2,
                    getRoomId()
                    , getAuthorUid(), roomConfig.getFromPageSource(), -1, isVoiceLive(), getRoomInfo() == null ? 0 : getRoomInfo().getLiveModel(), getAuthorUid()
            );
        } else {

            int pos = RoomInfoManager.getLiveListModel()!=null?RoomInfoManager.getLiveListModel().getPosition():-1;
            LiveRoomClientStatisticsReporter.INSTANCE.saveRoomJumpInto(1,
                getRoomId()
                , getAuthorUid(), roomConfig.getFromPageSource(), pos, isVoiceLive(), getRoomInfo() == null ? 0 : getRoomInfo().getLiveModel(), getAuthorUid()
            );
        }
        recorder.remove("watch_refresh_");
    }


    public void onTreasureBoxOpened(int amount, int type) {
        // Only treasure box type 1 is handled. Other types are ignored.
        if (type == 1) {
            ClientStatisticsReporter.saveEvent("action_first_charge_treasure_box_open");
            manager.showToastShort(StringFormatter.format(manager.getString(R.string.complete_treasure_success), amount));

            showOrHideFirstRecharge(false);
            LiveConfigs.setLiveFirstChargeTreasureFlag(false);
        }
    }

    /**
     * Always sends 7011. When offline, it also records the flag and the click time so that
     * rejectConferenceIfNeed can send the reject again once the network returns or the user leaves
     * all conferences.
     */
    public final void rejectConference() {
        manager.sendEmptyMessage(7011);
        if (!NetworkUtils.networkIsValiable) {
            isPkStarted = true;
            lastClickTime = System.currentTimeMillis();
        }
        if (LiveConfigs.userRoomStatus != null) {
            // Clears the multi-live uid only when the stored room status belongs to this room's
            // host, so another room's status is left alone.
            if (LiveConfigs.userRoomStatus.getUid() == getHostUid()) {
                LiveConfigs.userRoomStatus.setUidInMulti(0L);
                Logger6.d("ChatEnterMulti", "LiveConfigs.roomStatus " + LiveConfigs.userRoomStatus);
            }

        }
        Logger6.d("LiveWatchDC", "rejectConference networkIsValiable = " + NetworkUtils.networkIsValiable + getLogSuffix());
    }

    public void updateFirstCharge(MallRechargeModel model, boolean isOpenBox) {
        this.mallRechargeModel = model;

        Logger6.d("FirstRechargeShow", "updateFirstChargeTreasure mallRechargeModel status is:= " + mallRechargeModel.getStatus());
        // Status 0 hides the first-charge entry and clears the flag. Any other status sets the
        // flag, even when nothing is shown. The model must be non-null, because its status is read
        // before any check.
        if (model.getStatus() != 0) {
            LiveConfigs.setLiveFirstChargeTreasureFlag(true);
            // In landscape the flag is kept but neither the entry nor a dialog appears.
            if (isLandscape()) return;
            showOrHideFirstRecharge(true);
            // A blocked attention popup still leaves the entry visible and only skips the dialog.
            if (isAttentionPopBlocked) return;
            firstChargeDialog = new FirstRechargeDialogManager();
            // Opening the box or status 4 uses the charge dialog. Every other non-zero status uses
            // the add-charge dialog.
            if (isOpenBox) {
                ClientStatisticsReporter.saveEvent("action_first_charge_treasure_box_show");
                firstChargeDialog.showLiveChargeDialog(manager, model, getAuthorUid(), getAuthorName());
            } else if (model.getStatus() == 4) {
                firstChargeDialog.showLiveChargeDialog(manager, model, getAuthorUid(), getAuthorName());
            } else {
                firstChargeDialog.showAddLiveChargeDialog(manager, model, getAuthorUid(), getAuthorName());
            }

        } else {
            showOrHideFirstRecharge(false);
            LiveConfigs.setLiveFirstChargeTreasureFlag(false);
        }
    }

    // Rejects again once out of all conferences, if the earlier reject happened offline less than 30s ago.
    public final void rejectConferenceIfNeed() {
        // isPkStarted is set only by an offline rejectConference, and only this check clears it.
        if (isPkStarted && getConferenceCount() == 0) {
            isPkStarted = false;
            // Math.abs also covers the clock moving backwards. For example, a reject 12 s ago is
            // resent after 500 ms, but one 45 s ago is dropped.
            if (Math.abs(System.currentTimeMillis() - lastClickTime) < 30 * 1000) {
                manager.sendEmptyMessageDelayed(7011, 500);
                Logger6.d("LiveWatchDC", "rejectConferenceIfNeed  reject confence " + getLogSuffix());
            }
            // The time is cleared whether or not the resend happened, so one offline reject yields
            // at most one retry.
            lastClickTime = 0L;
        }
    }

    public void updateAnchorInfo() {
        if (floatWindowManager != null) {
            floatWindowManager.updateAnchorInfoList(getAnchorInfoList());
        }
    }

    public void releaseRoom(boolean activityFinish) {
        Logger6.d("LiveWatchDC", "release , isActivityFinish: " + activityFinish);
        if (liveMonitorHolder != null && LiveMonitorReportManager.getInstance().isLiveMonitorEnabled()) {
            LiveMonitorReportManager.getInstance().getDataFactory().onQuitRoom();
        }
        firstListRequested = false;
        isIntoSuccess = false;
        releaseCommon();
        liveMonitorHolder = null;
        hasInit = false;
        hasEnteredRoom = false;
        isRoomReady = false;
        // A room id of 0 means no leave report. This runs before roomModel's uid and room id are
        // zeroed below.
        if ((getRoomId()!= 0)) {
            ClientStatisticsReporter.INSTANCE.saveRoomLeave(activityFinish ? 1 : 2,
                    getRoomId()
                    , getAuthorUid(), roomConfig.getFromPageSource());
        }
        clearEnterRecords();
        isLiveEnd = false;
        if (roomModel != null) {
            roomModel.setUid(0);
            roomModel.setRoomId(0);
        }
        // Each holder is released in its own try, so one failure does not stop the rest from being
        // released.
        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder holder : holders) {
                try {
                    holder.release();
                } catch (Exception e) {
                    Logger6.d("LiveWatchDC", "release erro " + holder + " msg = " + e.getMessage());
                }
            }
        }
        if (permissonHolder != null) {
            permissonHolder = null;
        }
        onRoomInfoLoaded(null);
        if (!activityFinish) {
            updateVideoSize(false);
        }
        // Removing and re-adding at index 0 puts the render view back as the bottom child, beneath
        // everything else in the container.
        playerContainer.removeView(renderView);

        playerContainer.addView(renderView, 0);
        pageState = 0;
        guideGiftTime = -1;
        hasChannelChanged = false;

        AvatarManager.getInstance().setPreloadCallBack(null);

        showGreedyIcon(false);
        // The first-recharge timer is registered again so it carries over into the next room.
        if (firstRechargeTimer != null) {
            registerTimerTask(firstRechargeTimer);
        }

        destroyInnerFloatWindow();
    }

    public void updateHolderWithRoomInfo() {
        // A fresh extra-info object replaces the old one each time. The guard level stays at its
        // default when either holder is missing.
        UserInfoExtraInfo extroInfo = new UserInfoExtraInfo();
        if (topHolder == null || getGuardianHolder() == null) {
            Logger6.d("LiveWatchDC", "updateHolderWithRoomInfo.GuardianHolder.isNull");
        } else {
            extroInfo.setGuardLevel(getGuardianHolder().getGuardLevel());
        }
        getRoomInfo().setExtroInfo(extroInfo);
        // The room info reaches the holders only after the view is attached.
        if (attached) {
            setHolderCurrentRoomInfoModel();
        }
    }

    @Override
    public void hidePlayer() {
        super.hidePlayer();
        renderView.setVisibility(View.GONE);
    }

    public boolean isFollowHintNeeded() {
        return (topHolder != null && topHolder.hasAttentionAuthor()) || profileModel == null || roomModel == null;
    }

    public final void releaseCommon() {
        // The conference is torn down only when no player config is set or the ijk video player is
        // used.
        if (LiveRoomUtils.playerConfig.isEmpty() || LiveRoomUtils.playerConfig.isVideoIjk()) {
            destroyConference();
        }
        cancelCoverAnimations();
        pkStatus = null;
        dismissConferenceDialogs(true);
        manager.removeMessages(2078);
        // Removing delayedCheckTask keeps the local login message from being sent into a room that
        // is already released.
        manager.removeCallbacks(delayedCheckTask);
        getConferenceLiveManager().release();
        resetCameraLayoutHeight(false);
        streamContainer.removeAllViews();
        conferenceContainer.removeAllViews();
        Logger6.log("removeAllViews", "releaseCommon removeAllViews");
        // Every pending runnable is removed from the manager's queue so none fires after release.
        for (Runnable runnable : pendingRunnables) {
            manager.removeCallbacks(runnable);
        }
        releaseDelayGiftInfo();
        showVoiceAnimation(false);
        lastFightMsg=null;
        userFight=null;
        // Resets the avatar and settings flags and reloads the voice switches for the next room.
        initProfileSettings();
    }


    public void refreshAdHolder() {
        if (roomHolder != null) {
            roomHolder.refreshBottomStatus();
        }
    }

    @Override
    public synchronized void onSystemUser(ConnectorSystem.SystemUser msg, LiveMsgModel messageObj, Constant.UserInfo userInfo) {
        super.onSystemUser(msg, messageObj, userInfo);
        // Seat hint applies only to report-switch rooms that are permanent live. It is sent only
        // for the current user's own first entry, not for the anchor, a reconnect or a running PK.
        if (getRoomInfo().isReportSwitch() && RoomInfoManager.INSTANCE.isPermanentLive()) {
            if (userInfo.getUId() != LiveConfigs.getCurrentUid()) {
                //不是自己，直接return.
                return;
            }
            if (userInfo.getUId() == getAuthorUid()) {
                //主播自己进入不做提醒
                return;
            }
            if(msg.getIsReconn()){
                //断开重连不做提醒
                return;
            }
            if(isPkOngoing()){
                //正在pk中不做提醒
                return;
            }
            // Message 4500 goes out only when at least one seat is free.
            if(getSeatHolder().getAvailableSeatList().size()>0){
                sendMsgToManager(4500);
            }
        }

    }

    public void hideOverlayView() {
        if (liveHouseWaitLayout != null) {
            liveHouseWaitLayout.setVisibility(View.GONE);
        }
    }

    public void cancelPendingTask() {
        if (leaveRoomRunnable != null) {
            manager.removeCallbacks(leaveRoomRunnable);
        }
    }

    public void hideLoadingView() {
        Logger6.d("LiveWatchDC", "LivePlayerDelegate hideLoadingView");
        // Views already at alpha 0 are skipped. Cancelling first stops a running animation from
        // competing with the 300 ms fade-out.
        if (coverImageView != null && coverImageView.getAlpha() > 0) {
            coverImageView.animate().cancel();
            coverImageView.animate().alpha(0f).setDuration(300).start();
        }

        if (loadingView != null && loadingView.getAlpha() > 0) {
            loadingView.animate().cancel();
            loadingView.animate().alpha(0f).setDuration(300).start();
        }

        hideOverlayView();


    }



    public final void requestRecommendData(String from) {
        Logger6.d("LiveWatchDC", "requestRecommendDataIfCan from = " + from + ",feedRoomRecommendFlag = " + LiveRoomUtils.feedRoomRecommendFlag + ",lastRequestModel = " + feedRoom);
        // Requests when the global flag forces it, when nothing was recorded yet, or when the room
        // type differs from the one last recorded in feedRoom.
        if (LiveRoomUtils.feedRoomRecommendFlag || feedRoom == null || feedRoom != getRoomModelType()) {
            manager.sendEmptyMessage(4166);
        }
    }

    @Override
    public void onConferenceChanged(int conferenceIndex) {
        super.onConferenceChanged(conferenceIndex);

        rejectConferenceIfNeed();

    }

    public void requestStoragePermissionIfNeed() {
        final boolean hasHintFirst = LiveConfigs.isStoragePermissHintFirst();
        final boolean isStoragePermiss = LiveRoomUtils.hasStoragePermission(manager);
        Logger6.d("LiveWatchDC", "requestStoragePermissIfNeed hasHintFirst =  " + hasHintFirst + " ,isStoragePermiss = " + isStoragePermiss);
        // The hint is shown only in portrait, only once, below Android Q, when the permission is
        // missing and the hint is enabled.
        if (!isLandscape() && !hasHintFirst && !StorageUtils.INSTANCE.isAndroidQ() && !isStoragePermiss && DebugConfig2.isStoragePermissionHintEnabled()) {
            // The dialog helper is created lazily and reused on later calls.
            if (permissHintDialog == null) {
                permissHintDialog = new PermissHintDialog(manager);

            }
            Dialog dialog = permissHintDialog.showStoragePermissionFirstHint(new PermissHintDialog.OnPermissionHintListener() {
                @Override
                public void onAgreeClick(@NotNull PermissHintDialog.PermissionHint dialogName) {
                    LiveRoomUtils.requestStoragePermission(managerOf(LiveWatchDC.this), 201, true, true);

                }

                @Override
                public void onDisAgreeClick(@NotNull PermissHintDialog.PermissionHint dialogName) {

                }
            });
            // The dialog is queued, not shown directly. A null result means nothing was queued.
            if (dialog != null) {

                IWindowDialogUtil.INSTANCE.pushToDialogQueue(dialog, 1016L, 10, "live", null,() -> stopKtLive());
                ReferenceUtil.release(new ShowLiveGroupDialogEvent());
            }
        }
    }

    public final void initProfileSettings() {
        avatarFlag = true;
        settingsFlag = true;
        ProfileSettingsModel profileSettingsModel = LiveConfigs.getCurrentProfile().getProfileSettingsModel();
        if (profileSettingsModel != null) {

            // A setting of 0 turns the voice on, and any other value turns it off.
            LiveRoomUtils.mountVoiceFlag = (profileSettingsModel.getUserMountVoice() == 0);
            LiveRoomUtils.giftVoiceFlag = (profileSettingsModel.getUserGiftVoice() == 0);

        }
    }


    public final void resetTopBottomCovers() {
        coverImageFirst.setAlpha(0);
        bannerImageView.setAlpha(0);
        // The first cover is placed one activity height above the screen and the banner one height
        // below. For example, a height of 2000 gives Y values of -2000 and 2000, both transparent.
        coverImageFirst.setY(-1 * CommonUtils.getActivityHeight(manager.getContext()));
        bannerImageView.setY(CommonUtils.getActivityHeight(manager.getContext()));
    }


    @Override
    public void onNetworkChange2(NetworkStatusModel status) {
        super.onNetworkChange2(status);
        Logger6.d("LiveWatchDC", "onNetworkChange 网络波动 available " + status.available + " roomType " + RoomInfoManager.getRoomType() + " isConferencing " + isConferencing + " rejectConferenceAfterNetWorkOKIfInList " + isPkStarted + "rejectConferenceTime " + lastClickTime);
        // Nothing is done when the network drops. All work here happens on recovery.
        if (status.available) {
            rejectConferenceIfNeed();

            // For multi-stream and avatar rooms the seat list is requested again, tagged so the
            // reply can be traced to this network change.
            if (isMultiLiveRoom() || RoomInfoManager.INSTANCE.isAvatarLiveRoom() || RoomInfoManager.INSTANCE.isSingleStreamRoom()) {
                Logger6.d("LiveWatchDC", "onNetworkChange 网络恢复,多人房当前用户正在连麦,检查位置信息 getAuthorUid " + getAuthorUid() + " getAuthorName " + getAuthorName());
                MultiListRequest multiListRequest = new MultiListRequest(true, RoomNormalMultiliveUsers.Request.newBuilder().setRoomId(getRoomId()).build());
                multiListRequest.setTag("onNetworkChange");
                manager.sendMessage(manager.obtainMessage(2048, multiListRequest));
            }

            // If entering the room had not yet succeeded, the enter is retried through message
            // 1026.
            if (!isIntoSuccess) {
                manager.sendEmptyMessage(1026);
            }
            if (RoomInfoManager.INSTANCE.isNormalLive() || RoomInfoManager.isVideoSilverGameRoom()){
                manager.sendEmptyMessage(4220);
            }
        }
    }

}
