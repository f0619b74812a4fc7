package com.ixdevex.uplive.live.dc;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import com.belderia.image.core.view.PPImageView;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.pplive.stream.StreamParamsModel;
import com.ixdevex.pplive.stream.conference.SdkParams;
import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.live.LiveDebugUtils;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.bluetooth.DLBluetoothManager;
import com.ixdevex.uplive.live.conference.LiveConferenceArrangementHolder;
import com.ixdevex.uplive.live.dc.holder.CarouselHolder;
import com.ixdevex.uplive.live.dc.holder.FollowHintExit;
import com.ixdevex.uplive.live.dc.holder.luckypag.LiveLuckyPagWinnerResultHolder;
import com.ixdevex.uplive.live.floatingwindow.FloatWindowManager;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.FloatAnchorModel;
import com.ixdevex.uplive.live.model.LiveFirstRechargeModel;
import com.ixdevex.uplive.live.model.ProfileResponse;
import com.ixdevex.uplive.live.model.RoomModel;
import com.ixdevex.uplive.live.model.UserWatchConferenceEvent;
import com.ixdevex.uplive.live.monitor.quality.SdkQualityMonitor;
import com.ixdevex.uplive.live.player.LivePlayerDelegate;
import com.ixdevex.uplive.live.player.RenderView;
import com.ixdevex.uplive.live.player.TextureRenderView;
import com.ixdevex.uplive.live.stream.IStreamSdkManagerInterface;
import com.ixdevex.uplive.live.stream.StreamConfigModel;
import com.ixdevex.uplive.live.stream.StreamParamsCreateUtils;
import com.ixdevex.uplive.live.stream.StreamSdkManager;
import com.ixdevex.uplive.live.utils.FirstRechargeUtils;
import com.ixdevex.uplive.live.utils.LiveTimerManager;
import com.ixdevex.uplive.live.utils.LiveWatchTimeUtils;
import com.ixdevex.uplive.live.widget.LiveFrameLayout;
import com.ixdevex.uplive.live.widget.VerticalViewPager;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.json.ProfileSettingsModel;
import com.ixdevex.uplive.proto.AnchorPlayList;
import com.google.gson.JsonParser;

import java.util.List;
import unnamed.ArrangementApplyModel;
import unnamed.BaseLiveDc;
import unnamed.DebugConfig2;
import unnamed.ImageUrlUtils;
import unnamed.LiveConfigs;
import unnamed.LiveEventListener2;
import unnamed.LiveRoomUtils;
import unnamed.Logger6;
import unnamed.NetworkUtils2;
import unnamed.ReferenceUtil;
import unnamed.LiveTypeUtils;

public class LiveWatchDC extends BaseLiveDc implements VerticalViewPager.InterceptGuard, LiveEventListener2, LiveFrameLayout.OnVertiacalScrollListener {
    private static final String TAG = "LiveWatchDC";
    public String playUrl;
    public PPImageView coverImageView;
    public PPImageView backgroundImageView;
    public TextureRenderView renderView;
    public ViewGroup playerContainer;
    public ViewGroup contentContainer;
    public FrameLayout giftProgressContainer;
    public PPImageView coverImageFirst;
    public View loadingView;
    public View hintView;
    public boolean attached = false;
    public LiveLuckyPagWinnerResultHolder luckyPagWinnerHolder2;
    public int awakenLiveType = 61;
    public ProfileModel profileModel;
    public PPImageView bannerImageView;
    public final Runnable scrollHintRunnable = new Runnable() {
        @Override
        public void run() {
            // Both checks run when the delayed post fires, not when it is scheduled, so the room
            // state 5 s later decides.
            if (!isQ3Set(LiveWatchDC.this)) {
                return;
            }
            if (canScrollToNextRoom()) {
                getGestureHint1(LiveWatchDC.this).showScrollHint();
            }
        }
    };
    public LiveTimerManager.LiveTimerTask firstRechargeTimer;
    public CarouselHolder carouselHolder;
    public FollowHintExit followHintExit;
    public SdkParams cachedSdkParams;

    @Override
    public void initViews() {
        super.initViews();
        LiveWatchTimeUtils.INSTANCE.onWatchListRoomBaseCreated();
        giftProgressContainer = (FrameLayout) view.findViewById(R.id.flLiveGiftProgress);
        playerContainer = (ViewGroup) view.findViewById(R.id.videoContainer);
        contentContainer = (ViewGroup) view.findViewById(R.id.tvOutSide);
        updateLayoutSize();
        renderView = (TextureRenderView) view.findViewById(R.id.videoTextureView);
        renderView.setAspectRatio(1);
        renderView.removeSurfaceCallback(new RenderView.SurfaceCallback() {
                                             @Override
                                             public void onSurfaceCreated(@NonNull RenderView.RenderHolder holder, int width, int height) {
                                                 Logger6.d("LivePlayerDelegate", "onSurfaceCreated");

                                                 long surfaceCreateTime = System.currentTimeMillis();
                                                 Logger6.d("surfaceTime", " time " + (surfaceCreateTime - LiveRoomUtils.enterRoomTime));
                                                 // the floating window or an avatar room keeps its own surface
                                                 if (FloatWindowManager.Companion.getInstance().isWindowShowing()
                                                         || RoomInfoManager.INSTANCE.isAvatarLiveRoom()) {
                                                     return;
                                                 }
                                                 LivePlayerDelegate.INSTANCE.setSurface(renderView);
                                             }

                                             @Override
                                             public void onSurfaceDestroyed(@NonNull RenderView.RenderHolder holder) {
                                                 Logger6.d("LivePlayerDelegate", "onSurfaceDestroyed");
                                                 LivePlayerDelegate livePlayerDelegate = LivePlayerDelegate.INSTANCE;
                                                 // The surface is cleared only if the player still
                                                 // holds this view, so a surface another view has
                                                 // taken over is left alone; it is also kept while
                                                 // the floating window shows.
                                                 if (livePlayerDelegate.getSurface() == renderView) {
                                                     if (FloatWindowManager.Companion.getInstance().isWindowShowing()) {
                                                         return;
                                                     }
                                                     livePlayerDelegate.setSurface(null);
                                                 }
                                             }

                                             @Override
                                             public void onSurfaceChanged(@NonNull RenderView.RenderHolder holder, int format, int width, int height) {
                                                 Logger6.d("LivePlayerDelegate", "onSurfaceChanged");
                                             }
                                         }
        );

        coverImageView = (PPImageView) view.findViewById(R.id.videoCover);
        coverImageFirst = (PPImageView) view.findViewById(R.id.sdLastOne);
        bannerImageView = (PPImageView) view.findViewById(R.id.sdNextOne);
        coverImageView.setTag("videoCover");
        bannerImageView.setTag("sdNextOne");
        coverImageFirst.setTag("sdLastOne");
        // The cover shows the avatar at the "_600_600" size only when the list model has a
        // non-empty avatar.
        if (RoomInfoManager.getLiveListModel() != null && !TextUtils.isEmpty(RoomInfoManager.getLiveListModel().getAvatar())) {
            coverImageView.setImageURI(Uri.parse(ImageUrlUtils.appendSuffix(RoomInfoManager.getLiveListModel().getAvatar(), "_600_600")));
        }
        loadingView = view.findViewById(R.id.horizontalCover);
        loadingView.setTag("horizontalCover");
        backgroundImageView = (PPImageView) view.findViewById(R.id.horizontalLoading);
        backgroundImageView.setAutoPlayUrl(R.raw.videoloading);
        updateOfficeAndGrade();
        refreshOrientation(true);
        resetTopBottomCovers();
        if (manager.getContext().getIntent().getBooleanExtra("isNewUser", false)) {
            // Only new users get the scroll hint, 5 s after the views are built.
            manager.postDelayed(scrollHintRunnable, 5000L);
        }
        // Deferred to the view's queue so it runs after initViews has returned.
        view.post(new Runnable() {
            @Override
            public void run() {
                requestStoragePermissionIfNeed();
                //全局监听dialog弹出时机
                if (getManager2(LiveWatchDC.this).getContext() != null
                        && getContextManager(LiveWatchDC.this).getContext() instanceof BaseUpActivity) {
                    ((BaseUpActivity) getManager3(LiveWatchDC.this).getContext()).setDialogShowFilter(new BaseUpActivity.DialogShowFilter() {
                        @Override
                        public long getDelay(int dialogType) {
                            Logger6.d(TAG, "getShowPopDelayTime type =  " + dialogType +
                                    " ,pkStatus = " + getPkStatus1(LiveWatchDC.this));
                            // Only type 1 dialogs are held back, and only when under 30 s of PK
                            // remain; they wait out the PK plus 3 s, so 12000 ms left gives a
                            // 15000 ms delay. All other cases show at once.
                            if (checkLiveMode(LiveWatchDC.this) && getPkStatus2(LiveWatchDC.this) != null && dialogType == 1 && getPkStatus3(LiveWatchDC.this).getPkLeftTime() < 30000L) {
                                return getPkStatus4(LiveWatchDC.this).getPkLeftTime() + 3000L;
                            } else {
                                return 0L;
                            }
                        }
                    });
                }
            }
        });

        showOrHideFirstRecharge(LiveConfigs.isLiveFirstChargeTreasureFlag());
        // Created at most once: a 10 s countdown ticking every 1 s.
        if (null == firstRechargeTimer && FirstRechargeUtils.INSTANCE.isShowHighLevelMallFirstRechargeType()) {
            firstRechargeTimer = new LiveTimerManager.LiveTimerTask("firstReacharge", 0L, 1000L, null);
            firstRechargeTimer.setMillisInFuture(10000L);
            firstRechargeTimer.setCountDownListener(new LiveTimerManager.CountDownListener() {

                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // The flag is checked again at finish because it may have changed during the
                    // countdown.
                    if (FirstRechargeUtils.INSTANCE.isShowHighLevelMallFirstRechargeType()) {
                        getManager5(LiveWatchDC.this).sendMessage(getMessageManager(LiveWatchDC.this).obtainMessage(4540,
                                new LiveFirstRechargeModel(1)));
                    }
                }

            });
        }
        view.post(() -> initWatchTime());
    }


    @Override
    public void initHolderViews(View view) {
        super.initHolderViews(view);
        LiveRoomHub.register(this);
        attached = true;
        // A missing room model is built from the list model and published; an existing one only
        // has uid and room id refreshed, and only when a list model exists.
        if (roomModel == null) {
            roomModel = new RoomModel(RoomInfoManager.getLiveListModel());
            RoomInfoManager.INSTANCE.setRoomInfo(roomModel);
        } else if (RoomInfoManager.getLiveListModel() != null) {
            roomModel.setUid(RoomInfoManager.getLiveListModel().getUid());
            roomModel.setRoomId(RoomInfoManager.getLiveListModel().getRoomIdlongValue());
        }

        frameLayout2.setOnVertiacalScrollListener(this);
    }


    /**
     * Returns null on any exception, and the SDK manager may already have been created and stored
     * by then, so callers must handle a null result.
     */
    public IStreamSdkManagerInterface createConferenceSdk(int requestType, boolean isSpeaker) {
        try {
            RoomInfoManager roomInfoManager = RoomInfoManager.INSTANCE;
            boolean isAvatarLiveRoom = roomInfoManager.isAvatarLiveRoom();
            Logger6.d("LiveWatchDC", "createConferenceObject.isAvatarLiveRoom=" + isAvatarLiveRoom + ",isSpeaker=" + isSpeaker + ",isWatchVideo=" + LiveTypeUtils.isWatchVideo(awakenLiveType));
            // Avatar rooms decide voice mode from awakenLiveType, which defaults to 61; other
            // rooms use isVoiceLive.
            boolean isVoiceMode = isAvatarLiveRoom ? !LiveTypeUtils.isWatchVideo(awakenLiveType) : isVoiceLive();
            StreamParamsModel streamParamsModel = StreamParamsCreateUtils.createWatch(
                    isMultiLiveRoom(),
                    requestType,
                    isVoiceMode,
                    roomInfoManager.isBCLiveRoom(),
                    RoomInfoManager.isVideoSilverGameRoom(),
                    isAvatarLiveRoom && !isSpeaker && LiveTypeUtils.isWatchVideo(awakenLiveType),
                    getHostUid(),
                    roomInfoManager.isAnchorSeatControl()
            );
            StreamConfigModel streamConfig = new StreamConfigModel(manager.getContext().getApplicationContext());
            replaceStreamConfig(streamConfig);
            streamConfig.setParams(streamParamsModel);
            streamConfig.setCallback(this);
            streamConfig.setConferenceListener(this);
            // The SDK manager is reused across calls, and it is handed to the multi PK only when
            // it is first created.
            if (streamSdkManager == null) {
                streamSdkManager = StreamSdkManager.createSteamSdkManager();
                RoomInfoManager.INSTANCE.getMultiPk().setConference(streamSdkManager);
            }

            // Brackets SDK creation for watch-time tracking together with onSdkInit below; an
            // exception in between skips the end mark.
            LiveWatchTimeUtils.INSTANCE.onSdkInitStart();
            streamSdkManager.createStreamObject(streamConfig);
            // Own try block so a Bluetooth failure does not abort stream setup; volume type 2 when
            // a device is connected, otherwise 0.
            try {
                DLBluetoothManager manager = DLBluetoothManager.getInstance(this.manager.getContext().getApplication());
                if (manager.getConnectionState(this.manager.getContext())) {
                    streamSdkManager.setVolumeType(2);
                } else {
                    streamSdkManager.setVolumeType(0);
                }
            } catch (Exception ex) {
                Logger6.printException(ex);
            }
            onComplete();
            Logger6.d("LiveWatchDC", "createConferenceObject.setAnchorSeatControl=" + roomInfoManager.isAnchorSeatControl());
            streamSdkManager.setAnchorSeatControl(roomInfoManager.isAnchorSeatControl());
            updateConferenceAnchorUrl("createConferenceObject");
            LiveDebugUtils.showText(this, "liveType = " + streamParamsModel.getLiveType() + " StreamObject name = " + streamSdkManager.getSdkSteamName());
            updatePlayerVolume();
            streamSdkManager.setVolumeDetectListener(getMediaStateManager());
            streamSdkManager.setStreamStateChangeListener(getMediaStateManager());
            streamSdkManager.mute(getMediaStateManager().isVoiceSwitch());
            streamSdkManager.onResume();
            streamSdkManager.setTokenRefreshListener(this::sendDelayedJoinMessage);
            streamSdkManager.setConferenceInitListener(this);
            streamSdkManager.setAudioFrameAvailableListener(this);
            streamSdkManager.setPlayUrlConvertListener(NetworkUtils2::upgradeToHttps);
            streamSdkManager.setNetWorkStatusListener(() -> isNetworkValid2());
            // The video frame listener is attached only when the debug flag is on.
            if (DebugConfig2.isVideoFrameEnabled()) {
                streamSdkManager.setVideoFrameAvailableListener(this);
            }
            // The audio mix listener is only set in a permanent live where the author watches as
            // audience.
            if (roomInfoManager.isPermanentLive()) {
                if (roomInfoManager.isAuthorAsAudience()) {
                    streamSdkManager.setAudioMixListener(this);
                }
            }
            SdkQualityMonitor.INSTANCE.onSdkCreated(streamSdkManager);
            LiveWatchTimeUtils.INSTANCE.onSdkInit();
            return streamSdkManager;
        } catch (Exception ex) {
            Logger6.printException(ex);
        }
        return null;
    }


    public void dispatchAuthorAvatar(byte[] data) {
        // Avatar data is dropped when there is no avatar holder.
        if (getAvatarHolder() != null) {
            getAvatarHolder().onAuthorAvatarDataResponse(data);
        }
    }

    /**
     * The carousel holder is created and added to holders only once; the anchor name is set only
     * after a profile has arrived.
     */
    public void updateCarousel(List<AnchorPlayList.AnchorInfo> anchors) {
        if (carouselHolder == null) {
            carouselHolder = new CarouselHolder(manager);
            holders.add(carouselHolder);
        }
        carouselHolder.setData(anchors);
        if (profileModel != null) {
            carouselHolder.setAnchorName(profileModel.username);
        }
    }


    @Override
    public boolean isScrollEnabled() {
        // Scrolling to another room is blocked while the listed room is in PK or in special mode;
        // a missing list model does not block it.
        return !(RoomInfoManager.getLiveListModel() != null && RoomInfoManager.getLiveListModel().isPking()) && !isSpecialMode() && super.isScrollEnabled();
    }


    @Override
    public void onSoundSwitch(boolean soundSwitch) {
        super.onSoundSwitch(soundSwitch);
        // Skipped while no stream object exists; sound on means player mute off.
        if (streamSdkManager != null && !streamSdkManager.isSteamObjectEmpty()) {
            streamSdkManager.setPlayerMute(!soundSwitch);
        }

    }

    /**
     * Handles a multi-live broadcast message by its type.
     *
     * @param multiLive message type; 11 carries the current link-mic list
     * @param content   message payload
     */
    public final void handleMultiLiveBroadcast(int multiLive, final String content, Constant.UserInfo mUserInfo, ConnectorSystem.MultiliveMsg msg) {
        Logger6.d("conference", "dealMultiLiveBroadCastMsg multilive = " + multiLive + " content = " + content);
        // These types remove the user from the arrangement list; in a multi-live room only when
        // multi-live is enabled and the room can be shown or the author is watching as audience.
        if (multiLive == 1 || multiLive == 2 || multiLive == 4 || multiLive == 7 || multiLive == 8 || multiLive == 42) {
            if (!isMultiLiveRoom() || (LiveRoomUtils.isMultiLiveEnabled() && isMultiLiveRoom() && (canShowCurrentRoom() || RoomInfoManager.INSTANCE.isAuthorAsAudience()))) {
                LiveConferenceArrangementHolder arrangementHolder = LiveRoomHub.arrangementHolder;
                if (arrangementHolder != null) {
                    arrangementHolder.removeByUid(mUserInfo.getUId());
                }
                Logger6.d("conference", "收到排麦请求消息 uid = " + mUserInfo.getUId());
            }

        } else if (multiLive == 11) {
            // The log is always written in the finally block, including on the early returns and
            // when an exception is swallowed into it.
            StringBuilder log = new StringBuilder();

            try {
                log.append("收到连麦列表 content=").append(content).append("，userInfo=").append(mUserInfo).append(", mUserInfo=").append(msg.getUserInfo());
                // The link-mic list is ignored while a multi-person PK is running or connecting.
                if (RoomInfoManager.INSTANCE.isMultiPkOrConnecting()) {
                    log.append("多人PK中，忽略本消息");
                    Logger6.d(TAG, "conference log " + log.toString());
                    return;
                }
                if (getLianMaiHolder() == null) {
                    return;
                }
                // Snapshot taken before the list is updated so that guests who were on mic can
                // still be found once the new list shows none.
                List<FloatAnchorModel> copyList = getLianMaiHolder().toFloatList();
                // Nothing below runs unless the holder reports that the list was applied.
                if (getLianMaiHolder().updateLianMaiListByMsg(msg.getMultiLiveEntrysList(), content)) {
                    boolean hasLianmai = false;
                    boolean hasMe = false;
                    for (ConnectorSystem.MultiLiveEntry entry : msg.getMultiLiveEntrysList()) {
                        // A guest counts only with a positive uid that is not the author's; empty
                        // seats with uid 0 are ignored.
                        if (entry.getUserInfo().getUId()>0 && entry.getUserInfo().getUId() != getAuthorUid()) {
                            hasLianmai = true;
                        }
                        if (entry.getUserInfo().getUId() == LiveConfigs.getCurrentUid()) {
                            hasMe = true;
                        }

                        String debugMsg = "\n收到连麦列表 index=" + entry.getIndex() + ",uid=" + entry.getUserInfo().getUId() + ",userName=" + entry.getUserInfo().getUserName();
                        log.append(debugMsg);
                        log.append(", liveMsg=").append(entry.getLiveMsg());
                        LiveDebugUtils.showText(LiveWatchDC.this, debugMsg);
                    }
                    log.append("收到连麦列表,检查位置信息 getAuthorUid " + getAuthorUid() + " getAuthorName " + showGiftGuideHint() + ",hasOtherUser=" + hasLianmai);
                    if (hasLianmai) {
                        showVoiceAnimation(false);
                    }

                    ReferenceUtil.release(new UserWatchConferenceEvent(hasLianmai));

                    // These cached stream types pull the multi-user stream even when the current
                    // user is already on mic, and two of them do so only when another guest is
                    // linked.
                    if (cachedSdkParams != null && (cachedSdkParams.isSpecialLiveType() || (cachedSdkParams.isOtherLiveType() && hasLianmai) || cachedSdkParams.isLiveTypeThree() || cachedSdkParams.isFastLive() || (cachedSdkParams.isLiveTypeFour() && hasLianmai))) {
                        playMultiUserStream();
                    } else if (hasLianmai) {
                        if (hasMe) {
                            log.append("收到连麦列表.我已连麦");
                        } else {
                            log.append("收到连麦列表.去拉多流");
                            playMultiUserStream();
                        }
                    } else {
                        log.append("收到连麦列表.没有连麦用户，不必拉多流");
                        // With no guests left in a plain room that is not in PK, each guest from
                        // the earlier snapshot is removed, then the conference is stopped and
                        // destroyed before the single stream URL is reloaded.
                        if (!isMultiLiveRoom() && !isPkOngoing()) {
                            if (streamSdkManager != null) {
                                for (FloatAnchorModel tmpEntry : copyList) {
                                    if (tmpEntry.getUid()>0 && tmpEntry.getUid() != getAuthorUid()) {
                                        log.append("收到连麦列表.将已在麦嘉宾移除.uid=").append(tmpEntry.getUid());
                                        onUserLeave((int) tmpEntry.getUid());
                                    }
                                }
                                log.append("收到连麦列表.zego播放器切换到ijk");
                                getLianMaiManager().stopConference("dealMultiLiveBroadCastMsg.no.user");
                                destroyConference();
                                reloadCurrentUrl();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                log.append(e.getMessage());
            } finally {
                Logger6.d(TAG, "conference log " + log.toString());
            }
        } else if (multiLive == 6) {
            // Mirrors the gate for the removal types above: rooms that are not multi-live always
            // go on, while a multi-live room drops the apply message unless multi-live is enabled
            // and the room can be shown or the author is watching as audience.
            if (isMultiLiveRoom() && (!LiveRoomUtils.isMultiLiveEnabled() || !isMultiLiveRoom() || !canShowCurrentRoom() && !RoomInfoManager.INSTANCE.isAuthorAsAudience())) {
                return;
            }
            ArrangementApplyModel applyModel = new ArrangementApplyModel();
            // Content must be a JSON object with a numeric "applyMultiLiveHisId"; a malformed or
            // missing value throws out of this method, since this branch has no try block.
            applyModel.applyId = JsonParser.parseString(content).getAsJsonObject().get("applyMultiLiveHisId").getAsLong();
            applyModel.userInfo = mUserInfo;
            LiveConferenceArrangementHolder arrangementHolder = LiveRoomHub.arrangementHolder;
            if (arrangementHolder != null) {
                arrangementHolder.addData(applyModel);
            }
            Logger6.d("conference", "收到排麦请求消息 uid = " + applyModel.applyId);
        } else if (multiLive == 41) {
            onHearbeatMsgShow(content);
        }
    }


    public final void applyProfileResponse(ProfileResponse response) {
        // Incomplete responses are dropped and the previous profileModel is kept.
        if (response == null || response.getProfileModel() == null || response.getProfileRequest() == null) {
            return;
        }
        profileModel = response.getProfileModel();
        ProfileSettingsModel setting = profileModel.getProfileSettingsModel();
        if (setting != null) {
            // A setting of 0 means the sound is allowed; without settings the flags keep their
            // earlier values.
            avatarFlag = setting.getAnchorMountVoice() == 0;
            giftVoiceFlag = setting.getAnchorGiftVoice() == 0;
        }

        // Only sounds that are off are switched off, and none is switched back on here; a notice
        // is shown only for the author's first profile request, combined when both are off.
        if (avatarFlag || giftVoiceFlag) {
            if (!avatarFlag) {
                LiveRoomUtils.mountSoundOn = false;
                if (response.getProfileRequest().isFirstRequestAuthor()) {
                    sendHandlerMessage(4072, getString(R.string.live_mount_sound_close));
                }
            }
            if (!giftVoiceFlag) {
                LiveRoomUtils.giftSoundOn = false;
                if (response.getProfileRequest().isFirstRequestAuthor()) {
                    sendHandlerMessage(4072, getString(R.string.live_gift_sound_close));
                }
            }
        } else {
            LiveRoomUtils.mountSoundOn = false;
            LiveRoomUtils.giftSoundOn = false;
            if (response.getProfileRequest().isFirstRequestAuthor()) {
                sendHandlerMessage(4072, getString(R.string.live_mount_and_gift_sound_close));
            }
        }

        showAttentionHintPop();
        followHintExit.setHasAttention(profileModel.hasAttention());
        if (!RoomInfoManager.INSTANCE.isLiveHouse()) {
            // Outside a live house the list model's avatar and username are filled from the
            // profile, but only when empty.
            if (RoomInfoManager.getLiveListModel() != null && TextUtils.isEmpty(RoomInfoManager.getLiveListModel().getAvatar())) {
                RoomInfoManager.getLiveListModel().setAvatar(profileModel.getAvatar());
            }
            if (RoomInfoManager.getLiveListModel() != null && TextUtils.isEmpty(RoomInfoManager.getLiveListModel().getUsername())) {
                RoomInfoManager.getLiveListModel().setUsername(profileModel.getUsername());
            }
        }
        // The room model takes uid, name and avatar from the profile, overwriting earlier values.
        if (roomModel != null) {
            roomModel.setUid(profileModel.getUidLong());
            roomModel.setUserName(profileModel.getUsername());
            roomModel.setAvatar(profileModel.getAvatar());
        }
        sendDefaultBroadcast();
        if (getAuthorInfoHolder() != null) {
            getAuthorInfoHolder().onAuthorProfileResponse();
        }
        if (getGptBubbleHolder() != null) {
            getGptBubbleHolder().onAuthorProfileResponse();
        }

    }
}
