package com.ixdevex.uplive.live.dc;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import com.belderia.image.core.view.PPImageView;
import com.ixdevex.pplive.stream.conference.SdkParams;
import com.ixdevex.uplive.live.LiveDebugUtils;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.dc.holder.CarouselHolder;
import com.ixdevex.uplive.live.dc.holder.FollowHintExit;
import com.ixdevex.uplive.live.dc.holder.LiveAsiaGameHolder;
import com.ixdevex.uplive.live.dc.holder.luckypag.LiveLuckyPagWatchHolder;
import com.ixdevex.uplive.live.dc.holder.luckypag.LiveLuckyPagWinnerResultHolder;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.AsiaGameModel;
import com.ixdevex.uplive.live.model.event.ShowLiveGroupDialogEvent;
import com.ixdevex.uplive.live.player.LivePlayerDelegate;
import com.ixdevex.uplive.live.utils.LiveWatchTimeUtils;
import com.ixdevex.uplive.live.widget.LiveFrameLayout;
import com.ixdevex.uplive.live.widget.VerticalViewPager;
import com.ixdevex.uplive.main.home.IWindowDialogUtil;
import com.ixdevex.uplive.model.db.LiveAttionRecord;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.tempgd.LiveAttionRecordDao;
import com.ixdevex.uplive.utils.CrashReport;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.widget.ShowListenerPopupWindow;
import java.util.List;
import java.util.Random;

import unnamed.AppDeviceUtils;
import unnamed.AttentionHintDialog;
import unnamed.NetworkUtils2;
import unnamed.StatisticsManager;
import unnamed.f0;
import unnamed.LiveConfigs;
import unnamed.SafeClickListener;
import unnamed.LiveRoomUtils;
import unnamed.TaskExecutor;
import unnamed.DaoSessionProvider;
import unnamed.UserSession;
import unnamed.BaseLiveDc;
import unnamed.Logger6;
import unnamed.LiveEventListener2;
import unnamed.EventBusHelper;
import unnamed.LiveTypeUtils;
import unnamed.DebugConfig2;

public class LiveWatchDC extends BaseLiveDc implements VerticalViewPager.InterceptGuard, LiveEventListener2, LiveFrameLayout.OnVertiacalScrollListener {
    public ProfileModel profileModel;//主播信息
    public Random random;
    public String playUrl;
    public SdkParams fastOpenSdkParams;
    public ViewGroup playerContainer;
    public ViewGroup contentContainer;
    public PPImageView backgroundImageView;
    public boolean isIntoSuccess;
    public LiveLuckyPagWatchHolder luckyPagWatchHolder;
    public LiveLuckyPagWinnerResultHolder luckyPagWinnerHolder2;
    public CarouselHolder carouselHolder;
    public LiveAsiaGameHolder asiaGameHolder;
    public FollowHintExit followHintExit;
    public boolean hasPendingHeartbeat = false;
    public boolean gamePlaying = false;
    public boolean hasHintThisRoom = false;
    public boolean isAttentionPopBlocked = false;
    public int confercePayCount = 0;
    public int awakenLiveType = 61;
    // 横屏时定时隐藏直播间UI
    public Runnable hideControlsTask = new Runnable() {
        @Override
        public void run() {
            // Checked again when the task fires. If the UI is already hidden or the screen has
            // turned portrait, nothing happens.
            if (LiveWatchDC.isLiveUiShowing(LiveWatchDC.this) && isLandscape()) {
                LiveWatchDC.setLiveUiShowing(LiveWatchDC.this, false);
            }
        }
    };

    @Override
    public void onBlankClick2() {
        super.onBlankClick2();
        if (isLandscape()) {  // 全屏移除定时隐藏任务
            if (roomConfig.isShowingKeyBoard()) {
                // 键盘不关闭
                return;
            }
            // 反选UI可视状态
            showOrHideLiveUi(!topHolder.isVisible());
            // Reads visibility after the toggle. Hidden UI needs no timer, and shown UI gets a new
            // hide timer.
            if (!topHolder.isVisible()) {
                manager.removeCallbacks(hideControlsTask);
            } else {
                scheduleLandscapeHide();
            }
        }

        // The carousel and game panels close on every blank tap, in either orientation.
        if (carouselHolder != null) {
            carouselHolder.hide();
        }

        if (asiaGameHolder != null) {
            asiaGameHolder.hide();
        }
    }

    public void handleConferencePayNetError() {
        Logger6.d("LiveWatchDC", "conferencePayNetError getAuthorInfo = " + getAuthorInfo());
        // The counter goes down in every room type. Only single-anchor rooms stop the conference
        // and show the toast.
        confercePayCount--;
        if (!isMultiLiveRoom()) {
            getLianMaiManager().stopConference("conferencePayNetError");
            // The toast goes through runOnUiThread, so this method can be called from any thread.
            manager.context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    manager.showToastLong(manager.context.getString(R.string.conference_pay_net_error));
                }
            });
        }
    }

    //切横竖屏模式的时候需要重写布局高宽适配
    public final boolean updateLayoutSize() {
        // The silver game layout keeps its own sizes. false tells the caller nothing changed.
        if (isGameLayout && RoomInfoManager.isVideoSilverGameRoom()) {
            return false;
        }

        ViewGroup.LayoutParams contentParam = contentContainer.getLayoutParams();
        //全屏时铺满，常规时使用屏幕宽高
        contentParam.width = (isLandscape() ? ViewGroup.LayoutParams.MATCH_PARENT : AppDeviceUtils.getSafeActivityWidth(manager.getContext()));
        contentParam.height = (isLandscape() ? ViewGroup.LayoutParams.MATCH_PARENT : AppDeviceUtils.getActivityHeight(manager.getContext()));
        contentContainer.setLayoutParams(contentParam);

        //全屏 画面模式内容
        ViewGroup.LayoutParams playerParam = streamContainer.getLayoutParams();
        // The stream container always takes the activity size. Only the content container switches
        // to MATCH_PARENT in landscape.
        playerParam.width = AppDeviceUtils.getSafeActivityWidth(manager.getContext());
        playerParam.height = AppDeviceUtils.getActivityHeight(manager.getContext());
        streamContainer.setLayoutParams(playerParam);
        return true;
    }

    public String getHostName() {
        // The profile comes first, then the list model. The result is "" rather than null when
        // neither exists.
        if (profileModel != null) {
            return profileModel.getUsername();
        } else if (RoomInfoManager.getLiveListModel() != null) {
            return RoomInfoManager.getLiveListModel().getUsername();
        } else {
            return "";
        }
    }

    @Override
    public long getHostUid() {
        // 0L means there is no host uid from either source.
        if (getCurrentUserRoomInfo() != null) {
            return getCurrentUserRoomInfo().getUid();
        } else if (RoomInfoManager.getLiveListModel() != null) {
            return RoomInfoManager.getLiveListModel().getUid();
        } else {
            return 0L;
        }
    }

    public void connect() {
        Logger6.d("LiveWatchDC", "connect ");
        // Does nothing while the room is not showing, and messages are not refreshed either.
        if (!isShowing) {
            Logger6.d("LiveWatchDC", "connect is showing false return");
            return;
        }
        // GPT rooms skip the stream but still refresh the message holder.
        if (RoomInfoManager.isChatGptLiveRoom()) {
            Logger6.d("LiveWatchDC", "gpt房间无推拉流 return");
        } else {
            connectStream();
        }

        if (roomHolder != null) {
            roomHolder.refreshMessageHolder();
        }
    }

    public void showAsiaGames(List<AsiaGameModel> data) {
        // The holder is created and registered in holders once. Later calls only replace its data.
        if (asiaGameHolder == null) {
            asiaGameHolder = new LiveAsiaGameHolder(manager);
            holders.add(asiaGameHolder);
        }
        asiaGameHolder.setData(data);
    }

    public final void connectStream() {
        // One log buffer is filled across all branches. It is written once in finally, even when
        // an exception ends the method early.
        StringBuilder mLogString = new StringBuilder();
        try {
            boolean isPkOngoing = isPkOngoing();
            boolean isMultiLiveRoom = isMultiLiveRoom();
            // Made visible before branching. The avatar audio-only branch below hides it again.
            streamContainer.setVisibility(View.VISIBLE);//此处可视化
            mLogString.append("connectStream isMultiLiveRoom = ").append(isMultiLiveRoom).append(" isPking = ").append(isPkOngoing)
                    .append(",liveType=").append((RoomInfoManager.getLiveListModel() == null) ? "" : RoomInfoManager.getLiveListModel().getLiveType());
            if (RoomInfoManager.getLiveListModel() != null) {
                //<editor-fold desc="声明使用的变量">
                SdkParams mZegoParams = null;
                if (streamSdkManager != null) {
                    mZegoParams = streamSdkManager.getSdkParams();
                }
                mLogString.append("connectStream.currentUserRoomInfo = null : ").append(getCurrentUserRoomInfo() == null);
                //</editor-fold>

                if (!isMultiLiveRoom && !isPkOngoing) {
                    //快直播 webRtc 流
                    if (mZegoParams != null && mZegoParams.isFastLive()) {
                        //<editor-fold desc="异形webRtc相关">
                        boolean needRestart = false;
                        // Defaults to "" so toLowerCase and getCdnProvider never get a null URL.
                        String fastLiveUrl = "";
                        if (mZegoParams.getFastLiveUrl() != null) {
                            fastLiveUrl = mZegoParams.getFastLiveUrl();
                        }
                        String fastUrlType;
                        // The "rapidhd" check only picks the label for the debug text. It does not
                        // change which stream is pulled.
                        if (fastLiveUrl.toLowerCase().contains("rapidhd")) {
                            fastUrlType = "低码高清";
                        } else {
                            fastUrlType = "普通";
                        }
                        String typeStr = isIntoSuccess ? "into." : "秒开.";
                        LiveDebugUtils.showText(this, "live Type = " + mZegoParams.getLiveType() + "， 快直播拉流 " + typeStr
                                + "开始拉取" + fastUrlType + "webRtc." + NetworkUtils2.getCdnProvider(fastLiveUrl));
                        // If the fast-open stream has the same type and URL as the into result, it
                        // keeps playing. Otherwise it is torn down and restarted with the into
                        // parameters.
                        if (fastOpenSdkParams != null && fastOpenSdkParams.isFastLive() && fastOpenSdkParams.getFastLiveUrl() != null) {
                            if (streamSdkManager != null) {
                                streamSdkManager.setAnchorSeatControl(RoomInfoManager.INSTANCE.isAnchorSeatControl());
                            }
                            if (LiveTypeUtils.isFastLiveWebRtcType(mZegoParams.getLiveType()) && LiveTypeUtils.isFastLiveWebRtcType(fastOpenSdkParams.getLiveType())) {
                                if (fastOpenSdkParams.getFastLiveUrl().equals(mZegoParams.getFastLiveUrl()) && fastOpenSdkParams.getLiveType() == mZegoParams.getLiveType()) {
                                    mLogString.append("秒开类型和地址与into相同，不用重复拉流");
                                } else {
                                    mLogString.append("秒开拉流地址与into不同");
                                    destroyConference();
                                    needRestart = true;
                                }
                            } else if (LiveTypeUtils.isResettableFastLiveType(mZegoParams.getLiveType()) && LiveTypeUtils.isResettableFastLiveType(fastOpenSdkParams.getLiveType())) {
                                if (fastOpenSdkParams.getFastLiveUrl().equals(mZegoParams.getFastLiveUrl()) && fastOpenSdkParams.getLiveType() == mZegoParams.getLiveType()) {
                                    // mZegoParams only comes from streamSdkManager, so
                                    // streamSdkManager is not null here. Resettable types take the
                                    // new parameters without reconnecting.
                                    streamSdkManager.resetConferenceParams(mZegoParams);
                                    mLogString.append("秒开类型和地址与into相同，不用重复拉流");
                                } else {
                                    mLogString.append("秒开拉流地址与into不同");
                                    destroyConference();
                                    needRestart = true;
                                }
                            } else {
                                mLogString.append("秒开类型与into不同");
                                destroyConference();
                                needRestart = true;
                            }
                            // The fast-open parameters are used for one comparison only. After
                            // this, a later connectStream takes the restart path or the playUrl
                            // path instead of reusing the stream.
                            fastOpenSdkParams = null;
                        } else {
                            // With no usable fast-open parameters, a fast-live room always starts
                            // its conference.
                            needRestart = true;
                        }
                        if (needRestart) {
                            mLogString.append("进入 webRtc拉流 LiveType = ").append(mZegoParams.getLiveType());
                            sendAuthorToConference(mZegoParams);
                            getLianMaiManager().startConference(mZegoParams, true);
                        }
                        //</editor-fold>
                    } else if (mZegoParams != null && mZegoParams.isLiveTypeThree() && !LiveTypeUtils.skipsTrtcPull(mZegoParams.getLiveType())) {
                        mLogString.append("进入trtc拉rtc流");
                        destroyConference();
                        getLianMaiManager().startConference(mZegoParams, true);
                    } else if (mZegoParams != null && mZegoParams.isSpecialLiveType() && !LiveTypeUtils.skipsAgoraPull(mZegoParams.getLiveType())) {
                        mLogString.append("进入Agora拉rtc流");
                        destroyConference();
                        getLianMaiManager().startConference(mZegoParams, true);
                    } else {
                        // After into, in an avatar room, awakenLiveType picks the render mode. A
                        // non-video type uses the Unity audio-command stream and hides the stream
                        // views. awakenLiveType starts at 61.
                        if (isIntoSuccess && RoomInfoManager.INSTANCE.isAvatarLiveRoom()) {
                            String avatarRenderType;
                            if (!LiveTypeUtils.isAvatarVideoType(awakenLiveType)) {
                                avatarRenderType = "Unity";
                                LiveDebugUtils.showText(this, "开始拉取CDN音频指令流");
                                streamContainer.setVisibility(View.GONE);
                                //数字人恢复指令流
                                setConferenceVisible("connectStream", View.GONE);
                            } else {
                                avatarRenderType = "Video";
                                LiveDebugUtils.showText(this, "开始拉取CDN音视频流");
                                streamContainer.setVisibility(View.VISIBLE);
                                setConferenceVisible("connectStream", View.VISIBLE);
                            }

                            if (getAvatarHolder() != null) {
                                getAvatarHolder().switchAvatarRenderMode(avatarRenderType, "connectStream");
                            }
                        }
                        if (!TextUtils.isEmpty(playUrl)) {

                            if (isIntoSuccess) {
                                // A leftover conference stream from fast open is destroyed before
                                // switching to the player. If there is none, the player just
                                // starts.
                                if (streamSdkManager != null && !streamSdkManager.isSteamObjectEmpty()) {
                                    mLogString.append("修正秒开,关闭webRtc拉流，进入Ijk拉流,isIntoSuccess=").append(isIntoSuccess).append(",url = ").append(playUrl);
                                    destroyConference();
                                } else {
                                    mLogString.append("修正秒开,进入Ijk拉流,isIntoSuccess=" + isIntoSuccess + ",url = " + playUrl);
                                }
                            } else {
                                mLogString.append("秒开,进入Ijk拉流,isIntoSuccess=").append(isIntoSuccess).append(",url = ").append(playUrl);
                            }
                            // Old views are cleared before the player adds its own.
                            streamContainer.removeAllViews();
                            playLiveVideo(playUrl);
                        } else if (fastOpenSdkParams != null && (streamSdkManager == null || streamSdkManager.isSteamObjectEmpty())) {
                            mLogString.append("秒开,进入webRtc拉流,isIntoSuccess=").append(isIntoSuccess).append(",fastOpenSdkParams = ").append(fastOpenSdkParams);
                            sendAuthorToConference(fastOpenSdkParams);
                            getLianMaiManager().startConference(fastOpenSdkParams, true);
                        } else {
                            mLogString.append("不做秒开,trtc配置=").append(LiveConfigs.trtcConfig).append(",agora配置=").append(LiveConfigs.agoraConfig).append(",zego配置=")
                                    .append(LiveConfigs.zegoConfig).append(",isIntoSuccess=").append(isIntoSuccess).append(",liveListModel=").append(RoomInfoManager.getLiveListModel())
                                    .append(",fastOpenSdkParams=").append(fastOpenSdkParams);
                        }
                    }
                } else {
                    // Multi-room and PK streams come through the conference, so the loading view,
                    // player container and shared player are shut down first.
                    hideLoadingView();
                    playerContainer.setVisibility(View.GONE);
                    LivePlayerDelegate.INSTANCE.stop();

                    if (mZegoParams != null) {
                        if (mZegoParams.isSpecialLiveType() || mZegoParams.isLiveTypeThree()) {
                            getLianMaiManager().startConference(mZegoParams, true);
                        } else if (isPkOngoing && TextUtils.isEmpty(mZegoParams.getChannelName())) {
                            mLogString.append("connectStream ispking channel name is null,不初始化,等待pkinfo接口返回 getAuthorUid=").append(getAuthorUid());
                        } else {
                            if (isPkOngoing) {
                                mZegoParams.setPlayFromRoom(false);
                            }
                            if (!isMultiLiveRoom) {
                                playLiveVideo(playUrl);
                            } else {
                                startConferenceWith(mZegoParams);
                            }
                            mLogString.append("connectStream getZegoParams = ").append(mZegoParams);
                        }
                    }
                    mLogString.append("不做秒开,isMultiLiveRoom=").append(isMultiLiveRoom).append(",isPking=").append(isPkOngoing);
                }
            }
            // Runs after every branch, and also when there is no live list model.
            updateConferenceAnchorUrl("connectStream");
        } catch (Exception e) {
            mLogString.append(e.getMessage());
            CrashReport.INSTANCE.report(e);
        } finally {
            Logger6.d("LiveWatchDC", "connectStream  LiveWatchDCStreamPull" + mLogString.toString());
        }
    }


    public void showAttentionHintPop() {
        Logger6.d("LiveWatchDC", "showAttentionHintPop isLiveHouse = " + RoomInfoManager.INSTANCE.isLiveHouse() + ",getAuthorInfo = " + getAuthorInfo() + ",isShowEndPop = " + isShowEndPop() + ",hasHintThreeTimes = " + gamePlaying + ",hasHintThisRoom =  " + hasHintThisRoom + ",hasAttentionAuthor = " + isFollowHintNeeded());
        ProfileModel profileMto = LiveConfigs.getCurrentProfile();
        if (profileMto != null) {
            int userGrade = LiveConfigs.getCurrentProfile().getGrade();
            // Debug builds allow grades up to 20, other builds up to 1. For example, a grade 2
            // user in a release build never sees the hint.
            if (userGrade > (DebugConfig2.isDebug() ? 20 : 1)) {
                Logger6.d("LiveWatchDC", "showAttentionHintPop 当前用户大于1级,不弹出提醒");
                return;
            }
        }
        // Same gate as in showAttentionPopView.
        if (isFollowHintNeeded()) {
            return;
        }
        if (isShowEndPop()) {
            return;
        }
        // Nothing is shown until hasPendingHeartbeat has been set.
        if (!hasPendingHeartbeat) {
            return;
        }
        // Created once and reused on later calls.
        if (random == null) {
            random = new Random();
        }
        if (!gamePlaying && !hasHintThisRoom) {
            int randomResult = random.nextInt();
            // Java keeps the sign of the left operand in %, so a negative odd number gives -1, not
            // 1. For example, -7 % 2 is -1, so it is still treated as odd and skips the hint.
            // About half of the calls go on.
            boolean isShowHintThisTime = (randomResult % 2 == 0);
            if (isShowHintThisTime) {
                TaskExecutor.getInstance().executeInBackground(manager.getLifecycleOwner(), new Runnable() {
                    @Override
                    public void run() {
                        long hintTime = DaoSessionProvider.getMyDaoSession(manager.getContext(), UserSession.getUserId())
                                .getLiveAttionRecordDao().queryBuilder().M(LiveAttionRecordDao.Properties.Date.b(LiveRoomUtils.getTodayDate())).m();
                        // From the third hint counted today, gamePlaying is set, and the check
                        // above stops all later calls in this instance. Below that count,
                        // showAttentionPopView is called from this background thread.
                        if (hintTime >= 3) {
                            gamePlaying = true;
                        } else {
                            showAttentionPopView();
                        }
                    }
                });
            } else {
                Logger6.d("LiveWatchDC", "showAttentionHintPop 随机不弹出 randomResult " + randomResult);
            }
        }
    }

    @Override
    public void initHolders() {
        // These two timing calls bracket all holder creation, including the base class holders.
        LiveWatchTimeUtils.INSTANCE.onWatchListRoomHolderCreate();
        super.initHolders();
        followHintExit = new FollowHintExit(manager);
        luckyPagWatchHolder = new LiveLuckyPagWatchHolder(manager);
        luckyPagWinnerHolder2 = new LiveLuckyPagWinnerResultHolder(manager);
        luckyPagWinnerHolder2.setType(4098);
        if (getLiveTopHolder() != null) {
            getLiveTopHolder().buildDebugInfo(LivePlayerDelegate.INSTANCE.getDataSource());
        }
        LiveWatchTimeUtils.INSTANCE.onWatchListRoomHolderCreated();
    }

    public void showAttentionPopView() {
        Logger6.d("LiveWatchDC", "showAttentionPopView getRoomInfoStr = " + getRoomDebugInfo());
        //页面结束或横屏时不弹出
        if (manager.getContext().isFinishing() || isLandscape()) {
            return;
        }

        if (LiveConfigs.isAttentionPopDisabled()) {
            return;
        }

        if (RoomInfoManager.INSTANCE.isLiveHouse()) {
            return;
        }

        //已经关注了主播不弹窗
        if (isFollowHintNeeded()) {
            return;
        }

        if (isAttentionPopBlocked) {
            return;
        }

        // The log treats these as full screen or another popup being shown.
        if (!allowAudioInput || isAnyHolderPopShow() || isShowEndPop() || isDialogShowing2()) {
            Logger6.d("LiveWatchDC", "showAttentionPopView 当前为全屏状态或者有其他弹窗显示,引导关注不提示");
            return;
        }

        TaskExecutor.getInstance().executeInBackground(manager.getLifecycleOwner(), new Runnable() {
            @Override
            public void run() {
                // A one-element array lets the inner runnables read and replace the record found
                // by the query, since Java only lets them capture effectively final locals. The
                // record found here is the one updated when the popup shows.
                LiveAttionRecord[] liveAttionRecords = {null};

                if (DaoSessionProvider.getMyDaoSession(manager.getContext(), UserSession.getUserId()).getLiveAttionRecordDao() != null) {
                    liveAttionRecords[0] = (LiveAttionRecord) DaoSessionProvider.getMyDaoSession(manager.getContext(), UserSession.getUserId())
                            .getLiveAttionRecordDao()
                            .queryBuilder()
                            .M(LiveAttionRecordDao.Properties.RoomId.b(getRoomId()))
                            .M(LiveAttionRecordDao.Properties.Uid.b(LiveConfigs.getCurrentUid()))
                            .u(1).K();
                    // A hint already given today in this room sets hasHintThisRoom. That stops
                    // showAttentionHintPop from trying again here.
                    if (liveAttionRecords[0] != null && liveAttionRecords[0].hasHintToday(LiveRoomUtils.getTodayDate())) {
                        hasHintThisRoom = true;
                        return;
                    }
                }

                // Checked again after the database query, because the activity may finish while
                // the query runs.
                if (manager.getContext().isFinishing()) {
                    return;
                }

                TaskExecutor.getInstance().postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog is created once and reused. The click listener and content
                        // are set again on every show.
                        if (entryDialog == null) {
                            entryDialog = new AttentionHintDialog(manager);
                        }
                        entryDialog.G(new SafeClickListener() {
                            @Override
                            public void onClicked(View v) {
                                super.onClicked(v);
                                StatisticsManager.onEvent("chatroom_follow_guide_click");
                                getLiveTopHolder().followAuthor();
                                if (entryDialog != null) {
                                    entryDialog.dismiss();
                                }
                            }
                        });
                        entryDialog.F(profileModel.getUsername(), profileModel.getAvatar(), R.string.live_attention_pop_hint);

                        StatisticsManager.onEvent("chatroom_follow_guide_shown");

                        // Checked once more on the main thread, right before the popup is queued.
                        if (manager.getContext().isFinishing()) {
                            return;
                        }
                        try {
                            ShowListenerPopupWindow popupWindow = entryDialog.D();
                            if (popupWindow == null) {
                                return;
                            }
                            //交给统一的弹窗队列管理
                            IWindowDialogUtil.INSTANCE.pushToDialogQueue(popupWindow, view, Gravity.BOTTOM, 0, 0, 1013L, 150, "live", null, () -> {
                                //弹出后记录本次提示
                                Logger6.d("showAttentionPop", "showAttentionPop 弹窗弹出并记录次数");
                                TaskExecutor.getInstance().executeOnBackgroundThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        f0 liveAttionRecordDao = DaoSessionProvider.getMyDaoSession(manager.getContext(), UserSession.getUserId()).getLiveAttionRecordDao();
                                        if (liveAttionRecordDao == null) {
                                            return;
                                        }
                                        String dateStr = LiveRoomUtils.getTodayDate();
                                        // The records returned here are deleted in one transaction
                                        // before today's record is written. The log calls them
                                        // entries from before today.
                                        List<LiveAttionRecord> deleteList = liveAttionRecordDao.queryBuilder()
                                                .M(LiveAttionRecordDao.Properties.Date.l(dateStr)).v();
                                        if (CommonUtils.isListNotEmpty(deleteList)) {
                                            Logger6.d("showAttentionPop", "showAttentionPop 今天之前的数据有 " + deleteList.size() + " 条,全部删除");
                                            liveAttionRecordDao.deleteInTx(deleteList);
                                        }
                                        // A new record is built only when the first query found
                                        // none for this room and user. Otherwise the found record
                                        // is updated, and insertOrReplace overwrites it.
                                        if (liveAttionRecords[0] == null) {
                                            liveAttionRecords[0] = new LiveAttionRecord();
                                            liveAttionRecords[0].setRoomId(getRoomId());
                                            liveAttionRecords[0].setUid(LiveConfigs.getCurrentUid());
                                        }
                                        liveAttionRecords[0].recordDate(LiveRoomUtils.getTodayDate());
                                        liveAttionRecordDao.insertOrReplace(liveAttionRecords[0]);
                                    }
                                });
                                // The queued callback has a return type, so null is returned.
                                return null;
                            });
                            // Posted as soon as the popup is queued, before it has been shown.
                            EventBusHelper.post(new ShowLiveGroupDialogEvent());
                        } catch (Exception e) {
                            Logger6.logException(e);
                        }
                    }
                });

            }
        });

    }
}
