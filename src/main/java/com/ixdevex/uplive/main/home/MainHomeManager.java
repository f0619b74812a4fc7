/*
 * Runs the home screen's startup and its one-at-a-time dialog sequence. The constructor decides
 * whether a cached splash image is shown, and initSplash calls initData, which fires the startup
 * requests through MainEngine and the presenters. Engines and helpers report back as numbered
 * messages to handleMessage, and EventBus subscribers bring in app-wide events. Shared flags such
 * as dialogShowing, checkinState, splashState and the pending update fields let resume,
 * showDialogsIfNeeded, showUpdateDialog and showMainDialogs offer the update, permission, check-in
 * and popup windows one at a time. Match flavors add repeating guide timers, which onPause and
 * onDestroy cancel.
 */
package com.ixdevex.uplive.main.home;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.belderia.image.core.ImageLoader;
import com.belderia.image.core.callback.OnImageLoadListener;
import com.belderia.image.core.view.PPImageView;
import com.ixdevex.base.BaseActivity;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.activereward.model.ActivityBeanConfigModel;
import com.ixdevex.uplive.base.BaseDC;
import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.chat.im.ChatMessageManager;
import com.ixdevex.uplive.chat.im.IMAuth;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.chat.model.event.FlashChatBrokenEvent;
import com.ixdevex.uplive.checkin.CheckinDialog;
import com.ixdevex.uplive.checkin.data.event.CheckinSuccessEvent;
import com.ixdevex.uplive.checkin.model.CheckinInfoResponse;
import com.ixdevex.game.utils.GameUtils;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.common.UserDataCenter;
import com.ixdevex.uplive.custom.BattlePassBadgeInterface;
import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;
import com.ixdevex.uplive.flashchat.FlashChatMatchSuccessEvent;
import com.ixdevex.uplive.flashchat.FlashChatTopHolder;
import com.ixdevex.uplive.gppoints.GooglePointDialog;
import com.ixdevex.uplive.init.login.dc.LoginLaunchHelper;
import com.ixdevex.uplive.live.avatar.model.GetSTLicEvent;
import com.ixdevex.uplive.live.model.GameModuleInfoModel;
import com.ixdevex.uplive.live.model.PkRewardResponse;
import com.ixdevex.uplive.live.model.SendstiveResponse;
import com.ixdevex.uplive.live.model.event.FriendListEvent;
import com.ixdevex.uplive.live.model.event.GoogleEvaluateEvent;
import com.ixdevex.uplive.live.permission.PermissHintDialog;
import com.ixdevex.uplive.live.ui.LiveShowActivity;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.live.utils.LiveRemoteResourceUtils;
import com.ixdevex.uplive.main.game.GameEngine;
import com.ixdevex.uplive.main.model.FocusRecommendResponse;
import com.ixdevex.uplive.main.model.InviteEnterRoomInfo;
import com.ixdevex.uplive.main.model.InviteIMFlashInfo;
import com.ixdevex.uplive.main.model.InviteImGreetInfo;
import com.ixdevex.uplive.main.model.LiveGPTGuideEvent;
import com.ixdevex.uplive.main.model.LiveListAnchorExposeEvent;
import com.ixdevex.uplive.main.model.MatchActionModel;
import com.ixdevex.uplive.main.model.MatchTriggResponse;
import com.ixdevex.uplive.main.model.UserConfigLoadEvent;
import com.ixdevex.uplive.main.upload.DynamicUploadThread;
import com.ixdevex.uplive.main.upload.FeedUploadManager;
import com.ixdevex.uplive.main.upload.PPMobConstant;
import com.ixdevex.uplive.match.MatchEngine;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.LiveGameModel;
import com.ixdevex.uplive.model.db.PopupModel;
import com.ixdevex.uplive.model.db.SendsiveUpdateTime;
import com.ixdevex.uplive.model.event.BattlePassBadgeEvent;
import com.ixdevex.uplive.model.event.FollowStatusChange;
import com.ixdevex.uplive.model.event.RewardGetSuccessInTaskCenterEvent;
import com.ixdevex.uplive.model.event.ShowMainGroupDialogEvent;
import com.ixdevex.uplive.model.json.FlashChatMatchUserModel;
import com.ixdevex.uplive.model.mall.MallPointsProductEvent;
import com.ixdevex.uplive.net.RequestStatus;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.profile.pay.GooglePayUtils;
import com.ixdevex.uplive.proto.FeedGameMergeList;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.SensitiveWordsList;
import com.ixdevex.uplive.proto.SystemPreloadNew;
import com.ixdevex.uplive.proto.match.InviteMatchTrigg;
import com.ixdevex.uplive.push.CustomNotificationUtils;
import com.ixdevex.uplive.statistics.AnchorExposeUtils;
import com.ixdevex.uplive.statistics.ClientStatisticsModel;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.tempgd.SendsiveUpdateTimeDao;
import com.ixdevex.uplive.utils.ClassInterfaceLoader;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.CrashReport;
import com.ixdevex.uplive.utils.LudoJumpUtils;
import com.ixdevex.uplive.utils.TimeMesureUtil;
import com.ixdevex.uplive.utils.UpWindowInitializer;
import com.ixdevex.uplive.webview.WebViewModel;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import unnamed.AppConfigService;
import unnamed.AppContextProvider;
import unnamed.AppDeviceUtils;
import unnamed.AppJumper;
import unnamed.BaseManager;
import unnamed.BaseView;
import com.ixdevex.uplive.profile.engine.MallPayBaseEngine;
import unnamed.MallGiftRepository2;
import unnamed.ChatJumpUtils;
import unnamed.ClickThrottle;
import unnamed.CrashReportBuilder;
import unnamed.DaoSessionProvider;
import unnamed.DataController;
import unnamed.DebugConfig2;
import unnamed.DialogQueueManager;
import unnamed.DialogUtils;
import unnamed.DynamicAddResponse;
import unnamed.EventBus2;
import unnamed.EventBusHelper;
import unnamed.Subscribe;
import unnamed.FeedPublishLocalHolder;
import unnamed.FlashChatMatchManager;
import unnamed.GiftEngine;
import unnamed.IMCoreManager;
import unnamed.LanguageUtils;
import unnamed.LiveConfigs;
import unnamed.LiveGlobals;
import unnamed.LiveJumpHelper;
import unnamed.LiveListHotPresenter;
import unnamed.LiveListResponse;
import unnamed.LivePermissionEvent;
import unnamed.LiveRoomConfigPresenter;
import unnamed.LiveStartHelper;
import unnamed.LocationCache;
import unnamed.Logger6;
import unnamed.LoginFlow;
import unnamed.MainHomeTabDC;
import unnamed.MatchConfig;
import unnamed.NetworkUtils2;
import unnamed.PermissionUtils2;
import unnamed.PopupDialog;
import unnamed.PopupPresenter;
import unnamed.RefreshEvent2;
import unnamed.RequestConfig;
import unnamed.ResultCallback6;
import unnamed.SensitiveWordFilter;
import unnamed.ShareModule;
import unnamed.StatisticsManager;
import unnamed.TaskExecutor;
import unnamed.UpUnityManager;
import unnamed.UpdateDialog;
import unnamed.UpdateManager;
import unnamed.UserApi;
import unnamed.LiveRoomRepository;
import unnamed.UserSession;
import unnamed.ValueHolder;
import unnamed.VersionInfo;
import unnamed.WindowTask;

public class MainHomeManager extends BaseManager {
    /**
     * Message codes read by handleMessage: 4098 and 4099 report a task reward as granted or
     * failed, each with the reward id as a Long in msg.obj, and 4100 starts claiming the reward
     * whose id is in msg.obj.
     */
    public static final int MSG_REWARD_ONE = 4098;
    public static final int MSG_REWARD_TWO = 4099;
    public static final int MSG_TAKE_REWARD = 4100;
    public static boolean sPopupOpen;
    public static String sJumpTab = "";
    public static int sTabIndex = -1;
    /** The tab whose first room the home page entered by itself: 1 social, 2 hot, -1 none (reset once used). */
    public static int sLastState = -1;
    public static ActivityBeanConfigModel sActivityBeanConfig;
    public static LiveListResponse sHotModelBackup;
    public static LiveListResponse sSocialModelBackup;
    public static LiveListResponse sCachedNewResponse;
    public static boolean sHotLoaded;
    /** Set when Back sent the home task to the background instead of finishing it. */
    public static boolean sHasLaunched;

    public BaseActivity currentActivity;
    /**
     * refreshConfig and the license-failure event reset this to DEFAULT just before a forced
     * getUserConfigInfo(true). It is volatile, so a write is seen by any thread that reads it.
     */
    public static volatile RequestStatus userConfigStatus = RequestStatus.DEFAULT;
    /**
     * Cleared the first time message 101 gets past its activity check, so the popup window is
     * offered at most once per manager; shouldShowPopup also requires it.
     */
    public boolean canShowPopup = true;
    /**
     * Taken from arg1 of message 80002, where 1 means forced, and handed to the update dialog.
     */
    public boolean forceUpdate = false;
    /**
     * True after showUpdateDialog starts an update download; resume then runs the dialog pass
     * again and clears it.
     */
    public boolean updateShowing = false;
    public boolean isNewUser = false;
    /**
     * Either of these flags makes the next resume run the dialog pass; resume clears both.
     */
    public boolean hasPendingDialog = false;
    public boolean resumeDialogNeeded = false;
    public Runnable liveCheckRunnable = null;
    public AlertDialog liveStartDialog;
    public Runnable pendingRunnable = null;
    /**
     * Set in onDestroy, so a live-start check that is already due returns without acting.
     */
    public boolean destroyed = false;
    public PopupDialog popupDialog;
    /**
     * True until resume first runs the dialog pass; while it is true and a deep link is pending,
     * showDialogsIfNeeded shows nothing.
     */
    public boolean firstResume = true;
    /**
     * Set when the user confirms the live-start dialog; the next resume clears it and sends the
     * live permission event with a permission request.
     */
    public boolean needLiveEnter = false;
    /**
     * An update to start directly (message 80001); showUpdateDialog uses it once and gives it
     * priority over pendingUpdateDialog.
     */
    public VersionInfo pendingUpdate;
    /**
     * An update to offer in a dialog (message 80002); cleared once the dialog has been shown.
     */
    public VersionInfo pendingUpdateDialog;
    public boolean fromRegister = false;

    /**
     * -1 when isNewUser holds and 0 otherwise. showDialogsIfNeeded sets it to 1 when it reaches
     * the phone-permission step, resume's fallback branch runs only while it is above -1, and
     * clearRegisterFlag lifts -1 to 0.
     */
    public int splashState = -1;
    public PPImageView splashImage;

    public String logTag = "MainManager";

    public boolean needStartLive;
    public Runnable splashSkipRunnable;
    /**
     * Milliseconds left on the splash countdown, started from the popup's show time in seconds and
     * lowered by 1000 on each tick.
     */
    public int splashRemainMs;
    public TextView skipView;
    /**
     * Set by hideSplash; a countdown tick that is still queued sees it and stops.
     */
    public boolean splashFinished;
    /**
     * Set by refreshConfig; the next dialog pass clears it and calls onEnterRoom again on the room
     * config presenter.
     */
    public boolean needRefreshDialog;

    public MainHomeTabDC homeDC;
    public MainEngine mainEngine;
    /**
     * Check-in progress: -1 at the start, 0 once a check-in dialog is built, 1 after a check-in
     * with status 0, 2 after one with any other status, 3 when check-in is over or skipped, and 4
     * once the GPT guide has been requested from state 3.
     */
    public int checkinState = -1;
    /**
     * requestUserActive allows one report in flight at a time; after a successful answer it sends
     * no more reports for this manager.
     */
    public boolean updateRequesting = false;
    public boolean updateRequestDone = false;

    public CheckinDialog checkinDialog;
    public UserApi userApi;

    public UpdateDialog updateDialog;
    public UpdateManager updateManager;
    public LiveRoomConfigPresenter roomAddressManager;
    public LiveListHotPresenter homeDataManager = null;
    public PopupPresenter refreshManager;
    public boolean firstLoad = true;
    public boolean dialogShowing = false;
    /**
     * The screen report in showDialogsIfNeeded runs only on the first pass.
     */
    public boolean needReportScreen = true;
    /**
     * The session id taken when data was loaded; refreshConfig compares it with the current
     * session and reloads only when the two differ.
     */
    public long configVersion = 0L;
    /**
     * The pending force-guide task on TaskExecutor, kept so cancelMatchRunnable can remove it.
     */
    public Runnable matchRunnable;
    public FlashChatTopHolder flashChatHolder;
    public GooglePayUtils googlePayUtils = null;
    public DialogInterface.OnDismissListener dismissListener;
    /**
     * The first points query waits 2000 ms; the flag is then cleared and later queries run at
     * once.
     */
    public boolean firstPopupCheck = true;
    /**
     * -1 normally and 0 after the user agrees in the phone-permission hint. At 0, the next dialog
     * pass clears dialogShowing instead of waiting.
     */
    public int backFromPermission = -1;
    /**
     * The stored phone-permission request value, read just before the hint is shown; its last
     * digit decides whether agreeing opens the app settings.
     */
    public long prePhonePermissionTime = 0L;
    /**
     * Once this is set, checkPhonePermission returns false at once, so the phone-permission step
     * runs at most once per manager.
     */
    public boolean permissionRequested = false;
    /**
     * True while the check-in dialog is up or after a check-in; canShowTaskDialog returns its
     * negation.
     */
    public boolean checkinShowing = false;
    public ShareModule feedPublishManager;
    public GameEngine gameEngine;

    /**
     * The last match action sent through message 9005; an equal action that arrives again is
     * dropped.
     */
    public MatchActionModel lastMatchAction;
    public MallPayBaseEngine pointsManager;
    public MatchEngine matchEngine;

    /**
     * The flags are computed before the DC is built, because MainHomeTabDC receives whether a
     * splash popup remains and whether this is a first entry after registering. The splash popup
     * is dropped for users counted as new and when a launcher source is set without a login
     * launch. setMainDC must run before initSplash, which finds the splash views through mainDC,
     * and EventBus registration comes last.
     */
    public MainHomeManager(BaseFragment baseFragment, LayoutInflater inflater, ViewGroup container) {
        super(baseFragment, inflater, container);
        isNewUser = UserConfigs.isUserRegisteredWithinDay();
        fromRegister = UserConfigs.isFirstEnter();
        if (!TextUtils.isEmpty(UserConfigs.lastSource) && !LoginLaunchHelper.isFromLoginLaunch(getContext())) {
            UserConfigs.popupModel = null;
        }
        if (isNewUser) {
            UserConfigs.popupModel = null;
        }
        if (!isNewUser) {
            splashState = 0;
        }
        homeDC = new MainHomeTabDC(this, inflater, container, UserConfigs.popupModel == null, fromRegister);
        setMainDC(homeDC);
        mainEngine = new MainEngine(this);
        initSplash();
        EventBusHelper.register(this);
    }

    /**
     * Runs on the io pool from queryGooglePayAsync. The helper is made once with a mall
     * repository, then the start-up purchase query runs and the points product query is scheduled;
     * any exception is logged and goes no further.
     */
    private void queryGooglePay() {
        try {
            if (googlePayUtils == null) {
                googlePayUtils = new GooglePayUtils();
                googlePayUtils.setMallDao(new MallGiftRepository2(context));
            }
            googlePayUtils.onAppStartQuery(context, "");
            queryPointsDelayed();
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    private void queryPointsProduct() {
        pointsManager.queryPointsProduct(0);
    }

    /**
     * Runs only when the debug config does not disable Google Pay and the user supports Google;
     * the query then runs off the main thread.
     */
    public void queryGooglePayAsync() {
        if (!DebugConfig2.isGooglePayDisabled() && UserConfigs.isSupportGoogle()) {
            TaskExecutor.getPool("io_thread_pool_name").executeOnBackgroundThread(() -> queryGooglePay());
        }
    }

    /**
     * Runs only in the Google flavor when the user supports Google. The engine is made on first
     * use; the first call posts the query 2000 ms later and later calls post it with no delay.
     */
    public void queryPointsDelayed() {
        if (DebugConfig2.isGoogleFlavor() && UserConfigs.isSupportGoogle()) {
            if (pointsManager == null) {
                pointsManager = new MallPayBaseEngine(this);
            }
            long delay = 0L;
            if (firstPopupCheck) {
                delay = 2000L;
                firstPopupCheck = false;
            }
            postDelayed(() -> queryPointsProduct(), delay);
        }
    }

    /**
     * Takes one of three paths. With no splash view, the popup is dropped and data loads at once.
     * With no popup, the view is hidden after data loads. Otherwise the work is posted to the view
     * so it runs after layout, loads data, then shows the splash image if its file is cached.
     */
    public final void initSplash() {
        PPImageView view = (PPImageView) mainDC.getView().findViewById(R.id.ivSplash);
        splashImage = view;
        if (view != null) {
            if (UserConfigs.popupModel == null) {
                initData();
                splashImage.setVisibility(View.GONE);
                return;
            }
            view.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        initData();
                        PopupModel model = UserConfigs.popupModel;
                        if (model != null) {
                            Logger6.debug("MainManager.Splash", model.getImage());
                            String pathKey = NetworkUtils2.getPathKey(UserConfigs.popupModel.getImage());
                            // The image is looked up under cacheDir/splash by the key
                            // NetworkUtils2 derives from its URL. Only a file that exists and is
                            // non-empty is shown; otherwise the home layout appears at once.
                            File file = new File(context.getCacheDir(), "splash/" + pathKey);
                            if (file.exists() && file.length() > 0L) {
                                showSplashImage(file);
                                return;
                            }
                            homeDC.showLayout();
                            homeDC.onSplashShown();
                        }
                        splashImage.setVisibility(View.GONE);
                    } catch (Exception e) {
                        Logger6.error(e);
                        homeDC.showLayout();
                        if (UserConfigs.popupModel != null) {
                            homeDC.onSplashShown();
                        }
                        splashImage.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            UserConfigs.popupModel = null;
            initData();
        }
    }

    /**
     * The countdown starts only after the image loads: onCompleted posts the first tick, and a
     * load failure hides the splash. With a show time of 3 s, splashRemainMs starts at 3000 and
     * the label reads 3, 2 and 1 a second apart. The plain skip text then shows for 500 ms, the
     * value reaches -1000 and hideSplash runs, about 3.5 s in all.
     */
    public final void showSplashImage(File file) {
        skipView = (TextView) mainDC.getView().findViewById(R.id.tvSkip);
        skipView.setVisibility(View.GONE);
        splashRemainMs = UserConfigs.popupModel.getShowTime() * 1000;

        String path = UserConfigs.popupModel.getJumpUrl();
        Logger6.debug("MainManager.Splash", "start " + splashRemainMs);
        // Counts down the skip label once per second until the splash ends
        splashSkipRunnable = new Runnable() {
            @Override
            public void run() {
                if (splashFinished) {
                    return;
                }
                // A negative remainder means the final short tick has passed, so the splash
                // closes.
                if (splashRemainMs < 0) {
                    hideSplash();
                    return;
                }
                // Under one second the label shows only the skip text, and the next tick comes
                // after 500 ms and finds the value below zero.
                if (splashRemainMs < 1000) {
                    skipView.setText(getString(R.string.skip));
                    splashRemainMs -= 1000;
                    postDelayed(splashSkipRunnable, 500);
                } else {
                    int remain = splashRemainMs / 1000;
                    skipView.setText(remain + " " + getString(R.string.skip));
                    splashRemainMs -= 1000;
                    postDelayed(splashSkipRunnable, 1000);
                }
            }
        };
        splashImage.setImageURI(Uri.fromFile(file), new OnImageLoadListener() {
            @Override
            public void onCompleted(@NonNull PPImageView ppImageView, @NonNull Uri uri) {
                if (splashSkipRunnable != null) {
                    post(splashSkipRunnable);
                }
            }

            @Override
            public void onFailed(@NonNull PPImageView ppImageView, @NonNull Uri uri, @NonNull Throwable throwable) {
                hideSplash();
            }
        });
        splashImage.post(new Runnable() {
            @Override
            public void run() {
                homeDC.onSplashShown();
            }
        });

        // A tap does nothing once the popup is cleared or when the popup has no jump URL.
        // Otherwise it reports the click with the current language, opens the popup's target and
        // closes the splash.
        splashImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger6.debug(logTag, "iv splash onclick splashPopupWindow = " + UserConfigs.popupModel);
                if (UserConfigs.popupModel == null) {
                    return;
                }
                try {
                    if (!TextUtils.isEmpty(path)) {
                        Map<String, String> variables = new HashMap<>();
                        variables.put("key_1", LanguageUtils.getLanguage());
                        StatisticsManager.onEventHappenType(new RequestConfig(getContext(), "e_explore_hot_splash_click", variables));
                        ClientStatisticsReporter.INSTANCE.saveSplashEvent("splash_popup_click", 0,0,path,
                                UserConfigs.popupModel.getBannerId());
                        AppJumper.jumpSplash(getContext(), UserConfigs.popupModel);
                        hideSplash();
                    }
                } catch (Exception e) {
                    Logger6.error(e);
                }
            }
        });
        skipView.setVisibility(View.VISIBLE);
        skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSplash();
            }
        });
        // The show is reported as soon as the splash is set up, before the image has finished
        // loading.
        ClientStatisticsReporter.INSTANCE.saveSplashEvent("splash_popup_show", 0,0,path,
                UserConfigs.popupModel.getBannerId());
        TimeMesureUtil.INSTANCE.record("闪屏->主页");
    }

    /**
     * Can run more than once. It shows the home layout, marks the splash finished so a queued tick
     * exits, removes the countdown task, hides both views, clears the popup and then resumes.
     */
    public final void hideSplash() {
        homeDC.showLayout();
        splashFinished = true;
        if (splashSkipRunnable != null) {
            removeCallbacks(splashSkipRunnable);
            splashSkipRunnable = null;
        }
        try {
            splashImage.setVisibility(View.GONE);
            skipView.setVisibility(View.GONE);
        } catch (Exception e) {
            Logger6.error(e);
        }
        // Clearing the popup unblocks onResume and showDialogsIfNeeded, which both return early
        // while a splash popup is set.
        UserConfigs.popupModel = null;
        resumeWithDelay();
    }

    /**
     * Stores the session id so refreshConfig can tell when the session has changed, makes the hot
     * list presenter only once, and runs loadHomeData through TaskExecutor bound to the lifecycle
     * owner.
     */
    public final void initData() {
        configVersion = UserSession.getSessionId();
        if (homeDataManager == null) {
            homeDataManager = new LiveListHotPresenter(this);
        }
        refreshManager = new PopupPresenter(this);
        TaskExecutor.getInstance().runWithLifecycle(getLifecycleOwner(), () -> loadHomeData());
    }

    /**
     * Issues the start-up requests in one go. The room config presenter and the update manager are
     * created here, so the dialog-pass steps that use them depend on this having run.
     */
    private void loadHomeData() {
        mainEngine.getSquareStatus();
        mainEngine.getRechargePackage();
        mainEngine.getUserConfigInfo(false);
        new AppConfigService(getContext()).fetchCdnRouteList();
        // The server's preload settings (the rating prompt's flag, event report intervals, ...).
        new AppConfigService(getContext()).getSystemPreload(SystemPreloadNew.Request.newBuilder().build(), null, null);
        mainEngine.getTaskCenterSwitch();
        mainEngine.getAvatarFrameInfo();
        LiveGlobals.init();
        int checkinSwitch = UserConfigs.isMainDialogCheckSwitchOn() ? 1 : 0;
        // Users who are not new and have the check-in switch on fetch check-in info. All others
        // skip check-in, set state 3 and go straight to the GPT guide request.
        if (!isNewUser && checkinSwitch != 0) {
            mainEngine.getCheckinInfoIfNecessary();
        } else {
            checkinState = 3;
            requestGptGuide();
        }
        if (UserConfigs.isCheckinStatisticsOn()) {
            ClientStatisticsReporter.saveStatistics("check_in_window", Integer.valueOf(checkinSwitch));
        }
        mainEngine.appStart();
        // Five seconds later, RewardRefreshTask reports the app start and refreshes rewards and
        // follows.
        postDelayed(new RewardRefreshTask(this), 5000L);
        if (isNewUser) {
            ClientStatisticsReporter.saveEvent(PPMobConstant.INSTANCE.getHotEnter());
        }
        LiveGlobals.loadCache();
        SensitiveWordFilter.init(getContext());
        if (!UserSession.isVisitor()) {
            // Visitors keep needStartLive false; for other users the config decides.
            needStartLive = UserConfigs.isFirstStartLive();
        }
        refreshManager.refreshPopup();
        roomAddressManager = new LiveRoomConfigPresenter(this);
        mainEngine.getRoomCommonAddrList(getContext());
        roomAddressManager.onEnterRoom(getContext());
        mainEngine.refreshProfile();
        mainEngine.getImCountryConfig();
        updateManager = new UpdateManager(this);
        updateManager.checkVersion(false);
        mainEngine.getGroupPermission();
        mainEngine.getVipWhiteList();
        mainEngine.getThirdGameWhiteList();
        homeDataManager.getFollowList(-1, 6);
        mainEngine.getBlackList();
        if (DebugConfig2.isGameFlavor()) {
            mainEngine.getSharkGameUserConfig();
        }
        mainEngine.getGiftMallChestMagicUrl(3);
        mainEngine.getGreedyConfig();
        mainEngine.getLiveStartActivity();
        preloadGestureIcons();
    }

    /**
     * Runs on the handler thread. Each handled code returns from inside the switch except 900001
     * and 900002, which break out to the closing lines. Those lines set check-in state 3 and
     * request the GPT guide, which moves the state on to 4. Any exception, such as a msg.obj of
     * the wrong type, is caught and logged.
     */
    @Override
    public void handleMessage(Message msg) {
        try {
            switch (msg.what) {
                // 100 starts live with the home activity itself as the target.
                case 100:
                    currentActivity = getContext();
                    sendLivePermissionEvent(false);
                    return;
                // 101 gives the popup one try, because canShowPopup is cleared before the model is
                // read. With a model, a popup dialog is made once and queued unless it is already
                // showing. Without one, the dialog pass runs if this activity is top of the stack
                // and no dialog is open.
                case 101: {
                    Activity activity = this.context;
                    if (activity != null && !activity.isFinishing() && canShowPopup) {
                        canShowPopup = false;
                        PopupModel model = (PopupModel) msg.obj;
                        if (model != null) {
                            if (popupDialog == null) {
                                popupDialog = new PopupDialog(this.context, model);
                            }
                            if (!popupDialog.isShowing()) {
                                // Queued under the main tag; the first callback clears
                                // dialogShowing and the second sets it, keeping the flag in step
                                // with the popup.
                                IWindowDialogUtil.INSTANCE.pushToDialogQueue(popupDialog, 1003L,
                                        10086, "main", () -> {
                                            dialogShowing = false;
                                            return null;
                                        }, () -> {
                                            dialogShowing = true;
                                            return null;
                                        });
                                EventBusHelper.post(new ShowMainGroupDialogEvent());
                            }
                            return;
                        }
                        if (!dialogShowing) {
                            if (CommonUtils.isListNotEmpty(AppConfig.activityStack) && AppConfig.activityStack.get(AppConfig.activityStack.size() - 1) == getContext()) {
                                showDialogsIfNeeded();
                            }
                        }
                    }
                    return;
                }
                // 1005 is a flash-chat match: the user is stored and the match is marked started.
                // For a non-zero uid, the chat list entry is created on a background thread.
                case 1005: {
                    Object obj = msg.obj;
                    if (obj instanceof FlashChatMatchUserModel) {
                        FlashChatMatchUserModel matchUser = (FlashChatMatchUserModel) obj;
                        FlashChatMatchManager.getInstance().setMatchedUser(matchUser);
                        FlashChatMatchManager.getInstance().markMatchStarted();
                        if (FlashChatMatchManager.getInstance().getMatchedUser() != null) {
                            TaskExecutor.getInstance().executeOnBackgroundThread(new Runnable() {
                                @Override
                                public void run() {
                                    Logger6.debug("FlashChatLog", "start create falsh chat");
                                    if (matchUser.getUid() != 0L) {
                                        ChatMessageManager.getInstance(getContext()).addChatListForFlashChat(matchUser.getUid());
                                    }
                                }
                            });
                        }
                    }
                    return;
                }
                case 1006:
                    FlashChatMatchManager.getInstance().stop(3);
                    return;
                // The reward id is unboxed from msg.obj, and only a MainHomeTabDC is told.
                case MSG_REWARD_ONE: {
                    dismissLoading();
                    long getId1 = (Long) msg.obj;
                    Object dc = this.mainDC;
                    if (dc instanceof MainHomeTabDC) {
                        ((MainHomeTabDC) dc).onGetRewardSuccess(getId1);
                    }
                    return;
                }
                case MSG_REWARD_TWO: {
                    dismissLoading();
                    long getId2 = (Long) msg.obj;
                    Object dc = this.mainDC;
                    if (dc instanceof MainHomeTabDC) {
                        ((MainHomeTabDC) dc).onGetRewardFailure(getId2);
                    }
                    return;
                }
                // A reward id of 0 is ignored. Otherwise a loading view shows; codes 4098, 4099
                // and 10000 dismiss it.
                case MSG_TAKE_REWARD: {
                    long getId = (Long) msg.obj;
                    if (getId != 0L) {
                        showloading();
                        mainEngine.takeTaskReward(getId);
                    }
                    return;
                }
                // 9001 starts both guide timers with their first delays.
                case 9001:
                    startGuideMatch();
                    return;
                case 9003:
                    if (msg.obj instanceof MatchTriggResponse) {
                        handleMatchTrigg((MatchTriggResponse) msg.obj);
                    }
                    return;
                // 9005 drops an action equal to the last one, so a repeated trigger does not ask
                // the match engine twice.
                case 9005:
                    if (msg.obj instanceof MatchActionModel) {
                        MatchActionModel model = (MatchActionModel) msg.obj;
                        if (model == null || model.equals(lastMatchAction)) {
                            return;
                        }
                        lastMatchAction = model;
                        matchEngine.getMatchAction(model.getMatchType(), model.getFrom(), model.getUid(), model.getSource(), model.getExtra());
                    }
                    return;
                case 10000:
                    dismissLoading();
                    showNetErrorToast();
                    return;
                case 10014:
                    mainEngine.updateProfile();
                    return;
                case 10090:
                    homeDC.refreshHot((LiveListResponse) msg.obj);
                    return;
                case 10110:
                    if (msg.obj != null && msg.obj instanceof FocusRecommendResponse) {
                        Logger6.info("推荐主播");
                        FocusRecommendResponse model = (FocusRecommendResponse) msg.obj;
                        CustomNotificationUtils.INSTANCE.showRecommendAnchorPushNotification(getContext(), model);
                    }
                    return;
                case 35001:
                    if (feedPublishManager == null) {
                        feedPublishManager = new ShareModule(this);
                    }
                    feedPublishManager.publishFeed((FeedPublishLocalModel) msg.obj);
                    return;
                // A dynamic with review status 0 counts as published; others get the needs-review
                // toast. Only published dynamics with share channel 1 to 13 are shared, and for
                // types other than 1 the resource URL goes with the share.
                case 35003: {
                    FeedPublishLocalModel model1 = (FeedPublishLocalModel) msg.obj;
                    EventBusHelper.post(new FeedPublishLocalHolder());
                    DynamicAddResponse response = model1.getResponse();
                    if (response.getDynamic().getReviewStatus() == 0) {
                        showToastSys(R.string.feed_publish_success);
                    } else {
                        showToastSys(R.string.feed_publish_need_audit);
                    }
                    String path = "";
                    if (model1.getDynamicType() != 1) {
                        path = model1.getResourceUrl();
                    }
                    if (model1.getShareChannel() > 0 && model1.getShareChannel() <= 13 && response.getDynamic().getReviewStatus() == 0) {
                        feedPublishManager.shareToChannelId(response.getDynamic().getRid(), model1.getShareChannel(), response.getDynamic().getDynamicShareInfo(), "", model1.getCoverUrl(), path);
                    }
                    return;
                }
                case 35004:
                    showToastSys(R.string.feed_publish_failure);
                    StatisticsManager.onEvent("Publish_failed_tips_exposure");
                    EventBusHelper.post(new FeedPublishLocalHolder());
                    return;
                // A null error gives the generic publish error, a missing video gives its own
                // message, and any other error gives the publish failure message.
                case 35009: {
                    final Object obj = msg.obj;
                    if (obj == null) {
                        showToastSys(R.string.feed_publish_error);
                    } else {
                        if (obj instanceof DynamicUploadThread.VideoNotExistException) {
                            showToastSys(R.string.video_had_delete);
                        } else {
                            showToastSys(R.string.feed_publish_failure);
                        }
                    }
                    return;
                }
                case 35010:
                    StatisticsManager.onEvent("Publish_failed_tips_exposure");
                    EventBusHelper.post(new FeedPublishLocalHolder());
                    return;
                // 80001 and 80002 only store the update info for the next dialog pass; an arg1 of
                // 1 on 80002 marks a forced update.
                case 80001:
                    pendingUpdate = (VersionInfo) msg.obj;
                    return;
                case 80002:
                    pendingUpdateDialog = (VersionInfo) msg.obj;
                    forceUpdate = msg.arg1 == 1;
                    return;
                // When update info is ready, the dialog pass runs again, but only while this home
                // activity is top of the stack.
                case 80003:
                case 80004:
                    if (CommonUtils.isListNotEmpty(AppConfig.activityStack) && AppConfig.activityStack.get(AppConfig.activityStack.size() - 1) == getContext()) {
                        showDialogsIfNeeded();
                    }
                    return;
                // 900001 builds the check-in dialog only while checkinDialog is null. On show, the
                // reference is dropped so showMainDialogs will not queue it again. On dismiss,
                // unless check-in succeeded with status 0, the state moves to 3 and the GPT guide
                // is requested.
                case 900001:
                    checkinState = 0;
                    if (checkinDialog == null) {
                        checkinDialog = CheckinDialog.newInstance((CheckinInfoResponse) msg.obj);
                        checkinDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                dialogShowing = false;
                                if (checkinState != 1) {
                                    checkinState = 3;
                                    requestGptGuide();
                                }
                            }
                        });
                        checkinDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialog) {
                                dialogShowing = true;
                                Logger6.info("Main.Dialog.checkinDialog");
                                checkinShowing = true;
                                checkinDialog = null;
                            }
                        });
                    }
                    break;
                case 900002:
                    break;
                case 900003:
                    if (mainEngine == null) {
                        mainEngine = new MainEngine(this);
                    }
                    mainEngine.getGroupPermission();
                    return;
                case 900005:
                    homeDC.refreshAutoEnter();
                    return;
                case 900007:
                    showloading();
                    mainEngine.getPKReward();
                    return;
                case 900008:
                    dismissLoading();
                    ((MainBaseDC) homeDC).onPkRewardResponse((PkRewardResponse) msg.obj);
                    return;
                case 900010:
                    mainEngine.updateGuardResource();
                    return;
                // 900011 flushes exposures, and the message repeats every 20 s while events
                // remain.
                case 900011:
                    saveLiveListExpose();
                    if (CommonUtils.isListNotEmpty(AnchorExposeUtils.getLiveListEvent())) {
                        sendEmptyMessageDelayed(900011, 20000L);
                    }
                    return;
                // 900012 switches the app language: loaded scenes are unloaded, the gift cache is
                // cleared, and the gift list and config version numbers are reset to 0. The
                // profile language is then saved and the sensitive-word fetch runs; its reply,
                // success or error, ends with finishLanguageSwitch restarting the app.
                case 900012: {
                    if (UpUnityManager.getInstance().isLoaded()) {
                        UpUnityManager.getInstance().unloadUnityScenes();
                    }
                    String lan = (String) msg.obj;
                    LanguageUtils.switchLanguage(this.context, lan);
                    GiftEngine.clearGiftCache();
                    LiveGlobals.unityTempUserIcon = "";
                    showloading();
                    mainEngine.setProfile(lan);
                    requestSensitiveWordsAsync();
                    LiveConfigs.setGiftListVersion(0L);
                    LiveConfigs.setConfigVersion(0L);
                    return;
                }
                default:
                    return;
            }
            checkinState = 3;
            requestGptGuide();
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * True only in the match flavor, with at least one activity on the stack and the splash view
     * present and hidden.
     */
    public final boolean canShowFlashChat() {
        if (!DebugConfig2.isMatchFlavor()) return false;
        List<BaseActivity> activities = AppConfig.activityStack;
        if (activities != null && activities.size() > 0) {
            return (splashImage != null && splashImage.getVisibility() == View.GONE);
        } else {
            return false;
        }
    }

    /**
     * On OK, module 1 stores greet settings, module 2 handles a forced room guide and module 3 a
     * flash chat, while the two limit codes set MatchConfig flags. Other codes and modules are
     * ignored.
     */
    public final void handleMatchTrigg(MatchTriggResponse response) {
        if (response == null) {
            return;
        }
        try {
            if (response.getResponseCode() == InviteMatchTrigg.ResponseCode.OK) {
                if (response.getResponseModule() == 1) {
                    handleGreetInfo(response);
                } else if (response.getResponseModule() == 2) {
                    if (DebugConfig2.isMatchDebug()) {
                        Logger6.debug("HAYA_MATCH", "-------------------强制引导");
                    }
                    handleEnterRoomInfo(response);
                } else if (response.getResponseModule() == 3) {
                    Logger6.debug("HAYA_MATCH", "-------------------闪聊");
                    handleFlashInfo(response);
                }
            } else if (response.getResponseCode() == InviteMatchTrigg.ResponseCode.LOGIN_TRIGG_LIMIT) {
                MatchConfig.loginTriggLimit = true;
            } else if (response.getResponseCode() == InviteMatchTrigg.ResponseCode.DAY_TRIGG_LIMIT) {
                MatchConfig.dayTriggLimit = true;
            }

        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    public final void handleGreetInfo(MatchTriggResponse response) {
        InviteImGreetInfo chat = response.getImGreetInfo();
        if (chat != null) {
            MatchConfig.setPremium(chat.getPremium());
            MatchConfig.setTop3(chat.getTop3());
        }

    }

    /**
     * Module 2 needs enter-room info; the anchor uid is saved before the flash chat window is
     * posted with from 2.
     */
    public final void handleEnterRoomInfo(MatchTriggResponse response) {
        InviteEnterRoomInfo enterRoomInfo = response.getEnterRoomInfo();
        if (enterRoomInfo != null) {
            MatchConfig.setEnterRoomUid(enterRoomInfo.getAnchorUid());
            postFlashChat(2, response);
        }
    }

    /**
     * Loads the user's name and avatar first and fills them into the flash info, then posts the
     * window with from 3 and fetches the greet profile. A uid of 0 or a failed load shows nothing.
     */
    public final void handleFlashInfo(MatchTriggResponse response) {
        InviteIMFlashInfo imFlashInfo = response.getImFlashInfo();
        if (imFlashInfo != null) {
            long uid = imFlashInfo.getUid();
            if (uid != 0L) {
                ChatJumpUtils.loadUserInfoForChat(this, uid, new ChatJumpUtils.UserInfoCallback() {
                    @Override
                    public void onUserInfoLoaded(UserInfo userInfo) {
                        imFlashInfo.setUserName(userInfo.getUserName());
                        imFlashInfo.setAvatar(userInfo.getAvatar());
                        postFlashChat(3, response);
                        matchEngine.getInviteGreetProfileGet(uid);
                    }

                    @Override
                    public void onUserInfoFailed() {

                    }
                });
            }
        }
    }

    /**
     * With the main activity on top, any current flash chat holder is dismissed (counted when it
     * came from 2) and replaced by a new one bound to the home view. Otherwise no window is shown;
     * message 9005 carries an action model built from the response, so the match engine is asked
     * directly.
     */
    public final void showFlashChat(int i, MatchTriggResponse response) {
        try {
            if (!canShowFlashChat()) return;
            if (isMainActivityOnTop()) {
                if (flashChatHolder != null) {
                    if (flashChatHolder.getIFrom() == 2) {
                        ClientStatisticsReporter.saveStatistics("enterim_push_flash", Integer.valueOf(4));
                    }
                    flashChatHolder.popDismiss();
                }
                flashChatHolder = new FlashChatTopHolder(this, i, response);
                flashChatHolder.initViews(homeDC.getView());
                flashChatHolder.showFlashChatView();
            } else {
                sendMessage(obtainMessage(9005, FlashChatTopHolder.getMatchActionModel(2, i, response)));
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * Hops to the UI thread. recordAndShowFlashChat stamps MatchConfig.lastShowTime in seconds
     * before calling showFlashChat, so the time is set even when the window is then refused.
     */
    public final void postFlashChat(int i, MatchTriggResponse reponse) {
        try {
            if (DebugConfig2.isMatchDebug()) {
                Logger6.debug("HAYA_MATCH", "弹窗：---from：" + i);
            }
            TaskExecutor.getInstance().runOnUiThread(() -> recordAndShowFlashChat(i, reponse));
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    private void recordAndShowFlashChat(int i, MatchTriggResponse reponse) {
        MatchConfig.lastShowTime = System.currentTimeMillis() / 1000L;
        showFlashChat(i, reponse);
    }

    /**
     * Reads the last activity on the shared stack, which is the top one.
     */
    public static boolean isMainActivityOnTop() {
        List<BaseActivity> list = AppConfig.activityStack;
        return list.get(list.size() - 1) instanceof MainActivity;
    }

    /**
     * Delays come from MatchConfig in seconds. The first run uses the guide delay and repeats use
     * the interval. The posted task is kept so onDestroy can cancel it; otherwise the chain ends
     * when canGreetGuide turns false.
     */
    public final void scheduleNormalGuide(boolean isInterval) {
        try {
            Logger6.debug("HAYA_MATCH", "普通引导：isInterval：" + isInterval + "----时间间隔：" + (isInterval ? MatchConfig.getGuideInterval() : MatchConfig.getGuideDelay()) + " 秒");
            normalGuideRunnable = () -> requestNormalGuide();
            // The config gives seconds, so a guide delay of 30 posts the request 30000 ms later.
            // The new task replaces normalGuideRunnable.
            TaskExecutor.getInstance().postDelayed(normalGuideRunnable, (isInterval ? MatchConfig.getGuideInterval() : MatchConfig.getGuideDelay()) * 1000L);
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * Any pending force guide is removed first, so at most one is queued. A configured force delay
     * of 1 or less turns the force guide off, for repeats too. An interval of 60 reschedules 60000
     * ms after each request.
     */
    public final void scheduleForceGuide(boolean isInterval) {
        try {
            cancelMatchRunnable();
            if (MatchConfig.getForceGuideDelay() <= 1L) {
                return;
            }
            if (DebugConfig2.isMatchDebug()) {
                Logger6.debug("HAYA_MATCH", "强制引导：延迟：isInterval：" + isInterval + "---------" +
                        MatchConfig.getForceGuideInterval()
                        + "--------" + MatchConfig.getForceGuideDelay() + " 秒");
            }
            matchRunnable = () -> requestForceGuide();
            TaskExecutor.getInstance().postDelayed(matchRunnable, (isInterval ? MatchConfig.getForceGuideInterval() : MatchConfig.getForceGuideDelay()) * 1000L);
        } catch (Exception e) {
            Logger6.debug("HAYA_MATCH", "HAYA_MATCH" + e);
        }
    }

    private Runnable normalGuideRunnable;

    public final void cancelMatchRunnable() {
        if (matchRunnable != null) {
            TaskExecutor.getInstance().remove(matchRunnable);
            matchRunnable = null;
        }
    }

    /**
     * Asks for trigger type 1 and schedules the next run at the interval, so the chain stops at
     * the first run that finds canGreetGuide false.
     */
    private void requestNormalGuide() {
        if (MatchConfig.canGreetGuide()) {
            matchEngine.getMatchTrigg(1, null);
            scheduleNormalGuide(true);
        }
    }

    /**
     * Because && binds tighter than ||, the request goes out either when the home is visible, on
     * top and the flash guide is allowed, or whenever today's flash-match uid list is non-empty.
     * The list is sent with trigger type 2 and the next run is scheduled.
     */
    private void requestForceGuide() {
        List<Long> list = ChatMessageManager.getInstance(AppContextProvider.getContext()).getTodayFlashMatchUids();
        if (canShowFlashChat() && isMainActivityOnTop() && MatchConfig.canFlashGuide() || list.size() > 0) {
            matchEngine.getMatchTrigg(2, list);
            scheduleForceGuide(true);
        }
    }

    /**
     * Called for message 9001; both chains start with their first delays.
     */
    public final void startGuideMatch() {
        scheduleNormalGuide(false);
        scheduleForceGuide(false);
    }

    /**
     * Decides whether a window may appear now, and which one. It returns while a splash popup is
     * set or the user just registered, on the first resume while a deep link is pending, and while
     * a dialog is open. After that, the phone-permission step may take the turn, an open update
     * dialog blocks, and a first entry only clears the first-enter flag. Otherwise
     * showUpdateDialog picks the next window.
     */
    public final void showDialogsIfNeeded() {
        try {
            // The screen message from UpWindowInitializer is reported once and then cleared.
            if (needReportScreen) {
                needReportScreen = false;
                UpWindowInitializer.Companion companion = UpWindowInitializer.Companion;
                String s = companion.getReportScreenMessage();
                if (!TextUtils.isEmpty(s)) {
                    companion.setReportScreenMessage("");
                    CrashReport.INSTANCE.report(CrashReportBuilder.create(UserCenter.INSTANCE.getVersionName(), "UpWindowInitializer", "uid " + UserConfigs.getUidSuffix() + "; " + s, "isFoldDisplay"));
                }
            }
            if (UserConfigs.popupModel != null || fromRegister) {
                return;
            }
            if (firstResume && UserConfigs.sourceUri != null) {
                return;
            }
            Logger6.debug(logTag, "isShowDialog: " + dialogShowing + " isBackFromPermission " + backFromPermission);
            // After a return from the permission hint, the flag is cleared but this pass still
            // shows nothing; the next pass goes on.
            if (dialogShowing) {
                if (backFromPermission >= 0) {
                    backFromPermission = -1;
                    dialogShowing = false;
                }
                return;
            }
            // Runs only when splashState is not -1; if checkPhonePermission takes the turn,
            // nothing else shows now.
            if (splashState >= 0) {
                splashState = 1;
                Logger6.debug(logTag, "request permission isBackFromPermission " + backFromPermission);
                if (checkPhonePermission(getContext())) {
                    return;
                }
            }
            if (needRefreshDialog) {
                needRefreshDialog = false;
                roomAddressManager.onEnterRoom(getContext());
            }
            if (updateDialog != null && updateDialog.isShowing()) {
                return;
            }
            if (!UserConfigs.isFirstEnter()) {
                if (fromRegister) {
                    UserConfigs.setFirstEnter(false);
                    return;
                }
                showUpdateDialog();
            } else {
                UserConfigs.setFirstEnter(false);
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * Picks one step: an update to start, else an update dialog, else either the main dialogs or,
     * when shouldShowPopup holds, only the GPT guide request. With no update manager yet, the
     * update steps are skipped. The game flavor and a finishing activity show nothing.
     */
    public void showUpdateDialog() {
        if (DebugConfig2.isGameFlavor()) {
            return;
        }
        Logger6.debug(logTag, "showUpdateDialog updateModel " + pendingUpdate +
                " updateDialogModel " + pendingUpdateDialog);
        if (getContext().isFinishing()) {
            return;
        }
        if (updateManager == null) {
            if (!shouldShowPopup()) {
                showMainDialogs();
            } else {
                requestGptGuide();
            }
            return;
        }
        if (pendingUpdateDialog == null && pendingUpdate == null) {
            updateShowing = false;
        }
        // Starting an update sets updateShowing so the next resume runs the dialog pass again.
        // Each pending value is cleared once it is used.
        if (pendingUpdate != null) {
            updateShowing = true;
            updateManager.startUpdate(pendingUpdate);
            pendingUpdate = null;
        } else if (pendingUpdateDialog != null) {
            updateShowing = false;
            dialogShowing = true;
            updateDialog = updateManager.showUpdateDialog(pendingUpdateDialog, forceUpdate);
            updateDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    dialogShowing = false;
                }
            });
            pendingUpdateDialog = null;
        } else {
            updateShowing = false;
            if (!shouldShowPopup()) {
                showMainDialogs();
            } else {
                requestGptGuide();
            }
        }
    }

    /**
     * The checks short-circuit, so mainEngine.getPopupData runs only for non-new users with a
     * complete profile while the popup is still allowed.
     */
    public boolean shouldShowPopup() {
        return !isNewUser && UserSession.isProfileComplete() && canShowPopup && mainEngine.getPopupData();
    }

    /**
     * Only state 3 acts, and it moves the state to 4, so repeated calls post the guide event at
     * most once until the state returns to 3. The event is sent only in the Google flavor with GPT
     * guides on.
     */
    public final void requestGptGuide() {
        if (checkinState == 3) {
            Logger6.debug("GPTGuide", "requestGPTGuide main");
            if (DebugConfig2.isGoogleFlavor() && UserConfigs.isGptGuides()) {
                LiveGPTGuideEvent event = new LiveGPTGuideEvent();
                event.setCheckStatus(1);
                EventBus2.getInstance().post(event);
            }
            checkinState = 4;
        }
    }

    /**
     * For eligible users, a non-empty dialog queue comes first: a callback is queued to track
     * dialogShowing, and the method returns before the check-in dialog is considered. Otherwise a
     * built check-in dialog is queued with the same dismiss and show handling as message 900001,
     * and record tips are scheduled for non-new users outside the match flavor.
     */
    public void showMainDialogs() {
        if (!isNewUser && !UserSession.isVisitor() && (UserSession.isLogin() || LiveConfigs.liveLevel >= 1)) {
            if (getContext() == null || getContext().isFinishing()) {
                return;
            }
            // Wait for the dialog queue when it has windows to show
            if (!DialogQueueManager.getInstance().isQueueEmpty()) {
                DialogQueueManager.getInstance().enqueueAction("main", new ResultCallback6() {
                    @Override
                    public void onStart() {
                        dialogShowing = true;
                    }

                    @Override
                    public void onFinish() {
                        dialogShowing = false;
                    }

                    @Override
                    public void onResult(int errCode, WindowTask currentEntity) {
                        dialogShowing = false;
                    }
                });
                return;
            }
            requestGptGuide();
        }

        if (checkinDialog != null && !UserSession.isVisitor() && (UserSession.isLogin() || LiveConfigs.liveLevel >= 1)) {
            if (getContext() == null || getContext().isFinishing()) {
                if (!isNewUser && !DebugConfig2.isMatchFlavor()) {
                    homeDC.scheduleRecordTips();
                }
                return;
            }
            try {
                IWindowDialogUtil.INSTANCE.pushToDialogQueue(
                        checkinDialog, getContext().getSupportFragmentManager(),
                        "checkInDialogFragment", 1004L,
                        100, "main", new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                dialogShowing = false;
                                if (checkinState != 1) {
                                    checkinState = 3;
                                    requestGptGuide();
                                }
                                return null;
                            }
                        }, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                dialogShowing = true;
                                Logger6.info("Main.Dialog.checkinDialog");
                                checkinShowing = true;
                                checkinDialog = null;
                                return null;
                            }
                        }
                );
                EventBusHelper.post(new ShowMainGroupDialogEvent());
            } catch (Exception e) {
                Logger6.error(e);
            }
            if (!isNewUser && !DebugConfig2.isMatchFlavor()) {
                homeDC.scheduleRecordTips();
            }
        } else {
            if (!isNewUser && !DebugConfig2.isMatchFlavor()) {
                homeDC.scheduleRecordTips();
            }
            requestGptGuide();
        }
    }

    /**
     * False while check-in is showing or after a check-in, so task dialogs wait.
     */
    public boolean canShowTaskDialog() {
        Logger6.debug("Main.Check.canShowTaskDialog", "isShowCheckIn " + checkinShowing);
        return !checkinShowing;
    }

    /**
     * Status 0 gives state 1, which stops the dismiss handlers from moving to 3; other statuses
     * give 2.
     */
    public void onCheckinSuccess(CheckinSuccessEvent model) {
        checkinShowing = true;
        if (model.getModel().getStatus() == 0) {
            checkinState = 1;
        } else {
            checkinState = 2;
        }
        Logger6.info("Main.Check.Show");
    }

    public void onCheckinChecked() {
        checkinDialog = null;
        Logger6.info("Main.Dialog.hadCheck");
    }

    /**
     * Lifting splashState from -1 to 0 lets later passes include the permission step and resume's
     * fallback branch. The intent extra is reset to false as well.
     */
    public void clearRegisterFlag() {
        fromRegister = false;
        if (splashState == -1) {
            splashState = 0;
        }
        getContext().getIntent().putExtra("fromRegisterSuccess", false);
    }

    /**
     * Hiding check-in ends it: the state goes to 3 and the GPT guide is requested.
     */
    public void onCheckinHide() {
        checkinShowing = false;
        checkinState = 3;
        requestGptGuide();
        Logger6.info("Main.Check.Hide");
    }

    /**
     * Returns true when it has shown a permission prompt or hint and so taken the dialog turn.
     * When the config requires phone state, the system prompt is tried once per manager and only
     * when UserConfigs allows it, and the request date is saved. Otherwise, logged-in users
     * missing the permission may get a hint dialog in oversea or regional flavors if they were not
     * asked recently.
     */
    public final boolean checkPhonePermission(final Activity activity) {
        if (permissionRequested) {
            return false;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 23 && PermissionUtils2.isPhoneStateRequired()) {
            permissionRequested = true;
            if (UserConfigs.shouldRequestPermission()) {
                UserConfigs.saveRequestPermissionDate();
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    homeDC.showPermissionView();
                    try {
                        ActivityCompat.requestPermissions(getContext(), new String[]{Manifest.permission.READ_PHONE_STATE}, 100);
                    } catch (Exception e) {
                        Logger6.error(e);
                    }
                    return true;
                }
            }
            return false;
        }
        if (!UserSession.isLogin()) {
            return false;
        }
        if (sdkInt >= 23) {
            if (!permissionRequested && (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)) {
                if (!UserConfigs.isPhonePermissionRecent() && (DebugConfig2.isOverseaFlavor() || DebugConfig2.isRegionalFlavor())) {
                    prePhonePermissionTime = UserConfigs.getPhonePermissionRequestTime();
                    Logger6.debug(logTag, "getPermission hasHintPhoneFirst false show hint dialog prePhonePermission " + prePhonePermissionTime);
                    Dialog permissionHintDialog = new PermissHintDialog(this).showPhonePermissionHint(this,
                            new PermissHintDialog.OnPermissionHintListener() {
                                @Override
                                public void onAgreeClick(@NotNull PermissHintDialog.PermissionHint from) {
                                    backFromPermission = 0;
                                    // When the stored value ends in 1 and the system would give no
                                    // rationale, agreeing opens the app's settings page. Otherwise
                                    // the dialog queue stops and the system prompt is shown with
                                    // request code 9010.
                                    if (prePhonePermissionTime > 0L && prePhonePermissionTime % 10L == 1L
                                            && !ActivityCompat.shouldShowRequestPermissionRationale(getContext(), Manifest.permission.READ_PHONE_STATE)) {
                                        if (!ActivityCompat.shouldShowRequestPermissionRationale(getContext(), Manifest.permission.READ_PHONE_STATE)) {
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                                            intent.setData(uri);
                                            getContext().startActivity(intent);
                                        }
                                    } else {
                                        DialogQueueManager.getInstance().enqueueStop();
                                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_PHONE_STATE}, 9010);
                                    }
                                    UserConfigs.savePhonePermissionRequest(true);
                                }

                                @Override
                                public void onDisAgreeClick(@NotNull PermissHintDialog.PermissionHint from) {
                                }
                            });
                    if (null != permissionHintDialog) {
                        // Queued under the main tag; its show callback runs onPermissionHintShown.
                        IWindowDialogUtil.INSTANCE.pushToDialogQueue(permissionHintDialog, 1015L, 10, "main", null,
                                new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                return onPermissionHintShown();
                            }
                        });
                        EventBusHelper.post(new ShowMainGroupDialogEvent());
                    }
                    return true;
                }
                // No hint this time; the step is marked done so later passes skip it.
                permissionRequested = true;
            } else {
                permissionRequested = true;
            }
        }
        return false;
    }

    /**
     * Marks the step done, saves whether the value read earlier ended in 1, and sets dialogShowing
     * so the dialog pass waits until backFromPermission clears it.
     */
    private Unit onPermissionHintShown() {
        permissionRequested = true;
        long time = prePhonePermissionTime;
        UserConfigs.savePhonePermissionRequest(time > 0L && time % 10L == 1L);
        dialogShowing = true;
        return null;
    }

    /**
     * Results for codes 1003, 1004 and 1006 go to the DC, and every result hides the upload
     * permission view.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 1003 || requestCode == 1004 || requestCode == 1006) {
            MainBaseDC dc = this.homeDC;
            if (dc != null) {
                dc.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
        MainBaseDC dc = this.homeDC;
        if (dc != null) {
            dc.hideUploadPermissionView();
        }
    }

    /**
     * The first call delays resume by 200 ms; later calls resume at once.
     */
    public final void resumeWithDelay() {
        if (firstLoad) {
            firstLoad = false;
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    resume();
                }
            }, 200L);
        } else {
            resume();
        }
    }

    /**
     * For eligible users outside the match flavor, checks again after 15 minutes (900000 ms) when
     * logged out or 3 minutes (180000 ms) when logged in. The check counts the prompt, skips when
     * no activity is open or a live room is on top, and otherwise shows a dialog that cannot be
     * cancelled. Confirming sets needLiveEnter and starts live.
     */
    public final void scheduleLiveStartDialog() {
        if (DebugConfig2.isMatchFlavor()) {
            return;
        }
        if (isNewUserBonusEligible()) {
            long firstDelay = !UserSession.isLogin() ? 900000L : 180000L;
            liveCheckRunnable = new Runnable() {
                @Override
                public void run() {
                    if (destroyed) {
                        return;
                    }
                    if (isNewUserBonusEligible()) {
                        // Stored as yyyyMMdd×10 plus a running count in the last digit: with
                        // today's date D and a stored value ending in 1, the result is D×10+2.
                        UserConfigs.setStartLiveConfig(Long.parseLong(
                                new SimpleDateFormat("yyyyMMdd",
                                        Locale.US).format(new Date())) * 10L
                                + UserConfigs.getStartLiveConfig() % 10L + 1L);
                        if (CommonUtils.isListEmpty(AppConfig.activityStack)) {
                            return;
                        }
                        try {
                            if (AppConfig.activityStack.get(AppConfig.activityStack.size() - 1) instanceof
                                    LiveShowActivity || AppConfig.activityStack.get(AppConfig.activityStack.size() - 1) instanceof
                                    LiveWatchActivity) {
                                return;
                            }
                            liveStartDialog = new DialogUtils(currentActivity =
                                    AppConfig.activityStack.get(AppConfig.activityStack.size() - 1))
                                    .showAlertNoCancel(0, R.string.live_start_dialog_message,
                                            R.string.cancel,
                                            R.string.confirm, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            }, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                    needLiveEnter = true;
                                                    sendLivePermissionEvent(false);
                                                }
                                            });
                            liveStartDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    liveStartDialog = null;
                                }
                            });
                            liveStartDialog.setCanceledOnTouchOutside(false);
                            liveStartDialog.setCancelable(false);
                            liveStartDialog.show();

                        } catch (Exception e) {
                            Logger6.error(e);
                        }
                    }
                }
            };
            postDelayed(liveCheckRunnable, firstDelay);
        }
    }

    /**
     * Eligible are non-visitors who are not new and have a profile below grade 2, with either
     * nothing stored or a count under 3 whose stored day is before today. With today D, D×10+2
     * gives false, the same value tomorrow gives true, and a value ending in 3 gives false.
     */
    public final boolean isNewUserBonusEligible() {
        if (UserSession.isVisitor()) {
            return false;
        }
        if (isNewUser) {
            return false;
        }
        if (UserSession.getProfile() == null) {
            return false;
        }
        if (UserSession.getProfile().getGrade() >= 2) {
            return false;
        }
        long serverTime = UserConfigs.getStartLiveConfig();
        long nowTime = Long.parseLong(new SimpleDateFormat("yyyyMMdd",
                Locale.US).format(new Date()));
        return serverTime == 0L || (serverTime % 10L < 3L && nowTime > serverTime / 10L);
    }

    /**
     * A second call while one is pending, or after one has succeeded, sends nothing; an error
     * allows a retry on a later resume.
     */
    public final void requestUserActive() {
        if (userApi == null) {
            userApi = new LiveRoomRepository(getContext());
        }
        if (!updateRequesting && !updateRequestDone) {
            updateRequesting = true;
            userApi.reportUserActive(new ResponseCallbacks.SuccessListener<ResponseBaseModel>() {
                @Override
                public void onResponse(ResponseBaseModel model) {
                    updateRequesting = false;
                    if (model != null && model.code == ResultResponse.Code.SC_SUCCESS) {
                        updateRequestDone = true;
                    }
                }
            }, new ResponseCallbacks.ErrorListener() {
                @Override
                public void onErrorResponse(Object error) {
                    updateRequesting = false;
                }
            });
        }
    }

    /**
     * Throttled refreshes and the exposure flush run first. While a splash popup is set the rest
     * waits, and hideSplash resumes later.
     */
    @Override
    public void onResume() {
        if (ClickThrottle.isAllowed()) {
            requestUserActive();
            mainEngine.getIMWhiteList();
            mainEngine.getUserConfigInfo(false);
            mainEngine.getTaskCenterSwitch();
        }
        scheduleAnchorExpose();
        try {
            LocationCache.update(getContext(), LocationCache.TYPE_RESUME, true);
        } catch (Exception e) {
            Logger6.error(e);
        }
        if (UserConfigs.popupModel != null) {
            return;
        }
        super.onResume();
        if (firstLoad || matchEngine == null) {
            // The match flavor fetches match config on first load or while no match engine
            // exists. Later resumes restart the force guide that onPause cancelled.
            if (DebugConfig2.isMatchFlavor()) {
                if (matchEngine == null) {
                    matchEngine = new MatchEngine(this);
                }
                matchEngine.getMatchConfig();
            }
        } else if (DebugConfig2.isMatchFlavor()) {
            scheduleForceGuide(false);
        }
        // On the first load this goes through resumeWithDelay's 200 ms delay.
        resumeWithDelay();
    }

    /**
     * Both branches flush now and restart the 20 s timer; a pending 900011 is removed first, so at
     * most one stays queued.
     */
    public final void scheduleAnchorExpose() {
        try {
            if (hasMessages(900011)) {
                removeMessages(900011);
                saveLiveListExpose();
                sendEmptyMessageDelayed(900011, 20000L);
            } else {
                saveLiveListExpose();
                sendEmptyMessageDelayed(900011, 20000L);
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * Saves at most 50 events per call and removes them from the shared list. With 120 queued,
     * this call saves 50 and the 900011 repeats save 50 and then 20, stopping once the list is
     * empty. Nothing is saved in the match flavor.
     */
    public final void saveLiveListExpose() {
        try {
            if (AnchorExposeUtils.getLiveListEvent() == null || DebugConfig2.isMatchFlavor()) {
                return;
            }
            List<ClientStatisticsModel> list = new ArrayList<>();
            if (CommonUtils.isListNotEmpty(AnchorExposeUtils.getLiveListEvent())) {
                list.addAll(AnchorExposeUtils.getLiveListEvent().subList(0, Math.min(50, AnchorExposeUtils.getLiveListEvent().size())));
            }
            if (DebugConfig2.isDebug()) {
                Logger6.debug("MainManager.saveLiveListExpose", list.toString());
            }

            ClientStatisticsReporter.INSTANCE.saveStatistics(list);
            AnchorExposeUtils.getLiveListEvent().removeAll(list);
            removeMessages(900011);
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * Cancels the force guide; onResume restarts it from its first delay.
     */
    @Override
    public void onPause() {
        super.onPause();
        cancelMatchRunnable();
    }

    /**
     * Marks the manager destroyed, cancels the live-start, pending, normal guide and force guide
     * tasks, clears the game engine cache and leaves EventBus.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
        EventBusHelper.unregister(this);
        if (liveCheckRunnable != null) {
            removeCallbacks(liveCheckRunnable);
            liveCheckRunnable = null;
        }
        if (gameEngine != null) {
            gameEngine.clearCache();
        }
        if (pendingRunnable != null) {
            removeCallbacks(pendingRunnable);
        }
        if (normalGuideRunnable != null) {
            TaskExecutor.getInstance().remove(normalGuideRunnable);
            normalGuideRunnable = null;
        }
        cancelMatchRunnable();
        EventBusHelper.unregister(this);
    }

    /**
     * Starts loading the three gesture icons before they are needed.
     */
    public final void preloadGestureIcons() {
        ImageLoader.with(getContext()).url(LiveRemoteResourceUtils.GESTURE_ICON_ON_TAP).load();
        ImageLoader.with(getContext()).url(LiveRemoteResourceUtils.GESTURE_ICON_ON_DOUBLE_CLICK).load();
        ImageLoader.with(getContext()).url(LiveRemoteResourceUtils.GESTURE_ICON_ON_SCROLL).load();
    }

    public void reloadSensitiveWords() {
        TaskExecutor.getInstance().executeOnBackgroundThread(
                new Runnable() {
                    @Override
                    public void run() {
                        SensitiveWordFilter.reload();
                    }
                }
        );
    }

    /**
     * Ends a language switch: the loading view started for it closes, and the app restarts on the
     * UI thread.
     */
    public final void finishLanguageSwitch() {
        dismissLoading();
        TaskExecutor.getInstance().runOnUiThread(() -> restartApp());
    }

    private void restartApp() {
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launchIntent != null) {
            // 32768 is Intent.FLAG_ACTIVITY_CLEAR_TASK, so the relaunch clears the current task;
            // IM is then logged out and set up again.
            launchIntent.addFlags(32768);
            context.startActivity(launchIntent);
        }
        IMCoreManager.getInstance().logout("reStarApp");
        IMAuth.INSTANCE.init(UPApplication.Companion.getContext(), false);
    }

    public final void resume() {
        requestGptGuide();
        // A launcher source from a login launch is dropped and ends the pass. The start-live
        // shortcut starts live, and any other source opens its target without the transition
        // animation; in both of these cases the pass goes on.
        if (!TextUtils.isEmpty(UserConfigs.lastSource)) {
            if (LoginLaunchHelper.isFromLoginLaunch(getContext())) {
                UserConfigs.lastSource = "";
                return;
            }
            if ("launcher://icon_start_liveShowActivity".equals(UserConfigs.lastSource)) {
                UserConfigs.lastSource = "";
                startLiveFromLauncher();
            } else {
                BaseUpActivity a = (BaseUpActivity) getContext();
                a.setActivityTransAni(false);
                LoginFlow.jumpByLauncherIcon(context);
            }
        }
        if (needLiveEnter) {
            needLiveEnter = false;
            sendLivePermissionEvent(true);
        }
        // A handled deep link, a share link, a guide jump, the login limit dialog or a pending DC
        // dialog each take the turn and end the pass.
        if (UserConfigs.sourceUri != null && LoginFlow.handleDeepLink(getContext(), UserConfigs.sourceUri, "main")) {
            UserConfigs.sourceUri = null;
            return;
        }
        if (UserConfigs.shareUri != null) {
            LoginFlow.handleHttpDeepLink(getContext(), UserConfigs.shareUri);
            UserConfigs.shareUri = null;
            return;
        }
        if(homeDC.handleGuideJump()) return;
        if(LoginLimitDialogKt.showDialog(getContext())) return;
        if (homeDC.showPendingDialog()) return;
        // By precedence, this is a first resume without a deep link, or any one of the flags being
        // set. The flags are cleared, the dialog pass runs and firstResume becomes false.
        // Otherwise, once splashState is above -1, the live-start check is scheduled and the pass
        // runs again.
        if (firstResume && UserConfigs.sourceUri == null || updateShowing || resumeDialogNeeded || hasPendingDialog || checkinDialog != null) {
            resumeDialogNeeded = false;
            updateShowing = false;
            hasPendingDialog = false;
            showDialogsIfNeeded();
            firstResume = false;
        } else {
            if (splashState > -1) {
                scheduleLiveStartDialog();
                showDialogsIfNeeded();
            }
        }
    }

    /**
     * Skips when the target is another activity that is already finishing; calls the handler
     * directly instead of posting on the bus.
     */
    public final void sendLivePermissionEvent(boolean needReq) {
        try {
            if (currentActivity != getContext() && currentActivity.isFinishing()) {
                return;
            }
            onReceiveLivePermissionEvent(new LivePermissionEvent(0).setNeedRequest(needReq));
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlashChatBrokenEvent event) {
        if (DebugConfig2.isMatchFlavor() && event != null) {
            FlashChatMatchManager.getInstance().stop(4);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAddFriend(FriendListEvent event) {
        mainEngine.refreshFriendList();
    }

    /**
     * Game flavor only. From 2, the badge follows the event's show value at once. Otherwise a
     * hide, or a time below 1, acts at once, while a time in seconds becomes a delay from now
     * posted on the uptime clock. With a time 90 s ahead, the badge shows at uptimeMillis + 90000;
     * a time already passed shows it now.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BattlePassBadgeEvent event) {
        Logger6.debug(logTag, "onEvent BattlePassBadgeEvent = " + event);
        if (DebugConfig2.isGameFlavor()) {
            BattlePassBadgeInterface interface1 = ClassInterfaceLoader.getInterface(BattlePassBadgeInterface.class);
            if (interface1 != null) {
                if (event.getFrom() == 2) {
                    interface1.handleBattlePassBadgeEvent(homeDC, event.getShow());
                } else {
                    if (event.getShow()) {
                        if (event.getTimeAt() < 1L) {
                            interface1.handleBattlePassBadgeEvent(homeDC, true);
                        } else {
                            final long timeAt = event.getTimeAt() * 1000L;
                            final long time = System.currentTimeMillis();
                            final long upTime = SystemClock.uptimeMillis();
                            final long spTime = timeAt - time;
                            Logger6.debug(logTag, "timeAt=" + timeAt + " time=" + time + " upTime=" + upTime + " spTime=" + spTime);
                            if (spTime <= 0L) {
                                Logger6.debug(logTag, "show BattlePassBadgeEvent.now = " + event);
                                interface1.handleBattlePassBadgeEvent(homeDC, true);
                            } else {
                                postAtTime(() -> showBattlePassBadge(event, interface1), upTime + spTime);
                            }
                        }
                    } else {
                        interface1.handleBattlePassBadgeEvent(homeDC, false);
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveListAnchorExposeEvent event) {
        scheduleAnchorExpose();
    }

    private void showBattlePassBadge(BattlePassBadgeEvent event, BattlePassBadgeInterface interface1) {
        Logger6.debug(logTag, "show BattlePassBadgeEvent = " + event);
        interface1.handleBattlePassBadgeEvent(homeDC, true);
    }

    /**
     * Upload errors become message 35009, with the exception as msg.obj.
     */
    public void onError(Exception e) {
        sendMessage(obtainMessage(35009, e));
    }

    /**
     * The loading view stays up until finishLanguageSwitch closes it.
     */
    public void requestSensitiveWordsAsync() {
        showloading();
        TaskExecutor.getInstance().executeOnBackgroundThread(() -> requestSensitiveWords());
    }

    /**
     * Reads the last update times for the base list and for the default language from the greenDAO
     * table; a missing row or a read error leaves 0. Success reloads the filter off the main
     * thread, and both outcomes finish the language switch.
     */
    private void requestSensitiveWords() {
        long extLastTime = 0L;
        long lastTime = 0L;
        try {
            SendsiveUpdateTimeDao sendsiveUpdateTimeDao = DaoSessionProvider.getUpDaoSession(AppContextProvider.getContext()).getSendsiveUpdateTimeDao();
            org.greenrobot.greendao.Property region = SendsiveUpdateTimeDao.Properties.Region;
            SendsiveUpdateTime baseTime = sendsiveUpdateTimeDao.queryBuilder().limit(1)
                    .where(region.eq("base")).unique();
            lastTime = baseTime != null ? baseTime.getLast_time() : 0L;
            SendsiveUpdateTime regionTime = sendsiveUpdateTimeDao.queryBuilder().limit(1)
                    .where(region.eq(AppConfig.defaultLanguage)).unique();
            if (regionTime != null) {
                extLastTime = regionTime.getLast_time();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (userApi == null) {
                userApi = new LiveRoomRepository(getContext());
            }
            userApi.getSensitiveWords(SensitiveWordsList.Request.newBuilder().setExtLastTime(extLastTime).setLastTime(lastTime).build(),
                    response -> onSensitiveWordsResponse(response), error -> onSensitiveWordsError(error));
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    private void onSensitiveWordsResponse(SendstiveResponse response) {
        reloadSensitiveWords();
        finishLanguageSwitch();
    }

    private void onSensitiveWordsError(Object error) {
        Logger6.debug("error", "getSenstiveWords onErrorResponse");
        finishLanguageSwitch();
    }

    public void submitFeedPublish(FeedPublishLocalModel model) {
        postFeedPublish(model);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetSTLicEvent event) {
        Logger6.debug("STLicenseUtils", "商汤授权失败重新获取一次证书---->");
        userConfigStatus = RequestStatus.DEFAULT;
        mainEngine.getUserConfigInfo(true);
    }

    /**
     * Sent as message 35001, so publishing runs on the handler thread.
     */
    public final void postFeedPublish(FeedPublishLocalModel model) {
        sendMessage(obtainMessage(35001, model));
    }


    @Override
    public DataController getDC() {
        return homeDC;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ValueHolder ot) {
        if (homeDC != null && ot != null) {
            homeDC.onEvent(ot);
        }
    }

    public void onEvent(RefreshEvent2 rs) {
        if (rs == null) {
            return;
        }
        if (homeDataManager != null) {
            homeDataManager.getFeedHotList(0, null, 1, 100);
        }
    }

    public final void startLiveFromLauncher() {
        Logger6.debug(logTag, "MainManager Launcher Icon startLiveShowActivity");
        currentActivity = getContext();
        sendLivePermissionEvent(false);
    }

    /**
     * The three enterGame methods share one GameEngine made on first use; onDestroy clears its
     * cache.
     */
    public void enterGameModule(GameModuleInfoModel model) {
        if (gameEngine == null) {
            gameEngine = new GameEngine(this);
        }
        gameEngine.enterGame(model);
    }

    public void enterLiveGame(LiveGameModel model) {
        if (gameEngine == null) {
            gameEngine = new GameEngine(this);
        }
        gameEngine.enterGame(model);
    }

    public void enterLastPlayGame(FeedGameMergeList.LastPlayGame model) {
        if (gameEngine == null) {
            gameEngine = new GameEngine(this);
        }
        gameEngine.enterGame(model);
    }

    /**
     * A failed load triggers a forced reload; any other status refreshes auto-enter.
     */
    public void onUserConfigLoad(UserConfigLoadEvent event) {
        if (event == null) {
            return;
        }
        try {
            Logger6.debug("UserConfigInfo.MainManager", "userConfigLoadSuccess " + event.getStatus());
            if (event.getStatus() == RequestStatus.FAILURE) {
                mainEngine.getUserConfigInfo(true);
            } else {
                homeDC.refreshAutoEnter();
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * Always marks the room config for refresh at the next pass. When the session has changed, it
     * drops the built check-in and popup dialogs, clears the dialog queue, records the new session
     * and fetches that session's config again, including check-in info for eligible users.
     */
    public void refreshConfig() {
        needRefreshDialog = true;
        try {
            if (configVersion == UserSession.getSessionId()) {
                return;
            }
            Logger6.debug(logTag, "refreshConfig");
            checkinDialog = null;
            popupDialog = null;
            mainEngine.setShowPopup(-1);
            DialogQueueManager.getInstance().clearAll(true);
            configVersion = UserSession.getSessionId();
            try {
                if (getContext() != null && !getContext().isFinishing()) {
                    UserCenter.initMainActivity(getContext().getApplicationContext());
                }
            } catch (Exception e) {
                Logger6.error(e);
            }
            if (refreshManager != null) {
                refreshManager.refreshPopup();
            }
            mainEngine.getActivityReward();
            userConfigStatus = RequestStatus.DEFAULT;
            mainEngine.getUserConfigInfo(true);
            mainEngine.getTaskCenterSwitch();
            mainEngine.getImCountryConfig();
            mainEngine.getBlackList();
            mainEngine.getGroupPermission();
            mainEngine.getVipWhiteList();
            mainEngine.getThirdGameWhiteList();
            new AppConfigService(getContext()).fetchCdnRouteList();
            if (!isNewUser && UserConfigs.isMainDialogCheckSwitchOn()) {
                mainEngine.getCheckinInfoIfNecessary();
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }


    public void startFeedUpload(FeedPublishLocalModel feedPublish) {
        Logger6.debug("FeedPublish", "startUpload");
        FeedUploadManager.getInstance().enqueue(feedPublish);
    }


    /**
     * Only type 0 is handled; a source containing "social" sets the home activity as the target.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveLivePermissionEvent(LivePermissionEvent event) {
        try {
            if (event.getType() == 0) {
                if (!TextUtils.isEmpty(event.getSource()) && event.getSource().contains("social")) {
                    currentActivity = getContext();
                }
                if (currentActivity != getContext() && currentActivity.isFinishing()) {
                    return;
                }
                handleLivePermission(event);
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * Without a network, a toast ends it. Otherwise the click is recorded in the start-live
     * config. A social source jumps straight to start live; without live permission the permission
     * page opens; otherwise startLiveInActivity runs.
     */
    public final void handleLivePermission(LivePermissionEvent livePermissionEvent) {
        if (!AppDeviceUtils.isAnyNetworkConnected(currentActivity)) {
            this.showToastSys(R.string.net_error);
            return;
        }
        // Record the start-live click for today
        UserConfigs.setStartLiveConfig(Long.parseLong(new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date())) * 10L + UserConfigs.getStartLiveConfig() % 10L + 1L);
        LiveStartHelper.prepare(UserSession.getToken(), "", getContext().getApplicationContext());
        if (!TextUtils.isEmpty(livePermissionEvent.getSource()) && livePermissionEvent.getSource().contains("social")) {
            if (GameUtils.INSTANCE.isLudo()) {
                LudoJumpUtils.jumpToStartLive(getContext(), 1, true, livePermissionEvent.getLiveMode(), livePermissionEvent.getGameId(), livePermissionEvent.getExtra());
            } else {
                LiveJumpHelper.openLiveShowWithType(getContext(), 0);
            }
            return;
        }
        if (!LiveConfigs.hasLivePermission()) {
            WebViewModel model = new WebViewModel();
            model.setUrl(LiveConfigs.livePermissionUrl);
            AppJumper.openLivePermissionPage(currentActivity, model, homeDC.getLiveModel());
        } else {
            startLiveInActivity();
        }
    }


    /**
     * For a user with needStartLive set, the first start shows the first-live dialog and clears
     * the flag; later starts go straight to live.
     */
    public final void startLiveInActivity() {
        try {
            if (currentActivity != getContext() && currentActivity.isFinishing()) {
                return;
            }
            if (needStartLive) {
                Logger6.info("mainManager first start Live");
                needStartLive = false;
                homeDC.showFirstSendLiveDialog(currentActivity);
            } else {
                homeDC.startLiveFromActivity(currentActivity);
                Logger6.info("mainManager not first start Live");
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMainGroupDialogEvent(ShowMainGroupDialogEvent event) {
        if (null != homeDC) {
            homeDC.onShowMainGroupDialogEvent(event);
        }
    }

    /** A level reached (the IM's upgrade message): the home shows its level-up dialog. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LevelUpgradeEvent event) {
        UserDataCenter.levelUpgradeEvents.remove(event);
        new LevelUpgradeDialog(getContext(), event.getNewLevel()).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRewardGetSuccessInTaskCenterEvent(RewardGetSuccessInTaskCenterEvent event) {
        if (homeDC != null) {
            homeDC.onRewardGetSuccessInTaskCenterEvent(event);
        }
    }

    /**
     * Follow type 4 adds the uid to UserConfigs.uidSet; any other type removes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FollowStatusChange event) {
        Logger6.debug(logTag, "onEvent followStatusChange = " + event);
        if (event.getFollowType() == 4) {
            UserConfigs.uidSet.add(event.getUid());
        } else {
            UserConfigs.uidSet.remove(event.getUid());
        }
        Logger6.debug(logTag, "onEvent followStatusChange cacheBlackList =" + UserConfigs.uidSet);
    }


    /**
     * Only type 0 opens the points dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGooglePointsEvent(MallPointsProductEvent event) {
        if (event.getType() == 0) {
            GooglePointDialog.Companion.getInstance().showPointDialog(MainHomeManager.this, event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoogleEvaluateEvent(GoogleEvaluateEvent event) {
        if (homeDC != null) {
            homeDC.onGoogleEvaluateEvent(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlashChatMatchSuccessEvent event) {
    }

    /**
     * Ignored until homeDC exists.
     */
    public void setBadgeVisible(boolean show) {
        MainBaseDC dc = this.homeDC;
        if (dc == null) {
            return;
        }
        dc.setBadgeVisible(show);
    }
}
