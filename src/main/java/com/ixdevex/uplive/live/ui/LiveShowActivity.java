/*
 * Runs the broadcaster's side of a live room: a start fragment is shown over a camera preview
 * owned by a LiveShowManager, and it is swapped for the live view once a ShowParams event arrives.
 * Both pieces are created on short handler delays after onCreate, so most handlers check
 * showManager for null first. Subscribed events, permission results and lifecycle callbacks are
 * mostly forwarded to the manager or its show controller. initShowManager and applyLiveType share
 * currentLiveType and liveStarted to decide whether to start, stop or switch the preview. The
 * global room status and sound flags are set on create and reset on teardown.
 */
package com.ixdevex.uplive.live.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.ixdevex.uplive.base.utils.PushShowNotificationHelper;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.avatar.model.LoadAvatarShowEvent;
import com.ixdevex.uplive.live.base.BaseLiveActivity;
import com.ixdevex.uplive.live.dc.holder.LiveAvatarHolder;
import com.ixdevex.uplive.live.fansgroup.FansGroupNameEvent;
import com.ixdevex.uplive.live.floatingwindow.FloatWindowManager;
import com.ixdevex.uplive.live.model.BeautyPopShow;
import com.ixdevex.uplive.live.model.CameraSwitch;
import com.ixdevex.uplive.live.model.GiftoChangeEvent;
import com.ixdevex.uplive.live.model.LiveBeautyEvent;
import com.ixdevex.uplive.live.model.LiveDiamondModel;
import com.ixdevex.uplive.live.model.LiveShowCloseEvent;
import com.ixdevex.uplive.live.model.LiveStartActivityAccessLocationPermissionEvent;
import com.ixdevex.uplive.live.model.LiveStartEvent;
import com.ixdevex.uplive.live.model.LiveTypeSwitchEvent;
import com.ixdevex.uplive.live.model.LiveUpdateProfile;
import com.ixdevex.uplive.live.model.MountAnimationCompleteEvent;
import com.ixdevex.uplive.live.model.MountUserInfoEvent;
import com.ixdevex.uplive.live.model.ScreenShotRequestEvent;
import com.ixdevex.uplive.live.model.SharePacketSelectEvent;
import com.ixdevex.uplive.live.model.ShowLoginOtherDevicesEvent;
import com.ixdevex.uplive.live.model.UserRoomStatus;
import com.ixdevex.uplive.live.model.event.AlarmReceiverSuccess;
import com.ixdevex.uplive.live.model.event.DiamondDialogEvent;
import com.ixdevex.uplive.live.model.event.RemoveStartFragment;
import com.ixdevex.uplive.live.model.json.ShowParams;
import com.ixdevex.uplive.live.model.json.ShowStartFragment;
import com.ixdevex.uplive.live.permission.PermissionCheckUtils;
import com.ixdevex.uplive.live.player.LivePlayerDelegate;
import com.ixdevex.uplive.live.ui.fragment.LiveStartFragment;
import com.ixdevex.uplive.live.utils.LiveDiamondDialogJumpUtils;
import com.ixdevex.uplive.model.event.AgainTokenSuccess;
import com.ixdevex.uplive.push.PushDialogEvent;
import com.ixdevex.uplive.push.UtilityPushEvent;
import com.ixdevex.uplive.utils.CrashReport;
import com.ixdevex.uplive.utils.PermissionUtils;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.EventNames;
import unnamed.LiveConfigs;
import unnamed.DialogUtils;
import unnamed.LiveRoomUtils;
import unnamed.LocationCache;
import unnamed.LiveShowManager;
import unnamed.ReferenceUtil;
import unnamed.ShareActionHolder;
import unnamed.StringFormatter;
import unnamed.Subscribe;
import unnamed.LiveRefreshEvent;
import unnamed.TaskExecutor;
import unnamed.ValueHolder2;
import unnamed.Logger6;
import unnamed.DebugConfig2;

public class LiveShowActivity extends BaseLiveActivity {
    /**
     * Holds both the start fragment and the manager's view, which initShowManager inserts at index
     * 0 so it sits beneath the fragment.
     */
    public ConstraintLayout showContainer;
    public com.ixdevex.uplive.live.ui.fragment.LiveStartFragment startFragment;
    /**
     * Key used to find the start fragment again; removeStartFragment looks it up with the same
     * literal, so both must change together.
     */
    public String startFragmentTag = "startfragment";
    public String logTag3 = "LiveShowActivityTAG";
    /**
     * True while this activity has a running camera preview; switching to type 5 stops the preview
     * and clears it, so leaving that type starts the preview again.
     */
    public boolean liveStarted = false;

    public LiveShowManager showManager;
    /**
     * Seeded from LiveConfigs.getLastLiveType in initShowManager and then replaced by
     * applyLiveType; the value 5 is the avatar type checked by isAvatarLiveType and 6 selects AR
     * mode.
     */
    public int currentLiveType;
    /**
     * A type switch held back until camera permission is present; applyLiveType clears it.
     */
    public LiveTypeSwitchEvent pendingLiveTypeSwitch;

    /**
     * Fetched lazily from the show controller the first time the avatar type is applied, then
     * reused.
     */
    public LiveAvatarHolder avatarHolder;

    /**
     * Request codes matched in onRequestPermissionsResult; the screenshot code falls through into
     * the start-live handling.
     */
    public static final int REQUEST_LOCATION_PERMISSION = 200;
    public static final int REQUEST_SCREEN_SHOT_PERMISSION = 201;
    public static final int REQUEST_START_LIVE_PERMISSION = 202;
    public static final int REQUEST_CAMERA_PERMISSION = 203;
    public static final int REQUEST_AVATAR_PERMISSION = 204;
    /**
     * Must exist before initStartView and scheduleInitShowManager run, because both post onto it.
     */
    public Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_show_contanier);
        PermissionUtils.INSTANCE.logPermission(this,"LiveShowActivity.onCreate");
        Logger6.d(logTag3, "onCreate savedInstanceState = " + savedInstanceState);
        boolean debug = DebugConfig2.isDebug();
        int hasLivePermission = PermissionUtils.INSTANCE.hasLivePermission(debug,this);
        Logger6.d(logTag3, "hasLivePermission=" + hasLivePermission);

        // Paired with ReferenceUtil.recycle(this) in onDestroy.
        ReferenceUtil.retain(this);

        showContainer = findViewById(R.id.llShowContainer);
        handler = new Handler();
        // The fragment is posted for 30 ms and the manager for 50 ms, so the fragment is added
        // first, and showManager stays null until the second post runs.
        initStartView();
        scheduleInitShowManager();

        // The start screen keeps ADJUST_NOTHING; onLiveStartSuccess switches to ADJUST_RESIZE once
        // the show is live.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        // userRoomStatus is a shared global: it is created if missing and marked as starting here,
        // and onDestroy and releaseResources mark it false again.
        if (LiveConfigs.userRoomStatus == null) {
            LiveConfigs.userRoomStatus = new UserRoomStatus();
        }
        LiveConfigs.userRoomStatus.setStartLive(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoveStartFragmentEvent(RemoveStartFragment event) {
        removeStartFragment();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowStartFragmentEvent(ShowStartFragment event) {
        // The other show views are hidden first (LiveShowActivityConfig always returns false). An
        // existing tagged fragment is reused and shown again, otherwise a new one is made with
        // newInstance(true); both get the event's room id and info. Any exception goes to
        // CrashReport instead of propagating.
        try {
            if (showManager != null) {
                showManager.getShowDC().setOtherViewVisible(new LiveShowActivityConfig().getShowOtherView());
            }

            if (getSupportFragmentManager().findFragmentByTag(startFragmentTag) != null) {
                startFragment = (LiveStartFragment) getSupportFragmentManager().findFragmentByTag(startFragmentTag);
                startFragment.setRoomId(event.getRoomId());
                startFragment.setRoomInfo(event.getRoomInfoModel());
                // commitAllowingStateLoss keeps the transaction from throwing if the activity
                // state has already been saved.
                getSupportFragmentManager().beginTransaction().show(startFragment).commitAllowingStateLoss();
                Logger6.d(logTag3, "showStartFragment find start fragment ");
            } else {
                startFragment = LiveStartFragment.newInstance(true);
                startFragment.setRoomId(event.getRoomId());
                startFragment.setRoomInfo(event.getRoomInfoModel());
                getSupportFragmentManager().beginTransaction().add(R.id.llShowContainer, startFragment,
                        startFragmentTag).commitAllowingStateLoss();
                Logger6.d(logTag3, "showStartFragment init start fragment ");
            }
        } catch (Exception e) {
            CrashReport.INSTANCE.report(e);
        }
    }

    public final void initStartView() {
        Logger6.d(logTag3, "initStartView isFinishing = " + isFinishing() + " ,startFragment = " + startFragment);
        // Runs after 30 ms and only if the activity is not finishing. A fragment already
        // registered under the tag, such as one the fragment manager restored on recreation, is
        // reused so that a second copy is never added.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    if (getSupportFragmentManager().findFragmentByTag(startFragmentTag) == null) {
                        startFragment = LiveStartFragment.newInstance(false);
                        getSupportFragmentManager().beginTransaction().add(R.id.llShowContainer,
                                startFragment, startFragmentTag).commitAllowingStateLoss();
                        Logger6.d(logTag3, "initStartView no startFragment = " + startFragment);
                    } else {
                        startFragment = (LiveStartFragment) getSupportFragmentManager()
                                .findFragmentByTag(startFragmentTag);
                        Logger6.d(logTag3, "initStartView find startFragment = " + startFragment);
                    }
                }
            }
        }, 30);
    }

    public final void scheduleInitShowManager() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initShowManager();
            }
        }, 50);
    }

    public final void initShowManager() {
        Logger6.d(logTag3, "initShowManager showManager " + showManager);
        // The manager is built here rather than in onCreate, so events that arrive earlier see a
        // null showManager and are skipped by their guards.
        showManager = new LiveShowManager(this);
        showManager.getDC().initViews();
        showContainer.addView(showManager.getDC().getView(), 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showManager.getShowDC().setOtherViewVisible(new LiveShowActivityConfig().getShowOtherView());
        currentLiveType = LiveConfigs.getLastLiveType();
        // Last type 5 becomes 1 with no preview started, so liveStarted stays false and a later
        // applyLiveType starts it. Type 6 enters AR mode when LiveConfigs.unusedFlag is set and
        // becomes 1 otherwise. Every value other than 5 starts the preview.
        if (currentLiveType == 5) {
            currentLiveType = 1;
        } else {
            if (currentLiveType == 6) {
                if (LiveConfigs.unusedFlag) {
                    showManager.getShowDC().switchToArMode();
                } else {
                    currentLiveType = 1;
                }
            }
            showManager.getShowDC().startPreview();
            liveStarted = true;
        }
        try {
            // The room's controls stay hidden until the live starts; a failure is only logged.
            showManager.getShowDC().setOtherViewVisible(false);
        }catch (Exception e){
            Logger6.error(e);
        }
        // Called directly because the activity's own onResume has usually run during the 50 ms
        // delay, when showManager was still null.
        showManager.getShowDC().onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For each case, status becomes false if any result is denied; an empty grantResults array
        // skips the loop and leaves status true.
        boolean status = true;
        switch (requestCode) {
            case REQUEST_LOCATION_PERMISSION:
                Logger6.d(logTag3, "onRequestPermissionsResult response ");
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        status = false;
                        break;
                    }
                }
                if (status) {
                    Logger6.d(logTag3, "onRequestPermissionsResult response 授权已全部返回");
                    LiveStartActivityAccessLocationPermissionEvent permissionEvent = new LiveStartActivityAccessLocationPermissionEvent();
                    ReferenceUtil.release(permissionEvent);
                }
                break;

            case REQUEST_SCREEN_SHOT_PERMISSION:
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        status = false;
                        break;
                    }
                }

                if (status) {
                    ReferenceUtil.release(new ScreenShotRequestEvent());
                }
                // falls through to REQUEST_START_LIVE_PERMISSION

            case REQUEST_START_LIVE_PERMISSION:
                // status carries over from the screenshot case. For example, a denied screenshot
                // request leaves status false, so no LiveStartEvent is sent and the permission
                // dialog appears even before this loop runs.
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        status = false;
                        break;
                    }
                }
                if (status) {
                    ReferenceUtil.release(new LiveStartEvent());
                } else {
                    // Fills the R.string.permission text with the app name.
                    new DialogUtils(this).showMessage(StringFormatter.format(getString(R.string.permission),
                            getString(R.string.app_name)));
                }
                break;

            case REQUEST_CAMERA_PERMISSION:
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        status = false;
                        break;
                    }
                }
                if (status) {
                    ReferenceUtil.release(new LiveBeautyEvent());
                } else {
                    new DialogUtils(this).showMessage(StringFormatter.format(getString(R.string.permission_camera),
                            getString(R.string.app_name)));
                }
                break;
            case REQUEST_AVATAR_PERMISSION:
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        status = false;
                        break;
                    }
                }
               // Sent on both outcomes; the event carries whether every avatar permission was
               // granted.
               ReferenceUtil.release(new LoadAvatarShowEvent(status));
                break;
        }
        if (startFragment != null) {
            // Every result, whatever its request code, is also handed to the start fragment.
            startFragment.dispatchRequestPermissionsResult(requestCode, permissions, grantResults);
        }

        // 处理直播类型切换权限
        if (pendingLiveTypeSwitch != null) {
            // A pending switch is applied if CAMERA is granted in this result, or if the camera
            // permission is already held; otherwise it stays pending for a later result. The
            // length check guards against a grantResults array shorter than permissions.
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                if (Manifest.permission.CAMERA.equals(permission)
                        && grantResults.length > i && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    applyLiveType(pendingLiveTypeSwitch);
                    return;
                }
            }
            // 检查是否已有相机权限
            if (PermissionCheckUtils.hasCameraPermission(this)) {
                applyLiveType(pendingLiveTypeSwitch);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CameraSwitch event) {
        if (event != null && showManager != null) {
            showManager.getShowDC().switchCamera();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BeautyPopShow event) {
        if (event != null && showManager != null) {
            showManager.getShowDC().showBeautyPop();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveTypeSwitchEvent event) {
        // A null event only shows as 0 in the log; applyLiveType ignores null.
        int liveStartType = event != null ? event.liveType : 0;
        Logger6.d(logTag3, "onEvent.LiveStartTypeSwitch liveStartType=" + liveStartType + ",showManager=" + showManager + "，currentLiveType=" + currentLiveType + ", hasCameraPermission=" + PermissionCheckUtils.hasCameraPermission(this));

        // 没有相机权限时先暂存，授权后再切换
        if (!PermissionCheckUtils.hasCameraPermission(this)) {
            pendingLiveTypeSwitch = event;
            return;
        }

        applyLiveType(event);
    }

    public final void applyLiveType(LiveTypeSwitchEvent event) {
        // The pending event is cleared even when showManager is null, in which case the switch is
        // dropped.
        pendingLiveTypeSwitch = null;
        int old = currentLiveType;
        if (event != null && showManager != null) {
            // Leaving the avatar type tells an existing holder that it is no longer the avatar
            // start type.
            if(isAvatarLiveType() && event.liveType != currentLiveType &&avatarHolder!=null){
                avatarHolder.setIsAvatarLiveStartType(false);
            }
            currentLiveType = event.liveType;
            if(isAvatarLiveType()){
                // Entering type 5 stops a running preview. The first time, switchMode(2) runs
                // before fetching the holder from the show controller.
                if(liveStarted) {
                    showManager.getShowDC().stopPreview(false);
                    liveStarted = false;
                }
                if(avatarHolder!=null){
                    avatarHolder.setIsAvatarLiveStartType(true);
                }else {
                    showManager.getShowDC().getLianMaiController().switchMode(2);
                    avatarHolder = showManager.getShowDC().getAvatarHolder();
                    if(avatarHolder!=null){
                        avatarHolder.setIsAvatarLiveStartType(true);
                    }
                }
            }else if (old == 5) {
                showManager.getShowDC().switchToNormalMode();
                if(!liveStarted) {
                    showManager.getShowDC().startPreview();
                    liveStarted = true;
                }
                if(event.liveType == 6){
                    showManager.getShowDC().switchToArMode();
                }
            } else {
                // Between non-avatar types, only 6 selects AR mode and every other type selects
                // normal mode; the preview starts only if it is not already running.
                if (event.liveType == 6) {
                    showManager.getShowDC().switchToArMode();
                } else {
                    showManager.getShowDC().switchToNormalMode();
                }
                if(!liveStarted) {
                    showManager.getShowDC().startPreview();
                    liveStarted = true;
                }
            }
        }
    }

    public final boolean isAvatarLiveType(){
        return currentLiveType == 5;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveRefreshEvent event) {
        if (showManager != null && showManager.getDC() != null) {
            // Forwarded as message code 2066 to the manager.
            showManager.sendEmptyMessage(2066);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveShowCloseEvent event) {
        // Closes only if the show controller reports that the live has ended; otherwise the event
        // is ignored.
        if (showManager != null && showManager.getShowDC().isLiveEnded()) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ValueHolder2 event) {
        if (event != null && (showManager != null)) {
            if (event.getFlag()) {
                showManager.getShowDC().onFlagReceived();
            }
        }
    }

    public final void removeStartFragment() {
        try {
            Logger6.d("liveShow", "removeStartFragment");
            // Falls back to a lookup by tag when the field is null. executePendingTransactions
            // applies the removal at once. The other views are made visible even if no fragment
            // was found or the removal threw.
            if (startFragment == null) {
                startFragment = (LiveStartFragment) getSupportFragmentManager().findFragmentByTag("startfragment");
            }
            if (startFragment != null) {
                getSupportFragmentManager().beginTransaction().remove(startFragment).commitAllowingStateLoss();
                getSupportFragmentManager().executePendingTransactions();
                startFragment = null;
                Logger6.d("liveShow", "removeStartFragment success");
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
        if (showManager != null) {
            showManager.getShowDC().setOtherViewVisible(true);
        }
    }

    /**
     * Created on the first show request and then reused: later requests only add extras to it.
     */
    public DialogFragment diamondDialog;

    public void showDiamondDialog(DiamondDialogEvent event) {
        try {
            if (showManager == null) {
                return;
            }
            LiveDiamondModel liveDiamondModel = new LiveDiamondModel(event.getPrice());
            try {
                // isAutoJump true maps to 0 and false to 1.
                liveDiamondModel.setIsAutoJump(event.isAutoJump() ? 0 : 1);
                // A non-negative fromType wins; otherwise requestType 3 gives 18 and requestType 1
                // gives 6. For example, fromType -1, requestType 0, multi-live, not send-all and
                // sent to the author gives 10; the same request outside multi-live gives 7.
                int payfromNew = event.getFromType() >= 0 ? event.getFromType() : event.getRequestType() == 3 ? 18 : event.getRequestType() == 1 ? 6 : event.isMultiLive() ? event.isSendAllMul() ? 13 : event.isSendToAuthor() ? 10 : 12 : event.isSendToAuthor() ? 7 : 9;
                liveDiamondModel.setPayFromNew(payfromNew);
            } catch (Exception e) {
                Logger6.error(e);
            }
            liveDiamondModel.setRechargeAmount(event.getRechargeAmount());
            if (diamondDialog == null) {
                diamondDialog = LiveDiamondDialogJumpUtils.getDiamondDialog(liveDiamondModel, 0, event.getUid(), event);
            } else {
                LiveDiamondDialogJumpUtils.addDiamondJumpExtras(diamondDialog, liveDiamondModel, 0, event.getUid(), event);
            }
            if (diamondDialog != null) {
                diamondDialog.show(getSupportFragmentManager(), "diamonddialog");
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showOrHideDiamondDialog(DiamondDialogEvent event) {
        try {
            if (event.getShowOrHide()) {
                showDiamondDialog(event);
            } else {
                // A hide request before any dialog exists does nothing.
                if (diamondDialog == null) {
                    return;
                }
                diamondDialog.dismissAllowingStateLoss();
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    @Override
    public boolean isOverrideShowPushDialog(PushDialogEvent event) {
        // Returns true for every PushDialogEvent.
        return true;
    }

    @Override
    public boolean isOverrideShowPushDialog(UtilityPushEvent event){
        // Only type 502 is passed to the notification callback, with the foreground state and
        // small icon; every type returns true.
        if(event.getType() == 502){
            PushShowNotificationHelper.INSTANCE.getPushShowNotificationCallback().onUtilityPush(this,isActivityForeground(),getSmallIcon(),event);
        }
        return true;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveStartSuccess(final ShowParams showParams) {
        // A missing room info or stream params model finishes the activity. Otherwise the start
        // fragment is removed, and a restart without a re-push stops there, skipping the manager
        // start, the show setting and the resize mode.
        if (showParams == null || showParams.getRoomInfoModel() == null || showParams.getStreamParamsModel() == null) {
            finish();
        } else {
            removeStartFragment();
            Logger6.d("restart", "ShowParams roominfomodel " + showParams.getRoomInfoModel());
            if (showParams.getRoomInfoModel().isRestart() &&
                    !showParams.getRoomInfoModel().isRePush()) {
                return;
            }
            showContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.black));
            showManager.onLiveStartSuccess(showParams);
            applyLiveShowSetting();
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    /**
     * Writes SHOW_SETTING_KEY as true; onDestroy clears LocationCache for the same context.
     */
    public void applyLiveShowSetting() {
        // 开播时初始化配置
        LocationCache.putBoolean(showManager.getContext(), LocationCache.SHOW_SETTING_KEY, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (startFragment == null) {
                return;
            }
            // Only request code 1100 is forwarded, and only while a start fragment is held.
            if (requestCode == 1100) {
                startFragment.dispatchActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MountUserInfoEvent event) {
        if (showManager  !=null && event != null) {
            // The event travels as the message object under code 2074.
            showManager.sendMessage(showManager.obtainMessage(2074, event));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MountAnimationCompleteEvent event) {
        if (showManager  ==null ) {
            return;
        }
        // The event travels as the message object under code 2075.
        showManager.sendMessage(showManager.obtainMessage(2075, event));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftoChangeEvent event) {
        if (showManager  ==null ) {
            return;
        }
        // Sends code 2071 with the current uid from LiveConfigs; the event itself is not used.
        showManager.sendMessage(showManager.obtainMessage(2071, LiveConfigs.getCurrentUid()));
    }

    /**
     * The sound and microphone flags are reset to on only if the activity stack holds no other
     * LiveShowActivity and no LiveWatchActivity. Any error while scanning the stack is logged, and
     * then the flags are reset.
     */
    public final void restoreSoundSetting() {
        boolean isAnotherRoom = false;
        try {
            for (Activity activity : AppConfig.activityStack) {
                if (activity instanceof LiveShowActivity) {
                    if (activity != this) {
                        isAnotherRoom = true;
                    }
                }
                if (activity instanceof LiveWatchActivity) {
                    isAnotherRoom = true;
                }
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
        Logger6.d("LiveShowActivity", "restoreSoundSetting.isAnotherRoom=" + isAnotherRoom);
        if (!isAnotherRoom) {
            LiveRoomUtils.isSoundOn = true;
            LiveRoomUtils.microStatus = true;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (showManager != null) {
            showManager.getShowDC().onConfigurationChanged(newConfig);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SharePacketSelectEvent event) {
        if (event != null && showManager != null) {
            showManager.onSharePacketSelect(event);
        }
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().findFragmentByTag(startFragmentTag) != null) {
            if (((LiveStartFragment) getSupportFragmentManager().findFragmentByTag(startFragmentTag)).shouldTakeBackPressed()) {
                return;
            }
            finish();
            return;
        }
        if (showManager != null && showManager.getShowDC() != null) {
            if (showManager.getShowDC().shouldTakeBackPressed()) {
                ReferenceUtil.release(new LiveUpdateProfile());
                return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventNames names) {
        if (showManager != null) {
            showManager.onEvent(names);
        }
    }

    /**
     * POSTING delivers on the thread that posted the event, which may not be the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(AgainTokenSuccess event) {
        Logger6.d(logTag3, "onEvent AgainTokenSuccess ");
        if (showManager != null) {
            showManager.onEvent(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onNameChanged(FansGroupNameEvent event) {
        if (showManager != null) {
            showManager.onNameChanged(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(AlarmReceiverSuccess event) {
        Logger6.d(logTag3, "onEvent AlarmReceiverSuccess ");
        if (showManager != null) {
            showManager.onAlarmReceiverEvent(event);
        }
    }

    @Override
    public void checkFloatingWindow() {
        // Stops the shared player and dismisses the floating window.
        LivePlayerDelegate.INSTANCE.stop();
        FloatWindowManager.Companion.getInstance().dismissWindow();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The lifecycle forwarders below do nothing before the manager exists.
        if (showManager != null) {
            showManager.getShowDC().onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (showManager != null) {
            showManager.getShowDC().onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (showManager != null) {
            showManager.getShowDC().onStop();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (showManager != null) {
            showManager.getShowDC().onRestart();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown runs in this order: recycle, destroy the fragment, then destroy the manager and
        // clear its LocationCache, release the share holder, mark the room as not started, and
        // finally restore the sound flags.
        ReferenceUtil.recycle(this);
        if (startFragment != null) {
            startFragment.onDestroy();
        }
        if (showManager != null) {
            showManager.destroyManager();
            showManager.onDestroy();
            LocationCache.clear(showManager.getContext());
        }
        ShareActionHolder.release();
        if (LiveConfigs.userRoomStatus != null) {
            LiveConfigs.userRoomStatus.setStartLive(false);
        }
        this.restoreSoundSetting();
    }

    @Override
    public void finish() {
        // Finishing is handed to TaskExecutor; releaseResources destroys the manager and fragment,
        // marks the room as not started and then calls super.finish.
        TaskExecutor.getInstance().execute(() -> releaseResources());
    }

    private void releaseResources() {
        if (showManager != null) {
            showManager.onDestroy(); // 直接调用 onDestroy
        }
        if (startFragment != null) {
            startFragment.onDestroy();
        }
        if (LiveConfigs.userRoomStatus != null) {
            LiveConfigs.userRoomStatus.setStartLive(false);
        }
        super.finish();
    }
    @Override
    public void logoutOtherDevices() {
        Logger6.d(logTag3, "logoutOtherDevices ");
        // Sends code 1002 only while the live has not ended, then finishes and releases a
        // ShowLoginOtherDevicesEvent.
        if (showManager != null && !showManager.getShowDC().isLiveEnded()) {
            showManager.sendEmptyMessage(1002);
        }
        finish();
        ShowLoginOtherDevicesEvent event = new ShowLoginOtherDevicesEvent();
        ReferenceUtil.release(event);
    }

}
