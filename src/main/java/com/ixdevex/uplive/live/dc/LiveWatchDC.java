package com.ixdevex.uplive.live.dc;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import com.belderia.image.core.view.PPImageView;
import com.ixdevex.pplive.stream.StreamParamsModel;
import com.ixdevex.pplive.stream.conference.SdkAgoraParams;
import com.ixdevex.pplive.stream.conference.SdkParams;
import com.ixdevex.pplive.stream.conference.SdkTrtcParams;
import com.ixdevex.uplive.base.dialog.base.BaseDialogFragment;
import com.ixdevex.uplive.live.LiveDebugUtils;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.conference.LianmaiAgreeDialogFragment;
import com.ixdevex.uplive.live.dc.holder.CarouselHolder;
import com.ixdevex.uplive.live.dc.holder.FollowHintExit;
import com.ixdevex.uplive.live.dc.holder.LiveAsiaGameHolder;
import com.ixdevex.uplive.live.dc.holder.LiveGiftProgressHolder;
import com.ixdevex.uplive.live.dc.holder.LiveRecommendHolder;
import com.ixdevex.uplive.live.dc.holder.luckypag.LiveLuckyPagWatchHolder;
import com.ixdevex.uplive.live.dc.holder.luckypag.LiveLuckyPagWinnerResultHolder;
import com.ixdevex.uplive.live.fansgroup.FansGroupTaskHolder;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.MallRechargeModel;
import com.ixdevex.uplive.live.model.RoomDisableReasonModel;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.model.RoomUserListResponse;
import com.ixdevex.uplive.live.player.TextureRenderView;
import com.ixdevex.uplive.live.stream.IStreamSdkManagerInterface;
import com.ixdevex.uplive.live.utils.LiveTimerManager;
import com.ixdevex.uplive.live.utils.LiveWatchTimeUtils;
import com.ixdevex.uplive.live.widget.LiveFrameLayout;
import com.ixdevex.uplive.live.widget.VerticalViewPager;
import com.ixdevex.uplive.main.upload.PPMobAgent;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.feed.FeedRoomRecommendList;
import com.ixdevex.uplive.utils.CrashReport;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.Random;

import unnamed.BaseLiveDc;
import unnamed.AttentionHintDialog;
import unnamed.StatisticsManager;
import unnamed.LiveConfigs;
import unnamed.ConferenceControl;
import unnamed.LiveRoomUtils;
import unnamed.LiveEndWatchPopup;
import unnamed.LiveWatchManager;
import unnamed.Logger6;
import unnamed.LiveEventListener2;
import unnamed.BaseView;
import unnamed.LiveTypeUtils;
import unnamed.ConferenceController;
import unnamed.FirstRechargeDialogManager;

//观众直播间
public class LiveWatchDC extends BaseLiveDc implements VerticalViewPager.InterceptGuard, LiveEventListener2, LiveFrameLayout.OnVertiacalScrollListener {
    public static final String FORCE_OUT_KEY = "force_out";
    /**
     * 60000 ms is one minute.
     */
    public static final int ONE_MINUTE_MS = 60000;
    public ProfileModel profileModel;
    public Random random;
    public LiveTimerManager.LiveTimerTask liveTimerTask;
    public int conferenceUid;
    public FeedRoomRecommendList.RoomModel recommendRoom;
    public String sourceTag;
    public SdkParams sdkParams;
    public SdkParams secondarySdkParams;
    public Runnable delayRunnable;
    public LianmaiAgreeDialogFragment conferenceInviteDialog;
    public float touchStartY;
    public AlertDialog inviteAlertDialog;
    public View guideView;
    public CountDownTimer inviteTimer;
    public TextureRenderView renderView;
    public View coverLayout;
    public ViewGroup topContainer;
    public PPImageView coverImage;
    public ViewGroup bottomContainer;
    public TextView titleText;
    public PPImageView bgImage;
    public TextView subtitleText;
    public PPImageView blurImage;
    public View permissionAlertView;
    public View maskView;
    public AttentionHintDialog attentionHintDialog;
    public LiveInnerFloatWindowManager floatWindowManager;
    public AlertDialog exitDialog;
    public boolean isPaused;
    public boolean isResumed;
    public boolean isFirstFrame;
    public boolean isAudioOnly;
    public LiveTimerManager.LiveTimerTask heartbeatTask;
    public boolean useRoomInfoUrl;
    public PPImageView leftImage;
    public PPImageView rightImage;
    public IRoomController roomController;
    public FansGroupTaskHolder fansGroupTaskHolder;
    public FrameLayout floatLayoutContainer;
    public LiveLuckyPagWatchHolder luckyPagWatchHolder;
    public LiveGiftProgressHolder giftProgressHolder;
    public LiveLuckyPagWinnerResultHolder luckyPagWinnerResultHolder;
    public LiveRecommendHolder liveRecommendHolder;
    public LiveEndWatchPopup endWatchPopup;
    public DialogFragment currentDialogFragment;
    public CarouselHolder carouselHolder;
    public MallRechargeModel mallRechargeModel;
    public LiveAsiaGameHolder asiaGameHolder;
    public FirstRechargeDialogManager firstRechargeDialogManager;
    public FollowHintExit followHintExit;
    public ViewStub viewStub;
    public View stubView;
    public FrameLayout frameContainer;
    public boolean hasPendingHeartbeat = false; //是否尝试过弹关注弹窗
    public boolean gamePlaying = false;
    public boolean hasHintThisRoom = false;
    public boolean hasInit = false;
    public boolean attached = false;
    public boolean isInviteDialogShowing = false;
    public int scrollCount = 0;
    public int retryCount = 0;
    public int liveType = 61;
    public String lastPlayUrl = "";
    public boolean isAudience = true;
    public final Runnable delayedCheckTask = new Runnable() {
        @Override
        public void run() {
            getHolder(LiveWatchDC.this).sendLocalLoginInMsg();
        }
    };
    /**
     * The flag is set before the attempt so tryShowAttentionPop sees that the one-minute watch has
     * passed.
     */
    public final Runnable attentionPopRunnable = new Runnable() {
        @Override
        public void run() {
            Logger6.d("LiveWatchDC",
                    "attentionPopRunnable \u89c2\u770b\u6ee1\u4e00\u5206\u949f,\u5c1d\u8bd5\u5f39\u51fa\u5173\u6ce8\u5f39\u7a97\u63d0\u9192");
            LiveWatchDC dc = LiveWatchDC.this;
            dc.hasPendingHeartbeat = true;
            dc.tryShowAttentionPop();
        }
    };
    public int conferenceRetryCount = 0;
    public boolean fansGroupShown = false;
    public boolean recommendShown = false;
    /**
     * Conditions are checked when it runs, so rotating to portrait first leaves the overlay shown.
     */
    public Runnable landscapeHideRunnable = new Runnable() {
        @Override
        public void run() {
            if (isOverlayShowing(LiveWatchDC.this) && LiveWatchDC.this.isLandscape()) {
                setOverlayShowing(LiveWatchDC.this, false);
            }
        }
    };
    public boolean isScrolling = false;
    public boolean isScrollHintShown = false;
    /**
     * Enablement and scroll ability are checked at run time, not when it is posted.
     */
    public final Runnable scrollHintRunnable = new Runnable() {
        @Override
        public void run() {
            if (isScrollHintEnabled(LiveWatchDC.this) && LiveWatchDC.this.canScrollToNextRoom()) {
                getGestureHintHolder(LiveWatchDC.this).showScrollHint();
            }
        }
    };
    public boolean joinFromInvite = false;
    public boolean isEndShown = false;
    public long lastClickTime = 0L;
    /**
     * The dialog is not dismissed while the activity is finishing, but the showing flag is cleared
     * in every case.
     */
    public Runnable dismissDialogRunnable = new Runnable() {
        @Override
        public void run() {
            if (getTimeoutDialog(LiveWatchDC.this) != null && !getViewManager(LiveWatchDC.this).getContext().isFinishing()) {
                getTimeoutDialog(LiveWatchDC.this).dismiss();
            }
            ((LiveWatchManager) getWatchManager(LiveWatchDC.this)).setDialogShowing(false);
        }
    };
    public boolean firstResume = true;
    public boolean isBackground = false;
    public final Runnable pendingCheckRunnable;
    public final String TAG;
    public long enterTime;
    public boolean isPermissionAlertShown;
    public boolean isMuted;
    public Runnable pendingRunnable;
    public LiveWatchManager audienceTimerManager;

    /**
     * The create and created hooks of LiveWatchTimeUtils bracket the whole setup, and preInit runs
     * before the layout is set. The manager must be a LiveWatchManager, or the cast below throws
     * ClassCastException.
     */
    public LiveWatchDC(@NonNull BaseView manager, @NonNull LayoutInflater inflater, ViewGroup container, boolean isReallyShow) {
        super(manager, inflater, container, isReallyShow);
        LiveWatchDC dc = this;
        pendingCheckRunnable = () -> dc.checkPending();
        TAG = "LiveWatchDC";
        enterTime = 0L;
        isPermissionAlertShown = false;
        isMuted = false;
        pendingRunnable = null;
        LiveWatchTimeUtils utils = LiveWatchTimeUtils.INSTANCE;
        utils.onWatchListRoomDCCreate();
        preInit();
        setView(R.layout.live_watch_item, inflater, container);
        this.audienceTimerManager = (LiveWatchManager) manager;
        PPMobAgent.INSTANCE.reportNormalLiveRoom("");
        // This is static and shared by every room page, so the last constructed page sets it for
        // all of them.
        LiveRoomUtils.canScrollRoom = LiveConfigs.isCanScrollRoom();
        initProfileSettings();
        utils.onWatchListRoomDCCreated();
    }

    /**
     * When the current room cannot be shown, 3010 is posted only if none is already queued, so
     * repeated calls never stack it.
     */
    private void sendDelayedJoinMessage(long delay, String tag) {
        if (canShowCurrentRoom()) {
            this.manager.sendEmptyMessage(7080);
        } else if (!this.manager.hasMessages(3010)) {
            Handler handler = this.manager;
            handler.sendMessage(handler.obtainMessage(3010, 1, 1));
        }
    }

    private void joinVideoConference(int uid, View view) {
        Handler handler = this.manager;
        // arg1 carries the live type, arg2 the uid, and obj whether the join came from an invite.
        handler.sendMessage(handler.obtainMessage(7048, RoomInfoManager.INSTANCE.getLiveType(), uid, Boolean.valueOf(joinFromInvite)));
        Logger6.d("LiveWatchDC",
                "joinConference \u6743\u9650\u90fd\u5177\u5907,\u52a0\u5165\u8fde\u9ea6 getAuthorUid = "
                + getAuthorUid() + " getAuthorName = " + getAuthorName());
    }

    private void joinVoiceConference(int uid, View view) {
        Handler handler = this.manager;
        handler.sendMessage(handler.obtainMessage(7048, RoomInfoManager.INSTANCE.getLiveType(), uid, Boolean.valueOf(joinFromInvite)));
        Logger6.d("LiveWatchDC",
                "joinConference \u6743\u9650\u90fd\u5177\u5907,\u52a0\u5165\u8fde\u9ea6 voice getAuthorUid = "
                + getAuthorUid() + " getAuthorName = " + getAuthorName());
    }

    /**
     * Only an audience member seeing someone else's join gets media handling. The author's own
     * join and a guest's own join only log.
     */
    private void onUserJoin(int uid, View view) {
        if (isAudience && uid != (int) LiveConfigs.getCurrentUid()) {
            boolean isVideo = LiveTypeUtils.isVideoLive(liveType);
            // Widened to long so it compares with the author uid.
            long userId = uid;
            // The author's video view is attached only for video lives with a non-null view. Every
            // other case uses the audio cover instead.
            if (userId == getAuthorUid() && isVideo && view != null) {
                LiveDebugUtils.showText(this, "\u89c2\u4f17.\u62c9\u623f\u4e3b\u89c6\u9891\u6210\u529f.uid=" + uid);
                Logger6.d("LiveWatchDC",
                        "onUserJoin.\u89c2\u4f17.\u663e\u793a\u89c6\u9891\uff0cuid=" + uid + ",\u9690\u85cfunity.thread="
                        + Thread.currentThread());
                getVideoWindowManager().addVideoViewToMainWindow(userId, view);
                mainVideoLayout.setVisibility(0);
                if (getAvatarHolder() != null) {
                    getAvatarHolder().switchAvatarRenderMode("Video", "onUserJoin");
                }
            } else {
                // The cover is VISIBLE (0) for a video live without a usable author view and GONE
                // (8) for an audio live.
                if (isVideo) {
                    updateAudioCoverVisibility("onUserJoin.\u89c2\u4f17.\u4e0d\u663e\u793a\u89c6\u9891", 0);
                } else {
                    updateAudioCoverVisibility("onUserJoin.\u89c2\u4f17.\u4e0d\u663e\u793a\u89c6\u9891", 8);
                }
                Logger6.d("LiveWatchDC",
                        "onUserJoin.\u89c2\u4f17.\u4e0d\u663e\u793a\u89c6\u9891\uff0cuid=" + uid + ",thread="
                        + Thread.currentThread());
                LiveDebugUtils.showText(this,
                        new StringBuilder().append("\u89c2\u4f17.\u62c9")
                        .append(userId == getAuthorUid() ? "\u623f\u4e3b" : "\u5609\u5bbe")
                        .append("\u97f3\u9891\u6d41\u6210\u529f.uid=").append(uid).toString());
            }
        } else if (LiveConfigs.getCurrentUid() == getAuthorUid()) {
            LiveDebugUtils.showText(this, "\u623f\u4e3b.\u4e0a\u9ea6");
            Logger6.d("LiveWatchDC",
                    "onUserJoin.\u623f\u4e3b.\u4e0d\u663e\u793a\u89c6\u9891\uff0cuid=" + uid + ",thread="
                    + Thread.currentThread());
        } else {
            LiveDebugUtils.showText(this, "\u5609\u5bbe.\u4e0a\u9ea6");
            Logger6.d("LiveWatchDC",
                    "onUserJoin.\u5609\u5bbe.\u4e0d\u663e\u793a\u89c6\u9891\uff0cuid=" + uid + ",thread="
                    + Thread.currentThread());
        }
    }

    /**
     * The toast shows first, then the conference is stopped.
     */
    private void onUserLeave() {
        BaseView baseView = this.manager;
        baseView.showToastLong(baseView.context.getString(R.string.conference_finish));
        getConferenceManager().stopConference("onUserLeave");
    }

    /**
     * Unlike onRefuseInvite, this path never resets the switch config.
     */
    private void onRefuseInviteClick(View view) {
        BaseDialogFragment fragment = conferenceInviteDialog;
        if (fragment != null) {
            fragment.dismiss();
        }
        if (isMultiLiveRoom()) {
            getMultiLiveRoomInfo().refuseConferenceInvite();
        } else {
            refuseConference(true);
        }
        Logger6.d("LiveWatchDC",
                "dealMultiLiveMsg \u9080\u8bf7\u6d88\u606f \u7528\u6237\u62d2\u7edd\u4e86\u8fde\u9ea6\u9080\u8bf7 getUserId "
                + LiveConfigs.getCurrentUid() + " getAuthorUid " + getAuthorUid() + " getAuthorName  " + getAuthorName());
        onInviteAnswered();
    }

    private void onAcceptInvite(boolean voiceOn, boolean videoOn) {
        BaseDialogFragment fragment = conferenceInviteDialog;
        if (fragment != null) {
            fragment.dismiss();
        }
        // Missing room info counts as limit 0 and falls to the default below.
        int userLimit;
        if (getCurrentUserRoomInfo() == null) {
            userLimit = 0;
        } else {
            userLimit = getCurrentUserRoomInfo().getConferenceUserLimit();
        }
        // 没有配置座位数时默认 4 个
        if (userLimit < 1) {
            userLimit = 4;
        }
        Logger6.d("LiveWatchDC",
                "new.\u68c0\u67e5\u5ea7\u4f4d\u6570.\u5df2\u6709\u8fde\u9ea6\u8005=" + getConferenceUsers().size()
                + "\uff0c\u6700\u5927\u5ea7\u4f4d\u6570=" + userLimit);
        // Multi-live rooms skip the seat check. Elsewhere the join is refused once users reach the
        // limit: with the default 4 and 4 already connected, the toast shows and nothing is
        // joined.
        if (!isMultiLiveRoom() && getConferenceUsers().size() >= userLimit) {
            manager.showToastSys(context.getString(R.string.conference_exceeded));
            Logger6.d("LiveWatchDC", "new.\u6ca1\u6709\u53ef\u7528\u5ea7\u4f4d\u4e86\uff0c\u4e0d\u80fd\u4e0a\u9ea6");
        } else {
            // The voice and video switches are recorded only when a seat is available, so a full
            // room leaves them as they were.
            getConferenceSwitchConfig().setVoiceSwitchInit(voiceOn);
            getConferenceSwitchConfig().setVideoSwitchInit(videoOn);
            joinConference();
            Logger6.d("LiveWatchDC",
                    "new.dealMultiLiveMsg \u9080\u8bf7\u6d88\u606f \u52a0\u5165\u8fde\u9ea6 getUserId " + LiveConfigs.getCurrentUid()
                    + " getAuthorUid " + getAuthorUid() + " getAuthorName  " + getAuthorName());
        }
    }

    /**
     * Cancelling the timer and nulling it makes a repeated dismiss a no-op for the timer. The
     * dialog reference is released here, not on cancel.
     */
    private void onInviteDialogDismiss(DialogInterface dialog) {
        CountDownTimer timer = inviteTimer;
        if (timer != null) {
            timer.cancel();
            inviteTimer = null;
        }
        conferenceInviteDialog = null;
        isInviteDialogShowing = false;
        Logger6.d("LiveWatchDC", "onTaskEnd:showConferenceDialogWithTimer dismiss");
    }

    /**
     * Only in a multi-live room are the initial switches reset before refusing: voice on, and
     * video on unless this is a voice live. The single-room path leaves them as they are.
     */
    private void onRefuseInvite(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (isMultiLiveRoom()) {
            getConferenceSwitchConfig().setVoiceSwitchInit(true);
            getConferenceSwitchConfig().setVideoSwitchInit(!isVoiceLive());
            getMultiLiveRoomInfo().refuseConferenceInvite();
        } else {
            refuseConference(true);
        }
        Logger6.d("LiveWatchDC",
                "dealMultiLiveMsg \u9080\u8bf7\u6d88\u606f \u7528\u6237\u62d2\u7edd\u4e86\u8fde\u9ea6\u9080\u8bf7 getUserId "
                + LiveConfigs.getCurrentUid() + " getAuthorUid " + getAuthorUid() + " getAuthorName  " + getAuthorName());
        onInviteAnswered();
    }

    /**
     * Same seat check as onAcceptInvite, but the switch config is not touched, so the join uses
     * whatever switch values were set before.
     */
    private void onAcceptInviteClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        int userLimit;
        if (getCurrentUserRoomInfo() == null) {
            userLimit = 0;
        } else {
            userLimit = getCurrentUserRoomInfo().getConferenceUserLimit();
        }
        if (userLimit < 1) {
            userLimit = 4;
        }
        Logger6.d("LiveWatchDC",
                "\u68c0\u67e5\u5ea7\u4f4d\u6570.\u5df2\u6709\u8fde\u9ea6\u8005=" + getConferenceUsers().size()
                + "\uff0c\u6700\u5927\u5ea7\u4f4d\u6570=" + userLimit);
        if (!isMultiLiveRoom() && getConferenceUsers().size() >= userLimit) {
            manager.showToastSys(context.getString(R.string.conference_exceeded));
            Logger6.d("LiveWatchDC", "\u6ca1\u6709\u53ef\u7528\u5ea7\u4f4d\u4e86\uff0c\u4e0d\u80fd\u4e0a\u9ea6");
        } else {
            joinConference();
            Logger6.d("LiveWatchDC",
                    "dealMultiLiveMsg \u9080\u8bf7\u6d88\u606f \u52a0\u5165\u8fde\u9ea6 getUserId " + LiveConfigs.getCurrentUid()
                    + " getAuthorUid " + getAuthorUid() + " getAuthorName  " + getAuthorName());
        }
    }

    /**
     * Cancel records the refusal event and stops the timer, but keeps conferenceInviteDialog. The
     * reference is cleared only when the dismiss callback runs.
     */
    private void onInviteDialogCancel(DialogInterface dialog) {
        StatisticsManager.onEvent("chatroom_videochat_user_refuse");
        CountDownTimer timer = inviteTimer;
        if (timer != null) {
            timer.cancel();
            inviteTimer = null;
        }
        isInviteDialogShowing = false;
    }

    /**
     * Fallback order is the end popup, then the end holder, then finishing the activity. A null
     * reason model shows 0 viewers.
     */
    private void showEndWatch(LiveListModel model, RoomDisableReasonModel reasonModel) {
        if (endWatchPopup != null) {
            Logger6.trace("LiveWatchDC.showEndWatch");
            endWatchPopup.show(view, model, reasonModel);
        } else if (liveEndHolder != null) {
            Logger6.trace("LiveWatchDC.showEndShow");
            showLiveEnd(reasonModel == null ? 0L : reasonModel.getPeoples());
        } else {
            Logger6.trace("LiveWatchDC.showEndNull");
            manager.getContext().finish();
        }
    }

    /**
     * A ViewStub removes itself from the layout when inflated, so a later lookup by its id finds
     * nothing and this method then does nothing. The first call's texts and click listener stay on
     * the cached view.
     */
    private void showPermissionAlert() {
        ViewStub stub = (ViewStub) this.view.findViewById(R.id.viewStubPermissionAlert);
        if (stub != null) {
            if (permissionAlertView == null) {
                permissionAlertView = stub.inflate();
            }
            View alertView = permissionAlertView;
            if (alertView != null) {
                ((TextView) alertView.findViewById(R.id.txtTitle)).setText(R.string.uplive_phone_allpermissions_900);
                ((TextView) permissionAlertView.findViewById(R.id.txtContent)).setText(R.string.uplive_phone_phstorage_900);
                LiveWatchDC dc = this;
                permissionAlertView.setOnClickListener(clicked -> dc.onPermissionAlertClick(clicked));
            }
        }
    }

    /**
     * Created lazily once. The room model is set only at creation, so later calls return the same
     * holder without refreshing its room info.
     */
    public final LiveRecommendHolder getRecommendHolder() {
        if (liveRecommendHolder == null) {
            (liveRecommendHolder = new LiveRecommendHolder(manager)).initViews(view);
            liveRecommendHolder.setRoomInfo(roomModel);
            addHolder(liveRecommendHolder);
        }
        return liveRecommendHolder;
    }

    public void reAuthConference(SdkParams params) {
        // The merged result may be null, and it is passed on unchanged.
        ConferenceController controller = this.streamSdkManager;
        if (controller != null) {
            controller.reAuthConference(mergeSdkParams(params));
        }
    }

    public void muteStream(Boolean mute) {
        IStreamSdkManagerInterface sdkManager = this.streamSdkManager;
        if (sdkManager != null && !sdkManager.isSteamObjectEmpty()) {
            this.streamSdkManager.mute(mute);
        }
    }

    @Override
    public void onTopUserListResponse(RoomUserListResponse response) {
        super.onTopUserListResponse(response);
        // Fills the online total only while it is still 0, so a nonzero count already on the list
        // model is never overwritten. The long count is narrowed to int, which keeps only its low
        // 32 bits.
        if (response != null && ResultResponse.Code.SC_SUCCESS == response.getCode()
                && RoomInfoManager.getLiveListModel() != null
                && RoomInfoManager.getLiveListModel().getOnlineTotal() == 0) {
            RoomInfoManager.getLiveListModel().setOnlineTotal((int) response.getPeoples());
        }
    }

    // 将新下发的鉴权参数合并到当前 SDK 参数中
    public SdkParams mergeSdkParams(SdkParams params) {
        Logger6.d("LiveWatchDC",
                "reAuthConference.isPking=" + isPkOngoing() + ",conference=" + this.streamSdkManager + ",currentUserRoomInfo=" + getCurrentUserRoomInfo()
                + ",SdkParams=" + params);
        RoomInfoModel roomInfo = getCurrentUserRoomInfo();
        // Returns null and updates nothing when room info is missing, params is null or its
        // channel name is empty. When the stream manager holds no params yet, the incoming object
        // itself becomes current.
        SdkParams current = null;
        if (roomInfo != null && params != null && !TextUtils.isEmpty(params.getChannelName())) {
            // Keep time is copied only when positive, so zero or a negative value keeps the
            // previous room setting.
            if (params.getKeepTime() > 0L) {
                getCurrentUserRoomInfo().setKeepTime(params.getKeepTime());
            }
            IStreamSdkManagerInterface sdkManager = this.streamSdkManager;
            if (sdkManager != null) {
                current = sdkManager.getSdkParams();
            }
            if (current == null) {
                current = params;
            } else {
                // The channel name is filled in only when current has none. An existing name is
                // never replaced by the incoming one.
                if (!TextUtils.isEmpty(params.getChannelName()) && TextUtils.isEmpty(current.getChannelName())) {
                    Logger6.d("LiveWatchDC",
                            "into\u6ca1\u6709\u8fd4\u56dechannelName\uff0c\u4e0a\u9ea6\u4e5f\u6ca1\u7ea0\u6b63\uff0c\u5728\u6b64\u7ea0\u6b63");
                    current.setChannelName(params.getChannelName());
                }
                // Credentials are copied only when both objects are the same provider type. For
                // mixed types current keeps its credentials, but extra params and auth time below
                // are still taken over. The generic token mirrors the provider token so both stay
                // equal.
                if (current instanceof SdkAgoraParams && params instanceof SdkAgoraParams) {
                    SdkAgoraParams currentAgora = (SdkAgoraParams) current;
                    SdkAgoraParams newAgora = (SdkAgoraParams) params;
                    currentAgora.setAgoraKey(newAgora.getAgoraKey());
                    currentAgora.setAgoraToken(newAgora.getAgoraToken());
                    current.setToken(newAgora.getAgoraToken());
                }
                if (current instanceof SdkTrtcParams && params instanceof SdkTrtcParams) {
                    SdkTrtcParams currentTrtc = (SdkTrtcParams) current;
                    SdkTrtcParams newTrtc = (SdkTrtcParams) params;
                    currentTrtc.setTrtcAppId(newTrtc.getTrtcAppId());
                    currentTrtc.setUserSig(newTrtc.getUserSig());
                    current.setToken(newTrtc.getUserSig());
                }
                // Empty incoming extras never clear existing ones.
                if (!TextUtils.isEmpty(params.getExtraParams())) {
                    current.setExtraParams(params.getExtraParams());
                }
                // Auth time is always overwritten, even with zero.
                current.setAuthTime(params.getAuthTime());
            }
            // The secondary params receive the user id, auth time and non-empty extras, but never
            // the channel name or provider credentials.
            SdkParams secondary = secondarySdkParams;
            if (secondary != null) {
                secondary.setUserId(params.getUserId());
                secondarySdkParams.setAuthTime(params.getAuthTime());
                if (!TextUtils.isEmpty(params.getExtraParams())) {
                    secondarySdkParams.setExtraParams(params.getExtraParams());
                }
            }
            updateSdkParams(current);
        }
        return current;
    }

    public final void updateConferenceAnchorUrl(String from) {
        ConferenceControl control = this.streamSdkManager;
        if (control != null) {
            StreamParamsModel streamParams = control.getStreamParams();
            if (streamParams != null) {
                // Room info URLs are used only when useRoomInfoUrl is set and room info exists.
                // Otherwise the URLs come from the list model's liveMsg JSON. In both paths an
                // empty URL leaves the current one untouched.
                if (useRoomInfoUrl && getCurrentUserRoomInfo() != null) {
                    String defaultUrl = getCurrentUserRoomInfo().getDefaultUrl();
                    String fastLiveUrl = getCurrentUserRoomInfo().getFastLiveUrl();
                    if (!TextUtils.isEmpty(defaultUrl)) {
                        streamParams.setAnchorFlvUrl(defaultUrl);
                    }
                    if (!TextUtils.isEmpty(fastLiveUrl)) {
                        streamParams.setAnchorWebRtcUrl(fastLiveUrl);
                    }
                    Logger6.d("LiveWatchDC",
                            from + ".into.updateConferenceAnchorUrl.url=" + defaultUrl + " webUrl=" + fastLiveUrl);
                } else if (RoomInfoManager.getLiveListModel() != null) {
                    try {
                        String liveMsg = RoomInfoManager.getLiveListModel().getLiveMsg();
                        Logger6.d("LiveWatchDC", "updateConferenceAnchorUrl liveMsg = " + liveMsg);
                        if (!TextUtils.isEmpty(liveMsg)) {
                            JsonElement element = JsonParser.parseString(liveMsg);
                            if (element != null) {
                                // getAsJsonObject throws when liveMsg is not a JSON object, and
                                // get returns null for a missing key, so getAsString then throws.
                                // Either way the catch below logs and reports it, and the stream
                                // params keep their old URLs.
                                JsonObject asJsonObject = element.getAsJsonObject();
                                String flvUrl = asJsonObject.get("0").getAsString();
                                // Both keys are read before either URL is applied. A missing
                                // "fastLiveUrl" therefore throws before anything is set, so
                                // neither URL changes, even when "0" was valid.
                                String webRtcUrl = asJsonObject.get("fastLiveUrl").getAsString();
                                if (!TextUtils.isEmpty(flvUrl)) {
                                    streamParams.setAnchorFlvUrl(flvUrl);
                                }
                                if (!TextUtils.isEmpty(webRtcUrl)) {
                                    streamParams.setAnchorWebRtcUrl(webRtcUrl);
                                }
                                Logger6.d("LiveWatchDC",
                                        from + ".fast.updateConferenceAnchorUrl.url=" + flvUrl + " webUrl=" + webRtcUrl);
                            }
                        }
                    } catch (Exception e) {
                        Logger6.d("LiveWatchDC", "updateConferenceAnchorUrl , " + e.getMessage());
                        CrashReport.INSTANCE.report(e);
                    }
                }
            }
        }
    }
}
