/*
 * Hosts the MainFragment home screen and connects it to app-wide services. Each resume registers
 * the activity in AppConfig.activityStack and refreshes notifications, friends and VIP labels.
 * One-time startup checks run on the first window focus, and onDestroy tears the services down.
 * The back key passes through a down/up pair and MainFragment before the task moves to the
 * background. Permission results are handled per request code and then forwarded to the fragment,
 * except where a denial returns early. Narrowing width switches on split-screen mode, which
 * suppresses floating-window checks.
 */
package com.ixdevex.uplive.main.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.chat.im.ChatMessageSender;
import com.ixdevex.uplive.chat.im.IMAuth;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.feed.model.FeedConfig;
import com.ixdevex.uplive.live.floatingwindow.FloatWindowManager;
import com.ixdevex.uplive.live.list.check.So;
import com.ixdevex.uplive.live.model.ShowLoginOtherDevicesEvent;
import com.ixdevex.uplive.live.utils.LiveMethodRecorder;
import com.ixdevex.uplive.main.focussquare.event.DownloadPermissionResultEvent;
import com.ixdevex.uplive.main.upload.FeedUploadManager;
import com.ixdevex.uplive.main.upload.PPMobConstant;
import com.ixdevex.uplive.profile.pay.GooglePayUtils;
import com.ixdevex.uplive.profile.pay.PayLauncher;
import com.ixdevex.uplive.profile.pay.ValidateUtils;
import com.ixdevex.uplive.push.CustomNotificationUtils;
import com.ixdevex.uplive.qrcode.ui.QRCodeActivity;
import com.ixdevex.uplive.record.record.RecordActivity;
import com.ixdevex.uplive.statistics.ClientStatisticsModel;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.utils.AbTestUtils;
import com.ixdevex.uplive.utils.CrashReport;
import com.ixdevex.uplive.utils.GPInstallChecker;
import com.ixdevex.uplive.utils.NetworkStatusManager;
import com.ixdevex.uplive.utils.PPThirdUtils;
import com.ixdevex.uplive.utils.TimeMesureUtil;
import com.tencent.mars.xlog.Log;
import com.tencent.rtmp.TXLiveBase;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityNavigator;
import unnamed.ActivityResult;
import unnamed.AppDeviceUtils;
import unnamed.AppJumper;
import unnamed.BadgeCountManager;
import unnamed.ContextInitializer;
import unnamed.DebugConfig;
import unnamed.DebugConfig2;
import unnamed.DialogQueueManager;
import unnamed.DialogUtils;
import unnamed.Subscribe;
import unnamed.LivePermissionEvent;
import unnamed.LiveConfigs;
import unnamed.Logger6;
import unnamed.LocationCache;
import unnamed.NotificationScheduler;
import unnamed.PayEvent;
import unnamed.PushMessageHandler;
import unnamed.ReferenceUtil;
import unnamed.StartupTask;
import unnamed.StatisticsManager;
import unnamed.StringFormatter;
import unnamed.TaskExecutor;
import unnamed.UserSession;

public class MainActivity extends BaseSimpleActivity implements
        PayLauncher.OrderCallback, NetworkStatusManager.NetWorkListener {
    /**
     * Request codes matched in onRequestPermissionsResult; any other code is only forwarded to the
     * fragment.
     */
    public static final int REQUEST_CODE_QR_CODE_PERMISSION = 9009;
    public static final int REQUEST_CODE_QR_SCAN = 800;
    public static final int REQUEST_CODE_PERMISSION_PHONE = 9010;
    public static final int REQUEST_CODE_RECORD_PERMISSION = 2000;
    public static final int REQUEST_CODE_RECORD_PERMISSION_ALT = 2001;
    public static final int REQUEST_CODE_FEED_PERMISSION = 2002;
    /**
     * Set on back key down and cleared on key up, so a back key up without a matching down in this
     * activity is swallowed.
     */
    public boolean backKeyPressed = false;
    public boolean extraFlag = false;
    /**
     * Set by loadVipInfo on its background thread. onResume schedules that load only while this is
     * false and the country block list is empty.
     */
    public boolean vipLoaded = false;
    /**
     * True after a configuration change narrows the width; while it is set, checkFloatingWindow
     * skips the base check.
     */
    public boolean splitScreenMode = false;
    /**
     * Last measured activity width. 0 means none has been measured yet, so the first configuration
     * change only records it.
     */
    public int screenWidth = 0;
    public String tag = "MainActivity";
    /**
     * Created on first window focus only when install checks are enabled and the pay launcher is
     * not; otherwise it stays null, hence the null checks in onResume and onActivityResult.
     */
    public GPInstallChecker installChecker;

    /**
     * Created together with the screen receiver, so it exists only on Android Q and above after
     * first focus.
     */
    public NetworkStatusManager networkManager;

    /**
     * Runs off the main thread from onResume. vipLoaded is set before the block-list check, so the
     * load is not scheduled again even when the label update is skipped.
     */
    private void loadVipInfo() {
        Logger6.debug("MainActivity.vip", "load vip by db");
        String vipUids = UserConfigs.getVipUserUids();
        vipLoaded = true;
        if (TextUtils.isEmpty(UserSession.getCountryBlockList())) {
            UserConfigs.setUserLabel(vipUids);
            Logger6.debug("MainActivity.vip", "update vip");
        }
    }

    @Override
    public boolean canShowTaskDialog() {
        try {
            // Holds back task dialogs while MainFragment reports back as not handled; an exception
            // is logged and the base decision is used.
            if (fragment != null && fragment instanceof MainFragment) {
                if (!((MainFragment) fragment).isBackHandled()) {
                    return false;
                }
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
        return super.canShowTaskDialog();
    }

    @Override
    public void checkFloatingWindow() {
        // Suppressed in split-screen mode; onConfigurationChanged calls the base version directly
        // when leaving that mode.
        if (!splitScreenMode) {
            super.checkFloatingWindow();
        }
    }

    @Override
    public BaseFragment instantiateFragment() {
        // UserCenter is initialised before the fragment is made; casts elsewhere in this class
        // treat the fragment as a MainFragment.
        UserCenter.initMainActivity(getApplicationContext());
        return MainFragment.newInstance();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            PPThirdUtils.onActivityResult(this, requestCode, resultCode, data);
        } catch (Exception e) {
            Logger6.error(e);
        }

        // Hands the request code, result code and intent to ReferenceUtil.release with a request
        // time of 0. This step runs even if the third-party handler above threw, since that
        // exception is only logged.
        ActivityResult r = new ActivityResult();
        r.setIntent(data);
        r.setRequestCode(requestCode);
        r.setResultCode(resultCode);
        r.setRequestTime(0L);
        ReferenceUtil.release(r);

        if (installChecker != null) {
            installChecker.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Example: a width of 1080 is recorded first. A later 540 sets split-screen mode and
        // stores 540, and a later 1080 runs the base floating-window check and clears the mode.
        int newWidth = AppDeviceUtils.getSafeActivityWidth(this);
        if (screenWidth == 0) {
            screenWidth = newWidth;
        } else {
            if (screenWidth != newWidth) {
                Logger6.debug(tag, "onConfigurationChanged.splitScreenWidth=" + screenWidth + ",newWidth=" + newWidth);
                if (newWidth > screenWidth) {
                    //小屏变大屏模式
                    super.checkFloatingWindow();
                    splitScreenMode = false;
                } else {
                    //大屏分屏模式
                    splitScreenMode = true;
                }
                screenWidth = newWidth;
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TimeMesureUtil.INSTANCE.record("MainActivity");

        // Paired with ReferenceUtil.recycle in onDestroy.
        ReferenceUtil.retain(this);

        String trtcLicenceURL = getString(R.string.trtc_cdn_license_url);
        String trtcKey = getString(R.string.trtc_cdn_license_key);

        Logger6.info("trtc license url = " + trtcLicenceURL);
        // Passes the licence URL and key from string resources to TXLiveBase on every creation of
        // this activity.
        TXLiveBase.getInstance().setLicence(this,
                trtcLicenceURL,
                trtcKey
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so later callbacks, which check the fragment for null, skip it.
        fragment = null;
        ReferenceUtil.recycle(this);
        LiveConfigs.pendingClickCount = 0;
        UserConfigs.luckUserEvent = null;

        // Flushes the log appender only while the flag is set, then clears the flag.
        if (AppConfig.needFlushLog) {
            Log.appenderFlush();
            AppConfig.needFlushLog = false;
        }

        FloatWindowManager.Companion.getInstance().dismissWindow();
        FeedUploadManager.getInstance().release();
        // The receiver and network manager are created only on Q and above after first focus, so
        // each is unregistered only if it exists.
        if (screenReceiver != null) {
            unregisterReceiver(screenReceiver);
        }
        if (networkManager != null) {
            networkManager.unRegister();
        }
        UserConfigs.tokenRefreshed = false;
        AbTestUtils.INSTANCE.clearAbTestData();

        BadgeCountManager.resetBadgeCounts();

        try {
            // Closes the "main" dialog group and clears stop requests; a failure here is logged as
            // a warning so the rest of destruction is unaffected.
            DialogQueueManager.getInstance().dismissGroup("main", true);
            DialogQueueManager.getInstance().clearStopRequests();
        } catch (Exception e) {
            Logger6.warn(tag, "DialogWindowTaskManager remove issue:" + e.getMessage());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShowLoginOtherDevicesEvent event) {
        logoutOtherDevices();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consumes the down event and remembers it so onKeyUp acts only on a complete press.
            backKeyPressed = true;
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                if (!backKeyPressed) {
                    return true;
                }
                backKeyPressed = false;
                // The fragment is asked first; if its onBackPressed returns false, the press is
                // consumed and nothing else happens.
                if (this.fragment != null) {
                    MainFragment fragment = (MainFragment) this.fragment;
                    if (!fragment.onBackPressed()) {
                        return true;
                    }
                }
                // Sends the task to the background instead of finishing. sHasLaunched is set only
                // when the move succeeds, and the activity finishes when it fails.
                if (moveTaskToBack(true)) {
                    MainHomeManager.sHasLaunched = true;
                } else {
                    this.finish();
                }
            } catch (Exception e) {
                Logger6.error(e);
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Forwards only intents carrying either extra, and only while activityStack holds at least
        // one entry.
        if ((intent.hasExtra("live_show_notification") || intent.hasExtra("publicDynamicId"))
                && AppConfig.activityStack.size() > 0) {
            if (fragment != null && fragment instanceof MainFragment) {
                ((MainFragment) fragment).handleNewIntent(intent);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        Logger6.info("onRequestPermissionsResult requestCode " + requestCode + " ,permissions = " + permissions + ",grantResults=" + grantResults);
        switch (requestCode) {
            case REQUEST_CODE_QR_CODE_PERMISSION: {
                // PERMISSION_GRANTED is 0, so one granted entry is enough to store the flag; an
                // empty result array stores nothing.
                for (int resultCode : grantResults) {
                    if (resultCode == 0) {
                        LocationCache.putBoolean(this, LocationCache.KEY_PERMISSION_GRANTED, true);
                        break;
                    }
                }
                break;
            }
            case REQUEST_CODE_QR_SCAN:
                // An empty result array shows the error alert, while a non-empty denied result
                // does nothing.
                if (grantResults != null && grantResults.length != 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        ActivityNavigator.startActivity(this, QRCodeActivity.class);
                    }
                } else {
                    new DialogUtils(this).showAlert(R.string.permission_error);
                }
                break;
            case REQUEST_CODE_RECORD_PERMISSION:
                // Starts true, so an empty result array counts as fully granted and posts
                // LivePermissionEvent(0).
                boolean yes = true;
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        yes = false;
                    }
                }
                if (yes) {
                    ReferenceUtil.release(new LivePermissionEvent(0));
                } else {
                    // Uses break rather than return, so the fragment still receives the result.
                    if (isFinishing()) break;
                    new DialogUtils(this).showAlert(StringFormatter.format(getString(R.string.permission), getString(R.string.app_name)));
                }
                break;
            case REQUEST_CODE_RECORD_PERMISSION_ALT:
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        // Returning here, unlike break, skips forwarding the result to the
                        // fragment; an empty result array falls through and opens RecordActivity.
                        if (isFinishing()) return;
                        new DialogUtils(this).showAlert(StringFormatter.format(getString(R.string.permission), getString(R.string.app_name)));
                        return;
                    }
                }
                ActivityNavigator.startActivity(this, RecordActivity.class);
                overridePendingTransition(R.anim.activity_open, R.anim.activity_default);
                break;
            case REQUEST_CODE_FEED_PERMISSION:
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        if (isFinishing()) return;
                        new DialogUtils(this).showAlert(StringFormatter.format(getString(R.string.permission), getString(R.string.app_name)));
                        return;
                    }
                }
                // Opens RecordActivity with FeedConfig(0, false, 2) under "config"; any denial
                // returns before this point and before the fragment is told.
                AppJumper.startActivityWithParcelable(this, RecordActivity.class, "config", new FeedConfig(0, false, 2));
                overridePendingTransition(R.anim.activity_open, R.anim.activity_default);
                break;
            case 8300:
                // Posts true only when the first result is granted; a null or empty array reports
                // false.
                if (grantResults != null && grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ReferenceUtil.release(new DownloadPermissionResultEvent(true));
                } else {
                    ReferenceUtil.release(new DownloadPermissionResultEvent(false));
                }
                break;
            case REQUEST_CODE_PERMISSION_PHONE:
                //用于处理返回弹窗队列
                try {
                    // Clears stop requests so queued dialogs can continue after the permission
                    // prompt; a failure is only logged.
                    DialogQueueManager.getInstance().clearStopRequests();
                } catch (Exception e) {
                    Logger6.debug(tag, "恢复弹窗队列Error: " + e.getMessage());
                }
                //打点
                if (grantResults != null && grantResults.length > 0) {
                    int resultCode = grantResults[0];
                    boolean isGranted = resultCode == 0;
                    // Reported only when at least one result exists, and the first entry decides.
                    reportPermissionResult(isGranted);
                }
                break;
        }

        // Reached for every request code except the early returns on denial in the two
        // RecordActivity cases.
        if (fragment != null) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();

        // Refreshes the main tabs each time the activity comes back from being stopped.
        if (fragment != null && fragment instanceof MainFragment) {
            ((MainFragment) fragment).refreshMainTabs();
        }
    }

    @Override
    public void onResume() {
        // One outer try wraps everything, so an exception stops the remaining steps of this resume
        // and is only logged.
        try{
            super.onResume();
            AppConfig.extraInfo = null;
            // This inner try keeps a failure in context init or notification clearing from
            // skipping the steps after it.
            try {
                ContextInitializer.init(getApplicationContext());
                NotificationScheduler.getInstance(getApplicationContext()).clear();
            } catch (Exception e) {
                Logger6.error(e);
            }

            if (AppConfig.activityStack == null) {
                AppConfig.activityStack = new ArrayList<>();
            }
            // Adds this activity once, so repeated resumes do not duplicate the entry; onNewIntent
            // depends on the stack being non-empty.
            if (!AppConfig.activityStack.contains(this)) {
                AppConfig.activityStack.add(this);
            }
            // The flag is consumed so the service hint is sent once per token refresh; onDestroy
            // also clears it.
            if (UserConfigs.tokenRefreshed) {
                ChatMessageSender.sendServiceFirstHint(getApplicationContext());
                UserConfigs.tokenRefreshed = false;
            }

            if (installChecker != null) {
                installChecker.onResume();
            }

            if (DebugConfig2.isPayLauncherEnabled()) {
                PayLauncher.queryOrder(this, this);
            }
            CustomNotificationUtils.INSTANCE.showImMessageUnReadNotification(this);
            UserConfigs.loadFriendsAsync();

            // Skipped once vipLoaded is set or while a block list exists, so the VIP load is
            // queued on a background thread only until it first runs.
            if (!vipLoaded && TextUtils.isEmpty(UserSession.getCountryBlockList())) {
                TaskExecutor.getInstance().executeOnBackgroundThread(this::loadVipInfo);
            }

            PushMessageHandler.checkPushToken(this.getApplicationContext(), "MainActivity_onresume");
            StatisticsManager.reportFirebaseInstanceId();

        }catch (Exception e){
            Logger6.error(e);
        }

    }

    /**
     * Cleared on the first gain of focus, so the startup work in onWindowFocusChanged runs once
     * per activity instance.
     */
    public boolean firstWindowFocus = true;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (firstWindowFocus && hasFocus) {
            firstWindowFocus = false;

            // With install checks enabled, the pay launcher SDK starts if it is enabled. Otherwise
            // a GPInstallChecker is created and its version check is posted to the main looper, so
            // it runs after this callback returns.
            if (!DebugConfig2.isInstallCheckDisabled()) {
                if (DebugConfig2.isPayLauncherEnabled()) {
                    PayLauncher.ContextHelper.initSdk(getApplicationContext());
                } else {
                    installChecker = new GPInstallChecker(MainActivity.this);
                    new Handler(getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            installChecker.checkForNewVersion(Boolean.FALSE);
                        }
                    });
                }
            }

            // The screen-on receiver and network manager exist only on Android Q and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                registerScreenReceiver();
            }
            UserConfigs.recordSelectLanguagePrompt();

            try {
                // The library check runs only when none of the four debug flags disables or
                // exempts it. Any Throwable, errors included, is printed and reported rather than
                // rethrown.
                if (!DebugConfig2.isInstallCheckDisabled() && !DebugConfig.isCheckExempt()
                        && !DebugConfig2.skipSoCheck() && !DebugConfig2.skipLibraryCheck()) {
                    So.check(this);
                }
            } catch (Throwable e) {
                e.printStackTrace();
                CrashReport.INSTANCE.report(e);
            }

            UserConfigs.checkRegisterDateAsync();
            StartupTask.run();
            LiveMethodRecorder.INSTANCE.report(MainActivity.this);

            if (DebugConfig2.isGooglePayEnabled()) {
                GooglePayUtils.setReportListener();
            }
        }
    }

    public BroadcastReceiver screenReceiver;

    /**
     * Each part is created once behind its own null check, so repeated calls register nothing
     * twice.
     */
    public final void registerScreenReceiver() {
        if (screenReceiver == null) {
            screenReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                        Logger6.debug(tag, "屏幕亮起");
                        // On every screen-on broadcast this retries IM initialisation with the
                        // receiver's context.
                        IMAuth.INSTANCE.tryInit(context);
                    }
                }
            };
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            registerReceiver(screenReceiver, filter);
        }
        if (networkManager == null) {
            networkManager = new NetworkStatusManager(getApplicationContext(), this);
            networkManager.register();
        }
    }

    public final void reportPermissionResult(boolean isGranted) {
        // key1 is "0" for granted and "1" for denied; key2 is "1" when the user registered within
        // a day, otherwise "0".
        ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel()
                .buildEventId(PPMobConstant.INSTANCE.getAction_permission_phone_request_result())
                .buildKey1(isGranted ? "0" : "1")
                .buildKey2(UserConfigs.isUserRegisteredWithinDay() ? "1" : "0")
        );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayEvent payEvent) {
        // This local tag shadows the field. Only events whose fromTag equals this class's simple
        // name, "MainActivity", are handled.
        String tag = payEvent.getFromTag();
        if (tag.equals(getClass().getSimpleName())) {
            Logger6.info("HPay,onEvent tag=" + tag
                    + ",eventInfo"
                    + ",orderId=" + payEvent.getOrderId()
                    + ",getConfigId=" + payEvent.getConfigId()
                    + ",fromTag=" + payEvent.getFromTag()
                    + ",priceType=" + payEvent.getPriceType()
                    + ",status=" + payEvent.getStatus()
                    + ",purchaseData=" + payEvent.getPurchaseData()
            );
            onPurchaseResult(payEvent.getPurchaseData(), payEvent.getSign(), payEvent.getPriceType());
        }
    }

    @Override
    public void onPurchaseResult(String purchaseData, String sign, int priceType) {
        // priceType is not used; only the purchase data and signature go to validation.
        ValidateUtils.INSTANCE.startValidate(this, purchaseData, sign);
    }

    @Override
    public void onPurchaseError(String errorCode, String errorMessage) {

    }

    @Override
    public View getPaddingView() {
        // 状态栏padding的view
        return findViewById(R.id.containerMain);
    }

    @Override
    public int getStatusBarColor() {//状态栏改为透明色
        return getResources().getColor(R.color.transparent);
    }


    @Override
    public void onNetWorkAvailable() {

    }

    @Override
    public void onNetWorkChange() {

    }

    @Override
    public void onNetWordDown() {

    }
}
