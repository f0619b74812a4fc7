package com.ixdevex.uplive.live.dc;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.app.AlertDialog;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.pplive.stream.conference.SdkParams;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.dc.holder.FollowHintExit;
import com.ixdevex.uplive.live.dc.holder.LiveGiftProgressHolder;
import com.ixdevex.uplive.live.dc.holder.LiveRecommendHolder;
import com.ixdevex.uplive.live.dc.holder.luckypag.LiveLuckyPagWinnerResultHolder;
import com.ixdevex.uplive.live.floatingwindow.FloatWindowManager;
import com.ixdevex.uplive.live.floatingwindow.FloatWindowPermissionUtils;
import com.ixdevex.uplive.live.gpt.LiveGptManager;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.GiftModel;
import com.ixdevex.uplive.live.model.LiveGiftRequest;
import com.ixdevex.uplive.live.model.RoomDisableReasonModel;
import com.ixdevex.uplive.live.model.RoomModel;
import com.ixdevex.uplive.live.model.RoomRecommendResponse;
import com.ixdevex.uplive.live.model.event.UserStopConferenceEvent;
import com.ixdevex.uplive.live.player.LivePlayerDelegate;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.live.utils.LiveWatchTimeUtils;
import com.ixdevex.uplive.live.widget.LiveFrameLayout;
import com.ixdevex.uplive.live.widget.VerticalViewPager;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.common.AppConfig;
import unnamed.AttentionHintDialog;
import unnamed.BaseLiveDc;
import unnamed.FirstFrameInfo;
import unnamed.LiveConfigs;
import unnamed.LiveEventListener2;
import unnamed.LiveRoomUtils;
import unnamed.Logger6;
import unnamed.ReferenceUtil;
import unnamed.StringFormatter;

/**
 * @description 观看直播dc
 */
public class LiveWatchDC extends BaseLiveDc implements VerticalViewPager.InterceptGuard, LiveEventListener2, LiveFrameLayout.OnVertiacalScrollListener {

    public int currentPosition;
    //主播状态是否已经结束直播
    public boolean isLiveEnd;

    public int confercePayCount = 0;
    public int inviteState = 0;

    public String playUrl;
    public boolean isAudienceOnly = true;//连麦是否为只看不说模式 true为只看不说
    public AlertDialog conferenceDialog;
    public CountDownTimer countDownTimer;
    public AttentionHintDialog entryDialog;

    public View loadingView;

    public LiveGiftProgressHolder giftProgressHolder;

    public LiveLuckyPagWinnerResultHolder luckyPagWinnerHolder2;

    public LiveRecommendHolder recommendHolder;

    public boolean isConferenceDialogShowing;

    public FollowHintExit followHintExit;

    public boolean isIntoSuccess;

    public boolean isAttentionPopBlocked = false;

    public SdkParams cachedSdkParams;

    public final Runnable delayedHintRunnable;

    public boolean hasRequestedRecommend = false;

    public final void showConferenceInvite(String roomId, Constant.UserInfo userInfo, long authorUid) {
        Logger6.d("LiveWatchDC", "showConferenceDialogWithTimer from " + roomId + " ,userInfo = " + userInfo + getDebugInfo());

        // Guests never see the dialog. Message 7011 is sent instead and nothing else changes.
        if (LiveConfigs.isGuest()) {
            manager.sendEmptyMessage(7011);
            Logger6.d("LiveWatchDC", "showConferenceDialogWithTimer 当前为游客,直接拒绝");
            return;
        }

        // A second invite that arrives while one is on screen is dropped. The first invite keeps
        // its own countdown.
        Dialog dialog = conferenceDialog;
        if (dialog != null && dialog.isShowing()) {
            Logger6.d("LiveWatchDC", "showConferenceDialogWithTimer isShowing return ");
            return;
        }

        // currentPosition holds the multi-live price, which is shown in the paid invite texts.
        currentPosition = LiveConfigs.getMultiLivePrice();
        String message;
        // There are four message variants: with or without the inviter's name, and the free text
        // when isConferenceDialogShowing is true, otherwise the priced text.
        if (userInfo == null) {
            if (isConferenceDialogShowing) {
                message = manager.context.getString(R.string.conference_invite_free);
            } else {
                message = StringFormatter.format(manager.context.getString(R.string.conference_invite), currentPosition);
            }
        } else {
            if (isConferenceDialogShowing) {
                message = StringFormatter.format(manager.context.getString(R.string.conference_invite_free_new), userInfo.getUserName());
            } else {
                message = StringFormatter.format(manager.context.getString(R.string.conference_invite_new), userInfo.getUserName(), currentPosition);
            }
        }

        conferenceDialog = manager.showAlert(manager.context.getString(R.string.conference_invite_title), message, manager.context.getString(R.string.refuse), manager.context.getString(R.string.accept),
                (dialog1, which) -> {
                    onRejectInviteClick(dialog1, which);
                }, (dialog1, which) -> {
                    onAcceptInviteClick(dialog1, which);
                }, dialog1 -> {
                    onVideoChatRefuse(dialog1);
                });

        // Only one countdown may drive the dialog text and the auto-decline, so any earlier timer
        // is stopped before a new one starts.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        String msg = message;
        // The invite auto-declines after 30000 ms. onTick fires about every 1000 ms and shows
        // whole seconds left, truncated; for example, l = 29500 gives the suffix "(29)".
        countDownTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long l) {
                if (getLiveAlertDialog(LiveWatchDC.this) != null && !getManagerOnTick(LiveWatchDC.this).getContext().isFinishing()) {
                    getLiveAlertDialog(LiveWatchDC.this).setMessage(msg + "(" + l / 1000 + ")");
                }
            }

            @Override
            public void onFinish() {
                // Auto-decline only happens while the dialog is still showing and the activity is
                // alive. If the user already answered and the dialog is gone, the timer ends
                // silently.
                if (getLiveAlertDialog(LiveWatchDC.this) != null && !getManagerOnFinish(LiveWatchDC.this).getContext().isFinishing() && !getManagerOnDestroyCheck(LiveWatchDC.this).getContext().isDestroyed() && getLiveAlertDialog(LiveWatchDC.this).isShowing()) {
                    // dismiss() may throw once the window is detached. The exception is only
                    // printed, so the reset and the decline below still run.
                    try {
                        if (!getManagerOnDismiss(LiveWatchDC.this).getContext().isFinishing()) {
                            getLiveAlertDialog(LiveWatchDC.this).dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    resetPlayback(LiveWatchDC.this);
                    Logger6.d("LiveWatchDC", "dealMultiLiveMsg " + "邀请消息 倒计时时间到 自动拒绝 getUserId " + LiveConfigs.getCurrentUid() + " getAuthorUid " + getAuthorUid() + " getAuthorName  " + getAuthorName());

                    // The timeout path always passes true.
                    rejectConference(true);
                }
            }
        }.start();
        // The user cannot cancel the dialog with back or an outside tap. It closes only through
        // the buttons or the timeout.
        if (conferenceDialog != null) {
            conferenceDialog.setCancelable(false);
        }
        isAttentionPopBlocked = true;
    }

    /**
     * The float window is shown only when model == 1. Any other value just fills floatWindowModel
     * and returns. Any exception resets the model, stops the player and tears down the stream.
     */
    public void destroyConferenceAndPlayInFloatWindowIfCan(int model) {
        try {
            // The model is reset first, so an early return never leaves data from an earlier room
            // behind.
            LiveRoomUtils.floatWindowModel.reset();
            setAudioCallbackEnabled(false);
            boolean canShowFloat = FloatWindowPermissionUtils.INSTANCE.canShowFloatView(manager.getContext());
            Logger6.d("LiveWatchDC", "destoryConferenceAndPlayInFloatWindowIfCan " +
                    " isLiveHouse---->" + RoomInfoManager.INSTANCE.isLiveHouse() +
                    ",isShowing = " + isShowingFloatWindow + ",canShowFloat = " + canShowFloat + "，showFloatWindowOnMiniClick=" + LiveConfigs.showFloatWindowOnMiniClick + ",getRoomId()=" + getRoomId() + ",getAuthorUid()=" + getAuthorUid() + ",isVoiceLive()=" + isVoiceLive() + ",isLiveEnd=" + isLiveEnd + ",isIntoSuccess=" + isIntoSuccess
                    + ",conference=" + streamSdkManager + ",isAudienceOnly=" + isAudienceOnly + ",isPking()=" + isPkOngoing() +
                    ",mZegoParams=" + cachedSdkParams + ",pkStatus=" + pkStatus + "isMultiLiveRoom()=" + isMultiLiveRoom()
                    + ",liveListModel=" + RoomInfoManager.getLiveListModel() + ",url=" + playUrl + ",currentUserRoomInfo=" + getCurrentUserRoomInfo() + ",isAvatarLiveRoom=" + RoomInfoManager.INSTANCE.isAvatarLiveRoom());
            // When the float window is not allowed, the stream is torn down and the model stays
            // reset.
            if (!canEnterFloatWindow()) {
                destroyConference();
                destroyStreamSdk();
                return;
            }

            if (getRoomHolder() != null) {
                getRoomHolder().onLeaveRoom();
            }
            // Avatar rooms never play in a float window. Playback stops and the method returns
            // before any model data is set.
            if (RoomInfoManager.INSTANCE.isAvatarLiveRoom()) {
                LivePlayerDelegate.INSTANCE.stop();
                destroyConference();
                destroyStreamSdk();
                return;
            }
            try {
                // Without overlay permission, the request goes through the activity just below the
                // top of the stack. A failure here is only logged, so the rest still runs.
                if (!canShowFloat && AppConfig.activityStack.size() > 1) {
                    FloatWindowPermissionUtils.INSTANCE.limitApplyPermission(AppConfig.activityStack.get(AppConfig.activityStack.size() - 2));
                }
            } catch (Exception e) {
                Logger6.error(e);
            }

            // The live SDK params are preferred. The room info's params are the fallback.
            SdkParams sdkParams = streamSdkManager != null ? streamSdkManager.getSdkParams() : null;
            if (sdkParams == null) {
                sdkParams = RoomInfoManager.INSTANCE.getCurrentUserRoomInfo().getSdkParams();
            }

            // This stays "" when no params exist, and is still passed to setConferenceInfoBase.
            String channelNameOrigin = "";
            if (sdkParams != null) {
                channelNameOrigin = sdkParams.getChannelName();
                LiveRoomUtils.floatWindowModel.setChannelNameOrigin(channelNameOrigin);
                LiveRoomUtils.floatWindowModel.setSdkParams(sdkParams);
            }
            LiveRoomUtils.floatWindowModel.setChatRoomM1(RoomInfoManager.INSTANCE.getCurrentUserRoomInfo().getM1());

            // With no stream object, the room can continue only as URL playback. That needs a
            // non-live-house room that has not ended, a successful entry and overlay permission.
            if (streamSdkManager == null || streamSdkManager.isSteamObjectEmpty()) {
                releaseStreamObject();
                destroyStreamSdk();
                if (!RoomInfoManager.INSTANCE.isLiveHouse() && !isLiveEnd && isIntoSuccess && canShowFloat) {
                    playLiveVideo(playUrl);
                    LiveRoomUtils.floatWindowModel.setHttpFlvUrl(playUrl);
                    LiveRoomUtils.floatWindowModel.setFastFlvUrl(getCurrentUserRoomInfo() != null ? getCurrentUserRoomInfo().getFastLiveUrl() : null);
                    LiveRoomUtils.floatWindowModel.setVoiceFlag(isVoiceLive());
                    LiveRoomUtils.floatWindowModel.setLiveListModel(RoomInfoManager.getLiveListModel());
                    LiveRoomUtils.floatWindowModel.setConferenceInfoBase(getRoomId(), getAuthorUid(), channelNameOrigin);
                    Logger6.d("LiveWatchDC", "destoryConferenceAndPlayInFloatWindowIfCan " + "playLiveVideo " + "getAuthorUid " + getAuthorUid() + " getAuthorName " + getAuthorName());
                } else {
                    LivePlayerDelegate.INSTANCE.stop();
                    // Clearing canShowFloat makes the final block reset the model.
                    canShowFloat = false;
                    Logger6.d("LiveWatchDC", "destoryConferenceAndPlayInFloatWindowIfCan " + "live end stop play ");
                }
            } else {
                // The conference is stopped in every case. The stream object is kept only for
                // audience-only viewers with permission, in a live room they entered.
                streamSdkManager.stopConference();
                if (!isAudienceOnly || !canShowFloat || isLiveEnd || !isIntoSuccess) {
                    destroyConference();
                    destroyStreamSdk();
                    canShowFloat = false;
                } else {
                    SdkParams params = streamSdkManager.getPkSdkParams();
                    if (isPkOngoing() && params != null) {

                        String mainClassName = params.getClass().getSimpleName();
                        String subClassName = params.getClass().getSimpleName();
                        String pkChannelName = params.getChannelName();
                        String mainStreamUrl = params.getHostStreamUrl();
                        String subStreamUrl = params.getOppositeStreamUrl();

                        // Null PK channel or stream URLs become "" before they reach setPkInfo.
                        if (pkChannelName == null) {
                            pkChannelName = "";
                        }
                        if (mainStreamUrl == null) {
                            mainStreamUrl = "";
                        }
                        if (subStreamUrl == null) {
                            subStreamUrl = "";
                        }

                        LiveRoomUtils.floatWindowModel.setHttpFlvUrl(playUrl);
                        LiveRoomUtils.floatWindowModel.setFastFlvUrl(getCurrentUserRoomInfo() == null ? null : getCurrentUserRoomInfo().getFastLiveUrl());
                        LiveRoomUtils.floatWindowModel.setLiveListModel(RoomInfoManager.getLiveListModel());
                        LiveRoomUtils.floatWindowModel.setConferenceInfoBase(getRoomId(), getAuthorUid(), channelNameOrigin);
                        if (!TextUtils.isEmpty(mainClassName) && !TextUtils.isEmpty(subClassName)) {
                            // The live type falls back to 61 when pkStatus or its params are null.
                            // setPkInfo likewise defaults to uid 0L, voice flag true and ""
                            // avatars.
                            LiveRoomUtils.floatWindowModel.setLiveType(pkStatus != null && pkStatus.getSdkParams() != null ? pkStatus.getSdkParams().getLiveType() : 61);
                            LiveRoomUtils.floatWindowModel.setPkInfo(getRoomId(), getAuthorUid(), isVoiceLive(), mainClassName, subClassName, pkChannelName,
                                    streamSdkManager, mainStreamUrl, subStreamUrl, pkStatus == null ? 0L : pkStatus.getPkWithUid(), pkStatus == null ? true : pkStatus.getAnotherVoiceFlag(), pkStatus != null && pkStatus.getPkCurrentAuthorInfo() != null ? pkStatus.getPkCurrentAuthorInfo().getAvatar() : "", pkStatus != null && pkStatus.getPkWithUserinfo() != null ? pkStatus.getPkWithUserinfo().getAvatar() : ""
                                    , params.isFastLive(), params.getFastLiveUrl(), params.getOppositeFastUrl());
                        } else {
                            destroyConference();
                            destroyStreamSdk();
                            playLiveVideo(playUrl);
                            LiveRoomUtils.floatWindowModel.setHttpFlvUrl(playUrl);
                            LiveRoomUtils.floatWindowModel.setFastFlvUrl(getCurrentUserRoomInfo() != null ? getCurrentUserRoomInfo().getFastLiveUrl() : null);
                            LiveRoomUtils.floatWindowModel.setVoiceFlag(isVoiceLive());
                            LiveRoomUtils.floatWindowModel.setLiveListModel(RoomInfoManager.getLiveListModel());
                            LiveRoomUtils.floatWindowModel.setConferenceInfoBase(getRoomId(), getAuthorUid(), channelNameOrigin);
                        }
                        // Multi-live rooms in PK also carry the SDK params and the lian-mai
                        // models.
                        if (isMultiLiveRoom()) {
                            LiveRoomUtils.floatWindowModel.setSdkParams(sdkParams);
                            LiveRoomUtils.floatWindowModel.setMultiUserInfo(getLianMaiManager().getLianMaiModels());
                        }
                    } else if (isMultiLiveRoom()) {
                        LiveRoomUtils.floatWindowModel.setHttpFlvUrl(playUrl);
                        LiveRoomUtils.floatWindowModel.setFastFlvUrl(getCurrentUserRoomInfo() != null ? getCurrentUserRoomInfo().getFastLiveUrl() : null);
                        LiveRoomUtils.floatWindowModel.setPermanent(RoomInfoManager.INSTANCE.isPermanentLive());
                        // Permanent rooms with no avatar borrow the permanent room's picture. This
                        // changes the shared LiveListModel itself.
                        if (TextUtils.isEmpty(RoomInfoManager.getLiveListModel().getAvatar()) && RoomInfoManager.INSTANCE.isPermanentLive()) {
                            if (getCurrentUserRoomInfo() != null && getCurrentUserRoomInfo().getPermanentRoomInfo() != null) {
                                RoomInfoManager.getLiveListModel().setAvatar(getCurrentUserRoomInfo().getPermanentRoomInfo().getPic());
                            }
                        }
                        LiveRoomUtils.floatWindowModel.setLiveListModel(RoomInfoManager.getLiveListModel());
                        LiveRoomUtils.floatWindowModel.setSdkParams(sdkParams);
                        LiveRoomUtils.floatWindowModel.setMultiInfo(getRoomId(), getAuthorUid(), isVoiceLive(), getLianMaiManager().getLianMaiModels(), streamSdkManager);
                    } else if (RoomInfoManager.INSTANCE.isSingleStreamRoom()) {
                        LiveRoomUtils.floatWindowModel.setHttpFlvUrl(playUrl);
                        LiveRoomUtils.floatWindowModel.setFastFlvUrl(getCurrentUserRoomInfo() != null ? getCurrentUserRoomInfo().getFastLiveUrl() : null);
                        LiveRoomUtils.floatWindowModel.setLiveListModel(RoomInfoManager.getLiveListModel());
                        LiveRoomUtils.floatWindowModel.setSdkParams(sdkParams);
                        LiveRoomUtils.floatWindowModel.setConferenceInfoBase(getRoomId(), getAuthorUid(), channelNameOrigin);
                        LiveRoomUtils.floatWindowModel.setConferenceInfo(streamSdkManager, getLianMaiManager().toFloatList());
                    } else {
                        // Other rooms drop the stream and fall back to URL playback. An ongoing
                        // multi-PK is passed on to the model.
                        destroyConference();
                        destroyStreamSdk();
                        playLiveVideo(playUrl);
                        LiveRoomUtils.floatWindowModel.setHttpFlvUrl(playUrl);
                        LiveRoomUtils.floatWindowModel.setFastFlvUrl(getCurrentUserRoomInfo() != null ? getCurrentUserRoomInfo().getFastLiveUrl() : null);
                        LiveRoomUtils.floatWindowModel.setVoiceFlag(isVoiceLive());
                        LiveRoomUtils.floatWindowModel.setLiveListModel(RoomInfoManager.getLiveListModel());
                        LiveRoomUtils.floatWindowModel.setConferenceInfoBase(getRoomId(), getAuthorUid(), channelNameOrigin);
                        if (RoomInfoManager.INSTANCE.isMultiPkOrConnecting()) {
                            LiveRoomUtils.floatWindowModel.onMultiPkStart(RoomInfoManager.INSTANCE.getMultiPk().getPkInfo());
                        }
                    }
                }
            }

            if (!canShowFloat) {
                LiveRoomUtils.floatWindowModel.reset();
            } else {
                // The activity transition animation is turned off before the float window opens.
                if (model == 1) {
                    if (manager.getContext() instanceof LiveWatchActivity) {
                        ((LiveWatchActivity) manager.getContext()).setActivityTransAni(false);
                    }
                    FloatWindowManager.Companion.getInstance().applyOrShowFloatWindow(manager.getContext());
                } else {
                    return;
                }
            }
        } catch (Exception e) {
            Logger6.error(e);
            LiveRoomUtils.floatWindowModel.reset();
            Logger6.d("LiveWatchDC", "destoryConferenceAndPlayInFloatWindowIfCan live end stop play exception");
            LivePlayerDelegate.INSTANCE.stop();
            destroyConference();
            destroyStreamSdk();
        }
    }

    public void onRoomRecommendResponse(RoomRecommendResponse response) {

        // This is set before the BC-room check, so it is true even when the response is ignored.
        hasRequestedRecommend = true;

        if (RoomInfoManager.INSTANCE.isBCLiveRoom()) {
            Logger6.d("LiveWatchDC", "onFeedRoomRecommendResponse----> isBCLiveRoom = true");
            return;
        }
        // Removing before posting keeps one pending hint. Each response restarts the delay of 5 *
        // 60 * 1000 = 300000 ms.
        manager.removeCallbacks(delayedHintRunnable);
        manager.postDelayed(delayedHintRunnable, 5 * 60 * 1000);
        getRecommendHolder().onRecommendResponse(response);

    }

    public void showLiveEndPost(LiveListModel data, RoomDisableReasonModel diabledReason) {
        // The player stops and isLiveEnd is set first, so later float-window logic sees the room
        // as ended.
        LivePlayerDelegate.INSTANCE.stop();
        isLiveEnd = true;
        if (streamSdkManager != null && !streamSdkManager.isSteamObjectEmpty()) {
            destroyConference();
            ViewGroup conferenceContainer = view.findViewById(R.id.flConference);
            conferenceContainer.removeAllViews();
            // The paid-conference summary is for single rooms only. The count is cleared even when
            // the alert is suppressed, so it never shows twice.
            if (!isMultiLiveRoom() && confercePayCount > 0) {
                if (!isConferenceDialogShowing && !RoomInfoManager.INSTANCE.isAvatarLiveRoom()) {
                    manager.showAlert(StringFormatter.format(manager.context.getString(R.string.conference_result), confercePayCount, inviteState));
                }
                confercePayCount = 0;
            }
        }
        if (entryDialog != null) {
            entryDialog.dismiss();
        }
        finishShow();
        setOrientationConfig(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Logger6.print("LiveWatchDC.showEndPost.data=" + data + ",diabledReason=" + diabledReason);
        // The end screen is posted so that it appears after the teardown below has run.
        manager.post(() -> showEndWatch(data, diabledReason));
        ReferenceUtil.release(new UserStopConferenceEvent());
        cancelConferencePayTimer();
        releaseLiveResources();
        LiveGptManager.INSTANCE.onDestroy();
    }

    @Override
    public void onRecordLoaded(FirstFrameInfo info) {
        super.onRecordLoaded(info);
        // First-frame timing is reported only when frame info exists.
        if (info != null) {
            LiveWatchTimeUtils.INSTANCE.onFirstFrame(streamSdkManager, info.getFrameTime(), getAuthorUid(), getAuthorName(), info.getStreamUrl(), info.getStreamType());
        }
    }

    @Override
    public void handleGiftBuyResponse(LiveGiftRequest request, boolean isGiftPop) {
        super.handleGiftBuyResponse(request, isGiftPop);

        // Only successful purchases go past this point.
        if (request == null || request.getResponse() == null || ResultResponse.Code.SC_SUCCESS != request.getResponse().getCode()) {
            return;
        }
        // followHintExit must be non-null whenever a purchase succeeds.
        followHintExit.setHasBuyGift(true);
        // Type-0 purchases of gift 2005 stop here. They skip the progress update and the rank
        // flag.
        if (request.getType() == 0) {
            GiftModel giftModel = getGiftModelById(request.getRequestGiftId());
            if (giftModel != null && 2005 == giftModel.getGiftId()) {
                return;
            }
        }

        if (request.getResponse() != null) {
            if (giftProgressHolder != null) {
                giftProgressHolder.updateProgressData(request.getResponse().getCurrentLuckyDiamond(), request.getResponse().getLuckyTime(), request.getResponse().getLuckyMomentVersion());
            }
        }
        if (LiveConfigs.isLuckyGift680RankSwitch()) {
            LiveConfigs.initialized = true;
        }
    }

    @Override
    public void setRoomModel(RoomModel roomModel) {
        this.roomModel = roomModel;
        RoomInfoManager.INSTANCE.setRoomInfo(roomModel);
        onRoomInfoUpdated();
        LiveRoomUtils.currentRoomModel = roomModel;
    }

    /**
     * This does nothing when there is no manager or its stream object is empty. The video
     * processor is cleared before the stream object is destroyed.
     */
    public void destroyConference() {
        Logger6.info("LiveWatchDC", "destroyConference");
        if (streamSdkManager != null && !streamSdkManager.isSteamObjectEmpty()) {
            streamSdkManager.setVideoProcessor(null);
            streamSdkManager.destroyStreamObject();
        }
    }
}
