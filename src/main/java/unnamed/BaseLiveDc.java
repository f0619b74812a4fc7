package unnamed;

import com.ixdevex.uplive.live.dc.holder.LiveGiftHolder;
import com.ixdevex.uplive.main.banner.BannerHolder;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.collection.LongSparseArray;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.game.mode.LiveRoomGameMode;
import com.ixdevex.game.service.view.PPGameSliverInterface;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.pplive.stream.StreamCapture;
import com.ixdevex.pplive.stream.StreamParamsModel;
import com.ixdevex.pplive.stream.StreamPreview;
import com.ixdevex.pplive.stream.conference.SdkAgoraParams;
import com.ixdevex.pplive.stream.conference.SdkParams;
import com.ixdevex.pplive.stream.conference.SdkTrtcParams;
import com.ixdevex.pplive.stream.filter.BeautifyConfigModel;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.base.dialog.base.BaseDialogFragment;
import com.ixdevex.uplive.guardian.dialog.AbstractGuardianOpeningDialogFragment;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.asyncpk.holder.LiveAsyncPkHolder;
import com.ixdevex.uplive.live.balloon.BalloonMainDialog;
import com.ixdevex.uplive.live.base.BaseliveDCConfig;
import com.ixdevex.uplive.live.bluetooth.DLBluetoothManager;
import com.ixdevex.uplive.live.dc.StickerContainer;
import com.ixdevex.uplive.live.dc.holder.HalfScreenWindowHolder;
import com.ixdevex.uplive.live.dc.holder.LiveAudioInputHolder;
import com.ixdevex.uplive.live.dc.holder.LiveAvatarLinkHolder;
import com.ixdevex.uplive.live.dc.holder.LiveBottomHolder;
import com.ixdevex.uplive.live.dc.holder.LiveCenterHolder;
import com.ixdevex.uplive.live.dc.holder.LiveDreamGiftHolder;
import com.ixdevex.uplive.live.dc.holder.LiveEndShowHolder;
import com.ixdevex.uplive.live.dc.holder.LiveGPTResultBubbleHolder;
import com.ixdevex.uplive.live.dc.holder.LiveGestureHintHolder;
import com.ixdevex.uplive.live.dc.holder.LivePkHolder;
import com.ixdevex.uplive.live.dc.holder.LiveScreenShotHolder;
import com.ixdevex.uplive.live.dc.holder.LiveShowPermissonHolder;
import com.ixdevex.uplive.live.dc.holder.LiveTopHolder;
import com.ixdevex.uplive.live.dc.holder.LiveUnityGameHolder;
import com.ixdevex.uplive.live.dc.holder.LiveWebViewDialog;
import com.ixdevex.uplive.live.dc.holder.floaticon.LiveFloatIconManagerHolder;
import com.ixdevex.uplive.live.dc.holder.luckypag.LiveLuckyPagJoinUserHolder;
import com.ixdevex.uplive.live.dc.holder.luckypag.LiveLuckyPagShowHolder;
import com.ixdevex.uplive.live.dc.holder.luckypag.LiveLuckyPagTimerHolder;
import com.ixdevex.uplive.live.dc.holder.luckypag.LiveLuckyPagWinnerResultHolder;
import com.ixdevex.uplive.live.dc.holder.multipk.LivePkTypeSelectHolder;
import com.ixdevex.uplive.live.lianmai.model.LiveLianMaiModel;
import com.ixdevex.uplive.live.manager.MediaStateManager;
import com.ixdevex.uplive.live.manager.TranslateManager;
import com.ixdevex.uplive.live.manager.conference.ConferenceLiveManager;
import com.ixdevex.uplive.live.manager.conference.ConferenceLiveReportManager;
import com.ixdevex.uplive.live.manager.conference.lianmai.ConferenceLianMaiManager;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.GiftModel;
import com.ixdevex.uplive.live.model.GoldGiftModel;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.PkStatus;
import com.ixdevex.uplive.live.model.RoomConfig;
import com.ixdevex.uplive.live.model.RoomInfoResponse;
import com.ixdevex.uplive.live.model.RoomModel;
import com.ixdevex.uplive.live.model.WebViewParams;
import com.ixdevex.uplive.live.model.WebpGiftModel;
import com.ixdevex.uplive.live.model.json.GameLuckyBagInfoBean;
import com.ixdevex.uplive.live.monitor.LiveMonitorReportManager;
import com.ixdevex.uplive.live.multipk.LiveMultiPkHolder;
import com.ixdevex.uplive.live.multipk.model.BaseUpUserInfo;
import com.ixdevex.uplive.live.permission.PermissHintDialog;
import com.ixdevex.uplive.live.stackcake.LiveStackCakeHolder;
import com.ixdevex.uplive.live.stream.IStreamSdkManagerInterface;
import com.ixdevex.uplive.live.stream.StreamConfigModel;
import com.ixdevex.uplive.live.stream.StreamSdkManager;
import com.ixdevex.uplive.live.utils.AlarmPermissionChecker;
import com.ixdevex.uplive.live.widget.FerrariPriceLayout;
import com.ixdevex.uplive.live.widget.LiveFrameLayout;
import com.ixdevex.uplive.main.model.UpdateSliverEvent;
import com.ixdevex.uplive.model.db.LiveRedpacInfo;
import com.ixdevex.uplive.model.event.RechargeResponseEvent;
import com.ixdevex.uplive.model.json.TreasureInfo;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.download.Task;
import com.ixdevex.uplive.widget.CircleProgressView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public abstract class BaseLiveDc extends BaseView implements ConferenceListener, LiveStateListener, LiveEventListener2, FriendListHolderAddListener, ResultCallback, LiveUiListener, CompletionListener, LiveGameListener, NetworkRecordCallback {
    /**
     * Static and mutable, so a change affects every instance.
     */
    public static long defaultDelayMs = 300L;
    public LiveNoticeHolder noticeHolder;
    public List<RoomListener> roomListeners;
    public AbstractGuardianOpeningDialogFragment guardianDialog;
    public LiveScreenShotHolder screenShotHolder;
    public RoomModel roomModel;
    public RoomConfig roomConfig;
    public LiveAsyncPkHolder asyncPkHolder;
    /**
     * volatile covers only swapping the map reference; the map's own entries get no extra thread
     * safety from it.
     */
    public volatile Map<String, Long> timeRecordMap;
    public LiveMatchHolder matchHolder;
    public ConnectorUser.UserFight userFight;
    public LiveStackCakeHolder stackCakeHolder;
    public LiveMsgModel lastMsgModel;
    public LiveAvatarLinkHolder avatarLinkHolder;
    public LiveRoomGameMode gameMode;
    public MallMountInfo.MountInfo mountInfo;
    public LivePopHolder popHolder;
    public LiveRedpacInfo redpacInfo;
    public HalfScreenWindowHolder halfScreenWindowHolder;
    public List<Task> downloadTasks;
    public LiveCenterHolder centerHolder;
    public BannerHolder bannerHolder;
    public LiveEndShowHolder endShowHolder;
    public LiveFloatIconManagerHolder floatIconHolder;
    public LiveUnityGameHolder unityGameHolder;
    public List<DelayGiftInfo> delayGiftInfos;
    public ConferenceLiveReportManager liveReportManager;
    public DelayGiftInfo currentDelayGift;
    public StickerContainer stickerContainer;
    public View delayGiftView;
    public SharedPreferences sharedPreferences;
    public Dialog exchangeDialog;
    public PPImageView delayGiftImage;
    public LiveGuideHolder guideHolder;
    public Dialog tipDialog;
    public CircleProgressView delayGiftProgress;
    public LiveRedpacInfo pendingRedpacInfo;
    public Dialog lostServerDialog;
    public View delayGiftLayout;
    public LiveLuckyPagShowHolder luckyPagShowHolder;
    public PPImageView giftImageView;
    public LiveLuckyPagJoinUserHolder luckyPagJoinUserHolder;
    public View ferrariView;
    public LiveLuckyPagWinnerResultHolder luckyPagWinnerResultHolder;
    public PopupWindow popupWindow;
    public AlertDialog alertDialog;
    public PPImageView ferrariImageView;
    public ConferenceLianMaiManager conferenceLianMaiManager;
    public List<Integer> typeList;
    public TextView titleTextView;
    public TranslateManager translateManager;
    public int selectedIndex;
    public TextView subtitleTextView;
    public LiveGPTResultBubbleHolder gptResultBubbleHolder;
    public boolean hintShown;
    public FerrariPriceLayout ferrariPriceLayout;
    public LiveHintHelper hintHelper;
    public LiveDreamGiftHolder dreamGiftHolder;
    public LiveAudioInputHolder audioInputHolder;
    public ViewGroup conferenceContainer;
    public ViewGroup streamContainer;
    public AlarmPermissionChecker alarmPermissionChecker;
    public LivePkTypeSelectHolder pkTypeSelectHolder;
    public ConstraintLayout rootLayout;
    public FrameLayout contentLayout;
    public ConferenceLiveManager conferenceLiveManager;
    public PermissHintDialog permissHintDialog;
    public DialogFragment dialogFragment;
    public StreamCapture streamCapture;
    public LiveFrameLayout liveFrameLayout;
    public Runnable delayRunnable;
    public StreamPreview streamPreview;
    public LiveRankHolder rankHolder;
    public LiveWebViewDialog webViewDialog;
    public GiftModel giftModel;
    public GLSurfaceView glSurfaceView;
    public String webUrl;
    public boolean isFinished;
    public BeautifyConfigModel beautifyConfig;
    public WebViewParams webViewParams;
    public LiveTopHolder topHolder;
    public boolean webViewShown;
    public LiveChatHolder chatHolder;
    public boolean isReconnecting;
    public LiveBottomHolder bottomHolder;
    public LiveWelcomeHolder welcomeHolder;
    public LiveEffectHolder effectHolder;
    public LivePkHolder pkHolder;
    public BalloonMainDialog balloonDialog;
    public volatile PkStatus pkStatus;
    public LiveLuckyPagTimerHolder luckyPagTimerHolder;
    public volatile long pkStartTime;
    public PkStatus lastPkStatus;
    public GameLuckyBagInfoBean luckyBagInfo;
    public LiveMultiPkHolder multiPkHolder;
    public StreamParamsModel streamParams;
    public View overlayView;
    public TreasureInfo treasureInfo;
    public StreamConfigModel streamConfig;
    public View coverView;
    public LiveGiftHolder giftHolder;
    public PPGameSliverInterface gameSliverInterface;
    public List<BannerItem> bannerItems;
    public LiveGestureHintHolder gestureHintHolder;
    public int currentMode;
    public LiveCountDownHelper countDownHelper;
    public LiveShowPermissonHolder showPermissionHolder;
    public ProfilePopup profilePopup;
    public long lastClickTime;
    public LongSparseArray<Long> giftTimeArray;
    public UserCardHelper userCardHelper;
    public BannerController bannerController;
    public RoomInfoResponse roomInfoResponse;
    public Runnable hideRunnable;
    public LiveInputHolder inputHolder;
    public List<String> tagsList;
    public Runnable refreshRunnable;
    public UserListHelper userListHelper;
    public DialogFragment currentDialogFragment;
    public LiveMenuHolder menuHolder;
    public LiveGameEntryHolder gameEntryHolder;
    public UserInfoCallback userInfoCallback;
    public final String conferenceTag;
    public final LongSparseArray<GiftModel> giftModelArray;
    public final List<GiftModel> giftModels;
    public final List<MallMountInfo.MountInfo> mountInfos;
    public boolean isInited;
    public boolean isFirstEnter;
    public boolean canShowGift;
    public boolean isFullScreen;
    public int pageIndex;
    public List<Runnable> pendingRunnables;
    public int selectedPosition;
    public boolean isKeyboardShown;
    public boolean enableGesture;
    public boolean enableScroll;
    public int giftCount;
    public int comboCount;
    public BaseDialogFragment baseDialogFragment;
    public int retryTimes;
    public boolean dialogShown;
    public boolean isHandled;
    public int maxCount;
    public final BaseliveDCConfig dcConfig;
    public final List<ConnectorSystem.TopThree> topThreeList;
    public Runnable pkInvitingResetRunnable;
    public boolean pkRequested;
    public boolean pkInviting;
    public Runnable checkNormalPkStartRunnable;
    public boolean isBackground;
    public boolean isResumed;
    public int lastWidth;
    public int lastHeight;
    public String logTag;
    public final String typeMount;
    public final String typeNormal;
    public final String typeNewUser;
    public final long tenMinutesMs;
    public final long oneHourMs;
    public final long oneMinuteMs;
    public final long fiveMinutesMs;
    public boolean showDelayHint;
    public final String delayHintKey;
    public final Runnable hideControlsRunnable;
    public long lastGiftId;
    public long lastUpdateTime;
    public final Runnable toggleAudienceRunnable;
    public long lastShowTime;
    public boolean isShowOrWatch;
    public IStreamSdkManagerInterface streamSdkManager;
    public int orientation;
    public LongSparseArray<GoldGiftModel> goldGiftModels;
    public MediaStateManager mediaStateManager;

    /**
     * Subclasses pass isShowOrWatch, and it is also written into the RoomInfoManager singleton, so
     * the last constructed instance decides the global value.
     */
    public BaseLiveDc(@NonNull BaseManager baseManager, @NonNull LayoutInflater inflater, ViewGroup container, boolean isShowOrWatch) {
        super(baseManager, inflater, container);
        conferenceTag = "conference";
        giftModelArray = new LongSparseArray<>();
        giftModels = new ArrayList<>();
        // Wrapped as synchronized, yet iterating it still needs a manual lock on the list.
        mountInfos = Collections.synchronizedList(new ArrayList<>());
        isInited = false;
        isFirstEnter = true;
        canShowGift = true;
        isFullScreen = false;
        pageIndex = 1;
        pendingRunnables = new ArrayList<>();
        // -1 marks no position chosen yet.
        selectedPosition = -1;
        isKeyboardShown = false;
        enableGesture = true;
        enableScroll = true;
        giftCount = 0;
        comboCount = 0;
        baseDialogFragment = null;
        retryTimes = 0;
        dialogShown = false;
        isHandled = false;
        // Raise or lower this together with whatever reads it; the number is used as it stands.
        maxCount = 12;
        dcConfig = new BaseliveDCConfig(this);
        topThreeList = new ArrayList<>();
        // Clears the inviting flag whenever run, so posting it later ends an invite state that was
        // never answered.
        pkInvitingResetRunnable = new Runnable() {
            @Override
            public void run() {
                BaseLiveDc.this.setPkInviting(false);
            }
        };
        pkRequested = false;
        pkInviting = false;
        // PK invite accepted but PK did not start: fetch the PK state again
        checkNormalPkStartRunnable = new Runnable() {
            // Does nothing when a PK is already ongoing, so running it late is harmless.
            @Override
            public void run() {
                if (!BaseLiveDc.this.isPkOngoing()) {
                    Logger6.d("pkmsg",
                            "\u7591\u4f3c\u63a5\u53d7pk\u9080\u8bf7\u672a\u6b63\u5e38\u5f00\u542fpk,\u62c9\u53d6\u63a5\u53e3");
                    BaseLiveDc.this.requestNormalPkCheck("checkNormalPkStartRunable");
                }
            }
        };
        isBackground = false;
        isResumed = false;
        // -1 means no width or height has been recorded yet.
        lastWidth = -1;
        lastHeight = -1;
        logTag = "baseLiveDC";
        typeMount = "mount";
        typeNormal = "normal";
        typeNewUser = "newuser";
        // 600000 = 10 * 60 * 1000 ms. The three constants below are 1 hour, 1 minute and 5 minutes
        // worked the same way.
        tenMinutesMs = 600000L;
        oneHourMs = 3600000L;
        oneMinuteMs = 60000L;
        fiveMinutesMs = 300000L;
        showDelayHint = true;
        delayHintKey = "delay_hint";
        hideControlsRunnable = new Runnable() {
            @Override
            public void run() {
                BaseLiveDc.hideControls(BaseLiveDc.this);
            }
        };
        // -1 means no gift has been recorded yet.
        lastGiftId = -1L;
        lastUpdateTime = 0L;
        BaseLiveDc liveDc = this;
        toggleAudienceRunnable = () -> liveDc.toggleAudienceVisibility();
        lastShowTime = 0L;
        // Registered in the constructor, so this object starts receiving events before any
        // subclass constructor body has run.
        EventBusUtils.register(this);
        this.isShowOrWatch = isShowOrWatch;
        RoomInfoManager manager = RoomInfoManager.INSTANCE;
        manager.setShowOrWatch(isShowOrWatch);
        // The stream SDK manager must exist before it is handed to the multi-PK state on the next
        // line.
        streamSdkManager = StreamSdkManager.createSteamSdkManager();
        manager.getMultiPk().setConference(streamSdkManager);
        DLBluetoothManager.getInstance(baseManager.getContext().getApplication()).register(this);
        // initLiveHint runs through TaskExecutor, tied to the lifecycle owner, not on the
        // constructing thread.
        TaskExecutor.getInstance().execute(baseManager.getLifecycleOwner(), () -> liveDc.initLiveHint(baseManager));
        // The orientation at construction is kept in this field and in RoomInfoManager.
        manager.setOrientation(orientation = baseManager.getContext().getResources().getConfiguration().orientation);
        // In gold gift mode the static featureDisabled flag is left untouched. Otherwise
        // forced-off clears it, and LiveConfigs decides it in every other case.
        if (!DebugConfig2.isGoldGiftMode()) {
            if (LiveRoomUtils.isFeatureForcedOff()) {
                LiveRoomUtils.featureDisabled = false;
            } else {
                LiveRoomUtils.featureDisabled = LiveConfigs.isDisabledFeature();
            }
        }
        LiveRoomUtils.liveRoomOpened = true;
        // goldGiftModels exists only in gold gift mode and stays null otherwise.
        if (DebugConfig2.isGoldGiftMode()) {
            goldGiftModels = new LongSparseArray<>();
        }
        mediaStateManager = new MediaStateManager(baseManager, this);
        LiveMonitorReportManager.getInstance().setBaseLiveDC(this);
    }

    /**
     * Shows at most one lost-server dialog. It is skipped while reconnecting and when the activity
     * is gone or finishing, because showing a dialog on a finishing activity is not possible.
     */
    private void showServerLostDialog() {
        if (lostServerDialog == null && !isReconnecting && this.manager.getContext() != null && !this.manager.getContext().isFinishing()) {
            // Any tip dialog is dismissed first so the two dialogs never stack.
            Dialog dialog = tipDialog;
            if (dialog != null && dialog.isShowing()) {
                tipDialog.dismiss();
            }
            BaseManager manager = this.manager;
            int messageRes = R.string.uplive_streaming_lostserver_865;
            // Permanent-live rooms label the button as leaving the room, other rooms as ending the
            // live. In both cases the click goes to sendFinishLiveMessage, and the dialog cannot
            // be cancelled.
            int buttonRes = RoomInfoManager.INSTANCE.isPermanentLive() ? R.string.live_exit_the_room : R.string.finish_live;
            BaseLiveDc liveDc = this;
            lostServerDialog = manager.showAlertNoCancel(0, messageRes, 0, buttonRes, null, (dialogInterface, which) -> liveDc.sendFinishLiveMessage(dialogInterface, which));
        }
    }

    /**
     * Multi-live and avatar rooms send the leave to the watch holder only. Other rooms notify the
     * PK holder when a PK is ongoing, otherwise the multi-PK holder during multi-PK or connecting,
     * and always the conference manager.
     */
    private void onConferenceUserLeave(int uid) {
        getLianMaiHolder().onUserLeave(uid);
        RoomInfoManager manager = RoomInfoManager.INSTANCE;
        if (!manager.isMultiLiveRoom() && !manager.isAvatarLiveRoom()) {
            if (isPkOngoing()) {
                pkHolder.onUserLeave(uid);
            } else if (manager.isMultiPkOrConnecting()) {
                multiPkHolder.onUserLeave(uid);
            }
            getConferenceLiveManager().onUserLeave(uid);
        } else {
            getLiveWatchHolder().onUserLeave(uid);
        }
        // The bottom conference holder is told in every room type whenever it exists.
        if (getBottomHolder() != null && getBottomHolder().getConferenceHolder() != null) {
            getBottomHolder().getConferenceHolder().onConferenceLeave(uid);
        }
    }

    /**
     * The cache is checked with force first, so a file that arrived anyway is not downloaded
     * again. The retry count is stored before downloadWebpAnimation starts.
     */
    private void retryWebpGiftDownload(DelayGiftInfo delayGiftInfo, int retryCount) {
        DelayGiftInfo.getGiftModelOf(delayGiftInfo).checkWebpGiftInCacheForce();
        if (!DelayGiftInfo.getGiftModelOf(delayGiftInfo).getCouldAnimShow()) {
            Logger6.print("onWebpResourceDownloadFail reAdd retryCount = " + retryCount);
            delayGiftInfo.setRetryCount(retryCount);
            downloadWebpAnimation(DelayGiftInfo.getGiftModelOf(delayGiftInfo));
        }
    }

    private void onSdkChangeFinishClick(DialogInterface dialogInterface, int which) {
        Logger6.d(logTag, "setStreamSdkChangeInfo----> activity finish by dialog click.");
        manager.context.finish();
    }

    /**
     * Returns null as the Kotlin Unit result that the callback expects.
     */
    private Unit dismissExchangeDialog() {
        Dialog dialog = exchangeDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        return null;
    }

    /**
     * The recharge only triggers an UpdateSliverEvent post; the exchange dialog is left open.
     */
    private Unit onExchangeSliverRecharged(RechargeResponseEvent event) {
        Logger6.d(logTag, "showExchangeSliverDialog rechargeResponseEvent = " + event);
        EventBusUtils.post(new UpdateSliverEvent());
        return null;
    }

    private void dismissDialogOnClick(Dialog dialog, View view) {
        // Skipped once the activity is finishing, so no dismiss is attempted on a finishing
        // activity.
        if (dialog != null && !manager.getContext().isFinishing()) {
            dialog.dismiss();
        }
    }

    private Unit onWebViewDialogDismissed() {
        // Exceptions are caught and printed so they never leave the dismiss callback.
        try {
            if (getHalfScreenHolder() != null) {
                getHalfScreenHolder().onWebViewDialogDismiss();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return null;
    }

    /**
     * Swaps the running stream object for a PK one. The old object is destroyed before the new
     * params are set, and both containers are emptied so the new object starts with no leftover
     * views.
     */
    private void switchPkSdk(SdkParams sdkParams, long uid) {
        IStreamSdkManagerInterface streamSdkManager = this.streamSdkManager;
        if (streamSdkManager != null) {
            streamSdkManager.destroyStreamObject();
            this.streamSdkManager.setPkSdkParams(sdkParams);
        }
        conferenceContainer.removeAllViews();
        streamContainer.removeAllViews();
        streamParams.setLiveType(sdkParams.getLiveType());
        // TRTC and Agora params go to onStreamParams through copyWithSpeaker(true). startPK still
        // receives the sdkParams as passed in.
        if (sdkParams instanceof SdkTrtcParams) {
            SdkTrtcParams sdkTrtcParams = (SdkTrtcParams) sdkParams;
            onStreamParams(streamParams, sdkTrtcParams.copyWithSpeaker(true));
        } else if (sdkParams instanceof SdkAgoraParams) {
            SdkAgoraParams sdkAgoraParams = (SdkAgoraParams) sdkParams;
            onStreamParams(streamParams, sdkAgoraParams.copyWithSpeaker(true));
        } else {
            onStreamParams(streamParams, sdkParams);
        }
        this.streamSdkManager.startPK(sdkParams, uid);
        // Mute is applied after startPK, so the new object takes the current voice switch state.
        this.streamSdkManager.mute(getMediaStateManager().isVoiceSwitch());
        if (LiveMonitorReportManager.getInstance().isLiveMonitorEnabled()) {
            LiveMonitorReportManager.getInstance().getDataFactory().onSdkChanged();
        }
    }

    /**
     * Tears down the PK stream and, in a room where the current user holds a seat, either
     * publishes again or asks for the seat back. With null params only a log line is written; the
     * stream object and both containers are still cleared.
     */
    private void stopPkStreaming(SdkParams finalMSdkParams) {
        IStreamSdkManagerInterface streamSdkManager = this.streamSdkManager;
        if (streamSdkManager != null) {
            streamSdkManager.destroyStreamObject();
        }
        conferenceContainer.removeAllViews();
        streamContainer.removeAllViews();
        if (finalMSdkParams != null) {
            streamParams.setLiveType(finalMSdkParams.getLiveType());
            if (CommonUtils.isListNotEmpty(getLianMaiHolder().getLianMaiModels())) {
                Iterator<LiveLianMaiModel> iterator = getLianMaiHolder().getLianMaiModels().iterator();
                int position = 0;
                BaseUpUserInfo selfModel = null;
                boolean republished = false;
                // The whole list is always walked. selfModel ends as the last entry with the
                // current uid, and republished stays true once any such entry had a publish URL.
                while (iterator.hasNext()) {
                    BaseUpUserInfo maiModel = (LiveLianMaiModel) iterator.next();
                    // A null entry is skipped, so a list of nulls leaves selfModel null and the
                    // fallback below takes the first entry.
                    if (maiModel != null && maiModel.getUid() == LiveConfigs.getCurrentUid()) {
                        if (!TextUtils.isEmpty(finalMSdkParams.getLivePublishUrl())) {
                            Logger6.d("conference", "stopPKStreaming \u5e38\u9a7b\u623fpk\u540e\u91cd\u65b0\u63a8\u6d41");
                            finalMSdkParams.setSpeaker(true);
                            onStreamParams(streamParams, finalMSdkParams);
                            this.streamSdkManager.startConferencePublish();
                            selfModel = maiModel;
                            republished = true;
                            continue;
                        }
                        Logger6.d("conference",
                                "stopPKStreaming \u5e38\u9a7b\u623fpk\u540e\u65e0\u91cd\u65b0\u63a8\u6d41\u5730\u5740");
                        selfModel = maiModel;
                    }
                }
                // get(0) cannot fail here because the list was checked as non-empty. position
                // stays 0 unless the current user's own entry was found.
                if (!republished) {
                    // Not pushed again: take the seat again, with the first model when the user has none
                    BaseUpUserInfo information;
                    if (selfModel == null) {
                        information = (LiveLianMaiModel) getLianMaiHolder().getLianMaiModels().get(0);
                    } else {
                        information = selfModel;
                    }
                    if (selfModel != null) {
                        position = getLianMaiHolder().getLianMaiModels().indexOf(selfModel);
                    }
                    Logger6.d("conference",
                            "stopPKStreaming \u5e38\u9a7b\u623fpk\u540e\u91cd\u65b0\u4e0a\u9ea6.index=" + position
                            + "\uff0cmodel=" + information);
                    // The message goes out only for the user's own entry or an entry with uid
                    // below 1. A first entry that belongs to another user sends nothing.
                    if (information != null && (information.getUid() == LiveConfigs.getCurrentUid() || information.getUid() < 1L)) {
                        Handler manager = this.manager;
                        manager.sendMessage(manager.obtainMessage(7048, finalMSdkParams.getLiveType(), position, null));
                    }
                }
            }
        } else {
            Logger6.d("conference", "stopPKStreaming mSdkParams = null");
        }
    }

    /**
     * Routes a gift either to bottomHolder or to handleGiftMsg, or drops it. A null gift model
     * returns at once; model itself is not checked.
     */
    private void showGiftAnimation(LiveMsgModel model, GiftModel giftModel) {
        if (giftModel == null) {
            return;
        }
        // For gifto gifts, only webp gifts in portrait go to handleGiftMsg. Landscape and non-webp
        // gifts go to bottomHolder.
        if (model.getGiftMsgModel().isGifto()) {
            if (giftModel instanceof WebpGiftModel) {
                if (isLandscape()) {
                    bottomHolder.showGift(model, giftModel);
                } else {
                    handleGiftMsg(model, giftModel);
                }
            } else {
                bottomHolder.showGift(model, giftModel);
            }
        } else if (16 != giftModel.getType() && 17 != giftModel.getType()) {
            // Types 16 and 17 do not reach this branch. Combo gifts and type 24 always go to
            // bottomHolder.
            if (!giftModel.isCanCombo() && giftModel.getType() != 24) {
                if (isLandscape()) {
                    // In landscape, types 13 and 28 are dropped here and nothing is shown.
                    if (giftModel.getType() != 13 && giftModel.getType() != 28) {
                        bottomHolder.showGift(model, giftModel);
                    }
                } else {
                    handleGiftMsg(model, giftModel);
                }
            } else {
                bottomHolder.showGift(model, giftModel);
            }
        } else if (1 == giftModel.getShowType()) {
            bottomHolder.showGift(model, giftModel);
        } else if (3 == giftModel.getShowType()) {
            if (isLandscape()) {
                bottomHolder.showGift(model, giftModel);
            } else {
                handleGiftMsg(model, giftModel);
            }
        } else if (4 == giftModel.getShowType()) {
            giftHolder.showSmallGift(model.getUserInfo().getUserIcon(), giftModel.getSmallPicUrl());
        }
    }

    /**
     * Unlike switchPkSdk, this sets speaker on the caller's sdkParams object itself, so the caller
     * sees the change.
     */
    private void restartStreamSdk(SdkParams sdkParams) {
        IStreamSdkManagerInterface streamSdkManager = this.streamSdkManager;
        if (streamSdkManager != null) {
            streamSdkManager.destroyStreamObject();
        }
        conferenceContainer.removeAllViews();
        streamContainer.removeAllViews();
        streamParams.setLiveType(sdkParams.getLiveType());
        sdkParams.setSpeaker(true);
        onStreamParams(streamParams, sdkParams);
        if (LiveMonitorReportManager.getInstance().isLiveMonitorEnabled()) {
            LiveMonitorReportManager.getInstance().getDataFactory().onSdkChanged();
        }
    }

    /**
     * Does nothing while the bottom holder or its tool holder is absent.
     */
    private void notifyBottomSubHolder(int state) {
        LiveBottomHolder holder = bottomHolder;
        if (holder != null && holder.getToolHolder() != null) {
            bottomHolder.getToolHolder().update(state);
        }
    }

    /**
     * On the watching side during multi-PK, the hasMessages check keeps at most one 3010 message
     * queued, so a burst of calls collapses into one. The show side, and rooms without multi-PK,
     * send 3013 on every call.
     */
    private void sendPkRefreshMessage(long id, String source) {
        if (RoomInfoManager.INSTANCE.isMultiPkOrConnecting()) {
            if (isShowOrWatch) {
                Handler manager = this.manager;
                manager.sendMessage(manager.obtainMessage(3013, 1, 1));
            } else if (!this.manager.hasMessages(3010)) {
                // Only one pending message of this kind for the watching side
                Handler manager = this.manager;
                manager.sendMessage(manager.obtainMessage(3010, 1, 1));
            }
        } else {
            Handler manager = this.manager;
            manager.sendMessage(manager.obtainMessage(3013, 1, 1));
        }
    }
}
