/*
 * Runs the audience side of a live room page. It chooses how the anchor is watched: either a plain
 * URL through LivePlayerDelegate, or an SDK stream object held by streamSdkManager for fast-live,
 * RTC, PK and multi-guest cases. It also reacts to room messages, mic invites, PK start and stop,
 * and vertical swipes to another room. Most work is posted as numbered messages to the manager
 * Handler or handed to holders, and room state is shared through the static RoomInfoManager and
 * LiveConfigs. setLiveListModel picks a quick-open URL, connect and connectStream start the pull,
 * and handleIntoSuccess later sets the room's real URL and runs connectStream again. Flags such as
 * isIntoSuccess, isConferencing, isAudienceOnly and awakenLiveType decide which branch later calls
 * take.
 */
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
import android.app.Dialog;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.uplive.common.StorageUtils;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.MultiListRequest;
import com.ixdevex.uplive.live.model.event.ShowLiveGroupDialogEvent;
import com.ixdevex.uplive.live.model.json.UserInfoExtraInfo;
import com.ixdevex.uplive.live.monitor.LiveMonitorReportManager;
import com.ixdevex.uplive.live.permission.PermissHintDialog;
import com.ixdevex.uplive.live.player.LivePlayerDelegate;
import com.ixdevex.uplive.live.statistics.LiveRoomClientStatisticsReporter;
import com.ixdevex.uplive.live.utils.LiveMethodRecorder;
import com.ixdevex.uplive.main.home.IWindowDialogUtil;
import com.ixdevex.uplive.model.json.ProfileSettingsModel;
import com.ixdevex.uplive.proto.RoomNormalMultiliveUsers;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.utils.NetworkUtils;
import com.ixdevex.uplive.utils.CommonUtils;
import org.jetbrains.annotations.NotNull;
import unnamed.StringFormatter;
import unnamed.AvatarManager;
import unnamed.NetworkStatusModel;
import unnamed.LiveBaseHolder;
import unnamed.ReferenceUtil;
import unnamed.DebugConfig2;
import android.util.DisplayMetrics;
import com.ixdevex.game.download.GameResourceInfo;
import com.ixdevex.game.mode.LiveRoomGameMode;
import com.ixdevex.pplive.common.WebRtcPlayer;
import com.ixdevex.uplive.live.dc.holder.multipk.LivePkTypeSelectHolder;
import com.ixdevex.uplive.live.floatingwindow.FloatWindowManager;
import com.ixdevex.uplive.live.model.GiftBuyResponse;
import com.ixdevex.uplive.live.model.GiftModel;
import com.ixdevex.uplive.live.model.LiveGiftRequest;
import com.ixdevex.uplive.live.model.RoomIntoSuccessEvent;
import com.ixdevex.uplive.live.model.RoomStatusEvent;
import com.ixdevex.uplive.live.model.UserRoomStatus;
import com.ixdevex.uplive.live.utils.FirstRechargeUtils;
import com.ixdevex.uplive.model.db.LiveGameModel;
import com.ixdevex.uplive.proto.MallGiftSend;
import com.ixdevex.uplive.proto.fans.FansApiGroupTaskPage;
import com.ixdevex.uplive.statistics.ClientStatisticsModel;
import com.ixdevex.uplive.utils.PixelUtils;
import com.ixdevex.uplive.utils.durationheart.FunctionDuration;
import unnamed.LiveHouseHolder;
import unnamed.LiveSharePopup;
import com.ixdevex.uplive.live.model.LiveGiftLianFaModel;
import com.ixdevex.uplive.live.model.GiftLianFaModel;
import unnamed.UserSession;
import unnamed.BaseLiveManager;
import android.net.Uri;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser1V1;
import com.ixdevex.uplive.live.lianmai.model.LiveLianMaiModel;
import com.ixdevex.uplive.live.model.LiveAttentionResponse;
import com.ixdevex.uplive.live.model.LuckyGiftProgressResponse;
import com.ixdevex.uplive.live.model.ProfileRequest;
import com.ixdevex.uplive.live.model.ProfileResponse;
import com.ixdevex.uplive.live.stream.StreamParamsCreateUtils;
import unnamed.ImageUrlUtils;
import unnamed.RegionUtils2;
import android.view.Gravity;
import com.ixdevex.uplive.live.model.AsiaGameModel;
import com.ixdevex.uplive.model.db.LiveAttionRecord;
import com.ixdevex.uplive.tempgd.LiveAttionRecordDao;
import com.ixdevex.uplive.widget.ShowListenerPopupWindow;
import java.util.List;
import unnamed.AppDeviceUtils;
import unnamed.NetworkUtils2;
import unnamed.SafeClickListener;
import unnamed.TaskExecutor;
import unnamed.DaoSessionProvider;
import unnamed.EventBusHelper;
import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.live.bluetooth.DLBluetoothManager;
import com.ixdevex.uplive.live.conference.LiveConferenceArrangementHolder;
import com.ixdevex.uplive.live.model.FloatAnchorModel;
import com.ixdevex.uplive.live.model.LiveFirstRechargeModel;
import com.ixdevex.uplive.live.model.RoomModel;
import com.ixdevex.uplive.live.model.UserWatchConferenceEvent;
import com.ixdevex.uplive.live.monitor.quality.SdkQualityMonitor;
import com.ixdevex.uplive.live.player.RenderView;
import com.ixdevex.uplive.live.stream.StreamConfigModel;
import com.ixdevex.uplive.live.stream.StreamSdkManager;
import com.ixdevex.uplive.proto.AnchorPlayList;
import unnamed.UserInfoHolder;
import androidx.fragment.app.FragmentActivity;
import com.ixdevex.garuda.chatroom.proto.PresenceOut;
import com.ixdevex.uplive.live.dc.holder.LiveEndShowHolder;
import com.ixdevex.uplive.live.fansgroup.FansGroupTaskResponse;
import com.ixdevex.uplive.live.model.GameBannerResponse;
import com.ixdevex.uplive.live.model.ListModel;
import com.ixdevex.uplive.live.model.event.DiamondDialogEvent;
import com.ixdevex.uplive.live.model.event.LiveClearChatRoomUserEvent;
import com.ixdevex.uplive.proto.fans.FansGroupTaskInfo;
import unnamed.BaseLiveEndPopup;
import android.content.pm.ActivityInfo;
import com.ixdevex.uplive.live.floatingwindow.FloatWindowPermissionUtils;
import com.ixdevex.uplive.live.gpt.LiveGptManager;
import com.ixdevex.uplive.live.model.RoomRecommendResponse;
import com.ixdevex.uplive.live.model.event.UserStopConferenceEvent;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.common.AppConfig;
import unnamed.FirstFrameInfo;
import android.content.res.Configuration;
import com.ixdevex.uplive.live.conference.LiveLuckyGiftPriceEvent;
import com.ixdevex.uplive.live.conference.LiveLuckyGiftProfileEvent;
import com.ixdevex.uplive.live.dc.holder.HalfScreenWindowHolder;
import com.ixdevex.uplive.live.model.ConferenceJoinResponse;
import com.ixdevex.uplive.live.model.LiveDiamondModel;
import com.ixdevex.uplive.live.model.event.DismissViewsWhenLanscape;
import com.ixdevex.uplive.live.model.event.FindGameRes;
import com.ixdevex.uplive.live.model.event.GoogleEvaluateEvent;
import com.ixdevex.uplive.live.player.PlayerEventObj;
import com.ixdevex.uplive.live.utils.LiveDiamondDialogJumpUtils;
import unnamed.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import unnamed.UpUnityManager;
import android.animation.Animator;
import android.os.Message;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import androidx.annotation.Nullable;
import com.belderia.image.core.ImageLoader;
import com.ixdevex.pplive.stream.conference.StreamInfoModel;
import com.ixdevex.pplive.stream.conference.StreamStateChangeEnum;
import com.ixdevex.uplive.live.model.PermanentRoomFollowCancelResponse;
import com.ixdevex.uplive.live.model.PermanentRoomFollowResponse;
import com.ixdevex.uplive.live.model.PermanentRoomTypeResponse;
import com.ixdevex.uplive.live.model.event.RemoteWindowAllDisappearEvent;
import unnamed.Analytics;
import unnamed.PermanentLiveHolder;
import unnamed.ResumeEvent;
import unnamed.IntValueHolder;
import unnamed.EventBusUtils;
import unnamed.DebugConfig;
import com.ixdevex.uplive.live.model.GiftWebEvent;
import com.ixdevex.uplive.live.model.LiveMultiListResponse;
import com.ixdevex.uplive.proto.MultiliveUserOuterClass;
import com.ixdevex.uplive.live.httpgift.LiveGiftAntiLostManager;
import com.ixdevex.uplive.live.manager.info.RoomSdkChangedUtil;
import com.ixdevex.uplive.live.model.event.FirstRechargeBannerEvent;
import com.ixdevex.uplive.model.event.FeedRoomRecommendEvent;
import unnamed.ChatProcessorFacade;
import unnamed.LivePermissionEvent;
import com.ixdevex.uplive.live.model.RevolutionSwitchEvent;
import com.ixdevex.uplive.live.model.event.FirstRechargeHighLevelEvent;
import com.ixdevex.uplive.live.player.VideoSizeEvent;
import com.ixdevex.uplive.utils.receiver.PhoneCallUtils;
import kotlin.Unit;

//观众直播间
public class LiveWatchDC extends BaseLiveDc implements VerticalViewPager.InterceptGuard, LiveEventListener2, LiveFrameLayout.OnVertiacalScrollListener {
    public static final String FORCE_OUT_KEY = "force_out";
    public static final int ONE_MINUTE_MS = 60000;
    public ProfileModel profileModel;
    /**
     * Created on first use by showAttentionHintPop. Each call there draws one int and tries the
     * follow hint only when the draw is even, so about half the chances go through.
     */
    public Random random;
    /**
     * The conference pay task. startConferencePayTimer builds it once, with 10000 and 60000 ms
     * timing values, and registers it. cancelConferencePayTimer hands it to registerTimerTask and
     * sets this field back to null, so the next start builds a fresh task.
     */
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
    /**
     * The in-room float window shown while the current user is on the mic (see handleMicState).
     * destroyInnerFloatWindow destroys it and nulls the field, so the next showInnerFloatWindow
     * builds a new manager. PK, multi-PK and anchor info changes are forwarded to it when it
     * exists.
     */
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
    /**
     * Set from outside through setRoomController. It decides whether a swipe may switch rooms
     * (canSwitch), prepares and performs the switch after a released swipe (prepare, onSwitch),
     * and supplies the background image view that setBg and the PK handlers paint.
     */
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
    /**
     * Set only by attentionPopRunnable, after a minute in the room, and cleared again by
     * handleIntoSuccess for each new room. showAttentionHintPop returns early while it is false,
     * so a profile response that arrives early cannot show the follow hint before the minute has
     * passed.
     */
    public boolean hasPendingHeartbeat = false; //是否尝试过弹关注弹窗
    /**
     * Set to true by showAttentionHintPop once the local database holds three or more follow-hint
     * records dated today. After that, this instance stops trying the hint for the rest of its
     * life, because nothing shown here resets the flag.
     */
    public boolean gamePlaying = false;
    /**
     * Set in the background lookup of showAttentionPopView when this room's record says the hint
     * was already shown today. It is reset by handleIntoSuccess. While it is true,
     * showAttentionHintPop skips the coin flip.
     */
    public boolean hasHintThisRoom = false;
    /**
     * Gate for sendUserEnterMsg. setLandscapeMode stores its argument here (handleIntoSuccess
     * passes true) and releaseRoom clears it. The local entry message is therefore only built
     * after a successful room entry.
     */
    public boolean hasInit = false;
    public boolean watchRefreshed;
    public boolean settingsFlag;
    public boolean hasChangedVideoContainerParams;
    public boolean isShowHouse;
    public boolean stickerHeightUpdated;
    public boolean needResetLayout;
    public boolean isGameLayout;
    public boolean isShowingFloatWindow;
    /**
     * Becomes true in initHolderViews. setRoomController calls onViewAttach, and
     * updateHolderWithRoomInfo pushes the room info to holders, only once this is set. Before
     * attach they just store their state.
     */
    public boolean attached = false;
    public boolean isInviteDialogShowing = false;
    public int scrollCount = 0;
    public int retryCount = 0;
    public int liveType = 61;
    public String lastPlayUrl = "";
    public boolean isAudience = true;
    /**
     * Posted by sendUserEnterMsg with a 2 s delay when guard info has not arrived yet, so the
     * local entry message is still sent without it. Each post removes the earlier one first, and
     * releaseCommon removes it when the room is released.
     */
    public final Runnable delayedCheckTask = new Runnable() {
        @Override
        public void run() {
            roomHolder.sendLocalLoginInMsg();
        }
    };
    /**
     * Posted 60 s after handleIntoSuccess. It marks the minute as passed and then runs the first
     * gate of the follow hint. onDestroy and each new into success remove it, so it only fires for
     * a room watched for a full minute.
     */
    public final Runnable attentionPopRunnable = new Runnable() {
        @Override
        public void run() {
            Logger6.d("LiveWatchDC",
                    "attentionPopRunnable \u89c2\u770b\u6ee1\u4e00\u5206\u949f,\u5c1d\u8bd5\u5f39\u51fa\u5173\u6ce8\u5f39\u7a97\u63d0\u9192");
            LiveWatchDC dc = LiveWatchDC.this;
            dc.hasPendingHeartbeat = true;
            dc.showAttentionHintPop();
        }
    };
    public int conferenceRetryCount = 0;
    public boolean fansGroupShown = false;
    public boolean recommendShown = false;
    /**
     * Hides the top and bottom bars, but only when they are visible and the page is still in
     * landscape at the moment it runs. hideControlsTask below does the same check and is the one
     * that scheduleLandscapeHide posts.
     */
    public Runnable landscapeHideRunnable = new Runnable() {
        @Override
        public void run() {
            if (topHolder.isVisible() && LiveWatchDC.this.isLandscape()) {
                showOrHideLiveUi(false);
            }
        }
    };
    public boolean isScrolling = false;
    public boolean isScrollHintShown = false;
    /**
     * Posted 5 s after initViews, and only for a new user (the isNewUser intent extra). onScroll
     * removes it, so a user who starts dragging never sees the hint. It also needs
     * isScrollHintEnabled and canScrollToNextRoom at the moment it runs.
     */
    public final Runnable scrollHintRunnable = new Runnable() {
        @Override
        public void run() {
            if (isScrollHintEnabled(LiveWatchDC.this) && LiveWatchDC.this.canScrollToNextRoom()) {
                getGestureHintHolder().showScrollHint();
            }
        }
    };
    public boolean joinFromInvite = false;
    public boolean isEndShown = false;
    public long lastClickTime = 0L;
    /**
     * Closes inviteAlertDialog unless the activity is finishing, and always clears
     * isInviteDialogShowing, so a new invite can be shown afterwards.
     */
    public Runnable dismissDialogRunnable = new Runnable() {
        @Override
        public void run() {
            if (inviteAlertDialog != null && !manager.getContext().isFinishing()) {
                inviteAlertDialog.dismiss();
            }
            isInviteDialogShowing = false;
        }
    };
    public boolean firstResume = true;
    public boolean isBackground = false;
    /**
     * Runs checkPending, which runs pendingRunnable at most once and then clears it.
     */
    public final Runnable pendingCheckRunnable;
    public final String TAG;
    public long enterTime;
    public boolean isPermissionAlertShown;
    public boolean isMuted;
    public Runnable pendingRunnable;
    /**
     * The same object as manager, cast to LiveWatchManager in the constructor. It supplies the
     * renew-token manager that onKickedByHost and startMultiPkStream restart.
     */
    public LiveWatchManager audienceTimerManager;

    /**
     * The constructor builds the runnables that need this instance first, because they are final
     * fields. It then records the entry time, inflates live_watch_item and reports the room. It
     * copies the scroll switch from LiveConfigs into LiveRoomUtils.canScrollRoom and applies the
     * sound settings. The two LiveWatchTimeUtils calls bracket the whole setup.
     */
    public LiveWatchDC(@NonNull BaseView manager, @NonNull LayoutInflater inflater, ViewGroup container, boolean isReallyShow) {
        super(manager, inflater, container, isReallyShow);
        LiveWatchDC dc = this;
        // Both lambdas capture dc and call private methods of this instance. Being final fields,
        // they must be assigned here and not in a later init method.
        pendingCheckRunnable = () -> dc.checkPending();
        delayedHintRunnable = () -> dc.runDelayTask();
        TAG = "LiveWatchDC";
        enterTime = 0L;
        isPermissionAlertShown = false;
        isMuted = false;
        pendingRunnable = null;
        LiveWatchTimeUtils utils = LiveWatchTimeUtils.INSTANCE;
        utils.onWatchListRoomDCCreate();
        preInit();
        setView(R.layout.live_watch_item, inflater, container);
        // Precondition: the manager passed in must be a LiveWatchManager, or this cast throws
        // while the page is being built.
        this.audienceTimerManager = (LiveWatchManager) manager;
        PPMobAgent.INSTANCE.reportNormalLiveRoom("");
        LiveRoomUtils.canScrollRoom = LiveConfigs.isCanScrollRoom();
        initProfileSettings();
        utils.onWatchListRoomDCCreated();
    }

    /**
     * Token refresh callback registered in createConferenceSdk. When canShowCurrentRoom holds, it
     * posts 7080. Otherwise it posts MSG_RECONNECT (3010) with args 1 and 1, but only if none is
     * queued yet, so a burst of refreshes leaves a single reconnect message.
     */
    private void sendDelayedJoinMessage(long delay, String tag) {
        if (canShowCurrentRoom()) {
            this.manager.sendEmptyMessage(7080);
        } else if (!this.manager.hasMessages(3010)) {
            Handler handler = this.manager;
            handler.sendMessage(handler.obtainMessage(3010, 1, 1));
        }
    }

    /**
     * Runs after the camera and mic permission dialog succeeds (see requestConferencePermissions).
     * It posts 7048 with the room's live type as arg1, the join type as arg2 and joinFromInvite as
     * obj. The direct path without permissions sends isConferenceReady as obj instead.
     */
    private void joinVideoConference(int uid, View view) {
        Handler handler = this.manager;
        handler.sendMessage(handler.obtainMessage(7048, RoomInfoManager.INSTANCE.getLiveType(), uid, Boolean.valueOf(joinFromInvite)));
        Logger6.d("LiveWatchDC",
                "joinConference \u6743\u9650\u90fd\u5177\u5907,\u52a0\u5165\u8fde\u9ea6 getAuthorUid = "
                + getAuthorUid() + " getAuthorName = " + getAuthorName());
    }

    /**
     * Same join message as joinVideoConference, reached after only the record-audio permission was
     * granted. Only the log text differs, so both permission paths end in the same join request.
     */
    private void joinVoiceConference(int uid, View view) {
        Handler handler = this.manager;
        handler.sendMessage(handler.obtainMessage(7048, RoomInfoManager.INSTANCE.getLiveType(), uid, Boolean.valueOf(joinFromInvite)));
        Logger6.d("LiveWatchDC",
                "joinConference \u6743\u9650\u90fd\u5177\u5907,\u52a0\u5165\u8fde\u9ea6 voice getAuthorUid = "
                + getAuthorUid() + " getAuthorName = " + getAuthorName());
    }

    /**
     * Called when a stream user appears. The plain player stops first, because the SDK now
     * renders. For anyone but the author, audio mode is switched off on the list model and in the
     * SDK. Avatar rooms forward the join through the handler, and the host's arrival cancels the
     * pending leave task. The media state update at the end only runs for cached params of the
     * four checked kinds, outside multi-PK.
     */
    @Override
    public void onUserJoin(int uid, @Nullable View view) {
        LivePlayerDelegate.INSTANCE.stop();
        Logger6.d("LiveWatchDC", "onUserJoin conference=" + streamSdkManager + ",getIsConferenceStarted=" + (
                streamSdkManager != null && !(streamSdkManager.isSteamObjectEmpty()) && streamSdkManager.getIsConferenceStarted()) + ",isAudienceOnly=" + isAudienceOnly + "，" + "isConferencing=" + isConferencing + ",videoTextureView.width=" + renderView.getWidth());

        super.onUserJoin(uid, view);
        if (uid != getAuthorUid() && RoomInfoManager.getLiveListModel() != null) {
            RoomInfoManager.getLiveListModel().setAudioMode(false);
            if (streamSdkManager != null && !streamSdkManager.isSteamObjectEmpty()) {
                streamSdkManager.audioMode(false);
            }
        }
        if (RoomInfoManager.INSTANCE.isAvatarLiveRoom()) {
            // Posted rather than called, so the avatar holder receives the join later on the
            // handler's thread, and only if it exists at that time.
            manager.post(() -> {
                if (getAvatarHolder() != null) {
                    getAvatarHolder().onUserJoin(uid, view);
                }
            });
        }
        // The host coming back cancels leaveRoomRunnable, which onUserLeave schedules 120 s after
        // the host leaves, so onConferenceFinish does not run for a short drop.
        if (uid == getHostUid()) {
            cancelPendingTask();
        }
        // Example: cachedSdkParams null, or params of none of the four checked kinds, log and
        // return here without touching the media state manager.
        if (RoomInfoManager.INSTANCE.isMultiPkOrConnecting() || getLiveHolder() == null || cachedSdkParams == null || (!cachedSdkParams.isSpecialLiveType() && !cachedSdkParams.isOtherLiveType() && !cachedSdkParams.isLiveTypeThree() && !cachedSdkParams.isLiveTypeFour())) {
            Logger6.d("LiveWatchDC", "LiveWatch onUserJoin State 不需要执行");
            return;
        }

        StreamInfoModel streamInfoModel = null;
        List<StreamInfoModel> infoModels = getLiveHolder().toStreamInfoList();
        // The holder's stream list is searched for the first entry whose uid equals the joined
        // uid. A uid that is missing from it only produces the log below.
        for (StreamInfoModel infoModel : infoModels) {
            if (infoModel.uid == uid) {
                streamInfoModel = infoModel;
                break;
            }
        }
        if (streamInfoModel != null) {
            StreamStateChangeEnum videoStateChangeEnum = StreamStateChangeEnum.close;
            StreamStateChangeEnum audioStateChangeEnum = StreamStateChangeEnum.close;
            // Only a state of 1 counts as open. A 0, or any other value, leaves the default close
            // for that channel.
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

    /**
     * The no-argument variant: it shows the conference_finish toast and stops the conference
     * through the conference manager. The int variant further down handles SDK leave callbacks.
     */
    private void onUserLeave() {
        BaseView baseView = this.manager;
        baseView.showToastLong(baseView.context.getString(R.string.conference_finish));
        getConferenceManager().stopConference("onUserLeave");
    }

    /**
     * The refusal path of the newer invite fragment. It dismisses conferenceInviteDialog if set
     * and posts 7011, the same message rejectConference sends. It then resets the invite timer
     * state through onInviteDialogDismiss.
     */
    private void onRefuseInviteClick(View view) {
        BaseDialogFragment fragment = conferenceInviteDialog;
        if (fragment != null) {
            fragment.dismiss();
        }
        manager.sendEmptyMessage(7011);
        Logger6.d("LiveWatchDC",
                "dealMultiLiveMsg \u9080\u8bf7\u6d88\u606f \u7528\u6237\u62d2\u7edd\u4e86\u8fde\u9ea6\u9080\u8bf7 getUserId "
                + LiveConfigs.getCurrentUid() + " getAuthorUid " + getAuthorUid() + " getAuthorName  " + getAuthorName());
        // onInviteDialogDismiss never reads its argument, so null is accepted here.
        onInviteDialogDismiss(null);
    }

    /**
     * The OK handler of the newer invite, with the user's mic and camera choices. The seat limit
     * comes from the current room info. In a room that is not multi-live, a join is refused with a
     * toast once the seated users reach the limit. Otherwise the choices are stored and
     * acceptVideoChat continues the join.
     */
    private void onAcceptInvite(boolean voiceOn, boolean videoOn) {
        BaseDialogFragment fragment = conferenceInviteDialog;
        if (fragment != null) {
            fragment.dismiss();
        }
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
                "new.\u68c0\u67e5\u5ea7\u4f4d\u6570.\u5df2\u6709\u8fde\u9ea6\u8005=" + getConferenceUserSet().size()
                + "\uff0c\u6700\u5927\u5ea7\u4f4d\u6570=" + userLimit);
        // Multi-live rooms skip the seat check. For other rooms, size ≥ limit means full: with
        // limit 4 and 4 guests seated the user gets conference_exceeded, while with 3 seated the
        // join goes ahead.
        if (!isMultiLiveRoom() && getConferenceUserSet().size() >= userLimit) {
            manager.showToastSys(context.getString(R.string.conference_exceeded));
            Logger6.d("LiveWatchDC", "new.\u6ca1\u6709\u53ef\u7528\u5ea7\u4f4d\u4e86\uff0c\u4e0d\u80fd\u4e0a\u9ea6");
        } else {
            // The chosen switches are stored before acceptVideoChat starts the join, so the join
            // that follows already has the user's voice and video choices.
            getConferenceSwitchConfig().setVoiceSwitchInit(voiceOn);
            getConferenceSwitchConfig().setVideoSwitchInit(videoOn);
            acceptVideoChat();
            Logger6.d("LiveWatchDC",
                    "new.dealMultiLiveMsg \u9080\u8bf7\u6d88\u606f \u52a0\u5165\u8fde\u9ea6 getUserId " + LiveConfigs.getCurrentUid()
                    + " getAuthorUid " + getAuthorUid() + " getAuthorName  " + getAuthorName());
        }
    }

    /**
     * Cleanup shared by both refusal paths. It cancels and drops inviteTimer, forgets
     * conferenceInviteDialog and clears isInviteDialogShowing, so a later invite is not blocked by
     * stale state.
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
     * The Refuse button of the older AlertDialog invite. In multi-live rooms the switches are
     * first reset to voice on, and video on unless the room is voice-only, so a later join starts
     * from defaults. It then posts 7011 and runs the shared cleanup.
     */
    private void onRefuseInvite(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (isMultiLiveRoom()) {
            getConferenceSwitchConfig().setVoiceSwitchInit(true);
            getConferenceSwitchConfig().setVideoSwitchInit(!isVoiceLive());
        }
        manager.sendEmptyMessage(7011);
        Logger6.d("LiveWatchDC",
                "dealMultiLiveMsg \u9080\u8bf7\u6d88\u606f \u7528\u6237\u62d2\u7edd\u4e86\u8fde\u9ea6\u9080\u8bf7 getUserId "
                + LiveConfigs.getCurrentUid() + " getAuthorUid " + getAuthorUid() + " getAuthorName  " + getAuthorName());
        onInviteDialogDismiss(dialog);
    }

    /**
     * The Accept button of the older invite. The seat rule is the same as in onAcceptInvite, but
     * the voice and video switches are left as they were, so the join uses whatever state the
     * switches already hold.
     */
    private void onAcceptInviteClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        int userLimit;
        if (getCurrentUserRoomInfo() == null) {
            userLimit = 0;
        } else {
            userLimit = getCurrentUserRoomInfo().getConferenceUserLimit();
        }
        // Example: a room limit of 0 or -1 becomes 4 seats, while a configured limit of 6 is used
        // as given.
        if (userLimit < 1) {
            userLimit = 4;
        }
        Logger6.d("LiveWatchDC",
                "\u68c0\u67e5\u5ea7\u4f4d\u6570.\u5df2\u6709\u8fde\u9ea6\u8005=" + getConferenceUserSet().size()
                + "\uff0c\u6700\u5927\u5ea7\u4f4d\u6570=" + userLimit);
        if (!isMultiLiveRoom() && getConferenceUserSet().size() >= userLimit) {
            manager.showToastSys(context.getString(R.string.conference_exceeded));
            Logger6.d("LiveWatchDC", "\u6ca1\u6709\u53ef\u7528\u5ea7\u4f4d\u4e86\uff0c\u4e0d\u80fd\u4e0a\u9ea6");
        } else {
            acceptVideoChat();
            Logger6.d("LiveWatchDC",
                    "dealMultiLiveMsg \u9080\u8bf7\u6d88\u606f \u52a0\u5165\u8fde\u9ea6 getUserId " + LiveConfigs.getCurrentUid()
                    + " getAuthorUid " + getAuthorUid() + " getAuthorName  " + getAuthorName());
        }
    }

    /**
     * Runs when the older invite is cancelled: it counts a refusal event, stops the countdown and
     * clears the showing flag. It does not post 7011 itself.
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
     * Shows the end page with whatever is available. endWatchPopup, which getDialogFragment sets
     * for viewers, comes first. Next is endShowHolder, given the viewer count from the reason
     * model or 0. With neither, the activity is finished.
     */
    private void showEndWatch(LiveListModel model, RoomDisableReasonModel reasonModel) {
        if (endWatchPopup != null) {
            Logger6.trace("LiveWatchDC.showEndWatch");
            endWatchPopup.showEndView(view, model, reasonModel);
        } else if (endShowHolder != null) {
            Logger6.trace("LiveWatchDC.showEndShow");
            showEndPop(reasonModel == null ? 0L : reasonModel.getPeoples());
        } else {
            Logger6.trace("LiveWatchDC.showEndNull");
            manager.getContext().finish();
        }
    }

    /**
     * Inflates the permission alert stub the first time and keeps the inflated view in
     * permissionAlertView. It then sets the title, the content and a click that asks for the
     * storage permission. setLivePermission hides it again once the permission arrives.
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
     * Created on first use: the holder gets its views from the page, receives the current room
     * model and joins holders. After that every call returns the same instance.
     */
    public final LiveRecommendHolder getRecommendHolder() {
        if (liveRecommendHolder == null) {
            (liveRecommendHolder = new LiveRecommendHolder(manager)).initViews(view);
            liveRecommendHolder.setRoomInfo(roomModel);
            addHolder(liveRecommendHolder);
        }
        return liveRecommendHolder;
    }

    /** The stream plays through an SDK stream object, whose auth expires and must be renewed. */
    public boolean isNeedReAuth() {
        return streamSdkManager != null && !streamSdkManager.isSteamObjectEmpty();
    }

    /**
     * Merges the new auth data into the current params and passes the result to the SDK
     * controller. mergeSdkParams returns null when room info, params or a channel name is missing,
     * and that null is what reAuthConference then receives.
     */
    public void reAuthConference(SdkParams params) {
        ConferenceController controller = this.streamSdkManager;
        if (controller != null) {
            controller.reAuthConference(mergeSdkParams(params));
        }
    }

    /**
     * The mute flag only reaches the SDK while a stream object exists; with the plain player
     * nothing changes.
     */
    public void muteStream(Boolean mute) {
        IStreamSdkManagerInterface sdkManager = this.streamSdkManager;
        if (sdkManager != null && !sdkManager.isSteamObjectEmpty()) {
            this.streamSdkManager.mute(mute);
        }
    }

    /**
     * Fills the list model's online total from the top-user response, but only while the total is
     * still 0, so a count already known is never overwritten. The long count is cast to int.
     */
    @Override
    public void onTopUserListResponse(RoomUserListResponse response) {
        super.onTopUserListResponse(response);
        if (response != null && ResultResponse.Code.SC_SUCCESS == response.getCode()
                && RoomInfoManager.getLiveListModel() != null
                && RoomInfoManager.getLiveListModel().getOnlineTotal() == 0) {
            RoomInfoManager.getLiveListModel().setOnlineTotal((int) response.getPeoples());
        }
    }

    // 将新下发的鉴权参数合并到当前 SDK 参数中
    public SdkParams mergeSdkParams(SdkParams params) {
        // Only runs with room info, non-null params and a non-empty channel name; otherwise it
        // returns null. If the SDK holds no params yet, the new object is used as it is. Otherwise
        // the current object is updated in place and kept. secondarySdkParams gets the uid, the
        // auth time and any extras. The result is stored with updateSdkParams.
        Logger6.d("LiveWatchDC",
                "reAuthConference.isPking=" + isPkOngoing() + ",conference=" + this.streamSdkManager + ",currentUserRoomInfo=" + getCurrentUserRoomInfo()
                + ",SdkParams=" + params);
        RoomInfoModel roomInfo = getCurrentUserRoomInfo();
        SdkParams current = null;
        if (roomInfo != null && params != null && !TextUtils.isEmpty(params.getChannelName())) {
            // A keep time of 0 or less leaves the room's keep time unchanged.
            if (params.getLivePublishKeepTime() > 0L) {
                getCurrentUserRoomInfo().setKeepTime(params.getLivePublishKeepTime());
            }
            IStreamSdkManagerInterface sdkManager = this.streamSdkManager;
            if (sdkManager != null) {
                current = sdkManager.getSdkParams();
            }
            if (current == null) {
                current = params;
            } else {
                // An existing channel name is kept; only an empty one is filled from the new
                // params.
                if (!TextUtils.isEmpty(params.getChannelName()) && TextUtils.isEmpty(current.getChannelName())) {
                    Logger6.d("LiveWatchDC",
                            "into\u6ca1\u6709\u8fd4\u56dechannelName\uff0c\u4e0a\u9ea6\u4e5f\u6ca1\u7ea0\u6b63\uff0c\u5728\u6b64\u7ea0\u6b63");
                    current.setChannelName(params.getChannelName());
                }
                // Both sides must be the same subclass. A mixed pair, such as current
                // SdkAgoraParams with new SdkTrtcParams, copies no app id or user sig, and only
                // the extras and the auth time below change.
                if (current instanceof SdkAgoraParams && params instanceof SdkAgoraParams) {
                    SdkAgoraParams currentAgora = (SdkAgoraParams) current;
                    SdkAgoraParams newAgora = (SdkAgoraParams) params;
                    currentAgora.setAppId(newAgora.getAppId());
                    currentAgora.setUserSig(newAgora.getUserSig());
                    current.setUserSigForRtc(newAgora.getUserSig());
                }
                if (current instanceof SdkTrtcParams && params instanceof SdkTrtcParams) {
                    SdkTrtcParams currentTrtc = (SdkTrtcParams) current;
                    SdkTrtcParams newTrtc = (SdkTrtcParams) params;
                    currentTrtc.setAppId(newTrtc.getAppId());
                    currentTrtc.setUserSig(newTrtc.getUserSig());
                    current.setUserSigForRtc(newTrtc.getUserSig());
                }
                if (!TextUtils.isEmpty(params.getExtraParams())) {
                    current.setExtraParams(params.getExtraParams());
                }
                // The auth time is replaced in every case, even when nothing else was copied.
                current.setAuthTime(params.getAuthTime());
            }
            SdkParams secondary = secondarySdkParams;
            if (secondary != null) {
                secondary.setUid(params.getUid());
                secondarySdkParams.setAuthTime(params.getAuthTime());
                if (!TextUtils.isEmpty(params.getExtraParams())) {
                    secondarySdkParams.setExtraParams(params.getExtraParams());
                }
            }
            updateSdkParams(current);
        }
        return current;
    }

    /**
     * Refreshes the anchor FLV and WebRTC addresses inside the SDK's stream params. With
     * useRoomInfoUrl and room info, it copies defaultUrl and fastLiveUrl. Otherwise it parses the
     * list model's liveMsg JSON, reading key "0" as FLV and "fastLiveUrl" as WebRTC. Empty values
     * never overwrite a stored address.
     */
    public final void updateConferenceAnchorUrl(String from) {
        ConferenceControl control = this.streamSdkManager;
        if (control != null) {
            StreamParamsModel streamParams = control.getStreamParams();
            if (streamParams != null) {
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
                                JsonObject asJsonObject = element.getAsJsonObject();
                                // Gson's get returns null for a missing key. A liveMsg without
                                // "fastLiveUrl" therefore throws on the next line and goes to the
                                // catch, which logs and reports it. The FLV value read here is
                                // then not applied either.
                                String flvUrl = asJsonObject.get("0").getAsString();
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
    public ViewGroup playerContainer;
    public boolean isLiveEnd;
    public boolean isIntoSuccess;
    public PPImageView coverImageView;
    public View liveHouseWaitLayout;
    public View loadingView;
    public String playUrl;
    public Runnable leaveRoomRunnable;
    public boolean hasScrollGesture;
    public FeedRoomRecommendList.RoomModel feedRoom;

    public PPImageView coverImageFirst;

    public PPImageView bannerImageView;

    public LiveTimerManager.LiveTimerTask firstRechargeTimer;


    public FirstRechargeDialogManager firstChargeDialog;
    public boolean isAttentionPopBlocked = false;


    public int pageState = 0;

    public boolean hasChannelChanged = false;

    public boolean isConferencing = false;

    public boolean firstListRequested = false;

    public boolean isPkStarted = false;

    /**
     * The checks run in order: the voice link-mic debug switch, then multi-live, then avatar,
     * otherwise LIVE. requestRecommendData compares this value with feedRoom to decide whether
     * recommendations must be fetched again.
     */
    public FeedRoomRecommendList.RoomModel getRoomModelType() {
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
        // Drops data cached under the old login. A running PK loses its uuid, top and room holders
        // release their data, the message holder is rebuilt, the ad banner clears, and the gift
        // holder re-reads the balance.
        Logger6.d("relogin", "dc relogin 清楚缓存");
        if (pkStatus != null && pkStatus.isPking()) {
            pkStatus.setUuid("");
        }
        topHolder.releaseData();
        roomHolder.releaseData();
        roomHolder.refreshMessageHolder();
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
        // handleSystemNotice passes true unless contributionSwitchClose is 1. Without a top holder
        // the change is only logged.
        if (getLiveTopHolder() != null) {
            getLiveTopHolder().updateContributionDisplaySwitch(opened);
        } else {
            Logger6.d("LiveWatchDC", "getTopHolder==null");
        }
    }

    /**
     * Null until a room controller is set; setBg and the PK handlers check for null before
     * painting.
     */
    public final PPImageView getBackgroundView() {
        if (this.roomController != null) {
            return this.roomController.getBgView();
        }
        return null;
    }


    /**
     * Runs when a list entry becomes the watched room. handleRoomChange runs first; it destroys
     * the old stream object and clears its params. Then the cover shows and connect starts
     * pulling. The jump report uses 2 for a swipe, with position -1, and 1 otherwise, with the
     * list position or -1.
     */
    public void onWatchRefresh(LiveListModel list) {
        LiveMethodRecorder recorder = LiveMethodRecorder.INSTANCE;
        recorder.record("watch_refresh_");
        watchRefreshed = true;
        if (streamSdkManager != null) {
            RoomInfoManager.INSTANCE.getMultiPk().setConference(streamSdkManager);
        }
        handleRoomChange(list);
        showLoadingView();
        setLoadingImage();
        connect();

        // If the shared player already decoded video for this URL, the loading cover is hidden at
        // once instead of waiting for a render event.
        if (LivePlayerDelegate.INSTANCE.isVideoDecoded()) {
            hideLoadingView();
            Logger6.d("LiveWatchDC", "video is ready,don't need show loading");
        }
        showVoiceAnimation(RoomInfoManager.getLiveListModel() != null && (LiveRoomUtils.isVoiceRoom(RoomInfoManager.getLiveListModel()) || RoomInfoManager.getLiveListModel().isAudioMode()));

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


    /**
     * Only type 1 is handled: it reports the opening, shows a toast with the amount, and hides the
     * first-charge entry and its flag. Other types do nothing.
     */
    public void onTreasureBoxOpened(int amount, int type) {
        if (type == 1) {
            ClientStatisticsReporter.saveEvent("action_first_charge_treasure_box_open");
            manager.showToastShort(StringFormatter.format(manager.getString(R.string.complete_treasure_success), amount));

            showOrHideFirstRecharge(false);
            LiveConfigs.setLiveFirstChargeTreasureFlag(false);
        }
    }

    /**
     * Posts the refusal 7011. If the network is down at that moment, it marks isPkStarted and
     * notes the time, so rejectConferenceIfNeed can send the refusal again after reconnecting. A
     * userRoomStatus pointing at this host has its multi uid cleared.
     */
    public final void rejectConference() {
        manager.sendEmptyMessage(7011);
        if (!NetworkUtils.networkIsValiable) {
            isPkStarted = true;
            lastClickTime = System.currentTimeMillis();
        }
        if (LiveConfigs.userRoomStatus != null) {
            if (LiveConfigs.userRoomStatus.getUid() == getHostUid()) {
                LiveConfigs.userRoomStatus.setUidInMulti(0L);
                Logger6.d("ChatEnterMulti", "LiveConfigs.roomStatus " + LiveConfigs.userRoomStatus);
            }

        }
        Logger6.d("LiveWatchDC", "rejectConference networkIsValiable = " + NetworkUtils.networkIsValiable + getRoomDebugInfo());
    }

    /**
     * Precondition: model is not null, because it is read in the log before any check. Status 0
     * hides the entry and clears the flag. Any other status sets the flag and shows the entry in
     * portrait. The dialog is created unless an invite blocks popups. isOpenBox or status 4 opens
     * the main charge dialog; other statuses open the add dialog.
     */
    public void updateFirstCharge(MallRechargeModel model, boolean isOpenBox) {
        this.mallRechargeModel = model;

        Logger6.d("FirstRechargeShow", "updateFirstChargeTreasure mallRechargeModel status is:= " + mallRechargeModel.getStatus());
        if (model.getStatus() != 0) {
            LiveConfigs.setLiveFirstChargeTreasureFlag(true);
            if (isLandscape()) return;
            showOrHideFirstRecharge(true);
            if (isAttentionPopBlocked) return;
            firstChargeDialog = new FirstRechargeDialogManager();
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
        // Example: refused offline at t, network back at t+10 s with no guests: the refusal is
        // sent again 500 ms later. Back at t+40 s: the flag and the time clear and nothing is
        // sent. Math.abs also accepts a clock moved backwards.
        if (isPkStarted && getConferenceUserSet().isEmpty()) {
            isPkStarted = false;
            if (Math.abs(System.currentTimeMillis() - lastClickTime) < 30 * 1000) {
                manager.sendEmptyMessageDelayed(7011, 500);
                Logger6.d("LiveWatchDC", "rejectConferenceIfNeed  reject confence " + getRoomDebugInfo());
            }
            lastClickTime = 0L;
        }
    }

    /**
     * Passes the current link-mic models to the float window, if one exists, so its anchor list
     * follows the room.
     */
    public void updateAnchorInfo() {
        if (floatWindowManager != null) {
            floatWindowManager.updateAnchorInfoList(getLianMaiModels());
        }
    }

    /**
     * Tears down per-room state when leaving a room. Flags reset and releaseCommon runs. A leave
     * report (1 when the activity finishes, 2 otherwise) is saved only if a room id is set. Record
     * ids clear, and each holder is released, with errors logged rather than thrown. The page is
     * then reset with onRoomInfoLoaded(null), and renderView goes back to index 0.
     */
    public void releaseRoom(boolean activityFinish) {
        Logger6.d("LiveWatchDC", "release , isActivityFinish: " + activityFinish);
        if (LiveMonitorReportManager.getInstance().isLiveMonitorEnabled()) {
            LiveMonitorReportManager.getInstance().getDataFactory().onQuitRoom();
        }
        firstListRequested = false;
        isIntoSuccess = false;
        releaseCommon();
        hasInit = false;
        isRoomReady = false;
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
        // Removing and re-adding renderView at index 0 places it below the container's other
        // children, where the next room's video draws.
        playerContainer.removeView(renderView);

        playerContainer.addView(renderView, 0);
        pageState = 0;
        guideGiftTime = -1;
        hasChannelChanged = false;

        AvatarManager.getInstance().setPreloadCallBack(null);

        showGreedyIcon(false);
        // The first-recharge countdown is handed to registerTimerTask again, so it is set up for
        // the next room.
        if (firstRechargeTimer != null) {
            registerTimerTask(firstRechargeTimer);
        }

        destroyInnerFloatWindow();
    }

    /**
     * Stores the guardian grade in a new extra-info object on the room info; without a top or
     * guardian holder the object stays empty. Precondition: getRoomInfo must not be null. Holders
     * receive the current room info only after attach.
     */
    public void updateHolderWithRoomInfo() {
        UserInfoExtraInfo extroInfo = new UserInfoExtraInfo();
        if (topHolder == null || getGuardianHolder() == null) {
            Logger6.d("LiveWatchDC", "updateHolderWithRoomInfo.GuardianHolder.isNull");
        } else {
            extroInfo.setGuardLevel(getGuardianHolder().getGuardGrade());
        }
        getRoomInfo().setExtroInfo(extroInfo);
        if (attached) {
            setHolderCurrentRoomInfoModel();
        }
    }

    public void hidePlayer() {
        renderView.setVisibility(View.GONE);
    }

    /**
     * True means the follow hint must not show: the author is already followed, or the author
     * profile or the room model is missing. Later code in showAttentionPopView relies on
     * profileModel being set once this returns false.
     */
    public boolean isFollowHintNeeded() {
        return (topHolder != null && topHolder.hasAttentionAuthor()) || profileModel == null || roomModel == null;
    }

    /**
     * Shared cleanup for releaseRoom and onLiveHouseRoomChange. The stream object is only
     * destroyed when playerConfig is empty or uses the Ijk player. Covers stop animating, PK
     * status drops, and open invites close as refusals. Message 2078 and delayedCheckTask are
     * removed, containers emptied, pending runnables removed, and the sound settings re-read.
     */
    public final void releaseCommon() {
        if (LiveRoomUtils.playerConfig.isEmpty() || LiveRoomUtils.playerConfig.isVideoIjk()) {
            destroyConference();
        }
        cancelCoverAnimations();
        pkStatus = null;
        dismissConferenceDialogs(true);
        manager.removeMessages(2078);
        manager.removeCallbacks(delayedCheckTask);
        getConferenceLiveManager().release();
        resetCameraLayoutHeight(false);
        streamContainer.removeAllViews();
        conferenceContainer.removeAllViews();
        Logger6.log("removeAllViews", "releaseCommon removeAllViews");
        for (Runnable runnable : pendingRunnables) {
            manager.removeCallbacks(runnable);
        }
        releaseDelayGiftInfo();
        showVoiceAnimation(false);
        lastFightMsg=null;
        userFight=null;
        initProfileSettings();
    }


    /**
     * The room holder rebuilds its bottom bar state, which shows the current ads.
     */
    public void refreshAdHolder() {
        if (roomHolder != null) {
            roomHolder.refreshBottomStatus();
        }
    }

    /**
     * After the base handling, only permanent rooms with the report switch on continue. Even there
     * it needs the current user's own login, not by the author, not a reconnect and not during a
     * PK. It then posts 4500 if at least one seat is free.
     */
    @Override
    public synchronized void onUserLoginMessage(ConnectorSystem.SystemUser msg, LiveMsgModel messageObj, Constant.UserInfo userInfo) {
        super.onUserLoginMessage(msg, messageObj, userInfo);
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
            if(getLianMaiHolder().getAvailableSeatList().size()>0){
                manager.sendEmptyMessage(4500);
            }
        }

    }

    /**
     * The live house wait panel is inflated only by showLiveHouseWaitView, so before that this
     * does nothing.
     */
    public void hideOverlayView() {
        if (liveHouseWaitLayout != null) {
            liveHouseWaitLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Stops the delayed onConferenceFinish scheduled by onUserLeave; nothing happens if it was
     * never created.
     */
    public void cancelPendingTask() {
        if (leaveRoomRunnable != null) {
            manager.removeCallbacks(leaveRoomRunnable);
        }
    }

    /**
     * Fades the cover and the loading view to 0 over 300 ms, but only those still visible. Any
     * running fade is cancelled first, so a quick show-and-hide cannot leave one half faded. The
     * views stay in the layout; showLoadingView brings them back by alpha.
     */
    public void hideLoadingView() {
        Logger6.d("LiveWatchDC", "LivePlayerDelegate hideLoadingView");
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



    /**
     * Posts 4166 when the feed recommend flag is on, when no room type was recorded yet, or when
     * the recorded one differs. Example: feedRoom is LIVE and this room is multi-live, so
     * getRoomModelType returns LIANMAI and a request is sent.
     */
    public final void requestRecommendData(String from) {
        Logger6.d("LiveWatchDC", "requestRecommendDataIfCan from = " + from + ",feedRoomRecommendFlag = " + LiveRoomUtils.feedRoomRecommendFlag + ",lastRequestModel = " + feedRoom);
        if (LiveRoomUtils.feedRoomRecommendFlag || feedRoom == null || feedRoom != getRoomModelType()) {
            manager.sendEmptyMessage(4166);
        }
    }

    /**
     * A conference change counts as a moment to retry a refusal that was sent while offline.
     */
    public void onConferenceChanged(int conferenceIndex) {

        rejectConferenceIfNeed();

    }

    /**
     * Shows the storage hint at most once. It needs portrait, the first-hint flag still unset,
     * StorageUtils reporting below Android Q, no permission yet, and the debug switch on. The
     * dialog goes into the shared dialog queue, and the first-hint flag is saved through the
     * queue's callback rather than right away.
     */
    public void requestStoragePermissionIfNeed() {
        final boolean hasHintFirst = LiveConfigs.isStoragePermissHintFirst();
        final boolean isStoragePermiss = LiveRoomUtils.isStoragePermissionGranted(manager.getContext());
        Logger6.d("LiveWatchDC", "requestStoragePermissIfNeed hasHintFirst =  " + hasHintFirst + " ,isStoragePermiss = " + isStoragePermiss);
        if (!isLandscape() && !hasHintFirst && !StorageUtils.INSTANCE.isAndroidQ() && !isStoragePermiss && DebugConfig2.isStoragePermissionHintEnabled()) {
            if (permissHintDialog == null) {
                permissHintDialog = new PermissHintDialog(manager);

            }
            Dialog dialog = permissHintDialog.showStoragePermissionFirstHint(new PermissHintDialog.OnPermissionHintListener() {
                @Override
                public void onAgreeClick(@NotNull PermissHintDialog.PermissionHint dialogName) {
                    LiveRoomUtils.requestStoragePermission(manager, 201, true, true);

                }

                @Override
                public void onDisAgreeClick(@NotNull PermissHintDialog.PermissionHint dialogName) {

                }
            });
            if (dialog != null) {

                IWindowDialogUtil.INSTANCE.pushToDialogQueue(dialog, 1016L, 10, "live", null, () -> {
                    LiveConfigs.setStoragePermissHintFirst();
                    return Unit.INSTANCE;
                });
                ReferenceUtil.release(new ShowLiveGroupDialogEvent());
            }
        }
    }

    /**
     * Resets avatarFlag and settingsFlag, then reads the current user's car and gift sound
     * settings, where 0 turns a sound on and any other value turns it off. Without settings the
     * static sound flags keep their previous values.
     */
    public final void initProfileSettings() {
        avatarFlag = true;
        settingsFlag = true;
        ProfileSettingsModel profileSettingsModel = LiveConfigs.getCurrentProfile().getProfileSettingsModel();
        if (profileSettingsModel != null) {

            LiveRoomUtils.isPlayCarSound = (profileSettingsModel.getUserMountVoice() == 0);
            LiveRoomUtils.isPlayGiftSound = (profileSettingsModel.getUserGiftVoice() == 0);

        }
    }


    /**
     * Parks the previous-room cover one activity height above the screen and the next-room cover
     * one height below, both transparent, ready for onScroll to drag them in. Example: height 2000
     * gives y -2000 and 2000.
     */
    public final void resetTopBottomCovers() {
        coverImageFirst.setAlpha(0);
        bannerImageView.setAlpha(0);
        coverImageFirst.setY(-1 * CommonUtils.getActivityHeight(manager.getContext()));
        bannerImageView.setY(CommonUtils.getActivityHeight(manager.getContext()));
    }


    /**
     * On reconnect, a pending refusal is retried. Multi, avatar and single-stream rooms ask for
     * the mic list again with a request tagged onNetworkChange. If into never succeeded, entry is
     * retried (1026). Normal and video silver game rooms also get 4220. A lost network only
     * reaches the base class.
     */
    @Override
    public void onEvent(NetworkStatusModel status) {
        super.onEvent(status);
        Logger6.d("LiveWatchDC", "onNetworkChange 网络波动 available " + status.available + " roomType " + RoomInfoManager.getRoomType() + " isConferencing " + isConferencing + " rejectConferenceAfterNetWorkOKIfInList " + isPkStarted + "rejectConferenceTime " + lastClickTime);
        if (status.available) {
            rejectConferenceIfNeed();

            if (isMultiLiveRoom() || RoomInfoManager.INSTANCE.isAvatarLiveRoom() || RoomInfoManager.INSTANCE.isSingleStreamRoom()) {
                Logger6.d("LiveWatchDC", "onNetworkChange 网络恢复,多人房当前用户正在连麦,检查位置信息 getAuthorUid " + getAuthorUid() + " getAuthorName " + getAuthorName());
                MultiListRequest multiListRequest = new MultiListRequest(true, RoomNormalMultiliveUsers.Request.newBuilder().setRoomId(getRoomId()).build());
                multiListRequest.setTag("onNetworkChange");
                manager.sendMessage(manager.obtainMessage(2048, multiListRequest));
            }

            if (!isIntoSuccess) {
                manager.sendEmptyMessage(1026);
            }
            if (RoomInfoManager.INSTANCE.isNormalLive() || RoomInfoManager.isVideoSilverGameRoom()){
                manager.sendEmptyMessage(4220);
            }
        }
    }
    /**
     * Set from the invite's freeFlag (1 gives true), and forced true in multi-live rooms by
     * onLianMaiListResponse. While true, acceptVideoChat skips the balance check, invites use the
     * free text, and the pay alert and the end-of-live pay summary are not shown.
     */
    public boolean isConferenceDialogShowing;
    /**
     * Price of one mic unit, taken from LiveConfigs.getMultiLivePrice whenever an invite is shown.
     * acceptVideoChat and the pay timer compare the balance against it.
     */
    public int currentPosition;
    /**
     * Increased by each pay timer run and decreased when a conference finishes or a payment fails.
     * showLiveEndPost shows it in a summary when it is positive, then resets it to 0.
     */
    public int confercePayCount = 0;
    public boolean isLandscapeMode;
    /**
     * Live type from the into response. onJoinResponse and onLiveMsg change it when the stream SDK
     * kind changes. Until into it keeps 61.
     */
    public int awakenLiveType = 61;
    /**
     * "sendTime#type" of the last multi-live message seen by handleMultiRoomMsg or onLiveMsg, used
     * to drop the same message arriving twice in a row.
     */
    public String lastMsgKey = "";
    /**
     * The invite's gameFlag. When true the user joins without a dialog, and
     * requestConferencePermissions and the permission event send it as obj with 7048.
     */
    public boolean isConferenceReady = false;

    /**
     * Adds the default broadcast naming the author, only in a voice multi-live room after into,
     * before any channel change, and with a known author name. Both handleIntoSuccess and
     * applyProfileResponse call it, so whichever arrives last with a name sends it.
     */
    public final void sendDefaultBroadcast() {
        Logger6.d("LiveWatchDC", "sendDefaultBroadCastMsg isMultiLiveRoom " + isMultiLiveRoom() + " isVoiceLive " + isVoiceLive()
                + " isIntoSuccess " + isIntoSuccess + " getAuthorName() " + getAuthorName());
        if (!TextUtils.isEmpty(getAuthorName()) && !hasChannelChanged && isMultiLiveRoom() && isVoiceLive() && isIntoSuccess) {
            String info = getString(R.string.broad_defalut);
            String name = getAuthorName();
            addNoticeMessage(StringFormatter.format(info, name));
            Logger6.d("LiveWatchDC", "sendDefaultBroadCastMsg success");
        }
    }

    /**
     * False after the live ended and in rooms flagged by isChatGptLiveRoom. True when the user is
     * conferencing, the room is in multi-PK, or awakenLiveType is a link or PK type. In the
     * remaining cases only a game type whose SDK params are in avatar mode returns true.
     */
    public boolean isStreamPlaybackAllowed() {
        if (isLiveEnd) {
            return false;
        }
        RoomInfoManager roomInfoManager = RoomInfoManager.INSTANCE;
        if (RoomInfoManager.isChatGptLiveRoom()) {
            return false;
        }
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

    /**
     * Creates the pay task once and registers it on every call. Each run counts one pay round, may
     * show a low-balance alert, and posts 7040 with the live type, so the server side can charge
     * for the round.
     */
    public void startConferencePayTimer() {
        if (null == liveTimerTask) {
            liveTimerTask = new LiveTimerManager.LiveTimerTask("LiveWatchConfercePay", 10000L, 60000L, new Runnable() {
                @Override
                public void run() {
                    confercePayCount++;
                    // Price per unit is this.currentPosition; needPay is four units and remain
                    // is the balance minus one unit. The alert shows only when remain lies in
                    // [3×unit, 4×unit). Example: unit 10, balance 45 gives remain 35 and needPay
                    // 40, so the alert shows 40 and 35/10+1 = 4. With unit 0 the range is empty,
                    // so the division inside the alert never sees zero.
                    final int needPay = LiveWatchDC.this.currentPosition * 4;
                    final long remain = LiveConfigs.getProfileCoreLong() - LiveWatchDC.this.currentPosition;

                    if (!isConferenceDialogShowing && remain < needPay && remain >= LiveWatchDC.this.currentPosition * 3) {
                        // The alert is posted with runOnUiThread, so it runs on the UI thread
                        // whatever thread the timer task uses.
                        manager.context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                manager.showAlert(StringFormatter.format(manager.context.getString(R.string.conference_money_notenough), needPay, remain / LiveWatchDC.this.currentPosition + 1L));
                            }
                        });
                    }
                    manager.sendMessage(manager.obtainMessage(7040, RoomInfoManager.INSTANCE.getLiveType(), 0));
                }
            });
        }
        registerTimerTask(liveTimerTask);

        Logger6.d("LiveWatchDC", "resetPayTimer 开启confercepay定时 " + getRoomDebugInfo());
    }

    /**
     * Handles a successful room entry; it returns at once while the activity is finishing. It
     * copies the voice PK permission, requests recommendations except in BC, chat-room and video
     * silver game rooms, stores awakenLiveType and lays out the video. Then it picks the stream:
     * none in isChatGptLiveRoom rooms, defaultUrl through connectStream otherwise. Holders,
     * background, follow-up requests and the game mode follow, and the follow hint is scheduled 60
     * s out.
     */
    public void handleIntoSuccess(final RoomInfoModel roomInfoModel) {
        Logger6.d("LiveWatchDC", "Diamond be bound up with：intoSuccess response = " + roomInfoModel);
        // Checked before anything else, so a late response for a closing page changes nothing.
        if (manager.context.isFinishing()) return;
        LiveMethodRecorder.INSTANCE.record("intoSuccess_");
        if (roomInfo != null && roomInfo.getResponse() != null) {
            roomInfoModel.setAllowVoicePkFlag(roomInfo.getResponse().getAllowVoicePkFlag());
        }
        //BC直播间、chatgpt直播间、视频游戏房不需要推荐
        if (roomInfoModel.isBCLiveRoom() || roomInfoModel.isChatGptLiveRoom() || roomInfoModel.isVideoSilverGameRoom()) {

        } else {
            requestRecommendData("intoSuccess");
        }
        // Set before connectStream runs below. From then on its branches treat the pull as the
        // real one rather than a quick open, and playLiveVideo no longer skips avatar rooms.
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
        // Video silver game rooms keep their own layout, so the camera layout height is only reset
        // for other rooms.
        if (!roomInfoModel.isVideoSilverGameRoom()) {
            resetCameraLayoutHeight(true);
        }

        // A live house gets its holder once, built with the watch manager and added to holders.
        // Later entries reuse it until releaseSubPresenter removes it on a room change.
        if (roomInfoModel.isLiveHouse()) {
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
        updateTopThree(roomInfoModel.getTopList());
        updatePkStatus(roomInfoModel.isPking(), "intoSuccess");

        if (RoomInfoManager.getLiveListModel() != null) {
            RoomInfoManager.getLiveListModel().updateByIntoResponse(roomInfoModel.isPking(),
                    roomInfoModel.getLiveModel() == 1 ? 1 : 0, roomInfoModel.getMultiLiveRoomBgUrl());
        }
        getPkHolder().onPkInfoResponse();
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
            // With playUrl null, later playLiveVideo calls stop the player instead of starting
            // one.
            setUrl(null);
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
        // This sets hasInit to true, which lets sendUserEnterMsg build the local entry message.
        setLandscapeMode(true);
        showVoiceAnimation(roomInfoModel.isVoiceLive() || (RoomInfoManager.getLiveListModel() != null && RoomInfoManager.getLiveListModel().isAudioMode()));
        ((BaseLiveManager) manager).liveRoomRequest.setTargetLanguage(roomInfoModel.getAcceptLanguage());
        if (getRoomModel() != null) {
            getRoomModel().setPrivateLiveFlag(roomInfoModel.isPrivateLiveFlag());
            // 设置门票价格
            getRoomModel().setFee(roomInfoModel.getFee());
            updatePrivateLiveInfo();
        }
        setHolderCurrentRoomInfoModel();
        setBg();

        isRoomReady = true;
        setOrientationByRoomInfo();
        // Outside multi-live rooms, the game model from the intent is passed on as an event. A
        // multi-live room opened with REQUEST_MIC_LINK asks for the mic right away.
        if (!isMultiLiveRoom()) {
            ReferenceUtil.release((LiveGameModel) manager.context.getIntent().getParcelableExtra("liveGameModel"));
        } else if (manager.getContext().getIntent().getBooleanExtra(LiveRoomUtils.REQUEST_MIC_LINK, false)) {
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

        if (getDreamGiftHolder() != null) {
            getDreamGiftHolder().handleDreamGiftInfo(roomInfoModel.getWishGift(), "intoResponse");
        }

        // 4160 asks for progress data when no progress holder exists yet; an existing holder
        // re-checks the data it already has.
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

        // The shared room status is created on first use and then points at this room and host.
        // rejectConference and other screens read it.
        if (LiveConfigs.userRoomStatus == null) {
            LiveConfigs.userRoomStatus = new UserRoomStatus();
        }
        LiveConfigs.userRoomStatus.setRoomId(getRoomId());
        LiveConfigs.userRoomStatus.setUid(getHostUid());
        Logger6.d("LiveWatchDC", "intoSuccess getRoomInfoStr = " + getRoomDebugInfo());

        ((BaseLiveManager) manager).requestLuckyBagConfig();
        onRoomDataReady();

        LiveRoomGameMode mode = LiveRoomGameMode.Modes.getRoomGameMode(roomInfoModel.getRoomType());
        // A video silver game room with the switch off shows a toast and leaves. The rest of this
        // method, including the follow hint schedule, is skipped.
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
        refreshHolderState();
        // 60秒后执行关注弹窗
        manager.removeCallbacks(attentionPopRunnable);
        // Both flags reset so the follow hint starts fresh for this room. The removeCallbacks just
        // above drops a run still pending from the previous room.
        hasHintThisRoom = false;
        hasPendingHeartbeat = false;
        manager.postDelayed(attentionPopRunnable, 60000L);
        showGreedyIcon(LiveConfigs.isGreedySwitch());

        if (DebugConfig2.isDebug() && getCurrentRoomInfo() != null)
            addCommonSysMsg(
                    "isAnchorSeatControl:" + getCurrentRoomInfo().isAnchorSeatControl(),
                    "intoSuccess",
                    0,
                    null
            );

        LiveMethodRecorder.INSTANCE.remove("intoSuccess_");
        if (DebugConfig2.isDebug()) {
            addCommonSysMsg(
                    "into response ip " + roomInfoModel.getIp() + ",port = " + roomInfoModel.getPort() + ",buckips = " + roomInfoModel.getBackUpIps(),
                    "into",
                    0,
                    null
            );
        }
        // 重新初始化首充的倒计时
        if (firstRechargeTimer != null &&
                FirstRechargeUtils.INSTANCE.isShowHighLevelMallFirstRechargeType()) {
            registerTimerTask(firstRechargeTimer);
        }
        //静默游戏统计
        try {
            // Statistics errors are caught here, so they cannot break room entry.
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


    /**
     * Sizes playerContainer. Window width is the shorter screen side and height the longer one. A
     * landscape stream watched in portrait gets width × width·9/16 and a 100 dp top margin; for
     * example 1080 wide gives 1080×607. Every other case fills the page (see below). Layout params
     * are only re-set when a value changed.
     */
    public final void updateVideoSize(boolean landscapeFlag) {
        isLandscapeMode = isLandscape();
        // updateLayoutSize returns false for a video silver game room in game layout, and then
        // nothing here is resized.
        if (!updateLayoutSize()) return;

        DisplayMetrics dm = new DisplayMetrics();
        manager.context.getWindowManager().getDefaultDisplay().getMetrics(dm);//获取屏幕分辨率相关参数  手机窗口
        int windowWidth = Math.min(dm.widthPixels, dm.heightPixels);
        int windowHeight = Math.max(dm.widthPixels, dm.heightPixels);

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
            int videoWidth = height - (containerWidth == CommonUtils.getSafeActivityWidth(manager.getContext()) ? 0 : AppDeviceUtils.getStatusBarHeight(manager.getContext()));
            if (isLandscapeMode) {
                height = videoWidth;
            } else {
                height = Math.max(videoWidth, videoHeight);
            }
            topMargin = 0;
        }
        if ((params.width != width) || (params.height != height) || (params.topMargin != topMargin)) {
            params.width = width;
            params.height = height;
            params.topMargin = topMargin;
            playerContainer.setLayoutParams(params);
        }
        // Only a landscape stream shown in landscape, without the float window, fits the whole
        // picture (aspect ratio 0, Fit). Every other case uses ratio 1 and Fill.
        if (landscapeFlag && isLandscapeMode && !FloatWindowManager.Companion.getInstance().isWindowShowing()) {
            renderView.setAspectRatio(0);
            LivePlayerDelegate.INSTANCE.setFillMode(WebRtcPlayer.FillMode.Fit);
        } else {
            renderView.setAspectRatio(1);
            LivePlayerDelegate.INSTANCE.setFillMode(WebRtcPlayer.FillMode.Fill);
        }
    }


    /**
     * With null, which releaseRoom passes, it only makes sure the PK select holder exists for an
     * author watching as audience. With a model it also refreshes the room views and pushes room
     * info to the holders.
     */
    public void onRoomInfoLoaded(RoomInfoModel roomInfo) {
        if (RoomInfoManager.INSTANCE.isAuthorAsAudience() && pkTypeSelectHolder == null) {
            // The select holder is created once and put first for an author watching as
            // audience.
            pkTypeSelectHolder = new LivePkTypeSelectHolder(manager);
            pkTypeSelectHolder.initViews(view);
            addHolderAt(pkTypeSelectHolder, 0);
        }
        if (roomInfo != null) {
            refreshRoomViews();
            updateHolderWithRoomInfo();
        }
    }

    /**
     * The volume is 0 during a phone call and 1 otherwise (getVolumeScale). The SDK player is
     * muted whenever the sound switch is off, but only while a stream object exists.
     */
    public void updatePlayerVolume() {
        LivePlayerDelegate.INSTANCE.setVolume(getVolumeScale());
        if (streamSdkManager != null && !streamSdkManager.isSteamObjectEmpty()) {
            streamSdkManager.setPlayerMute(!getMediaStateManager().isSoundSwitch());
        }
    }

    /**
     * Copies the PK uuid and end time into the list model's PK info, or resets that info when no
     * PK status exists.
     */
    public void updatePkInfo() {
        if (RoomInfoManager.getLiveListModel() != null) {
            if (pkStatus != null) {
                RoomInfoManager.getLiveListModel().getPkInfo().updateByStatus(pkStatus.getUuid(), pkStatus.getPkEndTime());
            } else {
                RoomInfoManager.getLiveListModel().getPkInfo().reset();
            }
        }
    }

    /**
     * The response is stored on the current room info, and the follow icon is redrawn so it shows
     * the fans group state.
     */
    @Override
    public void onFansGroupTaskPage(FansApiGroupTaskPage.Response response) {
        super.onFansGroupTaskPage(response);
        if (getCurrentRoomInfo() != null) {
            getCurrentRoomInfo().setFansGroupResponse(response);
            getLiveTopHolder().updateFollowIcon();
        }

    }

    /**
     * Resuming only retries the local entry message; the isStart flag is not used for a choice.
     */
    public void onResumeState(boolean isStart) {
        sendUserEnterMsg();
    }

    /**
     * Does nothing until hasInit is set. With guard info present, the local entry message goes out
     * now. Without it the message waits 2 s through delayedCheckTask, and each call replaces any
     * earlier pending run.
     */
    public void sendUserEnterMsg() {
        Logger6.d("currentUserLogin", "当前用户进场消息构造  hasrequstInfo " + hasInit + " hasrequestGuard " + (guardInfo != null));
        if (hasInit) {
            if (guardInfo != null) {
                roomHolder.sendLocalLoginInMsg();
            } else {
                manager.removeCallbacks(delayedCheckTask);
                manager.postDelayed(delayedCheckTask, 2000L);
            }
        }
    }

    /**
     * Keeps both PK flags of the list model in step with the base state, so a later jump from the
     * list knows a PK was running.
     */
    public void updatePkStatus(boolean isPking, String from) {
        super.updatePkStatus();
        Logger6.d("LiveWatchDC", "updatePkStatus----> isPking = " + isPking + " ,callFrom = " + from + " ,liveListModel = " + RoomInfoManager.getLiveListModel());
        if (RoomInfoManager.getLiveListModel() != null) {
            RoomInfoManager.getLiveListModel().setPking(isPking);
            RoomInfoManager.getLiveListModel().setPkWhenJump(isPking);
        }
    }

    // 视频聊天
    public final void acceptVideoChat() {

        // Nothing happens while a PK runs. For a paid invite (isConferenceDialogShowing false),
        // the balance must reach one unit price. Example: price 30 and balance 20 give a toast and
        // the refusal 7011, and any open invite closes without a second refusal. With enough
        // balance, permissions are requested with join type 0.
        if (isPkOngoing()) {
            Logger6.d("LiveWatchDC", "joinConference accept muilt living but is Pking ");
            return;
        }

        StatisticsManager.onEvent("chatroom_videochat_user_agree");
        if (!isConferenceDialogShowing) {

            //在弹窗没有本显示的情况下，提示用户充值
            long totalBeans = LiveConfigs.getProfileCoreLong();
            if (totalBeans < currentPosition) {
                manager.showToastLong(manager.context.getString(R.string.conference_pay_failed));
                manager.sendEmptyMessage(7011);
                // false is passed because the refusal was just sent; true would post 7011 again
                // for each open dialog.
                dismissConferenceDialogs(false);
                return;
            }
        }
        requestConferencePermissions(0);
    }

    /**
     * A video room with the video switch on, and the camera not disabled by debug, asks for camera
     * and mic. With only voice on, it asks for record-audio. With both off it posts 7048 at once.
     * The permission paths send joinFromInvite as obj; the direct one sends isConferenceReady.
     */
    public final void requestConferencePermissions(int joinType) {
        Logger6.d("LiveWatchDC", "joinConference request camera and micro permission,useMic=" + getMediaStateManager().isVoiceSwitch()
                + ",useCamera=" + getMediaStateManager().isVideoSwitch());
        if (!DebugConfig2.isCameraDisabled() && !isVoiceLive() && getMediaStateManager().isVideoSwitch()) {
            LiveStartLocalPrepare.Companion.showPermissionListDialogMulti(manager, null,
                    view -> joinVideoConference(joinType, view), 200);
        } else if (getMediaStateManager().isVoiceSwitch()) {
            LiveStartLocalPrepare.Companion.showPermissionDialog(manager, "android.permission.RECORD_AUDIO", null,
                    view -> joinVoiceConference(joinType, view), 200);
        } else {
            Logger6.d("LiveWatchDC", "joinConference 无需权限,加入连麦 voice getAuthorUid = " + getAuthorUid()
                    + " getAuthorName = " + getAuthorName());
            manager.sendMessage(manager.obtainMessage(7048, RoomInfoManager.INSTANCE.getLiveType(), joinType, isConferenceReady));
        }
    }

    /**
     * When the into response carries a gift with a non-zero id, a one-piece, combo-able request is
     * built locally. Its model is shown on the combo holder as a gift of the current user. The
     * request object is not passed to any sender in this method; it only builds the displayed
     * model.
     */
    public final void sendGiftIntoMsg(RoomInfoModel roomInfoModel) {

        Logger6.d("LiveWatchDC", "sendGiftIntoMsg roomInfoModel " + roomInfoModel.toString());
        if (roomInfoModel.getGift() != null && roomInfoModel.getGift().getGiftId() != 0) {
            LiveGiftRequest giftRequest = new LiveGiftRequest(0);
            GiftModel giftModel = getGiftModelById(roomInfoModel.getGift().getGiftId());
            // Falls back to a minimal model with the gift's id and name when the local gift list
            // has no entry for it.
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
            // The ticket gift shows on the bar's combo display as the current user's gift.
            if (roomHolder.giftLianHolder != null) {
                roomHolder.giftLianHolder.onGiftReceived(new LiveGiftLianFaModel(LiveConfigs.getCurrentUid(),
                        new GiftLianFaModel(giftRequest.getModel()), giftRequest.getSelectNum()));
            }
            Logger6.d("LiveWatchDC", "sendGiftIntoMsg giftRequest " + giftRequest);
        }

    }
    public LiveLuckyPagWinnerResultHolder luckyPagWinnerHolder2;
    public View hintView;
    public FrameLayout giftProgressContainer;
    public SdkParams fastOpenSdkParams;
 //多人的提示框是否弹出

    public final void sendAuthorToConference(SdkParams sdkParams){
        // Builds the anchor's seat model, using empty strings for a missing name, avatar or URL,
        // and gives it to the link-mic controller as the author's entry. With server seat control
        // and room info, the voice and video flags come from the room info (video off in voice
        // rooms). Otherwise voice is on and video is on unless the room is voice-only. The stream
        // id is the params' room id.
        LiveLianMaiModel liveLianMaiModel = new LiveLianMaiModel();
        liveLianMaiModel.setUid(getAuthorUid());
        liveLianMaiModel.setUserName(getHostName() == null ? "" : getHostName());
        liveLianMaiModel.setAvatar(getAnchorAvatar() == null ? "" : getAnchorAvatar());
        liveLianMaiModel.setHttpFlvPlayUrl(sdkParams.getHttpFlvPlayUrl() == null ? "" : sdkParams.getHttpFlvPlayUrl());
        liveLianMaiModel.setFastLiveUrl(sdkParams.getFastLiveUrl() == null ? "" : sdkParams.getFastLiveUrl());
        liveLianMaiModel.setFastLive(RoomInfoManager.INSTANCE.getNormalIntoFastLive());

        RoomInfoModel currentUserRoomInfo = RoomInfoManager.INSTANCE.getCurrentUserRoomInfo();
        if (currentUserRoomInfo != null && RoomInfoManager.INSTANCE.isServerSeatControl()) {
            liveLianMaiModel.setVoiceFlag(RoomInfoManager.INSTANCE.getCurrentUserRoomInfo().isVoiceFlag());
            liveLianMaiModel.setVideoFlag(isVoiceLive() ? false : RoomInfoManager.INSTANCE.getCurrentUserRoomInfo().isVideoFlag());
            Logger6.d("LiveWatchDC","setAuthorToConferenceList.使用缓存。voice="+liveLianMaiModel.isVoiceFlag()+",video="+liveLianMaiModel.isVideoFlag());
        } else {
            liveLianMaiModel.setVoiceFlag(true);
            liveLianMaiModel.setVideoFlag(!isVoiceLive());
            Logger6.d("LiveWatchDC","setAuthorToConferenceList.使用默认。voice="+liveLianMaiModel.isVoiceFlag()+",video="+liveLianMaiModel.isVideoFlag());
        }
        liveLianMaiModel.setStreamId(sdkParams.getRoomId());

        if(getLianMaiController() != null){
            getLianMaiController().setAuthorToConferenceList(liveLianMaiModel);
        }
    }

    /**
     * An exact repeat, with the same send time and type as the previous message, is dropped before
     * the base class sees it. Messages for other rooms and messages arriving while an invite is
     * blocking are then ignored. The content is then read as a User1v1 and its multiLive type goes
     * to dealMultiLiveMsg.
     */
    @Override
    public void handleMultiRoomMsg(LiveMsgModel content) {    //处理多人状态变化
        ConnectorSystem.MultiliveMsg message = null;
        String type = "";
        if (content.getMessage() instanceof ConnectorSystem.MultiliveMsg) {
            message = (ConnectorSystem.MultiliveMsg) content.getMessage();
            type = String.valueOf(message.getType());
        }
        // Example: two messages with send time 1000 and type 11 give the key "1000#11", and the
        // second is dropped. Only the last key is kept, so A, B, A passes all three. A message
        // that is no MultiliveMsg keys as "1000#".
        if ((content.getMsgModel().getGMessage().getSendTime() + "#" + type).equals(lastMsgKey)) {
            return;//过滤重复的消息
        }
        lastMsgKey = content.getMsgModel().getGMessage().getSendTime() + "#" + type;//存储当前消息的标识

        super.handleMultiRoomMsg(content);
        if (content.getMsgModel().getGMessage().getRoomId() != getRoomId()) {
            return;
        }

        Logger6.d("LiveWatchDC", "multiLiveMsg.isShowingMultiLiveDialog=" + isAttentionPopBlocked);
        if (isAttentionPopBlocked) {
            return;
        }

        ConnectorUser1V1.User1v1 msg = (ConnectorUser1V1.User1v1) content.getMessage();
        Logger6.log("dealMultiLiveMsg MultiLive = " + msg.getMultiLive() + " , content = " + msg.getContent());
        dealMultiLiveMsg(msg.getMultiLive(), msg.getContent(), content, message);
    }

    /**
     * If the page is already attached, the controller is told at once; otherwise onViewAttach is
     * left to the later attach.
     */
    public void setRoomController(IRoomController roomController) {
        this.roomController = roomController;
        if (attached) {
            roomController.onViewAttach();
        }
    }

    /**
     * Makes sure the progress holder exists and is placed in its container before it receives the
     * new progress.
     */
    public void updateLuckyGiftProgress(LuckyGiftProgressResponse giftProgressResponse) {
        ensureGiftProgressHolder();
        if (giftProgressHolder != null) {
            giftProgressHolder.setProgressData(giftProgressResponse);
        }
    }

    public void handleCNDChange(String info) {
        Logger6.d("LiveWatchDC", "收到切换消息.忽略.handleCNDChange=" + info);
    }

    /**
     * Creates the holder the same way as updateLuckyGiftProgress so the error state has a view to
     * show in.
     */
    public void setGiftProgressError() {
        ensureGiftProgressHolder();
        if (giftProgressHolder != null) {
            giftProgressHolder.setProgressError();
        }
    }

    @Override
    public void initHolderList() {
        super.initHolderList();
        addDefaultHolders();
    }

    /**
     * 添加默认holder
     */
    public void addDefaultHolders() {
        // Adds only to a holder list that already has entries. With an empty or missing list
        // nothing is added and showing is not set. The follow, lucky and winner holders come from
        // initHolders; the fans task holder is created here.
        if (CommonUtils.isListNotEmpty(holders)) {
            holders.add(followHintExit);
            holders.add(gestureHintHolder);
            holders.add(fansGroupTaskHolder = new FansGroupTaskHolder(manager));
            holders.add(luckyPagWatchHolder);
            holders.add(luckyPagWinnerHolder2);
            setShowing(true);
        }
    }

    /**
     * 方向切换
     */
    @Override
    public void refreshOrientation(boolean isTriggerByWindow) {
        // Closes guardian dialogs and shows everything. In portrait the bars and background reset.
        // The layout is recomputed now and again 300 ms later unless the window triggered the
        // change. The video size then follows the list model's landscape flag and the landscape
        // auto-hide is rescheduled.
        dismissGuardianDialogs();
        super.showOrHide(true);
        super.refreshOrientation(isTriggerByWindow);
        if (!isLandscape()) {
            showOrHideLiveUi(true);//重置各个控件
            setBg();
        }
        if (!isTriggerByWindow) {
            manager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateLayoutSize();
                }
            }, 300L);
        }
        if (RoomInfoManager.getLiveListModel() != null) {
            updateVideoSize(RoomInfoManager.getLiveListModel().isLandscape());
        }
        scheduleLandscapeHide();
        // Vertical swiping handled by the frame layout is only turned on while a landscape room is
        // shown in landscape.
        frameLayout2.setShouldHandScrollUpDown(isLandscape() && isLandscape2());
        showGestureHintDelayed();
        updateLayoutSize();
        dismissLandscapePopups(true);
    }

    /**
     * Created once. The holder's view replaces whatever was in giftProgressContainer and the
     * container becomes visible; without a container the holder is only added to holders.
     */
    public final void ensureGiftProgressHolder() {
        if (giftProgressHolder == null) {
            Logger6.d("LiveWatchDC", "addLiveGiftProgressHolder init liveGiftProgressHolder");
            giftProgressHolder = new LiveGiftProgressHolder(manager);
            if (giftProgressContainer != null) {
                giftProgressContainer.setVisibility(View.VISIBLE);
                giftProgressContainer.removeAllViews();
                giftProgressContainer.addView(giftProgressHolder.getView());
            }
            addHolder(giftProgressHolder);
        }
    }

    /**
     * The flag only sets hasInit and then retries the local entry message; no orientation is
     * changed here.
     */
    public void setLandscapeMode(boolean landscapeMode) {
        hasInit = landscapeMode;
        sendUserEnterMsg();
    }

    /**
     * Reads extJson. Only notices that carry both uid and contributionSwitchClose for the current
     * author change the switch: a value of 1 closes the contribution list and any other value
     * opens it. Malformed JSON is caught and only logged.
     */
    public void handleSystemNotice(ConnectorSystem.SystemNotice notice) {
        try {
            String extJson = notice.getExtJson();
            Logger6.d("LiveWatchDC", "contributionSwitchMessage = " + extJson);
            if (!TextUtils.isEmpty(extJson)) {
                JsonObject jsonObject = JsonParser.parseString(extJson).getAsJsonObject();
                if (jsonObject.has("uid") && jsonObject.has("contributionSwitchClose")) {
                    long uid = jsonObject.get("uid").getAsLong();
                    int switchClose = jsonObject.get("contributionSwitchClose").getAsInt();
                    if (uid == getAuthorUid()) {
                        updateContributionSwitch(switchClose != 1);
                    } else {
                        Logger6.d("LiveWatchDC", "contributionSwitchMessage not current author");
                    }
                }
            }
        } catch (Exception e) {
            Logger6.d("LiveWatchDC", e.toString());
        }
    }

    /**
     * A PK replaces the room background with the default video_bg, except in voice rooms. The list
     * model and the float window are told that a PK started.
     */
    @Override
    public void onPkStart() {
        super.onPkStart();
        boolean isVoiceLive = isVoiceLive();

        Logger6.d("LiveWatchDC", "onPkStart isVoiceLive = " + isVoiceLive);
        if (getBackgroundView() != null && !isVoiceLive) {
            getBackgroundView().setImageURI(Uri.parse("res:///" + R.mipmap.video_bg));
        }

        updatePkStatus(true, "onPkStart");

        if (floatWindowManager != null) {
            floatWindowManager.onPkStart();
        }
    }

    // 把透明度为0的封面图恢复为可见
    public final void resetCoverAlpha() {
        if (bannerImageView.getAlpha() == 0f)
            bannerImageView.setAlpha(1f);
        if (coverImageFirst.getAlpha() == 0f)
            coverImageFirst.setAlpha(1f);
    }

    /**
     * Puts the list model's official auth and grade on the top bar; without a list model nothing
     * changes.
     */
    public void updateOfficeAndGrade() {
        if (RoomInfoManager.getLiveListModel() == null) {
            return;
        }
        topHolder.setOfficeAndGrade(RoomInfoManager.getLiveListModel().getOfficialAuth(), RoomInfoManager.getLiveListModel().getGrade());
    }

    /**
     * Clears the list model's PK flags, closes guardian dialogs and tells the float window that
     * the PK stopped.
     */
    @Override
    public void onPkStop2() {
        super.onPkStop2();
        updatePkStatus(false, "onPkStop");
        dismissGuardianDialogs();

        if (floatWindowManager != null) {
            floatWindowManager.onPkStop();
        }
    }

    /**
     * Returns false as soon as any holder refuses to hide in landscape; an empty list gives true.
     */
    public final boolean canDismissAllHolders() {
        for (LiveBaseHolder holder : holders) {
            if (!holder.canDismissAllViewsWhenLandscape())
                return false;
        }
        return true;
    }
    public PPImageView avatarImageView2;

    /**
     * noticeReceived records that at least one notice was added to the chat for this page.
     */
    @Override
    public void addNoticeMessage(String info) {
        super.addNoticeMessage(info);
        noticeReceived = true;
    }

    public boolean noticeReceived = false;

    /**
     * Showing the voice animation also brings back the cover or the loading view through
     * showLoadingView; hiding it leaves them as they are.
     */
    @Override
    public void showVoiceAnimation(boolean isShow) {
        super.showVoiceAnimation(isShow);
        if (isShow) {
            showLoadingView();
        }
    }

    /**
     * Game rooms block while a game plays, or while the half-screen holder refuses or was entered
     * by a tap. Then an active mic, landscape or the global scroll switch blocks. Each holder may
     * veto in turn, and finally the room controller decides; with no controller the answer is
     * true.
     */
    public boolean canScrollToNextRoom() {
        if (isGameRoom()) {
            if (isGamePlaying()) {
                Logger6.d("LiveWatchDC", "canScrollRoom false isGamePlaying");
                return false;
            }

            if (getHalfScreenHolder() != null && !getHalfScreenHolder().canScrollRoom()) {
                Logger6.d("LiveWatchDC", "canScrollRoom false getHalfScreenGameHolder canScrollRoom");
                return false;
            }

            if (getHalfScreenHolder() != null && getHalfScreenHolder().getTapEnter()) {
                return false;
            }
        }
        if (isConferenceActive() || isLandscape() || !LiveRoomUtils.canScrollRoom) {
            Logger6.d("LiveWatchDC", "canScrollRoom false isConferenceStarted() = " + isConferenceActive());
            return false;
        }
        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder holder : holders) {
                if (!holder.canScrollRoom()) {
                    Logger6.d("LiveWatchDC", "canScrollRoom false holde = " + holder);
                    return false;
                }
            }
        }

        if (roomController != null) {
            return roomController.canSwitch();
        }
        return true;
    }

    /**
     * Hands the task to registerTimerTask and drops the reference, so the next
     * startConferencePayTimer builds a new task.
     */
    public void cancelConferencePayTimer() {
        if (liveTimerTask != null) {
            registerTimerTask(liveTimerTask);
            liveTimerTask = null;
            Logger6.d("LiveWatchDC", "cancelConfercePayTimer 停止 confercePay定时任务");
        }
    }

    /**
     * Stores the model and picks the quick-open URL. When the SDK params are already of the
     * isAgoraSdk or isTrtcSdk kind, their HTTP-FLV URL is used. Otherwise the liveMsg JSON
     * decides. A list entry with a liveType is checked against the per-SDK LiveConfigs switches.
     * An into response, or an entry without liveType, takes key "0". No liveMsg, or no "0", clears
     * the URL. The log is written in finally.
     */
    public void setLiveListModel(LiveListModel mLiveListModel, boolean isIntoResponse) {
        StringBuilder sb = new StringBuilder();
        sb.append("setLiveListModel = ").append(mLiveListModel).append(" ,isIntoResponse = ").append(isIntoResponse);
        // A null model is ignored and the current URL stays as it was.
        if (mLiveListModel == null) return;

        RoomInfoManager.setLiveListModel(mLiveListModel);
        PPMobAgent.INSTANCE.updateNormalLiveRoom(mLiveListModel);

        try {

            SdkParams sdkParams = null;
            if (streamSdkManager != null) {
                sdkParams = streamSdkManager.getSdkParams();
            }
            if (sdkParams != null && LiveTypeUtils.isAgoraSdk(sdkParams.getLiveType())) {//agora
                sb.append("setLiveListModel,agora单人cdn拉流地址=").append(sdkParams.getHttpFlvPlayUrl());
                setUrl(sdkParams.getHttpFlvPlayUrl());
            } else if(sdkParams != null && LiveTypeUtils.isTrtcSdk(sdkParams.getLiveType())){//trtc
                sb.append("setLiveListModel,trtc单人cdn拉流地址=").append(sdkParams.getHttpFlvPlayUrl());
                setUrl(sdkParams.getHttpFlvPlayUrl());
            }else{
                String liveMsg = mLiveListModel.getLiveMsg();
                if (!TextUtils.isEmpty(liveMsg)) {
                    JsonObject jsonObject = JsonParser.parseString(liveMsg).getAsJsonObject();
                    if (jsonObject.has("0")) {
                        boolean hasLiveTypeKey = jsonObject.has("liveType");
                        int anchorLiveType = hasLiveTypeKey ? jsonObject.get("liveType").getAsInt() : 0;

                        if(!isIntoResponse && hasLiveTypeKey) {
                            //判断当前类型
                            if(LiveTypeUtils.isTrtcType(anchorLiveType)
                                    || LiveTypeUtils.isZegoType(anchorLiveType)){
                                // Example: an anchor of a TRTC type with LiveConfigs.unusedIntC at
                                // 1 plays the CDN URL under key "0". At 2, with a non-empty
                                // fastLiveUrl, it builds fastOpenSdkParams instead. Any other
                                // value sets nothing, so playUrl keeps its earlier value.
                                if(LiveTypeUtils.isTrtcType(anchorLiveType) && LiveConfigs.unusedIntC == 1
                                        || (LiveTypeUtils.isZegoType(anchorLiveType)) && LiveConfigs.unusedIntA == 1){
                                    sb.append("setLiveListModel,").append(LiveTypeUtils.isTrtcType(anchorLiveType) ? "trtc" : "zego").append(" cdn 秒开,anchorLiveType=").append(anchorLiveType);
                                    setUrl(jsonObject.get("0").getAsString());
                                }else if(LiveTypeUtils.isTrtcType(anchorLiveType) && LiveConfigs.unusedIntC == 2
                                        || (LiveTypeUtils.isZegoType(anchorLiveType)) && LiveConfigs.unusedIntA == 2){
                                    if (jsonObject.has("fastLiveUrl")
                                            && !TextUtils.isEmpty(jsonObject.get("fastLiveUrl").getAsString())) {
                                        sb.append("setLiveListModel,").append(LiveTypeUtils.isTrtcType(anchorLiveType) ? "trtc" : "zego").append(" webRtc 秒开,anchorLiveType=").append(anchorLiveType);

                                        //创建并且设置快开地址
                                        fastOpenSdkParams = new SdkTrtcParams();
                                        fastOpenSdkParams.setUid((int) LiveConfigs.getCurrentUid());
                                        fastOpenSdkParams.setLiveType(anchorLiveType);
                                        fastOpenSdkParams.setFastLive(true);
                                        fastOpenSdkParams.setFastLiveUrl(jsonObject.get("fastLiveUrl").getAsString());
                                        fastOpenSdkParams.setHttpFlvPlayUrl(jsonObject.get("0").getAsString());

                                        StreamParamsCreateUtils.INSTANCE.setTrtcParmasConfig( (SdkTrtcParams) fastOpenSdkParams,jsonObject, "LiveWatchDC_setLiveListModel");

                                    }else{
                                        sb.append("setLiveListModel,").append(LiveTypeUtils.isTrtcType(anchorLiveType) ? "trtc" : "zego").append(" webRtc 秒开无地址,anchorLiveType=").append(anchorLiveType);
                                    }
                                }else{
                                    sb.append("setLiveListModel,").append(LiveTypeUtils.isTrtcType(anchorLiveType) ? "trtc" : "zego").append(" 不秒开");
                                }
                            }else if(LiveTypeUtils.isAgoraType(anchorLiveType)){
                                if(LiveConfigs.unusedIntB == 1){
                                    sb.append("setLiveListModel,agora cdn 秒开,anchorLiveType=").append(anchorLiveType);
                                    setUrl(jsonObject.get("0").getAsString());
                                }else if(LiveConfigs.unusedIntB == 2){
                                    sb.append("setLiveListModel,agora webRtc 秒开暂不支持,anchorLiveType=").append(anchorLiveType);
                                }else{
                                    sb.append("setLiveListModel,agora 不秒开");
                                }
                            }else{
                                sb.append("setLiveListModel,不识别的类型,anchorLiveType=").append(anchorLiveType);
                            }
                        }else{
                            // An into response, or a list entry without liveType, takes the CDN
                            // URL without checking the switches.
                            String playTagLive = jsonObject.get("0").getAsString();

                            sb.append("setLiveListModel,").append("isIntoResponse=").append(isIntoResponse).append(",hasLiveType=").append(hasLiveTypeKey)
                                    .append(",anchorLiveType=").append(anchorLiveType)
                                    .append(",").append("单人cdn拉流地址=").append(playTagLive);
                            setUrl(playTagLive);
                        }
                    } else {
                        setUrl(null);
                    }
                } else {
                    setUrl(null);
                }
            }
        } catch (Exception e) {
            sb.append(e.getMessage());
        } finally {
            Logger6.d("PlayerDelegate", sb.toString());
        }
    }

    /**
     * On a successful follow of this author, the author profile, the exit-follow hint and a
     * permanent-room holder are updated. When the first-charge treasure flag is on, 4185 with TRUE
     * is posted 1.5 s later, but only if the recharge status is 1 at that time.
     */
    @Override
    public void handleAttentionResponse(LiveAttentionResponse attentionResponse) {
        super.handleAttentionResponse(attentionResponse);
        if (ResultResponse.Code.SC_SUCCESS == attentionResponse.getCode() && attentionResponse.getUid() == getAuthorUid()) {
            if (roomConfig.getAuthorProfile() != null) {
                roomConfig.getAuthorProfile().setFollowType(attentionResponse.getFollowType());
            }
            followHintExit.setHasAttention(true);

            if (getLianMaiHolder() instanceof PermanentLiveHolder) {
                ((PermanentLiveHolder) getLianMaiHolder()).onFollowAuthor();
            }
        }

        if (LiveConfigs.isLiveFirstChargeTreasureFlag()) {
            manager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (LiveWatchDC.this.mallRechargeModel != null) {
                        if (LiveWatchDC.this.mallRechargeModel.getStatus() == 1) {
                            manager.sendMessage(manager.obtainMessage(4185, Boolean.TRUE));
                        }
                    }
                }
            }, 1500L);

        }
    }

    /**
     * Only the author's profile is handled here. After applying it, a country code with no profile
     * key stops the player, shows a toast and finishes the activity.
     */
    @Override
    public void handleProfileResponse(ProfileResponse profileResponse) {
        super.handleProfileResponse(profileResponse);

        ProfileModel profileModel = profileResponse.getProfileModel();
        if (profileModel == null) return;

        if (profileModel.getUidLong() == getAuthorUid()) {
            ProfileRequest profileRequest = profileResponse.getProfileRequest();
            if (profileRequest != null) {
                profileRequest.getShowProfilePop();
            }
            applyProfileResponse(profileResponse);

            Logger6.d("LiveWatchDC", "onProfileNewResponse  getProfileModel = " + profileModel);
            Logger6.d("LiveWatchDC", "onProfileNewResponse  isChinaAuditOpen = " + LiveConfigs.isProfileFlagZ() + " ,isChinaUserAct = " + RegionUtils2.isChinaUserAct() + " ,isChinaUser=" + RegionUtils2.isChinaUser());
            if (!LiveConfigs.hasProfileKey(profileModel.getCountryCode())) {
                LivePlayerDelegate.INSTANCE.setDataSource(null);
                manager.showToastShort(R.string.can_not_see_show);
                manager.getContext().finish();
            }
        }
    }

    /**
     * Precondition: initViews has run, since both views are used without a null check.
     */
    public final void cancelCoverAnimations() {
        coverImageView.animate().cancel();
        loadingView.animate().cancel();
    }

    // 加载封面
    public final void setLoadingImage() {
        // The avatar URL gets the 600x600 size suffix before loading, so the cover uses a
        // fixed-size image.
        if (coverImageView != null && RoomInfoManager.getLiveListModel() != null && RoomInfoManager.getLiveListModel().getAvatar() != null) {
            Logger6.d("LivePlayerDelegate", "setLoadingImage");
            coverImageView.setImageURI(Uri.parse(ImageUrlUtils.appendSuffix(RoomInfoManager.getLiveListModel().getAvatar(), "_600_600")));
        }
    }

    /**
     * After the base jump, the watch manager is told the room state is no longer ready.
     */
    @Override
    public void jumpToAnotherRoom(LiveListModel liveListModel) {
        super.jumpToAnotherRoom(liveListModel);
        ((LiveWatchManager) manager).setRoomState(false, "jumpToAnotherRoom");
    }

    /**
     * Clears playUrl and the quick-open params, empties both SDK param slots and destroys the
     * stream object and the SDK manager. The streamSdkManager field itself is not set to null.
     */
    public void releaseStream() {
        setUrl(null);
        fastOpenSdkParams = null;
        if (streamSdkManager != null) {
            streamSdkManager.setSdkParams(null);
            streamSdkManager.setPkSdkParams(null);
            streamSdkManager.destroyStreamObject();
            streamSdkManager.destroySdkManger();
        }
    }

    /**
     * Runs 120 s after the host leaves (leaveRoomRunnable) and decreases the pay count.
     * Single-host rooms also stop the mic and show conference_finish on the UI thread.
     */
    public void onConferenceFinish(){
        Logger6.d("LiveWatchDC", "conferenceFinish getAuthorInfo = " + getAuthorInfo());
        confercePayCount--;
        if(!isMultiLiveRoom()){//不是多人直播间
            getLianMaiManager().stopConference("conferenceFinish");
            manager.context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    manager.showToastLong(manager.context.getString(R.string.conference_finish));
                }
            });
        }
    }

    public void setOrientationByRoomInfo() {
        if (pkStatus != null) {
            if (pkStatus.isPking()) {
                updatePkStatus(true,"setOrientationByRoomInfo");
            }
            // Portrait rooms get orientation config 1. Landscape rooms only close guardian
            // dialogs. Nothing happens when there is no PK status.
            if (!isLandscape2()) {
                setOrientationConfig(1);
            } else {
                dismissGuardianDialogs();
            }
        }
    }

    /**
     * Decreases the pay count. In single-host rooms the mic stops and the code picks the toast:
     * low balance, no multi-live permission, frozen account, none for
     * SC_LIVE_ROOM_NOT_IN_MULTILIVE, a generic one otherwise. Multi-live rooms only lower the
     * count.
     */
    public void onConferencePayFailed(final ResultResponse.Code code){
        Logger6.d("LiveWatchDC", "conferencePayFailed code = " + code + " getAuthorInfo = " + getAuthorInfo());
        confercePayCount--;

        if(!isMultiLiveRoom()){//不是多人直播间
            getLianMaiManager().stopConference("conferencePayFailed");
            manager.context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    switch (code) {
                        case SC_MALL_MONEY_NOT_ENOUGH:
                            // 余额不足
                            manager.showToastLong(R.string.conference_pay_failed);
                            break;
                        case SC_LIVE_ROOM_NO_MULTILIVE_PERMISSION:
                            // 没有开启连麦，不能申请上麦
                            manager.showToastLong(R.string.multi_join_no_permission_user);
                            break;
                        case SC_MALL_USER_FROZEN:
                            // 用户被冻结
                            manager.showToastLong(R.string.account_frozen_message);
                            break;
                        case SC_LIVE_ROOM_NOT_IN_MULTILIVE:
                            break;
                        default:
                            manager.showToastLong(R.string.conference_unkown_error);
                    }
                }
            });
        }
    }

    /**
     * Only adds a log line naming the kicked uid to the base class behaviour.
     */
    @Override
    public void kickUserIfAudience(int uid) {
        super.kickUserIfAudience(uid);
        Logger6.d("conference", "kickOutUser " + uid + " ,getAuthorInfo = " + getAuthorInfo());
    }
    public ViewGroup contentContainer;
    public PPImageView backgroundImageView;
    // 横屏时定时隐藏直播间UI
    public Runnable hideControlsTask = new Runnable() {
        @Override
        public void run() {
            if (topHolder.isVisible() && isLandscape()) {
                showOrHideLiveUi(false);
            }
        }
    };

    /**
     * In landscape a blank tap flips the bars, unless the keyboard is open. Hiding cancels the
     * auto-hide; showing restarts its 5 s countdown. The carousel and the Asia game holder hide on
     * every blank tap.
     */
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
            if (!topHolder.isVisible()) {
                manager.removeCallbacks(hideControlsTask);
            } else {
                scheduleLandscapeHide();
            }
        }

        if (carouselHolder != null) {
            carouselHolder.hide();
        }

        if (asiaGameHolder != null) {
            asiaGameHolder.hide();
        }
    }

    /**
     * Same shape as onConferencePayFailed for a network error: the count drops, and single-host
     * rooms stop the mic with a toast.
     */
    public void handleConferencePayNetError() {
        Logger6.d("LiveWatchDC", "conferencePayNetError getAuthorInfo = " + getAuthorInfo());
        confercePayCount--;
        if (!isMultiLiveRoom()) {
            getLianMaiManager().stopConference("conferencePayNetError");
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
        // The content fills its parent in landscape and takes the safe activity size in portrait.
        // The stream container always takes the safe activity width and height. updateVideoSize
        // stops when this returns false.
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
        playerParam.width = AppDeviceUtils.getSafeActivityWidth(manager.getContext());
        playerParam.height = AppDeviceUtils.getActivityHeight(manager.getContext());
        streamContainer.setLayoutParams(playerParam);
        return true;
    }

    /**
     * The author name from the profile comes first, then the list model, and "" when neither is
     * known.
     */
    public String getHostName() {
        if (profileModel != null) {
            return profileModel.getUsername();
        } else if (RoomInfoManager.getLiveListModel() != null) {
            return RoomInfoManager.getLiveListModel().getUsername();
        } else {
            return "";
        }
    }

    // The watch room is the audience's side of a live room.
    @Override
    public boolean isAnchorMode() {
        return false;
    }

    /**
     * Room info first, list model next, and 0 when neither is known. onUserJoin, onUserLeave and
     * the pay and status code compare uids against it.
     */
    @Override
    public long getHostUid() {
        if (getCurrentUserRoomInfo() != null) {
            return getCurrentUserRoomInfo().getUid();
        } else if (RoomInfoManager.getLiveListModel() != null) {
            return RoomInfoManager.getLiveListModel().getUid();
        } else {
            return 0L;
        }
    }

    /**
     * Does nothing unless the page is showing. Rooms flagged by isChatGptLiveRoom skip pulling but
     * still refresh the message holder.
     */
    public void connect() {
        Logger6.d("LiveWatchDC", "connect ");
        if (!showing) {
            Logger6.d("LiveWatchDC", "connect is showing false return");
            return;
        }
        if (RoomInfoManager.isChatGptLiveRoom()) {
            Logger6.d("LiveWatchDC", "gpt房间无推拉流 return");
        } else {
            connectStream();
        }

        if (roomHolder != null) {
            roomHolder.refreshMessageHolder();
        }
    }

    /**
     * Created and added on first data; later calls only replace the game list.
     */
    public void showAsiaGames(List<AsiaGameModel> data) {
        if (asiaGameHolder == null) {
            asiaGameHolder = new LiveAsiaGameHolder(manager);
            holders.add(asiaGameHolder);
        }
        asiaGameHolder.setData(data);
    }

    /**
     * Chooses how the anchor is pulled. In a single room without PK: fast-live params restart only
     * if they differ from a quick-open pull; type-three and special params start an RTC
     * conference; otherwise the player plays playUrl, or quick-open params start WebRTC.
     * Multi-live or PK rooms hide the player and use the SDK. Anchor URLs are refreshed last.
     */
    public final void connectStream() {
        StringBuilder mLogString = new StringBuilder();
        try {
            boolean isPkOngoing = isPkOngoing();
            boolean isMultiLiveRoom = isMultiLiveRoom();
            // Made visible first; the avatar branch below may hide it again.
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
                        String fastLiveUrl = "";
                        if (mZegoParams.getFastLiveUrl() != null) {
                            fastLiveUrl = mZegoParams.getFastLiveUrl();
                        }
                        String fastUrlType;
                        // A URL containing "rapidhd" only changes the label in the debug text; the
                        // pull itself is the same.
                        if (fastLiveUrl.toLowerCase().contains("rapidhd")) {
                            fastUrlType = "低码高清";
                        } else {
                            fastUrlType = "普通";
                        }
                        String typeStr = isIntoSuccess ? "into." : "秒开.";
                        LiveDebugUtils.showText(this, "live Type = " + mZegoParams.getLiveType() + "， 快直播拉流 " + typeStr
                                + "开始拉取" + fastUrlType + "webRtc." + NetworkUtils2.getCdnProvider(fastLiveUrl));
                        // A quick-open WebRTC pull started before into is kept when type and URL
                        // match; resettable types also get their params reset. Any difference
                        // destroys it and restarts with the into params. fastOpenSdkParams is then
                        // cleared, so this comparison runs once per room.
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
                            fastOpenSdkParams = null;
                        } else {
                            // No quick-open pull exists, so the into params always start one.
                            needRestart = true;
                        }
                        if (needRestart) {
                            mLogString.append("进入 webRtc拉流 LiveType = ").append(mZegoParams.getLiveType());
                            // The author seat is added to the link-mic list first, then the
                            // conference starts with the into params.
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
                        // Avatar rooms after into choose the render: the "Unity" mode with only
                        // the audio command stream and hidden video containers, or the "Video"
                        // mode with the containers shown, depending on awakenLiveType.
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

                            // After into, a stream object left by a quick-open pull is destroyed,
                            // so the plain player can take over. Before into, this same branch is
                            // the quick open itself.
                            if (isIntoSuccess) {
                                if (streamSdkManager != null && !streamSdkManager.isSteamObjectEmpty()) {
                                    mLogString.append("修正秒开,关闭webRtc拉流，进入Ijk拉流,isIntoSuccess=").append(isIntoSuccess).append(",url = ").append(playUrl);
                                    destroyConference();
                                } else {
                                    mLogString.append("修正秒开,进入Ijk拉流,isIntoSuccess=" + isIntoSuccess + ",url = " + playUrl);
                                }
                            } else {
                                mLogString.append("秒开,进入Ijk拉流,isIntoSuccess=").append(isIntoSuccess).append(",url = ").append(playUrl);
                            }
                            streamContainer.removeAllViews();
                            playLiveVideo(playUrl);
                        } else if (fastOpenSdkParams != null && (streamSdkManager == null || streamSdkManager.isSteamObjectEmpty())) {
                            mLogString.append("秒开,进入webRtc拉流,isIntoSuccess=").append(isIntoSuccess).append(",fastOpenSdkParams = ").append(fastOpenSdkParams);
                            sendAuthorToConference(fastOpenSdkParams);
                            getLianMaiManager().startConference(fastOpenSdkParams, true);
                        } else {
                            mLogString.append("不做秒开,trtc配置=").append(LiveConfigs.unusedIntC).append(",agora配置=").append(LiveConfigs.unusedIntB).append(",zego配置=")
                                    .append(LiveConfigs.unusedIntA).append(",isIntoSuccess=").append(isIntoSuccess).append(",liveListModel=").append(RoomInfoManager.getLiveListModel())
                                    .append(",fastOpenSdkParams=").append(fastOpenSdkParams);
                        }
                    }
                } else {
                    // Multi-live or PK: the plain player is hidden and stopped, because the SDK
                    // renders every seat.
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
                                // During a PK the params are marked as not playing from the room.
                                mZegoParams.setPlayFromRoom(false);
                            }
                            if (!isMultiLiveRoom) {
                                playLiveVideo(playUrl);
                            } else {
                                startConference(mZegoParams);
                            }
                            mLogString.append("connectStream getZegoParams = ").append(mZegoParams);
                        }
                    }
                    mLogString.append("不做秒开,isMultiLiveRoom=").append(isMultiLiveRoom).append(",isPking=").append(isPkOngoing);
                }
            }
            // Runs on every path that did not throw, so the SDK's stream params carry the latest
            // anchor addresses.
            updateConferenceAnchorUrl("connectStream");
        } catch (Exception e) {
            mLogString.append(e.getMessage());
            CrashReport.INSTANCE.report(e);
        } finally {
            Logger6.d("LiveWatchDC", "connectStream  LiveWatchDCStreamPull" + mLogString.toString());
        }
    }


    /**
     * First gate of the follow hint. Users above grade 1 (grade 20 in debug builds) never get it.
     * It also stops when following, after the end page, before attentionPopRunnable fired, after
     * today's limit or once this room was hinted. A coin flip then decides, and today's database
     * count runs in the background; 3 or more records stop all further tries.
     */
    public void showAttentionHintPop() {
        Logger6.d("LiveWatchDC", "showAttentionHintPop isLiveHouse = " + RoomInfoManager.INSTANCE.isLiveHouse() + ",getAuthorInfo = " + getAuthorInfo() + ",isShowEndPop = " + isEndShown + ",hasHintThreeTimes = " + gamePlaying + ",hasHintThisRoom =  " + hasHintThisRoom + ",hasAttentionAuthor = " + isFollowHintNeeded());
        ProfileModel profileMto = LiveConfigs.getCurrentProfile();
        if (profileMto != null) {
            int userGrade = LiveConfigs.getCurrentProfile().getGrade();
            if (userGrade > (DebugConfig2.isDebug() ? 20 : 1)) {
                Logger6.d("LiveWatchDC", "showAttentionHintPop 当前用户大于1级,不弹出提醒");
                return;
            }
        }
        if (isFollowHintNeeded()) {
            return;
        }
        if (isEndShown) {
            return;
        }
        if (!hasPendingHeartbeat) {
            return;
        }
        if (random == null) {
            random = new Random();
        }
        if (!gamePlaying && !hasHintThisRoom) {
            int randomResult = random.nextInt();
            // Negative draws split the same way: -4 % 2 is 0 and shows, -3 % 2 is -1 and does not.
            boolean isShowHintThisTime = (randomResult % 2 == 0);
            if (isShowHintThisTime) {
                TaskExecutor.getInstance().runInBackground(manager.getLifecycleOwner(), new Runnable() {
                    @Override
                    public void run() {
                        long hintTime = DaoSessionProvider.getMyDaoSession(manager.getContext(), UserSession.getUserId())
                                .getLiveAttionRecordDao().queryBuilder().where(LiveAttionRecordDao.Properties.Date.eq(CommonUtils.getTodayDate())).count();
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

    /**
     * Creates the follow, lucky and winner holders that addDefaultHolders puts into the list; the
     * winner holder gets type 4098. The top bar then gets debug info for the player's current data
     * source.
     */
    @Override
    public void initHolders() {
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

    /**
     * Second gate, then the popup itself. It skips while finishing, in landscape, when disabled,
     * in live houses, when following, while an invite blocks, without audio input, or while
     * another popup or the end page shows. A background lookup checks whether this room was hinted
     * today. If not, the main thread queues the dialog, and its callback updates the database.
     */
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

        if (!allowAudioInput || isAnyHolderPopShow() || isEndShown || isDialogShowing2()) {
            Logger6.d("LiveWatchDC", "showAttentionPopView 当前为全屏状态或者有其他弹窗显示,引导关注不提示");
            return;
        }

        TaskExecutor.getInstance().runInBackground(manager.getLifecycleOwner(), new Runnable() {
            @Override
            public void run() {
                // A one-element array, so the lookup result can be read and replaced inside the
                // later inner classes and lambdas, which may only capture effectively final
                // variables.
                LiveAttionRecord[] liveAttionRecords = {null};

                if (DaoSessionProvider.getMyDaoSession(manager.getContext(), UserSession.getUserId()).getLiveAttionRecordDao() != null) {
                    liveAttionRecords[0] = DaoSessionProvider.getMyDaoSession(manager.getContext(), UserSession.getUserId())
                            .getLiveAttionRecordDao()
                            .queryBuilder()
                            .where(LiveAttionRecordDao.Properties.RoomId.eq(getRoomId()))
                            .where(LiveAttionRecordDao.Properties.Uid.eq(LiveConfigs.getCurrentUid()))
                            .limit(1).unique();
                    // A record that was hinted today marks the room and stops here, so the same
                    // room is hinted at most once a day.
                    if (liveAttionRecords[0] != null && liveAttionRecords[0].hasHintToday(CommonUtils.getTodayDate())) {
                        hasHintThisRoom = true;
                        return;
                    }
                }

                if (manager.getContext().isFinishing()) {
                    return;
                }

                TaskExecutor.getInstance().postToMain(new Runnable() {
                    @Override
                    public void run() {
                        if (entryDialog == null) {
                            entryDialog = new AttentionHintDialog(manager);
                        }
                        entryDialog.setOnFollowClickListener(new SafeClickListener() {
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
                        // profileModel is read without a null check; isFollowHintNeeded already
                        // returned early when it was null.
                        entryDialog.setUserInfo(profileModel.getUsername(), profileModel.getAvatar(), R.string.live_attention_pop_hint);

                        StatisticsManager.onEvent("chatroom_follow_guide_shown");

                        if (manager.getContext().isFinishing()) {
                            return;
                        }
                        try {
                            ShowListenerPopupWindow popupWindow = entryDialog.getPopupWindow();
                            if (popupWindow == null) {
                                return;
                            }
                            //交给统一的弹窗队列管理
                            IWindowDialogUtil.INSTANCE.pushToDialogQueue(popupWindow, view, Gravity.BOTTOM, 0, 0, 1013L, 150, "live", null, () -> {
                                //弹出后记录本次提示
                                Logger6.d("showAttentionPop", "showAttentionPop 弹窗弹出并记录次数");
                                // The database writes run off the main thread.
                                TaskExecutor.getInstance().executeOnBackgroundThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        LiveAttionRecordDao liveAttionRecordDao = DaoSessionProvider.getMyDaoSession(manager.getContext(), UserSession.getUserId()).getLiveAttionRecordDao();
                                        if (liveAttionRecordDao == null) {
                                            return;
                                        }
                                        String dateStr = CommonUtils.getTodayDate();
                                        // Rows dated before today are deleted in one transaction,
                                        // so the table only keeps today's hints.
                                        List<LiveAttionRecord> deleteList = liveAttionRecordDao.queryBuilder()
                                                .where(LiveAttionRecordDao.Properties.Date.lt(dateStr)).list();
                                        if (CommonUtils.isListNotEmpty(deleteList)) {
                                            Logger6.d("showAttentionPop", "showAttentionPop 今天之前的数据有 " + deleteList.size() + " 条,全部删除");
                                            liveAttionRecordDao.deleteInTx(deleteList);
                                        }
                                        // A room without a record gets a new one for this room and
                                        // the current user; an existing record is stamped again
                                        // and replaced.
                                        if (liveAttionRecords[0] == null) {
                                            liveAttionRecords[0] = new LiveAttionRecord();
                                            liveAttionRecords[0].setRoomId(getRoomId());
                                            liveAttionRecords[0].setUid(LiveConfigs.getCurrentUid());
                                        }
                                        liveAttionRecords[0].recordDate(CommonUtils.getTodayDate());
                                        liveAttionRecordDao.insertOrReplace(liveAttionRecords[0]);
                                    }
                                });
                                return null;
                            });
                            EventBusHelper.post(new ShowLiveGroupDialogEvent());
                        } catch (Exception e) {
                            Logger6.logException(e);
                        }
                    }
                });

            }
        });

    }
    /**
     * SDK params used for retries and multi-user pulls. onConferenceJoinError rejoins with them,
     * playMultiUserStream prefers them, onUserJoin checks their kind, and onUserLeave and
     * stopPkStreaming2 reset them to the room's normal params.
     */
    public SdkParams cachedSdkParams;

    /**
     * Finds the player and cover views, sizes the layout and attaches the surface callbacks. It
     * sets the first cover from the list model and resets orientation and covers. The storage hint
     * and the dialog delay filter wait until after the view is posted. The first-recharge
     * countdown is built once when the high-level type is on.
     */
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
        renderView.addSurfaceCallback(new RenderView.SurfaceCallback() {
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
                                                 // The surface is only cleared while the player still
                                                 // uses this renderView, so a surface already handed
                                                 // to another view is not taken away. While the float
                                                 // window shows it is kept.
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
            manager.postDelayed(scrollHintRunnable, 5000L);
        }
        view.post(new Runnable() {
            @Override
            public void run() {
                requestStoragePermissionIfNeed();
                //全局监听dialog弹出时机
                if (manager.getContext() != null
                        && manager.getContext() instanceof BaseUpActivity) {
                    ((BaseUpActivity) manager.getContext()).setDialogShowFilter(new BaseUpActivity.DialogShowFilter() {
                        @Override
                        public long getDelay(int dialogType) {
                            Logger6.d(TAG, "getShowPopDelayTime type =  " + dialogType +
                                    " ,pkStatus = " + pkStatus);
                            // Dialog type 1 waits out the PK plus 3 s when less than 30 s are
                            // left; for example 12 s left gives a 15 s delay. Every other case
                            // shows at once.
                            if (isPkOngoing() && pkStatus != null && dialogType == 1 && pkStatus.getPkLeftTime() < 30000L) {
                                return pkStatus.getPkLeftTime() + 3000L;
                            } else {
                                return 0L;
                            }
                        }
                    });
                }
            }
        });

        showOrHideFirstRecharge(LiveConfigs.isLiveFirstChargeTreasureFlag());
        if (null == firstRechargeTimer && FirstRechargeUtils.INSTANCE.isShowHighLevelMallFirstRechargeType()) {
            // The countdown runs 10 s (setMillisInFuture). onFinish posts 4540 with type 1, but
            // only if the high-level type is still on at that moment.
            firstRechargeTimer = new LiveTimerManager.LiveTimerTask("firstReacharge", 0L, 1000L, null);
            firstRechargeTimer.setMillisInFuture(10000L);
            firstRechargeTimer.setCountDownListener(new LiveTimerManager.CountDownListener() {

                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    if (FirstRechargeUtils.INSTANCE.isShowHighLevelMallFirstRechargeType()) {
                        manager.sendMessage(manager.obtainMessage(4540,
                                new LiveFirstRechargeModel(1)));
                    }
                }

            });
        }
        // Posted to the view's queue, so the creation time is recorded after the current setup
        // finishes.
        view.post(() -> notifyDcCreated());
    }


    @Override
    public void initHolderViews(View view) {
        super.initHolderViews(view);
        ReferenceUtil.retain(this);
        attached = true;
        // Makes sure a room model exists: a new one from the list model, registered with
        // RoomInfoManager, or the old one given the list model's uid and room id.
        if (roomModel == null) {
            roomModel = new RoomModel(RoomInfoManager.getLiveListModel());
            RoomInfoManager.INSTANCE.setRoomInfo(roomModel);
        } else if (RoomInfoManager.getLiveListModel() != null) {
            roomModel.setUid(RoomInfoManager.getLiveListModel().getUid());
            roomModel.setRoomId(RoomInfoManager.getLiveListModel().getRoomIdlongValue());
        }

        // From here on, vertical drags of the frame layout reach onScroll and onUp.
        frameLayout2.setOnVertiacalScrollListener(this);
    }


    /**
     * Builds watch stream params and creates the stream object, creating the SDK manager only
     * once. In avatar rooms the voice mode depends on whether awakenLiveType watches video;
     * elsewhere on isVoiceLive. Volume type, seat control, anchor URLs, volume and mute are set,
     * then the listeners. Any exception is logged and null returned.
     */
    public IStreamSdkManagerInterface createConferenceSdk(int requestType, boolean isSpeaker) {
        try {
            RoomInfoManager roomInfoManager = RoomInfoManager.INSTANCE;
            boolean isAvatarLiveRoom = roomInfoManager.isAvatarLiveRoom();
            Logger6.d("LiveWatchDC", "createConferenceObject.isAvatarLiveRoom=" + isAvatarLiveRoom + ",isSpeaker=" + isSpeaker + ",isWatchVideo=" + LiveTypeUtils.isWatchVideo(awakenLiveType));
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
            if (streamSdkManager == null) {
                // The manager is created once and shared with the multi-PK state. Later calls only
                // replace its stream object.
                streamSdkManager = StreamSdkManager.createSteamSdkManager();
                RoomInfoManager.INSTANCE.getMultiPk().setConference(streamSdkManager);
            }

            LiveWatchTimeUtils.INSTANCE.onSdkInitStart();
            streamSdkManager.createStreamObject(streamConfig);
            try {
                DLBluetoothManager manager = DLBluetoothManager.getInstance(this.manager.getContext().getApplication());
                // With a connected Bluetooth device the volume type is 2, otherwise 0; a failing
                // check is only logged and leaves the type unset.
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
            // Token refreshes go to sendDelayedJoinMessage, which either posts 7080 or queues a
            // reconnect.
            streamSdkManager.setTokenRefreshListener(this::sendDelayedJoinMessage);
            streamSdkManager.setConferenceInitListener(this);
            streamSdkManager.setAudioFrameAvailableListener(this);
            // Play URLs pass through NetworkUtils2.upgradeToHttps before the SDK uses them.
            streamSdkManager.setPlayUrlConvertListener(NetworkUtils2::upgradeToHttps);
            streamSdkManager.setNetWorkStatusListener(() -> isNetworkValid());
            if (DebugConfig2.isVideoFrameEnabled()) {
                streamSdkManager.setVideoFrameAvailableListener(this);
            }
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


    /**
     * The raw avatar data is passed on only when the avatar holder exists; otherwise it is
     * dropped.
     */
    public void dispatchAuthorAvatar(byte[] data) {
        if (getAvatarHolder() != null) {
            getAvatarHolder().onAuthorAvatarDataResponse(data);
        }
    }

    /**
     * Created and added on first data; the anchor name is set only when the author profile is
     * known.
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


    /**
     * Scrolling is off during a list-model PK and while the user publishes on the mic.
     */
    public boolean isScrollEnabled() {
        return !(RoomInfoManager.getLiveListModel() != null && RoomInfoManager.getLiveListModel().isPking()) && !isConferenceActive();
    }


    /**
     * The SDK player's mute follows the new switch, but only while a stream object exists.
     */
    @Override
    public void onSoundSwitch(boolean soundSwitch) {
        super.onSoundSwitch(soundSwitch);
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
        // Types 1, 2, 4, 7, 8 and 42 take the sender out of the queue list. In a multi-live room
        // this only happens with multi-live enabled, and only when the room may show or the author
        // watches as audience.
        Logger6.d("conference", "dealMultiLiveBroadCastMsg multilive = " + multiLive + " content = " + content);
        if (multiLive == 1 || multiLive == 2 || multiLive == 4 || multiLive == 7 || multiLive == 8 || multiLive == 42) {
            if (!isMultiLiveRoom() || (LiveRoomUtils.isMultiLiveEnabled() && isMultiLiveRoom() && (canShowCurrentRoom() || RoomInfoManager.INSTANCE.isAuthorAsAudience()))) {
                LiveConferenceArrangementHolder arrangementHolder = roomHolder.conferenceArrangementHolder;
                if (arrangementHolder != null) {
                    arrangementHolder.removeByUid(mUserInfo.getUId());
                }
                Logger6.d("conference", "收到排麦请求消息 uid = " + mUserInfo.getUId());
            }

        } else if (multiLive == 11) {
            StringBuilder log = new StringBuilder();

            try {
                log.append("收到连麦列表 content=").append(content).append("，userInfo=").append(mUserInfo).append(", mUserInfo=").append(msg.getUserInfo());
                // During multi-PK the list message is logged and ignored, because the PK controls
                // the seats.
                if (RoomInfoManager.INSTANCE.isMultiPkOrConnecting()) {
                    log.append("多人PK中，忽略本消息");
                    Logger6.d(TAG, "conference log " + log.toString());
                    return;
                }
                if (getLianMaiHolder() == null) {
                    return;
                }
                List<FloatAnchorModel> copyList = getLianMaiHolder().toFloatList();
                // Continues only when the holder accepts the list as a change. copyList keeps the
                // old seats for the cleanup below.
                if (getLianMaiHolder().updateLianMaiListByMsg(msg.getMultiLiveEntrysList(), content)) {
                    boolean hasLianmai = false;
                    boolean hasMe = false;
                    for (ConnectorSystem.MultiLiveEntry entry : msg.getMultiLiveEntrysList()) {
                        // A seat counts as a guest when its uid is positive and not the author.
                        // The current user's own seat sets hasMe.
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
                    log.append("收到连麦列表,检查位置信息 getAuthorUid " + getAuthorUid() + " getAuthorName " + getAuthorName() + ",hasOtherUser=" + hasLianmai);
                    if (hasLianmai) {
                        showVoiceAnimation(false);
                    }

                    ReferenceUtil.release(new UserWatchConferenceEvent(hasLianmai));

                    // Cached params of kinds that always need the multi pull, or need it only with
                    // guests, restart it. Otherwise a list with guests starts it, unless the
                    // current user is among them.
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
                        // Example: the last guest leaves a single room without PK. Each old guest
                        // is removed, the conference stops, the stream object is destroyed and the
                        // plain URL plays again.
                        log.append("收到连麦列表.没有连麦用户，不必拉多流");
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
            // Queue requests are ignored in a multi-live room when multi-live is off, or when the
            // room cannot show and the author is not watching as audience.
            if (isMultiLiveRoom() && (!LiveRoomUtils.isMultiLiveEnabled() || !isMultiLiveRoom() || !canShowCurrentRoom() && !RoomInfoManager.INSTANCE.isAuthorAsAudience())) {
                return;
            }
            UserInfoHolder applyModel = new UserInfoHolder();
            // applyMultiLiveHisId is read as a long; content without it throws out of this method.
            applyModel.userId = JsonParser.parseString(content).getAsJsonObject().get("applyMultiLiveHisId").getAsLong();
            applyModel.userInfo = mUserInfo;
            LiveConferenceArrangementHolder arrangementHolder = roomHolder.conferenceArrangementHolder;
            if (arrangementHolder != null) {
                arrangementHolder.addData(applyModel);
            }
            Logger6.d("conference", "收到排麦请求消息 uid = " + applyModel.userId);
        } else if (multiLive == 41) {
            addCommonSysMsg(content, "multiLive41", 0, null);
        }
    }


    /**
     * Needs the response, the profile and the request; otherwise nothing happens. It stores the
     * author profile and reads the anchor's mount and gift sound settings (0 means on). A sound
     * turned off clears its static flag, with a notice on the first author request; both off give
     * one combined notice.
     */
    public final void applyProfileResponse(ProfileResponse response) {
        if (response == null || response.getProfileModel() == null || response.getProfileRequest() == null) {
            return;
        }
        profileModel = response.getProfileModel();
        ProfileSettingsModel setting = profileModel.getProfileSettingsModel();
        if (setting != null) {
            avatarFlag = setting.getAnchorMountVoice() == 0;
            giftVoiceFlag = setting.getAnchorGiftVoice() == 0;
        }

        if (avatarFlag || giftVoiceFlag) {
            if (!avatarFlag) {
                LiveRoomUtils.isPlayCarSound = false;
                if (response.getProfileRequest().isFirstRequestAuthor()) {
                    sendHandlerMessage(4072, getString(R.string.live_mount_sound_close));
                }
            }
            if (!giftVoiceFlag) {
                LiveRoomUtils.isPlayGiftSound = false;
                if (response.getProfileRequest().isFirstRequestAuthor()) {
                    sendHandlerMessage(4072, getString(R.string.live_gift_sound_close));
                }
            }
        } else {
            LiveRoomUtils.isPlayCarSound = false;
            LiveRoomUtils.isPlayGiftSound = false;
            if (response.getProfileRequest().isFirstRequestAuthor()) {
                sendHandlerMessage(4072, getString(R.string.live_mount_and_gift_sound_close));
            }
        }

        // Now that profileModel is set, the follow hint can pass its profile check.
        showAttentionHintPop();
        followHintExit.setHasAttention(profileModel.hasAttention());
        if (!RoomInfoManager.INSTANCE.isLiveHouse()) {
            // Only an empty avatar or name on the list model is filled, so values already present
            // win.
            if (RoomInfoManager.getLiveListModel() != null && TextUtils.isEmpty(RoomInfoManager.getLiveListModel().getAvatar())) {
                RoomInfoManager.getLiveListModel().setAvatar(profileModel.getAvatar());
            }
            if (RoomInfoManager.getLiveListModel() != null && TextUtils.isEmpty(RoomInfoManager.getLiveListModel().getUsername())) {
                RoomInfoManager.getLiveListModel().setUsername(profileModel.getUsername());
            }
        }
        if (roomModel != null) {
            roomModel.setUid(profileModel.getUidLong());
            roomModel.setUserName(profileModel.getUsername());
            roomModel.setAvatar(profileModel.getAvatar());
        }
        sendDefaultBroadcast();
        if (getLianMaiHolder() != null) {
            getLianMaiHolder().onAuthorProfileResponse();
        }
        if (getGptBubbleHolder() != null) {
            getGptBubbleHolder().onAuthorProfileResponse();
        }

    }

    public String cachedText;

    public LianmaiAgreeDialogFragment agreeDialog;

    public CountDownTimer countDownTimer;

    public AlertDialog alertDialog2;

    public LiveEndWatchPopup defaultHolder;

    public LiveWatchManager watchManager;

    public AlertDialog conferenceDialog;

    /**
     * Picks the invite dialog. Rooms flagged by isChatGptLiveRoom get none. Multi-live,
     * mixed-stream and avatar rooms get the older AlertDialog without voice and video choices
     * (showConferenceInvite). Every other room gets the newer fragment with those choices
     * (showConferenceDialog).
     */
    public final void showLianmaiInviteDialog(String from, Constant.UserInfo userInfo, long id) {
        if (RoomInfoManager.INSTANCE.isChatGptLiveRoom()) {
            Logger6.d("LiveWatchDC", "GPT房间不允许连麦，不弹窗");
        } else if (isMultiLiveRoom()) {
            Logger6.d("LiveWatchDC", "九人房不允许关视频，使用旧版弹窗");
            showConferenceInvite(from, userInfo, id);
        } else if (getRoomInfoModel() != null && getRoomInfoModel().isMixSwitch()) {
            Logger6.d("LiveWatchDC", "混流不允许关视频，使用旧版弹窗");
            showConferenceInvite(from, userInfo, id);
        } else if (RoomInfoManager.INSTANCE.isAvatarLiveRoom()) {
            Logger6.d("LiveWatchDC", "虚拟直播不允许关视频，使用旧版弹窗");
            showConferenceInvite(from, userInfo, id);
        } else {
            Logger6.d("LiveWatchDC", "单流允许关视频，使用新版弹窗");
            showConferenceDialog(from, userInfo, id);
        }
    }

    /**
     * Stops playback, closes the profile popup and resets the gift count. For an OutUser message
     * while the activity lives, with no such alert showing, popups close. Type 2 offers leaving or
     * re-entering (1026 then 2032). Other types state how long the user is kicked. Without a
     * choice within 10 s the alert closes and the page scrolls on.
     */
    @Override
    public void handleForceOut(LiveMsgModel data) {
        super.handleForceOut(data);
        Logger6.d("forceout", "forceout " + "被踢人收到消息 ");

        try {
            LivePlayerDelegate.INSTANCE.stop();
            getProfilePopup().dismiss();
        } catch (Exception e) {
            Logger6.error(e.getMessage());
            CrashReport.INSTANCE.report(e);
        }

        LiveWatchManager liveWatchManager = (LiveWatchManager) manager;
        ListModel listModel = liveWatchManager.getListModel();
        Logger6.d("LiveWatchDC", "handleMsgForceOut listModel = " + listModel);
        int okTextId = R.string.ok;
        // The OK button reads "skip" when the list has more than one room to move to.
        if (listModel != null && listModel.getCount() > 1) {
            okTextId = R.string.skip;
        }
        roomHolder.giftHolder.resetNum();

        if (data != null && data.getMessage() != null && (data.getMessage() instanceof PresenceOut.OutUser)
                && !manager.getContext().isFinishing()) {
            PresenceOut.OutUser forceOut2 = (PresenceOut.OutUser) data.getMessage();
            Logger6.d("forceout", "forceout " + "被踢人收到消息 " + forceOut2);
            if (alertDialog2 != null && alertDialog2.isShowing()) return;
            roomHolder.dismissAllPopups();
            clearEnterRecords();
            if (forceOut2.getNewType() == 2) {
                Logger6.d("room_modify", "handleMsgForceOut " + forceOut2);
                ReferenceUtil.release(new LiveClearChatRoomUserEvent());
                alertDialog2 = manager.showAlertNoCancel(R.string.hint, R.string.modify_room_modify_dialog_hint, R.string.cancel, R.string.live_list_recharge_enter, (dialog, which) -> {
                    ((LiveWatchManager) manager).exitWatch(true, "handleMsgForceOut");
                }, (dialog, which) -> {
                    Logger6.d("restart", "request into");
                    manager.sendEmptyMessage(1026);
                    manager.sendEmptyMessage(2032);
                });
            } else {
                // Example: 5,400,000 ms is 90 min, which uses the hour text with 90/60 = 1;
                // 1,800,000 ms uses the minute text with 30. Less than a minute gives 0 and the
                // forever text.
                long times = forceOut2.getEffectiveTime() / 1000 / 60;
                try {
                    Logger6.d("forceout", "forceout " + "被踢人收到消息 " + (forceOut2.getEffectiveTime()) + " userName " + data.getUserInfo().getUserName() + " kick " + LiveConfigs.getUserNickname());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String text = times > 0 ? StringFormatter.format(manager.getString(times < 60 ? R.string.live_force_out_dialog : R.string.live_force_out_dialog_hour), data.getUserInfo().getUserName(), String.valueOf(times < 60 ? times : times / 60)) : null;
                alertDialog2 = manager.showAlertNoCancel(
                        manager.getString(R.string.hint),
                        times > 0 ? text : StringFormatter.format(manager.getString(R.string.live_force_out_dialog_forever), data.getUserInfo().getUserName()),
                        "",
                        manager.getString(okTextId),
                        (dialog, which) -> {
                            // Both buttons remove the 10 s auto-close, so it cannot run after the
                            // user chose.
                            manager.removeCallbacks(dismissConferenceRunnable);
                            ((LiveWatchManager) manager).exitWatch(true, "handleMsgForceOut_dialog");
                        },
                        (dialog, which) -> {
                            manager.removeCallbacks(dismissConferenceRunnable);
                            liveWatchManager.scrollToNextOrExit(true);
                        });
                manager.postDelayed(dismissConferenceRunnable, 10000L);
            }
        }
    }

    /**
     * Posted 10 s after the kick alert: it closes the alert if the activity still lives, then
     * scrolls on with false.
     */
    public Runnable dismissConferenceRunnable = () -> {
        if (alertDialog2 != null && !manager.getContext().isFinishing()) {
            alertDialog2.dismiss();
        }
        ((LiveWatchManager) manager).scrollToNextOrExit(false);
    };

    /**
     * Acts on the multi-live message types: invites (2, 4, 42), removal from the queue (8), list
     * updates (11), 12 with isSingle, and removal from the mic (43). Other types do nothing here.
     */
    public void dealMultiLiveMsg(int multiliveType, String content, LiveMsgModel data, final ConnectorSystem.MultiliveMsg model) {

        switch (multiliveType) {
            case 2:
            case 4:
            case 42:

                Logger6.d("LiveWatchDC", "dealMultiLiveMsg multi invite isLandscape " + isLandscape() + " isPking " + isPkOngoing() + " isShowingMultiLiveDialog " + isAttentionPopBlocked);
                // Invites are de-duplicated by message id. The id is recorded before the checks
                // below, so an invite skipped here is not handled later either.
                if (data.getMsgModel() != null && data.getMsgModel().getGMessage() != null) {
                    String msgId1 = data.getMsgModel().getGMessage().getMsgId();
                    if (containsLabel(msgId1)) { // 消息处理过,不再处理
                        Logger6.d("LiveWatchDC", "dealMultiLiveMsg 邀请消息已处理 msgId " + msgId1);
                        return;
                    } else {
                        addRecentMessage(msgId1);
                    }
                }
                if (isLandscape() || isPkOngoing()) { // 横屏/pking时不处理
                    return;
                }

                if (isAttentionPopBlocked) { // 同时只出现一个邀请弹窗
                    return;
                }

                // 当前用户若在连麦上 不处理
                if (isMultiLiving() && isConferencing) {
                    Logger6.d("LiveWatchDC", "dealMultiLiveMsg 邀请消息 当前用户在麦上,不处理 getUserId " + LiveConfigs.getCurrentUid() + " getAuthorUid " + getAuthorUid() + " getAuthorName  " + getAuthorName());
                    return;
                }

                // content must be a JSON object with liveType and, under that type's text key, an
                // object with freeFlag. A missing key throws out of this method.
                JsonObject json = JsonParser.parseString(content).getAsJsonObject();

                isConferenceReady = false;
                if (json.has("gameFlag")) {
                    isConferenceReady = json.get("gameFlag").getAsBoolean();
                }
                int conferenceLiveType = json.get("liveType").getAsInt();
                Logger6.d("multiliveJoin", "conferenceLiveType = " + conferenceLiveType);
                // Types other than RTC, media or mix are refused at once with rejectConference.
                if (!LiveTypeUtils.isRtcType(conferenceLiveType) && !LiveTypeUtils.isMediaType(conferenceLiveType) && !LiveTypeUtils.isMixType(conferenceLiveType)) {
                    Logger6.warn("不支持的连麦SDK类型! conferenceLiveType = " + conferenceLiveType);
                    rejectConference();
                    return;
                }
                JsonObject jsonObject = json.getAsJsonObject(String.valueOf(conferenceLiveType));
                Logger6.d("LiveWatchDC", "dealMultiLiveMsg 上麦邀请消息 gameFlag " + isConferenceReady + " content " + content);

                // freeFlag 1 makes the invite free, so the balance check and the price text are
                // skipped.
                isConferenceDialogShowing = jsonObject.get("freeFlag").getAsInt() == 1;
                hideKeyboard();

                if (isConferenceReady) { // gameFlag为true 直接上麦
                    acceptVideoChat();
                    Logger6.d("LiveWatchDC", "dealMultiLiveMsg game flage为true 自动上麦 getAuthorUid " + getAuthorUid());
                } else {
                    // An invite whose cid is the current user is joined without asking.
                    if (json.has("cid") && json.get("cid").getAsLong() == LiveConfigs.getCurrentUid()) {
                        acceptVideoChat();
                        Logger6.d("LiveWatchDC", "dealMultiLiveMsg 当前用户为场控,且是自己上麦申请,直接上麦 ");
                    } else if (RoomInfoManager.INSTANCE.isPermanentLive() && json.has("hideFlag") && json.get("hideFlag").getAsBoolean()) {
                        acceptVideoChat();
                    } else if (isMultiLiveRoom()) {
                        // A user who already applied for a seat joins directly with a toast. The
                        // applied mark is then cleared, so the next invite asks again.
                        if (getMultiLiveHolder().getSeatApplyModel().isApplied()) {
                            acceptVideoChat();
                            manager.showToastShort(R.string.uplive_voice_room_connect_2_810);
                            getMultiLiveHolder().getSeatApplyModel().setApplied(false);
                            Logger6.d("LiveWatchDC", "dealMultiLiveMsg 用户已申请上麦,直接上麦,不再弹窗提示 ");
                        } else {
                            showLianmaiInviteDialog("invite message", data.getUserInfo(), getRoomId());
                        }
                    } else {
                        showLianmaiInviteDialog("invite message", data.getUserInfo(), getRoomId());
                    }
                }

                break;

            case 8:
                dismissConferenceDialogs(true);
                Logger6.d("LiveWatchDC", "dealMultiLiveMsg 自己被主播剔除出排麦列表 getAuthorUid = " + getAuthorUid() + " getAuthorName = " + getAuthorName());
                break;

            case 11:
                boolean currentUserInLianmai = isInLianMai(LiveConfigs.getCurrentUid());
                Logger6.d("LiveWatchDC", "dealMultiLiveMsg MULTILIVE_TYPE_UPDATE_MULTI_LIST in list " + (currentUserInLianmai) + " ,alertDialog is showing = " + (conferenceDialog != null && conferenceDialog.isShowing()));
                // 当前用户是麦上用户,或conferenceDialog为空,或conferenceDialog不在show状态
                if (currentUserInLianmai || conferenceDialog == null || !conferenceDialog.isShowing()) {
                    return;
                }
                // For a user not on the mic, an open invite of either kind closes once the seat
                // list changes.
                if (conferenceDialog != null && conferenceDialog.isShowing() && !manager.getContext().isFinishing()) {
                    conferenceDialog.dismiss();
                }
                if (agreeDialog != null && agreeDialog.isShowing() && !manager.getContext().isFinishing()) {
                    agreeDialog.dismiss();
                }
                break;

            case 12:
                try {
                    // isSingle true posts 7068; parse errors are only logged.
                    if (JsonParser.parseString(content).getAsJsonObject().get("isSingle").getAsBoolean()) {
                        manager.sendEmptyMessage(7068);
                    }
                } catch (Exception e) {
                    Logger6.logException(e);
                }
                break;

            case 43: // 后台下麦
                Logger6.d("LiveWatchDC", "dealMultiLiveMsg 收到踢人消息：" + content);
                // Only a removal naming the current user in rid continues; empty content returns.
                if (TextUtils.isEmpty(content)
                        || JsonParser.parseString(content).getAsJsonObject().get("rid").getAsInt() != LiveConfigs.getCurrentUid()) {
                    return;
                }
                LiveDebugUtils.showText(this, "自己收到被提下麦消息");
                // For isZegoType params the SDK reports the kick by itself, so onKickedByHost is
                // not called a second time.
                if (streamSdkManager != null && streamSdkManager.getSdkParams() != null && LiveTypeUtils.isZegoType(streamSdkManager.getSdkParams().getLiveType())) {
                    Logger6.d("confrencelist", "dealMultiLiveMsg 收到踢人消息.zego会收到onKickedByHost，此处不重复调用");
                } else {
                    Logger6.d("confrencelist", "dealMultiLiveMsg 收到踢人消息.调用onKickedByHost");
                    onKickedByHost();
                }
                break;
        }
    }

    /**
     * Being on the mic shows the in-room float window; leaving destroys it.
     */
    public void handleMicState(boolean isMic) {
        if (isMic) { // 上麦
            showInnerFloatWindow();
        } else {
            destroyInnerFloatWindow();
        }
    }

    /**
     * The newer invite with voice and video choices. Guest accounts are refused at once (7011).
     * Only one exists at a time. The text shows the unit price unless the invite is free. A 30 s
     * countdown updates the number each second. When it ends with the dialog still up, the dialog
     * is dismissed, popups unblock and dismissConferenceDialogs(true) runs.
     */
    public final void showConferenceDialog(String from, Constant.UserInfo userInfo, long authorUid) {
        Logger6.d("LiveWatchDC", "showConferenceDialogWithTimer from " + from + " ,userInfo = " + userInfo + getRoomLogInfo());
        if (LiveConfigs.isGuest()) { // 游客
            manager.sendEmptyMessage(7011);
            Logger6.d("LiveWatchDC", "showConferenceDialogWithTimer 当前为游客,直接拒绝");
            return;
        }

        if (agreeDialog != null) {
            Logger6.d("LiveWatchDC", "showConferenceDialogWithTimer isShowing return ");
            return;
        }

        currentPosition = LiveConfigs.getMultiLivePrice();
        String contentString = null;
        if (userInfo == null) {
            contentString = isConferenceDialogShowing ?
                    manager.context.getString(R.string.conference_invite_free)
                    : StringFormatter
                    .format(manager.context.getString(R.string.conference_invite), currentPosition);
        } else {
            contentString = isConferenceDialogShowing ?
                    manager.context.getString(R.string.chatroom_lianmai_750)
                    : StringFormatter
                    .format(manager.context.getString(R.string.conference_invite), currentPosition);
        }

        agreeDialog = new LianmaiAgreeDialogFragment();
        // The context must be a FragmentActivity for this cast.
        agreeDialog.setManager(((FragmentActivity) context).getSupportFragmentManager());
        agreeDialog.setCancelListener(view -> onRefuseInviteClick(view));
        agreeDialog.setOkListener((useMic, useCamera) -> onAcceptInvite(useMic, useCamera));
        agreeDialog.setOnDismissListener(dialog -> onConferenceDialogDismiss(dialog));
        agreeDialog.setContentText(contentString);

        // Both invite kinds share countDownTimer, so any older countdown, including one from
        // showConferenceInvite, stops here.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }

        countDownTimer = new CountDownTimer(30 * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (agreeDialog != null && !manager.getContext().isFinishing()) {
                    // Whole seconds are shown: 29,400 ms displays 29.
                    agreeDialog.updateNum(millisUntilFinished / 1000);
                }
            }

            @Override
            public void onFinish() {
                if (agreeDialog == null || manager.getContext().isFinishing()
                        || manager.getContext().isDestroyed() || !agreeDialog.isShowing()) {
                    return;
                }
                try {
                    agreeDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                isAttentionPopBlocked = false;

                Logger6.d("LiveWatchDC", "dealMultiLiveMsg 邀请消息 倒计时时间到 自动拒绝 getUserId " + LiveConfigs.getCurrentUid()
                        + " getAuthorUid " + getAuthorUid() + " getAuthorName  " + getAuthorName());
                dismissConferenceDialogs(true);
            }
        }.start();

        if (agreeDialog != null) {
            agreeDialog.setCancelable(false);
        }
        if (agreeDialog != null && !agreeDialog.isShowing()) {
            agreeDialog.show();
            // While this is true, follow hints, first-charge dialogs and further invites stay away
            // until the dialog is dismissed or times out.
            isAttentionPopBlocked = true;
        }
    }

    @Override
    public BaseLiveEndPopup getDialogFragment() {
        ViewGroup rootView = (ViewGroup) view.findViewById(R.id.flLiveRoot);
        // A permanent room's author gets a LiveEndShowHolder. It is built once, given the room
        // info and added to holders, and rebuilt only when the field holds another type.
        if (RoomInfoManager.INSTANCE.isPermanentLive() && RoomInfoManager.INSTANCE.isRoomAuthor()) { // 主播结束页面
            if (endShowHolder == null || !(endShowHolder instanceof LiveEndShowHolder)) {
                endShowHolder = new LiveEndShowHolder(manager, rootView);
                endShowHolder.initViews(this.view);
                endShowHolder.setInfoModel(getRoomInfoModel());
                addHolder(endShowHolder);
            }
            return endShowHolder;
        } else {
            if (defaultHolder == null) {
                // showEndWatch shows the viewer's end page through endWatchPopup.
                endWatchPopup = defaultHolder = new LiveEndWatchPopup(manager, rootView);

            }
            return defaultHolder;
        }
    }

    @Override
    public void onGameBannerResponse(GameBannerResponse response) {
        super.onGameBannerResponse(response);
        // The banner data reaches the game banner holder only when the game banner switch is on.
        if (LiveConfigs.isGameBannerEnabled()) {
            getFloatIconManagerHolder().getLiveGameBannerHolder().onBannerDataResponse(response);
        }
    }

    @Override
    public void handleRoomChange(LiveListModel liveListModel) {
        // Before another room shows, every holder gets the new list model and the overlays and the
        // live house holder go. The game web view hides, the old stream object is destroyed with
        // its params cleared, and the in-room float window is dropped.
        LiveWatchTimeUtils.INSTANCE.onWatchStart();
        super.handleRoomChange(liveListModel);

        LiveMethodRecorder.INSTANCE.record("onRoomChange_h_");
        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder holder : holders) {
                holder.onRoomChange(RoomInfoManager.getLiveListModel());
            }
        }
        LiveMethodRecorder.INSTANCE.remove("onRoomChange_h_");
        hideOverlayView();
        releaseSubPresenter();
        releaseAsyncPkHolder();
        if (getUnityGameHolder() != null) {
            getUnityGameHolder().hideGameRoomWebView();
        }
        if (streamSdkManager != null) {
            streamSdkManager.destroyStreamObject();
            streamSdkManager.setSdkParams(null);
        }
        if (roomHolder != null) {
            roomHolder.updateBottomLayout();
        }
        destroyInnerFloatWindow();
    }


    @Override
    public void startCameraCapture() {
        super.startCameraCapture();
        // With a stream object, the SDK takes the page's video processor. If the user is
        // publishing on the mic, the own seat's video is turned on.
        if (streamSdkManager != null && !streamSdkManager.isSteamObjectEmpty()) {
            streamSdkManager.setVideoProcessor(streamManager);
            if (isConferenceActive()) {
                refreshUserVideo((int) LiveConfigs.getCurrentUid(), true);
            }
        }
    }

    /**
     * Removes any pending hide and, only in landscape, posts a new one 5 s later, so each call
     * restarts the countdown.
     */
    public final void scheduleLandscapeHide() {
        manager.removeCallbacks(hideControlsTask);
        if (isLandscape()) manager.postDelayed(hideControlsTask, 5000L);
    }

    /**
     * On success the task response goes to the holder. For the send-exclusive-gift task the fans
     * gift is also sent locally and selected in the gift panel. Low money shows a toast and posts
     * a diamond dialog event for this author. Errors are logged.
     */
    public void handleFansGroupTask(FansGroupTaskResponse body) {
        try {
            if (body != null && body.code == ResultResponse.Code.SC_SUCCESS) {
                fansGroupTaskHolder.onFansGroupTaskResponse(body);
                // 发送专属礼物特殊处理
                if (body.getType() == FansGroupTaskInfo.GroupTaskInfo.Type.SEND_EXCLUSIVE_GIFT && fansGroupTaskHolder.getFansGift() != null) {
                    sendLocalGiftMsg(fansGroupTaskHolder.getFansGift().getGiftId());
                    if (fansGroupTaskHolder.getFansGift().getGiftModel() != null) {
                        roomHolder.giftHolder.updateSelectedGift(fansGroupTaskHolder.getFansGift().getGiftModel());
                    }
                }
            } else if (body != null && body.code == ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH) {
                manager.showToastShort(R.string.gift_buy_error_no_recharge);
                ReferenceUtil.release(new DiamondDialogEvent(true, 0L, getAuthorUid()));
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }
    /**
     * addScrollOffset adds to it. It is the second number in the end-of-live pay summary.
     */
    public int inviteState = 0;
    /**
     * True while the user only watches. Join success starts publishing and the pay timer only when
     * this is false, and isConferenceActive requires it to be false.
     */
    public boolean isAudienceOnly = true;
    public AttentionHintDialog entryDialog;

    public LiveRecommendHolder recommendHolder;

    /**
     * Requests recommendations again. onRoomRecommendResponse reposts it 5 minutes out after each
     * response, and onDestroy removes it.
     */
    public final Runnable delayedHintRunnable;

    /**
     * Set by the first recommendation response. The feed recommend event only triggers a request
     * while it is still false.
     */
    public boolean hasRequestedRecommend = false;

    /**
     * The older AlertDialog invite. Guests are refused, and nothing happens while one shows. The
     * text names the inviter and, unless free, the price. A 30 s countdown appends the seconds
     * left to the text. On expiry it dismisses, unblocks and refuses with rejectConference. The
     * dialog cannot be cancelled by touch or back.
     */
    public final void showConferenceInvite(String roomId, Constant.UserInfo userInfo, long authorUid) {
        Logger6.d("LiveWatchDC", "showConferenceDialogWithTimer from " + roomId + " ,userInfo = " + userInfo + getRoomDebugInfo());

        if (LiveConfigs.isGuest()) {
            manager.sendEmptyMessage(7011);
            Logger6.d("LiveWatchDC", "showConferenceDialogWithTimer 当前为游客,直接拒绝");
            return;
        }

        Dialog dialog = conferenceDialog;
        if (dialog != null && dialog.isShowing()) {
            Logger6.d("LiveWatchDC", "showConferenceDialogWithTimer isShowing return ");
            return;
        }

        currentPosition = LiveConfigs.getMultiLivePrice();
        String message;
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
                    onRefuseInvite(dialog1, which);
                }, (dialog1, which) -> {
                    onAcceptInviteClick(dialog1, which);
                }, dialog1 -> {
                    onInviteDialogCancel(dialog1);
                });

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        String msg = message;
        countDownTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long l) {
                if (conferenceDialog != null && !manager.getContext().isFinishing()) {
                    // msg keeps the base text, so each tick replaces the count instead of adding
                    // to it, e.g. "…(12)".
                    conferenceDialog.setMessage(msg + "(" + l / 1000 + ")");
                }
            }

            @Override
            public void onFinish() {
                if (conferenceDialog != null && !manager.getContext().isFinishing() && !manager.getContext().isDestroyed() && conferenceDialog.isShowing()) {
                    try {
                        if (!manager.getContext().isFinishing()) {
                            conferenceDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    isAttentionPopBlocked = false;
                    Logger6.d("LiveWatchDC", "dealMultiLiveMsg " + "邀请消息 倒计时时间到 自动拒绝 getUserId " + LiveConfigs.getCurrentUid() + " getAuthorUid " + getAuthorUid() + " getAuthorName  " + getAuthorName());

                    rejectConference();
                }
            }
        }.start();
        if (conferenceDialog != null) {
            conferenceDialog.setCancelable(false);
        }
        isAttentionPopBlocked = true;
    }

    /**
     * Called on leaving the page; onBackPressed passes 0. Without the float window settings it
     * destroys the conference and the SDK. Avatar rooms stop everything. Otherwise
     * LiveRoomUtils.floatWindowModel is filled with URLs, params and seats for the room kind, and
     * the stream is kept or replaced. Only model 1 opens the window; any failure resets
     * everything.
     */
    public void destroyConferenceAndPlayInFloatWindowIfCan(int model) {
        try {
            LiveRoomUtils.floatWindowModel.reset();
            setAudioCallbackEnabled(false);
            boolean canShowFloat = FloatWindowPermissionUtils.INSTANCE.canShowFloatView(manager.getContext());
            Logger6.d("LiveWatchDC", "destoryConferenceAndPlayInFloatWindowIfCan " +
                    " isLiveHouse---->" + RoomInfoManager.INSTANCE.isLiveHouse() +
                    ",isShowing = " + isShowingFloatWindow + ",canShowFloat = " + canShowFloat + "，showFloatWindowOnMiniClick=" + LiveConfigs.showFloatWindowOnMinimizeClick + ",getRoomId()=" + getRoomId() + ",getAuthorUid()=" + getAuthorUid() + ",isVoiceLive()=" + isVoiceLive() + ",isLiveEnd=" + isLiveEnd + ",isIntoSuccess=" + isIntoSuccess
                    + ",conference=" + streamSdkManager + ",isAudienceOnly=" + isAudienceOnly + ",isPking()=" + isPkOngoing() +
                    ",mZegoParams=" + cachedSdkParams + ",pkStatus=" + pkStatus + "isMultiLiveRoom()=" + isMultiLiveRoom()
                    + ",liveListModel=" + RoomInfoManager.getLiveListModel() + ",url=" + playUrl + ",currentUserRoomInfo=" + getCurrentUserRoomInfo() + ",isAvatarLiveRoom=" + RoomInfoManager.INSTANCE.isAvatarLiveRoom());
            if (!(LiveConfigs.getFloatWindowShow() || LiveConfigs.showFloatWindowOnMinimizeClick)) {
                destroyConference();
                destroyStreamSdk();
                return;
            }

            if (roomHolder != null) {
                roomHolder.dismissAllPopups();
            }
            if (RoomInfoManager.INSTANCE.isAvatarLiveRoom()) {
                LivePlayerDelegate.INSTANCE.stop();
                destroyConference();
                destroyStreamSdk();
                return;
            }
            try {
                // Without float permission, the request is made on the activity below this one in
                // the stack, if one exists.
                if (!canShowFloat && AppConfig.activityStack.size() > 1) {
                    FloatWindowPermissionUtils.INSTANCE.limitApplyPermission(AppConfig.activityStack.get(AppConfig.activityStack.size() - 2));
                }
            } catch (Exception e) {
                Logger6.error(e);
            }

            SdkParams sdkParams = streamSdkManager != null ? streamSdkManager.getSdkParams() : null;
            if (sdkParams == null) {
                // Falls back to the room's entry params. A missing room info throws, and the catch
                // at the end resets and stops everything.
                sdkParams = RoomInfoManager.INSTANCE.getCurrentUserRoomInfo().getSdkParams();
            }

            String channelNameOrigin = "";
            if (sdkParams != null) {
                channelNameOrigin = sdkParams.getChannelName();
                LiveRoomUtils.floatWindowModel.setChannelNameOrigin(channelNameOrigin);
                LiveRoomUtils.floatWindowModel.setSdkParams(sdkParams);
            }
            LiveRoomUtils.floatWindowModel.setChatRoomM1(RoomInfoManager.INSTANCE.getCurrentUserRoomInfo().getM1());

            // No stream object: the plain player keeps playing for the float window. This needs
            // into done, the live not ended, no live house, and permission.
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
                    canShowFloat = false;
                    Logger6.d("LiveWatchDC", "destoryConferenceAndPlayInFloatWindowIfCan " + "live end stop play ");
                }
            } else {
                streamSdkManager.stopConference();
                // With a stream object, anything but a plain audience with permission in an
                // entered, running room destroys it, and the float window is given up.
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
                        if (isMultiLiveRoom()) {
                            LiveRoomUtils.floatWindowModel.setSdkParams(sdkParams);
                            LiveRoomUtils.floatWindowModel.setMultiUserInfo(getLianMaiHolder().getLianMaiModels());
                        }
                    } else if (isMultiLiveRoom()) {
                        LiveRoomUtils.floatWindowModel.setHttpFlvUrl(playUrl);
                        LiveRoomUtils.floatWindowModel.setFastFlvUrl(getCurrentUserRoomInfo() != null ? getCurrentUserRoomInfo().getFastLiveUrl() : null);
                        LiveRoomUtils.floatWindowModel.setPermanent(RoomInfoManager.INSTANCE.isPermanentLive());
                        if (TextUtils.isEmpty(RoomInfoManager.getLiveListModel().getAvatar()) && RoomInfoManager.INSTANCE.isPermanentLive()) {
                            if (getCurrentUserRoomInfo() != null && getCurrentUserRoomInfo().getPermanentRoomInfo() != null) {
                                RoomInfoManager.getLiveListModel().setAvatar(getCurrentUserRoomInfo().getPermanentRoomInfo().getPic());
                            }
                        }
                        LiveRoomUtils.floatWindowModel.setLiveListModel(RoomInfoManager.getLiveListModel());
                        LiveRoomUtils.floatWindowModel.setSdkParams(sdkParams);
                        LiveRoomUtils.floatWindowModel.setMultiInfo(getRoomId(), getAuthorUid(), isVoiceLive(), getLianMaiHolder().getLianMaiModels(), streamSdkManager);
                    } else if (RoomInfoManager.INSTANCE.isSingleStreamRoom()) {
                        LiveRoomUtils.floatWindowModel.setHttpFlvUrl(playUrl);
                        LiveRoomUtils.floatWindowModel.setFastFlvUrl(getCurrentUserRoomInfo() != null ? getCurrentUserRoomInfo().getFastLiveUrl() : null);
                        LiveRoomUtils.floatWindowModel.setLiveListModel(RoomInfoManager.getLiveListModel());
                        LiveRoomUtils.floatWindowModel.setSdkParams(sdkParams);
                        LiveRoomUtils.floatWindowModel.setConferenceInfoBase(getRoomId(), getAuthorUid(), channelNameOrigin);
                        LiveRoomUtils.floatWindowModel.setConferenceInfo(streamSdkManager, getLianMaiHolder().toFloatList());
                    } else {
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
                // Only model 1 opens the window here; any other value returns with the model
                // prepared.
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

    /**
     * BC rooms only mark the response. Other rooms restart the 5 minute re-request and hand the
     * data to the recommend holder.
     */
    public void onRoomRecommendResponse(RoomRecommendResponse response) {

        hasRequestedRecommend = true;

        if (RoomInfoManager.INSTANCE.isBCLiveRoom()) {
            Logger6.d("LiveWatchDC", "onFeedRoomRecommendResponse----> isBCLiveRoom = true");
            return;
        }
        manager.removeCallbacks(delayedHintRunnable);
        manager.postDelayed(delayedHintRunnable, 5 * 60 * 1000);
        getRecommendHolder().onRecommendResponse(response);

    }

    /**
     * Ends the live for the viewer. The player stops, isLiveEnd is set, any SDK stream is
     * destroyed and the conference container emptied. A paid single-room guest with a positive pay
     * count sees a summary, and the count resets. Then dialogs close, orientation returns to
     * portrait, and the end page shows from the handler. Pay timer and resources are released.
     */
    public void showLiveEndPost(LiveListModel data, RoomDisableReasonModel diabledReason) {
        LivePlayerDelegate.INSTANCE.stop();
        isLiveEnd = true;
        if (streamSdkManager != null && !streamSdkManager.isSteamObjectEmpty()) {
            destroyConference();
            ViewGroup conferenceContainer = view.findViewById(R.id.flConference);
            conferenceContainer.removeAllViews();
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
        // ActivityInfo.SCREEN_ORIENTATION_PORTRAIT is 1, the same value setOrientationByRoomInfo
        // passes for portrait rooms.
        setOrientationConfig(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Logger6.print("LiveWatchDC.showEndPost.data=" + data + ",diabledReason=" + diabledReason);
        // Posted, so the end page is built after the teardown above has finished.
        manager.post(() -> showEndWatch(data, diabledReason));
        ReferenceUtil.release(new UserStopConferenceEvent());
        cancelConferencePayTimer();
        releaseLiveResources();
        LiveGptManager.INSTANCE.onDestroy();
    }

    @Override
    public void onRecordLoaded(FirstFrameInfo info) {
        // A first-frame record also reports the time to first frame with the stream type and the
        // author.
        super.onRecordLoaded(info);
        if (info != null) {
            LiveWatchTimeUtils.INSTANCE.onFirstFrame(streamSdkManager, info.getStreamType(), getAuthorUid(), getAuthorName(), info.getIntoRoomUseTime(), info.getFirstPlayUseTime());
        }
    }

    @Override
    public void handleGiftBuyResponse(LiveGiftRequest request, boolean isGiftPop) {
        // Only successful purchases go on. The exit hint learns a gift was bought. A type-0
        // purchase of gift id 2005 stops before the lucky progress update; other purchases feed
        // it. The lucky rank switch marks LiveConfigs.initialized.
        super.handleGiftBuyResponse(request, isGiftPop);

        if (request == null || request.getResponse() == null || ResultResponse.Code.SC_SUCCESS != request.getResponse().getCode()) {
            return;
        }
        followHintExit.setHasBuyGift(true);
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
        // The model is shared three ways: this page, RoomInfoManager and
        // LiveRoomUtils.currentRoomModel, and the holders get it again.
        this.roomModel = roomModel;
        RoomInfoManager.INSTANCE.setRoomInfo(roomModel);
        updateHoldersRoomInfo();
        LiveRoomUtils.currentRoomModel = roomModel;
    }

    /**
     * Destroys only the stream object, after detaching the video processor. The SDK manager and
     * its params stay, so a later createConferenceSdk or startConference can reuse them.
     */
    public void destroyConference() {
        Logger6.info("LiveWatchDC", "destroyConference");
        if (streamSdkManager != null && !streamSdkManager.isSteamObjectEmpty()) {
            streamSdkManager.setVideoProcessor(null);
            streamSdkManager.destroyStreamObject();
        }
    }

    private static final String DIAMON_FRAGMENT_TAG = "diamonddialog";

    private static final int MSG_RECONNECT = 3010;

    public boolean isDestroyed;

    public LiveWatchVideoHelper watchHelper;

    public DialogFragment diamondDialog;

    public ViewStub firstRechargeViewStub;

    public View chatView;

    public FrameLayout firstRechargeLayout;

    /**
     * Delay before the next reconnect: 0 after a good frame, then 1000 ms more per error, up to
     * 10000 ms. size2 reports it.
     */
    public int reconnectDelay = 0;

    public boolean firstRechargeInited = false;

    /**
     * Set each time a new data source is given to the player; the log of a successful start prints
     * the time since then.
     */
    public long playStartTime;

    /**
     * 处理连麦加入响应，按返回的sdk参数开始连麦
     */
    public void onJoinResponse(ConferenceJoinResponse response) {
        // Before starting, the response is checked: missing room info stops here, multi-live
        // params take the room's voice flag, and the avatar holder and the link-mic controller get
        // the response. A new stream type releases the old object. Then the conference starts by
        // SDK kind, and the media state, channel name and monitor follow. Error codes map to
        // toasts.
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
                    if (isMultiLiveRoom() && sdkParams != null) {
                        sdkParams.setVoice(isVoiceLive());
                    }
                    RoomInfoManager roomInfoManager = RoomInfoManager.INSTANCE;
                    if (roomInfoManager.isAvatarLiveRoom() && getAvatarHolder() != null) {
                        getAvatarHolder().onJoinResponse(response);
                    }
                    getLianMaiController().onJoinResponse(response);
                    if (response.getRoomTurnTable() != null) {
                        getCurrentRoomInfo().setRoomTurnTable(response.getRoomTurnTable());
                        getCurrentRoomInfo().setAllowTruthAndDareFlag(response.getAllowTruthAndDareFlag());
                    }
                    int liveType = response.getLiveType();
                    //流sdk类型变化时销毁原来的流对象
                    boolean sdkChanged = false;
                    // Example: awakenLiveType and the response type map to different stream types,
                    // so the old stream object is released and the three awaken ids on the room
                    // info take the new type. The same stream type leaves them unchanged.
                    if (LiveTypeUtils.getStreamType(liveType) != LiveTypeUtils.getStreamType(awakenLiveType)) {
                        awakenLiveType = liveType;
                        getCurrentRoomInfo().setAwakenLiveType(liveType);
                        getCurrentRoomInfo().setAwakenMfLiveTypeId(liveType);
                        getCurrentRoomInfo().setAwakenMultiliveTypeId(liveType);
                        releaseStreamObject();
                        sdkChanged = true;
                    }
                    if (sdkParams != null && sdkParams.getLivePublishKeepTime() > 0L) {
                        getCurrentRoomInfo().setKeepTime(sdkParams.getLivePublishKeepTime());
                    }
                    // isTrtcLive and isAgoraLive params start as given unless that SDK is disabled
                    // for the response type. Any other params get the room's voice flag and the
                    // current uid before starting.
                    if (sdkParams != null && LiveTypeUtils.isTrtcLive(sdkParams.getLiveType()) && !LiveTypeUtils.isTrtcDisabled(liveType)) {
                        builder.append("进入trtc推流 sdkParams = " + sdkParams);
                        getConferenceManager().startConference(sdkParams);
                    } else if (sdkParams != null && LiveTypeUtils.isAgoraLive(sdkParams.getLiveType()) && !LiveTypeUtils.isAgoraDisabled(liveType)) {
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
                    if (roomInfoManager.isAuthorAsAudience() && getTranslateManager() != null && getTranslateManager().isTranslating()) {
                        getTranslateManager().onTranslateShowSwitch(true);
                    }
                    builder.append("onJoinResponse.isMultiLiveRoom=" + isMultiLiveRoom());
                    // A multi-live join with the mic off, or with the camera off in a video room,
                    // reports the user's media state right away.
                    if (roomInfoManager.isMultiLiveRoom() && (!getMediaStateManager().isVoiceSwitch()
                            || !isVoiceLive() && !getMediaStateManager().isVideoSwitch())) {
                        getConferenceReportManager().reportSelfMediaState("onJoinResponse");
                    }
                    // A channel name the SDK params lack is filled from the join response.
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
        // Only a publishing user (isAudienceOnly false) continues; a watcher's join success does
        // nothing here.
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
        final long roomId = getRoomId();
        if (streamSdkManager != null && !streamSdkManager.isSteamObjectEmpty()
                && (isMultiLiveRoom() || isPkOngoing()) ) {
            manager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Logger6.d(TAG, "onConferenceJoinError roomId = " + roomId + " , getRoomId() = " + getRoomId() + ", mSdkParams = " + (cachedSdkParams == null));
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
        if (!manager.hasMessages(7068)) {
            //延时调用，做下延时调用兼容
            manager.sendEmptyMessageDelayed(7068, 5000L);
        }
    }
    //********** END 连麦处理－收发信令 *********

    public void onAudioModeEvent(boolean audioMode) {
        // Ignored while the float window shows and in voice rooms. Audio mode detaches the surface
        // and shows the voice animation; leaving it plays playUrl again and hides the animation.
        if (FloatWindowManager.Companion.getInstance().isWindowShowing()) {
            return;
        }
        if (getCurrentRoomInfo() != null && getCurrentRoomInfo().isVoiceLive()) {
            return;
        }
        if (RoomInfoManager.getLiveListModel() != null) {
            RoomInfoManager.getLiveListModel().setAudioMode(audioMode);
        }
        if (streamSdkManager != null && !streamSdkManager.isSteamObjectEmpty()) {
            streamSdkManager.audioMode(audioMode);
        }
        if (audioMode) {
            LivePlayerDelegate.INSTANCE.setSurface(null);
            showVoiceAnimation(true);
        } else {
            playLiveVideo(playUrl);
            showVoiceAnimation(false);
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
                if (liveRecommendHolder != null && !isConferencing) {
                    liveRecommendHolder.show();
                    LiveRoomClientStatisticsReporter.INSTANCE.saveRecommendShow(2, getRoomId(), getAuthorUid());
                    Logger6.d(TAG, "onFling show recommendHolder");
                    return;
                }
            }
            if (!roomInfoManager.isAuthorAsAudience()) {
                if (roomHolder != null && roomHolder.getPopHolder() != null) {
                    Logger6.d(TAG, "onFling show getMoreHolder");
                }
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // The SDK pauses only when HalfScreenWindowHolder.showOrWatchRunPause allows it; onResume
        // calls recoverRunPause.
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
        // A rotation re-sizes the video using the list model's landscape flag; without a list
        // model nothing is resized.
        if (RoomInfoManager.getLiveListModel() != null) {
            updateVideoSize(RoomInfoManager.getLiveListModel().isLandscape());
        }
    }

    @Override
    public void onDestroy() {
        // Marks the page destroyed, so playLiveVideo does nothing from now on. Holders are
        // destroyed one by one, with errors logged. The invite countdown stops and the stream is
        // released. The hint, recommendation, leave and follow runnables are removed, and open
        // dialogs close while the activity is not finishing.
        super.onDestroy();
        PPMobAgent.INSTANCE.stopNormalReportLiveRoom();
        Logger6.d(TAG, "LiveWatchDConDestroy");
        isDestroyed = true;
        if (watchHelper != null) {
            watchHelper.onDestroy();
        }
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
        releaseStream();
        manager.removeCallbacks(delayedHintRunnable);
        manager.removeCallbacks(scrollHintRunnable);
        if (isMultiLiveRoom()) {
            conferenceContainer.setVisibility(View.GONE);
        }
        if (conferenceDialog != null && conferenceDialog.isShowing() && !manager.getContext().isFinishing()) {
            conferenceDialog.dismiss();
        }
        if (alertDialog2 != null && alertDialog2.isShowing() && !manager.getContext().isFinishing()) {
            alertDialog2.dismiss();
        }
        if (agreeDialog != null && agreeDialog.isShowing() && !manager.getContext().isFinishing()) {
            agreeDialog.dismiss();
        }
        cancelPendingTask();
        manager.removeCallbacks(attentionPopRunnable);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DismissViewsWhenLanscape lanscape) {
        // The event closes the first-charge dialogs when the page is in landscape.
        dismissLandscapePopups(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFindGameRes(FindGameRes res) {
        // A missing list model throws here, and the catch prints it; the game mode is then left
        // unchanged.
        try {
            int roomType = RoomInfoManager.getLiveListModel().getRoomType();
            Logger6.debug("onFindGameRes setRoomType roomType = " + roomType);
            setRoomGameMode(LiveRoomGameMode.Modes.getRoomGameMode(roomType));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onKickedByHost() {
        // Ignored during a PK started by the author as audience. Otherwise the audience token
        // renew timer restarts, the mic button shows, and a toast appears only if the user was on
        // the mic or conferencing. Then the mic stops.
        super.onKickedByHost();
        //被主播踢出的时候
        Logger6.d("confrencelist", "onKickedByHost 被主播踢出," + getAuthorInfo() + " isConferencing = " + isConferencing + " " +
                ",isPking = " + isPkOngoing());

        if (isPkOngoing() && RoomInfoManager.INSTANCE.isAuthorAsAudience()) {
            Logger6.d("confrencelist", "房主以观众身份发起了pk，pk中忽略被踢");
            return;
        }
        manager.context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //刷新观众时长
                audienceTimerManager.getRenewTokenManager().startAudienceRenewTimer();
                showOrHideLianMaiButton();  //显示观众连麦按钮

                if ((isMultiLiveRoom() && isInLianMai(LiveConfigs.getCurrentUid())) || isConferencing) {
                    manager.showToastLong(manager.context.getString(R.string.conference_kickout_by_host));
                } else {
                    Logger6.d(TAG, "onKickedByHost 用户不再多人房麦上也未排麦,无需toast");
                }
            }
        });
        getConferenceManager().stopConference("onKickedByHost");
    }

    @Override
    public boolean onBackPressed() {
        // If the base class does not take back and swiping is possible, a scroll hint may take it
        // instead. Unconsumed back hands the stream to the float window with model 0. The rating
        // event is posted once. Avatar rooms take back while isUnityReady is true.
        boolean result = super.onBackPressed();
        if (!result && canScrollToNextRoom()) {
            if (gestureHintHolder != null) {
                result = gestureHintHolder.showScrollHint();
            }
        }
        Logger6.d(TAG, "onBackPressed result " + result);
        if (!result) {
            destroyConferenceAndPlayInFloatWindowIfCan(0);
        }
        // The rating prompt needs the isGooglePlayVersion build, not shown before, a gift sent,
        // profile flag D off, and the time threshold passed: 1 minute in test mode, 10 otherwise.
        if (DebugConfig2.isGooglePlayVersion() && !LiveConfigs.isShowGoogleDialog() && LiveConfigs.isSendGift() && !LiveConfigs.isProfileFlagD() && CommonUtils.isFontTimeExpired((DebugConfig2.isTestMode() ? 1 : 10) * 60 * 1000)) {
            LiveConfigs.setShowGoogleDialog(true);
            ReferenceUtil.release(new GoogleEvaluateEvent(true));
        }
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
        if (isLiveEnd) {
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
                hideLoadingView();
                if (obj.getEvent() == LivePlayerDelegate.PlayerEvent.RENDER_START) {
                    // The first rendered frame also builds the first-frame record, naming the CDN
                    // type and whether the low-bitrate HD stream is used.
                    FirstFrameInfo info = new FirstFrameInfo(
                            getAuthorUid(),
                            obj.getCdnType() + (obj.getRapidHD() ? "低码高清" : ""),
                            obj.getUsedTime());
                    onRecordLoaded(info.setStreamType(obj.getCdnType() + (obj.getRapidHD() ? "低码高清" : "")));
                }
                break;
            case ERROR:
                // Only normal watch rooms after into reconnect, and only one reconnect message is
                // queued at a time.
                boolean isUseIjk = isNormalWatchRoom();
                Logger6.d("authorList", "视频链接 onFailed isIntoSuccess = " + isIntoSuccess + ",isUseIjk = " + isUseIjk);
                if (isIntoSuccess && isUseIjk) {
                    if (!manager.hasMessages(MSG_RECONNECT)) {
                        // Example: the first error waits 0 ms, later ones 1000, 2000 and so on, up
                        // to 10000 ms. A BUFFER_END or RENDER_START sets the delay back to 0.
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
        // The stub is inflated once, guarded by firstRechargeInited; every call then shows the
        // popup in the same layout.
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
        // One diamond dialog is reused: later events only update its extras before it shows under
        // DIAMON_FRAGMENT_TAG. The first-recharge popup of type 2 then shows too. Errors are
        // logged.
        if (liveLuckyGiftPriceEvent != null) {
            try {
                LiveDiamondModel liveDiamondModel = new LiveDiamondModel(liveLuckyGiftPriceEvent.getPrice());
                liveDiamondModel.setPayFromNew(liveLuckyGiftPriceEvent.getFromPage());
                liveDiamondModel.setIsAutoJump(liveLuckyGiftPriceEvent.isMoneyNotEnough());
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
        // A lucky gift profile event with a positive uid asks for that user's profile (4080).
        if (event != null && event.getUid() > 0) {
            manager.sendMessage(manager.obtainMessage(4080, new ProfileRequest(event.getUid(), true, true)));
        }
    }

    public float scrollOffset;
 //拖动封面的偏移量
    public View pendingView;

    public Runnable clickRunnable;

    public boolean isRecommendShown;
    public TextView titleTextView2;
    public TextView connectingTextView;

    /**
     * The same response updates the top bar and, in a permanent room, the permanent holder.
     */
    public void onPermanentFollowResponse2(PermanentRoomFollowResponse response) {
        getLiveTopHolder().onPermanentFollowResponse(response);
        if (getLiveHolder() instanceof PermanentLiveHolder) {
            ((PermanentLiveHolder) getLiveHolder()).onPermanentFollowResponse(response);
        }
    }

    /**
     * Drags the neighbouring cover with the finger. offset > 0 pulls the previous cover down from
     * one height above; offset ≤ 0 pulls the next cover up from below. Example: height 2000 and
     * offset 300 put the first cover at -1700; offset -300 puts the banner at 1700. Nothing moves
     * while a switch runs or swiping is blocked.
     */
    @Override
    public void onScroll(float offset) {
        if (isRecommendShown || !canScrollToNextRoom()) {
            return;
        }
        resetCoverAlpha();
        if (offset > 0) {
            scrollOffset = offset - CommonUtils.getActivityHeight(manager.getContext());
            bannerImageView.setVisibility(View.INVISIBLE);
            coverImageFirst.setVisibility(View.VISIBLE);
            coverImageFirst.setY(scrollOffset);
        } else {
            scrollOffset = CommonUtils.getActivityHeight(manager.getContext()) + offset;
            bannerImageView.setVisibility(View.VISIBLE);
            coverImageFirst.setVisibility(View.INVISIBLE);
            bannerImageView.setY(scrollOffset);
        }
        // Once the user drags, the new-user scroll hint is no longer needed.
        manager.removeCallbacks(scrollHintRunnable);
    }

    @Override
    public void onUp(boolean toNext, float offset) {
        // Offsets below 200 px, including negative ones, put both covers back and keep the room.
        // Longer drags switch if allowed, with the chosen cover sliding to y 0 in 200 ms.
        if (offset < 200) {
            resetTopBottomCovers();
            return;
        }
        if (!canScrollToNextRoom()) {
            return;
        }
        // hasScrollGesture makes onWatchRefresh report the next room as entered by swipe.
        hasScrollGesture = true;
        cancelCoverAnimations();
        liveFrameLayout.setHasScroll();
        roomController.prepare(toNext);
        if (toNext) {
            pendingView = bannerImageView;
        } else {
            pendingView = coverImageFirst;
        }
        // Set before the animation starts. Until the animation ends or is cancelled, onScroll
        // ignores every further drag, so a second gesture cannot move the covers during the switch.
        isRecommendShown = true;
        pendingView.animate().setInterpolator(new DecelerateInterpolator()).translationY(0.f).setDuration(200)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // The room switch happens only when the slide finishes. A cancelled slide
                        // only clears the switching flag and never calls onSwitch.
                        isRecommendShown = false;
                        isScrolling = false;
                        if (roomController != null) {
                            LiveMethodRecorder.INSTANCE.record("scrollUp_");
                            roomController.onSwitch(toNext);
                            LiveMethodRecorder.INSTANCE.remove("scrollUp_");
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                        isRecommendShown = false;
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }
                }).start();
        // Both analytics events fire for every released swipe that starts a switch, before the
        // animation ends.
        Analytics.onAdjustEvent("bm0sav");
        Analytics.onFirebaseEvent("Enter_the_room");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecieveLivePermissionEvent(IntValueHolder event) {
        // The value 200 posts the join message 7048 with isConferenceReady, 198 toggles voice, 199
        // toggles video and 205 hides the multi hint. Other values are ignored.
        if (event.getValue() == 200) {
            Handler manager = this.manager;
            Message obtainMessage = manager.obtainMessage(7048, RoomInfoManager.INSTANCE.getLiveType(), 0, isConferenceReady);
            manager.sendMessage(obtainMessage);
        } else if (event.getValue() == 198) {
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
        // With a stream object, the SDK resumes. Otherwise the system float window closes and
        // playUrl plays again, except in multi-live rooms and after the live ended.
        super.onResume();
        HalfScreenWindowHolder.recoverRunPause();
        Logger6.d("LiveWatchDC", "onResume.conference=" + streamSdkManager);
        if (streamSdkManager != null && !streamSdkManager.isSteamObjectEmpty()) {
            streamSdkManager.onResume();
        } else {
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
    public void onUserLeave(int uid) {
        // When the current user leaves the mic before the end, cachedSdkParams become the room's
        // entry params again. With a stream object, fewer than 3 conference users post the
        // all-remote-gone event. In a single room the host's leave schedules onConferenceFinish in
        // 120 s; the host's return in onUserJoin cancels it.
        super.onUserLeave(uid);
        Logger6.d("confrencelist", "onUserLeave " + uid + " ,getAuthorInfo = " + getAuthorInfo());
        try {
            if (streamSdkManager != null && uid == LiveConfigs.getCurrentUid() && !isLiveCountDown()) {
                cachedSdkParams = getRoomInfo().copySdkParamsToStreamSdkManager(streamSdkManager);
                Logger6.d("confrencelist", "onUserLeave " + uid + " ,下麦的时候，将缓存更新为进房参数");
            }
            if (streamSdkManager != null && !streamSdkManager.isSteamObjectEmpty()) {
                if (getConferenceUserSet().size() < 3) {
                    EventBusUtils.post(new RemoteWindowAllDisappearEvent());
                }
                if (!isMultiLiveRoom() && uid == getHostUid()) {
                    if (leaveRoomRunnable == null) {
                        leaveRoomRunnable = this::onConferenceFinish;
                    }
                    manager.removeCallbacks(leaveRoomRunnable);
                    manager.postDelayed(leaveRoomRunnable, 120 * 1000L);
                }
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWatchResumeEvent(ResumeEvent event) {
        // Without a stream object, coming back closes the system float window and replays playUrl
        // in the page.
        if (streamSdkManager == null || streamSdkManager.isSteamObjectEmpty()) {
            FloatWindowManager.Companion.getInstance().dismissWindow();
            playLiveVideo(playUrl);
        }
    }

    @Override
    public void setMultiLiveRoomBg(String photoUrl) {
        // The new background URL is stored on the list model, so setBg can read it and later rooms
        // from the list keep it.
        super.setMultiLiveRoomBg(photoUrl);
        if (RoomInfoManager.getLiveListModel() != null) {
            RoomInfoManager.getLiveListModel().setMultiLiveRoomBgUrl(photoUrl);
        }
        setBg();
    }

    public void destroyInnerFloatWindow() {
        if (this.floatWindowManager != null) {
            floatWindowManager.destroyFloatWindow();
            this.floatWindowManager = null;
        }
    }

    /**
     * The same cancel response updates the top bar and, in a permanent room, the permanent holder.
     */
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
        // The three containers get 8 dp rounded corners and one shared layout params object from
        // getStickerLayoutParams.
        super.updateStickerHeight(stickHeight);
        LiveRoomUtils.setRoundCorner(playerContainer, PixelUtils.dip2px(manager.context, 8));
        LiveRoomUtils.setRoundCorner(streamContainer, PixelUtils.dip2px(manager.context, 8));
        ViewGroup.LayoutParams layoutParams = LiveRoomUtils.getStickerLayoutParams(null, manager, stickHeight);
        playerContainer.setLayoutParams(layoutParams);
        streamContainer.setLayoutParams(layoutParams);
        conferenceContainer.setLayoutParams(layoutParams);

        stickerHeightUpdated = true;
    }

    @Override
    public void startMultiPkStream(SdkParams pkParams) {
        // Multi-PK replaces any mic. The local camera stops, the plain player stops and hides, the
        // renew timer restarts, and invites close without a refusal. A user on the mic gets the
        // kicked toast before the base class starts the PK stream.
        stopCameraCaptureSync(false);
        LivePlayerDelegate.INSTANCE.stop();
        renderView.setVisibility(View.GONE);
        audienceTimerManager.getRenewTokenManager().startAudienceRenewTimer();
        dismissConferenceDialogs(false);
        getPkHolder().reset();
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

    /**
     * Removes the live house holder from holders, destroys it and forgets it, so the next live
     * house entry builds a new one.
     */
    public final void releaseSubPresenter() {
        if (liveHouseHolder != null) {
            holders.remove(liveHouseHolder);
            liveHouseHolder.onDestroy();
            liveHouseHolder = null;
        }
    }

    @Override
    public void startPkStreaming(SdkParams pkParams, long remoteUid) {
        // A permanent room's author goes through startPkStreaming2 and starts the pay timer. A
        // viewer needs pkParams; the camera and player stop, and the special or other types go to
        // startPkStreamingAgora while types three and four go to startPkStreaming2. Invites close.
        // A stream type change is then reported to the monitor, and errors are logged.
        try {
            super.startPkStreaming(pkParams, remoteUid);
            if (RoomInfoManager.INSTANCE.isPermanentLive() && RoomInfoManager.INSTANCE.isRoomAuthor()) {
                startPkStreaming2(pkParams, remoteUid);
                startConferencePayTimer();
            } else {
                if (pkParams == null) {
                    Logger6.d("LiveWatchDC", "startPKStreaming pkParams = null");
                    return;
                }
                stopCameraCaptureSync(false);
                LivePlayerDelegate.INSTANCE.stop();
                renderView.setVisibility(View.GONE);
                if (pkParams.isFastLive()) {
                    Logger6.d("LiveWatchDC", "startPKStreaming pk 快直播 播放 live Type = " + pkParams.getLiveType());
                    LiveDebugUtils.showText(this, "live Type = " + pkParams.getLiveType() + "， pk 快直播拉流");
                    // The fast-live and plain branches choose in the same way; only the log and
                    // debug text differ.
                    if (pkParams.isSpecialLiveType() || pkParams.isOtherLiveType()) {
                        // Special and other types must be SdkAgoraParams for this cast; otherwise
                        // the catch below logs the error.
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
                if (conferenceDialog != null && conferenceDialog.isShowing() && !manager.getContext().isFinishing()) {
                    conferenceDialog.dismiss();
                }
                if (agreeDialog != null && agreeDialog.isShowing() && !manager.getContext().isFinishing()) {
                    agreeDialog.dismiss();
                }
            }
            if (streamSdkManager != null) {
                SdkParams sdkParams = streamSdkManager.getSdkParams();
                int liveType = sdkParams.getLiveType();
                int liveType1 = pkParams.getLiveType();
                if (LiveTypeUtils.getStreamType(liveType) != LiveTypeUtils.getStreamType(liveType1) && LiveMonitorReportManager.getInstance().isLiveMonitorEnabled()) {
                    // sdk已切换, 数据器采集
                    LiveMonitorReportManager.getInstance().getDataFactory().onSdkChanged();
                }
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * Closes whichever invite dialog shows. With isRefuse, each one closed also sends 7011 with
     * the room id. conferenceDialog is only dismissed while the activity is not finishing;
     * agreeDialog is dismissed in any case. Errors are logged.
     */
    public final void dismissConferenceDialogs(boolean isRefuse) {
        try {
            if (conferenceDialog != null && conferenceDialog.isShowing()) {
                if (!manager.getContext().isFinishing()) {
                    conferenceDialog.dismiss();
                }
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

    /**
     * The same room type response updates the top bar and, in a permanent room, the permanent
     * holder.
     */
    public void onPermanentRoomTypeChanged(PermanentRoomTypeResponse response) {
        getLiveTopHolder().onPermanentRoomTypeResponse(response);
        if (getLiveHolder() instanceof PermanentLiveHolder) {
            ((PermanentLiveHolder) getLiveHolder()).onPermanentRoomTypeResponse(response);
        }
    }

    /**
     * Shows a cover blurred at 20 and a wait panel inflated once from its stub. The panel holds
     * the anchor name and a 100x100 avatar, plus a connecting text only for red-bag waits.
     */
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
        ImageLoader.with(manager.getContext()).isBlurImage(true).blurValue(20).url(anchorAvatar).target(coverImageView);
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
        avatarImageView2.setImageURI(ImageUrlUtils.appendSuffix(anchorAvatar, "_100_100"));
        liveHouseWaitLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Multi-live and permanent rooms use the list model's background. Voice rooms, landscape
     * rooms, video silver game rooms and multi-PK use the default video_bg. Without room info,
     * multi rooms use the background URL if there is one. An empty URL falls back to the default,
     * and a plain video room that has a URL keeps its old background.
     */
    public final void setBg() {
        if (getBackgroundView() == null) {
            return;
        }
        boolean showDefaultBg = false;
        boolean showMultiBg = false;

        RoomInfoModel roomInfo = getRoomInfo();
        if (roomInfo != null) {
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
        if (showDefaultBg || RoomInfoManager.getLiveListModel() == null
                || TextUtils.isEmpty(RoomInfoManager.getLiveListModel().getMultiLiveRoomBgUrl())) {
            uri = "res:///" + R.mipmap.video_bg;
        } else if (showMultiBg) {
            uri = RoomInfoManager.getLiveListModel().getMultiLiveRoomBgUrl();
        }
        Logger6.d("LiveWatchDC", "setBg.showDefaultBg=" + showDefaultBg + ",showMultiBg=" +
                showMultiBg + "listModel=" + RoomInfoManager.getLiveListModel() + ",uri=" + uri + ", getTag()=" +
                getBackgroundView().getTag() + ",video_bg=" + R.mipmap.video_bg);
        // The view reloads only when the URI differs from its tag; the default image is applied
        // again every time.
        if (!TextUtils.isEmpty(uri) && (uri.equals("res:///" + R.mipmap.video_bg) || getBackgroundView().getTag() ==
                null || !getBackgroundView().getTag().equals(uri))) {
            getBackgroundView().setAutoPlayUrl(uri);
            getBackgroundView().setTag(uri);
        }
    }

    public void setUrl(String url) {
        Logger6.d("PlayerDelegate", "set room video url " + url);
        // Only stores the URL; playback starts when playLiveVideo or connectStream reads playUrl.
        playUrl = url;
    }

    public final void setFullScreenFlags() {
        Window window = manager.context.getWindow();
        View decorView = window.getDecorView();
        // Hides the navigation and status bars with sticky immersive mode, and lays the content
        // out under them.
        int flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        int uiOptions = flags | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

    public void hideMultiHint() {
        // Works only when DebugConfig is enabled: a pending alert from postShowPermissionAlert is
        // removed and the hint view hidden.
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
        // Landscape rooms show the horizontal loading view and hide the cover; portrait rooms do
        // the reverse. Only alpha changes, so hideLoadingView can fade them back to 0.
        Logger6.d("LiveWatchDC", "LivePlayerDelegate showLoadingView");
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

    @Override
    public boolean shouldTakeBackPressed() {
        // Back in landscape for a landscape room returns to portrait and is consumed. Every other
        // case, including a single-room mic, is left to the base class.
        if (isLandscape() && getLiveModel() != null && getLiveModel().isLandscapeFlag()) {
            setOrientation(1, true);
            return true;
        } else if (isConferencing && !isMultiLiveRoom()) {
            Logger6.d("LiveWatchDC", "shouldTakeBackPressed isConferencing 单人房正在连麦" + getRoomDebugInfo());
            return super.shouldTakeBackPressed();
        } else {
            return super.shouldTakeBackPressed();
        }
    }

    @Override
    public void showOrHide(boolean vishibale) {
        // In landscape only the top and bottom bars follow; in portrait the base class handles it
        // and the first-charge dialogs are checked too.
        if (isLandscape()) {
            showOrHideLiveUi(vishibale);
        } else {
            super.showOrHide(vishibale);
            dismissLandscapePopups(vishibale);
        }
    }

    public final void clearFullscreenFlags() {
        Window window = manager.context.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    @Override
    public void finishShow() {
        // Clears playUrl so later playLiveVideo calls stop the player; the room status event tells
        // listeners the room is no longer shown.
        notifyHolder();
        super.finishShow();
        hideWebDialog();
        playUrl = null;
        ReferenceUtil.release(new RoomStatusEvent(false));
        destroyInnerFloatWindow();
    }


    public void handleGiftWebEvent(GiftWebEvent event) {
        // The gift web result goes to the gift panel, and the host's billing total updates on the
        // top bar.
        roomHolder.getGiftHolder().onGiftWebEvent(event);
        topHolder.setTotalCoinsNum(event.getHostAccBill(), "onReceiveGiftWebResponse");
    }

    public final void showOrHideFirstRecharge(boolean isShow) {
        Logger6.log("showOrHideFirstRechargeLayout isShow =   " + isShow);
        // The first-charge entry is shown as part of the game banner holder.
        getFloatIconManagerHolder().getLiveGameBannerHolder().onBannerFirstRecharge(isShow);
    }

    @Override
    public void onStreamParams(StreamParamsModel streamParamsModel, SdkParams sdkParams) {
        // Every stream params callback also registers the pay timer task.
        super.onStreamParams(streamParamsModel, sdkParams);
        startConferencePayTimer();
    }

    public final void dismissLandscapePopups(boolean visibility) {
        // Closes open first-charge dialogs, but only in landscape.
        if (isLandscape() && (firstChargeDialog != null) && firstChargeDialog.getAddLiveChargeDialog() != null && firstChargeDialog.getAddLiveChargeDialog().isShowing()) {
            firstChargeDialog.getAddLiveChargeDialog().dismiss();
        }
        if (isLandscape() && (firstChargeDialog != null) && firstChargeDialog.getLiveChargeDialog() != null && firstChargeDialog.getLiveChargeDialog().isShowing()) {
            firstChargeDialog.getLiveChargeDialog().dismiss();
        }

    }

    /**
     * Hands the seat list to the SDK for pulling. With no seats, outside permanent rooms, the
     * author is first added from the SDK params. The author's entry takes playUrl and the live
     * model's fast-live URL, so the SDK pulls the anchor from the same addresses as the plain
     * player. Without a stream object or conference manager it returns.
     */
    public void playConferenceVideo(String callFrom) {
        StringBuilder debugInfo = new StringBuilder();

        try {
            debugInfo.append("playConferenceVideo callFrom = " + callFrom);
            if (streamSdkManager == null || streamSdkManager.isSteamObjectEmpty() || getConferenceManager() == null) {
                debugInfo.append("else");
                return;
            }
            List<StreamInfoModel> users = getLianMaiHolder().toStreamInfoList();
            if (users.isEmpty() && streamSdkManager.getSdkParams() != null && !RoomInfoManager.INSTANCE.isPermanentLive()) {
                sendAuthorToConference(streamSdkManager.getSdkParams());
                users = getLianMaiHolder().toStreamInfoList();
            }
            for (int i = 0; i < users.size(); i++) {
                if (users.get(i).uid == getAuthorUid()) {
                    users.get(i).httpFlvPlayUrl = playUrl;
                    if (getLiveModel() != null) {
                        users.get(i).fastLiveUrl = getLiveModel().getFastLiveUrl();
                    }
                    break;
                }
            }
            debugInfo.append(" setConferenceUsers users = " + users);
            streamSdkManager.setConferenceUsers(users);
        } catch (Exception e) {
            debugInfo.append("Exception e = " + e.getMessage());
        } finally {
            Logger6.d("LiveWatchDC", debugInfo.toString());
        }
    }

    public final void showOrHideLiveUi(boolean show) {
        // The bottom uses INVISIBLE, not GONE, so the layout keeps its space while hidden.
        topHolder.showOrHide(show);
        roomHolder.setBottomVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void resetCameraLayoutHeight(boolean isNeedBottomHeight) {
        super.resetCameraLayoutHeight(isNeedBottomHeight);
        // Runs only when needResetLayout is set, then clears it, so each request adjusts the three
        // containers once.
        if (needResetLayout) {
            LiveRoomUtils.setViewOffset(playerContainer, 0.0f);
            LiveRoomUtils.setViewOffset(streamContainer, 0.0f);
            LiveRoomUtils.adjustBottomHeight(playerContainer, isNeedBottomHeight);
            LiveRoomUtils.adjustBottomHeight(streamContainer, isNeedBottomHeight);
            LiveRoomUtils.adjustBottomHeight(conferenceContainer, isNeedBottomHeight);
            needResetLayout = false;
        }

    }

    @Override
    public void stopCameraCaptureSync(boolean publisScreen) {
        // Stopping capture also detaches the video processor from a live stream object.
        super.stopCameraCaptureSync(publisScreen);
        if (streamSdkManager != null && !streamSdkManager.isSteamObjectEmpty()) {
            streamSdkManager.setVideoProcessor(null);

        }
    }

    public final void setConferenceVisible(String from, int visible) {
        // A null conference container is skipped; only the log records the request.
        Logger6.d("LiveWatchDC", "flConferenceVisible." + from + "." + (visible == View.VISIBLE ? "显示" : "不显示"));
        if (conferenceContainer != null) {
            conferenceContainer.setVisibility(visible);
        }
    }

    public void postShowPermissionAlert() {
        // Debug builds only: the permission alert shows 500 ms later, and hideMultiHint can cancel
        // it through clickRunnable.
        if (DebugConfig2.isEnabled()) {
            clickRunnable = () -> showPermissionAlert();
            manager.postDelayed(clickRunnable, 500);
        }
    }

    @Override
    public void onLianMaiListResponse(LiveMultiListResponse response) {
        // After a valid list, multi rooms pass the seats to the SDK, and single rooms without PK
        // start the multi pull when a guest exists. The first response per room also checks
        // whether the current user is still seated, e.g. after the app was killed. A response to
        // the network-recovery request stops publishing if the user is missing, or asks again if
        // seated but only watching.
        super.onLianMaiListResponse(response);
        StringBuilder sb = new StringBuilder();
        try {
            sb.append("onLianMaiListResponse");
            if (isMultiLiveRoom()) {
                // Multi-live rooms mark the mic as free, which skips the balance checks for it.
                isConferenceDialogShowing = true;
            }

            if (getLianMaiHolder() != null && getLianMaiHolder().isLianMaiListResponseValid(response)) {
                StringBuilder userInfo = new StringBuilder();
                boolean needUpdateView = false;
                for (MultiliveUserOuterClass.MultiliveUser user : response.getUsers()) {
                    userInfo.append("[");
                    userInfo.append("index=").append(user.getIndex()).append(",");
                    userInfo.append("uid=").append(user.getUid()).append(",");
                    userInfo.append("userName=").append(user.getUserName());
                    userInfo.append("]");
                    if (user.getUid() > 0 && user.getUid() != getAuthorUid()) {
                        needUpdateView = true;
                    }
                }
                LiveDebugUtils.showText(this, "进入直播间当前连麦用户 : " + userInfo);
                sb.append(",----> getUsers().size=").append(response.getUsers().size())
                        .append(",hasOtherUser=").append(needUpdateView)
                        .append(",isPk=").append(isPkOngoing())
                        .append(",userInfo=").append(userInfo);
                if (isMultiLiveRoom()) {
                    boolean isServerSeatControl = getLiveModel() != null && !getLiveModel().isAnchorSeatControl();

                    sb.append(",----> 多人房启动拉流, isServerSeatControl = ").append(isServerSeatControl);
                    if (streamSdkManager != null) {
                        streamSdkManager.setConferenceUsers(getLianMaiHolder().toStreamInfoList());
                    }
                } else if (!isPkOngoing()) {
                    if (needUpdateView) {
                        playMultiUserStream();
                    } else {
                        sb.append(",.没有连麦用户，不必拉多流");
                    }
                }
            }

            if (!firstListRequested) {
                sb.append(", first request multi list isConferencing = ")
                        .append(inConference()).append(",conferenceLiveType=").append(RoomInfoManager.INSTANCE.getLiveType());

                firstListRequested = true;
                if (isPkOngoing()) {
                    // During a PK the first response is marked handled and ignored, so the user is
                    // not put on the mic.
                    sb.append(", pk时join 返回，直接忽略，避免上麦");
                    return;
                }

                MultiliveUserOuterClass.MultiliveUser currentUser = null;
                for (MultiliveUserOuterClass.MultiliveUser user : response.getUsers()) {

                    if (user.getUid() > 0 && user.getUid() == LiveConfigs.getCurrentUid()) {
                        currentUser = user;
                        break;
                    }
                }
                if (currentUser != null) {
                    sb.append(", user in list,kill app return ").append("首次拉取连麦列表,有当前用户,怀疑用户强杀返回,提示是否加入连麦 ")
                            .append("getAuthorUid ").append(getAuthorUid()).append(" getAuthorName ").append(getAuthorName())
                            .append(",voice=").append(currentUser.getVoiceFlag()).append(",video=").append(currentUser.getVideoFlag());
                    // The author watching as audience rejoins the same seat index; multi rooms ask
                    // with the invite; single rooms restore the reported flags and join.
                    if (RoomInfoManager.INSTANCE.isAuthorAsAudience()) {
                        sb.append(", author as audience enter room");
                        requestConferencePermissions(currentUser.getIndex());
                    } else if (isMultiLiveRoom()) {
                        showLianmaiInviteDialog("onMultiListResponse", null, getRoomId());
                    } else {
                        // If the seat reports neither voice nor video, both switches start on.
                        if (currentUser.getVoiceFlag() || currentUser.getVideoFlag()) {
                            getMediaStateManager().setVoiceSwitchInit(currentUser.getVoiceFlag());
                            getMediaStateManager().setVideoSwitchInit(currentUser.getVideoFlag());
                        } else {
                            sb.append(",.旧版本主播没有上报嘉宾连麦音视频状态，默认全打开");
                            getMediaStateManager().setVoiceSwitchInit(true);
                            getMediaStateManager().setVideoSwitchInit(true);
                        }
                        acceptVideoChat();
                    }
                }
            }

            if (response.getRequest() != null
                    && response.getRequest().getBecauseNetworkAvailable()
                    && CommonUtils.isListNotEmpty(response.getUsers())) {
                boolean isInList = false;
                for (MultiliveUserOuterClass.MultiliveUser user : response.getUsers()) {
                    if (user.getUid() == LiveConfigs.getCurrentUid()) {
                        isInList = true;
                        break;
                    }
                }
                sb.append(", 网络恢复列表拉取回调")
                        .append(",inList=").append(isInList)
                        .append(" ,isAudienceOnly = ").append(isAudienceOnly)
                        .append(" getAuthorUid=").append(getAuthorUid())
                        .append(" getAuthorName=").append(getAuthorName());
                if (!isInList) {
                    if (!isAudienceOnly) {
                        sb.append(", 网络恢复,用户在推流,但不在列表中 停止推流");
                        getLianMaiManager().stopConference("onMultiListResponse");
                    }

                } else {
                    if (isAudienceOnly) {
                        showLianmaiInviteDialog("onMultiListResponse_by_network", null, getRoomId());
                        sb.append(", 网络恢复,用户不在推流,也在列表中,弹出提示");
                    } else {
                        sb.append(", 网络恢复,用户在推流,也在列表中,显示正常");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            Logger6.d("LiveWatchDC", sb.toString());
        }
    }

    /** A live house moves to its next anchor: the current stream is dropped before the room is entered again. */
    public void switchRoom() {
        LivePlayerDelegate.INSTANCE.stop();
        releaseStream();
    }

    /** The share panel of the bottom bar, built on first use. */
    public LiveSharePopup getShareHolder() {
        roomHolder.initTranslatePopup();
        return roomHolder.bottomDialog;
    }

    /** A payment in a web page succeeded (the watch fragment's flag event): handled as a recharge success (4221). */
    public void onFlagEvent() {
        manager.sendEmptyMessage(4221);
    }

    /** The carousel shows opposite to the top bar, as showOrHideTopBar sets it. */
    public void updateCarouselVisibility() {
        if (carouselHolder != null && topHolder != null) {
            carouselHolder.showOrHide(!topHolder.isVisible());
        }
    }

    @Override
    public void showOrHideTopBar(boolean show) {
        super.showOrHideTopBar(show);
        if (carouselHolder != null) {
            carouselHolder.showOrHide(!show);
        }
        if (asiaGameHolder != null) {
            asiaGameHolder.showOrHide(!show);
        }
    }


    /**
     * Plays a URL with the shared LivePlayerDelegate. It is skipped for avatar rooms before into,
     * after onDestroy, while the float window shows, or while a stream object exists. An empty URL
     * stops the player. Voice rooms, audio mode and non-video avatar rooms play without a surface;
     * others size and attach renderView.
     */
    public void playLiveVideo(String dataSource) {
        Logger6.d("LiveWatchDC", "playLiveVideo.isDestroyed=" + isDestroyed + ",isWindowShowing=" + FloatWindowManager.Companion.getInstance().isWindowShowing() + ",conference=" + streamSdkManager + ",dataSource=" + dataSource);
        if (!isIntoSuccess && RoomInfoManager.getLiveListModel() != null && RoomInfoManager.getLiveListModel().isAvatarLiveRoom()) {
            Logger6.d("LiveWatchDC", "playLiveVideo avatar 直播间,into未成功,不处理");
            return;
        }
        if (isDestroyed || FloatWindowManager.Companion.getInstance().isWindowShowing() || (streamSdkManager != null && !streamSdkManager.isSteamObjectEmpty())) {
            return;
        }

        if (TextUtils.isEmpty(dataSource)) {
            LivePlayerDelegate.INSTANCE.stop();
            return;
        }
        if (null != playerContainer) {
            playerContainer.setVisibility(View.VISIBLE);
        }
        // A queued reconnect is removed, because this call starts playback now.
        manager.removeMessages(3010);

        Logger6.d("LiveWatchDC", "开始连接视频 url " + dataSource);

        if (roomHolder != null && getLiveModel() != null) {
            String label = dataSource.toLowerCase().contains("rapidhd") ? "低码高清" : "普通";
            LiveDebugUtils.showText(this, (isIntoSuccess ? "into." : "秒开.") + "开始拉取" + label + "CDN." + NetworkUtils2.getCdnProvider(dataSource));
        }

        // Query strings are cut from both URLs before comparing. Example: a.flv?t=1 then a.flv?t=2
        // keeps the current playback and only re-sizes it if already decoded.
        String targetUrl = (dataSource.contains("?") ? dataSource.substring(0, dataSource.indexOf("?")) : dataSource);
        String currentDataSource = LivePlayerDelegate.INSTANCE.getDataSource();
        String currentUrl = currentDataSource != null && currentDataSource.contains("?") ? currentDataSource.substring(0, currentDataSource.indexOf("?")) : currentDataSource;

        // A differing URL, or a player in error, gets the new source and a new start time.
        if (!targetUrl.equals(currentUrl) || LivePlayerDelegate.INSTANCE.isVideoPlayError()) {
            playStartTime = System.currentTimeMillis();
            LivePlayerDelegate.INSTANCE.setDataSource(dataSource);
            Logger6.d("LiveWatchDC", "playLiveVideo setDataSource liveListModel=" + RoomInfoManager.getLiveListModel());
        } else if (LivePlayerDelegate.INSTANCE.isVideoDecoded()) {
            hideLoadingView();
            if (renderView != null) {
                renderView.setVideoSize(LivePlayerDelegate.INSTANCE.getVideoWidth(), LivePlayerDelegate.INSTANCE.getVideoHeight());
            }
        }

        if ((RoomInfoManager.getLiveListModel() != null && (RoomInfoManager.getLiveListModel().isAudioMode() || LiveRoomUtils.isVoiceRoom(RoomInfoManager.getLiveListModel()))) ||
                (RoomInfoManager.INSTANCE.isAvatarLiveRoom() && !RoomInfoManager.INSTANCE.isWatchVideo())) {
            LivePlayerDelegate.INSTANCE.setSurface(null);
            if (renderView != null) {
                renderView.setVisibility(View.GONE);
            }
        } else {
            if (renderView != null) {
                renderView.setVisibility(View.VISIBLE);
                updateVideoSize(RoomInfoManager.getLiveListModel() != null && RoomInfoManager.getLiveListModel().isLandscape());
            }
            LivePlayerDelegate.INSTANCE.setSurface(renderView);
        }


        updatePlayerVolume();

        if (getLiveTopHolder() != null) {
            getLiveTopHolder().buildDebugInfo(dataSource);
        }

    }


    /**
     * Creates the SDK manager when missing and stores the PK params. It restarts when the live
     * type or the fast-live flag changed, or when no stream object exists. A CDN PK that is not
     * fast-live creates a stream object and plays host and opponent as two remote streams.
     * Otherwise a listener-only conference starts, then startPK. Without a restart the object is
     * reused the same way.
     */
    public final void startPkStreamingAgora(@NonNull SdkAgoraParams pkParams, long pkUid) {
        SdkParams defaultSdkParams = null;
        if (streamSdkManager != null) {
            defaultSdkParams = streamSdkManager.getSdkParams();
        } else {
            streamSdkManager = StreamSdkManager.createSteamSdkManager();
            RoomInfoManager.INSTANCE.getMultiPk().setConference(streamSdkManager);
        }
        streamSdkManager.setPkSdkParams(pkParams);

        // Example: current fast-live false and PK fast-live true counts as a switch even with
        // equal live types. Missing current params never count as a switch.
        boolean isSdkSwitch = defaultSdkParams != null && (defaultSdkParams.getLiveType() != pkParams.getLiveType()
                || defaultSdkParams.isFastLive() != pkParams.isFastLive());
        if (isSdkSwitch || streamSdkManager.isSteamObjectEmpty()) {
            if (isSdkSwitch) {
                Logger6.d("LiveWatchDC", "starPKStreamingAgora.别的SDK切换到Agora进行pk");
                streamSdkManager.destroyStreamObject();
            } else {
                Logger6.d("LiveWatchDC", "starPKStreamingAgora conference == null || conference.isSteamObjectEmpty(), isPking=" + pkParams.isPk());
            }
            if (pkParams.isPlayCdn() && !pkParams.isFastLive()) {

                String hostStreamUrl = pkParams.getHostStreamUrl();
                String oppositeStreamUrl = pkParams.getOppositeStreamUrl();
                Logger6.d("LiveWatchDC", "starPKStreamingAgora isPlayCdn = true, hostStreamUrl = " + hostStreamUrl + " ,oppositeStreamUrl = " + oppositeStreamUrl);
                createConferenceSdk(pkParams.getLiveType(), false);
                streamSdkManager.playRemoteStream((int) getAuthorUid(), "", hostStreamUrl);
                streamSdkManager.playRemoteStream((int) pkUid, "", oppositeStreamUrl);
                LiveDebugUtils utils = LiveDebugUtils.INSTANCE;
                utils.setPkPlayStartTime(System.currentTimeMillis());
                LiveDebugUtils.showText(this, "pk切换SDK，使用AGORA拉取CDN流开始，计时=" + (System.currentTimeMillis() - utils.getPkReceiveTime()) + "毫秒");
            } else {
                Logger6.d("LiveWatchDC", "pk中进入直播间， 先建联，再pk。理论上这里不会走到，因为into接口会创建conference");
                // The PK params copied with speaker false make the user a listener in the
                // conference.
                SdkParams defaultSdkPramsSpeakFalse = pkParams.copyWithSpeaker(false);
                defaultSdkPramsSpeakFalse.setUid((int) LiveConfigs.getCurrentUid());
                getLianMaiManager().startConference(defaultSdkPramsSpeakFalse, true);
                streamSdkManager.startPK(pkParams, pkUid);
                LiveDebugUtils utils = LiveDebugUtils.INSTANCE;
                utils.setPkPlayStartTime(System.currentTimeMillis());
                LiveDebugUtils.showText(this, "pk切换SDK，使用AGORA拉取" + (!pkParams.isFastLive() ? "" : "web") + "RTC流开始，计时=" + (System.currentTimeMillis() - utils.getPkReceiveTime()) + "毫秒");
            }
        } else {
            long authorUid = getAuthorUid();
            Logger6.d("LiveWatchDC", "starPKStreamingAgora.cdn=" + pkParams.isPlayCdn() + ",isFastLive=" + pkParams.isFastLive() + ",authorUid=" + authorUid
                    + ",hostStreamUrl=" + pkParams.getHostStreamUrl() + ",pkUid=" + pkUid + ",oppositeStreamUrl=" + pkParams.getOppositeStreamUrl());
            if (pkParams.isPlayCdn() && !pkParams.isFastLive()) {
                streamSdkManager.playRemoteStream((int) authorUid, "", pkParams.getHostStreamUrl());
                streamSdkManager.playRemoteStream((int) pkUid, "", pkParams.getOppositeStreamUrl());
                LiveDebugUtils utils = LiveDebugUtils.INSTANCE;
                utils.setPkPlayStartTime(System.currentTimeMillis());

                LiveDebugUtils.showText(this, "pk未换SDK，使用AGORA拉取CDN流开始，计时=" + (System.currentTimeMillis() - utils.getPkReceiveTime()) + "毫秒");
            } else {
                // The author is joined again on the existing object before startPK, so the
                // author's view is ready.
                onUserJoin((int) authorUid, getConferenceLiveManager().getAuthorVideoView());
                streamSdkManager.startPK(pkParams, pkUid);
                LiveDebugUtils utils = LiveDebugUtils.INSTANCE;
                utils.setPkPlayStartTime(System.currentTimeMillis());
                LiveDebugUtils.showText(this, "pk未换SDK，使用AGORA拉取" + (!pkParams.isFastLive() ? "" : "web") + "RTC流开始，计时=" + (System.currentTimeMillis() - utils.getPkReceiveTime()) + "毫秒");
            }
        }

    }


    @Override
    public void onLiveHouseRoomChange() {
        // A live house moving to the next anchor shows the player again and stops any mic. The
        // room info is told, invites close without a refusal, and releaseCommon clears the rest.
        super.onLiveHouseRoomChange();
        if (playerContainer != null && playerContainer.getVisibility() != View.VISIBLE) {
            playerContainer.setVisibility(View.VISIBLE);
        }
        if (isConferencing) {
            getLianMaiManager().stopConference("onLiveHouseRoomChange");
        }
        RoomInfoManager.INSTANCE.onLiveHouseRoomChange();
        dismissConferenceDialogs(false);
        releaseCommon();
    }

    public int timerCount = 0;


    /**
     * Precondition: streamSdkManager is not null. It hides the stream and conference views,
     * switches the avatar holder to "Unity" mode and simulates the current user joining, so the
     * user's link seat appears.
     */
    public void startLinkAvatar(SdkParams params) {
        int liveType = params.getLiveType();
        Logger6.d(TAG, "startLinkAvatar.liveType=" + liveType + ",isSpeaker=" + params.isSpeaker());


        streamSdkManager.setVideoProcessor(null);
        streamContainer.setVisibility(View.GONE);
        setConferenceVisible("startLinkAvatar", View.GONE);


        if (getAvatarHolder() != null) {
            getAvatarHolder().switchAvatarRenderMode("Unity",
                    "startLinkAvatar");
        }

        //模拟add自己的link模型
        onUserJoin((int) LiveConfigs.getCurrentUid(), null);
    }

    public void stopLinkAvatar() {
        // Runs after the user's avatar link ends; Unity types keep the "Unity" mode. With SDK
        // params, the object is destroyed and the video render restored. A single URL reloads when
        // no links remain and the type is not an RTC pull, or is a voice type. Otherwise the
        // params take awakenLiveType and the multi pull restarts. Without params the URL reloads.
        SdkParams param = streamSdkManager == null ? null : streamSdkManager.getSdkParams();
        Logger6.d(TAG, "stopLinkAvatar.liveType=" + (param == null ? "null" : param.getLiveType())
                + ",normalIntoLiveType=" + awakenLiveType);
        if (param != null) {
            if (LiveTypeUtils.isUnityLive(awakenLiveType)
                    || LiveTypeUtils.isUnityMultiLive(awakenLiveType)) {
                Logger6.d(TAG, "stopLinkAvatar.继续unity");
            } else {
                destroyConference();
                if (getAvatarHolder() != null) {
                    getAvatarHolder().switchAvatarRenderMode("Video",
                            "stopLinkAvatar_1");
                }

                if ((avatarLinkHolder == null || avatarLinkHolder.linkSize() <= 0)
                        && (!LiveTypeUtils.isRtcPullLive(awakenLiveType)
                        || LiveTypeUtils.isVoiceLive(awakenLiveType))) {
                    streamContainer.setVisibility(View.GONE);
                    setConferenceVisible("stopLinkAvatar.拉单个流", View.VISIBLE);
                    reloadCurrentUrl();
                } else {
                    //拉流
                    param.setLiveType(awakenLiveType);
                    param.setVoice(LiveTypeUtils.isVoiceLive(awakenLiveType));
                    if (avatarLinkHolder != null && avatarLinkHolder.linkSize() > 0) {
                        Logger6.d(TAG, "stopLinkAvatar.拉多路流");
                    } else {
                        Logger6.d(TAG, "stopLinkAvatar.拉RTC流");
                    }
                    playMultiUserStream();
                    setConferenceVisible("stopLinkAvatar.playVideoMultiUser", View.VISIBLE);
                }
            }
        } else {
            String renderMode = "Video";
            if (LiveTypeUtils.isUnityLive(awakenLiveType)
                    || LiveTypeUtils.isUnityMultiLive(awakenLiveType)) {
                //Unity
                setConferenceVisible("stopLinkAvatar.ijk", View.GONE);
                renderMode = "Unity";
            } else {
                //ijk
                setConferenceVisible("stopLinkAvatar.拉单个into流", View.VISIBLE);
            }

            if (getAvatarHolder() != null) {
                getAvatarHolder().switchAvatarRenderMode(renderMode, "stopLinkAvatar_2");
            }

            streamContainer.setVisibility(View.GONE);
            destroyConference();
            reloadCurrentUrl();
        }
    }

    /**
     * Preparation for a list entry before into. The old stream is released and room and gift
     * anti-loss state reset. The quick-open URL is chosen from the list model, then the player
     * prepares and plays it.
     */
    public void prepareLive(LiveListModel liveModel) {
        Logger6.d("authorList", "livewatchdc prepare ");
        long start = System.currentTimeMillis();
        //先停
        releaseStream();
        RoomInfoManager.INSTANCE.onRoomChange();
        LiveGiftAntiLostManager.INSTANCE.onDestroy();
        //在构造对象
        applyLiveListModel(liveModel);
        LivePlayerDelegate.INSTANCE.prepareToPlay(playUrl);
        playLiveVideo(playUrl);
        Logger6.d("livewatchdcprepare", " set url time " + (System.currentTimeMillis() - start));
    }


    /**
     * Precondition: the message is a MultiliveMsg, because of the cast. In permanent rooms outside
     * PK, a list update of type 11 is checked for an SDK change before anything else. After the
     * base handling, repeats are dropped and type 10 switches applied. Multi rooms go to
     * dealMultiLiveMsg, others to handleMultiLiveBroadcast with message-id de-duplication.
     */
    @Override
    public void onLiveMsg(LiveMsgModel msg) {
        ConnectorSystem.MultiliveMsg multiLiveMsg = (ConnectorSystem.MultiliveMsg) msg.getMessage();
        if (!isPkOngoing()
                && RoomInfoManager.INSTANCE.isPermanentLive()
                && multiLiveMsg.getType() == 11) {
            RoomSdkChangedUtil processor = RoomSdkChangedUtil.INSTANCE;
            int sdkCode = processor.onSdkChanged(this, multiLiveMsg);
            // A positive code is the new live type: the stream object is destroyed and the
            // conference restarts with the room's params copied into the SDK manager.
            if (sdkCode > 0) {
                awakenLiveType = sdkCode;

                //执行真正的切换sdk操作
                destroyConference();
                RoomInfoManager roomInfoManager = RoomInfoManager.INSTANCE;
                if (roomInfoManager.getCurrentUserRoomInfo() != null
                        && streamSdkManager != null) {
                    roomInfoManager.getCurrentUserRoomInfo()
                            .copySdkParamsToStreamSdkManager(streamSdkManager);
                    getLianMaiManager().startConference(streamSdkManager.getSdkParams(), true);
                }
                if (LiveMonitorReportManager.getInstance().isLiveMonitorEnabled()) {
                    LiveMonitorReportManager.getInstance().getDataFactory().onSdkChanged();
                }
            }
        }

        super.onLiveMsg(msg);
        Logger6.d(TAG, "handleMultiLiveMsg run handleMultiLiveMsg and multiLiveMsg msgType = " +
                multiLiveMsg.getType());

        //去重
        if ((msg.getMsgModel().getGMessage().getSendTime() + "#" + multiLiveMsg.getType()).equals(lastMsgKey)) {
            return;
        }
        lastMsgKey = msg.getMsgModel().getGMessage().getSendTime() + "#" + multiLiveMsg.getType();

        if (RoomInfoManager.INSTANCE.isAvatarLiveRoom()
                && multiLiveMsg.getType() == 10) {
            Logger6.d(TAG, "handleMultiLiveMsg voice video switch " + multiLiveMsg.getContent());
            getMediaStateManager().updateVideoOrVoiceSwitch(multiLiveMsg, msg.getUserInfo());
        }

        Logger6.d(TAG, "handleMultiLiveMsg isMultiLiveRoom =  " + isMultiLiveRoom());

        if (isMultiLiveRoom()) {
            if (multiLiveMsg.getType() == 10) {
                Logger6.d(TAG, "handleMultiLiveMsg voice video switch " + multiLiveMsg.getContent());
                getMediaStateManager().updateVideoOrVoiceSwitch(multiLiveMsg, msg.getUserInfo());
            }
            Logger6.d(TAG, "handleMultiLiveMsg dealMultiLiveMsg ");
            dealMultiLiveMsg(multiLiveMsg.getType(), multiLiveMsg.getContent(), msg, multiLiveMsg);
        } else {
            if (containsLabel(msg.getMsgId())) {
                Logger6.d(TAG, "handleMultiLiveMsg isMsgHasHandled " + msg.getMsgId());
                return;
            }
            handleMultiLiveBroadcast(multiLiveMsg.getType(), multiLiveMsg.getContent(), multiLiveMsg.getUserInfo(), multiLiveMsg);
            addRecentMessage(msg.getMsgId());
        }
    }

    @Override
    public void stopPkStreaming2() {
        // A permanent room's author uses stopPkStreaming. For a viewer the PK params are dropped
        // and cachedSdkParams takes the normal params. Missing params, or a different type or
        // fast-live flag, mean an SDK switch and the mic stops. With the same kind, PK-capable
        // types only stopPK. The normal pull then restarts for the params' kind.
        Logger6.d(TAG, "stopPKStreaming getAuthorInfo = " + getAuthorInfo());
        RoomInfoManager roomInfoManager = RoomInfoManager.INSTANCE;
        if (roomInfoManager.isPermanentLive() && roomInfoManager.isRoomAuthor()) {
            Logger6.d(TAG, "stopPKStreaming stopPKStreamingAsAuthor ");
            stopPkStreaming();
        } else {
            IStreamSdkManagerInterface multiPkStpp = this.streamSdkManager;
            if (null == multiPkStpp) {
                Logger6.d("conference", "stopPKStreaming conference = null");
                return;
            }

            SdkParams pauPlayParams = multiPkStpp.getSdkParams();
            SdkParams pkSdkParams = multiPkStpp.getPkSdkParams();
            multiPkStpp.setPkSdkParams(null);
            Logger6.d("conference", "stopPKStreaming pk结束时的时候，将缓存更新为进房参数");
            this.cachedSdkParams = pauPlayParams;

            Logger6.d(TAG, "stopPKStreaming mSdkParams == null " + (pauPlayParams == null)
                    + " , pkSdkParams == null " + (pkSdkParams == null));


            boolean switchSdk = false;
            if (pauPlayParams == null || pkSdkParams == null) {
                if (isConferencing) {
                    getLianMaiManager().stopConference("stopPKStreaming 2");
                } else {
                    getLianMaiManager().stopConferenceCommon();
                }
                switchSdk = true;
            } else {
                switchSdk = pauPlayParams.getLiveType() != pkSdkParams.getLiveType() ||
                        pauPlayParams.isFastLive() != pkSdkParams.isFastLive();
                if (!switchSdk) {
                    if (pkSdkParams.isFastLive()) {
                        streamSdkManager.stopPK();
                    } else if (LiveTypeUtils.isAgoraLive(pkSdkParams.getLiveType())) {
                        streamSdkManager.stopPK();
                    } else if (LiveTypeUtils.isTrtcLive(pkSdkParams.getLiveType())) {
                        streamSdkManager.stopPK();
                    } else {
                        if (isConferencing) {
                            getLianMaiManager().stopConference("stopPKStreaming 1");
                        } else {
                            getLianMaiManager().stopConferenceCommon();
                        }
                    }
                }

            }


            // A switch, or any multi-live room, destroys the stream object before the normal pull
            // restarts.
            if (switchSdk || isMultiLiveRoom()) {
                //切换sdk或多人房时销毁原有流
                destroyConference();
            }
            if (pauPlayParams != null) {
                sendAuthorToConference(pauPlayParams);
                // Fast-live SdkTrtcParams recreate the stream object and hand over the seats;
                // other fast-live params start the conference. CDN params reload the URL in a
                // single room and recreate the object in a multi room. Everything else starts the
                // conference.
                if (pauPlayParams.isFastLive()) {
                    if (pauPlayParams instanceof SdkTrtcParams) {
                        createConferenceSdk(pauPlayParams.getLiveType(), false);
                        playConferenceVideo("stopPKStreaming 1");
                    } else {
                        getLianMaiManager().startConference(pauPlayParams, true);
                    }
                } else if (pauPlayParams.isPlayCdn()) {
                    if (!roomInfoManager.isMultiLiveRoom()) {
                        reloadCurrentUrl();
                    } else {
                        createConferenceSdk(pauPlayParams.getLiveType(), false);
                        playConferenceVideo("stopPKStreaming 2");
                    }
                } else {
                    getLianMaiManager().startConference(pauPlayParams, true);
                }
            }

            if (switchSdk && LiveMonitorReportManager.getInstance().isLiveMonitorEnabled()) {
                LiveMonitorReportManager.getInstance().getDataFactory().onSdkChanged();
            }
        }

        super.stopPkStreaming2();
    }

    /**
     * The SdkTrtcParams counterpart of startPkStreamingAgora, with the same switch rule. Its
     * non-CDN path builds conference params from the PK params, and keeps the current stream
     * config when switching or when the current play used CDN.
     */
    public final void startPkStreaming(SdkTrtcParams pkParams, long pkUid) {

        SdkParams curPlaySdkParams = null;

        if (streamSdkManager != null) {
            curPlaySdkParams = streamSdkManager.getSdkParams();
        } else {
            streamSdkManager = StreamSdkManager.createSteamSdkManager();
            RoomInfoManager.INSTANCE.getMultiPk().setConference(streamSdkManager);
        }

        streamSdkManager.setPkSdkParams(pkParams);

        boolean switchSdk = curPlaySdkParams != null &&
                (curPlaySdkParams.getLiveType() != pkParams.getLiveType() ||
                        curPlaySdkParams.isFastLive() != pkParams.isFastLive());

        if (switchSdk || streamSdkManager.isSteamObjectEmpty()) {
            if (switchSdk) {
                Logger6.d(TAG, "starPKStreamingTrtc.别的SDK切换到Trtc进行pk");
                streamSdkManager.destroyStreamObject();
            } else {
                Logger6.d(TAG, "starPKStreamingTrtc conference == null || conference.isSteamObjectEmpty(), isPking=" + pkParams.isPking());
            }

            boolean isPlayCdn = pkParams.isPlayCdn();
            Logger6.d(TAG, "starPKStreamingTrtc SteamObjectEmpty isPlayCdn=" + isPlayCdn + " , FastLive  = " + pkParams.isFastLive());

            if (isPlayCdn && !pkParams.isFastLive()) {
                String hostStreamUrl = pkParams.getHostStreamUrl();
                String oppositeStreamUrl = pkParams.getOppositeStreamUrl();

                Logger6.d(TAG, "starPKStreamingTrtc isPlayCdn = true, hostStreamUrl = " + hostStreamUrl + " ,oppositeStreamUrl = " + oppositeStreamUrl);

                createConferenceSdk(pkParams.getLiveType(), false);

                //走trtc
                streamSdkManager.playRemoteStream((int) getAuthorUid(), "", hostStreamUrl);
                streamSdkManager.playRemoteStream((int) pkUid, "", oppositeStreamUrl);

                LiveDebugUtils.INSTANCE.setPkPlayStartTime(System.currentTimeMillis());

                LiveDebugUtils.showText(this, "pk切换SDK，使用TRTC拉取CDN流开始" +
                        "，计时=" + (System.currentTimeMillis() - LiveDebugUtils.INSTANCE.getPkReceiveTime()) + "毫秒");

            } else {
                Logger6.d(TAG, "秀场为82，pk为81时也走这里。pk中进入直播间， 先建联，再pk。理论上这里不会走到，因为into接口会创建conference");
                SdkTrtcParams conferenceParams = pkParams.toConferenceParams(false);
                if (curPlaySdkParams != null) {
                    if (switchSdk || curPlaySdkParams.isPlayCdn()) {
                        conferenceParams.setStreamConfig(curPlaySdkParams.getStreamConfig());
                    }
                }
                conferenceParams.setUid((int) LiveConfigs.getCurrentUid());
                getLianMaiManager().startConference(conferenceParams, true);

                streamSdkManager.startPK(pkParams, pkUid);

                LiveDebugUtils.INSTANCE.setPkPlayStartTime(System.currentTimeMillis());

                LiveDebugUtils.showText(this, "pk切换SDK，使用TRTC拉取" + (pkParams.isFastLive() ? "web" : "") + "RTC流开始" +
                        "，计时=" + (System.currentTimeMillis() - LiveDebugUtils.INSTANCE.getPkReceiveTime()) + "毫秒");
            }
        } else {
            long authorUid = getAuthorUid();
            boolean isPlayCdn = pkParams.isPlayCdn();
            Logger6.d(TAG, "starPKStreamingTrtc isPlayCdn=" + isPlayCdn + " , FastLive  = " + pkParams.isFastLive());

            if (isPlayCdn && !pkParams.isFastLive()) {
                streamSdkManager.playRemoteStream((int) authorUid, "", pkParams.getHostStreamUrl());
                streamSdkManager.playRemoteStream((int) pkUid, "", pkParams.getOppositeStreamUrl());

                LiveDebugUtils.INSTANCE.setPkPlayStartTime(System.currentTimeMillis());

                LiveDebugUtils.showText(this, "pk未换SDK，使用TRTC拉取CDN流开始" +
                        "，计时=" + (System.currentTimeMillis() - LiveDebugUtils.INSTANCE.getPkReceiveTime()) + "毫秒");
            } else {
                onUserJoin((int) authorUid, getConferenceLiveManager().getAuthorVideoView());

                streamSdkManager.startPK(pkParams, pkUid);

                LiveDebugUtils.INSTANCE.setPkPlayStartTime(System.currentTimeMillis());

                LiveDebugUtils.showText(this, "pk未换SDK，使用TRTC拉取" + (pkParams.isFastLive() ? "web" : "") + "RTC流开始" +
                        "，计时=" + (System.currentTimeMillis() - LiveDebugUtils.INSTANCE.getPkReceiveTime()) + "毫秒");
            }
        }


    }

    @Override
    public void stopMultiPk(int pkbattleResult, SdkParams curPlaySdkParams) {
        // After multi-PK the stream object and both containers are cleared, and connect picks the
        // normal pull again.
        super.stopMultiPk(pkbattleResult, curPlaySdkParams);
        releaseStreamObject();
        conferenceContainer.removeAllViews();
        streamContainer.removeAllViews();
        connect();
        if (floatWindowManager != null) {
            floatWindowManager.onMultiPkStop();
        }
    }

    public final void playCdnStream() {
        // Makes sure a stream object exists for CDN play. It creates one if missing, or rebuilds
        // one that is not in CDN mode unless the user is on the mic. The seat list is then handed
        // over.
        Logger6.d(TAG, "playVideoMultiUserCdn.run");
        if (streamSdkManager == null
                || streamSdkManager.isSteamObjectEmpty()) {
            createConferenceSdk(awakenLiveType, false);
        } else if (!streamSdkManager.isCdnMode() && !shouldKeepStream()) {
            destroyConference();
            createConferenceSdk(awakenLiveType, false);
        }
        playConferenceVideo("playVideoMultiUserCdn");
    }


    public final void playMultiUserStream() {
        // Starts or refreshes the multi-user pull; nothing happens during PK. An existing stream
        // object uses cachedSdkParams, or the SDK's own, and refreshes the seats by type. Without
        // one, only the SDK's params are used: containers clear, the player stops, and the
        // conference starts by type. Params with no FLV URL and no RTC-like or fast-live kind
        // abort.
        StringBuilder log = new StringBuilder();
        try {
            log.append("playVideoMultiUser.run, conference = ").append(streamSdkManager);
            if (isPkOngoing()) {
                log.append("playVideoMultiUser.run, isPking");
                return;
            }
            if (streamSdkManager != null && !streamSdkManager.isSteamObjectEmpty()) {
                SdkParams params = null;
                if (cachedSdkParams != null) {
                    params = cachedSdkParams;
                } else if (streamSdkManager != null) {
                    params = streamSdkManager.getSdkParams();
                }
                // Example: params with an empty FLV URL and a CDN-only type abort, while an
                // isAgoraLive type goes ahead without any URL.
                if (params == null ||
                        (TextUtils.isEmpty(params.getHttpFlvPlayUrl()) &&
                                !LiveTypeUtils.isAgoraLive(params.getLiveType()) &&
                                !LiveTypeUtils.isRtc(params.getLiveType()) &&
                                !LiveTypeUtils.isTrtcLive(params.getLiveType()) &&
                                !params.isRtcSdkExt() &&
                                !params.isFastLive())) {
                    log.append(".error.").append(params != null ? params : "mSdkParams=null");
                    return;
                }
                int liveType = params.getLiveType();
                log.append(".当前已在拉取多路流");
                if (params.isFastLive()) {//webrtc
                    LiveDebugUtils.showText(LiveWatchDC.this, "秀场连麦 快直播 liveType = " + liveType);
                    log.append(".palyWebRTC 当前webRtc拉流 liveType = ").append(liveType);
                    playConferenceVideo("playVideoMultiUser webRTC");
                } else if (LiveTypeUtils.isCdnLive(liveType) || LiveTypeUtils.isCdnMultiLive(liveType)) {//cdn播放
                    log.append(".palyCDN liveType = ").append(liveType);
                    playCdnStream();
                } else if (LiveTypeUtils.isRtcLive(liveType) || LiveTypeUtils.isRtcMultiLive(liveType)) {//传统rtc走playStream
                    log.append(".palyRTC 当前rtc拉流 liveType = ").append(liveType);
                    playConferenceVideo("playVideoMultiUser RTC");
                }
            } else {
                SdkParams params = null;
                if (streamSdkManager != null) {
                    params = streamSdkManager.getSdkParams();
                }
                if (params == null ||
                        (TextUtils.isEmpty(params.getHttpFlvPlayUrl()) &&
                                !LiveTypeUtils.isAgoraLive(params.getLiveType()) &&
                                !LiveTypeUtils.isRtc(params.getLiveType()) &&
                                !LiveTypeUtils.isTrtcLive(params.getLiveType()) &&
                                !params.isRtcSdkExt() &&
                                !params.isFastLive())) {
                    log.append(".error.").append(params != null ? params : "mSdkParams=null");
                    return;
                }
                int liveType = params.getLiveType();
                log.append(".当前没有拉取多路流，开始拉取");
                log.append(",liveTye=").append(liveType);
                log.append(",conference=").append(streamSdkManager);
                conferenceContainer.removeAllViews();
                streamContainer.removeAllViews();
                playerContainer.setVisibility(View.GONE);
                LivePlayerDelegate.INSTANCE.stop();
                if (params.isFastLive()) {//webrtc
                    LiveDebugUtils.showText(LiveWatchDC.this, "秀场连麦 快直播 liveType = " + liveType);
                    sendAuthorToConference(params);

                    getLianMaiManager().startConference(params, true);
                    playConferenceVideo("playVideoMultiUser webRTC");
                    return;
                }
                if (LiveTypeUtils.isCdnLive(liveType) || LiveTypeUtils.isCdnMultiLive(liveType)) {//cdn播放
                    log.append(".palyCDN liveType = ").append(liveType);
                    playCdnStream();
                    return;
                }
                if (LiveTypeUtils.isTrtcLive(params.getLiveType())) {//trtc
                    getLianMaiManager().startConference(params, true);
                    playConferenceVideo("playVideoMultiUser isTrtc");
                    log.append(".paly TRTC rtc = ").append(liveType);
                    return;
                }
                if (LiveTypeUtils.isAgoraLive(params.getLiveType())) {//agora rtc
                    log.append(".paly AGORA rtc = ").append(liveType);
                    getLianMaiManager().startConference(params, true);
                    playConferenceVideo("playVideoMultiUser isAgora");
                    return;
                }

                getLianMaiManager().startConference(params, true);
            }
        } catch (Exception e) {
            log.append(e.getMessage());
            CrashReport.INSTANCE.report(e);
        } finally {
            Logger6.d(TAG, log.toString());
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatProcessorFacade event) {
        // Only type 51013 is forwarded to the handler; every other facade event is ignored.
        if (event != null && event.getType() == 51013) {
            manager.sendEmptyMessage(event.getType());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecieveLivePermissionEvent(LivePermissionEvent event) {
        // 200 posts 7011 and hides the permission alert; 205 hides the multi hint.
        if (event.getCode() == 200) {
            manager.sendEmptyMessage(7011);
            setLivePermission(true);
        } else if (event.getCode() == 205) {
            hideMultiHint();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FirstRechargeBannerEvent event) {
        // Status 4 posts 4185 with TRUE; any other status, or no model, posts FALSE.
        if (mallRechargeModel != null && mallRechargeModel.getStatus() == 4) {
            manager.sendMessage(manager.obtainMessage(4185, Boolean.TRUE));
            return;
        }
        manager.sendMessage(manager.obtainMessage(4185, Boolean.FALSE));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FeedRoomRecommendEvent event) {
        // The event requests recommendations only until the first response arrives, and never in
        // BC, chat-room or video silver game rooms.
        Logger6.d(TAG, "FeedRoomRecommendEvent----> hasRequestRecommend = " + hasRequestedRecommend);
        //BC直播间不需要推荐
        if (hasRequestedRecommend
                || RoomInfoManager.INSTANCE.isBCLiveRoom()
                || RoomInfoManager.isChatGptLiveRoom()
                || RoomInfoManager.isVideoSilverGameRoom()) {
            return;
        }
        requestRecommendData("FeedRoomRecommendEvent");
        getRecommendHolder().updateRecommendTxt(true);
    }
    public boolean autoPlay = true;
    public boolean switchPending;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FirstRechargeHighLevelEvent event) {
        // Posts 4540 with first-recharge type 3 for any non-null event.
        if (event != null) {
            manager.sendMessage(manager.obtainMessage(4540, new LiveFirstRechargeModel(3)));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RevolutionSwitchEvent event) {
        // Only a different URL is played; event.getUrl must not be null for this comparison.
        if (!event.getUrl().equals(playUrl)) {
            setUrl(event.getUrl());
            playLiveVideo(event.getUrl());
            showLoadingView();
        }
    }

    public static boolean isNetworkValid() {
        return NetworkUtils.networkIsValiable;
    }

    private void notifyDcCreated() {
        LiveWatchTimeUtils.INSTANCE.onLiveDCCreate(this);
    }

    /** Runs the task left pending, once. */
    private void checkPending() {
        Runnable runnable = pendingRunnable;
        pendingRunnable = null;
        if (runnable != null) {
            runnable.run();
        }
    }

    /** Called before the layout is set: the room's watch time starts here. */
    private void preInit() {
        enterTime = System.currentTimeMillis();
    }

    /** The scroll hint is shown only while no scroll is in progress and it has not been shown yet. */
    private static boolean isScrollHintEnabled(LiveWatchDC dc) {
        return !dc.isScrolling && !dc.isScrollHintShown;
    }

    /** The real game mode of a video silver game room, which runs in multi room mode. */
    public LiveRoomGameMode silverGameMode;

    /**
     * Kept apart from the room game mode, which handleIntoSuccess sets to the multi room mode for
     * these rooms.
     */
    public void setSilverGameMode(LiveRoomGameMode mode) {
        this.silverGameMode = mode;
    }

    /** A room that is no game room shows the normal top bar and hides the game one. */
    private void initNormalRoomViews() {
        if (topView != null) {
            topView.setVisibility(View.VISIBLE);
        }
        if (topGameView != null) {
            topGameView.setVisibility(View.GONE);
        }
    }

    /** The holders get the room model again once its private flag and ticket price are set. */
    private void updatePrivateLiveInfo() {
        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder holder : holders) {
                holder.setRoomInfo(getRoomModel());
            }
        }
    }

    /** The seat of uid shows its video as videoOn says, and its voice as the voice switch is. */
    private void refreshUserVideo(int uid, boolean videoOn) {
        if (getLianMaiHolder() != null) {
            getLianMaiHolder().onStreamStateChange(uid, getMediaStateManager().isVoiceSwitch(), videoOn);
        }
    }

    /** Once the live has ended nothing is played again. */
    private boolean isLiveCountDown() {
        return isLiveEnd;
    }

    /** The conference stream is kept while the current user is on the mic. */
    private boolean shouldKeepStream() {
        return isConferencing;
    }

    /** With the permission granted, the permission alert goes away. */
    private void setLivePermission(boolean granted) {
        if (granted && permissionAlertView != null) {
            permissionAlertView.setVisibility(View.GONE);
            isPermissionAlertShown = false;
        }
    }

    /** A click on the permission alert asks for the storage permission, as the hint dialog does. */
    private void onPermissionAlertClick(View view) {
        LiveRoomUtils.requestStoragePermission(manager, 201, true, true);
    }

    /** The invite dialog has closed: its countdown stops and a new invite may be shown. */
    private void onConferenceDialogDismiss(DialogInterface dialog) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        agreeDialog = null;
        isAttentionPopBlocked = false;
    }

    /** The player's reconnect delay (ms), which the stream object takes as its retry delay. */
    @Override
    public int size2() {
        return reconnectDelay;
    }

    private void runDelayTask() {
        requestRecommendData("delay_runnable");
    }

    public static Unit refreshConfigs() {
        LiveConfigs.refresh();
        return null;
    }

    private void hideHintView(View view) {
        hintView.setVisibility(View.GONE);
    }

    public LiveLuckyPagWatchHolder getLuckyPagWatchHolder() {
        return luckyPagWatchHolder;
    }

    public PPImageView getCoverImageView() {
        return coverImageFirst;
    }

    public PPImageView getBannerImageView() {
        return bannerImageView;
    }

    /**
     * 0 during a phone call, 1 otherwise; updatePlayerVolume applies it to the player.
     */
    public float getVolumeScale() {
        PhoneCallUtils phoneCallUtils = PhoneCallUtils.Companion.getInstance();
        if (phoneCallUtils.isCalling()){
            return 0f;
        }else {
            return 1f;
        }
    }

    public final void startConference(SdkParams params) {
        // Always starts through the conference manager with the second argument true.
        getConferenceManager().startConference(params, true);
    }

    // Only a plain single-host room that was not opened through a special awaken type
    public final boolean isNormalWatchRoom() {
        return !isMultiLiveRoom() && !RoomInfoManager.INSTANCE.isMultiPkOrConnecting() && !isPrivateRoom()
                && isPlainLiveType(awakenLiveType);
    }

    // A plain type is neither multi-guest, PK, multi-PK nor a game room.
    private static boolean isPlainLiveType(int liveType) {
        return !LiveTypeUtils.isLinkLiveType(liveType) && !LiveTypeUtils.isAnchorLinkType(liveType)
                && !LiveTypeUtils.isGameLiveType(liveType);
    }

    public void addScrollOffset(int currentPosition) {
        // The argument is added to inviteState, the second number in the end-of-live pay summary.
        this.inviteState += currentPosition;
    }

    public void setRecommendRoom(FeedRoomRecommendList.RoomModel roomModel) {
        // feedRoom is what requestRecommendData compares with getRoomModelType.
        this.feedRoom = roomModel;
    }

    public void applyLiveListModel(LiveListModel model) {
        // Applied as a list entry, not as the into response.
        setLiveListModel(model, false);
    }

    @Override
    public boolean canInterceptTouchEvent() {
        // The pager may take touches only when swiping to another room is allowed.
        return canScrollToNextRoom();
    }

    public void reportWatchTime(long time) {
        // The watch time is passed to the gift panel, tagged with this page.
        roomHolder.getGiftHolder().reportWatchTime(time, "LiveWatchDC");
    }

    @Override
    public LiveLuckyPagWinnerResultHolder getLuckyPagWinnerHolder() {
        return luckyPagWinnerHolder2;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public final IStreamSdkManagerInterface getStreamManager(int type) {
        // The room has one stream SDK manager, whatever the type.
        return getStreamSdkManager();
    }

    @Override
    public void onAuthError() {
        super.onAuthError();
    }

    @Override
    public void onError() {
    }

    @Override
    public void onSuccess() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoSizeEvent(VideoSizeEvent event) {
        // The render view takes the decoded video size from the player event.
        renderView.setVideoSize(event.getWidth(), event.getHeight());
    }

    public void onSdkJoinFailed(String result) {
    }

    public void onSdkStateChanged(int phase, String result) {
        // Only phase 2 records the SDK login time; other phases are ignored.
        if (phase == 2) {
            LiveWatchTimeUtils.INSTANCE.onSdkLogin();
        }
    }

    public void onStreamReset() {
    }

    public void reportLianmai(LiveLianMaiModel model) {
        roomHolder.showLianMai(model);
    }

    /**
     * True only with a started conference in a live stream object and the user publishing.
     * Watching through the SDK alone does not count.
     */
    public boolean isConferenceActive() {
        return streamSdkManager != null
                && !streamSdkManager.isSteamObjectEmpty()
                && streamSdkManager.getIsConferenceStarted()
                && !isAudienceOnly;
    }

    public boolean inConference() {
        return isConferencing;
    }

    public void reloadCurrentUrl() {
        // Plays playUrl again through all of playLiveVideo's checks, so a stream object or the
        // float window still prevents it.
        playLiveVideo(playUrl);
    }

    public final void showGestureHintDelayed() {
        // The gesture hint runs 300 ms later, after the orientation change has settled, and only
        // if the holder exists then.
        manager.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (gestureHintHolder != null) {
                    gestureHintHolder.gestureLiveHint();
                }
            }
        }, 300L);
    }

    public FollowHintExit getFollowHintExit() {
        return followHintExit;
    }

    public AttentionHintDialog getEntryDialog() {
        return entryDialog;
    }

    public void onStreamerLogIn() {
        Logger6.d("authorList", "视频链接 onStreamerLogIn");
    }

    public LiveInnerFloatWindowManager getFloatWindowManager() {
        return floatWindowManager;
    }
}
