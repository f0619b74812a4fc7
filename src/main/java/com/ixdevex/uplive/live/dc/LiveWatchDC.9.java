package com.ixdevex.uplive.live.dc;
import android.content.res.Configuration;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import com.ixdevex.game.mode.LiveRoomGameMode;
import com.ixdevex.pplive.stream.conference.SdkParams;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.conference.LianmaiAgreeDialogFragment;
import com.ixdevex.uplive.live.conference.LiveLuckyGiftPriceEvent;
import com.ixdevex.uplive.live.conference.LiveLuckyGiftProfileEvent;
import com.ixdevex.uplive.live.dc.holder.HalfScreenWindowHolder;
import com.ixdevex.uplive.live.dc.holder.LiveRecommendHolder;
import com.ixdevex.uplive.live.floatingwindow.FloatWindowManager;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.ConferenceJoinResponse;
import com.ixdevex.uplive.live.model.LiveDiamondModel;
import com.ixdevex.uplive.live.model.ProfileRequest;
import com.ixdevex.uplive.live.model.event.DismissViewsWhenLanscape;
import com.ixdevex.uplive.live.model.event.FindGameRes;
import com.ixdevex.uplive.live.model.event.GoogleEvaluateEvent;
import com.ixdevex.uplive.live.monitor.LiveMonitorReportManager;
import com.ixdevex.uplive.live.player.LivePlayerDelegate;
import com.ixdevex.uplive.live.player.PlayerEventObj;
import com.ixdevex.uplive.live.statistics.LiveRoomClientStatisticsReporter;
import com.ixdevex.uplive.live.utils.FirstRechargeUtils;
import com.ixdevex.uplive.live.utils.LiveDiamondDialogJumpUtils;
import com.ixdevex.uplive.live.widget.LiveFrameLayout;
import com.ixdevex.uplive.live.widget.VerticalViewPager;
import com.ixdevex.uplive.main.upload.PPMobAgent;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.utils.CrashReport;
import com.ixdevex.uplive.utils.CommonUtils;

import unnamed.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import unnamed.LiveConfigs;
import unnamed.LiveRoomUtils;
import unnamed.FirstFrameInfo;
import unnamed.LiveWatchHelper;
import unnamed.LiveWatchManager;
import unnamed.LiveBaseHolder;
import unnamed.BaseLiveDc;
import unnamed.Logger6;
import unnamed.LiveEventListener2;
import unnamed.UpUnityManager;
import unnamed.ReferenceUtil;
import unnamed.LiveTypeUtils;
import unnamed.DebugConfig2;

/**
 * 直播间观看dc，处理直播间内的各种逻辑
 * <p>
 * "观看"相关逻辑
 */
public class LiveWatchDC extends BaseLiveDc implements VerticalViewPager.InterceptGuard, LiveEventListener2, LiveFrameLayout.OnVertiacalScrollListener {

    private static final String TAG = "LiveWatchDC";

    private static final String DIAMON_FRAGMENT_TAG = "diamonddialog";

    private static final int MSG_RECONNECT = 3010;

    public String playUrl;

    /**
     * This is what onConferenceJoinError rejoins with. If it is null, the delayed retry is
     * skipped.
     */
    public SdkParams cachedSdkParams; //缓存一份流sdk参数，以在流sdk加入失败后重新加入

    public LianmaiAgreeDialogFragment agreeDialog;

    public AlertDialog alertDialog2;

    public CountDownTimer countDownTimer;

    public View loadingView;

    public AlertDialog conferenceDialog;

    public boolean isDestroyed;

    public boolean isIntoSuccess;

    public LiveRecommendHolder recommendHolder;

    public LiveWatchHelper watchHelper;

    public DialogFragment diamondDialog;

    public ViewStub firstRechargeViewStub;

    public View chatView;

    public FrameLayout firstRechargeLayout;

    /**
     * onJoinResponse compares this by stream type and replaces it when the response's stream type
     * differs.
     */
    public int awakenLiveType = 61;

    public String lastMsgKey = "";

    /**
     * 单纯观看，非连麦
     */
    public boolean isAudienceOnly = true;

    /**
     * The delay in milliseconds before the next player reconnect, kept between 0 and 10000.
     */
    public int reconnectDelay = 0;

    public boolean isConferencing = false;

    public boolean firstRechargeInited = false;

    /**
     * 延时显示滑动提示
     */
    public final Runnable scrollHintRunnable = new Runnable() {
        @Override
        public void run() {
            // Both conditions are checked when the runnable runs, not when it is posted, because
            // they can change during the delay.
            if (isScrollHintEnabled() && canScrollToNextRoom()) {
                gestureHintHolder.showScrollHint();
            }
        }
    };

    public final Runnable attentionPopRunnable;

    public long playStartTime;

    public LiveWatchManager audienceTimerManager;

    /**
     * 处理连麦加入响应，按返回的sdk参数开始连麦
     */
    public void onJoinResponse(ConferenceJoinResponse response) {
        // Every step appends here and the whole trace is logged once in finally. That includes the
        // early return for a missing room info and any exception message.
        StringBuilder builder = new StringBuilder();
        try {
            builder.append("onJoinResponse=" + response + "  currentUserRoomInfo=" + getCurrentRoomInfo());
            if (response != null) {
                builder.append("onJoinResponse.liveType" + response.getLiveType());
                ResultResponse.Code code = response.getCode();
                ResultResponse.Code successCode = ResultResponse.Code.SC_SUCCESS;
                if (code == successCode) {
                    if (getCurrentRoomInfo() == null) {
                        builder.append("onJoinResponse. currentUserRoomInfo = null");
                        return;
                    }
                    SdkParams sdkParams = response.getSdkParams();
                    // The voice flag is set before the avatar and conference holders see the
                    // response, so both see it.
                    if (isMultiLiveRoom() && sdkParams != null) {
                        sdkParams.setVoice(isVoiceLive());
                    }
                    RoomInfoManager roomInfoManager = RoomInfoManager.INSTANCE;
                    if (roomInfoManager.isAvatarLiveRoom() && getAvatarHolder() != null) {
                        getAvatarHolder().onJoinResponse(response);
                    }
                    getConferenceHolder().onJoinResponse(response);
                    // The truth-and-dare flag is updated only together with a turntable. A
                    // response without a turntable leaves both unchanged.
                    if (response.getRoomTurnTable() != null) {
                        getCurrentRoomInfo().setRoomTurnTable(response.getRoomTurnTable());
                        getCurrentRoomInfo().setAllowTruthAndDareFlag(response.getAllowTruthAndDareFlag());
                    }
                    int liveType = response.getLiveType();
                    //流sdk类型变化时销毁原来的流对象
                    boolean sdkChanged = false;
                    // A new stream object is needed only when the stream SDK type changes, not on
                    // every live type change. awakenLiveType and the room's three awaken ids move
                    // together here, and sdkChanged is reported to the monitor only after the
                    // conference has been started below.
                    if (LiveTypeUtils.getStreamType(liveType) != LiveTypeUtils.getStreamType(awakenLiveType)) {
                        awakenLiveType = liveType;
                        getCurrentRoomInfo().setAwakenLiveType(liveType);
                        getCurrentRoomInfo().setAwakenMfLiveTypeId(liveType);
                        getCurrentRoomInfo().setAwakenMultiliveTypeId(liveType);
                        getStreamHolder().destroyStreamObject();
                        sdkChanged = true;
                    }
                    // A keep time of zero or less leaves the room's current value as it is.
                    if (sdkParams != null && sdkParams.getKeepTime() > 0L) {
                        getCurrentRoomInfo().setKeepTime(sdkParams.getKeepTime());
                    }
                    // The checks run in a fixed order: TRTC first, then Agora, and any other
                    // non-null params fall through to the Zego branch. A TRTC or Agora flag is
                    // ignored when that SDK is disabled for this live type. Only the Zego branch
                    // overwrites voice and uid before starting.
                    if (sdkParams != null && sdkParams.isTrtc() && !LiveTypeUtils.isTrtcDisabled(liveType)) {
                        builder.append("进入trtc推流 sdkParams = " + sdkParams);
                        getConferenceManager().startConference(sdkParams);
                    } else if (sdkParams != null && sdkParams.isAgora() && !LiveTypeUtils.isAgoraDisabled(liveType)) {
                        builder.append("进入Agora推流 sdkParams = " + sdkParams);
                        getConferenceManager().startConference(sdkParams);
                    } else if (sdkParams != null) {
                        builder.append("进入Zego推流");
                        sdkParams.setVoice(isVoiceLive());
                        sdkParams.setUid((int) LiveConfigs.getCurrentUid());
                        //同一房间时沿用已有参数
                        if (streamSdkManager != null && streamSdkManager.getSdkParams() != null
                                && streamSdkManager.getSdkParams().getRoomKey() != null
                                && streamSdkManager.getSdkParams().getRoomKey().equals(sdkParams.getRoomKey())
                                && TextUtils.isEmpty(sdkParams.getToken())
                                && !TextUtils.isEmpty(streamSdkManager.getSdkParams().getToken())) {
                            sdkParams.setToken(streamSdkManager.getSdkParams().getToken());
                        }
                        getConferenceManager().startConference(sdkParams);
                    }
                    if (roomInfoManager.isAuthorAsAudience() && getTranslateHolder() != null && getTranslateHolder().isTranslating()) {
                        setTranslating(true);
                    }
                    builder.append("onJoinResponse.isMultiLiveRoom=" + isMultiLiveRoom());
                    // && binds tighter than ||. In a multi-live room this reports when voice is
                    // switched off, or when a non-voice room has video switched off.
                    if (roomInfoManager.isMultiLiveRoom() && (!getMediaSwitchInfo().isVoiceSwitch()
                            || !isVoiceLive() && !getMediaSwitchInfo().isVideoSwitch())) {
                        getMediaStateReporter().reportSelfMediaState("onJoinResponse");
                    }
                    // If the earlier params came back without a channel name, the one from this
                    // response is copied in. A non-empty existing name is never overwritten.
                    if (sdkParams != null && !TextUtils.isEmpty(sdkParams.getChannelName())) {
                        if (streamSdkManager != null && streamSdkManager.getSdkParams() != null
                                && TextUtils.isEmpty(streamSdkManager.getSdkParams().getChannelName())) {
                            builder.append("onJoinResponse.into没有返回channelName，在此纠正");
                            streamSdkManager.getSdkParams().setChannelName(sdkParams.getChannelName());
                        }
                    }
                    if (sdkChanged && LiveMonitorReportManager.getInstance().isLiveMonitorEnabled()) {
                        LiveMonitorReportManager.getInstance().getDataFactory().onSdkChanged();
                    }
                } else if (response.getCode() == ResultResponse.Code.SC_LIVE_ROOM_GAME_MEMBER_UPPER_LIMIT) {
                    manager.showToastShort(R.string.player_is_full);
                } else if (response.getCode() == ResultResponse.Code.SC_LIVE_ROOM_IN_PK_BATTLE) {
                    manager.showToastShort(R.string.live_async_pk_playing_hint3);
                } else if (response.getCode() == ResultResponse.Code.SC_LIVE_ROOM_OTHER_PARTY_LOW_VERSION) {
                    manager.showToastSys(R.string.pk_enmy_version_low);
                } else if (response.getCode() == ResultResponse.Code.SC_LIVE_ROOM_USER_LOW_VERSION) {
                    manager.showToastSys(R.string.uplive_feed_lowversion_850);
                } else if (response.getCode() == ResultResponse.Code.SC_LIVE_ROOM_CANNOT_MULTILIVE) {
                    manager.showToastSys(R.string.uplive940_teampk_56);
                }
                // Success or failure is reported for every non-null response, including codes that
                // show no toast.
                if (LiveMonitorReportManager.getInstance().isLiveMonitorEnabled()) {
                    if (response.getCode() == successCode) {
                        LiveMonitorReportManager.getInstance().getDataFactory().onMikeSuccess();
                    } else {
                        LiveMonitorReportManager.getInstance().getDataFactory().onMikeFailed();
                    }
                }
            }
        } catch (Exception e) {
            builder.append(e.getMessage());
            e.printStackTrace();
            CrashReport.INSTANCE.report(e);
        } finally {
            Logger6.d(TAG, builder.toString());
        }
    }

    //********** START 连麦处理－收发信令 *********

    /**
     * 流sdk连麦回调
     */

    @Override
    public void onConferenceJoinSuccess() {
        // Only a user who is actually on the mic publishes and starts the paid timer. Pure viewers
        // just join.
        if (!isAudienceOnly) {
            //开推连麦流
            manager.context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    streamSdkManager.startConferencePublish();
                }
            });
            //开启连麦计时
            startConferencePayTimer();
        }
    }

    @Override
    public void onConferenceJoinError() {
        super.onConferenceJoinError();
        //加入失败，延时重新加入以解决网络波动造成的问题
        Logger6.d(TAG, "onConferenceJoinError getAuthorInfo = " + getAuthorInfo());
        // The room id is captured now so the delayed retry can be dropped if the user has moved to
        // another room within the 2000 ms.
        final long roomId = getRoomId();
        if (streamSdkManager != null && !streamSdkManager.isSteamObjectEmpty()
                && (isMultiLiveRoom() || isPkOngoing()) ) {
            manager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Logger6.d(TAG, "onConferenceJoinError roomId = " + roomId + " , getRoomId() = " + getRoomId() + ", mSdkParams = " + (cachedSdkParams == null));
                    // The same conditions are checked again after the delay, because the stream
                    // object or cached params may be gone by then.
                    if (streamSdkManager != null && !streamSdkManager.isSteamObjectEmpty()
                            && cachedSdkParams != null && getRoomId() == roomId) {
                        streamSdkManager.joinConference(cachedSdkParams);
                    }
                }
            }, 2000L);
        } else {
            //停止释放连麦流引擎
            getConferenceManager().stopConference("onConferenceJoinError");
            manager.context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    manager.showToastLong(manager.context.getString(R.string.conference_break));
                }
            });
        }
    }

    @Override
    public void onConferencePublishFailed() {
        // Repeated publish failures within the 5000 ms window share one pending message.
        if (!manager.hasMessages(7068)) {
            //延时调用，做下延时调用兼容
            manager.sendEmptyMessageDelayed(7068, 5000L);
        }
    }
    //********** END 连麦处理－收发信令 *********

    public void onAudioModeEvent(boolean audioMode) {
        // Audio mode is ignored while the floating window shows and in voice rooms, which have no
        // video to hide.
        if (FloatWindowManager.Companion.getInstance().isWindowShowing()) {
            return;
        }
        if (getCurrentRoomInfo() != null && getCurrentRoomInfo().isVoiceLive()) {
            return;
        }
        if (RoomInfoManager.getLiveListModel() != null) {
            RoomInfoManager.getLiveListModel().setAudioMode(audioMode);
        }
        streamSdkManager.audioMode(audioMode);
        // Clearing the surface stops rendering video. Leaving audio mode replays playUrl instead
        // of restoring the surface.
        if (audioMode) {
            LivePlayerDelegate.INSTANCE.setSurface(null);
            switchAudioModeView(true);
        } else {
            startPlay(playUrl);
            switchAudioModeView(false);
        }
    }

    @Override
    public void onFling(boolean flingUp) {
        super.onFling(flingUp);
        if (flingUp && !isGameRoom()) {
            boolean isFeedRoomRecommendFlag = LiveRoomUtils.feedRoomRecommendFlag;
            RoomInfoManager roomInfoManager = RoomInfoManager.INSTANCE;
            Logger6.d(TAG, "onFling feedRoomRecommendFlag = " + isFeedRoomRecommendFlag + " ," +
                    "isLiveHouse = " + roomInfoManager.isLiveHouse() + ",isConferencing = " + isConferencing
                    + ",isAuthorAsAudience = " + roomInfoManager.isAuthorAsAudience());
            //推荐开关打开且非直播房、非银币游戏房时才显示推荐
            if (LiveRoomUtils.feedRoomRecommendFlag && !roomInfoManager.isLiveHouse() && !RoomInfoManager.isVideoSilverGameRoom()) {
                // Showing recommendations ends handling. Recommendations are skipped during a
                // conference, and the code then falls through to the branch below.
                if (recommendHolder != null && !isConferencing) {
                    recommendHolder.show();
                    LiveRoomClientStatisticsReporter.INSTANCE.saveRecommendShow(2, getRoomId(), getAuthorUid());
                    Logger6.d(TAG, "onFling show recommendHolder");
                    return;
                }
            }
            if (!roomInfoManager.isAuthorAsAudience()) {
                if (bottomHolder != null && bottomHolder.getMoreHolder() != null) {
                    Logger6.d(TAG, "onFling show getMoreHolder");
                }
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // The pause reaches the stream SDK only when showOrWatchRunPause is set.
        if (!HalfScreenWindowHolder.showOrWatchRunPause) {
            return;
        }
        if (streamSdkManager != null && !streamSdkManager.isSteamObjectEmpty()) {
            streamSdkManager.onPause();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The video size follows the list model's landscape flag, not newConfig.
        if (RoomInfoManager.getLiveListModel() != null) {
            updateVideoSize(RoomInfoManager.getLiveListModel().isLandscape());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PPMobAgent.INSTANCE.stopNormalReportLiveRoom();
        Logger6.d(TAG, "LiveWatchDConDestroy");
        isDestroyed = true;
        if (watchHelper != null) {
            watchHelper.onDestroy();
        }
        // Each holder is destroyed in its own try, so one failing holder does not stop the others.
        if (CommonUtils.isNotEmpty(holders)) {
            for (LiveBaseHolder holder : holders) {
                try {
                    holder.onDestroy();
                } catch (Exception e) {
                    Logger6.logException(e);
                }
            }
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
            Logger6.d(TAG, "onDestroy cancel countDownTimer");
        }
        releasePlayerResources();
        manager.removeCallbacks(delayedHintRunnable);
        manager.removeCallbacks(scrollHintRunnable);
        if (isMultiLiveRoom()) {
            multiLiveContainer.setVisibility(View.GONE);
        }
        // Dialogs are dismissed only while the activity is not finishing.
        if (conferenceDialog != null && conferenceDialog.isShowing() && !manager.getContext().isFinishing()) {
            conferenceDialog.dismiss();
        }
        if (alertDialog2 != null && alertDialog2.isShowing() && !manager.getContext().isFinishing()) {
            alertDialog2.dismiss();
        }
        if (agreeDialog != null && agreeDialog.isShowing() && !manager.getContext().isFinishing()) {
            agreeDialog.dismiss();
        }
        removePendingTasks();
        manager.removeCallbacks(attentionPopRunnable);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DismissViewsWhenLanscape lanscape) {
        dismissViewsWhenLandscape();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFindGameRes(FindGameRes res) {
        try {
            // A missing list model throws here. The catch keeps event delivery going, and the game
            // mode is left unchanged.
            int roomType = RoomInfoManager.getLiveListModel().getRoomType();
            Logger6.debug("onFindGameRes setRoomType roomType = " + roomType);
            setRoomGameMode(LiveRoomGameMode.Modes.getRoomGameMode(roomType));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onKickedByHost() {
        super.onKickedByHost();
        //被主播踢出的时候
        Logger6.d("confrencelist", "onKickedByHost 被主播踢出," + getAuthorInfo() + " isConferencing = " + isConferencing + " " +
                ",isPking = " + isPkOngoing());

        // A room owner watching as audience who started a PK is not removed while the PK runs. The
        // conference keeps going as well.
        if (isPkOngoing() && isOwnerAsAudience()) {
            Logger6.d("confrencelist", "房主以观众身份发起了pk，pk中忽略被踢");
            return;
        }
        manager.context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //刷新观众时长
                audienceTimerManager.getAudienceTimer().startAudienceRenewTimer();
                relayRefresh(false);
                getLianmaiHolder().showAudienceLianmaiButton();  //显示观众连麦按钮

                // The toast is shown only if the user was on a multi-live mic or in a conference.
                // Otherwise the kick is silent.
                if ((isMultiLiveRoomOf() && isInLianMai(LiveConfigs.getCurrentUid())) || isConferencing) {
                    manager.showToastLong(manager.context.getString(R.string.conference_kickout_by_host));
                } else {
                    Logger6.d(TAG, "onKickedByHost 用户不再多人房麦上也未排麦,无需toast");
                }
            }
        });
        // This runs right away on the calling thread, so it may happen before the UI runnable
        // above.
        getConferenceManager().stopConference("onKickedByHost");
    }

    @Override
    public boolean onBackPressed() {
        boolean result = super.onBackPressed();
        // Back is first offered to the scroll hint. It counts as consumed only if the hint was
        // actually shown.
        if (!result && canScrollToNextRoom()) {
            if (gestureHintHolder != null) {
                result = gestureHintHolder.showScrollHint();
            }
        }
        Logger6.d(TAG, "onBackPressed result " + result);
        if (!result) {
            destroyConferenceAndPlayInFloatWindowIfCan(0);
        }
        // The Google rating dialog is requested only once, because the flag is set before the
        // event is sent. The time threshold is 60000 ms in test mode and 600000 ms otherwise.
        if (DebugConfig2.isGooglePlayVersion() && !LiveConfigs.isShowGoogleDialog() && LiveConfigs.isSendGift() && !LiveConfigs.isProfileFlagD() && CommonUtils.isFontTimeExpired((DebugConfig2.isTestMode() ? 1 : 10) * 60 * 1000)) {
            LiveConfigs.setShowGoogleDialog(true);
            ReferenceUtil.release(new GoogleEvaluateEvent(true));
        }
        // When Unity reports ready, back is always consumed, whatever result says. The
        // float-window step above may already have run.
        if (RoomInfoManager.INSTANCE.isAvatarLiveRoom()) {
            if (UpUnityManager.isUnityReady()) {
                Logger6.d(TAG, "若进房后unity初始化进行中，不允许返回，防止unity崩溃");
                return true;
            }
        }
        return result;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayerEvent(PlayerEventObj obj) {
        Logger6.d(TAG, "onPlayerEvent error ");
        // Once the live has ended, any pending reconnect is dropped and player errors are ignored.
        if (!isLiving()) {
            manager.removeMessages(MSG_RECONNECT);
            Logger6.d(TAG, "onPlayerEvent 播放出错,直播已结束,不需要重试,移除定时");
            return; //直播间已结束时，播放失败不需要另做处理
        }
        Logger6.d("LivePlayerDelegate", "onPlayerEvent " + obj.getEvent());
        switch (obj.getEvent()) {
            case BUFFER_END:
            case RENDER_START:
                //播放成功，重置重连间隔
                reconnectDelay = 0;
                Logger6.d("authorList", "视频链接成功 time " + (System.currentTimeMillis() - playStartTime) + " ms ");
                onVideoConnected();
                // BUFFER_END also counts as connected, but only RENDER_START reports a first
                // frame.
                if (obj.getEvent() == LivePlayerDelegate.PlayerEvent.RENDER_START) {
                    FirstFrameInfo info = new FirstFrameInfo(
                            getAuthorUid(),
                            obj.getCdnType() + (obj.getRapidHD() ? "低码高清" : ""),
                            obj.getUsedTime());
                    reportFirstFrame(info.withCdnType(obj.getCdnType() + (obj.getRapidHD() ? "低码高清" : "")));
                }
                break;
            case ERROR:
                boolean isUseIjk = isPlainLiveRoom();
                Logger6.d("authorList", "视频链接 onFailed isIntoSuccess = " + isIntoSuccess + ",isUseIjk = " + isUseIjk);
                // Retries happen only after entering the room succeeded, and only in a plain live
                // room.
                if (isIntoSuccess && isUseIjk) {
                    if (!manager.hasMessages(MSG_RECONNECT)) {
                        manager.sendMessageDelayed(manager.obtainMessage(MSG_RECONNECT, 1, 2), reconnectDelay);
                    }
                    //每次重连间隔增加1秒，最长10秒
                    reconnectDelay = Math.min(10000, reconnectDelay + 1000);
                }
                break;
            default:
                break;
        }
    }

    public void showFirstRecharge(int popType) {
        // A ViewStub can be inflated only once, so the flag is set before inflating. Later calls
        // reuse chatView and firstRechargeLayout.
        if (!firstRechargeInited) {
            firstRechargeInited = true;
            firstRechargeViewStub = view.findViewById(R.id.firstRechargeViewStub);
            chatView = firstRechargeViewStub.inflate();
            firstRechargeLayout = chatView.findViewById(R.id.fl_first_recharge);
        }
        if (chatView != null && firstRechargeLayout != null) {
            FirstRechargeUtils.INSTANCE.initAndShowFirstRechargePop(manager, firstRechargeLayout, true, true, true, popType);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveLuckyGiftPriceEvent(LiveLuckyGiftPriceEvent liveLuckyGiftPriceEvent) {
        if (liveLuckyGiftPriceEvent != null) {
            try {
                LiveDiamondModel liveDiamondModel = new LiveDiamondModel(liveLuckyGiftPriceEvent.getPrice());
                liveDiamondModel.setPayFromNew(liveLuckyGiftPriceEvent.getFromPage());
                liveDiamondModel.setIsAutoJump(liveLuckyGiftPriceEvent.isMoneyNotEnough());
                // The dialog is built once. Later events only add new jump extras to it before it
                // is shown again.
                if (diamondDialog == null) {
                    diamondDialog = LiveDiamondDialogJumpUtils.getDiamondDialog(liveDiamondModel, 0, LiveConfigs.getCurrentUid(), null);
                } else {
                    LiveDiamondDialogJumpUtils.addDiamondJumpExtras(diamondDialog, liveDiamondModel, 0, LiveConfigs.getCurrentUid(), null);
                }
                if (diamondDialog != null) {
                    diamondDialog.show(manager.context.getSupportFragmentManager(), DIAMON_FRAGMENT_TAG);
                }
                FirstRechargeUtils.INSTANCE.showFirstRechargePop(manager, firstRechargeLayout, true, true, true, 2, null);

            } catch (Exception e) {
                Logger6.logException(e);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveLuckyGiftProfileEvent(LiveLuckyGiftProfileEvent event) {
        // Events with a uid of zero or less are dropped.
        if (event != null && event.getUid() > 0) {
            manager.sendMessage(manager.obtainMessage(4080, new ProfileRequest(event.getUid(), true, true)));
        }
    }

}
