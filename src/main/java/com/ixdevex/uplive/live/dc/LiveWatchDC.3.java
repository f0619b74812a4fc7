package com.ixdevex.uplive.live.dc;

import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import com.ixdevex.game.download.GameResourceInfo;
import com.ixdevex.game.mode.LiveRoomGameMode;
import com.ixdevex.pplive.common.WebRtcPlayer;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.dc.holder.LiveGiftProgressHolder;
import com.ixdevex.uplive.live.dc.holder.multipk.LivePkTypeSelectHolder;
import com.ixdevex.uplive.live.floatingwindow.FloatWindowManager;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.GiftBuyResponse;
import com.ixdevex.uplive.live.model.GiftModel;
import com.ixdevex.uplive.live.model.LiveGiftRequest;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.model.RoomIntoSuccessEvent;
import com.ixdevex.uplive.live.model.RoomStatusEvent;
import com.ixdevex.uplive.live.model.UserRoomStatus;
import com.ixdevex.uplive.live.monitor.LiveMonitorReportManager;
import com.ixdevex.uplive.live.player.LivePlayerDelegate;
import com.ixdevex.uplive.live.player.TextureRenderView;
import com.ixdevex.uplive.live.utils.FirstRechargeUtils;
import com.ixdevex.uplive.live.utils.LiveMethodRecorder;
import com.ixdevex.uplive.live.utils.LiveTimerManager;
import com.ixdevex.uplive.live.utils.LiveWatchTimeUtils;
import com.ixdevex.uplive.live.widget.LiveFrameLayout;
import com.ixdevex.uplive.live.widget.VerticalViewPager;
import com.ixdevex.uplive.main.upload.PPMobAgent;
import com.ixdevex.uplive.model.db.LiveGameModel;
import com.ixdevex.uplive.proto.MallGiftSend;
import com.ixdevex.uplive.proto.fans.FansApiGroupTaskPage;
import com.ixdevex.uplive.statistics.ClientStatisticsModel;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.utils.PixelUtils;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.durationheart.FunctionDuration;
import unnamed.StringFormatter;
import unnamed.StatisticsManager;
import unnamed.LiveConfigs;
import unnamed.LiveRoomUtils;
import unnamed.LiveHouseHolder;
import unnamed.UserSession;
import unnamed.LiveWatchManager;
import unnamed.BaseLiveDc;
import unnamed.Logger6;
import unnamed.LiveEventListener2;
import unnamed.StatusBarUtils;
import unnamed.ReferenceUtil;
import unnamed.LiveTypeUtils;
import unnamed.BaseLiveManager;
import unnamed.DebugConfig2;

public class LiveWatchDC extends BaseLiveDc implements VerticalViewPager.InterceptGuard, LiveEventListener2, LiveFrameLayout.OnVertiacalScrollListener {

    public LiveGiftProgressHolder giftProgressHolder;
    public boolean hasPendingHeartbeat = false;
    public boolean hasHintThisRoom = false;
    public boolean isLiveEnd;
    public boolean hasInit = false;
    public boolean isConferenceDialogShowing;
    public int currentPosition;
    public int confercePayCount = 0;// 计数器
    public LiveTimerManager.LiveTimerTask liveTimerTask;
    public LiveTimerManager.LiveTimerTask firstRechargeTimer;
    public String playUrl;
    public boolean isLandscapeMode;

    public TextureRenderView renderView;
    public ViewGroup playerContainer;
    public int awakenLiveType = 61;
    public String lastMsgKey = "";

    /**
     * Kept final so removeCallbacks in sendUserEnterMsg cancels this same instance.
     */
    public final Runnable delayedCheckTask = new Runnable() {
        @Override
        public void run() {
            getHolder(LiveWatchDC.this).showCurrentUserEnter();
        }
    };

    public boolean hasChannelChanged = false;
    public boolean isConferencing = false;
    public boolean isConferenceReady = false;

    public boolean isIntoSuccess;

    public LiveWatchManager audienceTimerManager;

    public final void sendDefaultBroadcast() {
        Logger6.d("LiveWatchDC", "sendDefaultBroadCastMsg isMultiLiveRoom " + isMultiLiveRoom() + " isVoiceLive " + isVoiceLive()
                + " isIntoSuccess " + isIntoSuccess + " getAuthorName() " + getAuthorName());
        // The broadcast needs an author name, an unchanged channel, a multi voice room and a
        // finished entry.
        if (!TextUtils.isEmpty(getAuthorName()) && !hasChannelChanged && isMultiLiveRoom() && isVoiceLive() && isIntoSuccess) {
            String info = getString(R.string.broad_defalut);
            String name = getAuthorName();
            addNoticeMessage(StringFormatter.format(info, name));
            Logger6.d("LiveWatchDC", "sendDefaultBroadCastMsg success");
        }
    }

    public boolean isStreamPlaybackAllowed() {
        if (isLiveEnd) {
            return false;
        }
        RoomInfoManager roomInfoManager = RoomInfoManager.INSTANCE;
        if (RoomInfoManager.isChatGptLiveRoom()) {
            return false;
        }
        // Since !isConferencing is also required, the bracketed clause always holds here. Playback
        // is therefore allowed when conferencing, in multi PK or connecting, or when the awaken
        // type is link or PK. Otherwise only a game type in avatar mode allows it.
        if ((!roomInfoManager.isPermanentLive() || !roomInfoManager.isRoomAuthor() || !isConferencing) && !isConferencing
                && !roomInfoManager.isMultiPkOrConnecting() && !LiveTypeUtils.isLinkLiveType(awakenLiveType)
                && !LiveTypeUtils.isPkLiveType(awakenLiveType)) {
            if (LiveTypeUtils.isGameLiveType(awakenLiveType)) {
                if (streamSdkManager != null && streamSdkManager.getSdkParams() != null && streamSdkManager.getSdkParams().isAvatarMode()) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public void startConferencePayTimer() {
        // The task is built only once; later calls restart the same task and keep confercePayCount
        // running.
        if (null == liveTimerTask) {
            liveTimerTask = new LiveTimerManager.LiveTimerTask("LiveWatchConfercePay", 10000L, 60000L, new Runnable() {
                @Override
                public void run() {
                    confercePayCount++;
                    // Price per unit is getCurrentPosition(this); needPay is four units and remain
                    // is the balance minus one unit. The alert shows only when remain lies in
                    // [3×unit, 4×unit). Example: unit 10, balance 45 gives remain 35 and needPay
                    // 40, so the alert shows 40 and 35/10+1 = 4. With unit 0 the range is empty,
                    // so the division inside the alert never sees zero.
                    final int needPay = getCurrentPosition(LiveWatchDC.this) * 4;
                    final long remain = LiveConfigs.getProfileCoreLong() - getCurrentPosition(LiveWatchDC.this);

                    if (!isConferenceDialogShowing && remain < needPay && remain >= getCurrentPosition(LiveWatchDC.this) * 3) {
                        getManager41(LiveWatchDC.this).context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                getManager42(LiveWatchDC.this).showAlert(StringFormatter.format(getManager43(LiveWatchDC.this).context.getString(R.string.conference_money_notenough), needPay, remain / getCurrentPosition(LiveWatchDC.this) + 1L));
                            }
                        });
                    }
                    // Sent on every tick, whether or not the alert was shown, with the live type
                    // as arg1.
                    getManager45(LiveWatchDC.this).sendMessage(getManager44(LiveWatchDC.this).obtainMessage(7040, RoomInfoManager.INSTANCE.getLiveType(), 0));
                }
            });
        }
        startTimerTask(liveTimerTask);

        Logger6.d("LiveWatchDC", "resetPayTimer 开启confercepay定时 " + getConferenceDebugInfo());
    }

    public void handleIntoSuccess(final RoomInfoModel roomInfoModel) {
        Logger6.d("LiveWatchDC", "Diamond be bound up with：intoSuccess response = " + roomInfoModel);
        // Nothing from the response is applied once the activity is finishing.
        if (manager.context.isFinishing()) return;
        LiveMethodRecorder.INSTANCE.record("intoSuccess_");
        // The voice PK flag comes from the earlier room info response, not from this model.
        if (roomInfo != null && roomInfo.getResponse() != null) {
            roomInfoModel.setAllowVoicePkFlag(roomInfo.getResponse().getAllowVoicePkFlag());
        }
        //BC直播间、chatgpt直播间、视频游戏房不需要推荐
        if (roomInfoModel.isBCLiveRoom() || roomInfoModel.isChatGptLiveRoom() || roomInfoModel.isVideoSilverGameRoom()) {

        } else {
            requestRecommendData("intoSuccess");
        }
        // Must be set before sendDefaultBroadcast further down, which does nothing while it is
        // false.
        isIntoSuccess = true;

        //策略数据
        awakenLiveType = roomInfoModel.getAwakenLiveType();
        if (LiveMonitorReportManager.getInstance().isLiveMonitorEnabled()) {
            LiveMonitorReportManager.getInstance().getDataFactory().addIntoRoomPointDataForWatch(awakenLiveType);
        }

        RoomInfoManager.INSTANCE.setNormalIntoFastLive(roomInfoModel.isFastLive());

        if (DebugConfig2.isDebug()) {
            Logger6.d("LiveWatchDC", "intoSuccess----> hasChangedVideoContainerParams = "
                    + hasChangedVideoContainerParams + " ,isVideoSilverGameRoom = " + roomInfoModel.isVideoSilverGameRoom());
        }
        if (!roomInfoModel.isVideoSilverGameRoom()) {
            resetCameraLayoutHeight(true);
        }

        if (roomInfoModel.isLiveHouse()) {
            // The live house holder is created once and reused if into success arrives again.
            if (liveHouseHolder == null) {
                liveHouseHolder = new LiveHouseHolder(audienceTimerManager);
                liveHouseHolder.setShowHouse(isShowHouse);
                liveHouseHolder.initViews(view);
                addHolder(liveHouseHolder);
            }
        } else if (roomInfoModel.getMultilivingType() == 3) {
            ((BaseLiveManager) manager).startVoicePkHeartbeat();
        }

        if (roomConfig != null) {
            roomInfoModel.setFansGroupResponse(roomConfig.getFansGroupInfo());
        }
        updateTopList(roomInfoModel.getTopList());
        updatePkStatus(roomInfoModel.isPking(), "intoSuccess");

        if (RoomInfoManager.getLiveListModel() != null) {
            RoomInfoManager.getLiveListModel().updateByIntoResponse(roomInfoModel.isPking(),
                    roomInfoModel.getLiveModel() == 1 ? 1 : 0, roomInfoModel.getMultiLiveRoomBgUrl());
        }
        pkHolder2.onIntoSuccess();
        //根据是否横屏设置内容布局

        updateVideoSize(roomInfoModel.isLandscapeFlag());
        LiveMethodRecorder.INSTANCE.record("intoSuc_0_");
        onRoomInfoLoaded(roomInfoModel);
        LiveMethodRecorder.INSTANCE.remove("intoSuc_0_");

        //chat gpt 直播间不需要拉流
        if (roomInfoModel.isChatGptLiveRoom()) {
            Logger6.d("PlayerDelegate", "防止列表中房间类型错误，导致秒开拉流，此处予以关闭");
            //停掉播放器
            LivePlayerDelegate.INSTANCE.stop();
            stopPullStream();
            destroyConference();
            if (getAvatarHolder() != null) {
                getAvatarHolder().switchAvatarRenderMode("Unity", "IntoSuccess");
            }
        } else {
            //直播地址
            setUrl(roomInfoModel.getDefaultUrl());
            Logger6.d("PlayerDelegate", "setLiveListModel,使用intoUrl单人cdn拉流地址=" + playUrl);
            LiveWatchTimeUtils.INSTANCE.onSdkData();
            connectStream();
        }
        setLandscapeMode(true);
        showVoiceAnimation(roomInfoModel.isVoiceLive() || (RoomInfoManager.getLiveListModel() != null && RoomInfoManager.getLiveListModel().isAudioMode()));
        setAcceptLanguage(roomInfoModel.getAcceptLanguage());
        if (getRoomModel() != null) {
            getRoomModel().setPrivateLiveFlag(roomInfoModel.isPrivateLiveFlag());
            // 设置门票价格
            getRoomModel().setFee(roomInfoModel.getFee());
            updatePrivateLiveInfo();
        }
        getRoomInfoHolder().bindRoomInfo(roomInfoModel);
        setBg();

        isRoomEntered = true;
        setOrientationByRoomInfo();
        if (!isMultiLiveRoom()) {
            ReferenceUtil.release((LiveGameModel) manager.context.getIntent().getParcelableExtra("liveGameModel"));
        } else if (manager.getContext().getIntent().getBooleanExtra(LiveRoomUtils.EXTRA_REQUEST_MIC_LINK, false)) {
            ((BaseLiveManager) this.manager).requestMicLink(null);
        }

        ReferenceUtil.release(new RoomIntoSuccessEvent(roomInfoModel));
        //发送公告或默认广播信息
        if (isMultiLiveRoom() && roomInfoModel.isVoiceLive()) {
            if (!TextUtils.isEmpty(roomInfoModel.getNotice())) {
                addNoticeMessage(roomInfoModel.getNotice());
            } else {
                sendDefaultBroadcast();
            }
        }

        if (!isMultiLiveRoom() && !RoomInfoManager.INSTANCE.isLiveHouse() && !RoomInfoManager.INSTANCE.isAvatarLiveRoom()) {
            ((BaseLiveManager) manager).requestRoomInfoUpdate();
        }

        sendGiftIntoMsg(roomInfoModel);

        ReferenceUtil.release(new RoomStatusEvent(true));
        ((BaseLiveManager) manager).requestRoomSummary();
        ((BaseLiveManager) manager).requestFansGroupInfo();

        Logger6.log("islivehouse:: " + roomInfoModel.isLiveHouse());
        if (!roomInfoModel.isLiveHouse()) {
            ((BaseLiveManager) manager).requestStarlightChallengeConf();
        }

        if (getWishGiftHolder() != null) {
            getWishGiftHolder().handleDreamGiftInfo(roomInfoModel.getWishGift(), "intoResponse");
        }

        // Without a progress holder, message 4160 is sent instead of refreshing progress data.
        if ( giftProgressHolder == null) {
            manager.sendMessage(manager.obtainMessage(4160));
        }else {
            giftProgressHolder.isProgressData();
        }


        if (LiveConfigs.isLuckyGift680RankSwitch()){
            manager.sendMessage(manager.obtainMessage(4179));
        }

        if (roomInfoModel.isLiveHousePlaying()) {
            hideOverlayView();
        }

        // Created lazily and then overwritten with this room's id and host uid on every entry.
        if (LiveConfigs.userRoomStatus == null) {
            LiveConfigs.userRoomStatus = new UserRoomStatus();
        }
        LiveConfigs.userRoomStatus.setRoomId(getRoomId());
        LiveConfigs.userRoomStatus.setUid(getHostUid());
        Logger6.d("LiveWatchDC", "intoSuccess getRoomInfoStr = " + getRoomDebugInfo());

        ((BaseLiveManager) manager).requestLuckyBagConfig();
        onRoomDataReady();

        LiveRoomGameMode mode = LiveRoomGameMode.Modes.getRoomGameMode(roomInfoModel.getRoomType());
        // A video silver game room with the switch off shows a toast, exits and returns. Stickers,
        // statistics, the attention popup and the first recharge timer are then never set up. When
        // the switch is on, the room runs in multi room mode and the real game mode is kept as the
        // silver mode.
        if (roomInfoModel.isVideoSilverGameRoom()) {
            if (!LiveConfigs.isSliverGameVideo()) {
                manager.showToastSys(R.string.avatar_not_support_760);
                ((LiveWatchManager) manager).exitWatch(true,"SliverVideGameSwitch not open");
                return;
            }
            //切换成多人连麦房模式
            setRoomGameMode(LiveRoomGameMode.MultiRoomMode.INSTANCE);
            setSilverGameMode(mode);
        } else {
            setRoomGameMode(mode);
        }
        roomHolder.updateRoomStickers(roomInfoModel.getStickers());

        //从个人页进入游戏房的统计
         boolean fromProfile = manager.getContext().getIntent().getBooleanExtra("fromProfile", false);
        if (isGameRoom() && fromProfile) {
            ClientStatisticsReporter.INSTANCE.saveEnterLudoGameEvent(5, 2);
        }

        if (!isGameRoom()) {
            initNormalRoomViews();
        }

        // Only the author of a permanent live room reports function type true and room type "1". A
        // permanent-room audience also sends 4510.
        if (RoomInfoManager.INSTANCE.isPermanentLive()) {
            if (RoomInfoManager.INSTANCE.isRoomAuthor()) {
                FunctionDuration.Companion.changeFunctionType(com.ixdevex.uplive.common.AppConfig.getTopActivity(), true);
                PPMobAgent.INSTANCE.changeRoomType("1");
            } else {
                sendEmptyHandlerMessage(4510);
                FunctionDuration.Companion.changeFunctionType(com.ixdevex.uplive.common.AppConfig.getTopActivity(), false);
                PPMobAgent.INSTANCE.changeRoomType("0");
            }
        } else {
            FunctionDuration.Companion.changeFunctionType(com.ixdevex.uplive.common.AppConfig.getTopActivity(), false);
            PPMobAgent.INSTANCE.changeRoomType("0");
        }
        refreshRoomState();
        // 60秒后执行关注弹窗
        manager.removeCallbacks(attentionPopRunnable);
        hasHintThisRoom = false;
        hasPendingHeartbeat = false;
        manager.postDelayed(attentionPopRunnable, 60000L);
        showGreedyIcon(LiveConfigs.isGreedySwitch());

        if (DebugConfig2.isDebug() && getCurrentRoomInfo() != null)
            logDebugEvent(
                    "isAnchorSeatControl:" + getCurrentRoomInfo().isAnchorSeatControl(),
                    "intoSuccess",
                    0,
                    null
            );

        LiveMethodRecorder.INSTANCE.remove("intoSuccess_");
        if (DebugConfig2.isDebug()) {
            logDebugInfo(
                    "into response ip " + roomInfoModel.getIp() + ",port = " + roomInfoModel.getPort() + ",buckips = " + roomInfoModel.getBackUpIps(),
                    "into",
                    ""
            );
        }
        // 重新初始化首充的倒计时
        if (firstRechargeTimer != null &&
                FirstRechargeUtils.INSTANCE.isShowHighLevelMallFirstRechargeType()) {
            startTimerTask(firstRechargeTimer);
        }
        //静默游戏统计
        try {
            if (RoomInfoManager.isVideoSilverGameRoom()) {
                ClientStatisticsModel model = new ClientStatisticsModel();
                model.setEventid("silver_room_1");
                model.setKey1(UserSession.getUserId());
                model.setKey2(GameResourceInfo.Games.gameMode2GameId(LiveRoomGameMode.Modes.getRoomGameMode(getCurrentRoomInfo().getRoomType())));
                model.setKey3(isVoiceLive());
                model.setKey4(getCurrentRoomInfo().getUserRoomHisId());
                model.setKey5(getCurrentRoomInfo().getLiveModel());
                ClientStatisticsReporter.INSTANCE.saveStatistics(model);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final void updateVideoSize(boolean landscapeFlag) {
        isLandscapeMode = isLandscape();
        // Nothing is resized when updateLayoutSize refuses.
        if (!updateLayoutSize()) return;

        DisplayMetrics dm = new DisplayMetrics();
        manager.context.getWindowManager().getDefaultDisplay().getMetrics(dm);//获取屏幕分辨率相关参数  手机窗口
        // Short and long screen sides, whatever the current rotation. The default box is 16:9 on
        // the short side: 1080 wide gives 1080*9/16 = 607 high, with a 100dp top margin in
        // portrait.
        int windowWidth = Math.min(dm.widthPixels, dm.heightPixels);
        int windowHeight = Math.max(dm.widthPixels, dm.heightPixels);

        // The container's params must be MarginLayoutParams, or this cast throws.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) playerContainer.getLayoutParams();

        int width = windowWidth;
        int height = windowWidth * 9 / 16;
        int topMargin = isLandscape() ? 0 : PixelUtils.dip2px(manager.context, 100.0F);
        //非横屏且是竖屏的房间撑满的页面
        if (!landscapeFlag || isLandscapeMode) {
            width = isLandscapeMode ? windowHeight : windowWidth;
            height = isLandscapeMode ? windowWidth : windowHeight;
            int videoHeight = constraintContainer.getMeasuredHeight();
            int containerWidth = constraintContainer.getMeasuredWidth();
            int videoWidth = height - (containerWidth == CommonUtils.getSafeActivityWidth(manager.getContext()) ? 0 : StatusBarUtils.getStatusBarHeight(manager.getContext()));
            if (isLandscapeMode) {
                height = videoWidth;
            } else {
                height = Math.max(videoWidth, videoHeight);
            }
            topMargin = 0;
        }
        // Layout params are written back only when a value changed, so repeated calls with the
        // same size request no new layout.
        if ((params.width != width) || (params.height != height) || (params.topMargin != topMargin)) {
            params.width = width;
            params.height = height;
            params.topMargin = topMargin;
            playerContainer.setLayoutParams(params);
        }
        // Ratio 0 and Fit only for a landscape room in landscape with no floating window; every
        // other case uses ratio 1 and Fill.
        if (landscapeFlag && isLandscapeMode && !FloatWindowManager.Companion.getInstance().isWindowShowing()) {
            renderView.setAspectRatio(0);
            LivePlayerDelegate.INSTANCE.setFillMode(WebRtcPlayer.FillMode.Fit);
        } else {
            renderView.setAspectRatio(1);
            LivePlayerDelegate.INSTANCE.setFillMode(WebRtcPlayer.FillMode.Fill);
        }
    }


    @Override
    public void onRoomInfoLoaded(RoomInfoModel roomInfo) {
        super.onRoomInfoLoaded(roomInfo);
        if (RoomInfoManager.INSTANCE.isAuthorAsAudience()) {
            // A new select holder is created and put first on every call for an author watching as
            // audience.
            pkTypeSelectHolder = new LivePkTypeSelectHolder(manager);
            pkTypeSelectHolder.initViews(view);
            addHolderAt(pkTypeSelectHolder, 0);
        }
        if (roomInfo != null) {
            refreshRoomInfoViews();
            updateHolderWithRoomInfo();
        }
    }

    public void updatePlayerVolume() {
        LivePlayerDelegate.INSTANCE.setVolume(getVolumeScale());
        if (streamSdkManager != null && !streamSdkManager.isSteamObjectEmpty()) {
            // Mute follows the inverse of the sound switch and applies only when a stream object
            // exists; volume is always set.
            streamSdkManager.setPlayerMute(!getMediaStateManager().isSoundSwitch());
        }
    }

    @Override
    public void updatePkInfo() {
        super.updatePkInfo();
        if (RoomInfoManager.getLiveListModel() != null) {
            if (pkStatus != null) {
                // With no PK status the list model's PK info is reset, so a jump never carries a
                // stale PK end time.
                RoomInfoManager.getLiveListModel().getPkInfo().updateByStatus(pkStatus.getUuid(), pkStatus.getPkEndTime());
            } else {
                RoomInfoManager.getLiveListModel().getPkInfo().reset();
            }
        }
    }

    @Override
    public void onFansGroupInfo(FansApiGroupTaskPage.Response response) {
        super.onFansGroupInfo(response);
        if (getCurrentRoomInfo() != null) {
            getCurrentRoomInfo().setFansGroupResponse(response);
            getLiveTopHolder().updateFollowIcon();
        }

    }

    @Override
    public void onResumeState(boolean isStart) {
        super.onResumeState(isStart);
        // Every resume sends the user enter message again.
        sendUserEnterMsg();
    }

    public void sendUserEnterMsg() {
        Logger6.d("currentUserLogin", "当前用户进场消息构造  hasrequstInfo " + hasInit + " hasrequestGuard " + hasRequestGuard);
        // Does nothing before init. Without guard info, one delayed check is kept pending:
        // removing first stops repeats from stacking.
        if (hasInit) {
            if (hasRequestGuard) {
                roomHolder.showCurrentUserEnter();
            } else {
                manager.removeCallbacks(delayedCheckTask);
                manager.postDelayed(delayedCheckTask, 2000L);
            }
        }
    }

    @Override
    public void updatePkStatus(boolean isPking, String from) {
        super.updatePkStatus(isPking, from);
        Logger6.d("LiveWatchDC", "updatePkStatus----> isPking = " + isPking + " ,callFrom = " + from + " ,liveListModel = " + RoomInfoManager.getLiveListModel());
        if (RoomInfoManager.getLiveListModel() != null) {
            // Both flags mirror the same PK state into the list model.
            RoomInfoManager.getLiveListModel().setPking(isPking);
            RoomInfoManager.getLiveListModel().setPkWhenJump(isPking);
        }
    }

    // 视频聊天
    public final void acceptVideoChat() {

        // A video chat is never joined while a PK is running.
        if (isPkOngoing()) {
            Logger6.d("LiveWatchDC", "joinConference accept muilt living but is Pking ");
            return;
        }

        StatisticsManager.onEvent("chatroom_videochat_user_agree");
        // The balance is checked only when no dialog is showing, and against the currentPosition
        // field. A shortfall shows a toast, sends 7011 and cancels the request.
        if (!isConferenceDialogShowing) {

            //在弹窗没有本显示的情况下，提示用户充值
            long totalBeans = LiveConfigs.getProfileCoreLong();
            if (totalBeans < currentPosition) {
                manager.showToastLong(manager.context.getString(R.string.conference_pay_failed));
                manager.sendEmptyMessage(7011);
                cancelConferenceRequest(true);
                return;
            }
        }
        requestConferencePermissions(0);
    }

    public final void requestConferencePermissions(int joinType) {
        Logger6.d("LiveWatchDC", "joinConference request camera and micro permission,useMic=" + getMediaStateManager().isVoiceSwitch()
                + ",useCamera=" + getMediaStateManager().isVideoSwitch());
        // Video needs the multi permission dialog; voice only needs RECORD_AUDIO. With neither
        // switch on, 7048 is sent at once with the live type, the join type and the ready flag.
        if (!DebugConfig2.isCameraDisabled() && !isVoiceLive() && getMediaStateManager().isVideoSwitch()) {
            LiveStartLocalPrepare.Companion.showPermissionListDialogMulti(manager, null,
                    view -> sendJoinConferenceMessage(joinType, view), 200);
        } else if (getMediaStateManager().isVoiceSwitch()) {
            LiveStartLocalPrepare.Companion.showPermissionDialog(manager, "android.permission.RECORD_AUDIO", null,
                    view -> sendJoinVoiceConferenceMessage(joinType, view), 200);
        } else {
            Logger6.d("LiveWatchDC", "joinConference 无需权限,加入连麦 voice getAuthorUid = " + getAuthorUid()
                    + " getAuthorName = " + getAuthorName());
            manager.sendMessage(manager.obtainMessage(7048, RoomInfoManager.INSTANCE.getLiveType(), joinType, isConferenceReady));
        }
    }

    public final void sendGiftIntoMsg(RoomInfoModel roomInfoModel) {

        Logger6.d("LiveWatchDC", "sendGiftIntoMsg roomInfoModel " + roomInfoModel.toString());
        // Only a gift with a non-zero id is shown. An unknown gift gets a minimal model with just
        // id and name, sent as a single comboable unit.
        if (roomInfoModel.getGift() != null && roomInfoModel.getGift().getGiftId() != 0) {
            LiveGiftRequest giftRequest = new LiveGiftRequest(0);
            GiftModel giftModel = getGiftModelById(roomInfoModel.getGift().getGiftId());
            if (giftModel == null) {
                giftModel = new GiftModel();
                giftModel.setGiftId(roomInfoModel.getGift().getGiftId());
                giftModel.setName(roomInfoModel.getGift().getName());
            }
            giftRequest.setGiftModel(giftModel);
            giftRequest.setRequestType(0);
            giftRequest.setMallRequest(MallGiftSend.Request.newBuilder().setGiftId(roomInfoModel.getGift().getGiftId()).build());

            GiftBuyResponse giftBuyResponse = new GiftBuyResponse();
            giftBuyResponse.setComboTimes(1L);
            giftBuyResponse.setSendAmount(1);
            giftRequest.setResponse(giftBuyResponse);
            giftRequest.setSelectNum(1);
            giftRequest.setCanCombo(true);
            giftRequest.setGift(roomInfoModel.getGift());
            giftRequest.setGiftSendBusinessType("tickeGift");
            roomHolder.giftMessageHolder.addGiftRequest(giftRequest);
            Logger6.d("LiveWatchDC", "sendGiftIntoMsg giftRequest " + giftRequest);
        }

    }


}
