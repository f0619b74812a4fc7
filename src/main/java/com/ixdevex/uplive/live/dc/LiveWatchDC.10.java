package com.ixdevex.uplive.live.dc;

import android.animation.Animator;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.belderia.image.core.ImageLoader;
import com.belderia.image.core.view.PPImageView;
import com.ixdevex.pplive.stream.conference.SdkAgoraParams;
import com.ixdevex.pplive.stream.conference.SdkParams;
import com.ixdevex.pplive.stream.conference.SdkTrtcParams;
import com.ixdevex.pplive.stream.conference.StreamInfoModel;
import com.ixdevex.pplive.stream.conference.StreamStateChangeEnum;
import com.ixdevex.uplive.live.LiveDebugUtils;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.conference.LianmaiAgreeDialogFragment;
import com.ixdevex.uplive.live.dc.holder.HalfScreenWindowHolder;
import com.ixdevex.uplive.live.floatingwindow.FloatWindowManager;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.PermanentRoomFollowCancelResponse;
import com.ixdevex.uplive.live.model.PermanentRoomFollowResponse;
import com.ixdevex.uplive.live.model.PermanentRoomTypeResponse;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.model.event.RemoteWindowAllDisappearEvent;
import com.ixdevex.uplive.live.monitor.LiveMonitorReportManager;
import com.ixdevex.uplive.live.player.LivePlayerDelegate;
import com.ixdevex.uplive.live.player.TextureRenderView;
import com.ixdevex.uplive.live.stream.IStreamSdkManagerInterface;
import com.ixdevex.uplive.live.utils.LiveMethodRecorder;
import com.ixdevex.uplive.live.widget.LiveFrameLayout;
import com.ixdevex.uplive.live.widget.VerticalViewPager;
import com.ixdevex.uplive.utils.PixelUtils;
import com.ixdevex.uplive.utils.CommonUtils;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import unnamed.ImageUrlUtils;
import unnamed.Analytics;
import unnamed.LiveConfigs;
import unnamed.LiveRoomUtils;
import unnamed.PermanentLiveHolder;
import unnamed.ResumeEvent;
import unnamed.IntValueHolder;
import unnamed.LiveWatchManager;
import unnamed.Subscribe;
import unnamed.BaseLiveDc;
import unnamed.Logger6;
import unnamed.LiveEventListener2;
import unnamed.EventBusUtils;
import unnamed.LiveTypeUtil;
import unnamed.DebugConfig;

/**
 * 直播观看
 */
public class LiveWatchDC extends BaseLiveDc implements VerticalViewPager.InterceptGuard, LiveEventListener2,
        LiveFrameLayout.OnVertiacalScrollListener {

    public String playUrl;//拉流地址

    @Nullable
    public PPImageView coverImageView;//封面图
    @Nullable
    public PPImageView coverImageFirst;//上一个房间的封面
    @Nullable
    public PPImageView bannerImageView;//下一个房间的封面

    public TextureRenderView renderView;//拉流渲染View
    public ViewGroup playerContainer;//拉流容器

    public boolean attached = false;

    public boolean isAudienceOnly = true;//是否只是观众
    public boolean isConferencing = false;//是否正在语音连麦
    public SdkParams cachedSdkParams;//缓存的SDK参数

    public AlertDialog conferenceDialog;
    public LianmaiAgreeDialogFragment agreeDialog;

    public float scrollOffset; //拖动封面的偏移量
    public View pendingView;//将要跳转的view

    public View loadingView;

    public Runnable clickRunnable;
    public View hintView;
    public LiveWatchManager audienceTimerManager;

    public Runnable leaveRoomRunnable;

    public IRoomController roomController;

    public boolean isRecommendShown;


    //******** 小窗 *********
    public LiveInnerFloatWindowManager floatWindowManager;

    public boolean isConferenceReady = false;

    public final Runnable scrollHintRunnable = new Runnable() {
        @Override
        public void run() {
            // The hint shows only when isQ3Set holds and a room switch is possible. onScroll
            // removes this runnable once the user drags.
            if (isQ3Set(LiveWatchDC.this) && LiveWatchDC.this.canScrollToNextRoom()) {
                LiveGestureHintHolder gestureHint1 = getGestureHint1(LiveWatchDC.this);
                gestureHint1.showScrollHint();
            }
        }
    };

    public boolean hasScrollGesture;

    // 直播大厅
    public View liveHouseWaitLayout;
    public PPImageView avatarImageView2;
    public TextView titleTextView2;
    public TextView connectingTextView;

    public void onPermanentFollowResponse2(PermanentRoomFollowResponse response) {
        getLiveTopHolder().onPermanentFollowResponse(response);
        if (getLiveHolder() instanceof PermanentLiveHolder) {
            ((PermanentLiveHolder) getLiveHolder()).onPermanentFollowResponse(response);
        }
    }

    @Override
    public void onScroll(float offset) {
        // Ignored while a switch is in progress or when no neighbour room can be reached.
        if (isRecommendShown || !canScrollToNextRoom()) {
            return;
        }
        resetCoverAlpha();
        if (offset > 0) {
            // Dragging down (offset > 0) brings in the previous room's cover from above the
            // screen. With an activity height of 2000 and an offset of 300, y is -1700, so the
            // cover's bottom 300 shows at the top.
            scrollOffset = offset - CommonUtils.getActivityHeight(manager.getContext());
            bannerImageView.setVisibility(View.INVISIBLE);
            coverImageFirst.setVisibility(View.VISIBLE);
            coverImageFirst.setY(scrollOffset);
        } else {
            // Dragging up (offset < 0) brings in the next room's cover from below. With a height
            // of 2000 and an offset of -300, y is 1700, so the cover's top 300 shows at the
            // bottom.
            scrollOffset = CommonUtils.getActivityHeight(manager.getContext()) + offset;
            bannerImageView.setVisibility(View.VISIBLE);
            coverImageFirst.setVisibility(View.INVISIBLE);
            bannerImageView.setY(scrollOffset);
        }
        // Any drag cancels a pending scroll hint.
        manager.removeCallbacks(scrollHintRunnable);
    }

    @Override
    public void onUp(boolean toNext, float offset) {
        // A release under 200 snaps both covers back and does not switch rooms. This check runs
        // before canScrollToNextRoom, so short drags always reset.
        if (offset < 200) {
            resetTopBottomCovers();
            return;
        }
        if (!canScrollToNextRoom()) {
            return;
        }
        hasScrollGesture = true;
        cancelCoverAnimations();
        liveFrameLayout.setHasScroll();
        roomController.prepare(toNext);
        if (toNext) {
            pendingView = bannerImageView;
        } else {
            pendingView = coverImageFirst;
        }
        // Set before the animation starts. Until something clears it, onScroll ignores every
        // further drag, so a second gesture cannot move the covers during the switch.
        isRecommendShown = true;
        // Animating translationY to 0 slides the chosen cover from its dragged position back to
        // its laid-out position over 200 ms.
        pendingView.animate().setInterpolator(new DecelerateInterpolator()).translationY(0.f).setDuration(200)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // The room switch happens only when the slide finishes. A cancelled slide
                        // resets the stream but never calls onSwitch.
                        resetStream(LiveWatchDC.this);
                        setPendingPlay(LiveWatchDC.this, false);
                        if (getRoomController(LiveWatchDC.this) != null) {
                            // The recorder entry only spans the onSwitch call and is removed right
                            // after it returns.
                            LiveMethodRecorder.INSTANCE.record("scrollUp_");
                            getRoomController(LiveWatchDC.this).onSwitch(toNext);
                            LiveMethodRecorder.INSTANCE.remove("scrollUp_");
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                        resetStream(LiveWatchDC.this);
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }
                }).start();
        Analytics.onAdjustEvent("bm0sav");
        Analytics.onFirebaseEvent("Enter_the_room");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecieveLivePermissionEvent(IntValueHolder event) {
        // Value 200 sends message 7048 with the live type as arg1 and isConferenceReady as obj.
        if (event.getValue() == 200) {
            Handler manager = this.manager;
            Message obtainMessage = manager.obtainMessage(7048, RoomInfoManager.INSTANCE.getLiveType(), 0, isConferenceReady);
            manager.sendMessage(obtainMessage);
        } else if (event.getValue() == 198) {
            // The voice and video switches apply only when roomHolder exists.
            if (roomHolder != null) {
                getMediaStateManager().onVoiceSwitch();
            }
        } else if (event.getValue() == 199) {
            if (roomHolder != null) {
                getMediaStateManager().onVideoSwitch();
            }
        } else if (event.getValue() == 205) {
            hideMultiHint();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        HalfScreenWindowHolder.recoverRunPause();
        Logger6.d("LiveWatchDC", "onResume.conference=" + streamSdkManager);
        // If a stream SDK object exists, it is resumed. Otherwise playback falls back to the pull
        // URL, except in multi-live rooms and during the live countdown.
        if (streamSdkManager != null && !streamSdkManager.isSteamObjectEmpty()) {
            streamSdkManager.onResume();
        } else {
            // Exceptions are logged so that resuming never throws out of onResume.
            try {
                FloatWindowManager.Companion.getInstance().dismissWindow();
                if (!isMultiLiveRoom() && !isLiveCountDown()) {
                    playLiveVideo(playUrl);
                }
            } catch (Exception e) {
                Logger6.logException(e);
            }
        }
    }

    @Override
    public void onUserJoin(int uid, @Nullable View view) {
        // Stops the player before the base class handles the joining user.
        LivePlayerDelegate.INSTANCE.stop();
        Logger6.d("LiveWatchDC", "onUserJoin conference=" + streamSdkManager + ",getIsConferenceStarted=" + (
                streamSdkManager != null && !(streamSdkManager.isSteamObjectEmpty()) && streamSdkManager.getIsConferenceStarted()) + ",isAudienceOnly=" + isAudienceOnly + "，" + "isConferencing=" + isConferencing + ",videoTextureView.width=" + renderView.getWidth());

        super.onUserJoin(uid, view);
        // Any join other than the author's switches audio mode off, both on the list model and on
        // the SDK manager.
        if (uid != getAuthorUid() && RoomInfoManager.getLiveListModel() != null) {
            RoomInfoManager.getLiveListModel().setAudioMode(false);
            if (streamSdkManager != null && !streamSdkManager.isSteamObjectEmpty()) {
                streamSdkManager.audioMode(false);
            }
        }
        if (RoomInfoManager.INSTANCE.isAvatarLiveRoom()) {
            // Posted, so handleUserJoin runs after this method and the base class have finished.
            manager.post(() -> handleUserJoin(uid, view));
        }
        if (uid == getHostUid()) {
            cancelPendingTask();
        }
        // The per-user stream state below is only applied for the four SDK live types, and only
        // outside multi-PK or connecting. It also needs a live holder and cached SDK parameters.
        if (RoomInfoManager.INSTANCE.isMultiPkOrConnecting() || getLiveHolder() == null || cachedSdkParams == null || (!cachedSdkParams.isSpecialLiveType() && !cachedSdkParams.isOtherLiveType() && !cachedSdkParams.isLiveTypeThree() && !cachedSdkParams.isLiveTypeFour())) {
            Logger6.d("LiveWatchDC", "LiveWatch onUserJoin State 不需要执行");
            return;
        }

        StreamInfoModel streamInfoModel = null;
        List<StreamInfoModel> infoModels = getLiveHolder().toStreamInfoList();
        for (StreamInfoModel infoModel : infoModels) {
            if (infoModel.uid == uid) {
                streamInfoModel = infoModel;
                break;
            }
        }
        if (streamInfoModel != null) {
            StreamStateChangeEnum videoStateChangeEnum = StreamStateChangeEnum.close;
            StreamStateChangeEnum audioStateChangeEnum = StreamStateChangeEnum.close;
            // A state value of 1 means open. Any other value is treated as closed.
            if (streamInfoModel.audioState == 1) {
                audioStateChangeEnum = StreamStateChangeEnum.Open;
            }
            if (streamInfoModel.videoState == 1) {
                videoStateChangeEnum = StreamStateChangeEnum.Open;
            }
            Logger6.d("LiveWatchDC", "LiveWatch onUserJoin State uid = " + uid + " , videoState = " + videoStateChangeEnum + " , audioState = " + audioStateChangeEnum);
            getMediaStateManager().onStreamStateChange(uid, videoStateChangeEnum, audioStateChangeEnum);
        } else {
            Logger6.d("LiveWatchDC", "LiveWatch onUserJoin State 未找到用户model uid = " + uid);
        }
    }

    @Override
    public void onUserLeave(int uid) {
        super.onUserLeave(uid);
        Logger6.d("confrencelist", "onUserLeave " + uid + " ,getAuthorInfo = " + getAuthorInfo());
        try {
            if (streamSdkManager != null && uid == LiveConfigs.getCurrentUid() && !isLiveCountDown()) {
                // When the current user leaves the mic, the cached SDK parameters are replaced
                // with the room-entry parameters.
                cachedSdkParams = getRoomInfo().copySdkParamsToStreamSdkManager(streamSdkManager);
                Logger6.d("confrencelist", "onUserLeave " + uid + " ,下麦的时候，将缓存更新为进房参数");
            }
            if (streamSdkManager != null && !streamSdkManager.isSteamObjectEmpty()) {
                // With fewer than 3 conference users left, listeners are told that all remote
                // windows are gone.
                if (getConferenceUserSet().size() < 3) {
                    EventBusUtils.post(new RemoteWindowAllDisappearEvent());
                }
                if (!isMultiLiveRoom() && uid == getHostUid()) {
                    if (leaveRoomRunnable == null) {
                        // The runnable is created once and then reused, so removeCallbacks below
                        // matches the same instance. Only one delayed finish can be pending at a
                        // time.
                        leaveRoomRunnable = this::handleConferenceFinish;
                    }
                    manager.removeCallbacks(leaveRoomRunnable);
                    // When the host leaves a non-multi room, the conference is ended after 120
                    // seconds. Each new host leave restarts the countdown.
                    manager.postDelayed(leaveRoomRunnable, 120 * 1000L);
                }
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWatchResumeEvent(ResumeEvent event) {
        // Same fallback as onResume, but with no multi-room or countdown check.
        if (streamSdkManager == null || streamSdkManager.isSteamObjectEmpty()) {
            FloatWindowManager.Companion.getInstance().dismissWindow();
            playLiveVideo(playUrl);
        }
    }

    @Override
    public void setMultiLiveRoomBg(String photoUrl) {
        super.setMultiLiveRoomBg(photoUrl);
        // The URL is stored on the list model before setBg, because setBg reads it from there.
        if (RoomInfoManager.getLiveListModel() != null) {
            RoomInfoManager.getLiveListModel().setMultiLiveRoomBgUrl(photoUrl);
        }
        setBg();
    }

    public void destroyInnerFloatWindow() {
        if (this.floatWindowManager != null) {
            // Nulling the field makes showInnerFloatWindow create a new manager next time.
            floatWindowManager.destroyFloatWindow();
            this.floatWindowManager = null;
        }
    }

    public void onPermanentFollowCancel(PermanentRoomFollowCancelResponse response) {
        getLiveTopHolder().onPermanentFollowCancelResponse(response);
        if (getLiveHolder() instanceof PermanentLiveHolder) {
            ((PermanentLiveHolder) getLiveHolder()).onPermanentFollowCancelResponse(response);
        }
    }

    public void showInnerFloatWindow() {
        if (floatWindowManager == null) {
            floatWindowManager = new LiveInnerFloatWindowManager(this);
        }
        floatWindowManager.showFloatWindow();
    }

    @Override
    public void updateStickerHeight(int stickHeight) {
        super.updateStickerHeight(stickHeight);
        // Corners are rounded to 8 dp.
        LiveRoomUtils.setRoundCorner(playerContainer, PixelUtils.dip2px(manager.context, 8));
        LiveRoomUtils.setRoundCorner(streamContainer, PixelUtils.dip2px(manager.context, 8));
        // One layout params instance is shared by all three containers, so they keep the same
        // size.
        ViewGroup.LayoutParams layoutParams = LiveRoomUtils.getStickerLayoutParams(null, manager, stickHeight);
        playerContainer.setLayoutParams(layoutParams);
        streamContainer.setLayoutParams(layoutParams);
        conferenceContainer.setLayoutParams(layoutParams);

        stickerHeightUpdated = true;
    }

    @Override
    public void startMultiPkStream(SdkParams pkParams) {
        // Local capture and the pull player are stopped and the render view is hidden before the
        // base class starts the multi-PK stream.
        stopCameraCaptureSync(false);
        LivePlayerDelegate.INSTANCE.stop();
        renderView.setVisibility(View.GONE);
        audienceTimerManager.getTimerManager().startAudienceRenewTimer();
        dismissConferenceDialogs(false);
        getPkStatusHolder().reset();
        // The kick-out toast is shown only if the current user was on the mic or conferencing.
        if (isInLianMai(LiveConfigs.getCurrentUid()) || isConferencing) {
            manager.showToastLong(manager.context.getString(R.string.conference_kickout_by_host));
        } else {
            Logger6.d("LiveWatchDC", "startMultiPk 用户不再多人房麦上也未排麦,无需toast");
        }
        super.startMultiPkStream(pkParams);
        if (getBackgroundView() != null) {
            getBackgroundView().setImageURI(Uri.parse("res:///" + R.mipmap.video_bg));
        }
        if (floatWindowManager != null) {
            floatWindowManager.onMultiPkStart();
        }
    }

    public final void releaseSubPresenter() {
        if (liveHouseHolder != null) {
            // Removed from holders before onDestroy, so the destroyed holder is no longer in the
            // list.
            holders.remove(liveHouseHolder);
            liveHouseHolder.onDestroy();
            liveHouseHolder = null;
        }
    }

    @Override
    public void startPkStreaming(SdkParams pkParams, long remoteUid) {
        try {
            super.startPkStreaming(pkParams, remoteUid);
            // A permanent-live room author runs the host PK path. Everyone else stops local
            // capture and the player and pulls the PK stream.
            if (RoomInfoManager.INSTANCE.isPermanentLive() && RoomInfoManager.INSTANCE.isRoomAuthor()) {
                startHostPkStreaming(pkParams, remoteUid);
                startConferencePayTimer();
            } else {
                // A null pkParams only returns early on the audience path.
                if (pkParams == null) {
                    Logger6.d("LiveWatchDC", "startPKStreaming pkParams = null");
                    return;
                }
                stopCameraCaptureSync(false);
                LivePlayerDelegate.INSTANCE.stop();
                renderView.setVisibility(View.GONE);
                // The fast-live and normal branches dispatch the same way and differ only in
                // logging. Special and other types are cast to the Agora parameters, and types
                // three and four to the TRTC parameters. A failed cast is caught by the outer
                // catch.
                if (pkParams.isFastLive()) {
                    Logger6.d("LiveWatchDC", "startPKStreaming pk 快直播 播放 live Type = " + pkParams.getLiveType());
                    LiveDebugUtils.showText(this, "live Type = " + pkParams.getLiveType() + "， pk 快直播拉流");
                    if (pkParams.isSpecialLiveType() || pkParams.isOtherLiveType()) {
                        startPkStreamingAgora((SdkAgoraParams) pkParams, remoteUid);
                    } else if (pkParams.isLiveTypeThree() || pkParams.isLiveTypeFour()) {
                        startPkStreaming2((SdkTrtcParams) pkParams, remoteUid);
                    } else {
                        Logger6.d("LiveWatchDC", "不支持的pk类型pkParams=" + pkParams);
                    }
                } else {
                    if (pkParams.isSpecialLiveType() || pkParams.isOtherLiveType()) {
                        startPkStreamingAgora((SdkAgoraParams) pkParams, remoteUid);
                    } else if (pkParams.isLiveTypeThree() || pkParams.isLiveTypeFour()) {
                        startPkStreaming2((SdkTrtcParams) pkParams, remoteUid);
                    } else {
                        Logger6.d("LiveWatchDC", "不支持的pk类型pkParams=" + pkParams);
                    }
                }
                // Dialogs are dismissed only while the activity is not finishing.
                if (conferenceDialog != null && conferenceDialog.isShowing() && !manager.getContext().isFinishing()) {
                    conferenceDialog.dismiss();
                }
                if (agreeDialog != null && agreeDialog.isShowing() && !manager.getContext().isFinishing()) {
                    agreeDialog.dismiss();
                }
            }
            if (streamSdkManager != null) {
                SdkParams sdkParams = streamSdkManager.getSdkParams();
                String liveType = sdkParams.getLiveType();
                String liveType1 = pkParams.getLiveType();
                // Compares the SDK type of the manager's current parameters with the PK
                // parameters. The change is reported only when monitoring is enabled.
                if (LiveTypeUtil.getSdkType(liveType) != LiveTypeUtil.getSdkType(liveType1) && LiveMonitorReportManager.getInstance().isLiveMonitorEnabled()) {
                    // sdk已切换, 数据器采集
                    LiveMonitorReportManager.getInstance().getDataFactory().onSdkChanged();
                }
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    public final void dismissConferenceDialogs(boolean isRefuse) {
        try {
            if (conferenceDialog != null && conferenceDialog.isShowing()) {
                // While the activity is finishing, this dialog is left undismissed, but a refuse
                // is still reported below.
                if (!manager.getContext().isFinishing()) {
                    conferenceDialog.dismiss();
                }
                // On refuse, message 7011 is sent with the room id once for each dialog that was
                // showing. If both were showing, it is sent twice.
                if (isRefuse) {
                    Handler manager = this.manager;
                    Message obtainMessage = manager.obtainMessage(7011, roomModel.getRoomId());
                    manager.sendMessage(obtainMessage);
                }
                Logger6.d("LiveWatchDC", "dismissConferenceDialog deny = " + isRefuse + getAuthorInfo());
            }
            if (agreeDialog != null && agreeDialog.isShowing()) {
                agreeDialog.dismiss();
                if (isRefuse) {
                    Handler manager2 = this.manager;
                    Message obtainMessage2 = manager2.obtainMessage(7011, roomModel.getRoomId());
                    manager2.sendMessage(obtainMessage2);
                }
                Logger6.d("LiveWatchDC", "dismissConferenceDialogNew deny = " + isRefuse + getAuthorInfo());
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    public void onPermanentRoomTypeChanged(PermanentRoomTypeResponse response) {
        getLiveTopHolder().onPermanentRoomTypeResponse(response);
        if (getLiveHolder() instanceof PermanentLiveHolder) {
            ((PermanentLiveHolder) getLiveHolder()).onPermanentRoomTypeResponse(response);
        }
    }

    public void showLiveHouseWaitView(String anchorAvatar, String anchorName, boolean isRedbag) {
        if (coverImageView != null) {
            Logger6.d("LiveWatchDC", "showLiveHouseWaitView anchorAvatar = " + anchorAvatar +
                    " cover is " + (coverImageView.getAlpha() == 0 ? " gone " :
                    "show") + " getVisibility = " + (coverImageView.getVisibility() == View.VISIBLE ? " " +
                    "isVisiable " : " gone ") + ",anchorName = " + anchorName +
                    " ,getRoomInfoStr = " + getRoomDebugInfo());
        }
        showLoadingView();
        showVoiceAnimation(isVoiceLive());
        // The cover shows the anchor avatar, blurred with a value of 20.
        ImageLoader.with(manager.getContext()).isBlurImage(true).blurValue(20).url(anchorAvatar).target(coverImageView);
        // A ViewStub can be inflated only once. The inflated views are kept in fields and reused
        // on later calls.
        if (null == liveHouseWaitLayout) {
            ViewStub viewStub = constraintContainer.findViewById(R.id.liveHouseWaitView);
            liveHouseWaitLayout = viewStub.inflate();
            avatarImageView2 = liveHouseWaitLayout.findViewById(R.id.userAvatarSd);
            titleTextView2 = liveHouseWaitLayout.findViewById(R.id.userNameTv);
            connectingTextView = liveHouseWaitLayout.findViewById(R.id.connectingTv);
        }
        if (isRedbag) {
            connectingTextView.setVisibility(View.VISIBLE);
        } else {
            connectingTextView.setVisibility(View.GONE);
        }
        titleTextView2.setText(anchorName);
        // The avatar URL gets the "_100_100" suffix.
        avatarImageView2.setImageURI(ImageUrlUtils.appendSuffix(anchorAvatar, "_100_100"));
        liveHouseWaitLayout.setVisibility(View.VISIBLE);
    }

    public final void setBg() {
        if (getBackgroundView() == null) {
            return;
        }
        boolean showDefaultBg = false;
        boolean showMultiBg = false;

        RoomInfoModel roomInfo = getRoomInfo();
        if (roomInfo != null) {
            // Priority order: multi or permanent rooms use the room background. Voice-only rooms,
            // landscape rooms, silver game rooms and multi-PK or connecting rooms use the default.
            // Any other room sets neither flag.
            if ((getRoomInfo().isMultiLive() || getRoomInfo().isPermanentLive())) {
                showMultiBg = true;
            } else if (getRoomInfo().isVoiceLive() && !getRoomInfo().isMultiLive()) {
                hideLoadingView();
                showDefaultBg = true;
            } else if (isLandscape2() || RoomInfoManager.isVideoSilverGameRoom()) {
                showDefaultBg = true;
            } else {
                if (RoomInfoManager.INSTANCE.isMultiPkOrConnecting()) {
                    hideLoadingView();
                    showDefaultBg = true;
                }
            }
            Logger6.d("LiveWatchDC", "setBg.showDefaultBg=" + showDefaultBg + ",isMultiLive=" + getRoomInfo().isMultiLive() +
                    "isPermanentLive=" + getRoomInfo().isPermanentLive() + ",isVoiceLive=" + getRoomInfo().isVoiceLive()
                    + ",isMultiLive=" + getRoomInfo().isMultiLive() + "，isMultiPkingOrConnecting=" + getRoomInfo()
                    .isMultiPkingOrConnecting());
        } else {
            // Without room info, only a multi-live room chooses a background, and it falls back to
            // the default when no background URL is stored.
            if (isMultiLiveRoom()) {
                if (RoomInfoManager.getLiveListModel() == null || TextUtils.isEmpty(RoomInfoManager.getLiveListModel().getMultiLiveRoomBgUrl())) {
                    showDefaultBg = true;
                } else {
                    showMultiBg = true;
                }
                Logger6.d("LiveWatchDC", "setBg.showMultiBg=" + showMultiBg + ",isMultiLiveRoom()=" + isMultiLiveRoom());
            }
        }
        String uri = "";
        // The default is also used when neither flag is set but no background URL exists. With
        // neither flag and a URL present, uri stays empty and nothing is applied.
        if (showDefaultBg || RoomInfoManager.getLiveListModel() == null
                || TextUtils.isEmpty(RoomInfoManager.getLiveListModel().getMultiLiveRoomBgUrl())) {
            uri = "res:///" + R.mipmap.video_bg;
        } else if (showMultiBg) {
            uri = RoomInfoManager.getLiveListModel().getMultiLiveRoomBgUrl();
        }
        Logger6.d("LiveWatchDC", "setBg.showDefaultBg=" + showDefaultBg + ",showMultiBg=" +
                showMultiBg + "listModel=" + RoomInfoManager.getLiveListModel() + ",uri=" + uri + ", getTag()=" +
                getBackgroundView().getTag() + ",video_bg=" + R.mipmap.video_bg);
        // The default is always reapplied. Any other URL is applied only when it differs from the
        // view's tag, which avoids reloading the same image.
        if (!TextUtils.isEmpty(uri) && (uri.equals("res:///" + R.mipmap.video_bg) || getBackgroundView().getTag() ==
                null || !getBackgroundView().getTag().equals(uri))) {
            getBackgroundView().setAutoPlayUrl(uri);
            getBackgroundView().setTag(uri);
        }
    }

    public void setUrl(String url) {
        Logger6.d("PlayerDelegate", "set room video url " + url);
        playUrl = url;
    }

    public final void setFullScreenFlags() {
        Window window = manager.context.getWindow();
        View decorView = window.getDecorView();
        // Immersive sticky keeps the navigation bar hidden, and a swipe only shows it for a
        // moment.
        int flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        // The layout flags let content lay out behind the system bars, so the layout does not
        // shift when the bars show or hide.
        int uiOptions = flags | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

    public void hideMultiHint() {
        // Does nothing unless DebugConfig is enabled.
        if (DebugConfig.isEnabled()) {
            if (clickRunnable != null) {
                manager.removeCallbacks(clickRunnable);
            }
            if (hintView != null) {
                hintView.setVisibility(View.GONE);
            }
        }
    }

    public final void showLoadingView() {
        Logger6.d("LiveWatchDC", "LivePlayerDelegate showLoadingView");
        // Landscape shows the loading view and hides the cover, while portrait does the opposite.
        // Alpha is used instead of visibility, so both views keep their layout.
        if (isLandscape2()) {
            if (loadingView != null) {
                loadingView.setAlpha(1.f);
            }
            if (coverImageView != null) {
                coverImageView.setAlpha(0.f);
            }
        } else {
            if (coverImageView != null) {
                coverImageView.setAlpha(1.f);
            }
            if (loadingView != null) {
                loadingView.setAlpha(0.f);
            }
        }
    }

}
