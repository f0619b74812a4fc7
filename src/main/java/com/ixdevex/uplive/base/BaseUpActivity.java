/*
 * Base activity that sends many lifecycle events and UI queries to a BaseControllerListener, which
 * it creates lazily from the global BaseConfigManager configuration. Each method fetches the
 * listener through getBaseControllerListener and calls it if there is one; otherwise it does
 * nothing or returns a fixed default, so the activity still runs with no controller configured.
 * Lifecycle hooks sit on set sides of the super call: some run before it (configuration and
 * multi-window changes), some after it (pause, resume, stop, new intent, permission results), and
 * finish, onCreate and onDestroy wrap it with before and after hooks. Every touch also passes
 * through the shared FastClickChecker, which is attached to the activity at the end of onCreate.
 */
package com.ixdevex.uplive.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.ixdevex.base.BaseActivity;
import com.ixdevex.uplive.push.PushDialogEvent;
import com.ixdevex.uplive.push.UtilityPushEvent;
import com.ixdevex.uplive.utils.CrashReport;
import com.ixdevex.uplive.utils.FastClickChecker;
import com.ixdevex.uplive.utils.PixelUtils;

import unnamed.Action2;
import unnamed.ActivityHelper;
import unnamed.BaseActivityControllerCallback;
import unnamed.BaseConfigManager;
import unnamed.BaseControllerListener;
import unnamed.DeviceInfo;
import unnamed.DialogModel;

public class BaseUpActivity extends BaseActivity implements MobTagInterface {

    /**
     * Created at most once per activity instance, on the first call to getBaseControllerListener
     * that finds a configured callback.
     */
    private BaseControllerListener baseControllerListener;

    /**
     * Without a listener the callback is never invoked, so a caller waiting on it gets no reply.
     */
    public void againToken(String message, Action2 callback) {
        BaseControllerListener listener = getBaseControllerListener();
        if (listener != null) {
            listener.onAgainToken(this, message, callback);
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The framework receives the context wrapped by DeviceInfo.wrapContext, but the listener
        // below receives the unwrapped newBase.
        super.attachBaseContext(DeviceInfo.wrapContext(newBase));

        BaseControllerListener listener = getBaseControllerListener();
        if (listener != null) {
            listener.onAttachBaseContext(this, newBase);
        }
    }

    /**
     * With no controller configured, the default is to allow the live-info dialog.
     */
    public boolean canShowLiveInfoDialog() {
        BaseControllerListener listener = getBaseControllerListener();
        if (listener != null) {
            return listener.canShowLiveInfoDialog(this);
        }
        return true;
    }

    /**
     * With no controller configured, the default is to deny the task dialog, the opposite of
     * canShowLiveInfoDialog.
     */
    public boolean canShowTaskDialog() {
        BaseControllerListener listener = getBaseControllerListener();
        if (listener != null) {
            return listener.canShowTaskDialog(this);
        }
        return false;
    }


    public void checkFloatingWindow() {
        BaseControllerListener listener = getBaseControllerListener();
        if (listener != null) {
            listener.checkFloatingWindow(this);
        }
    }

    public void dealPushMessage(String message) {
        BaseControllerListener listener = getBaseControllerListener();
        if (listener != null) {
            listener.dealPushMessage(this, message);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch event is shown to the fast-click checker first; the checker does not change
        // the dispatch result, which comes from super.
        FastClickChecker.Companion.getInstance().checkFastClick(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void finish() {
        // The listener is fetched once, so the same instance gets both the before and after hooks
        // around super.finish().
        BaseControllerListener listener = getBaseControllerListener();
        if (listener != null) {
            listener.onFinishBefore(this);
        }

        super.finish();

        if (listener != null) {
            listener.onFinishAfter(this);
        }
    }

    /**
     * Synchronized so that two threads cannot each build a listener for the same activity. If the
     * global builder has no controller callback, the field stays null and the lookup is tried
     * again on the next call, so configuring the callback later still takes effect. The code
     * assumes getBuilder() never returns null.
     */
    public synchronized BaseControllerListener getBaseControllerListener() {
        if (baseControllerListener == null) {
            BaseActivityControllerCallback callback = BaseConfigManager.getInstance().getBuilder().getBaseActivityControllerCallback();
            if (callback != null) this.baseControllerListener = callback.createControllerListener();
        }

        return baseControllerListener;
    }

    /**
     * Returns null without a controller, so callers must handle a missing filter.
     */
    public BaseUpActivity.DialogShowFilter getDialogShowFilter() {
        BaseControllerListener listener = getBaseControllerListener();
        if (listener != null) {
            return listener.getDialogShowFilter(this);
        }
        return null;
    }

    /**
     * Returns null without a controller, so callers cannot assume a Handler exists.
     */
    public Handler getHandler() {
        BaseControllerListener listener = getBaseControllerListener();
        if (listener != null) {
            return listener.getHandler(this);
        }
        return null;
    }

    public View getPaddingView() {
        BaseControllerListener listener = getBaseControllerListener();
        if (listener != null) {
            return listener.getPaddingView(this);
        }
        return null;
    }

    public ViewGroup getParentView() {
        BaseControllerListener listener = getBaseControllerListener();
        if (listener != null) {
            return listener.getParentView(this);
        }
        return null;
    }

    /**
     * Returns -1 when no controller supplies an icon.
     */
    public int getSmallIcon() {
        BaseControllerListener listener = getBaseControllerListener();
        if (listener != null) {
            return listener.getSmallIcon();
        }
        return -1;
    }

    /**
     * Returns 0 when no controller supplies an alpha value.
     */
    public float getStatusBarAlpha() {
        BaseControllerListener listener = getBaseControllerListener();
        if (listener != null) {
            return listener.getStatusBarAlpha(this);
        }
        return 0;
    }

    /**
     * Returns -1 when no controller supplies a color; getStatusBarDefaultColor uses the same
     * fallback.
     */
    public int getStatusBarColor() {
        BaseControllerListener listener = getBaseControllerListener();
        if (listener != null) {
            return listener.getStatusBarColor(this);
        }
        return -1;
    }

    public boolean getStatusBarDark() {
        BaseControllerListener listener = getBaseControllerListener();
        if (listener != null) {
            return listener.getStatusBarDark(this);
        }

        return false;
    }

    public int getStatusBarDefaultColor() {
        BaseControllerListener listener = getBaseControllerListener();
        if (listener != null) {
            return listener.getStatusBarDefaultColor(this);
        }
        return -1;
    }

    /**
     * Defaults to true without a controller, unlike the other status-bar flags, which default to
     * false.
     */
    public boolean getStatusBarKeyBoard() {
        BaseControllerListener listener = getBaseControllerListener();
        if (listener != null) {
            return listener.getStatusBarKeyBoard(this);
        }
        return true;
    }

    /**
     * Without a controller the activity always reports false, whatever its real state.
     */
    public boolean isActivityForeground() {
        BaseControllerListener listener = getBaseControllerListener();
        if (listener != null) {
            return listener.isActivityForeground();
        }
        return false;
    }

    /**
     * Returns false without a controller. There is an overload below that takes a UtilityPushEvent
     * and behaves the same way.
     */
    public boolean isOverrideShowPushDialog(PushDialogEvent event) {
        BaseControllerListener listener = getBaseControllerListener();
        if (listener != null) {
            return listener.isOverrideShowPushDialog(event);
        }
        return false;
    }

    public void logoutOtherDevices() {
        BaseControllerListener listener = getBaseControllerListener();
        if (listener != null) {
            listener.logoutOtherDevices(this);
        }
    }

    /**
     * @return true展示  false不展示
     */
    public boolean manorTaskDialogShow() {
        // Defaults to showing the dialog when no controller is configured.
        BaseControllerListener listener = getBaseControllerListener();
        if (listener != null) {
            return listener.manorTaskDialogShow(this);
        }
        return true;
    }

    public void onAppBackground() {
        BaseControllerListener listener = getBaseControllerListener();
        if (listener != null) {
            listener.onAppBackground(this);
        }
    }

    public void onAppForeground() {
        BaseControllerListener listener = getBaseControllerListener();
        if (listener != null) {
            listener.onAppForeground(this);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        BaseControllerListener listener = getBaseControllerListener();
        if (listener != null) {
            listener.onAttachedToWindow(this);
        }
    }

    /**
     * Adds nothing to the inherited behavior; it only calls super.
     */
    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The listener sees the new configuration before the framework applies it.
        BaseControllerListener listener = getBaseControllerListener();
        if (listener != null) {
            listener.onConfigurationChanged(this, newConfig);
        }

        super.onConfigurationChanged(newConfig);

        // Runs last, after super has applied newConfig, so the density values are recalculated
        // from the updated configuration.
        PixelUtils.onDensityChanged(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Order: onPreCreate, then onPreCreateWithBundle, both before super.onCreate, then
        // onPostCreate after it. All three use the listener fetched here.
        BaseControllerListener listener = getBaseControllerListener();
        if (listener != null) {
            listener.onPreCreate(this);
        }

        if (listener != null) {
            listener.onPreCreateWithBundle(this, savedInstanceState);
        }

        // An exception from super.onCreate is reported and the activity is finished. Execution
        // then continues, so onPostCreate, prepareActivity and attachActivity still run.
        try {
            super.onCreate(savedInstanceState);
        } catch (Exception e) {
            CrashReport.INSTANCE.report(e);
            finish();
        }

        if (listener != null) {
            listener.onPostCreate(this, savedInstanceState);
        }

        ActivityHelper.prepareActivity(this);
        // Attaching here, after setup, gives the checker used in dispatchTouchEvent its activity.
        FastClickChecker.Companion.getInstance().attachActivity(this);


    }

    @Override
    public void onDestroy() {
        // The listener's pre and post hooks wrap super.onDestroy() in the same way as finish().
        BaseControllerListener listener = getBaseControllerListener();
        if (listener != null) {
            listener.onPreDestroy(this);
        }

        super.onDestroy();

        if (listener != null) {
            listener.onPostDestroy(this);
        }
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        // The listener is notified before super handles the multi-window change.
        BaseControllerListener listener = getBaseControllerListener();
        if (listener != null) {
            listener.onMultiWindowModeChanged(this, isInMultiWindowMode, newConfig);
        }

        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // super runs first, so the listener sees the intent after the framework has delivered it.
        super.onNewIntent(intent);

        BaseControllerListener listener = getBaseControllerListener();
        if (listener != null) {
            listener.onNewIntent(this, intent);
        }
    }

    @Override
    public void onPause() {
        // super.onPause() runs before the listener; onResume and onStop follow the same order.
        super.onPause();
        BaseControllerListener listener = getBaseControllerListener();
        if (listener != null) {
            listener.onPause(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        BaseControllerListener listener = getBaseControllerListener();
        if (listener != null) {
            listener.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        BaseControllerListener listener = getBaseControllerListener();
        if (listener != null) {
            listener.onResume(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        BaseControllerListener listener = getBaseControllerListener();
        if (listener != null) {
            listener.onStop(this);
        }
    }

    public void resetStatusBar(int color) {
        BaseControllerListener listener = getBaseControllerListener();
        if (listener != null) {
            listener.resetStatusBar(this, color);
        }
    }

    public void setActivityTransAni(boolean trans) {
        BaseControllerListener listener = getBaseControllerListener();
        if (listener != null) {
            listener.setActivityTransAni(trans);
        }
    }

    public void setCanShowForbiddenDialog(boolean canShow) {
        BaseControllerListener listener = getBaseControllerListener();
        if (listener != null) {
            listener.setCanShowForbiddenDialog(this, canShow);
        }
    }

    public void setDialogShowFilter(BaseUpActivity.DialogShowFilter dialogShowFilter) {
        BaseControllerListener listener = getBaseControllerListener();
        if (listener != null) {
            listener.setDialogShowFilter(this, dialogShowFilter);
        }
    }

    /**
     * BaseSimpleActivity and BaseSimpleFullScreenActivity override this to keep the flag
     * themselves, so the forwarding here applies only to other subclasses.
     */
    public void setRevertFinishAni(boolean revertFinishAni) {
        BaseControllerListener listener = getBaseControllerListener();
        if (listener != null) {
            listener.setRevertFinishAni(revertFinishAni);
        }
    }

    public void setStatusBar() {
        BaseControllerListener listener = getBaseControllerListener();
        if (listener != null) {
            listener.setStatusBar(this);
        }
    }

    /**
     * Returns null when no controller can build the dialog; showFrozenDialog has the same
     * fallback.
     */
    public AlertDialog showAlert(String messageStr, String msg, String positive, String negative, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        BaseControllerListener listener = getBaseControllerListener();
        if (listener != null) {
            return listener.showAlert(this, messageStr, msg, positive, negative, positiveListener, negativeListener);
        }
        return null;
    }

    public void showBindMobileDialog(DialogModel model) {
        BaseControllerListener listener = getBaseControllerListener();
        if (listener != null) {
            listener.showBindMobileDialog(this, model);
        }
    }

    public void showForbiddenDialog(String message) {
        BaseControllerListener listener = getBaseControllerListener();
        if (listener != null) {
            listener.showForbiddenDialog(this, message);
        }
    }

    public AlertDialog showFrozenDialog(DialogModel model) {
        BaseControllerListener listener = getBaseControllerListener();
        if (listener != null) {
            return listener.showFrozenDialog(this, model);
        }
        return null;
    }

    /**
     * Both arguments are passed to the listener unchanged; without a listener the call is dropped.
     */
    public void showManorTaskDialog(boolean show, long approved) {
        BaseControllerListener listener = getBaseControllerListener();
        if (listener != null) {
            listener.showManorTaskDialog(this, show, approved);
        }
    }

    @Override
    public void startActivity(Intent intent) {
        // Only this one-argument overload notifies the listener, and it does so after the
        // framework has started the activity.
        super.startActivity(intent);

        BaseControllerListener listener = getBaseControllerListener();
        if (listener != null) {
            listener.startActivity(this, intent);
        }
    }

    /**
     * Returns false without a controller, so the activity does not use the status bar by default.
     */
    public boolean useStatusBar() {
        BaseControllerListener listener = getBaseControllerListener();
        if (listener != null) {
            return listener.useStatusBar(this);
        }

        return false;
    }

    /**
     * Overload for UtilityPushEvent with the same false fallback as the PushDialogEvent version.
     */
    public boolean isOverrideShowPushDialog(UtilityPushEvent event) {
        BaseControllerListener listener = getBaseControllerListener();
        if (listener != null) {
            return listener.isOverrideShowPushDialog(event);
        }
        return false;
    }

    @NonNull
    @Override
    public String getMobTag() {
        // Returns an empty string; subclasses may override it to supply their own tag.
        return "";
    }

    /**
     * Public alias that returns the same view as getPaddingView, or null when no controller is
     * configured.
     */
    public View getPubPaddingView() {
        return getPaddingView();
    }

    /**
     * Passed to the controller through setDialogShowFilter. It maps how many dialogs have already
     * been shown to a long delay value.
     */
    public interface DialogShowFilter {
        long getDelay(int countShown);
    }
}
