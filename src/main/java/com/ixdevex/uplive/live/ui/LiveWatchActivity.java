/*
 * Runs the viewer screen of a live room. The static entry points turn string ids into a
 * LiveListModel and pass it to LiveJumpHelper, unless LiveRoomUtils.isLiving() is true. onCreate
 * builds a LiveRoomListMangaer, and most later callbacks (configuration, focus, saved state,
 * finish, destroy) are forwarded to it. Back presses go to the current item fragment's watch
 * controller first. When the app count drops to zero, onStop posts a notification that reopens the
 * current room. onDestroy cancels list requests and restores the global sound flags unless another
 * live screen is still open.
 */
package com.ixdevex.uplive.live.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.ixdevex.uplive.base.utils.PushShowNotificationHelper;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.base.BaseLiveActivity;
import com.ixdevex.uplive.live.manager.LiveRoomListMangaer;
import com.ixdevex.uplive.live.model.LiveEndEvent;
import com.ixdevex.uplive.live.utils.LiveWatchTimeUtils;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.net.HttpRequests;
import com.ixdevex.uplive.proto.RoomNormalInto;
import com.ixdevex.uplive.push.PushDialogEvent;
import com.ixdevex.uplive.push.UtilityPushEvent;
import com.ixdevex.uplive.push.UtilsPushProvider;
import com.ixdevex.uplive.utils.AppForegroundHelper;
import com.ixdevex.uplive.utils.TimeMesureUtil;

import unnamed.ApiClient;
import unnamed.AppDeviceUtils;
import unnamed.DialogUtils;
import unnamed.DialogModel;
import unnamed.GlobalInstanceHolder;
import unnamed.IntValueHolder;
import unnamed.LiveJumpHelper;
import unnamed.LiveRoomUtils;
import unnamed.Logger6;
import unnamed.NotificationData;
import unnamed.PermissionDeniedEvent;
import unnamed.ReferenceUtil;
import unnamed.ShareActionHolder;
import unnamed.StatisticsManager;
import unnamed.StringFormatter;
import unnamed.ToastCompat;

public class LiveWatchActivity extends BaseLiveActivity {
    /**
     * Owns the room list under clContainer. It is assigned only in onCreate, which is why every
     * other callback null-checks it before forwarding.
     */
    public LiveRoomListMangaer liveRoomListManager;

    public String logTag4 = "LiveWatchActivityTAG";

    public static long watchStartTime = 0;

    /**
     * Both ids go through Long.parseLong, so a null or non-numeric string throws
     * NumberFormatException before any jump. When isLiving() is true, only a short toast is shown
     * and nothing is opened.
     */
    public static void startWatch(Context context, String roomId, String uid) {
        if (LiveRoomUtils.isLiving()) {
            ToastCompat.makeToastRes(context, R.string.is_living_hint, Toast.LENGTH_SHORT).show();
        } else {
            LiveListModel listModel = new LiveListModel();
            listModel.setRoomId(Long.parseLong(roomId));
            listModel.setUid(Long.parseLong(uid));
            LiveJumpHelper.jumpLiveWatchDefault(context, listModel);
        }
    }

    /**
     * Same path as startWatch, but the history id is also stored on the model before the jump.
     */
    public static void startWatchWithHistory(Context context, String roomId, String uid, long userRoomHisId) {
        if (LiveRoomUtils.isLiving()) {
            ToastCompat.makeToastRes(context,R.string.is_living_hint, Toast.LENGTH_SHORT).show();
        } else {
            LiveListModel liveListModel = new LiveListModel();
            liveListModel.setRoomId(Long.parseLong(roomId));
            liveListModel.setUid(Long.parseLong(uid));
            liveListModel.setUserRoomHisId(userRoomHisId);
            LiveJumpHelper.jumpLiveWatchDefault(context, liveListModel);
        }
    }

    @Override
    public boolean isOverrideShowPushDialog(PushDialogEvent event) {
        PushShowNotificationHelper.INSTANCE.getPushShowNotificationCallback().onPushDialog(this, isActivityForeground(), event);
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so the watch-time mark comes before the base activity
        // setup.
        LiveWatchTimeUtils.INSTANCE.onLiveActivityCreate();
        super.onCreate(savedInstanceState);
        TimeMesureUtil.INSTANCE.record("live_watch_oncreate");
        // The screen cache is reset here and again in finish, around the whole life of this
        // screen.
        AppDeviceUtils.resetScreenCache();
        LiveRoomUtils.enterRoomTime = System.currentTimeMillis();
        //观看直播初始化
        setContentView(R.layout.live_watch);
        // The manager receives savedInstanceState, and onSaveInstanceState later writes into the
        // same bundle through it.
        liveRoomListManager = new LiveRoomListMangaer((ViewGroup) this.findViewById(R.id.clContainer), this, savedInstanceState);

        LiveWatchTimeUtils.INSTANCE.onWatchListCreated();
        StatisticsManager.logStatisticsEvent("enter_liveroom");
        //界面常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Guards against a missing intent; the flags are only used in the log line below.
        int flag = getIntent() != null ? getIntent().getFlags() : 0;

        Logger6.debug(logTag4, "onCreate this = " + this + " ," + "flag = " + flag);

        // The "test" value is only logged; nothing else depends on it.
        if (savedInstanceState != null) {
            String s = savedInstanceState.getString("test");
            Logger6.debug(logTag4, "onCreate onRestoreInstanceState " + s);
        }

        StatisticsManager.onAdjustEvent("bm0sav");
        StatisticsManager.onFirebaseEvent("Enter_the_room");
    }

    /**
     * Follows the chain manager, list DC, item fragment, watchManager, watchDC, and returns false
     * if the manager, watchManager or watchDC is null. Otherwise watchDC decides whether it
     * consumes the press.
     */
    public boolean isBackPressIntercepted() {
        if (liveRoomListManager != null && liveRoomListManager.getLiveRoomListDC().getItemFragment().watchManager != null && liveRoomListManager.getLiveRoomListDC().getItemFragment().watchManager.watchDC != null)
            return liveRoomListManager.getLiveRoomListDC().getItemFragment().watchManager.watchDC.shouldTakeBackPressed();
        return false;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the default back handling does not run and
        // leaving depends on exitWatch. Any exception along the chain is printed and swallowed,
        // which leaves the press with no effect.
        try {
            if (!isBackPressIntercepted()) {
                ReferenceUtil.release(new LiveEndEvent(0));
                if (liveRoomListManager != null)
                    liveRoomListManager.getLiveRoomListDC().getItemFragment().watchManager.exitWatch(true, "onBackPressed");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (liveRoomListManager != null) liveRoomListManager.onConfigurationChanged(newConfig);
    }

    @Override
    public void finish() {
        // Errors from the manager's finish work are logged and swallowed, so the screen cache
        // reset and super.finish still run.
        try {
            if (liveRoomListManager != null) {
                liveRoomListManager.onFinish();
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
        AppDeviceUtils.resetScreenCache();
        super.finish();
    }

    @Override
    public void checkFloatingWindow() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger6.debug(logTag4, "onDestroy this = " + this);

        // Clears the shared extra info when this screen goes away.
        AppConfig.extraInfo = null;

        // Requests tagged "LiveRoomListDaoImpl" are cancelled through both request clients, so
        // list loads still in flight are dropped.
        HttpRequests.cancelByTag("LiveRoomListDaoImpl");
        ApiClient.getInstance().cancel("LiveRoomListDaoImpl");
        ShareActionHolder.release();
        if (liveRoomListManager != null) liveRoomListManager.onDestroy();
        restoreSoundSetting();
        LiveWatchTimeUtils.INSTANCE.onLiveActivityDestroy();
    }

    /**
     * Scans AppConfig.activityStack. Because && binds tighter than ||, a match is any other
     * LiveWatchActivity or any LiveShowActivity. With a stack holding only this activity, nothing
     * matches and both sound flags go back to true. With a second watch screen present, the flags
     * are left as they are. If iteration throws, the error is logged and the flag keeps the value
     * it had reached.
     */
    public final void restoreSoundSetting() {
        boolean isAnotherShow = false;
        try {
            for (Activity activity : AppConfig.activityStack) {
                if (activity instanceof LiveWatchActivity && activity != this || activity instanceof LiveShowActivity) {
                    isAnotherShow = true;
                }
            }
        } catch (Exception e) {
            Logger6.error(e);
        }

        Logger6.debug("LiveWatchActivity", "restoreSoundSetting" + ".isAnotherShow=" + isAnotherShow);
        if (!isAnotherShow) {
            LiveRoomUtils.isSoundOn = true;
            LiveRoomUtils.isPlayGiftSound = true;
        }
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Codes 198, 199 and 200 share the same logic. The request counts as granted only if every
        // result is PERMISSION_GRANTED, so an empty results array also counts as granted. On
        // success an IntValueHolder with the code is released. On denial, unless finishing, a
        // message with the app name is shown and a PermissionDeniedEvent is released.
        switch (requestCode) {
            case 198:
                boolean granted198 = true;
                for (int i : grantResults) {
                    if (i != PackageManager.PERMISSION_GRANTED) {
                        granted198 = false;
                    }
                }
                if (granted198) {
                    ReferenceUtil.release(new IntValueHolder(requestCode));
                } else if (!isFinishing()) {
                    new DialogUtils(this).showMessage(StringFormatter.format(getString(R.string.permission), getString(R.string.app_name)));
                    ReferenceUtil.release(new PermissionDeniedEvent(requestCode));
                }
                break;
            case 199:
                boolean granted199 = true;
                for (int i : grantResults) {
                    if (i != PackageManager.PERMISSION_GRANTED) {
                        granted199 = false;
                    }
                }
                if (granted199) {
                    ReferenceUtil.release(new IntValueHolder(requestCode));
                } else if (!isFinishing()) {
                    new DialogUtils(this).showMessage(StringFormatter.format(getString(R.string.permission), getString(R.string.app_name)));
                    ReferenceUtil.release(new PermissionDeniedEvent(requestCode));
                }
                break;

            case 200:
                boolean granted200= true;
                for (int i : grantResults) {
                    if (i != PackageManager.PERMISSION_GRANTED) {
                        granted200 = false;
                    }
                }
                if (granted200) {
                    ReferenceUtil.release(new IntValueHolder(requestCode));
                } else if (!isFinishing()) {
                    new DialogUtils(this).showMessage(StringFormatter.format(getString(R.string.permission), getString(R.string.app_name)));
                    ReferenceUtil.release(new PermissionDeniedEvent(requestCode));
                }
                break;
            // Any code other than 198, 199, 200 and 205 is ignored. Placing default before case
            // 205 does not change how cases match.
            default:
                break;
            // Same grant check as above, but a denial releases only the event and shows no
            // message.
            case 205:
                boolean granted205 = true;
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        granted205 = false;
                    }
                }

                if (granted205) {
                    ReferenceUtil.release(new IntValueHolder(requestCode));
                } else if (!isFinishing()) {
                    ReferenceUtil.release(new PermissionDeniedEvent(requestCode));
                }
                break;
        }
    }




    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            String s = savedInstanceState.getString("test");
            Logger6.debug("SaveInstanceState", "onRestoreInstanceState " + s);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Lets the manager store its own state, which it reads back from the bundle passed to its
        // constructor in onCreate.
        if (liveRoomListManager != null) {
            liveRoomListManager.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent for this already-running activity goes to the notification jump callback.
        GlobalInstanceHolder.getInstance().getUtilsCallback().dealNotificationJump(intent);
    }

    @Override
    public void onResumeFragments() {
        super.onResumeFragments();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Runs only when AppForegroundHelper.getAppcount() is zero or less, and only if a current
        // room exists.
        if (AppForegroundHelper.getAppcount() <= 0) {
            LiveListModel liveListModel = null;
            if (liveRoomListManager != null) {
                liveListModel = liveRoomListManager.getCurrentLiveListModel();
            }
            Logger6.debug(logTag4, "watch activity onstop liveListModel = " + liveListModel);
            // A room id of 0 counts as no room, so no notification is posted.
            if (liveListModel != null && liveListModel.getRoomIdlongValue() != 0L) {
                // The position is set to -1 before the notification is built.
                liveListModel.setPosition(-1);
                NotificationData notificationData = new NotificationData();
                // When the username is empty the generic title string is used; otherwise the name
                // is formatted into the title.
                notificationData.title = TextUtils.isEmpty(liveListModel.getUsername()) ? getString(R.string.live_push_title_temp) : StringFormatter.format(getString(R.string.live_push_title), liveListModel.getUsername());
                notificationData.content = getString(R.string.live_push_content);
                notificationData.cancelable = false;
                notificationData.avatar = liveListModel.getAvatar();
                notificationData.highPriority = true;
                // The notification is non-cancelable and high priority. It is shown only if a jump
                // intent could be built from the uid and room id.
                notificationData.intent = LiveJumpHelper.buildJumpLiveWatchIntent(this, liveListModel.getUid(), liveListModel.getRoomId());
                if (notificationData.intent != null) {
                    UtilsPushProvider.getConfigBuilder().getUpLivePushListener().showLivePushNotification(AppConfig.appContext, notificationData);
                }
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (liveRoomListManager != null) {
            liveRoomListManager.onWindowFocusChanged(hasFocus);
        }
    }

    @Override
    public boolean isOverrideShowPushDialog(UtilityPushEvent event) {
        PushShowNotificationHelper.INSTANCE.getPushShowNotificationCallback().onUtilityPush(this, isActivityForeground(), getSmallIcon(), event);
        return true;
    }

    @Override
    public AlertDialog showFrozenDialog(DialogModel dialog) {
        AlertDialog alertDialog = null;
        if (dialog.getRequest() != null && dialog.getRequest() instanceof RoomNormalInto.Request) {
            alertDialog = new DialogUtils(this).showAlertNoCancel(getString(R.string.account_frozen), getString(R.string.account_frozen_message), getString(R.string.know), getString(R.string.vip_service), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    finish();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    LiveJumpHelper.openCustomerService(LiveWatchActivity.this);
                    finish();
                }
            });

            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });

            alertDialog.setCancelable(false);

            // Calls show only if the dialog is not already showing after being built.
            if (!alertDialog.isShowing()) {
                alertDialog.show();
            }
        } else {
            alertDialog = super.showFrozenDialog(dialog);
        }

        return alertDialog;
    }
}
