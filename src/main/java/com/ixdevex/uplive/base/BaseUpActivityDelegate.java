package com.ixdevex.uplive.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.utils.PushShowNotificationHelper;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.init.login.ui.LoginActivity;
import com.ixdevex.uplive.live.floatingwindow.FloatWindowManager;
import com.ixdevex.uplive.push.PushDialogEvent;
import com.ixdevex.uplive.push.UtilityPushEvent;
import com.ixdevex.uplive.settings.ui.BindAccountActivity;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.Action2;
import unnamed.AppJumper;
import unnamed.BaseControllerListener;
import unnamed.DialogModel;
import unnamed.DialogUtils;
import unnamed.EventBusUtils;
import unnamed.LiveRoomUtils;
import unnamed.Logger6;
import unnamed.LoginFlow;
import unnamed.PushDialogListener;
import unnamed.PushMessageHandler;
import unnamed.Subscribe;

/**
 * The controller that UPApplication's base configuration makes for every BaseUpActivity. It keeps
 * the activity on AppConfig.activityStack while it lives, colours the status bar (the activity's
 * getStatusBar... answers, with this class's defaults), shows the push dialogs that arrive while
 * the activity is resumed, re-attaches the floating live window, turns transition animations off
 * on request and shows the account dialogs (another device, frozen, forbidden, bind mobile).
 * Hooks with nothing to do for an ordinary activity stay empty.
 */
public class BaseUpActivityDelegate implements BaseControllerListener {

    private static final String TAG = "BaseUpActivityDelegate";

    private BaseUpActivity activity;
    private boolean foreground;
    private boolean activityTransAni = true;
    private boolean revertFinishAni;
    private boolean canShowForbiddenDialog = true;
    private BaseUpActivity.DialogShowFilter dialogShowFilter;
    private Handler handler;
    private AlertDialog forbiddenDialog;
    private AlertDialog frozenDialog;
    private AlertDialog accountDialog;
    private View paddedView;
    private final PushSubscriber pushSubscriber = new PushSubscriber();

    @Override
    public void onAttachBaseContext(BaseUpActivity activity, Context newBase) {
        this.activity = activity;
    }

    @Override
    public void onPreCreate(BaseUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreCreateWithBundle(BaseUpActivity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onPostCreate(BaseUpActivity activity, Bundle savedInstanceState) {
        if (!AppConfig.activityStack.contains(activity)) {
            AppConfig.activityStack.add(activity);
        }
    }

    /**
     * The content view is set by now (subclasses set it after super.onCreate), so the padding view
     * can be found.
     */
    @Override
    public void onAttachedToWindow(BaseUpActivity activity) {
        if (activity.useStatusBar()) {
            activity.setStatusBar();
        }
    }

    @Override
    public void onNewIntent(BaseUpActivity activity, Intent intent) {
    }

    @Override
    public void onResume(BaseUpActivity activity) {
        this.activity = activity;
        foreground = true;
        EventBusUtils.register(pushSubscriber);
        activity.checkFloatingWindow();
    }

    @Override
    public void onPause(BaseUpActivity activity) {
        foreground = false;
        EventBusUtils.unregister(pushSubscriber);
    }

    @Override
    public void onStop(BaseUpActivity activity) {
    }

    @Override
    public void onPreDestroy(BaseUpActivity activity) {
        dismiss(forbiddenDialog);
        dismiss(frozenDialog);
        dismiss(accountDialog);
        EventBusUtils.unregister(pushSubscriber);
    }

    @Override
    public void onPostDestroy(BaseUpActivity activity) {
        AppConfig.activityStack.remove(activity);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onFinishBefore(BaseUpActivity activity) {
    }

    @Override
    public void onFinishAfter(BaseUpActivity activity) {
        if (!activityTransAni || revertFinishAni) {
            activity.overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onConfigurationChanged(BaseUpActivity activity, Configuration newConfig) {
    }

    @Override
    public void onMultiWindowModeChanged(BaseUpActivity activity, boolean isInMultiWindowMode, Configuration newConfig) {
    }

    @Override
    public void onRequestPermissionsResult(BaseUpActivity activity, int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public void startActivity(BaseUpActivity activity, Intent intent) {
        if (!activityTransAni) {
            activity.overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onAppBackground(BaseUpActivity activity) {
    }

    @Override
    public void onAppForeground(BaseUpActivity activity) {
    }

    /**
     * True between this activity's onResume and onPause.
     */
    @Override
    public boolean isActivityForeground() {
        return foreground;
    }

    /**
     * message names the caller, as LoginFlow.againToken logs it; the callback runs once the
     * request is under way.
     */
    @Override
    public void onAgainToken(BaseUpActivity activity, String message, Action2 callback) {
        LoginFlow.againToken(activity.getApplicationContext(), message);
        if (callback != null) {
            callback.execute();
        }
    }

    /**
     * The account signed in on another device: once confirmed, the session ends and the login
     * screen replaces every screen.
     */
    @Override
    public void logoutOtherDevices(final BaseUpActivity activity) {
        if (activity.isFinishing() || (accountDialog != null && accountDialog.isShowing())) {
            return;
        }
        accountDialog = new DialogUtils(activity).showAlertNoCancel("", activity.getString(R.string.login_other),
                activity.getString(R.string.ok), null, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        UserCenter.logout(activity);
                        AppJumper.startActivityClearTask(activity, LoginActivity.class, null);
                    }
                }, null);
    }

    @Override
    public void dealPushMessage(BaseUpActivity activity, String message) {
    }

    @Override
    public boolean isOverrideShowPushDialog(PushDialogEvent event) {
        return false;
    }

    @Override
    public boolean isOverrideShowPushDialog(UtilityPushEvent event) {
        return false;
    }

    @Override
    public int getSmallIcon() {
        return PushMessageHandler.getSmallIconResId();
    }

    @Override
    public boolean canShowLiveInfoDialog(BaseUpActivity activity) {
        return true;
    }

    /**
     * Task dialogs go only over a resumed activity that is not closing.
     */
    @Override
    public boolean canShowTaskDialog(BaseUpActivity activity) {
        return foreground && !activity.isFinishing();
    }

    @Override
    public boolean manorTaskDialogShow(BaseUpActivity activity) {
        return true;
    }

    @Override
    public void showManorTaskDialog(BaseUpActivity activity, boolean show, long approved) {
    }

    /**
     * A room left for the floating window (LiveWatchDC filled the float model on the way out)
     * shows in it over this activity, and a floating window that is up moves onto this activity
     * (FloatWindowManager re-attaches its in-app view to a new context). Screens that must not
     * show it override checkFloatingWindow.
     */
    @Override
    public void checkFloatingWindow(BaseUpActivity activity) {
        FloatWindowManager manager = FloatWindowManager.Companion.getInstance();
        if (manager != null && (manager.isWindowShowing() || LiveRoomUtils.floatWindowModel.getLiveListModel() != null)) {
            manager.applyOrShowFloatWindow(activity);
        }
    }

    @Override
    public BaseUpActivity.DialogShowFilter getDialogShowFilter(BaseUpActivity activity) {
        return dialogShowFilter;
    }

    @Override
    public void setDialogShowFilter(BaseUpActivity activity, BaseUpActivity.DialogShowFilter dialogShowFilter) {
        this.dialogShowFilter = dialogShowFilter;
    }

    /**
     * messageStr is the title (empty for none); a button with no name is left out.
     */
    @Override
    public AlertDialog showAlert(BaseUpActivity activity, String messageStr, String msg, String positive, String negative,
                                 DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        if (activity.isFinishing()) {
            return null;
        }
        return new DialogUtils(activity).showAlert(messageStr, msg, positive, negative, positiveListener, negativeListener);
    }

    /**
     * The request needs a bound mobile number: the first button opens the account binding screen.
     */
    @Override
    public void showBindMobileDialog(final BaseUpActivity activity, DialogModel model) {
        if (activity.isFinishing() || (accountDialog != null && accountDialog.isShowing())) {
            return;
        }
        accountDialog = new DialogUtils(activity).showAlert(activity.getString(R.string.bind_mobile_dialog_title),
                activity.getString(R.string.bind_mobile_dialog_message), activity.getString(R.string.bind_mobile_dialog_btn_1),
                activity.getString(R.string.bind_mobile_dialog_btn_2), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        activity.startActivity(new Intent(activity, BindAccountActivity.class));
                    }
                }, null);
    }

    /**
     * One frozen-account dialog at a time; its second button opens customer service.
     */
    @Override
    public AlertDialog showFrozenDialog(final BaseUpActivity activity, DialogModel model) {
        if (activity.isFinishing()) {
            return null;
        }
        if (frozenDialog != null && frozenDialog.isShowing()) {
            return frozenDialog;
        }
        frozenDialog = new DialogUtils(activity).showAlertNoCancel(activity.getString(R.string.account_frozen),
                activity.getString(R.string.account_frozen_message), activity.getString(R.string.know),
                activity.getString(R.string.vip_service), null, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        AppJumper.openCustomerService(activity);
                    }
                });
        return frozenDialog;
    }

    /**
     * Shown once until a login attempt allows it again (setCanShowForbiddenDialog(true)), so the
     * answers of several requests make one dialog.
     */
    @Override
    public void showForbiddenDialog(BaseUpActivity activity, String message) {
        if (!canShowForbiddenDialog || TextUtils.isEmpty(message) || activity.isFinishing()) {
            return;
        }
        if (forbiddenDialog != null && forbiddenDialog.isShowing()) {
            return;
        }
        canShowForbiddenDialog = false;
        forbiddenDialog = new DialogUtils(activity).showAlertNoCancel("", message, activity.getString(R.string.know),
                null, null, null);
    }

    @Override
    public void setCanShowForbiddenDialog(BaseUpActivity activity, boolean canShow) {
        canShowForbiddenDialog = canShow;
    }

    @Override
    public Handler getHandler(BaseUpActivity activity) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    /**
     * No view takes the status bar's height unless the activity names one.
     */
    @Override
    public View getPaddingView(BaseUpActivity activity) {
        return null;
    }

    @Override
    public ViewGroup getParentView(BaseUpActivity activity) {
        return (ViewGroup) activity.findViewById(android.R.id.content);
    }

    @Override
    public boolean useStatusBar(BaseUpActivity activity) {
        return true;
    }

    /**
     * Colours the bar with the activity's colour, darkened by its alpha. With a padding view or a
     * see-through colour the page draws under the bar, and the padding view is moved down by the
     * bar's height (once). Dark icons follow getStatusBarDark.
     */
    @Override
    public void setStatusBar(BaseUpActivity activity) {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        int color = activity.getStatusBarColor();
        View paddingView = activity.getPaddingView();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (paddingView != null || Color.alpha(color) < 0xFF) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        if (paddingView != null && paddingView != paddedView) {
            paddedView = paddingView;
            paddingView.setPadding(paddingView.getPaddingLeft(), paddingView.getPaddingTop() + statusBarHeight(activity),
                    paddingView.getPaddingRight(), paddingView.getPaddingBottom());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity.getStatusBarDark()) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        }
        decor.setSystemUiVisibility(flags);
        window.setStatusBarColor(darken(color, activity.getStatusBarAlpha()));
    }

    /**
     * A colour laid over the bar for a while (a dimming panel); 0 puts the activity's own bar back.
     */
    @Override
    public void resetStatusBar(BaseUpActivity activity, int color) {
        if (color == 0) {
            activity.setStatusBar();
        } else if (activity.getWindow() != null) {
            activity.getWindow().setStatusBarColor(color);
        }
    }

    @Override
    public int getStatusBarColor(BaseUpActivity activity) {
        return activity.getStatusBarDefaultColor();
    }

    @Override
    public int getStatusBarDefaultColor(BaseUpActivity activity) {
        return ContextCompat.getColor(activity, R.color.common_background_white);
    }

    @Override
    public float getStatusBarAlpha(BaseUpActivity activity) {
        return 0f;
    }

    /**
     * Dark icons suit the default white bar.
     */
    @Override
    public boolean getStatusBarDark(BaseUpActivity activity) {
        return true;
    }

    @Override
    public boolean getStatusBarKeyBoard(BaseUpActivity activity) {
        return true;
    }

    @Override
    public void setActivityTransAni(boolean trans) {
        activityTransAni = trans;
    }

    @Override
    public void setRevertFinishAni(boolean revertFinishAni) {
        this.revertFinishAni = revertFinishAni;
    }

    /**
     * Black laid over the colour with the given opacity (0 leaves it, 1 gives black).
     */
    static int darken(int color, float alpha) {
        if (alpha <= 0f) {
            return color;
        }
        float a = Math.min(alpha, 1f);
        int outAlpha = Math.round(a * 0xFF + Color.alpha(color) * (1f - a));
        return Color.argb(outAlpha, Math.round(Color.red(color) * (1f - a)), Math.round(Color.green(color) * (1f - a)),
                Math.round(Color.blue(color) * (1f - a)));
    }

    private static int statusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    private static void dismiss(AlertDialog dialog) {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * Receives the push dialogs that PushMessageHandler posts while the activity is resumed. An
     * activity that shows them itself answers true to isOverrideShowPushDialog.
     */
    public class PushSubscriber {

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(PushDialogEvent event) {
            BaseUpActivity current = activity;
            PushDialogListener listener = PushShowNotificationHelper.INSTANCE.getPushShowNotificationCallback();
            if (current == null || listener == null || current.isOverrideShowPushDialog(event)) {
                return;
            }
            listener.onPushDialog(current, current.isActivityForeground(), event);
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(UtilityPushEvent event) {
            BaseUpActivity current = activity;
            PushDialogListener listener = PushShowNotificationHelper.INSTANCE.getPushShowNotificationCallback();
            if (current == null || listener == null || current.isOverrideShowPushDialog(event)) {
                return;
            }
            listener.onUtilityPush(current, current.isActivityForeground(), current.getSmallIcon(), event);
        }
    }
}
